// SKELETON
package app.identity;

public class DeviceIds {
}
