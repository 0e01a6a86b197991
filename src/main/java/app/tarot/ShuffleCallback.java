package app.tarot;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.garlador.ui.BitmapTarget;
import app.paging.ui.AppConfig;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

/**
 * A tarot card: the card from v3/tarot (id, name, face image) and its state in the shuffle view
 * (position, turn, scale, face up or down, reversed, the loaded face bitmap, the progress of the
 * deal animation).
 */
public class ShuffleCallback {
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("imgUrl")
    public String imgUrl;

    @Expose
    @SerializedName("reversed")
    public boolean isReversed;

    public transient float x;
    public transient float y;
    public transient float rotation;
    public transient float scaleX = 1f;
    public transient float scaleY = 1f;
    public transient boolean faceUp;
    public transient float progress;
    public transient Bitmap faceBitmap;
    public transient TarotShuffleView shuffleView;

    public ShuffleCallback() {
    }

    /** A card of the deck, placed at the deck centre. */
    public ShuffleCallback(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Starts loading the face image (once); the view redraws when it arrives. */
    public void prepare(Context context) {
        if (faceBitmap != null || imgUrl == null) {
            return;
        }
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asBitmap().load(AppConfig.baseUrl + imgUrl);
        request.into(new BitmapTarget(this, 1));
    }
}
