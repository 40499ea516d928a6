/*
 * Implements a two-press exit: the first back press shows a short toast and records the time, and
 * a second press within the interval clears the app cache and finishes every activity in the
 * task's affinity.
 */
package net.qualaria.fastmovies.helpers;

import android.app.Activity;
import android.widget.Toast;

/**
 * Handles double back press to exit the app.
 */
public final class DoubleBackExit {
   private static long lastBackTime;
   private static long intervalMillis;
   private static String message;
   public static final DoubleBackExit instance;

   private DoubleBackExit() {}

   private final void showToast(Activity activity, String message) {
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
   }

   private final void handleBackPress(Activity activity, String message, long intervalMillis) {
      long currentTime = System.currentTimeMillis();
      // Example with the 3000 ms interval: a first press at t=10000 records lastBackTime; a press
      // at 12500 passes 10000+3000>12500 and exits, while one at 13000 fails and restarts the
      // window.
      if (lastBackTime + intervalMillis > currentTime) {
         CacheCleaner.clearCache(activity);
         activity.finishAffinity();
      } else {
         this.showToast(activity, message);
         lastBackTime = System.currentTimeMillis();
      }
   }

   public final void onBackPressed(Activity activity) {
      if (activity != null) {
         this.handleBackPress(activity, message, intervalMillis);
      }

   }

   static {
      intervalMillis = 3000L;
      message = "Press back again to close!";
      instance = new DoubleBackExit();
   }
}
