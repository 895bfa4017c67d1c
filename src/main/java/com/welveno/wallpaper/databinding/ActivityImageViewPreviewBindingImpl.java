/*
 * Binds the image-preview layout. mapBindings supplies a thirteen-slot array holding the root and
 * twelve id-tagged views, which the private constructor casts into the base class in that class's
 * parameter order. The pager slot is cast to the support ViewPager, not ViewPager2. After
 * construction, the only live state is the dirty-flag long that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welveno.wallpaper.R;

public class ActivityImageViewPreviewBindingImpl extends ActivityImageViewPreviewBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow these puts in order, and slot 0 stays the root, which gives the
        // size 13 passed to mapBindings.
        sViewsWithIds.put(R.id.vp2, 1);
        sViewsWithIds.put(R.id.tv_download_content, 2);
        sViewsWithIds.put(R.id.ll_collect, 3);
        sViewsWithIds.put(R.id.tv_collect, 4);
        sViewsWithIds.put(R.id.tv_download, 5);
        sViewsWithIds.put(R.id.iv_download, 6);
        sViewsWithIds.put(R.id.iv_download_ad, 7);
        sViewsWithIds.put(R.id.tvDL, 8);
        sViewsWithIds.put(R.id.tv_settings, 9);
        sViewsWithIds.put(R.id.iv_settings_ad, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_current_page, 12);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityImageViewPreviewBindingImpl(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityImageViewPreviewBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Arguments start with slot 11, iv_back, then slots 6, 7 and 10. tv_download at slot 5 and
        // tv_settings at slot 9 are cast to LinearLayout, so in the layout those ids must name
        // LinearLayouts, or building the binding throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[11], (ImageView) bindings[6]
                , (ImageView) bindings[7], (ImageView) bindings[10], (LinearLayout) bindings[3]
                , (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[8]
                , (LinearLayout) bindings[5], (TextView) bindings[2], (LinearLayout) bindings[9]
                , (ViewPager) bindings[1]);

        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        // After this, setRootTag links the binding to the root view, so a later lookup from the
        // view finds it.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
                // There are no observable fields, so every change report is declined.
                return false;
        }
    }


}
