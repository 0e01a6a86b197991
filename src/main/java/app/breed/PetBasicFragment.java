package app.breed;

public class PetBasicFragment {
}
