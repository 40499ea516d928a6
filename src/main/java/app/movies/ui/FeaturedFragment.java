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

import app.html.bind.DocumentBinder;
import app.scrape.MovieItem;
import app.strings.StringDecoder;

import app.media.loader.PosterLoader;

import h.h0.c.p;
import h.r;
import h.z;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Metadata;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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

@Metadata(
        d1 = {"\u0000\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\u0014\u001a\u00020\u0015H\u0002J&\u0010\u0016\u001a\u0004\u0018\u00010\u00172\u0006\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0016J\u001a\u0010\u001e\u001a\u00020\u00152\u0006\u0010\u001f\u001a\u00020\u00172\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0016J \u0010 \u001a\u00020\u00152\u0016\u0010!\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006H\u0002R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e¢\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\bX\u0082D¢\u0006\u0002\n\u0000R\u000e\u0010\n\u001a\u00020\bX\u0082D¢\u0006\u0002\n\u0000R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e¢\u0006\u0002\n\u0000R\u000e\u0010\r\u001a\u00020\u000eX\u0082.¢\u0006\u0002\n\u0000R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e¢\u0006\u0002\n\u0000R\u000e\u0010\u0013\u001a\u00020\bX\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006\""}, d2 = {"Lnet/qualaria/fastmovies/frags/FragFeat;", "Landroidx/fragment/app/Fragment;", "()V", "allMovies", "Ljava/util/ArrayList;", "Lnet/qualaria/fastmovies/data/Movie;", "Lkotlin/collections/ArrayList;", "cookie", "", "featMain", "featPage", "i", "", "listMovies", "Landroidx/recyclerview/widget/RecyclerView;", "moreDataAvailable", "", "stateLayout", "Lcom/lxj/statelayout/StateLayout;", "ua", "hideKeyboard", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "populate", "x", "app_release"}, mv = {1, 1, 16}
)
public final class FeaturedFragment extends Fragment {
    private final ArrayList<MovieItem> allMovies;
    private final String featMain;
    private int featPage;
    private RecyclerView listMovies;
    private boolean moreDataAvailable;
    private f.e.a.d_2 stateLayout;
    private kotlinx.coroutines.Job loadJob;
    private final String featPageUrl;
    private HashMap viewCache;

    @Override
    public void O() {
        super.O();
        this.loadJob.cancel((CancellationException) null);
        clearViewCache();
    }


    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, StringDecoder.decode(517));
        View v = inflater.inflate(R.layout.frag_main, container, false);
        View listView = v.findViewById(R.id.listmovies);
        Intrinsics.checkExpressionValueIsNotNull(listView, StringDecoder.decode(518));
        this.listMovies = (RecyclerView)listView;
        Context context = this.m();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(context, StringDecoder.decode(519));
            f.e.a.d_2 layout = new f.e.a.d_2(context);
            f.e.a.d_2.a(layout, R.layout.state_loading, 0, 0, false, 0L, false, null, 126, null);
            layout.a(v);
            layout.c();
            this.stateLayout = layout;
            return layout;
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, StringDecoder.decode(520));
        super.a(view, savedInstanceState);
        this.allMovies.clear();
        this.featPage = 1;
        this.moreDataAvailable = true;
        Activity activity = this.d();
        if (!(activity instanceof androidx.appcompat.app.c)) {
            activity = null;
        }

        androidx.appcompat.app.c appCompatActivity = (androidx.appcompat.app.c)activity;
        if (appCompatActivity != null) {
            androidx.appcompat.app.a actionBar = appCompatActivity.q();
            if (actionBar != null) {
                actionBar.a((CharSequence)StringDecoder.decode(521));
            }
        }

        RecyclerView recyclerView = this.listMovies;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(522));
            throw null;
        } else {
            int itemWidth = (int)this.d().getApplicationContext().getResources().getDimension(R.dimen.movie_item_width);
            RecyclerView.LayoutManager layoutManager = new GridAutofitLayoutManager(this.d().getApplicationContext(), itemWidth);
            recyclerView.setLayoutManager(layoutManager);
        }

        // loads the first page in the background, then shows it on the main thread
        this.loadJob = kotlinx.coroutines.d_2.b(a1.f, q0.c(), null, new FeaturedFragment.FeedLoader(null), 2, null);
    }

    private final void populate(ArrayList<MovieItem> x) {
        i.b.a.a.b adapter = i.b.a.a.b.g();
        adapter.a(x);
        adapter.a(R.layout.movie_item, new i.b.a.a.c<MovieItem>() {
            @Override
            public final void a(MovieItem movie, i.b.a.a.g.b<i.b.a.a.g.b<?>> injector) {
                injector.a(R.id.tv_Title, movie.getMovieTitle());
                injector.a(R.id.tv_quality, movie.getMovieQuality());
                injector.a(R.id.iv_Poster, new i.b.a.a.g.b.a() {
                    @Override
                    public void a(View view) {
                        a((ImageView) view);
                    }

                    public final void a(ImageView view) {
                        PosterLoader.with(FeaturedFragment.this.e0()).load(String.valueOf(movie.getMoviePoster())).into(view);
                    }
                });
                injector.a(R.id.movie_item, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent(FeaturedFragment.this.d(), Details.class);
                        intent.putExtra(StringDecoder.decode(509), movie.getMovieLink());
                        intent.putExtra(StringDecoder.decode(510), movie.getMovieTitle());
                        intent.putExtra(StringDecoder.decode(511), movie.getMoviePoster());
                        FeaturedFragment.this.a(intent);
                        FeaturedFragment.this.hideKeyboard();
                    }
                });
            }
        });
        adapter.e();
        androidx.fragment.app.d_2 hostActivity = this.d();
        i.b.a.a.f.a.b creator = new i.b.a.a.f.a.b(this.d());
        creator.a(3);
        creator.c(StringDecoder.decode(527));
        creator.a(StringDecoder.decode(528));
        creator.b(StringDecoder.decode(529));
        // loads the next page when the end of the list is reached
        adapter.a(new i.b.a.a.f.a.e_2(hostActivity, creator) {
            @Override
            protected boolean b() {
                return FeaturedFragment.this.moreDataAvailable;
            }

            @Override
            protected void a(i.b.a.a.f.a.e_2.b loader) {
                Intrinsics.checkParameterIsNotNull(loader, StringDecoder.decode(512));
                ArrayList hs = new ArrayList();
                int currentPage = FeaturedFragment.this.featPage;
                FeaturedFragment.this.featPage = currentPage + 1;

                try {
                    Connection connection = Jsoup.connect(FeaturedFragment.this.featPageUrl + FeaturedFragment.this.featPage);
                    connection.header(StringDecoder.decode(513), StringDecoder.decode(514));
                    connection.maxBodySize(0);
                    connection.timeout(60000);
                    connection.followRedirects(true);
                    connection.ignoreHttpErrors(true);
                    Element document = connection.get().body();
                    Intrinsics.checkExpressionValueIsNotNull(document, StringDecoder.decode(515));
                    Iterable items = (new DocumentBinder(document)).bindAll(new MovieItem());
                    ArrayList linked = new ArrayList();
                    for (Object item : items) {
                        String link = ((MovieItem)item).getMovieLink();
                        if (link == null) {
                            continue;
                        }
                        if (!StringsKt.contains(link, StringDecoder.decode(516), false)) {
                            linked.add(item);
                        }
                    }

                    Collection withQuality = new ArrayList();
                    Iterator iterator = linked.iterator();
                    while(iterator.hasNext()) {
                        Object item = iterator.next();
                        CharSequence quality = ((MovieItem)item).getMovieQuality();
                        if (quality == null) {
                            continue;
                        }
                        if (quality.length() != 0) {
                            withQuality.add(item);
                        }
                    }

                    hs.addAll(withQuality);
                } catch (Throwable e) {
                    FeaturedFragment.this.featPage = currentPage;
                    loader.a();
                    return;
                }

                Collections.shuffle(hs);
                if (!hs.isEmpty()) {
                    loader.a(hs);
                } else if (hs.isEmpty()) {
                    loader.a(hs);
                    FeaturedFragment.this.moreDataAvailable = false;
                } else {
                    loader.a();
                }

            }
        });
        int count = 1;
        RecyclerView[] views = new RecyclerView[count];
        int index = 0;
        RecyclerView recyclerView = this.listMovies;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(530));
            throw null;
        } else {
            views[index] = recyclerView;
            adapter.a(views);
        }
    }

    private final void hideKeyboard() {
        Activity activity = this.d();
        View currentFocus = activity != null ? activity.getCurrentFocus() : null;
        if (currentFocus != null) {
            currentFocus.clearFocus();
            Activity focusActivity = this.d();
            Object service = focusActivity != null ? focusActivity.getSystemService(StringDecoder.decode(531)) : null;
            InputMethodManager inputMethodManager = service instanceof InputMethodManager ? (InputMethodManager)service : null;
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public FeaturedFragment() {
        StringDecoder.decode(532);
        StringDecoder.decode(533);
        this.allMovies = new ArrayList();
        this.featPage = 1;
        this.moreDataAvailable = true;
        this.featMain = StringDecoder.decode(534);
        this.featPageUrl = StringDecoder.decode(535);
    }

    @DebugMetadata(c = "net.qualaria.fastmovies.frags.FragFeat$onViewCreated$1", f = "FragFeat.kt", l = 135, m = "invokeSuspend")
    @Metadata(d1 = {"\u0000\u000e\n\u0000\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0000\u001a\u00020\u0001*\u00020\u0002H\u008a@\u00a2\u0006\u0004\b\u0003\u0010\u0004"}, d2 = {"<anonymous>", "", "Lkotlinx/coroutines/CoroutineScope;", "invoke", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"}, mv = {1, 1, 16})
    final class FeedLoader extends h.e0.i.a.k_2 implements p {
        private d0 scope;
        Object spilledScope;
        Object spilledDeferred;
        int label;

        FeedLoader(h.e0.c continuation) {
            super(2, continuation);
        }

        @Override
        public final h.e0.c<z> a(Object value, h.e0.c<?> completion) {
            Intrinsics.checkParameterIsNotNull(completion, StringDecoder.decode(508));
            FeedLoader loader = new FeedLoader(completion);
            loader.scope = (d0) value;
            return (h.e0.c<z>) (h.e0.c) loader;
        }

        @Override
        public final Object a(Object value, Object completion) {
            return ((FeedLoader) (Object) a(value, (h.e0.c) completion)).c(z.a);
        }

        @Override
        public final Object c(Object result) {
            Object suspended = h.e0.h.b.a();
            int state = this.label;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode(507));
                }
                r.a(result);
            } else {
                r.a(result);
                d0 currentScope = this.scope;
                // fetch the first page on the IO dispatcher and wait for it
                k0 deferred = kotlinx.coroutines.d_2.a(currentScope, q0.b(), null, new MainPageLoader(null), 2, null);
                this.spilledScope = currentScope;
                this.spilledDeferred = deferred;
                this.label = 1;
                if (deferred.c(this) == suspended) {
                    return suspended;
                }
            }
            Collections.shuffle(FeaturedFragment.this.allMovies);
            FeaturedFragment.this.populate(FeaturedFragment.this.allMovies);
            f.e.a.d_2 layout = FeaturedFragment.this.stateLayout;
            if (layout != null) {
                layout.a();
            }
            return z.a;
        }
    }

    @DebugMetadata(c = "net.qualaria.fastmovies.frags.FragFeat$onViewCreated$1$eaAsync$1", f = "FragFeat.kt", l = {}, m = "invokeSuspend")
    final class MainPageLoader extends h.e0.i.a.k_2 implements p {
        private d0 scope;
        int label;

        MainPageLoader(h.e0.c continuation) {
            super(2, continuation);
        }

        @Override
        public final h.e0.c<z> a(Object value, h.e0.c<?> completion) {
            Intrinsics.checkParameterIsNotNull(completion, StringDecoder.decode(506));
            MainPageLoader loader = new MainPageLoader(completion);
            loader.scope = (d0) value;
            return (h.e0.c<z>) (h.e0.c) loader;
        }

        @Override
        public final Object a(Object value, Object completion) {
            return ((MainPageLoader) (Object) a(value, (h.e0.c) completion)).c(z.a);
        }

        @Override
        public final Object c(Object result) {
            h.e0.h.b.a();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(505));
            }
            r.a(result);
            // up to five attempts, stopping as soon as any movie has been collected
            int attempt = 1;
            while (attempt <= 5) {
                try {
                    Connection connection = Jsoup.connect(String.valueOf(FeaturedFragment.this.featMain));
                    connection.header(StringDecoder.decode(501), StringDecoder.decode(502));
                    connection.maxBodySize(0);
                    connection.timeout(60000);
                    connection.followRedirects(true);
                    connection.ignoreHttpErrors(true);
                    Element document = connection.get().body();
                    Intrinsics.checkExpressionValueIsNotNull(document, StringDecoder.decode(503));
                    Iterable items = (new DocumentBinder(document)).bindAll(new MovieItem());
                    Collection filtered = new ArrayList();
                    for (Object item : items) {
                        String link = ((MovieItem) item).getMovieLink();
                        if (link == null) {
                            continue;
                        }
                        if (!StringsKt.contains(link, StringDecoder.decode(504), false)) {
                            filtered.add(item);
                        }
                    }
                    FeaturedFragment.this.allMovies.addAll(filtered);
                } catch (Exception e) {
                    if (!FeaturedFragment.this.allMovies.isEmpty()) {
                        return z.a;
                    }
                    attempt++;
                    continue;
                } catch (Throwable e) {
                    if (FeaturedFragment.this.allMovies.isEmpty()) {
                        throw e;
                    }
                    return z.a;
                }
                if (!FeaturedFragment.this.allMovies.isEmpty()) {
                    return z.a;
                }
                attempt++;
            }
            return z.a;
        }
    }

}
