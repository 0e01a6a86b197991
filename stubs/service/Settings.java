// Stand-in for a Play services component of the controller's graph under a cleaner name; only passed
// to the Controller.
package service;

public interface Settings {
}
