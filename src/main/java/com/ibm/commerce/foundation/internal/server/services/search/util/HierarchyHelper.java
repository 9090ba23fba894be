package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.SearchServiceFacade;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;

/**
 * This is the helper class for retrieving hierarchy information in search.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HierarchyHelper {

	/**
	 * This is the copyright statement field.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * This is the field containing the class name.
	 */
	private static final String CLASSNAME = HierarchyHelper.class.getName();

	/**
	 * This is the field containing the logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(HierarchyHelper.class);

	/**
	 * This is the field containing the root category of the catalog.
	 */
	public static final String ROOT_CATEGORY = "-1"; //$NON-NLS-1$

	/**
	 * This is the component ID.
	 */
	private static final String COMPONENTID = "com.ibm.commerce.catalog";

	/**
	 * This is the field containing the name of the configuration property to be retrieved from
	 * wc-component.xml containing the maximum number of category IDs to request per search.
	 */
	private static final String CONFIG_KEY_MAX_FACET_FIELDS_TO_REQUEST = "maximumFacetFieldsToRequest"; //$NON-NLS-1$

	/**
	 * This is the field containing the default number of category IDs to request per search.
	 */
	private static final int DEFAULT_MAX_FACET_FIELDS_TO_REQUEST = 200;

	/**
	 * This is the field name of the cache to use.
	 */
	private static final String CACHE_NAME = CLASSNAME;

	/**
	 * This is the field containing the cache key name for the findCategoryNameByCatalogIdAndLanguageId() lookups.
	 */
	private static final String FIND_CATEGORY_NAME_BY_CATALOGID_AND_LANGUAGEID = "findCategoryNameByCatalogIdAndLanguageId"; //$NON-NLS-1$

	/**
	 * This is the field containing the cache key name for the findNavigationPathByCatalogIdAndLanguageId() lookups.
	 */
	private static final String FIND_NAVIGATION_PATH_BY_CATALOGID_AND_LANGUAGEID = "findNavigationPathByCatalogIdAndLanguageId"; //$NON-NLS-1$

	/**
	 * This is the field containing the cache key name for the findSubcategoriesByCatalogIdAndLanguageId() lookups.
	 */
	private static final String FIND_SUBCATEGORIES_BY_CATALOGID_AND_LANGUAGEID = "findSubcategoriesByCatalogIdAndLanguageId"; //$NON-NLS-1$

	/**
	 * This is the field containing a constant from CacheRule.
	 */
	private static final String CATGRPDESC_TABLE = CacheRule.CATGRPDESC_TABLE;

	/**
	 * This is the field containing a constant from CacheRule.
	 */
	private static final String CATGRPREL_TABLE = CacheRule.CATGRPREL_TABLE;

	/**
	 * This is the field containing a constant from CacheRule.
	 */
	private static final String EXPRESSION_TABLE = CacheRule.EXPRESSION_TABLE;

	/**
	 * This is the field containing a constant from CacheRule.
	 */
	private static final String CONTRACT_TABLE = CacheRule.CONTRACT_TABLE;

	/**
	 * This is the field containing a constant from CacheRule.
	 */
	private static final String TRADING_TABLE = CacheRule.TRADING_TABLE;

	/**
	 * This nested class is used as the cacheable data generator and cache dependency ID generator for the caching of
	 * findCategoryNameByCatalogIdAndLanguageId() calls.
	 */
	private static final class MyFindCategoryNameByCatalogIdAndLanguageId implements CacheableDataGenerator, CacheDependencyIdGenerator {

		/**
		 * This is the copyright statement field.
		 */
		private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

		/**
		 * This is the field used as the cache dependency ID generator for the caching of findCategoryNameByCatalogIdAndLanguageId() calls.
		 */
		private static final CacheRule[] DEPENDENCIES = {new CacheRule(CATGRPDESC_TABLE), new CacheRule(CATGRPREL_TABLE),
				new CacheRule(EXPRESSION_TABLE), new CacheRule(CONTRACT_TABLE), new CacheRule(TRADING_TABLE)};

		/**
		 * This method is for the caching of findCategoryNameByCatalogIdAndLanguageId() calls.
		 */
		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "MyFindCategoryNameByCatalogIdAndLanguageId.generateCacheableData()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);
			}
			final String FIELD_CATEGORY_NAME = "name";
			final String FIELD_CATEGORY_ID = "catgroup_id";
			final String FIELD_CHILD_CATEGORY_ID = "childCatgroup_id";

			// get finder arguments
			final String catalogId = (String) aFinderResult.getFinderArgs().get(1);
			final String languageId = (String) aFinderResult.getFinderArgs().get(2);
			final String storeId = (String) aFinderResult.getFinderArgs().get(3);
			final String contractId = (String) aFinderResult.getFinderArgs().get(4);

			// prepare mappings structure
			final Map<String, String> categoryNames = new ConcurrentHashMap<String, String> ();

			final String catalogPrefix = catalogId + "_";

			// initialize category ID search list
			Set<String> childCategoryIds = new HashSet<String> ();
			childCategoryIds.add(ROOT_CATEGORY);

			// iterate until there are no more categories to search for
			while (childCategoryIds.size() > 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					StringBuilder debugCatIds = new StringBuilder();
					for (String debugCatId : childCategoryIds) {
						if (debugCatIds.length() > 0) {
							debugCatIds.append(",");
						}
						debugCatIds.append(debugCatId);
					}
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Child categories for next lookup: [" + debugCatIds + "]");
				}

				// retrieve categories from Solr
				SolrDocumentList categories = getShallowChildren(new ArrayList<String> (childCategoryIds), catalogId, languageId, storeId,
						contractId);

				// clear category ID search list
				childCategoryIds.clear();

				// iterate through each category document
				List<String> currentCategoryIds = new ArrayList<String>();
				Iterator<SolrDocument> iterator = categories.iterator();
				while (iterator.hasNext()) {
					SolrDocument solrDoc = iterator.next();

					// retrieve document fields
					String fieldCategoryId = String.valueOf(solrDoc.get(FIELD_CATEGORY_ID));
					String fieldCategoryName = String.valueOf(solrDoc.get(FIELD_CATEGORY_NAME));
					List<String> fieldChildCategoryIdList = new ArrayList<String>();
					// childCatgroup_id field will be processed to get the children within current catalog
					Object childCategoryIdObj = solrDoc.get(FIELD_CHILD_CATEGORY_ID);

					// check if there are children
					if (childCategoryIdObj != null) {
						// The field holds either a multi-valued list or a single string; both
						// shapes become one list. Any other type causes a ClassCastException.
						if (childCategoryIdObj instanceof ArrayList<?>) {
							fieldChildCategoryIdList = new ArrayList<String>((List<String>) childCategoryIdObj);
						} else {
							fieldChildCategoryIdList.add((String) childCategoryIdObj);
						}
					}

					// iterate through each child category ID
					for (String fieldChildCategoryId : fieldChildCategoryIdList) {

						// process children within current catalog only
						if (fieldChildCategoryId.startsWith(catalogPrefix)) {
							// extract child category ID
							String childCategoryId = fieldChildCategoryId.split("_")[1];

							// add child category to be searched for
							childCategoryIds.add(childCategoryId);
						}
					}

					// store category name
					currentCategoryIds.add(fieldCategoryId);
					// If the same category turns up again, its later name replaces the earlier
					// one.
					categoryNames.put(fieldCategoryId, fieldCategoryName);
				}

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					StringBuilder debugCatNames = new StringBuilder();
					for (String debugCatId : currentCategoryIds) {
						if (debugCatNames.length() > 0) {
							debugCatNames.append(",");
						}
						debugCatNames.append(categoryNames.get(debugCatId));
						debugCatNames.append(" (");
						debugCatNames.append(debugCatId);
						debugCatNames.append(")");
					}
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Child category names found: [" + debugCatNames + "]");
				}
			}

			// The cache stores a collection whose single element is the map; the lookup methods
			// read only that first element.
			List listResult = new ArrayList(1);
			listResult.add(categoryNames);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				// This trace call uses entering() rather than exiting() at the return.
				LOGGER.entering(CLASSNAME, "MyFindCategoryNameByCatalogIdAndLanguageId.generateCacheableData()", categoryNames);
			}
			return listResult;
		}

		/**
		 * This method sets the cache dependency rules for the cached result. It is invoked by the caching code when the result for a cache
		 * miss is cached.
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			// Rows in the catalog-group, expression, contract and trading tables invalidate this
			// cached result. No explicit dependency IDs are returned.
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}

	/**
	 * This nested class is used as the cacheable data generator and cache dependency ID generator for the caching of
	 * findNavigationPathByCatalogIdAndLanguageId() calls.
	 */
	private static final class MyFindNavigationPathByCatalogIdAndLanguageId implements CacheableDataGenerator, CacheDependencyIdGenerator {

		/**
		 * This is the copyright statement field.
		 */
		private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

		/**
		 * This is the field used as the cache dependency ID generator for the caching of findNavigationPathByCatalogIdAndLanguageId() calls.
		 */
		private static final CacheRule[] DEPENDENCIES = {new CacheRule(CATGRPDESC_TABLE), new CacheRule(CATGRPREL_TABLE),
				new CacheRule(EXPRESSION_TABLE), new CacheRule(CONTRACT_TABLE), new CacheRule(TRADING_TABLE)};

		/**
		 * This method is for the caching of findNavigationPathByCatalogIdAndLanguageId() calls.
		 */
		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "MyFindNavigationPathByCatalogIdAndLanguageId.generateCacheableData()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);
			}
			final String FIELD_CATEGORY_ID = "catgroup_id";
			final String FIELD_PARENT_CATEGORY_ID = "parentCatgroup_id_facet";
			final String FIELD_CHILD_CATEGORY_ID = "childCatgroup_id";

			// get finder arguments
			final String catalogId = (String) aFinderResult.getFinderArgs().get(1);
			final String languageId = (String) aFinderResult.getFinderArgs().get(2);
			final String storeId = (String) aFinderResult.getFinderArgs().get(3);
			final String contractId = (String) aFinderResult.getFinderArgs().get(4);

			// prepare mappings structure
			final Map<String, List<List<String>>> navigationPaths = new ConcurrentHashMap<String, List<List<String>>> ();

			// Only documents from the first pass, the root's direct children, begin new paths; on
			// every later pass each path is extended from the paths that are already stored.
			boolean isTopLevel = true;

			final String catalogPrefix = catalogId + "_";

			// initialize category ID search list
			Set<String> childCategoryIds = new HashSet<String> ();
			childCategoryIds.add(ROOT_CATEGORY);

			// iterate until there are no more categories to search for
			while (childCategoryIds.size() > 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					StringBuilder debugCatIds = new StringBuilder();
					for (String debugCatId : childCategoryIds) {
						if (debugCatIds.length() > 0) {
							debugCatIds.append(",");
						}
						debugCatIds.append(debugCatId);
					}
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Child categories for next lookup: [" + debugCatIds + "]");
				}

				// retrieve categories from Solr
				SolrDocumentList categories = getShallowChildren(new ArrayList<String> (childCategoryIds), catalogId, languageId, storeId,
						contractId);

				// clear category ID search list
				childCategoryIds.clear();

				// iterate through each category document
				Iterator<SolrDocument> iterator = categories.iterator();
				while (iterator.hasNext()) {
					SolrDocument solrDoc = iterator.next();

					// retrieve document fields
					String fieldCategoryId = String.valueOf(solrDoc.get(FIELD_CATEGORY_ID));
					List<String> fieldChildCategoryIdList = new ArrayList<String>();
					// childCatgroup_id field will be processed to get the children within current catalog
					Object childCategoryIdObj = solrDoc.get(FIELD_CHILD_CATEGORY_ID);

					// check if there are children
					if (childCategoryIdObj != null) {
						if (childCategoryIdObj instanceof ArrayList<?>) {
							fieldChildCategoryIdList = new ArrayList<String>((List<String>) childCategoryIdObj);
						} else {
							fieldChildCategoryIdList.add((String) childCategoryIdObj);
						}
					}

					List<String> currentChildCategoryIds = new ArrayList<String>();
					// iterate through each child category ID
					for (String fieldChildCategoryId : fieldChildCategoryIdList) {

						// process children within current catalog only
						if (fieldChildCategoryId.startsWith(catalogPrefix)) {
							// extract child category ID
							String childCategoryId = fieldChildCategoryId.split("_")[1];

							// add child category to be searched for
							childCategoryIds.add(childCategoryId);
							currentChildCategoryIds.add(childCategoryId);
						}
					}

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuilder debugCatIds = new StringBuilder();
						for (String debugCatId : currentChildCategoryIds) {
							if (debugCatIds.length() > 0) {
								debugCatIds.append(",");
							}
							debugCatIds.append(debugCatId);
						}
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Child categories for category " + fieldCategoryId + ": [" + debugCatIds + "]");
					}

					if (isTopLevel) {
						// top level categories start new paths from the root category
						List<List<String>> listOfPaths = new ArrayList<List<String>>();
						List<String> linkedList = new LinkedList<String>();
						linkedList.add(ROOT_CATEGORY);
						linkedList.add(fieldCategoryId);
						listOfPaths.add(linkedList);
						// A top-level category's single path is [root, category]; any earlier
						// entry for it is replaced.
						navigationPaths.put(fieldCategoryId, listOfPaths);

						for (String currentChildCategoryId : currentChildCategoryIds) {
							// store path to child category
							listOfPaths = navigationPaths.get(currentChildCategoryId);
							if (listOfPaths == null) {
								listOfPaths = new ArrayList<List<String>>();
							}
							linkedList = new LinkedList<String>();
							linkedList.add(ROOT_CATEGORY);
							linkedList.add(fieldCategoryId);
							linkedList.add(currentChildCategoryId);
							listOfPaths.add(linkedList);
							navigationPaths.put(currentChildCategoryId, listOfPaths);
						}
					} else {
						// each existing path of this category is copied and extended with each child category
						List<List<String>> oldPaths = navigationPaths.get(fieldCategoryId);

						// A category reachable by several parents gets one path per parent path.
						// Example: two paths to A and one child C yield two paths to C.
						for (List<String> oldPath : oldPaths) {
							for (String currentChildCategoryId : currentChildCategoryIds) {
								List<List<String>> newList = navigationPaths.get(currentChildCategoryId);
								if (newList == null) {
									newList = new ArrayList<List<String>>();
								}
								List<String> linkedList = new LinkedList<String>(oldPath);
								linkedList.add(currentChildCategoryId);
								newList.add(linkedList);
								navigationPaths.put(currentChildCategoryId, newList);
							}
						}
					}
				}

				// clear top level flag
				isTopLevel = false;

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					final String COLON_OPEN_BR = ":[";
					final String SEMI_COLON = ";";
					final String CLOSE_BR = "]";
					StringBuilder debugNavPaths = new StringBuilder();
					for (String debugCatId : navigationPaths.keySet()) {
						if (debugNavPaths.length() > 0) {
							debugNavPaths.append(",");
						}
						debugNavPaths.append(debugCatId);
						List<List<String>> debugPaths = navigationPaths.get(debugCatId);
						for (List<String> debugPath : debugPaths) {
							debugNavPaths.append(COLON_OPEN_BR);
							for (String debugPathElement : debugPath) {
								debugNavPaths.append(debugPathElement);
								debugNavPaths.append(SEMI_COLON);
							}
							debugNavPaths.append(CLOSE_BR);
						}
					}
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Navigation paths generated: " + debugNavPaths);
				}
			}

			List listResult = new ArrayList(1);
			listResult.add(navigationPaths);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, "MyFindNavigationPathByCatalogIdAndLanguageId.generateCacheableData()", navigationPaths);
			}
			return listResult;
		}

		/**
		 * This method sets the cache dependency rules for the cached result. It is invoked by the caching code when the result for a cache
		 * miss is cached.
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}

	/**
	 * This nested class is used as the cacheable data generator and cache dependency ID generator for the caching of
	 * findSubcategoriesByCatalogIdAndLanguageId() calls.
	 */
	private static final class MyFindSubcategoriesByCatalogIdAndLanguageId implements CacheableDataGenerator, CacheDependencyIdGenerator {

		/**
		 * This is the copyright statement field.
		 */
		private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

		/**
		 * This is the field used as the cache dependency ID generator for the caching of findSubcategoriesByCatalogIdAndLanguageId() calls.
		 */
		private static final CacheRule[] DEPENDENCIES = {new CacheRule(CATGRPDESC_TABLE), new CacheRule(CATGRPREL_TABLE),
				new CacheRule(EXPRESSION_TABLE), new CacheRule(CONTRACT_TABLE), new CacheRule(TRADING_TABLE)};

		/**
		 * This method is for the caching of findSubcategoriesByCatalogIdAndLanguageId() calls.
		 */
		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "MyFindSubcategoriesByCatalogIdAndLanguageId.generateCacheableData()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);
			}
			final String FIELD_CATEGORY_ID = "catgroup_id";
			final String FIELD_SEQUENCE = "sequence";
			final String FIELD_CHILD_CATEGORY_ID = "childCatgroup_id";

			// get finder arguments
			final String catalogId = (String) aFinderResult.getFinderArgs().get(1);
			final String languageId = (String) aFinderResult.getFinderArgs().get(2);
			final String storeId = (String) aFinderResult.getFinderArgs().get(3);
			final String contractId = (String) aFinderResult.getFinderArgs().get(4);

			// prepare mappings structure
			final Map<String, Map<Double, String>> categories = new ConcurrentHashMap<String, Map<Double, String>> ();

			final String catalogPrefix = catalogId + "_";

			// initialize category ID search list
			Set<String> childCategoryIds = new HashSet<String> ();
			childCategoryIds.add(ROOT_CATEGORY);

			// iterate until there are no more categories to search for
			while (childCategoryIds.size() > 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					StringBuilder debugCatIds = new StringBuilder();
					for (String debugCatId : childCategoryIds) {
						if (debugCatIds.length() > 0) {
							debugCatIds.append(",");
						}
						debugCatIds.append(debugCatId);
					}
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Child categories for next lookup: [" + debugCatIds + "]");
				}

				// retrieve categories from Solr
				SolrDocumentList subCategories = getShallowChildren(new ArrayList<String> (childCategoryIds), catalogId, languageId, storeId,
						contractId);

				// clear category ID search list
				childCategoryIds.clear();

				// iterate through each category document
				Iterator<SolrDocument> iterator = subCategories.iterator();
				int i = 0;
				while (iterator.hasNext()) {
					SolrDocument solrDoc = iterator.next();

					// retrieve document fields
					String fieldCategoryId = String.valueOf(solrDoc.get(FIELD_CATEGORY_ID));
					List<String> fieldChildCategoryIdList = new ArrayList<String>();
					// childCatgroup_id field will be processed to get the children within current catalog
					Object childCategoryIdObj = solrDoc.get(FIELD_CHILD_CATEGORY_ID);

					// check if there are children
					if (childCategoryIdObj != null) {
						if (childCategoryIdObj instanceof ArrayList<?>) {
							fieldChildCategoryIdList = new ArrayList<String>((List<String>) childCategoryIdObj);
						} else {
							fieldChildCategoryIdList.add((String) childCategoryIdObj);
						}
					}

					List<String> currentChildCategoryIds = new ArrayList<String>();
					// iterate through each child category ID
					for (String fieldChildCategoryId : fieldChildCategoryIdList) {

						// process children within current catalog only
						if (fieldChildCategoryId.startsWith(catalogPrefix)) {
							// extract child category ID
							String childCategoryId = fieldChildCategoryId.split("_")[1];

							// add child category to be searched for
							childCategoryIds.add(childCategoryId);
							currentChildCategoryIds.add(childCategoryId);
						}
					}

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuilder debugCatIds = new StringBuilder();
						for (String debugCatId : currentChildCategoryIds) {
							if (debugCatIds.length() > 0) {
								debugCatIds.append(",");
							}
							debugCatIds.append(debugCatId);
						}
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Child categories for category " + fieldCategoryId + ": [" + debugCatIds + "]");
					}

					Object sequenceObj = solrDoc.get(FIELD_SEQUENCE);
					List<String> fieldSequenceList = new ArrayList<String>();

					// check if there are sequences
					if (sequenceObj != null) {
						if (sequenceObj instanceof ArrayList<?>) {
							fieldSequenceList = new ArrayList<String>((List<String>) sequenceObj);
						} else {
							fieldSequenceList.add((String) sequenceObj);
						}
					}

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuilder debugSeqs = new StringBuilder();
						for (String debugSeq : fieldSequenceList) {
							if (debugSeqs.length() > 0) {
								debugSeqs.append(",");
							}
							debugSeqs.append(debugSeq);
						}
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Current sequences for category " + fieldCategoryId + ": [" + debugSeqs + "]");
					}

					// iterate through each sequence
					for (String fieldSequence : fieldSequenceList) {
						if (fieldSequence.startsWith(catalogPrefix)) {
							// extract sequence and parent category ID
							String[] fieldParts = fieldSequence.split("_");
							String parentCategoryId = fieldParts[1];
							String currentSequence = fieldParts[2];

							// check for existing sequences
							Map<Double, String> sequences = categories.get(parentCategoryId);
							if (sequences == null) {
								// The TreeMap orders the subcategories by ascending sequence, and
								// getSubCategories returns them in that order.
								sequences = new TreeMap<Double, String> ();
								categories.put(parentCategoryId, sequences);
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
											"Created empty sequence for category " + parentCategoryId);
								}
							}

							if (sequences != null) {
								// register current sequence for this parent category
								Double sequence = Double.valueOf(currentSequence) + 0.000001D * i; // 1 millionth of the position

								sequences.put(sequence, fieldCategoryId);

								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Registered sequence for category "
											+ fieldCategoryId + " against parent " + parentCategoryId + ": " + sequence);
								}
							}
						}
					}
					i++;
				}
			}

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				final String COLON_OPEN_BR = ":[";
				final String SEMI_COLON = ";";
				final String CLOSE_BR = "]";
				StringBuilder debugCatSubcats = new StringBuilder();
				for (String debugCatId : categories.keySet()) {
					if (debugCatSubcats.length() > 0) {
						debugCatSubcats.append(",");
					}
					debugCatSubcats.append(debugCatId);
					debugCatSubcats.append(COLON_OPEN_BR);
					Collection<String> debugSubcats = categories.get(debugCatId).values();
					for (String debugCatSubcatId : debugSubcats) {
						debugCatSubcats.append(debugCatSubcatId);
						debugCatSubcats.append(SEMI_COLON);
					}
					debugCatSubcats.append(CLOSE_BR);
				}
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Sequenced subcategories generated for catalog " + catalogId + ", language " + languageId + ", store " + storeId
								+ ", contract " + contractId + ": " + debugCatSubcats);
			}

			List listResult = new ArrayList(1);
			listResult.add(categories);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, "MyFindSubcategoriesByCatalogIdAndLanguageId.generateCacheableData()", categories);
			}
			return listResult;
		}

		/**
		 * This method sets the cache dependency rules for the cached result. It is invoked by the caching code when the result for a cache
		 * miss is cached.
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}

	/**
	 * This is the field containing an instance of the MyFindCategoryNameByCatalogIdAndLanguageId class to use for the cacheable data generator
	 * and cache dependency ID generator.
	 */
	private static final MyFindCategoryNameByCatalogIdAndLanguageId MY_FIND_CATEGORY_NAME_BY_CATALOGID_AND_LANGUAGEID = new MyFindCategoryNameByCatalogIdAndLanguageId();

	/**
	 * This is the field containing the cache to use for the findCategoryNameByCatalogIdAndLanguageId() calls.
	 */
	private static final DistributedMapCache MY_FIND_CATEGORY_NAME_BY_CATALOGID_AND_LANGUAGEID_CACHE = myFindCategoryNameByCatalogIdAndLanguageIdInitializeDistributedMapCache();

	/**
	 * This method initializes the cache for the findCategoryNameByCatalogIdAndLanguageId() calls.
	 * 
	 * @return the cache.
	 */
	private static final DistributedMapCache myFindCategoryNameByCatalogIdAndLanguageIdInitializeDistributedMapCache() {

		// Each lookup has its own cache name, which is also the name registered for table-driven
		// invalidation.
		final String CATEGORY_NAME_CACHE_NAME = CACHE_NAME + ".category.name";

		final DistributedMapCache dmapCache = new DistributedMapCache(CATEGORY_NAME_CACHE_NAME);
		// Table invalidations are registered only when dynamic caching is enabled. The generators
		// are attached in either case, so getOrPut can still compute the data.
		if (dmapCache.isDynamicCachingEnabled()) // only if caching is enabled
		{
			CacheRule.enableDynamicInvalidationsForTable(CATGRPDESC_TABLE, CATEGORY_NAME_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(CATGRPREL_TABLE, CATEGORY_NAME_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(EXPRESSION_TABLE, CATEGORY_NAME_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(CONTRACT_TABLE, CATEGORY_NAME_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(TRADING_TABLE, CATEGORY_NAME_CACHE_NAME);
		}
		dmapCache.setCacheableDataGenerator(MY_FIND_CATEGORY_NAME_BY_CATALOGID_AND_LANGUAGEID);
		dmapCache.setDependencyIdGenerator(MY_FIND_CATEGORY_NAME_BY_CATALOGID_AND_LANGUAGEID);

		return dmapCache;
	}

	/**
	 * This is the field containing an instance of the MyFindNavigationPathByCatalogIdAndLanguageId class to use for the cacheable data generator
	 * and cache dependency ID generator.
	 */
	private static final MyFindNavigationPathByCatalogIdAndLanguageId MY_FIND_NAVIGATION_PATH_BY_CATALOGID_AND_LANGUAGEID = new MyFindNavigationPathByCatalogIdAndLanguageId();

	/**
	 * This is the field containing the cache to use for the findNavigationPathByCatalogIdAndLanguageId() calls.
	 */
	private static final DistributedMapCache MY_FIND_NAVIGATION_PATH_BY_CATALOGID_AND_LANGUAGEID_CACHE = myFindNavigationPathByCatalogIdAndLanguageIdInitializeDistributedMapCache();

	/**
	 * This method initializes the cache for the findNavigationPathByCatalogIdAndLanguageId() calls.
	 * 
	 * @return the cache.
	 */
	private static final DistributedMapCache myFindNavigationPathByCatalogIdAndLanguageIdInitializeDistributedMapCache() {

		final String NAVIGATION_PATH_CACHE_NAME = CACHE_NAME + ".navigation.path";

		final DistributedMapCache dmapCache = new DistributedMapCache(NAVIGATION_PATH_CACHE_NAME);
		if (dmapCache.isDynamicCachingEnabled()) // only if caching is enabled
		{
			CacheRule.enableDynamicInvalidationsForTable(CATGRPDESC_TABLE, NAVIGATION_PATH_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(CATGRPREL_TABLE, NAVIGATION_PATH_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(EXPRESSION_TABLE, NAVIGATION_PATH_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(CONTRACT_TABLE, NAVIGATION_PATH_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(TRADING_TABLE, NAVIGATION_PATH_CACHE_NAME);
		}
		dmapCache.setCacheableDataGenerator(MY_FIND_NAVIGATION_PATH_BY_CATALOGID_AND_LANGUAGEID);
		dmapCache.setDependencyIdGenerator(MY_FIND_NAVIGATION_PATH_BY_CATALOGID_AND_LANGUAGEID);

		return dmapCache;
	}

	/**
	 * This is the field containing an instance of the MyFindSubcategoriesByCatalogIdAndLanguageId class to use for the cacheable data generator
	 * and cache dependency ID generator.
	 */
	private static final MyFindSubcategoriesByCatalogIdAndLanguageId MY_FIND_SUBCATEGORIES_BY_CATALOGID_AND_LANGUAGEID = new MyFindSubcategoriesByCatalogIdAndLanguageId();

	/**
	 * This is the field containing the cache to use for the findSubcategoriesByCatalogIdAndLanguageId() calls.
	 */
	private static final DistributedMapCache MY_FIND_SUBCATEGORIES_BY_CATALOGID_AND_LANGUAGEID_CACHE = myFindSubcategoriesByCatalogIdAndLanguageIdInitializeDistributedMapCache();

	/**
	 * This method initializes the cache for the findSubcategoriesByCatalogIdAndLanguageId() calls.
	 * 
	 * @return the cache.
	 */
	private static final DistributedMapCache myFindSubcategoriesByCatalogIdAndLanguageIdInitializeDistributedMapCache() {

		final String SUBCATEGORIES_CACHE_NAME = CACHE_NAME + ".subcategories";

		final DistributedMapCache dmapCache = new DistributedMapCache(SUBCATEGORIES_CACHE_NAME);
		if (dmapCache.isDynamicCachingEnabled()) // only if caching is enabled
		{
			CacheRule.enableDynamicInvalidationsForTable(CATGRPDESC_TABLE, SUBCATEGORIES_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(CATGRPREL_TABLE, SUBCATEGORIES_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(EXPRESSION_TABLE, SUBCATEGORIES_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(CONTRACT_TABLE, SUBCATEGORIES_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(TRADING_TABLE, SUBCATEGORIES_CACHE_NAME);
		}
		dmapCache.setCacheableDataGenerator(MY_FIND_SUBCATEGORIES_BY_CATALOGID_AND_LANGUAGEID);
		dmapCache.setDependencyIdGenerator(MY_FIND_SUBCATEGORIES_BY_CATALOGID_AND_LANGUAGEID);

		return dmapCache;
	}

	/**
	 * This constructor is private as no objects should be instantiated and all calling methods should be static.
	 */
	private HierarchyHelper() {
	}

	/**
	 * This method returns the category name that corresponds to the specified category ID.
	 * 
	 * @param categoryId the ID value of the category to find the name for.
	 * @param searchCriteria the search criteria.
	 * @return the category name.
	 * 
	 * @exception AbstractApplicationException if an exception occurs.
	 */
	public static String getCategoryName(final String categoryId, final SearchCriteria searchCriteria) throws AbstractApplicationException {

		final String METHODNAME = "getCategoryName(String, SearchCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {categoryId, searchCriteria});
		}

		// set initial return value
		String value = null;

		// extract search criteria values
		final String catalogId = searchCriteria.getControlParameterValue("_wcf.search.catalog");
		final String languageId = searchCriteria.getControlParameterValue("_wcf.search.language");
		final String storeId = searchCriteria.getControlParameterValue("_wcf.search.store.online");
		final String checkEntitlement = searchCriteria.getControlParameterValue("_wcf.search.checkEntitlement");
		String contractId = null;
		// Entitlement is checked unless checkEntitlement is explicitly "false"; without it the
		// contract is null and becomes part of the cache key.
		if (checkEntitlement == null || Boolean.valueOf(checkEntitlement)) {
			contractId = EntitlementHelper.getFinalUsableContract(searchCriteria);
		}

		try {
			// The result is cached per catalog, language, store and contract. The whole catalog
			// map is built once and the requested category is then read from it.
			final Serializable[] cacheKey = {FIND_CATEGORY_NAME_BY_CATALOGID_AND_LANGUAGEID, catalogId, languageId, storeId, contractId};
			Collection collResult = MY_FIND_CATEGORY_NAME_BY_CATALOGID_AND_LANGUAGEID_CACHE.getOrPut(cacheKey);
			if (collResult != null) {
				Iterator iterator = collResult.iterator();
				if (iterator.hasNext()) {
					Map<String, String> categories = (Map<String, String>) iterator.next();
					if (categories != null) {
						// Yields null when the category is not in this catalog's tree.
						value = categories.get(categoryId); // lookup expects only one category ID
					}
				}
			}
		} catch (Exception e) {
			throw new FoundationApplicationException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, value);
		}

		return value;
	}

	/**
	 * This method returns the navigation paths from the root category to the specified category.
	 * 
	 * @param categoryId the ID value of the category to find navigation paths for.
	 * @param searchCriteria the search criteria.
	 * @return the navigation paths (as a list of lists of strings).
	 * 
	 * @exception AbstractApplicationException if an exception occurs.
	 */
	public static List<List<String>> getNavigationPath(final String categoryId, final SearchCriteria searchCriteria)
			throws AbstractApplicationException {
		final String METHODNAME = "getNavigationPath(String, SearchCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {categoryId, searchCriteria});
		}

		// set initial return value
		List<List<String>> value = null;

		// extract search criteria values
		final String catalogId = searchCriteria.getControlParameterValue("_wcf.search.catalog");
		final String languageId = searchCriteria.getControlParameterValue("_wcf.search.language");
		final String storeId = searchCriteria.getControlParameterValue("_wcf.search.store.online");
		final String checkEntitlement = searchCriteria.getControlParameterValue("_wcf.search.checkEntitlement");
		String contractId = null;
		if (checkEntitlement == null || Boolean.valueOf(checkEntitlement)) {
			contractId = EntitlementHelper.getFinalUsableContract(searchCriteria);
		}

		try {
			final Serializable[] cacheKey = {FIND_NAVIGATION_PATH_BY_CATALOGID_AND_LANGUAGEID, catalogId, languageId, storeId, contractId};
			Collection collResult = MY_FIND_NAVIGATION_PATH_BY_CATALOGID_AND_LANGUAGEID_CACHE.getOrPut(cacheKey);
			if (collResult != null) {
				Iterator iterator = collResult.iterator();
				if (iterator.hasNext()) {
					Map<String, List<List<String>>> navigationPaths = (Map<String, List<List<String>>>) iterator.next();
					if (navigationPaths != null) {
						// Yields null when the category is not reachable from the root in this
						// catalog.
						value = navigationPaths.get(categoryId); // lookup expects only one category ID
					}
				}
			}
		} catch (Exception e) {
			throw new FoundationApplicationException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, value);
		}

		return value;
	}

	/**
	 * This method returns the subcategories for the specified category.
	 * 
	 * @param categoryId the ID value of the category for which to retrieve the subcategories.
	 * @param searchCriteria the search criteria.
	 * @return the <code>Collection</code> containing the subcategory IDs.
	 * 
	 * @exception AbstractApplicationException if an exception occurs.
	 */
	public static Collection<String> getSubCategories(final String categoryId, final SearchCriteria searchCriteria)
			throws AbstractApplicationException {
		final String METHODNAME = "getSubCategories(String, SearchCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {categoryId, searchCriteria});
		}

		// set initial return value
		Collection<String> value = new LinkedHashSet<String>();

		// extract search criteria values
		final String catalogId = searchCriteria.getControlParameterValue("_wcf.search.catalog");
		final String languageId = searchCriteria.getControlParameterValue("_wcf.search.language");
		final String storeId = searchCriteria.getControlParameterValue("_wcf.search.store.online");
		String contractId = null;
		// Unlike the other lookups, this one always resolves the contract and ignores the
		// checkEntitlement flag.
		contractId = EntitlementHelper.getFinalUsableContract(searchCriteria);

		try {
			final Serializable[] cacheKey = {FIND_SUBCATEGORIES_BY_CATALOGID_AND_LANGUAGEID, catalogId, languageId, storeId, contractId};
			Collection collResult = MY_FIND_SUBCATEGORIES_BY_CATALOGID_AND_LANGUAGEID_CACHE.getOrPut(cacheKey);
			if (collResult != null) {
				Iterator iterator = collResult.iterator();
				if (iterator.hasNext()) {
					// The values really are TreeMaps keyed by Double; they are read here only as a
					// map whose values are in order, and the keys are never used.
					Map<String, Map<String, String>> categories = (Map<String, Map<String, String>>) iterator.next();
					if (categories != null) {
						// subcategories of the parent category, ordered by their sequence
						Map<String, String> subcategories = categories.get(categoryId); // lookup expects only one category ID

						if (subcategories != null) {
							// The LinkedHashSet keeps the sequence order and drops a subcategory
							// that is listed under two sequences.
							value.addAll(subcategories.values());
						}
					}
				}
			}
		} catch (Exception e) {
			// Failures are logged and an empty or partial collection is returned instead of
			// throwing.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, value);
		}

		return value;
	}

	/**
	 * This method returns the complete list of subcategories for the specified category.
	 * 
	 * @param categoryId the ID value of the category for which to retrieve the subcategories.
	 * @param searchCriteria the search criteria.
	 * @return the <code>List</code> containing the subcategory IDs.
	 * 
	 * @exception AbstractApplicationException if an exception occurs.
	 */
	public static List<String> getAllSubCategories(final String categoryId, final SearchCriteria searchCriteria)
			throws AbstractApplicationException {
		final String METHODNAME = "getAllSubCategories(String, SearchCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {categoryId, searchCriteria});
		}

		// set initial return value
		List<String> values = new LinkedList<String>();

		// extract subcategories as input list
		Collection<String> categories = getSubCategories(categoryId, searchCriteria);
		// Depth-first, pre-order: each subcategory is followed by all of its descendants. Every
		// level does a separate cached lookup, and a cycle would recurse without end.
		for (String category : categories) {
			// add category itself to final list of categories
			values.add(category);
			// find categories for this category and add them to final list of categories
			values.addAll(getAllSubCategories(category, searchCriteria));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, values);
		}

		return values;
	}

	/**
	 * This helper method returns the subcategories for the specified category IDs in the specified catalog, language, store, and entitled
	 * contract. The category IDs are requested in batches of at most the configured maximum number.
	 * 
	 * @param categoryIds List<String>, the IDs of the categories for which to retrieve the subcategories.
	 * @param catalogId String, the catalog ID.
	 * @param languageId String, the language ID.
	 * @param storeId String, the store ID.
	 * @param contractId String, the contract ID.
	 * @return the Solr documents of the subcategories (only one level deep).
	 * 
	 * @exception AbstractApplicationException if an exception occurs.
	 */
	private static SolrDocumentList getShallowChildren(final List<String> categoryIds, final String catalogId, final String languageId,
			final String storeId, final String contractId) throws AbstractApplicationException {
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final String METHODNAME = "getShallowChildren(List<String>, String, String, String)";
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {categoryIds, catalogId, languageId, storeId, contractId});
		}

		final String sMaxFacetFieldsToRequest = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(
				CONFIG_KEY_MAX_FACET_FIELDS_TO_REQUEST);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			final String METHODNAME = "getShallowChildren(List<String>, String, String, String)";
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "maximumFacetFieldsToRequest from wc-component.xml="
					+ sMaxFacetFieldsToRequest);
		}

		// retrieve default language if none was provided
		String language = languageId;
		// A null language falls back to the store's default language, so the Solr query always has
		// a language value.
		if (language == null) {
			language = String.valueOf(StoreHelper.getDefaultLanguageId(storeId));
		}
		// Batch size comes from the maximumFacetFieldsToRequest setting, falling back to 200 when
		// it is absent; a non-numeric value makes Integer.parseInt throw NumberFormatException.
		int stepSize = (sMaxFacetFieldsToRequest == null) ? DEFAULT_MAX_FACET_FIELDS_TO_REQUEST : Integer.parseInt(sMaxFacetFieldsToRequest);
		int currStart = 0;
		int nextStart = 0;
		int length = 0;
		SolrDocumentList resultList = new SolrDocumentList();

		// Splits the IDs into consecutive batches of at most stepSize. Example: 450 IDs with step
		// 200 gives slices [0,200), [200,400) and [400,450). A null list runs no searches and
		// returns an empty result.
		while (categoryIds != null && nextStart < categoryIds.size()) {

			currStart = nextStart;
			nextStart += stepSize;
			if (nextStart < categoryIds.size()) {
				length = stepSize;

			} else {
				length = categoryIds.size() - currStart;
				nextStart = categoryIds.size();
			}

			List<String> subListCatIds = null;

			// use the whole list when it fits into a single batch
			if (currStart == 0 && nextStart == categoryIds.size()) {
				subListCatIds = categoryIds;

			} else {
				// re-create the category id list using the sublist positions
				subListCatIds = new ArrayList<String> (length);
				for (int i = currStart; i < nextStart; ++i) {
					subListCatIds.add(categoryIds.get(i));
				}
			}

			// create the Search Criteria
			final SearchCriteria targetSearchCriteria = new SearchCriteria();
			targetSearchCriteria.setComponentId(COMPONENTID);
			// Paging covers the whole result so that no child category in a batch is dropped by a
			// page limit.
			targetSearchCriteria.setPagingMaxItems(BigInteger.valueOf(Integer.MAX_VALUE));
			targetSearchCriteria.setPagingRecordSetStartNumber(BigInteger.ZERO);
			targetSearchCriteria.setSearchProfile("IBM_ComposeShallowSubCategoriesByCategoryId");
			targetSearchCriteria.setControlParameterValue("_wcf.search.catalog", catalogId);
			targetSearchCriteria.setControlParameterValue("_wcf.search.category", subListCatIds);

			targetSearchCriteria.setControlParameterValue("_wcf.search.language", language);
			targetSearchCriteria.setControlParameterValue("_wcf.search.store.online", storeId);
			targetSearchCriteria.setControlParameterValue("_wcf.search.current.contract", contractId);
			targetSearchCriteria.setControlParameterValue("_wcf.search.contract", contractId);

			// retrieve the preview request setting
			final CustomProperties transactionCache = TransactionCache.get();
			// The preview flag is read from the per-transaction cache under the StoreHelper class
			// name; it is only forwarded to the search when it parses as true.
			Object cachedValue = transactionCache.get(StoreHelper.class.getName(), "2");
			if (cachedValue != null) {
				final String isPreviewMode = (String) cachedValue;
				if (Boolean.valueOf(isPreviewMode)) {
					// add the preview flag to indicate this call is for store preview
					targetSearchCriteria.setControlParameterValue("_wcf.search.internal.preview", isPreviewMode);
				}
			}

			final SearchResponse searchResponse = SearchServiceFacade.getInstance(targetSearchCriteria.getComponentId()).performSearch(
					targetSearchCriteria);

			// Documents are gathered only when the response has matches and a positive total; any
			// other response adds nothing to the batch result.
			if (searchResponse != null && searchResponse.getMatches() != null && searchResponse.getTotalMatches().longValue() > 0) {
				// the result documents are stored under the "DocumentList" key of the response
				Map<String, Object> response = searchResponse.getResponse();
				Object docList = response.get("DocumentList");
				// A DocumentList entry of any other type is ignored without error.
				if (docList instanceof SolrDocumentList) {
					SolrDocumentList dl = (SolrDocumentList) docList;
					resultList.addAll(dl);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final String METHODNAME = "getShallowChildren(List<String>, String, String, String)";
			LOGGER.exiting(CLASSNAME, METHODNAME, resultList);
		}

		return resultList;
	}
}
