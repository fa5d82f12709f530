// Stand-in for kotlin.ResultKt.createFailure under its obfuscated name; util.ResultUtils does the work.
package q6;

public final class ResultUtils {
    private ResultUtils() {}

    public static Object createFailure(Throwable exception) {
        return util.ResultUtils.createFailure(exception);
    }
}
