/*
 * Turns the Solr documents of a search response into catalog entry view maps and writes them back
 * into the response. invoke runs the inherited step, then initMappingParameters, which reads
 * iSelectionCriteria and fills the mapped names that the conversion loop uses as keys. The raw
 * "DocumentList" entry is removed from the response; a plain list becomes one list under the
 * catalog entry view name, and a map of groups becomes a map of lists under the group view name.
 * Each document becomes a LinkedHashMap keyed by external field names from the value mapping
 * service, with some fields rewritten on the way. Record set counts are then copied from the
 * matches.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;

/**
 * <p>
 * This processor is used to process SOLR response with the format
 * <p>
 * <code>
 * response={numFound=2,start=0,docs=[SolrDocument{name=[camera1, camera1, camera1], cdesc=[], sequenceScore=[5.0]}, SolrDocument{name=[camera2, camera2, camera2], cdesc=[], sequenceScore=[-1.0]}]}
 * </code>
 * <p>
 * and transform it to a CatalogEntryView format.
 * <p>
 * Both plain and grouped document lists are supported; grouped results are put into
 * the catalog entry group view of the response.
 *
 */
public class SolrRESTMainCatalogEntryViewResultQueryPostprocessor 
extends AbstractSolrSearchQueryPostprocessor
implements SearchQueryPostprocessor {

  // Private constants
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final String CLASSNAME = SolrRESTMainCatalogEntryViewResultQueryPostprocessor.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTMainCatalogEntryViewResultQueryPostprocessor.class);

  // Constants
  private static final String CATALOG_ENTRY_VIEW_FIELD_HAS_SINGLE_SKU = "hasSingleSKU";
  /**
   * Internal names that initMappingParameters turns into external names through the mapper; the
   * lookups do not use the raw strings as response keys.
   */
  private static final String CATALOG_ENTRY_VIEW_FIELD_SINGLE_SKU_ID = "singleSKUCatalogEntryID";
  
  /**
   * Instance state rewritten on each invoke by initMappingParameters and read by the conversion
   * loop, so invoke must call initMappingParameters before the loop.
   */
  private String iComponentId = null;
  private ValueMappingService iMappingService = null;
  private String iCatalogEntryViewMapper = null;
  private String iCatalogEntryViewName = null;
  private String iCatalogEntryViewResourceIdName = null;
  private String iCatalogEntryViewHasSingleSkuName = null;
  private String iCatalogEntryViewSingleSkuIdName = null;
  /**
   * Looked up through its own mapper, XPathToGroupingBODResponseFieldNameMapping, and not through
   * the catalog entry view mapper.
   */
  private String iCatalogEntryGroupViewName = null;

  /**
   * Creates an Solr search to Main CatalogEntryView result post processor.
   * 
   * @param componentId the component id
   */
  public SolrRESTMainCatalogEntryViewResultQueryPostprocessor(
      final String componentId) {
    super();
    iComponentId = componentId;
  }

  /*
   * Converts the Solr documents of the search response into catalog entry views.
   */
  @Override
  public void invoke(SelectionCriteria selectionCriteria,
      Object... queryResponseObjects)
    throws RuntimeException {
    final String METHODNAME = "invoke(SelectionCriteria, Object[])";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria,
          queryResponseObjects });
    }

    // iSearchResponseObject and iSelectionCriteria, used below and in initMappingParameters, are
    // inherited fields, so the inherited step runs first.
    super.invoke(selectionCriteria, queryResponseObjects);

    // Must precede the loop, which uses iCatalogEntryViewName and the single SKU and resource id
    // names as map keys.
    initMappingParameters();
    
    SearchCriteria searchCriteria = new SearchCriteria(selectionCriteria);
    String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");

    // Keeps the keys in insertion order, so plain results use one key and grouped results follow
    // the iteration order of the group map.
    Map<String, SolrDocumentList> documentListMap = new LinkedHashMap<String, SolrDocumentList>();

    String isPreview = getControlParameterValue("_wcf.search.internal.preview");

    // Preview is on only for the exact string "true"; "TRUE", "1" or a missing value leave it off.
    boolean isPreviewMode = false; 
    if ((isPreview != null) && (isPreview.equals(Boolean.TRUE.toString()))) {
      isPreviewMode =  true;
    }

    // Removed rather than read, so the raw list never stays in the response; on the error path
    // below the response is left with no document list at all.
    Object results = iSearchResponseObject.getResponse().remove("DocumentList");
    boolean isGrouping = false;
    // A HashMap, so the order of groups in the response is not kept, although each group's entries
    // keep document order.
    Map<String, LinkedList<Map<String,Object>>> resultGroups = new HashMap<String, LinkedList<Map<String,Object>>>();
    if (results instanceof SolrDocumentList) {
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
            CLASSNAME, METHODNAME, "Non-grouping document list detected.");
      }
      documentListMap.put(iCatalogEntryViewName, (SolrDocumentList) results);
    } else if (results instanceof Map) {
      isGrouping = true;
      @SuppressWarnings("unchecked")
      Map<String,SolrDocumentList> groups = (Map<String,SolrDocumentList>) results;
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
            CLASSNAME, METHODNAME, "Result grouping detected. Number of groups: " + groups.size());
      }
      documentListMap.putAll(groups);
    } else {
      // The Search response does not contain a valid Solr response
      LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "SearchResponse does not contain DocumentList");

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      return;
    }
    
    // Builds the by-id prefix from the request URL: "a/productview/bySearchTerm/x" becomes
    // "a/productview/byId/". Without "/productview/" the whole URL is the prefix, and with no URL
    // no per-entry resourceId is added.
    StringBuilder reqPathProduct = null;
    String resourceURL = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource.url");
    if(resourceURL != null){
      reqPathProduct = new StringBuilder(resourceURL);
      int indexResourceName = reqPathProduct.indexOf("/productview/");
      if(indexResourceName >= 0){
        reqPathProduct.setLength(indexResourceName + "/productview/".length());
        reqPathProduct.append("byId/");
      }         
    }
    
    Iterator<String> iterator = documentListMap.keySet().iterator();
    while (iterator.hasNext()) {
      String groupName = iterator.next(); 
      SolrDocumentList documentList = documentListMap.get(groupName);
      LinkedList<Map<String,Object>> catalogEntryViewList = new LinkedList<Map<String,Object>>();
 
      // A null list still yields an empty list in the response for that group.
      if (documentList != null) { //results add only if docList not null
        for(SolrDocument solrDocument: documentList){
          final Map<String, Object> catalogEntryViewMap = new LinkedHashMap<String, Object>();
          // Defaults to FALSE; only a single-valued childCatentry_id field turns it to TRUE.
          catalogEntryViewMap.put(iCatalogEntryViewHasSingleSkuName, Boolean.FALSE);
          for (String fieldName : solrDocument.getFieldNames()) {
            @SuppressWarnings("unchecked")
            List<String> valueList =  new ArrayList<String>((ArrayList) solrDocument.getFieldValues(fieldName));
            String externalFieldName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, fieldName);
            // Multi-valued fields become lists of trimmed strings. A multi-valued childCatentry_id
            // is dropped, so hasSingleSKU stays FALSE and no single SKU id is set.
            if(valueList.size()>1){
              List<String> multiValueList = new ArrayList<String>();
              for(Object value: valueList){
                multiValueList.add(String.valueOf(value).trim());
              }
              if(!fieldName.equals("childCatentry_id"))
                catalogEntryViewMap.put(externalFieldName, multiValueList);
            } else if(valueList.size()==1) {
              Object singleValue = valueList.get(0);
              // Map values are stored unchanged, without trimming or any of the field rewrites
              // below.
              if (singleValue instanceof Map) {
            	catalogEntryViewMap.put(externalFieldName, singleValue);
              } else {
            	singleValue = String.valueOf(singleValue).trim();
                // Score goes into metaData and, by falling through to the final put, also under
                // its own external name; the same holds for the sequence fields below.
                if (fieldName.equalsIgnoreCase("score")) {
                  Map<String,Object> metaData = (Map<String,Object>) catalogEntryViewMap.get("metaData");
                  if (metaData == null) {
                    metaData = new LinkedHashMap<String, Object>();
                  }
                  metaData.put("score", (String)singleValue);
                  catalogEntryViewMap.put("metaData", metaData);
                } else if (fieldName.equalsIgnoreCase("sequenceScore")) {
                  populateSequenceInfoMetaData(catalogEntryViewMap, "score", singleValue);
                } else if (fieldName.startsWith("sequenceExp_")) {
                  // For "sequenceExp_abc_5_kpi" the text between prefix and "_kpi" is "abc_5", and
                  // cutting at the last underscore leaves the key "abc".
                  String keyName = StringUtils.substringBetween(fieldName, "sequenceExp_", "_kpi");
                  keyName = StringUtils.substring(keyName, 0, keyName.lastIndexOf("_"));
                  populateSequenceInfoMetaData(catalogEntryViewMap, keyName, singleValue);
                } else if (fieldName.equalsIgnoreCase("parentCatgroup_id_facet")) {
                  // "10001_10" becomes "10"; a value with no underscore, or one only at index 0,
                  // is kept whole.
                  int lastIndex = ((String)singleValue).lastIndexOf("_");
                  if(lastIndex > 0){                          
                    singleValue = ((String)singleValue).substring(lastIndex+1);
                  }                   
                } else if (fieldName.equalsIgnoreCase("buyable")) {
                  // Only the exact value "1" gives "true"; any other value, including "true"
                  // itself, gives "false".
                  if(((String)singleValue).equals("1")){
                    singleValue = "true";
                  } else {
                    singleValue = "false";
                  }
                } else if ((fieldName.equalsIgnoreCase("thumbnail"))||(fieldName.equalsIgnoreCase("fullImage"))) {
                  // Image paths are qualified only when the document carries storeent_id;
                  // otherwise the stored value is kept as is.
                  Integer productStoreId = (Integer)solrDocument.getFieldValue("storeent_id");
                  if(productStoreId != null){                          
                    singleValue = StoreHelper.getQualifiedImagePath((String)singleValue, productStoreId, isPreviewMode, selectionCriteria);
                  }                    
                } else if (fieldName.equals("catentry_id")) {                                 
                  // With prefix "a/productview/byId/" and id 12345 the entry's resourceId becomes
                  // "a/productview/byId/12345"; the id itself is still stored under its own name
                  // below.
                  if(reqPathProduct !=null){
                    String productByIdURL = new StringBuilder(reqPathProduct).append(singleValue).toString();        
                    catalogEntryViewMap.put(iCatalogEntryViewResourceIdName, productByIdURL);
                  }
                  
                } else if(fieldName.equals("childCatentry_id")){
                  // Sets both single SKU fields together, so hasSingleSKU is TRUE exactly when the
                  // SKU id is present.
                  catalogEntryViewMap.put(iCatalogEntryViewHasSingleSkuName, Boolean.TRUE);
                  catalogEntryViewMap.put(iCatalogEntryViewSingleSkuIdName, singleValue);
                  continue; // the value is kept only under the single SKU id name, not under the field's external name
                }
                
                catalogEntryViewMap.put(externalFieldName, singleValue);
              }
            } else {
              // Reached when a field name has an empty value list; the field is left out of the
              // entry.
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                  CLASSNAME, METHODNAME, "Field: " + fieldName + " is not indexed for this solr document :  " + solrDocument.toString());
            }
          }

          // Every document yields one entry, even if none of its fields produced a value.
          catalogEntryViewList.add(catalogEntryViewMap);

        }
      } //the rest of the response shld show empty list of results no matter what
      
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
          CLASSNAME, METHODNAME, "Adding " + groupName + " to the response... ");
        int i = 0;
        String STR_GROUP = "group ";
        String STR_COLON = ": ";
        for (Map<String,Object> group: catalogEntryViewList) {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
            CLASSNAME, METHODNAME, new StringBuffer(STR_GROUP).append(i).append(STR_COLON).append(group.toString()).toString());
          i++;
        }
      }
      // Without grouping the loop runs once, storing the list under the catalog entry view name.
      if (!isGrouping) {
        iSearchResponseObject.getResponse().put(groupName, catalogEntryViewList);
      } else {
        resultGroups.put(groupName, catalogEntryViewList);
      }
    }
      
    // preparing for grouping information
    if (isGrouping) {
      // Group lists are gathered first and put into the response once, only for grouped results.
      iSearchResponseObject.getResponse().put(iCatalogEntryGroupViewName, resultGroups);
    }
    
    // Record set data, resourceId and resourceName are added only when the matches hold a
    // "DocumentList" entry; the top-level resourceId is the full request URL, unlike the by-id URL
    // on each entry.
    Map matchesDocList = iSearchResponseObject.getMatches().get(
        "DocumentList");
    if (matchesDocList != null) {
      iSearchResponseObject.getResponse().put(
          "recordSetComplete",
          matchesDocList.get("recordSetComplete"));
      iSearchResponseObject.getResponse().put(
          "recordSetCount",
          matchesDocList.get("recordSetCount"));
      iSearchResponseObject.getResponse().put(
          "recordSetStartNumber",
          matchesDocList.get("recordSetStartNumber"));
      iSearchResponseObject.getResponse().put(
          "recordSetTotal",
          matchesDocList.get("recordSetTotal"));

      iSearchResponseObject.getResponse().put(
          "resourceId", searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource.url"));

      iSearchResponseObject.getResponse().put(
          "recordSetTotalMatches", matchesDocList.get("recordSetTotalMatches"));
      iSearchResponseObject.getResponse().put(
          "resourceName", resourceName);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Initialize the mapping parameters.
   */
  protected void initMappingParameters() {
    final String METHODNAME = "initMappingParameters";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { });
    }
    // Uses the component id of the selection criteria, not iComponentId from the constructor.
    iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
    SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
    String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");
    // The mapper is picked from the requested resource name and "CatalogEntryView", so the same
    // internal field can map to different external names per resource.
    iCatalogEntryViewMapper = getMapperName(searchCriteria, resourceName,
        "CatalogEntryView");

    iCatalogEntryViewName = getExternalFieldName(iMappingService,
        iCatalogEntryViewMapper, "catalogEntryView");
    iCatalogEntryViewHasSingleSkuName = getExternalFieldName(iMappingService,
        iCatalogEntryViewMapper, CATALOG_ENTRY_VIEW_FIELD_HAS_SINGLE_SKU);
    iCatalogEntryViewSingleSkuIdName = getExternalFieldName(iMappingService,
        iCatalogEntryViewMapper, CATALOG_ENTRY_VIEW_FIELD_SINGLE_SKU_ID);
    
    iCatalogEntryViewResourceIdName = getExternalFieldName(iMappingService,
        iCatalogEntryViewMapper, "resourceId");
    
    iCatalogEntryGroupViewName = getExternalFieldName(iMappingService,
        "XPathToGroupingBODResponseFieldNameMapping", "catalogEntryGroupView");
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  private void populateSequenceInfoMetaData(
      Map<String, Object> catalogEntryViewMap, String keyName,
      Object singleValue) {
    final String METHODNAME = "invoke(SearchCriteria, Object[])";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catalogEntryViewMap, singleValue });
    }
    // Creates metaData and sequenceInfo on demand and attaches them to the entry, so calls for
    // several fields of one document add to the same maps; a sequenceScore of "5.0" ends up as
    // metaData.sequenceInfo.score = "5.0".
    Map<String,Object> metaData = (Map<String,Object>) catalogEntryViewMap.get("metaData");
    if (metaData == null) {
      metaData = new LinkedHashMap<String, Object>();
      catalogEntryViewMap.put("metaData", metaData);
    }
    Map<String, Object> sequenceInfo = (Map<String, Object>) metaData.get("sequenceInfo");
    if (sequenceInfo == null) {
      sequenceInfo = new LinkedHashMap<String, Object>();
      metaData.put("sequenceInfo", sequenceInfo);
    }
    // A later call with the same key replaces the earlier value.
    sequenceInfo.put(keyName, (String)singleValue);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
}
