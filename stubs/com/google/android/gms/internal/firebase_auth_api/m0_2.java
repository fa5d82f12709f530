// Stand-in for firebase-auth's ProviderUserInfo: one provider entry of a sign-in response.
package com.google.android.gms.internal.firebase_auth_api;

public class m0_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
}
