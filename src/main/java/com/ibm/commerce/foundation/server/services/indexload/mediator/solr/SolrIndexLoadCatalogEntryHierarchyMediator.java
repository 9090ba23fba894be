/*
 * Enriches each catalog entry record with its category hierarchy. transform reads catalogId and
 * storeId from the Environment singleton and category and language from the record. On the first
 * non-empty record it builds a SearchCriteria and then reuses it, and it asks HierarchyHelper for
 * the category name and navigation paths. It writes the name and three path-derived lists into the
 * record and drops the catalog, category and language keys. initConfig only stores the parent
 * configuration, which transform does not read.
 */
package com.ibm.commerce.foundation.server.services.indexload.mediator.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.Environment;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.internal.server.services.search.util.HierarchyHelper;
import com.ibm.commerce.foundation.server.services.indexload.mediator.IndexLoadBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * When business object data is moved through this mediator, the category id is replaced with the
 * category name, and three new fields are added with the complete category hierarchy paths, the
 * searchable category ids and the facet category ids. The catalog id is used as the first element
 * of each path element.
 */
public class SolrIndexLoadCatalogEntryHierarchyMediator implements IndexLoadBusinessObjectMediator {
    private static final String COPYRIGHT =
            "(c) Copyright Sample Vendor 1996,2008";
    private static final String CLASSNAME = SolrIndexLoadCatalogEntryHierarchyMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadCatalogEntryHierarchyMediator.class);

    private ConfigProperties iParentConfigProperties = null;
    /**
     * Built lazily by the first non-empty transform call and kept for the instance's lifetime, so
     * the catalog, language and store of that first record apply to all later records.
     */
    private SearchCriteria iSearchCriteria = null;

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.foundation.server.services.indexload.mediator.IndexLoadBusinessObjectMediator#initConfig(com.ibm.commerce.foundation.dataload.config.ConfigProperties)
     */
    @Override
    public void initConfig(final ConfigProperties parentConfigProperties) throws SolrIndexLoadException {
        String METHODNAME = "initConfig(ConfigProperties)";
        boolean traceEnabled = false;

        traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    parentConfigProperties
            });
        }

        iParentConfigProperties = parentConfigProperties;

        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.foundation.server.services.indexload.mediator.IndexLoadBusinessObjectMediator#transform(java.util.Map)
     */
    @Override
    public void transform(final Map<String, Object> data)
            throws SolrIndexLoadException {
        String METHODNAME = "transform(Map<String, Object>)";
        boolean traceEnabled = false;

        traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    data
            });
        }

        // A null or empty map is left untouched; the warning is logged only when tracing is on.
        if (data != null && !data.isEmpty()) {

            // String.valueOf turns a missing value into "null", which Long.valueOf rejects. These
            // parses sit outside the try, so a NumberFormatException here escapes unwrapped.
            final Long catalog = Long.valueOf(String.valueOf(Environment.getInstance().getProperty("catalogId")));
            final Long category = Long.valueOf(String.valueOf(data.get("category")));

            //only need to set search criteria once
            if (iSearchCriteria == null) {
                // Read from the first record only; later records with another language still use
                // this value.
                final Integer language = Integer.valueOf(String.valueOf(data.get("language")));
                final Integer store = Integer.valueOf(String.valueOf(Environment.getInstance().getProperty("storeId")));

                iSearchCriteria = new SearchCriteria();
                iSearchCriteria.setControlParameterValue("_wcf.search.catalog", catalog.toString());
                iSearchCriteria.setControlParameterValue("_wcf.search.language", language.toString());
                iSearchCriteria.setControlParameterValue("_wcf.search.store.online", store.toString());
                iSearchCriteria.setControlParameterValue("_wcf.search.checkEntitlement", Boolean.FALSE.toString());
            }

            try {
                // Both lookups take the category id as a string; any exception from them or from
                // building the lists below is wrapped in a SolrIndexLoadException.
                final String categoryName = HierarchyHelper.getCategoryName(category.toString(), iSearchCriteria);
                final List<List<String>> navigationPaths = HierarchyHelper.getNavigationPath(category.toString(), iSearchCriteria);

                data.put("categoryname", categoryName);

                // Each path becomes one string: ids joined by colons with the root "-1" left out,
                // prefixed by the catalog and an underscore. For catalog 10001 and path [-1, 20,
                // 35] the result is "10001_20:35", because the skipped root adds no text and so
                // the first real id gets no leading colon.
                final List<String> pathList = new ArrayList<String>(navigationPaths.size());
                for (final List<String> path : navigationPaths) {
                    final StringBuilder builder = new StringBuilder();
                    for (final String catgroupPath : path) {
                        if (builder.length() > 0) {
                            builder.append(":");
                        }
                        //Remove -1 root catgroup
                        if (!catgroupPath.equals("-1")) {
                            builder.append(catgroupPath);
                        }
                    }
                    builder.insert(0, "_");
                    builder.insert(0, catalog);
                    pathList.add(builder.toString());
                }
                data.put("parentCatgroup_id_path", pathList);

                // list is shared across all paths, so it collects every non-root id of every path
                // and keeps repeats; for path [-1, 20, 35] it gains "10001_20" and "10001_35".
                final List<String> list = new ArrayList<String>();
                final List<String> facetList = new ArrayList<String>(navigationPaths.size());
                for (List<String> path : navigationPaths) {
                    for (String catgroupPath : path) {
                        if (!catgroupPath.equals("-1")) {
                            list.add(catalog + "_" + catgroupPath);
                        }
                    }
                    // The last element of the shared list is the last non-root id appended so far,
                    // "10001_35" in the example. A path made only of "-1" repeats the previous
                    // path's facet, or throws when the list is still empty.
                    facetList.add(list.get(list.size() - 1)); //Facet will be the last successor entry
                }
                data.put("parentCatgroup_id_search", list);
                data.put("parentCatgroup_id_facet", facetList);

                //No longer needed
                data.remove("catalog");
                // These removals run only after every new field is written; if an earlier step
                // throws, the source keys stay and fields already put remain.
                data.remove("category");
                data.remove("language");

            } catch (Exception e) {

                // Wraps the cause and passes this class's simple name and the cause's message as
                // message arguments.
                throw new SolrIndexLoadException("_ERR_CANNOT_COMPLETE_CUSTOM_MEDIATOR",
                        new Object[] {
                                getClass().getSimpleName(),
                                e.getMessage() }, CLASSNAME,
                        METHODNAME, e);
            }
        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "nothing to process");
            }
        }

        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
