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

import app.media.loader.PosterLoader;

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
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.a1;
import kotlinx.coroutines.d0;
import kotlinx.coroutines.k0;
import kotlinx.coroutines.q0;

import net.qualaria.fastmovies.acts.Details;
import net.qualaria.fastmovies.helpers.GridAutofitLayoutManager;
import net.qualaria.moviez.R;

import app.strings.StringDecoder;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

@Metadata(d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u001b\u001a\u00020\u001cH\u0002J&\u0010\u001d\u001a\u0004\u0018\u00010\u001e2\u0006\u0010\u001f\u001a\u00020 2\b\u0010!\u001a\u0004\u0018\u00010\"2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J\u001a\u0010%\u001a\u00020\u001c2\u0006\u0010&\u001a\u00020\u001e2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J \u0010'\u001a\u00020\u001c2\u0016\u0010(\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006H\u0002R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u000f\u001a\u00020\b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0014\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006)", d2 = {"Lnet/qualaria/fastmovies/frags/FragSearch;", "Landroidx/fragment/app/Fragment;", "()V", "allMovies", "Ljava/util/ArrayList;", "Lnet/qualaria/fastmovies/data/Movie;", "Lkotlin/collections/ArrayList;", "cookie", "", "i", "", "listMovies", "Landroidx/recyclerview/widget/RecyclerView;", "moreDataAvailable", "", "seaQuery", "getSeaQuery", "()Ljava/lang/String;", "seaQuery$delegate", "Lkotlin/Lazy;", "searchMain", "searchMainEnd", "searchPage", "searchPageEnd", "stateLayout", "Lcom/lxj/statelayout/StateLayout;", "ua", "hideKeyboard", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "populate", "x", "app_release"}, mv = {1, 1, 16})
public final class FragSearch extends Fragment {
   private final ArrayList<MovieItem> allMovies = new ArrayList<MovieItem>();
   private int page;
   private RecyclerView listMovies;
   private f.e.a.d_2 stateLayout;
   private kotlinx.coroutines.Job loadJob;
   private boolean moreDataAvailable;
   private final String searchMain;
   private final String searchMainEnd;
   private final String searchPage;
   private final String searchPageEnd;
   private final g_2 seaQuery$delegate;
   private HashMap _$_findViewCache;
   static final k_2[] $$delegatedProperties = new k_2[]{(k_2)w.a(new t(w.a(FragSearch.class), StringDecoder.decode(629), StringDecoder.decode(630)))};

   public FragSearch() {
      StringDecoder.decode(645);
      StringDecoder.decode(646);
      this.page = 1;
      this.moreDataAvailable = true;
      this.searchMain = StringDecoder.decode(647);
      this.searchMainEnd = StringDecoder.decode(648);
      this.searchPage = StringDecoder.decode(649);
      this.searchPageEnd = StringDecoder.decode(650);
      // Reads the search query from the fragment arguments, with a fallback value.
      final class SeaQueryInit extends l<String> implements h.h0.c.a<String> {
         SeaQueryInit() {
            super(0);
         }

         @Override
         public final String invoke() {
            Bundle arguments = FragSearch.this.k();
            String query;
            if(arguments != null) {
               query = arguments.getString(StringDecoder.decode(627));
               if(query != null) {
                  return query;
               }
            }

            query = StringDecoder.decode(628);
            return query;
         }
      }
      this.seaQuery$delegate = i_2.a(new SeaQueryInit());
   }

   public final String getSeaQuery() {
      g_2 delegate = this.seaQuery$delegate;
      k_2 property = $$delegatedProperties[0];
      return (String)delegate.getValue();
   }

   private final void populate(ArrayList<MovieItem> x) {
      i.b.a.a.b adapter = i.b.a.a.b.g();
      adapter.a(x);
      adapter.a(R.layout.movie_item, new i.b.a.a.c<MovieItem>() {
         @Override
         public final void a(final MovieItem movie, i.b.a.a.g.b<i.b.a.a.g.b<?>> holder) {
            holder.a(R.id.tv_Title, movie.getMovieTitle());
            holder.a(R.id.tv_quality, movie.getMovieQuality());
            holder.a(R.id.iv_Poster, new i.b.a.a.g.b.a() {
               @Override
               public void a(View view) {
                  this.a((ImageView)view);
               }

               public final void a(ImageView view) {
                  PosterLoader.with(FragSearch.this.e0()).load(String.valueOf(movie.getMoviePoster())).into(view);
               }
            });
            holder.a(R.id.movie_item, new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  Intent intent = new Intent(FragSearch.this.d(), Details.class);
                  intent.putExtra(StringDecoder.decode(619), movie.getMovieLink());
                  intent.putExtra(StringDecoder.decode(620), movie.getMovieTitle());
                  intent.putExtra(StringDecoder.decode(621), movie.getMoviePoster());
                  FragSearch.this.a(intent);
                  FragSearch.hideKeyboardFrom(FragSearch.this);
               }
            });
         }
      });
      adapter.e();
      androidx.fragment.app.d_2 activity = this.d();
      androidx.fragment.app.d_2 configActivity = this.d();

      i.b.a.a.f.a.b loadMoreConfig = new i.b.a.a.f.a.b(configActivity);
      loadMoreConfig.a(3);
      loadMoreConfig.c(StringDecoder.decode(640));
      loadMoreConfig.a(StringDecoder.decode(641));
      loadMoreConfig.b(StringDecoder.decode(642));
      adapter.a(new i.b.a.a.f.a.e_2(activity, loadMoreConfig) {
         @Override
         protected boolean b() {
            return FragSearch.isMoreDataAvailable(FragSearch.this);
         }

         // Requests the next result page and hands the filtered movies to the loader.
         @Override
         protected void a(i.b.a.a.f.a.e_2.b helper) {
            Intrinsics.checkParameterIsNotNull(helper, StringDecoder.decode(622));
            final ArrayList eaMovies = new ArrayList();
            FragSearch fragment = FragSearch.this;
            FragSearch.setPage(fragment, FragSearch.getPage(fragment) + 1);

            try {
               Connection connection = Jsoup.connect(FragSearch.getSearchPage(FragSearch.this) + FragSearch.this.getSeaQuery() + FragSearch.getSearchPageEnd(FragSearch.this) + FragSearch.getPage(FragSearch.this));
               connection.header(StringDecoder.decode(623), StringDecoder.decode(624));
               connection.maxBodySize(0);
               connection.timeout(60000);
               connection.followRedirects(true);
               connection.ignoreHttpErrors(true);
               Element document = connection.get().body();
               Intrinsics.checkExpressionValueIsNotNull(document, StringDecoder.decode(625));
               Iterable parsed = new DocumentBinder(document).bindAll(new MovieItem());
               Collection filtered = new ArrayList();
               Iterator iterator = parsed.iterator();

               while(iterator.hasNext()) {
                  Object element = iterator.next();
                  MovieItem it = (MovieItem)element;
                  String link = it.getMovieLink();
                  if(link == null) {
                     continue;
                  }

                  if(!StringsKt.contains(link, StringDecoder.decode(626), false)) {
                     filtered.add(element);
                  }
               }

               eaMovies.addAll(filtered);
            } catch (Throwable e) {
               FragSearch.setPage(fragment, FragSearch.getPage(fragment) - 1);
               helper.a();
               return;
            }

            Collections.shuffle(eaMovies);
            if(eaMovies != null && !eaMovies.isEmpty()) {
               helper.a(eaMovies);
            } else if(eaMovies != null && eaMovies.isEmpty()) {
               helper.a(eaMovies);
               FragSearch.setMoreDataAvailable(FragSearch.this, false);
            } else {
               helper.a();
            }

         }
      });
      RecyclerView[] views = new RecyclerView[1];
      RecyclerView listMovies = this.listMovies;
      if(listMovies == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(643));
      }

      views[0] = listMovies;
      adapter.a(views);
   }

   private final void hideKeyboard() {
      Activity activity = this.d();
      View view = activity != null?activity.getCurrentFocus():null;
      if(view != null) {
         view.clearFocus();
         activity = this.d();
         Object service = activity != null?activity.getSystemService(StringDecoder.decode(644)):null;
         if(!(service instanceof InputMethodManager)) {
            service = null;
         }

         InputMethodManager imm = (InputMethodManager)service;
         if(imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
         }
      }

   }

   @Override
   public void O() {
      super.O();
      this.loadJob.cancel((CancellationException)null);
      this.clearViews();
   }

   @Override
   public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, StringDecoder.decode(631));
      View view = inflater.inflate(R.layout.frag_main, container, false);
      View list = view.findViewById(R.id.listmovies);
      Intrinsics.checkExpressionValueIsNotNull(list, StringDecoder.decode(632));
      this.listMovies = (RecyclerView)list;
      Context context = this.m();
      if(context == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(context, StringDecoder.decode(633));
      f.e.a.d_2 layout = new f.e.a.d_2(context);
      f.e.a.d_2.a(layout, R.layout.state_search_loading, R.layout.state_search_empty, 0, false, 0L, false, null, 124, null);
      layout.a(view);
      layout.c();
      this.stateLayout = layout;
      return (View)layout;
   }

   @Override
   public void a(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, StringDecoder.decode(634));
      super.a(view, savedInstanceState);
      this.allMovies.clear();
      this.page = 1;
      this.moreDataAvailable = true;
      androidx.fragment.app.d_2 activity = this.d();
      androidx.appcompat.app.c appCompat = (androidx.appcompat.app.c)(!(activity instanceof androidx.appcompat.app.c)?null:activity);
      if(appCompat != null) {
         androidx.appcompat.app.a actionBar = appCompat.q();
         if(actionBar != null) {
            actionBar.a(this.getSeaQuery());
         }
      }

      RecyclerView recycler = this.listMovies;
      if(recycler == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(635));
      }

      activity = this.d();
      if(activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, StringDecoder.decode(636));
      Context appContext = activity.getApplicationContext();
      Intrinsics.checkExpressionValueIsNotNull(appContext, StringDecoder.decode(637));
      activity = this.d();
      if(activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, StringDecoder.decode(638));
      Context dimenContext = activity.getApplicationContext();
      Intrinsics.checkExpressionValueIsNotNull(dimenContext, StringDecoder.decode(639));
      float itemWidth = dimenContext.getResources().getDimension(R.dimen.movie_item_width);
      int columnWidth = (int)itemWidth;
      recycler.setLayoutManager(new GridAutofitLayoutManager(appContext, columnWidth));

      // Loads the first results in the background, then fills the list and switches the state view.
      final class LoadResults extends h.e0.i.a.k_2 implements p {
         private d0 p$;
         Object L$0;
         Object L$1;
         int label;

         LoadResults(h.e0.c completion) {
            super(2, completion);
         }

         @Override
         public final h.e0.c<z> a(Object value, h.e0.c<?> completion) {
            Intrinsics.checkParameterIsNotNull(completion, StringDecoder.decode(618));
            LoadResults created = new LoadResults(completion);
            created.p$ = (d0)value;
            return (h.e0.c<z>)(h.e0.c)created;
         }

         @Override
         public final Object a(Object value, Object completion) {
            return ((LoadResults)(Object)this.a(value, (h.e0.c)completion)).c(z.a);
         }

         @Override
         public final Object c(Object result) {
            Object suspended = h.e0.h.b.a();
            int state = this.label;
            if(state != 0) {
               if(state != 1) {
                  throw new IllegalStateException(StringDecoder.decode(617));
               }

               k0 deferred = (k0)this.L$1;
               d0 scope = (d0)this.L$0;
               r.a(result);
            } else {
               r.a(result);
               d0 scope = this.p$;

               final class FetchMovies extends h.e0.i.a.k_2 implements p {
                  private d0 p$;
                  int label;

                  FetchMovies(h.e0.c completion) {
                     super(2, completion);
                  }

                  @Override
                  public final h.e0.c<z> a(Object value, h.e0.c<?> completion) {
                     Intrinsics.checkParameterIsNotNull(completion, StringDecoder.decode(616));
                     FetchMovies created = new FetchMovies(completion);
                     created.p$ = (d0)value;
                     return (h.e0.c<z>)(h.e0.c)created;
                  }

                  @Override
                  public final Object a(Object value, Object completion) {
                     return ((FetchMovies)(Object)this.a(value, (h.e0.c)completion)).c(z.a);
                  }

                  @Override
                  public final Object c(Object fetchResult) {
                     h.e0.h.b.a();
                     if(this.label != 0) {
                        throw new IllegalStateException(StringDecoder.decode(615));
                     }

                     r.a(fetchResult);
                     // Up to five attempts; stops as soon as any movies were collected.
                     int attempt = 1;
                     while(attempt <= 5) {
                        try {
                           Connection connection = Jsoup.connect(FragSearch.getSearchMain(FragSearch.this) + FragSearch.this.getSeaQuery() + FragSearch.getSearchMainEnd(FragSearch.this));
                           connection.header(StringDecoder.decode(611), StringDecoder.decode(612));
                           connection.maxBodySize(0);
                           connection.timeout(60000);
                           connection.followRedirects(true);
                           connection.ignoreHttpErrors(true);
                           Element document = connection.get().body();
                           Intrinsics.checkExpressionValueIsNotNull(document, StringDecoder.decode(613));
                           Iterable parsed = new DocumentBinder(document).bindAll(new MovieItem());
                           Collection filtered = new ArrayList();
                           Iterator iterator = parsed.iterator();

                           while(iterator.hasNext()) {
                              Object element = iterator.next();
                              MovieItem it = (MovieItem)element;
                              String link = it.getMovieLink();
                              if(link != null) {
                                 if(!StringsKt.contains(link, StringDecoder.decode(614), false)) {
                                    filtered.add(element);
                                 }
                              }
                           }

                           FragSearch.getAllMovies(FragSearch.this).addAll(filtered);
                        } catch (Exception ignored) {
                        } finally {
                           if(!FragSearch.getAllMovies(FragSearch.this).isEmpty()) {
                              return z.a;
                           }
                        }

                        ++attempt;
                     }

                     return z.a;
                  }
               }

               k0 deferred = kotlinx.coroutines.d_2.a(scope, q0.b(), null, new FetchMovies(null), 2, null);
               this.L$0 = scope;
               this.L$1 = deferred;
               this.label = 1;
               if(deferred.c(this) == suspended) {
                  return suspended;
               }
            }

            Collections.shuffle(FragSearch.getAllMovies(FragSearch.this));
            FragSearch.populate(FragSearch.this, FragSearch.getAllMovies(FragSearch.this));
            if(!FragSearch.getAllMovies(FragSearch.this).isEmpty()) {
               f.e.a.d_2 layout = FragSearch.getStateLayout(FragSearch.this);
               if(layout != null) {
                  layout.a();
               }
            } else {
               f.e.a.d_2 layout = FragSearch.getStateLayout(FragSearch.this);
               if(layout != null) {
                  layout.b();
               }
            }

            return z.a;
         }
      }
      this.loadJob = kotlinx.coroutines.d_2.b(a1.f, q0.c(), null, new LoadResults(null), 2, null);
   }

   public void clearViews() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   public static final void setPage(FragSearch $this, int i) {
      $this.page = i;
   }

   public static final void setMoreDataAvailable(FragSearch $this, boolean b) {
      $this.moreDataAvailable = b;
   }

   public static final ArrayList getAllMovies(FragSearch $this) {
      return $this.allMovies;
   }

   public static final int getPage(FragSearch $this) {
      return $this.page;
   }

   public static final boolean isMoreDataAvailable(FragSearch $this) {
      return $this.moreDataAvailable;
   }

   public static final String getSearchMain(FragSearch $this) {
      return $this.searchMain;
   }

   public static final String getSearchMainEnd(FragSearch $this) {
      return $this.searchMainEnd;
   }

   public static final String getSearchPage(FragSearch $this) {
      return $this.searchPage;
   }

   public static final String getSearchPageEnd(FragSearch $this) {
      return $this.searchPageEnd;
   }

   public static final f.e.a.d_2 getStateLayout(FragSearch $this) {
      return $this.stateLayout;
   }

   public static final void hideKeyboardFrom(FragSearch $this) {
      $this.hideKeyboard();
   }

   public static final void populate(FragSearch $this, ArrayList x) {
      $this.populate(x);
   }
}
