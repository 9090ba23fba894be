package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Merges search profile configurations with the configurations of their parent profiles.
 */
public class SolrSearchConfigHelper
{
	private static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";

	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfigHelper.class);

	private static final String CLASSNAME = SolrSearchConfigHelper.class.getName();

	/**
	 * Merges the parent profile's configuration into this profile, resolving the parent's own
	 * parent first if needed. Returns true when the whole ancestor chain was resolved, or when no
	 * parent is named. Returns false when a named parent is missing from the map, and then the
	 * profile is left unchanged. A profile whose parent chain loops back to itself recurses until
	 * the stack overflows.
	 */
	protected static boolean mergeWithParentProfile(SolrSearchProfileConfig profileConfig, Map<String, SolrSearchProfileConfig> mapSolrSearchProfileConfigByProfileName)
	{
		final String METHODNAME = "mergeWithParentProfile(SolrSearchProfileConfig, Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String parentProfileName = profileConfig.getParentProfileName();

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "profile name: " + profileConfig.getProfileName() + ", parent profile name: " + parentProfileName);
		}

		boolean foundParentProfile = false;

		// A null or empty parent name counts as a resolved chain.
		if (parentProfileName != null && parentProfileName.length() > 0)
		{
			SolrSearchProfileConfig parentProfileConfig = mapSolrSearchProfileConfigByProfileName.get(parentProfileName);
			if (parentProfileConfig != null)
			{
				if (parentProfileConfig.needsFoundParent())
				{
					// The parent must be fully merged before it is copied from, so the recursion
					// runs first. Its result then decides whether this profile is also complete.
					foundParentProfile = mergeWithParentProfile(parentProfileConfig, mapSolrSearchProfileConfigByProfileName);
				}
				else
				{
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "parent profile: " + parentProfileName + " already processed.");
					}
					foundParentProfile = true;
				}

				// The profile stays flagged for another pass if any ancestor could not be found.
				profileConfig.setNeedsFoundParent(!foundParentProfile);
				// The index name always comes from the parent, replacing any value set on the
				// child.
				profileConfig.setIndexName(parentProfileConfig.getIndexName());

				// Generic parameters use mergeMap, so the child's values are kept for the same
				// key, as in the section merges below.
				mergeMap(profileConfig.getParameters(), parentProfileConfig.getParameters());

				// Query Configuration merge
				SolrSearchProfileConfig.QueryConfig queryConfig = profileConfig.getQueryConfig();
				SolrSearchProfileConfig.QueryConfig parentQueryConfig = parentProfileConfig.getQueryConfig();

				// Each section follows the same rule. An inheriting section merges with the
				// parent's section, and the parent section must then be non-null. A missing
				// section takes the parent's object by reference, so later changes to it are
				// shared. A non-inheriting section is left alone.
				if (queryConfig != null && queryConfig.isInherits())
				{
					// Each tag in the override set ("param", "field", "provider", "preprocessor",
					// "postprocessor") stops that part from being merged.
					Set<String> overrideConfig = queryConfig.getOverrideConfig();

					// merge query parameters with the lower priority than the current query parameters
					if (!overrideConfig.contains("param"))
					{
						mergeMap(queryConfig.getParameters(), parentQueryConfig.getParameters());
					}

					// add query fields with the higher priority than the parent query fields
					if (!overrideConfig.contains("field"))
					{
						queryConfig.insertQueryFieldsAtBeginning(parentQueryConfig.getQueryFields());
					}

					// add query providers with the higher priority than the parent query providers if not overrided
					if (!overrideConfig.contains("provider"))
					{
						queryConfig.insertQueryProvidersAtBeginning(parentQueryConfig.getQueryProviders());
						queryConfig.insertQueryProvidersDisabledAtBeginning(parentQueryConfig.getQueryProvidersDisabled());
					}

					// add query preprocessors with the higher priority than the parent query preprocessors if not overrided
					if (!overrideConfig.contains("preprocessor"))
					{
						queryConfig.insertQueryPreprocessorsAtBeginning(parentQueryConfig.getQueryPreprocessors());
						queryConfig.insertQueryPreprocessorsDisabledAtBeginning(parentQueryConfig.getQueryPreprocessorsDisabled());
					}

					// add query postprocessors with the higher priority than the parent query postprocessors if not overrided
					if (!overrideConfig.contains("postprocessor"))
					{
						queryConfig.insertQueryPostprocessorsAtBeginning(parentQueryConfig.getQueryPostprocessors());
						queryConfig.insertQueryPostprocessorsDisabledAtBeginning(parentQueryConfig.getQueryPostprocessorsDisabled());
					}

					// remove the disabled query providers, preprocessors and postprocessors from the merged configurations
					queryConfig.removeQueryProviders(queryConfig.getQueryProvidersDisabled());
					queryConfig.removeQueryPreprocessors(queryConfig.getQueryPreprocessorsDisabled());
					queryConfig.removeQueryPostprocessors(queryConfig.getQueryPostprocessorsDisabled());
				}
				else if (queryConfig == null && parentQueryConfig != null)
				{
					profileConfig.setQueryConfig(parentQueryConfig);
				}

				// Sort Configuration merge
				SolrSearchProfileConfig.SortConfig sortConfig = profileConfig.getSortConfig();
				SolrSearchProfileConfig.SortConfig parentSortConfig = parentProfileConfig.getSortConfig();

				if (sortConfig != null && sortConfig.isInherits() && parentSortConfig != null)
				{
					mergeMap(sortConfig.getParameters(), parentSortConfig.getParameters());

					String[] sortFields = parentSortConfig.getSortFields();
					// Parent sort fields are added after the child's own fields. getSortFields
					// must not return null here.
					for (String parentSortField : sortFields)
					{
						String parentSortFieldValue = parentSortConfig.getSortFieldValue(parentSortField);
						sortConfig.addSortField(parentSortField, parentSortFieldValue);
					}

				}
				else if (sortConfig == null && parentSortConfig != null)
				{
					profileConfig.setSortConfig(parentSortConfig);
				}

				// Group Field Config merge
				SolrSearchProfileConfig.GroupConfig groupConfig = profileConfig.getGroupConfig();
				SolrSearchProfileConfig.GroupConfig parentGroupConfig = parentProfileConfig.getGroupConfig();

				if (groupConfig != null && groupConfig.isInherits() && parentGroupConfig != null)
				{
					mergeMap(groupConfig.getParameters(), parentGroupConfig.getParameters());
					String[] groupConfigField = groupConfig.getGroupFields();
					String[] parentGroupConfigField = parentGroupConfig.getGroupFields();

					// Group fields are inherited only when the child defines none. The whole
					// parent array is copied.
					if (groupConfigField == null && parentGroupConfigField != null)
					{
						groupConfig.addGroupFields(parentGroupConfigField);
					}

				}
				else if (groupConfig == null && parentGroupConfig != null)
				{
					profileConfig.setGroupConfig(parentGroupConfig);
				}

				// Hero Field Config merge
				SolrSearchProfileConfig.HeroConfig heroConfig = profileConfig.getHeroConfig();
				SolrSearchProfileConfig.HeroConfig parentHeroConfig = parentProfileConfig.getHeroConfig();

				if (heroConfig != null && heroConfig.isInherits() && parentHeroConfig != null)
				{
					mergeMap(heroConfig.getParameters(), parentHeroConfig.getParameters());
					String[] heroConfigField = heroConfig.getHeroFields();
					String[] parentHeroConfigField = parentHeroConfig.getHeroFields();

					// Only the first parent hero field is inherited. A non-null array with no
					// entries would throw here.
					if (heroConfigField == null && parentHeroConfigField != null)
					{
						String parentHeroFieldValue;

						parentHeroFieldValue = parentHeroConfig.getHeroFieldValue(parentHeroConfigField[0]);
						heroConfig.addHeroField(parentHeroConfigField[0], parentHeroFieldValue);
					}

				}
				else if (heroConfig == null && parentHeroConfig != null)
				{
					profileConfig.setHeroConfig(parentHeroConfig);
				}

				// Join Config merge
				SolrSearchProfileConfig.JoinConfig solrJoinConfig = profileConfig.getSolrJoinConfig();
				SolrSearchProfileConfig.JoinConfig parentJoinConfig = parentProfileConfig.getSolrJoinConfig();

				if (solrJoinConfig != null && solrJoinConfig.isInherits() && parentJoinConfig != null)
				{
					mergeMap(solrJoinConfig.getParameters(), parentJoinConfig.getParameters());
					String[] joinConfigField = solrJoinConfig.getJoinFields();
					String[] parentJoinConfigField = parentJoinConfig.getJoinFields();

					// Same as hero fields: only the first parent join field is copied.
					if (joinConfigField == null && parentJoinConfigField != null)
					{
						String parentJoinFieldValue;

						parentJoinFieldValue = parentJoinConfig.getJoinFieldValue(parentJoinConfigField[0]);
						solrJoinConfig.addSolrJoinField(parentJoinConfigField[0], parentJoinFieldValue);
					}

				}
				else if (solrJoinConfig == null && parentJoinConfig != null)
				{
					profileConfig.setSolrJoinConfig(parentJoinConfig);
				}

				// Result Configuration merge
				SolrSearchProfileConfig.ResultConfig resultConfig = profileConfig.getResultConfig();
				SolrSearchProfileConfig.ResultConfig parentResultConfig = parentProfileConfig.getResultConfig();

				if (resultConfig != null && resultConfig.isInherits())
				{
					// add result fields with the higher priority than the parent result fields
					resultConfig.insertResultFieldsAtBeginning(parentResultConfig.getResultFields());

					// add result filters with the higher priority than the parent result filters
					resultConfig.insertResultFiltersAtBeginning(parentResultConfig.getResultFilters());
					// remove disabled result filters
					resultConfig.removeResultFilters(resultConfig.getResultFiltersDisabled());

					// add disabled result filters with higer priority than the parent list
					resultConfig.insertResultFiltersDisabledAtBeginning(parentResultConfig.getResultFiltersDisabled());
				}
				else if (resultConfig == null && parentResultConfig != null)
				{
					profileConfig.setResultConfig(parentResultConfig);
				}

				// Highlight Configuration merge
				SolrSearchProfileConfig.HighlightConfig highlightConfig = profileConfig.getHighlightConfig();
				SolrSearchProfileConfig.HighlightConfig parentHighlightConfig = parentProfileConfig.getHighlightConfig();

				if (highlightConfig != null && highlightConfig.isInherits())
				{
					// Each highlight marker is copied only when the child has none.
					if (highlightConfig.getHighlightSimplePre() == null && parentHighlightConfig.getHighlightSimplePre() != null)
					{
						highlightConfig.setHighlightSimplePre(parentHighlightConfig.getHighlightSimplePre());
					}

					if (highlightConfig.getHighlightSimplePost() == null && parentHighlightConfig.getHighlightSimplePost() != null)
					{
						highlightConfig.setHighlightSimplePost(parentHighlightConfig.getHighlightSimplePost());
					}

					// merge highlight parameters with the lower priority than the current highlight parameters
					mergeMap(highlightConfig.getParameters(), parentHighlightConfig.getParameters());

					// add highlight fields with the higher priority than the parent highlight fields 
					highlightConfig.insertHighlightFieldsAtBeginning(parentHighlightConfig.getHighlightFields());

				}
				else if (highlightConfig == null && parentHighlightConfig != null)
				{
					profileConfig.setHighlighConfig(parentHighlightConfig);
				}

				// Facets Configuration merge
				SolrSearchProfileConfig.FacetsConfig facetsConfig = profileConfig.getFacetsConfig();
				SolrSearchProfileConfig.FacetsConfig parentFacetsConfig = parentProfileConfig.getFacetsConfig();

				if (facetsConfig != null && facetsConfig.isInherits())
				{
					// merge facets parameters with the lower priority than the current facets parameters
					mergeMap(facetsConfig.getParameters(), parentFacetsConfig.getParameters());
					mergeMap(facetsConfig.getConverters(), parentFacetsConfig.getConverters());

					String[] facets = parentFacetsConfig.getCategory().getFacets();
					// The loop walks backwards and inserts each facet at the front, so the
					// parent's facets keep their order. For parent facets [a, b] and child [c],
					// the result is [a, b, c].
					for (int i = facets.length - 1; i >= 0; i--)
					{
						String facetQuery = parentFacetsConfig.getCategory().getFacetQuery(facets[i]);
						String facetConverter = parentFacetsConfig.getCategory().getFacetConverter(facets[i]);

						// add facet and its query and converter with the higher priority than the parent facets
						if (facetQuery != null && facetQuery.length() > 0)
						{
							facetsConfig.getCategory().insertFacetQueryAtBeginning(facets[i], facetQuery);
						}
						if (facetConverter != null && facetConverter.length() > 0)
						{
							facetsConfig.getCategory().insertFacetConverterAtBeginning(facets[i], facetConverter);
						}

						// add facet with the higher priority than the parent facets
						if (facetQuery == null && facetConverter == null)
						{
							facetsConfig.getCategory().insertFacetAtBeginning(facets[i]);
						}
					}
					facetsConfig.getCategory().insertExcludeFacetsAtBeginning(parentFacetsConfig.getCategory().getExcludeFacets());
				}
				else if (facetsConfig == null && parentFacetsConfig != null)
				{
					profileConfig.setFacetsConfig(parentFacetsConfig);
				}

				// Spell Check Configuration merge
				SolrSearchProfileConfig.SpellCheckConfig spellCheckConfig = profileConfig.getSpellCheckConfig();
				SolrSearchProfileConfig.SpellCheckConfig parentSpellCheckConfig = parentProfileConfig.getSpellCheckConfig();

				if (spellCheckConfig != null && spellCheckConfig.isInherits())
				{
					mergeMap(spellCheckConfig.getParameters(), parentSpellCheckConfig.getParameters());
				}
				else if (spellCheckConfig == null && parentSpellCheckConfig != null)
				{
					profileConfig.setSpellCheckConfig(parentSpellCheckConfig);
				}

				// Mapping Configuration merge
				SolrSearchProfileConfig.MappingConfig mappingConfig = profileConfig.getMappingConfig();
				SolrSearchProfileConfig.MappingConfig parentMappingConfig = parentProfileConfig.getMappingConfig();

				if (mappingConfig != null && mappingConfig.isInherits())
				{
					mergeMap(mappingConfig.getParameters(), parentMappingConfig.getParameters());
				}
				else if (mappingConfig == null && parentMappingConfig != null)
				{
					profileConfig.setMappingConfig(parentMappingConfig);
				}
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "parent profile: " + parentProfileName + " was not found in the search configuration file.");
				}
			}
		}
		else
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no parent profile specified");
			}
			foundParentProfile = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.toString(foundParentProfile));
		}

		return foundParentProfile;
	}

	/**
	 * merge two maps together. The second parameter map has a lower priority than the first parameter map.
	 * @param map1 the first parameter map
	 * @param map2 the second parameter map with lower priority
	 * @return the new map after merging
	 */
	protected static Map<String, String> mergeMap(Map<String, String> map1, Map<String, String> map2)
	{
		final String METHODNAME = "mergeMap(Map, Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ map1, map2 });
		}

		if (map2 != null)
		{
			if (map1 != null)
			{
				Iterator<String> keys = map2.keySet().iterator();
				while (keys.hasNext())
				{
					String key = keys.next();

					// The check is containsKey rather than a null value test, so a key present in
					// map1 with a null value is kept.
					if (!map1.containsKey(key))
					{
						map1.put(key, map2.get(key));
					}
				}
			}
			else
			{
				map1 = map2;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, map1);
		}

		return map1;
	}

}
