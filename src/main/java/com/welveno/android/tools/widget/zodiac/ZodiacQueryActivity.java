package com.welveno.android.tools.widget.zodiac;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.android.tools.widget.R;

import java.util.ArrayList;

/**
 * Zodiac query: the twelve signs in a grid (ZodiacAdapter, placeholder images); a tap chooses a
 * sign and shows its name.
 */
public class ZodiacQueryActivity extends AppCompatActivity {

    private static final String[] NAMES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zodiac_query);
        TextView chooseText = findViewById(R.id.tv_zodiac_choose);
        RecyclerView zodiacList = findViewById(R.id.rv_zodiac);

        ArrayList<ZodiacItem> items = new ArrayList<>();
        for (String name : NAMES) {
            items.add(new ZodiacItem(name, R.drawable.ic_zodiac_placeholder, R.drawable.ic_zodiac_placeholder_other));
        }
        ZodiacAdapter adapter = new ZodiacAdapter(true, items);
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setChoose(position);
            chooseText.setText(adapter.getChoose());
        });
        zodiacList.setLayoutManager(new GridLayoutManager(this, 4));
        zodiacList.setAdapter(adapter);
    }

    /**
     * One sign: its name, its image, and the image it shows when it is not the chosen sign (none if
     * null).
     */
    public static final class ZodiacItem {
        private final String name;
        private final int imgResId;
        private final Integer imgSelectResId;

        public ZodiacItem(String name, int imgResId, @Nullable Integer imgSelectResId) {
            this.name = name;
            this.imgResId = imgResId;
            this.imgSelectResId = imgSelectResId;
        }

        public String getName() {
            return name;
        }

        public int getImgResId() {
            return imgResId;
        }

        @Nullable
        public Integer getImgSelectResId() {
            return imgSelectResId;
        }
    }
}
