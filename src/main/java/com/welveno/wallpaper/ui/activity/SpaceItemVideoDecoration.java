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
    private final int spacing;
    private final int spanCount;

    /**
     * The list form: only the left indent below.
     */
    public SpaceItemVideoDecoration() {
        this(0, 0);
    }

    /**
     * The grid form: spacing px between the columns and rows of a grid of spanCount columns, none
     * at the outer edges, in place of the left indent.
     */
    public SpaceItemVideoDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    /**
     * Indents every item from the left edge; only the first adapter position gets the wider gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (spanCount > 0) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
            return;
        }
        // A view not yet laid out reports NO_POSITION (-1), which falls to the 12dp branch.
        int itemPosition = parent.getChildLayoutPosition(view);
        if (itemPosition != 0) {
            outRect.left = DimenUtil.dp2px(12, view.getContext());
        } else {
            outRect.left = DimenUtil.dp2px(16, view.getContext());
        }
    }
}
