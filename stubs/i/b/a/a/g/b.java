// Stand-in for the RecyclerView adapter library's view injector (R8 name i.b.a.a.g.b): sets text,
// actions and click listeners on the views of one item.
package i.b.a.a.g;

import android.view.View;
import android.widget.TextView;

public class b<T> {
    // an action run on one view of the item
    public interface a {
        void a(View view);
    }

    private final View itemView;

    public b(View itemView) {
        this.itemView = itemView;
    }

    public T a(int id, String text) {
        ((TextView) this.itemView.findViewById(id)).setText(text);
        return (T) this;
    }

    public T a(int id, a action) {
        action.a(this.itemView.findViewById(id));
        return (T) this;
    }

    public T a(int id, View.OnClickListener listener) {
        this.itemView.findViewById(id).setOnClickListener(listener);
        return (T) this;
    }
}
