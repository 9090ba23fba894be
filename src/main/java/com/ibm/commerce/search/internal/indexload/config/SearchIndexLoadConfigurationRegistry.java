/*
 * Builds and holds the index-load configuration for each Solr core. A static concurrent map hands
 * out one registry per core name, plus one global instance. Each instance records the core's
 * schema field names and unique key at construction, and later fetches the client, schema and
 * index writer on first use. initialize validates and parses the main data-load XML into a root
 * ConfigProperties covering data source, writer, extensions and load order. It then loads each
 * load item's business-object XML, creates that item's data loader and registers its summary and
 * error reports. getBatchService relies on the root properties that initialize fills in.
 */
package com.ibm.commerce.search.internal.indexload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.SearchIndexLoadConstants;
import com.ibm.commerce.search.indexload.loader.IndexLoadDataLoader;
import com.ibm.commerce.search.indexload.loader.SearchIndexLoadQueryLoader;
import com.ibm.commerce.search.indexload.writer.IndexLoadBatchService;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.SearchIndexLoadEnvironment;
import com.ibm.commerce.search.internal.indexload.builder.SearchIndexLoadObjectBuilder;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadSystemException;
import com.ibm.commerce.search.internal.indexload.processor.SearchIndexLoadProcessor;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemErrorReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportManager;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;
import com.ibm.commerce.search.internal.indexload.writer.SearchIndexLoadDataWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.FieldInfo;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.Directory;
import org.apache.lucene.util.Version;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.util.DOMUtil;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.apache.solr.core.SolrConfig;
import org.apache.solr.core.SolrCore;
import org.apache.solr.core.SolrInfoMBean;
import org.apache.solr.handler.admin.LukeRequestHandler;
import org.apache.solr.request.LocalSolrQueryRequest;
import org.apache.solr.response.SolrQueryResponse;
import org.apache.solr.schema.IndexSchema;
import org.apache.solr.schema.SchemaField;
import org.apache.solr.search.SolrIndexSearcher;
import org.apache.solr.util.RefCounted;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Both constructors are private, so instances come only from the two getInstance factories.
 * Per-instance state is filled by the constructor, by initialize, or on first call of the lazy
 * getters.
 */
public class SearchIndexLoadConfigurationRegistry {
  private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  private static final Logger LOGGER = LoggingHelper
      .getLogger(SearchIndexLoadConfigurationRegistry.class);

  private static final String CLASSNAME = SearchIndexLoadConfigurationRegistry.class
      .getName();

  /**
   * Schema names for the two XML shapes, the main data-load file and the per-item business-object
   * file. xmlIsValid looks each one up as a class-loader resource under "xsd/".
   */
  private static final String INDEXLOAD_XSD = "wc-indexload.xsd";

  private static final String INDEXLOAD_ITEM_XSD = "wc-indexload-item.xsd";

  /**
   * Shared by every caller and keyed by core name; the no-arg getInstance uses CLASSNAME as its
   * key. All creation and removal runs inside a block synchronized on this map.
   */
  private static Map<String, SearchIndexLoadConfigurationRegistry> iIndexLoadConfigurationRegistry = new ConcurrentHashMap<String, SearchIndexLoadConfigurationRegistry>();

  /**
   * Refers to the same map object as the root properties' load-item map; populateLoadOrder assigns
   * it when a LoadOrder element is parsed. It stays null until then.
   */
  private Map<String, LoadItemProperties> iLoadItemPropertiesMap = null;

  /**
   * A fresh object is created by every initIndexLoadConfiguration call, so a second initialize
   * starts from empty root properties.
   */
  private ConfigProperties iConfigPropertiesRoot = null;

  /**
   * Base directory for relative fileName and location attributes. initBusinessObjectConfiguration
   * assigns it, and initialize calls that after initIndexLoadConfiguration. Anything resolved
   * during the first pass therefore sees null, or the path from an earlier initialize.
   */
  private String iBusinessObjectFilePath = null;

  private IndexLoadBatchService iBatchService = null;

  private String iCoreName = null;

  private SolrClient iSolrClient = null;

  private IndexSchema iIndexSchema = null;

  /**
   * Taken from the core's SolrCoreState on the first getIndexWriter call. The same reference is
   * then returned to every later caller of this instance.
   */
  private RefCounted<IndexWriter> iIndexWriter = null;

  /**
   * A snapshot of the schema's field names taken when the registry was built. Schema changes made
   * after that are not reflected, and shutdown clears it and sets it to null.
   */
  private List<String> iFieldNames = null;

  private String iKeyFieldName = null;

  /**
   * Starts at -1 and changes only through setIndexingStatus. This class stores it for callers and
   * never interprets it.
   */
  private int iIndexingStatus = -1;

  /**
   * Used only for the global instance. Its core name, field names and key field stay null, so the
   * constructor's core-based setup never runs for it.
   */
  private SearchIndexLoadConfigurationRegistry() {
  }

  /**
   * Fails before the instance exists when the core name is unknown. In that case getInstance
   * stores nothing, and the next call with the same name tries again.
   */
  private SearchIndexLoadConfigurationRegistry(String coreName)
      throws SearchIndexLoadSystemException {
    String METHODNAME = "SearchIndexLoadConfigurationRegistry(String)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, coreName);
    }

    this.iCoreName = coreName;

    // A missing core is the only checked failure here. The exception carries the core name as its
    // message parameter.
    SolrCore core = SearchConfigurationRegistry.getInstance()
        .getCore(this.iCoreName);
    if (core == null) {
      throw new SearchIndexLoadSystemException("_ERR_INVALID_CORE_NAME",
          new Object[] { this.iCoreName }, CLASSNAME, METHODNAME);
    }

    IndexSchema indexSchema = core.getLatestSchema();

    Map<String, SchemaField> schemaFields = indexSchema.getFields();

    Set<String> fieldNames = schemaFields.keySet();

    // The key set is copied into a separate LinkedList. Later clearing or editing of this list
    // therefore does not touch the schema's own field map.
    this.iFieldNames = new LinkedList<String>();
    this.iFieldNames.addAll(fieldNames);

    // Taken from the schema's uniqueKey declaration at the same moment as the field list, so the
    // two always describe the same schema version.
    this.iKeyFieldName = indexSchema.getUniqueKeyField().getName();

    if (LoggingHelper.isTraceEnabled(LOGGER)) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
          "Detected static fields for core " + this.iCoreName + ": "
              + this.iFieldNames);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Get a singleton instance of this class.
   * 
   * @return Returns a singleton instance of this class.
   * 
   * @exception SearchIndexLoadSystemException
   *              if an unexpected error occurs during retrieval of the
   *              configuration registry.
   */
  public static SearchIndexLoadConfigurationRegistry getInstance()
      throws SearchIndexLoadSystemException {
    String METHODNAME = "getInstance()";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // First lookup without the lock so the common case does no locking. The lookup is repeated
    // inside the lock, so two threads that both miss still create just one global instance.
    SearchIndexLoadConfigurationRegistry indexLoadConfigurationRegistry = iIndexLoadConfigurationRegistry
        .get(CLASSNAME);

    if (indexLoadConfigurationRegistry == null) {
      // The lock is on the shared map itself, which is the same monitor used by the per-core
      // factory and by shutdown.
      synchronized (iIndexLoadConfigurationRegistry) {
        indexLoadConfigurationRegistry = iIndexLoadConfigurationRegistry
            .get(CLASSNAME);
        if (indexLoadConfigurationRegistry == null) {
          indexLoadConfigurationRegistry = new SearchIndexLoadConfigurationRegistry();

          iIndexLoadConfigurationRegistry.put(CLASSNAME,
              indexLoadConfigurationRegistry);

          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                METHODNAME,
                "Registered Global SearchIndexLoadConfigurationRegistry successfully");
          }
        }
      }
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, indexLoadConfigurationRegistry);
    }

    return indexLoadConfigurationRegistry;
  }

  /**
   * Get a singleton instance of this class.
   * 
   * @param coreName
   *          The name of Solr core to be determine if already pre-registered or
   *          register a Solr core to registry map.
   * @return Returns a singleton instance of this class.
   * 
   * @exception SearchIndexLoadSystemException
   *              if an unexpected error occurs during retrieval of the
   *              configuration registry.
   */
  public static SearchIndexLoadConfigurationRegistry getInstance(
      String coreName) throws SearchIndexLoadSystemException {
    String METHODNAME = "getInstance(String)";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME, coreName);
    }

    // ConcurrentHashMap rejects null keys, so a null coreName fails here with a
    // NullPointerException before any lock is taken.
    SearchIndexLoadConfigurationRegistry indexLoadConfigurationRegistry = iIndexLoadConfigurationRegistry
        .get(coreName);

    if (indexLoadConfigurationRegistry == null) {
      synchronized (iIndexLoadConfigurationRegistry) {
        indexLoadConfigurationRegistry = iIndexLoadConfigurationRegistry
            .get(coreName);
        if (indexLoadConfigurationRegistry == null) {
          // If the constructor throws, nothing is put into the map and the exception passes to the
          // caller.
          indexLoadConfigurationRegistry = new SearchIndexLoadConfigurationRegistry(
              coreName);

          iIndexLoadConfigurationRegistry.put(coreName,
              indexLoadConfigurationRegistry);

          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                METHODNAME,
                "Registered SearchIndexLoadConfigurationRegistry for core "
                    + coreName + " successfully");
          }
        }
      }
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, indexLoadConfigurationRegistry);
    }

    return indexLoadConfigurationRegistry;
  }

  /**
   * Initialize the SearchDataLoader tool.
   * 
   * @param dataloadConfigFile
   *          The full path of the configuration XML file.
   * @param logDirectory
   *          The full path of the log directory.
   */
  public void initialize(String dataloadConfigFile, String logDirectory) {
    String METHODNAME = "initialize(String, String)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataloadConfigFile,
          logDirectory });
    }

    // Runs before any configuration parsing, so the report manager already has an error-report
    // path when later steps fail or create reports.
    determineErrorLogPath(logDirectory);

    Node root = loadXML(dataloadConfigFile, INDEXLOAD_XSD);

    // Must precede initBusinessObjectConfiguration, which walks the load-item map and reads root
    // properties this step fills in.
    initIndexLoadConfiguration(root, dataloadConfigFile);
    initBusinessObjectConfiguration();

    logIndexLoadConfiguration();

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }

  /**
   * De-registers the configuration registry of the given core.
   */
  public static void shutdown(String coreName) {
    String METHODNAME = "shutdown(String)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, coreName);
    }

    SearchIndexLoadConfigurationRegistry indexLoadConfigurationRegistry = iIndexLoadConfigurationRegistry
        .get(coreName);

    if (indexLoadConfigurationRegistry != null) {
      synchronized (iIndexLoadConfigurationRegistry) {
        // The fields are reset inside the same lock used for creation, so a concurrent getInstance
        // cannot register a new instance halfway through this teardown.
        indexLoadConfigurationRegistry.iCoreName = null;

        indexLoadConfigurationRegistry.iFieldNames.clear();
        indexLoadConfigurationRegistry.iFieldNames = null;

        indexLoadConfigurationRegistry.iKeyFieldName = null;

        iIndexLoadConfigurationRegistry.remove(coreName);

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
              METHODNAME,
              "De-registered SearchIndexLoadConfigurationRegistry for core "
                  + coreName);
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * return the the Solr client connection that the data loader can use.
   * 
   * @return The Solr client related with this core
   */
  public SolrClient getServer() throws SearchIndexLoadSystemException {
    String METHODNAME = "getServer()";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    if (this.iSolrClient == null) {
      this.iSolrClient = SearchConfigurationRegistry.getInstance().getServer(
          this.iCoreName);
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, this.iSolrClient);
    }
    return this.iSolrClient;
  }

  /**
   * return the the name of the key field in Solr document.
   * 
   * @return The name of the key field.
   */
  public String getKeyFieldName() {
    String METHODNAME = "getKeyFieldName()";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, this.iKeyFieldName);
    }

    return this.iKeyFieldName;
  }

  /**
   * Return the the fields names of Solr document
   * 
   * @return List of fields names
   */
  public List<String> getFieldNames() {
    String METHODNAME = "getFieldNames()";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, this.iFieldNames);
    }

    return this.iFieldNames;
  }

  /**
   * Lists fields that actually occur in the index, dynamic ones included, by running the core's
   * Luke handler locally with no parameters. It collects the keys of each "fields" section in
   * response order. For example, an index holding documents with id, name and price_USD gives [id,
   * name, price_USD].
   */
  public List<String> getAllFieldNames() throws SearchIndexLoadSystemException {
    String METHODNAME = "getAllFieldNames()";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    List<String> dynamicFields = new ArrayList<String>();

    // Obtain Solr core
    SolrCore core = SearchConfigurationRegistry.getInstance().getCore(
        this.iCoreName);
    Map<String, SolrInfoMBean> infoRegistry = core.getInfoRegistry();
    // Fetched from the core's info registry under the path "/admin/luke" and cast to
    // LukeRequestHandler.
    LukeRequestHandler handler = (LukeRequestHandler) infoRegistry
        .get("/admin/luke");
    LocalSolrQueryRequest request = new LocalSolrQueryRequest(core,
        new ModifiableSolrParams());
    SolrQueryResponse response = new SolrQueryResponse();
    // The local request is closed in finally, so it is released even when the handler throws.
    try {
      handler.handleRequest(request, response);
    } finally {
      request.close();
    }
    NamedList list = response.getValues();
    // getAll returns every "fields" entry. Each one is a SimpleOrderedMap whose keys are field
    // names, so only the keys are kept.
    for (Object object : list.getAll("fields")) {
      SimpleOrderedMap map = (SimpleOrderedMap) object;
      Iterator<Map.Entry<String, Object>> entries = map.iterator();
      while (entries.hasNext()) {
        Map.Entry<String, Object> entry = entries.next();
        dynamicFields.add(entry.getKey());
      }
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, dynamicFields);
    }

    return dynamicFields;
  }

  /**
   * Collects index statistics and configuration as strings. On an IOException it logs a warning
   * and returns whatever entries were added before the failure, or an empty map if none were.
   */
  public Map<String, String> getIndexMetaData()
      throws SearchIndexLoadSystemException {
    String METHODNAME = "getIndexMetaData()";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    Map<String, String> metaData = new HashMap<String, String>();

    RefCounted<SolrIndexSearcher> refCounted = null;

    try {
      SolrCore core = SearchConfigurationRegistry.getInstance().getCore(
          this.iCoreName);
      // Takes a reference on the current searcher. The finally block must release it, or the
      // searcher would stay pinned after this call.
      refCounted = core.getSearcher();

      // The raw attribute maps of the three cache elements in solrconfig are reported with their
      // toString form.
      Map documentCacheMap = (Map) DOMUtil.toMap(core.getSolrConfig().getNode("query/documentCache", true).getAttributes());
      Map filterCacheMap = (Map) DOMUtil.toMap(core.getSolrConfig().getNode("query/filterCache", true).getAttributes());
      Map queryResultCacheMap = (Map) DOMUtil.toMap(core.getSolrConfig().getNode("query/queryResultCache", true).getAttributes());

      SolrIndexSearcher searcher = refCounted.get();
      DirectoryReader directoryReader = searcher.getIndexReader();
      IndexSchema schema = core.getLatestSchema();

      Integer totalStaticFields = Integer.valueOf(0);
      Integer totalDynamicFields = Integer.valueOf(0);

      // Each field present in the index is counted once, as dynamic when the schema treats the
      // name as matching a dynamic-field pattern and as static otherwise.
      for (FieldInfo fieldInfo : searcher.getAtomicReader().getFieldInfos()) {
        String fieldName = fieldInfo.name;
        if (schema.isDynamicField(fieldName)) {
          totalDynamicFields = Integer.valueOf(totalDynamicFields.intValue() + 1);
        } else {
          totalStaticFields = Integer.valueOf(totalStaticFields.intValue() + 1);
        }
      }

      Integer totalDocuments = Integer.valueOf(directoryReader.numDocs());
      Integer maximumDocument = Integer.valueOf(directoryReader.maxDoc());
      // Deleted documents are derived as maxDoc minus numDocs. For example, maxDoc 120 and numDocs
      // 100 give 20 deleted.
      Integer deletedDocuments = Integer.valueOf(maximumDocument.intValue()
          - totalDocuments.intValue());

      // One leaf reader per index segment, so the size of leaves() is the segment count.
      Integer segmentCount = Integer.valueOf(directoryReader.leaves().size());

      Long version = Long.valueOf(directoryReader.getVersion());

      // The generation of the commit that this reader was opened on.
      Long generation = Long.valueOf(directoryReader.getIndexCommit()
          .getGeneration());

      Directory directory = directoryReader.directory();
      Long totalSize = Long.valueOf(0L);
      // Sums the byte length of every file in the index directory. A RuntimeException stops the
      // sum, is logged, and the partial total is still reported.
      try {
        String[] files = directory.listAll();
        for (String file : files) {
          totalSize = Long.valueOf(totalSize.longValue()
              + directory.fileLength(file));
        }
      } catch (RuntimeException e) {
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
        }
      }

      if (totalDynamicFields.intValue() < 0) {
        totalDynamicFields = Integer.valueOf(0);
      }

      SolrConfig solrConfig = core.getSolrConfig();
      Double ramBufferSizeMB = Double
          .valueOf(solrConfig.indexConfig.ramBufferSizeMB);
      Integer maxBufferedDocs = Integer
          .valueOf(solrConfig.indexConfig.maxBufferedDocs);
      String mergeFactoryClass = solrConfig.indexConfig.mergePolicyInfo == null ? null : solrConfig.indexConfig.mergePolicyInfo.className;
      String lockType = solrConfig.indexConfig.lockType;
      Version luceneVersion = solrConfig.indexConfig.luceneVersion;

      String dataDirectory = core.getDataDir();

      metaData.put("ramBufferSizeMB", ramBufferSizeMB.toString());
      metaData.put("maxBufferedDocs", maxBufferedDocs.toString());
      metaData.put("mergeFactoryClass", mergeFactoryClass);
      metaData.put("lockType", lockType);
      metaData.put("luceneVersion", luceneVersion.toString());
      metaData.put("directoryPath", dataDirectory);
      metaData.put("numDocs", totalDocuments.toString());
      metaData.put("maxDoc", maximumDocument.toString());
      metaData.put("deletedDocs", deletedDocuments.toString());
      metaData.put("version", version.toString());
      metaData.put("generation", generation.toString());
      metaData.put("segmentCount", segmentCount.toString());
      // Bytes are divided by 1E06 and formatted to three decimals, so 2,500,000 bytes become
      // "2.500". String.format uses the default locale, which sets the decimal separator.
      metaData.put("directorySize",
          String.format("%.3f", Double.valueOf(totalSize.doubleValue() / 1E06)));
      metaData.put("staticFields", totalStaticFields.toString());
      metaData.put("dynamicFields", totalDynamicFields.toString());
      metaData.put("documentCache", documentCacheMap.toString());
      metaData.put("filterCache", filterCacheMap.toString());
      metaData.put("queryResultCache", queryResultCacheMap.toString());

    } catch (IOException e) {
      // The failure is logged only when trace is enabled and is not rethrown, so the caller gets a
      // partial map instead of an exception.
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
      }
    } finally {
      // Releases the reference taken by getSearcher. It is skipped only when no searcher was
      // acquired.
      if (refCounted != null) {
        refCounted.decref();
      }
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, metaData);
    }

    return metaData;
  }

  /**
   * Fetched once and cached for the life of this registry instance. An IOException from the core
   * state is wrapped in SearchIndexLoadSystemException with the original as its cause.
   */
  public RefCounted<IndexWriter> getIndexWriter()
      throws SearchIndexLoadSystemException {
    String METHODNAME = "getIndexWriter()";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // If the core is missing, the field stays null and null is returned. The next call then tries
    // again.
    if (this.iIndexWriter == null) {
      try {

        SolrCore core = SearchConfigurationRegistry.getInstance().getCore(
            this.iCoreName);
        if (core != null) {
          this.iIndexWriter = core.getSolrCoreState().getIndexWriter(core);
        }
      } catch (IOException e) {
        throw new SearchIndexLoadSystemException(
            "CWFSIL0004",
            new Object[] { e.getMessage() },
            CLASSNAME,
            METHODNAME,
            e);
      }
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, this.iIndexWriter);
    }

    return this.iIndexWriter;
  }

  /**
   * The first non-null schema is cached. A schema loaded into the core later is not picked up by
   * this getter.
   */
  public IndexSchema getIndexSchema() throws SearchIndexLoadSystemException {
    String METHODNAME = "getIndexSchema()";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    if (this.iIndexSchema == null) {
      SolrCore core = SearchConfigurationRegistry.getInstance().getCore(
          this.iCoreName);
      if (core != null) {
        this.iIndexSchema = core.getLatestSchema();
      }
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, this.iIndexSchema);
    }

    return this.iIndexSchema;
  }

  /**
   * return the the batch service, creating and initializing it on first use.
   * 
   * @return The batch service that used by SearchIndexLoadWriter
   */
  public IndexLoadBatchService getBatchService() {
    String METHODNAME = "getBatchService()";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    if (this.iBatchService == null) {
      // Batch Service is not initiated, start to initiate it.
      String className = (String) this.iConfigPropertiesRoot.getPropertiesMap()
          .get("DataLoadBatchService");
      try {
        Class indexLoadBatchServiceClass = Class.forName(className);
        this.iBatchService = (IndexLoadBatchService) indexLoadBatchServiceClass
            .newInstance();

        this.iBatchService.setConfigProperties(this.iConfigPropertiesRoot);

        if (this.iBatchService != null) {
          String batchSizeString = this.iConfigPropertiesRoot
              .getProperty("BatchSize");
          // A missing BatchSize counts as 1. populateLoadOrder normally has already written a
          // normalized value under this key.
          int batchSize = 1;

          if (batchSizeString != null) {
            batchSizeString = batchSizeString.trim();
            try {
              batchSize = Integer.parseInt(batchSizeString);
            } catch (NumberFormatException ex) {
              throw new SearchIndexLoadException(ex);
            }
          }

          String coreName = this.iConfigPropertiesRoot.getProperty("coreName");
          this.iBatchService.setCoreName(coreName);
          this.iBatchService.init();

          // Batching is turned off only for a size of exactly 1. Size 100 turns it on, and so does
          // 0. The flag is set after init() has run.
          if (batchSize == 1) {
            this.iBatchService.setBatchEnabled(false);
          } else {
            this.iBatchService.setBatchEnabled(true);
          }
        }
      } catch (Exception e) {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, e);
        }

        // The NumberFormatException wrapper thrown above is caught here as well, so every failure
        // leaves this method under the same message key.
        throw new SearchIndexLoadException("CWFSIL0018", new String[] {
            className, e.getMessage() }, CLASSNAME, METHODNAME, e);
      }
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, this.iBatchService);
    }

    return this.iBatchService;

  }// end of getBatchService method

  public ConfigProperties getRootConfigurationProperties() {
    return this.iConfigPropertiesRoot;
  }

  /**
   * Returns the live map, which is null before a LoadOrder element has been parsed.
   */
  public Map<String, LoadItemProperties> getLoadItemProperties() {
    return this.iLoadItemPropertiesMap;
  }

  /**
   * Returns -1 until setIndexingStatus has been called.
   */
  public int getIndexingStatus() {
    return this.iIndexingStatus;
  }

  public void setIndexingStatus(int indexingStatus) {
    this.iIndexingStatus = indexingStatus;
  }

  /**
   * Resolves the directory that contains fileName. A path with no parent part falls back to the
   * working directory. For example, "conf/load.xml" gives the absolute path of "conf", while
   * "load.xml" gives the user.dir property.
   */
  private String getParentDirectoryAbsolutePath(String fileName)
      throws SearchIndexLoadException {
    String METHODNAME = "getParentDirectoryAbsolutePath(String)";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME, fileName);
    }

    File file = new File(fileName);

    // The file must exist before its parent is computed. Otherwise an exception is thrown whose
    // second message parameter is null.
    if (!file.exists()) {
      throw new SearchIndexLoadException("_ERR_FILE_NOT_FOUND", new Object[] {
          fileName, null }, CLASSNAME, METHODNAME);
    }

    String directoryAbsolutePath = null;

    File parentDirectory = file.getParentFile();

    // getParentFile is null for a bare name such as "load.xml", which is why the else branch uses
    // user.dir.
    if (parentDirectory != null) {
      directoryAbsolutePath = parentDirectory.getAbsolutePath();
      if (LOGGER.isLoggable(Level.FINEST)) {
        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Got the directory: "
            + directoryAbsolutePath);
      }
    } else {
      directoryAbsolutePath = System.getProperty("user.dir");
      if (LOGGER.isLoggable(Level.FINEST)) {
        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
            "Got the directory from system property 'user.dir: "
                + directoryAbsolutePath);
      }
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, directoryAbsolutePath);
    }

    return directoryAbsolutePath;

  }// end of getParentDirectoryAbsolutePath method

  /**
   * An absolute fileName is returned as is. A relative one is joined to parentDirectory, so
   * "/srv/cfg" and "item.xml" give "/srv/cfg/item.xml". A null parentDirectory makes File(String,
   * String) act like File(fileName), which resolves against the working directory.
   */
  private String getAbsolutePath(String parentDirectory, String fileName) {
    File file = new File(fileName);
    if (file.isAbsolute()) {
      return file.getAbsolutePath();
    }

    file = new File(parentDirectory, fileName);
    return file.getAbsolutePath();
  }

  /**
   * Picks the directory for error reports and passes it to the report manager. An explicit
   * non-empty argument is used unchanged. Otherwise the directory is derived from the JDK
   * FileHandler pattern.
   */
  private void determineErrorLogPath(String logDirectory) {
    String METHODNAME = "determineErrorLogPath(String)";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME, logDirectory);
    }

    // Null and empty strings are treated alike. An empty argument with no configured pattern stays
    // empty, not null, and so passes the null check below.
    if ((logDirectory == null) || (logDirectory.isEmpty())) 
    {
      LogManager lm = LogManager.getLogManager();
      String pattern = lm
          .getProperty("java.util.logging.FileHandler.pattern");
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
          METHODNAME,
          "Obtaining error log path from file handler pattern.");

      if (pattern != null) 
      {
        // A pattern that begins with "%h" is rooted at the home directory, so user.home is used
        // rather than parsing the rest of the pattern.
        if (pattern.startsWith("%h"))
        {
          logDirectory = System.getProperty("user.home");
        }
        else 
        {
          // The pattern is turned into an absolute path and its parent is taken. For example,
          // "logs/trace%u.log" gives "<working dir>/logs".
          File logPath = new File(pattern);
          String absolutePath = logPath.getAbsolutePath();
          File absoluteLogPath = new File(absolutePath);
          logDirectory = absoluteLogPath.getParent();
        }
      }
    }

    // Only a null directory is rejected, which happens when no argument was given and no pattern
    // is configured.
    if (logDirectory == null) {
      SearchIndexLoadException dce = new SearchIndexLoadException(
          "_ERR_CONFIG_ERROR_LOG_PATH_NOT_SET", null, CLASSNAME, METHODNAME);
      throw dce;
    }

    // Let the report manager to set error report path
    SearchIndexLoadReportManager.getInstance()
        .setErrorReportPath(logDirectory);

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, logDirectory);
    }

  }// end of determineErrorLogPath method

  /**
   * Returns the document element of an XML file after checking it against the named schema. A
   * missing argument or any parse or I/O failure is thrown as SearchIndexLoadException, with
   * FileNotFoundException given its own message key.
   */
  private Node loadXML(String xmlFile, String xsdFile) {
    String METHODNAME = "loadXML(String, String)";

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { xmlFile, xsdFile });
    }

    if (xmlFile == null) {
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_FILE_NOT_PROVIDED", new Object[] { "xmlFile" },
          CLASSNAME, METHODNAME);

      if (LOGGER.isLoggable(Level.FINEST)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    }
    if (xsdFile == null) {
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_FILE_NOT_PROVIDED", new Object[] { "xsdFile" },
          CLASSNAME, METHODNAME);

      if (LOGGER.isLoggable(Level.FINEST)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    }

    Element xmlNode = null;

    // In the code shown, xmlIsValid returns true or throws. A false result would leave xmlNode
    // null and hand null to the caller.
    if (xmlIsValid(xmlFile, xsdFile, true)) {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setValidating(true);
      // Namespace awareness is needed because every caller dispatches on getLocalName, which
      // returns null for nodes built by a parser that is not namespace-aware.
      factory.setNamespaceAware(true);

      DocumentBuilder builder = null;
      try {
        // Do not resolve external entities
        factory.setFeature(
            "http://xml.org/sax/features/external-general-entities", false);
        // With both entity features off, external general and parameter entities in the
        // configuration file are not loaded.
        factory.setFeature(
            "http://xml.org/sax/features/external-parameter-entities", false);
        builder = factory.newDocumentBuilder();
        builder.setErrorHandler(null);
        // Parses the same file that xmlIsValid has just checked against the schema.
        Document doc = builder.parse(new File(xmlFile));
        xmlNode = doc.getDocumentElement();
      } catch (ParserConfigurationException ex) {
        SearchIndexLoadException ce = new SearchIndexLoadException(
            "_ERR_PARSE_CONFIG_XML", new Object[] { xmlFile }, CLASSNAME,
            METHODNAME, ex);

        if (LOGGER.isLoggable(Level.FINEST)) {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        throw ce;

      } catch (IOException ex) {
        SearchIndexLoadException dce = null;
        // A missing file is reported with the file path and message. Any other I/O error gets the
        // generic I/O message key.
        if (ex instanceof FileNotFoundException) {
          dce = new SearchIndexLoadException("_ERR_FILE_NOT_FOUND",
              new Object[] { xmlFile, ex.getMessage() }, CLASSNAME, METHODNAME,
              ex);
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
          }

          throw dce;
        } else {
          dce = new SearchIndexLoadException("CWFSIL0004",
              new Object[] { ex.getMessage() }, CLASSNAME, METHODNAME, ex);
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
          }

          throw dce;
        }
      } catch (SAXException ex) {
        SearchIndexLoadException ce = new SearchIndexLoadException(
            "_ERR_PARSE_CONFIG_XML", new Object[] { xmlFile }, CLASSNAME,
            METHODNAME, ex);

        if (LOGGER.isLoggable(Level.FINEST)) {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        throw ce;

      } catch (Exception ex) {
        SearchIndexLoadException ce = new SearchIndexLoadException(
            "_ERR_UNEXPECTED_MESSAGE", new Object[] { ex.getMessage() },
            CLASSNAME, METHODNAME, ex);

        if (LOGGER.isLoggable(Level.FINEST)) {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        throw ce;
      }
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, xmlNode);
    }
    return xmlNode;
  }

  /**
   * Rebuilds the root properties from the main XML. Element children are dispatched in document
   * order, and Variable values go into the process-wide SearchIndexLoadEnvironment. A root element
   * not named DataLoadConfiguration (compared case-insensitively) leaves the new root empty.
   */
  private void initIndexLoadConfiguration(Node rootNode, String dataloadConfigFile) {
    String METHODNAME = "initIndexLoadConfiguration(Node, String)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { rootNode,
          dataloadConfigFile });
    }

    // The component type marks this object as the top of the ConfigProperties chain. Each data
    // loader's properties are later built with this object as their parent.
    this.iConfigPropertiesRoot = new ConfigProperties();
    this.iConfigPropertiesRoot.setComponentType("ROOT_CONFIG");
    
    if ((rootNode.getLocalName() != null) && (rootNode.getLocalName().equalsIgnoreCase("DataLoadConfiguration"))) 
    {

      for (Node child = rootNode.getFirstChild(); child != null; child = child.getNextSibling()) 
      {
        // Node type 1 is the DOM element node. Text, comment and other nodes between elements are
        // skipped.
        if (child.getNodeType() == 1) {
          if (child.getLocalName().equalsIgnoreCase("DataSource")) {
            populateDataSource(child);
          } else if (child.getLocalName().equalsIgnoreCase("LoadOrder")) {
            populateLoadOrder(child);
          } else if (child.getLocalName().equalsIgnoreCase("DataWriter")) {
            populateDataWriter(child);
          } else if (child.getLocalName().equalsIgnoreCase("DataExtension")) {
            populateDataExtension(child);
          } else if (child.getLocalName().equalsIgnoreCase("Variable")) {
            // Variables are applied as soon as they are met, so a Variable affects only what is
            // processed after it.
            String name = XMLParseHelper.getAttribute(child, "name");
            String value = XMLParseHelper.getAttribute(child, "value");

            SearchIndexLoadEnvironment.getInstance().addProperty(name, value);
          
          }
        }

      }// end for(inner)

    }// end if

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of initIndexLoadConfiguration method

  /**
   * Resolves and loads each load item's business-object file, creates its data loader, and merges
   * and checks that item's settings. It then registers a summary report and an error report for
   * each item under its name.
   */
  private void initBusinessObjectConfiguration() {
    String METHODNAME = "initBusinessObjectConfiguration()";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // A NamingException while creating the InitialContext is reported as the server.config.dir
    // variable being missing.
    try {
      new InitialContext();
      this.iBusinessObjectFilePath = System.getProperty("server.config.dir")
          + "resources" + File.separator + "search" + File.separator + "index"
          + File.separator + "indexload";
    } catch (NamingException e) {
      throw new SearchIndexLoadException("_ERR_CONFIG_ERROR_MISSING_VARIABLE",
          new Object[] { "server.config.dir" }, CLASSNAME, METHODNAME, e);
    }

    // The keys come from populateLoadOrder, which rejects null and duplicate names.
    Set<String> loadItemNames = this.iConfigPropertiesRoot
        .getLoadItemPropertyMap().keySet();

    if (LOGGER.isLoggable(Level.CONFIG)) {
      LOGGER.logp(Level.CONFIG, CLASSNAME, METHODNAME, "Load item names: "
          + loadItemNames);
    }

    // Items without a fileName attribute are skipped before any loader or report is created. Their
    // configuration location is still recorded, as null.
    for (String loadItemName : loadItemNames) {
      LoadItemProperties loadItemProperties = (LoadItemProperties) this.iConfigPropertiesRoot
          .getLoadItemPropertyMap().get(loadItemName);
      String businessObjectConfigFile = (String) loadItemProperties
          .getAttributeMap().get("fileName");
      loadItemProperties.setConfigurationFileLocation(businessObjectConfigFile);

      if (businessObjectConfigFile == null) {
        continue;
      }

      if (LOGGER.isLoggable(Level.CONFIG)) {
        LOGGER.logp(Level.CONFIG, CLASSNAME, METHODNAME, "Configuration file: "
            + businessObjectConfigFile + " for load item: " + loadItemProperties);
      }

      // A relative fileName is resolved against the business-object directory assigned just above.
      businessObjectConfigFile = getAbsolutePath(
          this.iBusinessObjectFilePath, businessObjectConfigFile);

      Node businessObjectConfigNode = loadXML(businessObjectConfigFile,
          INDEXLOAD_ITEM_XSD);

      // Validates against the item schema, then builds the loader and fills in this item's reader,
      // builder and processor settings.
      IndexLoadDataLoader dataLoader = loadBusinessObjectConfiguration(
          businessObjectConfigNode, loadItemProperties);

      ConfigProperties dataLoaderConfiguration = dataLoader
          .getConfigProperties();

      if (dataLoaderConfiguration != null) {
        Map dataLoaderProperties = dataLoaderConfiguration.getPropertiesMap();

        if (dataLoaderProperties != null) {
          dataLoaderProperties.put("loadItemName", loadItemName);

          Long endKey = loadItemProperties.getEndKey();
          Long startKey = loadItemProperties.getStartKey();

          Object[] params = { startKey, endKey };
          SearchIndexLoadException dce;
          // Keys must be given both together or not at all. Given only startKey 5 and no endKey,
          // the first check throws.
          if ((startKey != null) && (endKey == null)) {
            dce = new SearchIndexLoadException(
                "_ERR_CONFIG_START_KEY_GIVEN_END_KEY_NOT", params, CLASSNAME,
                METHODNAME);
            throw dce;
          }
          if ((endKey != null) && (startKey == null)) {
            dce = new SearchIndexLoadException(
                "_ERR_CONFIG_END_KEY_GIVEN_START_KEY_NOT", params, CLASSNAME,
                METHODNAME);
            throw dce;
          }
          // The range must be strictly increasing. 10 and 5 fail as start greater than end, 5 and
          // 5 fail as equal, and 5 and 10 pass.
          if ((startKey != null) && (endKey != null)) {
            if (startKey > endKey) {
              dce = new SearchIndexLoadException(
                  "_ERR_CONFIG_START_KEY_GREATER_THAN_END_KEY", params,
                  CLASSNAME, METHODNAME);
              throw dce;
            }
            if (startKey.longValue() == endKey.longValue()) {
              dce = new SearchIndexLoadException(
                  "_ERR_CONFIG_START_KEY_EQUALS_END_KEY", params, CLASSNAME,
                  METHODNAME);
              throw dce;
            }
          }

          /*
           * Default the maximum errors to 1 when it is missing or negative.
           */
          Integer maxError = loadItemProperties.getMaxError();
          // A null or negative MaxError is stored as MaximumErrors 1. A value of 0 or more is not
          // written here.
          if ((maxError == null) || (maxError.intValue() < 0)) {
            maxError = Integer.valueOf(1);
            dataLoaderProperties.put("MaximumErrors",
                maxError);
          }

          // Copied after the defaults above, so a property of the same name set on the item
          // overrides loadItemName or MaximumErrors.
          dataLoaderProperties.putAll(loadItemProperties.getPropertyMap());

          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Properties="
                + dataLoaderProperties);
          }
        }

        /*
         * Create a unique name for the data loader data.
         */
        if (loadItemName != null) {
          // Built from the item name and a date-time string, so each run of the same item gets a
          // different uniqueName.
          String uniqueName = loadItemName
              + "_"
              + SearchIndexLoadHelper.generateDateTimeString();
          dataLoaderConfiguration.getPropertiesMap().put("uniqueName",
              uniqueName);

        }

        /*
         * Initialize load item report object.
         */
        SearchIndexLoadItemReport report = new SearchIndexLoadItemReport(
            loadItemProperties, dataLoaderConfiguration);

        /*
         * Initialize load item error report.
         */
        SearchIndexLoadItemErrorReport errorReport = new SearchIndexLoadItemErrorReport(
            loadItemProperties, dataLoaderConfiguration);

        // Both reports are registered with the report manager singleton under the item name. Items
        // skipped for having no fileName get none.
        SearchIndexLoadReportManager.getInstance().addLoadItemSummaryReport(
            loadItemName, report);
        SearchIndexLoadReportManager.getInstance().addLoadItemErrorReport(
            loadItemName, errorReport);
      }

    }// end for

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of initBusinessObjectConfiguration method

  /**
   * Creates the data loader named by each DataLoader element, falling back to
   * SearchIndexLoadQueryLoader when className is absent or empty. If there are several DataLoader
   * elements, the last one wins both on the load item and as the return value. A root element with
   * another name yields null.
   */
  private IndexLoadDataLoader loadBusinessObjectConfiguration(
      Node businessObjectConfigurationNode, LoadItemProperties loadItemProperties) {
    String METHODNAME = "loadBusinessObjectConfiguration(Node, LoadItemProperties)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    IndexLoadDataLoader dataLoader = null;

    if ((businessObjectConfigurationNode.getLocalName() != null)
        && (businessObjectConfigurationNode.getLocalName()
            .equalsIgnoreCase("DataLoadBusinessObjectConfiguration"))) {

      for (Node dataLoaderNode = businessObjectConfigurationNode
          .getFirstChild(); dataLoaderNode != null; dataLoaderNode = dataLoaderNode
          .getNextSibling()) {
        if (dataLoaderNode.getNodeType() == 1) {
          String nodeName = dataLoaderNode.getLocalName();

          if (nodeName.equalsIgnoreCase("DataLoader")) {
            String className = XMLParseHelper.getAttribute(dataLoaderNode,
                "className");

            // An empty className is treated the same as a missing one, and the fallback is logged
            // at INFO.
            if ((className == null) || (className.length() == 0)) {
              className = SearchIndexLoadQueryLoader.class.getName();
              if (LOGGER.isLoggable(Level.INFO)) {
                StringBuffer msg = new StringBuffer();
                msg.append("A class name was not specified for the data loader.");
                msg.append("The default implementation " + className
                    + " will be used.");
                LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, msg.toString());
              }

            }

            // The class is loaded by name and built with its public no-argument constructor. Each
            // of the three reflection failures is rethrown with the same message key and the class
            // name.
            try {
              Class loaderClass = Class.forName(className);
              dataLoader = (IndexLoadDataLoader) loaderClass.newInstance();
            } catch (ClassNotFoundException ex) {
              if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, ex);
              }

              throw new SearchIndexLoadException("CWFSIL0018", new String[] {
                  className, ex.getMessage() }, CLASSNAME, METHODNAME, ex);
            } catch (IllegalAccessException ex) {
              if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, ex);
              }

              throw new SearchIndexLoadException("CWFSIL0018", new String[] {
                  className, ex.getMessage() }, CLASSNAME, METHODNAME, ex);
            } catch (InstantiationException ex) {
              if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, ex);
              }

              throw new SearchIndexLoadException("CWFSIL0018", new String[] {
                  className, ex.getMessage() }, CLASSNAME, METHODNAME, ex);
            }

            // The loader gets its own ConfigProperties built with the root as argument. The root's
            // settings are then available beside the loader's own.
            ConfigProperties configProperties = new ConfigProperties(
                this.iConfigPropertiesRoot);
            configProperties.setComponentType("DataLoader");
            dataLoader.setConfigProperties(configProperties);
            loadItemProperties.setDataLoader(dataLoader);

            // Property children write into the load item's property map, not the loader's.
            // initBusinessObjectConfiguration copies that map into the loader's properties
            // afterwards.
            Map dataLoaderProperties = loadItemProperties.getPropertyMap();

            // Children are handled in document order. A Property that sets KeyFieldName must come
            // before the DataReader or BusinessObjectBuilder that reads it.
            for (Node child = dataLoaderNode.getFirstChild(); child != null; child = child
                .getNextSibling()) {
              if (child.getNodeType() == 1) {
                if (child.getLocalName().equalsIgnoreCase("Property")) {
                  XMLParseHelper.populateProperties(child,
                      dataLoaderProperties);
                } else if (child.getLocalName().equalsIgnoreCase("DataReader")) {
                  populateDataReader(child, loadItemProperties);
                } else if (child.getLocalName().equalsIgnoreCase(
                    "BusinessObjectBuilder")) {
                  populateBusinessObjectBuilder(child, loadItemProperties);
                } else if (child.getLocalName().equalsIgnoreCase(
                    "BusinessProcessor")) {
                  populateBusinessProcessor(child, loadItemProperties);
                } else if (child.getLocalName().equalsIgnoreCase("Variable")) {
                  String name = XMLParseHelper.getAttribute(child, "name");
                  String value = XMLParseHelper.getAttribute(child, "value");

                  SearchIndexLoadEnvironment.getInstance().addProperty(name,
                      value);
                }
              }
            }

          }
        }
      }

    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, dataLoader);
    }

    return dataLoader;

  }// end of loadBusinessObjectConfiguration

  /**
   * Builds one LoadItemProperties per LoadItem element and normalizes batch and commit sizes.
   * LoadOrder attributes and Property children both write into the root properties. A Property
   * placed between LoadItems affects only the items after it.
   */
  private void populateLoadOrder(Node loadOrderNode) {
    String METHODNAME = "populateLoadOrder(Node)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, loadOrderNode);
    }

    // LoadOrder attributes such as BatchSize or CommitCount become root properties, which the loop
    // below reads for every item.
    XMLParseHelper.populateAttributes(loadOrderNode,
        this.iConfigPropertiesRoot.getPropertiesMap());

    // The field is pointed at the root's own map, so items added below are visible through both
    // references.
    this.iLoadItemPropertiesMap = this.iConfigPropertiesRoot
        .getLoadItemPropertyMap();

    for (Node loadItemNode = loadOrderNode.getFirstChild(); loadItemNode != null; loadItemNode = loadItemNode
        .getNextSibling()) {
      if (loadItemNode.getNodeType() != 1) {
        continue;
      }

      String nodeName = loadItemNode.getLocalName();

      if (nodeName.equalsIgnoreCase("Property")) {
        XMLParseHelper.populateProperties(loadItemNode,
            this.iConfigPropertiesRoot.getPropertiesMap());
      }

      if (!nodeName.equalsIgnoreCase("LoadItem")) {
        continue;
      }

      String loadItemName = XMLParseHelper.getAttribute(loadItemNode, "name");

      if (loadItemName == null) {
        SearchIndexLoadException dce = new SearchIndexLoadException(
            "_ERR_ATTRIBUTE_MISSING", new Object[] { "name", "LoadItem" },
            CLASSNAME, METHODNAME);
        throw dce;
      }

      // A second LoadItem with a name already present is rejected, so each name maps to exactly
      // one item and one pair of reports.
      if (this.iLoadItemPropertiesMap.get(loadItemName) != null) {
        SearchIndexLoadException dce = new SearchIndexLoadException(
            "_ERR_LOADITEM_NOT_UNIQUE", new Object[] { loadItemName },
            CLASSNAME, METHODNAME);
        throw dce;
      }

      // The item's own attributes, including fileName, startKey or endKey, are kept in a separate
      // map passed to LoadItemProperties.
      Map loadItemAttributesMap = new HashMap();
      XMLParseHelper.populateAttributes(loadItemNode, loadItemAttributesMap);

      String batchSize = this.iConfigPropertiesRoot.getProperty("BatchSize");
      String commitCount = this.iConfigPropertiesRoot
          .getProperty("CommitCount");

      // Missing values default to BatchSize "1" and CommitCount "0". A non-numeric value makes
      // Integer.valueOf throw NumberFormatException, which is not wrapped.
      if (batchSize == null) {
        batchSize = "1";
      }
      if (commitCount == null) {
        commitCount = "0";
      }

      Integer batch = Integer.valueOf(batchSize);
      Integer commit = Integer.valueOf(commitCount);

      // Batch 0 forces commit to 0. A batch larger than a positive commit raises commit to the
      // batch size. For example, batch 100 with commit 10 gives commit 100, batch 10 with commit
      // 100 is left unchanged, and batch 100 with commit 0 stays 0.
      if (batch.equals(Integer.valueOf(0))) {
        commitCount = "0";
        if (LOGGER.isLoggable(Level.CONFIG)) {
          LOGGER.log(Level.CONFIG,
              "_INFO_RESET_COMMIT_COUNT_TO_SINGLE_TRANSACTION",
              new Object[] { loadItemName });
        }

      } else if ((batch.intValue() > commit.intValue())
          && (commit.intValue() > 0)) {
        commitCount = batchSize;
        if (LOGGER.isLoggable(Level.FINEST)) {
          LOGGER
              .log(
                  Level.FINEST,
                  "The commitCount is less than the batchSize. The commitCount "
                      + commit
                      + " was reset to the value of batchSize "
                      + batch
                      + ".");
        }

      }

      // The normalized values are written back into the root properties. Later items start from
      // them, and so does getBatchService.
      this.iConfigPropertiesRoot.getPropertiesMap()
          .put("BatchSize", batchSize);
      this.iConfigPropertiesRoot.getPropertiesMap().put("CommitCount",
          commitCount);

      if (LOGGER.isLoggable(Level.FINEST)) {
        LOGGER.log(Level.FINEST, "The commitCount " + commitCount
            + " was set for the load item.");

        LOGGER.log(Level.FINEST, "The batchSize " + batchSize
            + " was set for the load item.");
      }

      // Per-item sizes are copied from the normalized strings, so every item records the values in
      // force when it was parsed.
      LoadItemProperties loadItemProperties = new LoadItemProperties(
          loadItemAttributesMap);
      loadItemProperties.setLoadItemName(loadItemName);
      loadItemProperties.setBatchSize(Integer.valueOf(batchSize));
      loadItemProperties.setCommitCount(Integer.valueOf(commitCount));

      for (Node loadItemChildNode = loadItemNode.getFirstChild(); loadItemChildNode != null; loadItemChildNode = loadItemChildNode
          .getNextSibling()) {
        if (loadItemChildNode.getNodeType() != 1) {
          continue;
        }

        if (loadItemChildNode.getLocalName().equalsIgnoreCase("Property")) {
          XMLParseHelper.populateProperties(loadItemChildNode,
              loadItemProperties.getPropertyMap());
        } else if (loadItemChildNode.getLocalName().equalsIgnoreCase(
            "DataSourceLocation")) {
          // A repeated DataSourceLocation replaces the previous one, so the last one per item
          // wins.
          DataSourceLocation dataSourceLocation = new DataSourceLocation();
          loadItemProperties.setDataSourceLocation(dataSourceLocation);

          String location = XMLParseHelper.getAttribute(loadItemChildNode,
              "location");
          // Resolved against iBusinessObjectFilePath, which during the first initialize has not
          // yet been assigned.
          String absolutePath = getAbsolutePath(
              this.iBusinessObjectFilePath, location);
          dataSourceLocation.setLocation(absolutePath);

          for (Node dataSourceLocationProperty = loadItemChildNode
              .getFirstChild(); dataSourceLocationProperty != null; dataSourceLocationProperty = dataSourceLocationProperty
              .getNextSibling()) {
            if ((dataSourceLocationProperty.getNodeType() != 1)
                || (!dataSourceLocationProperty.getLocalName()
                    .equalsIgnoreCase("Property"))) {
              continue;
            }

            XMLParseHelper.populateProperties(dataSourceLocationProperty,
                dataSourceLocation.getDataSourceLocationProperties());
          }
        }
      }

      // Stored only after all children have been read, so a failure partway through leaves no
      // half-built entry under this name.
      this.iLoadItemPropertiesMap.put(loadItemName, loadItemProperties);

      if (!LOGGER.isLoggable(Level.FINEST)) {
        continue;
      }

      LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Added load item: "
          + loadItemProperties);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of populateLoadOrder method

  /**
   * Copies the DataSource attributes into the root's data-source map, then requires a "reference"
   * key. Without it, parsing stops with a configuration exception naming the missing property.
   */
  private void populateDataSource(Node dataSourceNode) {
    String METHODNAME = "populateDataSource(Node)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, dataSourceNode);
    }

    Map dataSourceProperties = this.iConfigPropertiesRoot
        .getDataSourcePropertyMap();
    // Uses the three-argument form of populateAttributes with false as its last argument. The
    // other sections use the two-argument form.
    XMLParseHelper.populateAttributes(dataSourceNode, dataSourceProperties,
        false);

    // Only the presence of the key is checked. Its value is not validated here.
    if (!dataSourceProperties.containsKey("reference")) {
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_DATABASE_PROPERTY_MISSING",
          new Object[] { "reference" }, CLASSNAME, METHODNAME);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    }

    if (LOGGER.isLoggable(Level.CONFIG)) {
      LOGGER.logp(Level.CONFIG, CLASSNAME, METHODNAME, "Data source reference: "
          + dataSourceProperties.get("reference"));
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of populateDataSource method

  /**
   * Builds ordered startup and shutdown class-name lists from ExtensionLoader elements. Each new
   * call replaces both lists in the data-extension map.
   */
  private void populateDataExtension(Node dataExtensionNode) {
    String METHODNAME = "populateDataExtension(Node)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, dataExtensionNode);
    }

    Map dataExtensionProperties = this.iConfigPropertiesRoot
        .getDataExtensionPropertyMap();

    List<String> startupList = new LinkedList<String>();
    List<String> shutdownList = new LinkedList<String>();

    for (Node loaderNode = dataExtensionNode.getFirstChild(); loaderNode != null; loaderNode = loaderNode
        .getNextSibling()) {
      if ((loaderNode.getNodeType() != 1)
          || (!loaderNode.getLocalName().equalsIgnoreCase("ExtensionLoader"))) {
        continue;
      }

      String className = XMLParseHelper.getAttribute(loaderNode, "className");
      String at = XMLParseHelper.getAttribute(loaderNode, "at");

      boolean loadAtStartup = false;
      boolean loadAtShutdown = false;
      // "at" is matched by substring. "startup,shutdown" places the class in both lists. A missing
      // or empty "at" puts it in neither, yet className is still required.
      if ((at != null) && (at.length() > 0)) {
        loadAtStartup = at.contains("startup");
        loadAtShutdown = at.contains("shutdown");
      }

      // Any ExtensionLoader without a className stops parsing, even one that would join no list.
      if ((className == null) || (className.length() == 0)) {
        SearchIndexLoadException configurationException = new SearchIndexLoadException(
            "_ERR_ATTRIBUTE_MISSING", null, CLASSNAME, METHODNAME);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        throw configurationException;
      }

      if (loadAtStartup) {
        startupList.add(className);
      }

      if (loadAtShutdown) {
        shutdownList.add(className);
      }
    }

    // Lists keep document order, which is the order the classes were listed in.
    dataExtensionProperties.put("StartupList", startupList);
    dataExtensionProperties.put("ShutdownList", shutdownList);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of populateDataExtension

  /**
   * Copies DataWriter attributes into the root's writer map and records the writer class under
   * "DataWriter". From the first DataLoadBatchService child it takes the class name, its Property
   * values and its DataSourceLocation strings. It also copies a coreName attribute to the root
   * properties for getBatchService.
   */
  private void populateDataWriter(Node dataWriterNode) {
    String METHODNAME = "populateDataWriter(Node)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, dataWriterNode);
    }

    Map dwProperties = this.iConfigPropertiesRoot.getDataWriterPropertyMap();
    XMLParseHelper.populateAttributes(dataWriterNode, dwProperties);

    String className = null;
    // With no className attribute, the writer class defaults to SearchIndexLoadDataWriter.
    if (!dwProperties.containsKey("className")) {
      className = SearchIndexLoadDataWriter.class.getName();
      if (LOGGER.isLoggable(Level.CONFIG)) {
        StringBuffer msg = new StringBuffer();
        msg.append("A class name was not specified for the data writer. ");
        msg.append("The default implentation " + className + " will be used.");

        LOGGER.logp(Level.CONFIG, CLASSNAME, METHODNAME, msg.toString());
      }
    } else {
      className = (String) dwProperties.get("className");
    }

    // The resolved class name is stored under a separate key. "className" itself remains only when
    // it was given explicitly.
    dwProperties.put("DataWriter", className);
    if (LOGGER.isLoggable(Level.CONFIG)) {
      LOGGER.logp(Level.CONFIG, CLASSNAME, METHODNAME,
          "Data writer class name: " + className);
    }

    String batchServiceClassName = null;
    // Non-element nodes and other element names are skipped. The break below ends the loop after
    // the first DataLoadBatchService, so later ones are ignored.
    for (Node batchServiceNode = dataWriterNode.getFirstChild(); batchServiceNode != null; batchServiceNode = batchServiceNode
        .getNextSibling()) {
      if ((batchServiceNode.getNodeType() != 1)
          || (!batchServiceNode.getLocalName().equalsIgnoreCase(
              "DataLoadBatchService"))) {
        continue;
      }

      batchServiceClassName = XMLParseHelper.getAttribute(batchServiceNode,
          "className");
      if ((batchServiceClassName == null)
          || (batchServiceClassName.length() == 0)) {
        SearchIndexLoadException configurationException = new SearchIndexLoadException(
            "_ERR_ATTRIBUTE_MISSING", null, CLASSNAME, METHODNAME);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        throw configurationException;
      }

      // Locations are kept exactly as written, without path resolution, unlike the per-item
      // DataSourceLocation in populateLoadOrder.
      List<String> dataSourceLocations = new LinkedList<String>();

      for (Node batchServiceProperty = batchServiceNode.getFirstChild(); batchServiceProperty != null; batchServiceProperty = batchServiceProperty
          .getNextSibling()) {
        if (batchServiceProperty.getNodeType() != 1) {
          continue;
        }

        if (batchServiceProperty.getLocalName().equalsIgnoreCase("Property")) {
          XMLParseHelper.populateProperties(batchServiceProperty,
              dwProperties);
        } else if (batchServiceProperty.getLocalName().equalsIgnoreCase(
            "DataSourceLocation")) {
          String location = XMLParseHelper.getAttribute(batchServiceProperty,
              "location");
          dataSourceLocations.add(location);
        }

      }// end for(inner)

      // The key is set only when at least one location exists, so an earlier value is not replaced
      // by an empty list.
      if (dataSourceLocations.size() > 0) {
        this.iConfigPropertiesRoot.getPropertiesMap().put(
            "DataSourceLocation", dataSourceLocations);
      }

      break;

    }// end for(outer)

    // The root receives a batch-service class name only when an element with a non-empty className
    // was found.
    if (batchServiceClassName != null) {
      this.iConfigPropertiesRoot.getPropertiesMap().put(
          "DataLoadBatchService", batchServiceClassName);
    }

    if (dwProperties.get("coreName") != null) {
      this.iConfigPropertiesRoot.getPropertiesMap().put("coreName",
          dwProperties.get("coreName"));
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of populateDataWriter method

  /**
   * Records the reader class for the item and processes its Property, DynamicFields, Query and
   * Variable children in document order.
   */
  private void populateDataReader(Node dataReaderNode,
      LoadItemProperties loadItemProperties) {
    String METHODNAME = "populateDataReader(Node, LoadItemProperties)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataReaderNode,
          loadItemProperties });
    }

    String className = XMLParseHelper
        .getAttribute(dataReaderNode, "className");
    // Only a missing className is rejected here. An empty string is accepted and stored.
    if (className == null) {
      String[] parameter = { "className", "DataReader" };

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw new SearchIndexLoadException("_ERR_ATTRIBUTE_MISSING", parameter,
          CLASSNAME, METHODNAME);
    }

    loadItemProperties.setDataReaderClassName(className);

    for (Node objectNode = dataReaderNode.getFirstChild(); objectNode != null; objectNode = objectNode
        .getNextSibling()) {
      if (objectNode.getNodeType() == 1) {
        if (objectNode.getLocalName().equalsIgnoreCase("Property")) {
          XMLParseHelper.populateProperties(objectNode,
              loadItemProperties.getPropertyMap());
        } else if (objectNode.getLocalName().equalsIgnoreCase("DynamicFields")) {
          populateDynamicFields(objectNode, loadItemProperties);
        } else if (objectNode.getLocalName().equalsIgnoreCase("Query")) {
          populateQuery(objectNode, loadItemProperties);
        } else if (objectNode.getLocalName().equalsIgnoreCase("Variable")) {
          String name = XMLParseHelper.getAttribute(objectNode, "name");
          String value = XMLParseHelper.getAttribute(objectNode, "value");

          SearchIndexLoadEnvironment.getInstance().addProperty(name, value);
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of populateDataReader

  /**
   * Records the object builder class, defaulting to SearchIndexLoadObjectBuilder, and the ordered
   * list of mediators with their properties. It also adds column, key-generator, value and
   * default-value mappings to the item's DataMappingProperties.
   */
  private void populateBusinessObjectBuilder(Node boBuilderNode,
      LoadItemProperties loadItemProperties) {
    String METHODNAME = "populateBusinessObjectBuilder(Node, LoadItemProperties)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { boBuilderNode,
          loadItemProperties });
    }

    String objectBuilderclassName = XMLParseHelper.getAttribute(boBuilderNode,
        "className");

    // A missing or empty className falls back to the default builder, and this is logged at
    // CONFIG.
    if ((objectBuilderclassName == null)
        || (objectBuilderclassName.length() == 0)) {
      objectBuilderclassName = SearchIndexLoadObjectBuilder.class.getName();
      if (LOGGER.isLoggable(Level.CONFIG)) {
        StringBuffer msg = new StringBuffer();
        msg.append("A class name was not specified for the business object builder loader.");
        msg.append("The default implentation " + objectBuilderclassName
            + " will be used.");
        LOGGER.logp(Level.CONFIG, CLASSNAME, METHODNAME, msg.toString());
      }
    }

    loadItemProperties.setObjectBuilderClassName(objectBuilderclassName);

    // A new list is built on every call and set at the end, so a second BusinessObjectBuilder
    // replaces the first one's mediators.
    List<MediatorProperties> mediatorProperties = new LinkedList<MediatorProperties>();

    for (Node objectNode = boBuilderNode.getFirstChild(); objectNode != null; objectNode = objectNode
        .getNextSibling()) {
      if (objectNode.getNodeType() == 1) {
        if (objectNode.getLocalName().equalsIgnoreCase("BusinessObjectMediator")) {
          String objectMediatorClassName = XMLParseHelper.getAttribute(
              objectNode, "className");

          if ((objectMediatorClassName == null)
              || (objectMediatorClassName.length() == 0)) {
            SearchIndexLoadException configurationException = new SearchIndexLoadException(
                "_ERR_ATTRIBUTE_MISSING", null, CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
              LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            throw configurationException;
          }

          MediatorProperties mediator = new MediatorProperties();
          mediator.setMediatorClassName(objectMediatorClassName);
          mediatorProperties.add(mediator);

          for (Node mediatorPropertyNode = objectNode.getFirstChild(); mediatorPropertyNode != null; mediatorPropertyNode = mediatorPropertyNode
              .getNextSibling()) {
            if ((mediatorPropertyNode.getNodeType() == 1)
                && (mediatorPropertyNode.getLocalName().equalsIgnoreCase("Property"))) {
              XMLParseHelper.populateProperties(mediatorPropertyNode,
                  mediator.getMediatorProperties());
            }
          }
        } else if (objectNode.getLocalName().equalsIgnoreCase("DataMapping")) {
          // Reused when already present, so several DataMapping elements add to one shared set of
          // mapping lists.
          DataMappingProperties dataMappingProperties = loadItemProperties
              .getDataMappingProperties();
          if (dataMappingProperties == null) {
            dataMappingProperties = new DataMappingProperties();
            loadItemProperties.setDataMappingProperties(dataMappingProperties);
          }

          // KeyFieldName is read from the item's properties as they stand at this point, so it
          // must already have been set by an earlier Property.
          String multiplexKeyFieldName = (String) loadItemProperties
              .getPropertyMap().get("KeyFieldName");
          dataMappingProperties.setKeyFieldName(multiplexKeyFieldName);

          for (Node mappingPropertyNode = objectNode.getFirstChild(); mappingPropertyNode != null; mappingPropertyNode = mappingPropertyNode
              .getNextSibling()) {
            if (mappingPropertyNode.getNodeType() != 1) {
              continue;
            }

            if (mappingPropertyNode.getLocalName().equalsIgnoreCase(
                "ColumnMapping")) {
              String columnName = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "columnName");
              String indexFieldName = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "indexFieldName");
              String indexFieldValue = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "indexFieldValue");
              String valueSeparator = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "valueSeparator");
              String tokenSeparator = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "tokenSeparator");

              ColumnMappingProperties columnMappingProperties = new ColumnMappingProperties(
                  columnName, indexFieldName);
              columnMappingProperties.setIndexFieldValue(indexFieldValue);
              columnMappingProperties.setValueSeparator(valueSeparator);
              columnMappingProperties.setTokenSeparator(tokenSeparator);

              dataMappingProperties.getColumnMappingList().add(
                  columnMappingProperties);
            } else if (mappingPropertyNode.getLocalName().equalsIgnoreCase(
                "KeyGenerator")) {
              String columnName = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "columnName");
              String indexFieldName = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "indexFieldName");

              KeyGeneratorProperties keyGeneratorProperties = new KeyGeneratorProperties(
                  columnName, indexFieldName);

              dataMappingProperties.getKeyGeneratorList().add(
                  keyGeneratorProperties);
            } else if (mappingPropertyNode.getLocalName().equalsIgnoreCase(
                "ValueMapping")) {
              String columnName = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "columnName");
              String indexFieldName = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "indexFieldName");
              String fileName = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "fileName");

              // The value-mapping file is resolved against the business-object directory, which
              // has been assigned by the time item files are parsed.
              String absolutePath = getAbsolutePath(
                  this.iBusinessObjectFilePath, fileName);

              ValueMappingProperties valueMappingProperties = new ValueMappingProperties(
                  columnName, indexFieldName, absolutePath);

              dataMappingProperties.getValueMappingList().add(
                  valueMappingProperties);
            } else if (mappingPropertyNode.getLocalName().equalsIgnoreCase(
                "DefaultValue")) {
              String indexFieldName = XMLParseHelper.getAttribute(
                  mappingPropertyNode, "indexFieldName");
              String value = XMLParseHelper.getAttribute(mappingPropertyNode,
                  "value");

              DefaultValueProperties defaultValueProperties = new DefaultValueProperties(
                  indexFieldName, value);

              dataMappingProperties.getDefaultValueList().add(
                  defaultValueProperties);
            }
          }
        }
      }

    }// end for

    // Replaces any mediator list set earlier for this load item.
    loadItemProperties.setMediators(mediatorProperties);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of populateBusinessObjectBuilder

  /**
   * Records the processor class, defaulting to SearchIndexLoadProcessor, and ordered lists of
   * pre-processors and post-processors. Each must name a className and may carry Property
   * children.
   */
  private void populateBusinessProcessor(Node processorNode,
      LoadItemProperties loadItemProperties) {
    String METHODNAME = "populateBusinessProcessor(Node, LoadItemProperties)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { processorNode,
          loadItemProperties });
    }

    String processorClassName = XMLParseHelper.getAttribute(processorNode,
        "className");

    if ((processorClassName == null) || (processorClassName.length() == 0)) {
      processorClassName = SearchIndexLoadProcessor.class.getName();
      if (LOGGER.isLoggable(Level.CONFIG)) {
        StringBuffer msg = new StringBuffer();
        msg.append("A class name was not specified for the business processor.");
        msg.append("The default implentation " + processorClassName
            + " will be used.");
        LOGGER.logp(Level.CONFIG, CLASSNAME, METHODNAME, msg.toString());
      }

    }

    loadItemProperties.setProcessorClassName(processorClassName);

    // The lists are new on each call and replace the item's previous lists at the end.
    List<PreprocessorProperties> preprocessorProperties = new LinkedList<PreprocessorProperties>();
    List<PostprocessorProperties> postprocessorProperties = new LinkedList<PostprocessorProperties>();

    for (Node objectNode = processorNode.getFirstChild(); objectNode != null; objectNode = objectNode
        .getNextSibling()) {
      if (objectNode.getNodeType() == 1) {
        if (objectNode.getLocalName().equalsIgnoreCase("BusinessPreprocessor")) {
          String preprocessorClassName = XMLParseHelper.getAttribute(
              objectNode, "className");

          if ((preprocessorClassName == null)
              || (preprocessorClassName.length() == 0)) {
            SearchIndexLoadException configurationException = new SearchIndexLoadException(
                "_ERR_ATTRIBUTE_MISSING", null, CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
              LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            throw configurationException;
          }

          PreprocessorProperties preprocessor = new PreprocessorProperties();
          preprocessor.setPreprocessorClassName(preprocessorClassName);
          preprocessorProperties.add(preprocessor);

          for (Node preprocessorPropertyNode = objectNode.getFirstChild(); preprocessorPropertyNode != null; preprocessorPropertyNode = preprocessorPropertyNode
              .getNextSibling()) {
            if ((preprocessorPropertyNode.getNodeType() == 1)
                && (preprocessorPropertyNode.getLocalName().equalsIgnoreCase("Property"))) {
              XMLParseHelper.populateProperties(preprocessorPropertyNode,
                  preprocessor.getPreprocessorProperties());
            }
          }
        } else if (objectNode.getLocalName().equalsIgnoreCase(
            "BusinessPostprocessor")) {
          String postprocessorClassName = XMLParseHelper.getAttribute(
              objectNode, "className");

          if ((postprocessorClassName == null)
              || (postprocessorClassName.length() == 0)) {
            SearchIndexLoadException configurationException = new SearchIndexLoadException(
                "_ERR_ATTRIBUTE_MISSING", null, CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
              LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            throw configurationException;
          }

          PostprocessorProperties postprocessor = new PostprocessorProperties();
          postprocessor.setPostprocessorClassName(postprocessorClassName);
          postprocessorProperties.add(postprocessor);

          for (Node postprocessorPropertyNode = objectNode.getFirstChild(); postprocessorPropertyNode != null; postprocessorPropertyNode = postprocessorPropertyNode
              .getNextSibling()) {
            if ((postprocessorPropertyNode.getNodeType() == 1)
                && (postprocessorPropertyNode.getLocalName().equalsIgnoreCase("Property"))) {
              XMLParseHelper.populateProperties(postprocessorPropertyNode,
                  postprocessor.getPostprocessorProperties());
            }
          }
        }
      }

    }// end for

    // Both lists are set even when empty, so a BusinessProcessor with no children clears earlier
    // pre-processors and post-processors.
    loadItemProperties.setPreprocessors(preprocessorProperties);
    loadItemProperties.setPostprocessors(postprocessorProperties);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of populateBusinessProcessor

  /**
   * Builds a fresh list of dynamic-field patterns for the item's query settings, creating those
   * settings if needed. Entries keep document order.
   */
  private void populateDynamicFields(Node dynamicFieldNode,
      LoadItemProperties loadItemProperties) {
    String METHODNAME = "populateDynamicFields(Node, LoadItemProperties)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dynamicFieldNode,
          loadItemProperties });
    }

    // This new list replaces any dynamic fields from an earlier DynamicFields element of the same
    // item.
    List<DynamicFieldProperties> dynamicFieldPropertyList = new ArrayList<DynamicFieldProperties>();

    QueryProperties queryProperties = loadItemProperties.getQueryProperties();
    if (queryProperties == null) {
      queryProperties = new QueryProperties();
      loadItemProperties.setQueryProperties(queryProperties);
    }

    // The list is attached before it is filled. Entries added in the loop are therefore visible
    // through the query settings.
    queryProperties.setDynamicFields(dynamicFieldPropertyList);

    for (Node child = dynamicFieldNode.getFirstChild(); child != null; child = child
        .getNextSibling()) {
      if ((child.getNodeType() == 1)
          && (child.getLocalName().equalsIgnoreCase("DynamicField"))) {
        NamedNodeMap attributes = child.getAttributes();

        String dynamicFieldName = null;
        String dynamicFieldValue = null;
        String indexingAction = null;

        // Attributes are matched by local name, case-insensitively, and any attribute without a
        // local name is skipped. Attributes not present leave their value null.
        for (int i = 0; i < attributes.getLength(); i++) {
          Node attributeNode = attributes.item(i);

          if ((attributeNode == null)
              || (attributeNode.getLocalName() == null)) {
            continue;
          }

          if (attributeNode.getLocalName().equalsIgnoreCase("dynamicFieldName")) {

            dynamicFieldName = attributeNode.getNodeValue();
            if (LOGGER.isLoggable(Level.FINER)) {
              LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Dynamic name: "
                  + dynamicFieldName);
            }
          }

          if (attributeNode.getLocalName().equalsIgnoreCase(
              "dynamicFieldValue")) {

            dynamicFieldValue = attributeNode.getNodeValue();
            if (LOGGER.isLoggable(Level.FINER)) {
              LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Dynamic value: "
                  + dynamicFieldValue);
            }
          }

          if (attributeNode.getLocalName().equalsIgnoreCase("indexingMode")) {

            indexingAction = attributeNode.getNodeValue();
            if (LOGGER.isLoggable(Level.FINER)) {
              LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                  "Indexing action: " + indexingAction);
            }
          }
        }

        DynamicFieldProperties dynamicFieldProperties = new DynamicFieldProperties();
        dynamicFieldPropertyList.add(dynamicFieldProperties);

        dynamicFieldProperties.setFieldNamePattern(dynamicFieldName);
        dynamicFieldProperties.setFieldValuePattern(dynamicFieldValue);
        // indexingMode maps "replace", "sum" or "append" in any case to its action code. "SUM"
        // gives sum, an unknown value logs a warning and uses replace, and a missing value uses
        // replace silently.
        if (indexingAction != null) {
          if (indexingAction.equalsIgnoreCase("replace")) {
            dynamicFieldProperties
                .setIndexingMode(SearchIndexLoadConstants.DYNAMIC_FIELD_ACTION_CODE_REPLACE);
          } else if (indexingAction.equalsIgnoreCase("sum")) {
            dynamicFieldProperties
                .setIndexingMode(SearchIndexLoadConstants.DYNAMIC_FIELD_ACTION_CODE_SUM);
          } else if (indexingAction.equalsIgnoreCase("append")) {
            dynamicFieldProperties
                .setIndexingMode(SearchIndexLoadConstants.DYNAMIC_FIELD_ACTION_CODE_APPEND);
          } else {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Unknown action: "
                + indexingAction + ", use replace instead");
            dynamicFieldProperties
                .setIndexingMode(SearchIndexLoadConstants.DYNAMIC_FIELD_ACTION_CODE_REPLACE);
          }
        } else {
          dynamicFieldProperties
              .setIndexingMode(SearchIndexLoadConstants.DYNAMIC_FIELD_ACTION_CODE_REPLACE);
        }
      }

    }// end for

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of populateDynamicFields

  /**
   * Fills the item's query settings from a Query element, creating them if needed, with the key
   * field, excluded fields, properties, SQL text, mappings and Variables.
   */
  private void populateQuery(Node queryNode, LoadItemProperties loadItemProperties) {
    String METHODNAME = "populateQuery(Node, LoadItemProperties)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { queryNode,
          loadItemProperties });
    }

    QueryProperties queryProperties = loadItemProperties.getQueryProperties();
    if (queryProperties == null) {
      queryProperties = new QueryProperties();
      loadItemProperties.setQueryProperties(queryProperties);
    }

    // KeyFieldName is read from the item's properties at this moment, so only a Property set
    // earlier is seen.
    String multiplexKeyFieldName = (String) loadItemProperties
        .getPropertyMap().get("KeyFieldName");

    queryProperties.setKeyFieldName(multiplexKeyFieldName);

    String excludeFieldNames = (String) loadItemProperties.getPropertyMap()
        .get("ExcludeFieldNames");

    // The list is split on commas and trimmed, so "a, b ,c" adds a, b and c. "a,,b" adds an empty
    // name between them. Names are appended to the existing list, so a second Query adds more.
    if ((excludeFieldNames != null) && (excludeFieldNames.length() > 0)) {
      String[] fieldNames = excludeFieldNames.split(",");
      for (String fieldName : fieldNames) {
        queryProperties.getExcludeFieldNames().add(fieldName.trim());
      }
    }

    for (Node objectNode = queryNode.getFirstChild(); objectNode != null; objectNode = objectNode
        .getNextSibling()) {
      if (objectNode.getNodeType() == 1) {
        if (objectNode.getLocalName().equalsIgnoreCase("Property")) {
          XMLParseHelper.populateProperties(objectNode,
              queryProperties.getPropertyMap());
        } else if (objectNode.getLocalName().equalsIgnoreCase("SQL")) {
          // getTextContent joins all text under the element, CDATA included. A later SQL element
          // replaces an earlier one.
          queryProperties.setSQL(objectNode.getTextContent());
        } else if (objectNode.getLocalName().equalsIgnoreCase("ColumnMapping")) {
          String columnName = XMLParseHelper.getAttribute(objectNode,
              "columnName");
          String indexFieldName = XMLParseHelper.getAttribute(objectNode,
              "indexFieldName");

          ColumnMappingProperties columnMappingProperties = new ColumnMappingProperties(
              columnName, indexFieldName);

          queryProperties.getColumnMappingList().add(columnMappingProperties);
        } else if (objectNode.getLocalName().equalsIgnoreCase("KeyGenerator")) {
          String columnName = XMLParseHelper.getAttribute(objectNode,
              "columnName");
          String indexFieldName = XMLParseHelper.getAttribute(objectNode,
              "indexFieldName");

          KeyGeneratorProperties keyGeneratorProperties = new KeyGeneratorProperties(
              columnName, indexFieldName);

          queryProperties.getKeyGeneratorList().add(keyGeneratorProperties);
        } else if (objectNode.getLocalName().equalsIgnoreCase("ValueMapping")) {
          String columnName = XMLParseHelper.getAttribute(objectNode,
              "columnName");
          String indexFieldName = XMLParseHelper.getAttribute(objectNode,
              "indexFieldName");
          String fileName = XMLParseHelper.getAttribute(objectNode, "fileName");

          // The value-mapping file resolves against the business-object directory in the same way
          // as in populateBusinessObjectBuilder.
          String absolutePath = getAbsolutePath(this.iBusinessObjectFilePath,
              fileName);

          ValueMappingProperties valueMappingProperties = new ValueMappingProperties(
              columnName, indexFieldName, absolutePath);

          queryProperties.getValueMappingList().add(valueMappingProperties);
        } else if (objectNode.getLocalName().equalsIgnoreCase("DefaultValue")) {
          String indexFieldName = XMLParseHelper.getAttribute(objectNode,
              "indexFieldName");
          String value = XMLParseHelper.getAttribute(objectNode, "value");

          DefaultValueProperties defaultValueProperties = new DefaultValueProperties(
              indexFieldName, value);

          queryProperties.getDefaultValueList().add(defaultValueProperties);
        } else if (objectNode.getLocalName().equalsIgnoreCase("Variable")) {
          String name = XMLParseHelper.getAttribute(objectNode, "name");
          String value = XMLParseHelper.getAttribute(objectNode, "value");

          SearchIndexLoadEnvironment.getInstance().addProperty(name, value);
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of populateQuery method

  /**
   * Checks an XML file against a schema found on the context class loader. It returns true on
   * success and throws SearchIndexLoadException for every failure. A main file that fails but
   * matches the item schema gets its own message key.
   */
  private boolean xmlIsValid(String xmlFileAbsolutePath, String xsdFile,
      boolean printError) {
    String METHODNAME = "xmlIsValid(String, String, boolean)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
          xmlFileAbsolutePath, xsdFile, Boolean.valueOf(printError) });
    }

    boolean bXMLvalid = false;

    // The schema name is looked up as a class-loader resource under "xsd/", for example
    // "xsd/wc-indexload.xsd".
    String xsdPath = "xsd/" + xsdFile;

    SchemaFactory factory = SchemaFactory
        .newInstance("http://www.w3.org/2001/XMLSchema");

    // getResource returns null when the schema is not on the class path. The NullPointerException
    // from toURI is then caught by the generic handler below.
    URL url = Thread.currentThread().getContextClassLoader()
        .getResource(xsdPath);

    File schemaLocation = null;
    try {
      // File(URI) accepts only "file:" URIs. A schema inside a jar also ends in the generic
      // validation exception.
      schemaLocation = new File(url.toURI());
    } catch (URISyntaxException syntaxException) {
      Object[] params = { xsdPath, syntaxException.getMessage() };
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_XSD_URI_SYNTAX_INVALID", params, CLASSNAME,
          METHODNAME, syntaxException);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    } catch (Exception exception) {
      // Any other failure, including a missing schema resource, is reported with the XML path, the
      // schema name and the message.
      Object[] params = { xmlFileAbsolutePath, xsdFile, exception.getMessage() };
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_XML_VALIDATION_EXCEPTION", params, CLASSNAME,
          METHODNAME, exception);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    }

    Schema schema = null;
    try {
      schema = factory.newSchema(schemaLocation);
    } catch (SAXException saxException) {
      Object[] params = { schemaLocation, saxException.getMessage() };
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_XSD_SCHEMA_CREATION_SAX", params, CLASSNAME,
          METHODNAME, saxException);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    } catch (Exception exception) {
      Object[] params = { xmlFileAbsolutePath, xsdFile, exception.getMessage() };
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_XML_VALIDATION_EXCEPTION", params, CLASSNAME,
          METHODNAME, exception);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    }

    // Also covers a factory that returns null without throwing.
    if (schema == null) {
      Object[] params = { xmlFileAbsolutePath, xsdFile };
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_XSD_SCHEMA_NULL", params, CLASSNAME, METHODNAME);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    }

    try {
      File xmlFile = new File(xmlFileAbsolutePath);

      Source source = new StreamSource(xmlFile);

      Validator validator = schema.newValidator();

      // Validation reads the file from disk itself, separately from the DOM parse in loadXML.
      validator.validate(source);
    } catch (SAXParseException parseException) {
      // This branch applies only when checking a main data-load file. The file is checked once
      // more against the item schema, with printError off so the second check logs no banner.
      if (INDEXLOAD_XSD.equals(xsdFile)) {
        boolean isBusincessObjectConfigureFile = true;
        try {
          // A failure of the second check throws, is logged at trace level, and leads on to the
          // normal parse error for the main schema.
          isBusincessObjectConfigureFile = xmlIsValid(xmlFileAbsolutePath,
              INDEXLOAD_ITEM_XSD, false);
        } catch (SearchIndexLoadException ex) {
          isBusincessObjectConfigureFile = false;

          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
              METHODNAME, ex.getLocalizedMessage(), ex);
        }
        // A file that passes the item schema but not the main one is an item file given as the
        // main configuration, and is rejected with its own message key.
        if (isBusincessObjectConfigureFile) {
          throw new SearchIndexLoadException("_ERR_WRONG_DATALOAD_CONFIG_FILE",
              new Object[] { xmlFileAbsolutePath }, CLASSNAME, METHODNAME);
        }
      }
      Object[] params = { parseException.getSystemId(),
          Integer.valueOf(parseException.getLineNumber()),
          Integer.valueOf(parseException.getColumnNumber()),
          parseException.getMessage() };
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION", params, CLASSNAME,
          METHODNAME, parseException);

      // The framed SEVERE report with file, line, column and public id is written only when
      // printError is set. The recursive check turns it off.
      if ((printError) && (LOGGER.isLoggable(Level.SEVERE))) {
        String publicId = parseException.getPublicId();
        if (publicId == null) {
          publicId = "Not specified.";
        }

        StringBuffer errorMessage = new StringBuffer();

        errorMessage.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        errorMessage
            .append("============================== XML VALIDATION ERROR =====================================");
        errorMessage.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        errorMessage
            .append("The configuration xml file is invalid, because of: ");
        errorMessage.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        errorMessage.append(parseException.getMessage());
        errorMessage.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        errorMessage.append("File: " + parseException.getSystemId());
        errorMessage.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        errorMessage.append("The error occurred on line: "
            + parseException.getLineNumber());
        errorMessage.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        errorMessage.append("The error occurred on column: "
            + parseException.getColumnNumber());
        errorMessage.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        errorMessage.append("Public ID: " + publicId);
        errorMessage.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        errorMessage
            .append("============================== XML VALIDATION ERROR =====================================");
        errorMessage.append(SearchIndexLoadConstants.LINE_SEPARATOR);

        LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
            errorMessage.toString());
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    } catch (SAXException saxException) {
      Object[] params = { xmlFileAbsolutePath, xsdPath, saxException.getMessage() };
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION", params, CLASSNAME,
          METHODNAME, saxException);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    } catch (IOException ioException) {
      if (ioException instanceof FileNotFoundException) {
        Object[] params = { xmlFileAbsolutePath, ioException.getMessage() };
        SearchIndexLoadException ce = new SearchIndexLoadException(
            "_ERR_FILE_NOT_FOUND", params, CLASSNAME, METHODNAME,
            ioException);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        throw ce;
      }
      Object[] params = { xmlFileAbsolutePath, xsdPath, ioException.getMessage() };
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION", params, CLASSNAME,
          METHODNAME, ioException);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    } catch (Exception exception) {
      Object[] params = { xmlFileAbsolutePath, xsdFile, exception.getMessage() };
      SearchIndexLoadException ce = new SearchIndexLoadException(
          "_ERR_CONFIG_XML_VALIDATION_EXCEPTION", params, CLASSNAME,
          METHODNAME, exception);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      throw ce;
    }

    // Reached only when validation threw nothing, so this method never returns false.
    bXMLvalid = true;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bXMLvalid));
    }

    return bXMLvalid;

  }// end of xmlIsValid method

  /**
   * Writes, at CONFIG level, one block per load item listing its data loader's properties. Nothing
   * is built unless CONFIG logging is on and the root properties exist.
   */
  private void logIndexLoadConfiguration() {
    String METHODNAME = "logIndexLoadConfiguration()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // Log data load configuration
    if ((LOGGER.isLoggable(Level.CONFIG))
        && (this.iConfigPropertiesRoot != null)) {
      // The whole report is collected in one buffer and logged as a single record, so its lines
      // stay together in the log.
      StringBuffer dataLoadConfigStringBuffer = new StringBuffer();
      String newLine = System.getProperty("line.separator");

      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer
          .append("===================================================");
      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer.append("Data Load Configuration");
      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer
          .append("===================================================");
      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer.append(newLine);

      dataLoadConfigStringBuffer
          .append("-----------------------------------------------");
      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer.append("Configured Data Loader(s):");
      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer
          .append("-----------------------------------------------");
      dataLoadConfigStringBuffer.append(newLine);
      Set<String> loadItemNames = this.iConfigPropertiesRoot
          .getLoadItemPropertyMap().keySet();

      for (String loadItemName : loadItemNames) {
        LoadItemProperties loadItemProperties = (LoadItemProperties) this.iConfigPropertiesRoot
            .getLoadItemPropertyMap().get(loadItemName);
        // The loader was set by loadBusinessObjectConfiguration. Items without a fileName never
        // reached that step.
        IndexLoadDataLoader dataLoader = loadItemProperties.getDataLoader();
        String dataLoaderName = loadItemProperties.getLoadItemName();
        dataLoadConfigStringBuffer.append(logDataLoader(dataLoaderName,
            dataLoader));
      }

      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer
          .append("-----------------------------------------------");
      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer.append("End Data Loaders");
      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer
          .append("-----------------------------------------------");
      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer.append(newLine);

      dataLoadConfigStringBuffer
          .append("===================================================");
      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer.append("End Data Load Configuration Trace");
      dataLoadConfigStringBuffer.append(newLine);
      dataLoadConfigStringBuffer
          .append("===================================================");
      dataLoadConfigStringBuffer.append(newLine);

      LOGGER.logp(Level.CONFIG, CLASSNAME, METHODNAME,
          dataLoadConfigStringBuffer.toString());

    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }// end of logIndexLoadConfiguration method

  /**
   * Formats each entry as "Property Name: X, Property Value: Y." on its own line. A null map gives
   * an empty buffer.
   */
  private StringBuffer logProperties(Map properties) {
    StringBuffer sb = new StringBuffer();
    String newLine = System.getProperty("line.separator");

    if (properties != null) {
      Iterator propertiesIterator = properties.entrySet().iterator();
      while (propertiesIterator.hasNext()) {
        Map.Entry entry = (Map.Entry) propertiesIterator.next();
        String propertyName = (String) entry.getKey();

        sb.append("Property Name: " + propertyName + ", ");
        // The value is printed through toString, so lists such as StartupList appear in their
        // collection form.
        sb.append("Property Value: " + entry.getValue().toString() + ".");
        sb.append(newLine);
      }
    }

    return sb;
  }// end logProperties

  /**
   * Frames one loader's properties between dashed header and footer lines that carry the loader's
   * name. The buffer is returned for logIndexLoadConfiguration to append.
   */
  private StringBuffer logDataLoader(String dataLoaderName,
      IndexLoadDataLoader dataloader) {
    StringBuffer sb = new StringBuffer();
    String newLine = System.getProperty("line.separator");

    sb.append(newLine);
    sb.append("------------------------------------");
    sb.append(newLine);
    sb.append("Data Loader (" + dataLoaderName + "):");
    sb.append(newLine);
    sb.append("------------------------------------");
    sb.append(newLine);
    sb.append(newLine);

    sb.append("Data Loader Properties:");
    sb.append(newLine);
    sb.append(logProperties(dataloader.getConfigProperties()
        .getPropertiesMap()));

    sb.append(newLine);
    sb.append("------------------------------------");
    sb.append(newLine);
    sb.append("End Data Loader (" + dataLoaderName + ")");
    sb.append(newLine);
    sb.append("------------------------------------");
    sb.append(newLine);

    return sb;
  }// end logDataLoader

}
