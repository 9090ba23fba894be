// Stand-in for TODO.
package org.apache.solr.core;

public class SolrInfoBean {
}
