/*
 * Binds guess-like records into horizontal rows through data binding: the cover image is loaded
 * with Glide with rounded corners and a cross-fade, and the record's name and collect count fill
 * two text views.
 */
package com.welveno.wallpaper.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ItemGuesslikeHorizontalBinding;
import com.welveno.wallpaper.model.GuessLikeRecord;

public final class GuessLikeHorizontalAdapter extends BaseQuickAdapter<GuessLikeRecord, BaseDataBindingHolder<ItemGuesslikeHorizontalBinding>> {

    public GuessLikeHorizontalAdapter() {
        super(R.layout.item_guesslike_horizontal, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGuesslikeHorizontalBinding> holder, GuessLikeRecord item) {
        final var binding = holder.getDataBinding();
        if (binding != null) {
            // Corner radius 15 and center crop are applied as default options on this view's
            // RequestManager, while the cross-fade transition is set on this request only.
            Glide.with(binding.iv).applyDefaultRequestOptions(
                    new RequestOptions().transform(new RoundedCorners(15))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
            ).load(item.getUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(binding.iv);
            binding.tvName.setText(item.getName());
            // String.valueOf turns the count into text, whereas TextView.setText given an int
            // would treat it as a string resource id.
            binding.tvCollectNum.setText(String.valueOf(item.getCollectNum()));
        }
    }
}
