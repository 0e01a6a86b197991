package crashreport;

public interface BreadcrumbSink {
}
