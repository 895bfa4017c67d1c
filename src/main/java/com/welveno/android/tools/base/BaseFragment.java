package com.welveno.android.tools.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment base of the tool library's pages; VM names the page's view model.
 */
public abstract class BaseFragment<VM extends BaseViewModel<?>> extends Fragment {
}
