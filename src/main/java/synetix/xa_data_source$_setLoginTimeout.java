package synetix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

import java.sql.SQLException;
import javax.sql.XADataSource;

/** `-setLoginTimeout`: goes on to the `state` of the `synetix.jdbc.XADataSource` it is given. */
public final class xa_data_source$_setLoginTimeout extends AFunction {
    public Object invoke(Object self, Object seconds) {
        try {
            ((XADataSource) ((synetix.jdbc.XADataSource) self).state).setLoginTimeout(RT.intCast(seconds));
            return null;
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
