/*
 * Connects the settings layout's eleven views to the fields of FragmentSettingsUserBinding.
 * mapBindings walks the inflated root into an eleven-slot array, and the private constructor casts
 * slots 1 to 10 into the parent's fields while keeping slot 0 as the LinearLayout root. No
 * variables or observables are bound, so the dirty-flag methods only mark one pending pass and
 * then clear it.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsUserBindingImpl extends FragmentSettingsUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null: no layouts are included, and with no id table mapBindings places
        // each view by its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentSettingsUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten child views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order; a cast throws
        // ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Switch) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each placed view has its binding tag cleared, so after this its tag no longer carries
        // mapping data.
        this.rootLayout.setTag(null);
        this.butTitleBack.setTag(null);
        this.aboutItem.setTag(null);
        this.feedbackItem.setTag(null);
        this.serviceItem.setTag(null);
        this.policyItem.setTag(null);
        this.notificationSwitch.setTag(null);
        this.cancelAccountItem.setTag(null);
        this.logoutItem.setTag(null);
        this.titleLayout.setTag(null);
        this.tvTitleBody.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending; the field starts at -1, so a pass is
            // already pending before this runs.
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
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending flag is cleared; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
