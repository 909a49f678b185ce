package app.theme

import androidx.compose.ui.graphics.Color

/** Status colours of the region-support rows and the score accent, as packed Color values. */
object StatusColors {
    /**
     * toLong keeps the 64 packed bits of Color.value; it is not an ARGB int.
     */
    @JvmField val availableDark: Long = Color(0xFF4ADE80).value.toLong()
    @JvmField val availableLight: Long = Color(0xFF15803D).value.toLong()
    @JvmField val restrictedLight: Long = Color(0xFFA16207).value.toLong()
}
