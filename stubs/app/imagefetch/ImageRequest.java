// Stand-in for WorkManager's androidx.work.Tracer under a cleaner name; it is the real interface.
package app.imagefetch;

public interface ImageRequest extends androidx.work.Tracer {
}
