package app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import screens.Mode
import java.io.File
import java.net.ServerSocket

/**
 * The app's start in its host, Robolectric (README, "Start the app"): starts the stand-in servers
 * from stubs/, points the app at them with `netlens.base`, launches MainActivity, waits for the
 * own-IP result, then opens each tab and prints its texts, with a PNG of each in target/launch/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h820dp")
class Launch {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun start() {
        rule.waitUntil(20_000) { rule.onAllNodesWithText("出口 IP").fetchSemanticsNodes().isNotEmpty() }
        for (mode in Mode.entries) {
            rule.onAllNodes(hasText(mode.label) and hasClickAction()).onLast().performClick()
            rule.waitForIdle()
            Thread.sleep(if (mode == Mode.IP) 0 else 1500)
            rule.waitForIdle()
            val texts = rule.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            println("== ${mode.label}\n" + texts.joinToString("\n") { "  $it" })
            runCatching {
                File("target/launch").mkdirs()
                val view = rule.activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File("target/launch/${mode.name.lowercase()}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.onFailure { println("  (no PNG: ${it.message})") }
        }
    }

    companion object {
        private var stubs: Process? = null

        @JvmStatic @BeforeClass fun startStubs() {
            val port = ServerSocket(0).use { it.localPort }
            val dns = System.getenv("NETLENS_DNS") ?: "0"
            stubs = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--dns-port", dns).inheritIO().start()
            Thread.sleep(1000)
            System.setProperty("netlens.base", "http://127.0.0.1:$port")
        }

        @JvmStatic @AfterClass fun stopStubs() {
            stubs?.destroy()
        }
    }
}
