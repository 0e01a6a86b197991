package crashreport;

public class CrashController {
}
