// Stand-in for MPAndroidChart's ValueFormatter (library not served here): turns an axis or entry value into its label.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    /** Whole numbers without decimals, others with one decimal; subclasses give their own text. */
    public String getFormattedValue(float value) {
        if (value == (int) value) {
            return String.valueOf((int) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
