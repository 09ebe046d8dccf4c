/*
 * Persists one nickname under the key "nick_name" in the private "GLOBAL_SET" preferences file,
 * reusing the editor created in the constructor for every save.
 */
package app.live.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
* 类描述：保存昵称到本地
*/
@SuppressLint("CommitPrefEdits")
public class NickNameStore {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public String prefsName = "GLOBAL_SET";

    public NickNameStore(Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    public void saveNickName(String name) {
        prefsEditor.putString("nick_name", name);
        // commit writes synchronously, and getNickName returns an empty string until a save has
        // happened.
        prefsEditor.commit();
    }

    public String getNickName() {
        return prefs.getString("nick_name", "");
    }
}
