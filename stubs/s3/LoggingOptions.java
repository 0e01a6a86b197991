// Stand-in for Play services' TelemetryLoggingOptions under an R8 name: wraps the real options for an API name.
package s3;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class LoggingOptions {
    public final TelemetryLoggingOptions options;

    public LoggingOptions(String api) {
        this.options = TelemetryLoggingOptions.builder().setApi(api).build();
    }
}
