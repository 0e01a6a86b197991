package app.breed;

public class PetEditPagerViewModel {
}
