package synetix;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.sql.SQLException;
import javax.sql.XADataSource;

/** `-setLogWriter`: goes on to the `state` of the `synetix.jdbc.XADataSource` it is given. */
public final class xa_data_source$_setLogWriter extends AFunction {
    public Object invoke(Object self, Object out) {
        try {
            ((XADataSource) ((synetix.jdbc.XADataSource) self).state).setLogWriter((java.io.PrintWriter) out);
            return null;
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
