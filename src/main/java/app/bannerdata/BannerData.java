package app.bannerdata;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.EventEntity;

import app.banner.Banner;

import java.util.List;

/**
 * The detail of one event: the event itself and the promotion banners shown at the top of its
 * page. Two details are equal when their events are; the banners do not take part.
 */
public class BannerData extends EventEntity {

    @SerializedName("banners")
    public List<Banner> banners;
}
