// SKELETON
package signin;

public class OneTapClient {
}
