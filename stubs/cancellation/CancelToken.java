// Stand-in for the play-services-tasks CancellationToken under a cleaner name; it is the real token.
package cancellation;

public abstract class CancelToken extends com.google.android.gms.tasks.CancellationToken {
}
