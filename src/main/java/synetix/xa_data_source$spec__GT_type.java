package synetix;

import clojure.lang.AFunction;

import java.util.Map;

/** `spec->type`: `:jndi` for a `String`, `:xa-class` for a map, nil otherwise. */
public final class xa_data_source$spec__GT_type extends AFunction {
    public Object invoke(Object spec) {
        if (spec instanceof String) {
            return xa_data_source__init.jndiKeyword;
        }
        return spec instanceof Map ? xa_data_source__init.xaClassKeyword : null;
    }
}
