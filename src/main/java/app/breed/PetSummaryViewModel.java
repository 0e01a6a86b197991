package app.breed;

public class PetSummaryViewModel {
}
