// Stand-in: R8's short name for org.jsoup.Jsoup (a is connect); hands on to it.
package j.a;

import org.jsoup.Jsoup;

public final class c {
    public static a a(String url) {
        return new a(Jsoup.connect(url));
    }
}
