package service;

public class Controller {
}
