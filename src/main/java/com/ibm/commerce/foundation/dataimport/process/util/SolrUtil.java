/*
 * Static helpers that let the data-import tooling talk to Solr over HTTPS through the SolrJ
 * client. The createSolrServer methods build an HttpSolrServer for either the Solr root or a
 * single core, apply timeouts from a command-line style property map, and register a relaxed HTTPS
 * scheme. The returned SolrServer is then passed to the other methods, which issue core-admin
 * calls (list, create, unload, merge), dataimport handler commands (one-shot, retried, or polled
 * until idle), update-handler commands, and plain queries. Each dataimport and update method picks
 * its handler path from the j2se system property and the embedded flag. No instance state exists;
 * the only shared mutable object is the static date formatter.
 */
package com.ibm.commerce.foundation.dataimport.process.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;

import org.apache.http.ParseException;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.AllowAllHostnameVerifier;
import org.apache.http.conn.ssl.SSLContexts;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.TrustSelfSignedStrategy;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest.METHOD;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.impl.HttpSolrServer.RemoteSolrException;
import org.apache.solr.client.solrj.request.CoreAdminRequest;
import org.apache.solr.client.solrj.request.QueryRequest;
import org.apache.solr.client.solrj.request.UpdateRequest;
import org.apache.solr.client.solrj.response.CoreAdminResponse;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.response.UpdateResponse;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.SolrException;
import org.apache.solr.common.SolrException.ErrorCode;
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;

/**
 * This class is a helper to assist with communicating with Solr.
 */
public class SolrUtil {

	/**
	 * The copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	// Define logger
	private final static String CLASSNAME = SolrUtil.class.getName();
	/**
	 * Shared logger; every method brackets its work with entering/exiting trace records under
	 * CLASSNAME and its own METHODNAME.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(SolrUtil.class);

	/**
	 * Path segment placed after host and port in every server URL built by toServerUrl and
	 * toServerUrlForQuery.
	 */
	public static final String SOLR_CONTEXT_ROOT = "solr";
	/**
	 * Status text that callFullImport compares case-insensitively against the dataimport status to
	 * decide that an import has finished.
	 */
	public static final String IDLE_STATUS = "idle";
	/**
	 * Default connection timeout handed to setConnectionTimeout, which SolrJ reads as
	 * milliseconds; it is used only when an input property map is given but lacks a usable
	 * -solrConnTimeout value.
	 */
	public static final int WAIT_TIME = 100;
	/**
	 * Applied through setDefaultMaxConnectionsPerHost on every server this class creates.
	 */
	public static final int MAX_CONNECTION_PRE_HOST = 100;
	/**
	 * Applied through setMaxTotalConnections; equal to the per-host limit, so one host can use the
	 * whole pool.
	 */
	public static final int MAX_TOTAL_CONNECTION    = 100;
    
    // Request and response string constants
    private static final String J2SE = "j2se";    
    /**
     * Compared case-insensitively with the j2se system property; when they match, the dataimport
     * and update methods always address handlers through the core-qualified path.
     */
    private static final String BOOLEAN_TRUE = "true";
    /**
     * Key of the dataimport response entry whose text is searched for the failure markers below.
     */
    private static final String STATUS_MESSAGES = "statusMessages";
    /**
     * Used both as a command value to recognise status requests and as the responseHeader key
     * holding the integer result code.
     */
    private static final String STATUS = "status";
    private static final String RESPONSE_HEADER = "responseHeader";
    /**
     * Failure marker searched for in status messages and also reused as the suffix of the
     * SolrException message thrown on failure.
     */
    private static final String INDEXING_FAILED = "Indexing failed";
    private static final String TOTAL_DOCUMENTS_FAILED = "Total Documents Failed";
    /**
     * Message fragment that createCore treats as a harmless duplicate-create rather than an error.
     */
    private static final String CORE_ALREADY_EXISTS = "already exists.";
    /**
     * Message fragment that unloadCore treats as nothing-to-do rather than an error.
     */
    private static final String NO_SUCH_CORE_EXISTS = "No such core exists";
    /**
     * The four markers from here down are plain substring checks against statusMessages, so the
     * case and wording must match the server's text exactly.
     */
    private static final String DELTA_IMPORT_FAILED = "Delta Import Failed";
    private static final String FULL_IMPORT_FAILED = "Full Import failed";

    /**
     * One formatter shared by the whole class; getLastModifiedKeys sets it to UTC before each use,
     * and its output ends in a numeric zone offset that the caller cuts off.
     */
    private static final SimpleDateFormat ISO8601_DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    /**
     * Every URL this class builds uses HTTPS, which is why allowAllHostNameInHttps is applied to
     * each created server.
     */
    private static final String HTTPS_PREFIX = "https://";
    
    /**
     * Constant for ':'
     */
    public static final String EXPRESSION_OPERATOR_ASSIGN = ":";

    /**
     * Constant for '/'
     */
    public static final String URL_CONTEXT_PATH_SEPARATOR = "/";


	/**
	 * Private constructor keeps the class from being instantiated, since all members are static.
	 */
	private SolrUtil() {
		super();
	}
	
    /**
     * Creates the server URL.
     * 
     * @param hostName hostname of the node with solr installed.
     * @param port port number of node
     * @return the HTTPS URL for the server.
     */
    private static String toServerUrl(String hostName, String port) {
    	
    	// Define method name for logging
    	final String METHODNAME = "toServerUrl(String hostName, String port)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{hostName, port});
    	}
    	
    	// Concatenates the https prefix, host, colon, port, then the solr segment and a closing
    	// slash; the trailing slash lets SolrJ append request paths such as /core/dataimport
    	// directly.
    	String url =  new StringBuilder(HTTPS_PREFIX)
            							.append(hostName)
            							.append(EXPRESSION_OPERATOR_ASSIGN)
            							.append(port)
            							.append(URL_CONTEXT_PATH_SEPARATOR)
            							.append(SOLR_CONTEXT_ROOT)
            							.append("/")
            							.toString();  
    	// Exit settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, url);
    	}
    	
    	return url;
    }

    /**
     * Creates the server URL including the core name.
     * 
     * @param hostName hostname of the node with solr installed.
     * @param port port number of node
     * @param coreName the core name.
     * @return the HTTPS URL for the server.
     */
    private static String toServerUrlForQuery(String hostName, String port, String coreName) {
    	
    	// Define method name for logging
    	final String METHODNAME = "toServerUrlForQuery(String hostName, String port, String coreName)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{hostName, port, coreName});
    	}
    	
    	// Same layout as toServerUrl with the core name and another slash added, so requests from
    	// this server go to that core without a core prefix in their paths.
    	String url =  new StringBuilder(HTTPS_PREFIX)
				.append(hostName)
				.append(EXPRESSION_OPERATOR_ASSIGN)
				.append(port)
				.append(URL_CONTEXT_PATH_SEPARATOR)
				.append(SOLR_CONTEXT_ROOT)
				.append(URL_CONTEXT_PATH_SEPARATOR)
				.append(coreName)
				.append(URL_CONTEXT_PATH_SEPARATOR)
				.toString();

    	// Exit settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, url);
    	}
    	
    	return url;
    }
    /**
     * Creates a new SolrServer.
     * 
     * @param hostName  Hostname
     * @param port  port number
     * @param coreName the core name.
     * @return a new SolrServer
     */
    public static SolrServer createSolrServerForQuery(final String hostName, final String port, final String coreName, Map inputProps) {

    	// Define method name for logging
    	final String METHODNAME = "createSolrServerForQuery(String, String, String, Map)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{hostName, port, coreName, inputProps});
    	}
    	
        HttpSolrServer s = null;
        // The URL is built before the try below, so only the HTTPS setup is covered by the catch,
        // unlike createSolrServer, which wraps every step.
        s = new HttpSolrServer(toServerUrlForQuery(hostName, port, coreName));
        
        try {
        	// Must run before any request, because it replaces the https scheme on the client's
        	// connection manager that every later call uses.
        	allowAllHostNameInHttps(s);
        } catch (Throwable e) {
			// The stack trace is printed and the same throwable is rethrown, so the caller still
			// sees the original failure.
			e.printStackTrace();
			throw (RuntimeException)e;
		}
        
        // set the timeout or fallback to the defaults.
        int connectionTimeout = WAIT_TIME;
        // With a null map no timeouts are set at all and the client keeps its own defaults;
        // WAIT_TIME applies only when a map is present.
        if (inputProps != null) {
	        // Values are read as strings; for example -solrConnTimeout of "5000" becomes 5000,
	        // while a missing or empty value leaves 100, and text that is not an integer makes
	        // Integer.valueOf throw NumberFormatException out of this method.
	        String timeout = (String) inputProps.get("-solrConnTimeout");
	        if (timeout != null && timeout.length() > 0) {
	        	connectionTimeout = Integer.valueOf(timeout);
	        }
	        
	        // Applied even when the property was absent, so a present map always results in at
	        // least the WAIT_TIME timeout.
	        s.setConnectionTimeout(connectionTimeout);
	
	        // set socket input timeout
	        String soTimeout = (String) inputProps.get("-soTimeout");
	        // The socket read timeout has no fallback; it is only set when -soTimeout holds a
	        // non-empty value.
	        if (soTimeout != null && soTimeout.length() > 0) {
	        	s.setSoTimeout(Integer.valueOf(soTimeout));
	        }
        }

        
        // The pool limits are set after the timeouts regardless of whether a property map was
        // supplied.
        s.setDefaultMaxConnectionsPerHost(MAX_CONNECTION_PRE_HOST);

        s.setMaxTotalConnections(MAX_TOTAL_CONNECTION);
        
    	// Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}

        return s;
    }
    
    /**
     * Creates a new SolrServer.
     * 
     * @param hostName  Hostname
     * @param port  port number
     * @return a new SolrServer
     */
    public static SolrServer createSolrServer(final String hostName, final String port, Map inputProps) {

    	// Define method name for logging
    	final String METHODNAME = "createSolrServer(String, String, Map)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{hostName, port, inputProps});
    	}
    	
        HttpSolrServer s = null;
        try {
        	// Here construction, HTTPS setup and timeout parsing all sit inside the try, so a bad
        	// timeout value is printed and rethrown through the catch below.
        	s = new HttpSolrServer(toServerUrl(hostName, port));
        	allowAllHostNameInHttps(s);
        
	        // set the timeout or fallback to the defaults.
	        int connectionTimeout = WAIT_TIME;
	        // Same timeout rules as createSolrServerForQuery: null map means client defaults, an
	        // empty or missing -solrConnTimeout means WAIT_TIME, and -soTimeout is optional.
	        if (inputProps != null) {
		        String timeout = (String) inputProps.get("-solrConnTimeout");
		        if (timeout != null && timeout.length() > 0) {
		        	connectionTimeout = Integer.valueOf(timeout);
		        }
		        
		        s.setConnectionTimeout(connectionTimeout);
		        
		        String soTimeout = (String) inputProps.get("-soTimeout");
		        if (soTimeout != null && soTimeout.length() > 0) {
		        	s.setSoTimeout(Integer.valueOf(soTimeout));
		        }
	        }
	        
	        s.setDefaultMaxConnectionsPerHost(MAX_CONNECTION_PRE_HOST);
	
	        s.setMaxTotalConnections(MAX_TOTAL_CONNECTION);
        } catch (Throwable e) {
			e.printStackTrace();
			throw (RuntimeException)e;
		}
        
    	// Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
        return s;
    }
    
    /**
     * Trust and allow self-signed certificates and all host names 
     * 
     * @param s the Solr server
     * @throws KeyManagementException
     * @throws NoSuchAlgorithmException
     * @throws KeyStoreException
     */
    public static void allowAllHostNameInHttps(HttpSolrServer s) throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
	    // Builds an SSL context whose trust material (no key store passed) accepts certificate
	    // chains that are self-signed, using the protocol name given to useProtocol.
	    SSLContext sslContext = SSLContexts.custom().loadTrustMaterial(null, 
	            new TrustSelfSignedStrategy()
	    ).useProtocol("SSL_TLSv2").build();
	    
	    // Pairs that context with a verifier that accepts any host name, so connections are not
	    // rejected when the certificate name differs from the host used in the URL.
	    SSLSocketFactory sf = new SSLSocketFactory(
	            sslContext,
	            new AllowAllHostnameVerifier());
	    
	    // Registers the factory as the https scheme on port 443 in the client's scheme registry;
	    // the HTTPS URLs built above are served through this registered scheme.
	    s.getHttpClient().getConnectionManager().getSchemeRegistry().
	            register(new Scheme("https", sf, 443));
    }
    
    /**
     * Return the list of core names of the source server.
     * 
     * @param server  The solr server.
     * @return  the list of core names of the source server.
     * 
     * @throws SolrServerException
     * @throws IOException
     */
    public static Set<String> getCoreNames(SolrServer server) throws SolrServerException, IOException {

    	// Define method name for logging
    	final String METHODNAME = "getCoreNames(SolrServer)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	// Returned empty, not null, when server is null, so callers can iterate without a null
    	// check.
    	Set<String> corenames = new HashSet<String>();
    	if (server != null) {
	        // A null core name asks the core-admin STATUS action for every core the server knows.
	        CoreAdminResponse response = CoreAdminRequest.getStatus(null, server);
        
	        // one nested NamedList per core
	        NamedList<NamedList<Object>> list = response.getCoreStatus();
	        for (int i=0; i < list.size(); i++) {
	            // The core status list holds one nested list per core, keyed by name; each entry
	            // is fetched by its key.
	            String name = list.getName(i);
	            NamedList<Object> sublist = list.get(name);
	            if (LOGGER.isLoggable(Level.FINEST)) {
	        		LOGGER.log(Level.FINEST, "_INFO_DI_SOLR_CORE_INFO", new Object[] { sublist });
	        	}
	            // The name is taken from the nested "name" field rather than the outer key;
	            // duplicates collapse in the set.
	            corenames.add(sublist.get("name").toString());
	        }
    	}
    	// Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    	
        return corenames;
    }
    
    /**
     * Get the core status.
     * 
     * @param core The core name.
     * @param server  The Solr server.
     * @param isEmbeddedServer indicates whether the server is embedded or http.
     * 
     * @return the status in String.
     * 
     * @throws SolrServerException
     * @throws IOException
     */
	public static String getStatus(String core, SolrServer server, boolean isEmbeddedServer)
			throws SolrServerException, IOException {

    	// Define method name for logging
    	final String METHODNAME = "getStatus(String, SolrServer, boolean)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, core);
    	}
    	String status = null;
    	UpdateRequest update = null;
    	
    	// Core-qualified handler path, for example core "c" gives /c/dataimport, used when the
    	// server was created for the Solr root.
    	String url = new StringBuilder(URL_CONTEXT_PATH_SEPARATOR).append(core).append("/dataimport").toString();
    	// Check is application is running on j2se
    	if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(url).toString());
    		}
    		// Under j2se the core-qualified path is always used, whatever isEmbeddedServer says.
    		update = new UpdateRequest(url);
    	}
    	else {
    		if (isEmbeddedServer) {
    			// An embedded server is addressed without a core prefix, so only the bare handler
    			// path is sent.
    			update = new UpdateRequest("/dataimport");
    		}
    		else {
    			update = new UpdateRequest(url);
    		}
    	}
    	
        // Parameters are installed first so the command=status setting below lands in this fresh
        // set.
        ModifiableSolrParams params = new ModifiableSolrParams();
        update.setParams(params);
        update.setParam("command", "status");
        // Status is requested with GET on every path through this method.
        update.setMethod(METHOD.GET);
        NamedList<Object> result = null;
        if (server != null) {
            UpdateResponse resp = update.process(server);
            result = resp.getResponse();
            // Returns the top-level "status" entry of the dataimport response as text, for example
            // the value callFullImport compares with IDLE_STATUS; with a null server nothing is
            // sent and null is returned.
            status = result.get("status").toString();
        }
       
        // Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, status);
    	}
        return status;
	}
	
	/**
	 * Gets last modified keys for a specific store.
	 * 
	 * @param core The core name.
	 * @param server SolrServer object.
	 * @param field Name of store identifier field
	 * @param timestamp Only keys with an indexedTime equal to or greater will be returned.
	 * @return list of last modified store keys
	 * @throws SolrServerException
	 * @throws IOException
	 */
	public static List<Long> getLastModifiedKeys(String core, SolrServer server, String field, java.util.Date timestamp) throws SolrServerException, IOException{
		// Define method name for logging
		final String METHODNAME = "getLastModifiedKeys(String, SolrServer, boolean, String, timestamp)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{core, server, field, timestamp});
    	}

    	// Returned empty when server is null, though the query is still assembled first.
    	List<Long> results = new ArrayList<Long>();
    	SolrQuery query = new SolrQuery();
    	query.setQuery("*:*");
    	//return all results at once rather than paging
        query.setRows(Integer.MAX_VALUE);
        // Only the key field is returned for each document, and all matching documents come back
        // in one page starting at row 0.
        query.setFields(field);
        query.setStart(0);
        // Sets UTC on the shared formatter so the cut-off text below is UTC time before a literal
        // Z is appended.
        ISO8601_DATEFORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The pattern yields 19 characters of yyyy-MM-ddTHH:mm:ss followed by an offset such as
        // +0000; substring(0, 19) drops the offset and "Z TO *]" makes an open-ended range from
        // that instant upward on indexedTime.
        query.setFilterQueries(new String("indexedTime:[" + ISO8601_DATEFORMAT.format(timestamp).substring(0, 19) + "Z TO *]"));
        
    	if (server != null) {
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(query).toString());
    		}
    		QueryResponse response = server.query(query);
    		SolrDocumentList documentList = response.getResults();
    		// Each key field value is cast to String and parsed as a Long, so a document whose
    		// field is missing or non-numeric makes this loop throw.
    		for (SolrDocument document : documentList) {
    		    String value = (String) document.getFieldValue(field);
    		    results.add(Long.valueOf(value));
    		}
    	}
       
        // Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, results);
    	}
		return results;
	}

	/**
	 * Merges sourceCores into a target core
	 * 
	 * @param server SolrServer object.
	 * @param coreName Name of the core that sourceCore are merged into
	 * @param sourceCores Array of core names that will be merged into target core
	 * @throws SolrServerException
	 * @throws IOException
	 */
	public static void mergeCores(SolrServer server, String coreName, String[] sourceCores) throws SolrServerException, IOException{
		// Define method name for logging
		final String METHODNAME = "mergeCores(SolrServer, String[])";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}

    	if (server != null) {
    		// Merges only whole source cores; no index directories are passed, hence the empty
    		// array.
    		CoreAdminRequest.mergeIndexes(coreName, new String[0], sourceCores, server); 
    	}
    	
    	// Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
	}



    /**
     * Make a dataimport command ("full-import", "status" etc.) for a particular core.
     * 
     * @param core  the core name or mshttp in MS core
     * @param command the command value.
     * @param server  the solr server.
     * @param isEmbeddedServer indicates whether the server is embedded or http.
     * 
     * @return the NamedList<Object> result.
     * @throws SolrServerException
     * @throws IOException
     */
    public static NamedList<Object> makeDataImportCommand(String core, String command, SolrServer server, boolean isEmbeddedServer) throws SolrServerException, IOException  {

    	// Define method name for logging
    	final String METHODNAME = "makeDataImportCommand(String, String, SolrServer, boolean)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{core, command, isEmbeddedServer});
    	}
    	
    	UpdateRequest update = null;
    	// Core-qualified dataimport path, also used as the prefix of any failure message thrown
    	// below.
    	String url = new StringBuilder(URL_CONTEXT_PATH_SEPARATOR).append(core).append("/dataimport").toString();
    	// Check is application is running on j2se
    	if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(url).toString());
    		}
    		// In the j2se branch the request carries no commit or optimize parameters and keeps
    		// SolrJ's default method; only the command parameter is added.
    		update = new UpdateRequest(url);
    	}
    	else {
    		// Outside j2se, an embedded server gets the bare handler path and a remote one the
    		// core-qualified path.
    		if (isEmbeddedServer) {
    			update = new UpdateRequest("/dataimport");
    		}
    		else {
    			update = new UpdateRequest(url);
    		}
            // Every non-j2se request asks for a commit without optimize and is sent with GET.
            ModifiableSolrParams params = new ModifiableSolrParams();
            params.set("commit", "true");
            params.set("optimize", "false");
            update.setParams(params);
            update.setMethod(METHOD.GET);
    	}
    	
    	// A null command sends the request without a command parameter.
    	if (command != null) {
    		update.setParam("command", command);
    	}
    	
        NamedList<Object> result = null;
        if (server != null) {          
        	try{
        		UpdateResponse resp = update.process(server);
        		result = resp.getResponse();
        		// The response must contain a statusMessages entry; if it is absent, toString
        		// fails and the catch-all below reports it as the same SolrException used for
        		// failed imports.
        		String statusMessages = result.get(STATUS_MESSAGES).toString();
        		
        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("status message: ").append(statusMessages).toString());
	        	// Failure detection only runs for a "status" command (case-insensitive); for other
	        	// commands such as full-import the messages are logged but never inspected.
	        	if (command != null && command.equalsIgnoreCase(STATUS) && 
	                    (statusMessages.contains(INDEXING_FAILED) || statusMessages.contains(TOTAL_DOCUMENTS_FAILED) ||
	                     statusMessages.contains(DELTA_IMPORT_FAILED) ||
	                     statusMessages.contains(FULL_IMPORT_FAILED))) {
	        		LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, statusMessages);
	            	// This SolrException is thrown inside the try, so the catch-all below logs it
	            	// again and rethrows a new SolrException with the same message.
	            	throw new SolrException(ErrorCode.BAD_REQUEST, new StringBuilder(url).append(" ").append(INDEXING_FAILED).toString());
	            } 
        	} catch (ParseException e) {
				// An HTTP parse failure is wrapped in a FoundationSystemException with message key
				// CWXFS3005E instead of the SolrException used below.
				throw new FoundationSystemException("CWXFS3005E", CLASSNAME, METHODNAME, e);
			} catch (SolrServerException e) {
				// SolrServerException is rethrown unchanged, which is what lets the WithRetry
				// variant catch it and try again.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("error: ").append(e.getMessage()).toString());
				throw e;
			} catch (Throwable e) {
				// Every other failure, including the status-failure exception thrown above, ends
				// as a SolrException naming the handler URL, which the retry wrapper does not
				// catch.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("error: ").append(e.getMessage()).toString());
				e.printStackTrace();
				throw new SolrException(ErrorCode.BAD_REQUEST, new StringBuilder(url).append(" ").append(INDEXING_FAILED).toString());
			}
        }   
        // Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
        return result;
    } 

    /**
     * Make a dataimport command ("full-import", "status" etc.) for a particular core.
     * 
     * @param core  the core name or mshttp in MS core
     * @param command the command value.
     * @param server  the solr server.
     * @param isEmbeddedServer indicates whether the server is embedded or http.
     * @param numOfRetry number of retries for connecting to SolrServer
     * @param interval time in between retries
     * 
     * @return the NamedList<Object> result.
     * @throws SolrServerException
     * @throws IOException
     * @throws InterruptedException 
     */
    public static NamedList<Object> makeDataImportCommandWithRetry(String core, String command, SolrServer server, boolean isEmbeddedServer, int numOfRetry, Long interval) throws SolrServerException, IOException, InterruptedException  {

    	// Define method name for logging
    	final String METHODNAME = "makeDataImportCommand(String, String, SolrServer, boolean, int, Long)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{core, command, server, isEmbeddedServer, numOfRetry, interval});
    	}
    	
        // done records whether a call has succeeded; result stays null if the server is null,
        // since makeDataImportCommand then sends nothing.
        NamedList<Object> result = null;
        boolean done = false;
        // Each loop pass makes one attempt; after the first success the next pass sees done and
        // breaks.
        for (int i=0; i < numOfRetry; i++) {
        	if (!done) {
        		try {
        			// Only SolrServerException leads to a retry; a SolrException from a failed
        			// status or any other error leaves this method at once.
        			result = makeDataImportCommand(core, command, server, isEmbeddedServer);
        			done = true;
        		} catch (SolrServerException ex) {
        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("retry to connect to solr server.  error: ").append(ex.getMessage()).toString());
        			// Sleeps for interval milliseconds before the next pass, including after the
        			// last pass of the loop.
        			Thread.sleep(interval);
        		}
        	} else {
        		break;
        	}
        }
        if (!done) {
        	// After numOfRetry failed attempts one final attempt is made whose exception reaches
        	// the caller; for example numOfRetry 3 and interval 500 gives up to 4 calls with 1500
        	// ms of sleeping, and numOfRetry 0 gives a single call.
        	result = makeDataImportCommand(core, command, server, isEmbeddedServer);
        }
       
        // Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
        return result;
    } 
    
    /**
     * Make a dataimport command for a particular core without cleaning the existing index first (clean=false).
     * This allows for incremental indexing.
     * 
     * @param core  the core name or mshttp in MS core
     * @param command the command value.
     * @param server  the solr server.
     * @param isEmbeddedServer indicates whether the server is embedded or http.
     * 
     * @return the NamedList<Object> result.
     * @throws SolrServerException
     * @throws IOException
     */
    public static NamedList<Object> makeDataImportNoCleanCommand(String core, String command, SolrServer server, boolean isEmbeddedServer) throws SolrServerException, IOException  {

    	// Define method name for logging
    	final String METHODNAME = "makeDataImportNoCleanCommand(String, String, SolrServer, boolean)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	UpdateRequest update = null;
    	// Core-qualified path used for the remote and j2se cases and as the prefix of the failure
    	// message.
    	String url = new StringBuilder(URL_CONTEXT_PATH_SEPARATOR).append(core).append("/dataimport").toString();
    	// Check is application is running on j2se
    	if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(url).toString());
    		}
    		// Unlike makeDataImportCommand, the j2se branch here sets GET explicitly, but it still
    		// sends no commit or optimize parameters.
    		update = new UpdateRequest(url);
    		update.setMethod(METHOD.GET);
    	}
    	else {
    		if (isEmbeddedServer) {
    			update = new UpdateRequest("/dataimport");
    		}
    		else {
    			update = new UpdateRequest(url);
    		}
            // Non-j2se requests commit without optimizing, as in makeDataImportCommand.
            ModifiableSolrParams params = new ModifiableSolrParams();
            params.set("commit", "true");
            params.set("optimize", "false");
            update.setParams(params);
            update.setMethod(METHOD.GET);
    	}
    	
    	// clean=false is added only together with a command, so existing documents are kept while
    	// the import runs; a null command sends neither parameter.
    	if (command != null) {
    		update.setParam("command", command);
    		update.setParam("clean", "false");
    	}
    	
        NamedList<Object> result = null;
        if (server != null) {  
        	try{
        		UpdateResponse resp = update.process(server);
        		result = resp.getResponse();
        		// As in makeDataImportCommand, a response without statusMessages fails here and is
        		// reported through the catch-all as a SolrException.
        		String statusMessages = result.get(STATUS_MESSAGES).toString();
        		
	        	// Failure markers are only checked for a "status" command; this variant does not
	        	// log the messages first.
	        	if (command != null && command.equalsIgnoreCase(STATUS) && 
	                    (statusMessages.contains(INDEXING_FAILED) || statusMessages.contains(TOTAL_DOCUMENTS_FAILED) ||
	                     statusMessages.contains(DELTA_IMPORT_FAILED) ||
	                     statusMessages.contains(FULL_IMPORT_FAILED))) {
	        		throw new SolrException(ErrorCode.BAD_REQUEST, new StringBuilder(url).append(" ").append(INDEXING_FAILED).toString());
	            } 
        	} catch (ParseException e) {
				throw new FoundationSystemException("CWXFS3005E", CLASSNAME, METHODNAME, e);
			} catch (Throwable e) {
				// This catch-all also takes SolrServerException, so a connection failure leaves
				// this method as a SolrException rather than the declared checked exception.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("error: ").append(e.getMessage()).toString());
				e.printStackTrace();
				throw new SolrException(ErrorCode.BAD_REQUEST, new StringBuilder(url).append(" ").append(INDEXING_FAILED).toString());
			}
        }   
        // Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
        return result;
    }    

    /**
     * Make a dataimport command ("full-import", "status" etc.) for a particular core.
     * 
     * @param core  the core name or mshttp in MS core
     * @param command the command value.
     * @param basePath request parameter base path.
     * @param server  the solr server.
     * @param isEmbeddedServer indicates whether the server is embedded or http.
     * @param storeId 
     * 
     * @return the NamedList<Object> result.
     * @throws SolrServerException
     * @throws IOException
     */
    public static NamedList<Object> makeWebDataImportCommand(String core, String command, String basePath, SolrServer server, boolean isEmbeddedServer, String storeId, boolean isWebcontentDelete) throws SolrServerException, IOException  {

    	// Define method name for logging
    	final String METHODNAME = "makeWebDataImportCommand(String, String, String, SolrServer, boolean, String)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{core, command, basePath, Boolean.toString(isEmbeddedServer), storeId});
    	}
    	
    	UpdateRequest update = null;
    	// The core prefix is followed by either the delete or the regular web dataimport handler,
    	// chosen by isWebcontentDelete.
    	StringBuffer url = new StringBuffer(new StringBuilder(URL_CONTEXT_PATH_SEPARATOR).append(core).toString());
    	if (isWebcontentDelete) {
    		url.append("/webdeldataimport");
    	} else {
    		url.append("/webdataimport");
    	}		
    	// Check is application is running on j2se
    	if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(url).toString());
    		}
    		update = new UpdateRequest(url.toString());
    		update.setMethod(METHOD.GET);
    	}
    	else {
    		if (isEmbeddedServer) {
    			// An embedded server gets the bare handler path, still chosen between delete and
    			// regular by isWebcontentDelete.
    			if (isWebcontentDelete) {
    				update = new UpdateRequest("/webdeldataimport");
    			} else {
    				update = new UpdateRequest("/webdataimport");
    			}
    		}
    		else {
    			update = new UpdateRequest(url.toString());
    		}
            // Outside j2se the request always commits without optimizing and uses GET.
            ModifiableSolrParams params = new ModifiableSolrParams();
            params.set("commit", "true");
            params.set("optimize", "false");
            update.setParams(params);
            update.setMethod(METHOD.GET);
    	}
    	
    	// command, basePath and storeId are each added only when non-null, so any subset can be
    	// omitted.
    	if (command != null) {
    		update.setParam("command", command);
    	}
    	
    	if (basePath != null) {
    		update.setParam("basePath", basePath);
    	}
    	
    	if (storeId != null) {
    		update.setParam("storeId", storeId);
    	}
    	
    	NamedList<Object> result = null;
        if (server != null) {            
            // No status-message checks or exception wrapping here: SolrServerException and
            // IOException reach the caller directly, which is what the WithRetry variant relies
            // on.
            UpdateResponse resp = update.process(server);
            result = resp.getResponse();
        }   
        // Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
        return result;
    } 
    
    /**
     * Make a dataimport command ("full-import", "status" etc.) for a particular core.
     * 
     * @param core  the core name or mshttp in MS core
     * @param command the command value.
     * @param basePath request parameter base path.
     * @param server  the solr server.
     * @param isEmbeddedServer indicates whether the server is embedded or http.
     * @param storeId 
     * @param numOfRetry number of retries for connecting to SolrServer
     * @param interval time in between retries
     * @return the NamedList<Object> result.
     * @throws SolrServerException
     * @throws IOException
     * @throws InterruptedException 
     */
    public static NamedList<Object> makeWebDataImportCommandWithRetry(String core, String command, String basePath, SolrServer server, boolean isEmbeddedServer, String storeId, boolean isWebcontentDelete, int numOfRetry, Long interval) throws SolrServerException, IOException, InterruptedException  {

    	// Define method name for logging
    	final String METHODNAME = "makeWebDataImportCommand(String, String, String, SolrServer, boolean, String)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{core, command, basePath, Boolean.toString(isEmbeddedServer), storeId, numOfRetry, interval });
    	}
    	
    	// Same retry scheme as makeDataImportCommandWithRetry: up to numOfRetry attempts that
    	// catch only SolrServerException, then one final attempt whose error propagates.
    	NamedList<Object> result = null;
        boolean done = false;
        for (int i=0; i < numOfRetry; i++) {
        	if (!done) {
        		try {
        			result = makeWebDataImportCommand(core, command, basePath, server, isEmbeddedServer,storeId, isWebcontentDelete);
        			done = true;
        		} catch (SolrServerException ex) {
        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("retry to connect to solr server.  error: ").append(ex.getMessage()).toString());
        			// Waits interval milliseconds after each failed attempt before the loop
        			// continues.
        			Thread.sleep(interval);
        		}
        	} else {
        		break;
        	}
        }
        if (!done) {
        		// Reached only when every looped attempt failed, or when numOfRetry is zero or
        		// negative and the loop never ran.
        		result = makeWebDataImportCommand(core, command, basePath, server, isEmbeddedServer, storeId, isWebcontentDelete);
        }        
        // Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
        return result;
    } 

    /**
     * Invoke full-import on a specific core.
     * 
     * @param core  the logic core name.
     * @param server  the Solr Server.
     * @param checkInterval the check interval.
     * 
     * @throws SolrServerException
     * @throws IOException
     */
    public static void callFullImport(String core, SolrServer server, long checkInterval) throws SolrServerException, IOException {

    	// Define method name for logging
    	final String METHODNAME = "callFullImport(String, SolrServer, long)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
        // With a null server nothing is sent and the method returns at once.
        if (server != null) {
	        // Always addresses the core-qualified path as a non-embedded server, so the server
	        // must point at the Solr root, not at the core.
	        NamedList<Object> resp = makeDataImportCommand(core, "full-import", server, false);
	        String status;
	        boolean finished = false;
	        
	        // Polls until status reads idle; the loop has no attempt limit and ends otherwise only
	        // when a call throws, for example the SolrException raised when status messages report
	        // a failed import.
	        while (!finished) {
	        	// Sleeping before the first status check gives the import time to start, so an
	        	// early idle reading is less likely to end the loop before work begins.
	        	haveARest(checkInterval);
	            resp = makeDataImportCommand(core, "status", server, false);
	            // Reads the same top-level "status" entry that getStatus returns.
	            status = resp.get("status").toString();
	        	
	            if (LOGGER.isLoggable(Level.INFO)) {
	        		LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] { core, status });
	        	}
	
	            if (IDLE_STATUS.equalsIgnoreCase(status)) {
	                finished = true;
	            }
	        }
        } 
        
    	// Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    } 
    
    /**
     * Wait for the checkInterval.
     * 
     * @param checkInterval the checkInterval.
     */
    private static void haveARest(long checkInterval) {

    	// Define method name for logging
    	final String METHODNAME = "haveARest()";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	try {
            // checkInterval is in milliseconds, as Thread.sleep takes it.
            Thread.sleep(checkInterval);
        } catch (InterruptedException e) {
        	 // An interruption is only logged at FINEST and the method returns normally, so the
        	 // caller's polling loop carries on.
        	 LOGGER.log(Level.FINEST, "CWFDIH0011", new Object[] { e } );
        }
    	
    	// Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /**
     * Query the newly built index to ensure it is visible to solr searches
     * 
     * @param server  the solr server.
     * @param query query string. Set to *:* if left null to run a basic query
     * @return QueryResponse
     * @throws SolrServerException
     */
	public static QueryResponse querySolrIndex(SolrServer server, String query) throws SolrServerException {
		// Define method name for logging
    	final String METHODNAME = "querySolrIndex(SolrServer, String)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, query);
    	}

		SolrQuery selectQuery = new SolrQuery();
		// With no query text a minimal probe is built: all documents, one row, with highlighting,
		// faceting, debug info and scores off to keep the response small.
		if(query == null) {
			selectQuery.setQuery("*:*");
			selectQuery.setStart(0);
			selectQuery.setRows(1);
			// Don't add the excessive Solr response info to the response.
			selectQuery.setHighlight(false);
			selectQuery.setFacet(false);
			selectQuery.setShowDebugInfo(false);
			selectQuery.setIncludeScore(false);
		} else {
			// A supplied query is used as-is, with no row limit or response trimming added.
			selectQuery.setQuery(query);
		}
		// The request goes through SearchQueryHelper with POST; the two trailing zeros are passed
		// unchanged.
		QueryResponse qr = SearchQueryHelper.query(server, selectQuery, METHOD.POST, 0, 0);

		// Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}

		return qr;
	}
	/**
     * Make a update request handler command 
     * 
     * @param core  the core name or mshttp in MS core
     * @param command the command parameter name.
     * @param commandValue the command value.
     * @param server  the solr server.
     * @param isEmbeddedServer indicates whether the server is embedded or http.
     * 
     * @return the NamedList<Object> result.
     * @throws SolrServerException
     * @throws IOException
     */
    public static NamedList<Object> makeUpdateCommand(String core, String command, String commandValue, SolrServer server, boolean isEmbeddedServer) throws SolrServerException, IOException  {
    	// Define method name for logging
    	final String METHODNAME = "makeUpdateCommand(String core, String command,String commandValue, SolrServer server, boolean isEmbeddedServer)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{core, command, commandValue, server, isEmbeddedServer});
    	}
    	
    	UpdateRequest update = null;
    	// Targets the update handler of the core, for example core "c" gives /c/update.
    	String url = new StringBuilder(URL_CONTEXT_PATH_SEPARATOR).append(core).append("/update").toString();
    	// Check is application is running on j2se
    	if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(url).toString());
    		}
    		update = new UpdateRequest(url);
    		// The j2se branch sets GET but, as elsewhere, adds no commit or optimize parameters.
    		update.setMethod(METHOD.GET);
    	}
    	else {
    		if (isEmbeddedServer) {
    			update = new UpdateRequest("/update");
    		}
    		else {
    			update = new UpdateRequest(url);
    		}
            // Outside j2se the request commits without optimizing, using GET.
            ModifiableSolrParams params = new ModifiableSolrParams();
            params.set("commit", "true");
            params.set("optimize", "false");
            update.setParams(params);
            update.setMethod(METHOD.GET);
    	}
    	
    	if (command != null) {
    		// command is the parameter name and commandValue its value, so a single arbitrary
    		// parameter can be sent; a null command adds nothing.
    		update.setParam(command, commandValue);
    	}
    	
        NamedList<Object> result = null;
        if (server != null) {            
        	 
            UpdateResponse resp = update.process(server);
            result = resp.getResponse();
            // The responseHeader is expected as a SimpleOrderedMap holding an Integer status.
            SimpleOrderedMap responseHeader = (SimpleOrderedMap)result.get(RESPONSE_HEADER);
            Integer status = (Integer)responseHeader.get(STATUS);
            // Any status other than 0, or a missing status, is treated as failure and reported
            // with the INDEXING_FAILED message; with a null server no check runs and null is
            // returned.
            if (status == null || status.intValue() != 0) {
            	throw new SolrException(ErrorCode.BAD_REQUEST, new StringBuilder(url).append(" ").append(INDEXING_FAILED).toString());
            }            
        }   
        // Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, result);
    	}
        return result;
    }
    /**
     * Create a core with coreName and instanceDir.
     * @param coreName
     * @param instanceDir
     * @param server
     * @throws SolrServerException
     * @throws IOException
     */
    public static void createCore(String coreName, String instanceDir, SolrServer server) throws SolrServerException, IOException {
    	// Define method name for logging
		final String METHODNAME = "createCore(String coreName, String instanceDir,SolrServer server)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{coreName, instanceDir, server});
    	}

		// Any null argument turns the call into a no-op with no error.
		if (coreName != null && instanceDir != null && server != null) {
			try {
				CoreAdminRequest.createCore(coreName, instanceDir, server);
			} catch (RemoteSolrException e) {
				String message = e.getLocalizedMessage();
				// A core that already exists is logged and ignored, so repeated creation is
				// harmless; a message without that text is rethrown after logging.
				if (!message.contains(CORE_ALREADY_EXISTS)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("error creating core : ").append(coreName).toString());
					e.printStackTrace();
					throw e;
				} else {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, message);
				}
			}
		}
		// Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    /**
     * Unload core with coreName. This won't delete index and config.
     * @param coreName
     * @param server
     * @throws SolrServerException
     * @throws IOException
     */
    public static void unloadCore(String coreName, SolrServer server) throws SolrServerException, IOException {
    	// Define method name for logging
		final String METHODNAME = "unloadCore(String coreName, SolrServer server)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{coreName, server});
    	}

		// A null core name or server makes the call a no-op.
		if(coreName != null && server != null) {
			try {
				CoreAdminRequest.unloadCore(coreName, server);
			} catch (RemoteSolrException e) {
				String message = e.getLocalizedMessage();
				// Unloading a core the server does not know is logged and ignored; other remote
				// errors are rethrown after logging.
				if (!message.contains(NO_SUCH_CORE_EXISTS)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("error unloading core : ").append(coreName).toString());
					e.printStackTrace();
					throw e;
				} else {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, message);
				}
			}
		}
		// Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    /**
     * @param server
     * @param coreName
     * @param sourceCores
     * @param indexDirs
     * @throws SolrServerException
     * @throws IOException
     */
    public static void mergeCores(SolrServer server, String coreName, String[] sourceCores, String[] indexDirs) throws SolrServerException, IOException{
		// Define method name for logging
		final String METHODNAME = "mergeCores(SolrServer server, String coreName, String[] sourceCores, String[] indexDirs)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{server, coreName, sourceCores, indexDirs});
    	}

    	// Null arrays become empty ones so the merge can combine either whole cores, index
    	// directories, or both.
    	if (sourceCores == null) {
    		sourceCores = new String[0];
    	}

    	if (indexDirs == null) {
    		indexDirs = new String[0];
    	}

    	if (server != null) {
    		// A null server skips the merge silently, after the arrays have been defaulted.
    		CoreAdminRequest.mergeIndexes(coreName, indexDirs, sourceCores, server); 
    	}
    	// Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    /**
     * QueryRequest will dispatch the query parameters defined in the params Map to the specified SearchHandler.
     * @param server the solr server.
     * @param requestHandler request handler. key, key1 .. keyN to access the search handler defined in solrconfig.xml under request handler in key1..keyN/keyN/key3/key2/key
     * @param parameters Map contains query parameters. Set flatten = true for pseudo fields. For example, [id: "3010ACC", fl: "name price, cnt_catentries:taxonomy({!fq='catalogId:14501'},count,catalog.name)"]

     * @return the response of the request handler
     * @throws SolrServerException
     * @throws IOException
     */
    public static NamedList<Object> makeRequestHandlerCommand(SolrServer server, String requestHandler, Map<String, String> parameters) throws SolrServerException, IOException{
    	// Define method name for logging
	    final String METHODNAME = "makeRequestHandlerCommand(SolrServer server, String requestHandler, Map<String,String> parameters)";

     	// Entry settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{server, requestHandler, parameters});
    	}
    	
    	// Base parameters request the binary javabin format and route through qt to the named
    	// handler, for example requestHandler "h" gives qt "/h".
    	ModifiableSolrParams params = new ModifiableSolrParams();
    	params.set("wt", "javabin");
        params.set("qt", new StringBuilder("/").append(requestHandler).toString());
        // Caller entries are applied after the base ones, so a key named wt or qt replaces them;
        // parameters must be non-null because it is iterated before any other check.
        for (Map.Entry<String, String> param : parameters.entrySet()) {
        	params.set(param.getKey(), param.getValue());
        }

        NamedList<Object> result = null;
        // Nothing is sent and null is returned when the server is null or the handler name is null
        // or blank.
        if (server != null && requestHandler != null && requestHandler.trim().length() > 0) {
        	QueryRequest req = new QueryRequest(params);
        	result = server.request(req);
        }
        // Exiting Settings
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    	return result;
    }
}
