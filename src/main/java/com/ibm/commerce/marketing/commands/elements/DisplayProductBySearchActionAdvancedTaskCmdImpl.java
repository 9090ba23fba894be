/*
 * Builds a catalog-entry search from a campaign element's configured parameters and the customer's
 * trigger parameters, runs it through SearchOperation, and adds one marketing-spot data bean per
 * returned entry ID. performExecute copies the element parameters into a map, optionally parses
 * rule filter XML from the trigger, then appends customer category, facet and price filters before
 * it picks a search type. Filters travel as parallel comma-separated strings under filterName,
 * filterOperator, filterValue and filterValue2: position i in each list forms one filter, and '|'
 * joins alternative values. The iAuthoringServerRequest flag, set during XML parsing, selects the
 * paged search branch and the category-ancestor expansion.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.marketing.dialog.util.MarketingServicesFEPTaskCmd;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.internal.runtime.engine.RemoteCall;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.tools.devtools.flexflow.taglibs.TagHandlerHelper;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Campaign action command: performExecute assembles the filter map and runs the search, and the
 * private helpers each read or extend that map. Results reach the marketing spot through the
 * inherited addEMarketingSpotDataBean, one bean per catalog entry ID plus, on the authoring path,
 * one paging bean.
 */
public class DisplayProductBySearchActionAdvancedTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements DisplayProductBySearchActionAdvancedTaskCmd {
    public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * The class name used by the trace logger.
     */
    public static final String CLASSNAME = DisplayProductBySearchActionAdvancedTaskCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(DisplayProductBySearchActionAdvancedTaskCmdImpl.class);

    /**
     * Used only to build CURRENCY_FRACTION below together with ONE_HUNDRED.
     */
    private static final BigDecimal ONE = new BigDecimal(1);
    private static final BigDecimal ONE_HUNDRED = new BigDecimal(100);
    /**
     * Two decimal places, the scale to which range bounds are cut or raised before one cent is
     * added or subtracted.
     */
    private static final int PRICE_SCALE = 2;
    /**
     * One cent: 1 divided by 100 at scale 2, rounded down, gives exactly 0.01. It is added to
     * exclusive range starts and subtracted from exclusive range ends, for example {10 50} becomes
     * 10.01 to 49.99.
     */
    private static final BigDecimal CURRENCY_FRACTION = ONE.divide(ONE_HUNDRED, PRICE_SCALE, BigDecimal.ROUND_DOWN);
    
    /**
     * Trigger parameter key whose value is the rule filter XML; when it is present and non-empty,
     * performExecute hands it to setupRuleBasedSalesCategoryFilters.
     */
    private static final String PARAM_RULE_BASED_SALES_CATEGORY_FILTERS = "DM_RuleBasedSalesCategoryFilters";
    /**
     * Tag name of the repeated filter elements that setupRuleBasedSalesCategoryFilters collects
     * from anywhere under the XML root.
     */
    private static final String XML_ELEMENT_FILTER = "filter";
    private static final String XML_ATTR_VALUE = "value";

    /**
     * Starts false and is set to true only in setupRuleBasedSalesCategoryFilters. Once true,
     * performExecute runs the paged search branch and applies the category-ancestor expansion
     * whenever a category is selected.
     */
    private boolean iAuthoringServerRequest = false;
    
    /**
     * Appends one attribute value to a comma-separated list, putting a comma only between entries:
     * with sb holding "a" and the attribute "b", sb becomes "a,b". A DOM element returns an empty
     * string for a missing attribute, so an absent or empty attribute adds nothing, not even a
     * separator.
     */
    private void addToParameter(StringBuilder sb, Element e, String param) {
        String value = e.getAttribute(param);
        // The null test and the length test together mean only real text is ever appended.
        if (value != null && value.length() > 0) {
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(value);
        }        
    }
    
    /** 
     * Parses the XML string for filters to find the filter
     * definitions;  i.e. for a sales category, this is a category filter.
     * @param xmlString The XML string to parse
     * @param searchOperationParameters The search operation parameters
     */
    protected void setupRuleBasedSalesCategoryFilters(String xmlString,
            Map searchOperationParameters) {
        // Turns the rule XML into the ten comma-separated filter and ordering parameters and
        // writes them into searchOperationParameters. A parse failure is logged at SEVERE and none
        // of the ten keys is written, because all the puts come after parsing.
        final String METHOD_NAME = "setupRuleBasedSalesCategoryFilters";
        // Set before any parsing, so even a request whose XML fails to parse still takes the
        // authoring branch in performExecute.
        iAuthoringServerRequest = true;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(
                CLASSNAME,
                METHOD_NAME,
                xmlString);
        }
        
        // Declared outside the try so the finally block can close it whichever way parsing ends.
        StringReader reader = null;
        try {
            // The builder comes from RemoteCall; ParserConfigurationException from it is caught
            // and logged below.
            DocumentBuilder builder = RemoteCall.myGetDocumentBuilder();
            reader =
                new StringReader(xmlString);

            // Parses the whole XML string in memory; malformed XML raises SAXException, which is
            // logged and swallowed below.
            Document xmlDoc = builder.parse(new InputSource(reader));
            Element rootElement = xmlDoc.getDocumentElement();
            
            // Each builder becomes one comma-separated parameter. The same index across
            // filterNames, filterOperators, filterValues, filterValues2, filterTypes and
            // filterCodes is meant to describe one filter.
            StringBuilder filterNames = new StringBuilder();
            StringBuilder filterOperators = new StringBuilder();
            StringBuilder filterValues = new StringBuilder();
            StringBuilder filterValues2 = new StringBuilder();
            StringBuilder filterTypes = new StringBuilder();
            StringBuilder filterCodes = new StringBuilder();
            StringBuilder orderByField = new StringBuilder();
            StringBuilder orderBySequence = new StringBuilder();
            StringBuilder orderByFieldTypes = new StringBuilder();
            StringBuilder orderByFieldCodes = new StringBuilder();
                        
            // Add an exclusion based on the current catalog category
            String excludeCurrentCategory = rootElement.getAttribute("excludeCurrentCategory");
            // Compared as an exact, case-sensitive string, so "TRUE" or any other text leaves the
            // current category in the results.
            if ("true".equals(excludeCurrentCategory)) {
                // Note:  do this comparison against a string.  The value should be either "true" or "false".
                //        if its "false", the user decided he didn't want to exclude the current category.
                getElementParameters().put("excludeCurrentCategory", excludeCurrentCategory);
                // The exclusion needs both a categoryId in the trigger and a resolvable catalog
                // ID; if either is missing, no exclusion filter is added even though
                // excludeCurrentCategory was recorded.
                Object oCategoryId = getTriggerParameterValue("categoryId");
                if (oCategoryId != null) {
                    // Uses the trigger's catalogId when present, otherwise the catalog from
                    // CatalogComponentHelper.
                    Long catalogId = getCatalogId();
                    if (catalogId != null) {
                        // Parses the trimmed trigger value as a Long, so non-numeric text raises
                        // NumberFormatException out of this method.
                        Long categoryId = getCustomerSelectedCategory(oCategoryId);
                        // The index key joins catalog and category with an underscore; catalog
                        // 10001 and category 20 give "10001_20".
                        String categorySearchIndexValue = catalogId + "_" + categoryId;
                        // This exclusion is always the first entry of every list, because all the
                        // builders are still empty at this point.
                        filterNames.append("parentCatgroup_id_search");
                        filterOperators.append("!=");
                        filterValues.append(categorySearchIndexValue);
                        // A single space instead of an empty string makes the builder non-empty.
                        // addToParameter then puts a comma before the next filter's value, so this
                        // slot keeps its position in filterValue2 and, on the next line,
                        // filterCode.
                        filterValues2.append(" ");
                        filterTypes.append("catgroupType");
                        filterCodes.append(" ");
                    }
                }
            }
            // getElementsByTagName matches filter elements at any depth, in document order, and
            // that order sets each filter's index in the lists.
            NodeList filterNodes = rootElement.getElementsByTagName(XML_ELEMENT_FILTER);
            int filterNodesLength = filterNodes.getLength();
            // With no filter elements the builders keep only the optional exclusion entry, and
            // possibly empty strings are still written to the map below.
            if (filterNodesLength > 0) {
                for (int i = 0; i < filterNodesLength; i++) {
                    // The cast assumes every matched node is an Element, which holds for nodes
                    // returned by getElementsByTagName.
                    Element filterElement = (Element) filterNodes.item(i);
                    //<filter 
                    //filterName="categorySelectionMethod" 
                    //filterOperator="=" 
                    //filterType="equalsType" 
                    //filterCode="eq"> 
                    //<filterValue value="2" /> 
                    //</filter> 

                    addToParameter(
                        filterNames,                        
                        filterElement, 
                        "filterName");
                    // Operator strings such as "=" or "!=" are taken verbatim from the
                    // filterOperator attribute.
                    addToParameter(
                        filterOperators,
                        filterElement, 
                        "filterOperator");

                    // Child filterValue elements supply the first value. Several children are
                    // joined with "|" as alternatives: values "2" and "3" give "2|3".
                    NodeList filterValuesNodes = filterElement.getElementsByTagName("filterValue");
                    int filterValuesNodesLength = filterValuesNodes.getLength();
                    if (filterValuesNodesLength > 0) {
                        // Collects this filter's values so that the whole group is added as one
                        // comma-separated entry.
                        StringBuilder fv = new StringBuilder();
                        for (int j = 0; j < filterValuesNodesLength; j++) {
                            Element filterValueElement = (Element) filterValuesNodes.item(j);
                            
                            // "|" goes only between values, never before the first one.
                            if (j > 0) {
                                fv.append("|");
                            }
                            
                            // Each raw value passes through MarketingUtil.maskSeparatorCharacters
                            // before it is joined with "|" and ",".
                            fv.append(MarketingUtil.maskSeparatorCharacters(filterValueElement.getAttribute("value")));
                        }   
                        // A comma is added only when earlier entries exist. A filter with no
                        // filterValue children adds no entry at all to filterValues.
                        if (filterValues.length() != 0) {
                            filterValues.append(",");
                        }
                        filterValues.append(fv);
                    }
                    
                    // filterValue2 is a plain attribute, not child elements, and addToParameter
                    // skips it when it is absent.
                    addToParameter(
                        filterValues2, 
                        filterElement, 
                        "filterValue2");
                 
                    addToParameter(
                        filterTypes, 
                        filterElement, 
                        "filterType");
                    
                    addToParameter(
                        filterCodes, 
                        filterElement, 
                        "filterCode");
                    
                    addToParameter(
                        orderByField, 
                        filterElement, 
                        "orderByField");
                    
                    addToParameter(
                        orderBySequence, 
                        filterElement, 
                        "orderBySequence");
                    
                    addToParameter(
                        orderByFieldTypes, 
                        filterElement, 
                        "orderByFieldType");
                    
                    addToParameter(
                        orderByFieldCodes, 
                        filterElement, 
                        "orderByFieldCode");                    
                }
            }
            // All ten keys are written even when empty, so they replace any values of the same
            // name copied from the element parameters.
            searchOperationParameters.put(
                "filterName",
                filterNames.toString());
            searchOperationParameters.put(
                "filterOperator",
                filterOperators.toString());
            searchOperationParameters.put(
                "filterValue",
                filterValues.toString());
            searchOperationParameters.put(
                "filterValue2",
                filterValues2.toString());
            searchOperationParameters.put(
                "filterType",
                filterTypes.toString());
            searchOperationParameters.put(
                "filterCode",
                filterCodes.toString());
            searchOperationParameters.put(
                "orderByField",
                orderByField.toString());
            searchOperationParameters.put(
                "orderBySequence",
                orderBySequence.toString());
            searchOperationParameters.put(
                "orderByFieldType",
                orderByFieldTypes.toString());
            searchOperationParameters.put(
                "orderByFieldCode",
                orderByFieldCodes.toString());
            
            // Let the FEP task manage the campaign element variables
            final MarketingServicesFEPTaskCmd task = (MarketingServicesFEPTaskCmd)
                CommandFactory.getInstance().createCommand(
                    new GenericCommandKeyImpl(MarketingServicesFEPTaskCmd.class.getName()));
            
            // Runs only after all ten keys are in place, and it receives the same map that
            // performExecute later passes to SearchOperation; the other three arguments are null.
            task.manageCampaignElementVariables(searchOperationParameters, null, null, null);
            
        } catch (ParserConfigurationException e) {
            // The three catch blocks log at SEVERE and continue, so performExecute goes on with
            // the unmodified copy of the element parameters.
            LOGGER.logp(
                Level.SEVERE,
                CLASSNAME,
                METHOD_NAME,
                "exception:",
                e);
        } catch (IOException e) {
            LOGGER.logp(
                Level.SEVERE,
                CLASSNAME,
                METHOD_NAME,
                "exception:",
                e);            
        } catch (SAXException e) {
            LOGGER.logp(
                Level.SEVERE,
                CLASSNAME,
                METHOD_NAME,
                "exception:",
                e);            
        } finally {
            // Closing a StringReader only releases the string, and StringReader.close declares no
            // checked exception, so no inner try is needed.
            if (reader != null) {
                reader.close();                
            }
        }
        
        // Exit trace runs whether parsing succeeded or failed, because the exceptions are caught
        // above.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(
                CLASSNAME,
                METHOD_NAME);
        }
    }
    
    /**
     * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#performExecute()
     */
    @Override
    public void performExecute() {
        // Reads settings, builds the filter map step by step, and then runs one of three search
        // branches. The order matters: the XML filters come first, then the customer category,
        // facet and price filters are appended, then the ancestor expansion rewrites category
        // filters, and only then is the search type derived from the finished lists.
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
                
        // A copy, so the filter strings appended below change only this map and not the element's
        // own parameter map.
        Map searchOperationParameters = new HashMap(getElementParameters());
        
        // The trigger value is cast to String, so the XML must arrive as text.
        String ruleBasedSalesCategoryFilters = (String) getTriggerParametersMap().get(PARAM_RULE_BASED_SALES_CATEGORY_FILTERS);
        // An empty string is treated like an absent one and skips XML parsing, leaving
        // iAuthoringServerRequest false.
        if (ruleBasedSalesCategoryFilters != null &&
            ruleBasedSalesCategoryFilters.length() > 0) {
            setupRuleBasedSalesCategoryFilters(
                ruleBasedSalesCategoryFilters,
                searchOperationParameters);
        }
        
        // Debug dump of both parameter maps, built only when FINER is enabled so the string work
        // is skipped otherwise.
        if (LOGGER.isLoggable(Level.FINER)) {
            StringBuilder sb = new StringBuilder();
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("=============================================================");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("Trigger parameters:");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("=============================================================");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append(getTriggerParametersMap());
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("Element parameters:");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append(searchOperationParameters);
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("=============================================================");
            LOGGER.logp(
                Level.FINER,
                CLASSNAME,
                METHODNAME,
                sb.toString());
        }
        // Getting the control variables specified by the marketing
        // business user as not all data found in the trigger
        // values should be used.  The business user may decide that
        // any results from the category, facet or search term selection
        // should not have any impact on the search result.
        String strUseUserSearchTerm = 
            getElementParameterValue("useUserSearchTerm");
        // getElementParameterValue trims and returns null for absent keys, so null here means "not
        // configured" rather than false.
        String strIncludeCategories = 
            getElementParameterValue("includeCategories");
        String strIncludeFacets = 
            getElementParameterValue("includeFacets");
        // Names the trigger key that holds the customer's search terms, so the key is configurable
        // per element.
        String searchParameter =
                getElementParameterValue("searchParameter");
        // FINER-only dump of the control variables read above.
        if (LOGGER.isLoggable(Level.FINER)) {
            StringBuilder sb = new StringBuilder();
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("=============================================================");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("Control variables:");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("=============================================================");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("strUseUserSearchTerm='");
            sb.append(strUseUserSearchTerm);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("strIncludeCategories='");
            sb.append(strIncludeCategories);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("strIncludeFacets='");
            sb.append(strIncludeFacets);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("searchParameter='");
            sb.append(searchParameter);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            
            sb.append("=============================================================");
            LOGGER.logp(
                Level.FINER,
                CLASSNAME,
                METHODNAME,
                sb.toString());                    
        }
        // Getting the search request parameters either from the
        // customer's current search request or from the
        // configured Business LOB defined values in the marketing
        // approach
        Object oCustomerSelectedCategory =  getTriggerParameterValue("categoryId");
        // The list-form facet parameter is preferred; the single facet parameter is used only when
        // the list is absent (see getCustomerSelectedFacets).
        Object oCustomerFacetSelectionList = getTriggerParameterValue("_DM_facet");
        // A single facet selection in the form column:value.
        Object oCustomerFacetSelection =  getTriggerParameterValue("facet");
        // Read under whatever key searchParameter names; the value is combined with the configured
        // terms only when useUserSearchTerm is true.
        Object oCustomerSearchTerms =  getTriggerParameterValue(searchParameter);

        // Minimum and maximum prices arrive as trigger strings and are parsed to Double in
        // getCustomerSelectedMaxPriceMinPrice.
        Object oCustomerSelectedMinPrice =  getTriggerParameterValue("minPrice");

        Object oCustomerSelectedMaxPrice =  getTriggerParameterValue("maxPrice");
        // FINER-only dump of the customer's request values.
        if (LOGGER.isLoggable(Level.FINER)) {
            StringBuilder sb = new StringBuilder();
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("=============================================================");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("Customer's current search request information:");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("=============================================================");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("oCustomerSelectedCategory='");
            sb.append(oCustomerSelectedCategory);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("oCustomerFacetSelectionList='");
            sb.append(oCustomerFacetSelectionList);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("oCustomerFacetSelection='");
            sb.append(oCustomerFacetSelection);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("oCustomerSearchTerms='");
            sb.append(oCustomerSearchTerms);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("oCustomerSearchTerms='");
            sb.append(oCustomerSearchTerms);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("oCustomerSelectedMinPrice='");
            sb.append(oCustomerSelectedMinPrice);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("oCustomerSelectedMaxPrice='");
            sb.append(oCustomerSelectedMaxPrice);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("=============================================================");
            LOGGER.logp(
                Level.FINER,
                CLASSNAME,
                METHODNAME,
                sb.toString());                    
        }

        // Any data defined in the Business LOB's marketing
        // business user's marketing approach overrides any other
        // data.
        String strSpecifyMax = getElementParameterValue("specifyMaximum");
        // Parsed to a BigInteger by getDisplayMaxValue, which falls back to a default when the
        // text is absent or not an integer.
        String strDisplayMax = getElementParameterValue("displayMax");
        
        // The configured search terms, sent to the search as they are unless the customer's terms
        // are appended below.
        String searchTermList = getElementParameterValue("searchTermList");

        // Comma-separated facet columns to drop from the customer's facets; it also decides below
        // whether price filters apply.
        String configuredFacetExclusionFields = getElementParameterValue("facetExclusionField");

        if (LOGGER.isLoggable(Level.FINER)) {
            StringBuilder sb = new StringBuilder();
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("=============================================================");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("Business LOB defined control parameters for the search request:");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("=============================================================");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);

            sb.append("strSpecifyMax='");
            sb.append(strSpecifyMax);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);

            sb.append("strDisplayMax='");
            sb.append(strDisplayMax);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            
            sb.append("searchTermList='");
            sb.append(searchTermList);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);
            sb.append("configuredFacetExclusionFields='");
            sb.append(configuredFacetExclusionFields);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);

            sb.append("=============================================================");
            LOGGER.logp(
                Level.FINER,
                CLASSNAME,
                METHODNAME,
                sb.toString());                    
        }

        // Each flag stays null when its element parameter is missing. new Boolean(String) is true
        // only for "true" in any letter case, so "yes" or "1" count as false, and both null and
        // false switch the feature off.
        Boolean useCustomerSearchTerms = null;
        Boolean includeCategories = null;
        Boolean includeFacets = null;
        // Three independent switches: search terms, categories and facets.
        if (strUseUserSearchTerm != null) {
            useCustomerSearchTerms = new Boolean(strUseUserSearchTerm);
        }
        if (strIncludeCategories != null) {
            includeCategories = new Boolean(strIncludeCategories);
        }
        if (strIncludeFacets != null) {
            includeFacets = new Boolean(strIncludeFacets);
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            StringBuilder sb = new StringBuilder();
            sb.append(SearchOperationConstants.LINE_SEPARATOR);

            sb.append("useCustomerSearchTerms='");
            sb.append(useCustomerSearchTerms);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);

            sb.append("includeCategories='");
            sb.append(includeCategories);
            sb.append("'.");
            sb.append(SearchOperationConstants.LINE_SEPARATOR);

            sb.append("includeFacets='");
            sb.append(includeFacets);
            sb.append("'.");

            LOGGER.logp(
                    Level.FINER,
                    CLASSNAME,
                    METHODNAME,
                    sb.toString());                                
        }
        
        
        
        // Computed before the branch choice. On a rule-based evaluation request without
        // specifyMaximum, the rule-based default replaces the configured number.
        BigInteger displayMax  = getDisplayMaxValue(strDisplayMax);        
        // Null when the trigger has no categoryId or only blank text; non-numeric text raises
        // NumberFormatException.
        Long categoryId = getCustomerSelectedCategory(oCustomerSelectedCategory);    
        // Null when no facet was selected; otherwise maps each facet column to its selected
        // values.
        Map<String, List<String>> facetSelections = getCustomerSelectedFacets(oCustomerFacetSelectionList, oCustomerFacetSelection);        
        // Always a two-element array, index 0 the minimum and index 1 the maximum, with null for
        // any bound that is missing or not a number.
        Double[] minAndMaxPrice = getCustomerSelectedMaxPriceMinPrice(oCustomerSelectedMinPrice, oCustomerSelectedMaxPrice);        
        // FINER-only summary of the derived values, skipping those that are null.
        if (LOGGER.isLoggable(Level.FINER)) {
            StringBuffer sb = new StringBuffer();
            
            if (displayMax != null) {
                sb.append("displayMax='");
                sb.append(displayMax);
                sb.append("'.");
            }
            
            if (categoryId != null) {
                sb.append(SearchOperationConstants.LINE_SEPARATOR);
                sb.append("categoryId='");
                sb.append(categoryId);
                sb.append("'.");
            }
            
            if (facetSelections != null) {
                sb.append(SearchOperationConstants.LINE_SEPARATOR);
                sb.append("facetSelections='");
                sb.append(facetSelections);
                sb.append("'.");                
            }
            
            if (minAndMaxPrice != null) {
                sb.append(SearchOperationConstants.LINE_SEPARATOR);
                sb.append("minAndMaxPrice='");
                sb.append(Arrays.asList(minAndMaxPrice));
                sb.append("'.");                
            }
            LOGGER.logp(
                Level.FINER,
                CLASSNAME,
                METHODNAME,
                sb.toString());
        }
                
        // Customer terms are added only when the flag is explicitly true.
        if (useCustomerSearchTerms != null && useCustomerSearchTerms) {
            
            String customerSearchTerms = null;
            
            // The trigger value is cast to String and trimmed, so whitespace-only input is treated
            // as no terms.
            if (oCustomerSearchTerms != null) {
                customerSearchTerms = (String) oCustomerSearchTerms;                
                customerSearchTerms = customerSearchTerms.trim();
            }
            
            // Only non-blank customer terms change searchTermList.
            if (customerSearchTerms != null && customerSearchTerms.length() > 0) {
                // Configured terms come first, separated by one space: "shoes" plus " red " gives
                // "shoes red".
                searchTermList = searchTermList + " " + customerSearchTerms;
                
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(
                        Level.FINE,
                        CLASSNAME,
                        METHODNAME,
                        "Use the search term(s) from trigger and include the business user defined search term(s)=" + searchTermList);
                }
            }
        }
        
        // The business user defined LOB values take priority over
        // what is entered to trigger the request.  Only add the
        // search operations parameters (facets, categories, etc)
        // are not said to be excluded by the business user.
        if (includeCategories != null && includeCategories &&
            categoryId != null) {
            // Adds one category filter, so the customer's category narrows the search only when
            // the element allows it.
            filterCustomerCategorySelection(
                categoryId,
                searchOperationParameters);
        }
                
        // Facets are used only when the flag is true and at least one facet was parsed.
        if (includeFacets != null && includeFacets &&
            facetSelections != null &&
            facetSelections.size() > 0) {
            // Runs before the filters are built so that excluded columns never reach the lists; it
            // removes keys from facetSelections itself.
            removeConfiguredExclusionFacets(
                    configuredFacetExclusionFields,
                    facetSelections);
            // Appends one filter per remaining facet column to the four parallel lists.
            filterCustomerFacetSelection(
                facetSelections,
                searchOperationParameters);
        }

        // A plain substring test: an exclusion list of "brand,price_USD" contains "price_" and
        // drops both price bounds, whatever the currency.
        boolean excludePriceFacetDetected = configuredFacetExclusionFields != null && configuredFacetExclusionFields.contains("price_");
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(
                Level.FINE,
                    CLASSNAME,
                    METHODNAME,
                "Detected price facet exclusion, ignoring any MAX or MIN price filter. (" + configuredFacetExclusionFields + ")");
        }

        
        // minAndMaxPrice is never null (see getCustomerSelectedMaxPriceMinPrice), so in practice
        // only the exclusion test decides; the callee also requires both bounds and min <= max.
        if ( !excludePriceFacetDetected &&
             minAndMaxPrice != null) {
                // Index 0 holds the minimum and index 1 the maximum, matching the order the array
                // was filled in.
                Double minPrice = minAndMaxPrice[0];
                Double maxPrice = minAndMaxPrice[1];
                filterCustomerMinAndMaxPriceSelection(
                    minPrice,
                    maxPrice,
                    searchOperationParameters);
        }
        
        // To perform the advanced rule based filtering, this filter option is required.
        Integer languageId = getStoreDefaultLanguageId(getStoreId());
        // Trigger catalogId first, else CatalogComponentHelper's catalog; it is passed to the
        // ancestor expansion below.
        Long catalogId = getCatalogId();

        // Expansion needs a selected category and either a rule-based evaluation trigger or an
        // authoring request.
        if(categoryId != null && (isRuleBasedCategoryEvaluationRequest() ||//for Live Server's Rule-based Category evaluation.
            		iAuthoringServerRequest)) {//for Authoring Server's test.
            // May rename parentCatgroup_id_search filters to current_parent_category and append
            // descendant categories as "|" alternatives.
            handleCategoryFiltersForRuleEvaluation(searchOperationParameters, catalogId, categoryId, languageId);
        }

        // Determine the catalog entry search type from the filters.
        Integer searchType = filterCatalogEntryType(searchOperationParameters);
        
        
        // Only log the entire parameter set in DEBUG mode 
        logSearchOperationParameters(searchOperationParameters);
        
        // The activity, element and store IDs are narrowed to int, and languageId is the store
        // default, which may be null.
        SearchOperation search = new SearchOperation(
            getActivity().getId().intValue(),
            getElementId().intValue(),
            getStoreId().intValue(),
            languageId, 
            searchOperationParameters, 
            searchType);

        // for the authoring server's test request.
        if(iAuthoringServerRequest) {
            // Search terms and display maximum are passed as null on this branch, so the
            // searchTermList and displayMax worked out above are not sent to this search.
            runSearchRequestWithPaging(search, null, null, searchOperationParameters);
        }
        //for live server's rule-based category evaluation.
        else if (isRuleBasedCategoryEvaluationRequest()) {
            // On a rule-based evaluation the search runs only when filterName has non-blank text;
            // otherwise no catalog entries are added at all.
            if (doesRuleHaveFiltersDefined(searchOperationParameters)) {
                // Returns catalog entry IDs as strings, limited by displayMax and using the
                // store's search profile.
                List<String> catalogEntryIdList = search.doSearch(
                        searchTermList,
                        displayMax,
                        getStoreSearchProfile());

                // A null result list adds no beans.
                addEMarketingSpotDataBeans(catalogEntryIdList);
            }
        }
        //for normal cases.
        else {
            // Normal branch: one search with the combined terms, and every returned ID becomes a
            // data bean.
            List<String> catalogEntryIdList = search.doSearch(
                    searchTermList,
                    displayMax,
                    getStoreSearchProfile());

            addEMarketingSpotDataBeans(catalogEntryIdList);
        }

        // Always return the trigger.
        setReturnValue(true);
        
        // Exit trace comes after setReturnValue(true), which is set on every branch whatever the
        // search returned.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Runs the paged search for the authoring branch and always adds one CatalogEntryPaging bean
     * that describes the page. The paging map is passed in and read back after doSearch, so the
     * bean carries whatever start number, reference ID, completeness and total the search left in
     * it.
     */
    private void runSearchRequestWithPaging(SearchOperation search, String searchTermList,
            BigInteger displayMax, Map searchOperationParameters) {
        final String METHODNAME = "runSearchRequestWithPaging";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{search, searchTermList, displayMax, searchOperationParameters});
        }

        //get the paging parms from the trigger.
        Object oRecordSetStartNumber = getTriggerParameterValue("recordSetStartNumber");
        // An absent start number stays null; a blank one becomes "0", the first record.
        String sRecordSetStartNumber = null;
        // The trigger value is cast to String before trimming.
        if(oRecordSetStartNumber != null) {
            sRecordSetStartNumber = (String) oRecordSetStartNumber;
            sRecordSetStartNumber = sRecordSetStartNumber.trim();
            if (sRecordSetStartNumber.length() == 0) {
                sRecordSetStartNumber = "0";
            }
        }

        // The reference ID identifies a result set across pages; blank text is normalised to null
        // so that no empty ID is sent.
        Object oRecordSetReferenceId = getTriggerParameterValue("recordSetReferenceId");
        String sRecordSetReferenceId = null;
        if(oRecordSetReferenceId != null) {
            sRecordSetReferenceId = (String) oRecordSetReferenceId;
            sRecordSetReferenceId = sRecordSetReferenceId.trim();
            if (sRecordSetReferenceId.length() == 0) {
                sRecordSetReferenceId = null;
            }
        }


        // Page size comes from maxItems; an absent value stays null, while a blank value defaults
        // to "25".
        Object oRecordSetCount = getTriggerParameterValue("maxItems");
        String sRecordSetCount = null;
        if(oRecordSetCount != null) {
            sRecordSetCount = (String) oRecordSetCount;
            sRecordSetCount = sRecordSetCount.trim();
            if (sRecordSetCount.length() == 0) {
                sRecordSetCount = "25";
            }
        }

        //send the paging information to the SearchOperation to tell it where to start...we don't actually know the length of this record yet.
        Map<String, String> pagingParameters = new HashMap<String, String>();
        // Null values are stored as they are, so the search sees each key even when the trigger
        // did not supply it.
        pagingParameters.put("recordSetStartNumber", sRecordSetStartNumber);
        pagingParameters.put("recordSetReferenceId", sRecordSetReferenceId);
        pagingParameters.put("maxItems", sRecordSetCount);

        // With no filter names defined, no search is run at all.
        if(!doesRuleHaveFiltersDefined(searchOperationParameters)){
            //no filters defined: add an empty paging bean so the paging information is still present.
            EMarketingSpotDataBean pagingEmsDataBean = new EMarketingSpotDataBean("CatalogEntryPaging", "dataValue", getActivity(), getElementId(), getExperimentTestElements());
            // Marked complete with zero start, count and total, so the page bean still exists but
            // describes an empty result.
            pagingEmsDataBean.setNVP("recordSetCompleteIndicator","true");//marking as complete so the aggregator will skip over this bean.
            pagingEmsDataBean.setNVP("recordSetStartNumber", "0");
            pagingEmsDataBean.setNVP("recordSetCount", "0");
            pagingEmsDataBean.setNVP("recordSetTotal", "0");
            addEMarketingSpotDataBean(pagingEmsDataBean);

        }else{
            //sends the paging parms into the search
            List<String> catalogEntryIdList = search.doSearch(
                    searchTermList,
                    displayMax,
                    getStoreSearchProfile(),
                    pagingParameters);

            // Adds the entry beans before the paging bean, so the paging bean is always the last
            // one added.
            addEMarketingSpotDataBeans(catalogEntryIdList);

            //add the new info into a paging EMS
            EMarketingSpotDataBean pagingEmsDataBean = new EMarketingSpotDataBean("CatalogEntryPaging", "dataValue", getActivity(), getElementId(), getExperimentTestElements());

            //any of these could be the same as what was passed in; read back the paging parms updated by the search.
            sRecordSetStartNumber = pagingParameters.get("recordSetStartNumber");
            // The keys read here are assumed to have been updated by doSearch; any key the search
            // did not touch keeps the trigger value put in above.
            sRecordSetReferenceId = pagingParameters.get("recordSetReferenceId");
            String sRecordSetCompleteIndicator = pagingParameters.get("recordSetCompleteIndicator");
            // recordSetTotal is set only by the search, since it was never put into the map
            // beforehand.
            String sRecordSetTotal = pagingParameters.get("recordSetTotal");


            //convert the total to a number for storing into the EMS.
            BigInteger recordSetTotal = null;
            // Round-trips through BigInteger, so "007" is written as "7"; text that is not an
            // integer raises NumberFormatException.
            if(sRecordSetTotal != null) recordSetTotal = new BigInteger(sRecordSetTotal);

            // When the search gives no completeness indicator, the page is reported as complete.
            if(sRecordSetCompleteIndicator != null){
                pagingEmsDataBean.setNVP("recordSetCompleteIndicator", sRecordSetCompleteIndicator);
            }else{
                pagingEmsDataBean.setNVP("recordSetCompleteIndicator","true");
            }
            // Optional values are written only when present, so the bean omits any paging key that
            // is null.
            if(sRecordSetReferenceId != null) pagingEmsDataBean.setNVP("recordSetReferenceId", sRecordSetReferenceId);
            if(sRecordSetStartNumber != null) pagingEmsDataBean.setNVP("recordSetStartNumber", sRecordSetStartNumber);
            // The count written is the requested maxItems from the trigger, not a value read back
            // from the search.
            if(sRecordSetCount != null) pagingEmsDataBean.setNVP("recordSetCount", sRecordSetCount);
            if(recordSetTotal != null) pagingEmsDataBean.setNVP("recordSetTotal", recordSetTotal.toString());

            // Added after the entry beans on this branch.
            addEMarketingSpotDataBean(pagingEmsDataBean);

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }

    /**
     * True only when the DM_RuleBasedCategoryEvaluation trigger value, trimmed, is exactly "true",
     * case-sensitive. performExecute and getDisplayMaxValue each call it, and it re-reads the
     * trigger every time.
     */
    private boolean isRuleBasedCategoryEvaluationRequest() {
        final String METHODNAME = "isRuleBasedCategoryEvaluationRequest";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        
        // Defaults to false when the parameter is absent.
        boolean ruleBasedCategoryEvaluationRequest = false;
        
        // Cast to String below, so the trigger must carry text.
        Object oRuleBasedCategoryEvaluation = getTriggerParameterValue("DM_RuleBasedCategoryEvaluation");
        String sRuleBasedCategoryEvaluation = null;
        
        if(oRuleBasedCategoryEvaluation != null) {
            sRuleBasedCategoryEvaluation = (String) oRuleBasedCategoryEvaluation;
            sRuleBasedCategoryEvaluation = sRuleBasedCategoryEvaluation.trim();
            // The length test is implied by the equals test; "True" does not match.
            if(sRuleBasedCategoryEvaluation.length() > 0 && sRuleBasedCategoryEvaluation.equals("true") ){
                //a rule based category was found
                ruleBasedCategoryEvaluationRequest = true;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           ruleBasedCategoryEvaluationRequest);
        }
        
        return ruleBasedCategoryEvaluationRequest;
    }
    
    /**
     * Decides which type of catalog entry search is used according to the filterName and filterValue in
     * searchOperationParameters. The default is 1000; when the catalog entry type filter
     * selects items only, 10 is used.
     * 
     * @param searchOperationParameters
     * @return the search type
     */
    private Integer filterCatalogEntryType(Map searchOperationParameters) {
        // Search type defaults to 1000 and switches to 10 only when a catenttype_id_ntk_cs
        // filter's value contains "ItemBean". It must run after every filter has been appended,
        // since it reads the finished filterName and filterValue lists.
        final String METHODNAME = "filterCatalogEntryType()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {searchOperationParameters});
        }

        // The default search type used when no catalog entry type filter decides otherwise.
        Integer searchType = new Integer("1000");

        // Set when the filter list mentions the catalog entry type column.
        boolean catalogEntryTypeOveridden = false;
        String filterNames = null;
        // The filter list may be absent, for example when no rule XML was parsed and no customer
        // filter was added.
        Object oFilterNames = searchOperationParameters.get("filterName");
        if(oFilterNames != null) {
            filterNames = (String) oFilterNames;
            // A case-sensitive substring test over the whole comma-joined list.
            if(filterNames.contains("catenttype_id_ntk_cs")){
                catalogEntryTypeOveridden = true;
            }
        }
        
        // Only then are the values looked up position by position.
        if(filterNames != null && catalogEntryTypeOveridden) {
            // Without values the default type stays in place.
            Object oFilterValues = searchOperationParameters.get("filterValue");
            if(oFilterValues != null) {
                String filterValues = (String)oFilterValues;
                // Positions in the names list match positions in the values list.
                String[] filterNamesArr = filterNames.split(",");
                // The limit equal to the name count keeps any extra commas inside the last value,
                // so both arrays line up by index.
                String[] filterValuesArr = filterValues.split(",", filterNamesArr.length);
                
                int i;
                // Finds the first name equal to catenttype_id_ntk_cs, ignoring case; i then
                // indexes the matching value.
                for(i = 0; i < filterNamesArr.length; i++) {
                    String filterName = filterNamesArr[i];
                    if(filterName.equalsIgnoreCase("catenttype_id_ntk_cs")) {
                        break;
                    }
                }
                // With names "a,catenttype_id_ntk_cs" and values "x,ItemBean", i is 1 and the
                // value is "ItemBean".
                String catalogEntryTypeFilterValue = filterValuesArr[i];
                // A substring test, so a multi-value entry such as "ItemBean|ProductBean" also
                // selects type 10.
                if(catalogEntryTypeFilterValue.contains("ItemBean")){
                    searchType = new Integer("10");
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, searchType);
        }
        return searchType;
    }
    
    /**
     * Tells whether a rule's category has pre-defined filters.
     * 
     * @param searchOperationParameters
     * @return true if the filter name parameter is not empty
     */private boolean doesRuleHaveFiltersDefined(Map searchOperationParameters)
    {
        // Customer category, facet and price filters append to filterName, so they count as
        // defined filters here just like rule XML filters.
        final String METHODNAME = "doesRuleHaveFiltersDefined()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            searchOperationParameters);
        }
        
        // Stays false for a missing, empty or whitespace-only filterName.
        boolean doesRuleHaveFiltersDefined = false;
        
        // The map value is cast to String.
        String filterName = (String) searchOperationParameters.get("filterName");
        // A rule category's filters may be empty.
        
        if(filterName != null && filterName.trim().length() > 0) {
            // Any non-blank text counts; even ",x" left over from appended filters is enough.
            doesRuleHaveFiltersDefined = true;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           doesRuleHaveFiltersDefined);
        }
        
        return doesRuleHaveFiltersDefined;
    }
    
    
    /**
     * Removes exclusion facets from the configuration from
     * the facet selections.
     * 
     * @param configuredFacetExclusionFields
     * @param facetSelections
     */
    private void removeConfiguredExclusionFacets(String  configuredFacetExclusionFields,
                                                 Map<String, List<String>> facetSelections) {
        // Removes every configured exclusion column from the facet map itself, so performExecute's
        // facet filters never include them.
        final String METHODNAME = "removeConfiguredExclusionFacets()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {configuredFacetExclusionFields,
                                          facetSelections});
        }
                
        // A null or empty configuration leaves the facets untouched.
        if(configuredFacetExclusionFields != null &&
           configuredFacetExclusionFields.length() > 0){
            
                    // The split does not trim, so "brand, size" yields " size", which does not
                    // match the trimmed key "size" in facetSelections.
                    String strArrfacetExlclusionFields[] = configuredFacetExclusionFields.split(",");
                    // A set, so a column listed twice is removed once.
                    HashSet<String> facetExclusionFields = new HashSet<String>(Arrays.asList(strArrfacetExlclusionFields));
                    
                    // Removing a key that is not present has no effect.
                    for (Iterator<String> it = facetExclusionFields.iterator(); it.hasNext();) {
                        String facetExclusionField = it.next();
                        // Drops every value selected for that column.
                        facetSelections.remove(facetExclusionField);
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(
                                Level.FINEST,
                                CLASSNAME,
                                METHODNAME,
                                "Ignoring facet field: " + facetExclusionField);
                        }
                    }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           facetSelections);
        }
    }
    
    /**
     * @param categoryId
     * @param searchOperationParameters
     */
    private void filterCustomerCategorySelection(Long categoryId,
            Map searchOperationParameters) {
        // Adds one filter for the customer's category to the four parallel lists with operator "="
        // and an empty second value. filterType and filterCode get no entry here.
        final String METHODNAME = "filterCustomerCategorySelection()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {categoryId,
                                          searchOperationParameters});
        }
        
        // Existing lists are read as strings, and each gets a leading comma plus the new entry,
        // keeping the four lists aligned.
        String filterName = (String) searchOperationParameters.get("filterName");
        String filterValue = (String) searchOperationParameters.get("filterValue");
        String filterValue2 = (String) searchOperationParameters.get("filterValue2");
        String filterOps = (String)searchOperationParameters.get("filterOperator");
        
        // Chooses which category index field is used; with the feature on, the search field is
        // used, otherwise the facet field.
        Boolean deepSearchEnabled = TagHandlerHelper.isFeatureEnabled("ExpandedCategoryNavigation");
        // A null feature flag is treated as disabled.
        if (deepSearchEnabled == null) {
            deepSearchEnabled = false;
        }

        // The separator is appended before the field name is chosen so both branches share it.
        filterName += ",";
        // Unboxing works safely here because null was replaced with false just above.
        if(deepSearchEnabled) {
            filterName += "parentCatgroup_id_search";
        }
        else {
            filterName += "parentCatgroup_id_facet";
        }
        
        // Same catalogId_categoryId form as the exclusion in setupRuleBasedSalesCategoryFilters:
        // catalog 10001 and category 20 give "10001_20".
        String categorySearchIndexValue = getCatalogId() + "_" + categoryId;
        // filterValue "v" becomes "v,10001_20", filterOperator "=" becomes "=,=", and filterValue2
        // "" becomes ",".
        filterValue += "," + categorySearchIndexValue; 

        // The new filter is an equality match.
        filterOps += "," + "=";
        filterValue2 += ",";
        
         // The four updated lists replace the old ones in the shared map.
         searchOperationParameters.put("filterName", filterName);
         searchOperationParameters.put("filterValue", filterValue);
         searchOperationParameters.put("filterValue2", filterValue2);
         searchOperationParameters.put("filterOperator", filterOps);
        
        
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
             LOGGER.exiting(CLASSNAME,
                            METHODNAME,
                            searchOperationParameters);
         }          
    }    
    
    /**
     * @param minPrice
     * @param maxPrice
     * @param searchOperationParameters
     */
    private void filterCustomerMinAndMaxPriceSelection(Double minPrice, Double maxPrice,
            Map searchOperationParameters) {
        // Adds one "between" filter on the currency's price field, using minPrice as filterValue
        // and maxPrice as filterValue2. Nothing is added unless both bounds are present and
        // minPrice <= maxPrice, so reversed bounds are silently ignored.
        final String METHODNAME = "filterCustomerMinAndMaxPriceSelection()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {minPrice,
                                          maxPrice,
                                          searchOperationParameters});
        }
        
        // Auto-unboxing in the comparison is safe because both were checked for null first.
        if(minPrice != null && 
           maxPrice != null &&
           minPrice <= maxPrice){
            String filterName = (String) searchOperationParameters.get("filterName");
            String filterValue = (String) searchOperationParameters.get("filterValue");
            String filterValue2 = (String) searchOperationParameters.get("filterValue2");
            String filterOps = (String)searchOperationParameters.get("filterOperator");
            
            // Fallback field name when neither currency source gives a code.
            String priceField = "price_USD";//default to USD
            
            // The preferred currency comes first; the globalization context's current currency is
            // the second choice.
            String currencyCode = getPreferredCurrencyFromContext();
            // A preferred currency of "EUR" gives the field price_EUR.
            if( currencyCode != null && currencyCode.length() > 0  ) { 
	            priceField = "price_" + currencyCode;
            }
            else {
    			// If no preferred currency is set, fall back to the
    			// currency from the globalization context
                currencyCode = getCurrencyFromContext();
	            // Only a non-empty code replaces the default field.
	            if(currencyCode != null && currencyCode.length() > 0) {
	            	priceField = "price_" + currencyCode;
	            }            
            }
            
            // Each list gains a leading comma and one entry, so all four stay aligned.
            filterName += "," + priceField;

            
            // "between" uses filterValue as the lower bound and filterValue2 as the upper bound.
            filterOps += "," + "between";

            // Double.toString writes 10 as "10.0", so bounds 10 and 50 give value "...,10.0" and
            // value2 "...,50.0".
            filterValue += "," + minPrice.toString();
            // The upper bound is the only non-empty filterValue2 entry added by the customer price
            // filter.
            filterValue2 += "," + maxPrice.toString();
            
            // Written back only inside the guard, so invalid bounds leave the map unchanged.
            searchOperationParameters.put("filterName", filterName);
            searchOperationParameters.put("filterValue", filterValue);
            searchOperationParameters.put("filterValue2", filterValue2);
            searchOperationParameters.put("filterOperator", filterOps);        
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
             LOGGER.exiting(CLASSNAME,
                            METHODNAME,
                            searchOperationParameters);
         }        
    }  
    

    /**
     * @param facetRegistry
     * @param searchOperationParameters
     */
    private void filterCustomerFacetSelection(Map<String, List<String>> facetRegistry,
                                              Map searchOperationParameters) {
        // Adds one filter per facet column to the four parallel lists. A single non-range value
        // gives "=". A range gives "between", ">" or "<" depending on which bounds parse. Several
        // values give one "=" filter whose values are joined with "|" as alternatives.
        final String METHODNAME = "filterCustomerFacetSelection()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {facetRegistry,
                                          searchOperationParameters});
        }
        
        // The existing lists are extended with a leading comma for each new filter.
        String filterName = (String) searchOperationParameters.get("filterName");
        String filterValue = (String) searchOperationParameters.get("filterValue");
        String filterValue2 = (String) searchOperationParameters.get("filterValue2");
        String filterOps = (String)searchOperationParameters.get("filterOperator");
        
        // HashMap iteration order decides the order in which facet filters are appended.
        for (Iterator<Map.Entry<String, List<String>>> it = facetRegistry.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, List<String>> entry = it.next();
            final String facetFilterColumn = entry.getKey();
            final List<String> facetFilterValues = entry.getValue();
            
            // Entries with a null column or a null value list are skipped without adding anything.
            if(facetFilterColumn != null && 
               facetFilterValues != null) {
                // Exactly one selected value: treated as either a plain value or a numeric range.
                if(facetFilterValues.size() == 1) {
                    // The value is masked before the range check, so the range test and parsing
                    // see the masked text.
                    String facetFilterValue = facetFilterValues.get(0);
                    
                    // Escape the separator characters in the value.
                    facetFilterValue = MarketingUtil.maskSeparatorCharacters(facetFilterValue);
                    
                    //Range and standard values are handled differently so determine how to handle 
                    //the query value as required.
                    if(!isNumericFacetQuery(facetFilterColumn, facetFilterValue)) {                     
                        // A plain value such as "small" on column size adds size = small with an
                        // empty second value.
                        filterName += "," + facetFilterColumn;
                        filterOps += "," + "=";
                        filterValue += "," + facetFilterValue;
                        filterValue2 += ",";
                        
                    } else {
                        // Always a two-element array; for "[10 50]" it holds 10.0 and 50.0.
                        Double[] startAndEnd = determineRangeStartAndEnd(facetFilterValue);
                        Double start = startAndEnd[0];
                        Double end = startAndEnd[1];
                                
                        // Both bounds known: a closed "between" filter.
                        if(start != null &&
                           end != null) {
                                filterName += "," + facetFilterColumn;
                                filterOps += "," + "between";
                                filterValue += "," + start;
                                filterValue2 += "," + end;
                        } else if(start != null && end == null) {                           
                                filterName += "," + facetFilterColumn;
                                filterOps += "," + ">";
                                filterValue += "," + start;
                                filterValue2 += ",";                         
                        } else if(start==null && end!=null){                            
                                filterName += "," + facetFilterColumn;
                                filterOps += "," + "<";
                                filterValue += "," + end;
                                filterValue2 += ",";
                        }
                            
                    }                    
                } else if(facetFilterValues.size() > 1){                
                    // Add the field name as a filter
                    
                    //handle multiple values
                    filterValue += ",";
                    // Counts values so that "|" goes between values but not after the last one.
                    int count = 1;
                    // Values are joined in list order, the order the selections arrived in the
                    // trigger.
                    for(String facetFilterValue:facetFilterValues) {
                        
                        // Escape the separator characters in the value.
                        facetFilterValue = MarketingUtil.maskSeparatorCharacters(facetFilterValue);
                        
                        
                        // The leading comma was added before the loop, so the joined values form
                        // one entry.
                        filterValue += facetFilterValue;
                        // With values red and blue, filterValue gains ",red|blue".
                        if(count < facetFilterValues.size()) {
                            filterValue += "|";
                        }
                        count++;
                    }
                    // One name, operator and empty second value match the single joined value
                    // entry.
                    filterName += "," + facetFilterColumn;
                    filterOps += "," + "=";
                    filterValue2 += ",";        
                }            
            }
        }
        
        // Written back even when no facet qualified, which leaves the lists unchanged.
        searchOperationParameters.put("filterName", filterName);
        searchOperationParameters.put("filterValue", filterValue);
        searchOperationParameters.put("filterValue2", filterValue2);
        searchOperationParameters.put("filterOperator", filterOps);        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           searchOperationParameters);
        }        
    }

    /**
     * Decides whether a facet value is handled as a numeric range. Any column in the bootstrapped
     * price-column set counts, whatever the value. Otherwise the value needs an opening bracket, [
     * or {, and a closing bracket, ] or }, both at an index above 0, so a bracket at the very
     * first character does not count.
     */
    private boolean isNumericFacetQuery(String facetColumn, String facetValue){
        final String METHODNAME = "isNumericFacetQuery()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {facetColumn, facetValue});
        }
        // Starts false and is set by the first matching rule in the chain below.
        boolean isNumericRangeFacet = false;
       
        /*
         * numeric column types are not data driven, thus need them in the FEP.
         */
        if(SearchOperationConstants.sPRICE_COLUMNS_ALL_CURRENCIES_BOOTSTRAPPED.contains(facetColumn)){
            // Price columns are treated as numeric columns
            isNumericRangeFacet = true;
            
        } else if(facetValue.indexOf("[") > 0 &&
                  facetValue.indexOf("]") > 0) {
            // Inclusive range, e.g. [0 100]
            isNumericRangeFacet = true;
        } else if(facetValue.indexOf("{") > 0 &&
                  facetValue.indexOf("}") > 0) {
            // Exclusive range, e.g. {0 100}
            isNumericRangeFacet = true;
        } else if(facetValue.indexOf("{") > 0 &&
                facetValue.indexOf("]") > 0) {
          // Mixed range, e.g. {0 100]
          isNumericRangeFacet = true;
        } else if(facetValue.indexOf("[") > 0 &&
                facetValue.indexOf("}") > 0) {
          // Mixed range, e.g. [0 100}
          isNumericRangeFacet = true;
        }
        // Exit trace records the decision before it is returned.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           isNumericRangeFacet);
        }
        return isNumericRangeFacet;
    }
    
    /*
     * Parse the start and end range values
     */
    private Double[] determineRangeStartAndEnd(String facetValue){
        // Parses a range written as an opening bracket, start, one space, end, closing bracket,
        // where "*" means open. "{" and "}" mark exclusive bounds and "[" and "]" inclusive ones.
        // Returns a two-element array with null for an open or unparsable bound, and both null
        // when the brackets are missing or out of order.
        final String METHODNAME = "determineRangeStartAndEnd()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            facetValue);
        }
        
        
        // Bracket positions come from the trimmed copy, while the range text is cut from the
        // original facetValue below.
        String tempFacetValue = facetValue;
        tempFacetValue = tempFacetValue.trim();
        
        // Returned as it is when no range is found, so both entries stay null.
        Double[] rangeValues = new Double[2];//store the start and end of the range value to be used in filter query 
        Double start= null;
        Double end = null;
        
        // Used to determine if the values found are exclusive
        // (and so will need to add or subtract 0.01) or inclusive
        boolean exclusiveStartRangeValue = false;
        // Each end is classified separately, so mixed forms such as {0 100] are supported.
        boolean exclusiveEndRangeValue = false;
        
        // "{" is searched first; only when it is absent does the method look for "[", and then the
        // start is inclusive.
        int openingBracketPosition = tempFacetValue.indexOf("{");         
        if(openingBracketPosition == -1){
            openingBracketPosition = tempFacetValue.indexOf("[");       
        } else {                
            exclusiveStartRangeValue = true;
        }
        
        // Likewise "}" first, then "]".
        int closingBracketPosition = tempFacetValue.indexOf("}");          
        if(closingBracketPosition == -1){
            closingBracketPosition = tempFacetValue.indexOf("]");       
        } else {                
            exclusiveEndRangeValue = true;
        }
       
        // Both an opening and a closing bracket must exist.
        if (openingBracketPosition > -1 &&
            closingBracketPosition > -1) {

            // An optional value in parentheses elsewhere in the facet text, used only to compute
            // an exclusive end.
            Double closingRangeValueToInclude = null;//value that's included by default when a range value is specified, will be directly used as range end value when end-value bracket is exclusive.

            // The first "(" and first ")" anywhere in the value are used.
            int leftBracketCheck = tempFacetValue.indexOf("(");
            int rightBracketCheck = tempFacetValue.indexOf(")");
            // Both parentheses are required before the inner text is read.
            if (leftBracketCheck > -1 &&
                rightBracketCheck > -1) {
                // From "({0 100} 100)" the included value text is "100".
                String includeRangeValue = tempFacetValue.substring(leftBracketCheck + 1, rightBracketCheck);
                includeRangeValue = includeRangeValue.trim();
                // Text that is not a number leaves the included value null and is logged only at
                // FINEST.
                try{
                    closingRangeValueToInclude = Double.parseDouble(includeRangeValue);
                } catch(NumberFormatException nfe) {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(
                            Level.FINEST,
                            CLASSNAME,
                            METHODNAME,
                            "An error happened when trying to convert the start range value to an integer.  It may not be a number. (" + 
                            includeRangeValue + "). The error was: " + ExceptionHelper.convertStackTraceToString(nfe));
                    }
                }
            }
            

            // Stays null when the closing bracket comes before the opening one, and then no bounds
            // are set.
            String range = null;
            if (closingBracketPosition > openingBracketPosition) {
                // The text between the brackets: "[10 50]" yields "10 50".
                range = facetValue.substring(openingBracketPosition + 1, closingBracketPosition);
            }
            
            if (range != null) {
                range = range.trim();
                // Split on a single space, so the range needs exactly one space between the start
                // and the end.
                String values[] = range.split(" ");
                String strStart = values[0];
                String strEnd = values[1];
                
                
                // "*" marks an open start, which later gives a "<" or no filter.
                if(strStart.equals("*")) {
                    start = null;
                } else {
                    // An unparsable start stays null, as if it were open.
                    try{
                        start = Double.valueOf(strStart); 
                    } catch(NumberFormatException nfe) {
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(
                                Level.FINEST,
                                CLASSNAME,
                                METHODNAME,
                                "An error happened when trying to convert the start range value to an integer.  It may not be a number. (" + 
                                strStart + "). The error was: " + ExceptionHelper.convertStackTraceToString(nfe));
                        }
                    }
                }
                
                // "*" marks an open end.
                if(strEnd.equals("*")) {
                    end  = null;
                } else {
                    try {
                        end = Double.valueOf(strEnd); 
                    } catch(NumberFormatException nfe) {
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(
                                Level.FINEST,
                                CLASSNAME,
                                METHODNAME,
                                "An error happened when trying to convert the end range value to an integer.  It may not be a number. (" + 
                                strEnd + "). The error was: " + ExceptionHelper.convertStackTraceToString(nfe));
                        }                        
                    }
                }
                // Exclusive starts move up one cent: {10 becomes 10.01.
                start = handleExclusiveStartRangeValue(
                    start, 
                    exclusiveStartRangeValue);
                // Exclusive ends move down one cent, or to the included value plus one cent when
                // one was given.
                end = handleExclusiveEndRangeValue(
                    end, 
                    exclusiveEndRangeValue, 
                    closingRangeValueToInclude);
                 
                // Index 0 is the start and index 1 the end, the order filterCustomerFacetSelection
                // reads them in.
                rangeValues[0] = start;
                rangeValues[1] = end;                

            }
        }        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           Arrays.asList(rangeValues));
        }
        
        return rangeValues;
    }
    
    /**
     * Calculate the exclusive start price by adding one cent to the value.
     * @param start
     * @param exclusiveStartRangeValue
     * @return
     */
    private Double handleExclusiveStartRangeValue(Double start,
                                                  boolean exclusiveStartRangeValue) {
        // Raises an exclusive start by one cent after cutting it to two decimals: 10 gives 10.01,
        // and 9.999 cuts to 9.99 and gives 10.00. A null start or an inclusive start is returned
        // unchanged.
        final String METHODNAME = "handleExclusiveStartRangeValue()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {start,
                                          exclusiveStartRangeValue});
        }
        if (start != null &&
            exclusiveStartRangeValue) {
            
            // Built from Double.toString so the decimal digits match the printed double rather
            // than its binary expansion.
            BigDecimal bdStart = new BigDecimal(Double.toString(start.doubleValue()));
            // Cuts, and never rounds, to cents before adding.
            bdStart = bdStart.setScale(PRICE_SCALE, BigDecimal.ROUND_DOWN);            
            // Adds 0.01.
            bdStart = bdStart.add(CURRENCY_FRACTION);
            // Converted back to Double for the filter string.
            start = new Double(bdStart.doubleValue());            
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           start);
        }
        
        return start;
    }

    /**
     * Calculate the exclusive end price by subtracting one cent from
     * the value, or by adding one cent to the included closing value
     * when one is given.
     * @param end
     * @param exclusiveEndRangeValue
     * @return
     */
    private Double handleExclusiveEndRangeValue(Double end,
                                                boolean exclusiveEndRangeValue,
                                                Double closingRangeValueToInclude) {
        
        // For an exclusive end, subtracts one cent from the end after rounding it up to cents: 50
        // gives 49.99. When an included closing value exists, that value rounded up plus one cent
        // is used instead: an included value of 100 gives 100.01. A null or inclusive end is
        // returned unchanged.
        final String METHODNAME = "handleExclusiveEndRangeValue()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {end,
                                          exclusiveEndRangeValue,
                                          closingRangeValueToInclude});
        }
        
        // Only exclusive, non-null ends are adjusted.
        if (end != null &&
            exclusiveEndRangeValue) {
            // The included closing value takes priority over the bracketed end.
            if(closingRangeValueToInclude != null) { //when include range value has been found
                // Built from the double itself, so its exact binary expansion is then rounded up
                // to cents.
                BigDecimal bdEnd = new BigDecimal(closingRangeValueToInclude.doubleValue());
                // Rounds up to two decimals before the cent is added.
                bdEnd = bdEnd.setScale(PRICE_SCALE, BigDecimal.ROUND_UP);
                bdEnd = bdEnd.add(CURRENCY_FRACTION);
                end = new Double(bdEnd.doubleValue());
            } else { //the exclusive range value will be used directly as end value.
                // Built from the decimal text of the end.
                BigDecimal bdEnd = new BigDecimal(Double.toString(end.doubleValue()));
                // Rounds up to cents first: 49.991 becomes 49.99 plus one cent, 50.00, and then
                // 49.99 after the subtraction.
                bdEnd = bdEnd.setScale(PRICE_SCALE, BigDecimal.ROUND_UP);            
                // Subtracts one cent so the exclusive bound becomes the highest included cent.
                bdEnd = bdEnd.subtract(CURRENCY_FRACTION);
                end = new Double(bdEnd.doubleValue());
            }
        }        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           end);
        }        
        return end;
    }
   
    /**
     * Picks the search profile: the extended configuration property first, then a built-in default
     * when that is blank, and finally the trigger's searchProfile whenever present.
     */
    private String getStoreSearchProfile() {
        final String METHODNAME = "getStoreSearchProfile()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
                
        // Looked up on every call through the search configuration registry singleton.
        String searchProfile = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue("dynamicCatalogEntryRecommendation_searchProfile");
        // Null or whitespace-only configuration falls back to the built-in profile name.
        if (searchProfile == null || 
            (searchProfile != null &&
             searchProfile.trim().length() == 0)) {
            // Built-in default profile name, used when the configuration gives no profile.
            searchProfile = "IBM_findCatalogEntryWithoutDescriptionByNameAndShortDescription";
        }

        // The search profile set in the trigger parameters overrides
        // any configured value.
        Object oSearchProfile = getTriggerParameterValue("searchProfile"); 
        // Any non-null trigger value wins, even an empty string, since it is not trimmed or
        // checked here.
        if (oSearchProfile != null) {
            searchProfile = (String) oSearchProfile;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME,searchProfile);
        }
        
        return searchProfile;
    }
    
    /**
     * Parses the display maximum. Null or non-integer text falls back to the default, because new
     * BigInteger throws on both and every Exception is caught. On a rule-based evaluation request
     * without specifyMaximum the rule-based default replaces the parsed value; "abc" therefore
     * gives the default, and "12" on such a request is overridden too.
     */
    private BigInteger getDisplayMaxValue(String strDisplayMax) {
        
        final String METHODNAME = "getDisplayMaxValue()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            strDisplayMax);
        }
        
        // Initialised to the default so a failed parse leaves a usable value.
        BigInteger displayMax = SearchOperationConstants.DISPLAY_MAX_DEFAULT;
        
        try{
            // Accepts any integer text, including zero and negatives.
            displayMax = new BigInteger(strDisplayMax);
        } catch(Exception e) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(
                    Level.FINER,
                    CLASSNAME,
                    METHODNAME,
                    "Parsing displayMax failed, will display " + SearchOperationConstants.DISPLAY_MAX_DEFAULT + " products as default.");
            }
            // Reset to the default for both null and malformed input.
            displayMax = SearchOperationConstants.DISPLAY_MAX_DEFAULT;       
        }
 
        // A rule-based category evaluation without a specified maximum
        // uses the rule-based category default.
        if(isRuleBasedCategoryEvaluationRequest() && !isSpecifyMaximum()) {
            // Overrides whatever was parsed above.
            displayMax = SearchOperationConstants.DISPLAY_MAX_DEFAULT_RULE_BASED_CATEGORY;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           displayMax);
        }
                
        return displayMax;
    }
    
    /**
     * True only when the element's specifyMaximum parameter, trimmed, reads "true" in any letter
     * case.
     */
    private boolean isSpecifyMaximum() {
        
        final String METHODNAME = "isSpecifyMaximum()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }
        
        // Defaults to false when the parameter is absent.
        boolean specifyMaximum = false;
        
        // Read again from the element parameters rather than reusing performExecute's local
        // strSpecifyMax.
        String strSpecifyMaximum = getElementParameterValue("specifyMaximum");
        if (strSpecifyMaximum != null) {
            // Boolean.valueOf ignores case, so "TRUE" also counts.
            specifyMaximum = Boolean.valueOf(strSpecifyMaximum);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           specifyMaximum);
        }
        
        return specifyMaximum;
    }
    
    
    
    /**
     * Turns the trigger's categoryId into a Long: null when absent or blank, otherwise the trimmed
     * text parsed as a long. Non-numeric text raises NumberFormatException to the caller.
     */
    private Long getCustomerSelectedCategory(Object oCustomerSelectedCategory) {
        
        final String METHODNAME = "getCustomerSelectedCategory()";
        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            oCustomerSelectedCategory);
        }
        
        // Null means no category was selected, which disables the category filter and the ancestor
        // expansion.
        Long categoryId = null;
        // The value is cast to String before trimming.
        if (oCustomerSelectedCategory != null) {
            String strCategoryId = (String) oCustomerSelectedCategory;
            strCategoryId = strCategoryId.trim();            
            // Whitespace-only input is treated as no selection.
            if (strCategoryId.length() > 0) {
                // " 20 " becomes 20.
                categoryId = Long
                    .valueOf(strCategoryId);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           categoryId);
        }
        
        return categoryId;
    }
    

    /**
     * Builds a map from facet column to the list of selected values. The list parameter is
     * preferred over the single facet; null is returned when neither gives a value. Each entry is
     * URL-decoded and split at its first colon: "size%3Asmall" becomes size = [small], and
     * repeated columns collect values, so "color:red" and "color:blue" give color = [red, blue].
     */
    private Map<String,List<String>> getCustomerSelectedFacets(
            Object oCustomerFacetSelectionList, Object oCustomerFacetSelection) {
        final String METHODNAME = "getCustomerSelectedFacets()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(
                CLASSNAME,
                METHODNAME,
                new Object[] {
                        oCustomerFacetSelectionList,
                        oCustomerFacetSelection });
        }

        // Stays null when there is nothing to parse.
        Map<String, List<String>> facetRegistry = null;
        List<String> facetList = null;
        String singleFacet = null;
        // The list value is cast to a list of strings.
        if(oCustomerFacetSelectionList != null) {
            facetList = (List<String>) oCustomerFacetSelectionList;
        }
        else if(oCustomerFacetSelection != null) {
            // The single value is converted with toString and trimmed.
            singleFacet = oCustomerFacetSelection.toString().trim();           
                // A blank single value produces no map at all.
                if(singleFacet.length() > 0) {
                    facetList = new ArrayList<String>(1); 
                    facetList.add(singleFacet);
                }
        }
        
        // Only a non-null list reaches parsing; an empty list gives an empty map.
        if (facetList != null) {
            // Initialize the facet registry: column -> facet label/value
            facetRegistry = new HashMap(facetList.size());
            // The map's initial capacity is the list size.
            for (Iterator<String> it = facetList.iterator(); it.hasNext();) {
                String facetAndValue = it.next();
                
                // Decoding failure keeps the raw entry.
                try {
                    // UTF-8 decoding also turns "+" into a space.
                    facetAndValue = URLDecoder.decode(facetAndValue, "UTF-8");                    
                } catch(Exception uee) {
                    // ignore this and keep the undecoded value.  Just throwing in a trace here
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            "Exception when decoding facet and value: " + ExceptionHelper.convertStackTraceToString(uee));
                    }                    
                }

                // Split the element on the : to determine which facet was 
                // selected (e.g. size:small)
                int pos = facetAndValue.indexOf(":");
                // Only the first colon splits, so "time:10:30" gives column time and value
                // "10:30".
                String facet = facetAndValue.substring(0, pos);
                // Everything after the first colon becomes the value.
                String value = facetAndValue.substring(pos + 1);

                // trim any extra space characters before adding it to the
                // registry
                facet = facet.trim();
                value = value.trim();
                // Looks up the column's existing value list so repeated columns collect their
                // values.
                List<String> values = facetRegistry
                        .get(facet);
                // A new list is created on the first value for a column.
                if (values == null) {
                    values = new ArrayList<String>();
                }
                values.add(value);
                facetRegistry.put(facet, values);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           facetRegistry);
        }

        return facetRegistry;
    }
    
    /**
     * Parses the trigger's price bounds. Index 0 is the minimum and index 1 the maximum, whatever
     * the method name suggests. A bound that is absent, blank or not a number stays null, and the
     * array itself is always returned.
     */
    private Double[] getCustomerSelectedMaxPriceMinPrice(
            Object oCustomerFacetMinPrice, Object oCustomerFacetMaxPrice) {
        
        final String METHODNAME = "getCustomerSelectedMaxPriceMinPrice()";                
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {oCustomerFacetMinPrice,
                                          oCustomerFacetMaxPrice});
        }
        // Always allocated, so callers never get null back.
        Double[] maxMinPrice = new Double[2];
        
        // Cast to String and trimmed, so " 10 " parses as 10.0.
        if (oCustomerFacetMinPrice != null) {
            String strMinPrice = (String) oCustomerFacetMinPrice;
            strMinPrice = strMinPrice.trim();            
            // Blank input leaves the minimum null.
            if (strMinPrice.length() > 0) {
                // A malformed minimum is logged at FINEST and left null.
                try {
                    maxMinPrice[0] = Double.valueOf(strMinPrice);
                } catch(NumberFormatException nfe) {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(
                            Level.FINEST,
                            CLASSNAME,
                            METHODNAME,
                            "An error happened when trying to convert the price value to an integer.  It may not be a number. (" + 
                            strMinPrice + "). The error was: " + ExceptionHelper.convertStackTraceToString(nfe));
                    }            
                    
                }
            }
        }

        if (oCustomerFacetMaxPrice != null) {
            String strMaxPrice = (String) oCustomerFacetMaxPrice;
            strMaxPrice = strMaxPrice.trim();
            
            if (strMaxPrice.length() > 0) {
                try{
                    maxMinPrice[1] = Double.valueOf(strMaxPrice);
                } catch(NumberFormatException nfe) {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(
                            Level.FINEST,
                            CLASSNAME,
                            METHODNAME,
                            "An error happened when trying to convert the price value to an integer.  It may not be a number. (" + 
                            strMaxPrice + "). The error was: " + ExceptionHelper.convertStackTraceToString(nfe));
                    }                    
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           Arrays.asList(maxMinPrice));
        }        
        
        return maxMinPrice;
    }

    /**
     * Adds one data bean per ID using the business object type chosen by the trigger; a null list
     * adds nothing.
     */
    private void addEMarketingSpotDataBeans(List<String> productIdList) {
        final String METHODNAME = "addEMarketingSpotDataBeans()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            productIdList);
        }

        // Looked up once, so every bean from this call shares the same type.
        String configuredBusinessObjectType = getConfiguredBusinessObjectType();

        // A null list skips the loop entirely.
        if (productIdList != null) {
            // Beans are added in list order.
            for (String productId : productIdList) {
                EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean(
                        configuredBusinessObjectType, productId, getActivity(),
                        getElementId(), getExperimentTestElements());
                addEMarketingSpotDataBean(emsDataBean);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    /**
     * "CatalogEntryId" when the trigger parameter DM_ReturnCatalogEntryId is "true" in any letter
     * case, otherwise "CatalogEntry".
     */
    private String getConfiguredBusinessObjectType() {
        String businessObjectType = "CatalogEntry"; //$NON-NLS-1$

        
        // Read through the inherited getDataFromTriggerParameters rather than
        // getTriggerParameterValue.
        String strReturnIdOnly = getDataFromTriggerParameters("DM_ReturnCatalogEntryId");
        
        // Null means the parameter was absent.
        Boolean returnIdOnly = null;
        if (strReturnIdOnly != null) {
            returnIdOnly = new Boolean(strReturnIdOnly);             
        }
               
        // Any text other than "true", ignoring case, keeps the default type.
        if (returnIdOnly != null &&
                returnIdOnly) {
            businessObjectType = "CatalogEntryId"; //$NON-NLS-1$
        }
        return businessObjectType;
    }

    
    /**
     * Returns the element parameter's toString, trimmed, or null when the key is missing.
     */
    private String getElementParameterValue(String parameterName) {
        String parameterValue = null;
        
        // Reads the element's own parameter map, not the copied searchOperationParameters.
        Object oParameterValue = getElementParameters().get(parameterName);
        // Only non-null values are converted and trimmed.
        if (oParameterValue != null) {
            parameterValue = oParameterValue.toString().trim();            
        }
        
        return parameterValue;
    }
    
    /**
     * Raw trigger value, neither trimmed nor converted; callers cast and trim it themselves.
     */
    private Object getTriggerParameterValue(String parameterName) {
        return getTriggerParametersMap().get(parameterName);
    }
    
    
    /**
     * Returns the globalization context's preferred currency, or null when the context is
     * unavailable. Lookup errors are logged at FINEST and swallowed.
     */
    private String getPreferredCurrencyFromContext() {
        final String METHODNAME = "getPreferredCurrencyFromContext()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        
        
        // Context lookup goes through ContextServiceFactory on each call.
        ContextService businessContext = ContextServiceFactory.getContextService();
        GlobalizationContext globalContext = null;
         // Any failure leaves globalContext null, and the method then returns null.
         try {
             globalContext = (GlobalizationContext)businessContext.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
         } catch (Exception ex) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(
                    Level.FINEST,
                    CLASSNAME,
                    METHODNAME,
                    "Could not retrieve the global context: " + ExceptionHelper.convertStackTraceToString(ex));
            }
         }
         
         // Null signals the caller to fall back to getCurrencyFromContext.
         String currencyCode = null;
         // Only a found context is queried.
         if (globalContext != null) {
             currencyCode = globalContext.getPreferredCurrency();    
         }
         
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME,currencyCode);
        }
        return currencyCode;
    }    
    
    /**
     * Same lookup as getPreferredCurrencyFromContext but returns the context's current currency;
     * it is used only when no preferred currency is set.
     */
    private String getCurrencyFromContext() {
        final String METHODNAME = "getCurrencyFromContext()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        
        
        ContextService businessContext = ContextServiceFactory.getContextService();
        GlobalizationContext globalContext = null;
         try {
             globalContext = (GlobalizationContext)businessContext.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
         } catch (Exception ex) {
        	 if (LOGGER.isLoggable(Level.FINEST)) {
                 LOGGER.logp(
                     Level.FINEST,
                     CLASSNAME,
                     METHODNAME,
                     "Could not retrieve the global context: " + ExceptionHelper.convertStackTraceToString(ex));
             }
         }
         
         // Null or empty results leave the price field at price_USD.
         String currencyCode = null;
         if (globalContext != null) {
        	 currencyCode = globalContext.getCurrency();    
         }
         
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME,currencyCode);
        }
        return currencyCode;
    }
    
    /**
     * Returns the store's default language ID from the store registry, or null when the store is
     * unknown.
     */
    private Integer getStoreDefaultLanguageId(Integer storeId) {
        final String METHODNAME = "getStoreDefaultLanguageId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME,storeId);
        }
        // Null when no store is found, and then passed to SearchOperation as null.
        Integer defaultLanguageId = null;
        
        // storeId comes from getStoreId in performExecute.
        StoreObject store = StoreRegistry.getInstance().get(storeId);
        if (store != null) {
            // The defaultLanguageId store property is cast to BaseStoreProperty.
            BaseStoreProperty baseProp = (BaseStoreProperty)store.getStoreProperty("defaultLanguageId");
            defaultLanguageId = baseProp.getDefaultLanguageId();  
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(
                    Level.FINEST,
                    CLASSNAME,
                    METHODNAME,
                    "default language id: " + defaultLanguageId);
            }            
        }
        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,METHODNAME,defaultLanguageId);
        }
        return defaultLanguageId;
    }
    
    /**
     * At FINE, logs the four filter lists and, when their counts match, one readable line per
     * filter. Every exception is caught here, so problems while logging never stop the search.
     */
    private void logSearchOperationParameters(Map searchOperationParameters) {
        final String METHODNAME = "logSearchOperationParameters()";
        // All work is skipped when FINE is off.
        if (LOGGER.isLoggable(Level.FINE)) {
        
            // Catches anything thrown while splitting or building the log text.
            try {
                
                Object oFilterName = searchOperationParameters.get("filterName");
                Object oFilterOperator = searchOperationParameters.get("filterOperator");
                Object oFilterValue = searchOperationParameters.get("filterValue");
                Object oFilterValue2 = searchOperationParameters.get("filterValue2");
                
                // All four lists must be present; otherwise nothing is logged.
                if (oFilterName != null &&
                    oFilterOperator != null &&
                    oFilterValue != null &&
                    oFilterValue2 != null) {
        
                    // The name count sets the split limit for the other three lists.
                    String[] filterNames = ((String) oFilterName).split(",");
        
                    // The limit keeps extra commas inside the last entry, so "=,=" with two names
                    // gives two operators.
                    String[] filterOperators = ((String) oFilterOperator).split(",", filterNames.length);
                    
                    String[] filterValues = ((String) oFilterValue).split(",", filterNames.length);
        
                    String[] filterValue2s = ((String) oFilterValue2).split(",", filterNames.length);
        
                    List lFilterNames = Arrays.asList(filterNames);                
                    List lFilterOperators = Arrays.asList(filterOperators);
                    List lFilterValues = Arrays.asList(filterValues);
                    List lfilterValue2s = Arrays.asList(filterValue2s);
        
                    StringBuffer sb = new StringBuffer();
                    sb.append(SearchOperationConstants.LINE_SEPARATOR);
                    sb.append("Filter names (");
                    sb.append(lFilterNames.size());
                    sb.append("):");
                    sb.append(lFilterNames);
                    sb.append(".");
        
                    sb.append(SearchOperationConstants.LINE_SEPARATOR);
                    sb.append("Filter operators (");
                    sb.append(lFilterOperators.size());
                    sb.append("):");
                    sb.append(lFilterOperators);
                    sb.append(".");
                    
                    sb.append(SearchOperationConstants.LINE_SEPARATOR);
                    sb.append("Filter values (");
                    sb.append(lFilterValues.size());
                    sb.append("):");
                    sb.append(lFilterValues);
                    sb.append(".");
        
                    sb.append(SearchOperationConstants.LINE_SEPARATOR);
                    sb.append("Filter value2s (");
                    sb.append(lfilterValue2s.size());
                    sb.append("):");
                    sb.append(lfilterValue2s);
                    sb.append(".");
                    
                    sb.append(SearchOperationConstants.LINE_SEPARATOR);
                        LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            sb.toString());        
                    
                
                    // Per-filter lines are written only when all four lists have the same length.
                    if(filterNames.length == filterOperators.length &&                    
                       filterNames.length == filterValues.length &&                    
                       filterNames.length == filterValue2s.length) {
        
                          sb = new StringBuffer();
                          sb.append(SearchOperationConstants.LINE_SEPARATOR);
                          sb.append("=============================================================");
                          sb.append(SearchOperationConstants.LINE_SEPARATOR);                    
                          sb.append("FILTERS FOR SEARCH OPERATION");
                          sb.append(SearchOperationConstants.LINE_SEPARATOR);
                          sb.append("=============================================================");
                          sb.append(SearchOperationConstants.LINE_SEPARATOR);
                          // Each filter is printed as name, operator and quoted value.
                          for(int i = 0; i<filterNames.length; i++){
                              String filterName = filterNames[i];                        
                              String filterOperator = filterOperators[i];
                              String filterValue = filterValues[i];
                              String filterValue2 = filterValue2s[i];
                              
                              // Filters after the first are prefixed with AND, since every filter
                              // must match.
                              if (i > 0) {
                                  sb.append("AND: ");
                              }
                              sb.append(filterName);
                              sb.append(" ");
                              sb.append(filterOperator);
                              sb.append(" '");
                              // "|" alternatives are shown as OR: name color, operator "=", value
                              // "red|blue" prints color = 'red OR blue'.
                              sb.append(filterValue.replaceAll("\\|"," OR "));               
                              // The second value is shown only when non-blank, for example
                              // price_USD between '10.0 AND 50.0'.
                              if(filterValue2.trim().length() > 0){
                                  sb.append(" AND ");
                                  sb.append(filterValue2);
                              }
                              sb.append("'.");
                              sb.append(SearchOperationConstants.LINE_SEPARATOR);
                          }                
                          sb.append("=============================================================");
                          sb.append(SearchOperationConstants.LINE_SEPARATOR);
                          
                          LOGGER.logp(
                              Level.FINE,
                              CLASSNAME,
                              METHODNAME,
                              sb.toString());        
                    }
                }
            } catch(Exception e) {
                // The failure is logged at FINE and the method returns normally.
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(
                        Level.FINE,
                        CLASSNAME,
                        METHODNAME,
                        "Error occurred when logging the search operation parameters. " + ExceptionHelper.convertStackTraceToString(e));
                }                 
            }
        }
    }    

    
    /**
     * Returns the marketing spot behavior of this action.
     */
    @Override
    public String getMarketingSpotBehavior(Map elementParameters) {

        // Always returns "2", whatever elementParameters holds.
        final String METHOD_NAME = "getMarketingSpotBehavior"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
            LOGGER.exiting(CLASSNAME, METHOD_NAME, "2");
        }
        
        // The same constant is returned for every element configuration.
        return "2";                
    }
    
    /**
     * Rewrites each parentCatgroup_id_search filter whose category is an ancestor of the selected
     * category. The filter is renamed current_parent_category and its static descendant categories
     * are appended as "|" alternatives. Example: names "parentCatgroup_id_search", values
     * "10001_5", selected category 20 under 5, static descendants {7, 20}: the result is name
     * current_parent_category and value "10001_5|10001_7".
     */
    private void handleCategoryFiltersForRuleEvaluation(Map searchOperationParameters,
            Long catalogId, Long categoryId, Integer languageId) {
        
        final String METHODNAME = "handleCategoryFiltersForRuleEvaluation";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.entering(CLASSNAME,
                METHODNAME,
                new Object[] {});
        }

        // Both lists are read from the map; the check below assumes filterName is present.
        String filterName = (String) searchOperationParameters.get("filterName");
        String filterValue = (String) searchOperationParameters.get("filterValue");
        
        // A substring check; the exact names are compared in the loop.
        if (filterName.contains("parentCatgroup_id_search") ) {
            
            // Split without a limit, so "|"-joined alternatives stay inside one entry.
            String[] filterNames = filterName.split(",");
            // A plain split drops trailing empty entries, which can make the length check below
            // fail.
            String[] filterValues = filterValue.split(",");
            
            // Names and values are rewritten only when the counts line up position by position.
            if (filterValues.length == filterNames.length) {
                for (int i = 0; i < filterNames.length; i++) {
                    String categoryFilterName = filterNames[i];
                    String categoryFilterId = filterValues[i];
                    // Only the category search filters are checked against the selected category.
                    if (categoryFilterName.equals("parentCatgroup_id_search")) {
                        // Walks the selected category's parent chain through the catalog queries.
                        boolean isAncestor = isAncestor(categoryId, categoryFilterId, catalogId, languageId);
                        if(isAncestor) {
                            // The array is changed in place, so later matches and later joins see
                            // the new name.
                            filterNames[i] = "current_parent_category";

                            // The entries are joined with "," and no spaces, the same form as the
                            // incoming lists split above.
                            String filterNamesUpdated = String.join(",", filterNames);
                            // Rebuilt here so the map is written even when no descendants are
                            // found or catalogId is null.
                            String filterValuesUpdated = String.join(",", filterValues);
                            
                            // Descendants need a catalog to qualify their IDs.
                            if (catalogId != null) {
                                String qualifiedCatalogId = catalogId.toString();
                                
                                // Two fresh sets per match: one collects descendants, the other
                                // guards against cycles during the walk.
                                HashSet<String> descendants = new HashSet<String>();
                                HashSet<String> previousCategories = new HashSet<String>();
                                // categoryFilterId still carries its catalog prefix;
                                // getChildCategories strips it before querying.
                                getAllDescendants(catalogId, categoryFilterId, languageId, descendants, previousCategories);
                                
                                // An empty set leaves the value as it is, with only the name
                                // renamed.
                                if (descendants.size() > 0) {
                                    // The selected category is excluded from its descendants so it is not added twice.
                                    descendants.remove(categoryId.toString()); 
                                    
                                    // HashSet iteration order decides the order of the appended
                                    // alternatives.
                                    for (Iterator<String> descendantIT = descendants.iterator(); descendantIT.hasNext();) {
                                        final String descendantID = descendantIT.next();                            
                                        // Descendant 7 in catalog 10001 becomes "10001_7", the
                                        // same form as the filter value.
                                        final String newFilterValue = qualifiedCatalogId + "_" + descendantID;
                                        // adds the parent category's descendants as alternative values of the same filter.
                                        filterValues[i] = filterValues[i] + "|" + newFilterValue;
                                        
                                    }
                                    // Rejoins the values after the descendants were appended.
                                    filterValuesUpdated = String.join(",", filterValues);
                                }
                            }
                            // Written inside the loop, so each matching filter updates the map
                            // with the arrays changed so far.
                            searchOperationParameters.put("filterName", filterNamesUpdated);
                            searchOperationParameters.put("filterValue", filterValuesUpdated);
                        }
                    }
                }
            }
        }
                
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           searchOperationParameters);
        }
        
    }
    
    /**
     * Tells whether the filter category is an ancestor of the selected category.
     *
     * @param categoryId
     *            the category id.
     * @param categoryFilterId
     *            the filter category id.
     * @return true if the filter category is an ancestor of the category; otherwise false.
     *
     */
    private boolean isAncestor(Long categoryId, String categoryFilterId, Long catalogId, Integer languageId) {
        // Returns true when the filter's category, with its catalog prefix removed, appears among
        // the selected category's ancestors. Ancestors are collected by querying the parent of the
        // current category over and over until no rows come back or a parent repeats. Example:
        // chain 20 to 12 to 5 gives ancestors {12, 5}, so filter "10001_5" is an ancestor of
        // category 20.
        final String METHODNAME = "isAncestor";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {categoryId, categoryFilterId, catalogId, languageId});
        }
        
        // False when any argument is null or no ancestor matches.
        boolean isAncestor = false;
        
        // All four values are needed as query parameters.
        if (categoryId != null &&
            categoryFilterId != null &&
            catalogId != null &&
            languageId != null) {
            
            // A new query service bound to the catalog component is created for each call.
            JDBCQueryService qs = new JDBCQueryService("com.ibm.commerce.catalog");        
            HashSet<String> ancestors = new HashSet<String>();
            Map<String, List<String>> aQueryParameters = new HashMap<String, List<String>>();
            
            List<String> categoryIdParameterList = new ArrayList<String>(1);
            categoryIdParameterList.add(categoryId.toString());
            aQueryParameters.put("childCategoryId", categoryIdParameterList);
            
            List<String> catalogIdParameterList = new ArrayList<String>(1);
            catalogIdParameterList.add(catalogId.toString());
            aQueryParameters.put("catalogId", catalogIdParameterList);            
            
            List<String> languageIdParameterList = new ArrayList<String>(1);
            languageIdParameterList.add(languageId.toString());
            aQueryParameters.put("languageId", languageIdParameterList);            
            
            List results = null;
            
            try {
                // The first lookup uses the selected category as the child.
                results = qs.executeQuery("IBM_RuleBasedCategoryEvaluation_GetParentCategory", aQueryParameters);            
                
                // Keeps walking up while the query returns rows.
                while(results.size() > 0) {                
                    String parentId = null;
                    // When several rows come back, the last non-null parent wins.
                    Iterator<HashMap> it = results.iterator();
                    while (it.hasNext()) {
                        HashMap row = it.next();                                        
                        // Parent column read from each result row.
                        Object oParentId = row.get("CATGROUP_ID_PARENT");
                        
                        if (oParentId != null) {
                            parentId = oParentId.toString().trim();
                        }
                    }
                    
                    // A category with no parent value does not advance the walk.
                    if(parentId != null) {
                        // A repeated parent ends the walk, so a cyclic category graph cannot loop
                        // forever through this check.
                        if(ancestors.contains(parentId)) {
                            break; // Cycle found.
                        }
                        // The set both collects ancestors and detects cycles.
                        ancestors.add(parentId);
                        
                        //get each grandparent of the category by iterated look-up.
                        categoryIdParameterList = new ArrayList<String>(1);
                        categoryIdParameterList.add(parentId);
                        aQueryParameters.put("childCategoryId", categoryIdParameterList);
                        // Next level: the parent just found becomes the child for the next query.
                        results = qs.executeQuery("IBM_RuleBasedCategoryEvaluation_GetParentCategory", aQueryParameters);
                    }
                }
            } catch(Exception e) {
                // Query failures are logged at FINEST and the ancestors found so far are still
                // used.
                StringBuilder sb = new StringBuilder();
                sb.append("An error occurred while getting the parent for this category. ");  //$NON-NLS-1$
                sb.append("categoryId=");
                sb.append(categoryId);
                sb.append(". The error was: ");  //$NON-NLS-1$
                sb.append(ExceptionHelper.convertStackTraceToString(e));
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(
                        Level.FINEST,
                        CLASSNAME,
                        METHODNAME,
                        sb.toString());
                }                    
            }
            
            //Strip the catalog id prefix from the "catalogId_categoryId" filter value.
            int pos = categoryFilterId.indexOf("_");
            // "10001_5" becomes "5"; a value without an underscore is used as it is.
            if (pos > -1) {
                categoryFilterId = categoryFilterId.substring(pos + 1);
            }
                        
            // The category itself never counts as its own ancestor unless a cycle added it.
            if(ancestors.size() > 0 && ancestors.contains(categoryFilterId)) {
                isAncestor = true;
            }
                   
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isAncestor);
        }
        
        return isAncestor;
    }
    
    /**
     * Retrieves all direct static children categories of the given category
     * 
     * @param categoryFilterId the category ID to check children for.
     * 
     * @return HashSet
     * 
     */
    private HashSet<String> getChildCategories(String categoryFilterId, Long catalogId, Integer languageId) {
        // Returns the direct children of the filter's category that the query marks as static. A
        // child is kept only when its DYNAMIC column is present and not "1". Query errors are
        // logged at FINEST and yield the children collected so far, usually none.
        final String METHODNAME = "getChildCategories";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {categoryFilterId, catalogId, languageId});
        }
        
        // Returned empty when any argument is null or the query fails.
        HashSet<String> descendantCategories = new HashSet<String>();
        
        // All three values are needed as query parameters.
        if (categoryFilterId != null &&
                catalogId != null &&
                languageId != null) {
        
            //Strip the catalog id prefix from the "catalogId_categoryId" filter value.
            int pos = categoryFilterId.indexOf("_");
            // Removes the catalog prefix so the query gets a bare category ID.
            if (pos > -1) {
                categoryFilterId = categoryFilterId.substring(pos + 1);
            }
            
            // A new query service per call, one query per category visited by getAllDescendants.
            JDBCQueryService qs = new JDBCQueryService("com.ibm.commerce.catalog");
        
            Map<String, List<String>> aQueryParameters = new HashMap<String, List<String>>();
        
            List<String> categoryIdParameterList = new ArrayList<String>(1);
            categoryIdParameterList.add(categoryFilterId);
            aQueryParameters.put("parentCategoryId", categoryIdParameterList);
            
            List<String> catalogIdParameterList = new ArrayList<String>(1);
            catalogIdParameterList.add(catalogId.toString());
            aQueryParameters.put("catalogId", catalogIdParameterList);            
            
            List<String> languageIdParameterList = new ArrayList<String>(1);
            languageIdParameterList.add(languageId.toString());
            aQueryParameters.put("languageId", languageIdParameterList);                    
            
            List results = null;
            
            
            
            try {
                // Looks up children with the stripped category as the parent.
                results = qs.executeQuery("IBM_RuleBasedCategoryEvaluation_GetChildCategory", aQueryParameters);
        
                
                // No rows leaves the set empty.
                if (results.size() > 0) {
                    String childId = null;
                    String dynamic = null;
                    Iterator<HashMap> it = results.iterator();
                    
                    while(it.hasNext()) {
                        HashMap row = it.next();
                        
                        // Child ID column, trimmed.
                        Object oChildId = row.get("CATGROUP_ID_CHILD");
                        if(oChildId != null) {
                            childId = oChildId.toString().trim();
                        }
                        
                        // The DYNAMIC column is compared as trimmed text.
                        Object oDynamic = row.get("DYNAMIC");
                        if(oDynamic != null) {
                            dynamic = oDynamic.toString().trim();
                        }

                        // Rows with no DYNAMIC value are not added.
                        if(childId != null &&
                           dynamic != null &&                           
                           !dynamic.equals("1")) { //only add static categories.
                            descendantCategories.add(childId);                        
                        }
                        
                    }
                }
                
                                
            } catch(Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("An error occurred while getting the child for this category. ");
                sb.append("categoryId=");
                sb.append(categoryFilterId);
                sb.append(". The error was: ");  
                sb.append(ExceptionHelper.convertStackTraceToString(e));
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(
                        Level.FINEST,
                        CLASSNAME,
                        METHODNAME,
                        sb.toString());
                }                    
            }        
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, descendantCategories);
        }
        
        return descendantCategories;
    }
    
    /**
     * Collects all descendants of the given category.
     * 
     * @param catalogID
     * @param categoryID
     * @param descendants the collected descendants.
     * @param previousCategories used to detect cycles.
     */
    private void getAllDescendants(Long catalogID, String categoryID, Integer languageId, HashSet<String> descendants, HashSet<String> previousCategories) {
        // Depth-first walk that adds every static descendant of categoryID to descendants,
        // recursing into each child. Meeting a child already in previousCategories logs at FINER
        // and returns at once, which skips that call's remaining siblings and the clear at the
        // end. A call that finishes its loop clears previousCategories.
        final String METHODNAME = "getAllDescendants";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {catalogID, categoryID, descendants, previousCategories});
        }
        
        // Direct static children only; the recursion below reaches the deeper levels.
        HashSet<String> categories = getChildCategories(categoryID, catalogID, languageId);

        // Leaf categories skip the loop and go straight to the clear.
        if (categories.size() > 0) {
            for (Iterator childCategoryIterator = categories.iterator(); childCategoryIterator.hasNext();) {
                String childCategoryID = (String)childCategoryIterator.next();
                // A repeated child ends this call, which stops an endless recursion on cyclic
                // data.
                if(previousCategories.contains(childCategoryID)) {
                    if (LOGGER.isLoggable(Level.FINER)) {
                        StringBuffer sb = new StringBuffer();
                        sb.append("A duplicate category was detected in the catalog '");
                        sb.append(catalogID);
                        sb.append("' for category '");
                        sb.append(childCategoryID);
                        sb.append("'.  The previous parent categories are: ");
                        sb.append(previousCategories);
                        LOGGER.logp(
                            Level.FINER,
                            CLASSNAME,
                            METHODNAME,
                            sb.toString());
                    }
                    
                    // Returns without clearing, so the caller's previousCategories keeps its
                    // entries.
                    return; //return with all collected children
                }
                // Recorded before recursing so the child's own subtree can detect a return to it.
                previousCategories.add(childCategoryID);
                descendants.add(childCategoryID);
                // Recursion depth follows the depth of the category tree.
                getAllDescendants(catalogID, childCategoryID, languageId, descendants, previousCategories);
            }
        }
        // Clears the whole shared set, not only this call's entries.
        previousCategories.clear();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           descendants);
        }
    }	
    
    /**
     * Retrieves the catalog id.
     * 
     * @return the catalog id.
     */
    private Long getCatalogId() {
        // Returns the trigger's catalogId parsed as a Long, or CatalogComponentHelper's catalog
        // when the trigger has none.
        final String METHODNAME = "getCatalogId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }
        
        Long catalogId = null;

        // Read under the key catalogId from the trigger parameters.
        Object oCatalogId = getTriggerParameterValue("catalogId");
        if (oCatalogId != null) {
            // Uses toString, so both String and numeric trigger values parse; text that is not a
            // number raises NumberFormatException.
            catalogId = Long.valueOf(oCatalogId.toString());
        }
        
        // Only an absent trigger value falls back to the helper.
        if (catalogId == null) {
            // The helper's result may still be null, which the callers check before using it.
            catalogId = CatalogComponentHelper.getCatalogId();
        }
                
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           catalogId);
        }
        
        return catalogId;
    }
    
}
