// Stand-in for kotlinx.coroutines helpers under an R8 name: e is ExecutorsKt.asExecutor(dispatcher); l is the
// context merge used by newCoroutineContext (foldCopies, private in the served jar): appendContext is added to
// originalContext, and CopyableThreadContextElements are copied for a new coroutine or merged when both sides hold one.
package Ib;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class y_2 {
    private y_2() {
    }

    public static Executor e(CoroutineDispatcher dispatcher) {
        return ExecutorsKt.asExecutor(dispatcher);
    }

    public static CoroutineContext l(CoroutineContext originalContext, CoroutineContext appendContext,
            boolean isNewCoroutine) {
        boolean originalHas = hasCopyable(originalContext);
        boolean appendHas = hasCopyable(appendContext);
        if (!originalHas && !appendHas) {
            return originalContext.plus(appendContext);
        }
        final CoroutineContext[] leftover = {appendContext};
        CoroutineContext folded = originalContext.fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (result, element) -> {
            if (!(element instanceof CopyableThreadContextElement)) {
                return result.plus(element);
            }
            CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
            CoroutineContext.Element newElement = leftover[0].get(element.getKey());
            if (newElement == null) {
                return result.plus(isNewCoroutine ? copyable.copyForChild() : copyable);
            }
            leftover[0] = leftover[0].minusKey(element.getKey());
            return result.plus(copyable.mergeForChild(newElement));
        });
        if (appendHas) {
            leftover[0] = leftover[0].fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (result, element) -> {
                if (element instanceof CopyableThreadContextElement) {
                    return result.plus(((CopyableThreadContextElement) element).copyForChild());
                }
                return result.plus(element);
            });
        }
        return folded.plus(leftover[0]);
    }

    private static boolean hasCopyable(CoroutineContext context) {
        return context.<Boolean>fold(Boolean.FALSE,
                (found, element) -> found || element instanceof CopyableThreadContextElement);
    }
}
