/*
 * Feeds banner models to a banner view and picks the image source per item: in normal mode it
 * loads a cleaned copy of the model's URL, and in offline, debug or test-user mode it loads the
 * model's image source instead.
 */
package com.welveno.wallpaper.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.model.BannerModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

import unnamed.AppConfig3;
import kotlin.text.StringsKt;

/**
 * desc Banner 图片适配器
 */
public final class MyBannerImageAdapter extends BannerImageAdapter<BannerModel> {
    public MyBannerImageAdapter(ArrayList<BannerModel> listData) {
        super(listData);
    }

    @Override
    public void onBindView(BannerImageHolder bannerImageHolder, BannerModel data, int position, int pageSize) {
        if (bannerImageHolder != null) {
            // The options use fitCenter, so the whole image stays visible, and they cache both
            // original and transformed data on disk.
            var requestManager = Glide.with(bannerImageHolder.imageView).applyDefaultRequestOptions(
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
            );
            if (!AppConfig3.INSTANCE.isOffline() && !AppConfig3.INSTANCE.isDebugMode() && !AppConfig3.INSTANCE.isTestUser()) {
                // Backticks are removed first and surrounding whitespace is trimmed second, so "`
                // a.jpg `" becomes " a.jpg " and then "a.jpg".
                requestManager.load(StringsKt.trim(StringsKt.replace(data.getUrl(), "`", "", false)).toString()).into(bannerImageHolder.imageView);
            } else {
                requestManager.load(data.getImgSource()).into(bannerImageHolder.imageView);
            }
        }
    }
}
