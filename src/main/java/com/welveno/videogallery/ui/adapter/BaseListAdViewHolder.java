/*
 * Base holder for list rows whose getViewOrNull looks up a child of the item view by id, returning
 * null when the layout has no such view.
 */
package com.welveno.videogallery.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdViewHolder extends RecyclerView.ViewHolder {
    public BaseListAdViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final <V extends View> V getViewOrNull(int viewId) {
        return this.itemView.findViewById(viewId);
    }
}
