// Stand-in for GPUImage for Android's GPUImageWhiteBalanceFilter (jp.co.cyberagent.android:gpuimage,
// served) under the name the photo filters use: setValue sets the colour temperature in kelvin.
package gpufilters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class ColorTemperatureFilter extends GPUImageWhiteBalanceFilter implements GlRenderer {
    public void setValue(float kelvin) {
        setTemperature(kelvin);
    }
}
