/*
 * Shows date pickers from the pickerview library over an activity. Both methods build the same
 * dialog, open it at the given calendar, limit selection to no later than now and pass the
 * confirmed Date to the callback. They differ only in which columns are shown: year, month and
 * day, or year and month.
 */
package zenrovio.com.tools

import android.app.Activity
import android.view.View

import androidx.core.util.Consumer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.util.Calendar
import java.util.Date

import timber.log.Timber

class TimePickerUtils {
    companion object {
        fun showYearMonthDayDialog(
            activity: Activity,
            currentCalendar: Calendar,
            callBack: Consumer<Date>
        ) {
            // Logs the zero-based month of the starting calendar, for example 0 for January.
            Timber.d("显示对话框..1111...currentCalendar=" + currentCalendar.get(Calendar.MONTH))
            // The six flags switch the year, month, day, hour, minute and second columns, and only
            // the first three are on. A null start leaves the library's default lower bound, and
            // the end is the moment the dialog is built.
            TimePickerBuilder(activity, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                    // This runs when the user presses confirm; cancelling closes the dialog
                    // without calling back.
                    callBack.accept(date)
                    Timber.d("点击的日期=$date")
                }
            })
                .setCancelText("取消")
                .setSubmitText("确认")
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                .setDate(currentCalendar)
                .setContentTextSize(20)
                .setTitleText("选择日期")
                .setRangDate(null, Calendar.getInstance())
                .build()
                .show()
        }

        fun showYearMonthDialog(
            activity: Activity,
            currentCalendar: Calendar,
            callBack: Consumer<Date>
        ) {
            Timber.d("显示对话框..1111...currentCalendar=" + currentCalendar.get(Calendar.MONTH))
            // This is the same chain as the day picker with the day column switched off, so the
            // user picks only a year and a month.
            TimePickerBuilder(activity, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                    callBack.accept(date)
                    Timber.d("点击的日期=$date")
                }
            })
                .setCancelText("取消")
                .setSubmitText("确认")
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        false,
                        false,
                        false,
                        false
                    )
                )
                .setDate(currentCalendar)
                .setContentTextSize(20)
                .setTitleText("选择日期")
                .setRangDate(null, Calendar.getInstance())
                .build()
                .show()
        }

    }
}
