package app.reward;

import com.google.gson.annotations.SerializedName;

/**
 * A reward offered for an action of a task list (its title is the row title).
 */
public class RewardDetail {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
