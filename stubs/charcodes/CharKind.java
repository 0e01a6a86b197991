// Stand-in for Google Analytics for Firebase's consent status enum under a cleaner name (the measurement
// internals are not served): the state one letter of a stored consent string stands for.
package charcodes;

public enum CharKind {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
