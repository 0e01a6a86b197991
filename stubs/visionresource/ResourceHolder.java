package visionresource;

public class ResourceHolder {
}
