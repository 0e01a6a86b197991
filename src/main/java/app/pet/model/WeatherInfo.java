/*
 * Weather details carried by a TaskCard, mapped by Gson from matching JSON keys.
 */
package app.pet.model;

import com.google.gson.annotations.SerializedName;

/**
 * 天气信息
 */
public class WeatherInfo {
    /**
     * Numbers are boxed, so a key missing from the JSON stays null and can be told apart from a
     * real zero.
     */
    @SerializedName("temperature")
    public Float temperature;
    @SerializedName("temperatureApparent")
    public Float temperatureApparent;
    @SerializedName("temperatureLow")
    public Float temperatureLow;
    @SerializedName("temperatureHigh")
    public Float temperatureHigh;
    @SerializedName("icon")
    public String icon;
    @SerializedName("weatherCode")
    public Integer weatherCode;
    @SerializedName("precipitationType")
    public Integer precipitationType;
    @SerializedName("precipitationProbability")
    public Integer precipitationProbability;
    /** 能见度 */
    @SerializedName("visibility")
    public Float visibility;
}
