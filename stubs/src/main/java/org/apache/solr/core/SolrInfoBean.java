// Stand-in for Solr's SolrInfoBean (Solr 7 and later): the 4.10 SolrInfoMBean of a core's info registry.
package org.apache.solr.core;

public interface SolrInfoBean extends SolrInfoMBean {
}
