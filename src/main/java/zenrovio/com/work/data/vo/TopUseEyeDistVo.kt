/*
 * Holds a per-day float distance value, with a companion that builds synthetic line-chart entries,
 * one per day of a month.
 */
package zenrovio.com.work.data.vo

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TopUseEyeDistVo {
    var useEyeDist = 0f
    var day = 0


    companion object {
        /**
         * 虚拟数据
         */
        fun getTestList(chart: LineChart, date: Date, startIndex: Int): ArrayList<Entry> {
        val dayList = ArrayList<Entry>()
        val mCalendar = Calendar.getInstance(Locale.CHINA)
        mCalendar.time = date
        // The entry count equals the days in date's month, e.g. 29 for a leap-year February.
        val maxDay =
            mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)  //取出改月份共有多少天,2月份取月日值为实际天数
        for (i in 0 until maxDay) {
            val entry = Entry()
            entry.x = i.toFloat()
            // y = x + startIndex*2, capped at 50 below; e.g. startIndex 20 gives 40 at x=0 and 50
            // from x=10 onward.
            entry.y = entry.x + startIndex * 2
            if (entry.y > 50) {
                entry.y = 50f
            }
            dayList.add(entry)
        }
        return dayList

    }
    }
}
