// Stand-in for Compose's LocalConfiguration under its obfuscated name; setContent provides the activity's.
package v1

import android.content.res.Configuration

object m0_2 {
    /**
     * Without a provider this gives an empty Configuration. Compose throws instead.
     */
    @JvmField val a = j0.l2_2 { Configuration() }
}
