package app.priority;

public class PriorityMapping {
}
