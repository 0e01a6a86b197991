package logging;

/**
 * Marks the callbacks that the crash reporter keeps as breadcrumb sources of a session.
 */
public interface BreadcrumbSink {
}
