/*
 * Forwards every call on a proxy to a MultiBridge instance: the declaring interface is looked up
 * again through MultiBridge's class loader, the same-named method with the caller's parameter
 * types is found there, and it is invoked on the target with the original arguments.
 */
package reflect2;

import app.bridge.MultiBridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {

    public final MultiBridge target;

    public ProxyInvocationHandler(MultiBridge target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MultiBridge target = this.target;
        ClassLoader classLoader = MultiBridge.class.getClassLoader();

        try
        {
            // 用 MultiBridge 的类加载器重新加载声明该方法的类
            Class<?> clazz = Class.forName
                    (
                            method.getDeclaringClass().getName()
                            , true
                            , classLoader
                    );
            Class<?>[] paramTypes = method.getParameterTypes();

            // 反射调用实现方法
            Method implMethod = clazz.getDeclaredMethod(method.getName(), paramTypes);
            return implMethod.invoke(target, args);
        }
        catch (InvocationTargetException e)
        {
            // Unwrapping lets callers of the proxy see the implementation's own exception rather
            // than the reflection wrapper around it.
            throw e.getTargetException();
        }
        catch (ReflectiveOperationException e)
        {
            // Lookup and access failures become an unchecked exception whose message names the
            // proxied method.
            throw new RuntimeException("Reflection failed for method " + method, e);
        }

    }

}
