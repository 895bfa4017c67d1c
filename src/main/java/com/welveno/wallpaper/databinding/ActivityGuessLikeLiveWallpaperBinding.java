/*
 * Holds public final references to the two views of this screen, a top view and a RecyclerView
 * list, which a subclass hands over once through the protected constructor.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGuessLikeLiveWallpaperBinding extends ViewDataBinding {

    public final View llTop;
    public final RecyclerView rcvList;


    protected ActivityGuessLikeLiveWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    View llTop, RecyclerView rcvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.llTop = llTop;
        this.rcvList = rcvList;
    }


}
