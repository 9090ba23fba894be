/*
 * Resolves a search profile's inheritance by copying settings from its named parent in the core's
 * map of profiles, recursing up the chain while a parent still needs its own parent merged.
 * mergeMap only adds keys the child lacks, so the child's values win, and the parent's list-like
 * entries (fields, providers, processors, facets) are inserted ahead of the child's own. Each
 * sub-config is merged only when the child has one marked as inheriting; when the child has none,
 * the parent's object is assigned by reference, so both profiles share it. The needsFoundParent
 * flag on each profile records whether its chain reached a root.
 */
package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Convenience methods for managing Solr search configurations.
 */
public class SolrSearchConfigHelper {

	/**
	 * Copyright declarator.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	/**
	 * This class's logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfigHelper.class);
	
	/**
	 * This class's name, a call to its {@link Class#getName()} method.
	 */
	private static final String CLASSNAME = SolrSearchConfigHelper.class.getName();
	
	/**
	 * Merge a given profile config with its parent profile.
	 * 
	 * @param profileConfig The profile configuration to merge with its parent.
	 * @param mapSolrSearchProfileConfigByProfileName Map containing all the profiles for a core mapped by profile name.
	 * @return Whether this profile's parent profile was found or not.
	 */
	protected static boolean mergeWithParentProfile(SolrSearchProfileConfig profileConfig, Map<String, SolrSearchProfileConfig> mapSolrSearchProfileConfigByProfileName) {
		final String METHODNAME = "mergeWithParentProfile(SolrSearchProfileConfig, Map)";//$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String parentProfileName = profileConfig.getParentProfileName();
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "profile name: " + profileConfig.getProfileName() + ", parent profile name: " + parentProfileName);
		}
		
		boolean foundParentProfile = false;
		
		// A null or empty parent name means the profile inherits nothing, and the method reports
		// success (true) for it.
		if (parentProfileName != null && parentProfileName.length() > 0) {
			SolrSearchProfileConfig parentProfileConfig = mapSolrSearchProfileConfigByProfileName.get(parentProfileName);
			
			if (parentProfileConfig != null) {
				// A parent still flagged as needing its own parent is merged first, so the child
				// picks up values the parent inherited from further up the chain.
				if (parentProfileConfig.needsFoundParent()) {
					foundParentProfile = mergeWithParentProfile(parentProfileConfig, mapSolrSearchProfileConfigByProfileName);
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "parent profile: " + parentProfileName + " already processed.");
					}
					
					foundParentProfile = true;
				}
				
				// The child is flagged as resolved only when its whole chain up to a root was
				// found; the merge below runs in either case, using whatever the parent holds now.
				profileConfig.setNeedsFoundParent(!foundParentProfile);
				
				String indexName = parentProfileConfig.getIndexName();
				
				// The index name is always overwritten with the parent's, even when the child
				// already had one or the parent's is null.
				profileConfig.setIndexName(indexName);
				
				// mergeMap keeps the child's values for any shared keys. This is the same
				// precedence as used for the sub-configs below.
				mergeMap(profileConfig.getParameters(), parentProfileConfig.getParameters());
				
				SolrSearchProfileConfig.QueryConfig queryConfig = profileConfig.getQueryConfig();
				SolrSearchProfileConfig.QueryConfig parentQueryConfig = parentProfileConfig.getQueryConfig();

				// Inserting the parent's lists at the beginning keeps the parent's entries in
				// front of the child's in the resulting order.
				if (queryConfig != null && queryConfig.isInherits()) {
					mergeMap(queryConfig.getParameters(), parentQueryConfig.getParameters());
					
					queryConfig.insertQueryFieldsAtBeginning(parentQueryConfig.getQueryFields());
					queryConfig.insertQueryProvidersAtBeginning(parentQueryConfig.getQueryProviders());
					queryConfig.insertQueryPreprocessorsAtBeginning(parentQueryConfig.getQueryPreprocessors());
					queryConfig.insertQueryPostprocessorsAtBeginning(parentQueryConfig.getQueryPostprocessors());
				} else if (queryConfig == null && parentQueryConfig != null) {
					// The child gets the parent's QueryConfig object itself, so a later change
					// through either profile is seen by both.
					profileConfig.setQueryConfig(parentQueryConfig);
				}
				
				SolrSearchProfileConfig.SortConfig sortConfig = profileConfig.getSortConfig();
				SolrSearchProfileConfig.SortConfig parentSortConfig = parentProfileConfig.getSortConfig();
				if (sortConfig != null && sortConfig.isInherits()) {
					mergeMap(sortConfig.getParameters(), parentSortConfig.getParameters());
					
					sortConfig.insertSortFieldsAtBeginning(parentSortConfig.getSortFields());
				} else if (sortConfig == null && parentSortConfig != null) {
					profileConfig.setSortConfig(parentSortConfig);
				}
				
				SolrSearchProfileConfig.GroupConfig groupConfig = profileConfig.getGroupConfig();
				SolrSearchProfileConfig.GroupConfig parentGroupConfig = parentProfileConfig.getGroupConfig();
				if (groupConfig != null && groupConfig.isInherits()) {
					mergeMap(groupConfig.getParameters(), parentGroupConfig.getParameters());

					groupConfig.insertGroupFieldsAtBeginning(parentGroupConfig.getGroupFields());
				} else if (groupConfig == null && parentGroupConfig != null) {
					profileConfig.setGroupConfig(parentGroupConfig);
				}
				
				SolrSearchProfileConfig.ResultConfig resultConfig = profileConfig.getResultConfig();
				SolrSearchProfileConfig.ResultConfig parentResultConfig = parentProfileConfig.getResultConfig();
				if (resultConfig != null && resultConfig.isInherits()) {
					resultConfig.insertResultFieldsAtBeginning(parentResultConfig.getResultFields());
					resultConfig.insertResultFiltersAtBeginning(parentResultConfig.getResultFilters());
				} else if (resultConfig == null && parentResultConfig != null) {
					profileConfig.setResultConfig(parentResultConfig);
				}

				SolrSearchProfileConfig.HighlightConfig highlightConfig = profileConfig.getHighlightConfig();
				SolrSearchProfileConfig.HighlightConfig parentHighlightConfig = parentProfileConfig.getHighlightConfig();
				
				if (highlightConfig != null && highlightConfig.isInherits()) {
					// Highlight markers are copied from the parent only when the child left them
					// null, the same child-first precedence as the parameter maps.
					if (highlightConfig.getHighlightSimplePre() == null && parentHighlightConfig.getHighlightSimplePre() != null) {
						highlightConfig.setHighlightSimplePre(parentHighlightConfig.getHighlightSimplePre());
					}
					
					if (highlightConfig.getHighlightSimplePost() == null && parentHighlightConfig.getHighlightSimplePost() != null) {
						highlightConfig.setHighlightSimplePost(parentHighlightConfig.getHighlightSimplePost());
					}
					
					mergeMap(highlightConfig.getParameters(), parentHighlightConfig.getParameters());
					
					highlightConfig.insertHighlightFieldsAtBeginning(parentHighlightConfig.getHighlightFields());
				} else if (highlightConfig == null && parentHighlightConfig != null) {
					profileConfig.setHighlighConfig(parentHighlightConfig);
				}
				
				SolrSearchProfileConfig.FacetsConfig facetsConfig = profileConfig.getFacetsConfig();
				SolrSearchProfileConfig.FacetsConfig parentFacetsConfig = parentProfileConfig.getFacetsConfig();
				
				if (facetsConfig != null && facetsConfig.isInherits()) {
					mergeMap(facetsConfig.getParameters(), parentFacetsConfig.getParameters());
					// Converters are merged like parameters: a converter name already defined on
					// the child is kept.
					mergeMap(facetsConfig.getConverters(), parentFacetsConfig.getConverters());
					
					String[] facets = parentFacetsConfig.getCategory().getFacets();
					
					//We need to insert the facets in reverse so they're still in the right order as they're inserted at the beginning
					for(int i = facets.length - 1; i >= 0; i--) {
						// Example: parent facets [a, b], child facets [c]; the loop inserts b and
						// then a at the beginning, giving [a, b, c].
						String facetQuery = parentFacetsConfig.getCategory().getFacetQuery(facets[i]);
						String facetConverter = parentFacetsConfig.getCategory().getFacetConverter(facets[i]);
						
						// A facet with a non-empty query is carried over through its query, and
						// one with a non-empty converter through its converter; it may match both.
						if(facetQuery != null && facetQuery.length() > 0) {
							facetsConfig.getCategory().insertFacetQueryAtBeginning(facets[i], facetQuery);
						}
						
						if(facetConverter != null && facetConverter.length() > 0) {
							facetsConfig.getCategory().insertFacetConverterAtBeginning(facets[i], facetConverter);
						}
						
						// A facet with neither a query nor a converter is carried over as a plain
						// facet name.
						if(facetQuery == null && facetConverter == null) {
							facetsConfig.getCategory().insertFacetAtBeginning(facets[i]);
						}
						
					}
					
					// Exclusions from the parent are likewise placed ahead of the child's own.
					facetsConfig.getCategory().insertExcludeFacetsAtBeginning(parentFacetsConfig.getCategory().getExcludeFacets());
				} else if (facetsConfig == null && parentFacetsConfig != null) {
					profileConfig.setFacetsConfig(parentFacetsConfig);
				}
				
				SolrSearchProfileConfig.SpellCheckConfig spellCheckConfig = profileConfig.getSpellCheckConfig();
				SolrSearchProfileConfig.SpellCheckConfig parentSpellCheckConfig = parentProfileConfig.getSpellCheckConfig();
				
				if (spellCheckConfig != null && spellCheckConfig.isInherits()) {
					mergeMap(spellCheckConfig.getParameters(), parentSpellCheckConfig.getParameters());
				} else if (spellCheckConfig == null && parentSpellCheckConfig != null) {
					profileConfig.setSpellCheckConfig(parentSpellCheckConfig);
				}
				
				SolrSearchProfileConfig.MappingConfig mappingConfig = profileConfig.getMappingConfig();
				SolrSearchProfileConfig.MappingConfig parentMappingConfig = parentProfileConfig.getMappingConfig();
				if (mappingConfig != null && mappingConfig.isInherits()) {
					mergeMap(mappingConfig.getParameters(), parentMappingConfig.getParameters());
				} else if (mappingConfig == null && parentMappingConfig != null) {
					profileConfig.setMappingConfig(parentMappingConfig);
				}
						
			} else {
				// The parent name is set but not in the map, so foundParentProfile stays false and
				// the child is left unmerged.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "parent profile: " + parentProfileName + " was not found in the search configuration file.");
				}
			}			
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no parent profile specified");
			}
			
			// No parent to find counts as found, so callers treat a root profile as fully
			// resolved.
			foundParentProfile = true;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.toString(foundParentProfile));
		}
		
		return foundParentProfile;
	}

	/**
	 * Merge the specified map entries. Any entries in <code>map2</code> that aren't already in <code>map1</code> will be added to <code>map1</code>.
	 * 
	 * @param map1 The first map.
	 * @param map2 The second map.
	 * @return <code>map1</code> with all merged entries.
	 */
	protected static Map<String, String> mergeMap(Map<String, String> map1, Map<String, String> map2) {
		final String METHODNAME = "mergeMap(Map, Map)";//$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {map1, map2});
		}

		// With map2 null, map1 is returned unchanged, which may itself be null.
		if (map2 != null) {
			if (map1 != null) {
		    	// Example: map1 {rows=10}, map2 {rows=20, start=0} gives map1 {rows=10, start=0};
		    	// only the missing key start is added.
		    	Iterator<String> keys = map2.keySet().iterator();
		    	
		    	while (keys.hasNext()) {
		    		String key = keys.next();
		    		
		    		// containsKey is used instead of a null check, so a key the child holds with a
		    		// null value still blocks the parent's value.
		    		if (!map1.containsKey(key)) {
		    			map1.put(key, map2.get(key));
		    		}
		    	}
			} else {
				// With map1 null, map2 itself is returned, not a copy, so a caller that stores the
				// result shares the parent's map.
				map1 = map2;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, map1);
		}
		
		// The result is map1, which was changed in place when both maps were present.
		return map1;
	}
}
