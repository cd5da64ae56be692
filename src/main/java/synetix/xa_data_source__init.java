/*
 * Loads the Clojure namespace `synetix.xa-data-source` when this class is initialized. The static
 * block fills the public static fields with vars, keywords and metadata maps, then runs `load()`
 * under pushed namespace and class-loader bindings. `load()` enters the namespace, refers
 * `clojure.core`, registers the library, imports, and binds each var's root to a function object
 * along with its metadata. The multimethod `retrieve-xa-data-soure` gets two methods, keyed
 * `:jndi` and `:xa-class`. The `-`-prefixed vars back the methods of `synetix.jdbc.XADataSource`.
 */
package synetix;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds no instance state: everything is static and is set during class initialization, so the
 * namespace loads once per class loader.
 */
public class xa_data_source__init {
    /**
     * Reads the fields filled by `__init0`, so it must only run after that; called earlier, the
     * casts and `getRawRoot()` calls hit null fields and throw `NullPointerException`.
     */
    public static void load() {
        ((IFn)(inNsVar.getRawRoot())).invoke(nsName);
        ((AReference) Namespace.find((Symbol) nsName)).resetMeta((IPersistentMap) nsMeta);
        // Referring `clojure.core` first makes core functions resolvable by name in this namespace
        // before any later step depends on them.
        new xa_data_source$refer_clojure_core().invoke();
        // `nsName` is `synetix.xa-data-source`, so this test is always true here and the
        // transaction always runs.
        if (!((((Symbol) nsName).equals(clojureCoreSymbol)))) {
            // `runInTransaction` declares `Exception`, so the checked exception is rethrown
            // unchanged through `Util.sneakyThrow` rather than wrapped.
            try {
                // Runs the library-registration function inside a `LockingTransaction`, so any ref
                // changes it makes commit atomically.
                LockingTransaction.runInTransaction((Callable) new xa_data_source$add_loaded_lib());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // Runs before any var is bound, so the imported class names already resolve when the
        // function objects below are used.
        new xa_data_source$import_synetix_data_source().invoke();
        {
            Var v = specToTypeVar;
            // `setMeta` replaces the var's whole metadata map with the one from `__init0`, which
            // holds `:arglists`, `:doc`, `:line`, `:column` and `:file`.
            v.setMeta((IPersistentMap) specToTypeMeta);
            v.bindRoot(new xa_data_source$spec__GT_type());
        }
        // Must run before the two `addMethod` calls: they cast the var's root to `MultiFn`, which
        // would throw `ClassCastException` if the root were still unbound or not a multimethod.
        new xa_data_source$def_retrieve_xa_data_source().invoke();
        ((MultiFn) retrieveXaDataSourceVar.getRawRoot()).addMethod(jndiKeyword, new xa_data_source$retrieve_from_jndi());
        ((MultiFn) retrieveXaDataSourceVar.getRawRoot()).addMethod(xaClassKeyword, new xa_data_source$retrieve_from_xa_class());
        {
            // `make-xa-data-source` takes no arguments, and its doc says the backing XA-datasource
            // is created lazily, on first use, not here.
            Var v = makeXaDataSourceVar;
            v.setMeta((IPersistentMap) makeXaDataSourceMeta);
            v.bindRoot(new xa_data_source$make_xa_data_source());
        }
        {
            // The vars prefixed with `-` are looked up by name from `synetix.jdbc.XADataSource`.
            // Renaming one detaches the matching class method.
            Var v = initVar;
            v.setMeta((IPersistentMap) initMeta);
            // The constructor creates one Synetix XA-datasource and caches it in `state`. The
            // delegating methods below all forward to that instance.
            v.bindRoot(new xa_data_source$_init());
        }
        {
            // Takes `this` and `spec`; the spec is the same `String` or map that
            // `retrieve-xa-data-soure` dispatches on.
            Var v = setDelegateSpecVar;
            v.setMeta((IPersistentMap) setDelegateSpecMeta);
            v.bindRoot(new xa_data_source$_setDelegateSpec());
        }
        {
            // The metadata lists two arities, `[this]` and `[this username password]`, matching
            // the two `getXAConnection` overloads.
            Var v = getXAConnectionVar;
            v.setMeta((IPersistentMap) getXAConnectionMeta);
            v.bindRoot(new xa_data_source$_getXAConnection());
        }
        {
            Var v = getLogWriterVar;
            v.setMeta((IPersistentMap) getLogWriterMeta);
            v.bindRoot(new xa_data_source$_getLogWriter());
        }
        {
            Var v = setLogWriterVar;
            v.setMeta((IPersistentMap) setLogWriterMeta);
            v.bindRoot(new xa_data_source$_setLogWriter());
        }
        {
            // The argument is named `sec`, a timeout in seconds as
            // `CommonDataSource.setLoginTimeout` defines it.
            Var v = setLoginTimeoutVar;
            v.setMeta((IPersistentMap) setLoginTimeoutMeta);
            v.bindRoot(new xa_data_source$_setLoginTimeout());
        }
        {
            Var v = getLoginTimeoutVar;
            v.setMeta((IPersistentMap) getLoginTimeoutMeta);
            v.bindRoot(new xa_data_source$_getLoginTimeout());
        }
        {
            Var v = getParentLoggerVar;
            v.setMeta((IPersistentMap) getParentLoggerMeta);
            v.bindRoot(new xa_data_source$_getParentLogger());
        }
    }
    /**
     * Interns every var, symbol and keyword and builds every metadata map that `load()` uses.
     * `RT.var` creates the var if it does not exist, so this step binds nothing and runs no user
     * code.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the doc map as metadata, and `load()` passes this symbol to
        // `in-ns`.
        nsName = (AFn)((IObj) Symbol.intern(null, "synetix.xa-data-source")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), "The _Synetix_ `javax.sql.XADataSource`.\n\n  This namespace delivers `synetix.jdbc.XADataSource` via\n  `:gen-class`. This named class can be used as an XA-datasource class\n  for application servers.\n\n  __Example (Wildfly)__:\n\n\n        <xa-datasource jndi-name=\"java:/jdbc/synetix-xa\" pool-name=\"synetix-xa\">\n          <xa-datasource-class>synetix.jdbc.XADataSource</xa-datasource-class>\n          <driver>synetix-driver</driver>\n          <security>\n            <user-name>postgres-user</user-name>\n            <password>postgres-password</password>\n          </security>\n          <xa-datasource-property name=\"DelegateSpec\">\n            {:delegate-class org.postgresql.xa.PGXADataSource\n             :url \"jdbc:postgresql://127.0.0.1:6632/postgres\"}\n          </xa-datasource-property>\n        </xa-datasource>"}));
        // An equal doc map is built separately so `load()` can reset the namespace's own metadata
        // with it after `in-ns` creates or finds the namespace.
        nsMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "doc"), "The _Synetix_ `javax.sql.XADataSource`.\n\n  This namespace delivers `synetix.jdbc.XADataSource` via\n  `:gen-class`. This named class can be used as an XA-datasource class\n  for application servers.\n\n  __Example (Wildfly)__:\n\n\n        <xa-datasource jndi-name=\"java:/jdbc/synetix-xa\" pool-name=\"synetix-xa\">\n          <xa-datasource-class>synetix.jdbc.XADataSource</xa-datasource-class>\n          <driver>synetix-driver</driver>\n          <security>\n            <user-name>postgres-user</user-name>\n            <password>postgres-password</password>\n          </security>\n          <xa-datasource-property name=\"DelegateSpec\">\n            {:delegate-class org.postgresql.xa.PGXADataSource\n             :url \"jdbc:postgresql://127.0.0.1:6632/postgres\"}\n          </xa-datasource-property>\n        </xa-datasource>"});
        // Used only in `load()`, to compare against the namespace name before library
        // registration.
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        specToTypeVar = RT.var("synetix.xa-data-source", "spec->type");
        // The `:line`, `:column` and `:file` entries point into the Clojure source file, so tools
        // that read var metadata report that location.
        specToTypeMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "spec"))})), RT.keyword(null, "doc"), "Dispatch for `retrieve-xa-data-soure`. Returns type of\n  `spec` (`:jndi` for `String`, `:xa-class` for maps).", RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "synetix/xa_data_source.clj"});
        retrieveXaDataSourceVar = RT.var("synetix.xa-data-source", "retrieve-xa-data-soure");
        // Keywords are interned, so these instances are identical to any `:jndi` or `:xa-class`
        // that the dispatch function returns, and the multimethod finds its methods by them.
        jndiKeyword = (Keyword) RT.keyword(null, "jndi");
        xaClassKeyword = (Keyword) RT.keyword(null, "xa-class");
        makeXaDataSourceVar = RT.var("synetix.xa-data-source", "make-xa-data-source");
        // An `:arglists` entry holding one empty tuple records a single zero-argument arity.
        makeXaDataSourceMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "doc"), "Creates and returns a _Synetix_ `javax.sql.XADataSource`.\n\n  Use `setDelegateSpec` to control what the _real_ (or _backing_)\n  `javax.sql.XADataSource` is. You can use `String` to use an\n  XA-datasource from JNDI. Use a map to create an instance and set\n  properties (see `retrieve-xa-data-soure` for details).\n\n  Note: creation is done on-demand when the backing XA-datasource is\n  actually needed/used.", RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "synetix/xa_data_source.clj"});
        initVar = RT.var("synetix.xa-data-source", "-init");
        // The doc describes `-init` as the class constructor, which caches the result of
        // `make-xa-data-source` in `state`.
        initMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "doc"), "Constructor function of `synetix.jdbc.XADataSource`. Calls\n  `make-xa-data-source` and initialized `state` with that (i.e. the\n  _Synetix_ XA-datasource is cached).", RT.keyword(null, "line"), 152, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "synetix/xa_data_source.clj"});
        setDelegateSpecVar = RT.var("synetix.xa-data-source", "-setDelegateSpec");
        setDelegateSpecMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "spec"))})), RT.keyword(null, "doc"), "Implements\n  `synetix.xa_data_source.SynetixDataSource/setDelegateSpec`. Just\n  delegates to the referenced/internal _Synetix_ XA-datasource (see\n  `-init`).", RT.keyword(null, "line"), 160, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "synetix/xa_data_source.clj"});
        getXAConnectionVar = RT.var("synetix.xa-data-source", "-getXAConnection");
        getXAConnectionMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "username"), Symbol.intern(null, "password"))})), RT.keyword(null, "doc"), "Implements `javax.sql.XADataSource/getXAConnection`. Just delegates\n  to the referenced/internal XA-datasource (see `-init`).", RT.keyword(null, "line"), 169, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "synetix/xa_data_source.clj"});
        getLogWriterVar = RT.var("synetix.xa-data-source", "-getLogWriter");
        getLogWriterMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), "Implements `javax.sql.CommonDataSource/getLogWriter`. Just\n  delegates to the referenced/internal XA-datasource (see `-init`).", RT.keyword(null, "line"), 178, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "synetix/xa_data_source.clj"});
        setLogWriterVar = RT.var("synetix.xa-data-source", "-setLogWriter");
        setLogWriterMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "pr-wrt"))})), RT.keyword(null, "doc"), "Implements `javax.sql.CommonDataSource/setLogWriter`. Just\n  delegates to the referenced/internal XA-datasource (see `-init`).", RT.keyword(null, "line"), 185, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "synetix/xa_data_source.clj"});
        setLoginTimeoutVar = RT.var("synetix.xa-data-source", "-setLoginTimeout");
        setLoginTimeoutMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "sec"))})), RT.keyword(null, "doc"), "Implements `javax.sql.CommonDataSource/setLoginTimeout`. Just\n  delegates to the referenced/internal XA-datasource (see `-init`).", RT.keyword(null, "line"), 192, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "synetix/xa_data_source.clj"});
        getLoginTimeoutVar = RT.var("synetix.xa-data-source", "-getLoginTimeout");
        getLoginTimeoutMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), "Implements `javax.sql.CommonDataSource/getLoginTimeout`. Just\n  delegates to the referenced/internal XA-datasource (see `-init`).", RT.keyword(null, "line"), 199, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "synetix/xa_data_source.clj"});
        getParentLoggerVar = RT.var("synetix.xa-data-source", "-getParentLogger");
        getParentLoggerMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), "Implements `javax.sql.CommonDataSource/getParentLogger`. Just\n  delegates to the referenced/internal XA-datasource (see `-init`).", RT.keyword(null, "line"), 206, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "synetix/xa_data_source.clj"});
    }
    /**
     * Every field below is written once by `__init0` and read by `load()`. They are public and
     * non-final, so other code could reassign them after initialization.
     */
    public static Var inNsVar;
    public static AFn nsName;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var specToTypeVar;
    public static AFn specToTypeMeta;
    public static Var retrieveXaDataSourceVar;
    public static Keyword jndiKeyword;
    public static Keyword xaClassKeyword;
    public static Var makeXaDataSourceVar;
    public static AFn makeXaDataSourceMeta;
    public static Var initVar;
    public static AFn initMeta;
    public static Var setDelegateSpecVar;
    public static AFn setDelegateSpecMeta;
    public static Var getXAConnectionVar;
    public static AFn getXAConnectionMeta;
    public static Var getLogWriterVar;
    public static AFn getLogWriterMeta;
    public static Var setLogWriterVar;
    public static AFn setLogWriterMeta;
    public static Var setLoginTimeoutVar;
    public static AFn setLoginTimeoutMeta;
    public static Var getLoginTimeoutVar;
    public static AFn getLoginTimeoutMeta;
    public static Var getParentLoggerVar;
    public static AFn getParentLoggerMeta;
    static {
        // Runs first so that `load()` finds all fields populated.
        __init0();
        // Pushes thread bindings for the current namespace and the compiler's class loader, using
        // this class's own loader so that classes named in the namespace resolve from the same
        // loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("synetix.xa_data_source__init").getClassLoader());
        try {
            // Any exception here propagates out of the static initializer, which leaves the class
            // unusable for the rest of this class loader's lifetime.
            load();
        } finally {
            // Runs in `finally` so that the bindings pushed above are popped even when `load()`
            // throws, keeping this thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
