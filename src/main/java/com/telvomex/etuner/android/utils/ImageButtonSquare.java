package com.telvomex.etuner.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Image Button with dynamic height...makes a square image button, using the smaller of the
 * measured width and height for both sides.
 */
public class ImageButtonSquare extends ImageButton {
    public ImageButtonSquare(Context context) {
        super(context);
    }

    public ImageButtonSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButtonSquare(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size honours the measure spec and falls back to the suggested minimum.
        int width = getDefaultSize(
                getSuggestedMinimumWidth(),
                widthMeasureSpec);

        int height = getDefaultSize(
                getSuggestedMinimumHeight(),
                heightMeasureSpec);

        // Taking the smaller side keeps the square within both measure specs; for example, 300 by
        // 200 measures as 200 by 200.
        width = Math.min(width, height);
        height = width;

        setMeasuredDimension(width, height);
    }
}
