/*
 * Pairs an identity test (b) with a content test (d) for list items, both switching on the kind
 * fixed at construction. Each case casts the two arguments to one item type, sometimes first
 * unwrapping a wrapper's item field. b then compares an id, key, URL or title. d compares the
 * fields a row shows, either field by field or through the type's own equals or isSameAs. Any kind
 * without its own case reaches the family-member default, not only 8, 9 and 27.
 */
package factories;

import app.bcs.BcsOptionItem;
import app.coupon.CouponDetailItem;
import app.coupon.GoodsCouponItem;
import app.coupon.ImageItem;
import app.events2.SignInInfo;
import app.gartavio.WalkPetItem;
import app.home2.BannerClickHandler;
import app.home2.PetAgeItem;
import app.home2.PetBirthdayItem;
import app.home2.PetDetailItem;
import app.home2.ReminderItem;
import app.banner.Banner;
import app.petcard.PetItem;
import app.vip.VipCard;
import checkin.CheckInDayItem;
import walk.WalkRankItem;

import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.GoodsEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.db.entity.TagRecordEntity;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.db.entity.WalkRecordEntity;

import java.util.Objects;

/**
 * Identity (b) and content (d) rules for the lists built with it, chosen by kind. Each kind casts
 * both items to the one type its list holds, so a list of another type throws
 * ClassCastException. Kinds 8 and 9 are made by no list and fall to the default branch, which is
 * kind 27.
 */
public final class DatabaseFactory extends O0.c_2 {
    /**
     * Selects the case in both b and d; being final, it never changes, so an instance always
     * applies the same pair of rules to the same item type.
     */
    public final int kind;

    public DatabaseFactory(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Cases using == compare getter results directly, while Objects.equals cases also treat two
     * null keys as the same and one null against a value as different.
     */
    @Override
    public final boolean b(Object old, Object item2) {
        switch (this.kind) {
            // Check-in days match on their midnight timestamp.
            case 1:
                return ((SignInInfo.SignDay) ((CheckInDayItem) old).item).day
                        == ((SignInInfo.SignDay) ((CheckInDayItem) item2).item).day;
            case 2:
                return ((TaskEntity) old).getId() == ((TaskEntity) item2).getId();
            case 3:
                // Both pets are unwrapped from PetItem; equal ids, or two null ids, count as the
                // same pet.
                return Objects.equals(((PetEntity) ((PetItem) old).item).getPetId(),
                        ((PetEntity) ((PetItem) item2).item).getPetId());
            case 4:
                return Objects.equals(((SpinGiftEntity) old).getRecordId(), ((SpinGiftEntity) item2).getRecordId());
            case 5:
                return ((DeviceEntity) old).getDeviceId() == ((DeviceEntity) item2).getDeviceId();
            case 6:
                return ((TagRecordEntity) old).getHistoryId() == ((TagRecordEntity) item2).getHistoryId();
            // Options carry no id, so the title names the option.
            case 7:
                return Objects.equals(((BcsOptionItem) old).option.title, ((BcsOptionItem) item2).option.title);
            case 10:
                return ((CouponDetails) ((CouponDetailItem) old).item).getRecordId()
                        == ((CouponDetails) ((CouponDetailItem) item2).item).getRecordId();
            case 11:
                return ((GoodsEntity) ((GoodsCouponItem) old).item).getId()
                        == ((GoodsEntity) ((GoodsCouponItem) item2).item).getId();
            // A coupon row is keyed like its table: record id and group together.
            case 12: {
                GoodsCouponItem a = (GoodsCouponItem) old;
                GoodsCouponItem b = (GoodsCouponItem) item2;
                // With record id 7 in both rows, group 1 against group 2 gives false, so one
                // coupon listed under two groups stays as two rows.
                return a.coupon.getRecordId() == b.coupon.getRecordId() && a.coupon.getGroup() == b.coupon.getGroup();
            }
            case 13:
                return ((VipCard) old).cardId == ((VipCard) item2).cardId;
            // The header adapter is never handed a list; its items would be compared whole.
            case 14:
                // Two nulls match here because Objects.equals is used; b and d give the same
                // answer for this kind.
                return Objects.equals(old, item2);
            // Image URLs are their own identity.
            case 15:
                // old must be non-null because equals is called on it, while a null item2 just
                // yields false.
                return ((String) old).equals((String) item2);
            case 16:
                // Identity uses the raw url, while d compares getFullUrl, so a change only in the
                // full URL counts as new content for the same item.
                return Objects.equals(((ImageItem) old).url, ((ImageItem) item2).url);
            case 17:
                // The banner key of old must be non-null, since equals is called on it.
                return ((BannerClickHandler) old).getBannerKey().equals(((BannerClickHandler) item2).getBannerKey());
            // Kinds 18, 21 and 22 wrap the selected pet, so the pet id is the identity.
            case 18:
                return Objects.equals(((PetDetail) ((PetBirthdayItem) old).item).getPetId(),
                        ((PetDetail) ((PetBirthdayItem) item2).item).getPetId());
            case 19:
                // Unlike kinds 18, 21 and 22, the items here are bare PetDetail objects with no
                // wrapper.
                return Objects.equals(((PetDetail) old).getPetId(), ((PetDetail) item2).getPetId());
            // The reminder may be an empty detail with no id yet; two such rows match.
            case 20:
                return Objects.equals(((ReminderDetail) ((ReminderItem) old).item).getRemindId(),
                        ((ReminderDetail) ((ReminderItem) item2).item).getRemindId());
            case 21:
                return Objects.equals(((PetDetail) ((PetAgeItem) old).item).getPetId(),
                        ((PetDetail) ((PetAgeItem) item2).item).getPetId());
            case 22:
                return Objects.equals(((PetDetail) ((PetDetailItem) old).item).getPetId(),
                        ((PetDetail) ((PetDetailItem) item2).item).getPetId());
            case 23:
                // Same pet-id rule as kind 3, but the PetEntity comes out of a WalkPetItem.
                return Objects.equals(((PetEntity) ((WalkPetItem) old).item).getPetId(),
                        ((PetEntity) ((WalkPetItem) item2).item).getPetId());
            case 24:
                return ((WalkRankItem) old).getPetId() == ((WalkRankItem) item2).getPetId();
            case 25:
                return ((WalkRecordEntity) old).getWalkId() == ((WalkRecordEntity) item2).getWalkId();
            case 26:
                return ((FamilyEntity) old).getMemberId() == ((FamilyEntity) item2).getMemberId();
            default:
                // Reached by every kind not matched above, including 0, negatives, 8, 9 and 27, so
                // such lists must hold FamilyMemberEntity; two null ids match.
                return Objects.equals(((FamilyMemberEntity) old).getId(), ((FamilyMemberEntity) item2).getId());
        }
    }

    /**
     * Each case casts like b does, so an item of the wrong type throws ClassCastException here
     * too.
     */
    @Override
    public final boolean d(Object old, Object item2) {
        switch (this.kind) {
            // Label and sign flag, the two things a day cell shows.
            case 1:
                return ((CheckInDayItem) old).equals((CheckInDayItem) item2);
            case 2:
                return ((TaskEntity) old).equals((TaskEntity) item2);
            case 3:
                // Content is decided by PetEntity.isSameAs on the unwrapped pets, not by equals.
                return ((PetEntity) ((PetItem) old).item).isSameAs((PetEntity) ((PetItem) item2).item);
            case 4: {
                SpinGiftEntity a = (SpinGiftEntity) old;
                SpinGiftEntity b = (SpinGiftEntity) item2;
                // The record id is not compared here; b checks it. Gift id and type use ==, while
                // name, image and time use Objects.equals, so null fields compare equal.
                return a.getGiftId() == b.getGiftId() && a.getGiftType() == b.getGiftType()
                        && Objects.equals(a.getGiftName(), b.getGiftName())
                        && Objects.equals(a.getGiftImg(), b.getGiftImg())
                        && Objects.equals(a.getTimeAdd(), b.getTimeAdd());
            }
            case 5:
                return ((DeviceEntity) old).isContentEqual((DeviceEntity) item2);
            case 6: {
                TagRecordEntity a = (TagRecordEntity) old;
                TagRecordEntity b = (TagRecordEntity) item2;
                // History id is left to b; time uses ==, and nickname, coordinates and GPS type
                // use Objects.equals.
                return a.getTime() == b.getTime() && Objects.equals(a.getNickName(), b.getNickName())
                        && Objects.equals(a.getLat(), b.getLat()) && Objects.equals(a.getLng(), b.getLng())
                        && Objects.equals(a.getGpsType(), b.getGpsType());
            }
            case 7:
                return ((BcsOptionItem) old).equals((BcsOptionItem) item2);
            case 10:
                // Only the receiver is cast to CouponDetails; the other item's raw item goes to
                // equals, so the result rests on CouponDetails.equals.
                return ((CouponDetails) ((CouponDetailItem) old).item).equals(((CouponDetailItem) item2).item);
            // A goods row shows name, image and the check mark.
            case 11: {
                GoodsCouponItem a = (GoodsCouponItem) old;
                GoodsCouponItem b = (GoodsCouponItem) item2;
                GoodsEntity g = (GoodsEntity) a.item;
                GoodsEntity h = (GoodsEntity) b.item;
                // For goods id 3 in both rows, selected true against false gives b true but d
                // false, so the same row reports changed content.
                return a.selected == b.selected && a.selectable == b.selectable
                        && Objects.equals(g.getName(), h.getName()) && Objects.equals(g.getImage(), h.getImage());
            }
            case 12:
                // The whole coupon goes through its equals, so any field change counts, not only
                // those beyond record id and group.
                return ((GoodsCouponItem) old).coupon.equals(((GoodsCouponItem) item2).coupon);
            case 13: {
                VipCard a = (VipCard) old;
                VipCard b = (VipCard) item2;
                // Every field but title is compared with ==; title uses Objects.equals.
                return a.type == b.type && a.using == b.using && a.timeStart == b.timeStart && a.timeEnd == b.timeEnd
                        && a.durationRemain == b.durationRemain && a.durationTotal == b.durationTotal
                        && Objects.equals(a.title, b.title);
            }
            case 14:
                return Objects.equals(old, item2);
            case 15:
                return ((String) old).equals((String) item2);
            case 16:
                // Compares getFullUrl, not the url that b uses.
                return Objects.equals(((ImageItem) old).getFullUrl(), ((ImageItem) item2).getFullUrl());
            // A banner shows its image and title, or the native ad it carries.
            case 17: {
                BannerClickHandler a = (BannerClickHandler) old;
                BannerClickHandler b = (BannerClickHandler) item2;
                Banner x = (Banner) a.item;
                Banner y = (Banner) b.item;
                // source is compared with ==, and the Banner's image, title and router with
                // Objects.equals; each handler's item must hold a Banner.
                return a.source == b.source && Objects.equals(x.image, y.image) && Objects.equals(x.title, y.title)
                        && Objects.equals(x.router, y.router);
            }
            case 18: {
                PetBirthdayItem a = (PetBirthdayItem) old;
                PetBirthdayItem b = (PetBirthdayItem) item2;
                // Wrapper fields must match as well as the pet via isSameAs; the same pet one day
                // closer to its birthday (daysLeft 5 against 4) gives false.
                return a.daysLeft == b.daysLeft && a.age == b.age && Objects.equals(a.dateText, b.dateText)
                        && ((PetDetail) a.item).isSameAs((PetDetail) b.item);
            }
            case 19:
                return ((PetDetail) old).isSameAs((PetDetail) item2);
            case 20: {
                ReminderItem a = (ReminderItem) old;
                ReminderItem b = (ReminderItem) item2;
                // dateText and dayOffset come from the wrapper; the receiver's detail equals is
                // then handed the other item's raw item.
                return Objects.equals(a.dateText, b.dateText) && a.dayOffset == b.dayOffset
                        && ((ReminderDetail) a.item).equals(b.item);
            }
            case 21: {
                PetAgeItem a = (PetAgeItem) old;
                PetAgeItem b = (PetAgeItem) item2;
                // Same pattern as kind 18, with daysAgo and yearDiff in place of daysLeft and age.
                return a.daysAgo == b.daysAgo && a.yearDiff == b.yearDiff && Objects.equals(a.dateText, b.dateText)
                        && ((PetDetail) a.item).isSameAs((PetDetail) b.item);
            }
            case 22:
                return ((PetDetail) ((PetDetailItem) old).item).isSameAs((PetDetail) ((PetDetailItem) item2).item);
            case 23:
                return ((PetEntity) ((WalkPetItem) old).item).isSameAs((PetEntity) ((WalkPetItem) item2).item);
            case 24:
                return ((WalkRankItem) old).equals((WalkRankItem) item2);
            case 25: {
                WalkRecordEntity a = (WalkRecordEntity) old;
                WalkRecordEntity b = (WalkRecordEntity) item2;
                // Walk id stays with b; times, steps and calories use ==, while distance, pee and
                // poop use Objects.equals.
                return a.getTimeStart() == b.getTimeStart() && a.getTimeEnd() == b.getTimeEnd()
                        && a.getStep() == b.getStep() && a.getCalorie() == b.getCalorie()
                        && Objects.equals(a.getDistance(), b.getDistance())
                        && Objects.equals(a.getPee(), b.getPee()) && Objects.equals(a.getPoop(), b.getPoop());
            }
            case 26: {
                FamilyEntity a = (FamilyEntity) old;
                FamilyEntity b = (FamilyEntity) item2;
                // Only sort order and family name count; memberId, which b compares, is not
                // checked.
                return a.getSort() == b.getSort() && Objects.equals(a.getFamilyName(), b.getFamilyName());
            }
            default: {
                FamilyMemberEntity a = (FamilyMemberEntity) old;
                FamilyMemberEntity b = (FamilyMemberEntity) item2;
                // memberId is compared here while b uses getId, so two entries with equal ids but
                // different member ids are one item with changed content.
                return a.getMemberId() == b.getMemberId() && Objects.equals(a.getNickName(), b.getNickName())
                        && Objects.equals(a.getEmail(), b.getEmail())
                        && Objects.equals(a.getProfileUrl(), b.getProfileUrl())
                        && Objects.equals(a.getPetIds(), b.getPetIds());
            }
        }
    }
}
