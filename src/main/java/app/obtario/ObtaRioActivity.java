/*
 * Gson model of one game activity, with nested models for the player's result, the player's team
 * and each listed team. equals is overridden on the activity, MyResult and TeamInfo so two parsed
 * snapshots can be compared by value. The outer equals delegates to the nested ones through
 * Objects.equals and compares teamList with ArrayUtil.isEqual. TeamItem turns the icon and
 * resource paths from JSON into URLs under AppConfig.baseUrl.
 */
package app.obtario;

import com.google.gson.annotations.SerializedName;

import app.util3.ArrayUtil;

import app.paging.ui.AppConfig;

import java.util.Objects;

public class ObtaRioActivity {

    public static class MyResult {
        @SerializedName("prizeList")
        public String[] prizeList;

        @SerializedName("win")
        public boolean win;

        @SerializedName("success")
        public int success;

        @SerializedName("fail")
        public int fail;

        @SerializedName("defeatedRate")
        public int defeatedRate;

        /**
         * All five fields take part in equality; prizeList is compared with ArrayUtil.isEqual.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) return false;
            if (obj instanceof MyResult) {
                MyResult myResult = (MyResult) obj;
                return this.win == myResult.win && this.success == myResult.success && this.fail == myResult.fail && this.defeatedRate == myResult.defeatedRate && ArrayUtil.isEqual(this.prizeList, myResult.prizeList);
            }
            return false;
        }
    }

    public static class TeamInfo {
        @SerializedName("teamId")
        public int teamId;

        @SerializedName("inviteCode")
        public String inviteCode;

        @SerializedName("score")
        public int score;

        @Override
        public final boolean equals(Object obj) {
            if (obj == null) return false;
            if (obj instanceof TeamInfo) {
                TeamInfo teamInfo = (TeamInfo) obj;
                // inviteCode is compared with Objects.equals, so two teams that both have a null
                // code count as equal.
                return this.teamId == teamInfo.teamId && this.score == teamInfo.score && Objects.equals(this.inviteCode, teamInfo.inviteCode);
            }
            return false;
        }
    }

    public static class TeamItem {
        @SerializedName("teamId")
        public int teamId;

        @SerializedName("teamName")
        public String teamName;

        @SerializedName("score")
        public int score;

        /**
         * Private fields filled by Gson, readable only through the URL getters below.
         */
        @SerializedName("teamIcon")
        private String teamIcon;

        @SerializedName("teamResource")
        private String teamResource;

        /**
         * Boxed, so each is null when the JSON leaves the key out.
         */
        @SerializedName("isWin")
        public Boolean isWin;

        @SerializedName("isMyTeam")
        public Boolean isMyTeam;

        /**
         * Both icon getters return null when teamIcon is absent; otherwise they append a width
         * suffix. For example, teamIcon "t/1" gives baseUrl + "t/1_w320" here and baseUrl +
         * "t/1_w150" from getSmallIconUrl.
         */
        public final String getLargeIconUrl() {
            if (teamIcon == null)
                return null;
            return AppConfig.baseUrl + this.teamIcon + "_w320";
        }

        public final String getResourceUrl() {
            if (teamResource == null)
                return null;
            return AppConfig.baseUrl + this.teamResource;
        }

        public final String getSmallIconUrl() {
            if (teamIcon == null)
                return null;
            return AppConfig.baseUrl + this.teamIcon + "_w150";
        }
    }

    @SerializedName("activityId")
    public long activityId;

    @SerializedName("status")
    public int status;

    @SerializedName("activityName")
    public String activityName;

    @SerializedName("timeStart")
    public long timeStart;

    @SerializedName("timeEnd")
    public long timeEnd;

    @SerializedName("teamList")
    public TeamItem[] teamList;

    @SerializedName("myTeam")
    public TeamInfo myTeam;

    @SerializedName("myResult")
    public MyResult myResult;

    @SerializedName("ruleUrl")
    public String ruleUrl;

    /**
     * Compares id, status, name, myTeam, myResult and teamList. timeStart, timeEnd and ruleUrl are
     * left out, so snapshots that differ only in those fields are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof ObtaRioActivity) {
            ObtaRioActivity obtaRioActivity = (ObtaRioActivity) obj;
            return this.activityId == obtaRioActivity.activityId && this.status == obtaRioActivity.status && Objects.equals(this.myTeam, obtaRioActivity.myTeam) && Objects.equals(this.myResult, obtaRioActivity.myResult) && ArrayUtil.isEqual(this.teamList, obtaRioActivity.teamList) && Objects.equals(this.activityName, obtaRioActivity.activityName);
        }
        return false;
    }
}
