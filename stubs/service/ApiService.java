package service;

public class ApiService {
}
