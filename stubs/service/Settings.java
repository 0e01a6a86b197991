package service;

public class Settings {
}
