/*
 * Holds the five views of a history screen layout (a TabLayout named toolbar, a ViewPager2, a
 * TextView and two plain Views) as public final references that a subclass passes to the protected
 * constructor in field order.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    public final View fragmentToolbarNullData;
    public final TextView ivClassify;
    public final TabLayout toolbar;
    public final View viewLine;
    public final ViewPager2 vp2;

    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View fragmentToolbarNullData, TextView ivClassify, TabLayout toolbar, View viewLine, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentToolbarNullData = fragmentToolbarNullData;
        this.ivClassify = ivClassify;
        this.toolbar = toolbar;
        this.viewLine = viewLine;
        this.vp2 = vp2;
    }


}
