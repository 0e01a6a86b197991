/*
 * Receives results for the art detail view model, and the mode chooses how each is handled. Mode 0
 * stores a fetched post, updates memberId, clears the cached paging state and reloads. Mode 1
 * shows an error in a toast and sets failed. Mode 2 submits comment paging data to the comment
 * adapter. Mode 3, which is also the default, applies a new post detail. Each branch casts without
 * checking, so the caller must pass the object type that matches the mode.
 */
package app.ui3;

import androidx.paging.PagingData;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.util3.AndroidUtils;

import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;

import java.util.ArrayList;
import java.util.List;

public final class PostDetailConsumer implements Pa.b_2 {
    public final int mode;
    public final ArtDetailViewModel viewModel;

    public PostDetailConsumer(ArtDetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                PostEntity entity = (PostEntity) obj;
                viewModel.post = entity;
                viewModel.notifyChange(331);
                viewModel.memberId = entity.getMemberId();
                // Clearing the paging state makes createUpdateHelper rebuild it with the new
                // memberId.
                if (viewModel.pagingSource != null) {
                    viewModel.pagingSource = null;
                }
                viewModel.reload();
                break;
            }

            case 1: {
                Throwable throwable = (Throwable) obj;
                Toast.makeText(AndroidUtils.app, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                viewModel.failed.setValue(Boolean.TRUE);
                break;
            }

            case 2: {
                PagingData pagingData = (PagingData) obj;
                LifecycleOwner owner = viewModel.getLifecycleOwner();
                // Without a lifecycle owner, this page of data is discarded and not kept for
                // later.
                if (owner != null) {
                    viewModel.getCommentAdapter().submitData(owner.getLifecycle(), pagingData);
                }
                break;
            }

            default:
            case 3: {
                PostDetail postDetail = (PostDetail) obj;
                // An equal detail changes nothing, so a repeat of the same data skips the
                // notifications and the rebuild of the tag list.
                if (!postDetail.equals(viewModel.postDetail)) {
                    viewModel.postDetail = postDetail;
                    viewModel.notifyChange(332);
                    viewModel.notifyChange(70);
                    viewModel.notifyChange(83);
                    List<PostPetTagsEntity> tags = viewModel.postDetail.getPetTags();
                    // Each pet tag becomes its own PetTagItem, in the order the detail lists them.
                    List<PetTagItem> list = new ArrayList<>(tags.size());
                    for (PostPetTagsEntity tag : tags) {
                        list.add(new PetTagItem(tag));
                    }
                    viewModel.getTagAdapter().submitList(list);
                }
                break;
            }
        }
    }
}
