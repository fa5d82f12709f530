// Stand-in for a Compose holder R8 put in this package: [c] is its Animatable.
package com.google.android.gms.internal.firebase_auth_api

class u0_2(@JvmField val c: r.c_2)
