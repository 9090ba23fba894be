package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Log;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Keeps up to cacheSize prepared statements for one connection, keyed by trimmed SQL text, and
 * closes the least recently accessed one when a new statement would exceed the limit.
 */
public class StatementCache 
{
	public StatementCache(Connection conn) 
	{
		connection = conn;
	}

	// cacheStatement:
	//
	// Method used to get a statement stored in the cache. Basic LRU algorithm.
	// Will kick out the LRU statement if cache is full.
	// Hashtable is synchronized. Time stamping is unsynchronized (should be ok though)	.
	public final PreparedStatement cacheStatement(String sqlStmt) throws DBException 
	{
		// Check the cache first; keys are trimmed and case sensitive.
		sqlStmt = sqlStmt.trim(); 
		
		Log.debug("StatementCache::cacheStatement checking cache: " + sqlStmt);
		CacheWrapper wrpr = (CacheWrapper)cache.get(sqlStmt);	
		
		if (wrpr != null)
		{
			wrpr.setUsed();
			wrpr.setLastAccess();
			return (PreparedStatement)wrpr.getTarget();
		}
		else//not in cache
		{
			Log.debug("StatementCache::cacheStatement preparing SQL: " + sqlStmt);
			try
			{
				// Preparing happens outside the lock, so two threads missing on the same SQL may
				// both prepare it; the later put replaces the earlier entry in the table.
				wrpr = new CacheWrapper(connection.prepareStatement(sqlStmt));
				wrpr.setLastAccess();
				wrpr.setUsed();
			}
			catch (SQLException e)
			{
				throw new DBException("ERROR_PREPARE_STMT", e);
			}

			synchronized (this)
			{
				// The size check and eviction run under the lock on this object so that two
				// threads cannot both pass the check and overfill the cache.
				if (cache.size() >= cacheSize)
				{
					// find the least recently accessed entry
					Enumeration elements = cache.keys();
					// The scan starts from the first key, so a full cache always has a candidate;
					// with cacheSize zero or less an empty cache would make this call throw.
					Object lruKey = elements.nextElement();
					CacheWrapper lruWrpr = (CacheWrapper)cache.get(lruKey);
					Object tempKey = null;
					CacheWrapper tempWrpr = null;
					
					while (elements.hasMoreElements())
					{
						tempKey = elements.nextElement();
						tempWrpr = (CacheWrapper)cache.get(tempKey);
						
						if (tempWrpr.getLastAccess() < lruWrpr.getLastAccess())
						{
							lruWrpr = tempWrpr;
							lruKey = tempKey;
						}
					}
		
					// The entry is removed before its statement is closed so that later lookups
					// cannot return a closed statement.
					cache.remove(lruKey);
					Statement lruStmt = (PreparedStatement)lruWrpr.getTarget();
					// Closing under the statement's own lock waits for any caller that holds that
					// lock while it runs the statement.
					synchronized(lruStmt)
					{
		 				try
		 				{ 
		 					lruStmt.close();
		 				}
						catch (Throwable e)
						{ }
					}
				}

				cache.put(sqlStmt, wrpr);
			}
		}

		return (PreparedStatement)wrpr.getTarget();
	}

	final public void clearCache()
	{
		// This locks the table itself, not this object, so it does not exclude an eviction that is
		// running at the same time in cacheStatement.
		synchronized(cache)
		{
			Log.debug("StatementCache::clearCache clearing statement cache");
			Statement tempStmt = null;
			Enumeration e = cache.elements();

			while (e.hasMoreElements())
			{
				tempStmt = ((PreparedStatement)((CacheWrapper)e.nextElement()).getTarget());
				
				try
				{
					// Close failures are ignored so that one bad statement does not stop the rest
					// from being closed and the table from being cleared.
					tempStmt.close();
				}
				catch (Throwable t)
 				{ }
			}

			cache.clear();
		}
	}

	public final void setCacheSize(int nSize)
	{
		// A smaller size takes effect only on the next insert, and that insert evicts just one
		// entry.
		cacheSize = nSize;
	}

	public final int getCacheSize()
	{
		return cacheSize;
	}

	private int cacheSize = 30;//number of cached statements
	private Connection connection;//parent connection
	private Hashtable cache = new Hashtable();
}
