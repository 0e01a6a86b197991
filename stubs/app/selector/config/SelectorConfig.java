// Stand-in for donkingliang ImageSelector's RequestConfig (com.donkingliang.imageselector, not
// served) under another name the app uses: the same picker settings. The names form one chain,
// so the one config a builder holds casts to each.
package app.selector.config;

public class SelectorConfig extends pickerconfig.PickerConfig {
}
