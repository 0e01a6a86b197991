package service;

public class MainExecutor {
}
