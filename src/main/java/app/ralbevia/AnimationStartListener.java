/*
 * Routes an animation's start event to one of several screens, chosen by an integer kind fixed at
 * construction; target holds the screen object that the kind expects. Only onAnimationStart does
 * any work. Kinds 0 to 5 and the default branch cast target and show a dialog field on that
 * screen's fragment manager. Kind 6 checks the location permissions before asking a helper for a
 * location. The end and repeat callbacks and the private one-argument methods have empty bodies.
 */
package app.ralbevia;

import android.view.animation.Animation;

import app.breed.OptionPickerFragment;
import app.breed.SingleOptionFragment;
import app.callbacks.CallbackAdapter;
import app.dateformat.LocationHelper;
import app.notes.BaseNotesActivity;

import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.family.SetDateActivity;
import com.garlador.client.ui.lose.LoseEditActivity;
import com.garlador.client.ui.pet.PetInfoActivity;
import com.garlador.client.ui.setting.PersonalInfoActivity;

import p.X0_2;

/**
 * The caller must pair kind with a matching target: if target is not the type that the kind's
 * branch casts to, a ClassCastException is thrown when the animation starts.
 */
public final class AnimationStartListener implements Animation.AnimationListener {
    /**
     * Selects the branch in onAnimationStart. Any value other than 0 to 6, including a negative
     * one, falls to the default branch, which expects a SetDateActivity.
     */
    public final int kind;
    public final Object target;

    public AnimationStartListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void pulse(Animation animation) {
    }

    private final void settle(Animation animation) {
    }

    private final void fade(Animation animation) {
    }

    private final void slide(Animation animation) {
    }

    private final void bounce(Animation animation) {
    }

    private final void spin(Animation animation) {
    }

    private final void shake(Animation animation) {
    }

    private final void flash(Animation animation) {
    }

    private final void rotate(Animation animation) {
    }

    private final void zoom(Animation animation) {
    }

    private final void wobble(Animation animation) {
    }

    private final void drift(Animation animation) {
    }

    private final void sway(Animation animation) {
    }

    private final void blink(Animation animation) {
    }

    private final void tilt(Animation animation) {
    }

    private final void pause(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int i = this.kind;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        int i = this.kind;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        // Each branch returns right after its work, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                LoseEditActivity loseEditActivity = (LoseEditActivity) this.target;
                // The dialog is shown on the activity's support fragment manager under the tag
                // "datePicker", and every dialog branch below uses that same tag.
                loseEditActivity.datePicker.show(loseEditActivity.getSupportFragmentManager(), "datePicker");
                return;
            case 1:
                BaseNotesActivity baseNotesActivity = (BaseNotesActivity) this.target;
                baseNotesActivity.datePicker.show(baseNotesActivity.getSupportFragmentManager(), "datePicker");
                return;
            case 2:
                OptionPickerFragment optionPickerFragment = (OptionPickerFragment) this.target;
                // Kinds 2 and 3 have fragments as targets, so they show the dialog on the child
                // fragment manager rather than on an activity's support manager.
                optionPickerFragment.optionDialog.show(optionPickerFragment.getChildFragmentManager(), "datePicker");
                return;
            case 3:
                SingleOptionFragment singleOptionFragment = (SingleOptionFragment) this.target;
                singleOptionFragment.optionDialog.show(singleOptionFragment.getChildFragmentManager(), "datePicker");
                return;
            case 4:
                PetInfoActivity petInfoActivity = (PetInfoActivity) this.target;
                petInfoActivity.birthdayClickHelper.show(petInfoActivity.getSupportFragmentManager(), "datePicker");
                return;
            case 5:
                PersonalInfoActivity personalInfoActivity = (PersonalInfoActivity) this.target;
                personalInfoActivity.avatarPicker.show(personalInfoActivity.getSupportFragmentManager(), "datePicker");
                return;
            case 6:
                // Kind 6 goes straight to the location request only when X0_2.b returns true for
                // either the fine or the coarse permission name; otherwise it takes the request
                // path below.
                if (X0_2.b("android.permission.ACCESS_FINE_LOCATION") || X0_2.b("android.permission.ACCESS_COARSE_LOCATION")) {
                    IDTagBindActivity iDTagBindActivity = (IDTagBindActivity) this.target;
                    // interstitialAd is created once through LocationHelper.create() and then kept
                    // on the activity, so later starts reuse the same object.
                    if (iDTagBindActivity.interstitialAd == null) {
                        iDTagBindActivity.interstitialAd = LocationHelper.create();
                    }
                    iDTagBindActivity.interstitialAd.requestLocation(iDTagBindActivity.eventListener);
                    return;
                }
                // With neither permission, X0_2.d is built with both names, a CallbackAdapter
                // holding this listener with tag 19 is assigned to its b field, and e() is called.
                // No location is requested on this path.
                X0_2 request = X0_2.d("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                request.b = new CallbackAdapter(this, 19);
                request.e();
                return;
            default:
                // The default branch covers every kind that is not listed above.
                SetDateActivity setDateActivity = (SetDateActivity) this.target;
                setDateActivity.picker.show(setDateActivity.getSupportFragmentManager(), "datePicker");
                return;
        }
    }
}
