/*
 * Binds newest-video records into item_newest_video rows: it loads the cover with Glide into
 * iv_video_cover, sets the name and like count, and shows the like row only for items flagged as
 * coming from the home page.
 */
package com.welveno.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.model.NewestVideoModel;

public final class HoriNewVideoAdapter extends BaseQuickAdapter<NewestVideoModel, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, NewestVideoModel item) {
        // The holder is kept out of the recycled pool, so a row's views are not handed to another
        // item.
        holder.setIsRecyclable(false);
        // This only ever makes llLike visible; when the flag is false, the row keeps whatever
        // visibility its layout gives it.
        if (item.isFromHomePage()) {
            holder.getView(R.id.llLike).setVisibility(View.VISIBLE);
        }
        Glide.with(holder.itemView.getContext()).applyDefaultRequestOptions(
                new RequestOptions().transform(new RoundedCorners(15))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
        ).load(item.getCover()).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) holder.itemView.findViewById(R.id.iv_video_cover));

        holder.setText(R.id.tv_name, item.getName());
        // The like count is converted to text so that setText shows the number itself.
        holder.setText(R.id.tvLikeCount, String.valueOf(item.getCountLike()));
    }

    protected HoriNewVideoAdapter() {
        super(R.layout.item_newest_video, null);
    }
}
