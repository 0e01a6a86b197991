/*
 * Gson model of one chat message; each field is read from the JSON key in its annotation, and an
 * absent id or memberId stays 0.
 */
package app.gift;

import com.google.gson.annotations.SerializedName;

public class ChatMessageInfo {

    @SerializedName("id")
    public long id;

    @SerializedName("memberId")
    public long memberId;

    @SerializedName("message")
    public String message;

    @SerializedName("nickName")
    public String nickName;

    @SerializedName("profileUrl")
    public String profileUrl;
}
