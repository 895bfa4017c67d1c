/*
 * Clickable span for the privacy-policy title in the login dialog text. It is drawn in a
 * caller-given hex color without an underline, and tapping it opens WebViewActivity at the policy
 * URL.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welveno.base.view.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyLinkSpan extends ClickableSpan {
    /**
     * Parsed by Color.parseColor on every redraw, so a string it cannot parse throws
     * IllegalArgumentException while drawing.
     */
    final String color;
    final Activity activity;

    PrivacyPolicyLinkSpan(String linkColor, Activity activity) {
        super();
        this.color = linkColor;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("url", DialogHelper.getPolicyUrl());
        this.activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The base call applies the link color and an underline first, and the two lines after it
        // override both.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor(this.color));
        ds.setUnderlineText(false);
    }
}
