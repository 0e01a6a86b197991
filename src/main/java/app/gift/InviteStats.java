/*
 * Gson model of the invite counters that fetchByType requests; missing keys read as false or 0.
 */
package app.gift;

import com.google.gson.annotations.SerializedName;

public class InviteStats {

    @SerializedName("addByInvite")
    public boolean addByInvite;

    @SerializedName("timesTotal")
    public int timesTotal;

    @SerializedName("timesUse")
    public int timesUse;
}
