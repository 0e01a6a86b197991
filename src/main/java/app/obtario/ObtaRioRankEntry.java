/*
 * Ranking row model, parsed from JSON and bound as an ObservableViewModel. A static maximum score
 * shared by every entry lets each row compute its score ratio. To get ratios for the current list,
 * call resetMaxScore and then updateMaxScore for each entry's score before any getScoreRatio call.
 */
package app.obtario;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.UserEntity;

import app.paging.ui.ObservableViewModel;

public class ObtaRioRankEntry extends ObservableViewModel {

    public static void resetMaxScore() {
        mMaxScore = 0;
    }

    public static void updateMaxScore(int score) {
        if (score > mMaxScore) {
            mMaxScore = score;
        }
    }

    /**
     * Changed only by markAsMySelf, which sets it to true; nothing on the instance sets it back to
     * false.
     */
    @SerializedName("mIsMySelf")
    private boolean mIsMySelf = false;

    @SerializedName("member")
    public UserEntity member;

    @SerializedName("rank")
    public int rank;

    @SerializedName("score")
    public int score;

    @SerializedName("mine")
    public boolean mine;

    /**
     * Static, so Gson ignores it by default. The single value is shared by every entry in every
     * list until it is reset.
     */
    @SerializedName("mMaxScore")
    private static int mMaxScore;

    /**
     * The player's own entry uses its icon whatever its rank. Ranks 1, 2 and 3 each have their own
     * drawable, and every other rank shares one.
     */
    public final Integer getRankIconRes() {

        if (mIsMySelf) {
            return 2131231064;
        } else if (rank == 1) {
            return 2131231060;
        } else if (rank == 2) {
            return 2131231061;
        } else if (rank == 3) {
            return 2131231062;
        } else {
            return 2131231063;
        }
    }

    /**
     * Example: with a max of 200, a score of 50 gives 0.25. A score of 0, or a max of 0, gives
     * 0.001, so the result is never below 0.001.
     */
    public final float getScoreRatio() {
        if (mMaxScore == 0)
            return 0.001f;
        float rate = (float) score / mMaxScore;
        return Math.max(0.001f, rate);
    }

    public final boolean isMySelf() {
        return mIsMySelf;
    }

    public final void markAsMySelf() {
        mIsMySelf = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof ObtaRioRankEntry) {
            ObtaRioRankEntry obtaRioRankEntry = (ObtaRioRankEntry) obj;
            // Equal when rank and score match and the members either share a member id or are the
            // same reference, including both being null. mine and mIsMySelf are ignored.
            return this.rank == obtaRioRankEntry.rank &&
                    ((this.member != null && obtaRioRankEntry.member != null &&
                            this.member.getMemberId().equals(obtaRioRankEntry.member.getMemberId())) ||
                            this.member == obtaRioRankEntry.member) &&
                    this.score == obtaRioRankEntry.score;
        }
        return false;
    }
}
