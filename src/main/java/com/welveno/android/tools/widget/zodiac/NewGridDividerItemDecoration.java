/*
 * Supplies the per-item spacing for a grid RecyclerView: columns are spread apart by
 * columnSpacing, rows by rowSpacing. RecyclerView calls getItemOffsets for each child, and the
 * result depends only on the item's adapter position and the three values fixed at construction.
 */
package com.welveno.android.tools.widget.zodiac;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView分割线和边距，网格布局
 */
public final class NewGridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public NewGridDividerItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Splits each column gap so every item loses the same total width; with spanCount 3 and
        // columnSpacing 30, columns get left/right 0/20, 10/10 and 20/0, so each adjacent pair
        // sums to 30.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Items in the first row (positions below spanCount) keep a top offset of zero, so no
        // space appears above the grid.
        if (position >= spanCount) {
            outRect.top = rowSpacing;//item top
        }
    }
}
