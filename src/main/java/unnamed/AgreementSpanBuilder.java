/*
 * Builds the agreement consent text for SpannedBuilderKt.buildSpanned. It adds a plain lead-in, a
 * line break, and then two clickable agreement titles joined by a plain connector, with each title
 * styled by its own span lambda.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AgreementSpanBuilder extends Lambda implements Function1 {
    final Context context;

    AgreementSpanBuilder(Context context) {
        super(1);
        this.context = context;
    }

    /**
     * Appends happen in call order, so the line break puts both titles on the second line. Only
     * the two titles get a span lambda, so the lead-in and the connector stay plain text.
     */
    public final void invoke(SpanScope span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpannedBuilderKt.append(span, "我已阅读并同意");
        SpannedBuilderKt.append(span, "\n");
        SpannedBuilderKt.appendSpanned(span, "《用户协议》", new UserAgreementSpan(this.context));
        SpannedBuilderKt.append(span, "和");
        SpannedBuilderKt.appendSpanned(span, "《隐私协议》", new PrivacyAgreementSpan(this.context));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((SpanScope) p1);

        return Unit.INSTANCE;
    }
}
