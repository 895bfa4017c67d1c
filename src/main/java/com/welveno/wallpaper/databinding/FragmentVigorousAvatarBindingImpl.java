/*
 * Binds the six-view screen under a ConstraintLayout root. mapBindings fills a seven-slot array
 * from the ids in sViewsWithIds, and the private constructor casts each slot to its view type and
 * passes them in the base constructor's order. With no variables or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only raise, test and clear one dirty flag.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.R;

public class FragmentVigorousAvatarBindingImpl extends FragmentVigorousAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered by this map; for example tv_mrjx takes slot 5, which the constructor
        // casts to TextView and passes as secondaryText.
        sViewsWithIds.put(R.id.iv_text, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.recycler_avatar, 4);
        sViewsWithIds.put(R.id.tv_mrjx, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentVigorousAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is slot 0 for the root plus the six mapped slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVigorousAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 2 (banner) comes
        // before slot 1 (iv_text), and slot 3 (tv_text) is passed last as textView.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 after construction leaves the flag nonzero until executeBindings runs.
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
