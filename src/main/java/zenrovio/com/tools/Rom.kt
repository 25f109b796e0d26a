/*
 * Each check passes when its ROM's system property is non-empty or Build.MANUFACTURER matches the
 * given name, ignoring case.
 */
package zenrovio.com.tools

import android.os.Build

/**
 * 手机系统（ROM）判断：看厂商定制的系统属性，或 Build.MANUFACTURER
 */
class Rom {
    companion object {
        fun isMiui(): Boolean {
            return getProp("ro.miui.ui.version.name").isNotEmpty() || Build.MANUFACTURER.equals("Xiaomi", true)
        }

        fun isOppo(): Boolean {
            return getProp("ro.build.version.opporom").isNotEmpty() || Build.MANUFACTURER.equals("OPPO", true)
        }

        // android.os.SystemProperties 是隐藏 API，只能反射读取；读不到当作空
        private fun getProp(name: String): String {
            return try {
                // SystemProperties.get returns an empty string for an unset key; if reflection
                // fails, the manufacturer test decides alone.
                Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, name) as String
            } catch (e: Exception) {
                ""
            }
        }
    }
}
