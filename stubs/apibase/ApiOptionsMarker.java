// SKELETON
package apibase;

public class ApiOptionsMarker {
}
