// Stand-in for the RecyclerView adapter library's load-more loader (R8 name i.b.a.a.f.a.e_2): when
// the list comes near its end, a(handler) fetches the next page off the main thread; the page it
// hands over is appended on the main thread and the footer tells how loading went.
package i.b.a.a.f.a;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public abstract class e_2 {
    // what a(handler) reports to: a(items) a loaded page, a() a failure
    public interface b {
        void a(List<?> items);

        void a();
    }

    private static final Executor PAGES = Executors.newSingleThreadExecutor();

    private final i.b.a.a.f.a.b footer;
    private final Handler mainThread;
    private TextView footerView;
    private String footerText = "";
    private boolean loading;

    protected e_2(Context context, i.b.a.a.f.a.b footer) {
        this.footer = footer;
        this.mainThread = new Handler(context.getMainLooper());
    }

    // whether there is a next page
    protected abstract boolean b();

    // loads the next page and reports it to the handler
    protected abstract void a(b handler);

    // a new footer row, showing how the last load went
    public final TextView footerView() {
        this.footerView = new TextView(this.footer.context);
        this.footerView.setGravity(Gravity.CENTER);
        this.footerView.setPadding(0, 24, 0, 24);
        this.footerView.setText(this.footerText);
        return this.footerView;
    }

    private void setFooterText(String text) {
        this.footerText = text;
        if (this.footerView != null) {
            this.footerView.setText(text);
        }
    }

    // Called as the item at position of count items is shown: within the footer's threshold of the
    // end, and while there is more, the next page is fetched and handed to append.
    public final void onShown(int position, int count, Consumer<List<?>> append) {
        if (this.loading || position < count - 1 - this.footer.threshold || !b()) {
            return;
        }
        this.loading = true;
        setFooterText(this.footer.loadingText);
        PAGES.execute(() -> a(new b() {
            @Override
            public void a(List<?> items) {
                e_2.this.mainThread.post(() -> {
                    e_2.this.loading = false;
                    setFooterText(items.isEmpty() ? e_2.this.footer.noMoreText : "");
                    append.accept(items);
                });
            }

            @Override
            public void a() {
                e_2.this.mainThread.post(() -> {
                    e_2.this.loading = false;
                    setFooterText(e_2.this.footer.errorText);
                });
            }
        }));
    }
}
