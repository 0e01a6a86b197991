/*
 * A clickable span for a post tag. A click opens the tag's router with its router type through
 * WebNavigator. The text uses the textSpan color with no underline, unlike LinkSpan.
 */
package app.detail;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util3.AndroidUtils;
import app.util3.WebNavigator;

import com.garlador.client.R;
import com.garlador.client.db.entity.PostTagEntity;

public final class PostTagSpan extends ClickableSpan {

    public final PostTagEntity tag;

    public PostTagSpan(PostTagEntity tag) {
        this.tag = tag;
    }

    @Override
    public void onClick(View widget) {
        String router = tag.getRouter();
        WebNavigator.openRouter(tag.getRouterType(), widget, router);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(AndroidUtils.getColor(R.color.textSpan));
        ds.setUnderlineText(false);
    }
}
