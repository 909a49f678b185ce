package handlers

import androidx.compose.runtime.MutableState

/** A tool field's onValueChange: stores what was typed; kind is the caller's lambda number. */
class InputChangeLambda(private val state: MutableState<String>, @JvmField val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        // Stored exactly as typed, with no trimming, whatever kind is.
        state.value = text
    }
}
