/*
 * Shows one holiday per row of item_holidays_child, filling four text views from a
 * HolidaysChildModel. HolidaysAdapter creates one of these for each year row.
 */
package com.welveno.tools.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.android.tools.calendar.R;
import com.welveno.android.tools.network.model.HolidaysChildModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HolidaysChildAdapter extends BaseQuickAdapter<HolidaysChildModel, BaseViewHolder> {
    public HolidaysChildAdapter() {
        super(R.layout.item_holidays_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, HolidaysChildModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView monthDayText = holder.getView(R.id.must_month_day_tv);
        TextView weekText = holder.getView(R.id.must_week_tv);
        TextView nameText = holder.getView(R.id.must_name_tv);
        TextView contentText = holder.getView(R.id.must_content_tv);

        // Both replacements match case-sensitively (ignoreCase false) and replace every
        // occurrence, so "3号" shows as "3日" and "星期一" as "周一".
        monthDayText.setText(StringsKt.replace(item.getMonthDay(), "号", "日", false));
        weekText.setText(StringsKt.replace(item.getWeek(), "星期", "周", false));
        nameText.setText(item.getName());
        contentText.setText(item.getContent());
    }
}
