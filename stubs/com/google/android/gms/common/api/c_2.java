// Stand-in for Play services' Api.Client: the minimum Play services version a client needs.
package com.google.android.gms.common.api;

public interface c_2 {
    int a();
}
