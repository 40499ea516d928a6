/*
 * The start screen. It places one framework fragment at a time into android.R.id.content: the
 * featured grid on first creation, then the featured, new or genre grid chosen from the menu. It
 * also shows a search grid built from a submitted query. Back presses go to DoubleBackExit rather
 * than straight to the platform.
 */
package net.qualaria.fastmovies.acts;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import app.movies.ui.FeaturedFragment;
import app.movies.ui.FragSearch;
import app.movies.ui.GenreFragment;
import app.movies.ui.MovieListFragment;
import app.strings.StringDecoder;

import net.qualaria.fastmovies.helpers.DoubleBackExit;
import net.qualaria.fastmovies.helpers.TrustAllSsl;
import net.qualaria.moviez.R;

/**
 * The start: shows the featured grid; the options menu leads to the new, genre and search grids.
 */
public final class MainActivity extends androidx.appcompat.app.c {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This runs on every creation, before any fragment is shown. It installs a new default
      // SSLSocketFactory for HttpsURLConnection, as HelpersTest checks.
      TrustAllSsl.instance.trustAllCertificates();
      // On recreation, the fragment manager restores the grid that was showing, so the featured
      // grid is added only the first time.
      if (savedInstanceState == null) {
         show(new FeaturedFragment());
      }
   }

   private void show(Fragment fragment) {
      // replace swaps out the current grid without a back-stack entry, so back never returns to an
      // earlier grid.
      getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.main, menu);
      // The menu_search item's action view must be a framework SearchView, or this cast throws.
      SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
      searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
         @Override
         public boolean onQueryTextSubmit(String query) {
            Bundle arguments = new Bundle();
            arguments.putString(StringDecoder.decode(627), query);
            FragSearch fragment = new FragSearch();
            fragment.setArguments(arguments);
            show(fragment);
            searchView.clearFocus();
            // true marks the submit as handled, so the SearchView takes no default action of its
            // own.
            return true;
         }

         @Override
         public boolean onQueryTextChange(String newText) {
            // false leaves text changes to the SearchView's default handling.
            return false;
         }
      });
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == R.id.menu_featured) {
         show(new FeaturedFragment());
      } else if (item.getItemId() == R.id.menu_new) {
         show(new MovieListFragment());
      } else if (item.getItemId() == R.id.menu_genre) {
         show(new GenreFragment());
      } else {
         // Ids other than the three grids go to the platform, which reports whether it handled
         // them.
         return super.onOptionsItemSelected(item);
      }
      return true;
   }

   @Override
   public void onBackPressed() {
      DoubleBackExit.instance.onBackPressed(this);
   }
}
