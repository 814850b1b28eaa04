package mapping;

// Stand-in for the virtual-app engine's reflection mirrors (not in the tree): a static method of the
// mirrored class, found by the mirror field's name and its @MethodParams types.

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RefStaticMethod<T> {
    private final Method method;

    RefStaticMethod(Class<?> type, Field mirror) throws NoSuchMethodException {
        MethodParams params = mirror.getAnnotation(MethodParams.class);
        method = type.getDeclaredMethod(mirror.getName(), params == null ? new Class<?>[0] : params.value());
        method.setAccessible(true);
    }
}
