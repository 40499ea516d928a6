/*
 * Fills the movie's title and poster from the Intent's string extras. It then hands the movie's
 * link to a PageRipper, whose listener opens each URL that it rips in a custom tab. All extra keys
 * come from StringDecoder by number.
 */
package net.qualaria.fastmovies.acts;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.loader.PosterLoader;
import app.strings.StringDecoder;

import net.qualaria.fastmovies.helpers.CustomTabOpener;
import net.qualaria.fastmovies.helpers.PageRipper;
import net.qualaria.moviez.R;

/**
 * The movie a grid opened: its title and poster; its link is loaded in PageRipper, and the link
 * that it rips is opened with CustomTabOpener.
 */
public final class Details extends androidx.appcompat.app.c {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.details);
      String link = getIntent().getStringExtra(StringDecoder.decode(509));
      String title = getIntent().getStringExtra(StringDecoder.decode(510));
      String poster = getIntent().getStringExtra(StringDecoder.decode(511));
      ((TextView) findViewById(R.id.tv_details_title)).setText(title);
      // A missing poster extra becomes the text "null". It has no scheme, so PosterLoader treats
      // it as remote, new URL fails with an IOException, and the view keeps its image.
      PosterLoader.with(this).load(String.valueOf(poster)).into((ImageView) findViewById(R.id.iv_details_poster));

      PageRipper ripper = new PageRipper(this);
      ripper.setListener(new PageRipper.RipListener() {
         @Override
         public void rip(String url) {
            // runOnUiThread lets rip be called from any thread, and the tab still opens on the
            // main thread.
            runOnUiThread(() -> CustomTabOpener.instance.openUrl(Details.this, url));
         }

         // Nothing happens when the ripper finishes; the screen stays as it is.
         @Override
         public void onFinish() {
         }
      });
      ripper.loadPage(link);
   }
}
