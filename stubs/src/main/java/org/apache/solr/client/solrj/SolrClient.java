// Stand-in for TODO.
package org.apache.solr.client.solrj;

public class SolrClient {
}
