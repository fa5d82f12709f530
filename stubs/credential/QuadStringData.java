// Stand-in for Firebase Auth's PhoneAuthCredential.
package credential;

import auth.Credential;

public class QuadStringData extends Credential {
    public final String sessionInfo;
    public final String smsCode;
    public final String phoneNumber;
    public final String temporaryProof;
    public final boolean autoCreate;

    public QuadStringData(String sessionInfo, String smsCode, String phoneNumber, String temporaryProof,
            boolean autoCreate) {
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
        this.temporaryProof = temporaryProof;
        this.autoCreate = autoCreate;
    }

    @Override
    public String getProvider() {
        return "phone";
    }
}
