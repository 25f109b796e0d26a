// Stand-in for MPAndroidChart's LineChart (library not served here): draws each line set as a straight or horizontally curved line with circles and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws each visible line set as one path through its entries, straight or in horizontal Bézier
 * segments, then a circle at every entry. Unlike MPAndroidChart, which by default leaves a hole in
 * each circle, the circles here are solid.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private boolean mDrawBorders;
    private final Path mPath = new Path();

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            mPath.reset();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toPxX(e.getX()), y = toPxY(e.getY());
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (prevX + x) / 2f;
                    mPath.cubicTo(mid, prevY, mid, y, x, y);
                } else {
                    mPath.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(mPath, mPaint);

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getCircleColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(toPxX(e.getX()), toPxY(e.getY()), dp(set.getCircleRadius()), mPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(null);
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!isShownX(e.getX())) continue;
                String text = mData.getValueFormatter().getFormattedValue(e.getY());
                if (text == null) continue;
                canvas.drawText(text, toPxX(e.getX()), toPxY(e.getY()) - dp(set.getCircleRadius() + 3f), mTextPaint);
            }
        }
    }

    @Override
    protected void drawExtras(Canvas canvas) {
        if (!mDrawBorders) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(0xFF000000);
        canvas.drawRect(mContent, mPaint);
    }
}
