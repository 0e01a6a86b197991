/*
 * Captures the full generic type, an ArrayList of LatLng, so cached GPS points deserialize as that
 * list.
 */
package walk;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import reflect.TypeToken;

class LatLngListTypeToken extends TypeToken<ArrayList<LatLng>> {
    public LatLngListTypeToken() {
    }
}
