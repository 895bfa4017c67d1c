package com.welveno.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.greenrobot.eventbus.EventBus;
import unnamed.ViewModelClassResolver;

/**
 * Fragment base of the app's pages: inflates the data-bound layout, creates the page's view model
 * and defers the first data load. With lazy loading enabled (the default), lazyLoadData runs on the
 * first onResume; with it disabled, it runs right after initView and initDataObserver. Either way
 * it runs once per fragment instance, while initView runs every time the view is created.
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends Fragment implements CoroutineScope {

    /**
     * Backs getCoroutineContext. It is cancelled in onDestroy, so coroutines started on this
     * fragment end with it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    protected DB mBinding;

    private VM mViewModel;

    private boolean isFirstLoad = true;

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initDataObserver();

    public abstract void lazyLoadData();

    public boolean isLazyLoadEnabled() {
        return true;
    }

    /**
     * A page with @Subscribe methods returns true: it is registered on EventBus while its view
     * exists, as BaseActivity registers its screens.
     */
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so each page keeps its own view model across configuration
        // changes.
        mViewModel = (VM) new ViewModelProvider(this).get(ViewModelClassResolver.resolve(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initDataObserver();
        if (needsEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!isLazyLoadEnabled() && isFirstLoad) {
            isFirstLoad = false;
            lazyLoadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the call, so a throwing lazyLoadData does not run again.
        if (isLazyLoadEnabled() && isFirstLoad) {
            isFirstLoad = false;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    /**
     * The binding of the current view; null before onCreateView.
     */
    public final DB getDataBinding() {
        return mBinding;
    }

    public final DB getBinding() {
        return mBinding;
    }

    public final DB getViewBinding() {
        return mBinding;
    }

    /**
     * Null before onCreate.
     */
    public final VM getViewModel() {
        return mViewModel;
    }
}
