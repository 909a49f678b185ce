package util

import org.json.JSONArray

/** JSON helpers of the detection parser. */
object JsonUtil {
    /** Every entry of [array] read with optString (blanks kept); a missing array gives an empty list. */
    @JvmStatic
    fun stringList(array: JSONArray?): List<String> = if (array == null) emptyList() else List(array.length()) { array.optString(it) }
}
