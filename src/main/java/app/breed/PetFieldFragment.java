package app.breed;

public class PetFieldFragment {
}
