package app.pet;

public class SaveRecordsTask {
}
