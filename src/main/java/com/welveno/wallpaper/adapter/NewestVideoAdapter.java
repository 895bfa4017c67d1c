/*
 * Binds NewestVideoModel items into item_newest_video rows. Each bind loads the cover through
 * Glide with rounded corners, a placeholder and an error image, then lets the first true style
 * check on AppConfig.INSTANCE (A through F, in that order) resize the cover and hide the tips, the
 * icon or the name. It ends by filling the name and the like count. Whether an item came from the
 * home page decides whether the like row is shown and, in several styles, the cover's size. All
 * sizes come from ScreenUtil's screen width and height, read at bind time.
 */
package com.welveno.wallpaper.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.model.NewestVideoModel;

import java.util.List;

import unnamed.AppConfig;
import unnamed.DimenUtil;
import unnamed.ScreenUtil;

public final class NewestVideoAdapter extends BaseQuickAdapter<NewestVideoModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, NewestVideoModel item) {
        // The holder is kept out of recycling because this method changes layout params and
        // visibilities in place and never sets them back. For example, llLike is only ever set
        // VISIBLE, so a reused row could carry those changes into an unrelated item.
        holder.setIsRecyclable(false);
        if (item.isFromHomePage()){
            // The like row is shown only for home-page items; no code here hides it again.
            holder.<LinearLayout>getView(R.id.llLike).setVisibility(View.VISIBLE);
        }
        // RoundedCorners(15) is in pixels. applyDefaultRequestOptions sets these options as the
        // defaults of the RequestManager for this context, and load, transition and into then
        // build the actual request.
        Glide.with(holder.itemView.getContext())
                .applyDefaultRequestOptions(new RequestOptions()
                        .transform(new RoundedCorners(15))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop().error(R.mipmap.ic_image_loding).placeholder(R.mipmap.ic_image_loding)
                )
                .load(item.getCover())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) holder.itemView.findViewById(R.id.iv_video_cover));

        // Style A hides the icon and the tips, then sizes the cover from the screen width for home
        // items and from width and height for the others.
        if (AppConfig.INSTANCE.isStyleA()){
            holder.itemView.findViewById(R.id.icon_iv).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.ll_tips).setVisibility(View.GONE);
            if (item.isFromHomePage()){
                ImageView coverImageView = holder.itemView.findViewById(R.id.iv_video_cover);
                ViewGroup.LayoutParams coverLayoutParams = coverImageView.getLayoutParams();
                // With a screen 1080 px wide, the width is 1080 / 3 - 10 = 350 and the height is
                // 1080 / 3 = 360, so home covers are nearly square.
                coverLayoutParams.width = ScreenUtil.getScreenWidth() / 3 - 10;
                coverLayoutParams.height = ScreenUtil.getScreenWidth() / 3;
                // getItemPosition finds the item's index in the adapter data. Only the item at
                // index 0 is doubled, to 700 x 720 on a 1080 px screen, so it stands out from the
                // others.
                if (getItemPosition(item) == 0){
                    coverLayoutParams.height = coverLayoutParams.height * 2;
                    coverLayoutParams.width = coverLayoutParams.width * 2;
                }else {
                    coverLayoutParams.height = coverLayoutParams.height;
                    coverLayoutParams.width = coverLayoutParams.width;
                }
                coverImageView.setLayoutParams(coverLayoutParams);
            }else {
                ImageView coverImageView = holder.itemView.findViewById(R.id.iv_video_cover);
                // adjustViewBounds lets the image keep its aspect ratio inside these bounds. On a
                // 1080 x 2340 screen the bounds are 350 wide and 2340 / 5 - 10 = 458 high.
                coverImageView.setAdjustViewBounds(true);
                ViewGroup.LayoutParams coverLayoutParams = coverImageView.getLayoutParams();
                coverLayoutParams.width = ScreenUtil.getScreenWidth() / 3 - 10;
                coverLayoutParams.height = ScreenUtil.getScreenHeight() / 5 - 10;
                coverImageView.setLayoutParams(coverLayoutParams);
            }
        }else if (AppConfig.INSTANCE.isStyleB()){
            // For non-home items, style B sets only the width, so the height stays whatever the
            // layout gives it.
            if (!item.isFromHomePage()){
                holder.itemView.findViewById(R.id.ll_tips).setVisibility(View.GONE);
                ImageView coverImageView = holder.itemView.findViewById(R.id.iv_video_cover);
                coverImageView.setAdjustViewBounds(true);
                ViewGroup.LayoutParams coverLayoutParams = coverImageView.getLayoutParams();
                coverLayoutParams.width = ScreenUtil.getScreenWidth() / 3 - 10;
                coverImageView.setLayoutParams(coverLayoutParams);
            }else {
                ImageView coverImageView = holder.itemView.findViewById(R.id.iv_video_cover);
                ViewGroup.LayoutParams coverLayoutParams = coverImageView.getLayoutParams();
                coverLayoutParams.width = ScreenUtil.getScreenWidth() / 3 - 10;
                // Style B home covers use a third of the screen height, for example 2340 / 3 =
                // 780, instead of a value based on the width.
                coverLayoutParams.height = ScreenUtil.getScreenHeight() / 3;
                coverImageView.setLayoutParams(coverLayoutParams);
            }
        }else if (AppConfig.INSTANCE.isStyleC()){
            if (!item.isFromHomePage()){
                CardView coverCardView = holder.getView(R.id.fl_video_cover);
                ViewGroup.LayoutParams cardViewLayoutParams = coverCardView.getLayoutParams();
                // The card is set to WRAP_CONTENT so its height follows the resized image rather
                // than a fixed value from the layout.
                cardViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                coverCardView.setLayoutParams(cardViewLayoutParams);
                holder.itemView.findViewById(R.id.ll_tips).setVisibility(View.GONE);
                ImageView coverImageView = holder.itemView.findViewById(R.id.iv_video_cover);
                coverImageView.setAdjustViewBounds(true);
                ViewGroup.LayoutParams coverLayoutParams = coverImageView.getLayoutParams();
                coverLayoutParams.width = ScreenUtil.getScreenWidth() / 3 - 10;
                coverLayoutParams.height = ScreenUtil.getScreenHeight() / 5 - 10;
                coverImageView.setLayoutParams(coverLayoutParams);
            }
        }else if (AppConfig.INSTANCE.isStyleD()){
            if (!item.isFromHomePage()){
                CardView coverCardView = holder.getView(R.id.fl_video_cover);
                ViewGroup.LayoutParams cardViewLayoutParams = coverCardView.getLayoutParams();
                cardViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                coverCardView.setLayoutParams(cardViewLayoutParams);
                holder.itemView.findViewById(R.id.ll_tips).setVisibility(View.GONE);
                ImageView coverImageView = holder.itemView.findViewById(R.id.iv_video_cover);
                coverImageView.setAdjustViewBounds(true);
                ViewGroup.LayoutParams coverLayoutParams = coverImageView.getLayoutParams();
                // Style D uses half the width, giving two covers per row. A 1080 x 2340 screen
                // gives 530 x 575.
                coverLayoutParams.width = ScreenUtil.getScreenWidth() / 2 - 10;
                coverLayoutParams.height = ScreenUtil.getScreenHeight() / 4 - 10;
                coverImageView.setLayoutParams(coverLayoutParams);
            }
        }else if (AppConfig.INSTANCE.isStyleE()){
            // Style E loads the cover a second time into the same view, adding corners from
            // DimenUtil.dp2px(13). Glide's later request on a target replaces the earlier one.
            Glide.with(holder.itemView.getContext())
                    .applyDefaultRequestOptions(new RequestOptions()
                            .transform(new RoundedCorners(15))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop().error(R.mipmap.ic_image_loding).placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.getCover()).transition(DrawableTransitionOptions.withCrossFade()).transform(new RoundedCorners(DimenUtil.dp2px(13)))
                    .into((ImageView) holder.itemView.findViewById(R.id.iv_video_cover));
        }else if (AppConfig.INSTANCE.isStyleF()){
            // getName() must not be null here. The name view is hidden only when the string is
            // empty.
            if (item.getName().length() == 0){
                TextView nameTextView = holder.itemView.findViewById(R.id.tv_name);
                nameTextView.setVisibility(View.GONE);
            }
        }
        // The name and the like count are set for every style, even when tv_name was hidden above.
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tvLikeCount, String.valueOf(item.getCountLike()));
    }

    /**
     * The given list becomes the adapter's data, shown through item_newest_video.
     */
    public NewestVideoAdapter(List<NewestVideoModel> data) {
        super(R.layout.item_newest_video, data);
    }
}
