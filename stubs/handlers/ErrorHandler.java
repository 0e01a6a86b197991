// Stand-in for the type of RxJava 2 io.reactivex.internal.functions.Functions.ON_ERROR_MISSING under a cleaner
// name: an error Consumer (see policy.ErrorPolicy kind 1).
package handlers;

public interface ErrorHandler extends io.reactivex.functions.Consumer {
}
