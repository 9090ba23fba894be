/*
 * Turns facet settings into Solr faceting parameters on the inherited Solr query for one search
 * component. invoke first reads the search profile's default sort, minimum count and limit from
 * the configuration registry, then takes one of two paths. When storefront facet property tuples
 * are sent, each displayable facet gets a field, a per-field limit, a minimum count and a sort,
 * and the filter queries of multi-select facets are rewritten with Solr tag and exclude markers.
 * Otherwise the defaults are set globally, and facet fields and queries are taken straight from
 * request control parameters. The private helpers parse facet-query strings, resolve limits and
 * set sort order, and all of them write to the same iSolrQuery.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class SolrSearchFacetQueryPreprocessor extends
		AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor {

	private static final String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008";

	private static final String CLASSNAME = SolrSearchFacetQueryPreprocessor.class
			.getName();

	/**
	 * Logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrSearchFacetQueryPreprocessor.class);

	/**
	 * Selects which SolrSearchConfigurationRegistry instance supplies the profile defaults; it is
	 * set once, by the constructor.
	 */
	private String iComponentId = null;

	public SolrSearchFacetQueryPreprocessor(String aComponentId)
	{
		super();
		iComponentId = aComponentId;
	}

	@Override
	public void invoke(SelectionCriteria aSelectionCriteria, Object... aQueryRequest)
	throws RuntimeException
	{
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aSelectionCriteria, aQueryRequest });
		}
		// Runs the base-class step first, because every later step reads control parameters and
		// writes iSolrQuery, so this order is kept.
		super.invoke(aSelectionCriteria, aQueryRequest);

		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
		.getInstance(iComponentId);
		//get search profile from control parameter
		String profile = getControlParameterValue("_wcf.search.profile");

		// Any of the three defaults may be null; each use below checks for null, except the limit,
		// which resolveConstraintCountLimit turns into a string.
		String strDefaultFacetSort = searchRegistry.getFacetSort(profile);
		Integer nDefaultFacetMinCount = searchRegistry
		.getFacetMinCount(profile);
		Integer nDefaultFacetLimit = searchRegistry.getFacetLimit(profile);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "Default facet sort: " + strDefaultFacetSort);
			LOGGER
			.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "Default facet min count: "
					+ nDefaultFacetMinCount);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "Default facet limit: " + nDefaultFacetLimit);
		}

		// Faceting is switched on in both branches, even when no facet field or query ends up
		// being added.
		iSolrQuery.setFacet(true);
        //Deal with typed facets first
		List<String> strPropertyFacets = getControlParameterValues("_wcf.search.facet.properties");

		if(strPropertyFacets != null && strPropertyFacets.size()>0){
			Map<String, String> hmFieldFacetQueries = new HashMap<String, String>();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "SelectionCriteria before multi-select facet fixing: " + iSelectionCriteria.toString());
			}
			

			// Built once per request, so every facet tuple looks up its client-given limit in the
			// same map.
			HashMap<String, String> hmClientConstraintCountLimits = getClientConstraintCountLimitsForFacetFields();
			for (int i = 0; i < strPropertyFacets.size(); i++) {
				String strPropertyFacet = strPropertyFacets.get(i);

				// Each tuple must split on the literal <FS@SP> into at least nine parts, or the
				// index reads throw ArrayIndexOutOfBoundsException; part 0 is never read, and part
				// 6 holds either a facet name or a facet query such as color:red;blue.
				String[] parts = strPropertyFacet
				.split("<FS@SP>");

				String facetName = parts[6];
				String displayable = parts[1];
				String displaySeq = parts[2];
				String keywordSearch = parts[3];
				String zeroDisplay = parts[4];
				String maxDisplay = parts[5];
				String facetSequence = parts[7];
				String multiSelect = parts[8];

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, "facet name:" + facetName
							+ ", displayable:" + displayable
							+ ", displaySequence:" + displaySeq
							+ ", keywordSearch:" + keywordSearch
							+ ", zeroDisplay:" + zeroDisplay + ", maxDisplay:"
							+ maxDisplay + ", facetSequence:" + facetSequence
							+ ", multiSelect: " + multiSelect);
				}

                // A tuple whose displayable flag is anything other than "1" adds nothing to the
                // Solr query.
                if (displayable !=null && displayable.equals("1")) {
                	//displayable
                	facetName = processFacetQuery(facetName);
                	// By this point processFacetQuery has turned any facet query into its field
                	// name and added its queries. tagration records whether a filter on this same
                	// facet was re-tagged, which decides the exclude marker used below.
                	boolean tagration = false;
                	
					if (multiSelect !=null && multiSelect.equals("1")){
						// Multi select.
						Map<String, List<RelationalExpression>> hmControlParams = iSelectionCriteria.getControlParameters();
						// Each internal filter query holds one value, read as the first value of
						// its RelationalExpression.
						List<RelationalExpression> internalFilterQueries = hmControlParams.get("_wcf.search.internal.filterquery");
						if(internalFilterQueries!=null && internalFilterQueries.size()>0){
							//remove all the fields affect the multi-select facet.
							String internalFilterQueriesStr[] =  new String[internalFilterQueries.size()];
							for(int iFacetFields =0;iFacetFields < internalFilterQueries.size(); iFacetFields++) {
								internalFilterQueriesStr[iFacetFields] = (String)(internalFilterQueries.get(iFacetFields).getValues().get(0));
							}
							// Only filters on this facet are taken. Example: filters brand:A and
							// brand:B with facet brand give the map entry {!tag=brand}brand:(A B,
							// and both filters are removed from the control parameters; the
							// closing parenthesis is added when the entries are written back after
							// the loop.
							for(String filterQuery:internalFilterQueriesStr){
								if(!filterQuery.startsWith(facetName+":")) {
									continue;
								}
								int iColonIndex = filterQuery.indexOf(":");
								String firld = filterQuery.substring(0, iColonIndex);
								String value = filterQuery.substring(iColonIndex+1);
								String strFacetFieldQuery = null;
								// A later filter on the same field appends its value after a
								// space, so all values for that field end up inside one
								// parenthesised group.
								if(hmFieldFacetQueries.containsKey(firld)){
									String lastFacetFieldQuery = (String)hmFieldFacetQueries.get(firld);
									strFacetFieldQuery = lastFacetFieldQuery+" "+value;
								}else{
									if(facetName.equals(firld)){
										// deal with self reference facet.
										strFacetFieldQuery = "{!tag="+facetName+"}"+facetName+":"+"("+value;
										tagration = true;
									}else
									strFacetFieldQuery = facetName+":"+"("+value;
								}
								hmFieldFacetQueries.put(firld, strFacetFieldQuery);
								removeControlParameterValue("_wcf.search.internal.filterquery",filterQuery);
							}
						}
					}

					// With a tagged filter, the {!ex=...} local parameter makes Solr count this
					// facet as if that filter were absent, so the other values of a multi-select
					// facet still show counts.
					if(tagration)
					iSolrQuery.addFacetField("{!ex="+facetName+"}"+facetName);
					else
					iSolrQuery.addFacetField(facetName);

					// The limit comes first from the client map, then from maxDisplay, then from
					// the profile default. A value that is not an integer, including the string
					// "null" when no default exists, makes Integer.valueOf throw
					// NumberFormatException.
					String strConstraintCountLimit = resolveConstraintCountLimit(facetName, hmClientConstraintCountLimits, maxDisplay, nDefaultFacetLimit);
					int nConstraintCountLimit = Integer.valueOf(strConstraintCountLimit).intValue();
					// Solr is asked for one more than the resolved limit: a limit of 10 requests
					// 11 from Solr, while 10 is recorded through SearchQueryHelper. Zero and
					// negative values, such as Solr's -1 for no limit, pass through unchanged.
					if (nConstraintCountLimit > 0) {
						nConstraintCountLimit++;
					}
					iSolrQuery.set("f." + facetName
							+ ".facet.limit", nConstraintCountLimit);
					SearchQueryHelper.addFacetConstraintLimit(facetName, strConstraintCountLimit);

					// A zeroDisplay of "1" lets zero-count constraints come back; otherwise the
					// profile minimum applies, and with no profile minimum nothing is set for this
					// field.
					if (zeroDisplay != null && !zeroDisplay.equals("null") && zeroDisplay.equals("1")){
						iSolrQuery.set("f." + facetName
								+ ".facet.mincount" ,"0" );
					}else if (nDefaultFacetMinCount != null) {
						iSolrQuery.set("f." + facetName
								+ ".facet.mincount" ,nDefaultFacetMinCount.intValue() );
					}
                	setFacetSortSequence(facetName, displaySeq, strDefaultFacetSort);
                }
			}

			// facet.method is only set on this path; the other branch never sets it.
			String strFacetMethod = searchRegistry.getFacetMethod(profile);
			if (strFacetMethod != null) {
				// Set Solr's facet.method request parameter
				iSolrQuery.set("facet.method", strFacetMethod);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME,
							"Setting the facet.method to '" + strFacetMethod + "'");
				}
			}
			// Transform the multi-select facets, just get from the user's query.
			for (Iterator<String> itFieldQuery = hmFieldFacetQueries.values().iterator();itFieldQuery.hasNext(); ) {
				// Each grouped multi-select filter is closed with ")" and added back, e.g.
				// {!tag=brand}brand:(A B), replacing the separate filters removed in the loop.
				String filterQuery = (String)itFieldQuery.next();
				// add back control parameter with transformed values.
				addControlParameterValue("_wcf.search.internal.filterquery", filterQuery+")");
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "SelectionCriteria after multi-select facet fixing: " + iSelectionCriteria.toString());
			}

		}else {
			// Without facet property tuples, the profile defaults are sent as global parameters
			// that apply to all facets, instead of per-field ones.
			if (strDefaultFacetSort != null) {
			iSolrQuery.setFacetSort(strDefaultFacetSort);
			}
			if (nDefaultFacetMinCount != null) {
				iSolrQuery.setFacetMinCount(nDefaultFacetMinCount);
			}
			if (nDefaultFacetLimit != null) {
				iSolrQuery.setFacetLimit(nDefaultFacetLimit);
			}

			String reqParam = getControlParameterValue("_wcf.search.facet.field");

            if (reqParam != null && reqParam.length()>0) {
            	// Entries are split on the literal <FCT@SP>, and blank entries are skipped.
            	String[] values = reqParam.split("<FCT@SP>");
    			for (String value : values) {
                	if(value.trim().length()>0) {
	                	// An entry with a colon becomes one facet query per semicolon-separated
	                	// value: price:[0 TO 10];[10 TO 20] adds price:([0 TO 10]) and price:([10
	                	// TO 20]). An entry without a colon is added as a facet field name.
	                	if(value.contains(":")) {
	                		String strFacetName = value.substring(0,value.indexOf(":"));
	                		String strFacetValue = value.substring(value.indexOf(":")+1,value.length());
	                		String[] facetQueries = strFacetValue.split(";");
	                		for(String strFacetQuery : facetQueries){
	                			iSolrQuery.addFacetQuery(strFacetName + ":"
	    								+ "(" + strFacetQuery + ")");
	                			if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	    									CLASSNAME, METHODNAME,
	    									"Facet query: " + strFacetName + ":"
	    									+ "(" + strFacetQuery + ")");
	    						}
	                		}
	                	}else{
	                		iSolrQuery.addFacetField(value);
	                	}
                	}
                }
            }

			String reqParam1 = getControlParameterValue("_wcf.search.facetquery.field");

            if (reqParam1 != null && reqParam1.length()>0) {
            	// Split on single spaces, so each space-free token is added verbatim as a facet
            	// query; a query that contains a space is broken into several.
            	String[] values = reqParam1.split(" ");

                for (String value : values) {
                	if(value.trim().length()>0) {
                		iSolrQuery.addFacetQuery(value);
                	}
                }
            }
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	/**
	 * Determines if the specified string is a facet query.  Facet queries are recognized by
	 * ":" characters.
	 * @param astrFacet The facet.
	 * @return <code>true</code> if the parameter is determined to be a facet query; <code>false</code> otherwise.
	 */
	private boolean isFacetQuery(String astrFacet) {
		// Null gives false, and a colon anywhere in the string counts.
		return (   astrFacet != null
				&& astrFacet.contains(":")
		);
	}
	/**
	 * Extract the Solr Facet Field name from Solr Facet Query.
	 * "field:(foo;bar;---)" will be translated to "field" as the return value.
	 * @param astrFacetQuery The Facet Query
	 * @return The Solr Facet Field name
	 */
	private String extractFacetFieldNameFromFacetQuery(String astrFacetQuery) {
		// Example: color:red;blue returns color.
		return astrFacetQuery.trim().substring(0, astrFacetQuery.indexOf(":"));
	}
	/**
	 * Extract the facet query values which follow the colon and are separated by semi-colons.
	 * @param astrFacetQuery - The Solr Facet Query
	 * @return - The facet query values
	 */
	private String[] extractFacetQueryValues(String astrFacetQuery) {
		String[] strarrFacetQueryValues = (String[])null;
		// A string without a colon gives an empty array rather than null, so the caller's loop
		// adds nothing.
		if( isFacetQuery(astrFacetQuery)) {
			String strFacetValue = astrFacetQuery.substring(astrFacetQuery.indexOf(":")+1,
					                                        astrFacetQuery.length());
			// split drops trailing empty strings, so color:red; yields only red, while
			// color:red;;blue keeps an empty middle value.
			strarrFacetQueryValues = strFacetValue.split(";");
		} else {
			strarrFacetQueryValues = new String[0];
		}
		return strarrFacetQueryValues;
	}
	/**
	 * Process Solr facet query input data values.
	 * <p>If the specified input string is a facet query then the following occurs:<p>
	 * 1.   The facet (Solr) field name is extracted from the facet query.<br>
	 * 2.   The facet query values are extracted from the facet query.<br>
	 * 3.   The facet query is added to the Solr data request.<br>
	 * <p>If the input string is not a facet query then the facet field name is returned (i.e. the same input string value).
	 * @param astrFacetQueryOrFacetField - Either (a) a facet query or (b) a facet field name.
	 * @return The facet field name.
	 */
	private String processFacetQuery(String astrFacetQueryOrFacetField) {
		final String METHODNAME = "processFacetQuery(String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrFacetQueryOrFacetField);
		}
		String strFacetFieldName = astrFacetQueryOrFacetField;
		// Example: color:red;blue adds the facet queries color:(red) and color:(blue) and returns
		// color, which invoke then also adds as a facet field; a plain field name is returned
		// unchanged.
		if ( isFacetQuery(astrFacetQueryOrFacetField)) {
			strFacetFieldName = extractFacetFieldNameFromFacetQuery(astrFacetQueryOrFacetField);
			String[] strarrFacetQueryValues = extractFacetQueryValues(astrFacetQueryOrFacetField);
			for (String strFacetQuery : strarrFacetQueryValues) {
				iSolrQuery.addFacetQuery(strFacetFieldName + ":"
						+ "(" + strFacetQuery + ")");
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"Facet query: " + strFacetFieldName + ":"
							+ "(" + strFacetQuery + ")");
				}
			}
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strFacetFieldName);
        }
		return strFacetFieldName;
	}
	/**
	 * Set the facet sort sequence for the specified facet.
	 * Here, the facet sort sequence refers to the sequence that facet constraints will be returned
	 * in a response from Solr.
	 * <p>The Solr sort fields are defined as follows:</p>
	 * <ul>
	 * <li><code>count</code> = sort the constraints by count (highest count first)</li>
	 * <li><code>index</code> = sort the constraints by index order (lexicographically by facet value)</li>
	 * </ul>
	 * <p>You can set the facet sort using either the astrDisplaySequence argument or the astrDefaultDisplaySequence
	 * argument. The former is the display contract sequence. That argument can have the following values:</p>
	 * <ul>
	 * <li><code>0</code> - use count sorting</li>
	 * <li><code>1</code> - use index order sorting</li>
	 * </ul>
	 * @param astrFacetName - The Solr facet name.
	 * @param astrDisplaySequence - The facet display sequence defined by the storefront data contract.
	 * @param astrDefaultDisplaySequence - The Solr sort field.  Can be either <code>count</code> or <code>index</code>.
	 */
	private void setFacetSortSequence(String astrFacetName, String astrDisplaySequence, String astrDefaultDisplaySequence) {
		final String METHODNAME = "setFacetSortSequence(String, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrFacetName, astrDisplaySequence, astrDefaultDisplaySequence });
		}
		String strSolrFacetSortSequence = astrDefaultDisplaySequence;
		// Null and any value other than "0" or "1" fall back to the profile default; for example,
		// "2" keeps the default sort.
		if ( astrDisplaySequence != null ) {
			if ( astrDisplaySequence.equals("0") ) {
				strSolrFacetSortSequence = "count";
			} else if ( astrDisplaySequence.equals("1") ) {
				strSolrFacetSortSequence = "index";
			}
		}
		// With neither a recognized sequence nor a default, no per-field sort is sent, and Solr's
		// own default ordering applies.
		if ( strSolrFacetSortSequence != null ) {
			iSolrQuery.set("f." + astrFacetName
					+ ".facet.sort", strSolrFacetSortSequence);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME,	"Setting the sort order for the facet '" + astrFacetName + "' to "
						+ strSolrFacetSortSequence);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * Sets the facet limit for the given facet field.
	 * The value of astrMaxDisplay is used when it is set; otherwise anDefaultFacetLimit is used, if any.
	 * @param astrFacetName - The Solr name of the field
	 * @param astrMaxDisplay - The maximum number of constraints to return in a facet response for this field
	 * @param anDefaultFacetLimit - The default limit value
	 */
	private void setFacetLimit(String astrFacetName, String astrMaxDisplay, Integer anDefaultFacetLimit) {

		// The literal string "null" counts as unset, just like null and the empty string.
		if (astrMaxDisplay != null && astrMaxDisplay.length() >0 && !astrMaxDisplay.equals("null")) {
			iSolrQuery.set("f." + astrFacetName
					+ ".facet.limit", astrMaxDisplay);
		} else if (anDefaultFacetLimit != null) {
			iSolrQuery.set("f." + astrFacetName
					+ ".facet.limit", anDefaultFacetLimit.intValue());
		}
	}
	/**
	 * Generates a map of client-specified constraint count limits for one or more facet fields.
	 * The map key is the Solr facet field name and the corresponding value is the value for the constraint count limit.
	 * @return - A map of constraint count limits for one or more facet fields name.
	 */
	private HashMap<String, String> getClientConstraintCountLimitsForFacetFields() {
		final String METHODNAME = "getClientConstraintCountLimitsForFacetFields()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		List<String> lFacetFieldLimits = getControlParameterValues("_wcf.search.facet.field.limit");
		// The map holds one limit per field name; when a field appears twice, the later entry
		// wins.
		HashMap<String, String> hmFieldLimits = new HashMap<String, String>(lFacetFieldLimits.size());
		Iterator<String> itrFacetFieldLimits = lFacetFieldLimits.iterator();
		while (itrFacetFieldLimits.hasNext()) {
			String strFacetFieldLimit = (String)itrFacetFieldLimits.next();
			// Only entries that split into exactly two parts are kept: brand:5 maps brand to 5,
			// while brand, brand: and a:b:c are dropped. The limit text is not checked here.
			String[] strarrFieldLimit = strFacetFieldLimit.split(":");
			if (2 == strarrFieldLimit.length) {
				hmFieldLimits.put(strarrFieldLimit[0], strarrFieldLimit[1]);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, hmFieldLimits);
		}
		return hmFieldLimits;
	}
	/**
	 * Finds the constraint count limit for the specified facet field.
	 * The priority is determined in the following order:
	 * <ul><li>1. In the facet field name / limit value map.</li>
	 * 	   <li>2. The value of astrMaxDisplay.</li>
	 *     <li>3. anDefaultFacetLimit </li>
	 * </ul>
	 * @param astrFacetName - The name of the Solr facet field.
	 * @param ahmClientConstraintCountLimits - Map of client-assigned constraint count limits for facet fields.
	 * @param astrMaxDisplay - The value of maxDisplay in the contract data tuple for the specified facet.
	 * @param anDefaultFacetLimit - The value of the default facet limit.
	 * @return The constraints count limit for the specified facet.
	 */
	private String resolveConstraintCountLimit(String astrFacetName,
			                                   HashMap<String, String> ahmClientConstraintCountLimits,
			                                   String astrMaxDisplay,
			                                   Integer anDefaultFacetLimit){
		final String METHODNAME = "resolveConstraintCountLimit()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] oarrInputData = {astrFacetName, ahmClientConstraintCountLimits, astrMaxDisplay, anDefaultFacetLimit};
			LOGGER.entering(CLASSNAME, METHODNAME, oarrInputData);
		}
		// Example: with no client entry, maxDisplay 8 and default 20, the result is 8; with
		// maxDisplay "null" it is 20; and with no default either, it is the string null.
		String strConstraintCountLimit = ahmClientConstraintCountLimits.get(astrFacetName);
		if (null == strConstraintCountLimit) {
			if (astrMaxDisplay != null && astrMaxDisplay.length() >0 && !astrMaxDisplay.equals("null")) {
				strConstraintCountLimit = astrMaxDisplay;
			}else {
				strConstraintCountLimit = String.valueOf(anDefaultFacetLimit);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strConstraintCountLimit);
		}
		return strConstraintCountLimit;

	}

}
