// Stand-in for SolrJ's SolrClient (Solr 5 and later): the 4.10 SolrServer's add, commit, delete, optimize and rollback, with getById through the real-time get handler.
package org.apache.solr.client.solrj;

import java.io.IOException;

import org.apache.solr.client.solrj.request.QueryRequest;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.common.util.NamedList;

/**
 * In SolrJ the relation runs the other way, with SolrServer extending SolrClient; here SolrClient
 * extends SolrServer and takes request and the update calls from it.
 */
public abstract class SolrClient extends SolrServer {

	private static final long serialVersionUID = 1L;

	/**
	 * Asks the real-time get handler for the document with this unique key; null when there is none.
	 */
	public SolrDocument getById(String id) throws SolrServerException, IOException {
		ModifiableSolrParams params = new ModifiableSolrParams();
		params.set("ids", id);
		QueryRequest request = new QueryRequest(params);
		request.setPath("/get");
		NamedList<Object> response = request(request);
		SolrDocumentList documents = (SolrDocumentList) response.get("response");
		if (documents == null || documents.isEmpty()) {
			return null;
		}
		return documents.get(0);
	}
}
