// Stand-in for MPAndroidChart's IDataSet (library not served here): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    void calcMinMax();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    boolean isVisible();
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    int getColor(int index);
}
