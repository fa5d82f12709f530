// Stand-in for firebase-auth's conversion of a response's MFA enrollments to the user's factors.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    public static List toList(List enrollments) {
        return enrollments == null ? new ArrayList() : new ArrayList(enrollments);
    }
}
