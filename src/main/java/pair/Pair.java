package pair;

/**
 * 可序列化的Pair
 */
public final class Pair<L, R> extends BasePair<L, R> {

    /**
     * Changing this value breaks reading pairs serialized with the current one.
     */
    private static final long serialVersionUID = 4954918890077093841L;

    /**
     * Left object
     */
    public final L left;
    /**
     * Right object
     */
    public final R right;

    /**
     * Convenience method for creating an immutable pair.
     *
     * @param <L> the left element type
     * @param <R> the right element type
     * @param left  the left element, may be null
     * @param right  the right element, may be null
     * @return  a pair formed from the two parameters, not null
     */
    public static <L, R> Pair<L, R> of(final L left, final R right) {
        // Both elements may be null, and every call builds a new instance.
        return new Pair<>(left, right);
    }

    /**
     * Create a new pair instance.
     *
     * @param left  the left value, may be null
     * @param right  the right value, may be null
     */
    public Pair(final L left, final R right) {
        super();
        // The fields are public and final, so callers can read left and right directly and they
        // never change after construction.
        this.left = left;
        this.right = right;
    }

    /**
     * Returns the same object as the public left field.
     */
    @Override
    public L getLeft() {
        return left;
    }

    /**
     * Returns the same object as the public right field.
     */
    @Override
    public R getRight() {
        return right;
    }

    /**
     * <p>
     * throw exception. Pair is immutable.
     * </p>
     *
     * @param value
     *            ignored
     * @return never
     */
    @Override
    public R setValue(final R value) {
        // Always throws, whatever the value; to change the right element, build a new pair with
        // of.
        throw new UnsupportedOperationException();
    }

}
