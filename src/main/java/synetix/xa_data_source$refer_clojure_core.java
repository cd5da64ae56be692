/*
 * Refers clojure.core into the current namespace while the compiler's loader var is bound to this
 * class's own loader.
 */
package synetix;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The body of the `ns` form: refers `clojure.core` into the namespace. */
public final class xa_data_source$refer_clojure_core extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) referVar.getRawRoot()).invoke(xa_data_source__init.clojureCoreSymbol);
        } finally {
            // Popped in finally so the pushed binding frame ends with the call, even when refer
            // throws.
            Var.popThreadBindings();
        }
    }
}
