/*
 * Adds associated attachments to catalog entry search results. After the inherited postprocessing,
 * invoke resolves external field names and the attachment core, then gathers the unique ids of
 * every catalog entry view and its SKUs. The views come from the flat list, or from the grouped
 * views when that list is absent or empty. One grouped search under a separate search profile
 * returns attachment documents keyed by entry id, and each document's fields are mapped and
 * written back into the matching product or SKU map. A thread-local flag makes any call to invoke
 * that starts while another is running on the same thread return without work; the flag is cleared
 * in a finally block.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.utils.ExternalContentBaseConfigurationHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.SearchServiceFacade;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.response.Group;
import org.apache.solr.client.solrj.response.GroupCommand;
import org.apache.solr.client.solrj.response.GroupResponse;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;

/**
 * Its instance fields are overwritten on each invoke, so they hold the values of the latest call
 * and are shared by the helper methods during that call.
 */
public class SolrRESTSearchCatalogEntryViewAttachmentsQueryPostprocessor
		extends AbstractSolrSearchQueryPostprocessor implements
		SearchQueryPostprocessor {

	/**
	 * Class Name
	 */
	@SuppressWarnings("hiding")
	private static final String CLASSNAME = SolrRESTSearchCatalogEntryViewAttachmentsQueryPostprocessor.class
			.getName();

	// Class Logger
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrRESTSearchCatalogEntryViewAttachmentsQueryPostprocessor.class);	
	
	/**
	 * Used as the search profile of the attachment query and to look up the index name when
	 * resolving the attachment core.
	 */
	private static final String STR_FIND_ATTACHMENTS_SEARCH_PROFILE = "IBM_findCatalogEntryAssociatedAssets";
	/**
	 * Field read from each attachment document and passed along when its path is resolved.
	 */
	private static final String STR_ATTACHMENT_MIMETYPE_KEY="mimetype";

	// Instance of value mapping service to support external-to-internal field mapping.
	private ValueMappingService iMappingService = null;

	/**
	 * Mapper name for catalog entry view fields, resolved from the service resource in
	 * initMappingParameters.
	 */
	private String iCatalogEntryViewMapper = null;
	
	/**
	 * Mapper that translates attachment document field names into response keys and also yields
	 * the attachment list key.
	 */
	private String iAttachmentsMapper = null;

	/**
	 * External key of the flat list of catalog entry views in the search response.
	 */
	private String iCatalogEntryViewName = null;
	
	/**
	 * Key of the SKU list inside each catalog entry view.
	 */
	private String iCatalogEntryViewSKUName = null;
	
	/**
	 * Key under which the mapped attachment lists are stored on product and SKU maps.
	 */
	private String iCatalogEntryViewAttachmentName = null;
	
	private String iCatalogEntryViewProductTypeName = null;
	
	private String iCatalogEntryViewNumberOfSKUsName = null;

	/**
	 * Key of the unique id in both view and SKU maps; its values are also the keys of the
	 * attachment map built by fetchAttachmentsOfCatalogEntries.
	 */
	private String iCatalogEntryViewUniqueIdName = null;

	/**
	 * External key of the grouped views map, read only when the flat view list is missing or
	 * empty.
	 */
	private String iCatalogEntryGroupViewName = null;
	
	private String iSearchProfile = null;

	/**
	 * Catalog and language ids are both needed before iCoreName can be resolved.
	 */
	private String iCatalogId = null;

	private String iLanguageId = null;

	/**
	 * Core that holds the attachment documents, sent as _wcf.search.index; it stays at its
	 * previous value when the catalog or language id is missing.
	 */
	private String iCoreName = null;

	/**
	 * Per-thread marker; a non-null value means invoke is already in progress on this thread.
	 */
	private static final ThreadLocalFoundationProxy RUNNING_SEARCH =
			ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();
	/**
	 * Only its non-null identity matters; it is never read for content.
	 */
	private static final Object RUNNING_SEARCH_INDICATOR = new Object();

	private String iComponentId = null;

	private SolrSearchConfigurationRegistry iSearchRegistry = null;
	
	/**
	 * Store id used to resolve asset paths; it stays 0 unless _wcf.search.store.online is
	 * non-blank, and a non-numeric value there throws NumberFormatException.
	 */
	private Integer iStoreId = new Integer(0);

	/**
	 * Constructs this post processor.
	 */
	public SolrRESTSearchCatalogEntryViewAttachmentsQueryPostprocessor(String componentId) {
		super();
		iComponentId = componentId;
		// The configuration registry is looked up once per instance, for the component given here.
		iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria, java.lang.Object[])
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryResponseObjects});
		}
		// A nested call on the same thread skips all work and only writes trace output.
		if (RUNNING_SEARCH.get() != null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"This method can be invoked only once in the context of a single thread; exiting...");
			}
		} else {
		try {
			// Set before any other step, so any invoke reached from the searches below on this
			// thread sees the flag.
			RUNNING_SEARCH.set(RUNNING_SEARCH_INDICATOR);

			// The inherited fields iSearchResponseObject and iSelectionCriteria used below are
			// read after this call.
			super.invoke(selectionCriteria, queryResponseObjects);

			// Must run first, because the response keys used to read views, ids and SKUs come from
			// here.
			initMappingParameters();

			// Initialize preconditions.
			initContextParameters();
			
			// The cast requires a LinkedList; any other List type under this key throws
			// ClassCastException.
			@SuppressWarnings("unchecked")
			List<Map<String,Object>> catalogEntryViews = (LinkedList<Map<String,Object>>) this.iSearchResponseObject.getResponse().get(iCatalogEntryViewName);

			if ((catalogEntryViews == null) || (catalogEntryViews.isEmpty())) {
				@SuppressWarnings("unchecked")
				Map<String, LinkedList<Map<String,Object>>> catalogEntryGroups = (Map<String, LinkedList<Map<String,Object>>>) this.iSearchResponseObject.getResponse().get(iCatalogEntryGroupViewName);
				if (catalogEntryGroups != null && catalogEntryGroups.size() > 0) {
					// The flattened list holds the same map objects as the groups, so attachments
					// written later also appear in the grouped response.
					catalogEntryViews = new LinkedList<Map<String, Object>>();
					for (Map.Entry<String, LinkedList<Map<String, Object>>> catalogEntryGroup : catalogEntryGroups.entrySet()) {
						catalogEntryViews.addAll(catalogEntryGroup.getValue());
					}
				}
			}
			if (catalogEntryViews != null && !catalogEntryViews.isEmpty()) {
				// Collect all entry Ids & skus of this page from the search response
				List<String> catalogEntryIdList = new ArrayList<String>();

				for (Map<String,Object> catalogEntryView : catalogEntryViews) {
					String catalogEntryUniqueId = (String) catalogEntryView.get(iCatalogEntryViewUniqueIdName);
					catalogEntryIdList.add(catalogEntryUniqueId);
										
					// SKU ids follow their product's id, so product 10 with SKUs 11 and 12
					// contributes [10, 11, 12].
					List<Map<String, Object>> catalogEntrySKUs = (List<Map<String, Object>>) catalogEntryView.get(iCatalogEntryViewSKUName);
					if(catalogEntrySKUs!=null) {
						// Iterate through each SKU of the product
						for (Map<String, Object> sku : catalogEntrySKUs) {
							String skuUniqueId = (String) sku.get(iCatalogEntryViewUniqueIdName);
							catalogEntryIdList.add(skuUniqueId);
						}
					}
				}
				if(!catalogEntryIdList.isEmpty()) {
					// Execute grouping search on Catalog Associated Attachments DOC_TYPE to get back associated attachment 
					// corresponding to specified catalogEntry Ids.
					Map<String, Map<String, Object>> attachmentsMap = fetchAttachmentsOfCatalogEntries(catalogEntryIdList);
					Map<String, Object> productAttachmentMap = null;
					Map<String, Object> skusAttachmentMap = null;

					// Iterate through each catalogEntryView of the returned response object.
					for (Map<String,Object> catalogEntryView : catalogEntryViews) {
						// Merge attachments for the product
						List<Object> finalMappedProductAttachmentsList = new ArrayList<Object>();
						
						// Looked up by the product's unique id, which must equal the group value
						// returned by the attachment search.
						productAttachmentMap = attachmentsMap.get(catalogEntryView.get(iCatalogEntryViewUniqueIdName));
						
						if(productAttachmentMap!=null) {
							// Each group map holds the matched documents under the fixed key
							// "Attachments".
							SolrDocumentList solrDocuments = (SolrDocumentList) productAttachmentMap.get("Attachments");
							for(SolrDocument attachmentDoc:  solrDocuments) {								
								Map<String,Object> finalMappedProductAttachmentMap = new HashMap<String,Object>();							
								for (String fieldName : attachmentDoc.getFieldNames()) {
									// Document field names are turned into external names through
									// the attachments mapper.
									String fieldNameKey = getExternalFieldName(iMappingService,
											iAttachmentsMapper, fieldName);
									Object fieldValue = attachmentDoc.get(fieldName);
									// Matched case-insensitively; the multi-valued path is
									// replaced by a single resolved path, and other fields keep
									// their raw value.
									if(fieldName.equalsIgnoreCase("path")) {
										List<String> valueList = new ArrayList<String>((ArrayList) attachmentDoc.getFieldValues(fieldName));
										Object mimeType=attachmentDoc.getFirstValue(STR_ATTACHMENT_MIMETYPE_KEY);
										fieldValue= resolveAttachmentPath(valueList,mimeType==null?null:mimeType.toString());
									}									
									finalMappedProductAttachmentMap.put(fieldNameKey, fieldValue);
								}
								// A document with no fields yields an empty map, which is dropped.
								if (finalMappedProductAttachmentMap != null
										&& finalMappedProductAttachmentMap.size() > 0) {
									finalMappedProductAttachmentsList.add(finalMappedProductAttachmentMap);
								}
							}
							if (finalMappedProductAttachmentsList != null && finalMappedProductAttachmentsList.size() > 0) {
								// The attachment key is set only when at least one attachment was
								// mapped, so entries without attachments get no key.
								catalogEntryView.put(iCatalogEntryViewAttachmentName,finalMappedProductAttachmentsList);
							}
						}
						
						// Merge attachments for the product skus
						List<Map<String, Object>> catalogEntrySKUs = (List<Map<String, Object>>) catalogEntryView.get(iCatalogEntryViewSKUName);
						if(catalogEntrySKUs!=null) {
							// Iterate through each SKU of the product
							for (Map<String, Object> sku : catalogEntrySKUs) {
								List<Object> finalMappedSKUAttachmentsList = new ArrayList<Object>();
								
								String skuUniqueId = (String) sku.get(iCatalogEntryViewUniqueIdName);
								// Same per-document mapping as for the product, keyed by the SKU's
								// own unique id.
								skusAttachmentMap = attachmentsMap.get(skuUniqueId);
								
								if(skusAttachmentMap!=null) {
									SolrDocumentList solrDocuments = (SolrDocumentList) skusAttachmentMap.get("Attachments");
									for(SolrDocument attachmentDoc:  solrDocuments) {
										
										Map<String,Object> finalMappedSKUAttachmentMap = new HashMap<String,Object>();
										for (String fieldName : attachmentDoc.getFieldNames()) {
											String fieldNameKey = getExternalFieldName(iMappingService,
													iAttachmentsMapper, fieldName);
											Object fieldValue = attachmentDoc.get(fieldName);
											if(fieldName.equalsIgnoreCase("path")) {
												List<String> valueList = new ArrayList<String>((ArrayList) attachmentDoc.getFieldValues(fieldName));
												Object mimeType=attachmentDoc.getFirstValue(STR_ATTACHMENT_MIMETYPE_KEY);
												fieldValue= resolveAttachmentPath(valueList,mimeType==null?null:mimeType.toString());
												
											}
											finalMappedSKUAttachmentMap.put(fieldNameKey, fieldValue);
										}
										
										if (finalMappedSKUAttachmentMap != null
												&& finalMappedSKUAttachmentMap.size() > 0) {
											finalMappedSKUAttachmentsList.add(finalMappedSKUAttachmentMap);
										}									
									}
									if (finalMappedSKUAttachmentsList != null
											&& finalMappedSKUAttachmentsList.size() > 0) {
										// As for products, the key is added only for a non-empty
										// list.
										sku.put(iCatalogEntryViewAttachmentName,finalMappedSKUAttachmentsList);
									}
								}
							}
						}
					}
				}
			}
		} finally {
			// Make sure to remove the running search flag from ThreadLocal prior to leaving.
			RUNNING_SEARCH.set(null);
		}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "invoke(SelectionCriteria, Object[])");
		}
	}
	
	/**
	 * Resolves the first path value of an attachment to its asset path for the current store.
	 * @param valueList the path values of the attachment
	 * @param mimeType the mime type of the attachment, may be null
	 * @return the resolved path, or null if no path value is given
	 */
	protected Object resolveAttachmentPath(List<String> valueList, String mimeType) {
		// Given ["a", "b"], only "a" is resolved with the current store id; an empty list returns
		// null.
		final String METHODNAME = "resolveAttachmentPath(List<String> valueList, String mimeType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, valueList);
		}
		String resolvedPath=null;
		// The mime type parameter is not read here.
		if(valueList.size()>0){
			Object singleValue = valueList.get(0);
			resolvedPath = ExternalContentBaseConfigurationHelper.getResolvedAssetPath(
					singleValue.toString(), iStoreId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, resolvedPath);
		}
		return resolvedPath;
	}

	/**
	 * Executes a grouping search on CatalogAssociatedAttachment DOC_TYPE and 
	 * return back all associated assets for specified product ids. 
	 * @param catalogEntryIdList
	 * @return productMapAttachmentMap
	 */
	private Map<String, Map<String, Object>> fetchAttachmentsOfCatalogEntries(
			List<String> catalogEntryIdList) {
		final String METHODNAME = "fetchAttachmentsOfCatalogEntries(List<String> catalogEntryIdList)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, catalogEntryIdList);
		}
		
		// Maps each group value, an entry id, to a map holding its attachment documents.
		Map<String, Map<String, Object>> productMapAttachmentMap = new HashMap<String, Map<String, Object>>();
				
		try {
			// The clone lets the caller's criteria keep their profile, term and paging while the
			// copy is changed.
			SearchCriteria searchCriteria = ((SearchCriteria) this.iSelectionCriteria).clone();
			searchCriteria.setSearchProfile(STR_FIND_ATTACHMENTS_SEARCH_PROFILE);
			// Targets the attachment core resolved in initContextParameters.
			searchCriteria.setControlParameterValue("_wcf.search.index", iCoreName);
			
			List<String> tempProductList = new ArrayList<String>();
			StringBuffer resultQueryBuilder = new StringBuffer();
			
			// Ids are joined with spaces into one term, for example [10, 11, 12] becomes "10 11
			// 12".
			for (String product : catalogEntryIdList) {
				resultQueryBuilder.append(product);
				resultQueryBuilder.append(" ");
			}
			tempProductList.add(resultQueryBuilder.toString().trim());
			
			searchCriteria.setControlParameterValue("_wcf.search.term", tempProductList);
			
			// The caller's filter and optional queries are cleared so they don't narrow the
			// attachment search.
			searchCriteria.resetControlParameter("_wcf.search.internal.filterquery");
			
			searchCriteria.resetControlParameter("_wcf.search.internal.optional.query");
			
			// Paging is cleared in both control parameters and criteria fields, so attachments of
			// every entry on the page come back rather than one page of them.
			searchCriteria.resetControlParameter("_wcf.search.page.size");
			searchCriteria.resetControlParameter("_wcf.search.page.number");
			
			searchCriteria.setPagingMaxItems(null);
			searchCriteria.setPagingRecordSetStartNumber(null);
			
			//Handle the optional attachment filter by inspecting commerce search control parameter _wcf.search.attachment.filter
			String attachmentFilter = getControlParameterValue("_wcf.search.attachment.filter");
			if(attachmentFilter!=null && attachmentFilter.length() > 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							new StringBuilder("Attachment filter value: ").append(attachmentFilter).toString());
				}
				Boolean exclusion = false;
				String[] attachmentFilters = null;
				// Any prefix other than "exclusion" (trimmed, any case) is treated as inclusion; a
				// value with more than one colon leaves attachmentFilters null and adds no filter.
				if(attachmentFilter.contains(":")) {
					String[] filterRules= attachmentFilter.split(":");
					if(filterRules.length==2) {
						if(filterRules[0].toLowerCase().trim().equals("exclusion")) {
							exclusion =true;
						}
						attachmentFilters = filterRules[1].split(",");
					}
				} else {
					attachmentFilters = attachmentFilter.split(",");
				}
				if(attachmentFilters !=null && attachmentFilters.length>0) {
					//construct the filter expression 
					StringBuffer filterExpression = new StringBuffer("rulename");
					filterExpression.append(":");
					filterExpression.append("(");
					
					for (String filter: attachmentFilters) {
						if(exclusion) {
							filterExpression.append("-");
						}
						filterExpression.append("\"");
						// Escape backslashes and quotes so the rule name stays inside the quoted phrase
						filterExpression.append(filter.trim().replace("\\", "\\\\").replace("\"", "\\\""));
						filterExpression.append("\"");
						filterExpression.append(" ");
					}
					filterExpression.append(")");
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								new StringBuilder("Attachment filter expression : ").append(filterExpression.toString()).toString());
					}
					// Added after the reset above, so this rule filter is the only filter query
					// set by this method.
					searchCriteria.addControlParameterValue("_wcf.search.internal.filterquery",filterExpression.toString());
				}
			}
			
			// The facade is chosen by the component id carried in the cloned criteria.
			SearchResponse searchResponse = SearchServiceFacade.getInstance(searchCriteria.getComponentId()).performSearch(searchCriteria);
			if (searchResponse != null) {
				final GroupResponse groupResponse = (GroupResponse) searchResponse.getQueryGroupResponse();
				
				final List<GroupCommand> groupCommands = groupResponse.getValues();
				for (GroupCommand groupCommand : groupCommands) {
					Map<String, Object> groupResults = null;
					List<Group> groups = groupCommand.getValues();
					// Each group's value becomes a key; a value seen again in a later group
					// replaces the earlier entry.
					for (Group group : groups) {
						groupResults = new LinkedHashMap<String, Object>();
						groupResults.put("Attachments", group.getResult());
						productMapAttachmentMap.put(group.getGroupValue(),groupResults);
					}
				}
			} else {
				// A null response is only logged at FINE; the empty map is returned.
				if (LOGGER.isLoggable(Level.FINE) ) {
					StringBuffer sb = new StringBuffer();
					sb.append("Cannot get response from server(QueryResponse is null). ");
					sb.append("It may be caused by failed connecting to server after maximum retries times");
					LOGGER.logp(Level.FINE, SolrRESTSearchCatalogEntryViewAttachmentsQueryPostprocessor.CLASSNAME, METHODNAME, sb.toString() );
				}
			}
		} catch (AbstractApplicationException e) {			
			// Application exceptions from the criteria or the search are rethrown unchecked, which
			// ends invoke after its finally block.
			throw new RuntimeException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, productMapAttachmentMap.toString());
		}
		return productMapAttachmentMap;

	}

	/**
	 * Initializes the catalog id, the language id and the name of the core holding the associated assets.
	 */
	private void initContextParameters() {
		final String METHODNAME = "initContextParameters";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			// Final control parameter values are used for the catalog and language ids.
			iCatalogId = getFinalControlParameterValue("_wcf.search.catalog"); //$NON-NLS-1$
			iLanguageId = getFinalControlParameterValue("_wcf.search.language");	//$NON-NLS-1$
			// Without both ids the core name is not resolved; a non-numeric id throws
			// NumberFormatException.
			if (iLanguageId != null && iCatalogId != null) {
				iCoreName = iSearchRegistry.getCoreName(Long.valueOf(iCatalogId), iSearchRegistry.getIndexName(STR_FIND_ATTACHMENTS_SEARCH_PROFILE), Integer.valueOf(iLanguageId));
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder("search profile=").append(iSearchProfile).append("catalogId=").append(iCatalogId).append("; langId=").append(iLanguageId).append("; Core Name=").append(iCoreName).toString());
			}
		} catch (Exception e) {
			// Any failure, including registry lookups, is wrapped as a RuntimeException.
			throw new RuntimeException(e);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Initialize the needed value mapping mappers to allow internal-to-external field name mapping.
	 */
	protected void initMappingParameters() {
		final String METHODNAME = "initMappingParameters"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The mapping service comes from the component of the current selection criteria.
		iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());

		SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
		// Mapper names depend on this resource name, so different REST resources can map fields
		// differently.
		String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");
		
		iCatalogEntryViewMapper = getMapperName(searchCriteria,
				resourceName, "CatalogEntryView"); // //$NON-NLS-1$
		iCatalogEntryViewName = getExternalFieldName(iMappingService,
				iCatalogEntryViewMapper, "catalogEntryView"); // //$NON-NLS-1$
		iCatalogEntryViewProductTypeName = getExternalFieldName(iMappingService,
				iCatalogEntryViewMapper, "catenttype_id_ntk_cs"); //$NON-NLS-1$
		iCatalogEntryViewUniqueIdName = getExternalFieldName(iMappingService,
				iCatalogEntryViewMapper, "catentry_id"); //$NON-NLS-1$
		iCatalogEntryViewNumberOfSKUsName = getExternalFieldName(iMappingService,
				iCatalogEntryViewMapper, "numberOfSKUs"); //$NON-NLS-1$
		iCatalogEntryViewSKUName = getExternalFieldName(iMappingService,
				iCatalogEntryViewMapper, "skus"); //$NON-NLS-1$
		// The grouped view key comes from a fixed mapper, not from the resource-specific one.
		iCatalogEntryGroupViewName = getExternalFieldName(iMappingService,
				"XPathToGroupingBODResponseFieldNameMapping", //$NON-NLS-1$ 
				"catalogEntryGroupView"); //$NON-NLS-1$
		// The attachments mapper is resolved separately from the view mapper and is used for every
		// attachment document field.
		iAttachmentsMapper = getMapperName(searchCriteria,
				resourceName, "CatalogEntryView/Attachments"); // //$NON-NLS-1$
		iCatalogEntryViewAttachmentName = getExternalFieldName(iMappingService,
				iAttachmentsMapper, "attachments"); // //$NON-NLS-1$
		// A blank or missing store parameter leaves iStoreId at its previous value, initially 0.
		String storeId = getFinalControlParameterValue("_wcf.search.store.online");
		if ((storeId != null) && (storeId.trim()).length() > 0) {
			iStoreId = new Integer(storeId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
}
