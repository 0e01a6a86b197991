/*
 * Holds one row of the walk ranking, filled from JSON and bound to views, and formats its raw
 * numbers for display. Distance is shown with exactly one decimal in the user's locale and unit,
 * duration as a zero-padded time string, and ranks above 999 are capped. Two rows are equal when
 * rank, pet id and member id all match. A click opens the pet's info screen and logs an analytics
 * event.
 */
package walk;

import app.dateformat.UnitConverter;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.util3.AndroidUtils;
import app.util3.Analytics;

import android.view.View;

import com.garlador.client.ui.walk.WalkRankPetInfoActivity;

import java.text.NumberFormat;

import com.google.gson.annotations.SerializedName;

public class WalkRankItem extends ObservableViewModel {

    @SerializedName("rank")
    private int rank;

    @SerializedName("petId")
    private long petId;

    @SerializedName("memberId")
    private long memberId;

    @SerializedName("petName")
    private String petName;

    @SerializedName("memberName")
    private String memberName;

    public final String getMemberName() {
        return memberName;
    }

    @SerializedName("breedName")
    private String breedName;

    @SerializedName("breedId")
    private int breedId;

    @SerializedName("profileUrl")
    public String profileUrl;

    @SerializedName("distance")
    private float distance;

    @SerializedName("step")
    private int step;

    @SerializedName("calorie")
    private int calorie;

    @SerializedName("duration")
    public int duration;

    @SerializedName("times")
    public int times;

    @SerializedName("petSex")
    public int petSex;

    @SerializedName("avatarFrameUrl")
    private String avatarFrameUrl;

    @SerializedName("mine")
    private boolean mine;

    @SerializedName("showDivider")
    private boolean showDivider;

    /**
     * Joins the relative path to the base URL with the _150x150 size suffix; null when the item
     * has no frame.
     */
    public final String getAvatarFrameThumbUrl() {
        if (avatarFrameUrl == null) {
            return null;
        }
        return AppConfig.baseUrl + avatarFrameUrl + "_150x150";
    }

    public final String getBreedName() {
        return breedName;
    }

    public final String getCalorieText() {
        return String.valueOf(calorie);
    }

    /**
     * Always prints one decimal in the current locale, then the distance unit; for example,
     * converted values 2 and 2.36 print as "2.0" and "2.4" in an English locale.
     */
    public final String getDistanceText() {
        NumberFormat format = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
        format.setMaximumFractionDigits(1);
        format.setMinimumFractionDigits(1);
        return format.format(UnitConverter.convertDistance(distance)) +
                UnitConverter.getDistanceUnit();
    }

    /**
     * duration is in seconds and is split in milliseconds into hours, minutes and seconds.
     * Example: 3725 s gives 3,725,000 ms, which is 1 h, then 125,000 ms, which is 2 min, then 5 s.
     */
    public final String getDurationText() {
        long durationMillis = duration * 1000L;
        long hours = durationMillis / 3600000L;
        long minutes = (durationMillis - (hours * 3600000L)) / 60000L;
        long seconds = (durationMillis - (hours * 3600000L) - (minutes * 60000L)) / 1000;
        String hourString = "";
        // The hour part appears only when non-zero, padded to two digits below 10, and it decides
        // which separator follows the minutes.
        if (hours >= 10) {
            hourString = hours + AndroidUtils.getString(2132017706);
        } else if (hours > 0) {
            hourString = "0" + hours + AndroidUtils.getString(2132017706);
        }
        // 分、秒不足10時補'0'
        StringBuilder sb = new StringBuilder(hourString)
                .append((minutes < 10) ? ("0" + minutes) : minutes)
                .append(hourString.isEmpty() ?
                        AndroidUtils.getString(2132017790) :
                        AndroidUtils.getString(2132017791))
                .append((seconds < 10) ? ("0" + seconds) : seconds)
                .append(AndroidUtils.getString(2132018095));
        return sb.toString();
    }

    public final long getMemberId() {
        return memberId;
    }

    public final long getPetId() {
        return petId;
    }

    public final String getPetName() {
        return petName;
    }

    /**
     * Ranks above 999 collapse to "999+", and getRankTextSize returns 14 instead of 16 in that
     * same case.
     */
    public final String getRankText() {
        if (rank > 999) {
            return "999+";
        }
        return String.valueOf(rank);
    }

    public final float getRankTextSize() {
        if (rank > 999) {
            return 14.0f;
        }
        return 16;
    }

    /**
     * Joins the relative profile path to the base URL with the _150x150 suffix; null when no
     * profile image is set.
     */
    public final String getProfileThumbUrl() {
        if (profileUrl == null) {
            return null;
        }
        return AppConfig.baseUrl + profileUrl + "_150x150";
    }

    public final boolean isMine() {
        return mine;
    }

    public final boolean isShowDivider() {
        return showDivider;
    }

    /**
     * One-way: sets the divider flag to true and offers no way to clear it.
     */
    public final void setShowDivider() {
        showDivider = true;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof WalkRankItem)) {
            return false;
        }
        WalkRankItem other = (WalkRankItem) o;
        if (rank == other.rank &&
                petId == other.petId &&
                memberId == other.memberId) {
            return true;
        }
        return false;
    }

    /**
     * Hands this item to the pet info screen, then logs the ranking event.
     */
    public void onClick(View view) {
        WalkRankPetInfoActivity.openPetInfo(view, this);
        Analytics.logEvent("event_ranking_normal");
    }
}
