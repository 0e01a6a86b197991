package app.pets2;

import com.garlador.client.R;

import java.util.List;

import json.JsonName;

public class ProfileCard {

    @JsonName("name")
    public String name;
    @JsonName("namePrefix")
    public String namePrefix;
    @JsonName("nameSuffix")
    public String nameSuffix;
    @JsonName("headline")
    public String headline;
    @JsonName("bigPhotoUrl")
    public String bigPhotoUrl;
    @JsonName("smallPhotoUrl")
    public String smallPhotoUrl;
    @JsonName("jobTitle")
    public String jobTitle;
    @JsonName("jobCompany")
    public String jobCompany;
    /**
     * Boxed so an absent theme stays null and can be told apart from zero.
     */
    @JsonName("themeColor")
    public Integer themeColor;
    @JsonName("themeStyle")
    public Integer themeStyle;

    @JsonName("shareUrl")
    public String shareUrl = "https://p.petcards.example/";

    @JsonName("fieldList")
    public List<TypedContent> fieldList;

    /**
     * Parallel to iconResIds: entry i here pairs with icon i there, so both arrays must keep the
     * same order and length (nine entries).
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

    /**
     * Icon for the prefix at the same index in contactUrlPrefixes; for example, index 1 pairs
     * "mailto:" with the email icon.
     */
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
