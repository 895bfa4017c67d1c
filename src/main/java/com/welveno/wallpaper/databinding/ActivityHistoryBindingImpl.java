/*
 * Connects the history layout to its binding fields. mapBindings fills a seven-slot array from the
 * root, and the private constructor casts those slots into the base class fields plus two private
 * containers. The binding holds no data, so its state is just the dirty-flag word: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welveno.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 6. Slot 0 is the root and slot 1 is the FrameLayout matched by its
        // tag, so the count of 7 passed to mapBindings covers exactly these entries.
        sViewsWithIds.put(R.id.fragment_toolbar_null_data, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.iv_classify, 5);
        sViewsWithIds.put(R.id.vp2, 6);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final FrameLayout frameLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[5]
                , (TabLayout) bindings[3], (View) bindings[4], (ViewPager2) bindings[6]);

        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // The FrameLayout has no id entry, so it can only be reached through this private field;
        // clearing its tag after mapping removes the marker mapBindings matched it by.
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so a pass only resets the flags.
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
