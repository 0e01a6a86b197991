package app.obtario;

import app.util3.ArrayUtil;

import app.paging.ui.AppConfig;

import java.util.Objects;

public class ObtaRioActivity {

    public static class MyResult {
        @K5.c_2("prizeList")
        public String[] prizeList;

        @K5.c_2("win")
        public boolean win;

        @K5.c_2("success")
        public int success;

        @K5.c_2("fail")
        public int fail;

        @K5.c_2("defeatedRate")
        public int defeatedRate;

        /**
         * Compares all five fields, with prizeList compared through ArrayUtil.isEqual.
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
        @K5.c_2("teamId")
        public int teamId;

        @K5.c_2("inviteCode")
        public String inviteCode;

        @K5.c_2("score")
        public int score;

        /**
         * Two teams are equal only when teamId, score and inviteCode all match. Objects.equals
         * treats two null codes as equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) return false;
            if (obj instanceof TeamInfo) {
                TeamInfo teamInfo = (TeamInfo) obj;
                return this.teamId == teamInfo.teamId && this.score == teamInfo.score && Objects.equals(this.inviteCode, teamInfo.inviteCode);
            }
            return false;
        }
    }

    public static class TeamItem {
        @K5.c_2("teamId")
        public int teamId;

        @K5.c_2("teamName")
        public String teamName;

        @K5.c_2("score")
        public int score;

        @K5.c_2("teamIcon")
        private String teamIcon;

        @K5.c_2("teamResource")
        private String teamResource;

        @K5.c_2("isWin")
        public Boolean isWin;

        @K5.c_2("isMyTeam")
        public Boolean isMyTeam;

        /**
         * Icon URLs append a size suffix to the same path. For example, teamIcon "t/1" gives
         * serverUrl + "t/1_w320" here and "t/1_w150" from getSmallIconUrl. A null field yields
         * null rather than a URL ending in "null".
         */
        public final String getLargeIconUrl() {
            if (teamIcon == null)
                return null;
            return AppConfig.serverUrl + this.teamIcon + "_w320";
        }

        /**
         * Unlike the icon, teamResource gets no suffix.
         */
        public final String getResourceUrl() {
            if (teamResource == null)
                return null;
            return AppConfig.serverUrl + this.teamResource;
        }

        public final String getSmallIconUrl() {
            if (teamIcon == null)
                return null;
            return AppConfig.serverUrl + this.teamIcon + "_w150";
        }
    }

    @K5.c_2("activityId")
    public long activityId;

    @K5.c_2("status")
    public int status;

    @K5.c_2("activityName")
    public String activityName;

    @K5.c_2("timeStart")
    public long timeStart;

    @K5.c_2("timeEnd")
    public long timeEnd;

    @K5.c_2("teamList")
    public TeamItem[] teamList;

    @K5.c_2("myTeam")
    public TeamInfo myTeam;

    @K5.c_2("myResult")
    public MyResult myResult;

    @K5.c_2("ruleUrl")
    public String ruleUrl;

    /**
     * timeStart, timeEnd and ruleUrl are left out. Activities that differ only in those fields
     * compare equal, so a change to them alone goes unseen by equals.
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
