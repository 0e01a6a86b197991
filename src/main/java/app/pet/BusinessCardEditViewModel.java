package app.pet;

public class BusinessCardEditViewModel {
}
