package diagnostics;

public interface Describable {
    /**
     * Must not return null; an empty string means Diagnostic.toString adds no suffix.
     */
    @org.jetbrains.annotations.NotNull
    String getDescription();
}
