// Stand-in for the linear progress indicator's drawStopIndicator lambda under its obfuscated name; nothing is drawn.
package bb

class y_2(kind: Int) : Function1<Any?, Any?> {
    override fun invoke(drawScope: Any?): Any? = Unit
}
