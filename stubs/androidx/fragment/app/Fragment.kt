// Stand-in for androidx.fragment.app.Fragment: only its type is used.
package androidx.fragment.app

open class Fragment
