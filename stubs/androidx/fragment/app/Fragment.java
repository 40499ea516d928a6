// Stand-in for AndroidX's Fragment under the R8-shortened member names the app calls; hands on to
// the framework's android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    // onCreateView
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This always gives null, like AndroidX's onCreateView when no content layout id was
        // given; this stub has no constructor that takes one.
        return null;
    }

    // onViewCreated
    public void a(View view, Bundle savedInstanceState) {
    }

    // onDestroyView
    public void O() {
    }

    public final d_2 d() {
        return (d_2) getActivity();
    }

    public final Context m() {
        return getContext();
    }

    // requireContext
    public final Context e0() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Bundle k() {
        return getArguments();
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        O();
    }
}
