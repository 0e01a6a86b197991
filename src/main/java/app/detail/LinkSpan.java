/*
 * A clickable text span that opens its url through WebNavigator and draws in the textSpan color
 * with an underline.
 */
package app.detail;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util3.AndroidUtils;
import app.util3.WebNavigator;

import com.garlador.client.R;

public final class LinkSpan extends ClickableSpan {

    public final String url;

    public LinkSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        WebNavigator.openUrl(widget, url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(AndroidUtils.getColor(R.color.textSpan));
        ds.setUnderlineText(true);
    }
}
