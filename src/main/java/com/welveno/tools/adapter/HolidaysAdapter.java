/*
 * Binds a list of HolidaysModel entries, one row per year, where each row shows the year and holds
 * a nested RecyclerView whose HolidaysChildAdapter shows that year's holidays. convert sets up the
 * nested list the first time a row view is bound. On every later bind it only swaps in the new
 * year's list.
 */
package com.welveno.tools.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.android.tools.calendar.R;
import com.welveno.android.tools.network.model.HolidaysModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class HolidaysAdapter extends BaseQuickAdapter<HolidaysModel, BaseViewHolder> {
    /**
     * Not used: a LayoutManager can be attached to one RecyclerView only, so convert gives each
     * row's inner list its own.
     */
    private final Lazy childLayoutManager = LazyKt.lazy(new Function0() {
        @Override
        public final LinearLayoutManager invoke() {
            return new LinearLayoutManager(getContext());
        }
    });

    public HolidaysAdapter() {
        super(R.layout.item_holidays);
    }

    private final LinearLayoutManager getChildLayoutManager() {
        return (LinearLayoutManager) childLayoutManager.getValue();
    }

    @Override
    protected void convert(BaseViewHolder holder, HolidaysModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView yearText = holder.getView(R.id.must_year_tv);
        RecyclerView holidayRecyclerView = holder.getView(R.id.must_holiday_rv);

        yearText.setText(item.getYear());
        // A null layout manager marks a row view that has never been bound, so setup runs once per
        // view and recycled rows keep their child adapter. Nested scrolling is turned off so the
        // inner list does not scroll on its own inside the outer one.
        if (holidayRecyclerView.getLayoutManager() == null) {
            holidayRecyclerView.setNestedScrollingEnabled(false);
            holidayRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            holidayRecyclerView.setAdapter(new HolidaysChildAdapter());
        }
        RecyclerView.Adapter adapter = holidayRecyclerView.getAdapter();
        // If the inner adapter is anything other than a HolidaysChildAdapter, the row keeps its
        // old holidays and only the year text changes.
        HolidaysChildAdapter holidaysChildAdapter = adapter instanceof HolidaysChildAdapter ? (HolidaysChildAdapter) adapter : null;
        if (holidaysChildAdapter != null) {
            holidaysChildAdapter.setList(item.getList());
        }
    }
}
