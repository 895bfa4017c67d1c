/*
 * Shows a list of image URL strings as center-cropped thumbnails with rounded corners. In style D,
 * the row at position 0 also shows headView. Every other row, and every row in the other styles,
 * hides it.
 */
package com.welveno.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.wallpaper.R;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.DimenUtil;

public final class WallpaperGroupHorizontalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The given list of URLs becomes the adapter's data, each bound into
     * item_wallpaper_group_image_layout.
     */
    public WallpaperGroupHorizontalAdapter(ArrayList<String> list) {
        super(R.layout.item_wallpaper_group_image_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // headView's visibility is set on every bind, in both directions, so a reused holder
        // cannot keep a header from another position.
        if (AppConfig.INSTANCE.isStyleD()) {
            // getLayoutPosition is the holder's current position in the layout, so only the first
            // row gets the header.
            if (holder.getLayoutPosition() == 0){
                holder.setVisible(R.id.headView,true);
            }else {
                holder.setGone(R.id.headView,true);
            }
        }else {
            holder.setGone(R.id.headView,true);
        }
        // The image view is found by id on each bind, and its context is used to convert the
        // corner radius.
        ImageView imageView = holder.getView(R.id.item_wallpaper_group_type);
        // The corner radius is 10 converted through DimenUtil.dp2px with the view's context. Images
        // are cached under DiskCacheStrategy.ALL.
        Glide.with(imageView)
                .applyDefaultRequestOptions(new RequestOptions().fitCenter()
                        .transform(new CenterCrop(), new RoundedCorners(DimenUtil.dp2px(10, imageView.getContext())))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).load(item)
                .into(imageView);
    }

}
