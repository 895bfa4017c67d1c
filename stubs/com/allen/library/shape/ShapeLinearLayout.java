// Stand-in for SuperTextView's shape views (com.allen.library.shape, com.github.lygttpod:SuperTextView), which no
// registry serves: a LinearLayout. The library draws its background from shape attributes; the callers here use only
// the inherited API (findViewById, background resource, click listener, position), so this is the plain view.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
