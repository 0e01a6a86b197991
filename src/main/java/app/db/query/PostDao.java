package app.db.query;

import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Writes for the Posts table and its PostPetTags and MemberBadges rows. RelationLoader is the
 * generated body: it implements the inserts and runs each default method in one transaction.
 */
public interface PostDao {

    // INSERT OR REPLACE into Posts.
    void insertPosts(List posts);

    // INSERT OR REPLACE into PostPetTags.
    void insertPetTags(List petTags);

    void insertMemberBadges(MemberBadgesEntity entity);

    default void savePost(PostEntity post) {
        insertPosts(Collections.singletonList(post));
    }

    /**
     * Stores the rows over any with the same key. The list holds either pet tags or posts, and
     * the first element decides which table it goes to.
     */
    default void replacePosts(ArrayList rows) {
        if (!rows.isEmpty() && rows.get(0) instanceof PostPetTagsEntity) {
            insertPetTags(rows);
        } else {
            insertPosts(rows);
        }
    }

    default void saveMemberBadges(MemberBadgesEntity entity) {
        insertMemberBadges(entity);
    }
}
