package mapping;

// Stand-in for the virtual-app engine's reflection mirrors (not in the tree): a static field of the
// mirrored class, found by the mirror field's name.

import java.lang.reflect.Field;

public final class RefStaticField<T> {
    private final Field field;

    RefStaticField(Class<?> type, Field mirror) throws NoSuchFieldException {
        field = type.getDeclaredField(mirror.getName());
        field.setAccessible(true);
    }
}
