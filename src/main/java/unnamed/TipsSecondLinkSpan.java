/*
 * Second clickable link in the Wx login tips text. DialogHelper spans it from a flavor-dependent
 * start index to the end of the text and colors it from the shared holder. A tap opens a web page
 * chosen by flavor.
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

/**
 * Second link in the tips text, the mirror of TipsFirstLinkSpan. The two links always open
 * different pages.
 */
public final class TipsSecondLinkSpan extends ClickableSpan {
    final ObjectRef colorHolder;
    final Context context;

    TipsSecondLinkSpan(ObjectRef colorHolder, Context context) {
        super();
        this.colorHolder = colorHolder;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppConfig3 config = AppConfig3.INSTANCE;
        // Green, blue or amber flavor opens the policy URL, and any other flavor opens the service
        // URL. The flavor is checked when the link is tapped, not when the span is built.
        String url = !config.isGreenThemeFlavor() && !config.isBlueThemeFlavor() && !config.isAmberThemeFlavor() ? DialogHelper.getServiceUrl() : DialogHelper.getPolicyUrl();
        Intent intent = new Intent(this.context, WebViewActivity.class);
        intent.putExtra("url", url);
        this.context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // The cast assumes the holder's element is a String, and DialogHelper stores only hex
        // color strings there.
        ds.setColor(Color.parseColor((String) this.colorHolder.element));
        ds.setUnderlineText(false);
    }
}
