package com.welveno.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The About page's extra-info list: one row per ExtraInfo, its title on the left and its content on
 * the right. A row with a link shows its content in the link colour and hands the entry to the click
 * callback when tapped; a row without a link is plain text.
 */
public class ExtraInfoLayout extends LinearLayout {

    /** One line of the list. link is empty when the line opens nothing. */
    public static final class ExtraInfo {
        private final String title;
        private final String content;
        private final String link;

        public ExtraInfo(String title, String content, String link) {
            this.title = title;
            this.content = content;
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }
    }

    public ExtraInfoLayout(@NonNull Context context) {
        this(context, null);
    }

    public ExtraInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Replaces the rows with one row per entry of infos. */
    public void show(List<ExtraInfo> infos, Function1<? super ExtraInfo, Unit> onClick) {
        removeAllViews();
        int padding = dp(16);
        for (ExtraInfo info : infos) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(dp(48));
            row.setPadding(padding, 0, padding, 0);

            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setText(info.getTitle());
            row.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

            TextView content = new TextView(getContext());
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            content.setText(info.getContent());
            row.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            String link = info.getLink();
            if (link != null && link.length() > 0) {
                content.setTextColor(content.getLinkTextColors());
                row.setOnClickListener(v -> onClick.invoke(info));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
