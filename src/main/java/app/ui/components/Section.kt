/*
 * Shared Compose building blocks for the screens. They cover a rounded card that stacks a title,
 * an optional subtitle and caller content; a two-column label and value line; a tinted notice box;
 * and a header row with trailing actions. Each takes its colours and type styles from
 * MaterialTheme, so it follows the app theme. None holds state: callers pass in all text and
 * slots.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A titled card that holds one part of a screen. */
@Composable
fun Section(title: String, modifier: Modifier = Modifier, subtitle: String? = null, content: @Composable ColumnScope.() -> Unit) {
    Surface(modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(Modifier.padding(18.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            // A null subtitle adds no line, so the 12 dp gap follows the title directly.
            if (subtitle != null) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Spacer(Modifier.height(12.dp))
            // Content runs in the Column's scope, so whatever the caller emits stacks under the
            // header.
            content()
        }
    }
}

/** One label and value line; monospace for addresses and figures. */
@Composable
fun InfoRow(label: String, value: String, monospace: Boolean = false, icon: ImageVector? = null) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        // Without an icon the label starts at the row's edge, and the 8 dp gap is left out as
        // well.
        if (icon != null) {
            Icon(icon, contentDescription = null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.width(8.dp))
        }
        // Label and value share the width left after the icon by weight 1 to 1.4. On 240 dp the
        // label gets 100 dp and the value 140 dp.
        Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
        // The value is right-aligned; a null font family falls back to the text style's font.
        Text(value, Modifier.weight(1.4f), textAlign = TextAlign.End, fontFamily = if (monospace) FontFamily.Monospace else null)
    }
}

/** A short notice; an error one is drawn in the theme's error colours. */
@Composable
fun ErrorMessage(text: String, isError: Boolean = false) {
    val colors = MaterialTheme.colorScheme
    // Fill and content colour both switch on isError, so the text inside takes the chosen
    // container's on-colour.
    Surface(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = if (isError) colors.errorContainer else colors.secondaryContainer,
        contentColor = if (isError) colors.onErrorContainer else colors.onSecondaryContainer,
    ) {
        Text(text, Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A screen's title and subtitle, with its actions at the end. */
@Composable
fun ScreenHeader(title: String, subtitle: String, actions: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 12.dp, top = 16.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The title column takes all the width the actions leave, which pushes the actions to the
        // row's end.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        actions()
    }
}
