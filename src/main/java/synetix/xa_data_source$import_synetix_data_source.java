/*
 * Maps the name SynetixDataSource to its class in whatever namespace is current, so it must run
 * after the namespace is entered.
 */
package synetix;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import synetix.xa_data_source.SynetixDataSource;

/** The `definterface`: imports `SynetixDataSource` into the namespace. */
public final class xa_data_source$import_synetix_data_source extends AFunction {
    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(SynetixDataSource.class);
    }
}
