/*
 * Binds entity objects to the parameters of Room insert statements for many tables, with one
 * adapter class serving every table. The constructor's kind value chooses both the SQL text in
 * createQuery and the binding branch in bind, so the two switches must agree case by case. Each
 * case reads an entity's getters in order and writes them to 1-based SQLite parameter positions. A
 * nullable value becomes NULL, a boolean becomes 0 or 1, and a list or nested object becomes JSON
 * text through the shared gson instance. Any kind outside 0 to 28 falls through to the Tasks
 * insert.
 */
package app.db.query;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.dateformat.GsonHelper;
import app.json.DbTypeConverters;

import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.ReminderShadowEntity;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.db.entity.UserEntity;

import java.util.List;

/**
 * A single EntityInsertAdapter subclass whose behaviour depends only on kind. The Room base class
 * takes the SQL from createQuery to prepare a statement and calls bind for each entity it inserts,
 * so for one instance the table, the column list and the entity type never change.
 */
public final class MultiEntityInsertAdapter2 extends EntityInsertAdapter {
    /**
     * Chooses the table and the entity type; it is set once and read by both switch statements.
     * Values 0 through 28 each have their own case, and every other int, including negatives,
     * selects the Tasks insert.
     */
    public final int kind;

    /**
     * The kind is stored without any check; an unknown value quietly maps to Tasks rather than
     * failing here.
     */
    public MultiEntityInsertAdapter2(int kind) {
        this.kind = kind;
    }

    /**
     * Fills the twelve parameters of the Reminders insert from a ReminderEntity, in the order
     * content, repeat, timeStart, remindId, petId, title, timeNext, type, timeComplete, completed,
     * addMemberId, enableShare. Kind 26 sends its bind calls here.
     */
    private final void bindReminder(SQLiteStatement _stmt, Object _entity) {
        // If the caller passes any type other than ReminderEntity, this cast throws
        // ClassCastException before anything is bound.
        final ReminderEntity entity = (ReminderEntity) _entity;
        // Each nullable text column follows one pattern: a null getter result binds SQL NULL,
        // otherwise the string is bound as text at the same position.
        if (entity.getContent() == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindText(1, entity.getContent());
        }
        if (entity.getRepeat() == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindText(2, entity.getRepeat());
        }
        // Time fields such as timeStart, timeNext and timeComplete are bound as 64-bit integers
        // when present, and as NULL otherwise.
        if (entity.getTimeStart() == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindLong(3, entity.getTimeStart());
        }
        if (entity.getRemindId() == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindLong(4, entity.getRemindId());
        }
        if (entity.getPetId() == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindLong(5, entity.getPetId());
        }
        if (entity.getTitle() == null) {
            _stmt.bindNull(6);
        } else {
            _stmt.bindText(6, entity.getTitle());
        }
        if (entity.getTimeNext() == null) {
            _stmt.bindNull(7);
        } else {
            _stmt.bindLong(7, entity.getTimeNext());
        }
        // type has no null branch, so it is bound as a number every time.
        _stmt.bindLong(8, entity.getType());
        if (entity.getTimeComplete() == null) {
            _stmt.bindNull(9);
        } else {
            _stmt.bindLong(9, entity.getTimeComplete());
        }
        // completed is a plain boolean stored as an integer, so true binds 1 and false binds 0 at
        // position 10.
        final int _tmp = entity.isCompleted() ? 1 : 0;
        _stmt.bindLong(10, _tmp);
        if (entity.getAddMemberId() == null) {
            _stmt.bindNull(11);
        } else {
            _stmt.bindLong(11, entity.getAddMemberId());
        }
        // enableShare has three states. Null binds NULL, Boolean.TRUE binds 1 and Boolean.FALSE
        // binds 0, so "unset" stays separate from "false" in column 12.
        final Integer _tmp_1;
        if (entity.getEnableShare() == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = entity.getEnableShare() ? 1 : 0;
        }
        if (_tmp_1 == null) {
            _stmt.bindNull(12);
        } else {
            _stmt.bindLong(12, _tmp_1);
        }
    }

    /**
     * Fills the three RemindersShadow parameters, id, remindId and time. Kind 27 sends its bind
     * calls here.
     */
    private final void bindReminderShadow(SQLiteStatement _stmt, Object _entity) {
        final ReminderShadowEntity entity = (ReminderShadowEntity) _entity;
        // Only id can be NULL; when getId returns null the statement receives NULL for that
        // column.
        if (entity.getId() == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, entity.getId());
        }
        // remindId and time have no null branch and are bound as integers at positions 2 and 3.
        _stmt.bindLong(2, entity.getRemindId());
        _stmt.bindLong(3, entity.getTime());
    }

    /**
     * Nine values, in the column order of the SpinGifts statement from recordId to activityId.
     * Positions 6, 7 and 9 are read into locals first, and each of them has its
     * own null check.
     */
    private final void bindSpinGift(SQLiteStatement _stmt, Object _entity) {
        // A non-SpinGiftEntity argument fails here with ClassCastException.
        final SpinGiftEntity entity = (SpinGiftEntity) _entity;
        // recordId is the only key-like field with a NULL branch; giftId, which comes next, is
        // bound as a number directly.
        if (entity.getRecordId() == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, entity.getRecordId());
        }
        _stmt.bindLong(2, entity.getGiftId());
        if (entity.getGiftName() == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindText(3, entity.getGiftName());
        }
        if (entity.getGiftImg() == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindText(4, entity.getGiftImg());
        }
        // giftType is bound as a number directly, between the two nullable image and router
        // fields.
        _stmt.bindLong(5, entity.getGiftType());
        // router is bound as text, routerType and activityId as numbers.
        final String _tmpa = entity.getRouter();
        if (_tmpa == null) {
            _stmt.bindNull(6);
        } else {
            _stmt.bindText(6, _tmpa);
        }
        final Integer _tmpb = entity.getRouterType();
        if (_tmpb == null) {
            _stmt.bindNull(7);
        } else {
            _stmt.bindLong(7, _tmpb);
        }
        // timeAdd is read through the getter twice, once for the null check and once for the
        // value, unlike the locals used for positions 6, 7 and 9.
        if (entity.getTimeAdd() == null) {
            _stmt.bindNull(8);
        } else {
            _stmt.bindLong(8, entity.getTimeAdd());
        }
        final Long _tmpc = entity.getActivityId();
        if (_tmpc == null) {
            _stmt.bindNull(9);
        } else {
            _stmt.bindLong(9, _tmpc);
        }
    }

    /**
     * Binds one entity to the statement prepared from createQuery, choosing the branch by kind.
     * Each case casts _entity to the type its table expects and binds positions 1 to N, where N is
     * the number of question marks in the matching SQL. For example, kind 0 binds 19 values and
     * kind 24 binds 2.
     */
    @Override
    public final void bind(SQLiteStatement _stmt, Object _entity) {
        // Each case ends in return, so exactly one branch runs for each call, and nothing falls
        // through from one case into the next.
        switch (this.kind) {
            // Pets row: 19 values in the column order of the Pets SQL, starting with petId at
            // position 1 and ending with avatarFrameUrl at position 19.
            case 0: {
                final PetEntity entity = (PetEntity) _entity;
                // petId may be null, and then it binds NULL at position 1.
                if (entity.getPetId() == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, entity.getPetId());
                }
                if (entity.getNickName() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getNickName());
                }
                // sex, and later status and sort, have no null branch and are bound as integers
                // directly.
                _stmt.bindLong(3, entity.getSex());
                if (entity.getBirthday() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindLong(4, entity.getBirthday());
                }
                if (entity.getBreedId() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindLong(5, entity.getBreedId());
                }
                // weight is bound with bindDouble, so a weight of 4.5 is stored as the real number
                // 4.5, not truncated to 4.
                if (entity.getWeight() == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindDouble(6, entity.getWeight());
                }
                if (entity.getAdoptionDate() == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindLong(7, entity.getAdoptionDate());
                }
                // The neuter flag becomes 1 for true and 0 for false at position 8, with no NULL
                // case.
                final int _tmp = entity.isNeuter() ? 1 : 0;
                _stmt.bindLong(8, _tmp);
                if (entity.getNeuterDate() == null) {
                    _stmt.bindNull(9);
                } else {
                    _stmt.bindLong(9, entity.getNeuterDate());
                }
                if (entity.getAddress() == null) {
                    _stmt.bindNull(10);
                } else {
                    _stmt.bindText(10, entity.getAddress());
                }
                if (entity.getProfileUrl() == null) {
                    _stmt.bindNull(11);
                } else {
                    _stmt.bindText(11, entity.getProfileUrl());
                }
                if (entity.getOwnMemberId() == null) {
                    _stmt.bindNull(12);
                } else {
                    _stmt.bindLong(12, entity.getOwnMemberId());
                }
                // status and sort sit at positions 13 and 14 and are always bound as numbers.
                _stmt.bindLong(13, entity.getStatus());
                _stmt.bindLong(14, entity.getSort());
                // weightGoal is a real value like weight, and it binds NULL when absent.
                if (entity.getWeightGoal() == null) {
                    _stmt.bindNull(15);
                } else {
                    _stmt.bindDouble(15, entity.getWeightGoal());
                }
                if (entity.getConditionResult() == null) {
                    _stmt.bindNull(16);
                } else {
                    _stmt.bindText(16, entity.getConditionResult());
                }
                if (entity.getMicrochip() == null) {
                    _stmt.bindNull(17);
                } else {
                    _stmt.bindText(17, entity.getMicrochip());
                }
                if (entity.getLicence() == null) {
                    _stmt.bindNull(18);
                } else {
                    _stmt.bindText(18, entity.getLicence());
                }
                if (entity.getAvatarFrameUrl() == null) {
                    _stmt.bindNull(19);
                } else {
                    _stmt.bindText(19, entity.getAvatarFrameUrl());
                }
                // Returning here stops the switch from reaching later cases.
                return;
            }
            // OptBehaviors row. Many option tables share the FixedDictImp shape of a numeric id
            // and nullable content, and their cases are identical apart from the table named in
            // createQuery.
            case 1: {
                final FixedDictImp entity = (FixedDictImp) _entity;
                // id has no null branch and is bound as an integer at position 1.
                _stmt.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getContent());
                }
                return;
            }
            // OptExerciseTimes row, with the same id and content binding as the other FixedDictImp
            // cases.
            case 2: {
                final FixedDictImp entity = (FixedDictImp) _entity;
                _stmt.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getContent());
                }
                return;
            }
            // OptWashingTemps row, with the same two-parameter binding.
            case 3: {
                final FixedDictImp entity = (FixedDictImp) _entity;
                _stmt.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getContent());
                }
                return;
            }
            // OptWashingTimes row, with the same two-parameter binding.
            case 4: {
                final FixedDictImp entity = (FixedDictImp) _entity;
                _stmt.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getContent());
                }
                return;
            }
            // OptFoods row, with the same two-parameter binding.
            case 5: {
                final FixedDictImp entity = (FixedDictImp) _entity;
                _stmt.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getContent());
                }
                return;
            }
            // LifeBrands row: brandId as an integer, then brandName, foodType, animal and type as
            // text. Any of the five may be NULL.
            case 6: {
                final LifeBrandEntity entity = (LifeBrandEntity) _entity;
                if (entity.getBrandId() == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, entity.getBrandId());
                }
                if (entity.getBrandName() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getBrandName());
                }
                if (entity.getFoodType() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, entity.getFoodType());
                }
                if (entity.getAnimal() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, entity.getAnimal());
                }
                // Here type is text, unlike the numeric type columns in other tables, so it goes
                // through bindText.
                if (entity.getType() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, entity.getType());
                }
                return;
            }
            // LifeProducts row. Its column order differs from LifeBrands: brandId, brandName,
            // animal, productId, productName, foodType, so the positions here must follow that
            // order and not the LifeBrands order.
            case 7: {
                final LifeProductEntity entity = (LifeProductEntity) _entity;
                if (entity.getBrandId() == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, entity.getBrandId());
                }
                if (entity.getBrandName() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getBrandName());
                }
                if (entity.getAnimal() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, entity.getAnimal());
                }
                if (entity.getProductId() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindLong(4, entity.getProductId());
                }
                if (entity.getProductName() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, entity.getProductName());
                }
                if (entity.getFoodType() == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindText(6, entity.getFoodType());
                }
                return;
            }
            // Healths row. petId is the third column, not the first, because the Healths SQL lists
            // conditions and allergies before it.
            case 8: {
                final HealthEntity entity = (HealthEntity) _entity;
                // The conditions list is turned into JSON text before binding. For example, a list
                // holding the strings a and b becomes the text ["a","b"], while a null list stays
                // null and binds NULL.
                final List _tmp_1 = entity.getConditions();
                final String _tmp_2;
                if (_tmp_1 == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = GsonHelper.gson.toJson(_tmp_1);
                }
                // Only a null serialized string leads to NULL; a non-null list, even an empty one,
                // is stored as its JSON text.
                if (_tmp_2 == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, _tmp_2);
                }
                final List _tmp_3 = entity.getAllergies();
                final String _tmp_4;
                if (_tmp_3 == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = GsonHelper.gson.toJson(_tmp_3);
                }
                if (_tmp_4 == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, _tmp_4);
                }
                // petId is bound as a number without a NULL branch.
                _stmt.bindLong(3, entity.getPetId());
                if (entity.getAdditional() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, entity.getAdditional());
                }
                return;
            }
            // Diets row: petId, then four lists stored as JSON text (staple, snack, favorite,
            // disgusting), then additional as plain text.
            case 9: {
                final DietEntity entity = (DietEntity) _entity;
                // petId comes first here, unlike in Healths, to match the Diets column order.
                _stmt.bindLong(1, entity.getPetId());
                // Each list follows the same two-step path: serialize with gson when non-null,
                // then bind the text or NULL at the list's position.
                final List _tmp_5 = entity.getStaple();
                final String _tmp_6;
                if (_tmp_5 == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = GsonHelper.gson.toJson(_tmp_5);
                }
                if (_tmp_6 == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, _tmp_6);
                }
                final List _tmp_7 = entity.getSnack();
                final String _tmp_8;
                if (_tmp_7 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = GsonHelper.gson.toJson(_tmp_7);
                }
                if (_tmp_8 == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, _tmp_8);
                }
                final List _tmp_9 = entity.getFavorite();
                final String _tmp_10;
                if (_tmp_9 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = GsonHelper.gson.toJson(_tmp_9);
                }
                if (_tmp_10 == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, _tmp_10);
                }
                // The disgusting list goes to position 5; getting its position wrong would put
                // JSON text into a neighbouring column.
                final List _tmp_11 = entity.getDisgusting();
                final String _tmp_12;
                if (_tmp_11 == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = GsonHelper.gson.toJson(_tmp_11);
                }
                if (_tmp_12 == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, _tmp_12);
                }
                // additional is stored as raw text and is not serialized.
                if (entity.getAdditional() == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindText(6, entity.getAdditional());
                }
                return;
            }
            // Behaviors row: petId, six dictionary-backed fields converted to text by
            // DbTypeConverters.formatFixedDict, then additional.
            case 10: {
                final BehaviorEntity entity = (BehaviorEntity) _entity;
                _stmt.bindLong(1, entity.getPetId());
                // Whatever string formatFixedDict returns for trained is bound at position 2, and
                // NULL is bound if it returns null.
                final String _tmp_13 = DbTypeConverters.formatFixedDict(entity.getTrained());
                if (_tmp_13 == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, _tmp_13);
                }
                final String _tmp_14 = DbTypeConverters.formatFixedDict(entity.getFriendlyWithChildren());
                if (_tmp_14 == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, _tmp_14);
                }
                final String _tmp_15 = DbTypeConverters.formatFixedDict(entity.getFriendlyWithDog());
                if (_tmp_15 == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, _tmp_15);
                }
                final String _tmp_16 = DbTypeConverters.formatFixedDict(entity.getFriendlyWithCat());
                if (_tmp_16 == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, _tmp_16);
                }
                final String _tmp_17 = DbTypeConverters.formatFixedDict(entity.getLeftAlone());
                if (_tmp_17 == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindText(6, _tmp_17);
                }
                final String _tmp_18 = DbTypeConverters.formatFixedDict(entity.getExerciseDuration());
                if (_tmp_18 == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindText(7, _tmp_18);
                }
                // additional is the eighth and last Behaviors column and is bound without any
                // conversion.
                if (entity.getAdditional() == null) {
                    _stmt.bindNull(8);
                } else {
                    _stmt.bindText(8, entity.getAdditional());
                }
                return;
            }
            // Groomings row: petId, a brand list as JSON, two dictionary fields through
            // formatFixedDict, then additional.
            case 11: {
                final GroomingEntity entity = (GroomingEntity) _entity;
                _stmt.bindLong(1, entity.getPetId());
                // brand is a list and goes through gson, unlike temperature and washingDuration,
                // which use formatFixedDict.
                final List _tmp_19 = entity.getBrand();
                final String _tmp_20;
                if (_tmp_19 == null) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = GsonHelper.gson.toJson(_tmp_19);
                }
                if (_tmp_20 == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, _tmp_20);
                }
                // temperature and washingDuration become text at positions 3 and 4.
                final String _tmp_21 = DbTypeConverters.formatFixedDict(entity.getTemperature());
                if (_tmp_21 == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, _tmp_21);
                }
                final String _tmp_22 = DbTypeConverters.formatFixedDict(entity.getWashingDuration());
                if (_tmp_22 == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, _tmp_22);
                }
                if (entity.getAdditional() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, entity.getAdditional());
                }
                return;
            }
            // OptHealthConditions row, bound as id and content.
            case 12: {
                final FixedDictImp entity = (FixedDictImp) _entity;
                _stmt.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getContent());
                }
                return;
            }
            // OptAllergies row, bound as id and content.
            case 13: {
                final FixedDictImp entity = (FixedDictImp) _entity;
                _stmt.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getContent());
                }
                return;
            }
            // OptAloneTimes row, bound as id and content.
            case 14: {
                final FixedDictImp entity = (FixedDictImp) _entity;
                _stmt.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getContent());
                }
                return;
            }
            // petId, memberId and sex are always bound as numbers. The remaining JallaVio columns
            // may be NULL.
            case 15: {
                final JallaVioEntity entity = (JallaVioEntity) _entity;
                _stmt.bindLong(1, entity.getPetId());
                _stmt.bindLong(2, entity.getMemberId());
                if (entity.getNickName() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, entity.getNickName());
                }
                _stmt.bindLong(4, entity.getSex());
                if (entity.getBirthday() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindLong(5, entity.getBirthday());
                }
                if (entity.getProfileUrl() == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindText(6, entity.getProfileUrl());
                }
                if (entity.getBreedName() == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindText(7, entity.getBreedName());
                }
                if (entity.getAvatarFrameUrl() == null) {
                    _stmt.bindNull(8);
                } else {
                    _stmt.bindText(8, entity.getAvatarFrameUrl());
                }
                return;
            }
            // PostTags row: type, relateId, postId, title, router, routerType. Only type and
            // postId are bound without a NULL branch.
            case 16: {
                final PostTagEntity entity = (PostTagEntity) _entity;
                // type is numeric here and is bound directly at position 1.
                _stmt.bindLong(1, entity.getType());
                if (entity.getRelateId() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindLong(2, entity.getRelateId());
                }
                // postId sits between relateId and title, following the PostTags column order.
                _stmt.bindLong(3, entity.getPostId());
                if (entity.getTitle() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, entity.getTitle());
                }
                if (entity.getRouter() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, entity.getRouter());
                }
                // routerType is a nullable number, while router beside it is text.
                if (entity.getRouterType() == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindLong(6, entity.getRouterType());
                }
                return;
            }
            // Posts row for the INSERT OR IGNORE statement. It binds the same 22 values in the
            // same order as kind 18, so an entity binds the same way under either statement; only
            // the conflict handling in the SQL differs.
            case 17: {
                final PostEntity entity = (PostEntity) _entity;
                if (entity.getPostId() == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, entity.getPostId());
                }
                if (entity.getUrl() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getUrl());
                }
                if (entity.getMemberId() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindLong(3, entity.getMemberId());
                }
                if (entity.getNickName() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, entity.getNickName());
                }
                if (entity.getProfileUrl() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, entity.getProfileUrl());
                }
                // likedCount and sort are bound as numbers directly, while liked is converted from
                // a boolean in between.
                _stmt.bindLong(6, entity.getLikedCount());
                // liked becomes 1 or 0 at position 7.
                final int _tmp_23 = entity.isLiked() ? 1 : 0;
                _stmt.bindLong(7, _tmp_23);
                _stmt.bindLong(8, entity.getSort());
                // imageWidth, imageHeight and commentCount are nullable integers, each binding
                // NULL when absent.
                if (entity.getImageWidth() == null) {
                    _stmt.bindNull(9);
                } else {
                    _stmt.bindLong(9, entity.getImageWidth());
                }
                if (entity.getImageHeight() == null) {
                    _stmt.bindNull(10);
                } else {
                    _stmt.bindLong(10, entity.getImageHeight());
                }
                if (entity.getCommentCount() == null) {
                    _stmt.bindNull(11);
                } else {
                    _stmt.bindLong(11, entity.getCommentCount());
                }
                if (entity.getTimePost() == null) {
                    _stmt.bindNull(12);
                } else {
                    _stmt.bindLong(12, entity.getTimePost());
                }
                if (entity.getAvatarFrameUrl() == null) {
                    _stmt.bindNull(13);
                } else {
                    _stmt.bindText(13, entity.getAvatarFrameUrl());
                }
                if (entity.getLevel() == null) {
                    _stmt.bindNull(14);
                } else {
                    _stmt.bindLong(14, entity.getLevel());
                }
                if (entity.getLevelName() == null) {
                    _stmt.bindNull(15);
                } else {
                    _stmt.bindText(15, entity.getLevelName());
                }
                if (entity.getLevelIcon() == null) {
                    _stmt.bindNull(16);
                } else {
                    _stmt.bindText(16, entity.getLevelIcon());
                }
                if (entity.getContent() == null) {
                    _stmt.bindNull(17);
                } else {
                    _stmt.bindText(17, entity.getContent());
                }
                if (entity.getAddress() == null) {
                    _stmt.bindNull(18);
                } else {
                    _stmt.bindText(18, entity.getAddress());
                }
                // enableKol has three states like enableShare in Reminders: null binds NULL, true
                // binds 1 and false binds 0 at position 19.
                final Integer _tmp_24;
                if (entity.getEnableKol() == null) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = entity.getEnableKol() ? 1 : 0;
                }
                if (_tmp_24 == null) {
                    _stmt.bindNull(19);
                } else {
                    _stmt.bindLong(19, _tmp_24);
                }
                if (entity.getVipLevel() == null) {
                    _stmt.bindNull(20);
                } else {
                    _stmt.bindLong(20, entity.getVipLevel());
                }
                // type at position 21 is bound directly, between the nullable vipLevel and
                // statusFollowed.
                _stmt.bindLong(21, entity.getType());
                if (entity.getStatusFollowed() == null) {
                    _stmt.bindNull(22);
                } else {
                    _stmt.bindLong(22, entity.getStatusFollowed());
                }
                return;
            }
            // Posts row for the INSERT OR REPLACE statement. The binding is identical to kind 17,
            // so any change to the Posts columns has to be made in both cases and in both SQL
            // strings.
            case 18: {
                final PostEntity entity = (PostEntity) _entity;
                if (entity.getPostId() == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, entity.getPostId());
                }
                if (entity.getUrl() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getUrl());
                }
                if (entity.getMemberId() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindLong(3, entity.getMemberId());
                }
                if (entity.getNickName() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, entity.getNickName());
                }
                if (entity.getProfileUrl() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, entity.getProfileUrl());
                }
                _stmt.bindLong(6, entity.getLikedCount());
                final int _tmp_25 = entity.isLiked() ? 1 : 0;
                _stmt.bindLong(7, _tmp_25);
                _stmt.bindLong(8, entity.getSort());
                if (entity.getImageWidth() == null) {
                    _stmt.bindNull(9);
                } else {
                    _stmt.bindLong(9, entity.getImageWidth());
                }
                if (entity.getImageHeight() == null) {
                    _stmt.bindNull(10);
                } else {
                    _stmt.bindLong(10, entity.getImageHeight());
                }
                if (entity.getCommentCount() == null) {
                    _stmt.bindNull(11);
                } else {
                    _stmt.bindLong(11, entity.getCommentCount());
                }
                if (entity.getTimePost() == null) {
                    _stmt.bindNull(12);
                } else {
                    _stmt.bindLong(12, entity.getTimePost());
                }
                if (entity.getAvatarFrameUrl() == null) {
                    _stmt.bindNull(13);
                } else {
                    _stmt.bindText(13, entity.getAvatarFrameUrl());
                }
                if (entity.getLevel() == null) {
                    _stmt.bindNull(14);
                } else {
                    _stmt.bindLong(14, entity.getLevel());
                }
                if (entity.getLevelName() == null) {
                    _stmt.bindNull(15);
                } else {
                    _stmt.bindText(15, entity.getLevelName());
                }
                if (entity.getLevelIcon() == null) {
                    _stmt.bindNull(16);
                } else {
                    _stmt.bindText(16, entity.getLevelIcon());
                }
                if (entity.getContent() == null) {
                    _stmt.bindNull(17);
                } else {
                    _stmt.bindText(17, entity.getContent());
                }
                if (entity.getAddress() == null) {
                    _stmt.bindNull(18);
                } else {
                    _stmt.bindText(18, entity.getAddress());
                }
                // enableKol is converted to 1, 0 or NULL, the same as in the IGNORE variant.
                final Integer _tmp_26;
                if (entity.getEnableKol() == null) {
                    _tmp_26 = null;
                } else {
                    _tmp_26 = entity.getEnableKol() ? 1 : 0;
                }
                if (_tmp_26 == null) {
                    _stmt.bindNull(19);
                } else {
                    _stmt.bindLong(19, _tmp_26);
                }
                if (entity.getVipLevel() == null) {
                    _stmt.bindNull(20);
                } else {
                    _stmt.bindLong(20, entity.getVipLevel());
                }
                _stmt.bindLong(21, entity.getType());
                if (entity.getStatusFollowed() == null) {
                    _stmt.bindNull(22);
                } else {
                    _stmt.bindLong(22, entity.getStatusFollowed());
                }
                return;
            }
            // PostPetTags row: postId and petId as numbers, three nullable text fields, then sex
            // and sort as numbers, seven values in all.
            case 19: {
                final PostPetTagsEntity entity = (PostPetTagsEntity) _entity;
                _stmt.bindLong(1, entity.getPostId());
                _stmt.bindLong(2, entity.getPetId());
                if (entity.getNickName() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, entity.getNickName());
                }
                if (entity.getProfileUrl() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, entity.getProfileUrl());
                }
                if (entity.getBreedName() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, entity.getBreedName());
                }
                _stmt.bindLong(6, entity.getSex());
                _stmt.bindLong(7, entity.getSort());
                return;
            }
            // PostComments row of 16 values, from commentId through vipLevel.
            case 20: {
                final PostCommentEntity entity = (PostCommentEntity) _entity;
                // commentId and memberId have no NULL branch and are bound as integers.
                _stmt.bindLong(1, entity.getCommentId());
                _stmt.bindLong(2, entity.getMemberId());
                if (entity.getNickName() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, entity.getNickName());
                }
                if (entity.getProfileUrl() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, entity.getProfileUrl());
                }
                if (entity.getContent() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, entity.getContent());
                }
                // timeComment is bound as a number directly.
                _stmt.bindLong(6, entity.getTimeComment());
                // The mentioned user is a nested UserEntity stored as its gson JSON text, and NULL
                // when there is no mention.
                final UserEntity _tmp_27 = entity.getMention();
                final String _tmp_28;
                if (_tmp_27 == null) {
                    _tmp_28 = null;
                } else {
                    _tmp_28 = GsonHelper.gson.toJson(_tmp_27);
                }
                if (_tmp_28 == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindText(7, _tmp_28);
                }
                // postId and sort come after mention, following the PostComments column order.
                _stmt.bindLong(8, entity.getPostId());
                _stmt.bindLong(9, entity.getSort());
                if (entity.getAvatarFrameUrl() == null) {
                    _stmt.bindNull(10);
                } else {
                    _stmt.bindText(10, entity.getAvatarFrameUrl());
                }
                if (entity.getLevel() == null) {
                    _stmt.bindNull(11);
                } else {
                    _stmt.bindLong(11, entity.getLevel());
                }
                if (entity.getLevelName() == null) {
                    _stmt.bindNull(12);
                } else {
                    _stmt.bindText(12, entity.getLevelName());
                }
                if (entity.getLevelIcon() == null) {
                    _stmt.bindNull(13);
                } else {
                    _stmt.bindText(13, entity.getLevelIcon());
                }
                // liked becomes 1 or 0 at position 14, followed by likedCount as a number at
                // position 15.
                final int _tmp_29 = entity.isLiked() ? 1 : 0;
                _stmt.bindLong(14, _tmp_29);
                _stmt.bindLong(15, entity.getLikedCount());
                if (entity.getVipLevel() == null) {
                    _stmt.bindNull(16);
                } else {
                    _stmt.bindLong(16, entity.getVipLevel());
                }
                return;
            }
            // ReportReasons row, another FixedDictImp table bound as id and content.
            case 21: {
                final FixedDictImp entity = (FixedDictImp) _entity;
                _stmt.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getContent());
                }
                return;
            }
            // PostLiked row of 11 values; the id at position 1 may be NULL.
            case 22: {
                final PostLikedEntity entity = (PostLikedEntity) _entity;
                if (entity.getId() == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, entity.getId());
                }
                // memberId, postId and sort are bound as numbers with no NULL branch.
                _stmt.bindLong(2, entity.getMemberId());
                if (entity.getNickName() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, entity.getNickName());
                }
                if (entity.getProfileUrl() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, entity.getProfileUrl());
                }
                if (entity.getAvatarFrameUrl() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, entity.getAvatarFrameUrl());
                }
                _stmt.bindLong(6, entity.getPostId());
                _stmt.bindLong(7, entity.getSort());
                // The level fields occupy positions 8 to 10 here, after postId and sort, which is
                // a different placement from the Posts and PostComments tables.
                if (entity.getLevel() == null) {
                    _stmt.bindNull(8);
                } else {
                    _stmt.bindLong(8, entity.getLevel());
                }
                if (entity.getLevelName() == null) {
                    _stmt.bindNull(9);
                } else {
                    _stmt.bindText(9, entity.getLevelName());
                }
                if (entity.getLevelIcon() == null) {
                    _stmt.bindNull(10);
                } else {
                    _stmt.bindText(10, entity.getLevelIcon());
                }
                if (entity.getVipLevel() == null) {
                    _stmt.bindNull(11);
                } else {
                    _stmt.bindLong(11, entity.getVipLevel());
                }
                return;
            }
            // Merchants row of 13 values, keyed first by memberId.
            case 23: {
                final MerchantEntity entity = (MerchantEntity) _entity;
                _stmt.bindLong(1, entity.getMemberId());
                if (entity.getMerchantName() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getMerchantName());
                }
                if (entity.getProfileUrl() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, entity.getProfileUrl());
                }
                // lng and lat are bound with bindDouble and have no null branch, so coordinates
                // are stored as real numbers.
                _stmt.bindDouble(4, entity.getLng());
                _stmt.bindDouble(5, entity.getLat());
                if (entity.getAddress() == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindText(6, entity.getAddress());
                }
                if (entity.getBusinessScope() == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindText(7, entity.getBusinessScope());
                }
                if (entity.getBusinessTime() == null) {
                    _stmt.bindNull(8);
                } else {
                    _stmt.bindText(8, entity.getBusinessTime());
                }
                // contactPhone is stored as text, so any leading zeros or symbols survive as
                // written.
                if (entity.getContactPhone() == null) {
                    _stmt.bindNull(9);
                } else {
                    _stmt.bindText(9, entity.getContactPhone());
                }
                if (entity.getUrl() == null) {
                    _stmt.bindNull(10);
                } else {
                    _stmt.bindText(10, entity.getUrl());
                }
                if (entity.getImageWidth() == null) {
                    _stmt.bindNull(11);
                } else {
                    _stmt.bindLong(11, entity.getImageWidth());
                }
                if (entity.getImageHeight() == null) {
                    _stmt.bindNull(12);
                } else {
                    _stmt.bindLong(12, entity.getImageHeight());
                }
                // claimed becomes 1 or 0 at position 13, the last parameter.
                final int _tmp_30 = entity.isClaimed() ? 1 : 0;
                _stmt.bindLong(13, _tmp_30);
                return;
            }
            // MemberBadges row: a numeric memberId and a nullable badgeImg text.
            case 24: {
                final MemberBadgesEntity entity = (MemberBadgesEntity) _entity;
                _stmt.bindLong(1, entity.getMemberId());
                if (entity.getBadgeImg() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getBadgeImg());
                }
                return;
            }
            // PostFollowed row of 11 values, starting with owner and memberId as plain numbers.
            case 25: {
                final PostFollowEntity entity = (PostFollowEntity) _entity;
                _stmt.bindLong(1, entity.getOwner());
                _stmt.bindLong(2, entity.getMemberId());
                if (entity.getNickName() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, entity.getNickName());
                }
                if (entity.getProfileUrl() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, entity.getProfileUrl());
                }
                if (entity.getLevel() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindLong(5, entity.getLevel());
                }
                if (entity.getLevelName() == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindText(6, entity.getLevelName());
                }
                if (entity.getLevelIcon() == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindText(7, entity.getLevelIcon());
                }
                // statusFollowed has no NULL branch here, unlike the nullable statusFollowed in
                // the Posts cases.
                _stmt.bindLong(8, entity.getStatusFollowed());
                if (entity.getAvatarFrameUrl() == null) {
                    _stmt.bindNull(9);
                } else {
                    _stmt.bindText(9, entity.getAvatarFrameUrl());
                }
                // enableKol is stored as 1, 0 or NULL at position 10.
                final Integer _tmp_31;
                if (entity.getEnableKol() == null) {
                    _tmp_31 = null;
                } else {
                    _tmp_31 = entity.getEnableKol() ? 1 : 0;
                }
                if (_tmp_31 == null) {
                    _stmt.bindNull(10);
                } else {
                    _stmt.bindLong(10, _tmp_31);
                }
                if (entity.getVipLevel() == null) {
                    _stmt.bindNull(11);
                } else {
                    _stmt.bindLong(11, entity.getVipLevel());
                }
                return;
            }
            // Reminders row, built by the bindReminder helper.
            case 26: {
                this.bindReminder(_stmt, _entity);
                return;
            }
            // RemindersShadow row, built by the bindReminderShadow helper.
            case 27: {
                this.bindReminderShadow(_stmt, _entity);
                return;
            }
            // SpinGifts row, built by the bindSpinGift helper.
            case 28: {
                this.bindSpinGift(_stmt, _entity);
                return;
            }
            // Tasks row. Any kind without its own case lands here, so an unknown kind casts its
            // argument to TaskEntity, and anything else throws ClassCastException.
            default: {
                final TaskEntity entity = (TaskEntity) _entity;
                // id is bound as an integer directly, with no NULL branch.
                _stmt.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, entity.getTitle());
                }
                if (entity.getSubtitle() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, entity.getSubtitle());
                }
                if (entity.getImage() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, entity.getImage());
                }
                if (entity.getRouter() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, entity.getRouter());
                }
                // routerType is a plain number here, unlike the nullable routerType in PostTags
                // and SpinGifts.
                _stmt.bindLong(6, entity.getRouterType());
                if (entity.getPetId() == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindLong(7, entity.getPetId());
                }
                // type may be null and then binds NULL at position 8.
                if (entity.getType() == null) {
                    _stmt.bindNull(8);
                } else {
                    _stmt.bindLong(8, entity.getType());
                }
                // pawprints is bound as a number directly.
                _stmt.bindLong(9, entity.getPawprints());
                // completed becomes 1 or 0 at position 10, the last Tasks parameter.
                final int _tmp_32 = entity.isCompleted() ? 1 : 0;
                _stmt.bindLong(10, _tmp_32);
                return;
            }
        }
    }

    /**
     * Returns the insert SQL for this kind. Each string names the table and its columns in the
     * order bind writes them, and has one question mark for each bound position.
     */
    @Override
    public final String createQuery() {
        // Under INSERT OR REPLACE, SQLite removes any existing row that conflicts on a unique or
        // primary key and then inserts the new one. Under INSERT OR IGNORE it skips the new row
        // and keeps the old one.
        switch (this.kind) {
            case 0:
                // 19 columns and 19 placeholders, matching positions 1 to 19 in case 0 of bind.
                return "INSERT OR REPLACE INTO `Pets` (`petId`,`nickName`,`sex`,`birthday`,`breedId`,`weight`,`adoptionDate`,`neuter`,`neuterDate`,`address`,`profileUrl`,`ownMemberId`,`status`,`sort`,`weightGoal`,`conditionResult`,`microchip`,`licence`,`avatarFrameUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // Two-column option tables such as this one all take an id and a content value.
                return "INSERT OR REPLACE INTO `OptBehaviors` (`id`,`content`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `OptExerciseTimes` (`id`,`content`) VALUES (?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `OptWashingTemps` (`id`,`content`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `OptWashingTimes` (`id`,`content`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `OptFoods` (`id`,`content`) VALUES (?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `LifeBrands` (`brandId`,`brandName`,`foodType`,`animal`,`type`) VALUES (?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `LifeProducts` (`brandId`,`brandName`,`animal`,`productId`,`productName`,`foodType`) VALUES (?,?,?,?,?,?)";
            case 8:
                // conditions and allergies come before petId, which is why case 8 binds petId
                // third.
                return "INSERT OR REPLACE INTO `Healths` (`conditions`,`allergies`,`petId`,`additional`) VALUES (?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `Diets` (`petId`,`staple`,`snack`,`favorite`,`disgusting`,`additional`) VALUES (?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `Behaviors` (`petId`,`trained`,`friendlyWithChildren`,`friendlyWithDog`,`friendlyWithCat`,`leftAlone`,`exerciseDuration`,`additional`) VALUES (?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `Groomings` (`petId`,`brand`,`temperature`,`washingDuration`,`additional`) VALUES (?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `OptHealthConditions` (`id`,`content`) VALUES (?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `OptAllergies` (`id`,`content`) VALUES (?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `OptAloneTimes` (`id`,`content`) VALUES (?,?)";
            case 15:
                // Eight placeholders, matching the eight values bound in case 15.
                return "INSERT OR REPLACE INTO `JallaVio` (`petId`,`memberId`,`nickName`,`sex`,`birthday`,`profileUrl`,`breedName`,`avatarFrameUrl`) VALUES (?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `PostTags` (`type`,`relateId`,`postId`,`title`,`router`,`routerType`) VALUES (?,?,?,?,?,?)";
            case 17:
                // Posts insert that keeps the existing row on a conflict, so a post already stored
                // is not overwritten.
                return "INSERT OR IGNORE INTO `Posts` (`postId`,`url`,`memberId`,`nickName`,`profileUrl`,`likedCount`,`liked`,`sort`,`imageWidth`,`imageHeight`,`commentCount`,`timePost`,`avatarFrameUrl`,`level`,`levelName`,`levelIcon`,`content`,`address`,`enableKol`,`vipLevel`,`type`,`statusFollowed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                // Posts insert that replaces the existing row on a conflict, with the same 22
                // columns as the IGNORE form.
                return "INSERT OR REPLACE INTO `Posts` (`postId`,`url`,`memberId`,`nickName`,`profileUrl`,`likedCount`,`liked`,`sort`,`imageWidth`,`imageHeight`,`commentCount`,`timePost`,`avatarFrameUrl`,`level`,`levelName`,`levelIcon`,`content`,`address`,`enableKol`,`vipLevel`,`type`,`statusFollowed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `PostPetTags` (`postId`,`petId`,`nickName`,`profileUrl`,`breedName`,`sex`,`sort`) VALUES (?,?,?,?,?,?,?)";
            case 20:
                // 16 placeholders, with mention holding the JSON text of the nested user.
                return "INSERT OR REPLACE INTO `PostComments` (`commentId`,`memberId`,`nickName`,`profileUrl`,`content`,`timeComment`,`mention`,`postId`,`sort`,`avatarFrameUrl`,`level`,`levelName`,`levelIcon`,`liked`,`likedCount`,`vipLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `ReportReasons` (`id`,`content`) VALUES (?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `PostLiked` (`id`,`memberId`,`nickName`,`profileUrl`,`avatarFrameUrl`,`postId`,`sort`,`level`,`levelName`,`levelIcon`,`vipLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 23:
                // 13 placeholders, with lng and lat fed by bindDouble.
                return "INSERT OR REPLACE INTO `Merchants` (`memberId`,`merchantName`,`profileUrl`,`lng`,`lat`,`address`,`businessScope`,`businessTime`,`contactPhone`,`url`,`imageWidth`,`imageHeight`,`claimed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `MemberBadges` (`memberId`,`badgeImg`) VALUES (?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `PostFollowed` (`owner`,`memberId`,`nickName`,`profileUrl`,`level`,`levelName`,`levelIcon`,`statusFollowed`,`avatarFrameUrl`,`enableKol`,`vipLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                // The twelve columns bound by bindReminder, in the same order.
                return "INSERT OR REPLACE INTO `Reminders` (`content`,`repeat`,`timeStart`,`remindId`,`petId`,`title`,`timeNext`,`type`,`timeComplete`,`completed`,`addMemberId`,`enableShare`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 27:
                // The three columns bound by bindReminderShadow.
                return "INSERT OR REPLACE INTO `RemindersShadow` (`id`,`remindId`,`time`) VALUES (?,?,?)";
            case 28:
                // The nine columns bound by bindSpinGift.
                return "INSERT OR REPLACE INTO `SpinGifts` (`recordId`,`giftId`,`giftName`,`giftImg`,`giftType`,`router`,`routerType`,`timeAdd`,`activityId`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // Every kind outside 0 to 28 uses this Tasks insert, which matches the default
                // branch in bind.
                return "INSERT OR REPLACE INTO `Tasks` (`id`,`title`,`subtitle`,`image`,`router`,`routerType`,`petId`,`type`,`pawprints`,`completed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
