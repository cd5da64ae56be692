package synetix;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.sql.SQLException;
import javax.sql.XADataSource;

/** `-getParentLogger`: goes on to the `state` of the `synetix.jdbc.XADataSource` it is given. */
public final class xa_data_source$_getParentLogger extends AFunction {
    public Object invoke(Object self) {
        try {
            return ((XADataSource) ((synetix.jdbc.XADataSource) self).state).getParentLogger();
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
