/*
 * Gson model of a shareable profile card, with name parts, a headline, photo URLs, job details,
 * theme values, a share URL and a list of typed fields. It also carries two static arrays used in
 * parallel, where index i of contactUrlPrefixes goes with index i of iconResIds; for example,
 * index 1 pairs mailto: with the email icon.
 */
package app.pets2;

import com.garlador.client.R;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProfileCard {

    @SerializedName("name")
    public String name;
    @SerializedName("namePrefix")
    public String namePrefix;
    @SerializedName("nameSuffix")
    public String nameSuffix;
    @SerializedName("headline")
    public String headline;
    @SerializedName("bigPhotoUrl")
    public String bigPhotoUrl;
    @SerializedName("smallPhotoUrl")
    public String smallPhotoUrl;
    @SerializedName("jobTitle")
    public String jobTitle;
    @SerializedName("jobCompany")
    public String jobCompany;
    @SerializedName("themeColor")
    public Integer themeColor;
    @SerializedName("themeStyle")
    public Integer themeStyle;

    /**
     * A card made with the constructor, or parsed from JSON without shareUrl, keeps this base
     * address.
     */
    @SerializedName("shareUrl")
    public String shareUrl = "https://p.petcards.example/";

    @SerializedName("fieldList")
    public List<TypedContent> fieldList;

    /**
     * Both arrays hold nine entries in the same order, so a new prefix needs an icon at the same
     * index.
     */
    public static final String[] contactUrlPrefixes = new String[] {
        "tel:",
        "mailto:",
        "https://www.instagram.com/",
        "https://www.linkedin.com/in/",
        "https://www.facebook.com/",
        "https://pinterest.com/",
        "https://www.tiktok.com/@",
        "https://web.whatsapp.com/?phone=",
        "https://line.me/ti/p/"
    };

    public static final Integer[] iconResIds = new Integer[] {
            R.drawable.ic_contact_phone2,
            R.drawable.ic_contact_email2,
            R.drawable.ic_contact_instagram,
            R.drawable.ic_contact_linkedin,
            R.drawable.ic_contact_facebook,
            R.drawable.ic_contact_pinterest,
            R.drawable.ic_contact_tiktok,
            R.drawable.ic_contact_whatsapp,
            R.drawable.ic_contact_line
    };


}
