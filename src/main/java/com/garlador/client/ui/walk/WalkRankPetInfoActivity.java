/*
 * Builds a WalkStatsResponse from a ranking row and opens the rank info page with that data
 * serialised as JSON. The activity itself only names its view model class and layout.
 */
package com.garlador.client.ui.walk;

import app.dateformat.GsonHelper;

import app.util3.WebNavigator;

import android.view.View;

import app.ui.binding.ProfileItemBinding;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;

import app.paging.ui.BaseActivity;

import app.gartavio.PetWalkDetailViewModel;

import walk.WalkRankItem;
import walk.WalkStatsResponse;

public class WalkRankPetInfoActivity extends BaseActivity<ProfileItemBinding,
        PetWalkDetailViewModel> {

    /**
     * Copies the pet's id, name, profile URL, breed and sex and the member's id and name. The JSON
     * is passed under the key "params" with the info URL.
     */
    public static void openPetInfo(View v, WalkRankItem item) {

        WalkStatsResponse e = new WalkStatsResponse();

        PetDetail pet = new PetDetail();
        pet.setPetId(item.getPetId());
        pet.setNickName(item.getPetName());
        pet.setProfileUrl(item.profileUrl);
        pet.breedName = item.getBreedName();
        pet.setSex(item.petSex);

        e.pet = pet;

        UserEntity user = new UserEntity();
        user.setMemberId(item.getMemberId());
        user.setNickName(item.getMemberName());

        e.member = user;

        String extra = GsonHelper.gson.toJson(e);

        WebNavigator.openWithParams(
                "https://www.petwalk.example/app/walking/rank/info",
                "params",
                extra, v);
    }

    @Override
    public final Class<PetWalkDetailViewModel> getViewModelClass() {
        return PetWalkDetailViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_walk_pet_rank_info;
    }

}
