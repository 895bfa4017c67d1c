/*
 * Click action for the user agreement title in the built agreement text. It opens WebViewActivity
 * at DialogHelper's service URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.welveno.base.view.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenUserAgreementAction extends Lambda implements Function0 {
    final Context context;

    OpenUserAgreementAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        openUserAgreement();

        return Unit.INSTANCE;
    }

    /**
     * The page is chosen only by the "url" extra. The service URL was fixed when DialogHelper's
     * static initializer ran, which this call triggers if it has not run yet.
     */
    public final void openUserAgreement() {
        Intent intent = new Intent(this.context, WebViewActivity.class);
        intent.putExtra("url", DialogHelper.getServiceUrl());
        this.context.startActivity(intent);
    }
}
