package app.service;

public class ServiceClient {
}
