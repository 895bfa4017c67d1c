/*
 * Holds the two text views of one layout in public final fields, filled once by the subclass
 * constructor so callers reach the views without lookups.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserEncouragementBinding extends ViewDataBinding {
  @NonNull
  public final TextView mustRefreshBodyTv;

  @NonNull
  public final TextView mustRefreshEncouragementAny;

  /**
   * The fields are final, so each view stays fixed for the life of the binding.
   */
  protected FragmentUserEncouragementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mustRefreshBodyTv, TextView mustRefreshEncouragementAny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustRefreshBodyTv = mustRefreshBodyTv;
    this.mustRefreshEncouragementAny = mustRefreshEncouragementAny;
  }
}
