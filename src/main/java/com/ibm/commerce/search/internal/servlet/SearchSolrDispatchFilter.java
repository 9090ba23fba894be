/*
 * Replaces the container that SolrDispatchFilter would create with the shared one from the search
 * configuration registry, so HTTP requests reach the same opened cores as the rest of the server.
 * When the filter is destroyed, the shared container is left open.
 */
package com.ibm.commerce.search.internal.servlet;

import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;

import java.io.IOException;

import org.apache.solr.common.SolrException;
import org.apache.solr.core.CoreContainer;
import org.apache.solr.servlet.SolrDispatchFilter;

/**
 * Serves the Solr HTTP API of this search server's cores (/solr/CORE/select, /solr/CORE/dataimport,
 * /solr/admin/cores, ...) from the one core container of the search server's registry, which the
 * search and admin resources also use; the container stays open when the filter is taken down.
 */
public class SearchSolrDispatchFilter extends SolrDispatchFilter {

	@Override
	protected CoreContainer createCoreContainer() {
		try {
			return SearchConfigurationRegistry.getInstance().getCoreContainer();
		} catch (IOException e) {
			// The overridden method cannot throw IOException, so a load failure becomes a
			// SERVER_ERROR SolrException, which is unchecked.
			throw new SolrException(SolrException.ErrorCode.SERVER_ERROR, e.getMessage(), e);
		}
	}

	@Override
	public void destroy() {
		// Clearing the inherited cores field first means the base destroy has no container to shut
		// down, so the shared one stays open for its other users.
		cores = null;
		super.destroy();
	}
}
