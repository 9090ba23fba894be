/*
 * Keeps one registry object per Solr core name in a static concurrent map; getInstance creates
 * entries lazily and shutdown removes them. When an instance is built, it reads the core's latest
 * schema once and caches the schema's field names and unique key field; getFieldNames and
 * getKeyFieldName then return those cached values. getServer fetches a SolrServer for the core on
 * its first call and caches it. getAllFieldNames and getIndexMetaData open the core each time they
 * are called, query it through the Luke admin handler or the current searcher, and release what
 * they opened in finally blocks. After shutdown the instance's cached name, field list and key
 * field are null.
 */
package com.ibm.commerce.foundation.internal.server.services.indexload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadSystemException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.FieldInfos;
import org.apache.lucene.store.Directory;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.apache.solr.core.SolrCore;
import org.apache.solr.core.SolrInfoMBean;
import org.apache.solr.handler.admin.LukeRequestHandler;
import org.apache.solr.request.LocalSolrQueryRequest;
import org.apache.solr.response.SolrQueryResponse;
import org.apache.solr.schema.IndexSchema;
import org.apache.solr.schema.SchemaField;
import org.apache.solr.search.SolrIndexSearcher;
import org.apache.solr.util.RefCounted;
import org.xml.sax.SAXException;

/**
 * Solr Index Load Configuration Registry.  Retrieve singleton instances of the Index Load Configuration and associated data on per core basis.
 * 
 * <br/><br/>
 */
public class SolrIndexLoadConfigurationRegistry 
{    
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    private static final Logger LOGGER = LoggingHelper.getLogger(com.ibm.commerce.foundation.internal.server.services.indexload.config.SolrIndexLoadConfigurationRegistry.class);
    private static final String CLASSNAME = SolrIndexLoadConfigurationRegistry.class.getName();

    private static final String CONFIG_FOUNDATION_COMPONENT_ID = "com.ibm.commerce.foundation";

    /**
     * Keyed by core name. Because the map is concurrent, the first lookup in getInstance and
     * shutdown can run without a lock; creating and removing entries synchronizes on this map
     * object.
     */
    private static Map<String, SolrIndexLoadConfigurationRegistry> iIndexLoadConfigurationRegistry = new ConcurrentHashMap<String, SolrIndexLoadConfigurationRegistry>();
    private String iCoreName = null;
    private SolrServer iSolrServer = null;
    /**
     * Snapshot of schema field names taken at construction. getFieldNames hands out this same
     * list, so shutdown's clear() empties it for any caller still holding it.
     */
    private List<String> iFieldNames = null;
    /**
     * Name of the schema's unique key field, captured once at construction.
     */
    private String iKeyFieldName = null;
       
    /**
     * Default constructor.
     * <br/><br/>
     */
    private SolrIndexLoadConfigurationRegistry()
    {        
    }

    /**
     * Constructor with coreName.
     * <br/><br/>
     * @param coreName name of the Solr core
     * @throws SolrIndexLoadSystemException 
     */
    private SolrIndexLoadConfigurationRegistry(String coreName) throws SolrIndexLoadSystemException
    {
        final String METHODNAME = "SolrIndexLoadConfigurationRegistry(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, coreName);
        }
        // The core name is stored first because the core lookup below and every later per-core
        // call read it from this field.
        iCoreName = coreName;

        SolrCore core = null;
        try {
            core = SolrSearchConfigurationRegistry.getInstance().getCoreContainer().getCore(iCoreName);
        } catch (IOException e) {
            // A failed lookup and a missing core both produce the same missing-core exception;
            // this branch also keeps the IOException as the cause.
            throw new SolrIndexLoadSystemException("_ERR_MISSING_CORE_NAME", null, CLASSNAME, METHODNAME, e);
        }
        
        if ( core == null )
        {
            throw new SolrIndexLoadSystemException("_ERR_MISSING_CORE_NAME", null, CLASSNAME, METHODNAME);
        }
        final IndexSchema indexSchema = core.getLatestSchema();
        final Map<String, SchemaField> schemaFields = indexSchema.getFields();
        // Field names come from the schema's declared fields, so they reflect the schema rather
        // than what is actually in the index.
        final Set<String> fieldNames = schemaFields.keySet();
        // The names are copied into a separate LinkedList, so clearing this list later does not
        // touch the schema's own map.
        iFieldNames = new LinkedList<String>();
        iFieldNames.addAll(fieldNames);
        iKeyFieldName = indexSchema.getUniqueKeyField().getName();
        
        if (LoggingHelper.isTraceEnabled(LOGGER)) 
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Detected static fields for core " + iCoreName + ": " + iFieldNames);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Get the instance of the index load configuration registry for a core.
     * 
     * @param coreName name of the Solr core
     * @return Instance of SolrIndexLoadConfigurationRegistry for the core.
     * @throws SolrIndexLoadSystemException
     */
    public static SolrIndexLoadConfigurationRegistry getInstance(String coreName) throws SolrIndexLoadSystemException
    {
        final String METHODNAME = "getInstance(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, coreName);
        }

        //check if instance already created
        SolrIndexLoadConfigurationRegistry indexLoadConfigurationRegistry = iIndexLoadConfigurationRegistry.get(coreName);
        if (indexLoadConfigurationRegistry == null)
        {
            synchronized(iIndexLoadConfigurationRegistry)
            {
                //don't allow it to be created twice
                indexLoadConfigurationRegistry = iIndexLoadConfigurationRegistry.get(coreName);
                if (indexLoadConfigurationRegistry == null)
                {                    
                    indexLoadConfigurationRegistry = new SolrIndexLoadConfigurationRegistry(coreName);
                    iIndexLoadConfigurationRegistry.put(coreName, indexLoadConfigurationRegistry);
                    
                    if (LoggingHelper.isTraceEnabled(LOGGER)) 
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Registered SolrIndexLoadConfigurationRegistry for core " + coreName + " successfully");
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, indexLoadConfigurationRegistry);
        }
        return indexLoadConfigurationRegistry;
    }
    
    /**
     * Call on shut down to destroy the registry instance of a core and all associated properties
     * 
     * <br/><br/>
     * @param coreName name of the Solr core
     */
    public static void shutdown(String coreName)
    {
        final String METHODNAME = "shutdown(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, coreName);
        }
        
        // An unknown or already removed core name is ignored, and the method just returns.
        SolrIndexLoadConfigurationRegistry indexLoadConfigurationRegistry = iIndexLoadConfigurationRegistry.get(coreName);
        if (indexLoadConfigurationRegistry != null)
        {
            synchronized(iIndexLoadConfigurationRegistry)
            {
                // The fields are reset while the map lock is held, so an instance cannot be
                // created or removed concurrently during the reset. A caller still holding this
                // object will afterwards get null from getKeyFieldName and getFieldNames.
                indexLoadConfigurationRegistry.iCoreName = null;
                // The list is cleared before the reference is dropped, so any list previously
                // returned by getFieldNames is seen as empty.
                indexLoadConfigurationRegistry.iFieldNames.clear();
                indexLoadConfigurationRegistry.iFieldNames = null;
                indexLoadConfigurationRegistry.iKeyFieldName = null;
                
                // Once the entry is removed, the next getInstance call for this core builds a
                // fresh instance that rereads the current schema.
                iIndexLoadConfigurationRegistry.remove(coreName);

                if (LoggingHelper.isTraceEnabled(LOGGER)) 
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "De-registered SolrIndexLoadConfigurationRegistry for core " + coreName);
                }
            }        
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return;
    }

    /**
     * Get a SolrServer instance for the core.
     * 
     * @return SolrServer    
     * @throws SolrIndexLoadSystemException
     */
    public SolrServer getServer() throws SolrIndexLoadSystemException
    {
        final String METHODNAME = "getServer()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The server is fetched on the first call and cached in the field; later calls return the
        // same object without asking the search registry again.
        if ( iSolrServer == null )
        {
            try {
                iSolrServer = SolrSearchConfigurationRegistry.getInstance().getServer(iCoreName);
            } catch (IOException e) {
                // Each failure type maps to its own message key, with the cause's message as the
                // only argument and the original exception kept as the cause.
                throw new SolrIndexLoadSystemException("CWFSIL0004", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
            } catch (ParserConfigurationException e) {
                throw new SolrIndexLoadSystemException("CWFSIL0019", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
            } catch (SAXException e) {
                throw new SolrIndexLoadSystemException("CWFSIL0020", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iSolrServer);
        }
        return iSolrServer;
    }

    /**
     * Get key field name.
     * 
     * @return String key field name.
     */
    public String getKeyFieldName()
    {
        final String METHODNAME = "getKeyFieldName()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iKeyFieldName);
        }
        // Returns the value captured at construction; it is not reread if the schema changes.
        return iKeyFieldName;
    }
    
    /**
     * Get list of field names.
     * 
     * @return List<String> field names.
     */
    public List<String> getFieldNames()
    {
        final String METHODNAME = "getFieldNames()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iFieldNames);
        }
        // Returns the cached list itself rather than a copy, so changes made by a caller affect
        // every later caller.
        return iFieldNames;
    }
    
    /**
     * Get list of all field names.
     * 
     * @return List<String> field names.
     * @throws SolrIndexLoadSystemException
     */
    public List<String> getAllFieldNames() throws SolrIndexLoadSystemException
    {
        final String METHODNAME = "getAllFieldNames()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Unlike getFieldNames, this builds a new list on every call from what the Luke handler
        // reports about the live index, not from the schema snapshot.
        List<String> dynamicFields = new ArrayList<String>();
        SolrCore core = null;
        LocalSolrQueryRequest request = null;
        try
        {
            core = SolrSearchConfigurationRegistry.getInstance().getCoreContainer().getCore(iCoreName);

            Map<String,SolrInfoMBean> infoRegistry = core.getInfoRegistry();
            // The handler is looked up by the "/admin/luke" registry path and cast directly, so
            // the code relies on that path holding a LukeRequestHandler.
            LukeRequestHandler handler = (LukeRequestHandler) infoRegistry.get("/admin/luke");

            // An empty parameter set makes the handler run with its default settings.
            request = new LocalSolrQueryRequest( core, new ModifiableSolrParams() );
            SolrQueryResponse response = new SolrQueryResponse();
            handler.handleRequest(request, response);

            NamedList list = response.getValues();

            // Every "fields" entry in the response is a map keyed by field name. Only the keys are
            // collected: per-field details are dropped, and names are appended in response order
            // without removing duplicates.
            for (Object object : list.getAll("fields"))
            {
                SimpleOrderedMap map = (SimpleOrderedMap)object;

                Iterator<Map.Entry<String,Object>> entries = map.iterator();
                while (entries.hasNext()) 
                {
                    Map.Entry<String,Object> entry = entries.next();
                    dynamicFields.add(entry.getKey());
                }    
            }
        } catch (IOException e) {
            // Only IOException is wrapped here; runtime failures such as a failed cast propagate,
            // but the finally block still runs.
            throw new SolrIndexLoadSystemException("CWFSIL0004", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
        } finally {
            // The request is closed before the core it was built on, and the null checks cover a
            // failure that happens before either is assigned.
            if( request != null ) {
              request.close();
            }
            if( core != null ) {
              core.close();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, dynamicFields);
        }        
        return dynamicFields;
    }

    /**
     * Get map of all index meta data used for Solr core.
     * 
     * @return Map<String,String> meta data map.
     * @throws SolrIndexLoadSystemException
     */
    public Map<String,String> getIndexMetaData() throws SolrIndexLoadSystemException
    {
        final String METHODNAME = "getIndexMetaData()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Every value is stored as a string under one of eight fixed keys.
        Map<String,String> metaData = new HashMap<String,String>();

        RefCounted<SolrIndexSearcher> refCounted = null;
        SolrCore core = null;

        try {
            core = SolrSearchConfigurationRegistry.getInstance().getCoreContainer().getCore(iCoreName);

            // Hold a reference to the searcher while reading index statistics.
            refCounted = core.getSearcher();
            // The reader, schema fields and field infos all come from this one searcher (except
            // the schema, taken from the core), so the counts below describe the same index
            // snapshot.
            final SolrIndexSearcher searcher = refCounted.get();
            final DirectoryReader reader = searcher.getIndexReader();
            final Map<String,SchemaField> staticFields = core.getLatestSchema().getFields();
            final FieldInfos fieldInfos = searcher.getAtomicReader().getFieldInfos();

            //process locally and populate return map            
            Integer totalDocuments =  reader.numDocs();
            Integer maximumDocument =  reader.maxDoc();
            // Deleted documents are the slots still counted by maxDoc but no longer live. For
            // example, maxDoc 120 and numDocs 100 give 20.
            Integer deletedDocuments = maximumDocument - totalDocuments;
            // The segment count is the number of leaf readers under the top-level reader.
            Integer segmentCount = reader.leaves().size();
            Integer totalStaticFields = staticFields.size();
            // Dynamic fields are estimated as all fields in the index minus the schema's declared
            // fields. For example, 40 index fields and 30 schema fields give 10.
            Integer totalDynamicFields = fieldInfos.size() - totalStaticFields;
            Long version = reader.getVersion();
            Directory directory = reader.directory();
            String[] files = directory.listAll();
            Long totalSize = new Long(0);

            // Adds up the length in bytes of every file listed in the index directory.
            for (String file : files) {
                totalSize += directory.fileLength(file);
            }

            // The estimate goes negative when the schema declares fields that no document uses,
            // such as 25 index fields against 30 schema fields giving -5, so it is clamped to 0.
            if (totalDynamicFields < 0)
            {
                totalDynamicFields = 0;
            }
            
            metaData.put("numDocs", totalDocuments.toString());
            metaData.put("maxDoc", maximumDocument.toString());
            metaData.put("deletedDocs", deletedDocuments.toString());
            metaData.put("version", version.toString());
            metaData.put("segmentCount", segmentCount.toString());
            // The division is done on the long before conversion to Double, so the size is whole
            // decimal megabytes with the fraction dropped. For example, 2,750,000 bytes becomes
            // "2.0".
            metaData.put("directorySize", Double.valueOf(totalSize/1000000).toString());
            metaData.put("staticFields", totalStaticFields.toString());
            metaData.put("dynamicFields", totalDynamicFields.toString());            
        }
        catch (IOException e) {
            throw new SolrIndexLoadSystemException("CWFSIL0004", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
        } finally {
            // Always decrement the counter.
            if( refCounted != null ) {
              // decref releases the searcher reference taken by getSearcher, and the core is
              // closed after it because the searcher was obtained through that core.
              refCounted.decref();
            }
            if( core != null ) {
              core.close();
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, metaData);
        }
        return metaData;

    }

}
