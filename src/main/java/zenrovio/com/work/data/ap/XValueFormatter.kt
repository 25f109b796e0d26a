/*
 * Turns chart x values into labels by truncating each float to an index into the given string
 * list.
 */
package zenrovio.com.work.data.ap

import com.github.mikephil.charting.formatter.ValueFormatter

class XValueFormatter(private val xListValue: ArrayList<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String? {
        val index = value.toInt()
        // Truncation means 2.9f reads label 2 and -0.5f reads label 0; indices like -1 or size
        // return null instead of throwing.
        if (index >= 0 && index < xListValue.size) {
            return xListValue[index]
        }
        return null
    }
}
