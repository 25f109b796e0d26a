/*
 * Configures two MPAndroidChart line charts owned by DataFragment and opens year-month pickers
 * seeded from the top and bottom dates held in DataModel. initChart sets one-time styling and
 * y-axis ranges by chart type. Each refresh method first rebuilds the x-axis labels and zoom for
 * the selected month through refreshChart1_X, then either creates a single styled data set or
 * swaps the values of the existing one. initChart should run before refreshing, and
 * refreshChart1_X must run before data is assigned, because it treats null chart data as the first
 * pass.
 */
package zenrovio.com.work.data.manager

import android.graphics.Typeface

import androidx.core.util.Consumer

import com.blankj.utilcode.util.ColorUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.Calendar
import java.util.Date

import zenrovio.com.R
import zenrovio.com.mvi.IManager
import zenrovio.com.tools.DateUtils
import zenrovio.com.tools.TimePickerUtils
import zenrovio.com.work.data.DataFragment
import zenrovio.com.work.data.ap.XValueFormatter
import zenrovio.com.work.data.model.DataModel

import timber.log.Timber

/**
 * The dialog methods use mFragment.activity!!, so they throw if the fragment has no activity.
 */
class DataManager(var mFragment: DataFragment, var mModel: DataModel) : IManager {

    /**
     * The picked Date only reaches clickCallback; this method stores nothing in the model.
     */
    fun showTopDateDialog(clickCallback: Consumer<Date>) {
        val topSelectedDate = mModel.getTopSelectedDate()
        // The picker takes a Calendar, so the model's Date is copied into a fresh one.
        val calendar = Calendar.getInstance()
        calendar.time = topSelectedDate
        TimePickerUtils.showYearMonthDialog(
            mFragment.activity!!,
            calendar, clickCallback
        )
    }

    fun showBottomDateDialog(clickCallback: Consumer<Date>) {
        val bottomSelectedDate = mModel.getBottomSelectedDate()
        val calendar = Calendar.getInstance()
        calendar.time = bottomSelectedDate
        TimePickerUtils.showYearMonthDialog(
            mFragment.activity!!,
            calendar, clickCallback
        )
    }

    /**
     * The first call (null data or zero sets) builds the set; later calls only replace set 0's
     * entries, keeping the styling made here.
     */
    fun refreshTop1XyData(chart: LineChart, xyList: ArrayList<Entry>) {
        // Runs before any data is assigned, so on the first call the x-axis helper still sees null
        // data and applies its initial axis setup.
        refreshChart1_X(chart, mModel.getTopSelectedDate())
        Timber.d("refreshTop1XyData xyListsize=${xyList.size}  data不为空=${if (chart.data != null) chart.data.dataSetCount > 0 else false}")

        if (chart.data == null || (chart.data.dataSetCount) <= 0) {
            val set1 = LineDataSet(xyList, "")
            set1.setDrawIcons(false)
            set1.lineWidth = 2f
            set1.circleRadius = 2.5f

            set1.color = ColorUtils.getColor(R.color.text_color_sub_grey)
            set1.setCircleColor(ColorUtils.getColor(R.color.use_eye_error))
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.isVisible = true
            //是否绘制数值
            set1.setDrawValues(true)
            val data = LineData(set1)

            data.setDrawValues(true)
            data.setValueTextSize(10f)
            data.setValueTextColor(set1.color)
            // Point labels show whole numbers, e.g. 12.7 is drawn as "12".
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            })
            chart.data = data
            chart.invalidate()
        } else {
            (chart.data!!.getDataSetByIndex(0) as LineDataSet).values = xyList
            // Both notifications are needed: the data recomputes its min and max, then the chart
            // recomputes axis ranges from them before redrawing.
            chart.data!!.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        }
    }

    /**
     * Same flow as the top chart, except highlighting is enabled on the new data and the
     * first-build branch calls no invalidate.
     */
    fun refreshBottomXyData(chart: LineChart, xyList: ArrayList<Entry>) {
        refreshChart1_X(chart, mModel.getBottomSelectedDate())
        Timber.d("refreshBottomXyData xyListsize=${xyList.size}  data不为空=${if (chart.data != null) chart.data.dataSetCount > 0 else false}")
        if (chart.data == null || (chart.data.dataSetCount) <= 0) {
            val set1 = LineDataSet(xyList, "")
            set1.setDrawIcons(false)
            set1.lineWidth = 2f
            set1.circleRadius = 2.5f
            set1.color = ColorUtils.getColor(R.color.text_color_sub_grey)
            set1.setCircleColor(ColorUtils.getColor(R.color.use_eye_error))
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.isVisible = true
            //是否绘制数值
            set1.setDrawValues(true)
            val data = LineData(set1)
            data.setDrawValues(true)
            data.isHighlightEnabled = true
            data.setValueTextSize(10f)
            data.setValueTextColor(set1.color)
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            })
            chart.data = data
        } else {
            (chart.data.getDataSetByIndex(0) as LineDataSet).values = xyList
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        }
    }

    /**
     * 刷新x轴的数据
     */
    private fun refreshChart1_X(chart: LineChart, date: Date) {
        val xListValue = DateUtils.getDayListByMonth(date, "MM.dd")
        val xAxis = chart.xAxis
        // Later calls reset the viewport first because zoom is relative; without fitScreen each
        // refresh would multiply the previous zoom.
        if (chart.data == null) {
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            xAxis.setLabelCount(8)
        } else {
            chart.fitScreen()
        }
        // About 8 labels fit one screen width: a 31-item list gives 31 / 8 = 3.875, so the chart
        // zooms 3.875x and the rest is reached by dragging.
        val ratio = xListValue.size.toFloat() / xAxis.labelCount
        // A zoom center at pixel (0, 0) keeps the left edge in view.
        chart.zoom(ratio, 1f, 0f, 0f)

        xAxis.valueFormatter = XValueFormatter(xListValue)
        Timber.d("刷新...x轴数据....xListValue=${xListValue.size}  data不空=${if (chart.data == null) false else true}  ratio=$ratio")

    }

    private fun refreshChart1LeftY(chart: LineChart) {
    }

    /**
     * Type 1 gets a 0 to 50 left axis with a limit line at 33; any other type gets a 0 to 110 axis
     * with percent labels.
     */
    fun initChart(chart: LineChart, type: Int) {
        chart.setNoDataText("暂无数据")
        chart.setDrawBorders(true)

        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        val description = Description()
        description.text = ""
        description.setPosition(chart.x, chart.y)
        chart.description = description
        if (type == 1) {
            val ll1 = LimitLine(33f, "")
            ll1.textColor = ColorUtils.getColor(R.color.red)
            ll1.lineWidth = 1f
            ll1.disableDashedLine()
            ll1.isEnabled = true
            ll1.lineColor = ColorUtils.getColor(R.color.data_chat_line_color)
            ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            ll1.textSize = 10f
            val leftAxis = chart.axisLeft
            leftAxis.addLimitLine(ll1)
        }

        //绘制动画
        chart.animateY(1500)

        val l = chart.legend
        l.isEnabled = false

        // User pinch and scale are off, but programmatic zoom from refreshChart1_X still applies
        // and dragging scrolls through it.
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(true)
        // 设置是否可以拖拽
        chart.setDragEnabled(true)

        val leftAxis = chart.axisLeft
        leftAxis.textColor = ColorUtils.getColor(R.color.data_y_tv_color)
        leftAxis.isEnabled = true
        leftAxis.typeface = Typeface.DEFAULT_BOLD
        if (type == 1) {
            leftAxis.spaceMin = 10f
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = 50f
            // With the fixed 0 to 50 range, six labels work out to ticks every 10.
            leftAxis.setLabelCount(6)

            leftAxis.setDrawGridLines(true)
        } else {
            leftAxis.setDrawGridLines(true)
            leftAxis.spaceMin = 20f
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = 110f
            leftAxis.setLabelCount(6)

            leftAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // A tick at 20f shows as "20%".
                    return value.toInt().toString() + "%"
                }
            }
        }

        val rightAxis = chart.axisRight
        // Only the left axis shows values.
        rightAxis.isEnabled = false

        // 由最左到最右  动画
        chart.animateX(750)
    }

}
