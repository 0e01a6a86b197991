package crashconfig;

public class CrashConfig {
}
