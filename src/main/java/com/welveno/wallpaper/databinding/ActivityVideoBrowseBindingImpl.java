/*
 * Concrete binding for the video browsing screen. A static table maps eight view ids to slots 1 to
 * 8, mapBindings fills a nine-slot array with the FrameLayout root at 0, and the private
 * constructor passes the slots on to the parent's fields. There are no variables and no observed
 * fields, so rebinding only moves dirtyFlags between pending and clear.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.R;

public class ActivityVideoBrowseBindingImpl extends ActivityVideoBrowseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's number is its slot in the array, so every value must stay below the count of 9
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_pager, 1);
        sViewsWithIds.put(R.id.wallpaper_icon, 2);
        sViewsWithIds.put(R.id.but_video_browse_collect, 3);
        sViewsWithIds.put(R.id.download_container, 4);
        sViewsWithIds.put(R.id.download_ad_icon, 5);
        sViewsWithIds.put(R.id.collect_container, 6);
        sViewsWithIds.put(R.id.collect_layout, 7);
        sViewsWithIds.put(R.id.settings_ad_icon, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public ActivityVideoBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityVideoBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameters; for example, the download
        // LinearLayout comes from slot 4 and the settings icon from slot 8.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared, because the eight children were found by id, not by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, since only that method sets
     * dirtyFlags to 0.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
