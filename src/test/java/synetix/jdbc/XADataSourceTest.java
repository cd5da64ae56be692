/*
 * Drives the wrapper end to end against an in-memory H2 database. A map spec builds a
 * JdbcDataSource, and a String spec resolves through in-memory JNDI. The tests also load the
 * namespace under require, follow the latest spec, and work from a loader the context loader
 * cannot see.
 */
package synetix.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;
import synetix.xa_data_source.SynetixDataSource;

import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.XAConnection;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class XADataSourceTest {
    /**
     * Loads the wrapper by name, as a server does, and sets the spec before returning it.
     */
    private static javax.sql.XADataSource byName(String spec) throws Exception {
        Object ds = Class.forName("synetix.jdbc.XADataSource").getDeclaredConstructor().newInstance();
        ((SynetixDataSource) ds).setDelegateSpec(spec);
        return (javax.sql.XADataSource) ds;
    }

    private static String h2(String more) {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so the
        // plain JDBC connection and the XA one share table t.
        return "{:delegate-class org.h2.jdbcx.JdbcDataSource :url \"jdbc:h2:mem:xa;DB_CLOSE_DELAY=-1\"" + more + "}";
    }

    @Test
    public void mapSpecRunsAnXaBranchToCommit() throws Exception {
        try (Connection plain = DriverManager.getConnection("jdbc:h2:mem:xa;DB_CLOSE_DELAY=-1");
             Statement st = plain.createStatement()) {
            st.execute("CREATE TABLE t(x INT)");
            // Padding with newlines and spaces checks that the spec is trimmed before the brace
            // test.
            XAConnection xc = byName("\n   " + h2("") + "\n  ").getXAConnection();
            XAResource xr = xc.getXAResource();
            Xid xid = new Xid() {
                public int getFormatId() { return 1; }
                public byte[] getGlobalTransactionId() { return new byte[]{1}; }
                public byte[] getBranchQualifier() { return new byte[]{2}; }
            };
            // A full branch: start, insert, end, a prepare that must vote XA_OK, then a two-phase
            // commit whose row the plain connection must see.
            xr.start(xid, XAResource.TMNOFLAGS);
            xc.getConnection().createStatement().execute("INSERT INTO t VALUES (42)");
            xr.end(xid, XAResource.TMSUCCESS);
            assertEquals(XAResource.XA_OK, xr.prepare(xid));
            xr.commit(xid, false);
            xc.close();
            ResultSet rs = st.executeQuery("SELECT x FROM t");
            assertTrue(rs.next());
            assertEquals(42, rs.getInt(1));
        }
    }

    @Test
    public void jndiNameReachesTheBoundDataSource() throws Exception {
        // simple-jndi's memory factory with sharing on lets the InitialContext created inside the
        // lookup see this binding.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
        System.setProperty("org.osjava.sj.jndi.shared", "true");
        JdbcDataSource bound = new JdbcDataSource();
        bound.setLoginTimeout(11);
        new InitialContext().bind("backing", bound);
        assertEquals(11, byName(" backing\n").getLoginTimeout());
    }

    @Test
    public void clojureRequiresTheNamespaceAndCallsItsVars() throws Exception {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("synetix.xa-data-source"));
        // Requiring a second time must also succeed once the namespace is already loaded.
        require.invoke(Clojure.read("synetix.xa-data-source"));
        IFn specToType = Clojure.var("synetix.xa-data-source", "spec->type");
        assertEquals(Clojure.read(":jndi"), specToType.invoke("java:/x"));
        assertEquals(Clojure.read(":xa-class"), specToType.invoke(Clojure.read("{}")));
        // `:login-timeout` becomes setLoginTimeout by capitalizing each dash-separated part, so 3
        // reaches the H2 datasource.
        JdbcDataSource made = (JdbcDataSource) Clojure.var("synetix.xa-data-source", "retrieve-xa-data-soure")
                .invoke(Clojure.read(h2(" :login-timeout 3")));
        assertEquals("jdbc:h2:mem:xa;DB_CLOSE_DELAY=-1", made.getURL());
        assertEquals(3, made.getLoginTimeout());
        Object ds = Clojure.var("synetix.xa-data-source", "make-xa-data-source").invoke();
        ((SynetixDataSource) ds).setDelegateSpec(h2(""));
        ((javax.sql.XADataSource) ds).getXAConnection().close();
    }

    @Test
    public void backingIsMadeOnFirstUseFromTheLatestSpec() throws Exception {
        javax.sql.XADataSource ds = byName(h2(" :login-timeout 7"));
        assertEquals(7, ds.getLoginTimeout());
        ((SynetixDataSource) ds).setDelegateSpec(h2(" :login-timeout 9"));
        // The new spec dropped the cached datasource, so this call builds a fresh one and reads 9,
        // not 7.
        assertEquals(9, ds.getLoginTimeout());
        ((SynetixDataSource) ds).setDelegateSpec("{:delegate-class no.such.Missing}");
        try {
            ds.getXAConnection();
            fail();
        } catch (Exception e) {
            // Class.forName throws a ClassNotFoundException whose message is the class name, and
            // it arrives unwrapped.
            assertEquals("no.such.Missing", e.getMessage());
        }
        try {
            // With no spec set, the dispatch value is nil, and the call must fail with an error
            // naming the multimethod.
            new XADataSource().getXAConnection();
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("retrieve-xa-data-soure"));
        }
    }

    @Test
    public void loadsAndConnectsInALoaderThatTheContextLoaderCannotSee() throws Exception {
        Thread thread = Thread.currentThread();
        ClassLoader contextLoader = thread.getContextClassLoader();
        // The platform loader sees neither Clojure nor these classes, so loading can only succeed
        // through the static block's switch of loaders.
        thread.setContextClassLoader(ClassLoader.getPlatformClassLoader());
        // A URLClassLoader over the code locations of the wrapper, Clojure and H2 gives fresh
        // copies outside the test's own loader.
        try (URLClassLoader module = new URLClassLoader(new URL[]{where(XADataSource.class), where(IFn.class),
                where(JdbcDataSource.class)}, ClassLoader.getPlatformClassLoader())) {
            Object ds = Class.forName("synetix.jdbc.XADataSource", true, module).getDeclaredConstructor().newInstance();
            ds.getClass().getMethod("setDelegateSpec", String.class).invoke(ds, h2(""));
            ((javax.sql.XADataSource) ds).getXAConnection().close();
        } finally {
            thread.setContextClassLoader(contextLoader);
        }
    }

    private static URL where(Class<?> c) {
        // The jar or directory the class was loaded from.
        return c.getProtectionDomain().getCodeSource().getLocation();
    }
}
