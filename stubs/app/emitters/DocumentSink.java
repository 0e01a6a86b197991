// Stand-in for the RxJava 2 create() emitter under a cleaner name (see app.rx.operators.DocumentSink).
package app.emitters;

public interface DocumentSink<T> extends app.rx.operators.DocumentSink<T> {
}
