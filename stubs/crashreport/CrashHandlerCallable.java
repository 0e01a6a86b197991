package crashreport;

public class CrashHandlerCallable {
}
