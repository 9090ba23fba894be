/*
 * Turns the request's facet selections and the configured facet definitions into control
 * parameters for the Solr query. invoke runs the base provider first. fetchFacetProperties then
 * loads the category or keyword facet configuration and drops excluded facets.
 * processFacetSelections decodes each selected facet into a filter query and a meta entry and
 * collects the selected field names, which lookupFacetProperties uses to narrow the configuration
 * when skip-facets is on. The remaining facets are sorted by attrsequence, and each becomes one
 * "<FS@SP>"-separated value of _wcf.search.facet.properties.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.FacetHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Search expression provider that adds the configured facet properties
 * and the selected facets of the request as control parameters.
 */
public class SolrRESTSearchByFacetExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	

	/**
	 * Name of the class.
	 */
	private static final String CLASSNAME = SolrRESTSearchByFacetExpressionProvider.class.getName();

	/**
	 * The trace logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrRESTSearchByFacetExpressionProvider.class);
	
	/**
	 * Component id given to the constructor; it selects the SolrSearchConfigurationRegistry
	 * instance used for the exclude-facet lookup in fetchFacetProperties.
	 */
	private String iComponentId = null;
	
	
	/**
	 * Private implementation of the comparable interface 
	 * for comparing the sequence of one facet against another.
	 */
	private class Facet implements Comparable<Facet> {

		private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
		
		/**
		 * Property map of one facet from the facet configuration. It is held by reference and read
		 * both by compareTo and by invoke when the record is serialized.
		 */
		private Map<String, String> iProperties = null;
		
		/**
		 * Fixed results for the null cases of compareTo. When both sequences are present,
		 * Float.compareTo is returned as is, so callers should rely only on the sign.
		 */
		static final int EQUALS = 0;
		static final int GREATER = +1;
		static final int LESSTHAN = -1;
		
		public Facet(Map<String, String> facetProperties) {
			iProperties = facetProperties;
		}
		
		public Map<String, String> getProperties() {
			return iProperties;
		}

		/**
		 * The comparator to compare one facet against another on the basis of their
		 * sequence values.
		 */
		@Override
		public int compareTo(Facet anotherFacet) {
			// Orders by attrsequence. A facet without a sequence sorts before one that has it. Two
			// present values are compared as floats, so "2" precedes "10" (2.0 < 10.0), unlike
			// string order. Non-numeric text makes Float.valueOf throw NumberFormatException,
			// which invoke wraps in a RuntimeException.
			String facetSequence = getProperties().get("attrsequence");
			String anotherFacetSequence = anotherFacet.getProperties().get("attrsequence");
			
			// Covers the case where both values are null or are the same instance, so each null
			// branch below sees only one missing value.
			if ( facetSequence == anotherFacetSequence ) {
				return Facet.EQUALS;
			} else if ( facetSequence == null ) {
				return Facet.LESSTHAN;
			} else if ( anotherFacetSequence == null ) {
				return Facet.GREATER;
			} else {
				Float fFacetSequence = Float.valueOf(facetSequence);
				Float fAnotherFacetSequence = Float.valueOf(anotherFacetSequence);
				return fFacetSequence.compareTo(fAnotherFacetSequence);
			}
		}
		
	};
	
	/**
	 * Extended configuration property name for reading the parent category facet limit for the keyword search.
	 */
	private static final String PROPERTY_NAME_CATEGORY_FACET_LIMIT_FOR_KEYWORD_SEARCH = "categoryFacetLimitForKeywordSearch";

	/**
	 * Control parameter to specify whether only the selected facets should be
	 * included in the response.
	 */
	private static final String CTRL_PARAM_SKIP_FACETS = "_wcf.search.skipfacets";
	
	/**
	 * Initial capacity of the set of selected facet names.
	 */
	private static final int MAX_NUM_OF_SELECTED_FACETS = 20;
	
	/**
	 * Constructor
	 */
	public SolrRESTSearchByFacetExpressionProvider(String componentId) {
		super();
		
		// Kept for the registry lookup in fetchFacetProperties.
		iComponentId = componentId;
	}

	
	/**
	 * Adds the facet selections of the request and the properties of the
	 * configured facets, sorted by their sequence, as control parameters.
	 * 
	 * @param selectionCriteria The source selection criteria.
	 * @throws RuntimeException If the facet properties cannot be processed.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria});
		}

		// The base provider's processing runs before any control parameter is read here.
		super.invoke(selectionCriteria);

		try {
			// A non-empty term is what marks the category facet below as being used for keyword
			// search.
			String strTerm = getControlParameterValue("_wcf.search.term");
			
			/*
			 * Fetch the facet configuration and process the facet selections.
			 */
			Map<String, Map<String, String>> facetProperties = fetchFacetProperties();
			
			// Runs on every request, before the skip check, because it also adds the filter-query
			// and meta parameters for the selections, not only the returned name set.
			HashSet<String> hsSelectedFacets = processFacetSelections();
			
			/*
			 * Check if the search response should skip the facet details.
			 */
			if ( skipFacets() ) {
				/*
				 * Only the facets being exercised for search are included
				 * and NOT the full catalog of facets.
				 */
				facetProperties = lookupFacetProperties(facetProperties, hsSelectedFacets);
			}
			
			// If no facets remain, for example when skip-facets is on and nothing is selected, no
			// facet properties parameter is written at all.
			if ( facetProperties.size() > 0 ) {
				// The property maps are copied into an array so they can be sorted, since HashMap
				// iteration order carries no meaning.
				Facet[] facets = new Facet[facetProperties.size()];
				int i=0;
				
				for ( Iterator<String> iterator = facetProperties.keySet().iterator(); iterator.hasNext(); ) {
					String facetName = iterator.next();
					Map<String, String> properties = facetProperties.get(facetName);
					facets[i++] = new Facet(properties);
				}
				
				// Arrays.sort uses Facet.compareTo, so facets without attrsequence come first. The
				// sort is stable for objects, so equal sequences keep their map order.
				Arrays.sort(facets);
				
				for ( int n=0; n < facets.length; n++ ) {
					String facetName = null;
					StringBuilder builder = new StringBuilder();
					
					// Record fields are positional: facet_id, displayable, sortorder,
					// keyword_search, zero_display, max_display, field name, attrsequence,
					// selection, joined by "<FS@SP>". A missing property is appended as the text
					// "null", so later positions do not shift.
					builder.append(facets[n].getProperties().get("facet_id"));
					builder.append("<FS@SP>");
					builder.append(facets[n].getProperties().get("displayable"));
					builder.append("<FS@SP>");
					builder.append(facets[n].getProperties().get("sortorder"));
					builder.append("<FS@SP>");
					builder.append(facets[n].getProperties().get("keyword_search"));
					builder.append("<FS@SP>");
					builder.append(facets[n].getProperties().get("zero_display"));
					builder.append("<FS@SP>");
					builder.append(facets[n].getProperties().get("max_display"));
					builder.append("<FS@SP>");
					/*
					 * Check if the category facet is used for keyword search.
					 */
					facetName = facets[n].getProperties().get("propertyvalue");
					
					 // Only applies to keyword searches on the category field. With leaf-only
					 // display the field becomes parentCatgroup_id_facet. A configured limit, for
					 // example 10, adds "parentCatgroup_id_facet:10" to the field limits. With an
					 // empty term, both the name and the limits are left alone.
					 if ( facetName.equals("parentCatgroup_id_search") && 
							 (strTerm != null) && (strTerm.equals("") == false) ) {
							if ( FacetHelper.displayLeafCategoriesOnly() ) {
								facetName = "parentCatgroup_id_facet";
							}	
					
							// The registry is fetched here without a component id, unlike in
							// fetchFacetProperties.
							String categoryFacetLimitForKeywordSearch = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(PROPERTY_NAME_CATEGORY_FACET_LIMIT_FOR_KEYWORD_SEARCH);
							if ( categoryFacetLimitForKeywordSearch != null ) {
								addControlParameterValue("_wcf.search.facet.field.limit", new StringBuilder(facetName).append(":").append(categoryFacetLimitForKeywordSearch).toString());
							}
					}
					// The record carries the substituted field name when a substitution was made
					// above.
					builder.append(facetName);
					builder.append("<FS@SP>");
						
					builder.append(facets[n].getProperties().get("attrsequence"));
					builder.append("<FS@SP>");
					builder.append(facets[n].getProperties().get("selection"));
										
					if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Including facet with properties: ").append(builder.toString()).toString());
					}
					
					// The first record uses set, which replaces any earlier value of the
					// parameter. Later records are appended, so it ends with one value per facet
					// in sorted order.
					if ( n > 0) {
						addControlParameterValue( "_wcf.search.facet.properties", builder.toString());
					} else {
						setControlParameterValue( "_wcf.search.facet.properties", builder.toString());
					}
				}
			}
		} catch (Exception e) {
			// Any failure, such as a configuration lookup or number parsing, is rethrown wrapped.
			// In that case the exit trace is not written.
			throw new RuntimeException(e);
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Invokes the facet helper method for retrieving a map of facet properties
	 * for current request.
	 * 
	 * @return The inverse map of facet details for each referenced facet.
	 * @throws Exception Re-throws the exception if caught any.
	 */
	private Map<String, Map<String, String>> fetchFacetProperties() throws Exception {
		final String METHODNAME = "fetchFacetProperties()";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Keyed by facet name; these keys are matched against exclude prefixes here and against
		// the selected field names in lookupFacetProperties. Each value is that facet's property
		// map.
		Map<String, Map<String, String>> facetProperties = new HashMap<String, Map<String,String>>();
		
		/*
		 * Values for the parameters required for facet configuration query.
		 */
		String strCategory = getControlParameterValue("_wcf.search.category");
		String strSearchProfile = getControlParameterValue("_wcf.search.profile");
		String strTerm = getControlParameterValue("_wcf.search.term");
		
		// Integer.valueOf below throws NumberFormatException on a missing or non-numeric store id,
		// and invoke wraps that exception.
		String strCurrencyCode = getFinalControlParameterValue("_wcf.search.currency");
		String strCatalogId = getFinalControlParameterValue("_wcf.search.catalog");
		String languageId = getFinalControlParameterValue("_wcf.search.language");
		String storeId = getFinalControlParameterValue("_wcf.search.store.online");

		FacetHelper helper = new FacetHelper();
		/*
		 * Use the category facet configuration when browsing a category without a search term.
		 */
		if ( strCategory != null && strCategory.length() > 0 &&	((strTerm == null) || strTerm.equals("")) ) {
			// A non-empty category with a missing or empty term selects the category
			// configuration. Any term, or no category, selects the keyword-search configuration,
			// which still receives the category even when it is null.
			facetProperties.putAll( FacetHelper.getFacetConfigurationForCategory(
					strCategory, languageId, "CatalogEntry", strSearchProfile, true, Integer.valueOf(storeId),
					strCurrencyCode, strCatalogId));
		} else {
			facetProperties.putAll( FacetHelper.getFacetConfigurationForKeywordSearch(
					"CatalogEntry", languageId, Integer.valueOf(storeId), strSearchProfile, strCurrencyCode, 
					strCategory) );
		}
		
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
		
		/*
		 * Exclude the facets configured for the given profile.		 
		 */
		String[] excludeFacetNames = searchRegistry.getExcludeFacets(strSearchProfile, strCategory);
		// Exclusion matches by prefix, so "price_" removes "price_USD" and every other key that
		// starts with it. The keys are copied to an array first so that removing entries does not
		// break iteration. After a removal, continue loop1 skips the remaining prefixes for that
		// key.
		if ( (excludeFacetNames != null) && (excludeFacetNames.length > 0) ) {
			Object[] facetPropertyNames = facetProperties.keySet().toArray();
			loop1: for ( int i=0; i < facetPropertyNames.length; i++ ) {
				String facetPropertyName = (String) facetPropertyNames[i];
				
				for ( int j=0; j < excludeFacetNames.length; j++ ) {
					if ( facetPropertyName.startsWith(excludeFacetNames[j]) ) {
						facetProperties.remove(facetPropertyName);
						continue loop1;
					}
				}
			}
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME, facetProperties);
		}
		return facetProperties;
	}

	
	/**
	 * Process the search expression fragments for facet values.
	 * 
	 * @return A hash set of facet names already used in the search criteria.
	 */
	private HashSet<String> processFacetSelections() {
		final String METHODNAME = "processFacetSelections()";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// This is only an initial capacity; more selections simply grow the set.
		HashSet<String> hsFacetableAttributeNames = new HashSet<String>(MAX_NUM_OF_SELECTED_FACETS);
		
		/*
		 * Process the search expression fragments for facet values.
		 */
		List<String> encodedFacets = getControlParameterValues("_wcf.search.facet");
		
		if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Search facet list size: ").append(encodedFacets != null ? encodedFacets.size() : 0).toString());
		}
		
		if ( encodedFacets != null && encodedFacets.size() > 0 ) {
			for ( String encodedFacet : encodedFacets ) {
				String decodedFacet = null;
				
				try {
					if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Search facet (encoded): ").append(encodedFacet).toString());
					}
					// The field name is the text before the first colon, so "brand:Acme" gives
					// "brand", and a value without a colon is kept whole.
					decodedFacet = URLDecoder.decode(encodedFacet, "UTF-8");
					String strFieldName = decodedFacet.split(":")[0];
					// A name is recorded only after a successful decode. On failure the raw value
					// still becomes a filter query below, but its field is missing from the
					// returned set, so skip-facets leaves that facet out.
					hsFacetableAttributeNames.add(strFieldName);
				} catch (UnsupportedEncodingException e) {
					/*
					 * No charset known that can decode the facet value.
					 * Let it be as is.
					 */
					decodedFacet = encodedFacet;
				} catch ( IllegalArgumentException e ) {
					/*
					 * Value cannot be decoded.
					 * Let it be as is.
					 */
					decodedFacet = encodedFacet;
				}
				if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Search facet (decoded): ").append(decodedFacet).toString());
				}
				
				// Empty values add nothing. Every non-empty selection goes to both the filter
				// query and the meta parameter.
				if ( decodedFacet != null && decodedFacet.length() > 0 ) {
					/*
					 * Include the facet value as a filter query.
					 */
					addControlParameterValue("_wcf.search.internal.filterquery", decodedFacet);
					
					/*
					 * Include the facet value in the meta data.
					 */
					addControlParameterValue("_wcf.search.internal.meta", decodedFacet);
				}
			}
		}
		
		// Exclusions remove entries from the meta parameter only. The filter queries added above
		// stay in place, so the selection still restricts results.
		String excludeFacet = getControlParameterValue("_wcf.search.exclude.facet");
		String decodedExcludeFacet = "";
		
		if ( excludeFacet != null && excludeFacet.length() > 0 ) {

			try {
				decodedExcludeFacet = URLDecoder.decode(excludeFacet, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				/*
				 * No charset known that can decode the facet value.
				 * Let it be as is.
				 */
				decodedExcludeFacet = excludeFacet;
			} catch ( IllegalArgumentException e ) {
				/*
				 * Value cannot be decoded.
				 * Let it be as is.
				 */
				decodedExcludeFacet = excludeFacet;
			}
			
			if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Exclude facet (encoded): ").append(excludeFacet).toString());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Exclude facet (decoded): ").append(decodedExcludeFacet).toString());
			}
			
			/*
			 * Splitting by the facet separator.
			 */
			String[] facets = decodedExcludeFacet.split("<FCT@SP>");	
		
			for ( String facet : facets ) {
				removeControlParameterValue("_wcf.search.internal.meta", facet);
			}
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME, hsFacetableAttributeNames);
		}
		return hsFacetableAttributeNames;
	}

	
	/**
	 * For selected facets found in the given request, lookup the facet
	 * property names and values.
	 *  
	 * @param amapFacetProperties The map of all facet properties available.
	 * @param ahsFacetNames The selected facet names found in the request.
	 * 
	 * @return the map of all the facet properties used in the request.
	 */
	private Map<String, Map<String, String>> lookupFacetProperties(
			Map<String, Map<String, String>> amapFacetProperties,
			HashSet<String> ahsFacetNames) {
		final String METHODNAME = "lookupFacetProperties(Map<String, Map<String, String>>, HashSet<String>)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {amapFacetProperties, ahsFacetNames});
		}
		
		// Sized to the full map because the result can never be larger than it.
		Map<String, Map<String, String>> mapPropertiesOfSelectedFacets = new HashMap<String, Map<String,String>>(amapFacetProperties.size());
		
		// Only keys exactly equal to a selected field name are kept. The new map shares the same
		// inner property maps, and selected names with no configuration are ignored.
		for ( Iterator<String> iterator = amapFacetProperties.keySet().iterator(); iterator.hasNext(); ) {
			String facetName = iterator.next(); 
			if ( ahsFacetNames.contains(facetName) ) {
				Map<String, String> mapProperties = amapFacetProperties.get(facetName);
				mapPropertiesOfSelectedFacets.put(facetName, mapProperties);
			}
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME, mapPropertiesOfSelectedFacets);
		}
		return mapPropertiesOfSelectedFacets;
	}

	
	/**
	 * Returns the boolean value of the SKIP_FACETS control parameter.
	 * 
	 * @return true if the control parameter is set to "true", otherwise false.
	 */
	private boolean skipFacets() {
		final String METHODNAME = "skipFacets()";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		boolean bSkipFacets = false;
		
		String strSkipFacets = getControlParameterValue(CTRL_PARAM_SKIP_FACETS);
		// Surrounding whitespace is ignored, but the match is case-sensitive, so "True" or a
		// missing parameter gives false.
		if ( (strSkipFacets != null) && strSkipFacets.trim().equals("true") ) {
			bSkipFacets = true;
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bSkipFacets);
		}
		return bSkipFacets;
	}
}
