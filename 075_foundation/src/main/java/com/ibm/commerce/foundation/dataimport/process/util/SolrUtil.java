/*
 * Wraps the SolrJ calls an indexing process makes against Solr: it builds HTTP clients for a whole
 * server or for one core, lists, creates, unloads and merges cores, drives data import handlers
 * and the update handler, and runs select queries. Each import and update method builds an
 * UpdateRequest whose path depends on the j2se system property and on whether the server is
 * embedded. It then adds commit, optimize and command parameters, processes the request against
 * the given SolrServer and inspects the returned NamedList for failure. Retry variants wrap the
 * import calls, and callFullImport starts a full import, then polls status until the handler is
 * idle. The class holds no mutable state, and most methods that take a server skip the request
 * when it is null, returning null, an empty set or nothing.
 */
package com.ibm.commerce.foundation.dataimport.process.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.request.CoreAdminRequest;
import org.apache.solr.client.solrj.request.UpdateRequest;
import org.apache.solr.client.solrj.response.CoreAdminResponse;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.response.UpdateResponse;
import org.apache.solr.common.SolrException;
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;

/**  
 * <p>This class contains utility methods for Solr based search.</p>
 */
public class SolrUtil {
    private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    
    /**
     * Class name passed to the entering, exiting and logp trace calls of the methods below.
     */
    private static final String CLASSNAME = SolrUtil.class.getName();

    /**
     * Logger object used for writing error and debug messages.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrUtil.class);
    
    /**
     * Context root placed between host:port and the core name in the base URLs built below.
     */
    public static final String SOLR_CONTEXT_ROOT = "solr";
    /**
     * Status value that callFullImport waits for; it is compared, ignoring case, with the status
     * entry of each poll response.
     */
    public static final String IDLE_STATUS = "idle";
    /**
     * Default connection timeout, used only when an input property map is given but holds no
     * -solrConnTimeout value.
     */
    public static final int WAIT_TIME = 100;
    /**
     * maximum connections allowed per host.
     */
    public static final int MAX_CONNECTION_PRE_HOST = 100;
    /**
     * maximum connection allowed for all connections.
     */
    public static final int MAX_TOTAL_CONNECTION = 100;    
    
    /**
     * Name of the system property that, when set to true in any case, makes every handler path
     * carry the core name, even for an embedded server.
     */
    private static final String J2SE = "j2se";
    
    private static final String BOOLEAN_TRUE = "true";
    
    /**
     * Response entry whose text the data import methods search for INDEXING_FAILED or
     * TOTAL_DOCUMENTS_FAILED to detect a failed import.
     */
    private static final String STATUS_MESSAGES = "statusMessages";
    
    private static final String STATUS = "status";
    
    /**
     * Response entry holding the header whose status must be 0 for makeUpdateCommand to succeed.
     */
    private static final String RESPONSE_HEADER = "responseHeader";
    
    private static final String INDEXING_FAILED = "Indexing failed";
    
    private static final String TOTAL_DOCUMENTS_FAILED = "Total Documents Failed";
    
    /**
     * Message fragment that createCore treats as harmless: a core that already exists is logged
     * instead of rethrown.
     */
    private static final String CORE_ALREADY_EXISTS ="already exists.";
    
    /**
     * Message fragment that unloadCore treats as harmless: a core that is already gone is logged
     * instead of rethrown.
     */
    private static final String NO_SUCH_CORE_EXISTS = "No such core exists";
    
    /**
     * Private constructor so the class is used only through its static methods.
     */
    private SolrUtil(){
        //utility class.  instances not allowed.
    }
    
    private static String toServerUrl(String hostName, String port) {
        return new StringBuilder("http://").append(hostName).append(":").append(port).append("/").append(SOLR_CONTEXT_ROOT).append("/").toString();
    }

    private static String toServerUrlForQuery(String hostName, String port, String coreName) {
        return new StringBuilder("http://").append(hostName).append(":").append(port).append("/").append(SOLR_CONTEXT_ROOT).append("/").append(coreName).append("/").toString();
    }
    
    /**
     * Creates a client bound to one core for querying; timeouts and connection limits are set as
     * in createSolrServer, and a non-numeric timeout surfaces directly as a NumberFormatException.
     */
    public static SolrServer createSolrServerForQuery(String hostName, String port, String coreName, Map inputProps){
        String METHODNAME ="createSolrServerForQuery(String, String, String, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {hostName, port, coreName, inputProps});
        }
        
        HttpSolrServer solrServer = null;
            solrServer = new HttpSolrServer(toServerUrlForQuery(hostName, port, coreName));
            int connectionTimeout = WAIT_TIME;
            if(inputProps != null){
                // Keys carry a leading dash; a missing or empty value keeps the WAIT_TIME default.
                String timeout = (String)inputProps.get("-solrConnTimeout");
                if (timeout != null && timeout.length() > 0){
                    connectionTimeout = Integer.valueOf(timeout);
                }
                // The connection timeout is set only inside this block, so with a null map the
                // client keeps its own default rather than WAIT_TIME.
                solrServer.setConnectionTimeout(connectionTimeout);
                
                // The socket read timeout is changed only when a non-empty value is supplied.
                String soTimeout = (String)inputProps.get("-soTimeout");
                if(soTimeout != null && soTimeout.length() > 0){
                    solrServer.setSoTimeout(Integer.valueOf(soTimeout));
                }
            }
            // Both limits are 100, so a single host may use the whole pool.
            solrServer.setDefaultMaxConnectionsPerHost(MAX_CONNECTION_PRE_HOST);
            solrServer.setMaxTotalConnections(MAX_TOTAL_CONNECTION);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return solrServer;
    }
    
    /**
     * Creates a client for the Solr context root rather than a core, as core admin requests and
     * handler paths that start with the core name need.
     */
    public static SolrServer createSolrServer(String hostName, String port, Map inputProps) {
        String METHODNAME ="createSolrServer(String, String, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {hostName, port, inputProps});
        }
        
        HttpSolrServer solrServer = null;
        try {
            solrServer = new HttpSolrServer(toServerUrl(hostName, port));
            int connectionTimeout = WAIT_TIME;
            if(inputProps != null){
                String timeout = (String)inputProps.get("-solrConnTimeout");
                if (timeout != null && timeout.length() > 0){
                    connectionTimeout = Integer.valueOf(timeout);
                }
                solrServer.setConnectionTimeout(connectionTimeout);
                
                String soTimeout = (String)inputProps.get("-soTimeout");
                if(soTimeout != null && soTimeout.length() > 0){
                    solrServer.setSoTimeout(Integer.valueOf(soTimeout));
                }
            }
            solrServer.setDefaultMaxConnectionsPerHost(MAX_CONNECTION_PRE_HOST);
            solrServer.setMaxTotalConnections(MAX_TOTAL_CONNECTION);
        } 
        catch (Throwable e) {
            e.printStackTrace();
            throw (RuntimeException) e;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return solrServer;
    }
    
    /**
     * Returns the names of all cores the server reports, or an empty set when the server is null.
     */
    public static Set<String> getCoreNames(SolrServer server) throws SolrServerException, IOException {
        String METHODNAME ="getCoreNames(SolrServer)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        Set<String> corenames = new HashSet<String>();
        if (server != null) {
            // A null core name asks the core admin handler for the status of every core in one
            // request.
            CoreAdminResponse response = CoreAdminRequest.getStatus(null, server);
        
            NamedList<NamedList<Object>> list = response.getCoreStatus();
        
            // Each entry of the core status list is a per-core NamedList; its name entry, not the
            // list key, goes into the set, and a repeated name is kept once.
            for (int i = 0; i < list.size(); i++) {
                String name = list.getName(i);
                NamedList<Object> sublist = list.get(name);
                if ( LOGGER.isLoggable( Level.FINEST ) ) LOGGER.log( Level.FINEST, "_INFO_DI_SOLR_CORE_INFO", new Object[] { sublist } );
           
                corenames.add(sublist.get("name").toString());
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return corenames;
    }

    /**
     * Asks a core's data import handler for its status and returns the status entry as text, or
     * null when the server is null.
     */
    public static String getStatus(String core, SolrServer server, boolean isEmbeddedServer) throws SolrServerException, IOException {
        String METHODNAME ="getStatus(String, SolrServer, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, core);
        }
        
        String status = null;
        UpdateRequest update = null;
        // Handler path with the core prefix, e.g. core CatalogEntry gives
        // /CatalogEntry/dataimport, for a client whose base URL is the context root.
        String url = new StringBuilder("/").append(core).append("/dataimport").toString();
        // With j2se=true the core-qualified path is used whatever isEmbeddedServer says; otherwise
        // an embedded server gets the bare handler path.
        if(BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))){
            if(LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(url).toString());
            }
            update = new UpdateRequest(url);
        }
        else{
            if(isEmbeddedServer){
                //the core name is left out of the path for an embedded server
                update = new UpdateRequest("/dataimport");
            }
            else{
                update = new UpdateRequest(url);
            }
        }
        // A fresh params object, so the only parameter sent is command=status, as a GET.
        ModifiableSolrParams params = new ModifiableSolrParams();
        update.setParams(params);
        update.setParam("command", "status");
        update.setMethod(SolrRequest.METHOD.GET);
        NamedList<Object> result = null;
        if(server != null){
            UpdateResponse resp = update.process(server);
            result = resp.getResponse();
            status = result.get(STATUS).toString();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, status);
        }
        return status;
    }

    /**
     * Merges the named source cores into coreName, passing no index directories; does nothing when
     * the server is null.
     */
    public static void mergeCores(SolrServer server, String coreName, String[] sourceCores) throws SolrServerException, IOException {
        String METHODNAME ="mergeCores(SolrServer, String[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        if (server != null) {
            CoreAdminRequest.mergeIndexes(coreName, new String[]{}, sourceCores, server);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Sends one command to a core's data import handler and returns the raw response; it throws
     * SolrException when the status messages report failed indexing, and returns null when the
     * server is null.
     */
    public static NamedList<Object> makeDataImportCommand(String core, String command, SolrServer server, boolean isEmbeddedServer) throws SolrServerException, IOException {
        String METHODNAME ="makeDataImportCommand(String, String, SolrServer)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        UpdateRequest update = null;
        String url = new StringBuilder("/").append(core).append("/dataimport").toString();
        // Path selection matches getStatus. In j2se mode the request keeps the UpdateRequest
        // default method, and no commit or optimize parameters are added.
        if(BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))){
            if(LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(url).toString());
            }
            update = new UpdateRequest(url);
        }
        else{
            if(isEmbeddedServer){
                //the core name is left out of the path for an embedded server
                update = new UpdateRequest("/dataimport");
            }
            else{
                //context root is part of solrServer
                update = new UpdateRequest(url);
            }
            
            // Outside j2se mode, commit=true and optimize=false go with the command, and the
            // request is sent as a GET.
            ModifiableSolrParams params = new ModifiableSolrParams();
            params.set("commit", new String[] {BOOLEAN_TRUE});
            params.set("optimize", new String[] {"false"});
            update.setParams(params);
            update.setMethod(SolrRequest.METHOD.GET);
        }
        // A null command sends the request without a command parameter.
        if(command != null){
            update.setParam("command", command);
        }
        NamedList<Object> result = null;
        if(server != null){
            UpdateResponse resp = update.process(server);
            result = resp.getResponse();
            //failures are detected from the text of the status messages
            String statusMessages = result.get(STATUS_MESSAGES).toString();
            // Matching is by substring, so any status text containing either phrase fails the
            // call; the message uses the core-qualified path even for an embedded server, e.g.
            // /CatalogEntry/dataimport Indexing failed.
            if(statusMessages.contains(INDEXING_FAILED) || statusMessages.contains(TOTAL_DOCUMENTS_FAILED)){
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, statusMessages);
                throw new SolrException(SolrException.ErrorCode.BAD_REQUEST, new StringBuilder(url).append(" ").append(INDEXING_FAILED).toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return result;
    }
    
    /**
     * Calls makeDataImportCommand up to numOfRetry times, sleeping interval milliseconds after
     * each SolrServerException; other exceptions, including the SolrException for failed indexing,
     * leave the loop at once.
     */
    public static NamedList<Object> makeDataImportCommandWithRetry(String core, String command, SolrServer server, boolean isEmbeddedServer, int numOfRetry, Long interval) throws SolrServerException, IOException, InterruptedException {
        String METHODNAME ="makeDataImportCommand(String, String, SolrServer, boolean, int, Long)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {core, command, server, isEmbeddedServer, numOfRetry, interval});
        }
        
        NamedList<Object> result = null;
        boolean done = false;
        // The loop stops at the first success. Example: numOfRetry 3 with every attempt failing on
        // SolrServerException gives three attempts and three sleeps, then a fourth call below.
        for(int i=0; i < numOfRetry && !done; i++){
            try{
                result = makeDataImportCommand(core, command, server, isEmbeddedServer);
                done = true;
            }
            catch(SolrServerException ex){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("retry to connect to solr server.  error: ").append(ex.getMessage()).toString());
                // Thread.sleep unboxes interval, so a null interval throws NullPointerException
                // after the first failed attempt.
                Thread.sleep(interval);
            }
        }
        // Reached when all retries failed or numOfRetry is zero or less; this last call's
        // exception reaches the caller.
        if(!done){
            result = makeDataImportCommand(core, command, server, isEmbeddedServer);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return result;
    }
    
    /**
     * Like makeDataImportCommand, but sends clean=false with the command so the handler is asked
     * not to clean the index before importing; a failure found in the status messages is thrown
     * without the warning log.
     */
    public static NamedList<Object> makeDataImportNoCleanCommand(String core, String command, SolrServer server, boolean isEmbeddedServer) throws SolrServerException, IOException {
        String METHODNAME ="makeDataImportNoCleanCommand(String, String, SolrServer)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        UpdateRequest update = null;
        String url = new StringBuilder("/").append(core).append("/dataimport").toString();
        // Unlike makeDataImportCommand, the j2se branch here sets GET explicitly.
        if(BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))){
            if(LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(url).toString());
            }
            update = new UpdateRequest(url);
            update.setMethod(SolrRequest.METHOD.GET);
        }
        else{
            if(isEmbeddedServer){
                //the core name is left out of the path for an embedded server
                update = new UpdateRequest("/dataimport");
            }
            else{
                update = new UpdateRequest(url);
            }
            
            ModifiableSolrParams params = new ModifiableSolrParams();
            params.set("commit", new String[] {BOOLEAN_TRUE});
            params.set("optimize", new String[] {"false"});
            update.setParams(params);
            update.setMethod(SolrRequest.METHOD.GET);
        }
        // clean=false is added only together with a command; with a null command neither parameter
        // is sent.
        if(command != null){
            update.setParam("command", command);
            update.setParam("clean", "false");
        }
        NamedList<Object> result = null;
        if(server != null){
            UpdateResponse resp = update.process(server);
            result = resp.getResponse();
        
            //failures are detected from the text of the status messages
            String statusMessages = result.get(STATUS_MESSAGES).toString();
            if(statusMessages.contains(INDEXING_FAILED) || statusMessages.contains(TOTAL_DOCUMENTS_FAILED)){
                throw new SolrException(SolrException.ErrorCode.BAD_REQUEST, new StringBuilder(url).append(" ").append(INDEXING_FAILED).toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return result;
    }
    
    /*
     * This is a wrapper method for Web Content Dataimport.
     */
    public static NamedList<Object> makeWebDataImportCommand(String core, String command, String basePath, SolrServer server, boolean isEmbeddedServer, String storeId, boolean isWebcontentDelete) throws SolrServerException, IOException {
        String METHODNAME ="makeWebDataImportCommand(String, String, String, SolrServer, boolean, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {core, command, basePath, Boolean.toString(isEmbeddedServer), storeId});
        }
        
        UpdateRequest update = null;
        // Path is /core/webdeldataimport when isWebcontentDelete is true, else
        // /core/webdataimport; e.g. core CatalogEntry with delete set gives
        // /CatalogEntry/webdeldataimport.
        StringBuffer url = new StringBuffer(new StringBuilder("/").append(core).toString());
		if(isWebcontentDelete){
			url.append("/webdeldataimport");
		} else {
			url.append("/webdataimport");
		}
        
        if(BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))){
            if(LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(url).toString());
            }
            update = new UpdateRequest(url.toString());
            update.setMethod(SolrRequest.METHOD.GET);
        }
        else{
            // An embedded server outside j2se mode gets the same handler name without the core
            // prefix.
            if(isEmbeddedServer){
                //the core name is left out of the path for an embedded server
    			if(isWebcontentDelete){
                    update = new UpdateRequest("/webdeldataimport");
    			} else {
                    update = new UpdateRequest("/webdataimport");
    			}
            }
            else{
                update = new UpdateRequest(url.toString());
            }

            ModifiableSolrParams params = new ModifiableSolrParams();
            params.set("commit", new String[] {BOOLEAN_TRUE});
            params.set("optimize", new String[] {"false"});
            update.setParams(params);
            update.setMethod(SolrRequest.METHOD.GET);
        }
        // command, basePath and storeId are each sent only when non-null.
        if(command != null){
            update.setParam("command", command);
        }
        if(basePath != null){
            update.setParam("basePath", basePath);
        }
        
        if (storeId != null){
            update.setParam("storeId", storeId);
        }

        // The response is returned as received; unlike the other import methods, no status message
        // scan happens here.
        NamedList<Object> result = null;
        if(server != null){
            UpdateResponse resp = update.process(server);
            result = resp.getResponse();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return result;
    }
    
    /**
     * Retries makeWebDataImportCommand the way makeDataImportCommandWithRetry retries
     * makeDataImportCommand: numOfRetry attempts with a sleep of interval after each
     * SolrServerException, then one final call whose exception propagates.
     */
    public static NamedList<Object> makeWebDataImportCommandWithRetry(String core, String command, String basePath, SolrServer server, boolean isEmbeddedServer, String storeId, boolean isWebcontentDelete, int numOfRetry, Long interval) throws SolrServerException, IOException, InterruptedException {
        String METHODNAME ="makeWebDataImportCommand(String, String, String, SolrServer, boolean, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {core, command, basePath, Boolean.toString(isEmbeddedServer), storeId, numOfRetry, interval});
        }
        
        NamedList<Object> result = null;
        boolean done = false;
        for(int i=0; i < numOfRetry && !done; i++){
            try{
                result = makeWebDataImportCommand(core, command, basePath, server, isEmbeddedServer, storeId, isWebcontentDelete);
                done = true;
            }
            catch(SolrServerException ex){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("retry to connect to solr server.  error: ").append(ex.getMessage()).toString());
                Thread.sleep(interval);
            }
        }
        if(!done){
            result = makeWebDataImportCommand(core, command, basePath, server, isEmbeddedServer, storeId, isWebcontentDelete);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return result;
    }
    
    /**
     * Starts a full import on a core through the non-embedded path and blocks until the handler
     * reports idle, checking every checkInterval milliseconds; does nothing when the server is
     * null.
     */
    public static void callFullImport(String core, SolrServer server, long checkInterval) throws SolrServerException, IOException {
        String METHODNAME ="callFullImport(String, SolrServer, long)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        if (server != null) {
            // The full-import response is checked only by the status message scan inside
            // makeDataImportCommand.
            NamedList<Object> resp = makeDataImportCommand(core, "full-import", server, false);
        
            String status;
        
            // poll till completed
            boolean finished = false;
            do {
                if (finished)
                    break;
            
                // Sleeping before every status request gives the import time to start.
                haveARest(checkInterval);
            
                // Each poll also goes through the status message scan, so a failed import surfaces
                // here as a SolrException and ends the wait.
                resp = makeDataImportCommand(core, "status", server, false);
            
                // The loop ends once status equals idle, ignoring case; any other value, e.g.
                // busy, means another sleep and poll.
                status = resp.get(STATUS).toString();
                if ( LOGGER.isLoggable( Level.INFO ) ) LOGGER.log( Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] { core, status } );
            } while (!IDLE_STATUS.equalsIgnoreCase(status));
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Sleeps for checkInterval milliseconds; an InterruptedException is logged at FINEST and not
     * rethrown, so the caller's poll loop goes on.
     */
    private static void haveARest(long checkInterval) {
        String METHODNAME ="haveARest()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        try {
      Thread.sleep(checkInterval);
    } catch (InterruptedException e) {
      LOGGER.log( Level.FINEST, "CWFDIH0011", new Object[] {e} );
    }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Runs a select query through SearchQueryHelper, passing POST as the method, and returns its
     * response.
     */
    public static QueryResponse querySolrIndex(SolrServer server, String query) throws SolrServerException {
        String METHODNAME ="querySolrIndex(SolrServer, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, query);
        }
        
        SolrQuery selectQuery = new SolrQuery();
        // A null query becomes a small probe: match-all, one row from offset 0, with highlighting,
        // faceting, debug info and scores off.
        if(query == null){
            selectQuery.setQuery("*:*");
            selectQuery.setStart(0);
            selectQuery.setRows(1);
            selectQuery.setHighlight(false);
            selectQuery.setFacet(false);
            selectQuery.setShowDebugInfo(false);
            selectQuery.setIncludeScore(false);
        }
        else{
            // A given query sets only the query text; other settings keep their SolrQuery
            // defaults.
            selectQuery.setQuery(query);
        }
        QueryResponse qr = SearchQueryHelper.query(server, selectQuery, SolrRequest.METHOD.POST, 0, 0);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return qr;
    }
    
    /**
     * Sends one parameter to a core's update handler and checks the response header; command names
     * the parameter and commandValue gives its value.
     */
    public static NamedList<Object> makeUpdateCommand(String core, String command,String commandValue, SolrServer server, boolean isEmbeddedServer) throws SolrServerException, IOException {
        String METHODNAME ="makeUpdateCommand(String core, String command,String commandValue, SolrServer server, boolean isEmbeddedServer)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{core, command,commandValue, server, isEmbeddedServer});
        }
        
        UpdateRequest update = null;
        // Path is /core/update, e.g. /CatalogEntry/update; an embedded server outside j2se mode
        // uses /update.
        String url = new StringBuilder("/").append(core).append("/update").toString();
        if(BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))){
            if(LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("url: ").append(url).toString());
            }
            update = new UpdateRequest(url);
            update.setMethod(SolrRequest.METHOD.GET);
        } else {
            if(isEmbeddedServer){
                //the core name is left out of the path for an embedded server
                update = new UpdateRequest("/update");
            } else{
                update = new UpdateRequest(url);
            }
            
            ModifiableSolrParams params = new ModifiableSolrParams();
            params.set("commit", new String[] {BOOLEAN_TRUE});
            params.set("optimize", new String[] {"false"});
            update.setParams(params);
            update.setMethod(SolrRequest.METHOD.GET); 
        }
        // setParam replaces any existing value, so outside j2se mode command optimize with value
        // true overrides the default optimize=false.
        if(command != null){
            update.setParam(command, commandValue);
        }
        NamedList<Object> result = null;
        if(server != null){
            UpdateResponse resp = update.process(server);
            result = resp.getResponse();
            @SuppressWarnings("unchecked")
			SimpleOrderedMap responseHeader = (SimpleOrderedMap) result.get(RESPONSE_HEADER); 
            Integer status = (Integer) responseHeader.get(STATUS);
          
            // Success requires the header status to be exactly 0; a missing or non-zero status
            // throws SolrException naming the core-qualified path.
            if(status == null || status.intValue() != 0){
                throw new SolrException(SolrException.ErrorCode.BAD_REQUEST, new StringBuilder(url).append(" ").append(INDEXING_FAILED).toString());
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME,result);
        }
        return result;
    }
    
    /**
     * Creates a core from instanceDir, treating an already existing core as success so repeated
     * calls are harmless; does nothing if any argument is null.
     */
    public static void createCore(String coreName, String instanceDir,SolrServer server) throws SolrServerException, IOException{
        String METHODNAME ="createCore(String coreName, String instanceDir,SolrServer server)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{coreName, instanceDir,server});
        }
        if(coreName != null && instanceDir != null && server != null){
            try {
                CoreAdminRequest.createCore(coreName, instanceDir, server);
            } catch (HttpSolrServer.RemoteSolrException e) {
                String message = e.getLocalizedMessage(); 
                // Only remote errors whose message contains the already-exists text are logged and
                // dropped; other remote errors are printed and rethrown, and SolrServerException
                // or IOException pass straight through.
                if(message.contains(CORE_ALREADY_EXISTS)){
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, message);
                }
                else {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("error creating core : ").append(coreName).toString());
                    e.printStackTrace();
                    throw e;
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Unloads a core, treating a missing core as success; does nothing when the name or the server
     * is null.
     */
    public static void unloadCore(String coreName, SolrServer server) throws SolrServerException, IOException{
        String METHODNAME ="unloadCore(String coreName, SolrServer server)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{coreName, server});
        }
        if(coreName != null && server != null){
            try {
                CoreAdminRequest.unloadCore(coreName, server);
            } catch (HttpSolrServer.RemoteSolrException e) {
                String message = e.getLocalizedMessage(); 
                // Same pattern as createCore: the no-such-core text is logged, and any other
                // remote error is printed and rethrown.
                if(message.contains(NO_SUCH_CORE_EXISTS)){
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, message);
                }
                else {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("error unloading core : ").append(coreName).toString());
                    e.printStackTrace();
                    throw e;
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Merges into coreName both other cores and raw index directories in one core admin request; a
     * null server makes it a no-op.
     */
    public static void mergeCores(SolrServer server, String coreName, String[] sourceCores, String[] indexDirs) throws SolrServerException, IOException {
        String METHODNAME ="mergeCores(SolrServer server, String coreName, String[] sourceCores, String[] indexDirs)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{server, coreName, sourceCores, indexDirs});
        }
        
        // Null arrays are replaced with empty ones so either source list may be omitted.
        if(sourceCores == null){
            sourceCores = new String[]{};
        }
        
        if(indexDirs == null){
            indexDirs = new String[]{};
        }
        
        if (server != null) {
             CoreAdminRequest.mergeIndexes(coreName, indexDirs, sourceCores, server);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
