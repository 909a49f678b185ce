/*
 * Lays out the About tab as a scrolling list of four items in a fixed order: a header card, the
 * privacy notes, the links and a closing spacer. The version string is read from the package
 * manager and passed into the header content. The links item gets the Context.
 */
@file:JvmName("AboutPage")

package pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ipinfo.AboutScreenContent
import app.ipinfo.LinksSectionContent
import app.ipinfo.PrivacyLambdas

/** The About tab: name and version, the privacy notes, and the documentation links. */
@Composable
fun screen(modifier: Modifier, padding: PaddingValues) {
    val context = LocalContext.current
    // versionName can be null, and the header then shows "未知".
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "未知"
    LazyColumn(modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(20.dp, 16.dp, 20.dp, 0.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        item {
            Surface(Modifier.fillMaxWidth(), RoundedCornerShape(20.dp), MaterialTheme.colorScheme.surfaceVariant, content = AboutScreenContent(0, version) as @Composable () -> Unit)
        }
        // The privacy and spacer items call their composable bodies directly with the current
        // composer and a zero flag.
        item { PrivacyLambdas.privacySectionItemLambda(this, currentComposer, 0) }
        // The links content gets the Context it needs to open each address.
        item(content = LinksSectionContent(context, 1) as @Composable LazyItemScope.() -> Unit)
        item { PrivacyLambdas.privacySpacerLambda(this, currentComposer, 0) }
    }
}
