/*
 * Holds the one SurfaceView of a video screen in a public final field, set once by the subclass
 * through the protected constructor.
 */
package com.welveno.wallpaper.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoBrowseBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView videoPlayView;

  protected FragmentVideoBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView videoPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayView = videoPlayView;
  }
}
