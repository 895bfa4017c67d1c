/*
 * Styles the privacy title inside AgreementSpanBuilder: the text takes the theme's primary color,
 * and a click runs OpenPrivacyAgreementAction.
 */
package unnamed;

import android.content.Context;

import com.welveno.wallpaper.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrivacyAgreementSpan extends Lambda implements Function1 {
    final Context context;

    PrivacyAgreementSpan(Context context) {
        super(1);
        this.context = context;
    }

    /**
     * Both settings apply to the text appended with this span. The same context goes to the click
     * action, which uses it to start the web page.
     */
    public final void invoke(SpanScope span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setColor(this.context.getColor(R.color.colorPrimary));
        span.setOnClick(new OpenPrivacyAgreementAction(this.context));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((SpanScope) p1);

        return Unit.INSTANCE;
    }
}
