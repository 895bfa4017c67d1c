/*
 * Builds the binding object for a layout whose FrameLayout root contains a RecyclerView and which
 * declares no variables. The public constructor has mapBindings walk the inflated tree into a
 * two-slot array, with the root at slot 0 and the list at the slot sViewsWithIds assigns to its
 * id. The private constructor unpacks that array, tags the root and marks itself dirty. dirtyFlags
 * is the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under the instance lock.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.R;

public class FragmentClassifyComplimentWallpaperBindingImpl extends FragmentClassifyComplimentWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so no included-layout table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts at -1, which is nonzero, so the binding already reports pending work before the
     * constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public FragmentClassifyComplimentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots in total, counting the FrameLayout root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentClassifyComplimentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observable fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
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
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
