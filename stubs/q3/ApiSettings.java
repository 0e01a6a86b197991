// SKELETON
package q3;

public class ApiSettings {
}
