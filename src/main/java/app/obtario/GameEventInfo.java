/*
 * Gson model for a game event. Its id, icon, image, title and desc are read from JSON, and
 * ObtaRioChatMessage and ObtaRioRecord embed it as eventInfo.
 */
package app.obtario;

import com.google.gson.annotations.SerializedName;

public class GameEventInfo {

    @SerializedName("id")
    public int id;

    @SerializedName("icon")
    public String icon;

    @SerializedName("image")
    public String image;

    @SerializedName("title")
    public String title;

    @SerializedName("desc")
    public String desc;
}
