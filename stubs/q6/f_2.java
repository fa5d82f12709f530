// Stand-in for the R8-merged statics of Compose's MutableVector checks and kotlin.ResultKt.throwOnFailure.
package q6;

import java.util.List;

public final class f_2 {
    private f_2() {}

    /** Throws unless 0 <= index < list.size(). */
    public static void d(int index, List<?> list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /** Throws unless 0 <= from <= to <= list.size(). */
    public static void e(List<?> list, int from, int to) {
        if (from > to) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + from + ") is greater than toIndex (" + to + ").");
        }
        if (from < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + from + ") is less than 0.");
        }
        if (to > list.size()) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is more than than the list size (" + list.size() + ")");
        }
    }

    /** Throws the exception that a failed result holds. */
    public static void L(Object result) {
        util.ResultUtils.throwOnFailure(result);
    }
}
