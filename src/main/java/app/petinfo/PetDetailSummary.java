package app.petinfo;

public class PetDetailSummary {
}
