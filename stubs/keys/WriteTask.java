package keys;

public class WriteTask {
}
