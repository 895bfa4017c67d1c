// Stand-in for SuperTextView's shape views (com.allen.library.shape, com.github.lygttpod:SuperTextView), which no
// registry serves: a text view. The library draws its background from shape attributes; the callers here use only
// the inherited API (findViewById, background resource, click listener, position), so this is the plain view.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
