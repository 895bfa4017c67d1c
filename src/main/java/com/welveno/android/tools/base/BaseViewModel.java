package com.welveno.android.tools.base;

import androidx.lifecycle.ViewModel;

/**
 * View model base of the tool library's pages; T names the data it works with.
 */
public class BaseViewModel<T> extends ViewModel {
}
