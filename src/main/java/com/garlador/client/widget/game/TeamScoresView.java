/*
 * Displays a team score with an optional icon and a delta badge. setScores stores the value and
 * shows it only while showScores is true, and setType switches the text between that value and the
 * play label. On the first attach in score mode, two 0-to-1 animators whose update handlers
 * receive this view run in sequence after a delay. The stored animatorSet makes later attaches
 * skip this, and detach ends it. updateDelta restyles the badge by sign with an arrow, a shadow
 * and a vertical gradient.
 */
package com.garlador.client.widget.game;

import app.garlador.ui.AnimatorUpdateHandler;

import app.util3.DensityUtil;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.AnimationUpdateHandler;

import com.bumptech.glide.Glide;
import com.garlador.client.R;

public class TeamScoresView extends ConstraintLayout {
    public static final int DEFAULT_SCORE = 0;
    public final AppCompatTextView scoreView;
    public final AppCompatTextView deltaView;
    public final AppCompatImageView iconView;
    @Nullable
    public Integer scores;
    @Nullable
    public Integer delta;
    /**
     * When false, the score view shows the play label instead of the number.
     */
    public boolean showScores = true;
    @Nullable
    public AnimatorSet animatorSet;

    public TeamScoresView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.team_scores_widget, this, true);

        iconView = this.findViewById(R.id.team_scores_icon);

        deltaView = this.findViewById(R.id.team_scores_delta);
        // Stays hidden until attach decides how to show it.
        deltaView.setVisibility(View.GONE);

        scoreView = this.findViewById(R.id.team_scores_scores);
        // A 6 dp radius with zero offset centers the shadow around the text.
        final float dx = DensityUtil.dpToPx(6.0f);
        final int shadowColor = Color.parseColor("#FFE3101E");
        scoreView.setShadowLayer(dx, 0f, 0f, shadowColor);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the first qualifying attach builds the sequence; reattaching after a detach does
        // not replay it.
        if (animatorSet != null) {return;}

        // In play mode the badge appears at once at full opacity and no animator is created, so a
        // later attach can still build one.
        if (!showScores) {
            deltaView.setVisibility(View.VISIBLE);
            deltaView.setAlpha(1f);
            return;
        }

        deltaView.setVisibility(View.VISIBLE);
        // Starts transparent before the animators run.
        deltaView.setAlpha(0f);

        // gets the width of the view:
        final int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED in both directions yields the badge's natural width even before layout; that
        // width goes to the second animator's update handler.
        deltaView.measure(measureSpec, measureSpec);
        final int iniWidth = deltaView.getMeasuredWidth();
        final ValueAnimator alphaAnim = ValueAnimator.ofFloat(0, 1);
        alphaAnim.setDuration(600);
        alphaAnim.addUpdateListener(new AnimatorUpdateHandler(this, 7));

        final ValueAnimator widthAnim = ValueAnimator.ofFloat(0, 1);
        widthAnim.addUpdateListener(new AnimationUpdateHandler(this, iniWidth, 0));
        widthAnim.setDuration(600);
        widthAnim.setStartDelay(300);

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(alphaAnim, widthAnim);
        // Timing: 500 ms set delay, 600 ms first animator, then 300 ms delay and 600 ms second
        // animator, so the sequence ends about 2000 ms after start().
        animatorSet.setStartDelay(500);
        animatorSet.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorSet == null) {return;}
        // end() moves the animators to their final values instead of leaving them partway.
        animatorSet.end();
    }

    public void setScores(final int scores) {
        this.scores = scores;
        if (!showScores) {
            return;
        }
        // In play mode the value is stored but the play label stays on screen.
        scoreView.setText(String.valueOf(scores));
    }

    public void setType(final boolean show) {
        // A repeated call with the same mode returns early, so the text is not reset.
        if (showScores == show) {
            return;
        }
        showScores = show;
        if (!show) {
            scoreView.setText(R.string.play);
        } else {
            // Shows the last value given to setScores.
            scoreView.setText(String.valueOf(this.scores));
        }
    }

    public void setUrl(@Nullable final String url) {
        // A null url hides the icon and skips loading.
        if (url == null) {
            iconView.setVisibility(GONE);
            return;
        }

        iconView.setVisibility(VISIBLE);

        Glide.with(this).load(url).into(iconView);
    }

    public final void updateDelta(final int delta) {
        this.delta = delta;
        final Shader shader;

        // Zero takes the down branch: down arrow and text "0". Positive values get a plus sign, so
        // 5 shows "+5", while -3 shows "-3".
        if (delta > 0) {
            deltaView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.game_scores_arrow_up, 0);
            deltaView.setText("+" + delta);
            final float dx = DensityUtil.dpToPx(6.0f);
            final int shadowColor = Color.parseColor("#FF003410");
            deltaView.setShadowLayer(dx, 0f, 0f, shadowColor);

            final int topColor = Color.parseColor("#FF3BB700");
            final int bottomColor = Color.parseColor("#FF82ED51");
            final float height = deltaView.getLineHeight();
            // The gradient goes from the top color at y 0 to the bottom color at one line height
            // and repeats, so each line is shaded the same way.
            shader = new LinearGradient(0, 0f, 0, height, topColor, bottomColor, Shader.TileMode.REPEAT);
        } else {
            deltaView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.game_scores_arrow_down, 0);
            deltaView.setText(String.valueOf(delta));

            final float dx = DensityUtil.dpToPx(6.0f);
            final int shadowColor = Color.parseColor("#FF240002");
            deltaView.setShadowLayer(dx, 0f, 0f, shadowColor);

            final int topColor = Color.parseColor("#FFC6081D");
            final int bottomColor = Color.parseColor("#FFEB651C");
            final float height = deltaView.getLineHeight();
            shader = new LinearGradient(0, 0f, 0, height, topColor, bottomColor, Shader.TileMode.REPEAT);
        }
        final TextPaint paint = deltaView.getPaint();
        // With the shader on the text paint, the glyph fill uses the gradient instead of a flat
        // color.
        paint.setShader(shader);
    }
}
