/*
 * Helpers for the tool cards and the info lists. They cover a clipboard copy that confirms with a
 * short toast, a full-width text input, a selectable monospace result with its own copy button, a
 * tappable link line that opens through OpenBrowserAction, and a titled note. OutputField's button
 * goes through copyToClipboard, so both copy paths share the same label and toast.
 */
package app.ui.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ipinfo.OpenBrowserAction
import app.risk.Offer

/** Puts text on the clipboard and says so. */
fun copyToClipboard(context: Context, text: String) {
    // The clip is labelled "NetLens". If no ClipboardManager comes back, no clip is set, but the
    // toast below is still shown.
    context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("NetLens", text))
    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
}

/** A tool's text input. */
@Composable
fun InputField(value: String, onValueChange: (String) -> Unit, placeholder: String) {
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), placeholder = { Text(placeholder) }, shape = RoundedCornerShape(14.dp))
}

/** A tool's result, selectable, with a button that copies it. */
@Composable
fun OutputField(label: String, value: String, context: Context) {
    Column(Modifier.fillMaxWidth().padding(top = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // Copies the value given at this composition; a new value recomposes the button with
            // it.
            TextButton(onClick = { copyToClipboard(context, value) }) { Text("复制") }
        }
        // The selection container lets the user pick part of the result instead of copying all of
        // it.
        SelectionContainer { Text(value, fontFamily = FontFamily.Monospace) }
    }
}

/** A link that opens in the browser. */
@Composable
fun LinkRow(label: String, url: String, context: Context) {
    // The Offer carries the URL in its first two fields, the label in the third and empty strings
    // elsewhere. A new action is built on every recomposition.
    val open = OpenBrowserAction(context, Offer(url, url, label, "", "", "", "", "", "", ""), 0)
    // clickable comes before padding, so the 10 dp above and below the text are tappable too.
    Row(Modifier.fillMaxWidth().clickable { open.invoke() }.padding(vertical = 10.dp)) {
        Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.primary)
        Text(url, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A titled line of the privacy notes. */
@Composable
fun InfoItem(title: String, body: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(body, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
