// SKELETON
package app.maps.model;

public class RouteLineSpec {
}
