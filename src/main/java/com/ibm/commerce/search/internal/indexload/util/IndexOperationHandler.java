/*
 * Answers two health checks on a Solr core, chosen by the command request parameter, and puts the
 * single result as "status" OK or FAILED in the response. statusCheck asks the core's own
 * replication handler for its details, running a local request against it, and fails only when the
 * slave section reports that replication is in progress. queryCheck compares the live document
 * count of the request's searcher with a threshold.
 */
package com.ibm.commerce.search.internal.indexload.util;

import org.apache.solr.common.SolrException;
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.core.SolrCore;
import org.apache.solr.handler.RequestHandlerBase;
import org.apache.solr.request.LocalSolrQueryRequest;
import org.apache.solr.request.SolrQueryRequest;
import org.apache.solr.request.SolrRequestHandler;
import org.apache.solr.response.SolrQueryResponse;

/**
 * The index operations of a core, at "/operation" in its solrconfig.xml, that ReplicationHelper
 * runs: "statusCheck" answers status OK when the core's replication handler ("/replication") is
 * not fetching an index (a core without one fetches none); "queryCheck" answers OK when the core's
 * index holds at least minResultCount documents (0 by default). Any other status is FAILED.
 */
public class IndexOperationHandler extends RequestHandlerBase {

	@Override
	public void handleRequestBody(SolrQueryRequest req, SolrQueryResponse rsp) throws Exception {
		// A missing command parameter gives null, which matches neither check and falls through to
		// the error branch.
		String command = req.getParams().get("command");
		SolrCore core = req.getCore();
		boolean ok;
		if ("statusCheck".equals(command)) {
			ok = true;
			SolrRequestHandler replication = core.getRequestHandler("/replication");
			if (replication != null) {
				SolrQueryResponse details = new SolrQueryResponse();
				// The local request carries only command=details, the replication handler command
				// that reports master and slave state.
				LocalSolrQueryRequest detailsRequest = new LocalSolrQueryRequest(core, new ModifiableSolrParams().set("command", "details"));
				try {
					core.execute(replication, detailsRequest, details);
				} finally {
					// Closed in finally so the local request releases what it holds even when the
					// replication handler throws.
					detailsRequest.close();
				}
				// The details list holds a "slave" entry only on a core set up as a slave; a
				// master-only core has none, so it passes.
				NamedList<?> detail = (NamedList<?>) details.getValues().get("details");
				NamedList<?> slave = detail == null ? null : (NamedList<?>) detail.get("slave");
				// String.valueOf accepts a Boolean or a String: Boolean.TRUE or "true" gives
				// FAILED, while a missing isReplicating gives "null" and passes.
				ok = slave == null || !"true".equals(String.valueOf(slave.get("isReplicating")));
			}
		} else if ("queryCheck".equals(command)) {
			// numDocs counts live documents only, ignoring deleted ones. With minResultCount=100
			// and 99 documents the result is FAILED; without the parameter the threshold is 0, so
			// any index passes.
			ok = req.getSearcher().getIndexReader().numDocs() >= req.getParams().getInt("minResultCount", 0);
		} else {
			// An unknown command adds no status and surfaces as a 400 error.
			throw new SolrException(SolrException.ErrorCode.BAD_REQUEST, "Unknown command: " + command);
		}
		rsp.add("status", ok ? "OK" : "FAILED");
	}

	@Override
	public String getDescription() {
		return "The index operations of a core: statusCheck and queryCheck";
	}

	@Override
	public String getSource() {
		return null;
	}
}
