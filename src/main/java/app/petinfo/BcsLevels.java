package app.petinfo;

public class BcsLevels {
}
