/*
 * Builds the pair gen-class expects from an init function: no arguments for the Object superclass
 * constructor, then the state the wrapper keeps.
 */
package synetix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.Tuple;

/** `-init`, the constructor function of `synetix.jdbc.XADataSource`: `[[] (make-xa-data-source)]`. */
public final class xa_data_source$_init extends AFunction {
    public Object invoke() {
        return Tuple.create(PersistentVector.EMPTY, ((IFn) xa_data_source__init.makeXaDataSourceVar.getRawRoot()).invoke());
    }
}
