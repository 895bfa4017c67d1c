/*
 * Binds VideoItemBean covers into item_wallpaper_video_layout rows. Each cover is center-cropped,
 * gets 25 px rounded corners, fades in and is cached on disk in both source and transformed form.
 * Style settings do not change how the items are shown.
 */
package com.welveno.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.bean.VideoItemBean;

public final class WallpaperVideoAdapter extends BaseQuickAdapter<VideoItemBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoItemBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.item_wallpaper_video);
        // The image view is fetched through the holder, which keeps the lookup for later binds of
        // the same row.
        Glide.with(imageView)
                .applyDefaultRequestOptions(
                        (new RequestOptions())
                                .fitCenter()
                                .transform(new CenterCrop(), new RoundedCorners(25))
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .load(item.getCoverUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * Passes item_wallpaper_video_layout and no list to BaseQuickAdapter.
     */
    protected WallpaperVideoAdapter() {
        // The constructor is protected in a final class, so it is reachable only from this
        // package. The data list is supplied later.
        super(R.layout.item_wallpaper_video_layout, null);
    }
}
