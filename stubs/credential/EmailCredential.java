// Stand-in for Firebase Auth's EmailAuthCredential: an email with a password, or without one for an email link.
package credential;

import auth.Credential;

public class EmailCredential extends Credential {
    public final String email;
    public final String password;

    public EmailCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public String getProvider() {
        return "password";
    }
}
