/*
 * Connects the loan-new layout to its binding. mapBindings fills sixteen slots from the root, and
 * the private constructor casts the fifteen id-tagged slots into the base class, including an
 * EditText at slot 8 and a ShapeTextView from com.allen.library at slot 15. No data flows through
 * the binding afterwards; a dirty-flag long only records whether the rebind requested in the
 * constructor has run.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.welveno.wallpaper.R;

public class ActivityLoanNewBindingImpl extends ActivityLoanNewBinding{


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The camel-case ids take slots 1 to 7 and the snake-case ids take slots 8 to 15, with
        // slot 0 left for the root.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvRight, 5);
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.titleBarDivider, 7);
        sViewsWithIds.put(R.id.et_loan_num, 8);
        sViewsWithIds.put(R.id.tv_tool_loan_type, 9);
        // iv_right here and ivRight at slot 6 are two different ids held in separate slots.
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.tv_tool_loan_time, 11);
        sViewsWithIds.put(R.id.iv_right2, 12);
        sViewsWithIds.put(R.id.tv_tool_loan_rate, 13);
        sViewsWithIds.put(R.id.iv_right3, 14);
        sViewsWithIds.put(R.id.tv_start_loan, 15);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityLoanNewBindingImpl(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLoanNewBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: the EditText from slot 8 comes
        // first, then ImageViews from slots 2, 6, 10, 12 and 14, and the list ends with TextViews
        // from slots 13, 11 and 9.
        super(bindingComponent, root, 0, (EditText) bindings[8], (ImageView) bindings[2]
                , (ImageView) bindings[6], (ImageView) bindings[10], (ImageView) bindings[12]
                , (ImageView) bindings[14], (View) bindings[7]
                , (ConstraintLayout) bindings[1], (TextView) bindings[3]
                , (TextView) bindings[5], (ShapeTextView) bindings[15]
                , (TextView) bindings[4], (TextView) bindings[13]
                , (TextView) bindings[11], (TextView) bindings[9]);

        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root keeps a private field; every other slot lives in the base class.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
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
                return false;
        }
    }


}
