/*
 * Plain data holder for six optional notification switches that Gson fills from the JSON keys
 * named in each annotation; a key absent from the JSON leaves its field null.
 */
package app.work;

import com.google.gson.annotations.SerializedName;

public class NotificationSettings {

    @SerializedName("enablePost")
    public Boolean enablePost;

    @SerializedName("enableFamily")
    public Boolean enableFamily;

    @SerializedName("enableDevice")
    public Boolean enableDevice;

    @SerializedName("enableSystem")
    public Boolean enableSystem;

    @SerializedName("enableReminder")
    public Boolean enableReminder;

    @SerializedName("enableDefault")
    public Boolean enableDefault;
}
