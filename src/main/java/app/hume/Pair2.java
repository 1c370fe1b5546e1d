package app.hume;

public final class Pair2<A, B> {

    /**
     * Create a new {@link Pair2} with given variables. The type of pair will be inferred automatically.
     *
     * @param a element #1 (first)
     * @param b element #2 (second)
     * @return a new pair
     */
    public static <A, B> Pair2<A, B> of(A a, B b) {
        return new Pair2<A, B>(a, b);
    }

    /**
     * Gets the first element in this pair.
     *
     * @return the first element
     */
    public A getFirst() {
        return first;
    }

    /**
     * Gets the second element in this pair.
     *
     * @return the second element
     */
    public B getSecond() {
        return second;
    }

    /**
     * The first element (#1) in this pair
     */
    public final A first;

    /**
     * The second element (#2) in this pair
     */
    public final B second;

    /**
     * Construct a new {@link Pair2} by storing {@code f} in {@link #first}
     * and {@code s} in {@link #second}.
     */
    public Pair2(A f, B s) {
        first = f;
        second = s;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Pair2<?, ?> other = (Pair2<?, ?>) obj;
        if (first == null) {
            if (other.first != null)
                return false;
        } else if (!first.equals(other.first))
            return false;
        if (second == null) {
            if (other.second != null)
                return false;
        } else if (!second.equals(other.second))
            return false;

        return true;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());

        return result;
    }
}
