package crashutil;

public class StreamUtils {
}
