/*
 * Backs the post list screen, which shows either every cached post, one member's posts, or the
 * posts tagged with one pet. The 'params' argument is first parsed as a user, and only if that
 * user has no member id is it parsed again as a pet tag. From these ids, createSource picks a Room
 * query over the local Posts table, and createUpdateHelper builds the matching PostListState once.
 * mapToItem gives each PostItem the same ids so that its click carries them to the detail screen.
 * The constructor also fetches the 'POST-RULES-URL' key and hands the result to a DataObserver.
 */
package app.ui3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.RoomRawQuery;

import com.google.gson.Gson;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.libmeitu.ui.ai.AIPhotoActivity;

import java.lang.reflect.Type;

import app.garlador.ui.MultiLayoutAdapter;
import app.garlador.ui.StateCallbackDispatcher;
import app.ads.ItemDiffCallback;
import app.ads.SessionManager;
import app.dateformat.GsonHelper;
import app.db.query.IdBindingAction;
import app.db.query.RelationLoader;
import app.db.query.DevicePagingSource;
import app.moments.internal.DataObserver;
import app.paging.ui.ListViewModel;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewTypeAdapter;
import app.repository.CacheSettings;
import app.repository.PostListState;
import app.util3.Analytics;
import app.work.TaskDispatcher;

import E0.N1_2;

import Q3.A3_2;

public class PostListViewModel extends ListViewModel {
    public UserEntity member;
    public PostPetTagsEntity petTag;
    public MultiLayoutAdapter postAdapter;
    public String cursor;
    public PostListState pagingSource;
    public final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);
    public int pageIndex = 0;
    public int pageCount = 0;

    public PostListViewModel(SavedStateHandle savedStateHandle) {
        String params = savedStateHandle.get("params");
        if (params != null) {
            Gson gson = GsonHelper.gson;
            member = (UserEntity) gson.fromJson(params, (Type) UserEntity.class);
            // Without a member id the params describe a pet tag
            if (member.getMemberId() == null) {
                petTag = (PostPetTagsEntity) gson.fromJson(params, (Type) PostPetTagsEntity.class);
            }
        }

        // The result goes to DataObserver mode 29 and any error to a TaskDispatcher, and the
        // observer is tracked in disposables.
        La.k observable = SessionManager.getInstance().fetchKeys("POST-RULES-URL").g(eb.f_2.b).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new DataObserver(this, 29), new TaskDispatcher(25));
        observable.e(observer);
        disposables.b(observer);
    }

    public final void onRefresh() {
        reload();
    }

    @Override
    public final N1_2 createSource() {
        CacheSettings instance = CacheSettings.getInstance();
        UserEntity member = this.member;
        Long memberId = member != null ? member.getMemberId() : null;
        PostPetTagsEntity tag = petTag;
        Long petId = tag != null ? tag.getPetId() : null;

        // With neither id set, every cached post is listed.
        if (memberId == null && petId == null) {
            RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
            // Rows are ordered by sort ascending, then by postId descending. For example, two
            // posts that both have sort 0 and ids 5 and 9 show as 9, then 5.
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts ORDER BY sort ASC, postId DESC");
            String[] tables = {"Posts"};
            AppDatabase_Impl db = dao.__db;
            return new DevicePagingSource(dao, query, db, tables, 1);
        }

        // The member id is checked before the pet id, so if both were set only the member filter
        // would apply.
        if (memberId != null) {
            RelationLoader postDao = AppDatabase.getInstance().postDao();
            long id = memberId;
            RelationLoader dao = (RelationLoader) postDao;
            // The binder supplies the id for the single ? placeholder.
            IdBindingAction binder = new IdBindingAction(8, id);
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE memberId =? ORDER BY sort ASC, postId DESC",
                    binder);
            String[] tables = {"Posts"};
            AppDatabase_Impl db = dao.__db;
            return new DevicePagingSource(dao, query, db, tables, 8);
        }

        RelationLoader postDao = AppDatabase.getInstance().postDao();
        long id = petId;
        RelationLoader dao = (RelationLoader) postDao;
        IdBindingAction binder = new IdBindingAction(9, id);
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) ORDER BY sort ASC, postId DESC",
                binder);
        // Both tables are named because the query reads Posts and, in its subquery, PostPetTags.
        String[] tables = {"Posts", "PostPetTags"};
        AppDatabase_Impl db = dao.__db;
        return new DevicePagingSource(dao, query, db, tables, 11);
    }

    @Override
    public final A3_2 createUpdateHelper() {
        if (pagingSource == null) {
            Long memberId = null;
            Long petId = null;
            UserEntity member = this.member;
            if (member != null) {
                memberId = member.getMemberId();
            }
            PostPetTagsEntity tag = petTag;
            if (tag != null) {
                petId = tag.getPetId();
            }
            // Built once, with the flag true. Later calls return the same instance even if member
            // or petTag change afterwards.
            pagingSource = new PostListState(memberId, petId, true);
        }
        return pagingSource;
    }

    @Override
    public final ObservableViewModel mapToItem(Object value) {
        UserEntity member = this.member;
        Long memberId = null;
        if (member != null) {
            memberId = member.getMemberId();
        }
        PostPetTagsEntity tag = petTag;
        Long petId = null;
        if (tag != null) {
            petId = tag.getPetId();
        }
        return new PostItem((PostEntity) value, memberId, petId);
    }

    @Override
    public final ViewTypeAdapter createAdapter() {
        if (postAdapter == null) {
            postAdapter = new MultiLayoutAdapter(new ItemDiffCallback(13), 9);
            postAdapter.addListener(new StateCallbackDispatcher(this, 18));
        }
        return postAdapter;
    }

    public void onGo2AI(View view) {
        AIPhotoActivity.open(view);
        Analytics.logEvent("event_art_to_ai");
    }
}
