/*
 * Each call makes a new datasource that holds only a spec until something needs the backing
 * XA-datasource. It then fetches that datasource through the `retrieve-xa-data-soure` multimethod
 * and caches it. Every interface method forwards to the cached one, so even the log-writer and
 * timeout setters need a spec first.
 */
package synetix;

import clojure.lang.AFunction;
import clojure.lang.EdnReader;
import clojure.lang.IFn;
import clojure.lang.PersistentHashMap;
import synetix.xa_data_source.SynetixDataSource;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;
import javax.sql.XAConnection;
import javax.sql.XADataSource;

/** `make-xa-data-source`: a _Synetix_ XA-datasource whose backing one is made on first use. */
public final class xa_data_source$make_xa_data_source extends AFunction {
    public Object invoke() {
        return new reify();
    }

    /** The datasource `make-xa-data-source` returns. */
    public static final class reify implements XADataSource, SynetixDataSource {
        /**
         * Null until setDelegateSpec runs; afterwards either a trimmed String used as a JNDI name
         * or the map read from EDN.
         */
        private Object spec;
        private XADataSource backing;

        /** Text starting with `{` is a map spec as EDN, any other a JNDI name; drops the backing one. */
        public synchronized void setDelegateSpec(String text) {
            String t = text.trim();
            // For example, a map padded with newlines and spaces is trimmed and read as EDN, while
            // backing followed by a newline becomes the JNDI name backing.
            spec = t.startsWith("{") ? EdnReader.readString(t, PersistentHashMap.EMPTY) : t;
            backing = null;
        }

        private synchronized XADataSource backing() {
            // Shares its lock with setDelegateSpec, so a retrieval uses the spec in force; if
            // retrieval throws, the field stays null and the next call tries again.
            if (backing == null) {
                backing = (XADataSource) ((IFn) xa_data_source__init.retrieveXaDataSourceVar.getRawRoot()).invoke(spec);
            }
            return backing;
        }

        public XAConnection getXAConnection() throws SQLException {
            return backing().getXAConnection();
        }

        public XAConnection getXAConnection(String user, String password) throws SQLException {
            return backing().getXAConnection(user, password);
        }

        public PrintWriter getLogWriter() throws SQLException {
            return backing().getLogWriter();
        }

        public void setLogWriter(PrintWriter out) throws SQLException {
            backing().setLogWriter(out);
        }

        public void setLoginTimeout(int seconds) throws SQLException {
            backing().setLoginTimeout(seconds);
        }

        public int getLoginTimeout() throws SQLException {
            return backing().getLoginTimeout();
        }

        public Logger getParentLogger() throws SQLFeatureNotSupportedException {
            return backing().getParentLogger();
        }
    }
}
