// SKELETON
package signinrequest;

public class Credential {
}
