package synetix;

import clojure.lang.AFunction;
import synetix.xa_data_source.SynetixDataSource;

/** `-setDelegateSpec`: goes on to the `state` of the `synetix.jdbc.XADataSource` it is given. */
public final class xa_data_source$_setDelegateSpec extends AFunction {
    public Object invoke(Object self, Object spec) {
        ((SynetixDataSource) ((synetix.jdbc.XADataSource) self).state).setDelegateSpec((String) spec);
        return null;
    }
}
