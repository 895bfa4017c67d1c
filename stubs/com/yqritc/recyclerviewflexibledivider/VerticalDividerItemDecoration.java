// Stand-in for FlexibleDivider (com.yqritc:recyclerview-flexibledivider), which no registry serves: a vertical
// divider line of one colour and width between the items of a horizontal RecyclerView, built through
// VerticalDividerItemDecoration.Builder(context).color(int).size(int).build() as the list adapters do.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_SIZE = 2;

    private final int size;
    private final Paint paint = new Paint();

    private VerticalDividerItemDecoration(Builder builder) {
        this.size = builder.size;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!hasDividerAfter(parent, position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (dividerOnLeft(parent)) {
            outRect.set(size, 0, 0, 0);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (Color.alpha(paint.getColor()) == 0 || size <= 0) {
            return;
        }
        boolean onLeft = dividerOnLeft(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDividerAfter(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            int left;
            if (onLeft) {
                left = child.getLeft() - params.leftMargin - size + tx;
            } else {
                left = child.getRight() + params.rightMargin + tx;
            }
            int top = child.getTop() - params.topMargin + ty;
            int bottom = child.getBottom() + params.bottomMargin + ty;
            c.drawRect(left, top, left + size, bottom, paint);
        }
    }

    /** A divider follows every item but the last one. */
    private static boolean hasDividerAfter(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    /** Items run right to left in an RTL layout or a reversed layout manager (not both): the next item is on the left. */
    private static boolean dividerOnLeft(RecyclerView parent) {
        boolean rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean reversed = manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getReverseLayout();
        return rtl != reversed;
    }

    public static class Builder {

        private int color = Color.LTGRAY;
        private int size = DEFAULT_SIZE;

        /** The context is not needed for a colour and a size given in pixels, and may be null. */
        public Builder(Context context) {
        }

        /** The divider colour (ARGB); a fully transparent colour leaves only the gap. */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /** The divider width in pixels. */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
