package app.banner;

import K5.c_2;

/**
 * Fields are read from JSON under the annotated names.
 */
public class Banner {
    @c_2("id")
    public long id;
    @c_2("image")
    public String image;

    @c_2("bannerType")
    public int bannerType;

    @c_2("title")
    public String title;

    @c_2("router")
    public String router;

    @c_2("routerType")
    public int routerType;

    public Banner(){}
    /**
     * Banner with only an image and an id; other fields keep their defaults.
     */
    public Banner(final String image2, long id2) {
        image=image2;
        id=id2;
    }
}
