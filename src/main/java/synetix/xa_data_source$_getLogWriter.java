package synetix;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.sql.SQLException;
import javax.sql.XADataSource;

/** `-getLogWriter`: goes on to the `state` of the `synetix.jdbc.XADataSource` it is given. */
public final class xa_data_source$_getLogWriter extends AFunction {
    public Object invoke(Object self) {
        try {
            return ((XADataSource) ((synetix.jdbc.XADataSource) self).state).getLogWriter();
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
