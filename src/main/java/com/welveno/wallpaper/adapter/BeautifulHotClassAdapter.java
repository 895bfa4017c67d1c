/*
 * Binds hot-category records into item_hot_class rows through data binding: the record's name goes
 * into a text view, and its image URL is loaded with Glide, center-cropped, with a placeholder
 * shown while loading or on failure.
 */
package com.welveno.wallpaper.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ItemHotClassBinding;
import com.welveno.wallpaper.model.BeautifulHotClassRecord;

public final class BeautifulHotClassAdapter extends BaseQuickAdapter<BeautifulHotClassRecord, BaseDataBindingHolder<ItemHotClassBinding>> {

    public BeautifulHotClassAdapter() {
        // Passing null data makes the adapter start with an empty list that is filled later.
        super(R.layout.item_hot_class, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHotClassBinding> holder, BeautifulHotClassRecord item) {
        var binding = holder.getDataBinding();
        // When the row has no data binding, it is left unbound.
        if (binding != null) {
            binding.tvName.setText(item.getName());
            Glide.with(binding.iv).applyDefaultRequestOptions(
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
            ).load(item.getUrl()).into(binding.iv);
        }
    }
}
