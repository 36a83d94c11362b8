// Stand-in for R8-merged precondition statics (not served): o(..) = Preconditions.checkNotNull,
// r(..) = Assertions.checkState.
package d.b0;

public class t {
    public static <T> T o(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void r(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
