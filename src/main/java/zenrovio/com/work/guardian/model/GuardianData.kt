/*
 * The three label arrays are built once, on first access to the object.
 */
package zenrovio.com.work.guardian.model

/**
 * 监护图表三个时段的 x 轴刻度：每 10 分钟一个，各 31 个
 */
object GuardianData {
    //上午 07:00 - 12:00
    val arrs7_12 = getTimeLabels(7, 12)
    //中午 12:00 - 17:00
    val arrs12_17 = getTimeLabels(12, 17)
    //晚上 17:00 - 22:00
    val arrs17_22 = getTimeLabels(17, 22)

    private fun getTimeLabels(startHour: Int, endHour: Int): Array<String> {
        // Index 7 of the 7-12 range gives hour 7 + 7/6 = 8 and minute 7%6*10 = 10, so "08:10".
        return Array((endHour - startHour) * 6 + 1) { String.format("%02d:%02d", startHour + it / 6, it % 6 * 10) }
    }
}
