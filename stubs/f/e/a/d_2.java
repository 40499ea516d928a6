// Stand-in for the state-layout view library (R8 name f.e.a.d_2): a FrameLayout that wraps a
// content view and switches between it, a loading view and an empty view.
package f.e.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout {
    private int loadingLayoutId;
    private int emptyLayoutId;
    private View content;
    private View loading;
    private View empty;

    public d_2(Context context) {
        super(context);
    }

    // config(...) in Kotlin's default-argument form: mask bit n leaves parameter n at its default.
    // This app sets only the loading and empty layouts; the error layout, the two switches, the
    // time and the retry action keep their defaults and are not used here.
    public static d_2 a(d_2 layout, int loadingLayoutId, int emptyLayoutId, int errorLayoutId, boolean firstSwitch,
                        long millis, boolean secondSwitch, h.h0.c.a<?> retryAction, int mask, Object marker) {
        if ((mask & 1) == 0) {
            layout.loadingLayoutId = loadingLayoutId;
        }
        if ((mask & 2) == 0) {
            layout.emptyLayoutId = emptyLayoutId;
        }
        return layout;
    }

    // wrap
    public void a(View contentView) {
        this.content = contentView;
        addView(contentView);
    }

    // showLoading
    public void c() {
        this.loading = show(this.loading, this.loadingLayoutId);
    }

    // showContent
    public void a() {
        show(this.content, 0);
    }

    // showEmpty
    public void b() {
        this.empty = show(this.empty, this.emptyLayoutId);
    }

    // Inflates the state's view on first use, then shows it alone.
    private View show(View view, int layoutId) {
        if (view == null && layoutId != 0) {
            view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            addView(view);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
        }
        return view;
    }
}
