package service;

public class Registry {
}
