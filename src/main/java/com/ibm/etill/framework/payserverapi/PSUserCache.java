/*
 * Caches per-user permission records (UserInfo) keyed by user name, loaded from the ETUSERPERMVIEW
 * database view. The constructor runs initializeCache, which reads every row into a fresh
 * Hashtable and swaps it in through refreshCache only if no database step failed; otherwise it
 * logs and throws EasyAbort and keeps the existing table. get answers from the table and, on a
 * miss, queries the one user, builds a UserInfo and adds it through put. put rejects duplicate
 * keys and empties the whole table once it reaches targetSize.
 */
package com.ibm.etill.framework.payserverapi;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.ETillFrameworkException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.PaymentAPIConstants;
import com.ibm.etill.framework.xdm.PSServerAdminObject;
import com.ibm.etill.framework.xdm.PSServerUserInfo;
import com.ibm.etill.framework.xdm.PSServerUserInfoConstants;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class PSUserCache implements PaymentAPIConstants, PSServerUserInfoConstants
{
	/**
     *
     * Returns copyright statement for javadocs
     *
     ********************************************************************************************************/
    private static String Copyright()
    {
        return " Licensed Materials - Property of Acme (c) Copyright Acme Ltd 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";
    }
	
	/**
	 * Size limit for the table: put clears it on reaching this count, and initializeCache also
	 * passes it to beginQuery with the bulk query.
	 */
	private int targetSize = 1000;
	/**
	 * refreshCache replaces this reference outright, so a table obtained earlier from getUserCache
	 * is no longer the live one after a reload.
	 */
	private Hashtable userCache = new Hashtable();

	public PSUserCache() throws EasyAbort
	{
		initializeCache();
		if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "Initial number of users in the user cache: " + userCache.size());   
	}
	
	/**
	 * Returns the live table itself, so changes made through it skip put's duplicate and size
	 * checks.
	 */
	public synchronized Hashtable getUserCache()
	{
		return userCache;
	}
	
	/**
	 * A user with no row in the view yields null, and that null is not cached, so every later call
	 * for that user repeats the query. A found record is cached under the name the record carries,
	 * not under the argument.
	 */
	public synchronized UserInfo get(String userName) throws EasyAbort {
		// get account definition from cache
		UserInfo userInfo = (UserInfo)userCache.get(userName);
		if (userInfo != null)
			return userInfo;

		// if not in cache, read from database
		if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "User "+userName+" is not in the cache. Will load from database.");

		// Only the query uses the database form of the id; the cache key comes from the returned
		// record.
		String dbUserName = AccessControl.realUseridToDbUserid(userName);
		// quotes are doubled inside the SQL string literal
		String quotedUserName = (dbUserName == null) ? null : dbUserName.replace("'", "''");

		ETillArchive db = new ETillArchive();
		try {
			// issue the query
			String sqlQuery = "SELECT * FROM "+ETillArchive.geteTillDatabaseOwner()+"."+"ETUSERPERMVIEW"+" WHERE "+"UserName"+" = '"+quotedUserName+"'";
			ResultSet rs = db.beginQuery(sqlQuery);
			Vector objects = PSServerUserInfo.query(rs, null);
			// there should only be one in the vector
			if (objects != null && objects.size() != 0) {
				// Only the first returned record is used.
				PSServerUserInfo pssUserInfo = (PSServerUserInfo)objects.elementAt(0);
				String[] merchNumbers;
				// Copies the merchant-number Vector into an array; a null Vector stays null rather
				// than becoming an empty array.
				if (pssUserInfo.getMerchantNumbers() != null)
				{
					int numMerchNUms = pssUserInfo.getMerchantNumbers().size();
					merchNumbers = new String[numMerchNUms];
					for (int j = 0; j < pssUserInfo.getMerchantNumbers().size(); j++)
						merchNumbers[j] = (String)pssUserInfo.getMerchantNumbers().elementAt(j);
				}
				else
					merchNumbers = null;
				userInfo = new UserInfo(pssUserInfo.getUserName(), merchNumbers, pssUserInfo.getRoles(), ((PSServerAdminObject)pssUserInfo).isEnabled());
				put(pssUserInfo.getUserName(), userInfo);
			}

		}
		catch (SQLException e)
		{
			if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "Caught an SQL exception, bad update of cache:" + e.toString());   
			// Both failure kinds end in the same EasyAbort; the underlying exception text reaches
			// only the trace.
			throw new EasyAbort((short) 14, (short) 512);
		}
		catch (ETillAbortOperation e)
		{
			if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "Caught an SQL exception, bad update of cache:" + e.toString());   
			throw new EasyAbort((short) 14, (short) 512);
		}
		finally
		{
			try
			{
				if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "ending query ...");
				// endQuery runs whether or not the query succeeded; an exception thrown from this
				// finally block replaces any exception already leaving the try.
				db.endQuery();
				if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "ended query ...");
			}
			catch (Exception e)
			{
				if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "ended query badly ...");
				throw new EasyAbort((short) 14, (short) 512);
			}
		}


		return userInfo;
	}

	public synchronized void put(Object key, Object object)
	{
		// An existing key is never overwritten; callers must remove it first or get
		// ETillFrameworkException.
		UserInfo entry = (UserInfo)userCache.get(key);
		if (entry != null)
			throw new ETillFrameworkException();
		// Example: with targetSize 1000 and 1000 entries held, adding a new key empties the table
		// and leaves that key as its only entry.
		if (userCache.size() >= targetSize)
		{
			// User Caches are small enough, so purge entire cache if too large, from performance
			// perspective, is OK since cache is so small
			userCache.clear();
		}

		userCache.put(key, object);
	}

	public synchronized void remove(Object key)
	{
		userCache.remove(key);
	}
	
	/**
	 * Not synchronized, so get and put keep working on the old table while the database is read;
	 * only the final swap in refreshCache takes the lock.
	 */
	public void initializeCache() throws EasyAbort {
		if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "initializeCache() ...");   
		// for initial load of cache, do the database read first and then clear and replace
		// the given hash in synchronized refreshCache method
		Hashtable newHash = new Hashtable();
		ETillArchive db = new ETillArchive();
		boolean badupdate = false;
		Exception badupdateException = null;
		try {
			if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "reading from permissions view:"+"ETUSERPERMVIEW"+"  ...");   
			String sqlQuery = "SELECT * FROM "+ETillArchive.geteTillDatabaseOwner()+"."+"ETUSERPERMVIEW"+" ORDER BY "+"UserName";
			Integer targetSizeInteger = new Integer(targetSize);
			ResultSet rs = db.beginQuery(sqlQuery, targetSizeInteger);
			// perform query, get the results
			Vector objects = PSServerUserInfo.query(rs, null);
			// put the results in a vector with the user name and other user specific stuff (comments, etc)
			// and vector of merchant numbers in the hash
			UserInfo userInfo = null;
			if (objects != null) {
				for (int i = 0; i < objects.size(); i++) {
					PSServerUserInfo pssUserInfo = (PSServerUserInfo)objects.elementAt(i);
					String[] merchNumbers;
					if (pssUserInfo.getMerchantNumbers() != null)
					{
						int numMerchNUms = pssUserInfo.getMerchantNumbers().size();
						merchNumbers = new String[numMerchNUms];
						for (int j = 0; j < pssUserInfo.getMerchantNumbers().size(); j++)
							merchNumbers[j] = (String)pssUserInfo.getMerchantNumbers().elementAt(j);
					}
					else
						merchNumbers = null;
					userInfo = new UserInfo(pssUserInfo.getUserName(), merchNumbers, pssUserInfo.getRoles(), ((PSServerAdminObject)pssUserInfo).isEnabled());
					// A user name repeated in the result overwrites its earlier entry in newHash.
					newHash.put(pssUserInfo.getUserName(), userInfo);
				}
			}

		}
		catch (SQLException e)
		{
			if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "Caught an SQL exception, bad update of cache:" + e.toString());   
			badupdate = true;
			badupdateException = e;
		}
		catch (ETillAbortOperation e)
		{
			if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "Caught an SQL exception, bad update of cache:" + e.toString());   
			badupdate = true;
			badupdateException = e;
		}
		finally
		{
			try
			{
				if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "ending query ...");
				db.endQuery();
				if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "ended query ...");
			}
			catch (Exception e)
			{
				if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "ended query badly ...");
				// A failure while closing the query marks the whole load as failed even if every
				// row was read.
				badupdate = true;
				badupdateException = e;
			}
		}
		
		// On failure the old table stays in place; when called from the constructor the EasyAbort
		// propagates and no instance is created.
		if (!badupdate)
		{
			if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "replacing permissions cache after good update ...");   
			refreshCache(newHash);
		}
		else
		{
			if (Trace.isAnyoneTracing()) Trace.traceDebug("MPF", "Refresh of user permissions failed because of database communication failure ... signalling exception after bad update.");
			ErrorLog.logError("PMFramework", "0622", badupdateException, "ETUSERPERMISSIONS", badupdateException.toString());
			throw new EasyAbort((short) 14, (short) 512);
		}
		
	}
	/**
	 * Installs the given table as is, with no targetSize check.
	 */
	public synchronized void refreshCache(Hashtable newHash)
	{
	    userCache = newHash;
	}
}
