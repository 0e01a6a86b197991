/*
 * Clickable, underlined span that opens its url through WebNavigator.open on tap, and takes its
 * color from one of two color resources chosen by dark.
 */
package app.ui.support;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util3.AndroidUtils;
import app.util3.WebNavigator;

public final class LinkSpan extends ClickableSpan {
    public final boolean dark;
    public final String url;

    public LinkSpan(String str, boolean z2) {
        this.url = str;
        this.dark = z2;
    }

    @Override
    public void onClick(View view) {
        WebNavigator.open(view, this.url);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // FeedbackItem passes isMine as dark.
        textPaint.setColor(AndroidUtils.getColor(this.dark ? 2131099718 : 2131099717));
        textPaint.setUnderlineText(true);
    }
}
