/*
 * Records cache invalidation requests as rows in the CACHEIVL table, runs local-JVM processing of
 * those rows, and purges old rows. writeToCacheivlTable and cleanCacheivl both borrow one shared
 * connection from a ResultSetHolder looked up by class name and RS_CACHE_NAME. They run their
 * statements under one static monitor and release the holder in a finally block.
 * invokeDynaCacheInvalidation reuses one lazily created DynaCacheInvalidationImpl and hands it the
 * job parameters stored by setInvalidationJobParameters, so those should be set first. It compares
 * the command's restart and checkpoint timestamps before and after execution to decide whether to
 * return a time.
 */
package com.ibm.commerce.dynacache.commands;

import com.ibm.commerce.cf.exception.FoundationMessageKey;
import com.ibm.commerce.cf.logging.LoggerHelper;
import com.ibm.commerce.cf.persistence.BaseEntityManagerHelper;
import com.ibm.commerce.component.cache.datatype.ResultSetHolder;
import com.ibm.commerce.component.cache.invalidation.DCInvalidationCmdImpl;
import com.ibm.commerce.datatype.TenantCacheContext;
import com.ibm.commerce.datatype.URLProperties;
import com.ibm.commerce.foundation.internal.common.config.CacheConfigurationFactory;
import com.ibm.websphere.cache.DistributedMap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The helper class provide the useful functions to manipulate the
 * CACHEIVL table.  This helper will be used as the default implementation.
 */
public class DefaultDynaCacheInvalidationHelper implements DynaCacheInvalidationHelper{

	private final static String COPYRIGHT = 
		"(c) Copyright Sample Vendor Ltd. 1996,2008";

	private static final String CLASS_NAME = DefaultDynaCacheInvalidationHelper.class.getName();

	private static final Logger LOGGER = LoggerHelper
	.getInstance().getLogger(DefaultDynaCacheInvalidationHelper.class);

	/**
	 * Used with CLASS_NAME as the lookup key for the shared ResultSetHolder, so the insert and
	 * cleanup paths share the same holder.
	 */
	private static final String RS_CACHE_NAME = "8";	

	private static final String INSERT_SQL = "INSERT INTO CACHEIVL (TEMPLATE,DATAID) VALUES(?,?)";

	/**
	 * Put before the JNDI name to form the TEMPLATE value, so a JNDI name of "x" becomes "cache:x"
	 * plus the ignore-template suffix.
	 */
	private static final String DMAP_PREFIX = "cache:";

	/**
	 * Written as the DATAID in place of individual ids when the whole object cache is to be
	 * cleared.
	 */
	private static final String CLEARALL = "CLEARALL";

	/**
	 * DB2 form: counts age in whole calendar days, skips rows whose template is 'restart:' but
	 * still deletes rows with a null template, and removes at most 50000 rows per call, so a large
	 * backlog needs repeated calls.
	 */
	private static final String CLEAN_SQL = 
		"delete from (select 1 from cacheivl " + 
		"where (days(CURRENT TIMESTAMP) - days(inserttime)) >= ? and " +
		"(TEMPLATE is NULL or TEMPLATE<>'restart:')" +
		" fetch first 50000 rows only with ur)";

	/**
	 * Oracle form: has no row limit, and subtracting DATEs yields fractional days, so a row
	 * inserted at 23:00 yesterday is about 0.08 days old at 01:00, whereas the DB2 form would
	 * count it as 1.
	 */
	private static final String CLEAN_SQL_ORACLE = 
		"delete from cacheivl " + 
		"where (CAST(CURRENT_TIMESTAMP AS DATE) - CAST(inserttime AS DATE)) >= ?  " +
		"and (TEMPLATE is NULL or TEMPLATE<>'restart:')";

	private static final String EMPTY_STRING = "";

	/**
	 * Static, so it serializes use of the shared connection across every instance of this helper.
	 */
	private static final Object EXECUTION_MONITOR = new Object();

	/**
	 * Created on first invocation and then reused, so its restart and checkpoint state carries
	 * over between calls.
	 */
	private DynaCacheInvalidationImpl dynacacheInvalidationCmd = null;
	
	private URLProperties urlProperties = null;

	/**
	 * @see com.ibm.commerce.dynacache.commands.DynaCacheInvalidationHelper#writeToCacheivlTable(com.ibm.websphere.cache.DistributedMap, java.lang.String, java.util.Collection, boolean)
	 */
	@Override
	public boolean writeToCacheivlTable(DistributedMap aDistributedMap,
			String astrJNDIName, Collection<?> acollInvalidationIds, boolean abClearObjectCache) {

		final String strMethodName = "writeToCacheivlTable";
		// Checked once so the entering and exiting trace calls stay paired.
		boolean bTraceEnabled = LOGGER.isLoggable(Level.FINE);

		if (bTraceEnabled) {
			LOGGER.entering(CLASS_NAME, "writeToCacheivlTable", 
					new Object[]{astrJNDIName, acollInvalidationIds, abClearObjectCache});
		}

		// Stays true when there is nothing to write or no connection is available; only a failed
		// batch sets it to false.
		boolean bResult = true;
		// Check the parameters.
		if (abClearObjectCache || acollInvalidationIds.size() > 0) {
			// Get a tenant context.
			TenantCacheContext tcc = TenantCacheContext.getInstance();
			// Clears the current tenant so the rows are written without tenant scope; the returned
			// previous id is restored in the finally block.
			Long nTenantId = tcc.setCurrentTenantId(null);
			try {
				// A null JNDI name leaves only the ignore-template suffix as the template.
				String strTemplateValue = astrJNDIName == null ? EMPTY_STRING : DMAP_PREFIX + astrJNDIName;
				// Appends the ignore-template value.
				strTemplateValue += DCInvalidationCmdImpl.getIgnoreTemplateValue();

				// Adds the entry to the cacheivl.
				ResultSetHolder holder = ResultSetHolder.getResultSetHolder(CLASS_NAME, RS_CACHE_NAME);
				Connection connection = holder.getSharedConnection();
				if (connection != null) {
					synchronized (EXECUTION_MONITOR) {
						try {
							PreparedStatement stmt = connection.prepareStatement(INSERT_SQL);
							// Registered with the holder so that holder.close in the finally block
							// releases the statement too.
							holder.setPreparedStatement(stmt);
							// In clear-all mode a single CLEARALL row is written and the id
							// collection is ignored.
							if(abClearObjectCache){
								stmt.setString(1, strTemplateValue);
								stmt.setString(2, CLEARALL);
								stmt.addBatch();
							}
							else {
								Iterator iter = acollInvalidationIds.iterator();
								while (iter.hasNext()) {
									// String.valueOf accepts any element type; a null element is
									// stored as the text "null".
									String strInvalidationId = String.valueOf(iter.next());					
									// add the entry to the batch
									stmt.setString(1, strTemplateValue);
									stmt.setString(2, strInvalidationId);
									stmt.addBatch();
								}
							}
							// All rows go in one batch call; any SQLException makes the method
							// return false after logging.
							stmt.executeBatch();
						}
						catch (SQLException ex) {
							bResult = false;		
							LOGGER.logp(Level.WARNING, CLASS_NAME, "writeToCacheivlTable",
									FoundationMessageKey._ERR_GENERIC.toString(),
									ex);					
						}
						finally {
							holder.close();
						}
					}
				}
			} finally {
				tcc.setCurrentTenantId(nTenantId);
			}
		}
		if (bTraceEnabled) {
			LOGGER.exiting(CLASS_NAME, "writeToCacheivlTable", bResult);
		}

		return bResult;
	}
	
	/**
	 * @see com.ibm.commerce.dynacache.commands.DynaCacheInvalidationHelper#invokeDynaCacheInvalidation(boolean)
	 */
	@Override
	public Long invokeDynaCacheInvalidation(boolean abForceNow)
	{  					    
		final String METHODNAME = "invokeDynaCacheInvalidatio(boolean abForceNow)";

		LOGGER.entering(CLASS_NAME, METHODNAME, abForceNow);

		Long lastExecutionTime = null;
		
		BaseEntityManagerHelper entityManagerHelper = CacheConfigurationFactory.getInstance()
		.getDefaultEntityManagerHelper();
		
		// Without an entity manager helper nothing runs and null is returned.
		if (entityManagerHelper != null)
		{
			entityManagerHelper
			.getEntityManager();
			try
			{
				if (dynacacheInvalidationCmd == null)
				{
					dynacacheInvalidationCmd = new DynaCacheInvalidationImpl();
				}
				
				// A fresh copy each call, so the forced entries below never alter the stored job
				// parameters.
				URLProperties requestProperties = new URLProperties();
				requestProperties.putAll(this.myGetURLProperties());
		        requestProperties.put("localJVMOnly", "true");
		        requestProperties.put("maxSecondsPerTransaction", "0");
		        
		        dynacacheInvalidationCmd.setRequestProperties(requestProperties);

				// Snapshot taken before execution; the comparison after performExecute depends on
				// it.
				Timestamp tsRestartOrig = dynacacheInvalidationCmd.getLocalJVMRestartTime();
				Timestamp tsLastCheckPointOrig = dynacacheInvalidationCmd.getLocalJVMLastCheckPoint();

				dynacacheInvalidationCmd.performExecute();

				Timestamp tsRestartNow = dynacacheInvalidationCmd.getLocalJVMRestartTime();
				Timestamp tsLastCheckPointNow = dynacacheInvalidationCmd.getLocalJVMLastCheckPoint();

				//if just came up, or just checkpointed, do not do anything.
				if ((tsRestartOrig == null) && (tsRestartNow == null)
						&& ((tsLastCheckPointNow == null) || (tsLastCheckPointNow.equals(tsLastCheckPointOrig))))
				{
					// A time is returned only when the restart time is null both before and after,
					// and the checkpoint is null or unchanged; for example, a checkpoint of T1
					// before and T1 after returns the time, but T1 then T2 returns null.
					lastExecutionTime = System.currentTimeMillis();
				}
			}
			catch (RuntimeException ex)
			{
				// Runtime failures propagate unchanged, while checked exceptions are only logged
				// and null is returned.
				throw ex;
			}
			catch (Exception ex)
			{
				LOGGER.logp(Level.WARNING, CLASS_NAME,
						"invokeDynaCacheInvalidatio(boolean abForceNow)",
						FoundationMessageKey._ERR_GENERIC.toString(), ex);
			}
		}
		return lastExecutionTime;
	}


	/**
	 * Returns the number of rows deleted, -1 after an SQLException, or 0 when no shared connection
	 * is available.
	 */
	@Override
	public int cleanCacheivl(int aObsoleteDays) {

		final String METHODNAME = "cleanCacheivl(int aObsoleteDays)";
		LOGGER.entering(CLASS_NAME, METHODNAME, aObsoleteDays);	    
		ResultSetHolder holder = ResultSetHolder.getResultSetHolder(CLASS_NAME, RS_CACHE_NAME);
		Connection connection = holder.getSharedConnection();
		int result = 0;
		if(connection!=null){
			synchronized (EXECUTION_MONITOR) {
				try{
					PreparedStatement stmt = null;
					if (DCJDBCHelper.isDB2())
						stmt = connection.prepareStatement(CLEAN_SQL);
					if (DCJDBCHelper.isOracle()) 
						stmt = connection.prepareStatement(CLEAN_SQL_ORACLE);
					holder.setPreparedStatement(stmt);
					// The day count is the age threshold; 0 matches every row except those with
					// the 'restart:' template.
					stmt.setInt(1, aObsoleteDays);
					result = stmt.executeUpdate();
				}
				catch (SQLException ex) {
					result = -1;
					LOGGER.logp(Level.WARNING, CLASS_NAME, "cleanCacheivl(int aObsoleteDays)",
							FoundationMessageKey._ERR_GENERIC.toString(),
							ex);
				}
				finally {
					holder.close();
				}
			}		
		}
		LOGGER.exiting(CLASS_NAME, METHODNAME, result);	    
		return result;
	}
	/**
	 * Sets the values to be used as the job parameters for cache invalidation.
	 * 
	 * @param aURLProperties
	 *            the properties to set
	 */
	@Override
	public void setInvalidationJobParameters(URLProperties aURLProperties) {

		// Keeps the caller's object itself, so later changes to it show up in the next invocation.
		this.urlProperties = aURLProperties;
	}

	/**
	 * Returns the values for the cache invalidation job.
	 * 
	 * @return the job parameters
	 */
	private URLProperties myGetURLProperties() {

		// Null until setInvalidationJobParameters has been called.
		return this.urlProperties;
	}

}
