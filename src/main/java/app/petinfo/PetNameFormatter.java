package app.petinfo;

public class PetNameFormatter {
}
