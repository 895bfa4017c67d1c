/*
 * Binds the user page layout: mapBindings fills a fifteen-slot array from the id table in the
 * static block. The private constructor casts slots 1 to 14 into FragmentUserBinding's fields and
 * keeps slot 0 as the LinearLayout root. Slot numbers follow the table while the parent takes its
 * views in field order, so the argument list jumps between slots. No variables or observables are
 * bound; the dirty flag only records whether a pass is pending.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot. A view gets a slot only if its id is listed here,
        // so a new view needs an entry and a count above its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info_layout, 1);
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.user_nickname, 3);
        sViewsWithIds.put(R.id.user_signature, 4);
        sViewsWithIds.put(R.id.user_settings, 5);
        sViewsWithIds.put(R.id.user_collect_num, 6);
        sViewsWithIds.put(R.id.user_download_num, 7);
        sViewsWithIds.put(R.id.user_history_num, 8);
        sViewsWithIds.put(R.id.user_my_video, 9);
        sViewsWithIds.put(R.id.user_my_image, 10);
        sViewsWithIds.put(R.id.user_my_group_image, 11);
        sViewsWithIds.put(R.id.view_ad, 12);
        sViewsWithIds.put(R.id.user_tab, 13);
        sViewsWithIds.put(R.id.user_view_pager, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, so a pass already counts as pending before invalidateAll sets 1.
     */
    private long dirtyFlags = -1;

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen listed ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are not ascending:
        // userAvatar is slot 2 but userInfoLayout is slot 1. The casts check only types, so
        // swapping two TextView slots such as 9 and 10 would compile and run.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[13]
                , (androidx.viewpager2.widget.ViewPager2) bindings[14]
                , (android.widget.FrameLayout) bindings[12]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the child views are placed by id through the table.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which with nothing bound only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that hasPendingBindings and executeBindings also take.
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
        // Every id reports success and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag that invalidateAll set, so hasPendingBindings returns false until
            // the next invalidation.
            this.dirtyFlags = 0;
        }
    }
}
