/*
 * Holds the configuration of one search index: an index name fixed at construction, an object name
 * that can be replaced later, and two string-keyed maps of parameters and fields. Callers fill the
 * maps through the getters. toString renders only the two names, each followed by the platform
 * line separator.
 */
package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import java.util.HashMap;
import java.util.Map;

public class SolrSearchIndexConfig 
{
	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";

	private String istrIndexName = null;
	private String istrObjectName = null;

	/**
	 * Both maps start empty, never null, and have no setters. The getters hand out these same map
	 * objects, so entries a caller adds go straight into this config.
	 */
	private Map<String, String> parameters = new HashMap<String, String>();
	private Map<String, String> fields = new HashMap<String, String>();

	public SolrSearchIndexConfig(String indexName, String object) 
	{
		istrIndexName = indexName;
		istrObjectName = object;
	}

	public String getIndexName() {
		return istrIndexName;
	}

	public String getObjectName() {
		return istrObjectName;
	}

	public void setObjectName(String objectName) {
		istrObjectName = objectName;
	}

	public Map<String, String> getParameters() {
		return parameters;
	}

	public Map<String, String> getFields() {
		return fields;
	}

	@Override
	public String toString() {
		StringBuffer results = new StringBuffer();

		results.append("Index Name: ");
		results.append(getIndexName());
		results.append(System.getProperty("line.separator"));

		results.append(" Object Name: ");
		results.append(getObjectName());
		results.append(System.getProperty("line.separator"));

		return results.toString();
	}
}
