/*
 * Gson model for a task card: the pet it concerns, display text and images, selectable options and
 * optional weather. Each JSON key matches its field name. Missing numeric keys leave taskId,
 * petId, type and subType at 0.
 */
package app.pet.model;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.FixedDictImp;

import java.util.List;

public class TaskCard {

    @SerializedName("taskId")
    public int taskId;

    @SerializedName("petId")
    public long petId;

    @SerializedName("petName")
    public String petName;

    @SerializedName("profileUrl")
    public String profileUrl;

    @SerializedName("signIcon")
    public String signIcon;

    @SerializedName("type")
    public int type;

    @SerializedName("subType")
    public int subType;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("options")
    public List<TaskOption> options;

    @SerializedName("weather")
    public WeatherInfo weather;

    /** 选项 */
    public static class TaskOption extends FixedDictImp {
        /**
         * Option icon, read from the icon key, alongside FixedDictImp's own fields.
         */
        @SerializedName("icon")
        public String icon;
    }
}
