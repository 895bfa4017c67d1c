/*
 * Click handler for the delete-history cancel button. It only dismisses the dialog it was built
 * with and runs no caller action.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissDelHistoryClick extends Lambda implements Function1 {
    final Dialog dialog;

    DismissDelHistoryClick(Dialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * The view must be non-null; otherwise the check throws before the dialog is dismissed.
     */
    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);

        return Unit.INSTANCE;
    }
}
