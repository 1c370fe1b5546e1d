/*
 * A public, mutable holder for one boolean flag, set at construction.
 */
package app.state;

public class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
