// Stand-in for RxJava 2 io.reactivex.internal.util.NotificationLite.ErrorNotification under its R8 name: a queued error.
package bb;

public final class d_2 implements java.io.Serializable {
    public final Throwable a;

    public d_2(Throwable a) {
        this.a = a;
    }
}
