// Stand-in for MPAndroidChart's BarChart (library not served here): draws each bar set as bars from 0 in the set's per-index colours, with value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each visible bar set as bars from 0 to each entry's y, spanning the bar width around its
 * x, in the set's colour for that index. The shadow is a fixed translucent colour in this stub,
 * where MPAndroidChart uses the set's bar-shadow colour.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; invalidate(); }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; invalidate(); }

    @Override
    protected float getXPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = toPxX(e.getX() - half), right = toPxX(e.getX() + half);
                if (mDrawBarShadow) {
                    mPaint.setColor(0x30000000);
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, toPxY(Math.max(e.getY(), 0f)), right, toPxY(Math.min(e.getY(), 0f)), mPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(null);
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (!isShownX(e.getX())) continue;
                String text = mData.getValueFormatter().getFormattedValue(e.getY());
                if (text == null) continue;
                float top = toPxY(e.getY());
                float y = mDrawValueAboveBar ? top - dp(3f) : top + dp(3f) - mTextPaint.ascent();
                canvas.drawText(text, toPxX(e.getX()), y, mTextPaint);
            }
        }
    }
}
