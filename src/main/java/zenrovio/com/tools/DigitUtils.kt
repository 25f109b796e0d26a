/*
 * Strips every character that is not 0 to 9 and parses what remains, so "a-12b3" gives 123; if no
 * digits remain, it throws NumberFormatException.
 */
package zenrovio.com.tools

import java.util.regex.Pattern

/**
 * 数字处理工具
 */
class DigitUtils {
    companion object {
        fun getInt(allStr: String): Int {
            return Pattern.compile("[^0-9]").matcher(allStr).replaceAll("").trim({ it <= ' ' }).toInt()
        }

        fun getLong(allStr: String): Long {
            return Pattern.compile("[^0-9]").matcher(allStr).replaceAll("").trim({ it <= ' ' }).toLong()
        }
    }
}
