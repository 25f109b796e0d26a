/*
 * Holds a raw value string plus three chart bar-entry lists for the forenoon, noon and night
 * periods, each starting empty.
 */
package zenrovio.com.work.guardian.vo

import com.github.mikephil.charting.data.BarEntry

import java.util.ArrayList

class GuardianVo {
    var value: String? = null
    //上午
    var forenoonList: ArrayList<BarEntry> = arrayListOf()
    //中午
    var noonList: ArrayList<BarEntry> = arrayListOf()
    //晚上
    var nightList: ArrayList<BarEntry> = arrayListOf()
}
