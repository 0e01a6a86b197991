// SKELETON
package app.identity;

public class IdentityClient {
}
