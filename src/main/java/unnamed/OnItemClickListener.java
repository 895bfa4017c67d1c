package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Tap callback for a list item; position is the item's index in the adapter.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter,View view, int position);
}
