/*
 * ViewPager2 adapter over a fixed list of fragment instances: addFragment appends the fragment and
 * records a stable id under a caller-given key, and the pager reads the count, the fragments and
 * the ids back by position.
 */
package com.welveno.wallpaper.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class FragmentAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragments;
    private final HashMap<Integer, Long> itemIds;
    private final FragmentActivity activity;

    public FragmentAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        this.fragments = new ArrayList<>();
        this.itemIds = new HashMap<>();
    }

    /**
     * 添加fragment
     *
     * @param fragment fragment
     * @param key      fragment标识key
     * @param itemId   fragment 唯一id
     */
    public void addFragment(Fragment fragment, int key, long itemId) {
        // Fragments are positioned by insertion order while ids are stored by key, so getItemId
        // finds an id only when the key equals the fragment's position; a repeated key overwrites
        // the earlier id.
        itemIds.put(key, itemId);
        fragments.add(fragment);
    }


    /**
     * 是否包含fragment
     *
     * @param id id
     * @return Boolean
     */
    @Override
    public boolean containsItem(long id) {
        return itemIds.containsValue(id);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


    public FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public long getItemId(int position) {
        // A position without a matching key yields null, and unboxing that to long throws
        // NullPointerException.
        return itemIds.get(position);
    }

}
