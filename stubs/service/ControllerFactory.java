// Stand-in for a Play services component factory under a cleaner name: create makes the Controller.
package service;

public interface ControllerFactory {
    Controller create();
}
