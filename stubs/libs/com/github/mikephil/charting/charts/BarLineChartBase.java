// Stand-in for MPAndroidChart's BarLineChartBase (library not served here): a View drawing axes, grid, limit lines and its data, zoomable and draggable along x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * Each draw takes the x range from the data plus padding and the y range from one axis, fits the
 * content box around the labels, then draws axes, clipped data, limit lines and labels. Values map
 * to pixels through the zoom and drag held in mZoomX and mTransX. Unlike MPAndroidChart, this stub
 * draws no legend, highlights nothing on tap and has no fling after a drag.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected T mData;
    /**
     * MPAndroidChart's default no-data text is "No chart data available.", and it draws that text
     * in its own info colour rather than the fixed colour used below.
     */
    private String mNoDataText = "No chart data";
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground, mTouchEnabled = true, mDragEnabled = true;

    /** Horizontal zoom (1 = all x values fill the content) and how far the zoomed content is dragged, in px. */
    private float mZoomX = 1f, mTransX;
    private float mLastTouchX;

    protected final RectF mContent = new RectF();
    /** X and y ranges being drawn, set at the start of each onDraw. */
    private float mXMin, mXMax, mYMin, mYMax;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** Draws the data sets inside mContent (already clipped) using toPxX/toPxY. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the value labels of the shown entries; not clipped. */
    protected abstract void drawValues(Canvas canvas);

    /** Room added on both sides of the data's x range, in x units. */
    protected float getXPadding() { return 0f; }

    protected void drawExtras(Canvas canvas) { }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /** Axes are worked out from the data on every draw, so a redraw is all that is needed. */
    public void notifyDataSetChanged() { invalidate(); }

    public void setNoDataText(String text) { mNoDataText = text; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description description) { mDescription = description; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    /** No pinch or double-tap scaling in this stand-in (zoom is set by code, dragging moves along x). */
    public void setPinchZoom(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; invalidate(); }
    /** See setPinchZoom: there is no scaling by touch to switch. */
    public void setScaleEnabled(boolean enabled) { }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    /** No animation here: the chart is simply redrawn in its final state. */
    public void animateX(int durationMillis) { invalidate(); }

    public void animateY(int durationMillis) { invalidate(); }

    /** Back to no zoom and no drag. */
    public void fitScreen() {
        mZoomX = 1f;
        mTransX = 0f;
        invalidate();
    }

    /** Multiplies the x zoom by scaleX keeping the point at pixel x in place; y stays fitted to its axis range. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float newZoom = Math.max(1f, mZoomX * scaleX);
        float anchor = x - mContent.left;
        mTransX = (mTransX + anchor) * (newZoom / mZoomX) - anchor;
        mZoomX = newZoom;
        clampTranslation();
        invalidate();
    }

    private void clampTranslation() {
        float max = mContent.width() * (mZoomX - 1f);
        mTransX = Math.max(0f, Math.min(mTransX, Math.max(0f, max)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !mDragEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                if (mZoomX > 1f && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mTransX += mLastTouchX - event.getX();
                mLastTouchX = event.getX();
                clampTranslation();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected float toPxX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width() * mZoomX - mTransX;
    }

    protected float toPxY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    /** Whether x (in x units) lies in the part of the zoomed content on screen. */
    protected boolean isShownX(float x) {
        float px = toPxX(x);
        return px >= mContent.left - 1f && px <= mContent.right + 1f;
    }

    protected void setTextStyle(ComponentBase component) {
        mTextPaint.setColor(component.getTextColor());
        mTextPaint.setTextSize(dp(component.getTextSize()));
        mTextPaint.setTypeface(component.getTypeface());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setColor(0xFF888888);
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setTypeface(null);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        float pad = getXPadding();
        mXMin = mData.getXMin() - pad;
        mXMax = Math.max(mData.getXMax() + pad, mXMin + 1f);

        // The y range comes from the left axis, or the right one when only it is on.
        YAxis rangeAxis = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
        // MPAndroidChart gives each y axis its own range from the sets bound to it, and by default
        // adds 10% space above and below. In this stub both axes share this one range, and with no
        // maximum set the top is exactly the data's largest y.
        mYMin = rangeAxis.isAxisMinCustom() ? rangeAxis.getAxisMinimum() : mData.getYMin() - rangeAxis.getSpaceMin();
        mYMax = rangeAxis.isAxisMaxCustom() ? rangeAxis.getAxisMaximum() : mData.getYMax();
        if (mYMax <= mYMin) mYMax = mYMin + 1f;
        List<Float> yLabels = axisValues(rangeAxis, mYMin, mYMax);

        float left = labelsWidth(mAxisLeft, yLabels) + dp(8f);
        float right = labelsWidth(mAxisRight, yLabels) + dp(8f);
        setTextStyle(mXAxis);
        float xLabelHeight = mXAxis.isEnabled() ? mTextPaint.getFontSpacing() + dp(4f) : 0f;
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mContent.set(left, dp(8f) + (xOnTop ? xLabelHeight : 0f), getWidth() - right,
                getHeight() - dp(8f) - (xOnTop ? 0f : xLabelHeight));
        clampTranslation();

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.7f));
        mPaint.setPathEffect(null);

        drawYAxis(canvas, mAxisLeft, yLabels, true);
        drawYAxis(canvas, mAxisRight, yLabels, false);
        drawXAxis(canvas, xOnTop);

        canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restore();

        drawLimitLines(canvas, mAxisLeft);
        drawLimitLines(canvas, mAxisRight);
        drawExtras(canvas);
        // Values are drawn for every shown entry here. MPAndroidChart skips them once the data's
        // entry count reaches its max visible count, 100 by default, times the x zoom.
        drawValues(canvas);
        drawDescription(canvas);
    }

    /** Label values of an axis over min..max: forced counts are spread evenly, others fall on a round step. */
    private List<Float> axisValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(min + i * (max - min) / (count - 1));
            }
            return values;
        }
        float step = roundStep((max - min) / count);
        if (axis.getGranularity() > 0f) {
            step = (float) Math.ceil(step / axis.getGranularity()) * axis.getGranularity();
        }
        float first = (float) Math.ceil(min / step) * step;
        for (int i = 0; first + i * step <= max + step * 1e-3f; i++) {
            float v = first + i * step;
            values.add(Math.abs(v) < step * 1e-3f ? 0f : v);
        }
        return values;
    }

    /** The smallest 1, 2 or 5 times a power of ten not below raw. */
    private static float roundStep(float raw) {
        if (raw <= 0f) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double r = raw / magnitude;
        double nice = r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private float labelsWidth(YAxis axis, List<Float> values) {
        if (!axis.isEnabled()) return 0f;
        setTextStyle(axis);
        float width = 0f;
        for (float v : values) {
            String text = axis.getValueFormatter().getFormattedValue(v);
            if (text != null) width = Math.max(width, mTextPaint.measureText(text));
        }
        return width;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> values, boolean isLeft) {
        if (!axis.isEnabled()) return;
        setTextStyle(axis);
        mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = isLeft ? mContent.left - dp(4f) : mContent.right + dp(4f);
        float centre = (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        mPaint.setColor(0xFFDDDDDD);
        for (float v : values) {
            float y = toPxY(v);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            String text = axis.getValueFormatter().getFormattedValue(v);
            if (text != null) canvas.drawText(text, textX, y - centre, mTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(0xFF888888);
            float x = isLeft ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean onTop) {
        if (!mXAxis.isEnabled()) return;
        float shownMin = mXMin + mTransX / (mContent.width() * mZoomX) * (mXMax - mXMin);
        float shownMax = shownMin + (mXMax - mXMin) / mZoomX;
        setTextStyle(mXAxis);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float textY = onTop ? mContent.top - dp(4f) - mTextPaint.descent()
                : mContent.bottom + dp(4f) - mTextPaint.ascent();
        mPaint.setColor(0xFFDDDDDD);
        for (float v : axisValues(mXAxis, shownMin, shownMax)) {
            float x = toPxX(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            String text = mXAxis.getValueFormatter().getFormattedValue(v);
            if (text != null) canvas.drawText(text, x, textY, mTextPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(0xFF888888);
            float y = onTop ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = toPxY(line.getLimit());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(dp(line.getLineWidth()));
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            String label = line.getLabel();
            if (label != null && !label.isEmpty()) {
                // RIGHT_BOTTOM: under the line, at the right end.
                setTextStyle(line);
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, mContent.right - dp(4f), y + dp(2f) - mTextPaint.ascent(), mTextPaint);
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) return;
        setTextStyle(mDescription);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        if (mDescription.hasPosition()) {
            canvas.drawText(text, mDescription.getX(), mDescription.getY(), mTextPaint);
        } else {
            canvas.drawText(text, getWidth() - dp(8f), getHeight() - dp(8f), mTextPaint);
        }
    }
}
