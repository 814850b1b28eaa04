package mapping;

// Stand-in for the virtual-app engine's reflection mirrors (not in the tree): loads a class by name
// and fills the mirror class's static RefStaticField / RefStaticMethod fields with the members of
// the same names.

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class RefClass {

    /** Null when the class is not there; a member that is not there leaves its field null. */
    public static Class<?> load(Class<?> mirror, String className) {
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        for (Field field : mirror.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            try {
                if (field.getType() == RefStaticField.class) {
                    field.set(null, new RefStaticField<>(type, field));
                } else if (field.getType() == RefStaticMethod.class) {
                    field.set(null, new RefStaticMethod<>(type, field));
                }
            } catch (ReflectiveOperationException e) {
                // left null
            }
        }
        return type;
    }
}
