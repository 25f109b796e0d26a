// Stand-in for MPAndroidChart's ChartData (library not served here): the data sets of a chart, their bounds and value label style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;
    private float mXMin, mXMax, mYMin, mYMax;
    private ValueFormatter mValueFormatter = new ValueFormatter();
    /** In dp. */
    private float mValueTextSize = 9f;
    private int mValueTextColor = Color.BLACK;
    private boolean mHighlightEnabled = true;

    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets;
        calcMinMax();
    }

    /** Re-reads every set's bounds after its entries changed. */
    public void notifyDataChanged() {
        for (T set : mDataSets) {
            set.calcMinMax();
        }
        calcMinMax();
    }

    private void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
    }

    /** True when no set holds an entry; the bounds are then meaningless. */
    public boolean isEmpty() { return mXMin > mXMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public int getDataSetCount() { return mDataSets.size(); }
    /**
     * An index out of range throws from List.get in this stub, whereas MPAndroidChart's ChartData
     * returns null for it.
     */
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }
    public List<T> getDataSets() { return mDataSets; }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    /**
     * The formatter is only stored on the chart data here; MPAndroidChart's ChartData instead
     * hands it to each of its data sets.
     */
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public int getValueTextColor() { return mValueTextColor; }
    public void setValueTextColor(int color) { mValueTextColor = color; }
    public boolean isHighlightEnabled() { return mHighlightEnabled; }
    /** Kept only: this stand-in shows no highlight. */
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
}
