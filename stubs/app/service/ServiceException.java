package app.service;

public class ServiceException {
}
