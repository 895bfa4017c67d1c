/*
 * Builds the image-browse binding. mapBindings collects the root and nine id-tagged views into a
 * ten-slot array, and the slots are then handed to the base constructor in its parameter order. A
 * single long of dirty flags is the only mutable state: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the object's
 * lock.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welveno.wallpaper.R;

public class ActivityHeadImageBrowseBindingImpl extends ActivityHeadImageBrowseBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 1 to 9, and slot 0 is kept for the root, which gives the
        // array size of 10 used below.
        sViewsWithIds.put(R.id.head_pager, 1);
        sViewsWithIds.put(R.id.llHeadCompat, 2);
        sViewsWithIds.put(R.id.iv_selector, 3);
        sViewsWithIds.put(R.id.tv_selector, 4);
        sViewsWithIds.put(R.id.but_head_download_wallpaper, 5);
        sViewsWithIds.put(R.id.iv_download_ad, 6);
        sViewsWithIds.put(R.id.but_head_share_wallpaper, 7);
        sViewsWithIds.put(R.id.flHeadTitle, 8);
        sViewsWithIds.put(R.id.head_but_back, 9);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityHeadImageBrowseBindingImpl(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityHeadImageBrowseBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // The casts reorder the slots to match the super parameters: slot 5 comes first, slot 7
        // second and slot 1, the pager, fifth. If a slot holds a view of another type, this line
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7], (FrameLayout) bindings[8], (ImageView) bindings[9], (ViewPager2) bindings[1]
                , (ImageView) bindings[6], (ImageView) bindings[3], (LinearLayoutCompat) bindings[2]
                , (TextView) bindings[4]);

        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has read it; setRootTag then attaches
        // this binding to the root so the binding can be looked up from the view later.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


}
