/*
 * Binds RecommendWallpaperModel items: the wallpaper URL is loaded into the cover with 25 px
 * rounded corners. Then the first true check among styles A, B, E and F resizes the cover, hides
 * the like row, reloads the image or sets the name. The like count is written last for every item.
 * The constructor supplies no list, so the data has to be given to the adapter later.
 */
package com.welveno.wallpaper.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.model.RecommendWallpaperModel;

import unnamed.AppConfig;
import unnamed.DimenUtil;
import unnamed.ScreenUtil;

/**
 * Binds RecommendWallpaperModel items. The super constructor receives item_recommend_wallpaper and no list.
 */
public final class RecommendWallpaperAdapter extends BaseQuickAdapter<RecommendWallpaperModel, BaseViewHolder> {
    protected RecommendWallpaperAdapter() {
        super(R.layout.item_recommend_wallpaper, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendWallpaperModel item) {
        // The holder is kept out of recycling because the visibility and size changes below
        // persist on the view and are never undone.
        holder.setIsRecyclable(false);
        if (item.isFromHomePage()){
            holder.<LinearLayout>getView(R.id.llLike).setVisibility(View.VISIBLE);
        }
        // The cover view is looked up once and shared by the first load and all style branches.
        ImageView coverImageView = holder.itemView.findViewById(R.id.iv_video_cover);

        // Unlike the newest-video adapter, this request sets no placeholder or error image, so the
        // view stays empty until the image arrives.
        Glide.with(holder.itemView.getContext())
                .applyDefaultRequestOptions(new RequestOptions()
                        .transform(new RoundedCorners(25))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                )
                .load(item.getUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(coverImageView);
        if (AppConfig.INSTANCE.isStyleA()){
            // Style A hides the like row even for home-page items, overriding the VISIBLE set just
            // above.
            holder.<LinearLayout>getView(R.id.llLike).setVisibility(View.GONE);
            ViewGroup.LayoutParams imageLayoutParams = coverImageView.getLayoutParams();
            // On a 1080 x 2340 screen this makes the cover 1080 / 2 - 10 = 530 wide and 2340 / 4 -
            // 10 = 575 high, two per row.
            imageLayoutParams.width = ScreenUtil.getScreenWidth() / 2 - 10;
            imageLayoutParams.height = ScreenUtil.getScreenHeight() / 4 - 10;
            coverImageView.setLayoutParams(imageLayoutParams);
        }else if (AppConfig.INSTANCE.isStyleB()){
            ViewGroup.LayoutParams imageLayoutParams = coverImageView.getLayoutParams();
            // Style B sets only the width; the height comes from the layout.
            imageLayoutParams.width = ScreenUtil.getScreenWidth() / 2 - 10;
            coverImageView.setLayoutParams(imageLayoutParams);
        }else if (AppConfig.INSTANCE.isStyleE()){
            // This reloads the same URL into the same view with an extra corner transform of
            // DimenUtil.dp2px(13). It replaces the first request.
            Glide.with(holder.itemView.getContext())
                    .applyDefaultRequestOptions(new RequestOptions()
                            .transform(new RoundedCorners(25))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                    ).load(item.getUrl()).transition(DrawableTransitionOptions.withCrossFade()).transform(new RoundedCorners(DimenUtil.dp2px(13)))
                    .into(coverImageView);
        }else if (AppConfig.INSTANCE.isStyleF()){
            // tv_recommend_name is touched only in style F. It is hidden when the name is empty
            // and filled with the name otherwise; getName() must not be null.
            if (item.getName().length() == 0){
                TextView nameTextView =  holder.itemView.findViewById(R.id.tv_recommend_name);
                nameTextView.setVisibility(View.GONE);
            }else {
                TextView nameTextView =  holder.itemView.findViewById(R.id.tv_recommend_name);
                nameTextView.setText(item.getName());
            }
        }
        // The like count is set in every style, including style A where its row is hidden.
        holder.setText(R.id.tvLikeCount, String.valueOf(item.getCountLike()));
    }
}
