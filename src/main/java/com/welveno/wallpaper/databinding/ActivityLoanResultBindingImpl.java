/*
 * Turns the loan-result layout into its binding. mapBindings collects the root plus seven
 * id-tagged views into eight slots, and the private constructor casts slots 1 to 7, a RecyclerView
 * among them, into the base class. The binding carries no variables, so after the constructor's
 * invalidateAll the only work left is executeBindings clearing the dirty flags.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.wallpaper.R;

public class ActivityLoanResultBindingImpl extends ActivityLoanResultBinding{


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rl_top takes slot 1 and must_recycler_view slot 7, and the array size of 8 passed to
        // mapBindings is one more than the highest slot.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.must_back_iv, 2);
        sViewsWithIds.put(R.id.ll_lr1, 3);
        sViewsWithIds.put(R.id.must_loan_every_month_tv, 4);
        sViewsWithIds.put(R.id.must_loan_all_tv, 5);
        sViewsWithIds.put(R.id.must_loan_interest_all_tv, 6);
        sViewsWithIds.put(R.id.must_recycler_view, 7);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityLoanResultBindingImpl(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLoanResultBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Slot 3, the LinearLayout, is passed first and slot 1, the RelativeLayout, last. The
        // three TextViews arrive as slots 5, 4 and 6, so their base-class order differs from the
        // id order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ImageView) bindings[2]
                , (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]
                , (RecyclerView) bindings[7], (RelativeLayout) bindings[1]);

        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Every call reports success while nothing is kept.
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
            // A non-zero value means invalidateAll has run since the last executeBindings.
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
