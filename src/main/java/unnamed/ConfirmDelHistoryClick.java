/*
 * Click handler for the delete-history confirm button. It dismisses its dialog and then runs the
 * confirm action that the caller passed to DialogHelper.showDelHistoryDialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfirmDelHistoryClick extends Lambda implements Function1 {
    final Dialog dialog;
    final Function0 onConfirm;

    ConfirmDelHistoryClick(Dialog dialog, Function0 confirmAction) {
        super(1);
        this.dialog = dialog;
        this.onConfirm = confirmAction;
    }

    /**
     * The dialog is dismissed before the action runs, so a throwing action still leaves the dialog
     * closed.
     */
    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
        this.onConfirm.invoke();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);

        return Unit.INSTANCE;
    }
}
