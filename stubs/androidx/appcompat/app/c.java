// Stand-in: R8's short name for AndroidX's AppCompatActivity (q is getSupportActionBar), on the
// framework's action bar.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.fragment.app.d_2;

public class c extends d_2 {
    public a q() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a(actionBar);
    }
}
