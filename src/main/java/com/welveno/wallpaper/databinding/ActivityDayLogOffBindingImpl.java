/*
 * Wraps the inflated day log-off layout with a single dirty flag. invalidateAll sets the flag to 1
 * and asks for a rebind, executeBindings sets it back to 0, and hasPendingBindings reports true
 * while the flag is non-zero.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_day_log_off: the FrameLayout root is its only slot, and it has no binding variables.
 */
public class ActivityDayLogOffBindingImpl extends ActivityDayLogOffBinding {

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * -1 counts as dirty, so the binding is pending from the first moment it exists.
     */
    private long dirtyFlags = -1;

    public ActivityDayLogOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding only the root; no included layouts and no ids to look up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityDayLogOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        // The single mapped slot at index 0 is the root view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested after the lock is released, not while holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // For example, the flag is 1 after construction and 0 once executeBindings has
                // run.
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
        // No field is observed, so every id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view changes.
            this.dirtyFlags = 0;
        }
    }
}
