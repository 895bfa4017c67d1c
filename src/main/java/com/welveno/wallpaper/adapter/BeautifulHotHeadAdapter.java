/*
 * Binds head records into item_hot_head rows: each row shows only an image, loaded with Glide from
 * the record's getUrls() value, center-cropped and cached automatically, with a placeholder while
 * loading or on failure.
 */
package com.welveno.wallpaper.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ItemHotHeadBinding;
import com.welveno.wallpaper.model.BeautifulHotHeadRecord;

public final class BeautifulHotHeadAdapter extends BaseQuickAdapter<BeautifulHotHeadRecord, BaseDataBindingHolder<ItemHotHeadBinding>> {

    public BeautifulHotHeadAdapter() {
        // Passing null data starts the adapter with an empty list.
        super(R.layout.item_hot_head, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHotHeadBinding> holder, BeautifulHotHeadRecord item) {
        var binding = holder.getDataBinding();
        // Rows without a data binding are skipped.
        if (binding != null) {
            Glide.with(binding.iv).applyDefaultRequestOptions(
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
            ).load(item.getUrls()).into(binding.iv);
        }
    }
}
