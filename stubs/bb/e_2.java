// Stand-in for RxJava 2 io.reactivex.internal.util.NotificationLite under its R8 name: COMPLETE = a queued completion.
package bb;

public enum e_2 {
    COMPLETE
}
