/*
 * Turns the Solr spell-check response into a list of suggested search terms and stores it under
 * "spellcheck" in the response's "metaData" map. Collations come first: each one is rewritten into
 * a full corrected copy of the user's term, ordered by hit count from highest to lowest. Unless
 * the extended property says collations only, per-word alternatives follow, skipping any already
 * in the list. Both phases share one counter that is capped by the profile's spell-check limit.
 * The superclass invoke must run first, because it supplies the query response and the search
 * response object read afterwards.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.solr.client.solrj.response.SpellCheckResponse;

public class SolrRESTSearchSpellCheckSuggestionQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = SolrRESTSearchSpellCheckSuggestionQueryPostprocessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchSpellCheckSuggestionQueryPostprocessor.class);

	private String iComponentId = null; 
	
	/**
	 * Extended configuration key; when its value is "true", per-word alternatives are left out and
	 * only collations are returned.
	 */
	private static final String PROPERTY_NAME_SPELL_COLLATED_RESULTS_ONLY = "SpellCheckCollatedResultsOnly";

	
	public SolrRESTSearchSpellCheckSuggestionQueryPostprocessor(String componentId) {
		iComponentId = componentId;
	}
	
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] { selectionCriteria, queryResponseObjects });
		}
		// Runs first so that iQueryResponse and iSearchResponseObject, used below, are available.
		super.invoke(selectionCriteria, queryResponseObjects);
		final SearchCriteria searchCriteria = new SearchCriteria(selectionCriteria);
		final SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(searchCriteria.getComponentId());
		SpellCheckResponse spellChecks = iQueryResponse.getSpellCheckResponse();
		if (spellChecks != null && spellChecks.getSuggestions() != null && !spellChecks.getSuggestions().isEmpty()) {
			final String profile = searchCriteria.getControlParameterValue("_wcf.search.profile");
			String term = searchCriteria.getControlParameterValue("_wcf.search.term");
			final String spellCheckLimit = searchRegistry.getSpellCheckLimit(profile);
			// 99 is the default when the profile sets no limit; a non-numeric configured value
			// makes Integer.valueOf throw NumberFormatException.
			int limit = 99;
			// Counts suggestions added across both the collation and alternative phases.
			int j = 0;
			if (spellCheckLimit != null) {
				limit = Integer.valueOf(spellCheckLimit);
			}
			List<String> spellCheckAndSuggestions = new LinkedList<String>();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spellcheck limit: " + limit);
			}
			List<SpellCheckResponse.Collation> collatedResults = spellChecks.getCollatedResults();
			if (collatedResults != null && collatedResults.size() > 0 && term != null && term.length() > 0) {
				// Keyed by hit count, so when two collations have the same number of hits only the
				// last one put survives.
				Map<Long,SpellCheckResponse.Collation> sortedCollations = new TreeMap<Long,SpellCheckResponse.Collation>();
				for (SpellCheckResponse.Collation collation : collatedResults) {
					sortedCollations.put(collation.getNumberOfHits(), collation);
				}
				// Hit counts are walked in descending order.
				SortedSet<Long> searchHits = new TreeSet<Long>(sortedCollations.keySet()).descendingSet();
				for (Long searchHit : searchHits) {
					String collatedTerm = term;
					SpellCheckResponse.Collation collation = sortedCollations.get(searchHit);
					List<SpellCheckResponse.Correction> corrections = collation.getMisspellingsAndCorrections();
					for (SpellCheckResponse.Correction correction : corrections) {
						// Quoting makes regex metacharacters in the original word match literally,
						// and makes "$" and "\" in the correction insert literally.
						String strOriginal = Pattern.quote(correction.getOriginal());
						String strCorrection = Matcher.quoteReplacement(correction.getCorrection());
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Correction: [original:"+correction.getOriginal()+"] [correction:"+strCorrection+"] [hits:"+searchHit+"]");
						}
						// The whole term is lowercased before each replacement, and only the first
						// match is replaced. For example, "Blu Shirt" with blu→blue becomes "blue
						// shirt".
						collatedTerm = collatedTerm.toLowerCase().replaceFirst(strOriginal, strCorrection);
					}
					// hits descend, so appending puts the collation with the most hits first
					spellCheckAndSuggestions.add(collatedTerm);
					// The check uses j before it is incremented, so the break comes only after an
					// add. With a limit of 2, three collations go in (j values 0, 1, 2) before the
					// loop stops.
					if (j++ >= limit) {
						break;
					}
				}
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Collations: " + spellCheckAndSuggestions);
			}
			// When the property is absent the value is false; when present, only a
			// case-insensitive "true" yields true.
			Boolean collatedResultsOnly = searchRegistry.getExtendedConfigurationPropertyValue(PROPERTY_NAME_SPELL_COLLATED_RESULTS_ONLY) != null ? Boolean.valueOf(searchRegistry.getExtendedConfigurationPropertyValue(PROPERTY_NAME_SPELL_COLLATED_RESULTS_ONLY)).booleanValue() : false;
			if (collatedResultsOnly != null && !collatedResultsOnly) {
				Map<String, SpellCheckResponse.Suggestion> suggestionMap = spellChecks.getSuggestionMap();
				Set<String> keywords = suggestionMap.keySet();
				// Alternatives are considered only if the collations left the counter below the
				// limit.
				if (j < limit) {
					for (String keyword : keywords) {
						SpellCheckResponse.Suggestion suggestion = suggestionMap.get(keyword);
						List<String> alternatives = suggestion.getAlternatives();
						if (alternatives != null && alternatives.size() > 0) {
							for (String alternative : alternatives) {
								// Duplicates, such as an alternative equal to a collated term, are
								// skipped and do not advance the counter.
								if (spellCheckAndSuggestions.contains(alternative)) {
									continue;
								}
								spellCheckAndSuggestions.add(alternative);
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Alternative suggestion for "+keyword+": "+ alternative);
								}
								// Same post-increment check as for collations, so adding stops one
								// entry past the point where j reaches the limit.
								if (j++ >= limit) {
									break;
								}
							}
							// Ends the outer keyword loop as well once the shared counter has
							// reached the limit.
							if (j >= limit) {
								break;
							}
						}
					}
				}
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Final suggestion: " + spellCheckAndSuggestions);
			}
			// The metaData map is created and attached only when needed; an empty suggestion list
			// leaves the response untouched.
			if (!spellCheckAndSuggestions.isEmpty()) {
				@SuppressWarnings("unchecked")
				Map<String,Object> metaData = (Map<String, Object>) iSearchResponseObject.getResponse().get("metaData");
				if (metaData == null) {
					metaData = new LinkedHashMap<String, Object>();
					iSearchResponseObject.getResponse().put("metaData",metaData);
				}
				metaData.put("spellcheck", spellCheckAndSuggestions);
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No suggestions found");
			}		
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
}
