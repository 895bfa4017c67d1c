/*
 * Click action for the privacy title in the built agreement text. It opens WebViewActivity with
 * DialogHelper's policy URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.welveno.base.view.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenPrivacyAgreementAction extends Lambda implements Function0 {
    final Context context;

    OpenPrivacyAgreementAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        openPrivacyAgreement();

        return Unit.INSTANCE;
    }

    /**
     * The URL is passed under the "url" extra. If DialogHelper's static initializer has not run
     * yet, the first use triggers it and its Koin lookups.
     */
    public final void openPrivacyAgreement() {
        Intent intent = new Intent(this.context, WebViewActivity.class);
        intent.putExtra("url", DialogHelper.getPolicyUrl());
        this.context.startActivity(intent);
    }
}
