// Stand-in for firebase-auth's GetAccountInfoUser: the user record of a sign-in response.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.AuthCredential;

import java.util.ArrayList;
import java.util.List;

public class h0_2 {
    public String a;
    public String b;
    public boolean c;
    public String d;
    public String e;
    public Providers f = new Providers();
    public String g;
    public long h;
    public long i;
    public boolean j;
    public AuthCredential k;
    public List l;
    public List m;

    // The provider user infos of the response.
    public static class Providers {
        public List<m0_2> a = new ArrayList<>();
    }
}
