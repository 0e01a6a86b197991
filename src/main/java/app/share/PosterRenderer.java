/*
 * Composes the share poster as a bitmap and passes the saved result to a DocumentSink. render
 * builds a canvas sized around the captured card, fills the background, and draws the card, an
 * optional badge, the name and title images and a tinted logo. When the online user has a profile
 * url, it adds a circle-cropped avatar in the top-right corner, then saves the canvas as JPEG. The
 * avatar load blocks on Glide's future, so render must run off the main thread.
 */
package app.share;

import app.util3.DensityUtil;
import app.view.DrawableLoader;
import app.pets2.UserRepository;
import app.paging.ui.AppConfig;

import compat.ColorUtil;
import emitters.DocumentSink;
import device.DeviceUtil;
import reactive.ActionModeCallbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garlador.client.R;
import com.garlador.client.widget.text.StrokeTextView;

import java.util.concurrent.ExecutionException;

public final class PosterRenderer implements ActionModeCallbacks {
    public final ShareViewModel viewModel;
    public final Bitmap cardImage;
    public final StrokeTextView contextView;
    public final Bitmap badgeImage;
    public final Bitmap nameImage;
    public final Bitmap titleImage;

    public PosterRenderer(ShareViewModel shareViewModel, Bitmap result, StrokeTextView textView, Bitmap badgeImage, Bitmap nameImage, Bitmap titleImage) {
		this.viewModel = shareViewModel;
        this.cardImage = result;
        this.contextView = textView;
        this.badgeImage = badgeImage;
        this.nameImage = nameImage;
        this.titleImage = titleImage;
	}

    @Override
    public final void render(DocumentSink documentSink) throws InterruptedException, ExecutionException {
        int verticalPadding;
        int horizontalPadding;
        ShareViewModel shareViewModel = this.viewModel;
        horizontalPadding = DensityUtil.dpToPx(30f);
        verticalPadding = DensityUtil.dpToPx(148f);
        int bottomPadding = DensityUtil.dpToPx(72f);
        // The canvas adds 30dp on each side, 148dp above the card and 72dp below it. A 900×1200
        // card at density 3 gives a width of 1080 and a height of 1200 + 444 + 216 = 1860.
        int canvasWidth = horizontalPadding * 2 + this.cardImage.getWidth();
        int canvasHeight = bottomPadding + (this.cardImage.getHeight() + verticalPadding);
        // RGB_565 has no alpha channel, so the background fill below is what appears wherever
        // nothing else is drawn.
        Bitmap canvasBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawColor(ColorUtil.getColor(this.contextView.getContext(), R.color.bg_1));
        canvas.drawBitmap(this.cardImage, horizontalPadding, verticalPadding, null);
        // The badge is drawn when there is no result or the result is a win, centred horizontally
        // at the top edge.
        if (shareViewModel.result == null || shareViewModel.result.win) {
            canvas.drawBitmap(this.badgeImage, (canvasWidth - this.badgeImage.getWidth()) / 2f, 0f, null);
        }
        // drawableWidth and drawableHeight first serve as y offsets: the title image sits 39dp
        // down and the name image 76dp (39 + 37), both centred. The two variables are reused below
        // for the logo size.
        int drawableWidth = DensityUtil.dpToPx(39f);
        int drawableHeight = DensityUtil.dpToPx(37f) + drawableWidth;
        canvas.drawBitmap(this.nameImage, (canvasWidth - this.nameImage.getWidth()) / 2f, drawableHeight, null);
        canvas.drawBitmap(this.titleImage, (canvasWidth - this.titleImage.getWidth()) / 2f, drawableWidth, null);
        Drawable drawable = DrawableLoader.loadDrawable(this.contextView.getContext(), R.drawable.share_logo_long).mutate();
        drawableWidth = DensityUtil.dpToPx(125f);
        drawableHeight = DensityUtil.dpToPx(20f);
        int left = (int) ((canvasWidth - drawableWidth) / 2f);
        // The logo is 125×20dp and centred, with its bottom edge 26dp above the canvas bottom;
        // mutate keeps the tint from reaching other users of the same drawable.
        int top = canvasHeight - DensityUtil.dpToPx(26f) - drawableHeight;
        drawable.setBounds(left, top, left + drawableWidth, top + drawableHeight);
        drawable.setTint(ColorUtil.getColor(this.contextView.getContext(), R.color.text_2));
        drawable.draw(canvas);
        UserRepository.getInstance();
        String avatarUrl = UserRepository.getOnlineUser().getProfileUrl();
        if (avatarUrl != null) {
            // Avatar in a light circle at the top-right corner
            int avatarSize = DensityUtil.dpToPx(38f);
            // Blocking get: a failed or interrupted load throws out of render as an
            // ExecutionException or InterruptedException, and the sink receives nothing.
            Bitmap avatarBitmap = (Bitmap) Glide.with(this.contextView).asBitmap().load(AppConfig.baseUrl + avatarUrl + "_w150").circleCrop().submit(avatarSize, avatarSize).get();
            int margin = DensityUtil.dpToPx(20f);
            int padding = DensityUtil.dpToPx(3f);
            // The backing circle is 3dp wider than the avatar, leaving a 1.5dp ring. Both are
            // centred margin + radius in from the top-right corner, which is 20dp + 20.5dp.
            int diameter = avatarSize + padding;
            float radius = diameter / 2f;
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle edge.
            Paint paint = new Paint(1);
            paint.setColor(Color.parseColor("#FFFCF8D9"));
            canvas.drawCircle(canvasWidth - (margin + radius), margin + radius, radius, paint);
            canvas.drawBitmap(avatarBitmap, canvasWidth - margin - radius - (avatarSize / 2f), margin + radius - (avatarSize / 2f), null);
        }
        // Saves as JPEG at quality 85, and whatever saveBitmap returns is the value the sink
        // receives.
        documentSink.onSuccess(DeviceUtil.saveBitmap(canvasBitmap, Bitmap.CompressFormat.JPEG, 85));
    }
}
