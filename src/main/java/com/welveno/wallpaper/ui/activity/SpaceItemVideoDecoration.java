package com.welveno.wallpaper.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DimenUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * 列表项左侧间距：首项 16，其余 12
 */
public final class SpaceItemVideoDecoration extends RecyclerView.ItemDecoration {
    /**
     * Indents every item from the left edge; only the first adapter position gets the wider gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // A view not yet laid out reports NO_POSITION (-1), which falls to the 12dp branch.
        int itemPosition = parent.getChildLayoutPosition(view);
        if (itemPosition != 0) {
            outRect.left = DimenUtil.dp2px(12, view.getContext());
        } else {
            outRect.left = DimenUtil.dp2px(16, view.getContext());
        }
    }
}
