/*
 * Configures BaseListAdAdapter for a grid that mixes VideoItemBean cards with ad rows. It returns
 * fixed layout ids, the ad container id and span sizes to the base. getColumnCount is the only
 * value that varies: 3 under style G or H, otherwise 2. bindItem loads each cover and, in style F
 * only, writes the collect number into tvLikeCount.
 */
package com.welveno.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.welveno.videogallery.ui.adapter.BaseListAdViewHolder;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.bean.VideoItemBean;
import com.welveno.wallpaper.ui.adapter.BaseListAdAdapter;

import unnamed.AppConfig;

public final class VideoAdAdapter extends BaseListAdAdapter<VideoItemBean>{
    /**
     * The activity handed to the base adapter is kept here and exposed through getActivity.
     */
    private final FragmentActivity activity;
    private final int spanCount;

    public VideoAdAdapter(FragmentActivity activity, int spanCount) {
        super(activity);
        this.activity = activity;
        this.spanCount = spanCount;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public int getAdContainerId() {
        return R.id.item_wallpaper_ad;
    }

    @Override
    public int getAdLayoutId() {
        return R.layout.item_wallpaper_ad_layout;
    }

    @Override
    public int getFullSpanSize() {
        return 2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wallpaper_video_layout;
    }

    @Override
    public int getGridSpanSize() {
        return 2;
    }

    @Override
    public int getColumnCount() {
        // Styles G and H use three columns; every other style uses two.
        return (AppConfig.INSTANCE.isStyleG() || AppConfig.INSTANCE.isStyleH()) ? 3 : 2;
    }

    public final VideoItemBean getVideoItem(int position){
        // position indexes the data list directly and is passed straight to List.get.
        return super.getData().get(position);
    }


    @Override
    public void bindItem(BaseListAdViewHolder helper, VideoItemBean data) {
        View itemView = helper.itemView;
        // Among the chained scale options, the final centerCrop is the one in effect.
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(itemView)
                .applyDefaultRequestOptions(new RequestOptions()
                    .centerCrop()
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(R.mipmap.ic_image_loding)
                    .placeholder(R.mipmap.ic_image_loding)
                )
                .load(data.getCoverUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) itemView.findViewById(R.id.item_wallpaper_video));
        // Only style F fills tvLikeCount, and it uses the item's collect number.
        if (AppConfig.INSTANCE.isStyleF()){
            ((TextView) helper.itemView.findViewById(R.id.tvLikeCount)).setText(data.getCollectNum());
        }

    }
}
