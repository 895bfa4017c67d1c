/*
 * Delays a subclass's first data load until the fragment first resumes, and records whether it is
 * currently between onResume and onPause. lazyLoadData runs once per instance unless a subclass
 * resets the flag through setFirstLoad(true); manualClick and appFromBackground are abstract hooks
 * that this class never calls itself.
 */
package com.welveno.android.tools.base;

public abstract class BaseLazyFragment<VM extends BaseViewModel<?>> extends BaseFragment<VM> {
    private boolean isFirstLoad = true;
    private boolean isFragmentVisible;

    public abstract void lazyLoadData();

    public abstract void manualClick();

    public abstract void appFromBackground();

    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = true;
        if (isFirstLoad) {
            // The flag is cleared before loading, so if lazyLoadData throws, later resumes will
            // not retry the load.
            isFirstLoad = false;
            lazyLoadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause so subclass code still sees it as visible while pausing.
        isFragmentVisible = false;
    }


    protected final boolean isFirstLoad() {
        return isFirstLoad;
    }

    protected final void setFirstLoad(boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
    }

    protected final boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    protected final void setFragmentVisible(boolean isFragmentVisible) {
        this.isFragmentVisible = isFragmentVisible;
    }
}
