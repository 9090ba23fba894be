package com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.jdbc;

import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.datatype.CacheableSerializedSdo;
import com.ibm.commerce.datatype.DSLQueryCache;
import com.ibm.commerce.dynacache.commands.AbstractFinderResultCache;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleFactory;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.DMSQueryData;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapperImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ResultSetData;
import com.ibm.websphere.sdo.mediator.CountingPager;
import com.ibm.websphere.sdo.mediator.JDBCMediator;
import com.ibm.websphere.sdo.mediator.ResultSetInfo;
import com.ibm.websphere.sdo.mediator.exception.MediatorException;
import com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapper;
import com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapperFactory;
import com.ibm.websphere.sdo.mediator.jdbc.JDBCMediatorFactory;
import com.ibm.websphere.sdo.mediator.jdbc.PagerFactory;
import com.ibm.websphere.sdo.mediator.jdbc.ResultSetInfoFactory;
import com.ibm.websphere.sdo.mediator.jdbc.exception.InvalidMetadataException;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Metadata;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 *  This class is purely for internal use only. It builds SDO graphs from
 *  supply queries through the JDBC mediator, optionally paged and cached.
 */
public class JDBCMediatorSupplyQuery {
	private static final   String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	private static final String CLASSNAME                       = JDBCMediatorSupplyQuery.class.getName();
	
	private static final Logger LOGGER                          =  LoggingHelper.getLogger(
			JDBCMediatorSupplyQuery.class);
	
	private static final int  SQL_LEN  = 200;
	private static final int  PARAMETER_LIST_LEN  = 200;
	private static final String NEW_LINE = System.getProperty("line.separator"); 

	private ComponentMetadata iCompMetadata;
	private Metadata iMetadata;
	
	/**
	 *  THe root EClass of an eDataGraph 
	 */
	private EClass iRootEClass;
	private Connection iConnection  =null;
	/**
	 * <code>DMSQueryData</code> object that contains meta data, SQL parameter values 
	 */
	private DMSQueryData iDMSQueryData = null;
	
	/**
	 * Used to support paging. iPageSize  and iPageNum represent page size 
	 * and the nth page the iDMSQuerydata should fetch 
	 */
	private int iPageSize = 0;
	private int iPageNum = 0;
	
	/**
	 * Loads the component metadata for the given component id.
	 */
	public JDBCMediatorSupplyQuery(String astrComponentId) {
		final String METHODNAME = "JDBCMediatorSupplyQuery";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		}
		// Extract pre-parsed configuration metadata for later use.
		iCompMetadata = DataServiceConfigHelper.instance().getComponentMetadata(astrComponentId);		
		// Throws a NullPointerException if no component metadata exists for the id.
		iMetadata = iCompMetadata.getMetadata();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iCompMetadata);
		}
	}
    
    private static final String CACHE_NAME =
        JDBCMediatorSupplyQuery.class.getName();

    private static final CacheConfigurationInfo MY_CACHE_INFO =
        CacheConfigurationInfo.getCacheInfo(CACHE_NAME);

    // Remember if dynamic (auto) caching is enabale so we can avoid
    // checking caching properties on each request
    private static final boolean AUTO_CACHING =
        MY_CACHE_INFO.isDynamicCachingEnabled() &&
        (MY_CACHE_INFO.getAutoMaxTimeToLive() != 0
            || MY_CACHE_INFO.getImplicitMaxTimeToLive() != 0);

    private static final boolean SERIALIZE_SDO_OBJECTS =
        MY_CACHE_INFO.isSerializeSDOObjects();

    private static final boolean AVOID_NESTED_CACHING =
        MY_CACHE_INFO.isAvoidNestedCaching();

	// Per-thread flag that enables or disables caching of the fetched SDO
	private static final ThreadLocal LOCAL_ENABLE_CACHING_HOLDER = 
		new ThreadLocal();

	/**
	* setCaching enables/disables caching and returnes a Boolean representing
	* the value of the caching flag prior this call.
	* @param abEnabled Is true to enable caching, false to disable caching.
	* @return It represents the current value of the caching flag prior to this call.
	*/    
	public static final Boolean setCaching(Boolean abEnabled) {
		 // Returns the previous flag, or null if it was never set, so callers can restore it
		 // afterwards. The flag lives only on the current thread.
		 Boolean bPrev = (Boolean) LOCAL_ENABLE_CACHING_HOLDER.get();
		 LOCAL_ENABLE_CACHING_HOLDER.set(abEnabled);
		 return bPrev;
	}


	private static boolean myIsCaching() {
		// When auto caching is not configured, this returns false whatever the thread flag says.
		if (!AUTO_CACHING) {
			// If caching is not enabled, this call will not allow it disregarding the flag set
			return false; 
		} 
		Boolean bEnabled = (Boolean) LOCAL_ENABLE_CACHING_HOLDER.get();
		// An unset flag counts as disabled, so caching is off unless a caller turns it on
		// explicitly.
		return (bEnabled != null ? bEnabled.booleanValue() : false);
	}

	/***
	* NOTE: This method is used as the cache-miss callback of the query cache.
	* Returns a list with a CacheableSerializedSdo object that contains
	* the fetched EDataGraph.
	* NOTE: By contract, the caller may alter this graph by adding other objects to it.
	* So this method must return an unshared EDataGraph always.
	***/
	public final ArrayList myGetGraph() {
		final String METHODNAME = "myGetGraph";	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);  
		}
		DataObject graph = null;
		String query = iDMSQueryData.getSupplyQuery();
		try{
			ConnectionWrapper connectionWrapper = 
				ConnectionWrapperFactory.soleInstance.createPassiveConnectionWrapper(iConnection);
			
			JDBCMediator mediator = null;
			// Use the configured root EClass, else the one remembered from an earlier query,
			// else let the mediator derive the schema.
			if (iCompMetadata.getRootEClass() != null) {
				mediator  =
	               JDBCMediatorFactory.soleInstance.createMediator(iMetadata,iCompMetadata.getRootEClass(),query, connectionWrapper);
			} else if (iRootEClass != null) {
				mediator  =
		               JDBCMediatorFactory.soleInstance.createMediator(iMetadata,iRootEClass,query, connectionWrapper);
		    } else  {   
				mediator =
			    		JDBCMediatorFactory.soleInstance.createMediator(iMetadata,query, connectionWrapper);
			    iRootEClass = mediator.getSchema();
		    }
			DataObject parameters = mediator.getParameterDataObject();
			Object[] parameterValues = iDMSQueryData.getSupplyQueryParamters();
			// Values are set by position, so they must come in the same order as the parameters of
			// the supply query.
			for (int i = 0; i < parameterValues.length; i++) {
				parameters.set(i, parameterValues[i]);
			}
			//   <Relating Sdo/EDataGraph to JDBC/ResultSet>
			List tableNames = new ArrayList();
			List columnNames = new ArrayList();
			List tableAliasNames = new ArrayList();
			List resultSetList = iDMSQueryData.getResultSet();
			Iterator resultSetIter = resultSetList.iterator();
			
			// Create debug trace 
			StringBuffer sbQueryParameterList = null;
			
			while(resultSetIter.hasNext()){
				ResultSetData data = (ResultSetData)resultSetIter.next();
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					if (sbQueryParameterList == null) {
					  sbQueryParameterList = new StringBuffer(PARAMETER_LIST_LEN);
					} 
					 sbQueryParameterList.append(NEW_LINE);
					 sbQueryParameterList.append("table name: '").append(data.getTableName()).append("' ");
					 sbQueryParameterList.append("table alias name: '").append(data.getTableAliasName()).append("' ");
					 sbQueryParameterList.append("column name: '").append(data.getColumnName()).append("' ");
				} 
				tableNames.add(data.getTableName());
				columnNames.add(data.getColumnName());
				tableAliasNames.add(data.getTableAliasName());
			}
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				if (sbQueryParameterList != null) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
                    		METHODNAME, sbQueryParameterList.toString());
				}
			}
			ResultSetInfo resultSetInfo = 
			    ResultSetInfoFactory.soleInstance.createResultSetInfo(tableNames, columnNames, tableAliasNames); 
			mediator.setResultSetInfo(resultSetInfo);
			 
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
		      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
 				METHODNAME, "Query name: " + iDMSQueryData.getXPathName());
		      StringBuffer sbSQLTrace = new StringBuffer(SQL_LEN);
		      sbSQLTrace.append("SQL query: ").append(query).append(" [");
		      final char SQ = ',';
		      final char SPACE = ' ';
		      final String EXTENDED_DATA_VALUE = "extendedDataValue"; // masking property id for parameter values
	          // Each parameter value goes through masking before it is logged, so raw parameter
	          // values never reach the trace.
	          if (parameterValues.length > 0) {
		          sbSQLTrace.append(MaskingFactory.getInstance().mask(EXTENDED_DATA_VALUE, parameterValues[0]));
	          }
	          if (parameterValues.length > 1) {
	        	  for (int idx = 1; idx < parameterValues.length; ++idx) {
		              sbSQLTrace.append(SQ).append(SPACE).append(MaskingFactory.getInstance().mask(EXTENDED_DATA_VALUE, parameterValues[idx]));
	        	  }
	          }
	          sbSQLTrace.append("]");
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
		       		 METHODNAME, sbSQLTrace.toString());
		      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
				    		 METHODNAME, "Template file: " + iDMSQueryData.getTemplateFileName());
			}
			// Paging is used only for a positive page size. The counting pager takes the 1-based
			// page number worked out in getGraph.
			if (iPageSize > 0) {
			   // Paging scroller 
			   CountingPager pager = 
				 PagerFactory.soleInstance.createCountingPager(iPageSize, parameters);
			   // Page number starts with 1 
			   graph = pager.page(iPageNum, mediator);        	  
			} else {
			   graph = mediator.getGraph(parameters);
			}
		} catch (InvalidMetadataException ie){
			// This is a Foundation control data type error so create the
			// exception for display to the user.
			throw new FoundationSystemException("USR.CWXFD0002I",CLASSNAME,METHODNAME,ie);
		} catch (MediatorException me){
			// The error occurred in the mediator layer; its cause cannot be
			// determined from this exception.
			throw new FoundationSystemException("USR.CWXFD0005I",CLASSNAME,METHODNAME,me);
		} catch (Exception e){
			// Catching any other exceptions, re-wrapping with FoundationSystemException
			throw new FoundationSystemException("USR.CWXFD0005I",CLASSNAME,METHODNAME,e);
		}
	
	    // Save database data locally to populate query cache.
		// This single-element list stores a single serialized SDO graph.
		CacheableSerializedSdo result = new CacheableSerializedSdo();
		
        // The graph is cast to EDataObject, so the mediator is expected to return that type.
        ArrayList<EDataObject> listGraph = new ArrayList<EDataObject>(1);
        listGraph.add((EDataObject)graph);
        
        // The graph is marked for caching only when this thread's flag and the query cache both
        // allow it. The two flags passed below are mutually exclusive; with caching inactive both
        // are false.
        boolean bCaching = myIsCaching() && DSLQueryCache.isCaching();
        // The first flag requests serialization of the SDO, the second one caching
        // without serialization; both apply only when caching is active.
        result.setSDOList(listGraph, 
        		SERIALIZE_SDO_OBJECTS && bCaching,
        		(!SERIALIZE_SDO_OBJECTS) && bCaching);
               	
        ArrayList listResult = new ArrayList(1);
        listResult.add(result);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, SDOHelper.toString(graph));
        }
        
        return listResult;  
    }
	
	/**
	* Returns first EDataObject stored in the given result object 
	* expected to be a CacheableSerializedSdo type, that caches a graph
	* if not save there already.
	* It avoids multiple De/Ser on the graph.
	* NOTE: By contract, {@link #getGraph(DMSQueryData, Connection, int, int)} returns a EDataGraph that 
	* may be altered further by the caller adding more Sdo objects to it. So this 
	* has to create a new graph if none saved in the SerializedSDO object.
	*/
	private EDataObject myExtractCachedGraph(
		Collection acollResult,		
		String astrMethod) {
		EDataObject graph = null;
		// Returns null for a null or empty collection, and for a holder that still yields no graph
		// after the refetch.
		if (acollResult != null && !acollResult.isEmpty()) {
			CacheableSerializedSdo sdoHolder = (CacheableSerializedSdo)acollResult.iterator().next();
			ArrayList<EDataObject> listGraph = sdoHolder.getSDOList();
			if (listGraph == null) {
				// The holder came back without an in-memory graph, so the graph is fetched again
				// and copied into this same holder. Later users of the holder then reuse that
				// graph instead of deserializing it again.
				Collection collResult = null;
				// Turn off caching, since it cannot be nested, myGetGraph will fill the cache			
				Boolean bCachingPrev = setCaching(Boolean.FALSE);
				try {
					collResult = myGetGraph(); 
				} finally {
					setCaching(bCachingPrev);
				}
				// Serialized and set the eDataGraph on the instance in the caller context. 
				if (collResult != null && !collResult.isEmpty()) {
				    CacheableSerializedSdo cachedSdoHolder = 
				    				(CacheableSerializedSdo)collResult.iterator().next();
				    sdoHolder.setSDOListFrom(cachedSdoHolder);
				    listGraph = sdoHolder.getSDOList();
				}
			}
			
			if (listGraph != null && !listGraph.isEmpty()) {
				graph = listGraph.get(0);
			}
		}
		return graph;
	}	
	/**
	 * getGraph() builds and returns result graph via the JDBC mediator,
	 * using the query cache when caching is enabled.
	 * 
	 * @param aDMSQueryData
	 *            (DMSQueryData) contains the supply query, its parameter
	 *            values and the result set metadata.
	 * @param aconnection
	 *            the database connection to run the query on.
	 * @param startIndex
	 *            index of the first result to fetch when paging.
	 * @param pageSize
	 *            page size; 0 or less disables paging.
	 * @return object represents EDataGraph in DataObject interface
	 */
	public DataObject getGraph(DMSQueryData aDMSQueryData, Connection aconnection, int startIndex, int pageSize) {
		final String METHODNAME = "getGraph(DMSQueryData)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, aDMSQueryData);
		}    
		EDataObject object = null;
		iConnection = aconnection;
		iDMSQueryData = aDMSQueryData;
	    // Page numbers start at 1
		iPageNum = pageSize > 0 ? 1 + startIndex/pageSize : 0;
		iPageSize = pageSize;
		
		// The cache is used only when the thread flag and auto caching are both on. When nested
		// caching is to be avoided, it is also skipped while an enclosing finder result cache is
		// active.
		if (myIsCaching() && 
			(!AVOID_NESTED_CACHING || !AbstractFinderResultCache.isCaching())) {
			Serializable[] arserCacheKeys;
		    // Page size and page number are extra key parts, so different pages of the same SQL
		    // and parameters get separate cache entries.
		    arserCacheKeys = new Serializable[] { iPageSize, iPageNum };
		    try {
				List listResultSet = iDMSQueryData.getResultSet();
				// Only non-null table names are collected. The set lists the tables the cached
				// entry depends on.
				Set setTableNames = new java.util.HashSet(4);
				Iterator iterResultSet = listResultSet.iterator();
				while (iterResultSet.hasNext()) {
					ResultSetData rsData = (ResultSetData) iterResultSet.next();
					String strTableName = rsData.getTableName();
					if (strTableName != null) {
						setTableNames.add(strTableName);
					}
				}
				String strSQL = iDMSQueryData.getSupplyQuery();
				Object[] parameterValues = aDMSQueryData.getSupplyQueryParamters();
				List listSQLParameterValues = Arrays.asList(parameterValues);
				
		        // The cache calls this public no-argument method through reflection when it
		        // misses. Renaming myGetGraph or changing its signature breaks this lookup; the
		        // resulting exception is only logged and the uncached path is used.
		        Method methodCacheMiss = this.getClass().getMethod("myGetGraph", null);
		        Collection collResult =
		        	CacheRuleFactory.getInstance() 
		        		.executeCachedSQLQuery(
		        		CACHE_NAME, strSQL,
						listSQLParameterValues,
						arserCacheKeys, setTableNames, this, methodCacheMiss); 
		        object = myExtractCachedGraph(collResult, METHODNAME);
		    } catch (Exception ex) {
		    	object = null;
		        // Log only, fall back to regular processing:
		        LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME,
		                METHODNAME, ex);
		    }
        } 
        // This fallback runs when caching is off, when the cache lookup threw, or when it yielded
        // no graph. Caching is turned off for the fetch so the result is not marked for the cache,
        // and the previous flag is restored even if the fetch throws.
        try {
            if (object == null) {
                Boolean bCachingPrev = setCaching(Boolean.FALSE);
                try {
                    object = myExtractCachedGraph(myGetGraph(), METHODNAME);
                } finally {
                    setCaching(bCachingPrev);
                }
            }
		} finally {
			// Reset the per-call state
			iConnection = null;
			iDMSQueryData = null;
			iPageNum = 0;
			iPageSize = 0;
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, SDOHelper.toString(object));
		}
		return object;
	}
	public MetadataMapper getMetadataMapper() {
		return new MetadataMapperImpl(iCompMetadata);
	}
}
