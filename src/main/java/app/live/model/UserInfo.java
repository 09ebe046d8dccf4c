/*
 * Holds a user's id, name and avatar URL. toString labels them as TXUserInfo and avatarURL.
 */
package app.live.model;

public class UserInfo  {

    public String userId;
    public String userName;
    public String avatarUrl;

    @Override
    public String toString() {
        return "TXUserInfo{" + "userId='" + userId + '\'' + ", userName='" + userName + '\'' + ", avatarURL='" + avatarUrl + '\'' + '}';
    }
}
