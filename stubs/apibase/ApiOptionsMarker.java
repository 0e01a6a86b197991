// Stand-in for Play services' Api.ApiOptions.HasOptions marker: options a Google API is configured with.
package apibase;

public interface ApiOptionsMarker {
}
