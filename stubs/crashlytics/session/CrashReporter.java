package crashlytics.session;

public class CrashReporter {
}
