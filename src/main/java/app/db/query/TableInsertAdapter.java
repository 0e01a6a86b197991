/*
 * Writes rows for many different entity types into their own SQLite tables through one Room insert
 * adapter, where the integer kind picks both the SQL text and the binding code. Room asks
 * createQuery for an INSERT OR REPLACE statement with one placeholder per column, then calls bind
 * for each entity, and bind fills those placeholders by 1-based index in the exact column order of
 * that query. The kind is fixed at construction, so the two methods of one instance always
 * describe the same table. Nullable fields become SQL NULL and booleans become 1 or 0. Collection
 * and nested-object fields are turned into text first, mostly as JSON from the shared Gson
 * instance.
 */
package app.db.query;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.dateformat.GsonHelper;
import app.json.DbTypeConverters;
import app.model2.ArticleRecord;
import app.model2.ItemProp;
import app.model2.ProductPrice;

import com.google.gson.JsonElement;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.CodeCouponEntity;
import com.garlador.client.db.entity.CouponEntity;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.GoodsCouponEntity;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.LvBadgeEntity;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.MoodEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.OrderEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.TagRecordEntity;

import java.util.List;

// One insert adapter shared by many tables; kind selects the table and its bindings.
public final class TableInsertAdapter extends EntityInsertAdapter {
    /**
     * Selects the target table for both methods: 0 through 28 have explicit cases, and every other
     * value, including 29, negatives and anything above 29, falls to the GoodsInOrders branch in
     * both switches. It is final, so one instance never changes tables after it is built.
     */
    public final int kind;
    /**
     * Accepts any int without a range check, so an unknown kind does not fail here. For example,
     * new TableInsertAdapter(42) writes to GoodsInOrders and expects GoodsInOrderEntity values,
     * exactly as kind 29 would.
     */
    public TableInsertAdapter(int kind) {
        this.kind=kind;
    }

    /**
     * Fills the placeholders of the statement built from createQuery with one entity's fields. The
     * entity must be the class that matches kind; any other type throws ClassCastException at the
     * cast, before any parameter is bound. Each case ends with return, so no case falls through
     * into the next one.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // The case values here must stay in step with the switch in createQuery: changing a number
        // in one switch without the other makes bind fill columns of a different table, with the
        // wrong count or types.
        switch (this.kind) {
            case 0: {
                ArticleEntity entity = (ArticleEntity) value;
                // Parameter indices are 1-based and follow the column list of the
                // Articles_Favorite query, so knowledgeId is parameter 1 and title is 2. Primitive
                // getters like this one cannot return null, so they are bound directly.
                statement.bindLong(1, entity.getKnowledgeId());
                // Reference fields are checked first and bound as explicit NULL, so the column
                // stores SQL NULL rather than text or a number. The same check-then-bind pattern
                // is used for every nullable column below.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }

                statement.bindLong(3, entity.getTime());
                if (entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getUrl());
                }
                // SQLite has no boolean type, so the flag is stored as an integer: true binds 1
                // and false binds 0.
                statement.bindLong(5, ((long) (entity.getFavorite() ? 1 : 0)));
                // The favorite time is a boxed value that may be null; unboxing a null straight
                // into bindLong would throw NullPointerException, which is why it is tested before
                // binding.
                if (entity.getTimeFavorite() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getTimeFavorite());
                }
                return;
            }
            case 1: {
                // Same fields as case 0 plus a leading articleId, read as a field rather than
                // through a getter, which fills the postId column. Because of that extra column,
                // every later index is one higher than in case 0: title is 3 here instead of 2,
                // and timeFavorite is 7 instead of 6.
                ArticleRecord record = (ArticleRecord) value;
                statement.bindLong(1, record.articleId);
                statement.bindLong(2, record.getKnowledgeId());
                if (record.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, record.getTitle());
                }

                statement.bindLong(4, record.getTime());
                if (record.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, record.getUrl());
                }
                statement.bindLong(6, ((long) (record.getFavorite() ? 1 : 0)));
                if (record.getTimeFavorite() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, record.getTimeFavorite());
                }
                return;
            }
            case 2: {
                // Level, pawprints and rank come from primitive getters and are always bound as
                // numbers; only the three text fields and the description can become NULL.
                LvBadgeEntity entity = (LvBadgeEntity) value;
                statement.bindLong(1, entity.getLevel());
                if (entity.getLevelName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getLevelName());
                }
                if (entity.getLevelIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getLevelIcon());
                }
                if (entity.getLevelImage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getLevelImage());
                }
                statement.bindLong(5, entity.getPawprints());
                if (entity.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getDescription());
                }
                statement.bindLong(7, entity.getRank());
                return;
            }
            case 3: {
                // Nine parameters in the Badges column order; router is bound before routerType
                // here, which matches this table's column list.
                BadgeEntity entity = (BadgeEntity) value;
                statement.bindLong(1, entity.getBadgeId());
                if (entity.getBadgeName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getBadgeName());
                }
                if (entity.getBadgeImg() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBadgeImg());
                }
                statement.bindLong(4, entity.getType());
                if (entity.getTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getTime());
                }
                if (entity.getTypeName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getTypeName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getDescription());
                }
                if (entity.getRouter() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getRouter());
                }
                if (entity.getRouterType() == null) {
                    statement.bindNull(9);
                } else {
                    // The boxed routerType is unboxed to int and widened to long for bindLong, so
                    // a value of 3 is stored as the integer 3.
                    statement.bindLong(9, entity.getRouterType().intValue());
                }
                return;
            }
            case 4: {
                // Breeds has five columns; hot is a primitive flag stored as 1 or 0 while type and
                // icon are nullable text.
                BreedEntity entity = (BreedEntity) value;
                statement.bindLong(1, entity.getBreedId());
                if (entity.getBreedName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getBreedName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getType());
                }
                statement.bindLong(4, ((long) (entity.isHot() ? 1 : 0)));
                if (entity.getIcon() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getIcon());
                }
                return;
            }
            case 5: {
                // Coupons binds eight parameters; recordId, couponId, couponType, statusUse and
                // both times are primitives and never NULL.
                CouponEntity entity = (CouponEntity) value;
                statement.bindLong(1, entity.getRecordId());
                statement.bindLong(2, entity.getCouponId());
                if (entity.getCouponName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getCouponName());
                }

                statement.bindLong(4, entity.getCouponType());
                statement.bindLong(5, entity.getStatusUse());
                // timeEnd is parameter 6 and timeStart parameter 7 because the Coupons column list
                // names timeEnd first. Both are longs, so swapping these two lines would compile
                // and silently swap the stored times.
                statement.bindLong(6, entity.getTimeEnd());
                statement.bindLong(7, entity.getTimeStart());
                if (entity.getCoverUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getCoverUrl());
                }
                return;
            }
            case 6: {
                // CodeCoupons binds recordId as a number and allows NULL for the code, discount,
                // goods link and amount.
                CodeCouponEntity entity = (CodeCouponEntity) value;
                statement.bindLong(1, entity.getRecordId());
                if (entity.getCouponCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCouponCode());
                }
                if (entity.getDiscount() == null) {
                    statement.bindNull(3);
                } else {
                    // The boxed discount is unboxed with intValue and widened to long; a null
                    // discount never reaches this line because of the check above.
                    statement.bindLong(3, ((long) (entity.getDiscount().intValue())));
                }
                if (entity.getGoodsUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getGoodsUrl());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(5);
                } else {
                    // The amount is taken as a float and widened to double for binding, so a value
                    // such as 2.5 is stored as 2.5.
                    statement.bindDouble(5, entity.getAmount().floatValue());
                }
                return;
            }
            case 7: {
                // GoodsCoupons stores its list of goods as one text column; the recordId, group
                // and optionalQty columns are plain numbers.
                GoodsCouponEntity entity = (GoodsCouponEntity) value;
                statement.bindLong(1, entity.getRecordId());
                statement.bindLong(2, entity.getGroup());
                // The list is turned into JSON with the shared Gson instance in GsonHelper before
                // binding.
                List goodsList = entity.getGoodsList();
                String json;
                // Only a null list leads to SQL NULL; an empty list is serialized by Gson to the
                // text [] and stored as such, so a null list and an empty list are written
                // differently.
                if (goodsList == null) {
                    json = null;
                } else {
                    json = GsonHelper.gson.toJson(goodsList);
                }

                // Gson returns a string for any non-null object, so NULL is bound here only when
                // the list itself was null.
                if (json == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, json);
                }

                // optionalQty goes in last, as parameter 4, matching its place after goodsList in
                // the column list.
                statement.bindLong(4, entity.getOptionalQty());
                return;
            }
            case 8: {
                // Devices binds ten parameters; deviceId and deviceType are primitives, the rest
                // may be NULL.
                DeviceEntity entity = (DeviceEntity) value;
                statement.bindLong(1, entity.getDeviceId());
                if (entity.getDeviceIcon() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getDeviceIcon());
                }
                if (entity.getDeviceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getDeviceName());
                }
                // The pet id list is turned into text by DbTypeConverters.formatIdList rather than
                // by Gson, so this column's text is whatever that converter produces; a null
                // result is stored as NULL.
                String petIds = DbTypeConverters.formatIdList(entity.getPetIds());
                if (petIds == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, petIds);
                }

                statement.bindLong(5, entity.getDeviceType());
                // memberId and addMemberId are boxed here and checked separately, so either can be
                // NULL while the other holds a value.
                if (entity.getMemberId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getMemberId());
                }
                if (entity.getViewUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getViewUrl());
                }
                if (entity.getAddMemberId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getAddMemberId());
                }
                if (entity.getNewEventCount() == null) {
                    statement.bindNull(9);
                } else {
                    // The boxed event count is unboxed to int and widened to long before binding.
                    statement.bindLong(9, entity.getNewEventCount().intValue());
                }
                if (entity.getBrandName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getBrandName());
                }
                return;
            }
            case 9: {
                // Tags binds nine parameters; unlike Devices, deviceId is nullable here and is
                // checked before binding.
                TagEntity entity = (TagEntity) value;
                if (entity.getDeviceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getDeviceId());
                }
                if (entity.getContactName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getContactName());
                }
                if (entity.getContactPhone() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getContactPhone());
                }
                if (entity.getContactAddress() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getContactAddress());
                }
                if (entity.getMessageBoard() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getMessageBoard());
                }
                if (entity.getMemberId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getMemberId());
                }
                // The whole nested pet object is serialized by Gson into the single text column
                // pet, so its fields are not separate columns of Tags.
                PetEntity pet = entity.getPet();
                String petJson;
                if (pet == null) {
                    petJson = null;
                } else {
                    petJson = GsonHelper.gson.toJson(pet);
                }
                // Because Gson gives a string for any non-null pet, NULL is bound only when the
                // tag has no pet at all.
                if (petJson == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, petJson);
                }
                // Both privacy flags are primitives and are stored as 1 or 0 in parameters 8 and
                // 9.
                statement.bindLong(8, ((long) (entity.isPrivacy() ? 1 : 0)));
                statement.bindLong(9, ((long) (entity.isPrivacyDetail() ? 1 : 0)));
                return;
            }
            case 10: {
                // The value is cast to MsgBoardEntity but read through the FixedDictImp type, so
                // it is bound exactly like the dictionary kinds 22 to 26: id as parameter 1 and
                // content as parameter 2.
                FixedDictImp dict = (MsgBoardEntity) value;
                statement.bindLong(1, dict.getId());
                if (dict.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, dict.getContent());
                }
                return;
            }
            case 11: {
                // TagRecords binds seven parameters; historyId, time and deviceId are primitives,
                // while the coordinates and gpsType may be NULL.
                TagRecordEntity entity = (TagRecordEntity) value;
                statement.bindLong(1, entity.getHistoryId());
                if (entity.getNickName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getNickName());
                }
                statement.bindLong(3, entity.getTime());
                statement.bindLong(4, entity.getDeviceId());
                // Latitude and longitude are bound as doubles so the REAL columns keep their
                // fraction; each is tested for null before unboxing.
                if (entity.getLat() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, entity.getLat());
                }
                if (entity.getLng() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getLng());
                }
                if (entity.getGpsType() == null) {
                    statement.bindNull(7);
                } else {
                    // The boxed gpsType is unboxed with intValue and widened to long.
                    statement.bindLong(7, entity.getGpsType().intValue());
                }
                return;
            }
            case 12: {
                // PetCards binds fourteen parameters; deviceId and petId are both nullable and go
                // first, matching the column list.
                PetCardEntity entity = (PetCardEntity) value;
                if (entity.getDeviceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getDeviceId());
                }
                if (entity.getPetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getPetId());
                }
                if (entity.getViewUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getViewUrl());
                }
                if (entity.getMemberNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getMemberNickName());
                }
                if (entity.getMemberProfileUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getMemberProfileUrl());
                }
                if (entity.getPetNickName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getPetNickName());
                }
                if (entity.getPetProfileUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getPetProfileUrl());
                }
                // The usage-warning flag is a primitive boolean stored as 1 or 0, between the
                // profile fields and the waste bag count.
                statement.bindLong(8, ((long) (entity.isEnableUsageWarn() ? 1 : 0)));
                if (entity.getWasteBags() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getWasteBags().intValue());
                }
                if (entity.getDailyUsage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getDailyUsage().intValue());
                }
                // The recurring-warning flag is parameter 11 and is stored as 1 or 0, followed by
                // its nullable recurrence and start time.
                statement.bindLong(11, ((long) (entity.isEnableRecurWarn() ? 1 : 0)));
                if (entity.getWarnRecur() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getWarnRecur().intValue());
                }
                if (entity.getWarnTimeStart() == null) {
                    statement.bindNull(13);
                } else {
                    // warnTimeStart is boxed and unboxed straight to long, without intValue,
                    // unlike the Integer-style fields around it.
                    statement.bindLong(13, entity.getWarnTimeStart());
                }
                if (entity.getSubscribeDiscount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getSubscribeDiscount().intValue());
                }
                return;
            }
            case 13: {
                // Events binds eleven parameters; type, status, both times, routerType and
                // joinCount are primitives and are never NULL here.
                EventEntity entity = (EventEntity) value;
                statement.bindLong(1, entity.getActivityId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if (entity.getCoverUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getCoverUrl());
                }
                statement.bindLong(4, entity.getType());
                statement.bindLong(5, entity.getStatus());
                // timeStart comes before timeEnd in the Events column list, the reverse of
                // Coupons, so each case follows its own table's order.
                statement.bindLong(6, entity.getTimeStart());
                statement.bindLong(7, entity.getTimeEnd());
                if (entity.getRouter() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getRouter());
                }
                statement.bindLong(9, entity.getRouterType());
                statement.bindLong(10, entity.getJoinCount());

                // The array of profile URLs is serialized by Gson into one JSON text column; for
                // example, an array of two strings a and b is stored as the text ["a","b"].
                String[] profileUrls = entity.getMemberProfileUrls();
                String json;
                if (profileUrls == null) {
                    json = null;
                } else {
                    json = GsonHelper.gson.toJson(profileUrls);
                }
                // A null array binds NULL; an empty array is stored as the text [].
                if (json == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, json);
                }
                return;
            }
            case 14: {
                // Families has three columns: memberId and sort are primitives, familyName may be
                // NULL.
                FamilyEntity entity = (FamilyEntity) value;
                statement.bindLong(1, entity.getMemberId());
                if (entity.getFamilyName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getFamilyName());
                }
                statement.bindLong(3, entity.getSort());
                return;
            }
            case 15: {
                // FamilyMembers binds eight parameters; the id may be null, in which case NULL is
                // bound as parameter 1.
                FamilyMemberEntity entity = (FamilyMemberEntity) value;
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The boxed id is unboxed with intValue and widened to long for binding.
                    statement.bindLong(1, entity.getId().intValue());
                }
                statement.bindLong(2, entity.getFamilyId());
                statement.bindLong(3, entity.getMemberId());
                if (entity.getNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getNickName());
                }

                if (entity.getEmail() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getEmail());
                }


                if (entity.getProfileUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getProfileUrl());
                }

                statement.bindLong(7, entity.getTimeJoin());
                // Here pet ids are serialized with Gson, while the Devices case uses
                // DbTypeConverters.formatIdList, so the petIds column of the two tables may hold
                // text in different forms.
                List petIds = entity.getPetIds();
                String json;
                if (petIds == null) {
                    json = null;
                } else {
                    json = GsonHelper.gson.toJson(petIds);
                }
                if (json == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, json);
                }
                return;
            }
            case 16: {
                // Feedbacks binds eight parameters; mine is a flag stored as 1 or 0, and type,
                // timeAdd and status are primitives.
                FeedbackEntity entity = (FeedbackEntity) value;
                statement.bindLong(1, entity.getFeedbackId());
                statement.bindLong(2, ((long) (entity.isMine() ? 1 : 0)));
                statement.bindLong(3, entity.getType());
                if (entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getUrl());
                }

                if (entity.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getContent());
                }

                statement.bindLong(6, entity.getTimeAdd());
                statement.bindLong(7, entity.getStatus());
                // The extra data is a Gson JsonElement and is stored as its compact JSON text from
                // toString rather than through the Gson instance.
                JsonElement extra = entity.getExtra();
                String extraText;
                // A JsonNull element is a non-null Java object, so it is stored as the text null;
                // SQL NULL is bound only when getExtra returns a Java null.
                if (extra == null) {
                    extraText = null;
                } else {
                    extraText = extra.toString();
                }
                if (extraText == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, extraText);
                }
                return;
            }
            case 17: {
                // LostPets binds sixteen parameters; only lostDate is a primitive, all other
                // fields are checked for null.
                RalbeViaEntity entity = (RalbeViaEntity) value;
                if (entity.getPostId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getPostId());
                }
                if (entity.getPetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getPetId());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getDescription());
                }
                // lostDate is a primitive long and is always bound as a number, never NULL.
                statement.bindLong(4, entity.getLostDate());
                if (entity.getLostLocation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getLostLocation());
                }
                if (entity.getContactPhone() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getContactPhone());
                }
                if (entity.getContactEmail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getContactEmail());
                }
                if (entity.getRewards() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getRewards().intValue());
                }
                if (entity.getLat() == null) {
                    statement.bindNull(9);
                } else {
                    // Latitude and longitude are narrowed to float before being bound as doubles,
                    // so the stored value is the float's value; for example 0.1 is stored as
                    // 0.10000000149011612.
                    statement.bindDouble(9, entity.getLat().floatValue());
                }
                if (entity.getLng() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.getLng().floatValue());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getUrl());
                }
                if (entity.getPetName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getPetName());
                }
                if (entity.getProfileUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getProfileUrl());
                }
                if (entity.getBreedName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getBreedName());
                }
                if (entity.getSex() == null) {
                    statement.bindNull(15);
                } else {
                    // The boxed sex value is unboxed with intValue and widened to long.
                    statement.bindLong(15, entity.getSex().intValue());
                }
                if (entity.getMemberId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getMemberId());
                }
                return;
            }
            case 18: {
                // Moments binds six parameters: four primitive numbers, then the nullable image
                // text and the nullable adding member id.
                MomentEntity entity = (MomentEntity) value;
                statement.bindLong(1, entity.getPetId());
                statement.bindLong(2, entity.getCommunityId());
                statement.bindLong(3, entity.getTimeImage());
                statement.bindLong(4, entity.getTimeUpload());
                if (entity.getImage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getImage());
                }

                if (entity.getAddMemberId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getAddMemberId());
                }
                return;
            }
            case 19: {
                // LocalMomentEntity is read through the MomentEntity type, so the binding is
                // identical to case 18 and only the target table from createQuery differs.
                MomentEntity entity = (LocalMomentEntity) value;
                statement.bindLong(1, entity.getPetId());
                statement.bindLong(2, entity.getCommunityId());
                statement.bindLong(3, entity.getTimeImage());
                statement.bindLong(4, entity.getTimeUpload());
                if (entity.getImage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getImage());
                }

                if (entity.getAddMemberId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getAddMemberId());
                }
                return;
            }
            case 20: {
                // Moods binds four parameters; id, time and mood are primitives and only petId may
                // be NULL.
                MoodEntity entity = (MoodEntity) value;
                statement.bindLong(1, entity.getId());
                if (entity.getPetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getPetId());
                }
                statement.bindLong(3, entity.getTime());
                statement.bindLong(4, entity.getMood());
                return;
            }
            case 21: {
                // Notes binds sixteen parameters; only type is a primitive, every other field is
                // checked for null first.
                NoteEntity entity = (NoteEntity) value;
                if (entity.getMemoId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getMemoId());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getDate());
                }
                if (entity.getBrand() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBrand());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(4);
                } else {
                    // The boxed duration is narrowed to float and widened to double for binding,
                    // so a duration of 1.5 is stored as 1.5.
                    statement.bindDouble(4, entity.getDuration().floatValue());
                }
                if (entity.getPlace() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getPlace());
                }
                if (entity.getFlexText1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getFlexText1());
                }
                if (entity.getFlexText2() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getFlexText2());
                }
                if (entity.getMemoTypeName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getMemoTypeName());
                }
                if (entity.getNote() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getNote());
                }
                // Two list fields are serialized by Gson into their own JSON text columns: images
                // as parameter 10 and fileNames as parameter 11.
                List images = entity.getImages();
                // fileNamesJson starts as null and is set only when the list exists, so a null
                // list leads to NULL and an empty list to the text [].
                String fileNamesJson = null;
                String imagesJson;
                if (images == null) {
                    imagesJson = null;
                } else {
                    imagesJson = GsonHelper.gson.toJson(images);
                }
                if (imagesJson == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, imagesJson);
                }

                List fileNames = entity.getFileNames();
                if (fileNames != null) {
                    fileNamesJson = GsonHelper.gson.toJson(fileNames);
                }
                if (fileNamesJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, fileNamesJson);
                }
                // The pet id is bound as parameter 12, after the two JSON columns, because petId
                // comes after fileNames in the Notes column list.
                if (entity.getPetId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getPetId());
                }
                // type is a primitive and is always bound as a number, between the nullable petId
                // and memoType.
                statement.bindLong(13, entity.getType());
                if (entity.getMemoType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getMemoType().intValue());
                }
                if (entity.getBrandId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getBrandId().intValue());
                }
                if (entity.getAddMemberId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getAddMemberId());
                }
                return;
            }
            case 22: {
                // Cases 22 to 26 bind the same two parameters, id and content, for five dictionary
                // tables; only the table named by createQuery differs between them.
                FixedDictImp dict = (FixedDictImp) value;
                statement.bindLong(1, dict.getId());
                if (dict.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, dict.getContent());
                }
                return;
            }
            case 23: {
                FixedDictImp dict = (FixedDictImp) value;
                statement.bindLong(1, dict.getId());
                if (dict.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, dict.getContent());
                }
                return;
            }
            case 24: {
                FixedDictImp dict = (FixedDictImp) value;
                statement.bindLong(1, dict.getId());
                if (dict.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, dict.getContent());
                }
                return;
            }
            case 25: {
                FixedDictImp dict = (FixedDictImp) value;
                statement.bindLong(1, dict.getId());
                if (dict.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, dict.getContent());
                }
                return;
            }
            case 26: {
                FixedDictImp dict = (FixedDictImp) value;
                statement.bindLong(1, dict.getId());
                if (dict.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, dict.getContent());
                }
                return;
            }
            case 27: {
                // Notifications binds ten parameters; messageId, type and timeMessage are
                // primitives, the rest may be NULL.
                NotificationEntity entity = (NotificationEntity) value;
                statement.bindLong(1, entity.getMessageId());
                statement.bindLong(2, entity.getType());
                if (entity.getRelatedId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getRelatedId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getTitle());
                }

                if (entity.getStatusInvite() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getStatusInvite().intValue());
                }
                statement.bindLong(6, entity.getTimeMessage());
                if (entity.getContent() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getContent());
                }

                if (entity.getImageUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getImageUrl());
                }
                // Here routerType is parameter 9 and router parameter 10, the reverse of Badges,
                // because the Notifications column list names routerType first.
                if (entity.getRouterType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getRouterType().intValue());
                }
                if (entity.getRouter() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getRouter());
                }
                return;
            }
            case 28: {
                // Orders binds five parameters; orderId, status and timeCreate are primitives.
                OrderEntity entity = (OrderEntity) value;
                statement.bindLong(1, entity.getOrderId());
                if (entity.getOrderNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getOrderNo());
                }
                statement.bindLong(3, entity.getStatus());
                statement.bindLong(4, entity.getTimeCreate());
                if (entity.getAmount() == null) {
                    statement.bindNull(5);
                } else {
                    // The amount is bound as text, not as a number, matching its String getter, so
                    // it is stored exactly as given.
                    statement.bindText(5, entity.getAmount());
                }
                return;
            }
            default: {
                // Handles kind 29 and every kind without its own case, so any such adapter expects
                // GoodsInOrderEntity and throws ClassCastException for any other type.
                GoodsInOrderEntity entity = (GoodsInOrderEntity) value;
                if (entity.getOrderId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getOrderId());
                }

                // goodsId and type are primitives; orderId, parentId and the text fields may be
                // NULL.
                statement.bindLong(2, entity.getGoodsId());
                if (entity.getGoodsName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getGoodsName());
                }
                if (entity.getGoodsImg() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getGoodsImg());
                }


                statement.bindLong(5, entity.getType());

                if (entity.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getDescription());
                }

                if (entity.getParentId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getParentId());
                }
                // The property array is serialized by Gson into the props column; a null array
                // binds NULL and an empty one the text [].
                ItemProp[] props = entity.getProps();
                // priceJson starts as null and is replaced only when a price object exists, so a
                // missing price leads to NULL.
                String priceJson = null;
                String propsJson;
                if (props == null) {
                    propsJson = null;
                } else {
                    propsJson = GsonHelper.gson.toJson(props);
                }

                if (propsJson == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, propsJson);
                }
                // The price object is serialized whole by Gson into the single price text column.
                ProductPrice price = entity.getPrice();
                if (price != null) {
                    priceJson = GsonHelper.gson.toJson(price);
                }

                if (priceJson == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, priceJson);
                }

                return;
            }
        }
    }

    /**
     * Returns the fixed SQL for the current kind. The column list of each statement defines the
     * parameter order used by bind, and the number of placeholders equals the number of columns,
     * for example six for kind 0. INSERT OR REPLACE makes SQLite delete an existing row that
     * conflicts with a unique or primary-key constraint and then insert the new row, so writing
     * the same entity twice leaves one row.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Articles_Favorite` (`knowledgeId`,`title`,`time`,`url`,`favorite`,`timeFavorite`) VALUES (?,?,?,?,?,?)";
            case 1:
                // Same columns as Articles_Favorite with postId added in front, which is why case
                // 1 binds seven parameters instead of six.
                return "INSERT OR REPLACE INTO `Post_Articles` (`postId`,`knowledgeId`,`title`,`time`,`url`,`favorite`,`timeFavorite`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `LvBadges` (`level`,`levelName`,`levelIcon`,`levelImage`,`pawprints`,`description`,`rank`) VALUES (?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `Badges` (`badgeId`,`badgeName`,`badgeImg`,`type`,`time`,`typeName`,`description`,`router`,`routerType`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `Breeds` (`breedId`,`breedName`,`type`,`hot`,`icon`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `Coupons` (`recordId`,`couponId`,`couponName`,`couponType`,`statusUse`,`timeEnd`,`timeStart`,`coverUrl`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `CodeCoupons` (`recordId`,`couponCode`,`discount`,`goodsUrl`,`amount`) VALUES (?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `GoodsCoupons` (`recordId`,`group`,`goodsList`,`optionalQty`) VALUES (?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `Devices` (`deviceId`,`deviceIcon`,`deviceName`,`petIds`,`deviceType`,`memberId`,`viewUrl`,`addMemberId`,`newEventCount`,`brandName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `Tags` (`deviceId`,`contactName`,`contactPhone`,`contactAddress`,`messageBoard`,`memberId`,`pet`,`privacy`,`privacyDetail`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 10:
                // MessageBoards has only id and content, the same shape as the five dictionary
                // tables near the end.
                return "INSERT OR REPLACE INTO `MessageBoards` (`id`,`content`) VALUES (?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `TagRecords` (`historyId`,`nickName`,`time`,`deviceId`,`lat`,`lng`,`gpsType`) VALUES (?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `PetCards` (`deviceId`,`petId`,`viewUrl`,`memberNickName`,`memberProfileUrl`,`petNickName`,`petProfileUrl`,`enableUsageWarn`,`wasteBags`,`dailyUsage`,`enableRecurWarn`,`warnRecur`,`warnTimeStart`,`subscribeDiscount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `Events` (`activityId`,`title`,`coverUrl`,`type`,`status`,`timeStart`,`timeEnd`,`router`,`routerType`,`joinCount`,`memberProfileUrls`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `Families` (`memberId`,`familyName`,`sort`) VALUES (?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `FamilyMembers` (`id`,`familyId`,`memberId`,`nickName`,`email`,`profileUrl`,`timeJoin`,`petIds`) VALUES (?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `Feedbacks` (`feedbackId`,`mine`,`type`,`url`,`content`,`timeAdd`,`status`,`extra`) VALUES (?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `LostPets` (`postId`,`petId`,`description`,`lostDate`,`lostLocation`,`contactPhone`,`contactEmail`,`rewards`,`lat`,`lng`,`url`,`petName`,`profileUrl`,`breedName`,`sex`,`memberId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `Moments` (`petId`,`communityId`,`timeImage`,`timeUpload`,`image`,`addMemberId`) VALUES (?,?,?,?,?,?)";
            case 19:
                // LocalMoments has exactly the Moments column list, so cases 18 and 19 can share
                // one binding layout.
                return "INSERT OR REPLACE INTO `LocalMoments` (`petId`,`communityId`,`timeImage`,`timeUpload`,`image`,`addMemberId`) VALUES (?,?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `Moods` (`id`,`petId`,`time`,`mood`) VALUES (?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `Notes` (`memoId`,`date`,`brand`,`duration`,`place`,`flexText1`,`flexText2`,`memoTypeName`,`note`,`images`,`fileNames`,`petId`,`type`,`memoType`,`brandId`,`addMemberId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 22:
                // Kinds 22 to 26 target five tables with the same two columns, id and content,
                // which is why their bind cases are identical.
                return "INSERT OR REPLACE INTO `Brands` (`id`,`content`) VALUES (?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `CareServices` (`id`,`content`) VALUES (?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `DewormingTypes` (`id`,`content`) VALUES (?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `PhysicalExamTypes` (`id`,`content`) VALUES (?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `VaccineTypes` (`id`,`content`) VALUES (?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `Notifications` (`messageId`,`type`,`relatedId`,`title`,`statusInvite`,`timeMessage`,`content`,`imageUrl`,`routerType`,`router`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `Orders` (`orderId`,`orderNo`,`status`,`timeCreate`,`amount`) VALUES (?,?,?,?,?)";
            // The fallback query covers kind 29 and every unmatched kind, in step with the default
            // branch of bind.
            default:
                return "INSERT OR REPLACE INTO `GoodsInOrders` (`orderId`,`goodsId`,`goodsName`,`goodsImg`,`type`,`description`,`parentId`,`props`,`price`) VALUES (?,?,?,?,?,?,?,?,?)";

        }
    }
}
