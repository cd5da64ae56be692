/*
 * Binds the multimethod as its var's root, with doc metadata, dispatch through `spec->type`,
 * `:default` as the default dispatch value and the global hierarchy.
 */
package synetix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The `defmulti` of `retrieve-xa-data-soure`, dispatching on `spec->type`. */
public final class xa_data_source$def_retrieve_xa_data_source extends AFunction {
    public static final Var globalHierarchyVar = RT.var("clojure.core", "global-hierarchy");

    public Object invoke() {
        Var v = xa_data_source__init.retrieveXaDataSourceVar;
        // When the var already holds a MultiFn, as on a second load, it is left alone, so methods
        // already added to it survive.
        if (v.hasRoot() && v.getRawRoot() instanceof MultiFn) {
            return null;
        }
        v.setMeta(RT.map(RT.keyword(null, "doc"), "Returns the backing `javax.sql.XADataSource` for `spec`: the object\n  bound in JNDI under a `String` spec, or for a map spec a new instance\n  of `:delegate-class` (a symbol or string) on which every other entry\n  is set through its setter (`:url` calls `setUrl`, `:login-timeout`\n  calls `setLoginTimeout`)."));
        v.bindRoot(new MultiFn("retrieve-xa-data-soure", (IFn) xa_data_source__init.specToTypeVar.getRawRoot(),
                RT.keyword(null, "default"), globalHierarchyVar));
        return v;
    }
}
