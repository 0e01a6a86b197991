package app.gift;

/**
 * Response data for the getGiftTimes request made by TaskDispatcher.fetchByType.
 */
public class InviteStats {

    @K5.c_2("addByInvite")
    public boolean addByInvite;

    @K5.c_2("timesTotal")
    public int timesTotal;

    @K5.c_2("timesUse")
    public int timesUse;
}
