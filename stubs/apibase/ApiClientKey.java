// SKELETON
package apibase;

public class ApiClientKey {
}
