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

import h.g_2;
import h.h0.c.p;
import h.h0.d.l;
import h.h0.d.t;
import h.h0.d.w;
import h.i_2;
import h.m0.k_2;
import h.r;
import h.z;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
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

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

@Metadata(
   d1 = {"\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u001b\u001a\u00020\u001cH\u0002J&\u0010\u001d\u001a\u0004\u0018\u00010\u001e2\u0006\u0010\u001f\u001a\u00020 2\b\u0010!\u001a\u0004\u0018\u00010\"2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J\u001a\u0010%\u001a\u00020\u001c2\u0006\u0010&\u001a\u00020\u001e2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J \u0010'\u001a\u00020\u001c2\u0016\u0010(\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006H\u0002R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\t\u001a\u00020\b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\u000e\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006)"},
   d2 = {"Lnet/qualaria/fastmovies/frags/FragGnr;", "Landroidx/fragment/app/Fragment;", "()V", "allMovies", "Ljava/util/ArrayList;", "Lnet/qualaria/fastmovies/data/Movie;", "Lkotlin/collections/ArrayList;", "cookie", "", "gnr", "getGnr", "()Ljava/lang/String;", "gnr$delegate", "Lkotlin/Lazy;", "gnrMain", "gnrMainEnd", "gnrPage", "gnrPageEnd", "i", "", "listMovies", "Landroidx/recyclerview/widget/RecyclerView;", "moreDataAvailable", "", "stateLayout", "Lcom/lxj/statelayout/StateLayout;", "ua", "hideKeyboard", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "populate", "x", "app_release"},
   mv = {1, 1, 16}
)
public final class GenreFragment extends Fragment {
   static final k_2[] delegatedProperties;
   private f.e.a.d_2 stateLayout;
   private RecyclerView listMovies;
   private HashMap cachedViews;
   private kotlinx.coroutines.Job loadJob;
   private final String gnrMain;
   private final String gnrMainEnd;
   private final String gnrPage;
   private final String gnrPageEnd;
   private ArrayList<MovieItem> allMovies;
   private final g_2 gnrLazy;
   private int page = 1;
   private boolean moreDataAvailable = true;

   private final void populate(ArrayList<MovieItem> movies) {
      i.b.a.a.b adapter = i.b.a.a.b.g();
      adapter.a(movies);
      adapter.a(net.qualaria.moviez.R.layout.movie_item, new i.b.a.a.c<MovieItem>() {
         @Override
         public final void a(MovieItem movie, i.b.a.a.g.b<i.b.a.a.g.b<?>> injector) {
            injector.a(net.qualaria.moviez.R.id.tv_Title, movie.getMovieTitle());
            injector.a(net.qualaria.moviez.R.id.tv_quality, movie.getMovieQuality());
            injector.a(net.qualaria.moviez.R.id.iv_Poster, new i.b.a.a.g.b.a() {
               @Override
               public void a(View view) {
                  a((ImageView) view);
               }

               public final void a(ImageView view) {
                  PosterLoader.with(GenreFragment.this.e0()).load(String.valueOf(movie.getMoviePoster())).into(view);
               }
            });
            injector.a(net.qualaria.moviez.R.id.movie_item, new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  Intent intent = new Intent(GenreFragment.this.d(), Details.class);
                  intent.putExtra(StringDecoder.decode(546), movie.getMovieLink());
                  intent.putExtra(StringDecoder.decode(547), movie.getMovieTitle());
                  intent.putExtra(StringDecoder.decode(548), movie.getMoviePoster());
                  GenreFragment.this.a(intent);
                  hideKeyboardFor(GenreFragment.this);
               }
            });
         }
      });
      adapter.e();
      androidx.fragment.app.d_2 activity = this.d();
      androidx.fragment.app.d_2 creatorContext = this.d();
      i.b.a.a.f.a.b moreViewCreator = new i.b.a.a.f.a.b(creatorContext);
      moreViewCreator.a(3);
      moreViewCreator.c(StringDecoder.decode(565));
      moreViewCreator.a(StringDecoder.decode(566));
      moreViewCreator.b(StringDecoder.decode(567));
      adapter.a(new i.b.a.a.f.a.e_2(activity, moreViewCreator) {
         @Override
         protected void a(i.b.a.a.f.a.e_2.b handler) {
            ArrayList<MovieItem> list = new ArrayList<>();
            setPage(GenreFragment.this, getPage(GenreFragment.this) + 1);
            try {
               Connection connection = Jsoup.connect(getGnrPage(GenreFragment.this) + GenreFragment.this.getGnr() + getGnrPageEnd(GenreFragment.this) + getPage(GenreFragment.this));
               connection.header(StringDecoder.decode(550), StringDecoder.decode(551));
               connection.maxBodySize(0);
               connection.timeout(60000);
               connection.followRedirects(true);
               connection.ignoreHttpErrors(true);
               Element root = connection.get().body();
               Iterable found = new DocumentBinder(root).bindAll(new MovieItem());
               Collection<MovieItem> filtered = new ArrayList<>();
               for (Object item : found) {
                  String link = ((MovieItem) item).getMovieLink();
                  if (link == null) {
                     continue;
                  }
                  if (!StringsKt.contains(link, StringDecoder.decode(553), false)) {
                     filtered.add((MovieItem) item);
                  }
               }
               list.addAll(filtered);
            } catch (Throwable e) {
               // A failed page is reported as a failure, and the next load asks for it again.
               setPage(GenreFragment.this, getPage(GenreFragment.this) - 1);
               handler.a();
               return;
            }
            Collections.shuffle(list);
            if (!list.isEmpty()) {
               handler.a(list);
            } else if (list.isEmpty()) {
               handler.a(list);
               setMoreDataAvailable(GenreFragment.this, false);
            } else {
               handler.a();
            }
         }

         @Override
         protected boolean b() {
            return isMoreDataAvailable(GenreFragment.this);
         }
      });
      RecyclerView[] views = new RecyclerView[1];
      views[0] = this.listMovies;
      adapter.a(views);
   }

   @Override
   public void O() {
      super.O();
      this.loadJob.cancel((CancellationException) null);
      this.clearFindViewByIdCache();
   }

   private final void hideKeyboard() {
      Activity activity = this.d();
      View currentFocus;
      if (activity != null) {
         currentFocus = activity.getCurrentFocus();
      } else {
         currentFocus = null;
      }

      if (currentFocus != null) {
         currentFocus.clearFocus();
         Object manager = null;
         activity = this.d();
         Object systemService;
         if (activity != null) {
            systemService = activity.getSystemService(StringDecoder.decode(569));
         } else {
            systemService = null;
         }

         if (systemService instanceof InputMethodManager) {
            manager = systemService;
         }

         InputMethodManager inputManager = (InputMethodManager) manager;
         if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
         }

      }
   }

   @Override
   public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(net.qualaria.moviez.R.layout.frag_main, container, false);
      View listView = view.findViewById(net.qualaria.moviez.R.id.listmovies);
      this.listMovies = (RecyclerView) listView;
      Context context = this.m();
      if (context == null) {
         Intrinsics.throwNpe();
      }

      f.e.a.d_2 layout = new f.e.a.d_2(context);
      f.e.a.d_2.a(layout, net.qualaria.moviez.R.layout.state_loading, 0, 0, false, 0L, false, null, 126, null);
      layout.a(view);
      layout.c();
      this.stateLayout = layout;
      return layout;
   }

   @Override
   public void a(View view, Bundle bundle) {
      super.a(view, bundle);
      this.allMovies.clear();
      this.page = 1;
      this.moreDataAvailable = true;
      androidx.fragment.app.d_2 hostActivity = this.d();
      androidx.appcompat.app.c compatActivity = (androidx.appcompat.app.c) (!(hostActivity instanceof androidx.appcompat.app.c) ? null : hostActivity);
      if (compatActivity != null) {
         androidx.appcompat.app.a actionBar = compatActivity.q();
         if (actionBar != null) {
            actionBar.a(StringsKt.capitalize(this.getGnr()));
         }
      }

      RecyclerView recyclerView = this.listMovies;

      Activity activity = this.d();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      Context applicationContext = activity.getApplicationContext();
      Activity dimenActivity = this.d();
      if (dimenActivity == null) {
         Intrinsics.throwNpe();
      }

      Context dimenContext = dimenActivity.getApplicationContext();
      int itemWidth = (int) dimenContext.getResources().getDimension(net.qualaria.moviez.R.dimen.movie_item_width);
      recyclerView.setLayoutManager(new GridAutofitLayoutManager(applicationContext, itemWidth));

      // Loads the first page in the background, then shows it on the main thread.
      @DebugMetadata(c = "net.qualaria.fastmovies.frags.FragGnr$onViewCreated$1", f = "FragGnr.kt", l = 155, m = "invokeSuspend")
      @Metadata(d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u008a@\u00a2\u0006\u0004\b\u0003\u0010\u0004"}, d2 = {"<anonymous>",
              "", "Lkotlinx/coroutines/CoroutineScope;", "invoke",
              "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"}, mv = {1, 1, 16})
      final class LoadMoviesTask extends h.e0.i.a.k_2 implements p {
         private d0 scope;
         Object savedScope;
         Object savedDeferred;
         int label;

         LoadMoviesTask(h.e0.c continuation) {
            super(2, continuation);
         }

         @Override
         public final h.e0.c<z> a(Object value, h.e0.c<?> continuation) {
            LoadMoviesTask task = new LoadMoviesTask(continuation);
            task.scope = (d0) value;
            return (h.e0.c<z>) (h.e0.c) task;
         }

         @Override
         public final Object a(Object value, Object continuation) {
            return ((LoadMoviesTask) (Object) a(value, (h.e0.c) continuation)).c(z.a);
         }

         @Override
         public final Object c(Object result) {
            Object suspended = h.e0.h.b.a();
            int state = label;
            if (state != 0) {
               if (state != 1) {
                  throw new IllegalStateException(StringDecoder.decode(544));
               }
               r.a(result);
            } else {
               r.a(result);
               d0 currentScope = scope;

               @DebugMetadata(c = "net.qualaria.fastmovies.frags.FragGnr$onViewCreated$1$eaAsync$1", f = "FragGnr.kt", l = {}, m = "invokeSuspend")
               final class FetchMoviesTask extends h.e0.i.a.k_2 implements p {
                  private d0 scope;
                  int label;

                  FetchMoviesTask(h.e0.c continuation) {
                     super(2, continuation);
                  }

                  @Override
                  public final h.e0.c<z> a(Object value, h.e0.c<?> continuation) {
                     FetchMoviesTask task = new FetchMoviesTask(continuation);
                     task.scope = (d0) value;
                     return (h.e0.c<z>) (h.e0.c) task;
                  }

                  @Override
                  public final Object a(Object value, Object continuation) {
                     return ((FetchMoviesTask) (Object) a(value, (h.e0.c) continuation)).c(z.a);
                  }

                  @Override
                  public final Object c(Object result) {
                     h.e0.h.b.a();
                     if (label != 0) {
                        throw new IllegalStateException(StringDecoder.decode(542));
                     }
                     r.a(result);
                     // Up to five attempts, stopping as soon as some movies were collected.
                     int attempt = 1;
                     while (attempt <= 5) {
                        try {
                           Connection connection = Jsoup.connect(getGnrMain(GenreFragment.this) + GenreFragment.this.getGnr() + getGnrMainEnd(GenreFragment.this));
                           connection.header(StringDecoder.decode(538), StringDecoder.decode(539));
                           connection.maxBodySize(0);
                           connection.timeout(60000);
                           connection.followRedirects(true);
                           connection.ignoreHttpErrors(true);
                           Element root = connection.get().body();
                           Iterable found = new DocumentBinder(root).bindAll(new MovieItem());
                           Collection<MovieItem> filtered = new ArrayList<>();
                           for (Object item : found) {
                              String link = ((MovieItem) item).getMovieLink();
                              if (link == null) {
                                 continue;
                              }
                              if (!StringsKt.contains(link, StringDecoder.decode(541), false)) {
                                 filtered.add((MovieItem) item);
                              }
                           }
                           getMovies(GenreFragment.this).addAll(filtered);
                        } catch (Exception e) {
                           if (!getMovies(GenreFragment.this).isEmpty()) {
                              return z.a;
                           }
                           attempt++;
                           continue;
                        } catch (Throwable e) {
                           if (getMovies(GenreFragment.this).isEmpty()) {
                              throw e;
                           }
                           return z.a;
                        }
                        if (!getMovies(GenreFragment.this).isEmpty()) {
                           return z.a;
                        }
                        attempt++;
                     }
                     return z.a;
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
            Collections.shuffle(getMovies(GenreFragment.this));
            populateFrom(GenreFragment.this, getMovies(GenreFragment.this));
            f.e.a.d_2 layout = getStateLayout(GenreFragment.this);
            if (layout != null) {
               layout.a();
            }
            return z.a;
         }
      }
      this.loadJob = kotlinx.coroutines.d_2.b(a1.f, q0.c(), null, new LoadMoviesTask(null), 2, null);
   }

   public void clearFindViewByIdCache() {
      if (this.cachedViews != null) {
         this.cachedViews.clear();
      }

   }

   public final String getGnr() {
      return (String) this.gnrLazy.getValue();
   }

   static {
      k_2[] properties = new k_2[]{w.a(new t(w.a(GenreFragment.class), StringDecoder.decode(554), StringDecoder.decode(555)))};
      delegatedProperties = properties;
   }

   // Accessors used by the nested listeners, loaders and coroutine tasks.
   public static final ArrayList getMovies(GenreFragment fragment) {
      return fragment.allMovies;
   }

   public static final void setPage(GenreFragment fragment, int page) {
      fragment.page = page;
   }

   public static final void populateFrom(GenreFragment fragment, ArrayList movies) {
      fragment.populate(movies);
   }

   public static final void setMoreDataAvailable(GenreFragment fragment, boolean moreDataAvailable) {
      fragment.moreDataAvailable = moreDataAvailable;
   }

   public static final String getGnrMain(GenreFragment fragment) {
      return fragment.gnrMain;
   }

   public static final String getGnrMainEnd(GenreFragment fragment) {
      return fragment.gnrMainEnd;
   }

   public static final String getGnrPage(GenreFragment fragment) {
      return fragment.gnrPage;
   }

   public static final String getGnrPageEnd(GenreFragment fragment) {
      return fragment.gnrPageEnd;
   }

   public static final int getPage(GenreFragment fragment) {
      return fragment.page;
   }

   public static final boolean isMoreDataAvailable(GenreFragment fragment) {
      return fragment.moreDataAvailable;
   }

   public static final f.e.a.d_2 getStateLayout(GenreFragment fragment) {
      return fragment.stateLayout;
   }

   public static final void hideKeyboardFor(GenreFragment fragment) {
      fragment.hideKeyboard();
   }

   public GenreFragment() {
      StringDecoder.decode(570);
      StringDecoder.decode(571);
      String decoded = StringDecoder.decode(572);
      this.gnrMain = decoded;
      decoded = StringDecoder.decode(573);
      this.gnrMainEnd = decoded;
      decoded = StringDecoder.decode(574);
      this.gnrPage = decoded;
      decoded = StringDecoder.decode(575);
      this.gnrPageEnd = decoded;
      this.allMovies = new ArrayList<>();

      // Reads the genre from the fragment arguments, falling back to a default.
      final class GenreArgument extends l<String> implements h.h0.c.a<String> {
         GenreArgument() {
            super(0);
         }

         @Override
         public final String invoke() {
            Bundle arguments = GenreFragment.this.k();
            String gnr;
            if (arguments != null) {
               gnr = arguments.getString(StringDecoder.decode(536));
               if (gnr != null) {
                  return gnr;
               }
            }

            gnr = StringDecoder.decode(537);
            return gnr;
         }
      }
      this.gnrLazy = i_2.a(new GenreArgument());
   }
}
