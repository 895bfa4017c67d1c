/*
 * Binds zodiac items to grid cells and tracks one chosen position, drawing it differently from the
 * others. The constructor flag fixes both the item layout and the highlighting style. setChoose
 * stores the position and rebinds every row, which calls convert. getChoose reads the chosen
 * item's name back.
 */
package com.welveno.android.tools.widget.zodiac;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.android.tools.widget.R;

import java.util.ArrayList;

public final class ZodiacAdapter extends BaseQuickAdapter<ZodiacQueryActivity.ZodiacItem, BaseViewHolder> {

    /**
     * Adapter position of the chosen item; -1 means nothing is chosen yet.
     */
    private int curPosition = -1;

    private final boolean mSelectorFlag;

    public ZodiacAdapter(boolean selectorFlag, ArrayList<ZodiacQueryActivity.ZodiacItem> data) {
        super(selectorFlag ? R.layout.item_zodiac_select : R.layout.item_zodiac, data);
        mSelectorFlag = selectorFlag;
    }

    /**
     * Returns null when no valid item is chosen, including when the position is -1 or the data has
     * shrunk past it.
     */
    public String getChoose() {
        int count = getData().size();
        if (curPosition >= 0 && curPosition < count) {
            return getData().get(curPosition).getName();
        }
        return null;
    }

    public void setChoose(int pos) {
        curPosition = pos;
        // Rebinds every row, because the newly and previously chosen rows both need redrawing.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull ZodiacQueryActivity.ZodiacItem item) {
        View layout = helper.getView(R.id.must_layout_zodiac_any);
        ImageView zodiacIv = helper.getView(R.id.must_zodiac_iv);

        if (mSelectorFlag) {
            // In selector mode, the chosen cell gets the selected background with the normal
            // image, and other cells get the other background and image; a null select image
            // becomes resource 0.
            if (curPosition == helper.getLayoutPosition()) {
                layout.setBackgroundResource(R.mipmap.ic_zodiac_select);
                zodiacIv.setImageResource(item.getImgResId());
            } else {
                layout.setBackgroundResource(R.mipmap.ic_zodiac_no_select);
                Integer resId = item.getImgSelectResId();
                zodiacIv.setImageResource(resId == null ? 0 : resId);
            }
        } else {
            zodiacIv.setImageResource(item.getImgResId());
            // In plain mode the image never changes, and the chosen cell is set fully opaque while
            // the others are dimmed to 0.7 alpha.
            if (curPosition == helper.getLayoutPosition()) {
                layout.setAlpha(1f);
            } else {
                layout.setAlpha(0.7f);
            }
        }
    }
}
