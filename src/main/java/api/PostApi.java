/*
 * Maps post features to v3 POST endpoints: creating, deleting, listing and reporting posts, likes
 * and follows, comments, lost-pet notices, tags, and member and pet home pages. Every method takes
 * a Gson JsonObject body and emits on an Observable. Most lists decode into ResponseDataV2 of an
 * entity type and single items into ResponseData. Most write operations return a raw JsonObject.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import app.post.MemberProfile;
import app.post.UserPetPair;

/**
 * 帖子（Post）相关接口集合
 * 包含点赞、评论、寻宠、个人主页数据等操作
 */
public interface PostApi {

    // ====================================================
    // 帖子基础操作 (Core Post)
    // ====================================================

    @POST("v3/post/add")
    Observable<ResponseData<JsonObject>> addPost(@Body JsonObject params);

    /**
     * Deleting a post returns a raw JsonObject, so no post entity is available from the result.
     */
    @POST("v3/post/del")
    Observable<ResponseData<JsonObject>> deletePost(@Body JsonObject params);

    /**
     * Posts to the same v3/post/list path as listPostDetails but decodes each item into
     * PostEntity, and it is marked deprecated.
     */
    @POST("v3/post/list")
    @Deprecated
    Observable<ResponseDataV2<PostEntity>> listPosts(@Body JsonObject params);

    @POST("v3/post/list")
    Observable<ResponseDataV2<PostDetail>> listPostDetails(@Body JsonObject params);

    /**
     * Returns one PostDetail in ResponseData, which is the same item type that listPostDetails
     * yields per entry.
     */
    @POST("v3/post/detail")
    Observable<ResponseData<PostDetail>> getPostDetail(@Body JsonObject params);

    /**
     * Post and comment reports both return only a raw JsonObject.
     */
    @POST("v3/post/report")
    Observable<ResponseData<JsonObject>> reportPost(@Body JsonObject params);

    // ====================================================
    // 互动操作 (Interactions)
    // ====================================================

    @POST("v3/post/like")
    Observable<ResponseData<PostEntity>> likePost(@Body JsonObject params);

    /**
     * Following returns only a raw JsonObject, whereas likePost decodes into a PostEntity.
     */
    @POST("v3/post/follow")
    Observable<ResponseData<JsonObject>> followPost(@Body JsonObject params);

    // 获取关注列表 - Follow List
    @POST("v3/post/follow/list")
    Observable<ResponseDataV2<PostFollowDetail>> listFollows(@Body JsonObject params);
    // 获取点赞列表 - Like List
    @POST("v3/post/like/list")
    Observable<ResponseDataV2<PostLikedEntity>> listLikes(@Body JsonObject params);

    // ====================================================
    // 评论系统 (Comments)
    // ====================================================

    @POST("v3/post/comment/list")
    Observable<ResponseDataV2<PostCommentEntity>> listComments(@Body JsonObject params);

    @POST("v3/post/comment/add")
    Observable<ResponseData<JsonObject>> addComment(@Body JsonObject params);

    @POST("v3/post/comment/del")
    Observable<ResponseData<JsonObject>> deleteComment(@Body JsonObject params);

    /**
     * Liking a comment decodes into a PostCommentEntity, the same type that listComments yields
     * per entry, while the other comment writes return a raw JsonObject.
     */
    @POST("v3/post/comment/like")
    Observable<ResponseData<PostCommentEntity>> likeComment(@Body JsonObject params);

    @POST("v3/post/comment/report")
    Observable<ResponseData<JsonObject>> reportComment(@Body JsonObject params);

    // ====================================================
    // 宠物寻回与求助 (Lost & Found)
    // ====================================================

    @POST("v3/post/lost/add")
    Observable<ResponseData<JsonObject>> addLost(@Body JsonObject params);

    /**
     * My and nearby lost lists differ only in path, and both wrap RalbeViaEntity in ResponseDataV2.
     */
    @POST("v3/post/lost/my/list")
    Observable<ResponseDataV2<RalbeViaEntity>> listMyLost(@Body JsonObject params);

    @POST("v3/post/lost/near/list")
    Observable<ResponseDataV2<RalbeViaEntity>> listNearLost(@Body JsonObject params);

    /**
     * Lost-pet notices are added and deleted with raw JsonObject results and listed as
     * RalbeViaEntity items.
     */
    @POST("v3/post/lost/del")
    Observable<ResponseData<JsonObject>> deleteLost(@Body JsonObject params);

    // 获取帖子标签
    @POST("v3/post/tags")
    Observable<ResponseData<List<PostTagEntity>>> listTags(@Body JsonObject params);

    // ====================================================
    // 个人主页 & 用户信息 (Profile)
    // ====================================================

    // 获取用户主页数据
    @POST("v3/post/member/home")
    Observable<ResponseData<MemberProfile>> getMemberHome(@Body JsonObject params);

    // 获取宠物主页数据
    @POST("v3/post/pet/home")
    Observable<ResponseData<UserPetPair>> getPetHome(@Body JsonObject params);

    /**
     * Unlike most lists here, this one decodes a plain List<JallaVioEntity> inside ResponseData
     * rather than ResponseDataV2, as listTags also does.
     */
    @POST("v3/post/pet/list")
    Observable<ResponseData<List<JallaVioEntity>>> listJallaVio(@Body JsonObject params);
}
