/*
 * Gson model of a pet's share link, holding its URL, the pet id and an expiry time that may be
 * null.
 */
package app.pets2;

import com.google.gson.annotations.SerializedName;

public class ShareLinkInfo {
    @SerializedName("timeExpire")
    public Long timeExpire;
    @SerializedName("petId")
    public long petId;
    @SerializedName("url")
    public String url;
}
