/*
 * Sets a date label and hint from the PetActionItem type and lets a click on the title view
 * configure a shared DatePickerFragment. dateChangeListener is added to the view model in onCreate
 * and removed in onDestroy, so observation lasts exactly as long as the activity.
 */
package com.garlador.client.ui.family;

import app.ui.binding.BaseSwitchBinding;

import app.dispatch.LiveDataObserverSlot;

import app.ralbevia.AnimationStartListener;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.dialog2.DateCallback;
import app.dialog2.DatePickerFragment;

import app.home2.PetActionItem;

import app.paging.ui.BaseActivity;

public class SetDateActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;

    public final LiveDataObserverSlot dateChangeListener = new LiveDataObserverSlot(this, 17);

    public DatePickerFragment picker;

    public int selectedType;

    @Override
    public final int getLayoutId() {
        return 2131558536;
    }

    @Override
    public final Class<PetActionItem> getViewModelClass() {
        return PetActionItem.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The type is read once; values other than 1, 2 or 3 leave the layout's own label and
        // hint.
        selectedType = ((PetActionItem) viewModel).type;

        switch (selectedType) {
            case 1: {
                ((BaseSwitchBinding) binding).dateView.setText(2132017254);
                ((BaseSwitchBinding) binding).titleView.setHint(2132017647);
                break;
            }
            case 2: {
                ((BaseSwitchBinding) binding).dateView.setText(2132017209);
                ((BaseSwitchBinding) binding).titleView.setHint(2132017643);
                break;
            }
            case 3: {
                ((BaseSwitchBinding) binding).dateView.setText(2132017893);
                ((BaseSwitchBinding) binding).titleView.setHint(2132017682);
                break;
            }
        }

        ((PetActionItem) viewModel).addObserver(dateChangeListener);

        ((BaseSwitchBinding) binding).titleView.setOnClickListener(this);

        F().o(false);
    }

    @Override
    public final void onDestroy() {
        ((PetActionItem) viewModel).removeObserver(dateChangeListener);

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (picker == null) {
            // The view model must implement DateCallback for this cast to succeed. Because the
            // picker is created once, maxDate stays at the time of the first click for every later
            // click.
            picker = new DatePickerFragment((DateCallback) viewModel);
            picker.maxDate = System.currentTimeMillis();
        }

        // A picker that is already added ignores the click, so it is never configured twice while
        // present.
        if (picker.isAdded()) {
            return;
        }

        // The clicked view's tag must be a String or null, or the cast throws; it chooses which
        // calendar the view model supplies.
        picker.calendar = ((PetActionItem) viewModel).getCalendarForType((String) v.getTag());
        picker.tagValue = selectedType;

        // Here the picker is only configured; the clicked view then plays an animation whose
        // listener receives this activity.
        Animation animation = AnimationUtils.loadAnimation(v.getContext(), 2130771996);
        animation.setAnimationListener(new AnimationStartListener(this, 7));

        v.startAnimation(animation);
    }
}
