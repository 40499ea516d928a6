package app.movies.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.media.loader.PosterLoader;

import app.html.bind.DocumentBinder;
import app.scrape.MovieItem;
import app.strings.StringDecoder;

import h.h0.c.p;
import h.r;
import h.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Metadata;

import kotlinx.coroutines.a1;
import kotlinx.coroutines.d0;
import kotlinx.coroutines.k0;
import kotlinx.coroutines.q0;

import net.qualaria.fastmovies.acts.Details;
import net.qualaria.fastmovies.helpers.GridAutofitLayoutManager;
import net.qualaria.moviez.R;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Movie grid filled from scraped listing pages: two pages on start, one more page per load-more.
 */
@Metadata(
   d1 = {"\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0013\u001a\u00020\u0014H\u0002J&\u0010\u0015\u001a\u0004\u0018\u00010\u00162\u0006\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0016J\u001a\u0010\u001d\u001a\u00020\u00142\u0006\u0010\u001e\u001a\u00020\u00162\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0016J \u0010\u001f\u001a\u00020\u00142\u0016\u0010 \u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006H\u0002R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u000eX\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u000eX\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006!"},
   d2 = {"Lnet/qualaria/fastmovies/frags/FragNew;", "Landroidx/fragment/app/Fragment;", "()V", "allMovies", "Ljava/util/ArrayList;", "Lnet/qualaria/fastmovies/data/Movie;", "Lkotlin/collections/ArrayList;", "i", "", "listMovies", "Landroidx/recyclerview/widget/RecyclerView;", "moreDataAvailable", "", "movMain", "", "movPage", "stateLayout", "Lcom/lxj/statelayout/StateLayout;", "uaChromeDesktop", "hideKeyboard", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "populate", "x", "app_release"},
   mv = {1, 1, 16}
)
public final class MovieListFragment extends Fragment {
    private final ArrayList<MovieItem> allMovies = new ArrayList<>();
    private final String uaChromeDesktop = StringDecoder.decode(608);
    private int movPage = 1;
    private boolean moreDataAvailable = true;
    private final String baseUrl;
    private f.e.a.d_2 stateLayout;
    private RecyclerView listMovies;
    private kotlinx.coroutines.Job loadJob;
    private HashMap cachedViews;

    public MovieListFragment() {
        // decoded value is not used
        StringDecoder.decode(609);
        baseUrl = StringDecoder.decode(610);
    }

    private void populate(final ArrayList<MovieItem> x) {
        i.b.a.a.b adapter = i.b.a.a.b.g();
        adapter.a(x);
        adapter.a(R.layout.movie_item, new i.b.a.a.c<MovieItem>() {
            @Override
            public final void a(final MovieItem movie, i.b.a.a.g.b<i.b.a.a.g.b<?>> injector) {
                injector.a(R.id.tv_Title, movie.getMovieTitle());
                injector.a(R.id.tv_quality, movie.getMovieQuality());
                injector.a(R.id.iv_Poster, new i.b.a.a.g.b.a() {
                    @Override
                    public void a(View view) {
                        a((ImageView) view);
                    }

                    public final void a(ImageView imageView) {
                        PosterLoader.with(MovieListFragment.this.e0()).load(String.valueOf(movie.getMoviePoster())).into(imageView);
                    }
                });
                injector.a(R.id.movie_item, new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        Intent intent = new Intent(MovieListFragment.this.d(), Details.class);
                        intent.putExtra(StringDecoder.decode(586), movie.getMovieLink());
                        intent.putExtra(StringDecoder.decode(587), movie.getMovieTitle());
                        intent.putExtra(StringDecoder.decode(588), movie.getMoviePoster());
                        MovieListFragment.this.a(intent);
                        MovieListFragment.this.hideKeyboard();
                    }
                });
            }
        });
        adapter.e();
        androidx.fragment.app.d_2 activity = d();
        i.b.a.a.f.a.b loadMoreView = new i.b.a.a.f.a.b(d());
        loadMoreView.a(3);
        loadMoreView.c(StringDecoder.decode(603));
        loadMoreView.a(StringDecoder.decode(604));
        loadMoreView.b(StringDecoder.decode(605));
        adapter.a(new i.b.a.a.f.a.e_2(activity, loadMoreView) {
            @Override
            protected boolean b() {
                return MovieListFragment.this.moreDataAvailable;
            }

            @Override
            protected void a(i.b.a.a.f.a.e_2.b state) {
                ArrayList items = new ArrayList<>();

                ++MovieListFragment.this.movPage;

                try {
                    final String pageUrl = MovieListFragment.this.baseUrl + MovieListFragment.this.movPage;
                    Connection con = Jsoup.connect(pageUrl);
                    con.userAgent(MovieListFragment.this.uaChromeDesktop);
                    con.header(StringDecoder.decode(590), StringDecoder.decode(591));
                    con.maxBodySize(0);
                    con.timeout(60000);
                    con.followRedirects(true);
                    con.ignoreHttpErrors(true);
                    Element doc = con.get().body();
                    DocumentBinder docBinder = new DocumentBinder(doc);
                    items.addAll(docBinder.bindAll(new MovieItem()));
                } catch (Throwable e) {
                    --MovieListFragment.this.movPage;
                    state.a();
                    return;
                }

                Collections.shuffle(items);
                if (!items.isEmpty()) {
                    state.a(items);
                } else if (items.isEmpty()) {
                    state.a(items);
                    MovieListFragment.this.moreDataAvailable = false;
                } else {
                    state.a();
                }
            }
        });
        adapter.a(new RecyclerView[]{this.listMovies});
    }

    private void hideKeyboard() {
        Activity act = d();
        View focus = act != null ? act.getCurrentFocus() : null;
        if (focus != null) {
            focus.clearFocus();
            Activity act2 = d();
            Object obj = act2 != null ? act2.getSystemService(StringDecoder.decode(607)) : null;
            InputMethodManager inputKeyboard = (InputMethodManager) ((obj instanceof InputMethodManager) ? obj : null);
            if (inputKeyboard != null) {
                inputKeyboard.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void O() {
        super.O();
        this.loadJob.cancel((CancellationException) null);
        this.clearCachedViews();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_main, container, false);
        View listView = view.findViewById(R.id.listmovies);
        this.listMovies = (RecyclerView) listView;
        Context context = this.m();
        f.e.a.d_2 layout = new f.e.a.d_2(context);
        f.e.a.d_2.a(layout, R.layout.state_loading, 0, 0, false, 0L, false, null, 126, null);
        layout.a(view);
        layout.c();
        this.stateLayout = layout;
        return layout;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        this.allMovies.clear();
        this.movPage = 1;
        this.moreDataAvailable = true;
        androidx.fragment.app.d_2 hostActivity = d();
        androidx.appcompat.app.c appCompatActivity = hostActivity instanceof androidx.appcompat.app.c
                ? (androidx.appcompat.app.c) hostActivity : null;
        if (appCompatActivity != null) {
            androidx.appcompat.app.a actionBar = appCompatActivity.q();
            if (actionBar != null) {
                actionBar.a(StringDecoder.decode(597));
            }
        }
        RecyclerView listRecycler = this.listMovies;
        listRecycler.setLayoutManager(new GridAutofitLayoutManager(this.d().getApplicationContext(), (int) this.d().getApplicationContext().getResources().getDimension(R.dimen.movie_item_width)));

        // Coroutine on the main thread: waits for the background fetch, then shows the grid
        final class LoadMoviesTask extends h.e0.i.a.k_2 implements p {
            private d0 scope;
            Object savedScope;
            Object savedDeferred;
            int label;

            LoadMoviesTask(h.e0.c completion) {
                super(2, completion);
            }

            @Override
            public final h.e0.c<z> a(Object value, h.e0.c<?> completion) {
                LoadMoviesTask task = new LoadMoviesTask(completion);
                task.scope = (d0) value;
                return (h.e0.c<z>) (h.e0.c) task;
            }

            @Override
            public final Object a(Object value, Object completion) {
                return ((LoadMoviesTask) (Object) a(value, (h.e0.c) completion)).c(z.a);
            }

            @Override
            public final Object c(Object result) {
                Object suspended = h.e0.h.b.a();
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(584));
                    }
                    r.a(result);
                } else {
                    r.a(result);
                    d0 currentScope = scope;

                    // Loads the first two pages, up to five attempts until some movies arrived
                    final class FetchMoviesTask extends h.e0.i.a.k_2 implements p {
                        private d0 scope;
                        int label;

                        FetchMoviesTask(h.e0.c completion) {
                            super(2, completion);
                        }

                        @Override
                        public final h.e0.c<z> a(Object value, h.e0.c<?> completion) {
                            FetchMoviesTask task = new FetchMoviesTask(completion);
                            task.scope = (d0) value;
                            return (h.e0.c<z>) (h.e0.c) task;
                        }

                        @Override
                        public final Object a(Object value, Object completion) {
                            return ((FetchMoviesTask) (Object) a(value, (h.e0.c) completion)).c(z.a);
                        }

                        @Override
                        public final Object c(Object result) {
                            h.e0.h.b.a();
                            if (label != 0) {
                                throw new IllegalStateException(StringDecoder.decode(582));
                            }
                            r.a(result);
                            int attempt = 1;
                            while (true) {
                                if (attempt > 5) {
                                    return z.a;
                                }
                                retry: {
                                    try {
                                        final String pageUrl = baseUrl + movPage;
                                        Connection con = Jsoup.connect(pageUrl);
                                        con.userAgent(uaChromeDesktop);
                                        con.header(StringDecoder.decode(576), StringDecoder.decode(577));
                                        con.maxBodySize(0);
                                        con.timeout(60000);
                                        con.followRedirects(true);
                                        con.ignoreHttpErrors(true);
                                        Element doc = con.get().body();
                                        DocumentBinder docBinder1 = new DocumentBinder(doc);
                                        List list = docBinder1.bindAll(new MovieItem());
                                        allMovies.addAll(list);

                                        ++movPage;

                                        final String pageUrl2 = baseUrl + movPage;
                                        Connection con2 = Jsoup.connect(pageUrl2);
                                        con2.userAgent(uaChromeDesktop);
                                        con2.header(StringDecoder.decode(579), StringDecoder.decode(580));
                                        con2.maxBodySize(0);
                                        con2.timeout(60000);
                                        con2.followRedirects(true);
                                        con2.ignoreHttpErrors(true);
                                        Element stpage2 = con2.get().body();
                                        DocumentBinder docBinder2 = new DocumentBinder(stpage2);
                                        List list2 = docBinder2.bindAll(new MovieItem());
                                        allMovies.addAll(list2);
                                    } catch (Exception ep) {
                                        if (!allMovies.isEmpty()) {
                                            return z.a;
                                        }
                                        break retry;
                                    } catch (Throwable e) {
                                        if (allMovies.isEmpty()) {
                                            throw e;
                                        }
                                        return z.a;
                                    }
                                    if (!allMovies.isEmpty()) {
                                        return z.a;
                                    }
                                }
                                attempt++;
                            }
                        }
                    }

                    k0 deferred = kotlinx.coroutines.d_2.a(currentScope, q0.b(), null, new FetchMoviesTask(null), 2, null);
                    savedScope = currentScope;
                    savedDeferred = deferred;
                    label = 1;
                    if (deferred.c(this) == suspended) {
                        return suspended;
                    }
                }
                // result is not used
                h.c0.k_2.c((Iterable) allMovies);
                Collections.shuffle(allMovies);
                populate(allMovies);
                f.e.a.d_2 layout = stateLayout;
                if (layout != null) {
                    layout.a();
                }
                return z.a;
            }
        }

        this.loadJob = kotlinx.coroutines.d_2.b(a1.f, q0.c(), null, new LoadMoviesTask(null), 2, null);
    }

    public void clearCachedViews() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }
    }
}
