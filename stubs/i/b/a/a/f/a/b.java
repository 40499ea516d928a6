// Stand-in for the RecyclerView adapter library's load-more footer (R8 name i.b.a.a.f.a.b): how
// close to the end the next page is asked for, and the footer's loading, no-more and error texts.
package i.b.a.a.f.a;

import android.content.Context;

public class b {
    final Context context;
    int threshold;
    String loadingText = "";
    String noMoreText = "";
    String errorText = "";

    public b(Context context) {
        this.context = context;
    }

    public void a(int threshold) {
        this.threshold = threshold;
    }

    public void c(String loadingText) {
        this.loadingText = loadingText;
    }

    public void a(String noMoreText) {
        this.noMoreText = noMoreText;
    }

    public void b(String errorText) {
        this.errorText = errorText;
    }
}
