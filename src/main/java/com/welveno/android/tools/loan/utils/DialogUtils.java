package com.welveno.android.tools.loan.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialogs of the loan calculator.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Shows the options as a titled list; tapping one closes the dialog and hands its text to
     * onChoose. Dismissing the dialog chooses nothing.
     */
    public static void showLoanTypeDialog(Context context, List<String> options, String title,
                                          Function1<? super String, Unit> onChoose) {
        String[] items = options.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    onChoose.invoke(items[which]);
                })
                .show();
    }
}
