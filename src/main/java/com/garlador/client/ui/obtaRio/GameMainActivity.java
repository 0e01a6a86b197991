/*
 * Runs the walking-game screen: onCreate sets up insets, tiled dividers, click listeners and
 * observers on the view model's signals, and the lifecycle methods manage shared runtime state.
 * onPause cancels and clears both timers and the rotation animator and pauses the music, so
 * onResume can rebuild them through updateTimer, a new tip timer, startBgm and startRotation.
 * onDestroy unregisters the state observer and releases the media player. The guide popup and the
 * result popup are each built on first use and then kept in a field for reuse.
 */
package com.garlador.client.ui.obtaRio;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.AbstractEditBinding;
import app.ui.binding.EventDetailBindingBase;
import app.ui.binding.PetCardBinding5;

import app.dispatch.LiveDataObserverSlot;
import app.dispatch.PopupDialog;

import app.garlador.ui.AnimatorUpdateHandler;
import app.garlador.ui.GameClickListener;
import app.garlador.ui.GameObserver;
import app.garlador.ui.GameTickTask;
import app.garlador.ui.LiveDataObserver;
import app.garlador.ui.LoopPlayerListener;
import app.garlador.ui.MultiScrollListener;
import app.garlador.ui.ObtaRioViewModel;

import app.share.DismissClickListener;
import app.share.GlobalLayoutHandler;
import app.share.InventoryPopup;
import app.share.KeyboardAwarePopup;
import app.share.ShareFragment;
import app.share.ShareViewModel;

import app.util3.AndroidUtils;
import app.util3.WebNavigator;

import app.view.ViewBindings;

import app.obtario.ObtaRioActivity;

import app.paging.ui.AppConfig;
import app.paging.ui.DataBindingActivity;

import app.garlador.callback.DispatchTask;

import device.DeviceUtil;
import android.animation.ValueAnimator;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;

import java.io.IOException;
import java.util.Objects;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameMainActivity extends DataBindingActivity<EventDetailBindingBase,
        ObtaRioViewModel> {

    public MediaPlayer bgmPlayer;

    /**
     * Set only when onPause paused a playing player; startBgm reads it to resume that player
     * instead of building a new one.
     */
    private boolean bgmPaused = false;

    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int INITIAL_STATE;

    public boolean isRunning = false;

    /**
     * Static entry point that only forwards to the private onInput for the given activity.
     */
    public static void onInputClicked(GameMainActivity activity , View v) {
        activity.onInput(v);
    }

    private void onInput(View v) {
        // When AppConfig.firstLaunch is false, the guide popup is never shown: navigation starts
        // with request code 8888 and the method returns.
        if(!AppConfig.firstLaunch) {
            WebNavigator.startForResult(binding.s, 8888);
            return;
        }

        // The popup is built once and reused on later taps, so the global layout listener below is
        // added again on each call.
        if(null == guidePopup) {
            guidePopup = new KeyboardAwarePopup(this, viewModel);
        }

        KeyboardAwarePopup pop = guidePopup;
        View anchor = binding.s;

        // Start observing the view tree
        ((AbstractEditBinding) pop.binding).s.getViewTreeObserver()
                .addOnGlobalLayoutListener((GlobalLayoutHandler) pop.layoutListener);

        // Shown at offset 0,0 from the top-start corner of the root view, after the layout
        // listener is attached, so the listener sees the layout passes caused by showing it.
        pop.showAtLocation(anchor, Gravity.START | Gravity.TOP, 0, 0);
        ((AbstractEditBinding) pop.binding).inputField.requestFocus();
        // Focus is requested first; the DispatchTask with index 7 then runs on this thread's
        // looper 310 ms later.
        new Handler().postDelayed(new DispatchTask(pop, 7), 310);
    }

    public static void open(View v) {
        WebNavigator.openUrl(v, "https://www.petwalk.example/app/game/walking");
    }

    @Override
    public final Class<ObtaRioViewModel> getViewModelClass() {
        return ObtaRioViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_obtario;
    }

    public Timer walkTimer;

    /**
     * The first call opens the bundled asset, sets the data source and prepares asynchronously,
     * with playback left to the prepared listener. Later calls only resume a player that onPause
     * paused; with a player that is neither new nor paused, nothing happens. An IOException is
     * swallowed.
     */
    public final void startBgm() {
        try {
            if (null == bgmPlayer) {

                AssetFileDescriptor afd = getAssets().openFd("music/walk_game_bgm.ogg");
                bgmPlayer = new MediaPlayer();
                // The start offset and length bound playback to the asset's bytes within the
                // descriptor, so the descriptor can be closed right after setDataSource.
                bgmPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                bgmPlayer.prepareAsync();
                bgmPlayer.setOnPreparedListener(new LoopPlayerListener());
            } else if (bgmPaused) {
                bgmPlayer.start();
                bgmPaused = false;
            }
        } catch (IOException e) {
            // just ignore it
        }
    }

    public ShareFragment resultPopup;

    /**
     * Builds the share popup once and caches it in resultPopup. It then takes the current game's
     * result (null when there is no game) and the team, pushes them into the popup's model only
     * when the result differs, and shows the popup.
     */
    public final void showResult() {
        ShareFragment pop = resultPopup;
        ObtaRioActivity.MyResult result = null;

        if (null == pop) {
            pop = new ShareFragment(this, null);
            pop.addBackground();
            pop.setAnimationStyle(R.style.popup_window_animation);

            // ARGB 0xCC000000 is black at alpha 0xCC (204 of 255), a mostly opaque dim behind the
            // card.
            pop.backgroundView.setBackgroundColor(0xCC000000);

            ((PetCardBinding5) pop.binding).s.setOnClickListener(new DismissClickListener(pop, 0));
            ViewBindings.setWrappedClickListener(((PetCardBinding5) pop.binding).tvStroke,
                    new DismissClickListener(pop, 1));

            ((ShareViewModel) pop.viewModel).addObserver(new LiveDataObserverSlot(pop, 2));

            resultPopup = pop;
        }

        ObtaRioActivity game = viewModel.game;
        if (null != game) {
            result = game.myResult;
        }
        ObtaRioActivity.TeamItem team = viewModel.myTeam;

        ShareViewModel model = (ShareViewModel) pop.viewModel;

        // only refresh the bound views when the result changed
        if (!Objects.equals(model.result, result)) {
            model.result = result;
            model.shareText = team.getLargeIconUrl();
            // Each bound property id is notified so the views re-read the new result and share
            // text.
            model.notifyChange(378);
            model.notifyChange(144);
            model.notifyChange(379);
            model.notifyChange(190);
            model.notifyChange(287);
            model.notifyChange(336);
            model.notifyChange(349);
        }

        // The popup is shown on every call, even when the model did not change.
        pop.showAtLocation(binding.s, Gravity.START | Gravity.TOP, 0, 0);
    }

    public KeyboardAwarePopup guidePopup;

    /**
     * States 5 and 3 count as ended. cancel() does not null walkTimer, so after an end state no
     * new timer is made until onPause clears the field.
     */
    public final void updateTimer() {
        int state = viewModel.getGameState();
        boolean ended = 5 == state || 3 == state;
        if(ended && null != walkTimer) {
            walkTimer.cancel();
        }

        if (!ended && null == walkTimer) {
            walkTimer = new Timer();
            // The first tick runs immediately, then one runs every 1000 ms on the Timer's own
            // thread.
            walkTimer.schedule(new GameTickTask(this, 0), 0, 1000);
        }
    }

    public ValueAnimator rotationAnimator;

    /**
     * Does nothing while an animator exists; onPause cancels and nulls it so the next onResume can
     * start a fresh one. The value runs from the icon's current rotation to 360 every 12 s. For
     * example, from 90 it sweeps 270 degrees, and each repeat restarts at 90.
     */
    public final void startRotation() {
        if(null != rotationAnimator) {
            return;
        }

        float currentRotation = binding.fourthIcon.getRotation();

        // Define the rotation animation, starting from the current rotation value
        rotationAnimator = ValueAnimator.ofFloat(currentRotation, 360);
        rotationAnimator.setDuration(12000); // Animation duration
        rotationAnimator.setInterpolator(new LinearInterpolator()); // Linear interpolation for uniform speed
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE); // Infinite rotation
        rotationAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 0));

        // Start the rotation animation
        rotationAnimator.start();
    }

    public Timer tipTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)binding.topPanel.getLayoutParams();
        // Pushes the top panel down by the status bar height.
        lp.topMargin = DeviceUtil.getStatusBarHeight();

        // Load the square image to be repeated
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.new_dash2);
        // Create a BitmapDrawable
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        // Repeat horizontally, clamp vertically
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        // Set the drawable as the background
        binding.divider4.setBackground(drawable);

        // One BitmapDrawable instance is shared as the background of all four horizontal dividers.
        binding.divider5.setBackground(drawable);
        binding.divider6.setBackground(drawable);
        binding.divider7.setBackground(drawable);

        // The vertical divider needs the opposite tiling, so it gets its own bitmap and drawable.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dash_v);

        drawable = new BitmapDrawable(getResources(), bitmap);
        // Clamp horizontally, repeat vertically
        drawable.setTileModeXY(Shader.TileMode.CLAMP, Shader.TileMode.REPEAT);
        // Set the drawable as the background
        binding.divider3.setBackground(drawable);

        binding.durationText.setOnClickListener(new GameClickListener(this, 1));
        binding.firstIcon.setOnClickListener(new GameClickListener(this, 2));

        binding.fifthIcon.setOnClickListener(new GameClickListener(this, 3));
        binding.secondIcon.setOnClickListener(new GameClickListener(this, 4));

        // Registered here and removed in onDestroy; the field is initialised with the instance, so
        // it already exists at this point.
        viewModel.addObserver(stateObserver);
        viewModel.resultSignal.observe(this, new GameObserver(this, 1));

        viewModel.teamSignal.observe(this, new GameObserver(this, 2));
        viewModel.rankSignal.observe(this, new GameObserver(this, 3));

        // The third argument reverses the layout, so items stack from the bottom of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        binding.eventList.setLayoutManager(layoutManager);
        binding.eventList.addOnScrollListener(new MultiScrollListener(this, 0));
        // This observer receives the layout manager along with the activity.
        viewModel.stepSignal.observe(this, new LiveDataObserver(0, this, layoutManager));
        viewModel.refreshSignal.observe(this, new GameObserver(this, 0));

        binding.dateText.setOnClickListener(new GameClickListener(this, 0));

        binding.fourthIcon.setOnClickListener(new GameClickListener(this, 5));

        // Below API 29 (Q) the navigation-bar adjustments are skipped.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }

        CoordinatorLayout.LayoutParams boundedView;

        // Lift the bottom views above the navigation bar
        boundedView = (CoordinatorLayout.LayoutParams) binding.descriptionText.getLayoutParams();

        // The margins use +=, so the navigation bar height is added on top of the margins already
        // set on each of these views.
        boundedView.bottomMargin += DeviceUtil.getNavigationBarHeight();

        ViewGroup.LayoutParams params = binding.divider2.getLayoutParams();
        params.height += DeviceUtil.getNavigationBarHeight();

        boundedView = (CoordinatorLayout.LayoutParams) binding.dateText.getLayoutParams();

        boundedView.bottomMargin += DeviceUtil.getNavigationBarHeight();

        boundedView = (CoordinatorLayout.LayoutParams) binding.firstIcon.getLayoutParams();
        boundedView.bottomMargin += DeviceUtil.getNavigationBarHeight();

        // leave room for the navigation bar below the list
        binding.eventList.setPadding(
                binding.eventList.getPaddingLeft(),
                binding.eventList.getPaddingTop(),
                binding.eventList.getPaddingRight(),
                binding.eventList.getPaddingBottom() + DeviceUtil.getNavigationBarHeight()
        );
        // With clipToPadding off, list items scroll through the bottom padding instead of being
        // cut off above it.
        binding.eventList.setClipToPadding(false);
    }

    public final LiveDataObserverSlot stateObserver = new LiveDataObserverSlot(this, 1);

    @Override
    public final void onDestroy() {

        // Removed before super.onDestroy, while viewModel is still reachable.
        viewModel.removeObserver(stateObserver);

        if (null != bgmPlayer) {

            // stop() is called only while playing; release() always runs, and the field is nulled
            // so a later startBgm would build a new player.
            if(bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }

            bgmPlayer.release();
            bgmPlayer = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // A cancelled java.util.Timer cannot schedule more tasks, so each timer and the animator
        // is nulled after cancelling; onResume then creates new ones through the null checks.
        super.onPause();

        if (null != walkTimer) {
            walkTimer.cancel();
            walkTimer = null;
        }

        if (null != tipTimer) {
            tipTimer.cancel();
            tipTimer = null;
        }

        if (null != rotationAnimator) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }

        // Only a playing player is paused and flagged, so startBgm resumes exactly what was paused
        // here.
        if (null != bgmPlayer && bgmPlayer.isPlaying()) {
            bgmPlayer.pause();
            bgmPaused = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs before the tip timer and music start; it creates walkTimer only when the field is
        // null and the state is not 3 or 5.
        updateTimer();

        // In state 2, the lazy pattern captures the text of the first bracketed group on the
        // clipboard. For example, "join [AB12] now" yields "AB12", and "[]" yields an empty
        // string.
        if(2 == viewModel.getGameState()) {
            // Take a code written in square brackets from the clipboard
            String code = AndroidUtils.getClipboardText();
            if(null != code) {
                Pattern pattern = Pattern.compile("\\[(.*?)]");
                Matcher matcher = pattern.matcher(code);

                if (matcher.find()) {
                    String invitationCode = matcher.group(1);
                    // The code is stored, and property 172 notified, only when it differs from the
                    // current one.
                    if (!Objects.equals(invitationCode, viewModel.code)) {
                        viewModel.code = invitationCode;
                        viewModel.notifyChange(172);
                    }
                }
            }
        }

        if (null == tipTimer) {
            tipTimer = new Timer();
            // Tips tick immediately and then every 6000 ms.
            tipTimer.schedule(new GameTickTask(this, 1), 0, 6000);
        }

        // A cached value of 0 means music is on, and the rotation runs only together with the
        // music; any other value shows the silence icon and starts neither.
        if(AppCache.getInstance().getInt("walk_game_no_music") == 0) {
            startBgm();
            startRotation();
        } else {
            binding.fourthIcon.setImageResource(R.drawable.ic_silence);
        }
    }

    static {
        INITIAL_STATE = 0;
    }

    public PopupDialog settingsPopup;
    public InventoryPopup gameDialog;
    public app.paging.ui.BasePopup teamInventoryPopup;
    public PopupDialog tutorialPopup;
}
