/*
 * Shows guess-like records in item_base_wallpaper rows, loading each record's image URL with Glide
 * into the view with id iv_video_cover, with rounded corners, center crop and a cross-fade.
 */
package com.welveno.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.model.GuessLikeRecord;

public final class HoriGuessLikeAdapter extends BaseQuickAdapter<GuessLikeRecord, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, GuessLikeRecord item) {
        // Marking the holder non-recyclable keeps RecyclerView from returning it to the recycled
        // pool and reusing it for another item.
        holder.setIsRecyclable(false);
        Glide.with(holder.itemView.getContext()).applyDefaultRequestOptions(
                new RequestOptions().transform(new RoundedCorners(15))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
        ).load(item.getUrl()).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) holder.itemView.findViewById(R.id.iv_video_cover));
    }

    /**
     * The constructor is protected on a final class, so only code in this package can create the
     * adapter; null data starts it with an empty list.
     */
    protected HoriGuessLikeAdapter() {
        super(R.layout.item_base_wallpaper, null);
    }
}
