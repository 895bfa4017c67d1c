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
 * Zodiac query: the twelve signs in a grid (ZodiacAdapter, one placeholder image each); a tap
 * chooses a sign and shows its name.
 */
public class ZodiacQueryActivity extends AppCompatActivity {

    private static final String[] NAMES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

    /** One placeholder image per sign, in the order of NAMES. */
    private static final int[] IMAGES = {R.drawable.ic_zodiac_aries, R.drawable.ic_zodiac_taurus,
            R.drawable.ic_zodiac_gemini, R.drawable.ic_zodiac_cancer, R.drawable.ic_zodiac_leo,
            R.drawable.ic_zodiac_virgo, R.drawable.ic_zodiac_libra, R.drawable.ic_zodiac_scorpio,
            R.drawable.ic_zodiac_sagittarius, R.drawable.ic_zodiac_capricorn,
            R.drawable.ic_zodiac_aquarius, R.drawable.ic_zodiac_pisces};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zodiac_query);
        TextView chooseText = findViewById(R.id.tv_zodiac_choose);
        RecyclerView zodiacList = findViewById(R.id.rv_zodiac);

        ArrayList<ZodiacItem> items = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            items.add(new ZodiacItem(NAMES[i], IMAGES[i], IMAGES[i]));
        }
        ZodiacAdapter adapter = new ZodiacAdapter(true, items);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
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
