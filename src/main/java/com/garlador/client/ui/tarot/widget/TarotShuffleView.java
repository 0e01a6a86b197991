/*
 * Draws a fan of tarot cards on a large arc and lets the user drag the fan sideways or tap a card.
 * layoutCards computes each face-down card's target on a 3000px-radius arc from its index plus
 * baseRotation and dragRotation, and onDraw paints each card rotated, scaled and faded about its
 * centre. Touch handling finds the topmost card under the finger on DOWN, turns horizontal moves
 * into clamped rotation on MOVE, and on UP either folds the drag into baseRotation or reports a
 * click. flipCard animates one card; the flipping flag blocks touches and further flips until it
 * is cleared.
 */
package com.garlador.client.ui.tarot.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.MultiAnimatorListener;
import interpolation.Easing;
import app.share.GlobalLayoutHandler;
import shuffle.CardClickListener;
import shuffle.FlipUpdateListener;
import app.tarot.ShuffleCallback;
import shuffle.ShuffleEndListener;
import shuffle.ShuffleListener;
import app.util3.DensityUtil;

import com.garlador.client.R;

import java.util.ArrayList;
import java.util.Random;

public class TarotShuffleView extends View {
    /**
     * Draw order follows list order, so later cards are painted over earlier ones.
     */
    public final ArrayList<ShuffleCallback> cards = new ArrayList<>();

    public final Paint paint = new Paint();
    public final Random random = new Random();

    public final Handler handler = new Handler();

    public ShuffleListener cardFlipListener;
    public ShuffleEndListener shuffleListener;
    public CardClickListener cardClickListener;

    public ValueAnimator animator;

    public float centerX;
    public float centerY;

    public int frame = 0;

    /**
     * Touches are ignored while this is false; it starts false.
     */
    public boolean enabled = false;

    public boolean dragged = false;
    public boolean initialized = false;

    public float baseRotation = 0f;
    public float dragRotation = 0f;
    /**
     * Bound in degrees on baseRotation + dragRotation during a drag; it is not assigned in this
     * class.
     */
    public float maxAngle;
    public float lastTouchX = 0f;
    public float lastTouchY = 0f;

    public boolean flipping = false;

    public ShuffleCallback pressedCard;
    public final Rect srcRect = new Rect();
    public final RectF dstRect = new RectF();
    /**
     * Minimum horizontal travel, 5dp, before a move counts as a drag.
     */
    public final float touchSlop = DensityUtil.dp(5f);

    // Back image
    public final Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.card);
    public final int backWidth = backBitmap.getWidth();
    public final int backHeight = backBitmap.getHeight();

    /**
     * The global layout listener is registered once at construction time.
     */
    public TarotShuffleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 4));
    }

    /**
     * Spreads the cards evenly over 140 degrees; with 5 cards the step is 140/4 = 35, giving -70,
     * -35, 0, 35, 70 before the fan offsets are added.
     */
    public final void layoutCards() {
        int n = cards.size();
        float arcStart = -70;
        float arcLength = 140;
        float arcRadius = 3000;

        for (int i = 0; i < n; i++) {
            ShuffleCallback card = cards.get(i);

            // Face-up cards keep their own position and are not pulled back onto the arc.
            if (card.faceUp) {
                continue;
            }

            float rotation = arcStart + (arcLength / (n - 1)) * i + baseRotation + dragRotation;

            double angleRad = Math.toRadians(rotation);
            float x = centerX + (float) (arcRadius * Math.sin(angleRad));
            // At 35 degrees, x = centerX + 3000*sin35 ≈ centerX + 1721 and y = centerY + 3000 -
            // 3000*cos35 ≈ centerY + 542, so a card at 0 degrees sits exactly at the centre and
            // the others drop away to the sides.
            float y = centerY + arcRadius - (float) (arcRadius * Math.cos(angleRad));

            float speed = 0.2f;

            // Each target goes through Easing.lerp with a factor of 0.2 rather than being assigned
            // directly.
            card.x = Easing.lerp(x, card.x, speed, card.x);

            card.y = Easing.lerp(y, card.y, speed, card.y);

            card.rotation = Easing.lerp(rotation, card.rotation, speed, card.rotation);
        }
    }

    // Call this in PetTarotActivity when a card is clicked
    public final void flipCard(float clickX, float clickY, ShuffleCallback card) {
        // A flip already in progress makes any further call a no-op.
        if (flipping) {
            return;
        }
        flipping = true;

        int[] location = new int[2];
        getLocationInWindow(location);

        // Click coordinates arrive in window space; subtracting the view's window offset makes
        // them view-local.
        float localClickX = clickX - location[0];
        float localClickY = clickY - location[1];

        float duration = 500f;
        // Animates an integer from 0 to 100 over 500ms.
        ValueAnimator move = ValueAnimator.ofInt(0, 100);

        // The card's state at the start of the flip is captured here and passed to the update
        // listener.
        float finalScaleX = card.scaleX;
        float finalX = card.x;
        float finalY = card.y;
        float finalRotation = card.rotation;

        // Animate flip / scale / position
        move.addUpdateListener(new FlipUpdateListener(this, card, finalX, localClickX, finalY, localClickY, finalScaleX, finalRotation));
        move.addListener(new MultiAnimatorListener(7, this, card));

        move.setDuration((long) duration);
        move.start();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        for (ShuffleCallback card : cards) {
            canvas.save();
            // A reversed card gets an extra 180 degrees on top of its rotation.
            canvas.rotate(card.rotation + (card.isReversed ? 180 : 0), card.x, card.y);
            canvas.scale(card.scaleX, card.scaleY, card.x, card.y);

            // Cards at scale 0.53 or above are fully opaque; below that, alpha is proportional, so
            // scale 0.27 gives 0.27*255/0.54 ≈ 127.
            float alpha = 0.54f - card.scaleY < 0.01f ? 255 : card.scaleY * 255f / 0.54f;
            paint.setAlpha((int) alpha);
            Bitmap bitmap = card.faceUp ? card.faceBitmap : TarotShuffleView.this.backBitmap;

            // A face-up card without a face bitmap falls back to the back image.
            if (bitmap == null) {
                bitmap = this.backBitmap;
            }

            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();

            srcRect.set(0, 0, imageWidth, imageHeight);
            // The destination is always back-image sized, so a face bitmap of another size is
            // stretched to the back's size.
            dstRect.set(
                    card.x - backWidth / 2f,
                    card.y - backHeight / 2f,
                    card.x + backWidth / 2f,
                    card.y + backHeight / 2f
            );

            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            canvas.restore();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // CANCEL is handled like UP, but a cancelled tap does not count as a click.
        switch (event.getAction()) {
            // After a drag, the drag offset is folded into baseRotation and reset, so the next
            // drag starts from the new fan position.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                ShuffleCallback pressedCard = this.pressedCard;
                if (pressedCard != null) {
                    if (dragged) {
                        baseRotation += dragRotation;
                        dragRotation = 0f;
                        layoutCards();
                        invalidate();
                    } else {
                        if (cardClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                            pressedCard.prepare(getContext());
                            cardClickListener.onCardClick(pressedCard);
                        }
                    }
                }

                break;
            case MotionEvent.ACTION_DOWN:
                // Returning false on DOWN means the view receives no further events for that
                // gesture.
                if (!enabled || flipping) {
                    return false;
                }

                dragged = false;

                float touchX = event.getX();
                float touchY = event.getY();
                this.pressedCard = null;

                ArrayList<ShuffleCallback> cards = this.cards;
                // Searching from the end finds the topmost drawn card first.
                for (int i = cards.size() - 1; i >= 0; i--) {
                    ShuffleCallback card = cards.get(i);
                    float scaleY = 0.54f;

                    // The hit box is the back image at a fixed 0.54 scale, not the card's current
                    // scale.
                    float cardWidth = backWidth * 0.54f;
                    float cardHeight = backHeight * scaleY;

                    // early vertical rejection
                    if (touchY < centerY - cardHeight / 2) {
                        continue;
                    }

                    Matrix matrix = new Matrix();
                    // Rotating the touch point by the negative card angle about the card's centre
                    // puts it in the card's unrotated frame, so a plain box test works.
                    matrix.postRotate(-card.rotation, card.x, card.y);

                    float[] pts = {touchX, touchY};
                    matrix.mapPoints(pts);

                    float mappedX = pts[0];
                    float mappedY = pts[1];

                    float left = card.x - cardWidth / 2;
                    float top = card.y - cardHeight / 2;

                    float right = left + cardWidth;
                    float bottom = top + cardHeight;

                    if (mappedX >= left && mappedX <= right &&
                            mappedY >= top && mappedY <= bottom) {
                        this.pressedCard = card;
                        break;
                    }
                }

                // The last touch point is recorded only when a card was hit, and it is the
                // reference for the drag dead zone.
                if (this.pressedCard != null) {
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                ShuffleCallback card = this.pressedCard;

                if (card == null) {
                    return true;
                }

                // dead zone (prevents click being treated as drag)
                if (Math.abs(lastTouchX - event.getX()) < touchSlop || Math.abs(lastTouchX - event.getX()) <= Math.abs(lastTouchY - event.getY())) {
                    return true;
                }

                dragged = true;

                // 100px of horizontal movement turns the fan by 5 degrees.
                float deltaX = (event.getX() - lastTouchX) * 0.05f;
                float predicted = deltaX + baseRotation + dragRotation;

                float maxRotation = maxAngle;
                // With maxAngle 20 and a current offset of 18, a step of 5 predicts 23 and is cut
                // to 2, so the total stops exactly at the bound.
                if (predicted > maxRotation) {
                    deltaX = maxRotation - (baseRotation + dragRotation);
                } else if (predicted < -maxRotation) {
                    deltaX = -maxRotation - (baseRotation + dragRotation);
                }

                dragRotation += deltaX;

                lastTouchX = event.getX();
                lastTouchY = event.getY();

                layoutCards();
                invalidate();
        }

        return true;
    }

    public void setOnCardClickListener(CardClickListener listener) {
        cardClickListener = listener;
    }

    public void setOnCardFlipListener(ShuffleListener listener) {
        cardFlipListener = listener;
    }

    public void setOnShuffleListener(ShuffleEndListener listener) {
        shuffleListener = listener;
    }
}
