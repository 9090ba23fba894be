package com.ibm.commerce.search.indexload.writer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.config.SearchIndexLoadConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadSystemException;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;
import com.ibm.commerce.search.internal.indexload.writer.AbstractSearchIndexLoadBatchService;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexableField;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopScoreDocCollector;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.response.UpdateResponse;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrInputDocument;
import org.apache.solr.common.SolrInputField;
import org.apache.solr.core.CoreContainer;
import org.apache.solr.schema.IndexSchema;
import org.apache.solr.update.DocumentBuilder;

/**
 * This class represents a load index batch service that writes index data
 * either via the Solr client or directly to the Lucene index writer.
 * <p>
 * This batch service implements the following processing steps:
 * <ol>
 * <li>Initialize service
 * <li>Save incoming records, either via the Solr client or directly to Lucene (raw mode)
 * <li>Flush or commit the written data
 * <li>Optionally: Reopen the index (only in raw mode)
 * <li>Close resources, optionally optimize index
 * </ol>
 * <p>
 * Optional parameters are read from the configuration properties and can be
 * overridden by URL parameters:
 * <ul>
 * <li>SimulateIndexing - simulate indexing, in this case no actual index data
 * will be written (boolean, default: false)
 * <li>RawMode - set to "true" to bypass the Solr client and write directly to
 * the Lucene index writer (boolean, default: false)
 * <li>BatchSize - (integer, default: 1)
 * <li>CommitCount - (integer, default: 1)
 * <li>MaximumErrors - (integer, default: 1)
 * <li>OptimizeAfterIndexing - execute a Solr OPTIMIZE command when the batch
 * service is closed (boolean, default: false)
 * <li>DocumentSizeSamplingInterval - the interval in seconds for sampling the
 * document size; values of 0 or less disable sampling (integer, default: 300)
 * </ul>
 */
public class SearchIndexLoadBatchService extends AbstractSearchIndexLoadBatchService
{
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
    private static final String CLASSNAME = SearchIndexLoadBatchService.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadBatchService.class);
    private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();

    private AtomicBoolean iInterrupted = new AtomicBoolean(false); // application stop
    private AtomicInteger iCounter = new AtomicInteger(0); // number of records processed
    private int iLastFlushCounter = 0; // record counter at the last flush

    private Date iLastFlushTime = null; // last flush time
    private int iMaxQueueSize = 0; // maximum queue size

    private AtomicInteger iDocumentWidth = new AtomicInteger(0); // aggregated document width
    private AtomicInteger iDocumentSize = new AtomicInteger(0); // last sampled document size
    private long iLastSamplingTime = 0; // last sampling time

    private CoreContainer iCoreContainer = null; // core container from SearchConfigurationRegistry
    private SolrClient iSolrClient = null;	// Solr client from the registry
    private String iKeyFieldName = null; // the Lucene key name of index
    private boolean iRawMode = false; // write directly to the Lucene index writer instead of the Solr client

    private Collection< Document > iOutputDocumentPipeline = null;	// collection of Document in raw mode
    private IndexSchema iIndexSchema = null;	// for converting SolrInputDocument to Document in raw mode

    // objects for query
    private IndexWriter iIndexWriter = null;
    private IndexReader iIndexReader = null;
    private IndexSearcher iIndexSearcher = null;

    private Runtime iRuntime = Runtime.getRuntime(); // JVM runtime

    // execution parameters
    private int iDocumentSizeSamplingInterval = 300;	// sampling interval of document size in seconds; values of 0 or less disable sampling
    private int iTotalLoadItems = 0;	// total number of LoadItem for this batch service
    private boolean iOptimizeAfterIndexing = false;	// execute a Solr OPTIMIZE command on close (boolean, default: false)
    private int iMaximumError = 1;	// configured MaximumErrors (integer, default: 1)
    private int iBatchSize = 1;	// configured BatchSize (integer, default: 1)
    private int iCommitCount = 1;	// configured CommitCount (integer, default: 1)
    private boolean iSimulateIndexing = false;	// set to true to simulate indexing



	/**
     * Initializes the batch service: retrieves the Solr client, index schema and
     * index writer for the core and reads the execution parameters.
     */
    @Override
    public synchronized void init() throws SearchIndexLoadException
    {
        final String METHODNAME = "init()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

        // invoke super class's init method
        super.init();	// initialize super class

        final String coreName = getCoreName();
        // Initialization fails without a core name, because every registry lookup below is keyed
        // by it.
        if ( coreName == null )
        	{ throw new SearchIndexLoadException("_ERR_MISSING_CORE_NAME", null, CLASSNAME, METHODNAME); }

        // reset parameters
        iInterrupted.set(false);
        resetCounter();

        SearchIndexLoadConfigurationRegistry registry = SearchIndexLoadConfigurationRegistry.getInstance(coreName);

        iSolrClient = registry.getServer();	// retrieve Solr client from the registry
        iIndexSchema = registry.getIndexSchema();
        // The writer obtained here holds a reference that close() releases with decref.
        iIndexWriter = registry.getIndexWriter().get();	// need to call decref in close()

        iKeyFieldName = registry.getKeyFieldName();

        try
        {
        	iCoreContainer = SearchConfigurationRegistry.getInstance().getCoreContainer();
            // The reader is opened on the writer's directory, so it sees only what was committed
            // at the moment init ran.
            iIndexReader = DirectoryReader.open(iIndexWriter.getDirectory());
            iIndexSearcher = new IndexSearcher(iIndexReader);
		}
        catch ( IOException e )
		{
            // Unexpected exception reading index
            throw new SearchIndexLoadException("CWFSIL0001", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
		}

        // This is the number of load items configured for the core.
        iTotalLoadItems = registry.getLoadItemProperties().size();

        // retrieve execution parameters from config properties
        // advanced tuning parameters
        String documentSizeSamplingInterval = getConfigProperties().getProperty("DocumentSizeSamplingInterval");
        if ( documentSizeSamplingInterval != null && documentSizeSamplingInterval.length() > 0 )
        	{ iDocumentSizeSamplingInterval = Integer.valueOf(documentSizeSamplingInterval).intValue(); }
        // override parameters from url
        documentSizeSamplingInterval = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "DocumentSizeSamplingInterval");
        if ( documentSizeSamplingInterval != null && documentSizeSamplingInterval.length() > 0 )
        	{ iDocumentSizeSamplingInterval = Integer.valueOf(documentSizeSamplingInterval).intValue(); }

        // optimize after load batch
        String optimizeAfterIndexing = getConfigProperties().getProperty("OptimizeAfterIndexing");
        // Boolean.valueOf treats anything other than "true", ignoring case, as false.
        if ( optimizeAfterIndexing != null && optimizeAfterIndexing.length() > 0 )
        	{ iOptimizeAfterIndexing = Boolean.valueOf(optimizeAfterIndexing).booleanValue(); }
        // override parameters from url
        optimizeAfterIndexing = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "OptimizeAfterIndexing");
        if ( optimizeAfterIndexing != null && optimizeAfterIndexing.length() > 0 )
        	{ iOptimizeAfterIndexing = Boolean.valueOf(optimizeAfterIndexing).booleanValue(); }

        // configuration parameters
        String simulateIndexing = getConfigProperties().getProperty("SimulateIndexing");
        if ( simulateIndexing != null && simulateIndexing.length() > 0 )
        	{ iSimulateIndexing = Boolean.valueOf(simulateIndexing).booleanValue(); }
        // override parameters from url
        simulateIndexing = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "SimulateIndexing");
        if ( simulateIndexing != null && simulateIndexing.length() > 0 )
        	{ iSimulateIndexing = Boolean.valueOf(simulateIndexing).booleanValue(); }

        String rawMode = getConfigProperties().getProperty("RawMode");
        if ( rawMode != null && rawMode.length() > 0 )
        	{ iRawMode = Boolean.valueOf(rawMode).booleanValue(); }
        // override parameters from url
        rawMode = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "RawMode");
        if ( rawMode != null && rawMode.length() > 0 )
        	{ iRawMode = Boolean.valueOf(rawMode).booleanValue(); }

        String batchSize = getConfigProperties().getProperty("BatchSize");
        if ( batchSize != null && batchSize.length() > 0 )
        	{ iBatchSize = Integer.valueOf(batchSize).intValue(); }
        // override parameters from url
        batchSize = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "BatchSize");
        if ( batchSize != null && batchSize.length() > 0 )
        	{ iBatchSize = Integer.valueOf(batchSize).intValue(); }

        String commitCount = getConfigProperties().getProperty("CommitCount");
        if ( commitCount != null && commitCount.length() > 0 )
        	{ iCommitCount = Integer.valueOf(commitCount).intValue(); }
        // override parameters from url
        commitCount = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "CommitCount");
        if ( commitCount != null && commitCount.length() > 0 )
        	{ iCommitCount = Integer.valueOf(commitCount).intValue(); }

        String maximumError = getConfigProperties().getProperty("MaximumErrors");
        if ( maximumError != null && maximumError.length() > 0 )
        	{ iMaximumError = Integer.valueOf(maximumError).intValue(); }
        // override parameters from url
        maximumError = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "MaximumErrors");
        if ( maximumError != null && maximumError.length() > 0 )
        	{ iMaximumError = Integer.valueOf(maximumError).intValue(); }

        // The document queue exists only in raw mode. Outside raw mode it stays null, and flush
        // does not use it.
        if ( iRawMode )
        	{ iOutputDocumentPipeline = new ConcurrentLinkedQueue< Document >(); }	// unbounded queue



    	if ( LoggingHelper.isTraceEnabled(LOGGER) )
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "DocumentSizeSamplingInterval: " + iDocumentSizeSamplingInterval );
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "OptimizeAfterIndexing: " + iOptimizeAfterIndexing );
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SimulateIndexing: " + iSimulateIndexing );
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "RawMode: " + iRawMode );
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "BatchSize: " + iBatchSize );
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "CommitCount: " + iCommitCount );
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "MaximumError: " + iMaximumError );

            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Batch service initialized for core " + coreName + " successfully");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }
    }

	/**
	 * Saves a record to the index.
	 * <p>
	 * The record is converted to a SolrInputDocument. In raw mode it is
	 * written directly to the Lucene index writer, merging its fields into an
	 * existing document with the same key; otherwise it is sent via the Solr
	 * client, using atomic "set" updates for fields of an existing document.
	 * If SimulateIndexing is set, nothing is written.
	 *
	 * @param loadItemProperties The properties of the load item.
	 * @param object The record as a map of field names to values.
	 *
	 * @throws SearchIndexLoadException If processing has been stopped, the
	 * primary key is missing or of an unsupported type, or writing fails.
	 */
	public void save(LoadItemProperties loadItemProperties, Object object) throws SearchIndexLoadException
    {
        final String METHODNAME = "save(LoadItemProperties, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {loadItemProperties, object}); }

        // The interrupted check runs before anything is counted or written. A stopped service
        // closes itself here and ends the job by throwing, so a record that arrives after stop()
        // is never saved.
        if ( isInterrupted() )
        {
            // close() shuts down the core's registry and clears the core name. For that reason
            // getLoadItemName reads the unique name from the config properties rather than from
            // the core.
            close();	// release resources since processing has been stopped

            String loadItemName = getLoadItemName();

            if ( LoggingHelper.isTraceEnabled(LOGGER) ) { LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Load item " + loadItemName + " has been interrupted"); }

	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }

            // stop the batch job
            throw new SearchIndexLoadException("_ERR_STOP_INDEXLOAD", new Object[] { loadItemName }, CLASSNAME, METHODNAME);
        }

		Map<String, Object> record = (Map<String, Object>) object;
		// A null or empty record is skipped. It is not counted, sampled or written.
		if ( record == null || record.size() <= 0 )
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }
			return;
		}

		// validate and convert the primary key value
		Long keyFieldValue = null;
		Object keyFieldValueObject = record.get(iKeyFieldName);

		// Every supported numeric type is narrowed to a long. Float and Double lose their
		// fraction, so 12.9 becomes 12. A String must parse as a long, otherwise Long.valueOf
		// throws NumberFormatException.
		if ( keyFieldValueObject instanceof Long )
			{ keyFieldValue = (Long) keyFieldValueObject; }
		else
		if ( keyFieldValueObject instanceof Integer )
			{ keyFieldValue = Long.valueOf(((Integer) keyFieldValueObject).longValue()); }
		else
		if ( keyFieldValueObject instanceof Float )
			{ keyFieldValue = Long.valueOf(((Float) keyFieldValueObject).longValue()); }
		else
		if ( keyFieldValueObject instanceof Double )
			{ keyFieldValue = Long.valueOf(((Double) keyFieldValueObject).longValue()); }
		else
		if ( keyFieldValueObject instanceof BigInteger )
			{ keyFieldValue = ((BigInteger) keyFieldValueObject).longValue(); }
		else
		if ( keyFieldValueObject instanceof BigDecimal )
			{ keyFieldValue = ((BigDecimal) keyFieldValueObject).longValue(); }
		else
		if ( keyFieldValueObject instanceof String )
			{ keyFieldValue = Long.valueOf((String) keyFieldValueObject); }
		else
		if ( keyFieldValueObject == null )
		    throw new SearchIndexLoadException("_ERR_NULL_PRIMARY_KEY", new Object[] { iKeyFieldName }, CLASSNAME, METHODNAME);
		else
		    throw new SearchIndexLoadException("_ERR_UNSUPPORTED_DATATYPE", new Object[] { keyFieldValueObject.getClass().getName(), iKeyFieldName }, CLASSNAME, METHODNAME);

		SolrInputDocument inputDocument = new SolrInputDocument();

        Set< Map.Entry< String, Object > > names = record.entrySet();

        for ( Map.Entry< String, Object > name : names )
        	{ inputDocument.addField(name.getKey(), name.getValue()); }

        if ( LoggingHelper.isTraceEnabled(LOGGER) ) { LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "SolrInputDocument: " + inputDocument); }

        // optionally sample the size of the current document
        if ( iDocumentSizeSamplingInterval > 0 && ( System.currentTimeMillis() - iLastSamplingTime ) > ( iDocumentSizeSamplingInterval * 1000 ) )
        {
        	iLastSamplingTime = System.currentTimeMillis();

			// The size is reset before summing, so it holds only the last sampled document and not
			// a running total.
			iDocumentSize.set(0);

			for ( SolrInputField field : inputDocument.values() )
			{
				if ( field == null )
					{ continue; }

				Collection< Object > values = field.getValues();
				if ( values == null )
					{ continue; }

				for ( Object value : values  )
					{ iDocumentSize.addAndGet(SearchIndexLoadHelper.sizeOf(value)); }
			}

            if ( LoggingHelper.isTraceEnabled(LOGGER) )
            {
        		LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Document sampled size: " + iDocumentSize);
            }
        }

        // The width is the total count of fields across all saved records. getWidth divides it by
        // iCounter: for example, 3 records with 4, 5 and 6 fields give 15 / 3 = 5.0.
        iDocumentWidth.addAndGet(inputDocument.size());	// aggregate document width
        int i = iCounter.incrementAndGet();	// increment and get current count

        // track the queue size
        if ( (i - iLastFlushCounter) > iMaxQueueSize )
        	{ iMaxQueueSize = ( i - iLastFlushCounter ); }

        // When simulating, records are still counted and sampled but nothing is written.
        if ( ! iSimulateIndexing )
        {
        	// Save the input document directly to Lucene (in raw mode) or via the Solr client
            if ( iRawMode )
            {
            	try
            	{
            		// convert input document to Lucene
            		Document document = DocumentBuilder.toDocument(inputDocument, iIndexSchema);

            		// check if a row with the primary key already exists in Lucene and select that row if it exists
            		String id = String.valueOf(inputDocument.getFieldValue(iKeyFieldName));

                    TermQuery query = new TermQuery(new Term(iKeyFieldName, id));
                    // Only the first hit is needed, because the key is expected to identify a
                    // single document.
                    TopScoreDocCollector collector = TopScoreDocCollector.create(1, true);
                    iIndexSearcher.search(query, collector);
                    ScoreDoc[] hits = collector.topDocs().scoreDocs;

                    // if exists, merge the new fields into the previous document and update the document
                    if ( hits.length > 0 )
                    {
                    	// retrieve the search result document
                        int docId = hits[0].doc;
                        org.apache.lucene.document.Document indexedDocument = iIndexSearcher.doc(docId);

                        // iterate through all new fields for final document
                        List<IndexableField> fields = document.getFields();
                        // Existing fields that are absent from the new record are kept. Fields
                        // present in both are replaced by the new field as a whole, not appended.
                        for ( IndexableField field : fields )
                        {
                        	String fieldName = field.name();
                        	// The key field is skipped so that the stored document keeps a single
                        	// key value, which updateDocument then uses to replace the old entry.
                        	if ( fieldName != null && fieldName.equals(iKeyFieldName) )
                        		continue;	// skip key field since it exists

                        	if ( indexedDocument.getField(fieldName) == null )
                        	{
                        		// simply add field if no field found in previous document
                        		indexedDocument.add(field);
                        		continue;
                        	}

                            // replace the previous field with the new field
                            indexedDocument.removeField(fieldName);
                            indexedDocument.add(field);
                        }

                        // replace the document with the same key
                        iIndexWriter.updateDocument(new Term(iKeyFieldName, id), indexedDocument);

                        if ( LoggingHelper.isTraceEnabled(LOGGER) )
                    	{ LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Raw mode: updated key " + id); }
                    }
                    else
                    {
                    	// since no same key document found, add the current document
                        iIndexWriter.addDocument(document);

                        if ( LoggingHelper.isTraceEnabled(LOGGER) )
                    	{ LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Raw mode: added key " + id); }
                    }
            	}
            	catch ( IOException e )
            	{
                    // Exception adding document to Lucene
                    throw new SearchIndexLoadSystemException("CWFSIL0004", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            	}
            }
            else
            {
            	// add input document to Solr using Solr client API (SolrJ)
            	try
            	{
            		// check if a row with the primary key already exists and select that row if it exists
            		String id = String.valueOf(inputDocument.getFieldValue(iKeyFieldName));
            		// getById asks Solr by the unique key. It returns null when no document with
            		// this id exists, which leads to a plain add.
            		SolrDocument existingDocument = iSolrClient.getById(id);

            		// if exists, turn the input fields present in the existing document into atomic updates
            		if ( existingDocument != null )
            		{
            			Collection< String > fieldNames = existingDocument.getFieldNames();	// field names of the existing document
            			// Only fields that already exist in the stored document are turned into
            			// atomic updates. New fields stay as plain values in the same input
            			// document.
            			for ( String existingFieldName : fieldNames )
            			{
            				// skip the key properties since it must exist
            				if ( existingFieldName.equals(iKeyFieldName) )
            					continue;

                            // add input field if available in the input document
            				SolrInputField inputField = inputDocument.getField(existingFieldName);
            				if ( inputField != null )
            				{
                    			// Instead of replacing the entire existing document with the new document instance,
                            	// Solr performs an atomic update using the standard "set" operation.

            					Object inputValues = inputDocument.getFieldValues(existingFieldName);
            					if ( inputValues != null )
            					{
	                            	// A map with the single entry "set" tells Solr to replace that
	                            	// field's value instead of the whole document.
	                            	Map< String, Object > fieldModifier = new HashMap< String, Object >(1);
	                            	fieldModifier.put("set", inputValues);
	                            	inputDocument.setField(existingFieldName, fieldModifier);
            					}
            					else
            					{
            						// remove field value
            						inputDocument.setField(existingFieldName, null);
            					}
            				}
            			}

                    	// Execute Solr update
                    	iSolrClient.add(inputDocument);

                    	if ( LoggingHelper.isTraceEnabled(LOGGER) )
                    		{ LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Regular mode: updated key " + id); }
            		}
            		else
            		{
                    	// since no same key document found, add the current document
                    	iSolrClient.add(inputDocument);

                    	if ( LoggingHelper.isTraceEnabled(LOGGER) )
                    		{ LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Regular mode: added key " + id); }
            		}
            	}
            	catch ( IOException e )
            	{
                    // Exception adding document to Solr
                    throw new SearchIndexLoadSystemException("CWFSIL0004", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            	}
            	catch ( SolrServerException e )
            	{
                    // Exception adding document to Solr
                    throw new SearchIndexLoadSystemException("CWFSIL0014", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            	}
            }

            if ( LoggingHelper.isTraceEnabled(LOGGER) )
            {
                // The key is logged from the input document, which for an update still holds the
                // plain key value.
                Object value = inputDocument.getFieldValue(iKeyFieldName);
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Updated successfully input document with primary key " + String.valueOf(value));
            }
        }
        else
        {
            if ( LoggingHelper.isTraceEnabled(LOGGER) )
            {
                Object value = inputDocument.getFieldValue(iKeyFieldName);
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Simulating adding input document with primary key " + String.valueOf(value));
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }
    }

	/**
	 * Flushes pending data: in raw mode the queued documents are added to the
	 * index writer, otherwise a soft commit is performed on the Solr client.
	 */
    @Override
	public synchronized void flush() throws SearchIndexLoadSystemException
    {
        final String METHODNAME = "flush()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

		if ( iRawMode )
		{
			// write in memory document to the index writer
	        try
	        {
	        	if ( iIndexWriter != null )
	        	{
			        Date startDate = new Date();
			        Date endDate = null;

			        // track the flush time from which the rate can be calculated
			        iLastFlushCounter = getCounter();
			        iLastFlushTime = startDate;

			        // add all docs in queue without commit
			        Collection< org.apache.lucene.document.Document > outputDocumentPipeline = iOutputDocumentPipeline;
			        // replace output document pipeline by an empty queue
			        iOutputDocumentPipeline = new ConcurrentLinkedQueue< org.apache.lucene.document.Document >();	// unbounded queue
			        iIndexWriter.addDocuments(outputDocumentPipeline);

			        if ( LoggingHelper.isTraceEnabled(LOGGER) )
            		{
				        endDate = new Date();
                		LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Flushed in memory input document to Lucene " + ( endDate.getTime() - startDate.getTime() ) + " ms");
            		}
	        	}
	        	else
	        	{
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot prepare commit because index writer is not initialized.");
	        	}
	        }
	        catch ( IOException e )
	        {
				try
				{
					// rollback all open changes and close the IndexWriter
					iIndexWriter.rollback();
				}
				catch ( IOException e1 )
				{
		            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, e1.getLocalizedMessage(), e1);
				}

	            throw new SearchIndexLoadSystemException("CWFSIL0004", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
	        }
		}
		else
		{
	        try
	        {
	        	if ( iSolrClient != null )
	        	{
			        Date startDate = new Date();
			        Date endDate = null;

			        // track the flush time from which the rate can be calculated
			        iLastFlushCounter = getCounter();
			        iLastFlushTime = startDate;

                    // soft commit, waiting for flush and searcher
                    UpdateResponse updateResponse = iSolrClient.commit(true, true, true);

                    if ( LoggingHelper.isTraceEnabled(LOGGER) )
                    {
        		        endDate = new Date();
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Soft commit took " + ( endDate.getTime() - startDate.getTime() ) + " ms");
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Update response: " + updateResponse.toString());
                    }
                }
	        	else
	        	{
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot (soft) commit because SolrClient is null");
	        	}
	        }
	        catch ( IOException e )
	        {
	            throw new SearchIndexLoadSystemException("CWFSIL0004", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
	        }
	        catch ( SolrServerException e )
	        {
	            throw new SearchIndexLoadSystemException("CWFSIL0014", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
	        }
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }
    }

	/**
	 * Makes all modifications permanent, commit all changes to disk.
	 */
    @Override
    public synchronized void commit() throws SearchIndexLoadException
    {
		final String METHODNAME = "commit()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

		if ( iRawMode )
		{
	        try
	        {
	        	if ( iIndexWriter != null )
	        	{
			        Date startDate = new Date();
			        Date endDate = null;

			        // track the flush time from which the rate can be calculated
			        iLastFlushCounter = getCounter();
			        iLastFlushTime = startDate;

	            	// commit the index writer
			        iIndexWriter.commit();

			        if ( LoggingHelper.isTraceEnabled(LOGGER) )
	        		{
				        endDate = new Date();
	                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Committed successfully in " + ( endDate.getTime() - startDate.getTime() ) + " ms");
					}
	        	}
	        	else
	        	{
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot perform commit because index writer is not initialized");
	        	}
	        }
	        catch ( IOException e )
	        {
				try
				{
					// rollback all open changes and close the IndexWriter
					iIndexWriter.rollback();
				}
				catch ( IOException e1 )
				{
		            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, e1.getLocalizedMessage(), e1);
				}

	            throw new SearchIndexLoadSystemException("CWFSIL0004", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
	        }
		}
		else
		{
	        try
	        {
	        	if ( iSolrClient != null )
	        	{
			        Date startDate = new Date();
			        Date endDate = null;

			        // track the flush time from which the rate can be calculated
			        iLastFlushCounter = getCounter();
			        iLastFlushTime = startDate;

                    // hard commit
                    UpdateResponse updateResponse = iSolrClient.commit();

	                if ( LoggingHelper.isTraceEnabled(LOGGER) )
                    {
            	        endDate = new Date();
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Committed (hard) successfully in " + ( endDate.getTime() - startDate.getTime() )  + " ms");
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Update response: " + updateResponse.toString());
                    }
                }
	        	else
	        	{
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot perform hard commit because SolrClient is null");
	        	}
	        }
	        catch ( IOException e )
	        {
	            throw new SearchIndexLoadSystemException("CWFSIL0004", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
	        }
	        catch ( SolrServerException e )
	        {
	            throw new SearchIndexLoadSystemException("CWFSIL0014", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
	        }
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }
    }

	/**
	 * Undoes all changes since the last commit.
	 */
    @Override
    public synchronized void rollback() throws SearchIndexLoadException
    {
        final String METHODNAME = "rollback()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

		if ( iRawMode )
		{
	        try
	        {
	        	if ( iIndexWriter != null )
	        	{
			        Date startDate = new Date();
			        Date endDate = null;

			        // roll back all open changes and close the IndexWriter
			        iIndexWriter.rollback();

	        		if ( LoggingHelper.isTraceEnabled(LOGGER) )
	        		{
				        endDate = new Date();
	                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Rolled back successfully in " + ( endDate.getTime() - startDate.getTime() ) + " ms");
					}
	        	}
	        	else
	        	{
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot perform rollback because index writer is not initialized");
	        	}
	        }
	        catch ( IOException e )
	        {
				try
				{
					// close the index writer after the failed rollback
					iIndexWriter.close();
				}
				catch ( IOException e1 )
				{
		            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, e1.getLocalizedMessage(), e1);
				}

	            throw new SearchIndexLoadSystemException("CWFSIL0004", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
	        }
		}
		else
		{
	        try
	        {
	        	if ( iSolrClient != null )
	        	{
			        Date startDate = null;
			        Date endDate = null;

			        if ( LoggingHelper.isTraceEnabled(LOGGER) )
			        	{ startDate = new Date(); }

	                UpdateResponse updateResponse = iSolrClient.rollback();

	                if ( LoggingHelper.isTraceEnabled(LOGGER) && startDate != null )
                    {
        		        endDate = new Date();
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Rolled back successfully in " + ( endDate.getTime() - startDate.getTime() ) + " ms");
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Update response: " + updateResponse.toString());
                    }
                }
	        	else
	        	{
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot rollback because SolrClient is null");
	        	}
	        }
	        catch ( IOException e )
	        {
	            throw new SearchIndexLoadSystemException("CWFSIL0004", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
	        }
	        catch ( SolrServerException e )
	        {
	            throw new SearchIndexLoadSystemException("CWFSIL0014", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
	        }
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }
    }

	/**
	 * Request the batch service to close its resources such as streams and
	 * caches.
	 *
	 */
    @Override
    public synchronized void close() throws SearchIndexLoadException
    {
        final String METHODNAME = "close()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

        // The writer reference taken in init() is released on the registry that holds it, before
        // that registry is shut down.
        if ( getCoreName() != null && iIndexWriter != null )
        	{ SearchIndexLoadConfigurationRegistry.getInstance(getCoreName()).getIndexWriter().decref(); }

    	// shut down the registry of this core
        if ( getCoreName() != null )
        	{ SearchIndexLoadConfigurationRegistry.shutdown(getCoreName()); }

        try
        {
        	// clean up index search & reader
        	if ( iIndexSearcher != null )
        		{ iIndexSearcher = null; }	// no explicit close to IndexSearcher, release reference

        	if ( iIndexReader != null )
        	{
                // The reader opened in init() is closed here. The searcher wraps it and has
                // nothing of its own to close.
                iIndexReader.close();	// actual free up of index reader
        		iIndexReader = null;	// release object reference for GC
        	}

            if ( !iRawMode && iIndexWriter != null )
            {
                iIndexWriter = null;	// release object reference so that it can be garbage collected
            }

            if ( iRawMode && iIndexWriter != null )
            {
            	iIndexWriter = null;	// release object reference so that it can be garbage collected

            	// force refresh (reloading) the index reader underneath Solr core
            	if ( iSolrClient != null )
            	{
			        Date startDate = new Date();
			        Date endDate = null;

            		// Deleting an id that does not exist changes nothing, but the commit that
            		// follows forces the Solr core to open a new reader that sees what raw mode
            		// wrote through the Lucene writer.
            		iSolrClient.deleteById("-123456789");	// delete a non-existing ID so that nothing is deleted but the current reader expires
                	iSolrClient.commit();

   					endDate = new Date();

	        		if ( LoggingHelper.isTraceEnabled(LOGGER) && startDate != null )
	        			{ LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Reopened index successfully in " + ( endDate.getTime() - startDate.getTime() )  + " ms"); }

	                if ( ADMINLOGGER.isLoggable(Level.INFO) )
	                {
	                    long elapsedTime = endDate.getTime() - startDate.getTime();
	                    // Elapsed milliseconds are divided by 1000 to give whole seconds. For
	                    // example, 4500 ms is reported as 4.
	                    String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_RELOAD_FINISHED", new Object[] { Long.valueOf(elapsedTime / 1000), getCoreName(), endDate.toString() });
	                    ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
	                }
            	}
            	else
            	{
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot reload because SolrClient is null");
            	}
			}

	        // Optimize the index if user wants to
			if ( iOptimizeAfterIndexing )
			{
	        	// if server is not set, don't optimize
	        	if ( iSolrClient != null )
	        	{
	        		Date startDate = new Date();
	                UpdateResponse updateResponse = iSolrClient.optimize();
	        		Date endDate = new Date();

	        		if ( LoggingHelper.isTraceEnabled(LOGGER) && startDate != null )
	                {
	        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Optimize index successfully in " + ( endDate.getTime() - startDate.getTime() ) + " ms");
	                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Update response: " + updateResponse.toString());
	                }

	                if ( ADMINLOGGER.isLoggable(Level.INFO) )
	                {
	                    long elapsedTime = endDate.getTime() - startDate.getTime();
	                    // Elapsed milliseconds are divided by 60000 to give whole minutes. For
	                    // example, 90000 ms is reported as 1.
	                    String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_OPTIMIZE_FINISHED", new Object[] { Long.valueOf(elapsedTime / 60000), getCoreName(), endDate.toString() });
                        ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
	                }
	        	}
	        	else
	        	{
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot optimize because SolrClient is null");
	        	}
			}
        }
        catch ( IOException e )
        {
            // Failed to close index
            throw new SearchIndexLoadSystemException("CWFSIL0004", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
        catch ( SolrServerException e )
        {
            throw new SearchIndexLoadSystemException("CWFSIL0014", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
        }

        // These fields are cleared only after a successful close. If an exception is thrown above,
        // they keep their values.
        setCoreName(null);

        iSolrClient = null;
        iCoreContainer = null;
        iIndexSchema = null;
        iKeyFieldName = null;

        // finished
        if (LoggingHelper.isTraceEnabled(LOGGER)) { LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No more references and removed batch service from queue"); }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }
    }

	/**
	 * Indicates that batch processing should be stopped. The next call to
	 * save() closes the batch service and throws an exception.
	 */
	public synchronized void stop()
	{
		final String METHODNAME = "stop()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

		// Update interrupted status flag
		iInterrupted.set(true);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }
	}

	/**
	 * Returns the name of the current LoadItem, i.e. its unique name without
	 * the part starting at the last "#".
	 *
	 * @return the load item name
	 */
	private String getLoadItemName()
	{
		final String METHODNAME = "getLoadItemName()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

        // The unique name must contain a "#". For example, "job#3" yields "job".
        String uniqueName = getConfigProperties().getProperty("uniqueName");

        // get job name only (without the rest of it)
        int p = uniqueName.lastIndexOf("#");
        uniqueName = uniqueName.substring(0, p);    // remove the suffix starting at the last "#"

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME, uniqueName); }
        return uniqueName;
	}

	/**
	 * Returns the current interruption status flag
	 *
	 * @return the interruption status
	 */
	public boolean isInterrupted()
	{
		final String METHODNAME = "isInterrupted()";

		boolean isInterrupted = iInterrupted.get();
		if ( LoggingHelper.isTraceEnabled(LOGGER) && isInterrupted )
			{ LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "INTERRUPTED"); }

		return isInterrupted;
	}

	/**
	 * Get counter reporting
     * @return counter
	 */
	public int getCounter()
    {
        final String METHODNAME = "getCounter()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

        int counter = iCounter.intValue();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME, counter); }
        return counter;
    }

	/**
	 * Get document width reporting
     * @return Average document width
	 */
	public double getWidth()
    {
        final String METHODNAME = "getWidth()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

        double average = 0;

        // When nothing has been saved, the average is 0 instead of a division by zero.
        if ( iCounter.intValue() > 0 )
        	{ average = iDocumentWidth.doubleValue() / iCounter.doubleValue(); }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME, average); }
        return average;
    }

	/**
	 * Get sampled document size
     * @return document size, or -1 if sampling is disabled
	 */
	public int getSize()
    {
        final String METHODNAME = "getSize()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

        int size = -1;

        // -1 means that sampling is disabled, which is the case when the interval is 0 or less.
        if ( iDocumentSizeSamplingInterval > 0 )	// sampling disabled if <= 0
        	{ size = iDocumentSize.intValue(); }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME, size); }
        return size;
    }

	/**
	 * Reset counter reporting
	 */
	public void resetCounter()
    {
        final String METHODNAME = "resetCounter()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

        iCounter.set(0);	// number of records saved
        iDocumentWidth.set(0);	// sum of number of fields per document
        iDocumentSize.set(0);	// sampled document size
        // The flush marker and the high-water mark are reset together with the counter, so the
        // queue size never goes negative.
        iLastFlushCounter = 0;
        iLastFlushTime = null;
        iMaxQueueSize = 0;	// reset maximum queue size

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }
    }

	/**
	 * Calculate the rate of processing based on the last flush time
	 * @return the current rate in record/second
	 */
	public double getCurrentRate()
	{
        final String METHODNAME = "getCurrentRate()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

        double result = 0;

        // Until a first flush or commit has happened, the rate is 0.
        if ( iLastFlushTime != null )
        {
            Long elapseTime = Long.valueOf(new Date().getTime() - iLastFlushTime.getTime());
        	// Records since the last flush are divided by the milliseconds since then and scaled
        	// to seconds. For example, 50 records in 2000 ms give 25 records per second.
        	result = ( getCurrentQueueSize() / elapseTime.doubleValue() ) * 1000;	// calculate the rate for 1 second
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME, result); }
        return result;
	}

	/**
	 * Calculate the current size of the queue (since last flush)
	 * @return the number of records saved since the last flush
	 */
	public int getCurrentQueueSize()
	{
        final String METHODNAME = "getCurrentQueueSize()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

        // This is the number of records saved since the last flush or commit, or since the last
        // reset.
        int result = getCounter() - iLastFlushCounter;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME, result); }
        return result;
	}

	/**
	 * Get the maximum queue size
	 * @return maximum queue size
	 */
	public int getMaximumQueueSize()
	{
        final String METHODNAME = "getMaximumQueueSize()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME, iMaxQueueSize); }
		return iMaxQueueSize;
	}
}
