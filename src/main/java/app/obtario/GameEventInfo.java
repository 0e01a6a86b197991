package app.obtario;

/**
 * id is a primitive int, so it is 0 rather than null when unset.
 */
public class GameEventInfo {

    @K5.c_2("id")
    public int id;

    @K5.c_2("icon")
    public String icon;

    @K5.c_2("image")
    public String image;

    @K5.c_2("title")
    public String title;

    @K5.c_2("desc")
    public String desc;
}
