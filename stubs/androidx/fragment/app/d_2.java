// Stand-in: R8's short name for AndroidX's FragmentActivity, on the framework's Activity, which
// hosts the framework fragments that the Fragment stand-in extends.
package androidx.fragment.app;

import android.app.Activity;

public class d_2 extends Activity {
}
