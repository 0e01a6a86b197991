package app.pet.ai;

public class MeituHolder {
}
