/*
 * Base RecyclerView holder that adds a lookup of child views inside its item view.
 */
package com.welveno.wallpaper.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Returns null when no view with this id exists under itemView.
     */
    public final View getViewOrNull(int id) {
        return itemView.findViewById(id);
    }
}
