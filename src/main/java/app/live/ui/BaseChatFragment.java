/*
 * Fragment base that records the runtime subclass's simple name in className when constructed.
 */
package app.live.ui;

import androidx.fragment.app.Fragment;

public class BaseChatFragment extends Fragment
{
    public String className;
    
    public BaseChatFragment() {
        this.className = this.getClass().getSimpleName();
    }
}
