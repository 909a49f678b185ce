@file:JvmName("NetHelpers")

package app.helpers

import androidx.compose.runtime.Composable
import app.ipinfo.FailureResult
import app.ipinfo.ResultState
import app.ipinfo.SuccessResult
import app.ui.components.InfoRow

/** An IPv4 address held in the low 32 bits, as a dotted quad. */
fun formatIp(address: Long): String = (24 downTo 0 step 8).joinToString(".") { ((address shr it) and 0xFF).toString() }

/** One exit check as a row: the address once found, else where the check stands. */
@Composable
fun resultRow(label: String, result: ResultState<String>) {
    // Idle and any other state fall to the last branch. Only a SuccessResult passes true to
    // InfoRow.
    when (result) {
        is SuccessResult -> InfoRow(label, result.value, true)
        is FailureResult -> InfoRow(label, result.message)
        // Loading and Empty are objects, so they are matched by identity.
        ResultState.Loading -> InfoRow(label, "检测中")
        ResultState.Empty -> InfoRow(label, "未获得地址")
        else -> InfoRow(label, "尚未检测")
    }
}
