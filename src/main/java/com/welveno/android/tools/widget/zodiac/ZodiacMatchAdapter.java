/*
 * Shows a list of strings as selectable match cells, with exactly one cell marked as selected. The
 * constructor fixes whether the female or the male image set is used. selectPosition starts at 0,
 * so the first item counts as selected until setSelectPosition is called. That call rebinds every
 * row, and convert then gives the selected row the active image and background and all other rows
 * the default ones.
 */
package com.welveno.android.tools.widget.zodiac;

import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeFrameLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.android.tools.widget.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class ZodiacMatchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isFemale;

    /**
     * Defaults to 0, so getSelectString returns the first item before any explicit selection.
     */
    private int selectPosition;

    public ZodiacMatchAdapter(@NotNull ArrayList<String> data, boolean isFemale) {
        super(R.layout.item_zodiac_match, data);
        this.isFemale = isFemale;
    }

    /**
     * Unlike ZodiacAdapter.getChoose, this reads the list with no range check on selectPosition.
     */
    public String getSelectString() {
        return getData().get(selectPosition);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull String item) {
        ShapeFrameLayout shapeLayout = helper.getView(R.id.flItemZodiacMatch);
        ImageView imageView = helper.getView(R.id.ivItemZodiacMatch);
        ((TextView) helper.getView(R.id.tvItemZodiacMatch)).setText(item);
        // Gender picks only the image; the active and default backgrounds are the same for both
        // branches.
        if (isFemale) {
            if (selectPosition == helper.getLayoutPosition()) {
                imageView.setImageResource(R.mipmap.bg_female_active);
                shapeLayout.setBackgroundResource(R.drawable.item_zodiac_active_bg);
            } else {
                imageView.setImageResource(R.mipmap.bg_female_default);
                shapeLayout.setBackgroundResource(R.drawable.item_zodiac_default_bg);
            }
        } else {
            if (selectPosition == helper.getLayoutPosition()) {
                imageView.setImageResource(R.mipmap.bg_male_active);
                shapeLayout.setBackgroundResource(R.drawable.item_zodiac_active_bg);
            } else {
                imageView.setImageResource(R.mipmap.bg_male_default);
                shapeLayout.setBackgroundResource(R.drawable.item_zodiac_default_bg);
            }
        }
    }
}
