/*
 * Carries one reference, the ViewPager2 of a hot-net screen, which a subclass sets once through
 * the protected constructor and which is exposed as a public final field.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityHotNetBinding extends ViewDataBinding {
    public final ViewPager2 vp2;

    protected ActivityHotNetBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vp2 = vp2;
    }


}
