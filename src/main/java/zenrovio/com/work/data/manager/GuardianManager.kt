/*
 * Loads and shows one day-based bar chart for the guardian screen and drives a repeating device
 * check over Bluetooth. The fragment calls initChart once to set the fixed styling, then
 * refreshBarChart whenever the model's selected data changes. That call rebuilds the x-axis labels
 * and zoom before it replaces or updates the single bar data set. startCountDown turns
 * mModel.isCheckingOb on or off, and that flag both starts the timed command stream and stops it.
 * The date dialog reads the model's selected date but leaves it to the callback to store the
 * choice.
 */
package zenrovio.com.work.data.manager

import am.widget.circleprogressbar.CircleProgressBar
import androidx.core.util.Consumer
import com.blankj.utilcode.util.ColorUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import io.reactivex.Observable
import zenrovio.com.R
import zenrovio.com.bluerx.BleCommand
import zenrovio.com.bluerx.BleConnectState
import zenrovio.com.http.MyObserver
import zenrovio.com.http.RxSchedulers
import zenrovio.com.mvi.IManager
import zenrovio.com.tools.TimePickerUtils
import zenrovio.com.work.data.ap.XValueFormatter
import zenrovio.com.work.guardian.GuardianFragment
import zenrovio.com.work.guardian.ap.YValueBarDataSet
import zenrovio.com.work.guardian.model.GuardianModel
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class GuardianManager(var mFragment: GuardianFragment, var mModel: GuardianModel) :
    IManager {

    /**
     * Opens the year-month-day picker at the model's current date and hands the picked date to
     * clickCallback; it must run while the fragment is attached, because activity!! throws
     * otherwise.
     */
    fun showTopDateDialog(clickCallback: Consumer<Date>) {
        val selectedDate = mModel.getSelectedDate()
        val instance = Calendar.getInstance()
        instance.time = selectedDate
        TimePickerUtils.showYearMonthDayDialog(mFragment.activity!!, instance, clickCallback)
    }

    /**
     * Sets the styling that stays the same for every refresh: a left y-axis fixed at 0 to 55 with
     * 7 labels, a limit line at 33, no right axis and no legend.
     */
    fun initChart(chart: BarChart) {
        // 无数据提示
        chart.setNoDataText("暂无数据")
        chart.setDrawBarShadow(false) //不画柱子阴影

        chart.getDescription().setEnabled(false)

        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)

        //数值显示在柱子上方
        chart.setDrawValueAboveBar(true)

        //画限制横线
        val line = LimitLine(33f, "")
        line.setTextColor(ColorUtils.getColor(R.color.red))
        line.setLineWidth(1f)
        line.setEnabled(true)
        line.setLineColor(ColorUtils.getColor(R.color.data_chat_line_color))
        line.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM)
        line.setTextSize(10f)

        chart.axisLeft.addLimitLine(line)

        chart.animateY(1500)

        chart.getLegend().setEnabled(false)   //label关闭  "box label"

        // Users cannot pinch or scale, but dragging is on, so refreshChart1_X sets the zoom itself
        // and the user scrolls sideways to reach the other bars.
        chart.setScaleEnabled(false)  //放大缩小
        chart.setTouchEnabled(true)   //触摸
        chart.setDragEnabled(true)   //拖拽

        val axisLeft = chart.getAxisLeft()
        axisLeft.setDrawGridLines(true)  //y轴网格线
        axisLeft.setEnabled(true)
        axisLeft.setAxisMinimum(0f)
        axisLeft.setAxisMaximum(55f)
        axisLeft.setLabelCount(7)

        val axisRight = chart.getAxisRight()
        axisRight.setEnabled(false)

        chart.invalidate()
    }

    //刷新 柱状图数据
    fun refreshBarChart(barChart: BarChart) {
        // Always refreshes the x-axis, but touches the bars only when the model returns a list; a
        // null list leaves the previous bars on screen.
        val chartData = mModel.getSelectedChartDataByTime()
        refreshChart1_X(barChart)
        chartData?.let { refreshCharData(barChart, it) }
    }

    private fun refreshChart1_X(chart: BarChart) {
        val mXListValue = mModel.getXListValue()

        val xAxis = chart.getXAxis()
        // The axis styling is applied only before the first data set exists; on later calls
        // fitScreen clears the previous zoom, so the new zoom below does not multiply onto the old
        // one.
        if (chart.data == null) {
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)

            xAxis.setGranularity(1f)
            xAxis.setLabelCount(9, true)

        } else {
            chart.fitScreen()
        }
        // For example, 31 x values against 9 labels gives a ratio of about 3.44, so the chart is
        // zoomed 3.44 times along x from the left edge and shows about one label's worth of bars
        // per slot.
        val ratio = mXListValue.size / xAxis.labelCount.toFloat()
        chart.zoom(ratio, 1f, 0f, 0f)   //所有x点都显示
        xAxis.valueFormatter = XValueFormatter(mXListValue)
        Timber.d("刷新...x轴数据....xListValue=${mXListValue.size}  data不空=${chart.data != null}  ratio=${mXListValue.size / xAxis.labelCount.toFloat()}")
    }

    private fun refreshCharData(chart: BarChart, chartData: ArrayList<BarEntry>) {
        // Reuses the existing data set when there is one, so the colours, the value formatter and
        // the bar width are set only on the first call.
        val isNotifyData = if (chart.data == null || chart.data!!.dataSetCount <= 0) {
            false
        } else {
            true
        }
        Timber.d("刷新 图表数据.....isNotifyData=$isNotifyData  chartData=${chartData.size}")
        if (isNotifyData) {
            //动态更新数据
            val set1 = chart.getData()!!.getDataSetByIndex(0) as YValueBarDataSet //取第一个数据集
            set1.setValues(chartData)
            // The BarData is notified first so it recomputes its min and max, then the chart so it
            // recomputes its axes; skipping either leaves stale ranges.
            chart.getData()!!.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val set1 = YValueBarDataSet(chartData, "")
            set1.setDrawIcons(false)
            // 设置不同颜色
            set1.setColors(
                listOf(
                    ColorUtils.getColor(R.color.use_eye_small),
                    ColorUtils.getColor(R.color.use_eye_near),
                    ColorUtils.getColor(R.color.use_eye_normal),
                    ColorUtils.getColor(R.color.use_eye_error)
                )
            )
            set1.setVisible(true)
            set1.setDrawValues(true)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setBarWidth(.9f)
            data.setValueTextSize(10f)
            data.setValueTextColor(ColorUtils.getColor(R.color.text_color_sub_grey))
            data.setValueFormatter(object : ValueFormatter() {
                // Bars above 50 are labelled "50+"; any other value is printed with
                // Float.toString, for example 12.5 as "12.5".
                override fun getFormattedValue(value: Float): String { //超过50显示"50+"
                    var number = ""
                    if (value > 50) {
                        number = "50+"
                    } else {
                        number = value.toString()
                    }
                    return number
                }
            })
            chart.setData(data)
        }
        chart.invalidate()
    }

    /**
     * 开始倒计时
     */
    fun startCountDown(circleProgressbar: CircleProgressBar) {
        // Without a connection the flag is left as it is, so a tap while disconnected neither
        // starts nor stops the check.
        if (!BleConnectState.isConnect()) {
            BleConnectState.showConnectErrorToast()
            return
        }
        mModel.isCheckingOb.set(!mModel.isCheckingOb.get())
        if (mModel.isCheckingOb.get()) {
            // Sends the check command at once and then every 1800 ms, on the main thread;
            // takeUntil stops at the first tick that finds the flag cleared, and RxJava still
            // passes that last tick on, so one more command goes out after stopping.
            Observable.interval(0, 1800, TimeUnit.MILLISECONDS)
                .subscribeOn(RxSchedulers.io)
                .observeOn(RxSchedulers.main)
                .takeUntil {
                    !mModel.isCheckingOb.get()
                }
                .subscribe(
                    object : MyObserver<Long>() {
                        override fun onNext1(result: Long) {
                            val thread = Thread.currentThread()
                            Timber.d("发送c指令....11111111........thrad=${thread.name}")
                            BleCommand.writeSingleCommand(BleCommand.command_verify_c)
                        }

                        override fun onFail(e: Throwable) {
                        }

                    }
                )
        } else {
            // Stopping the check also resets the model's distance value to 0.
            setDistIs0()
        }
    }

    fun setDistIs0() {
        mModel.distOb.set(0)
    }
}
