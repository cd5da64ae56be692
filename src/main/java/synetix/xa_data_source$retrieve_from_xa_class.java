package synetix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Reflector;
import clojure.lang.Util;

import java.util.Map;

/**
 * `retrieve-xa-data-soure` for `:xa-class`: a new instance of `:delegate-class`, with every other
 * entry set through its setter. The class is loaded through this class's own loader, which in an
 * application server's module sees the driver where the thread's context loader does not.
 */
public final class xa_data_source$retrieve_from_xa_class extends AFunction {
    public static final Keyword delegateClassKeyword = Keyword.intern(null, "delegate-class");

    public Object invoke(Object spec) {
        Object ds;
        try {
            ds = Class.forName(String.valueOf(((Map) spec).get(delegateClassKeyword)))
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw Util.sneakyThrow(e);
        }
        for (Object o : ((Map) spec).entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (!delegateClassKeyword.equals(e.getKey())) {
                StringBuilder setter = new StringBuilder("set");
                for (String part : ((Keyword) e.getKey()).getName().split("-")) {
                    setter.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                Reflector.invokeInstanceMethod(ds, setter.toString(), new Object[]{e.getValue()});
            }
        }
        return ds;
    }
}
