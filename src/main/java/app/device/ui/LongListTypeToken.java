/*
 * Fixes the type argument List<Long>; DeviceListFragment parses saved device ids with it.
 */
package app.device.ui;

import java.util.List;

class LongListTypeToken extends Q5.a_2<List<Long>> {
}
