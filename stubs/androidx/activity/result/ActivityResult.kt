// Stand-in for androidx.activity.result's ActivityResultCallback and ActivityResultLauncher.
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
