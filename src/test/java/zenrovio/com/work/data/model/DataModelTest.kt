package zenrovio.com.work.data.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The month maps getShYongyan answers, parsed as the app's Gson hands them over (data typed Any). */
class DataModelTest {
    private fun parse(json: String): Any = Gson().fromJson(json, Any::class.java)

    @Test
    fun topMapKeepsDaysWithoutReadingsAndChartSpansTheSelectedMonth() {
        val vos = DataModel.getTopDataVo(parse("""{"4":[],"9":[{"yongyanshijian":"125"}]}"""))
        assertEquals(listOf(4 to 0f, 9 to 12.5f), vos.map { it.day to it.useEyeDist })
        assertEquals(0, DataModel.getTopDataVo(parse("""[]""")).size)

        val model = DataModel().apply { useEyeDistDateOb.set("2024-02") }
        val entries = model.getTopXyEntryList(vos)
        assertEquals(29, entries.size)
        assertEquals(listOf(0f, 12.5f, 0f), listOf(entries[3].y, entries[8].y, entries[28].y))
    }

    @Test
    fun errorShareWithoutRecordedMinutesIsFullOrNone() {
        val vos = DataModel.getBottomDataVo(parse(
            """{"1":[{"yongyanshijian":"{\"cuo\":4,\"yi\":0}"}],"2":[{"yongyanshijian":"{\"cuo\":0,\"yi\":0}"}],"3":[{}]}"""))
        // day 3's entry has no error field: no error minutes
        assertEquals(listOf(1 to 100, 2 to 0, 3 to 0), vos.map { it.day to it.errorPercent })
    }
}
