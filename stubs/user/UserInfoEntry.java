// Stand-in for firebase-auth's zzy (DefaultUserInfo): one entry of a user's infos.
package user;

public class UserInfoEntry {
    public String uid;
    public String providerId;
    public String email;
    public String displayName;
    public String photoUrl;
    public String phoneNumber;
    public String rawUserInfo;
    public boolean emailVerified;
}
