/*
 * Hosts the whole UI in one activity. onCreate builds a NetworkMonitor and sets Compose content
 * that passes the monitor to RiskUtils.mainScreen under a light or dark Material3 scheme. onStart
 * and onStop then start and stop that monitor as the activity becomes visible or hidden.
 */
package app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import app.risk2.RiskUtils
import app.speedtest.NetworkMonitor

/** The app's one activity: the tabs of RiskUtils.mainScreen in the Material3 theme, light or dark as the system is. */
class MainActivity : ComponentActivity() {
    private lateinit var monitor: NetworkMonitor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        monitor = NetworkMonitor(this)
        setContent {
            MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
                // mainScreen takes the composer as an argument, so the current one is passed in
                // with 0 for its changed flags.
                RiskUtils.mainScreen(monitor, currentComposer, 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        monitor.start()
    }

    override fun onStop() {
        monitor.stop()
        super.onStop()
    }
}
