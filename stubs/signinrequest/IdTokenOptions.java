// SKELETON
package signinrequest;

public class IdTokenOptions {
}
