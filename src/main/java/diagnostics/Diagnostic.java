package diagnostics;

/**
 * toString depends on both message and descriptor being set.
 */
public abstract class Diagnostic {
    @org.jetbrains.annotations.NotNull
    private String message;
    @org.jetbrains.annotations.NotNull
    private Describable descriptor;

    protected Diagnostic(@org.jetbrains.annotations.NotNull String message,
            @org.jetbrains.annotations.NotNull Describable descriptor) {
        this.message = message;
        this.descriptor = descriptor;
    }

    @org.jetbrains.annotations.NotNull
    public String describe() {
        // getDescription must not return null, or toString fails when it calls length().
        return getDescriptor().getDescription();
    }

    @org.jetbrains.annotations.NotNull
    public Describable getDescriptor() {
        return this.descriptor;
    }

    /**
     * Example: message "x" with description "y" gives "x (y)"; with an empty description it gives
     * just "x".
     */
    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        String describe = describe();
        // A zero-length description drops the parenthesized suffix entirely.
        return describe.length() > 0 ? this.message + " (" + describe + ")" : this.message;
    }
}
