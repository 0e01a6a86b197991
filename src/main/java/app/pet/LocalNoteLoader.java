package app.pet;

public class LocalNoteLoader {
}
