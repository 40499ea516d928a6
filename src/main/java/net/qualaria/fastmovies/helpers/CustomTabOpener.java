/*
 * Opens a URL in a Custom Tab when a provider can be found and otherwise in an ordinary browser
 * activity, reporting failures with toasts. openUrl drives the choice: it scans installed
 * activities for a generic browser filter, then tries an existing client, a fixed fallback
 * package, the found package's Custom Tabs service, or an installed fixed package, before starting
 * a plain intent pinned to the found browser. The client, session and service flag are static and
 * shared by every caller, and the service flag is computed only once.
 */
package net.qualaria.fastmovies.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import app.strings.StringDecoder;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.qualaria.moviez.R;

/**
 * Opens URLs in a Custom Tab, falling back to a plain browser intent.
 */
public final class CustomTabOpener {
   /**
    * When non-null, openUrl launches straight through the current session and skips every package
    * check.
    */
   private static CustomTabsClient client;
   private static CustomTabsSession session;
   /**
    * Null until the first isCustomTabService call, after which it holds that first answer for the
    * life of the process, whatever package later calls pass.
    */
   private static Boolean hasCustomTabService;
   public static final CustomTabOpener instance;

   private CustomTabOpener() {}

   /**
    * Builds a tab intent with slide enter and exit animations, the primary toolbar colour, a
    * visible title and URL bar hiding, then adds a boolean extra under a decoded key.
    */
   private final CustomTabsIntent buildCustomTabIntent(Context context, CustomTabsSession customTabSession) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabSession);
        builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        builder.addDefaultShareMenuItem();
        builder.setShowTitle(true);
        builder.enableUrlBarHiding();
        builder.addDefaultShareMenuItem();
        CustomTabsIntent customTabIntent = builder.build();
        customTabIntent.intent.putExtra(StringDecoder.decode(666), true);
        return customTabIntent;
   }

   /**
    * Returns the package of the first activity, for the decoded action and sample URI, whose
    * filter passes isBrowserFilter, or null when none does.
    */
   private final String findCustomTabPackage(Context context) {
      PackageManager pm = context.getPackageManager();
      Uri uri = Uri.parse(StringDecoder.decode(668));
      Intent targetIntent = new Intent(StringDecoder.decode(667), uri);
      // On API 23 and later MATCH_ALL lists every matching activity, not only the defaults;
      // GET_RESOLVED_FILTER is needed in both cases so resolveInfo.filter is filled in for
      // isBrowserFilter.
      int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? PackageManager.MATCH_ALL | PackageManager.GET_RESOLVED_FILTER : PackageManager.GET_RESOLVED_FILTER;
      List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(targetIntent, flags);
      Iterator<ResolveInfo> iterator = resolveInfoList.iterator();

      while(iterator.hasNext()) {
         ResolveInfo resolveInfo = iterator.next();
         if (this.isBrowserFilter(resolveInfo)) {
            return resolveInfo.activityInfo.packageName;
         }
      }

      return null;
   }

   // True for a filter that handles both http-like schemes without being bound to a specific host
   private final boolean isBrowserFilter(ResolveInfo resolveInfo) {
      // Besides having no authority list, the filter must carry the decoded action and category
      // and at least one scheme; the loop then needs both decoded scheme names, in any order.
      if (resolveInfo.filter.hasAction(StringDecoder.decode(677)) && resolveInfo.filter.hasCategory(StringDecoder.decode(678)) && resolveInfo.filter.schemesIterator() != null && resolveInfo.filter.authoritiesIterator() == null) {
         boolean hasHttp = false;
         boolean hasHttps = false;
         Iterator<String> schemes = resolveInfo.filter.schemesIterator();

         while(schemes.hasNext()) {
            String scheme = schemes.next();
            hasHttp |= Intrinsics.areEqual(StringDecoder.decode(679), scheme);
            hasHttps |= Intrinsics.areEqual(StringDecoder.decode(680), scheme);
            // Returns as soon as both schemes are seen; a filter with only one of them falls
            // through to false.
            if (hasHttp && hasHttps) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Looks for a service answering the decoded action inside packageName; a null package caches
    * false without asking the package manager.
    */
   private final boolean isCustomTabService(Context context, String packageName) {
      if (hasCustomTabService != null) {
         return hasCustomTabService;
      } else if (packageName == null) {
         hasCustomTabService = false;
         return hasCustomTabService;
      } else {
         PackageManager packageManager = context.getPackageManager();
         Intent intent = new Intent();
         intent.setAction(StringDecoder.decode(670));
         intent.setPackage(packageName);
         ResolveInfo serviceInfo = packageManager.resolveService(intent, 0);
         hasCustomTabService = serviceInfo != null;
         return hasCustomTabService;
      }
   }

   private final boolean isPackageInstalled(Context context, String packagename) {
      PackageManager pm = context.getPackageManager();

      boolean installed = true;
      try {
         // getPackageInfo throws NameNotFoundException for an unknown package, the only outcome
         // mapped to false.
         pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
      } catch (PackageManager.NameNotFoundException e) {
         installed = false;
      }

      return installed;
   }

   private final void openWithCustomTab(Context context, String url) {
      try {
         CustomTabsIntent customTabsIntent = this.buildCustomTabIntent(context, session);
         // Pins the tab to a fixed decoded package; any exception, such as that package being
         // absent, falls back to openInBrowser.
         customTabsIntent.intent.setPackage(StringDecoder.decode(675));
         customTabsIntent.launchUrl(context, Uri.parse(url));
      } catch (Exception e) {
         this.openInBrowser(context, url);
      }
   }

   private final void openInBrowser(Context context, String url) {
      Intent intent = new Intent(StringDecoder.decode(671), Uri.parse(url));
      // Message 672 is the default and is replaced by 673 only on the single-handler
      // SecurityException path.
      int messageId = 672;

      try {
         context.startActivity(intent);
         return;
      } catch (ActivityNotFoundException e) {
         // no handler: report with the default message below
      } catch (SecurityException e) {
         // With zero or several matching activities a chooser is started instead; with exactly
         // one, the toast uses message 673.
         if (context.getPackageManager().queryIntentActivities(intent, 0).size() != 1) {
            context.startActivity(Intent.createChooser(intent, StringDecoder.decode(674)));
            return;
         }

         messageId = 673;
      }

      Toast.makeText(context, StringDecoder.decode(messageId), Toast.LENGTH_LONG).show();
   }

   public final void openUrl(Context context, String url) {
      String preferredBrowserPackage = this.findCustomTabPackage(context);
      CustomTabsIntent customTabsIntent;
      // Only ActivityNotFoundException is caught here; any other exception from these launches
      // reaches the caller.
      try {
         // An existing client takes priority even when no browser package was found.
         if (client != null) {
            customTabsIntent = this.buildCustomTabIntent(context, session);
            customTabsIntent.launchUrl(context, Uri.parse(url));
            return;
         }
         if (preferredBrowserPackage == null) {
            // openWithCustomTab carries its own fallback, so this path never reaches the
            // pinned-browser intent below.
            this.openWithCustomTab(context, url);
            return;
         }
         if (this.isCustomTabService(context, preferredBrowserPackage)) {
            customTabsIntent = this.buildCustomTabIntent(context, session);
            customTabsIntent.intent.setPackage(preferredBrowserPackage);
            customTabsIntent.launchUrl(context, Uri.parse(url));
            return;
         }
         if (this.isPackageInstalled(context, StringDecoder.decode(661))) {
            customTabsIntent = this.buildCustomTabIntent(context, session);
            customTabsIntent.intent.setPackage(StringDecoder.decode(662));
            customTabsIntent.launchUrl(context, Uri.parse(url));
            return;
         }
      } catch (ActivityNotFoundException e) {
         // Shown when any of the Custom Tab launches above finds no activity to handle the intent.
         Toast.makeText(context, StringDecoder.decode(664), Toast.LENGTH_LONG).show();
         return;
      }

      // No Custom Tab provider: open directly in the preferred browser
      try {
         // Reached when a browser package exists but offers no Custom Tabs service and the fixed
         // package is not installed; FLAG_ACTIVITY_NEW_TASK lets this start from a context that is
         // not an activity.
         Intent intent = new Intent(StringDecoder.decode(663), Uri.parse(url));
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         intent.setPackage(preferredBrowserPackage);
         context.startActivity(intent);
         return;
      } catch (Exception e) {
         // Any failure of the pinned intent falls back to openInBrowser; only an
         // ActivityNotFoundException escaping it leads to the final toast.
         try {
            this.openInBrowser(context, url);
            return;
         } catch (ActivityNotFoundException inner) {
            // reported below
         }
      }

      Toast.makeText(context, StringDecoder.decode(664), Toast.LENGTH_LONG).show();
   }

   static {
      StringDecoder.decode(681);
      StringDecoder.decode(682);
      StringDecoder.decode(683);
      instance = new CustomTabOpener();
   }
}
