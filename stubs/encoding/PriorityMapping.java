package encoding;

public class PriorityMapping {
}
