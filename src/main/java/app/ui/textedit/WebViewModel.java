/*
 * Keeps a single boolean flag, false until setEnabled changes it, with a matching getter.
 */
package app.ui.textedit;

import app.base.viewmodel.BaseViewModel;

public final class WebViewModel extends BaseViewModel {
    public boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
