package service;

public class Threads {
}
