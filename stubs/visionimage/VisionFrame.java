package visionimage;

public class VisionFrame {
}
