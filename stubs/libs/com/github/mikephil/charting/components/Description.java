// Stand-in for MPAndroidChart's Description (library not served here): a text drawn on the chart, at a set position or bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";
    private boolean mHasPosition;
    private float mX, mY;

    public Description() { mTextSize = 8f; }

    public String getText() { return mText; }
    public void setText(String text) { mText = text; }

    public void setPosition(float x, float y) {
        mX = x;
        mY = y;
        mHasPosition = true;
    }

    public boolean hasPosition() { return mHasPosition; }
    public float getX() { return mX; }
    public float getY() { return mY; }
}
