package com.welveno.wallpaper.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of [space] px between the cells of a GridLayoutManager grid: between columns and below
 * every row, none at the left and right edges. A cell's share of a column gap follows its span
 * index, so every cell of a row gives up the same width. With 2 spans and 10 px, the left cell
 * gets right 5 and the right cell left 5; a cell over the whole row gets neither.
 */
class GridSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        outRect.left = space * params.spanIndex / spanCount
        outRect.right = space - space * (params.spanIndex + params.spanSize) / spanCount
        outRect.bottom = space
    }
}
