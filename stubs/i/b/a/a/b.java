// Stand-in for the small RecyclerView adapter library the fragments use (R8 name i.b.a.a.b): one
// item layout bound through an injector, DiffUtil updates, and a load-more footer row.
package i.b.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import i.b.a.a.f.a.e_2;

import java.util.ArrayList;
import java.util.List;

public class b extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int FOOTER = 0;

    private final List<Object> items = new ArrayList<>();
    private int layoutId;
    private c<Object> injector;
    private boolean diffMode;
    private e_2 loader;

    // create
    public static b g() {
        return new b();
    }

    // updateData: a DiffUtil update in diff mode, else a full refresh
    public void a(List<?> data) {
        List<Object> old = new ArrayList<>(this.items);
        this.items.clear();
        this.items.addAll(data);
        if (!this.diffMode) {
            notifyDataSetChanged();
            return;
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return b.this.items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition) == b.this.items.get(newPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition).equals(b.this.items.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    // register the item layout and its binder
    public <T> void a(int layoutId, c<T> injector) {
        this.layoutId = layoutId;
        this.injector = (c<Object>) injector;
    }

    // diff mode
    public void e() {
        this.diffMode = true;
    }

    // load more
    public void a(e_2 loader) {
        this.loader = loader;
    }

    // attachTo
    public void a(RecyclerView... views) {
        for (RecyclerView view : views) {
            view.setAdapter(this);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // the footer row spans the whole width of a grid
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == FOOTER ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size() + (this.loader == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < this.items.size() ? this.layoutId : FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == FOOTER ? this.loader.footerView()
                : LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < this.items.size()) {
            this.injector.a(this.items.get(position), new i.b.a.a.g.b<>(holder.itemView));
        }
        if (this.loader != null) {
            this.loader.onShown(position, this.items.size(), page -> {
                int start = this.items.size();
                this.items.addAll(page);
                notifyItemRangeInserted(start, page.size());
            });
        }
    }
}
