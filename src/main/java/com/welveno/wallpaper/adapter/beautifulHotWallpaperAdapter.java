/*
 * Binds BeautifulDayWrapperRecord items through data binding. The generated
 * ItemBeautifulWallpaperBinding exposes wallpaperImage, and each item's getUrls value is loaded
 * into it. The image is center-cropped with 25 px rounded corners, a placeholder and an error
 * image.
 */
package com.welveno.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ItemBeautifulWallpaperBinding;
import com.welveno.wallpaper.model.BeautifulDayWrapperRecord;

/**
 *  @desc 唯美壁纸适配器
 */
public final class beautifulHotWallpaperAdapter extends BaseQuickAdapter<BeautifulDayWrapperRecord, BaseDataBindingHolder<ItemBeautifulWallpaperBinding>> {
    /**
     * No list is passed, so the data has to be given to the adapter after construction.
     */
    public beautifulHotWallpaperAdapter() {
        super(R.layout.item_beautiful_wallpaper, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemBeautifulWallpaperBinding> holder, BeautifulDayWrapperRecord item) {
        // getDataBinding returns the binding created for this row's item_beautiful_wallpaper
        // layout.
        ItemBeautifulWallpaperBinding binding = holder.getDataBinding();
        // When the holder has no binding, the row is left unbound and no image request is made.
        if (binding != null) {
            ImageView imageView = binding.wallpaperImage;
            // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image.
            // AUTOMATIC leaves the cache choice to Glide based on the image source.
            Glide.with(imageView).applyDefaultRequestOptions((new RequestOptions()).transform(new CenterCrop(), new RoundedCorners(25))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.mipmap.ic_image_loding).placeholder(R.mipmap.ic_image_loding))
                    .load(item.getUrls()).into(imageView);
        }

    }


}
