/*
 * Maps the hot-recommend layout onto its binding. mapBindings gathers the root and six id-tagged
 * views into seven slots, and the private constructor casts them into the base fields. The
 * dirty-flag word records whether the rebind requested in the constructor has run yet.
 */
package com.welveno.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welveno.wallpaper.R;

public class ActivityHotRecommendBindingImpl extends ActivityHotRecommendBinding {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow these puts in order, and the casts in the constructor depend on exactly
    // this order.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_static, 4);
    sViewsWithIds.put(R.id.tv_trends, 5);
    sViewsWithIds.put(R.id.vp2, 6);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = 0xffffffffffffffffL;

  public ActivityHotRecommendBindingImpl(DataBindingComponent bindingComponent
      , View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityHotRecommendBindingImpl(DataBindingComponent bindingComponent
      , View root, Object[] bindings) {
    // tvStatic comes from slot 4 and tvTitle from slot 3; the two cross over because the base
    // constructor lists tvStatic before tvTitle.
    super(bindingComponent, root, 0, (ImageView) bindings[2]
        , (RelativeLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]
        , (TextView) bindings[5], (ViewPager2) bindings[6]);

    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A pass only resets the flags, since no expressions are bound.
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
      // The check runs under the lock because dirtyFlags is a long, and Java does not guarantee
      // that plain long writes are atomic, so an unlocked read could see a half-written value from
      // invalidateAll or executeBindings.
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
