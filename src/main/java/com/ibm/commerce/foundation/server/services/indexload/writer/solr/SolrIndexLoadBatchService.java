package com.ibm.commerce.foundation.server.services.indexload.writer.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.batchservice.AbstractDataLoadBatchService;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.config.SolrIndexLoadConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadSystemException;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.response.UpdateResponse;
import org.apache.solr.common.SolrInputDocument;

/**
 * This class provides batching services for the Solr Index load data writers.
 * Partial documents coming from several load items of the same shard group are
 * collected per primary key and only added to the index once all load items of
 * the group have delivered their part.
 * <p>
 * This class also handle multiple indexers sharing a core (reference counting,
 * initiate clearing of index only once, etc).
 * </p>
 */

public class SolrIndexLoadBatchService extends AbstractDataLoadBatchService {
	/**
	 * Class identifier.
	 */
	private static final String CLASSNAME = SolrIndexLoadBatchService.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadBatchService.class);
	
	/**
	 * Collection of batch services registered in the JVM based on CoreName
	 * property.
	 */
	private static Map<String,SolrIndexLoadBatchService> iIndexLoadBatchService = new ConcurrentHashMap<String, SolrIndexLoadBatchService>();
	
	/**
	 * Collection of reference count for the batch service corresponding to the batch
	 * service.
	 */
	private static Map<String, Integer> iReferenceCount= new ConcurrentHashMap<String, Integer>();	
	
	/**
	 * Flag indicating whether the data loading activities is interrupted.
	 */
	private AtomicBoolean iInterrupted = new AtomicBoolean(false);
	
	/**
	 * Counter indicating the number of batch data pushed into Solr server.
	 */
	private AtomicInteger iCounter = new AtomicInteger(0);
	
	/**
	 * Total number of fields of the documents pushed into Solr server.
	 */
	private AtomicLong iWidth = new AtomicLong(0);

	/**
	 * Collection of individual input document pipelines based on the primary
	 * key.
	 */
	private Map<Long, Map<String,Object>> iInputDocumentPipelines = null;
		
	/**
	 * Collection of keyed entry for the identification of list of completed load items for a particular document.
	 */
	private Map<Long, List<String>> iCompletedLoadItems = null;
	
	/**
	 * Collection of specific backlog size per load item that indicates how many documents are still waiting to be indexed.
	 */
	private Map<String, Integer> iCompletedLoadItemBacklogSize = null;
	
	/**
	 * Collection of specific load item's high water mark key value for the data replay purpose.
	 */
	private Map<String, Long> iCompletedLoadItemHighWaterMark = null;
	
	/**
	 * Interested vertical shard group and list of load items within.   
	 */
	private Map<String, List<String>> iShardGroupNames = null;

	/**
	 * Interested load items in which member of shard groups are related.  
	 */
	private Map<String, String> iShardGroupReverseLookup = null;

	/**
	 * Default vertical shard group name as group name is not specified in the load order. 
	 */
	private static final String DEFAULT_GROUP_NAME = "default";

	/**
	 * Flag indicating that index load indexer is using fast path for data commit.
	 */
	private boolean iFastPathEnabled = false;
	
	/**
	 * Shard core name used by the index load indexer.
	 */
	private String iCoreName = null;
	
	/**
	 * SolrJ connection and object reference for the shard core.
	 */
	private SolrServer iSolrServer = null;

	/**
	 * Primary field name to be used as keys
	 */
	private String iKeyFieldName = null;
	
	/**
	 * Leading load item name
	 */
	private String iLeadingLoadItem = null;
	
	/**
	 * Throttle threshold
	 */
	private int iThrottleThreshold = Integer.MAX_VALUE;

	/**
	 * Timeout wait period for waiting if throttle threshold has been reached
	 */
	private int iThrottleWaitTimeout = 5000;

	/**
	 * Get instance of the batch service associated with a particular shard core.
	 * @param coreName Name of the shard core
	 * @return The batch service instance.
	 */
	public static SolrIndexLoadBatchService getInstance(String coreName) {
		return iIndexLoadBatchService.get(coreName);
	}
	
	/**
	 * Initializes this data load batch service.
	 * 
	 * @throws com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException
	 *             An unexpected error has occurred.
	 */
	@Override
	public synchronized void init() throws SolrIndexLoadException, SolrIndexLoadSystemException {
		final String METHODNAME = "init()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		try {
			super.init();
		} catch (DataLoadException e) {
			throw new SolrIndexLoadException("_ERR_INITIALIZE_INDEXLOAD", new Object[]{e.getMessage()},
					CLASSNAME, METHODNAME, e);
		}

		// The property coreName keys the shared registry, so every indexer naming the same core
		// shares one set of queues.
		iCoreName = getConfigProperties().getProperty("coreName");
		if (iCoreName == null) {
			throw new SolrIndexLoadException("_ERR_MISSING_CORE_NAME", null, CLASSNAME, METHODNAME);
		}
		
		// clear interruption flag
		iInterrupted.set(false);
		
		// increase reference count for the calling indexer
		Integer referenceCount = null;
		// The registry and reference count are updated under one lock, so only the first indexer
		// for a core builds the shared queues and every later one adopts them.
		synchronized (iReferenceCount) {
			// remove default group entry
			iReferenceCount.remove(DEFAULT_GROUP_NAME);
			referenceCount = iReferenceCount.get(iCoreName);
			if (referenceCount == null) { // first time request
				// The counters are reset only for the first reference, so documents counted by
				// earlier indexers on the same core stay in the totals.
				resetCounter();
				referenceCount = new Integer(1);
				iReferenceCount.put(iCoreName, referenceCount);

				// push self into a internal index load batch queue
				iIndexLoadBatchService.put(iCoreName, this);

				// obtain Solr server handle
				SolrIndexLoadConfigurationRegistry registry = SolrIndexLoadConfigurationRegistry.getInstance(iCoreName);
				iSolrServer = registry.getServer();
				iKeyFieldName = registry.getKeyFieldName();

				// establish new queues/registries	
				iInputDocumentPipelines = new ConcurrentHashMap<Long, Map<String,Object>>();
				iCompletedLoadItems = new ConcurrentHashMap<Long, List<String>>();
			 	iCompletedLoadItemBacklogSize = new ConcurrentHashMap<String, Integer>();
				iCompletedLoadItemHighWaterMark = new ConcurrentHashMap<String, Long>();
			 	iShardGroupNames = new ConcurrentHashMap<String, List<String>>();
				iShardGroupReverseLookup = new ConcurrentHashMap<String, String>();
				
				// obtain the load items and determine whether interested in shard group
				List<LoadItem> loadItems = (List<LoadItem>) getConfigProperties().getRootConfigProperties().getPropertiesMap().get("LoadOrder");
				for (LoadItem loadItem : loadItems) {
					Map propertyMap = loadItem.getPropertyMap();
					if (propertyMap != null && propertyMap.size() > 0) { // custom load item configuration
						String coreName = String.valueOf(propertyMap.get("coreName")); 
						if (iCoreName.equals(coreName)) { // in the correct shard/core
							String loadItemName = loadItem.getLoadItemName();
							String groupName = String.valueOf(propertyMap.get("groupName")); // vertical shard group name
							if (groupName == null || groupName.length() == 0) { 
								// use default group name if the group name is not specified 
								groupName = DEFAULT_GROUP_NAME; 
							}
							// populate the list of load item names that are associated with this group
							List<String> shardGroupItems = iShardGroupNames.get(groupName);
							if (shardGroupItems == null) {
								// Group lists are synchronized, because close() removes items from
								// them while other indexers read them.
								shardGroupItems = Collections.synchronizedList(new ArrayList<String>());
							}
							shardGroupItems.add(loadItemName);
							
							// push into group registry for group name and load item name
							iShardGroupNames.put(groupName, shardGroupItems);
							// push into reverse lookup for load item name and assigned group name
							iShardGroupReverseLookup.put(loadItemName, groupName);
							
							// The leading load item is the first matching entry in LoadOrder. Only
							// it may clear the index.
							if (iLeadingLoadItem == null) {
								iLeadingLoadItem = loadItemName;
							}
						}
					}
				}
				
				// determine whether can perform fast path for data commit, i.e. all load items belong to a single shard group
				iFastPathEnabled = true;
				Set<String> shardGroupNames = iShardGroupNames.keySet();
				for (String shardGroupName : shardGroupNames) {
					if (!(shardGroupNames.size() == 1)) {							
						iFastPathEnabled = false;
						break;
					}
				}
				
				if (iFastPathEnabled) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Fast path mode enabled for core "+iCoreName);
					}
				} 
			} else { // additional references
				// Later indexers share the first instance's maps by reference. A change made
				// through any of them is seen by all.
				SolrIndexLoadBatchService indexLoadBatchService = iIndexLoadBatchService.get(iCoreName);
				this.iCoreName = indexLoadBatchService.iCoreName;
				this.iSolrServer = indexLoadBatchService.iSolrServer;
				this.iKeyFieldName = indexLoadBatchService.iKeyFieldName;
				this.iLeadingLoadItem  = indexLoadBatchService.iLeadingLoadItem;
				this.iShardGroupNames = indexLoadBatchService.iShardGroupNames;
				this.iShardGroupReverseLookup = indexLoadBatchService.iShardGroupReverseLookup;
				this.iFastPathEnabled  = indexLoadBatchService.iFastPathEnabled;
				this.iInputDocumentPipelines = indexLoadBatchService.iInputDocumentPipelines;
				this.iCompletedLoadItems = indexLoadBatchService.iCompletedLoadItems;
				this.iCompletedLoadItemBacklogSize = indexLoadBatchService.iCompletedLoadItemBacklogSize;
				this.iCompletedLoadItemHighWaterMark = indexLoadBatchService.iCompletedLoadItemHighWaterMark;
				this.iThrottleThreshold = indexLoadBatchService.iThrottleThreshold;
				this.iThrottleWaitTimeout = indexLoadBatchService.iThrottleWaitTimeout;
				
				// increase reference count
				referenceCount = referenceCount.intValue() + 1;
				iReferenceCount.put(iCoreName, referenceCount);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Batch service already initialized for core "+iCoreName);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Reference count: "+referenceCount);
				}
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			Set<String> groupNames = iShardGroupNames.keySet();
			for (String groupName : groupNames) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Load items related to this core of vertical shard group "+groupName+": "+iShardGroupNames.get(groupName) );
			}
		}

		// obtain the threshold and wait timeout settings for taking action
		String throttleThreshold = getConfigProperties().getProperty("ThrottleThreshold");
		// The throttle settings are read per instance after the shared setup, so each indexer may
		// override the values copied from the first one.
		if (throttleThreshold != null && throttleThreshold.length() > 0) {
			this.iThrottleThreshold = Integer.valueOf(throttleThreshold);
		}

		String throttleWaitTimeout = getConfigProperties().getProperty("ThrottleWaitTimeout");
		if (throttleWaitTimeout != null && throttleWaitTimeout.length() > 0) {
			this.iThrottleWaitTimeout = Integer.valueOf(throttleWaitTimeout);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "ThrottleThreshold: "+this.iThrottleThreshold);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "ThrottleWaitTimeout: "+this.iThrottleWaitTimeout);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Batch service initialized for core "+iCoreName+" successfully");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return;
	}

	/**
	 * Save the object in the Solr index.
	 * 
	 * @param object
	 *            The object to save to the index.
	 */
	public void save(Object object) throws SolrIndexLoadException, SolrIndexLoadSystemException {
		final String METHODNAME = "save(Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{object});
		}
		
		// check whether batch service has been interrupted
		if (isInterrupted()) {
			close();
			String uniqueName = getLoadItemName();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, uniqueName+" has been interrupted");
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw new SolrIndexLoadException("_ERR_STOP_INDEXLOAD", new Object[]{uniqueName},
					CLASSNAME, METHODNAME);
		}
		
		// obtain key field value and specific input document
		Map<String,Object> document = (Map<String,Object>) object;	
		if (document != null && document.size() > 0) {
			// identify the document based on the predefined primary key
			Long keyFieldValue = null;
			// The key must be numeric. Fractional values are truncated by longValue(), so 12.9 and
			// 12.0 both map to key 12 and merge into one document. A missing key reaches the else
			// branch, where getClass() on null throws.
			Object keyFieldValueObject = document.get(iKeyFieldName);
			if (keyFieldValueObject instanceof Long) {			
				keyFieldValue = (Long) keyFieldValueObject;
			} else if (keyFieldValueObject instanceof Integer) {			
				keyFieldValue = ((Integer) keyFieldValueObject).longValue();
			} else if (keyFieldValueObject instanceof Float) {			
				keyFieldValue = ((Float) keyFieldValueObject).longValue();
			} else if (keyFieldValueObject instanceof Double) {			
				keyFieldValue = ((Double) keyFieldValueObject).longValue();
			} else if (keyFieldValueObject instanceof BigInteger) {			
				keyFieldValue = ((BigInteger) keyFieldValueObject).longValue();
			} else if (keyFieldValueObject instanceof BigDecimal) {			
				keyFieldValue = ((BigDecimal) keyFieldValueObject).longValue();
			} else { // not supported datatype
				throw new SolrIndexLoadException("_ERR_UNSUPPORTED_DATATYPE", new Object[]{keyFieldValueObject.getClass().getName(),iKeyFieldName},
						CLASSNAME, METHODNAME);
			}
				
			// Fast path returns before any pipeline, completion or backlog bookkeeping, so none of
			// those maps grow in this mode.
			if (iFastPathEnabled) { // immediate commit (streaming)
				// build SolrJ input document
				SolrInputDocument inputDocument = new SolrInputDocument();
				Set<String> names = document.keySet();
				for (String name : names) {
					inputDocument.addField(name, document.get(name));
				}
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "SolrInputDocument: "+inputDocument);
				}

				// save the document directly
				add(inputDocument);

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				
				return;
			}

			// locate input document pipeline based on primary key
			Map<String,Object> inputDocumentPipeline = iInputDocumentPipelines.get(keyFieldValue);

			if (inputDocumentPipeline != null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Found existing inputDocument in queue with primary key: "+iKeyFieldName+"="+keyFieldValue);
				}
			} else {
				// provision new pipeline for the document
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Creating new inputDocument pipeline with primary key: "+iKeyFieldName+"="+keyFieldValue);
				}
				inputDocumentPipeline = new ConcurrentHashMap<String,Object>();
				// The pipeline stores the key as a Long regardless of the incoming type, so the
				// indexed key field is always a Long.
				inputDocumentPipeline.put(iKeyFieldName, keyFieldValue);
				Map<String,Object> existingPipeline = iInputDocumentPipelines.putIfAbsent(keyFieldValue, inputDocumentPipeline);
				if (existingPipeline != null) {
					inputDocumentPipeline = existingPipeline;
				}
			}

			// populate input document pipeline with fields
			Set<String> fieldNames = document.keySet();
			for (String fieldName : fieldNames) {
				// The key field is skipped here, so a later part cannot overwrite the normalized
				// key.
				if (!fieldName.equals(iKeyFieldName)) { // key has been added above
					Object value = document.get(fieldName);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding field: "+fieldName+" = "+String.valueOf(value));
					}
					
					// A null field value never overwrites a value that an earlier load item
					// supplied for the same key.
					if (value != null) {
						inputDocumentPipeline.put(fieldName, value);
					}
				}
			}

			// register current load item for this document key in terms of data replay logic
			String uniqueName = getLoadItemName();
			List<String>completedItems = iCompletedLoadItems.get(keyFieldValue);
			if (completedItems == null) {
				completedItems = Collections.synchronizedList(new ArrayList<String>());
				iCompletedLoadItems.put(keyFieldValue, completedItems);
			}
			// The current item is recorded as done for this key before push(), which checks this
			// list to decide readiness.
			completedItems.add(uniqueName);
			push(uniqueName, keyFieldValue);
			
			// determine if this pipeline can also fill in to some prior load items
			Long currentKey = keyFieldValue;
			Set<Long> keys = iCompletedLoadItems.keySet();
			for (Long key : keys) {
				// Only keys lower than the current one are credited to this load item, because its
				// keys are expected to arrive in ascending order; a lower key it never sent is
				// taken as one it has already passed without data. For example, after key 40,
				// pending keys 10 and 25 are marked done for this item, while key 55 is not.
				if (currentKey > key.longValue()) { // only select documents with keys lower than the current key
					completedItems = iCompletedLoadItems.get(key);
					if (completedItems != null && !completedItems.contains(uniqueName)) {
						completedItems.add(uniqueName);
						push(uniqueName, key);
					}
				}
			}
			
			// determine if this load item has to wait until the replay to catch up before continuing with next batch
			Integer backlogSize = iCompletedLoadItemBacklogSize.get(uniqueName);
			// The backlog is read without a null check. It relies on push() having just stored an
			// entry for this item, which only happens outside fast path.
			if (backlogSize.intValue() >= iThrottleThreshold) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Throttle threshold "+iThrottleThreshold+" has been reached, "+uniqueName+" now waiting...");
				}		
				
				// take action as appropriate, i.e. wait/sleep upto a certain time 
				final long start = System.currentTimeMillis();
				long end = System.currentTimeMillis();
				int before = iCompletedLoadItemBacklogSize.get(uniqueName).intValue();
				int after = before;
				// Waits until this item's backlog drops below the value it had when the wait
				// began. The wait ends with an exception on timeout or on interruption. The loop
				// polls without sleeping.
				while (true) {
					if (before > after) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, uniqueName+" now continuing after waited for "+(end-start)+" ms");
						}		
						break;
					}
					
					// obtain the latest backlog size
					end = System.currentTimeMillis();
					if (iCompletedLoadItemBacklogSize != null) { // still available
						after = iCompletedLoadItemBacklogSize.get(uniqueName).intValue();
					}
					
					// On timeout the whole service is stopped, so every other indexer sharing the
					// core also fails at its next check.
					if (start + iThrottleWaitTimeout < end) { // timeout and take error action instead
						stop();
						close();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, uniqueName+" has exceeded wait timeout");
						}		
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw new SolrIndexLoadException("_ERR_TIMEOUT_INDEXLOAD", new Object[]{uniqueName},
								CLASSNAME, METHODNAME);
					}

					// check whether batch service has been interrupted
					if (isInterrupted()) {
						close();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, uniqueName+" has been interrupted");
						}
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw new SolrIndexLoadException("_ERR_STOP_INDEXLOAD", new Object[]{uniqueName},
								CLASSNAME, METHODNAME);
					}
				}				
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "No need to slow down "+uniqueName+" with backlog size "+backlogSize);
				}						
			}
		}	

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Determine whether the specific documents in a key is ready for batching into the index 
	 * <p>
	 * Set the key value to the uncommitted queue
	 * @param uniqueName Name of the indexer
	 * @param keyFieldValue Key of the document to be batched
	 * 
	 * @throws SolrIndexLoadSystemException Unexpected error while adding the document into commit queue
	 */
	private void push(String uniqueName, Long keyFieldValue) throws SolrIndexLoadSystemException {
		final String METHODNAME = "push(String, Long)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{uniqueName, keyFieldValue});
		}

		if (iFastPathEnabled) {
			// immediate commit (streaming)
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		// update the backlog size for the number of documents waiting to be committed
		Integer backlogSize = iCompletedLoadItemBacklogSize.get(uniqueName);
		// The backlog counts the documents this item has touched that have not yet been sent to
		// Solr. batch() lowers it again.
		if (backlogSize == null) {
			backlogSize = new Integer(1);
		} else {
			backlogSize = backlogSize.intValue() + 1;
		}
		iCompletedLoadItemBacklogSize.put(uniqueName, backlogSize);
		
		// update the load item's high water mark value
		Long highWaterMark = iCompletedLoadItemHighWaterMark.get(uniqueName);
		// The high water mark only grows. It is the highest key this item has pushed.
		if (highWaterMark == null || highWaterMark < keyFieldValue.longValue()) {
			iCompletedLoadItemHighWaterMark.put(uniqueName,keyFieldValue);
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Completed backlog: "+iCompletedLoadItems);
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Completed backlog size: "+iCompletedLoadItemBacklogSize);
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Completed backlog high water mark: "+iCompletedLoadItemHighWaterMark);
		}		
		
		// check all load items that are related to a particular document has been committed
		boolean isReadyForIndexing = true;
		List<String> completedItems = iCompletedLoadItems.get(keyFieldValue);
		String groupName =  iShardGroupReverseLookup.get(uniqueName);
		// Without a completion list or a group for the item, the document is not indexed here. It
		// stays in the pipeline until close() flushes it.
		if (completedItems != null && groupName != null) {
			List<String> loadItemNames = iShardGroupNames.get(groupName);
			for (String loadItemName : loadItemNames) {
				if (completedItems != null && !completedItems.contains(loadItemName)) { // check for load item has been completed for a particular document
					// check whether this load item has passed the high water mark, and then the missing item is considered completed to fix the data replay as necessary
					Long watermark = iCompletedLoadItemHighWaterMark.get(loadItemName);
					// A missing load item counts as done for this key once its high water mark is
					// above the key. It has already moved past this key, so it will not deliver a
					// part for it. Example: the item's mark is 120 and the key is 100, so the key
					// is treated as complete for that item.
					if (watermark != null && keyFieldValue < watermark.longValue()) {
						// Crediting the item here also raises its backlog by one, so the decrement
						// in batch() for each completed item stays balanced.
						completedItems.add(loadItemName);
						
						// increase backlog for this load item as the document has been added into this item
						Integer size = iCompletedLoadItemBacklogSize.get(loadItemName);
						if (size == null) {
							size = new Integer(1);
						} else {
							size = size.intValue()+1;
						}
						iCompletedLoadItemBacklogSize.put(loadItemName, size);

						
						// continue next load item
						continue;
					} else {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Load item "+loadItemName+" is still missing for key "+keyFieldValue);
						}
						isReadyForIndexing = false;
						// A single missing item that has not yet passed this key keeps the
						// document in the pipeline. Later pushes or close() may complete it.
						break;
					}
				}
			}
			
			// determine if all load items in this document service group have been committed and ready to batch
			if (isReadyForIndexing) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Document with key "+keyFieldValue+" is now ready for indexing");
				}
				// add data into the index
				batch(keyFieldValue);
			}
		} else {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "keyFieldValue "+keyFieldValue+" contains null in one of completedItems or groupName: "+"["+completedItems+"]"+" ["+groupName+"]" );
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Populate the data waiting for indexing
	 * 
	 * @param  keyFieldValue  Key of a individual document replay
	 * @throws SolrIndexLoadSystemException 
	 */
	private void batch(Long keyFieldValue) throws SolrIndexLoadSystemException {
		final String METHODNAME = "batch(Long)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, keyFieldValue);
		}

		if (iFastPathEnabled) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			
			return;
		}
		
		Map<String,Object> inputDocumentPipeline = iInputDocumentPipelines.get(keyFieldValue);
		// A key may already have been batched by another push. In that case the missing pipeline
		// makes this call a no-op.
		if (inputDocumentPipeline != null) {
			// remove associated load items that are related for the batching key in the uncommitted queue
			iInputDocumentPipelines.remove(keyFieldValue);
			if (!iFastPathEnabled) {
				// The backlog decrement and the removal of the completion list happen under locks,
				// so the counters and lists change together.
				synchronized (iCompletedLoadItems) { 
					List<String> completedLoadItems = iCompletedLoadItems.get(keyFieldValue);
					if (completedLoadItems != null) {
						// decrease load items' backlog size for the number of documents waiting to be committed
						synchronized (iCompletedLoadItemBacklogSize) {
							for (String completedLoadItem : completedLoadItems) {
								Integer size = iCompletedLoadItemBacklogSize.get(completedLoadItem);
								if (size != null) {
									// The decrement releases the throttle wait in save() for each
									// item that contributed to this document.
									iCompletedLoadItemBacklogSize.put(completedLoadItem, --size);
								}
							}
						}
						iCompletedLoadItems.remove(keyFieldValue);
					}
				}
			}

			SolrInputDocument inputDocument = new SolrInputDocument();
			Set<String> names = inputDocumentPipeline.keySet();
			for (String name : names) {
				inputDocument.addField(name, inputDocumentPipeline.get(name));
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "SolrInputDocument: "+inputDocument);
			}
			add(inputDocument);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Obtain the unique name of this load item in this indexer.
	 * 
	 * @return Unique name of this load item
	 */
	private String getLoadItemName() {
		final String METHODNAME = "getLoadItemName()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String uniqueName = getConfigProperties().getParentDataLoaderUniqueName();
		int p = uniqueName.lastIndexOf("_");
		// Cuts the name at 11 characters before the last underscore. Everything from there to the
		// end is dropped. Example: "ItemA" + 11 characters + "_x" gives "ItemA". A name with fewer
		// than 11 characters before its last underscore makes substring throw.
		uniqueName = uniqueName.substring(0, (p-11));
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, uniqueName);
		}

		return uniqueName;
	}

	/**
	 * Add the given document into Solr for indexing.
	 * <p>
	 * The input object is expected to be a SolrInputDocument.
	 * 
	 * @param data
	 *            To document object to be added to the index. This object needs
	 *            to be of type SolrInputDocument.
	 * @throws SolrIndexLoadSystemException 
	 */
	public void add(Object data) throws SolrIndexLoadSystemException {
		final String METHODNAME = "add(Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if ((data != null) && (data instanceof SolrInputDocument)) {			
			// carry out the add document
			try {
				if (iSolrServer != null) {
					SolrInputDocument document = (SolrInputDocument) data;
					
					// The width and counter are raised before the Solr call, so a failed add is
					// still counted.
					iWidth.addAndGet(document.size());
					
					// increase internal counter
					iCounter.incrementAndGet();
					 
					// perform document add into the index
					iSolrServer.add(document);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						Object value = document.getFieldValue(iKeyFieldName);
						LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Added successfully input document with primary key "+String.valueOf(value));
					}
				} else {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot add document because solrServer is null");
				}
			}
			catch(SolrServerException se) {
				throw new SolrIndexLoadSystemException("CWFSIL0014", new Object[]{se.getMessage()}, CLASSNAME,
						METHODNAME, se);
			}
			catch (IOException ioe) {
				throw new SolrIndexLoadSystemException("CWFSIL0004", new Object[]{ioe.getMessage()}, CLASSNAME,
						METHODNAME, ioe);
			}
		} else {
			// Anything other than a SolrInputDocument, including null, is rejected.
			throw new SolrIndexLoadSystemException("CWFDIH0015", null, CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Flush out or wait until the objects are made available in the index.
	 * <p>
	 * This keep is called to force pending documents to be written to the Solr
	 * index.
	 * 
	 * @throws SolrIndexLoadSystemException  An unexpected error has occurred while attempting to flush out the objects to the index.
	 */
	public synchronized void flush() throws SolrIndexLoadSystemException {
		final String METHODNAME = "flush()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// commit changes immediately into the index
		try {
			if (iSolrServer != null) {
				Date startDate = null;
				Date endDate = null;
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					startDate = new Date();
				}
				
				// force into a soft commit with wait options
				UpdateResponse updateResponse = iSolrServer.commit(true, true, true);
				
				if (LoggingHelper.isTraceEnabled(LOGGER) && startDate != null) {
					endDate = new Date();					
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Soft commit took "+(endDate.getTime()-startDate.getTime())+" ms" );
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Update response: "+updateResponse.toString());
				}
			} else {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot (soft) commit because solrServer is null");
			}
		} catch (IOException ioe) {
			throw new SolrIndexLoadSystemException("CWFSIL0004", new Object[]{ioe.getMessage()}, CLASSNAME,
					METHODNAME, ioe);
		} catch (SolrServerException se) {
			throw new SolrIndexLoadSystemException("CWFDIH0014", new Object[]{se.getMessage()}, CLASSNAME,
					METHODNAME, se);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}

	/**
	 * Clear the Solr index.
	 * <p>
	 * Only the leading load item of the shard core performs the clear; calls
	 * from any other load item are ignored.
	 * </p>
	 * 
	 * @throws SolrIndexLoadSystemException  An unexpected error has occurred while attempting to clear the index.
	 */
	public synchronized void clear() throws SolrIndexLoadSystemException {
		final String METHODNAME = "clear()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String uniqueName = getLoadItemName();
		// Only the leading item clears the index, so the index is wiped once per core even when
		// several indexers share it.
		if (!iLeadingLoadItem.equals(uniqueName)) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, uniqueName+" cannot perform clear; only load item "+iLeadingLoadItem+" can clear");
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			
			return;
		}
		
		try {
			if (iSolrServer != null) {
				Date startDate = null;
				Date endDate = null;
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					startDate = new Date();
				}
				
				// Deletes every document in the core.
				UpdateResponse updateResponse = iSolrServer.deleteByQuery("*:*");
				if (LoggingHelper.isTraceEnabled(LOGGER) && startDate != null) {
					endDate = new Date();					
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Clear index successfully in "+(endDate.getTime()-startDate.getTime())+" ms" );
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Update response: "+updateResponse.toString());
				}
				
				// The delete is committed right away, so the cleared index is visible before any
				// loading starts.
				commit();
			} else {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot clear because solrServer is null");
			}
		} catch (IOException ioe) {
			throw new SolrIndexLoadSystemException("CWFSIL0004", new Object[]{ioe.getMessage()}, CLASSNAME,
					METHODNAME, ioe);			
		} catch (SolrServerException se) {
			throw new SolrIndexLoadSystemException("CWFDIH0014", new Object[]{se.getMessage()}, CLASSNAME,
					METHODNAME, se);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}

	/**
	 * Commit the data in the Solr index.
	 * 
	 * @throws SolrIndexLoadSystemException  An unexpected error has occurred committing the Solr index.
	 */
	public synchronized void commit() throws SolrIndexLoadSystemException {
		final String METHODNAME = "commit()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// commit changes into the index
		try {
			if (iSolrServer != null) {
				Date startDate = null;
				Date endDate = null;
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					startDate = new Date();
				}
				
				UpdateResponse updateResponse = iSolrServer.commit();	
								
				if (LoggingHelper.isTraceEnabled(LOGGER) && startDate != null) {
					endDate = new Date();					
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Committed (hard) successfully in "+(endDate.getTime()-startDate.getTime())+" ms" );
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Update response: "+updateResponse.toString());
				}
			} else {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot perform hard commit because solrServer is null");
			}
		} catch (IOException ioe) {
			throw new SolrIndexLoadSystemException("CWFSIL0004", new Object[]{ioe.getMessage()}, CLASSNAME,
					METHODNAME, ioe);
		} catch(SolrServerException se){
			throw new SolrIndexLoadSystemException("CWFDIH0014", new Object[]{se.getMessage()}, CLASSNAME,
					METHODNAME, se);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}

	/**
	 * Rollback the changes in the Solr index.
	 * <p>
	 * Solr's rollback method will rollback to the last commit, this will mean that
	 * <i>all</i> documents since the last commit are not indexed so this
	 * rollback will not rollback the changes in this particular indexer load
	 * only.
	 * </p>
	 * 
	 * @throws SolrIndexLoadSystemException  An unexpected error has occurred while attempting to rollback changes in the index.
	 */
	public synchronized void rollback() throws SolrIndexLoadSystemException {
		final String METHODNAME = "rollback()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// roll back changes in the index
		try {
			if (iSolrServer != null) {
				Date startDate = null;
				Date endDate = null;
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					startDate = new Date();
				}
				
				UpdateResponse updateResponse = iSolrServer.rollback();	
								
				if (LoggingHelper.isTraceEnabled(LOGGER) && startDate != null) {
					endDate = new Date();					
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Rolled back successfully in "+(endDate.getTime()-startDate.getTime())+" ms" );
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Update response: "+updateResponse.toString());
				}
			} else {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot rollback because solrServer is null");
			}
		} catch (IOException ioe) {
			throw new SolrIndexLoadSystemException("CWFSIL0004", new Object[]{ioe.getMessage()}, CLASSNAME,
					METHODNAME, ioe);
		} catch(SolrServerException se){
			throw new SolrIndexLoadSystemException("CWFDIH0014", new Object[]{se.getMessage()}, CLASSNAME,
					METHODNAME, se);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}

	/**
	 * Closes this data load batch service and clean up all resources.
	 * Closing an already closed writer is allowed.
	 * 
	 * @throws SolrIndexLoadSystemException
	 *      An unexpected error has occurred closing the Solr index.
	 */
	public synchronized void close() throws SolrIndexLoadSystemException {
		final String METHODNAME = "close()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Integer referenceCount = 0;
		synchronized (iReferenceCount) {
			if (iCoreName != null) {
				referenceCount = iReferenceCount.get(iCoreName);
			}
			// With no registered count, the count starts at 0 and becomes -1, so the full shutdown
			// branch runs.
			referenceCount = referenceCount.intValue() - 1;
			if (referenceCount.intValue() > 0) {
				iReferenceCount.put(iCoreName, referenceCount);
			}
		}
		
		// While other indexers still hold the core, this one only removes itself from its group
		// and releases the documents waiting on it.
		if (referenceCount.intValue() > 0) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "De-referencing and remaining count is "+referenceCount);
			}			

			// remove load item for any future data coming to the input document pipeline 
			String uniqueName = getLoadItemName();
			String groupName =  iShardGroupReverseLookup.get(uniqueName);
			List<String> loadItemNames = iShardGroupNames.get(groupName);
			// delist itself from the group
			if (loadItemNames != null && loadItemNames.contains(uniqueName)) {
				// After delisting, the group's readiness checks no longer wait for this item.
				loadItemNames.remove(uniqueName);
			}
			
			// avoid having to wait for this indexer docking; determine if this load item can be pushed again over for the backlogged documents
			// obtain current individual document keys in the input pipeline after delisted
			Set<Long> keys = iCompletedLoadItems.keySet();
			for (Long key : keys) {
				List<String>completedItems = iCompletedLoadItems.get(key);
				// Each pending key is credited to this item and pushed again, so documents waiting
				// only on it can be indexed now.
				if (completedItems != null && !completedItems.contains(uniqueName)) { // not yet processed
					// enlist on behalf of this load item
					completedItems.add(uniqueName);
					
					// post wait the backlogged documents
					push(uniqueName,key);
				}
			}
		} else { // no more references
			// obtain remaining data and still in the input document queue and commit changes
			if (iInputDocumentPipelines != null && iInputDocumentPipelines.size() > 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Flushing remaining "+iInputDocumentPipelines.size()+" partial documents that are still left in the uncommitted queue");
				}			
				
				// obtain current individual document in the input pipeline
				Set<Long> keys = iInputDocumentPipelines.keySet();
				for (Long key : keys) {
					Map<String,Object> inputDocumentPipeline = iInputDocumentPipelines.get(key);

					SolrInputDocument inputDocument = new SolrInputDocument();
					Set<String> names = inputDocumentPipeline.keySet();
					for (String name : names) {
						inputDocument.addField(name, inputDocumentPipeline.get(name));
					}

					// save the document directly
					add(inputDocument);
				}
		
				// flush out the remaining documents to the index upon close 
				flush();
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Uncommitted queue is now empty and proceed to shutdown");
				}			
			}
			
			// remove the index load configuration from the registry
			if (iCoreName != null) {
				// The registry for this core is shut down before the local references are
				// released.
				SolrIndexLoadConfigurationRegistry.shutdown(iCoreName);
			}
			
			// unhook the queues/registries 
			if (iInputDocumentPipelines != null) {
				iInputDocumentPipelines.clear();
			}
			iInputDocumentPipelines = null;
			
			if (iCompletedLoadItems != null) {
				iCompletedLoadItems.clear();
			}
			iCompletedLoadItems = null;
			
			if (iCompletedLoadItemBacklogSize != null) {
				iCompletedLoadItemBacklogSize.clear();
			}
			iCompletedLoadItemBacklogSize = null;
			
			if (iCompletedLoadItemHighWaterMark != null) {
				iCompletedLoadItemHighWaterMark.clear();
			}
			iCompletedLoadItemHighWaterMark = null;
					 	
			if (iShardGroupNames != null) {
				iShardGroupNames.clear();
			}
			iShardGroupNames = null;
			
			if (iShardGroupReverseLookup != null) {
				iShardGroupReverseLookup.clear();
			}
			iShardGroupReverseLookup = null;
			
			if (iCoreName != null) {
				iReferenceCount.remove(iCoreName);
			}
			iCoreName = null;
			
			// keep the server handle for the optional optimization below
			SolrServer solrServer = iSolrServer;
			
			// unhook objects 
			iSolrServer = null;
			iKeyFieldName = null;
			this.iLeadingLoadItem = null;
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No more references and removed batch service from queue");
			}			
			
			// optimize the index upon request
			boolean isOptimizeAfterCommit = false;
			String optimizeAfterCommit = getConfigProperties().getProperty("OptimizeAfterCommit");
			if (optimizeAfterCommit != null && optimizeAfterCommit.length() > 0) {
				// Any value other than "true", ignoring case, leaves optimization off.
				isOptimizeAfterCommit = Boolean.valueOf(optimizeAfterCommit);
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "OptimizeAfterCommit: "+optimizeAfterCommit);
			}			
			
			if (isOptimizeAfterCommit) {
				try {
					// issue optimize request
					UpdateResponse updateResponse = solrServer.optimize();
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Started index optimization successfully" );
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Update response: "+updateResponse.toString());
					}
				} catch (IOException ioe) {
					throw new SolrIndexLoadSystemException("CWFSIL0004", new Object[]{ioe.getMessage()}, CLASSNAME,
							METHODNAME, ioe);
				} catch (SolrServerException se) {
					throw new SolrIndexLoadSystemException("CWFSIL0014", new Object[]{se.getMessage()}, CLASSNAME,
							METHODNAME, se);
				}
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No index optimization required" );
				}				
			}
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Closed batch service successfully" );
			}	
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}

	/**
	 * Stop this data load batch service.
	 */
	public synchronized void stop() {
		final String METHODNAME = "stop()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// set flag
		iInterrupted.set(true);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}

	/**
	 * Check if the shard core of this batch service is actively being accessed by any indexer.
	 * 
	 * @return Boolean indicating if the shard core is active.
	 */
	public boolean isRunning() {
		final String METHODNAME = "isRunning()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		boolean isRunning = isRunning(iCoreName);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isRunning);
		}

		return isRunning;
	}

	/**
	 * Check if the given shard core is actively being accessed by any indexer.
	 * 
	 * @param coreName Name of the shard core.
	 * @return Boolean indicating if the shard core is active
	 */
	public static boolean isRunning(String coreName) {
		final String METHODNAME = "isRunning(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{coreName});
		}
		
		Integer count = iReferenceCount.get(coreName);
		// A core counts as running only while its reference count is positive. A missing entry
		// means it is not running.
		boolean isRunning	= ((count != null) && (count.intValue() > 0));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isRunning);
		}

		return isRunning;
	}
	
	/**
	 * Check if the load process is interrupted for any reason.
	 * 
	 * @return Boolean indicating if the load process is interrupted.
	 */
	public boolean isInterrupted() {
		final String METHODNAME = "isInterrupted()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		boolean isInterrupted = iInterrupted.get();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isInterrupted);
		}

		return isInterrupted;
	}

	/**
	 * Obtain the number of documents pushed to the Solr server
	 * 
	 * @return Number of documents pushed to the Solr server
	 */
	public int getCounter() {
		final String METHODNAME = "getCounter()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		int counter = iCounter.intValue();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, counter);
		}

		return counter;
	}
	
	/**
	 * Obtain the average number of fields of the documents pushed to the Solr server
	 * 
	 * @return Average number of fields per document
	 */
	public double getWidth() {
		final String METHODNAME = "getWidth()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		double average = 0.0;
		if (iCounter.intValue() > 0) {
			// The average is taken over every document added since the last reset. Example: 3
			// documents with 4, 5 and 6 fields give 15 / 3 = 5.0. With no documents it returns 0.0
			// instead of dividing by zero.
			average = iWidth.doubleValue() / iCounter.doubleValue();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, average);
		}

		return average;
	}

	/**
	 * Reset the number of documents pushed to the Solr server
	 */
	public void resetCounter() {
		final String METHODNAME = "resetCounter()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The counter and the width are reset together, so getWidth() stays a consistent average.
		iCounter.set(0);
		iWidth.set(0);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
}
