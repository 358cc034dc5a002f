package callbacks;

/**
 * A marker with no members; HomeActivityModule is its only implementor.
 */
public interface Callback {
}
