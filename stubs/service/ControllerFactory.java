package service;

public interface ControllerFactory {
}
