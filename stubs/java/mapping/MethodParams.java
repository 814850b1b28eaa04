package mapping;

// Stand-in for the virtual-app engine's reflection mirrors (not in the tree): the parameter types
// that pick a RefStaticMethod's overload.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MethodParams {
    Class<?>[] value();
}
