package synetix.xa_data_source;

/**
 * The property a server sets on `synetix.jdbc.XADataSource`: the text of the spec of the backing
 * XA-datasource (a JNDI name, or a map as EDN).
 */
public interface SynetixDataSource {
    void setDelegateSpec(String spec);
}
