/*
 * Walks the refraction record screen from opening to a saved row. On opening, the account's height
 * and weight appear and the record list is empty. An empty submit is refused with a toast. Then a
 * date three days back is picked and eight eye values are typed and saved. The form then hides and
 * clears, and the list reloads showing the new row. Each check that depends on loaded data is
 * polled with waitUntil.
 */
package zenrovio.com.work.dynamicrefraction

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zenrovio.com.AppTestSupport
import zenrovio.com.AppTestSupport.waitUntil
import zenrovio.com.R
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DynamicRefractionActivityTest {

    /** utilcode's ToastUtils may show its text in a view of its own. */
    private fun toastText(): String? = (ShadowToast.getLatestToast().view as? ViewGroup)?.let { firstText(it) }
        ?: ShadowToast.getTextOfLatestToast()

    /**
     * Returns the text of the first TextView found depth first, or null when the tree holds none.
     */
    private fun firstText(v: View): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstText(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun recordsListHeightWeightAndAddFormSavesThenReloads() {
        // Clears stored preferences so the login and loaded data start from this account only.
        SPStaticUtils.clear()
        AppTestSupport.loginAs("13800000240")
        val act = Robolectric.buildActivity(DynamicRefractionActivity::class.java).setup().get()
        val recycler = act.findViewById<RecyclerView>(R.id.recyclerDr)
        // Weight is waited on as the sign that the profile has loaded; height is read only
        // afterwards.
        waitUntil { act.findViewById<TextView>(R.id.tizhong).text.isNotEmpty() }
        assertEquals("140", act.findViewById<TextView>(R.id.shengao).text.toString())
        assertEquals("35", act.findViewById<TextView>(R.id.tizhong).text.toString())
        assertEquals(0, recycler.adapter!!.itemCount)

        act.findViewById<View>(R.id.ivAdd).performClick()
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.rlAddDr).visibility)
        act.findViewById<View>(R.id.btnSure).performClick()
        waitUntil { ShadowToast.shownToastCount() > 0 }
        // An empty form produces only a toast; nothing is saved, and the list is checked again
        // after the real save.
        assertEquals("请输入完整信息", toastText())

        val day = LocalDate.now().minusDays(3)
        act.findViewById<View>(R.id.etDatePick).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from 0, so the month value is reduced by one.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The field shows the date as yyyy-MM-dd, the same form as LocalDate.toString, so the two
        // can be compared directly.
        waitUntil { act.findViewById<EditText>(R.id.etDatePick).text.toString() == day.toString() }
        // Field i gets "2i.5" for the four axis and keratometry fields, so left axis is "20.5";
        // the four refraction and optometry fields get a minus sign, so right optometry, index 7,
        // is "-27.5".
        val fields = listOf(R.id.etLeftEyeAxis, R.id.etRightEyeAxis, R.id.etLeftKeratometry, R.id.etRightKeratometry,
            R.id.etLeftRefraction, R.id.etRightRefraction, R.id.etLeftOptometry, R.id.etRightOptometry)
        // typed: refraction and optometry take a sign
        fields.forEachIndexed { i, id -> act.findViewById<EditText>(id).text.append(if (i < 4) "2$i.5" else "-2$i.5") }
        act.findViewById<View>(R.id.btnSure).performClick()

        // The row is read from its view holder, so the wait covers both the reload and the binding
        // of position 0.
        waitUntil { recycler.adapter!!.itemCount == 1 && recycler.findViewHolderForAdapterPosition(0) != null }
        // A successful save hides the form as INVISIBLE, not GONE, and empties its fields.
        assertEquals(View.INVISIBLE, act.findViewById<View>(R.id.rlAddDr).visibility)
        assertEquals("", act.findViewById<EditText>(R.id.etLeftEyeAxis).text.toString())
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(day.toString(), row.findViewById<TextView>(R.id.date).text.toString())
        assertEquals("20.5", row.findViewById<TextView>(R.id.leftEyeAxis).text.toString())
        assertEquals("-27.5", row.findViewById<TextView>(R.id.rightOptometry).text.toString())
    }
}
