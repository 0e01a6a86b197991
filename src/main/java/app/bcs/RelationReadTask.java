package app.bcs;

public class RelationReadTask {
}
