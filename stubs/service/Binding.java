package service;

public class Binding {
}
