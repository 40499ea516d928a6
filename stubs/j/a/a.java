// Stand-in: R8's short name for org.jsoup.Connection; hands on to it.
package j.a;

import j.a.i.f;

import java.io.IOException;

import org.jsoup.Connection;

public final class a {
    private final Connection connection;

    a(Connection connection) {
        this.connection = connection;
    }

    public void a(String userAgent) {
        this.connection.userAgent(userAgent);
    }

    public void a(String name, String value) {
        this.connection.header(name, value);
    }

    public void a(int timeoutMillis) {
        this.connection.timeout(timeoutMillis);
    }

    public void b(int maxBodySize) {
        this.connection.maxBodySize(maxBodySize);
    }

    public void b(boolean followRedirects) {
        this.connection.followRedirects(followRedirects);
    }

    public void c(boolean ignoreHttpErrors) {
        this.connection.ignoreHttpErrors(ignoreHttpErrors);
    }

    public f get() throws IOException {
        return new f(this.connection.get());
    }
}
