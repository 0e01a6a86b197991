/*
 * Runs the pet tarot screen on the base_tarot layout with a TarotViewModel, sets up the toolbar
 * and title styling, and starts a background request whose result goes to TarotActivityCallback
 * handlers on the main thread. A lazily built CheckboxPanel lets the user pick one pet:
 * showChoosePet opens it with the current pet preselected, onOK writes the choice back to the view
 * model, and onClose dismisses it. When request 1001 returns, resetCards puts the view model's
 * three card slots, the shuffle view and the header views back to their starting state.
 */
package com.garlador.client.ui.tarot;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.ui.ads.AdDialog;
import app.paging.ui.BaseActivity;
import callbacks.SharedCallback;
import app.ui.binding.BaseTarotBinding;
import app.ui.binding.ContentListBinding;
import device.DeviceUtil;
import mainthread.MainScheduler;
import observers.CallbackObserver;
import operators.CallableSource;
import app.breed.CheckboxPanel;
import schedulers.IoScheduler;
import app.tarot.ShuffleCallback;
import tarot.TarotActivityCallback;
import app.tarot.TarotClickListener;
import app.tarot.TarotViewModel;
import app.util3.DensityUtil;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

import java.util.ArrayList;

public class PetTarotActivity extends BaseActivity<BaseTarotBinding, TarotViewModel> {
    public static final int staticState = 0;

    public CheckboxPanel choosePetPopup;

    public AdDialog adDialog;

    /**
     * Starts as "0" and becomes "1" only after a result for request 1001 arrives.
     */
    public String state = "0";

    @Override
    public final int getLayoutId() {
        return R.layout.base_tarot;
    }

    @Override
    public final Class<TarotViewModel> getViewModelClass() {
        return TarotViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        initViews();

        // The cast requires the toolbar's parent to be a CoordinatorLayout; the top margin equal
        // to the status bar height keeps the toolbar below it.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.mToolbar.getLayoutParams();
        params.topMargin = DeviceUtil.getStatusBarHeight();

        int colorStart = Color.rgb(238, 225, 152);
        int colorEnd = Color.rgb(254, 194, 38);
        // A vertical gradient spanning one text line; REPEAT tiles it, so each wrapped line gets
        // the same gradient.
        LinearGradient shader = new LinearGradient(
                0, 0, 0, binding.mText6.getLineHeight(),
                colorStart, colorEnd,
                Shader.TileMode.REPEAT
        );
        binding.mText6.getPaint().setShader(shader);
        // The shader replaces the colour, but the paint's alpha still applies, so white keeps the
        // text fully opaque.
        binding.mText6.setTextColor(Color.WHITE);

        binding.mText3.setOnClickListener(new TarotClickListener(this, 0));
        binding.mTitleText.setOnClickListener(new TarotClickListener(this, 1));

        // Both visibility and alpha are cleared, so making one of these views visible again still
        // leaves it transparent until its alpha is raised.
        binding.mText2.setVisibility(View.GONE);
        binding.mText2.setAlpha(0f);

        binding.mText4.setVisibility(View.GONE);
        binding.mText4.setAlpha(0f);

        binding.mText5.setVisibility(View.GONE);
        binding.mText5.setAlpha(0f);

        // The callable runs on the IO scheduler and its result is delivered on the main thread.
        io.reactivex.Single request = new CallableSource(new SharedCallback(9), 1)
                .subscribeOn(IoScheduler.INSTANCE)
                .observeOn(MainScheduler.get());
        CallbackObserver observer = new CallbackObserver(0, new TarotActivityCallback(this, 2), new TarotActivityCallback(this, 3));
        request.subscribe(observer);
        // Registering the observer with the view model's disposables lets it be disposed with
        // them.
        viewModel.disposables.add(observer);
    }

    public void onClose(View ignored) {
        if (choosePetPopup != null) {
            choosePetPopup.dismiss();
        }
    }

    /**
     * Only the first selected pet is used; with nothing selected a toast is shown and the popup
     * stays open.
     */
    public void onOK(View ignored) {
        if (choosePetPopup != null && choosePetPopup.isShowing()) {
            if (((ArrayList) choosePetPopup.getSelectedItems()).isEmpty()) {
                Toast.makeText(this, R.string.no_pet_selected, Toast.LENGTH_SHORT).show();
                return;
            }

            TarotViewModel viewModel = this.viewModel;
            PetEntity petEntity = (PetEntity) ((ArrayList) choosePetPopup.getSelectedItems()).get(0);
            // The view model is notified only when the chosen pet differs from the current one, so
            // re-confirming the same pet changes nothing.
            if (!petEntity.isSameAs(viewModel.petEntity)) {
                viewModel.petEntity = petEntity;
                viewModel.notifyChange(349);
                viewModel.notifyChange(211);
            }

            choosePetPopup.dismiss();
        }
    }

    /**
     * The panel is created once and reused; a second call while it is showing returns without
     * re-showing it.
     */
    private void showChoosePet(View clickedView) {
        if (choosePetPopup == null) {
            choosePetPopup = new CheckboxPanel(this);
            choosePetPopup.setSelectionMode(true);
        }

        if (choosePetPopup.isShowing()) {
            return;
        }

        // Passes null when no pet is chosen yet, so no entry is preselected.
        choosePetPopup.selectId(viewModel.petEntity == null ? null : viewModel.petEntity.getPetId());

        choosePetPopup.showAtLocation(binding.s, Gravity.TOP | Gravity.START, 0, 0);
        ((ContentListBinding) choosePetPopup.binding).actionButton.setEnabled(true);
    }

    /**
     * Static entry point for callers outside the class, since showChoosePet is private.
     */
    public static void onChoosePet(PetTarotActivity activity, View view) {
        activity.showChoosePet(view);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach the superclass.
        if (requestCode == 1001) {
            state = "1";
            binding.mText7.setText(R.string.tarot_free_reminder);
            resetCards();
        }
    }

    /**
     * Returns the reading to its first step; it also clears the shuffle view's flipping flag,
     * which flipCard uses to block a second flip.
     */
    public final void resetCards() {
        viewModel.firstCard = null;
        viewModel.secondCard = null;
        viewModel.thirdCard = null;

        TarotShuffleView shuffleView = binding.mShuffleView;

        shuffleView.enabled = false;
        shuffleView.flipping = false;
        // Uses the view's current size; before layout the width and height are 0, giving a centre
        // of (0, -20dp).
        shuffleView.centerX = shuffleView.getWidth() / 2f;
        shuffleView.centerY = shuffleView.getHeight() / 2f - DensityUtil.dp(20f);

        for (int i = 0, cardsSize = shuffleView.cards.size(); i < cardsSize; i++) {
            ShuffleCallback card = shuffleView.cards.get(i);
            card.scaleX = 1f;
            card.scaleY = 1f;
            card.x = shuffleView.centerX;
            card.y = shuffleView.centerY;
            card.rotation = 0f;
            card.isReversed = false;
            card.faceUp = false;
        }
        shuffleView.invalidate();
        // The frame counter restarts at 0 after the redraw request.
        shuffleView.frame = 0;

        // Notifies only when the step actually changes, so calling this while already on step 1
        // sends no change event.
        if (viewModel.step != 1) {
            viewModel.step = 1;
            viewModel.notifyChange(313);
        }

        binding.mText2.setVisibility(View.GONE);
        binding.mText2.setAlpha(0f);

        binding.mText4.setVisibility(View.GONE);
        binding.mText4.setAlpha(0f);

        binding.mText5.setVisibility(View.GONE);
        binding.mText5.setAlpha(0f);

        binding.mTitleText.setVisibility(View.VISIBLE);

        binding.mText6.setVisibility(View.VISIBLE);
        binding.mText7.setVisibility(View.VISIBLE);

        binding.mAvatarImage.setTranslationY(0);
        binding.mText3.setTranslationY(0);
        binding.mText3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vd_favorite, 0);
    }
}
