/*
 * Binds the layout's views into the base class fields. mapBindings walks the root view tree into a
 * four-slot array, and the private constructor casts the slots to views. A single dirty-flag word
 * tracks whether a rebind is pending. No variables or observed fields exist here, so
 * executeBindings only clears that word, and setVariable and onFieldChange do no work.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.wallpaper.R;

public class ActivityGuessLikeLiveWallpaperBindingImpl extends ActivityGuessLikeLiveWallpaperBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root and
        // slot 1 is a view with no id entry, matched by its binding tag, so ll_top and rcv_list
        // take slots 2 and 3.
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.rcv_list, 3);
    }

    // views
    private final RelativeLayout rootLayout;
    private final LinearLayoutCompat layoutCompat;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the word to 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityGuessLikeLiveWallpaperBindingImpl(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGuessLikeLiveWallpaperBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Slot 2 becomes llTop and slot 3 becomes rcvList, matching the indexes put into
        // sViewsWithIds.
        super(bindingComponent, root, 0, (View) bindings[2]
                , (RecyclerView) bindings[3]);

        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.layoutCompat = (LinearLayoutCompat) bindings[1];
        this.layoutCompat.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is what makes hasPendingBindings report false after the first pass.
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
