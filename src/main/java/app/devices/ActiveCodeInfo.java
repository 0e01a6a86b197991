/*
 * Holds one server response parsed by Gson, with each public field filled from the JSON key named
 * in its @SerializedName annotation; data carries an ExtendedDevice.
 */
package app.devices;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.data.ExtendedDevice;

public class ActiveCodeInfo {
    @SerializedName("resultCode")
    public int resultCode;
    @SerializedName("deviceType")
    public int deviceType;
    @SerializedName("data")
    public ExtendedDevice data;
    @SerializedName("needActiveCode")
    public boolean needActiveCode;
    @SerializedName("viewUrl")
    public String viewUrl;
    @SerializedName("activeCodeTipText")
    public String activeCodeTipText;
    @SerializedName("activeCodeTipImage")
    public String activeCodeTipImage;
}
