package gift;

public class TaskDispatcher {
}
