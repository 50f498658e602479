/*
 * Image view that is always as tall as it is wide.
 */
package com.web.fwheel.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageview extends ImageView {
    public MyImageview(Context context) {
        super(context);
    }

    public MyImageview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyImageview(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height super measured is replaced with the width, so a view measured 300 px wide
        // becomes 300 by 300 whatever its height spec.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
