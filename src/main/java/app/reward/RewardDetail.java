package app.reward;

import com.google.gson.annotations.SerializedName;

/**
 * A reward offered for an action of a task list or for a badge (its title heads the row or the
 * badge detail).
 */
public class RewardDetail {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
