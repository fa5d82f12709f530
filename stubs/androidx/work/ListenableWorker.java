// Stand-in for AndroidX WorkManager's ListenableWorker: the worker's context, its run attempt and its Result.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    /** How many times this work ran before and asked to retry. */
    public final int getRunAttemptCount() {
        return params.getRunAttemptCount();
    }

    public abstract static class Result {
        Result() {}

        public static Result success() {
            return new Success();
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure();
        }

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass();
        }

        @Override
        public int hashCode() {
            return getClass().hashCode();
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }

        public static final class Success extends Result {}

        public static final class Retry extends Result {}

        public static final class Failure extends Result {}
    }
}
