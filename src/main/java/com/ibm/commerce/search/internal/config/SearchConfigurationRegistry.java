/*
 * Gives the search server one shared view of its configuration, all read from JVM system
 * properties. Solr core access goes through getCoreContainer, which checks that the Solr home
 * property is set and then hands out the container held by the search services' registry. getCore
 * and getServer both build on that container, so every core and client in this process shares one
 * set of opened cores. The replication role and the store server address are read fresh from
 * system properties on each call, so changing those properties at runtime changes the answers.
 */
package com.ibm.commerce.search.internal.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.embedded.EmbeddedSolrServer;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.core.CoreContainer;
import org.apache.solr.core.SolrCore;

/**
 * The configuration of this search server: the container of its Solr cores, loaded from the Solr
 * home (system property solr.solr.home), clients of the cores in this process, the replication
 * role of the server, and the store server that the crawler reaches.
 * <p>
 * The replication role follows the system properties that enable the master and slave sides of
 * the replication handler (enable.master and enable.slave): master only is a master, slave only
 * a slave, and both a repeater.
 */
public class SearchConfigurationRegistry {

    private static final String CLASSNAME = SearchConfigurationRegistry.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SearchConfigurationRegistry.class);

    private static final String PROPERTY_SOLR_HOME = "solr.solr.home";

    private static final String PROPERTY_ENABLE_MASTER = "enable.master";

    private static final String PROPERTY_ENABLE_SLAVE = "enable.slave";

    private static final String PROPERTY_STORE_SERVER_HOSTNAME = "store.server.hostname";

    private static final String PROPERTY_STORE_SERVER_PORT = "store.server.port";

    /**
     * Created lazily by getInstance; the class holds no state of its own, so the single instance
     * only gives callers one shared handle.
     */
    private static SearchConfigurationRegistry singleton = null;

    private SearchConfigurationRegistry() {
    }

    /**
     * The one registry of this server.
     */
    public static synchronized SearchConfigurationRegistry getInstance() {
        // The method is synchronized, so two threads asking at once cannot both see null and
        // create two instances.
        if (singleton == null) {
            singleton = new SearchConfigurationRegistry();
        }
        return singleton;
    }

    /**
     * The container of the Solr cores of this server, loaded from the Solr home the first time: the
     * one that the search configuration registry of the search services also serves, so that each
     * core is opened once.
     *
     * @throws IOException when the Solr home is not set or the cores cannot be loaded
     */
    public synchronized CoreContainer getCoreContainer() throws IOException {
        final String METHODNAME = "getCoreContainer()";
        // The Solr home is only checked and traced here; the container itself always comes from
        // the search services' registry, whatever path the property names.
        String solrHome = System.getProperty(PROPERTY_SOLR_HOME);
        if (solrHome == null) {
            throw new IOException("The system property " + PROPERTY_SOLR_HOME + " is not set.");
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The cores of " + solrHome);
        }
        try {
            // Delegating to the shared registry keeps a single container, so a core is never
            // opened twice by two containers in the same process.
            return SolrSearchConfigurationRegistry.getInstance().getCoreContainer();
        } catch (RuntimeException e) {
            // Failures in loading the container surface as runtime exceptions; they are rewrapped
            // with their message and cause so that every caller handles a single checked
            // IOException.
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * The core of that name, opened for the caller (who closes it), or null when there is no such
     * core or the cores cannot be loaded.
     */
    public SolrCore getCore(String coreName) {
        final String METHODNAME = "getCore(String)";
        try {
            return getCoreContainer().getCore(coreName);
        } catch (IOException e) {
            // A missing Solr home or a failed load is logged at SEVERE, and the null return then
            // means both "no such core" and "no cores at all".
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage(), e);
            return null;
        }
    }

    /**
     * A client of the core of that name in this process, or null when the cores cannot be loaded.
     */
    public SolrClient getServer(String coreName) {
        final String METHODNAME = "getServer(String)";
        try {
            // A new embedded server is made on each call; it is captured by the anonymous client
            // below, which forwards every request to it.
            final EmbeddedSolrServer server = new EmbeddedSolrServer(getCoreContainer(), coreName);
            return new SolrClient() {
                private static final long serialVersionUID = 1L;

                public NamedList<Object> request(SolrRequest request) throws SolrServerException, IOException {
                    return server.request(request);
                }

                public void shutdown() {
                    // The cores belong to the registry's container, which stays open.
                }
            };
        } catch (IOException e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage(), e);
            return null;
        }
    }

    /** Whether this server is a replication master (and not also a slave). */
    public boolean isServerMaster() {
        // Boolean.getBoolean is true only when the property equals "true", ignoring case. For
        // example, enable.master=true with enable.slave unset gives master; when both are unset,
        // all three role checks return false.
        return Boolean.getBoolean(PROPERTY_ENABLE_MASTER) && !Boolean.getBoolean(PROPERTY_ENABLE_SLAVE);
    }

    /** Whether this server is a replication repeater: a slave of a master and a master of slaves. */
    public boolean isServerRepeater() {
        // Both properties set to "true" makes only this check true, so master, repeater and slave
        // are mutually exclusive.
        return Boolean.getBoolean(PROPERTY_ENABLE_MASTER) && Boolean.getBoolean(PROPERTY_ENABLE_SLAVE);
    }

    /** Whether this server is a replication slave (and not also a master). */
    public boolean isServerSlave() {
        return Boolean.getBoolean(PROPERTY_ENABLE_SLAVE) && !Boolean.getBoolean(PROPERTY_ENABLE_MASTER);
    }

    /** The host name of the store server, or null when it is not configured. */
    public String getStoreServerHostname() {
        return System.getProperty(PROPERTY_STORE_SERVER_HOSTNAME);
    }

    /** The port of the store server, or null when it is not configured. */
    public String getStoreServerPort() {
        return System.getProperty(PROPERTY_STORE_SERVER_PORT);
    }
}
