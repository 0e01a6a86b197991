package app.breed;

public class PetFormFragment {
}
