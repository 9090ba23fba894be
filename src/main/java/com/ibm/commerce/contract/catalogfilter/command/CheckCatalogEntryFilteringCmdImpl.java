/*
 * Runs one Solr query per catalog filter and merges the catalog entry ids they return into one
 * list without duplicates. The entry and filter lists must be set before execution. performExecute
 * builds, once, a filter query that limits hits to those entries. For each filter it looks up the
 * filter's catalog, picks the core for that catalog and the context language, and runs the
 * filter's expression. Each run replaces entitledCatalogEntryIdList, which is null before the
 * first run and empty when there are no entries or no filters.
 */
package com.ibm.commerce.contract.catalogfilter.command;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.contract.catalogfilter.CatalogFilterSearchExpressionBuilder;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.common.SolrDocument;

/**
 * Checks which catalog entries of a list the catalog filters entitle: for each filter, the search expression of the
 * products it lets through (the catalog filter search expression builder) is run, narrowed to the catalog entries given,
 * on the catalog entry index of the filter's catalog in the language of the command context. An entry is entitled when
 * a filter's search finds it.
 */
public class CheckCatalogEntryFilteringCmdImpl extends TaskCommandImpl implements CheckCatalogEntryFilteringCmd {

	private static final String CLASSNAME = CheckCatalogEntryFilteringCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CheckCatalogEntryFilteringCmdImpl.class);

	private static final String SQL_FILTER_CATALOG = "SELECT CATALOG_ID FROM CATFILTER WHERE CATFILTER_ID = ?";

	private List<Long> catalogEntryIdList;

	private List<Long> catalogFilterIdList;

	private List<Long> entitledCatalogEntryIdList;

	public void setCatalogEntryIdList(List<Long> catalogEntryIdList) {
		this.catalogEntryIdList = catalogEntryIdList;
	}

	public void setCatalogFilterIdList(List<Long> catalogFilterIdList) {
		this.catalogFilterIdList = catalogFilterIdList;
	}

	public List<Long> getEntitledCatalogEntryIdList() {
		return entitledCatalogEntryIdList;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catalogEntryIdList, catalogFilterIdList });
		}
		List<Long> entitled = new ArrayList<Long>();
		// A null or empty entry list, or a null filter list, leaves the result empty without
		// touching the database or Solr; an empty entry list must stop here or it would build the
		// clause catentry_id:().
		if (catalogEntryIdList != null && !catalogEntryIdList.isEmpty() && catalogFilterIdList != null) {
			try {
				StringBuilder entries = new StringBuilder("catentry_id:(");
				// Example: ids 10, 20 and 30 give catentry_id:(10 OR 20 OR 30).
				for (int i = 0; i < catalogEntryIdList.size(); i++) {
					entries.append(i > 0 ? " OR " : "").append(catalogEntryIdList.get(i));
				}
				entries.append(')');
				ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
				for (Iterator<Long> it = catalogFilterIdList.iterator(); it.hasNext();) {
					Long catalogFilterId = it.next();
					String expression = new CatalogFilterSearchExpressionBuilder(Collections.singletonList(catalogFilterId)).getExpression();
					Vector filter = jdbc.executeParameterizedQuery(SQL_FILTER_CATALOG, new Object[] { catalogFilterId });
					// A filter with no expression or no CATFILTER row is skipped rather than
					// failing the whole check.
					if (expression == null || filter == null || filter.isEmpty()) {
						continue;
					}
					// The first column of the first row is CATALOG_ID; going through Number
					// accepts whatever numeric type the driver returns.
					Long catalogId = Long.valueOf(((Number) ((Vector) filter.firstElement()).firstElement()).longValue());
					SolrSearchConfigurationRegistry registry = SolrSearchConfigurationRegistry.getInstance();
					// The core is chosen per filter, since each filter's row names its own
					// catalog.
					String coreName = registry.getCoreName(catalogId, "CatalogEntry", getCommandContext().getLanguageId());
					SolrQuery query = new SolrQuery(expression);
					query.addFilterQuery(entries.toString());
					query.setFields("catentry_id");
					// Asking for as many rows as entries given lets every match come back in one
					// page, as long as each entry has one document in the core.
					query.setRows(Integer.valueOf(catalogEntryIdList.size()));
					for (Iterator<SolrDocument> found = registry.getServer(coreName).query(query).getResults().iterator(); found.hasNext();) {
						// The field value is turned into a string first, so it parses whether the
						// index returns it as a number or as text.
						Long catalogEntryId = Long.valueOf(String.valueOf(found.next().getFirstValue("catentry_id")));
						// An entry found by several filters is added once, so the list keeps the
						// order of first discovery.
						if (!entitled.contains(catalogEntryId)) {
							entitled.add(catalogEntryId);
						}
					}
				}
			} catch (ECException e) {
				// ECExceptions pass through unchanged; any other failure, from JDBC or Solr, is
				// wrapped in an ECSystemException with the generic error.
				throw e;
			} catch (Exception e) {
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
			}
		}
		entitledCatalogEntryIdList = entitled;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, entitledCatalogEntryIdList);
		}
	}
}
