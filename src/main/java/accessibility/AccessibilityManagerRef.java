package accessibility;

import android.os.IBinder;
import android.os.IInterface;

import mapping.MethodParams;
import mapping.RefClass;
import mapping.RefStaticMethod;

public class AccessibilityManagerRef {

    /**
     * Mirrors the binder interface, which is looked up by its fully qualified name.
     */
    public static Class<?> TYPE = RefClass.load(AccessibilityManagerRef.class,"android.view.accessibility.IAccessibilityManager");

    public static class Stub {

        /**
         * Uses the binary name with '$', the form a by-name lookup needs for a nested class.
         */
        public static Class<?> TYPE = RefClass.load(Stub.class,"android.view.accessibility.IAccessibilityManager$Stub");

        /**
         * The single IBinder parameter type picks the asInterface(IBinder) signature.
         */
        @MethodParams({IBinder.class})
        public static RefStaticMethod<IInterface> asInterface;

    }
}
