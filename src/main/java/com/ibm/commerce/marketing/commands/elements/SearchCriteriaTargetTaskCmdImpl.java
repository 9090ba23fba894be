package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.metadata.solr.SearchMetaDataConverter;
import com.ibm.commerce.foundation.internal.server.services.search.metadata.solr.SolrSearchMetaTokenDecoder;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Search criteria target element
 * 'Search Criteria Target' Marketing Spot Element Task Command implementation class.<br>
 *<br>
 * Checks the facets, the user search term (name:searchTerm), the manufacturer and the category<br>
 * from the trigger parameters against the filter conditions saved with this element.<br>
 * A facet prefixed with '-' is a negative Solr filter.<br>
 *<br>
 * Here are the local parameters of this MSE: <br>
 *<br>
 * filterName (required): names of the filtered search fields<br>
 * filterOperator (required): comparing operators<br>
 * filterValue (required): comparing values<br>
 * filterValue2 (optional): right operand of the between operator<br>
 * searchParameter (optional): trigger parameter holding the search term, searchTerm by default<br>
 * included: whether this target is included or excluded<br>
 */
@SuppressWarnings({"rawtypes","unchecked", "nls"})


public class SearchCriteriaTargetTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements SearchCriteriaTargetTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * The name of the class.
     */
    public static final String CLASSNAME = SearchCriteriaTargetTaskCmdImpl.class.getName();
    
	/** MSE internal choice. none, success or failure. */
	private enum Choice{
		/** MSE unaffected choice. */
		NONE,
		/** The condition is met. */
		SUCCESS,
		/** The condition is not met. */
		FAILURE};	


    /**	Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchCriteriaTargetTaskCmdImpl.class);
    
    /** Parameter: filterName */
    private static final String PARAM_FILTER_NAME = "filterName";
    /** Parameter: filterOperator */
    private static final String PARAM_FILTER_OPERATOR = "filterOperator";
    /** Parameter: filterValue */
    private static final String PARAM_FILTER_VALUE = "filterValue";
    /** Parameter: filterValue2 */
    private static final String PARAM_FILTER_VALUE2 = "filterValue2";    
    /** Parameter: searchParameter */
    private static final String PARAM_SEARCH_PARAMETER = "searchParameter";
    /** Parameter: included */
    private static final String PARAM_INCLUDED = "included";
    /** Parameter: categoryId */
    private static final String PARAM_CATEGORYID = "categoryId";
    /** Parameter: catalogId */
    private static final String PARAM_CATALOGID = "catalogId";
    /** Parameter: manufacturer */
    private static final String PARAM_MANUF = "manufacturer";
    
    /** String: "_" */
    private static final String PARAM_UNDERSCORE="_";
    
    /** Manufacturer triggerWord. */
    private static final String MANUF_TOKEN="mfName_ntk_cs";
    

    /** Default searchParameter */
    private static final String DEFAULT_SEARCH_PARAMETER = "searchTerm";
    /** Case-sensitive search pararameter suffix. */
    private static final String STR_CASE_SENSITIVE_SUFFIX = "_cs";    

	/** Parameter: metaData */
	private static final String PARAM_META_DATA = "metaData";

	/** Parameter: advancedFacetList */
    private static final String PARAM_ADVANCED_FACET_DATA = "advancedFacetList";
    
    /** Facet data parameter name. */
    private static final String PARAM_FACET_DATA = "facet";
    
    /**
     * The Solr search term parameter name.
     */
    private static final String SOLR_SEARCH_TERM = "name";

    /**
     * A Solr query double quote.
     */
    private static final char SOLR_QUERY_QUOTE = '\"';

    /**
     * A Solr query negative filter.
     */
    private static final String SOLR_QUERY_NEGATIVE = "-";
    
    /**
     * A Solr query value separator.
     */
    private static final String SOLR_QUERY_SEP = ":";
    
    /**
     * A Solr query starting bracket.
     */
    private static final String SOLR_QUERY_BRACKET_START = "(";
    
    /**
     * A Solr query ending bracket.
     */
    private static final String SOLR_QUERY_BRACKET_END = ")";
    
    /**
     * A Solr query range starting bracket including boundary value.
     */
    private static final String SOLR_QUERY_RANGE_START_INC = "[";
    
    /**
     * A Solr query range ending bracket including boundary value.
     */
    private static final String SOLR_QUERY_RANGE_END_INC = "]";
    
    /**
     * A Solr query range starting bracket excluding boundary value.
     */
    private static final String SOLR_QUERY_RANGE_START_EXC = "{";
    
    /**
     * A Solr query range ending bracket excluding boundary value.
     */
    private static final String SOLR_QUERY_RANGE_END_EXC = "}";    
    
    /**
     * Number of parts of a facet split on ":" (name and value).
     */
    private static final int SOLR_FACET_PAIR_SIZE = 2;
    
    /**
     * Compare delta used to adjust boundaries of a range.
     */
    private static final Double COMPARE_DELTA = 0.0001; 
    
    /**
     * Matches a Solr range expression in a trigger value.
     */
    private static final String RANGE_EXPRESSION = "\\p{Space}*(\\{|\\[)\\p{Space}*([\\d|*]++)\\p{Space}++([\\d|*]++)\\p{Space}*(\\}|\\])\\p{Space}*((\\d++)?)";
    
    private static final Pattern RANGE_PATTERN = Pattern.compile(RANGE_EXPRESSION);
    
    // left boundary operator
    private static final int RANGE_GROUP_START = 1;
    
    // left boundary value
    private static final int RANGE_GROUP_DIG1 = 2;
    
    // right boundary value
    private static final int RANGE_GROUP_DIG2 = 3;
    
    // right boundary operator    
    private static final int RANGE_GROUP_END = 4;
    
    /**
     * Optional trailing number; when equal to a boundary value, that boundary is inclusive.
     */
    private static final int RANGE_GROUP_DIG3 = 5;


    /** Standard validate task command parameters method.
     * 
     *  @param raParams The task command parameters to validate passed in as a map.
     *  @return List of application errors found in the user input.
     */
    public List validateParameters(Map raParams) {
        final String METHOD_NAME = "validateParameters";
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, raParams);
        }
        
        List errors = super.validateParameters(raParams);
        
        // The superclass may return null; a new list is used so errors can always be added.
        if (errors == null) {
            errors = new ArrayList(0);
        }

        //filter names, operators and values must be present and of equal count
        
        String searchFilterNameProperty = (String) raParams.get(PARAM_FILTER_NAME); 
        String searchFilterOperatorProperty = (String) raParams.get(PARAM_FILTER_OPERATOR); 
        String searchFilterValueProperty = (String) raParams.get(PARAM_FILTER_VALUE); 
        String[] searchFilterNames = MarketingUtil.parseStringArray(searchFilterNameProperty);
        String[] searchFilterOperators = MarketingUtil.parseStringArray(searchFilterOperatorProperty);
        String[] searchFilterValues = MarketingUtil.parseStringArray(searchFilterValueProperty);
        // All three lists must be non-empty and have the same length; performExecute pairs them by
        // index.
        if ((searchFilterNames.length == 0)
         || (searchFilterNames.length != searchFilterOperators.length)
         || (searchFilterNames.length != searchFilterValues.length) ) {
            ApplicationError validateError = new ApplicationError( (short) 0, "_APP_ELEMENT_SEARCH_NOT_FOUND", null, LOGGER.getResourceBundleName() );
            
            // Add the error message and return value to our list.
            errors.add( validateError );
        }        
        
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, errors);
        }
        
        return errors;
    }
    
    /**
     * Do the checking
     */
    public void performExecute() {
        final String METHOD_NAME = "performExecute";
        boolean doTrace = LoggingHelper.isTraceEnabled(LOGGER);
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        //get filter parameters
        Map parameterMap = getElementParameters();
        String filterName = (String) parameterMap.get(PARAM_FILTER_NAME);
        String filterOperator = (String) parameterMap.get(PARAM_FILTER_OPERATOR);
        String filterValue = (String) parameterMap.get(PARAM_FILTER_VALUE);
        String filterValue2 = (String) parameterMap.get(PARAM_FILTER_VALUE2);
        
        String searchParameter = (String) parameterMap.get(PARAM_SEARCH_PARAMETER);
        // A missing or empty searchParameter falls back to the searchTerm trigger parameter.
        if (searchParameter == null || searchParameter.length()==0)
        	searchParameter = DEFAULT_SEARCH_PARAMETER;
        
        //get included
        String includedVal = (String) parameterMap.get(PARAM_INCLUDED);
        
        boolean included;
        
        if (includedVal == null) {
            included = false;
        }
        else {
            // Only a case-insensitive "true" includes the target; a missing or any other value
            // excludes it.
            included = (Boolean.TRUE.toString().compareToIgnoreCase(includedVal) == 0);			
        }

        if( doTrace)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "filterName= " + filterName);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "filterOperator= " + filterOperator);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "filterValue = " + filterValue);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "filterValue2= " + filterValue2);
            
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "searchParameter= " + searchParameter);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "included= " + included);                   
        }
        
        //retrieve the trigger parameters
        Map triggerParameterMap = getTriggerParametersMap();
        if (doTrace)
            MarketingUtil.traceTriggerParameters(triggerParameterMap);
        
               
        // get facet list:        
        String facetListStr = (String) triggerParameterMap.get(PARAM_FACET_DATA);

        if (facetListStr == null) {
            facetListStr = "";
            
        }
        
        // Meta Data can use facet as well
        String metaData = (String)triggerParameterMap.get(PARAM_META_DATA);
        if (metaData != null && metaData.length()>0)
        {
			try
			{
				SearchMetaDataConverter decoder = new SolrSearchMetaTokenDecoder();
				metaData = (String)decoder.convert(new Object[] { metaData });
				if( doTrace)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "MetaData :" + metaData );
				
				// The decoded metadata separates its entries with "<MT@SP>", which are re-joined
				// with the facet separator so they split like ordinary facets.
				String[] metDataFacets = metaData.split("<MT@SP>");
				// <FCT@SP> separates the facets
				StringBuffer condition = new StringBuffer();
				for(String facet : metDataFacets)
				{
					if(condition.length()>0)
						condition.append("<FCT@SP>");
					condition.append(facet);
				}
				if( doTrace)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "processed decoded MetaData: " + condition );
	        	// When there are no request facets, the metadata becomes the whole list, so no
	        	// empty leading facet is produced.
	        	facetListStr = (facetListStr.length() == 0 ) ? condition.toString() : facetListStr + "<FCT@SP>" + condition.toString();
	            if( doTrace)
	            {
	                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Final facet string :" + facetListStr );
	            }
			}
			catch(Exception ex)
			{
                if( doTrace)
                {			
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "URL decoding error: " + ex.getMessage() );
                }
			}
        }
        
        
        if (facetListStr.length()>0) {            
        	try {
        		// URL decoding happens before the advanced facets, search term, manufacturer and
        		// category are appended, so those values are used exactly as received.
        		facetListStr = URLDecoder.decode(facetListStr, "UTF-8");
        	}
        	catch(Exception e) {
        		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Fail to decode"+e.getMessage());
        	}
            
            if( doTrace)                
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "decoded facetListStr= "+ facetListStr);
            }
          
        }
        
        
        String advancdeFacet = (String)triggerParameterMap.get(PARAM_ADVANCED_FACET_DATA);
        if (advancdeFacet != null && advancdeFacet.length()>0) {
        	facetListStr = (facetListStr.length() == 0 ) ? advancdeFacet : facetListStr + "<FCT@SP>" + advancdeFacet;
        }
       
        
        if (searchParameter != null) {
        	String searchTerm = (String) triggerParameterMap.get(searchParameter);
        	if (searchTerm != null && searchTerm.length() > 0) {
        		// The search term is matched like a facet on the "name" field.
        		facetListStr += ("<FCT@SP>" + SOLR_SEARCH_TERM + SOLR_QUERY_SEP+searchTerm);
        	}
        }
        
        
        String manufacturer = (String) triggerParameterMap.get(PARAM_MANUF);
        if (manufacturer != null && manufacturer.length() > 0) {
        	facetListStr += ("<FCT@SP>" + MANUF_TOKEN + SOLR_QUERY_SEP + manufacturer);
        }
        
        
     // ATTENTION : catalog_id and category_id are seperated by an '_' .
        String catalogId = (String)triggerParameterMap.get(PARAM_CATALOGID);
        String categoryId = (String)triggerParameterMap.get(PARAM_CATEGORYID);
        // A category facet is added only when both ids are present, joined by '_' to match the
        // split in checkFilterConditionOnSolrExpression.
        if (catalogId != null && catalogId.length() > 0 && categoryId != null && categoryId.length() > 0) {
        	facetListStr += ("<FCT@SP>" + "parentCatgroup_id_search" + SOLR_QUERY_SEP + catalogId + PARAM_UNDERSCORE +categoryId);
        }
        
        
        if( doTrace)
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "final facetListStr= "+ facetListStr);
        
        // An empty list sets false and traces the exit, but execution continues; false is
        // overwritten just below.
        if (facetListStr.length() == 0 ) {

            setReturnValue(false);
            //no facets, no trigger.
            
            if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHOD_NAME,  "Failed Unconditional solr query on positive condition");
            }            
        }
        
        // Split the facet list into single facets
        String[] splitedFacet = facetListStr.split("<FCT@SP>");
                
                
        String[] arFilterNames = MarketingUtil.parseStringArray(filterName);
        String[] arFilterOperators = MarketingUtil.parseStringArray(filterOperator);
        String[] arFilterValues = MarketingUtil.parseStringArray(filterValue);
        String[] arFilterValue2s = MarketingUtil.parseStringArray(filterValue2);
        
        // Conditions are ANDed: each filter must find a facet that returns SUCCESS, and the first
        // filter that does not stops the loop with false.
        setReturnValue(true);	
        StringBuffer descBuff = new StringBuffer();
        // With mismatched or empty filter arrays no condition is checked and the result stays true
        // before the include flag is applied.
        if ((arFilterNames.length > 0) && (arFilterNames.length == arFilterOperators.length) && (arFilterNames.length == arFilterValues.length)) {
        	for (int index = 0; index < arFilterNames.length; index++) {
        		String nextFilterName = SearchQueryAdapter.schemaField(arFilterNames[index].trim());
        		String nextFilterOperator = arFilterOperators[index].trim();
        		String nextFilterValue = arFilterValues[index].trim();
        		String nextFilterValue2 = "";
        		// filterValue2 is optional, so a missing entry defaults to an empty string for the
        		// BETWEEN check.
        		if (arFilterValue2s.length > index) {
        			nextFilterValue2 = arFilterValue2s[index];	
        		}

        		descBuff.append(SearchQueryAdapter.makeFilterReport(nextFilterName, nextFilterOperator, nextFilterValue, nextFilterValue2)); 
        		descBuff.append(";");           
        		Choice choice = Choice.NONE;
        		// The first facet that decides the condition, SUCCESS or FAILURE, is final; facets
        		// after it are not consulted.
        		for (String solrFacet : splitedFacet) {
        			solrFacet = solrFacet.trim();
        			if (solrFacet.length() == 0) {
        				continue;
        			}
        			choice = checkTriggerCondition(solrFacet, nextFilterName, nextFilterOperator, nextFilterValue, nextFilterValue2);
        			if (choice != Choice.NONE) {
        				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Condition matched ? "+choice+" in facet="+solrFacet);
        				break;
        			}
        		}
        		if (choice != Choice.SUCCESS) {
        			setReturnValue(false);
        			break;
        		}
        	}
        }
        
        // include or exclude this target  
        if (!included)
        	setReturnValue(!getReturnValue());
               
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, "ReturnValue="+getReturnValue());
        }
    }
    
    /**
     * Marketing cares for a Double value in input request parameter.
     * @param searchOperand the value to parse
     * @return the numeric value, or null if the value is empty or not numeric
     */
    private Double numericValue(String searchOperand) {
    	// Only plain decimal notation is accepted; exponents and values such as "1e3" return null.
    	if (searchOperand == null || searchOperand.length()==0) { 
    		return null;    	
    	}
    	searchOperand = searchOperand.trim();
    	Double searchOperand_d = null;

		// The repeated group accepts strings like "1-2" that Double.valueOf rejects, and this
		// would throw NumberFormatException.
		if(searchOperand.matches("((-|\\+)?[0-9]+(\\.[0-9]+)?)+")) {
			searchOperand_d = Double.valueOf(searchOperand);							
		}    	    
    	return searchOperand_d;		
    }
    	    

    
    /**
     * Look at the solr facet to see if it matches the search criteria.
     * @param triggerValue facet that is parsed from request
     * @param filterName, from the search criteria
     * @param filterOperator, from the search criteria
     * @param filterValue, from the search criteria
     * @param filterValue2, right operand of the between operator
     * @return Choice, NONE when the next facet is to be checked
     */
    private Choice checkTriggerCondition(String triggerValue, String filterName, String filterOperator, String filterValue, String filterValue2) {   	
        final String METHOD_NAME = "checkTriggerCondition";
        boolean doTrace = LoggingHelper.isTraceEnabled(LOGGER);
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, triggerValue+" on "+filterName);            
        }

        boolean facetPositive = true;
 
        // clean triggerValue, get the search triggering term
        if (triggerValue.startsWith(SOLR_QUERY_NEGATIVE)) {
            triggerValue = triggerValue.substring(1);
            facetPositive = false;
        }
      
        // The limit of 2 keeps colons inside the value, so "name:a:b" gives field "name" and value
        // "a:b".
        String[] arFacetSplit = triggerValue.trim().split(":",SOLR_FACET_PAIR_SIZE);
        if (arFacetSplit.length != SOLR_FACET_PAIR_SIZE) {
            if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHOD_NAME,  "Bad SOLR filter expression");
            }
            return Choice.NONE;
        }
      
        String solrField = arFacetSplit[0];
        if (!compareUserInputToSearchCriteriaFilter(solrField.trim(), filterName)) {
            if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "Filter condition failed at condition name matching" );
            }            
            return Choice.NONE;
        }
        
        triggerValue = arFacetSplit[1].trim();
        // Values are compared in lower case, so matching is case-insensitive whatever the facet
        // field suffix says.
        triggerValue = triggerValue.toLowerCase();
        

        //Short trigger value to compare with the filterValue
        if(triggerValue == null || triggerValue.length() == 0) {
            if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "Empty trigger value" );
            }            
            return Choice.NONE;
        }
        
        String filterValueError = checkFilterConditionOnSolrExpression(triggerValue, filterName, SearchQueryAdapter.getFieldOperator(filterOperator), filterValue, filterValue2 );


     // Compare the filter Operator and result
        if ("!=".compareToIgnoreCase(filterOperator) != 0
        && "NotContain".compareToIgnoreCase(filterOperator) != 0) {
	        // between, >, <
	        if ("=".compareToIgnoreCase(filterOperator) != 0
	        && "contain".compareToIgnoreCase(filterOperator) != 0) {
	        	if( doTrace) {
	        		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "between, >, <, filter error ="+filterValueError);               
	        	}
	        	if (filterValueError == null) {
	        		return Choice.SUCCESS;
	        	}
	        	else {
	        		return Choice.FAILURE;
	        	}
	        }
	        else {
	        	// =, Contain
	        	if( doTrace) {
	        		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "=|Contains, facetPositive="+facetPositive+"  filter error ="+filterValueError);               
	        	}
	        	// A positive facet decides the condition either way; a negative facet
	        	// ("-field:value") that matches rules the value out. A negative facet that does
	        	// not match says nothing, so NONE lets the next facet decide.
	        	if (facetPositive) {
	        		if (filterValueError == null) {
	        			return Choice.SUCCESS;
	        		} 
	        		else {
	        			return Choice.FAILURE;
	        		}
	        	} 
	        	else {
	        		if (filterValueError != null) {
	        			return Choice.NONE;
	        		}
	        		return Choice.FAILURE;
	        	}
	        }       	
        }
        else {        	
        	// !=, NotContain
        	if (doTrace) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "!=|NotContains, facetPositive="+facetPositive+"  filter error ="+filterValueError);                    
            }
        	// For != and NotContain the logic is reversed: a positive facet with the value fails,
        	// a negative facet excluding the value succeeds, and a negative facet about another
        	// value is undecided.
        	if (facetPositive) {
	            if (filterValueError == null) { 
	                //positive facet matches the value, the negative condition is not met
	            	return Choice.FAILURE;            	
	            }
	            else {
	        
	                return Choice.SUCCESS;
	            }
        	}
        	else {
                //negative facet matching the value meets the negative condition
	            if (filterValueError == null) {
	                return Choice.SUCCESS;            	
	            }
	            else {
	                return Choice.NONE;
	            }
        	}	
        }       
    }
    
    private String checkFilterConditionOnSolrExpression(String triggerValue, String name, SearchFieldCondition.SearchFieldOperator operator, String value, String value2 ) {
        final String METHOD_NAME = "checkFilterConditionOnSolrExpression";
        boolean doTrace = LoggingHelper.isTraceEnabled(LOGGER);
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, name+" "+operator+" "+value+"&"+value2+" on "+triggerValue);
        }
        
        // category values have an '_' between catalog id and category id; compare the category ids only
        if (name.trim().equals("parentCatgroup_id_search")) {
            // Category values have the form catalogId_categoryId, as built in performExecute; only
            // the category part is compared when both sides have the same number of parts.
            // Otherwise the full strings are compared as they are.
            String[] triggervalueIDs = triggerValue.split(PARAM_UNDERSCORE);
            String[] valueIDs = value.split(PARAM_UNDERSCORE);

            if (triggervalueIDs.length > 1 && triggervalueIDs.length == valueIDs.length) {
                triggerValue = triggervalueIDs[1];
                value = valueIDs[1];
            } else {
                if (doTrace) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Either the trigger Value="+ triggerValue + ", or the value= "+value + " is not in the expected format of catalogId" + PARAM_UNDERSCORE + "catagroupId.");
                }
            }
        }
        
        
        Double leftDouble_d = null;
        Double rightDouble_d = null;
        String leftOperator = null;
        String rightOperator = null;
        Matcher rangeM;
        
        //normalize
        // remove enclosing '(' and ')'
        if(triggerValue.startsWith(SOLR_QUERY_BRACKET_START)) {
            triggerValue = triggerValue.substring(1);
        }
        if(triggerValue.endsWith(SOLR_QUERY_BRACKET_END)) {
            triggerValue = triggerValue.substring(0, triggerValue.length()-1);
        }
        // remove enclosing Solr search '"'        
        if (triggerValue.charAt(0) == SOLR_QUERY_QUOTE) {
            triggerValue = triggerValue.substring(1);
        }        
        if (triggerValue.charAt(triggerValue.length()-1) == SOLR_QUERY_QUOTE) {
            triggerValue = triggerValue.substring(0, triggerValue.length() - 1);
        }
        //remove blanks, lower case
        triggerValue = triggerValue.trim().toLowerCase();
         
        //check for and extract left and right boundary values of a Range Value trigger
        rangeM = RANGE_PATTERN.matcher(triggerValue);
        // A match such as "[10 50]" sets both boundaries and both bracket kinds; otherwise the
        // operators stay null, which later marks the value as exact rather than a range.
        if(rangeM.matches()) {
            // left boundary operator
            if (rangeM.group(RANGE_GROUP_START).equals(SOLR_QUERY_RANGE_START_INC)) {
                leftOperator = SOLR_QUERY_RANGE_START_INC;
            }
            else {
                leftOperator = SOLR_QUERY_RANGE_START_EXC;
            }
            
            // right boundary operator
            if (rangeM.group(RANGE_GROUP_END).equals(SOLR_QUERY_RANGE_END_INC)) {
                rightOperator = SOLR_QUERY_RANGE_END_INC;
            }
            else {
                rightOperator = SOLR_QUERY_RANGE_END_EXC;
            }

            //RANGE_GROUP_DIG1
            String leftVal = rangeM.group(RANGE_GROUP_DIG1).trim();
            // A '*' boundary fails this test and leaves the bound null; for BETWEEN this lands in
            // the branches that report an error.
            if(leftVal.matches("((-|\\+)?[0-9]+(\\.[0-9]+)?)+")) {
                leftDouble_d = Double.valueOf(leftVal);
            }
            //RANGE_GROUP_DIG2
            String rightVal = rangeM.group(RANGE_GROUP_DIG2).trim();
            if(rightVal.matches("((-|\\+)?[0-9]+(\\.[0-9]+)?)+")) {
                rightDouble_d = Double.valueOf(rightVal);
            }
            //RANGE_GROUP_DIG3 makes the matching boundary inclusive
            String singleVal = rangeM.group(RANGE_GROUP_DIG3).trim();
            // Example: "{10 50} 10" makes the left boundary inclusive as if written "[10 50}".
            // Only one boundary can be switched, the left one first.
            if (singleVal.equals(leftVal)) {                
                leftOperator = SOLR_QUERY_RANGE_START_INC;
            }
            else
            if (singleVal.equals(rightVal)) {               
                rightOperator = SOLR_QUERY_RANGE_END_INC;
            }
            
            if( doTrace) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Trigger Range Value parsing result - "+leftOperator+leftDouble_d+" to "+rightDouble_d+rightOperator);
            }
   
        }
        else {
            if( doTrace) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Trigger Value ="+triggerValue);
            }
            //exact Value
            if(triggerValue.matches("(-|\\+)?[0-9]+(\\.[0-9]+)?")) {
                leftDouble_d = Double.valueOf(triggerValue);
                rightDouble_d = leftDouble_d;
            }
        }

        // Check the given trigger value against the filter value
        
        value = value.toLowerCase();
        value2 = value2.toLowerCase();
        
        if (SearchFieldCondition.SearchFieldOperator.EQUALS == operator) {
            // The filter value lists alternatives separated by '|' or ','; a literal comma or pipe
            // must arrive as a separator token and is restored only after the split.
            String[] arElementsV = value.split("\\||,");
            for (String elementV : arElementsV) {              
                elementV = elementV.trim();
                // A blank element between two separators becomes an empty string here and
                // is skipped; the same holds for the CONTAINS loop.
                if (elementV.length() == 0) {
                    continue;
                }
                if(elementV.charAt(0) == SOLR_QUERY_QUOTE) {
                    elementV = elementV.substring(1);
                }
                if (elementV.charAt(elementV.length()-1) == SOLR_QUERY_QUOTE) {
                    elementV = elementV.substring(0, elementV.length()-1);
                }
                elementV = replaceSeparatorsInFilterValue(elementV);
                if( doTrace ) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementV ="+elementV);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "triggerValue="+triggerValue);                    
                }
                // Any one listed alternative equal to the normalized trigger value is enough; null
                // means the condition holds.
                if(elementV.equals(triggerValue)) {
                    return null;
                }

            }
            return "EQ: failed: value ="+value+", triggerValue="+triggerValue;
        }
        else 
        if (SearchFieldCondition.SearchFieldOperator.CONTAINS == operator){               
        	String[] arElementsV = value.split("\\||,");                
            for (String elementV : arElementsV) {                                          
                elementV = elementV.trim();
                if (elementV.length() == 0) {
                    continue;
                }
                if(elementV.charAt(0) == SOLR_QUERY_QUOTE) {
                    elementV = elementV.substring(1);
                }
                if (elementV.charAt(elementV.length()-1) == SOLR_QUERY_QUOTE) {
                    elementV = elementV.substring(0, elementV.length()-1);
                }
                elementV = replaceSeparatorsInFilterValue(elementV);
                if( doTrace ) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementV ="+elementV);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "triggerValue="+triggerValue);                    
                }
            	// A substring test on the lower-cased value, so "red" is found in "dark red"; the
            	// first alternative found wins.
            	if (triggerValue.indexOf(elementV) >=0) {            		
            		return null;
            	}
            }
            return "CONTAINS: failed: value ="+value+", triggerValue="+triggerValue;
        }

        // For EQUALS and CONTAINS the method has already returned; the following code handles only
        // BETWEEN, LESS_THAN and GREATER_THAN, and an operator matching none of these falls
        // through to null, that is success.
        Double dValue = numericValue(value);
        Double dValue2 = numericValue(value2);
        // A filter value that is not numeric makes the condition fail rather than being skipped.
        if (dValue == null) {
            if( doTrace) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Filter ignored - Comparing operator value error ="+value);
            }
            return "Filter parameter error";
        }
             
        if (operator == SearchFieldCondition.SearchFieldOperator.BETWEEN) {
            
            //between, need 2 valid operands                               
            if (dValue2 == null) {
                if( doTrace ) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Filter ignored - Between operator value2 error="+value2);
                }
            }            
            else 
            if (leftDouble_d != null && rightDouble_d != null){
                //range or exact value
                if (leftOperator == SOLR_QUERY_RANGE_START_EXC) { 
                    // An exclusive bound is pulled inward by 0.0001, so "{10 50}" is checked as
                    // 10.0001 to 49.9999.
                    leftDouble_d += COMPARE_DELTA;
                }
                if (rightOperator == SOLR_QUERY_RANGE_END_EXC) {
                    rightDouble_d -= COMPARE_DELTA;
                }
                
                // The trigger range must lie entirely within [value, value2]. Example: trigger [10
                // 50] against filter 5..60 passes, against 20..60 fails.
                if (leftDouble_d < dValue || rightDouble_d > dValue2) {
                	return "["+leftDouble_d+","+rightDouble_d+"] failed with ["+value+","+value2+"]";
                }
            }
            else {
                // Unreachable as written, since the numeric parse sets both bounds or neither;
                // only the error branch is ever taken here.
                if (leftDouble_d != null && rightDouble_d == null) {
                    if (leftDouble_d < dValue || leftDouble_d > dValue2) {
                    	return leftDouble_d+" is out of range ["+value+","+ value2+"]";
                    }
                }
                else {
                    return "Between operator hit unexplained trigger parameter";                      
                }
            } 
            
            
        }   
        else if (operator == SearchFieldCondition.SearchFieldOperator.LESS_THAN) {
        	
        	//range: check the right boundary
            if (rightDouble_d != null && leftOperator != null && rightOperator != null) {
            		
            	// An inclusive right bound is pushed up by 0.0001, so "[0 100]" fails "< 100" and
            	// a range whose top equals the filter value is rejected, while "[0 100}" becomes
            	// 99.9999 and passes.
            	if (rightOperator == SOLR_QUERY_RANGE_END_INC) {
                    rightDouble_d += COMPARE_DELTA;                    
                }
                else {
                	rightDouble_d -= COMPARE_DELTA;                	
                } 
            	
            	if (rightDouble_d > dValue) {
                	return rightDouble_d+" failed with < "+value;
                }            	
            }
            else {              
                //exact value
                if (leftDouble_d != null && leftOperator == null && rightOperator == null) {
                    if (leftDouble_d >= dValue) {
                    	return "EQ value "+leftDouble_d+" failed with < "+value;
                    }
                }
                else {
                    return "Less than hit unexplained trigger paramter";                    
                }
            }              
        }
        
        else if (operator == SearchFieldCondition.SearchFieldOperator.GREATER_THAN) {    
        	
        	//range: check the left boundary
            if (leftDouble_d != null && leftOperator != null && rightOperator != null) {
            	// Mirror of LESS_THAN: an inclusive left bound is lowered by 0.0001, so "[100
            	// 200]" fails "> 100" while "{100 200]" passes.
            	if (leftOperator == SOLR_QUERY_RANGE_START_INC) {
            		leftDouble_d -= COMPARE_DELTA;                    
            	} 
            	else {
            		leftDouble_d += COMPARE_DELTA;                    
            	}
            	
            	if ( leftDouble_d < dValue) {
            		// This message prints the right boundary although the left one was tested; it
            		// is text only and does not change the result.
            		return rightDouble_d+" failed with > "+value;
            	}
            }
            else { 
                //exact value
                if (leftDouble_d != null && leftOperator == null && rightOperator == null) {
                    if (leftDouble_d <= dValue) {
                    	return "EQ value "+rightDouble_d+" failed with > "+value;
                    }
                }
                else {                    
                    return "Greater than hit unexplained trigger";                   
                }
            }
        }
        return null;
    }
   
    
    /**
     * Compares an user input facet name and the corresponding Search Criteria filter name.
     * The comparison ignores case and an optional case-sensitive suffix on the facet name.
     *
     *  @param  astrUserInputFacet  User input facet name
     *  @param  astrFilter          Search Criteria filter
     *
     *  @return true if the 2 input values match.
     */
    private static boolean compareUserInputToSearchCriteriaFilter(String astrUserInputFacet, String astrFilter) {
        final String METHOD_NAME = "compareUserInputToSearchCriteriaFilter";
        boolean doTrace = LoggingHelper.isTraceEnabled(LOGGER);
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { astrUserInputFacet, astrFilter });
        }
        
        boolean bMatch = false;
        
        if (astrUserInputFacet.equalsIgnoreCase(astrFilter)) {
            bMatch = true;
        }
        else {
            if( doTrace ) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,      astrFilter + " != "+astrUserInputFacet);
            }
            //the facet name may carry a case-sensitive suffix that the filter name lacks
            if (astrUserInputFacet.endsWith(STR_CASE_SENSITIVE_SUFFIX)) {
                String strUserInputFacetWithoutCSSuffix = astrUserInputFacet.substring(0, astrUserInputFacet.length() - STR_CASE_SENSITIVE_SUFFIX.length());
                if (strUserInputFacetWithoutCSSuffix.equalsIgnoreCase(astrFilter)) {
                    bMatch = true;
                }
                if( doTrace ) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,      astrFilter + (bMatch ? " == " : " != ") + strUserInputFacetWithoutCSSuffix);
                }
            }
        }        

        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(bMatch));
        }
        
        return bMatch;    	
    }
    
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#getMarketingSpotBehavior(java.util.Map)
     */
    public String getMarketingSpotBehavior(Map aElementParameters)
    {
        final String METHOD_NAME = "getMarketingSpotBehavior";
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, aElementParameters);
        }
        
        // This element always reports behavior "2", whatever its parameters.
        String sValue = "2";
        
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, sValue);
        }
        
        return sValue;
    }
    
    /**
     * Re-translate the pre-defined separator tokens to a comma or pipe for value comparison.
     * 
     * @param aFilterValue The parameter value to work on.
     * @return Parameter value corrected for pre-defined separator tokens.
     */
    private static String replaceSeparatorsInFilterValue(String aFilterValue) {
        // The filter value is lower-cased before this call, so the tokens are lower-cased too or
        // they would never match.
        String sReturnString = aFilterValue.replaceAll("<WC_COMMA>".toLowerCase(), ",");
        sReturnString = sReturnString.replaceAll("<WC_PIPE>".toLowerCase(), "|");
        
        return sReturnString;
    }
}
