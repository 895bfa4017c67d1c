/*
 * Two-column wallpaper list adapter built on BaseListAdAdapter: it supplies the item layout, ad
 * layout, ad container id and counts that the base class reads, loads each wallpaper image with
 * Glide into the view with id iv, and forwards clicks to an optional listener with the item's
 * current position.
 */
package com.welveno.wallpaper.adapter;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welveno.videogallery.ui.adapter.BaseListAdViewHolder;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.model.BaseWallpaperModel;
import com.welveno.wallpaper.ui.adapter.BaseListAdAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ClickUtils;

public final class BeautifulWallpaperAdapter extends BaseListAdAdapter<BaseWallpaperModel> {

    /**
     * The listener is checked on each click, so one set after rows are bound still receives
     * clicks; while it is null, clicks are ignored.
     */
    private Function2<BaseWallpaperModel, Integer, Unit> listener;

    public BeautifulWallpaperAdapter(FragmentActivity activity) {
        super(activity);
    }


    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_beautiful_wallpaper_data;
    }

    @Override
    public int getAdLayoutId() {
        return R.layout.item_common_ad_layout;
    }

    @Override
    public int getAdContainerId() {
        return R.id.fl_ad;
    }


    @Override
    public int getPreloadCount() {
        return 2;
    }

    @Override
    public int getAdPosition() {
        return 1;
    }


    @Override
    public void bindItem(BaseListAdViewHolder holder, BaseWallpaperModel item) {
        var iv = holder.getViewOrNull(R.id.iv);
        if (iv != null) {
            // Rounded corners of radius 25, center crop and automatic disk caching are set as
            // defaults on this view's RequestManager, and the loading image doubles as the error
            // image.
            Glide.with(iv).applyDefaultRequestOptions(
                    new RequestOptions().transform(new RoundedCorners(25))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
            ).load(item.getUrl()).into((ImageView) iv);
        }
        /// 条目点击
        ClickUtils.onClick(holder.itemView, it -> {
            if (listener != null) {
                // The position comes from indexOf at click time rather than being captured at bind
                // time, so it stays current after list changes; it is -1 if the item was removed
                // and the first match if equal items repeat.
                listener.invoke(item, getData().indexOf(item));
            }
            return Unit.INSTANCE;
        });
    }


    public void setListener(Function2<BaseWallpaperModel, Integer, Unit> listener) {
        this.listener = listener;
    }

}
