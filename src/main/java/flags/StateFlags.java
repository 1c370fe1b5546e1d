package flags;

/**
 * Interface for objects that have various state representations.
 */
public interface StateFlags {
    /**
     * Returns whether the object is visible or not.
     *
     * @return true if it is visible, otherwise false
     */
    boolean isVisible();

    /**
     * Returns whether the object is locked or not.
     *
     * @return true if it is locked, otherwise false
     */
    boolean isLocked();

    /**
     * Returns whether the object is selected or not.
     *
     * @return true if it is selected, otherwise false
     */
    boolean isSelected();

    /**
     * Returns whether the object is enabled or not.
     *
     * @return true if it is enabled, otherwise false
     */
    boolean isEnabled();
}
