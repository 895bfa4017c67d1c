/*
 * Builds the binding for a layout with two text views under a ShapeLinearLayout root. The public
 * constructor maps the view tree into a three-slot array through sViewsWithIds, and the private
 * one casts the slots into the base fields and the root. No variable or observed field exists, so
 * a binding pass only clears the dirty flag.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.R;

public class FragmentUserEncouragementBindingImpl extends FragmentUserEncouragementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; the largest slot, 2, is why mapBindings
        // is asked for length 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_refresh_body_tv, 1);
        sViewsWithIds.put(R.id.must_refresh_encouragement_any, 2);
    }

    // views
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout rootLayout;
    /**
     * The value -1 sets every bit before the constructor runs invalidateAll; the field is read and
     * written only under the instance lock.
     */
    private long dirtyFlags = -1;

    public FragmentUserEncouragementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentUserEncouragementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
        // Clears the root layout's plain tag, then setRootTag attaches this binding to the root
        // view.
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
            // Nonzero means invalidateAll ran after the last executeBindings; right after
            // construction the value is 1, so this returns true.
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
