package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

/**
 * This class contains sequence of associated queries that needs to
 * execute to fetch the results. For query, it has baseTableName and 
 * AbstractGraphComposer instance.
 * 
 */

public class GraphBuilderQueryInfo {

	/**
	 *  Constant Declarations
	 */
	// Identify the copyright
	public static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation " +
													"1996,2008";

	/**
	 * Holds the query state and results for one graph-building pass; most fields start null or
	 * zero until they are set.
	 */
	private SelectionCriteria iSelectionCriteria;

	// The total number of records
	private long totalResults = -1;

	// The paging result limit.
	private int pagingResultLimit;

	// The base table name.
	private String baseTableName = null;

	// list of associated queries with different base table.
	private List associatedQueriesWithDiffBaseTable = null;

	// set by caller to specify whether more objects then the objects
	// identified by the primary keys are requested.
	private boolean ibAdditionalEntityObjectsRequested = false;

	// The record set count.
	private BigInteger inRecordSetCount = BigInteger.ZERO;

	/**
	 * Constructor.
	 * 
	 * @param aDMSQueries
	 *            The queries for Abstract Graph flow.
	 * @param aGraphComposerInfo
	 *            The composer information for Abstract Graph flow.
	 * @param astrBaseTableName
	 *            The base table name for Abstract Graph flow.
	 */
	public GraphBuilderQueryInfo(final Collection aDMSQueries,
			final GraphComposerInfo aGraphComposerInfo,
			final String astrBaseTableName)
	{
		// Only this constructor sets the queries, composer info and base table; the other leaves
		// them null.
		super();		
		
		this.iDMSQueries = aDMSQueries;
		this.graphComposerInfo = aGraphComposerInfo;
		this.baseTableName = astrBaseTableName;
	}

	/**
	 * Constructor.
	 * 
	 * 
	 * @param aNeedsExecute
	 *            The needsExecute flag.
	 */
	public GraphBuilderQueryInfo(final boolean aNeedsExecute)
	{
		// Built without queries, composer info or base table name, so those getters return null
		// until the setters run.
		super();
		// The other constructor leaves this at its default of true.
		this.needsExecute = aNeedsExecute;
	}

	/**
	 * The list of Abstract Graph Queries that need to be executed.
	 */
	private Collection iDMSQueries = null;

	/**
	 * The graph composer info.
	 */
	private GraphComposerInfo graphComposerInfo = null;

	/**
	 * The entity table primary keys.
	 */
	private List entityTablePrimaryKeys = null;

	
	/**
	 * The paging start index.
	 */
	private int startIndex;

	/**
	 * The page size.
	 */
	private int pageSize;

	/**
	 * The needsExecute flag.
	 */
	private boolean needsExecute = true;

	/**
	 * Get method for the iDMSQueries.
	 * 
	 * @return The iDMSQueries.
	 */
	public Collection getDMSQueries()
	{
		return this.iDMSQueries;
	}

	/**
	 * Set method for the iDMSQueries.
	 * 
	 * @param aDMSQueries
	 *            The iDMSQueries to set.
	 */
	public void setDMSQueries(Collection aDMSQueries)
	{
		this.iDMSQueries = aDMSQueries;
	}

	/**
	 * Returns the graphComposerInfo instance
	 * 
	 * @return The graphComposerInfo.
	 */
	public GraphComposerInfo getGraphComposerInfo()
	{
		return this.graphComposerInfo;
	}

	/**
	 * Set method for the graphComposerInfo.
	 * 
	 * @param aGraphComposerInfo
	 *            The graphComposerInfo to set.
	 */
	public void setGraphComposer(GraphComposerInfo aGraphComposerInfo)
	{
		this.graphComposerInfo = aGraphComposerInfo;
	}
	
	/**
	 * Get method for the entityTablePrimaryKeys.
	 * 
	 * @return The entityTablePrimaryKeys.
	 */
	public final List getEntityTablePrimaryKeys()
	{
		return this.entityTablePrimaryKeys;
	}

	/**
	 * Set method for the entityTablePrimaryKeys.
	 * 
	 * @param anEntityTablePrimaryKeys
	 *            The entityTablePrimaryKeys to set.
	 */
	public final void setEntityTablePrimaryKeys(List anEntityTablePrimaryKeys)
	{
		// Stores the caller's list itself, so later changes the caller makes to that list show
		// through the getter.
		this.entityTablePrimaryKeys = anEntityTablePrimaryKeys;
	}
	
	/**
	 * Set method for the startIndex.
	 * 
	 * @param anIndex
	 *            The startIndex to set.
	 */
	public final void setPagingStartIndex(int anIndex)
	{
		this.startIndex = anIndex;
	}

	/**
	 * Get method for the startIndex.
	 * 
	 * @return The startIndex.
	 */
	public final int getPagingStartIndex()
	{
		return this.startIndex;
	}
	/**
	 * Set method for the pageSize.
	 * 
	 * @param anIndex
	 *            The page size to set.
	 */
	public final void setPageSize(int anIndex)
	{
		this.pageSize = anIndex;
	}

	/**
	 * Get method for the pageSize.
	 * 
	 * @return The page size.
	 */
	public final int getPageSize()
	{
		return this.pageSize;
	}

	/**
	 * @return The needsExecute flag.
	 */
	public final boolean needsExecute()
	{
		return this.needsExecute;
	}

	/**
	 * Sets selectionCriteria instance
	 * 
	 * @param aSelectionCriteria
	 *            The instance of selection criteria.
	 * 
	 */

	public void setSelectionCriteria(SelectionCriteria aSelectionCriteria)
	{
		this.iSelectionCriteria = aSelectionCriteria;
	}

	/**
	 * Gets selectionCriteria instance
	 * 
	 * @return The selection criteria.
	 */
	public SelectionCriteria getSelectionCriteria()
	{
		return this.iSelectionCriteria;
	}

	/**
	 * Sets totalResults instance
	 * 
	 * @param aintTotalResults
	 *            The total results
	 */
	protected void setTotalResults(long aintTotalResults)
	{
		// Protected, like the paging limit, record-count and associated-query setters, so only
		// this package and subclasses fill in result data.
		this.totalResults = aintTotalResults;
	}

	/**
	 * Returns totalResults
	 * 
	 * @return The total results.
	 */
	public long getTotalResults()
	{
		return this.totalResults;
	}

	/**
	 * Sets pagingResultLimit
	 * 
	 * @param aintPagingResultLimit
	 *            The paging result limit.
	 */
	protected void setPagingResultLimit(int aintPagingResultLimit)
	{
		this.pagingResultLimit = aintPagingResultLimit;
	}

	/**
	 * Returns PagingResultLimit instance
	 * 
	 * @return The paging result limit.
	 */
	public int getPagingResultLimit()
	{
		return this.pagingResultLimit;
	}

	/**
	 * The big integer record set count.
	 * 
	 * @param anRecordSetCount
	 *            The record set count.
	 */
	protected void setRecordSetCount(BigInteger anRecordSetCount)
	{
		// Accepts null and replaces the zero default.
		this.inRecordSetCount = anRecordSetCount;
	}

	/**
	 * Returns big integer record set count.
	 * 
	 * @return The record set count.
	 */
	public BigInteger getRecordSetCount()
	{
		return this.inRecordSetCount;
	}

	/**
	 * Sets associated queries with different base table.
	 * 
	 * @param alAssociatedQueries
	 *            The list of associated queries
	 */
	protected void setAssociatedQueriesWithDifferentBaseTable(List alAssociatedQueries)
	{
		this.associatedQueriesWithDiffBaseTable = alAssociatedQueries;
	}

	/**
	 * Returns list of associated queries with different base table.
	 * 
	 * @return The list of associated queries.
	 */
	public List getAssociatedQueriesWithDifferentBaseTable()
	{
		return this.associatedQueriesWithDiffBaseTable;
	}

	/**
	 * Gets the 'AdditionalEntityObjectsRequested' Boolean indicator.
	 * 
	 * @return the indicator.
	 */
	public boolean areAdditionalEntityObjectsRequested()
	{
		return this.ibAdditionalEntityObjectsRequested;
	}

	/**
	 * Sets the 'AdditionalEntityObjectsRequested' Boolean indicator.
	 * 
	 * @param additionalEntityObjectsRequested
	 *            The indicator.
	 */
	public void setAdditionalEntityObjectsRequested(boolean additionalEntityObjectsRequested)
	{
		this.ibAdditionalEntityObjectsRequested = additionalEntityObjectsRequested;
	}

	/**
	 * Get method for baseTableName.
	 * 
	 * @return The baseTableName.
	 */
	public final String getBaseTableName()
	{
		return this.baseTableName;
	}
}
