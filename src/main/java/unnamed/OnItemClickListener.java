package unnamed;

import android.view.View;

/**
 * Tap on an item of one of the app's own list adapters: the tapped view, the item's data and its
 * position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, T data, int position);
}
