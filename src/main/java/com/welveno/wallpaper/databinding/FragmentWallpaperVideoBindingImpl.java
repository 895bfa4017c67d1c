/*
 * Binds a FrameLayout root with a plain view, a SmartRefreshLayout and a MySmartRecyclerView. The
 * public constructor maps the view tree into a four-slot array, and the private one passes slots
 * 1, 3 and 2 into the base fields, which also fills the second list field from the same slot. No
 * variable or observed field exists, so the dirty flag only records a pending pass.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.R;

public class FragmentWallpaperVideoBindingImpl extends FragmentWallpaperVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_video_null_data, 1);
        sViewsWithIds.put(R.id.fragment_video_smart, 2);
        // fragment_video_recycler takes slot 3, the single source for both list fields of the base
        // class.
        sViewsWithIds.put(R.id.fragment_video_recycler, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentWallpaperVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWallpaperVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 to match the base constructor's view, list,
        // refresh-layout order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.welveno.wallpaper.view.weight.MySmartRecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root before
        // invalidateAll requests the first pass.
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
        // Resets the flag under the lock, so hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
