// Stand-in for Compose's AndroidParagraphIntrinsics and its resolveTypeface lambda.
package androidx.compose.ui.text.platform

import shared.ValueHolder

class ParagraphIntrinsics(@JvmField val fontResolver: Any) {
    /** The typeface results that may still change, newest first. */
    @JvmField var resolvedTypefaces: ValueHolder? = null
}

class TypefaceRequest(@JvmField val intrinsics: Any?)
