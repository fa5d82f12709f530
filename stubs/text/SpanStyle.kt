// Stand-in for Compose's SpanStyle under a renamed package: the font fields the paragraph spans read.
package text

import font.FontStyle
import font.FontSynthesis
import font.FontWeight

class SpanStyle(
    @JvmField val fontFamily: Any? = null,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val fontStyle: FontStyle? = null,
    @JvmField val fontSynthesis: FontSynthesis? = null,
)
