package app.devices;

import com.garlador.client.data.ExtendedDevice;

/**
 * Plain holder with public, mutable fields; nothing here checks or defaults them, so any string
 * may be null.
 */
public class ActiveCodeInfo {
    @K5.c_2("resultCode")
    public int resultCode;
    @K5.c_2("deviceType")
    public int deviceType;
    @K5.c_2("data")
    public ExtendedDevice data;
    @K5.c_2("needActiveCode")
    public boolean needActiveCode;
    @K5.c_2("viewUrl")
    public String viewUrl;
    @K5.c_2("activeCodeTipText")
    public String activeCodeTipText;
    @K5.c_2("activeCodeTipImage")
    public String activeCodeTipImage;
}
