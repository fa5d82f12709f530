// Stand-in for Firebase Auth's PhoneAuthCredential as ParcelCreator names it: the same class as credential.QuadStringData.
package auth;

public class QuadStringData extends credential.QuadStringData {
    public QuadStringData(String sessionInfo, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {
        super(sessionInfo, smsCode, phoneNumber, temporaryProof, autoCreate);
    }
}
