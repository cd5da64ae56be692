/*
 * Looks the name up in a new InitialContext, set up by the JNDI environment properties; a
 * NamingException is rethrown unwrapped, and the cast assumes a String name.
 */
package synetix;

import clojure.lang.AFunction;
import clojure.lang.Util;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/** `retrieve-xa-data-soure` for `:jndi`: the object bound under the name. */
public final class xa_data_source$retrieve_from_jndi extends AFunction {
    public Object invoke(Object name) {
        try {
            return new InitialContext().lookup((String) name);
        } catch (NamingException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
