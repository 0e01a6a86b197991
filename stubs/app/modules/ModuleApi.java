// Stand-in for Play services' OptionalModuleApi (not on the class path) under a cleaner name: marks
// an API backed by an optional module, as ML Kit's detectors are. No caller asks it for features.
package app.modules;

public interface ModuleApi {
}
