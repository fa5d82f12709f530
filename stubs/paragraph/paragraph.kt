// Stand-in for Compose's AndroidParagraphIntrinsics and its resolveTypeface lambda under a renamed package.
package paragraph

import shared.ValueHolder

class ParagraphIntrinsics(@JvmField val fontResolver: Any) {
    /** The typeface results that may still change, newest first. */
    @JvmField var resolvedTypefaces: ValueHolder? = null
}

class TypefaceRequest(@JvmField val intrinsics: Any?)
