package service;

public class Loader {
}
