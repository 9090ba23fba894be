package com.ibm.commerce.foundation.internal.server.services.search.metadata.solr;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.AbstractEntityContainerImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;

/**
 * Entity container used by the Solr search implementation.
 */
public class SolrEntityContainerImpl extends AbstractEntityContainerImpl implements EntityContainer 
{
	/**
	 * Copyright
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
