/*
 * Gson model of sign-in status: whether today is signed, a per-day list of pawprints and sign
 * flags, and the count of signed days.
 */
package app.events2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 今日是否已签到 签到详情
 */
public class SignInInfo {
    @SerializedName("signToday")
    public boolean signToday;

    @SerializedName("signList")
    public List<SignDay> signList;

    @SerializedName("signDays")
    public int signDays;

    public static class SignDay {
        @SerializedName("day")
        public long day;
        @SerializedName("pawprints")
        public int pawprints;
        @SerializedName("sign")
        public boolean sign;
    }
}
