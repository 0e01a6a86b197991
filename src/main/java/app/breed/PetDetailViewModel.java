package app.breed;

public class PetDetailViewModel {
}
