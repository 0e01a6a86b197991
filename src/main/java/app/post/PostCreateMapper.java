/*
 * Turns a create-post response into local rows. On code 200 it builds a PostEntity from the
 * returned postId, the cached online user's profile and the request fields held by this mapper,
 * and saves it. It then writes pet tags and tags under the same post id. Any other code writes
 * nothing.
 */
package app.post;

import app.db.query.ListInsertRunner;
import app.db.query.RelationLoader;
import app.pets2.UserRepository;

import La.k;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles the {@link ResponseData ResponseData} of a post creation request:
 * on success it stores the new {@link PostEntity}, read from the returned
 * {@link JsonObject}, together with its pet tags and tags locally,
 * and passes the response on.
 */
public final class PostCreateMapper implements Pa.c_2 {

    public final String content;
    public final int visibility;
    public final Integer merchantId;
    public final Integer activityId;
    public final String location;
    public final ArrayList pets;
    public final List tags;

    public PostCreateMapper(String content, int visibility, Integer merchantId, Integer activityId, String location, ArrayList pets, List tags) {
        this.content = content;
        this.visibility = visibility;
        this.merchantId = merchantId;
        this.activityId = activityId;
        this.location = location;
        this.pets = pets;
        this.tags = tags;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseData responseData = (ResponseData) obj;
        // A non-200 code becomes k.a with the server message wrapped in a Throwable, and the
        // database is not touched.
        if (responseData.getCode() != 200) {
            return k.a(new Throwable(responseData.getMessage()));
        }
        PostEntity post = new PostEntity();
        // Assumes the data is a JsonObject holding a numeric postId; that id keys every row
        // written below.
        post.setPostId(((JsonObject) responseData.getData()).get("postId").getAsLong());
        UserEntity member = UserRepository.getInstance().getOnlineUser();
        // Without an online user the author fields keep their defaults and the post is still
        // saved.
        if (member != null) {
            post.setMemberId(member.getMemberId());
            post.setNickName(member.getNickName());
            post.setProfileUrl(member.getProfileUrl());
            post.setAvatarFrameUrl(member.getAvatarFrameUrl());
            post.setLevel(member.getLevel());
            post.setLevelName(member.getLevelName());
            post.setLevelIcon(member.getLevelIcon());
        }
        post.setContent(content);
        post.setType(visibility);
        // The merchantId and activityId given to the constructor are stored in the imageWidth and
        // imageHeight columns.
        post.setImageWidth(merchantId);
        post.setImageHeight(activityId);
        // The post time comes from the device clock when the response is handled, and sort is
        // fixed at -1.
        post.setTimePost(System.currentTimeMillis());
        post.setSort(-1);
        post.setAddress(location);
        ((RelationLoader) AppDatabase.getInstance().postDao()).savePost(post);
        // Each pet tag takes its position in the pets list as its sort value, so three pets get 0,
        // 1 and 2. The tags are written only after the post itself is saved.
        if (pets != null) {{
            ArrayList arrayList = new ArrayList(pets.size());
            int i = 0;
            for (Iterator iterator = pets.iterator(); iterator.hasNext(); i++) {
                PostPetTagsEntity postPetTagsEntity = new PostPetTagsEntity((PetEntity) iterator.next());
                postPetTagsEntity.setPostId(post.getPostId());
                postPetTagsEntity.setSort(i);
                arrayList.add(postPetTagsEntity);
            }
            ((RelationLoader) AppDatabase.getInstance().postDao()).replacePosts(arrayList);
        }
        }
        if (this.tags != null) {
            ArrayList tagList = new ArrayList(tags.size());
            // The caller's PostTagEntity objects are changed in place to carry the new post id,
            // then inserted in one writable, transactional blocking call.
            for (PostTagEntity tag : (List<PostTagEntity>) tags) {
                tag.setPostId(post.getPostId());
                tagList.add(tag);
            }
            RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
            DBUtil.performBlocking(relationLoader.__db, false, true,
                    new ListInsertRunner(relationLoader, tagList, 2));
        }
        return k.b(responseData);
    }
}
