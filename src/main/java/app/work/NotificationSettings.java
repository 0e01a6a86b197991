package app.work;

/**
 * Boxed, so each flag can be null as well as true or false.
 */
public class NotificationSettings {

    @K5.c_2("enablePost")
    public Boolean enablePost;

    @K5.c_2("enableFamily")
    public Boolean enableFamily;

    @K5.c_2("enableDevice")
    public Boolean enableDevice;

    @K5.c_2("enableSystem")
    public Boolean enableSystem;

    @K5.c_2("enableReminder")
    public Boolean enableReminder;

    @K5.c_2("enableDefault")
    public Boolean enableDefault;
}
