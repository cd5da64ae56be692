/*
 * Both arities take the `state` datasource of the given wrapper and ask it for an XA connection,
 * the second passing the server's credentials on.
 */
package synetix;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.sql.SQLException;
import javax.sql.XADataSource;

/** `-getXAConnection`: goes on to the `state` of the `synetix.jdbc.XADataSource` it is given. */
public final class xa_data_source$_getXAConnection extends AFunction {
    public Object invoke(Object self) {
        try {
            return ((XADataSource) ((synetix.jdbc.XADataSource) self).state).getXAConnection();
        } catch (SQLException e) {
            // `sneakyThrow` rethrows the SQLException itself, unwrapped, so callers of the wrapper
            // still receive the declared exception.
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object self, Object user, Object password) {
        try {
            return ((XADataSource) ((synetix.jdbc.XADataSource) self).state).getXAConnection((String) user, (String) password);
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
