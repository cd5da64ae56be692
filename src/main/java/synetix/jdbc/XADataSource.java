package synetix.jdbc;

import clojure.lang.IFn;
import clojure.lang.RT;
import synetix.xa_data_source.SynetixDataSource;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;
import javax.sql.XAConnection;

/**
 * The XA-datasource class an application server loads by name, as `:gen-class` makes it for the
 * namespace `synetix.xa-data-source`: each method calls the var of its name with the `-` prefix.
 */
public class XADataSource implements javax.sql.XADataSource, SynetixDataSource {
    static {
        // Clojure's runtime finds `clojure/core` and the namespace through the thread's context
        // loader, which in a server's module sees neither; this class's own loader sees both.
        Thread thread = Thread.currentThread();
        ClassLoader contextLoader = thread.getContextClassLoader();
        thread.setContextClassLoader(XADataSource.class.getClassLoader());
        try {
            RT.var("clojure.core", "load").invoke("/synetix/xa_data_source");
        } finally {
            thread.setContextClassLoader(contextLoader);
        }
    }

    public final Object state;

    public XADataSource() {
        state = RT.nth(fn("-init").invoke(), 1);
    }

    private static IFn fn(String name) {
        return RT.var("synetix.xa-data-source", name);
    }

    public void setDelegateSpec(String spec) {
        fn("-setDelegateSpec").invoke(this, spec);
    }

    public XAConnection getXAConnection() throws SQLException {
        return (XAConnection) fn("-getXAConnection").invoke(this);
    }

    public XAConnection getXAConnection(String user, String password) throws SQLException {
        return (XAConnection) fn("-getXAConnection").invoke(this, user, password);
    }

    public PrintWriter getLogWriter() throws SQLException {
        return (PrintWriter) fn("-getLogWriter").invoke(this);
    }

    public void setLogWriter(PrintWriter out) throws SQLException {
        fn("-setLogWriter").invoke(this, out);
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        fn("-setLoginTimeout").invoke(this, seconds);
    }

    public int getLoginTimeout() throws SQLException {
        return (Integer) fn("-getLoginTimeout").invoke(this);
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return (Logger) fn("-getParentLogger").invoke(this);
    }
}
