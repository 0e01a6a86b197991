package crashconfig;

public class SessionFilter {
}
