/*
 * Slot 0 is cast to ImageView and passed to the superclass, which keeps it as classifyImage, so no
 * separate root field exists. A dirty flag, set by invalidateAll and cleared by executeBindings
 * under the lock of this, is all the state kept.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding whose root view is itself the classify image, with no binding variables.
 */
public class ItemClassifyDesktopBindingImpl extends ItemClassifyDesktopBinding {

    /**
     * All bits set until the first executeBindings zeroes it.
     */
    private long dirtyFlags = -1;

    public ItemClassifyDesktopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding only the root image; no included layouts and no ids to look up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemClassifyDesktopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[0]
        );
        // classifyImage is assigned by the super call above, so this must come after it; it
        // removes the tag mapBindings read.
        this.classifyImage.setTag(null);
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
        // True for every id, with nothing stored.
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
