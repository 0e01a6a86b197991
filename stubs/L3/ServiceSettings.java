// Stand-in for a Google UMP part under a cleaner name: the settings piece a component factory
// (app.util.ResourceHolder kind 2) hands on; it is only passed along.
package L3;

public interface ServiceSettings {
}
