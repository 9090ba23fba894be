// Stand-in for TODO.
package org.apache.solr.client.solrj.impl;

public class CommonsHttpSolrServer {
}
