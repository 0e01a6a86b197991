package service;

public class Config {
}
