package app.breed;

public class BreedResultHandler {
}
