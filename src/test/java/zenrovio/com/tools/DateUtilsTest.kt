/*
 * Pins DateUtils' calendar arithmetic at month and year boundaries. The day lists cover a leap
 * February and a 31-day December. Single-day steps go back across March 1 and forward across
 * December 31.
 */
package zenrovio.com.tools

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {
    private val day = SimpleDateFormat("yyyy-MM-dd")

    @Test
    fun monthDayListsFollowTheCalendar() {
        // Any day inside the month yields the whole month; February 2024 is a leap month, so the
        // list has 29 entries.
        val leap = DateUtils.getDayListByMonth(day.parse("2024-02-10")!!, "yyyy-MM-dd")
        assertEquals(29, leap.size)
        assertEquals("2024-02-01", leap.first())
        assertEquals("2024-02-29", leap.last())
        // The output pattern changes only the format of each entry, not how many days are listed.
        assertEquals(31, DateUtils.getDayListByMonth(day.parse("2023-12-31")!!, "dd").size)
    }

    @Test
    fun dayStepsCrossMonthAndYearEnds() {
        assertEquals("2024-02-29", DateUtils.getBeforeDay(day.parse("2024-03-01")!!, day))
        assertEquals("2024-01-01", DateUtils.getAfterDay(day.parse("2023-12-31")!!, day))
    }
}
