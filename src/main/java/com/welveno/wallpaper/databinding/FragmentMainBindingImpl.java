/*
 * Builds this binding from an inflated tree. mapBindings places the FrameLayout root in slot 0 and
 * each id listed in the static block in its own slot, ten in all, and the private constructor
 * casts the nine id slots into the base class's parameters. No variables or observed fields exist,
 * so dirtyFlags is only a pending flag that invalidateAll sets to 1 and executeBindings resets.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are fixed here and must match the bindings[] indices the private
        // constructor reads; R.id.banner mapping to 3 is why bindings[3] is cast to Banner.
        sViewsWithIds.put(R.id.sr_live_wallpaper_list, 1);
        sViewsWithIds.put(R.id.view_ad, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.rv_recommend_wallpaper, 4);
        sViewsWithIds.put(R.id.tv_more2, 5);
        sViewsWithIds.put(R.id.rv_recommend, 6);
        sViewsWithIds.put(R.id.tv_more3, 7);
        sViewsWithIds.put(R.id.rv_video_recommend, 8);
        sViewsWithIds.put(R.id.rv_wallpaper_recommend, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 for the root plus slots 1 to 9 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in base-constructor order, not slot order; a view whose class differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so that setRootTag, on the next line, can store this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
