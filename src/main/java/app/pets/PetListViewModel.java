package app.pets;

public class PetListViewModel {
}
