package priority;

public class Priority {
}
