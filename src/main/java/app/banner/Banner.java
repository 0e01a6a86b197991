/*
 * Gson-mapped banner record; each public field is read from the JSON key of the same name.
 */
package app.banner;

import com.google.gson.annotations.SerializedName;

public class Banner {
    @SerializedName("id")
    public long id;
    @SerializedName("image")
    public String image;

    @SerializedName("bannerType")
    public int bannerType;

    @SerializedName("title")
    public String title;

    @SerializedName("router")
    public String router;

    @SerializedName("routerType")
    public int routerType;

    public Banner(){}
    /**
     * Sets only image and id; every other field keeps its default of null or 0.
     */
    public Banner(final String image2, long id2) {
        image=image2;
        id=id2;
    }
}
