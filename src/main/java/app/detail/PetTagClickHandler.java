package app.detail;

public class PetTagClickHandler {
}
