/*
 * Formats and compares calendar days relative to the current time. Some methods subtract whole
 * multiples of 24 hours from now and format the result with the shared yyyy-MM-dd formatter.
 * Others add the default zone's raw offset to epoch millis and divide by a day to count local
 * midnights, and getBeforeDay and getAfterDay step a Calendar by one date. The formatters are
 * companion fields, so every caller uses the same instance, while getDayListByMonth builds its own
 * formatter from the pattern it is given.
 */
package zenrovio.com.tools

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.Locale

class DateUtils {
    companion object {
        /**
         * 获取某一天
         */
        fun getFrontDayByDay(frontDay: Int): String {
            val date = Date()
            // The day length is a Long literal, so frontDay times 86,400,000 is computed in Long;
            // for example, frontDay 3 subtracts 259,200,000 ms. A negative frontDay gives a later
            // day.
            val date1 = Date(date.time - frontDay * (24 * 3600 * 1000L))
            return YEAR_MONTH_DAY_FORMAT.format(date1)
        }

        /**
         * 获取某一天时间戳
         */
        fun getFrontDayByDayStamp(frontDay: Int): Long {
            val date = Date()
            // This is the same instant that getFrontDayByDay formats, returned as epoch millis
            // instead of text, so the time of day is kept and not set to midnight.
            return Date(date.time - frontDay * (24 * 3600 * 1000L)).time
        }

        val YEAR_MONTH_FORMAT = SimpleDateFormat("yyyy-MM")
        /**
         * The same pattern as YEAR_MONTH_FORMAT, kept as text for callers that need a pattern
         * string rather than a formatter.
         */
        const val YEAR_MONTH = "yyyy-MM"

        val Y_m_d_h_m = SimpleDateFormat("yyyy-MM-dd HH:mm")


        /**
         * getFrontDayByDay, getYesterdayByDate and beforeYesterdayByDate all format with this one
         * instance, in the default time zone and locale.
         */
        val YEAR_MONTH_DAY_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")


        val YEAR_MONTH_DAY_DOT: SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd")

        val YEAR_MONTH_DAY_HanZi_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd号")

        fun getYesterdayByDate(): String {
            val date = Date()
            //当前时间的毫秒数，减去24小时的毫秒数得到昨天的毫秒数
            val date1 = Date(date.time - 24 * 3600 * 1000L)
            return YEAR_MONTH_DAY_FORMAT.format(date1)
        }

        /**
         * Being a getter, it recomputes from the current time on every read; going back 48 hours
         * gives the same result as getFrontDayByDay(2).
         */
        val beforeYesterdayByDate: String
            get() {
                val date = Date()
                val date1 = Date(date.time - 24 * 2 * 3600 * 1000L)
                return YEAR_MONTH_DAY_FORMAT.format(date1)
            }

        /**
         * 获取当前日期与给定的日期相差几天
         *
         * @param millis
         */
        fun getWhichDay(millis: Long): Long {
            val time: Long = Date().time
            // The default time zone's offset, so each count rolls over at local midnight, as the
            // dates of getFrontDayByDay do. The result is how many local midnights lie between
            // millis and now. It is negative if millis is later than now.
            val offset: Long = TimeZone.getDefault().rawOffset.toLong()
            // For example, in a zone with a raw offset of +8 hours, millis at 15:59 UTC and now at
            // 16:01 UTC on the same day give 1, because local time passes midnight between them.
            return (time + offset) / (3600 * 24 * 1000) - (millis + offset) / (3600 * 24 * 1000)
        }

        fun isYesterday(millis: Long): Boolean {
            val time: Long = Date().time
            val offset: Long = TimeZone.getDefault().rawOffset.toLong()
            // This is the same count as getWhichDay, so only exactly one local midnight between
            // millis and now gives true, and a future millis never does.
            val which: Long = (time + offset) / (3600 * 24 * 1000) - (millis + offset) / (3600 * 24 * 1000)
            return which == 1L
        }

        fun isBeforeYesterday(millis: Long): Boolean {
            val time: Long = Date().time
            val offset: Long = TimeZone.getDefault().rawOffset.toLong()
            val which: Long = (time + offset) / (3600 * 24 * 1000) - (millis + offset) / (3600 * 24 * 1000)
            // True only when exactly two local midnights lie between millis and now.
            return which == 2L
        }

        /**
         * 获取目前日期的前一天,转换成时间串
         */
        fun getBeforeDay(today: Date, format: SimpleDateFormat): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(today)
            // Calendar is lenient by default, so date 0 rolls back into the previous month: 1
            // March becomes the last day of February, and the time of day is kept.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1)
            return format.format(calendar.getTime())
        }

        /**
         * 获取目前日期的后一天
         */
        fun getAfterDay(today: Date, format: SimpleDateFormat): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(today)
            // In the same way, 31 January plus one rolls over to 1 February.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1)
            return format.format(calendar.getTime())
        }

        /**
         * 获得指定年月的所有的天数
         *
         * @param date
         * @param pattern
         */
        fun getDayListByMonth(date: Date, pattern: String): ArrayList<String> {
            val format = SimpleDateFormat(pattern)
            val list: ArrayList<String> = ArrayList()
            val cal: Calendar = Calendar.getInstance(Locale.CHINA)
            cal.setTime(date)
            val year: Int = cal.get(Calendar.YEAR)
            val month: Int = cal.get(Calendar.MONTH) + 1
            // getActualMaximum gives the real length of the month, for example 29 for February
            // 2024, so the loop adds that many strings in order from day 1.
            val days: Int = cal.getActualMaximum(Calendar.DATE)
            var i = 1
            while (i <= days) {
                // Each day starts from the current instant with its year, month and date
                // overwritten, so the time of day is the present one; a date-only pattern ignores
                // it.
                val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month - 1)
                calendar.set(Calendar.DATE, i)
                list.add(format.format(calendar.getTime()))
                i++
            }
            return list
        }
    }
}
