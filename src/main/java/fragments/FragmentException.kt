package fragments

import androidx.fragment.app.Fragment

/**
 * Runtime exception that carries the [fragment] it was raised for.
 */
class FragmentException(val fragment: Fragment, s: String) : RuntimeException(s)
