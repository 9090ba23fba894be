package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.RelevancyHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.SearchServiceFacade;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.response.Group;
import org.apache.solr.client.solrj.response.GroupCommand;
import org.apache.solr.client.solrj.response.GroupResponse;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.util.NamedList;

/**
 * This class will post process the search response and perform the hero product and product grouping functionality after removing the extra products that belongs to a specific group.<br>
 * Moreover, it will enrich each product grouping by adding some extra metadata which is mainly lowest price, highest price and number of items in each group.<br>
 * <br>* All this work is done only if the "group" result grouping parameter of the search profile is set to true and the relevancy mode has bit 2 set.<br>
 * 
 * Hero products parameters of the search profile:<br>
 * 	1. HeroFields            : This is where you specify the attribute names you used to define hero product rules. The first field is used.<br>
 *  2. overrideFieldName     : This is where you specify the attribute names, as a comma separated list, from which you want to override their values in group owner with that of the hero.<br>
 *  3. showGroupPriceRange   : Set to true if you want to display the price range of each group. this will add the minimum and maximum prices to the grouping properties. if false, they will be omitted.<br>
 *  4. QueryMissingGroupOwner: Set to true if you want to allow querying the index for the fetched group owners who do not exist in the current result set after filtering, to ensure that all the products that are part of the search result have group owners defined in the same result set.
 *  					        this happens when paging skips the group owner and returns a group's hero product only especially when the two are separated by a result set size. this module uses the "IBM_findCatalogEntryById" profile for second step of queries.<br>
 */
public class SolrRESTSearchRelevancyByProductGroupingPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {

	/** The copyright statement. **/
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = SolrRESTSearchRelevancyByProductGroupingPostprocessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchRelevancyByProductGroupingPostprocessor.class);

	
	private String iComponentId = null;
	private String iCurrencyCode = null;
			
	private ValueMappingService iMappingService = null;
	
	private String iGroupingViewName = null;
	private String iGroupingViewMinPriceName = null;
	private String iGroupingViewMaxPriceName = null;
	private String iGroupingViewGroupHeroName = null;
	private String iGroupingViewGroupOwnerName = null;
	private String iGroupingViewGroupCountName = null;
	
	/**
	 * Used to determine if a search related to hero and grouping currently being executed.
	 * Required to support search calls from within the code.
	 */
	private static final ThreadLocalFoundationProxy RUNNING_SEARCH = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();
	/**
	 * Only whether the thread local holds a non-null value matters; this object carries no data.
	 */
	private static final Object RUNNING_SEARCH_INDICATOR = new Object();
	private static final String STR_FIND_GROUP_OWNER_SEARCH_PROFILE = "IBM_findCatalogEntryById";

	/**
	 * Constructor.
	 * 
	 * @param componentId The component id of the request.
	 */
	public SolrRESTSearchRelevancyByProductGroupingPostprocessor(String componentId) {
		iComponentId = componentId;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria,Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{selectionCriteria, queryResponseObjects});
		}
		// if this search post-processor is invoked from within another search in the same thread, return
		// this check is necessary to support search calls originating from within code of the solr search post-processor
		
	    // check if relevancy ORed with bit 2 is set
	    int searchRelevancyMode = RelevancyHelper.getRelevancyMode(selectionCriteria);

	    // Bit 2 is the value 0x2 in the relevancy mode. For example, mode 3 (binary 11) gives 3 &
	    // 2 = 2 and runs grouping, while mode 1 gives 0 and the whole postprocessor does nothing.
	    if ((searchRelevancyMode & 0x2) > 0) {
			// The missing group owner lookup calls performSearch on this same thread, which runs
			// this postprocessor again. A non-null marker makes that nested call return at once
			// instead of regrouping its own results and recursing.
			if ((RUNNING_SEARCH.get() != null)) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "This method can be invoked only once in the context of a single thread; exiting...");
				}				
			} else {
				try {
					// set running search indicator
					RUNNING_SEARCH.set(RUNNING_SEARCH_INDICATOR);
					
					// invoke the post processor super class which will set some search parameters for
					// other calls such as invokeRelatedSearchData post-processor
					super.invoke(selectionCriteria, queryResponseObjects);
					
					SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
					String searchProfile = getControlParameterValue("_wcf.search.profile");
					
					// Owner lookup is on by default when the parameter is absent. Any string other
					// than "true" (ignoring case) gives false. A non-String value throws
					// ClassCastException, which is caught and falls back to true.
					Boolean queryMissingGroupOwner = true;
					Object queryMissingGroupOwnerStr = searchRegistry.getHeroProductsParameterValue(searchProfile, "QueryMissingGroupOwner");
					if (queryMissingGroupOwnerStr != null) {
						try{
							queryMissingGroupOwner = Boolean.valueOf((String) queryMissingGroupOwnerStr);
						}catch(Exception ex){
							queryMissingGroupOwner = true;
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Error casting the QueryMissingGroupOwner parameter to boolean, setting its value to true. " + ex.getStackTrace());
							}
						}
					}
					
					boolean isGroupEnabled = false;
					Object isGroupingObj = searchRegistry.getResultGroupingParameterValue(searchProfile, "group");
					if (isGroupingObj != null) {
						try {
							// Unlike QueryMissingGroupOwner, grouping defaults to off, both when
							// the parameter is absent and when the cast fails.
							isGroupEnabled = Boolean.valueOf((String) isGroupingObj);
						}
						catch (Exception ex){
							isGroupEnabled = false;
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Error casting the group parameter to boolean, setting its value to false. " + ex.getStackTrace());
							}
						}
					}
					if (isGroupEnabled) {
						try {
							// Mapping names and currency are read on every call, before any group
							// is processed, because getGroupRepresentativeProduct reads these
							// fields.
							initMappingParameters();
							// get currency for prices
							iCurrencyCode = getFinalControlParameterValue("_wcf.search.currency");
						    
							// get hero field value
							String groupHeroFieldName = null;
							String groupHeroFieldValue = null;
							String[] heroFields = searchRegistry.getHeroFields(searchProfile);
							if (heroFields != null && heroFields.length > 0) {
							    // Only the first configured hero field is used; any others are
							    // ignored.
							    groupHeroFieldName = searchRegistry.getHeroFields(searchProfile)[0];
							    groupHeroFieldValue = searchRegistry.getHeroFieldValue(searchProfile, groupHeroFieldName);
							}
							// determines if price range should be computed for each product grouping
							boolean showGroupPriceRange = false;
							Object isShowPriceRange = searchRegistry.getHeroProductsParameterValue(searchProfile, "showGroupPriceRange");
							if (isShowPriceRange != null) {
								try {
									showGroupPriceRange = Boolean.valueOf((String) isShowPriceRange);
								}
								catch (Exception ex){
									showGroupPriceRange = false;
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Error casting the showGroupPriceRange parameter to boolean, setting its value to false. " + ex.getStackTrace());
									}
								}
								
							}
							// determines a list of fields to override from the hero product to the group owner product
							String[] overrideFieldNames = null;
							Object overrideFieldNamesObj = searchRegistry.getHeroProductsParameterValue(searchProfile, "overrideFieldName");
							if (overrideFieldNamesObj != null) {
								overrideFieldNames = ((String) overrideFieldNamesObj).split(",");
							}
							// get group response
							GroupResponse groupResponse = iQueryResponse.getGroupResponse();
							if (groupResponse != null) {
								// Results are keyed by group value and keep the order of the
								// groups. The key is what indexOf later uses to find the slot a
								// fetched owner replaces.
								NamedList<Object> finalSolrDocumentList = new NamedList<Object>();
								// get grouping commands
								List<GroupCommand> groupCommands = groupResponse.getValues();
								for (GroupCommand groupCommand : groupCommands) {
									// get individual group results
									List<Group> groups = groupCommand.getValues();
									SolrDocument product = null;
									List groupValues = new ArrayList();
									for (Group group : groups) {
										// get group value
										String groupValue = group.getGroupValue();
										// get result count
										int groupResultCount = group.getResult() != null ? group.getResult().size() : -1;
										// illegal group, skip
										if (groupValue == null || groupValue.length() <= 0 || groupResultCount <= 0) {
											continue;
										}
										product = getGroupRepresentativeProduct(group, groupHeroFieldName, groupHeroFieldValue, showGroupPriceRange, overrideFieldNames);
										// check if the product returned is a group owner, if not remember the group value to query the missing group owner
										if (groupValue.equals(product.getFieldValue("catentry_id"))){
											finalSolrDocumentList.add(groupValue, product);
											if (LoggingHelper.isTraceEnabled(LOGGER)) {
												LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Group represantative product was found for the group with group value= " + groupValue);
											}
										}
										else{
											groupValues.add(groupValue);
											finalSolrDocumentList.add(groupValue, product);
											if (LoggingHelper.isTraceEnabled(LOGGER)) {
												LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Group represantative product was NOT found in the group with group value= " + groupValue);
											}
										}
									}
									// The second query runs only when at least one owner is
									// missing. With the option off, hero products stay in place of
									// their owners.
									if (queryMissingGroupOwner && groupValues.size() > 0){
										// query for the documents
										SolrDocumentList resolvedDocuments = fetchIndexedMissingGroupOwnerSolrDocumentsByCatentryId(groupValues);
										// combine the documents
										for (SolrDocument solrDoc : resolvedDocuments){
											String catentryId = (String)solrDoc.getFieldValue("catentry_id");
											// This relies on each fetched document's catentry_id
											// equalling a group value added above. The first
											// matching key from position 0 is taken.
											int index = finalSolrDocumentList.indexOf(catentryId, 0);
											SolrDocument heroProduct = (SolrDocument)finalSolrDocumentList.getVal(index);
											// The fetched owner is a fresh document, so the hero
											// fields applied inside getGroupRepresentativeProduct
											// must be copied onto it again here.
											if ((overrideFieldNames != null) && (overrideFieldNames.length > 0)) {
												for (String field : overrideFieldNames) {
													if (heroProduct.containsKey(field)) {
														if (solrDoc.containsKey(field)) {
															solrDoc.setField(field, (String)heroProduct.getFieldValue(field));
														}
														else {
															solrDoc.addField(field, (String)heroProduct.getFieldValue(field));
														}
														if (LoggingHelper.isTraceEnabled(LOGGER)) {
															LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setting the override field of the group owner (catentry_id, field): (" + heroProduct.getFieldValue("catentry_id") + ", " + field + ")");
														}
													}
													else {
														if (LoggingHelper.isTraceEnabled(LOGGER)) {
															LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Specified override field was not returned as part of the hero document (catentry_id, field): (" + heroProduct.getFieldValue("catentry_id") + ", " + field + ")");
														}
													}
												}
											}
											// set group view
											Object groupingView = heroProduct.get(iGroupingViewName);
											if (groupingView != null) {
												solrDoc.put(iGroupingViewName, groupingView);
											}
											// The owner takes the hero's position, so the order of
											// the groups stays as Solr returned it.
											finalSolrDocumentList.setVal(index, solrDoc);
										}
									}
									// The flat list is rebuilt from the ordered map and replaces
									// "DocumentList" in the response once per group command.
									SolrDocumentList documents = new SolrDocumentList();
									for (int i = 0; i < finalSolrDocumentList.size(); i++) {
										documents.add((SolrDocument)finalSolrDocumentList.getVal(i));
									}
									// set updated documents in the response
									iSearchResponseObject.getResponse().put("DocumentList", documents);
								}
							}
						}
						catch (Exception e) {
							// Any failure, including a ClassCastException on a field value, is
							// rethrown unchecked to match the declared signature.
							throw new RuntimeException(e);
						}
					}
				} finally {
					// The marker is cleared in finally so that an exception still leaves the
					// thread usable. A thread reused by a later request would otherwise always
					// skip grouping.
					RUNNING_SEARCH.set(null);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Retrieve a group representative product based on the following order of importance: 1. If exists, group owner product 2. If exist hero product 3. default to the
	 * first product in the group
	 * 
	 * @param group a group of products returned from the initial query
	 * @return the group representative document set with some grouping metadata
	 **/
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected SolrDocument getGroupRepresentativeProduct(Group group, String heroFieldName, String heroFieldValue, boolean showPriceRange, String[] overrideFieldsName)
			throws RuntimeException {
		// Order of preference: the group owner, then the product whose hero field matches the
		// configured value, then the first product. Grouping metadata goes on the document
		// returned.
		final String METHODNAME = "getGroupRepresentativeProduct(Group group, String heroFieldName, String heroFieldValue, boolean showPriceRange, String[] overrideFieldsName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{group.getGroupValue(), group.getResult(), heroFieldName, heroFieldValue, showPriceRange, overrideFieldsName == null ? null : Arrays.asList(overrideFieldsName)});
		}
		SolrDocument heroProduct = null;
		SolrDocument groupOwnerProduct = null;
		String groupValue = group.getGroupValue();
		SolrDocumentList products = group.getResult();
		
		// init min/max prices
		Float minPrice = null, maxPrice = null;
		// group count
		long groupCount = group.getResult().getNumFound();
		// init grouping view pointer
		Map<String, Object> groupingView = new HashMap<String, Object>();
		// add group owner
		groupingView.put(iGroupingViewGroupOwnerName, groupValue);
		// add group count
		groupingView.put(iGroupingViewGroupCountName, groupCount);
		// set hero product on default to the first product
		heroProduct = products.get(0);
		// if more than one product exist now base on the above order of importance rules
		// Hero behavior is based on group owner, then hero field value, and default to the fisrt product
		// in case neither exist
		if (products.size() > 1) {
			// get min/max price
			if (showPriceRange) {
				try {
					// The price field is named per currency, for example "price_USD". If the value
					// is not a Float, the cast fails and the price range is dropped for this group
					// only, because the flag is a local copy.
					minPrice = (Float)products.get(0).getFieldValue("price_" + iCurrencyCode);
					maxPrice = (Float)products.get(0).getFieldValue("price_" + iCurrencyCode);
				}
				catch (Exception e) {
					showPriceRange = false;
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Cannot get the price from the index. Setting ShowGroupPriceRange to false.",
								e.getLocalizedMessage());
					}
				}
			}
			// if no hero field value exist, skip the check
			if (heroFieldName != null && heroFieldName.length() > 0 && heroFieldValue != null && heroFieldValue.length() > 0) {
				// The first-product default is cleared only when a hero rule is configured, so the
				// loop below searches for a match. The loop's hero branch is therefore reached
				// only with a non-null heroFieldValue.
				heroProduct = null;
			}
			// iterate to serach for a hero or a group owner products
			for (SolrDocument product : products) {
				// if group owner is not yet retrieved and a group owner product is found, assign it
				if (groupOwnerProduct == null && groupValue.equals(product.getFieldValue("catentry_id"))) {
					groupOwnerProduct = product;
				}
				// if no hero product was found yet, look for hero field value if any
				if (heroProduct == null) {
					// check if hero field value exists
					String heroValue = null;
					Object heroValueObj = product.getFieldValue(heroFieldName);
					if (heroValueObj instanceof List) {
						// For a multi-valued field, only the first value is compared.
						heroValue = (String)((List)heroValueObj).get(0); 
					}
					else if (heroValueObj instanceof String) {
						heroValue = (String)heroValueObj;
					}
					if (heroFieldValue.equals(heroValue)) {
						heroProduct = product;
					}
				}
				
				// set pricing view if desired
				if (showPriceRange) {
					Float currentProductPrice = (Float)product.getFieldValue("price_" + iCurrencyCode);
					// ignore if minPrice or maxPrice was not set from the Solr index
					if (minPrice != null && maxPrice != null && currentProductPrice != null) {
						// The first product seeds both bounds, so one comparison per product is
						// enough. For example, prices 10, 5 and 20 give min 5 and max 20. Products
						// without a price are ignored.
						if (currentProductPrice < minPrice) {
							minPrice = currentProductPrice;
						}
						else if (currentProductPrice > maxPrice) {
							maxPrice = currentProductPrice;
						}
					}
				}
				// if all desired data has been retrieved then break
				else if (heroProduct != null && groupOwnerProduct != null) {
					break;
				}
			}
		}
		// if hero is not found, default to the first product
		if (heroProduct == null) {
			heroProduct = products.get(0);
		}
		// add hero product id
		groupingView.put(iGroupingViewGroupHeroName, (String)heroProduct.getFieldValue("catentry_id"));
		// check if group owner document need to be overridden with some field names
		if (groupOwnerProduct != null) {
			String groupId = (String) groupOwnerProduct.getFieldValue("catentry_id");
			String heroId = (String) heroProduct.getFieldValue("catentry_id");

			// if a group owner was found, check if the hero document is different and
			// override with hero fields
			if (groupId != null && heroId != null && !groupId.equals(heroId)) {
				if ((overrideFieldsName != null) && (overrideFieldsName.length > 0)) {
					for (String field : overrideFieldsName) {
						if (heroProduct.containsKey(field)) {
							if (groupOwnerProduct.containsKey(field)) {
								// The value is cast to String, so only single string values can be
								// override fields.
								groupOwnerProduct.setField(field, (String)heroProduct.getFieldValue(field));
							}
							else {
								groupOwnerProduct.addField(field, (String)heroProduct.getFieldValue(field));
							}
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setting the override field of the group owner (catentry_id, field): (" + heroProduct.getFieldValue("catentry_id") + ", " + field + ")");
							}
						}
						else {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Specified override field was not returned as part of the hero document (catentry_id, field): (" + heroProduct.getFieldValue("catentry_id") + ", " + field + ")");
							}
						}
					}
				}
			}
		}
		
		// check if price entry is desired
		if ((showPriceRange) && (minPrice != null) && (maxPrice != null)) {
			// add min and max prices
			groupingView.put(iGroupingViewMinPriceName, minPrice);
			groupingView.put(iGroupingViewMaxPriceName, maxPrice);
		}
		// The owner is returned whenever it is present in the group, even when a separate hero
		// exists; the hero's id is then carried only in the grouping view.
		if (groupOwnerProduct != null) {
			groupOwnerProduct.put(iGroupingViewName, groupingView);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, groupOwnerProduct);
			}
			return groupOwnerProduct;
		}
		else {
			heroProduct.put(iGroupingViewName, groupingView);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, heroProduct);
			}
			return heroProduct;
		}
	}

	/**
	 * Fetch group owner documents in case they are missing after filtering
	 * 
	 * @param catentryIds a list of catentryIds documents
	 * @return the documents found for the given catentryIds, or null if the search returned no response
	 * 
	 */
	private SolrDocumentList fetchIndexedMissingGroupOwnerSolrDocumentsByCatentryId(List<String> catentryIds) {
		// The result can be null when the search returns no response.
		String METHODNAME = "fetchIndexedMissingGroupOwnerSolrDocumentsByCatentryId(List catentryIds)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, catentryIds);
		}
		SolrDocumentList documents = null;
	    // The criteria are cloned so that changing the profile, term and paging does not alter the
	    // request being postprocessed.
	    SearchCriteria searchCriteria = ((SearchCriteria)iSelectionCriteria).clone();
	    searchCriteria.setSearchProfile(STR_FIND_GROUP_OWNER_SEARCH_PROFILE);
				        
	    // construct catentry ids
		StringBuffer resultQueryBuilder = new StringBuffer();
		for(String product: catentryIds){
			// The ids are joined with spaces, for example "101 102 ", to form one term that the
			// IBM_findCatalogEntryById profile matches by catalog entry id.
			resultQueryBuilder.append(product);
			resultQueryBuilder.append(" ");
		}
	    
	    searchCriteria.setControlParameterValue("_wcf.search.term", resultQueryBuilder.toString());
	    // exclude base search related control parameters from the group owner search criteria
	    searchCriteria.resetControlParameter("_wcf.search.internal.filterquery"); 
	    searchCriteria.resetControlParameter("_wcf.search.internal.optional.query"); 
	    searchCriteria.resetControlParameter("_wcf.search.page.size");
	    searchCriteria.resetControlParameter("_wcf.search.page.number");
	    searchCriteria.resetControlParameter("_wcf.search.meta");
	    searchCriteria.resetControlParameter("_wcf.search.internal.meta");
	    searchCriteria.resetControlParameter("_wcf.search.facet");
	    searchCriteria.resetControlParameter("_wcf.search.facetquery.field");
	    searchCriteria.resetControlParameter("_wcf.search.facet.properties");
	    
		// set max items returned equal to the amount of missing hero products, with a starting record number np zero
		searchCriteria.setPagingMaxItems(BigInteger.valueOf(catentryIds.size()));
		searchCriteria.setPagingRecordSetStartNumber(BigInteger.ZERO);
		try{
	        SearchResponse searchResponse = SearchServiceFacade.getInstance(searchCriteria.getComponentId()).performSearch(searchCriteria);
	        if (searchResponse != null) {
	        	documents = (SolrDocumentList) searchResponse.getResponse().get("DocumentList");
	        }
		}
		catch (AbstractApplicationException e) {
			throw new RuntimeException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			List lDocumnet = Arrays.asList(documents);
			LOGGER.exiting(CLASSNAME, METHODNAME, lDocumnet);
		}
		return documents;
	}
	
	/**
	 * Initializes mapping parameters
	 */
	protected void initMappingParameters() {
		final String METHODNAME = "initMappingParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{});
		}
		// init mapping service
		iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
	    // get grouping view field name mappings
    	iGroupingViewName = getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping", "groupingProperties");
    	iGroupingViewGroupOwnerName = getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping", "groupOwner");
    	iGroupingViewGroupHeroName = getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping", "groupHero");    	
    	iGroupingViewMinPriceName = getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping", "groupMinPriceValue");
    	iGroupingViewMaxPriceName = getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping", "groupMaxPriceValue");
    	iGroupingViewGroupCountName = getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping", "groupCount");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
