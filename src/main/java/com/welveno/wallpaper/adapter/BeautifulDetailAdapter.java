/*
 * Three-column wallpaper grid adapter built on BaseListAdAdapter: it supplies the layout ids, ad
 * container id and counts that the base class reads, binds each wallpaper's image with Glide, and
 * reports clicks to an optional listener together with the item's current index in the data list.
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

public final class BeautifulDetailAdapter extends BaseListAdAdapter<BaseWallpaperModel> {

    /**
     * The listener is read when a click happens, not when the row is bound, so setting it later
     * still affects rows already on screen.
     */
    private Function2<BaseWallpaperModel, Integer, Unit> listener;

    public BeautifulDetailAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_beautiful_wallpaper;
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
        return 2;
    }

    @Override
    public void bindItem(BaseListAdViewHolder holder, BaseWallpaperModel item) {
        // The image is loaded only if the item layout contains a view with id iv, which is then
        // cast to ImageView.
        var iv = holder.getViewOrNull(R.id.iv);
        if (iv != null) {
            // applyDefaultRequestOptions sets these options as defaults on the RequestManager
            // returned for this view, and the load then uses them; the same loading image serves
            // as the placeholder and as the error image.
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
            // The index is looked up on each click, so it follows later inserts or removals;
            // indexOf returns the first equal item, or -1 if the item is no longer in the list.
            var currentPos = getData().indexOf(item);
            if (listener != null) {
                listener.invoke(item, currentPos);
            }
            return Unit.INSTANCE;
        });
    }


    public void setListener(Function2<BaseWallpaperModel, Integer, Unit> listener) {
        this.listener = listener;
    }
}
