package net.qualaria.fastmovies;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.qualaria.fastmovies.acts.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints what the screen shows, or the exception that stops
 * it. Not part of the default test run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        try {
            // setup() runs create, start and resume, so onCreate and the first fragment run here.
            print(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView(), "");
        } catch (Throwable stopped) {
            System.out.println("The start stopped:");
            stopped.printStackTrace(System.out);
        }
    }

    private static void print(View view, String indent) {
        // A text view gets its text in quotes beside its class name.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
