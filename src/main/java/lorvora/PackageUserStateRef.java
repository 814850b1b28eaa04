package lorvora;

import mapping.RefClass;
import mapping.RefStaticField;

public class PackageUserStateRef {


    /**
     * The framework class is named by a string; keep it matching the target type.
     */
    public static Class<?> TYPE = RefClass.load(PackageUserStateRef.class,"android.content.pm.pkg.FrameworkPackageUserState");

    /**
     * There is no initializer, so it holds null until something assigns it.
     */
    public static RefStaticField<Object> DEFAULT;
}
