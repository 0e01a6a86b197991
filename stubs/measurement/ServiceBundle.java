package measurement;

public class ServiceBundle {
}
