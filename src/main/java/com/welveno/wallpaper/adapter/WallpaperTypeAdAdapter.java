/*
 * Multi-type adapter over MultiItem entries. convert checks that the entry is non-null and then
 * hands the holder, with a null entry, to checkViewType. That method acts on the holder's view
 * type alone: type 1 always throws, and type 2 throws only when fl_ad is visible. Other types
 * return without touching the view.
 */
package com.welveno.wallpaper.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.wallpaper.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class WallpaperTypeAdAdapter extends BaseMultiItemQuickAdapter<WallpaperTypeAdAdapter.MultiItem, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, MultiItem entry) {
        // Intrinsics.checkNotNull throws a NullPointerException for a null entry before any view
        // is examined.
        Intrinsics.checkNotNull(entry);
        // The entry is not forwarded; checkViewType receives null and decides from the view type
        // alone.
        checkViewType(baseViewHolder, null);
    }

    protected void checkViewType(BaseViewHolder baseViewHolder, MultiItem entry) {
        // binding is not supported for these view types
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                // throw null raises a NullPointerException.
                throw null;
            case 2:
                // A type 2 row passes without error only when its fl_ad container is not VISIBLE.
                if (((ViewGroup) baseViewHolder.getView(R.id.fl_ad)).getVisibility() == View.VISIBLE) {
                    throw null;
                }
                break;
        }
    }

    /**
     * Subclasses supply getItemType, which BaseMultiItemQuickAdapter uses to pick the view type
     * tested in checkViewType.
     */
    public static abstract class MultiItem implements MultiItemEntity {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * A single shared Companion instance, built through the constructor that ignores its marker
     * argument; it holds no state.
     */
    public static final Companion companion = new Companion(null);
}
