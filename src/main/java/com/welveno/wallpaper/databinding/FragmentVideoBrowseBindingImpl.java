/*
 * Binds the video layout, whose FrameLayout root holds one SurfaceView. The public constructor
 * maps the view tree into a two-slot array, and the private one casts slot 1 to the surface and
 * slot 0 to the root. A dirty flag tracks pending passes, though a pass here only resets it.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.R;

public class FragmentVideoBrowseBindingImpl extends FragmentVideoBrowseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_play_view, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentVideoBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 is one more than the highest slot in sViewsWithIds, which is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentVideoBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.SurfaceView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding. invalidateAll
        // comes last, so the first pass is requested only after every field is set.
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
        // With zero local fields no id can match, so every call reports no change.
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
