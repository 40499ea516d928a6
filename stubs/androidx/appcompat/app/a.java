// Stand-in: R8's short name for AndroidX's ActionBar (a is setTitle); hands on to the framework's.
package androidx.appcompat.app;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(CharSequence title) {
        this.actionBar.setTitle(title);
    }
}
