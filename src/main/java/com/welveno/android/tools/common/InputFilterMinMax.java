package com.welveno.android.tools.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the text it leads to is a number from min to max (both included);
 * any other edit is dropped. An edit that empties the field is let through.
 */
public class InputFilterMinMax implements InputFilter {
    private final float min;
    private final float max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            float value = Float.parseFloat(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // Not a number: the edit is dropped below.
        }
        return "";
    }
}
