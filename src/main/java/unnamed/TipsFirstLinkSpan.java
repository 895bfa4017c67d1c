/*
 * First clickable link in the Wx login tips text. Its color comes from a holder shared with
 * TipsSecondLinkSpan, and the agreement page it opens depends on the app's theme flavor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welveno.base.view.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TipsFirstLinkSpan extends ClickableSpan {
    /**
     * Kotlin ObjectRef whose element is the hex color string. DialogHelper fills it before this
     * span exists, and it is read again on every draw.
     */
    final ObjectRef colorHolder;
    final Context context;

    TipsFirstLinkSpan(ObjectRef colorHolder, Context context) {
        super();
        this.colorHolder = colorHolder;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppConfig3 config = AppConfig3.INSTANCE;
        // Green, blue and amber flavors open the service URL, and every other flavor opens the
        // policy URL. This is the reverse of TipsSecondLinkSpan, and the flavor is checked at tap
        // time.
        String url = !config.isGreenThemeFlavor() && !config.isBlueThemeFlavor() && !config.isAmberThemeFlavor() ? DialogHelper.getPolicyUrl() : DialogHelper.getServiceUrl();
        Intent intent = new Intent(this.context, WebViewActivity.class);
        intent.putExtra("url", url);
        this.context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor((String) this.colorHolder.element));
        ds.setUnderlineText(false);
    }
}
