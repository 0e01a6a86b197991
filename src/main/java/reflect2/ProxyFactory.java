/*
 * Builds a dynamic proxy that implements only the given type, which must be an interface visible
 * from this class's loader; a null handler yields null instead of a proxy.
 */
package reflect2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

@SuppressWarnings("unchecked")
public abstract class ProxyFactory {

    public static Object newProxy(Class type, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return type.cast(
                Proxy.newProxyInstance
                (
                        ProxyFactory.class.getClassLoader()
                        , new Class[]{type}
                        , invocationHandler
                )
        );
    }

}
