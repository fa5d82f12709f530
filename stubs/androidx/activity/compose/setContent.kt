// Stand-in for androidx.activity.compose.setContent: composes the content on the activity's Composition host.
package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.Composition

fun Activity.setContent(content: () -> Unit) {
    val composition = Composition(listOf(v1.m0_2.a to resources.configuration)) { content() }
    Composition.attach(this, composition)
    composition.compose()
}
