package creator;

public interface BreadcrumbSink {
}
