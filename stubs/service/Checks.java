package service;

public class Checks {
}
