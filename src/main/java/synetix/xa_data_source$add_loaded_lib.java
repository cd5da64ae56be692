package synetix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Var;

/** Run in a transaction: adds the namespace to `*loaded-libs*`, so that `require` sees it loaded. */
public final class xa_data_source$add_loaded_lib extends AFunction {
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibsVar.get()).commute((IFn) conjVar.getRawRoot(), RT.list(xa_data_source__init.nsName));
    }
}
