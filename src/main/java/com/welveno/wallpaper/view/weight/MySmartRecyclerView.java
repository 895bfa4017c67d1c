/*
 * Its three constructors pass their arguments unchanged to RecyclerView's matching ones, so the
 * class behaves exactly like RecyclerView.
 */
package com.welveno.wallpaper.view.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list inside the wallpaper fragments' refresh layouts; a plain RecyclerView.
 */
public class MySmartRecyclerView extends RecyclerView {

    public MySmartRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this constructor when the view is declared in XML.
     */
    public MySmartRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmartRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
