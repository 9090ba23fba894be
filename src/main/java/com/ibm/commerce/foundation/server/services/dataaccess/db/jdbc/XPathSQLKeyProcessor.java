package com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Base class for processors that look up the keys for a query,
 * with optional paging.
 *
 */
public abstract class XPathSQLKeyProcessor implements Serializable
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * -1 is the initial value here; subclasses read these fields in getKeys.
	 */
	protected int pageSize = -1;
	protected int pagingStartIndex = 0;
	protected boolean needPaging = true;
	
	/**
	 * Build and execute the SQL statement and return the IFieldKeys for
	 * the main entity table.
	 *
	 * @param entities the entities to look up keys for
	 * @param parameters the SQL parameters to be used for the query SQL statement
	 * @param maxKeys the maximum number of keys to return
	 * @return List the list of IFieldKeys
	 */
	public abstract List getKeys( List entities, Map parameters, int maxKeys);

    public void setPageSize(int iPageSize)
    {
    	pageSize = iPageSize;
    }
    
    public void setPagingStartIndex(int iPagingStartIndex)
    {
    	pagingStartIndex = iPagingStartIndex;
    }

    public void setNeedPaging(boolean iNeedPaging)
    {
    	needPaging = iNeedPaging;
	}
}
