package app.events2;

/**
 * 爪印任务奖励信息
 */
public class PawprintInfo {
    @K5.c_2("id")
    public long id;
    @K5.c_2("relateId")
    public long relateId;
    //有效任务true 无效任务false
    @K5.c_2("valid")
    public boolean valid;

    //奖励的爪印数
    @K5.c_2("pawprints")
    public int pawprints;

    //获取爪印后总的爪印数
    @K5.c_2("totalPawprints")
    public int totalPawprints;

    @K5.c_2("type")
    public int type;

    /**
     * ResponseMapper mode 0 copies level and totalPawprints onto the current user.
     */
    @K5.c_2("level")
    public int level;
}
