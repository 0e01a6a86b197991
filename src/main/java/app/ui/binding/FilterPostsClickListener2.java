/*
 * Opens the post filter for the member behind a liked-post row, passing that member as a new
 * UserEntity.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.FilterPostsActivity;

import app.detail.PostLikedViewModel;

public final class FilterPostsClickListener2 implements View.OnClickListener {
   public PostLikedViewModel presenter;

   @Override
   public void onClick(View view) {
      PostLikedViewModel viewModel = this.presenter;
      long memberId = ((PostLikedEntity)viewModel.item).getMemberId();
      // A row whose member id equals ownerId is ignored, so no filter opens for it.
      if(viewModel.ownerId == memberId) {
         return;
      }

      UserEntity user = new UserEntity();
      user.setMemberId(((PostLikedEntity)viewModel.item).getMemberId());
      user.setNickName(((PostLikedEntity)viewModel.item).getNickName());
      user.setProfileUrl(((PostLikedEntity)viewModel.item).getProfileUrl());
      // Only the member id, nickname and profile url are copied; the last argument is passed as
      // null.
      FilterPostsActivity.openFilter(view, user, null);
   }
}
