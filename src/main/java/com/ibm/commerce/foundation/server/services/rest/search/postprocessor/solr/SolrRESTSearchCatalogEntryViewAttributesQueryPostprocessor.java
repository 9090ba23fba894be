/*
 * Rewrites the attribute data of each catalog entry in a search response after the query runs:
 * each raw attribute string that splits on "/_/" into 18 tokens becomes a map of named attribute
 * properties with a list of value maps, stored in place of the raw "ad_attribute" field. invoke
 * takes entries from the catalog entry list or, when that is absent or empty, from all catalog
 * entry groups, after initMappingParameters has resolved every external field name for the
 * request. For a product with SKUs, each SKU's strings are converted first by
 * populateSKUAttributes, and populateProductAttributes then builds the product's Defining
 * attribute values from those converted SKU lists. Both converters filter by the
 * associated-keyword request parameter, rename keys through mapAttribute and mapAttributeValues,
 * and sort values by numeric sequence. All name lookups live in instance fields rebuilt on each
 * invoke.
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class SolrRESTSearchCatalogEntryViewAttributesQueryPostprocessor
        extends AbstractSolrSearchQueryPostprocessor implements
        SearchQueryPostprocessor {

    private static final String COPYRIGHT = "(c) Copyright Example Software Ltd 1996,2008";
    private static final String CLASSNAME = SolrRESTSearchCatalogEntryViewAttributesQueryPostprocessor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCatalogEntryViewAttributesQueryPostprocessor.class);

    // instance variables for the mapping service.
    private ValueMappingService iMappingService = null;
    /**
     * Mapper names for the catalog entry, attribute and attribute value levels; each is chosen per
     * request from the resource name in initMappingParameters and then used to resolve the
     * external names below.
     */
    private String iCatalogEntryViewMapper = null;
    private String iAttributesMapper = null;
    private String iAttributesValuesMapper = null;

    // instance variables for the external names of CatalogEntryView fields
    private String iCatalogEntryViewName = null;
    /**
     * External names of response fields, resolved per call by initMappingParameters; they are null
     * until then, so every lookup in invoke depends on that method having run first.
     */
    private String iCatalogEntryViewSKUName = null;
    private String iCatalogEntryViewAttributeName = null;
    private String iCatalogEntryViewAttributeIdName = null;
    private String iCatalogEntryViewAttributeUsageName = null;
    private String iCatalogEntryViewStoreIdName = null;
    private String iCatalogEntryViewProductTypeName = null;
    private String iCatalogEntryViewNumberOfSKUsName = null;
    private String iAttributeValuesName = null;
    private String iAttributeValueIdName = null;
    private String iAttributeValueSequenceName = null;
    private String iCatalogEntryGroupViewName = null;


    // Attributes
    private static final String ATTRIBUTES_SPLITTER            = "/_/";
    /**
     * Flag tokens are compared as strings: "1" sets searchable, comparable, storeDisplay and
     * facetable, while "0" clears displayable or marks image1, unit of measure and unit code as
     * unset.
     */
    private static final String BOOLEAN_TRUE 		           = "1";
    private static final String BOOLEAN_FALSE 		           = "0";
    /**
     * Internal keys of an attribute map; mapAttribute renames each one listed in
     * mappedAttributesProperties to its external name before the map reaches the response.
     */
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ID = "attr_id";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_IDENTIFIER = "identifier";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_NAME = "name";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_SEQUENCE = "sequence";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_DISPLAYABLE = "displayable";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_SEARCHABLE = "searchable";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_COMPARABLE = "comparable";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_STOREDISPLAY = "storeDisplay";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_FACETABLE = "facetable";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ASSOCIATED_KEYWORD = "associatedKeyword";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE = "usage";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DEFINING = "Defining";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DESCRIPTIVE = "Descriptive";
    /**
     * Token 13 of an attribute string holds one of these codes; any other code leaves the
     * attribute without a usage key and, in populateProductAttributes, without values.
     */
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DEFINING_CODE = "1";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DESCRIPTIVE_CODE = "2";

    // Attribute values
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUES = "attr_values";
    /**
     * Internal keys of an attribute value map; mapAttributeValues renames all of them through
     * mappedAttributeValueProperties.
     */
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE = "value";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_ID = "attrval_id";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_IDENTIFIER = "identifier";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_SEQUENCE = "sequence";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE_IMAGE1 = "image1";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE_IMAGE1_PATH = "image1path";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM = "unitOfMeasure";
    private static final String CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM_Code = "unitID";

    /**
     * Exact number of "/_/"-separated tokens an attribute string must yield; strings with more or
     * fewer are skipped. Because String.split drops trailing empty strings, an 18-field string
     * whose last field is empty yields only 17 tokens and is skipped too.
     */
    private static final Integer TOTAL_NUMBER_OF_ATTRIBUTES_TOKENS = 18;

    /**
     * Internal-to-external key tables filled by initMappingParameters; putting the same keys again
     * on each call overwrites earlier entries, so they stay at ten and eight keys.
     */
    private Map<String, String> mappedAttributesProperties = new HashMap<String, String>(10);
    private Map<String, String> mappedAttributeValueProperties = new HashMap<String, String>(6);
    
    /**
     * Keeps no state from the component id; field names are resolved per request in
     * initMappingParameters instead.
     */
    public SolrRESTSearchCatalogEntryViewAttributesQueryPostprocessor(String componentId) {
    }

    /**
     * Invoked after a query is executed; converts the raw attribute strings of the catalog entries
     * in the search response into attribute maps.
     */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {

        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    selectionCriteria, queryResponseObjects});
        }

		// The superclass handles the call first with the same arguments; the rest of this method
		// then reads iSearchResponseObject.
		super.invoke(selectionCriteria, queryResponseObjects);

        // Must run before any response lookup: the field names used below, such as the catalog
        // entry and SKU keys, are null until it resolves them.
        initMappingParameters();

		// Preview mode is on only when the parameter is exactly "true"; "TRUE", any other value or
		// absence leaves it off. The flag is only passed on for image path qualification.
		String isPreview = getControlParameterValue("_wcf.search.internal.preview");
		boolean isPreviewMode = false;
		if (isPreview != null && isPreview.equals(Boolean.TRUE.toString())) {
			isPreviewMode = true;
		}

		// Attributes are fetched from ProductBean or SKUBean objects
		// If we cannot find CatalogEntryView object, look in the CatalogEntryGroupView object.
        List<Map<String, Object>> catalogEntryViews = (LinkedList<Map<String, Object>>)iSearchResponseObject.getResponse().get(this.iCatalogEntryViewName);

		// Fallback for grouped results: the group view maps each group key to its list of entries,
		// and those lists are concatenated into one list of the same map objects, so the in-place
		// changes below still land in the response.
		if (catalogEntryViews == null || catalogEntryViews.isEmpty()) { // look in CatalogEntryGroupView object
		    Map<String, LinkedList<Map<String, Object>>> catalogEntryGroups = (Map<String, LinkedList<Map<String, Object>>>)iSearchResponseObject.getResponse().get(this.iCatalogEntryGroupViewName);
			if (catalogEntryGroups != null) {
				if (catalogEntryGroups.size() > 0) {
					// collect the catalog entries of all the groups
					catalogEntryViews = new LinkedList<Map<String, Object>>();
					for(Map.Entry<String, LinkedList<Map<String, Object>>> catalogEntryGroup: catalogEntryGroups.entrySet()){
						catalogEntryViews.addAll(catalogEntryGroup.getValue());
					}
					
				}
			}
		}
		
		List<Map<String, Object>> productSKUs = null;
		
		if (catalogEntryViews != null && catalogEntryViews.size() > 0) { 
			for(Map<String, Object> catalogEntryView : catalogEntryViews) {
				// The product type and SKU count are read under their external names; the count
				// must be stored as a Long for this cast.
				String catalogEntryType = (String) catalogEntryView.get(iCatalogEntryViewProductTypeName);
				Long numberOfSKUs = (Long) catalogEntryView.get(iCatalogEntryViewNumberOfSKUsName);
				
				// Only a ProductBean with a positive SKU count takes the product path; every other
				// entry, including a product with zero or no SKU count, has its own attribute
				// strings converted directly in the else branch.
				if( (catalogEntryType != null && (catalogEntryType.equals("ProductBean") && numberOfSKUs != null && numberOfSKUs>0) ) ){
       			
					// SKUs are converted before the product because populateProductAttributes
					// reads each SKU's converted attribute list under the mapped attributes name
					// to build the product's Defining values; reversing the order would leave
					// those values empty.
					productSKUs = (List<Map<String, Object>>) catalogEntryView.get(iCatalogEntryViewSKUName);
					if(productSKUs != null && productSKUs.size() > 0) {
						for(Map<String, Object> sku : productSKUs) {
							List<Object> skuAttributeList = new ArrayList<Object>();
							if (sku.containsKey("ad_attribute")) {
								// The store id comes from the parent product, so the product must
								// carry a store id whenever a SKU has attribute strings; a missing
								// one throws on toString.
								Integer productStoreId = Integer.valueOf(catalogEntryView.get(iCatalogEntryViewStoreIdName).toString());
								skuAttributeList = populateSKUAttributes(sku.get("ad_attribute"), productStoreId, isPreviewMode, selectionCriteria);
								if (skuAttributeList != null && skuAttributeList.size() > 0) {
									sku.put(this.iCatalogEntryViewAttributeName, skuAttributeList);
								}
                                // The raw strings are removed even when no attribute survived
                                // conversion or keyword filtering, whereas the product and
                                // single-entry paths keep them in that case.
                                sku.remove("ad_attribute");
							} 
						}
					}
					// Runs only after every SKU of this product has been converted above.
					List<Object> processedProductAttribute = populateProductAttributes(catalogEntryView, isPreviewMode, selectionCriteria);
					if( processedProductAttribute!=null && processedProductAttribute.size() > 0){
						catalogEntryView.remove("ad_attribute");
						catalogEntryView.put(this.iCatalogEntryViewAttributeName, processedProductAttribute);
					}
				} else { 
					List<Object> skuAttributeList = new ArrayList<Object>();
					if (catalogEntryView.containsKey("ad_attribute")) {
						final Integer productStoreId = Integer.valueOf(catalogEntryView.get(iCatalogEntryViewStoreIdName).toString());
						skuAttributeList = populateSKUAttributes(catalogEntryView.get("ad_attribute"), productStoreId, isPreviewMode, selectionCriteria);
						// populateSKUAttributes returns a new list, never null, so only emptiness
						// is checked; an empty result leaves the raw strings in place.
						if (!skuAttributeList.isEmpty()) {
							// we are removing the attribute array before putting it
							catalogEntryView.remove("ad_attribute");
							catalogEntryView.put(this.iCatalogEntryViewAttributeName, skuAttributeList);
						}
					}
				}
			}
		} 
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
	}
		
/**
 * Flatten the attribute object string array to A Map Object.
 * @param attributesObj
 * @param productStoreId
 * @param isPreviewMode
 * @param selectionCriteria
 * @return List, attribute list
 */
private List<Object> populateSKUAttributes(Object attributesObj,
		Integer productStoreId, boolean isPreviewMode,
		SelectionCriteria selectionCriteria) {
	
	final String METHODNAME = "populateSKUAttributes";
	
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                attributesObj, productStoreId, isPreviewMode ,selectionCriteria });
    }
	
	// Converted attributes in input order, one map per distinct attribute id; values from later
	// tokens with the same id are appended to the earlier map.
	ArrayList<Object> productAtributesList = new ArrayList<Object>();
	List<String> attributeList = new ArrayList<String>();
	// A list value is copied and a single string is wrapped, so both shapes of the raw field are
	// handled alike; null yields an empty result, and any other non-list type is cast to String.
	if (attributesObj != null) {
		if (attributesObj instanceof ArrayList) {
			attributeList = new ArrayList<String>((ArrayList<String>) attributesObj);
		} else {
			attributeList.add((String) attributesObj);
		}
	}
	
	/**
	 Keywords of the parameter _wcf.search.attribute.associatedKeyword 
	*/
	List<String> requestKeywordsUpperCase = getAttributeKeyWordParameterInUpperCase();
	
	for (String attributeString : attributeList) {
		// Token positions: 0 attribute id, 1 identifier, 2 name, 3 sequence, 4 to 7 value id,
		// value identifier, value and value sequence, 8 to 12 the displayable, searchable,
		// comparable, storeDisplay and facetable flags, 13 usage code, 14 image1, 15 associated
		// keyword, 16 unit of measure, 17 unit code.
		final String[] attribute = attributeString.split(ATTRIBUTES_SPLITTER);
		// Check if all attribute tokens exist before accessing array index.
		if (attribute.length == TOTAL_NUMBER_OF_ATTRIBUTES_TOKENS) {
			
			// Displayable defaults to true and is cleared only by "0"; the other flags default to
			// false and are set only by "1". E.g. tokens 8 to 12 of "", "1", "x", "0", "1" give
			// displayable true, searchable true, comparable false, storeDisplay false, facetable
			// true.
			boolean iATTR_DISPLAYABLE = true;
			boolean iATTR_SEARCHABLE = false;
			boolean iATTR_COMPARABLE = false;
			boolean iATTR_STOREDISPLAY = false;
			boolean iATTR_FACETABLE = false;		
			final Map<String, Object> attributeMap = new HashMap<String,Object>(attribute.length);
					
			/**
			 * Filter the attributes by the parameter _wcf.search.attribute.associatedKeyword
			*/					
			final String attributeKeyWord = attribute[15];
			// With keyword parameters present, an attribute is kept only if its token 15 contains
			// one of them ignoring case; with none, nothing is filtered.
			if (requestKeywordsUpperCase.size() > 0) {
				if (!isAttributeContainKeyWord(attributeKeyWord,
						requestKeywordsUpperCase)) {
					continue;
				}

			}
			
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ID, attribute[0]);
	
			final Map<String,Object> attributeValueMap = new HashMap<String,Object>();
			// Value fields come from tokens 4 to 7; each token yields exactly one value, merged
			// below with others of the same attribute id.
			attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_ID, attribute[4]);
			attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_IDENTIFIER, attribute[5]);
			attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE, attribute[6]);
			attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_SEQUENCE, attribute[7]);
			
			// add UOM and UOMCode
			if (attribute.length >= 18) {
				// A unit of measure or unit code of "0" becomes an empty string rather than being
				// left out, so each value map carries both keys.
				if (attribute[16].equals(BOOLEAN_FALSE)) {
					attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM, "");
				} else {
					attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM, attribute[16]);  
				}
				if (attribute[17].equals(BOOLEAN_FALSE)) {
					attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM_Code, "");
				} else {
					attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM_Code, attribute[17]);  
				}
			} 
			final String image1 = attribute[14]; 
			// An image token of "0" counts as unset; otherwise the raw name is stored and, when
			// the store id and the helper's result are non-null, the qualified path as well.
			if (image1 != null && !image1.equals(BOOLEAN_FALSE)) {
				attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE_IMAGE1, image1);
				if (productStoreId != null) {
					final String image1path = StoreHelper.getQualifiedImagePath(image1, productStoreId, isPreviewMode, selectionCriteria);
					if (image1path != null) {
						attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE_IMAGE1_PATH, image1path);
					}
				}
			}else if (LoggingHelper.isTraceEnabled(LOGGER)) {
			    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
			            METHODNAME, "image1 is not set");
			}
			if (!attributeValueMap.isEmpty()) {
				
				// Renamed to external keys before the merge check, since the maps already in the
				// list hold external keys.
				Map<String, Object> finalMappedAttributeValuesMap = mapAttributeValues(attributeValueMap);

				boolean newAttribute = true;
				// Merge: if an earlier token produced an attribute with this id (looked up under
				// its external id key), this value joins that attribute's list and the rest of
				// this token, names and flags included, is ignored. E.g. two tokens for id 12
				// valued Red then Blue give one attribute with two values.
				for (Object addedAttributeObj : productAtributesList) {
					Map<String,Object> addedAttributeMap = (Map<String,Object>)addedAttributeObj;
					String attrId = (String)addedAttributeMap.get(iCatalogEntryViewAttributeIdName);
					if (attribute[0].equals(attrId) && addedAttributeMap.get(iAttributeValuesName) != null) {
						((List<Object>)addedAttributeMap.get(iAttributeValuesName)).add(finalMappedAttributeValuesMap);
						newAttribute = false;
						break;
					}
				}
					
				if (!newAttribute) {
					continue; // looping for next attribute in the list.
				}
				
				final List<Object> attrValueList = new ArrayList<Object>();
				attrValueList.add(finalMappedAttributeValuesMap);
				attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUES, attrValueList);


			}
			// Attribute-level fields come from tokens 1 to 3.
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_IDENTIFIER, attribute[1]);
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_NAME, attribute[2]);
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_SEQUENCE, attribute[3]);
			if (attribute[8].equals(BOOLEAN_FALSE)) {
				iATTR_DISPLAYABLE = false;
			} 		
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_DISPLAYABLE, iATTR_DISPLAYABLE);
	
			if (attribute[9].equals(BOOLEAN_TRUE)) {
				iATTR_SEARCHABLE = true;
			}
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_SEARCHABLE, iATTR_SEARCHABLE);
	
			if (attribute[10].equals(BOOLEAN_TRUE)) {
				iATTR_COMPARABLE = true;
			}
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_COMPARABLE, iATTR_COMPARABLE);
	
			if (attribute[11].equals(BOOLEAN_TRUE)) {
				iATTR_STOREDISPLAY = true;
			}
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_STOREDISPLAY, iATTR_STOREDISPLAY);
	
			if (attribute[12].equals(BOOLEAN_TRUE)) {
				iATTR_FACETABLE = true;
			}		
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_FACETABLE, iATTR_FACETABLE);
	
			// Token 13: "1" gives Defining, "2" gives Descriptive; any other code adds no usage
			// key.
			if (attribute[13].equals(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DEFINING_CODE)) {
				attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DEFINING);
			} else if(attribute[13].equals(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DESCRIPTIVE_CODE)){ 
				attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DESCRIPTIVE);
			}
			// An empty keyword token is not stored.
			if( attributeKeyWord != null && attributeKeyWord.length() >0 ) { 
				attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ASSOCIATED_KEYWORD, attributeKeyWord );
			}
			if (!attributeMap.isEmpty()) {
				// mapAttribute moves the value list under its external name and renames the
				// remaining keys.
				Map<String, Object> finalMappedAttributeMap = mapAttribute(attributeMap);
				productAtributesList.add(finalMappedAttributeMap);
			}
		}
	}
	
	// Values are sorted by sequence parsed as Float, so "2.5" comes before "10", which string
	// order would reverse; equal sequences keep insertion order because Collections.sort is
	// stable, and a missing or non-numeric sequence makes the sort throw.
	for (Object attributeObj : productAtributesList) {
		Map<String, Object> attributeMap = (Map<String, Object>)attributeObj; 
		List<Object> attrValList = (List<Object>)attributeMap.get(iAttributeValuesName);
		if (attrValList != null && !attrValList.isEmpty()) {
			Collections.sort(attrValList, 
					new Comparator() {
			            public int compare(Object obj1, Object obj2) {
			                Map<String, Object> e1 = (Map<String, Object>) obj1;
			                Map<String, Object> e2 = (Map<String, Object>) obj2;

			                final Float first = Float.valueOf(e1.get(iAttributeValueSequenceName).toString());
			                final Float second = Float.valueOf(e2.get(iAttributeValueSequenceName).toString());
	
			                return first.compareTo(second);
			            }

			        }
					);
		} 
	}
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME, productAtributesList);
    }
	return productAtributesList;
}

/**
 * Reads every value of the associated-keyword control parameter, drops empty ones and upper-cases
 * the rest so callers can match with contains; an empty result means filtering is off.
 */
private List<String> getAttributeKeyWordParameterInUpperCase() {
	
	List<String> requestKeywordParams = getControlParameterValues("_wcf.search.attribute.associatedKeyword");
	
	List<String> requestKeywordsUpperCase = new ArrayList<String>(
			requestKeywordParams.size());
	for ( String  keyword : requestKeywordParams) {
		if( keyword.length() > 0 ) { 
			requestKeywordsUpperCase.add(keyword.toUpperCase());
		}
	}
	return requestKeywordsUpperCase;
}

private boolean isAttributeContainKeyWord(String attributeKeyWord,
		List<String> requestKeyWords) {
		// Substring match, not equality: request "COL" matches keyword "Colour" because "COLOUR"
		// contains it. A null, empty or "-" keyword never matches when filters exist, and an empty
		// request list also gives false, which is why callers check emptiness first.
		boolean hasKeyword = false;
		if (requestKeyWords.size() > 0) {
			if (attributeKeyWord == null || attributeKeyWord.length() == 0
					|| attributeKeyWord.equalsIgnoreCase("-")) {
				return false;
			} else {
				final String attributeKeyWordUpperCase = attributeKeyWord
						.toUpperCase();
				for (String keywordUpperCase : requestKeyWords) {
					if (attributeKeyWordUpperCase.contains(keywordUpperCase)) {
						hasKeyword = true;
						break;
					}
				}
			}
		}
		return hasKeyword;

	}


/**
 * Flatten the attribute object string array of a product to A Map Object.
 * @param catalogEntryView
 * @param isPreviewMode
 * @param selectionCriteria
 * @return List, attribute list
 */
private List<Object> populateProductAttributes(Map<String, Object> catalogEntryView, boolean isPreviewMode, SelectionCriteria selectionCriteria) {

	final String METHODNAME = "populateProductAttributes";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogEntryView, isPreviewMode, selectionCriteria});
	}

	// Same shape as in populateSKUAttributes: one map per kept attribute, in token order.
	ArrayList<Object> productAtributesList = new ArrayList<Object>();
	// The store id is read unconditionally, so the entry must carry it even when it has no
	// attribute strings.
	Integer productStoreId = Integer.valueOf(catalogEntryView.get(iCatalogEntryViewStoreIdName).toString());
	// SKU maps whose attribute lists invoke has already converted; read only for Defining
	// attributes.
	List<Map<String, Object>> skuList = (List<Map<String, Object>>)catalogEntryView.get(iCatalogEntryViewSKUName);

	List<String> attributeList = new ArrayList<String>();
	Object attributesObj = catalogEntryView.get("ad_attribute");
	if (attributesObj != null) {
		if (attributesObj instanceof ArrayList) {
			attributeList = new ArrayList<String>((ArrayList<String>) attributesObj);
		} else {
			attributeList.add((String) attributesObj);
		}
	}
	

	List<String> requestKeywordsUpperCase = getAttributeKeyWordParameterInUpperCase();

	for (String attributeString : attributeList) {
		final String[] attribute = attributeString.split(ATTRIBUTES_SPLITTER);

		// Check if all attribute tokens exist before accessing array index.
		if (attribute.length == TOTAL_NUMBER_OF_ATTRIBUTES_TOKENS) {

			boolean iATTR_DISPLAYABLE = true;
			boolean iATTR_SEARCHABLE = false;
			boolean iATTR_COMPARABLE = false;
			boolean iATTR_STOREDISPLAY = false;
			boolean iATTR_FACETABLE = false;
			final Map<String, Object> attributeMap = new HashMap<String,Object>(attribute.length);
			
		    /**
			 * Filter the attributes by the parameter _wcf.search.attribute.associatedKeyword
			*/					
			final String attributeKeyWord = attribute[15];
			if (requestKeywordsUpperCase.size() > 0) {
				if (!isAttributeContainKeyWord(attributeKeyWord, requestKeywordsUpperCase)) {
					continue;
				}
			}						
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ID, attribute[0]);
			// Defining attributes take their values from the SKUs rather than from tokens 4 to 7
			// of the product string: each SKU contributes the first value of its first Defining
			// attribute with this id.
			if (attribute[13].equals(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DEFINING_CODE)) 
			{
				attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DEFINING);
				
				final List<Object> attrValueList = new ArrayList<Object>();
				final Map<String, Object> attrValueMap = new HashMap<String, Object>();
				if (skuList != null) {
					for (Map<String, Object> currentSKU : skuList) { // looping through the sku list
						final List<Map<String, Object>> currentSKUAttributes = (List<Map<String,Object>>)currentSKU.get(iCatalogEntryViewAttributeName);
						if (currentSKUAttributes != null) {
							for (Map<String, Object> currentSKUAttribute : currentSKUAttributes) { // iterating the SKU's attribute list and retrieving defining attributes 
								final String currentAttrUniqueId = currentSKUAttribute.get(iCatalogEntryViewAttributeIdName).toString();
								final String currentAttrUsage = currentSKUAttribute.get(iCatalogEntryViewAttributeUsageName).toString();
								// get(0) is the lowest-sequence value, because
								// populateSKUAttributes sorted each SKU's value list; a SKU
								// attribute without a value list throws here.
								final Map<String, Object> currentSKUAttributeValue = (Map<String, Object>)(((List<Object>)currentSKUAttribute.get(this.iAttributeValuesName)).get(0));
								final String currentSKUAttributeValueUniqueId = currentSKUAttributeValue.get(iAttributeValueIdName).toString();
								// Usage is compared with the word "Defining" because the SKU maps
								// already hold the decoded usage, not the code.
								if (currentAttrUsage.equals(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DEFINING) && currentAttrUniqueId.equals(attribute[0])) {
									// Deduplication by value id: three SKUs valued Red, Red and
									// Blue yield two product values.
									if (!attrValueMap.containsKey(currentSKUAttributeValueUniqueId)) {
										attrValueMap.put(currentSKUAttributeValueUniqueId, currentSKUAttributeValue);
									}
									// only the first matching attribute of each SKU is used
									break;
								}
							}
						}
					}
				}	

				// HashMap order is arbitrary here; the sort at the end puts these values in
				// sequence order.
				for (Map.Entry<String, Object> attrval : attrValueMap.entrySet()) {				
					attrValueList.add(attrval.getValue());
				}
				// Each Defining attribute gets a value list, which is empty when no SKU matched.
				attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUES, attrValueList);
				
			} else if(attribute[13].equals(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DESCRIPTIVE_CODE)) {
				
				// Descriptive attributes build one value from tokens 4 to 17 exactly as
				// populateSKUAttributes does, including the merge of repeated attribute ids.
				final Map<String,Object> attributeValueMap = new HashMap<String,Object>();
					attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE_DESCRIPTIVE);
					attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_ID, attribute[4]);
					attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_IDENTIFIER, attribute[5]);
					attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE, attribute[6]);
					attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_SEQUENCE, attribute[7]);
					// add UOM and UOMCode
					
					if (attribute.length >= 18) {
						if (attribute[16].equals(BOOLEAN_FALSE)) {
							attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM, "");
						} else {
							attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM, attribute[16]);  
						}
						if (attribute[17].equals(BOOLEAN_FALSE)) {
							attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM_Code, "");
						} else {
							attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM_Code, attribute[17]);  
						}
					} 
					final String image1 = attribute[14]; 
					if (image1 != null && !image1.equals(BOOLEAN_FALSE)) {
						attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE_IMAGE1, image1);
						if (productStoreId != null) {
							final String image1path = StoreHelper.getQualifiedImagePath(image1, productStoreId, isPreviewMode, selectionCriteria);
							if (image1path != null) {
								attributeValueMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE_IMAGE1_PATH, image1path);
							}
						}
					}else if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					            METHODNAME, "image1 is not set");
					}
					if (!attributeValueMap.isEmpty()) {
						Map<String, Object> finalMappedAttributeValuesMap = mapAttributeValues(attributeValueMap);

						boolean newAttribute = true;
						for (Object addedAttributeObj : productAtributesList) {
							Map<String,Object> addedAttributeMap = (Map<String,Object>)addedAttributeObj;
							String attrId = (String)addedAttributeMap.get(iCatalogEntryViewAttributeIdName);
							if (attribute[0].equals(attrId) && addedAttributeMap.get(iAttributeValuesName) != null) {
								((List<Object>)addedAttributeMap.get(iAttributeValuesName)).add(finalMappedAttributeValuesMap);
								newAttribute = false;
								break;
							}
						}
							
						if (!newAttribute) {
							continue; // looping for next attribute in the list.
						}

						final List<Object> attrValueList = new ArrayList<Object>();
						attrValueList.add(finalMappedAttributeValuesMap);
						attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUES, attrValueList);
					}				

			}
			
			// Applies to every usage code; codes other than "1" and "2" produce an attribute with
			// these fields but no usage key and no values.
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_IDENTIFIER, attribute[1]);
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_NAME, attribute[2]);
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_SEQUENCE, attribute[3]);
			if (attribute[8].equals(BOOLEAN_FALSE)) {
				iATTR_DISPLAYABLE = false;
			} 		
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_DISPLAYABLE, iATTR_DISPLAYABLE);
			if (attribute[9].equals(BOOLEAN_TRUE)) {
				iATTR_SEARCHABLE = true;
			}
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_SEARCHABLE, iATTR_SEARCHABLE);
			if (attribute[10].equals(BOOLEAN_TRUE)) {
				iATTR_COMPARABLE = true;
			}
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_COMPARABLE, iATTR_COMPARABLE);
			if (attribute[11].equals(BOOLEAN_TRUE)) {
				iATTR_STOREDISPLAY = true;
			}
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_STOREDISPLAY, iATTR_STOREDISPLAY);
			if (attribute[12].equals(BOOLEAN_TRUE)) {
				iATTR_FACETABLE = true;
			}		
			attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_FACETABLE, iATTR_FACETABLE);
			
			if( attributeKeyWord != null && attributeKeyWord.length() >0 ) { 
				attributeMap.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ASSOCIATED_KEYWORD, attributeKeyWord );
			}
			if (!attributeMap.isEmpty()) {
				Map<String, Object> finalMappedAttributeMap = mapAttribute(attributeMap);
				productAtributesList.add(finalMappedAttributeMap);
			}
		}
	}

	
	
	// Same numeric sequence sort as for SKUs; Defining values gathered from the SKU HashMap get
	// their final order here.
	for (Object attributeObj : productAtributesList) {
		Map<String, Object> attributeMap = (Map<String, Object>)attributeObj; 
		List<Object> attrValList = (List<Object>)attributeMap.get(iAttributeValuesName);
		if (attrValList != null && !attrValList.isEmpty()) {
			Collections.sort(attrValList, 
					new Comparator() {
			            public int compare(Object obj1, Object obj2) {
			                Map<String, Object> e1 = (Map<String, Object>) obj1;
			                Map<String, Object> e2 = (Map<String, Object>) obj2;

			                final Float first = Float.valueOf(e1.get(iAttributeValueSequenceName).toString());
			                final Float second = Float.valueOf(e2.get(iAttributeValueSequenceName).toString());
	
			                return first.compareTo(second);
			            }

			        }
					);
		} 
	}

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME, productAtributesList);
    }
    
	return productAtributesList;
}

/**
 * Builds a new map with external keys from an attribute map. The value list is removed from the
 * input and stored under iAttributeValuesName; any other key with no non-null entry in
 * mappedAttributesProperties keeps its internal name, as associatedKeyword does since it is never
 * added to that table.
 */
private Map<String, Object> mapAttribute(Map<String, Object> internalAttributeMap) {
    final String METHODNAME = "mapAttribute";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {internalAttributeMap});
    }

	Map<String,Object> externalAttributeMap = new HashMap<String,Object>();		

	if (internalAttributeMap.containsKey(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUES)) {
		externalAttributeMap.put(iAttributeValuesName, internalAttributeMap.remove(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUES));
	}

	for(Map.Entry<String, Object> attribute: internalAttributeMap.entrySet()){
		String internalKey = attribute.getKey();
		String externalKey = mappedAttributesProperties.get(internalKey);
		if (externalKey == null) {
			externalKey = internalKey;
		}
		externalAttributeMap.put(externalKey, attribute.getValue());
	}

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME, externalAttributeMap);
    }

	return externalAttributeMap;
}

/**
 * Copies a value map with each key renamed through mappedAttributeValueProperties, falling back to
 * the internal key when no external name is stored; unlike mapAttribute it leaves its input
 * unchanged.
 */
private Map<String, Object> mapAttributeValues(Map<String, Object> internalAttributesValuesMap) {
    final String METHODNAME = "mapAttributeValues";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {internalAttributesValuesMap});
    }

	Map<String,Object> externalAttributesValuesMap = new HashMap<String,Object>();

	for(Map.Entry<String, Object> attributeValue: internalAttributesValuesMap.entrySet()){
		String internalKey = attributeValue.getKey();
		String externalKey = mappedAttributeValueProperties.get(internalKey);
		if (externalKey == null) {
			externalKey = internalKey;
		}
		externalAttributesValuesMap.put(externalKey, attributeValue.getValue());
	}

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME, externalAttributesValuesMap);
    }
    
	return externalAttributesValuesMap;
}

/**
 * This method initializes the instance variables of this class that are needed by the mapping service.
 *
 */
protected void initMappingParameters() {

    final String METHODNAME = "initMappingParameters";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
    }

	// The mapping service comes from the component id of the inherited iSelectionCriteria and the
	// mapper names from the request's resource name, so names can differ per request; every field
	// is reassigned on each call.
	iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());

	SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
	String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");
    iCatalogEntryViewMapper = this.getMapperName(searchCriteria, resourceName, "CatalogEntryView");
    
	// Catalog entry level names; the group view name uses a fixed grouping mapper instead of the
	// per-resource one.
	iCatalogEntryViewName = this.getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catalogEntryView");
	iCatalogEntryViewSKUName = this.getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "skus");
	iCatalogEntryViewProductTypeName = this.getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catenttype_id_ntk_cs");
	iCatalogEntryViewNumberOfSKUsName = this.getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "numberOfSKUs");
	iCatalogEntryViewStoreIdName = this.getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "storeent_id");
	iCatalogEntryGroupViewName = this.getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping", "catalogEntryGroupView");

	iAttributesMapper = this.getMapperName(searchCriteria, resourceName, "CatalogEntryView/Attributes");
	// The field that receives converted attribute lists, in place of "ad_attribute", in entries
	// and SKUs.
	iCatalogEntryViewAttributeName = this.getExternalFieldName(iMappingService, iAttributesMapper, "ad_attribute");
	mappedAttributesProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ID, this.getExternalFieldName(iMappingService, iAttributesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ID));
	mappedAttributesProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_IDENTIFIER, this.getExternalFieldName(iMappingService, iAttributesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_IDENTIFIER));
	mappedAttributesProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_NAME, this.getExternalFieldName(iMappingService, iAttributesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_NAME));
	mappedAttributesProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_SEQUENCE, this.getExternalFieldName(iMappingService, iAttributesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_SEQUENCE));
	mappedAttributesProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_DISPLAYABLE, this.getExternalFieldName(iMappingService, iAttributesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_DISPLAYABLE));
	mappedAttributesProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_SEARCHABLE, this.getExternalFieldName(iMappingService, iAttributesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_SEARCHABLE));
	mappedAttributesProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_COMPARABLE, this.getExternalFieldName(iMappingService, iAttributesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_COMPARABLE));
	mappedAttributesProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_STOREDISPLAY, this.getExternalFieldName(iMappingService, iAttributesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_STOREDISPLAY));
	mappedAttributesProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_FACETABLE, this.getExternalFieldName(iMappingService, iAttributesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_FACETABLE));
	mappedAttributesProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE, this.getExternalFieldName(iMappingService, iAttributesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE));
	// These two copies must follow the puts above; they are the keys used to match attribute ids
	// when merging and to read SKU usage in populateProductAttributes.
	iCatalogEntryViewAttributeIdName = mappedAttributesProperties.get(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ID);
	iCatalogEntryViewAttributeUsageName = mappedAttributesProperties.get(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_USAGE);

	iAttributesValuesMapper = this.getMapperName(searchCriteria, resourceName, "CatalogEntryView/Attributes/Values");
	// Both the key under which mapAttribute stores value lists and the key that the merge and sort
	// steps read.
	iAttributeValuesName = this.getExternalFieldName(iMappingService, iAttributesValuesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUES);
	mappedAttributeValueProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_ID, this.getExternalFieldName(iMappingService, iAttributesValuesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_ID));
	mappedAttributeValueProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_IDENTIFIER, this.getExternalFieldName(iMappingService, iAttributesValuesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_IDENTIFIER));
	mappedAttributeValueProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE, this.getExternalFieldName(iMappingService, iAttributesValuesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE));
	mappedAttributeValueProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_SEQUENCE, this.getExternalFieldName(iMappingService, iAttributesValuesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_SEQUENCE));
	mappedAttributeValueProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE_IMAGE1, this.getExternalFieldName(iMappingService, iAttributesValuesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE_IMAGE1));
	mappedAttributeValueProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE_IMAGE1_PATH, this.getExternalFieldName(iMappingService, iAttributesValuesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_VALUE_IMAGE1_PATH));
	mappedAttributeValueProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM, this.getExternalFieldName(iMappingService, iAttributesValuesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM));
	mappedAttributeValueProperties.put(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM_Code, this.getExternalFieldName(iMappingService, iAttributesValuesMapper, CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_VALUE_UOM_Code));
	// Value id and sequence keys, used to deduplicate SKU values and for the numeric sort.
	iAttributeValueIdName = mappedAttributeValueProperties.get(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_ID);
	iAttributeValueSequenceName = mappedAttributeValueProperties.get(CATALOG_ENTRY_VIEW_FIELD_ATTRIBUTES_ALLOWED_SEQUENCE);
	
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

}
}
