package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class SolrSearchConfigurationRegistry

{

	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfigurationRegistry.class);

	/**
	 * The class name for logging purposes.
	 */
	private static final String CLASSNAME = SolrSearchConfigurationRegistry.class.getName();

	/**
	 * 
	 * The map of Solr search profile configs to search profile names.
	 */
	private Map<String, SolrSearchProfileConfig> imapSolrSearchProfileConfigByProfileName = new ConcurrentHashMap<>();

	/**
	 * The flag is true while the search profiles of all configuration nodes
	 * still have to be merged.
	 */
	private Boolean ibLookUnderDifferentLocation = true;

	private String iComponentId = null;

	/**
	 * Process the searchProfile section. Go through all the configuration documents
	 * and combine them one at a time. Profiles that are new are added to the main
	 * map, profiles that already exist are merged into the main map, and profiles
	 * whose parent is defined in another configuration document are merged with
	 * that parent.
	 */
	private void processSolrSearchProfile() {
		final String METHODNAME = "processSolrSearchProfile()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The flag is cleared before any merging, so a later getPreview call never merges again,
		// even if this call throws part way; a second run would merge the first node's profiles
		// into themselves and prepend duplicate entries.
		ibLookUnderDifferentLocation = false;

		ComponentConfiguration compconfig = ComponentConfigurationRegistry.instance()
				.getComponentConfiguration(iComponentId);

		List configNodes = compconfig.getComponentConfiguration(SolrSearchConfiguration.class.getName());
		if (configNodes.size() > 0) {
			SolrSearchConfiguration solrSearchConfig = (SolrSearchConfiguration) configNodes.get(0);

			// start with the search profiles of the first configuration node
			imapSolrSearchProfileConfigByProfileName.putAll(solrSearchConfig.getSearchProfiles());

			Map<String, SolrSearchProfileConfig> firstProfiles = solrSearchConfig.getSearchProfiles();
			// Parent-to-child links are taken from the first node only, so a profile from a later
			// node that names a parent in yet another node is never marked as needing that parent.
			Map<String, List<String>> parentToChild = getParentProfileNames(firstProfiles);
			// Nodes are merged in list order starting at index 1, so a later node overrides single
			// values and its list entries end up ahead of the entries from earlier nodes.
			for (int i = 1; i < configNodes.size(); i++) {

				solrSearchConfig = (SolrSearchConfiguration) configNodes.get(i);
				Map<String, SolrSearchProfileConfig> profiles = solrSearchConfig.getSearchProfiles();
				// if the main search profile map doesnt have anything just add all the
				// profiles
				if (imapSolrSearchProfileConfigByProfileName.size() == 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"add all the search profiles from config node: " + i);
					}
					imapSolrSearchProfileConfigByProfileName.putAll(solrSearchConfig.getSearchProfiles());
				} else if (!profiles.isEmpty()) {

					// a profile of the first node may name a parent that is not defined in
					// that node; if this node defines it, mark the children that this node
					// does not override as needing that parent
					Set<String> parentProfileNameFromOtherFile = parentToChild.keySet();

					Set<String> profileNames = profiles.keySet();
					Iterator<String> profileNameIter = profileNames.iterator();
					while (profileNameIter.hasNext()) {

						String name = profileNameIter.next();
						// A name from this node is also a parent named by a profile of the first
						// node.
						if (parentProfileNameFromOtherFile.contains(name)) {
							List<String> childProfileNames = parentToChild.get(name);
							for (int x = 0; x < childProfileNames.size(); x++) {
								// Children that this node also defines are skipped, since they are
								// merged by name in this same pass.
								if (!profileNames.contains(childProfileNames.get(x))) {
									// Assumes every child name collected from the first node is
									// still a key in the main map; a name missing from it would
									// throw a NullPointerException here.
									imapSolrSearchProfileConfigByProfileName.get(childProfileNames.get(x))
											.setNeedsFoundParent(true);
								}
							}
						}

						// if this is a DIFFERENT profile: check if exist in map
						if (imapSolrSearchProfileConfigByProfileName.get(name) == null) {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										"main search profile map does not have the search profile: " + name);
							}
							imapSolrSearchProfileConfigByProfileName.put(name, profiles.get(name));
						} else {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										"merge profiles from node: " + i);
							}
							// else this profile already exists, so need to merge
							mergeSolrSearchProfile(imapSolrSearchProfileConfigByProfileName.get(name),
									profiles.get(name));

						}
					}
				}
			}
			// For each search profile, make sure the inherited search profiles are taken
			// into account by checking parent search profile
			Iterator<String> allProfileNames = imapSolrSearchProfileConfigByProfileName.keySet().iterator();
			while (allProfileNames.hasNext()) {

				String name = allProfileNames.next();
				SolrSearchProfileConfig solrProfileConfig = imapSolrSearchProfileConfigByProfileName.get(name);
				String parentProfileName = solrProfileConfig.getParentProfileName();
				if (parentProfileName != null) {
					// case where a parent profile was defined in some other configuration file so
					// look to see if it exists in the map and merge if found.
					if (solrProfileConfig.needsFoundParent()) {
						if (imapSolrSearchProfileConfigByProfileName.get(parentProfileName) != null) {
							// call to merge with the parent
							SolrSearchConfigHelper.mergeWithParentProfile(solrProfileConfig,
									imapSolrSearchProfileConfigByProfileName);
						}
					} else {

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"parent profile: " + parentProfileName + " was found.");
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
	 * Merge from solr search profile to the main solr search profile
	 * 
	 * 
	 * @param mainSolrSearchProfile the solr search profile with global attributes
	 * @param solrSearchProfile     the search profile with the updated attributes
	 * @return The merged main solr search profile.
	 */
	private SolrSearchProfileConfig mergeSolrSearchProfile(SolrSearchProfileConfig mainSolrSearchProfile,
			SolrSearchProfileConfig solrSearchProfile) {
		final String METHODNAME = "mergeSolrSearchProfile(SolrSearchProfileConfig mainSolrSearchProfile, SolrSearchProfileConfig solrSearchProfile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (solrSearchProfile.getIndexName() != null) {
			mainSolrSearchProfile.setIndexName(solrSearchProfile.getIndexName());
		}

		// Parameters
		if (mainSolrSearchProfile.getParameters() != null && solrSearchProfile.getParameters() != null) {
			mainSolrSearchProfile.getParameters().putAll(solrSearchProfile.getParameters());
		}

		// Highlight Config
		if (solrSearchProfile.getHighlightConfig() != null) {
			if (mainSolrSearchProfile.getHighlightConfig() == null) {
				mainSolrSearchProfile.setHighlighConfig(solrSearchProfile.getHighlightConfig());
			} else {
				if (mainSolrSearchProfile.getHighlightConfig().getParameters() != null
						&& solrSearchProfile.getHighlightConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getHighlightConfig().getParameters(),
							solrSearchProfile.getHighlightConfig().getParameters());
				}
				// If the main profile has none, take the attributes of this profile
				if (mainSolrSearchProfile.getHighlightConfig().getHighlightFields() == null
						&& solrSearchProfile.getHighlightConfig().getHighlightFields() != null) {
					mainSolrSearchProfile.getHighlightConfig()
							.addHighlightFields(solrSearchProfile.getHighlightConfig().getHighlightFields());
				}
				if (mainSolrSearchProfile.getHighlightConfig().getHighlightSimplePre() == null
						&& solrSearchProfile.getHighlightConfig().getHighlightSimplePre() != null) {
					mainSolrSearchProfile.getHighlightConfig()
							.setHighlightSimplePre(solrSearchProfile.getHighlightConfig().getHighlightSimplePre());
				}

				if (mainSolrSearchProfile.getHighlightConfig().getHighlightSimplePost() == null
						&& solrSearchProfile.getHighlightConfig().getHighlightSimplePost() != null) {
					mainSolrSearchProfile.getHighlightConfig()
							.setHighlightSimplePost(solrSearchProfile.getHighlightConfig().getHighlightSimplePost());
				}

				// Prepend the child's configuration entries to the array from the main Map
				if (solrSearchProfile.getHighlightConfig().getHighlightFields() != null
						&& solrSearchProfile.getHighlightConfig().getHighlightFields().length > 0) {
					mainSolrSearchProfile.getHighlightConfig().insertHighlightFieldsAtBeginning(
							solrSearchProfile.getHighlightConfig().getHighlightFields());
				}

			}
		}

		// Facets Config
		if (solrSearchProfile.getFacetsConfig() != null) {
			if (mainSolrSearchProfile.getFacetsConfig() == null) {
				mainSolrSearchProfile.setFacetsConfig(solrSearchProfile.getFacetsConfig());
			} else {

				if (mainSolrSearchProfile.getFacetsConfig().getParameters() != null
						&& solrSearchProfile.getFacetsConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getFacetsConfig().getParameters(),
							solrSearchProfile.getFacetsConfig().getParameters());
				}
				if (mainSolrSearchProfile.getFacetsConfig().getConverters() != null
						&& solrSearchProfile.getFacetsConfig().getConverters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getFacetsConfig().getConverters(),
							solrSearchProfile.getFacetsConfig().getConverters());
				}

				// Fill in the facet settings that the main profile does not have
				if (mainSolrSearchProfile.getFacetsConfig().getMinCount() == null
						&& solrSearchProfile.getFacetsConfig().getMinCount() != null) {
					mainSolrSearchProfile.getFacetsConfig().setMinCount(solrSearchProfile.getFacetsConfig().getMinCount());
				}
				if (mainSolrSearchProfile.getFacetsConfig().getLimit() == null
						&& solrSearchProfile.getFacetsConfig().getLimit() != null) {
					mainSolrSearchProfile.getFacetsConfig().setLimit(solrSearchProfile.getFacetsConfig().getLimit());
				}
				if (mainSolrSearchProfile.getFacetsConfig().getFacetMethod() == null
						&& solrSearchProfile.getFacetsConfig().getFacetMethod() != null) {
					mainSolrSearchProfile.getFacetsConfig().setFacetMethod(solrSearchProfile.getFacetsConfig().getFacetMethod());
				}
				if (mainSolrSearchProfile.getFacetsConfig().getSort() == null
						&& solrSearchProfile.getFacetsConfig().getSort() != null) {
					mainSolrSearchProfile.getFacetsConfig().setSort(solrSearchProfile.getFacetsConfig().getSort());
				}

				// Prepend the child's configuration entries to the array from the main Map, so
				// need to traverse the array backwards and insertAtBeginning
				String[] facets = solrSearchProfile.getFacetsConfig().getCategory().getFacets();
				if (facets != null && facets.length > 0) {
					for (int i = facets.length - 1; i >= 0; i--) {
						String facetQuery = solrSearchProfile.getFacetsConfig().getCategory().getFacetQuery(facets[i]);
						String facetConverter = solrSearchProfile.getFacetsConfig().getCategory().getFacetConverter(facets[i]);
						if (facetQuery != null && facetQuery.length() > 0) {
							mainSolrSearchProfile.getFacetsConfig().getCategory().insertFacetQueryAtBeginning(facets[i],
									facetQuery);
						}
						if (facetConverter != null && facetConverter.length() > 0) {
							mainSolrSearchProfile.getFacetsConfig().getCategory().insertFacetConverterAtBeginning(facets[i],
									facetConverter);
						}
						// A facet with neither query nor converter is still kept, by name only. An
						// empty non-null string counts as neither missing nor present, so such a
						// facet is not inserted at all.
						if (facetQuery == null && facetConverter == null) {
							mainSolrSearchProfile.getFacetsConfig().getCategory().insertFacetAtBeginning(facets[i]);
						}
					}
				}
			}

		}
		// Sort Config
		if (solrSearchProfile.getSortConfig() != null) {
			if (mainSolrSearchProfile.getSortConfig() == null) {
				mainSolrSearchProfile.setSortConfig(solrSearchProfile.getSortConfig());
			} else {
				if (mainSolrSearchProfile.getSortConfig().getParameters() != null
						&& solrSearchProfile.getSortConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getSortConfig().getParameters(),
							solrSearchProfile.getSortConfig().getParameters());
				}
				// If the main profile has none, take the attributes of this profile
				if (mainSolrSearchProfile.getSortConfig().getSortFields() == null
						&& solrSearchProfile.getSortConfig().getSortFields() != null) {
					mainSolrSearchProfile.getSortConfig()
							.addSortFields(solrSearchProfile.getSortConfig().getSortFields());
				}
				// Prepend the child's configuration entries to the array from the main Map
				if (solrSearchProfile.getSortConfig().getSortFields() != null
						&& solrSearchProfile.getSortConfig().getSortFields().length > 0) {
					mainSolrSearchProfile.getSortConfig()
							.insertSortFieldsAtBeginning(solrSearchProfile.getSortConfig().getSortFields());
				}
			}
		}

		// Group Config
		if (solrSearchProfile.getGroupConfig() != null) {
			if (mainSolrSearchProfile.getGroupConfig() == null) {
				mainSolrSearchProfile.setGroupConfig(solrSearchProfile.getGroupConfig());
			} else {
				if (mainSolrSearchProfile.getGroupConfig().getParameters() != null
						&& solrSearchProfile.getGroupConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getGroupConfig().getParameters(),
							solrSearchProfile.getGroupConfig().getParameters());
				}
				// If the main profile has none, take the attributes of this profile
				if (mainSolrSearchProfile.getGroupConfig().getGroupFields() == null
						&& solrSearchProfile.getGroupConfig().getGroupFields() != null) {
					mainSolrSearchProfile.getGroupConfig()
							.addGroupFields(solrSearchProfile.getGroupConfig().getGroupFields());

				}
				// Prepend the child's configuration entries to the array from the main Map
				if (solrSearchProfile.getGroupConfig().getGroupFields() != null
						&& solrSearchProfile.getGroupConfig().getGroupFields().length > 0) {
					mainSolrSearchProfile.getGroupConfig()
							.insertGroupFieldsAtBeginning(solrSearchProfile.getGroupConfig().getGroupFields());
				}
			}
		}

		// Mapping Config
		if (solrSearchProfile.getMappingConfig() != null) {
			if (mainSolrSearchProfile.getMappingConfig() == null) {
				mainSolrSearchProfile.setMappingConfig(solrSearchProfile.getMappingConfig());
			} else {
				if (mainSolrSearchProfile.getMappingConfig().getParameters() != null
						&& solrSearchProfile.getMappingConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getMappingConfig().getParameters(),
							solrSearchProfile.getMappingConfig().getParameters());
				}
			}
		}

		// Spell Check Config
		if (solrSearchProfile.getSpellCheckConfig() != null) {
			if (mainSolrSearchProfile.getSpellCheckConfig() == null) {
				mainSolrSearchProfile.setSpellCheckConfig(solrSearchProfile.getSpellCheckConfig());
			} else {
				if (mainSolrSearchProfile.getSpellCheckConfig().getParameters() != null
						&& solrSearchProfile.getSpellCheckConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getSpellCheckConfig().getParameters(),
							solrSearchProfile.getSpellCheckConfig().getParameters());
				}
			}
		}

		// Query Config
		if (solrSearchProfile.getQueryConfig() != null) {
			if (mainSolrSearchProfile.getQueryConfig() == null) {
				mainSolrSearchProfile.setQueryConfig(solrSearchProfile.getQueryConfig());
			} else {
				if (mainSolrSearchProfile.getQueryConfig().getParameters() != null
						&& solrSearchProfile.getQueryConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getQueryConfig().getParameters(),
							solrSearchProfile.getQueryConfig().getParameters());
				}
				if (solrSearchProfile.getQueryConfig().getQueryFields() != null
						&& solrSearchProfile.getQueryConfig().getQueryFields().length > 0) {
					mainSolrSearchProfile.getQueryConfig()
							.insertQueryFieldsAtBeginning(solrSearchProfile.getQueryConfig().getQueryFields());
				}
			}
		}

		// Query providers config
		if (solrSearchProfile.getQueryConfig() != null) {
			if (mainSolrSearchProfile.getQueryConfig() == null) {
				mainSolrSearchProfile.setQueryConfig(solrSearchProfile.getQueryConfig());
			} else {
				if (solrSearchProfile.getQueryConfig().getQueryProviders() != null
						&& solrSearchProfile.getQueryConfig().getQueryProviders().length > 0) {
					mainSolrSearchProfile.getQueryConfig()
							.insertQueryProvidersAtBeginning(solrSearchProfile.getQueryConfig().getQueryProviders());
					// Disabled providers are removed only when the later profile also lists
					// providers to insert; a disabled list on its own is ignored.
					mainSolrSearchProfile.getQueryConfig()
							.removeQueryProviders(solrSearchProfile.getQueryConfig().getQueryProvidersDisabled());
				}
			}
		}

		// Query preprocessors config
		if (solrSearchProfile.getQueryConfig() != null) {
			if (mainSolrSearchProfile.getQueryConfig() == null) {
				mainSolrSearchProfile.setQueryConfig(solrSearchProfile.getQueryConfig());
			} else {
				if (solrSearchProfile.getQueryConfig().getQueryPreprocessors() != null
						&& solrSearchProfile.getQueryConfig().getQueryPreprocessors().length > 0) {
					mainSolrSearchProfile.getQueryConfig().insertQueryPreprocessorsAtBeginning(
							solrSearchProfile.getQueryConfig().getQueryPreprocessors());
					mainSolrSearchProfile.getQueryConfig().removeQueryPreprocessors(
							solrSearchProfile.getQueryConfig().getQueryPreprocessorsDisabled());
				}
			}
		}

		// Query postprocessors config
		if (solrSearchProfile.getQueryConfig() != null) {
			if (mainSolrSearchProfile.getQueryConfig() == null) {
				mainSolrSearchProfile.setQueryConfig(solrSearchProfile.getQueryConfig());
			} else {
				if (solrSearchProfile.getQueryConfig().getQueryPostprocessors() != null
						&& solrSearchProfile.getQueryConfig().getQueryPostprocessors().length > 0) {
					mainSolrSearchProfile.getQueryConfig().insertQueryPostprocessorsAtBeginning(
							solrSearchProfile.getQueryConfig().getQueryPostprocessors());
					mainSolrSearchProfile.getQueryConfig().removeQueryPostprocessors(
							solrSearchProfile.getQueryConfig().getQueryPostprocessorsDisabled());
				}
			}
		}

		// Result config
		if (solrSearchProfile.getResultConfig() != null) {
			if (mainSolrSearchProfile.getResultConfig() == null) {
				mainSolrSearchProfile.setResultConfig(solrSearchProfile.getResultConfig());
			} else {

				// Result fields and filters are handled even when the array is empty; the other
				// sections skip an empty array.
				if (solrSearchProfile.getResultConfig().getResultFields() != null) {
					if (mainSolrSearchProfile.getResultConfig().getResultFields() == null) {
						mainSolrSearchProfile.getResultConfig()
								.addResultFields(solrSearchProfile.getResultConfig().getResultFields());
					} else {
						mainSolrSearchProfile.getResultConfig().insertResultFieldsAtBeginning(
								solrSearchProfile.getResultConfig().getResultFields());
					}
				}
				if (solrSearchProfile.getResultConfig().getResultFilters() != null) {
					if (mainSolrSearchProfile.getResultConfig().getResultFilters() == null) {
						mainSolrSearchProfile.getResultConfig()
								.addResultFilters(solrSearchProfile.getResultConfig().getResultFilters());
					} else {
						mainSolrSearchProfile.getResultConfig().insertResultFiltersAtBeginning(
								solrSearchProfile.getResultConfig().getResultFilters());
						mainSolrSearchProfile.getResultConfig().removeResultFilters(
								solrSearchProfile.getResultConfig().getResultFiltersDisabled());
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return mainSolrSearchProfile;
	}

	/**
	 * Gets the search profile preview value.
	 * 
	 * @param profileName String search profile name.
	 * @return The string preview value.
	 */
	public String getPreview(String profileName) {
		final String METHODNAME = "getPreview(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { profileName });
		}

		String preview = null;

		// Determine the preview value based on the profile's query configuration.
		if (profileName != null) {
			// Merge the search profiles of all configuration nodes on first use.
			if (ibLookUnderDifferentLocation) {
				processSolrSearchProfile();
			}
			SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
			if (searchProfile != null && searchProfile.getQueryConfig() != null) {
				// Assumes a profile with a query config also has a parameter map; a null map would
				// throw a NullPointerException here.
				preview = (String) searchProfile.getQueryConfig().getParameters().get("preview");
			}
		}

		// If the profile has no preview value then fall back to the extended
		// configuration property
		if (preview == null) {
			preview = getExtendedConfigurationPropertyValue("SearchProfilesPreview");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, preview);
		}
		return preview;
	}
}
