package reports;

public class CrashReport {
}
