/*
 * Holds the four load-more states. allStates builds a fresh array of them, in declaration order,
 * on each call.
 */
package loadMore;

public enum LoadState {
    Complete,
    Loading,
    Fail,
    End;

    public static final LoadState[] allStates() {
        return new LoadState[] { Complete, Loading, Fail, End };
    }

}
