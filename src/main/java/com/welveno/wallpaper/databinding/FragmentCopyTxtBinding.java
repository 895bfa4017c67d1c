/*
 * Exposes a single RecyclerView of one layout to callers; the generated subclass passes in the
 * view it found when mapping the layout.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_copy_txt: the page's list, assigned once and never null.
 */
public abstract class FragmentCopyTxtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is forwarded as is; the subclass passes 0.
   */
  protected FragmentCopyTxtBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
