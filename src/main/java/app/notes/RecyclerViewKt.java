package app.notes;

public class RecyclerViewKt {
}
