// Stand-in for Firebase Auth's EmailAuthCredential: an email with a password, or without one for an email link.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    public final String email;
    public final String password;

    public EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public String getProvider() {
        return "password";
    }
}
