package com.garlador.client.data;

import json.JsonName;

/**
 * auto starts true. The other flags, the country code and the units start at false, null and 0.
 */
public class UnitSettings {

    @JsonName("auto")
    public boolean auto = true;
    @JsonName("baseOnLocation")
    public boolean baseOnLocation;
    @JsonName("countryCode")
    public String countryCode;
    @JsonName("temperatureUnit")
    public int temperatureUnit;
    @JsonName("weightUnit")
    public int weightUnit;
    @JsonName("lengthUnit")
    public int lengthUnit;

}
