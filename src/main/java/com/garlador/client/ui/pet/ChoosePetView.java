/*
 * A RecyclerView for picking pets, whose selection, filters and listener live in a
 * PetChooseViewModel supplied through setViewModel. The constructor chooses between a wrapping
 * flex layout and a single horizontal row, based on the first styled attribute. Every setter and
 * getValue forward to vm, so setViewModel must run before any of them; until then vm is null.
 */
package com.garlador.client.ui.pet;

import app.ui.support.MultiTypeAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.garlador.client.db.entity.PetEntity;

import app.pets.PetSelectionFragment;
import app.pets.SelectionListener;

import app.styles.Styleable;

import java.util.ArrayList;
import java.util.List;

public class ChoosePetView extends RecyclerView {
    public static class PetChooseViewModel extends PetSelectionFragment {
        @Override
        public final MultiTypeAdapter getAdapter() {
            // The adapter is created on the first request and reused afterwards.
            if (adapter == null) {
                adapter = new PetCardAdapter(5);
            }

            return adapter;
        }

        /**
         * The owner (member id) of the first selected pet; null when no loaded pet is selected.
         */
        public final Long getOwnerId() {
            List pets = getSelectedPets();
            return pets.isEmpty() ? null : ((PetEntity) pets.get(0)).getOwnMemberId();
        }
    }

    public PetChooseViewModel vm;

    public ChoosePetView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOverScrollMode(OVER_SCROLL_NEVER);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.choosePetView);

        // Attribute index 0 reads as 0 when unset, which gives left-aligned rows that wrap; any
        // other value gives one horizontally scrolling row.
        if (ta.getInt(0, 0) == 0) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            setLayoutManager(layoutManager);
        } else {
            setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        }

        // Recycling returns the TypedArray to the framework's pool, so it must not be read after
        // this line.
        ta.recycle();
    }

    public void setSelectPetType(boolean ownedOnly) {
        vm.ownedOnly = ownedOnly;
    }

    public void setSelectionMode(boolean singleSelect) {
        vm.singleSelect = singleSelect;
    }

    public void setOnSelectedListener(SelectionListener listener) {
        vm.setListener(listener);
    }

    public void setViewModel(PetChooseViewModel viewModel) {
        vm = viewModel;

        setAdapter(vm.getRecyclerAdapter());
    }

    public void setInitValue(Long value) {
        // A null id is ignored and leaves the current selection as it was; otherwise it is wrapped
        // in a one-element list, so 7L becomes [7].
        if (value == null) return;

        List<Long> ids = new ArrayList<>(1);
        ids.add(value);

        setInitValue(ids);
    }

    public void setInitValue(List<Long> value) {
        vm.setSelectedIds(value);
    }

    /**
     * Returns the view model's selected pets, the same list whose first entry getOwnerId reads.
     */
    public List<PetEntity> getValue() {
        return vm.getSelectedPets();
    }
}
