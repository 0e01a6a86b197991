/*
 * Gson model of unit preferences, mapped by their serialized names. Gson uses the default
 * constructor, so when a field is missing from the JSON, auto stays true and the unit fields stay
 * 0.
 */
package com.garlador.client.data;

import com.google.gson.annotations.SerializedName;

public class UnitSettings {

    @SerializedName("auto")
    public boolean auto = true;
    @SerializedName("baseOnLocation")
    public boolean baseOnLocation;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("temperatureUnit")
    public int temperatureUnit;
    @SerializedName("weightUnit")
    public int weightUnit;
    @SerializedName("lengthUnit")
    public int lengthUnit;

}
