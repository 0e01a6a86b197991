// Stand-in for the javax.inject Provider used by datatransport's generated factories; it is the real interface.
package inject;

public interface InstanceProvider extends javax.inject.Provider<Object> {
}
