package tasks;

public class ListWriteTask {
}
