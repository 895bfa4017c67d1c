package com.welveno.base.base;

import androidx.lifecycle.ViewModel;

/**
 * View model base of the app's screens. R names the repository a subclass works with; the base
 * itself holds no state. It is not abstract: screens declared with BaseViewModel<?> get an instance
 * of this class from ViewModelProvider, which needs the public no-argument constructor.
 */
public class BaseViewModel<R> extends ViewModel {
    public BaseViewModel() {
    }
}
