// Stand-in for firebase-auth's DefaultFirebaseUser: a FirebaseUser built from its infos, "firebase" entry first.
package user;

import com.google.firebase.auth.AuthCredential;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public class UserToken extends FirebaseUser {
    public final FirebaseApp app;
    public final List<UserInfoEntry> infos;
    // The linked providers: the provider ids of the infos other than the "firebase" one.
    public final List<String> providers = new ArrayList<>();
    public SignInTimes metadata;
    public boolean newUser;
    public AuthCredential pendingCredential;
    public List attachments;
    public List factors;

    public UserToken(FirebaseApp app, List<UserInfoEntry> infos) {
        super(infos.get(0).uid, infos.get(0).email);
        this.app = app;
        this.infos = infos;
        for (UserInfoEntry info : infos) {
            if (!"firebase".equals(info.providerId)) {
                providers.add(info.providerId);
            }
        }
    }

    @Override
    public String getUid() {
        return infos.get(0).uid;
    }

    public void setFactors(List factors) {
        this.factors = factors;
    }
}
