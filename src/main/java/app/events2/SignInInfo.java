package app.events2;

import java.util.List;

/**
 * 今日是否已签到 签到详情
 */
public class SignInInfo {
    @K5.c_2("signToday")
    public boolean signToday;

    @K5.c_2("signList")
    public List<SignDay> signList;

    @K5.c_2("signDays")
    public int signDays;

    /**
     * One entry of signList; sign tells whether that day was signed.
     */
    public static class SignDay {
        @K5.c_2("day")
        public long day;
        @K5.c_2("pawprints")
        public int pawprints;
        @K5.c_2("sign")
        public boolean sign;
    }
}
