package com.ibm.commerce.foundation.internal.server.services.registry;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * BaseStoreProperty implementation specifying various store properties and capabilities regardless of database flavor.
 */
public class BaseStorePropertyImpl extends AbstractStorePropertyImpl implements
		
		BaseStoreProperty {
	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

	private static final String CLASS_NAME = BaseStorePropertyImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(BaseStorePropertyImpl.class);
	
	/**
	 * Cache of store paths keyed by relationship type; created on the first getStorePath call. The
	 * check and the creation are not atomic.
	 */
	private Map imapRelatedStores = null;
	private String istrName = null;
	private Long inMasterCatalogId = null;
	private Long inOwnerId = null;
	private Integer inDefaultLanguageId = null;
	private String inStoreDir = null;
	private String inStoreType = null;
	private Long iHostingContractId = null;
	private Long iDefaultContractId = null;
	private String iDefaultCurrency = null;
	private static final String CLASSNAME = BaseStorePropertyImpl.class.getName();

	private static final String SQL_SELECT_STORE_ID_OWNER_BY_NAME = "SELECT STOREENT_ID, MEMBER_ID"+
																" FROM STOREENT"+
																" WHERE IDENTIFIER = ?";

	private static final String SQL_SELECT_STORE_OWNER_STORE_NAME_BY_ID = "SELECT MEMBER_ID, IDENTIFIER"+
																	" FROM STOREENT"+
																	" WHERE STOREENT_ID=?";
	
	/**
	 * Only active relationships (STATE = 1) are returned, in SEQUENCE order, so the resulting path
	 * order matches the configured sequence.
	 */
	private static final String SQL_SELECT_STORE_PATH_BY_ID_AND_TYPE = "SELECT STOREREL.RELATEDSTORE_ID, STOREREL.SEQUENCE FROM STOREREL, STRELTYP"+ 
																	" WHERE STOREREL.STORE_ID = ?"+
																	" AND STOREREL.STATE = 1"+
																	" AND STRELTYP.NAME=?"+
																	" AND STRELTYP.STRELTYP_ID = STOREREL.STRELTYP_ID"+
																	" ORDER BY STOREREL.SEQUENCE";
	
	/**
	 * The master catalog is looked up both for the store itself and for stores related to it by
	 * relationship type -4; only the first row found is used.
	 */
	private static final String SQL_SELECT_MASTER_CATALOG_BY_ID = "SELECT CATALOG_ID"+
																" FROM STORECAT"+
																" WHERE (STOREENT_ID = ? OR STOREENT_ID IN (SELECT RELATEDSTORE_ID"+
																										  " FROM STOREREL"+
																										  " WHERE STORE_ID = ?"+
																										  " AND STRELTYP_ID = -4))"+
																" AND MASTERCATALOG = '1'";

	/**
	 * Only stores with STATUS = 1 are read. For any other status the language, directory and type
	 * stay null and are queried again on each call.
	 */
	private static final String SQL_SELECT_FROM_STORE = "SELECT LANGUAGE_ID, DIRECTORY, STORETYPE"+
															" FROM STORE"+
															" WHERE STORE_ID = ?"+
															" AND STATUS = 1";
	private static final String SQL_SELECT_DEFAULT_CONTRACT_ID = "SELECT contract_id FROM storedef" +
			" where store_id = ?";
	private static final String SQL_SELECT_HOSTING_CONTRACT_ID = "SELECT crtdbycntr_id FROM STORE" +
			" where store_id = ?";

	private static final String SQL_SELECT_DEFAULT_CURRENCY_BY_ID = "SELECT SETCCURR FROM STOREENT WHERE STOREENT_ID = ?";

	/**
	 * Creates a new instance, based on the given Store uniqueIdentifier(store id)
	 * 
	 * @param storeId the uniqueIdentifier(store id) for the this instance a constructor parameter
	 */
	public BaseStorePropertyImpl(Integer storeId) {
		
		this.setUniqueIdentifier(storeId);
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, "BaseStorePropertyImpl(Integer)", "Instantiating " +  //$NON-NLS-1$ //$NON-NLS-2$
					BaseStorePropertyImpl.class.getName()+
						" with store id: " + storeId );  //$NON-NLS-1$ 
		}
	}

	/**
	 * Creates a new instance, based on the given Store name
	 * 
	 * @param name the Store name for the this instance
	 */
	public BaseStorePropertyImpl(String name) {
		
		this.istrName = name;
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, "BaseStorePropertyImpl(String)", "Instantiating " +  //$NON-NLS-1$ //$NON-NLS-2$
					BaseStorePropertyImpl.class.getName()+
							" with store name: " + name );  //$NON-NLS-1$ 
		}

	}
	
	/**
	 * Returns the uniqueIdentifier(storeId) of the instance
	 *
	 * @return uniqueIdentifier Integer based store id
	 */
	@Override
	public Integer getUniqueIdentifier() {
		
		// A store built by name has no id until the first call; the id is then resolved from
		// STOREENT and cached. If no row matches, it stays null and the query is repeated on later
		// calls.
		if (super.getUniqueIdentifier() == null && this.istrName != null) {
			
			evaluateStoreEntByName(); // may initialize storeId and owner id
		}
		
		return super.getUniqueIdentifier();
	}
	
	/**
	 * Fills the store id and owner id from the name. Errors are only printed, so callers see null
	 * values rather than an exception.
	 */
	private void evaluateStoreEntByName()
	{
		QueryHelper queryHelperObject = null;
		ResultSet rs = null;
		try 
		{
			
			queryHelperObject = this.createQueryHelper();
		   Object[] params = { this.getName() };
		   rs = queryHelperObject.executeQuery(SQL_SELECT_STORE_ID_OWNER_BY_NAME, params);
		   if (rs.next())
		   {
                 // The owner id is cached at the same time, which saves getOwnerId a second query.
                 this.setUniqueIdentifier(new Integer(rs.getInt(1)));
                 inOwnerId = new Long(rs.getLong(2));
		    }
		} 
		catch (FoundationApplicationException e)
		{
		    e.printStackTrace();
		} 
		catch (SQLException e)
		{
		    e.printStackTrace();
		}
		finally
		{
			if(rs != null)
			{
				try
				{
			    	rs.close();
			    }
				catch (SQLException se) {se.printStackTrace();}
			}
			if (queryHelperObject != null) queryHelperObject.close();
		}
	}
	
	
	/**
	 * Fills the owner id and name from the store id. If the store id is null, the query runs with
	 * a null parameter and matches no row.
	 */
	private void evaluateStoreEntById()
	{
		QueryHelper queryHelperObject = null;
		ResultSet rs = null;
		try 
		{
			queryHelperObject = this.createQueryHelper();
		   Object[] params = { this.getUniqueIdentifier() };
		   rs = queryHelperObject.executeQuery(SQL_SELECT_STORE_OWNER_STORE_NAME_BY_ID , params);
		   if (rs.next())
		   {
                 this.inOwnerId = new Long(rs.getLong(1));
                 this.istrName  = rs.getString(2);
		    }
		} 
		catch (FoundationApplicationException e)
		{
		    e.printStackTrace();
		} 
		catch (SQLException e)
		{
		    e.printStackTrace();
		}
		finally
		{
			if(rs != null)
			{
				try
				{
			    	rs.close();
			    }
				catch (SQLException se) {se.printStackTrace();}
			}
			if (queryHelperObject != null) queryHelperObject.close();
		}
	}
	
	/**
	 * Returns the ownerId of the organization for the Store represented by this instance
	 *
	 * @return owerId Long Organization Id of the store
	 */
	@Override
	public Long getOwnerId() {
		
		if (this.inOwnerId == null)
		{
			evaluateStoreEntById();
		}
		
		return this.inOwnerId;
	}
	
	
	
	/**
	 * 
	 * Returns the uniqueIdentifiers (store ids) for the stores in a paticular store repository of store relationship type specified.
	 * <br>
	 * The related stores are a unique set of stores meaning storeRelationshipType called with the same storeGroup string will
	 * return the same set of stores.
	 *   
	 * @param storeRelationshipType store relationship type to be used for building the store repository
	 * 
	 * @return an Array of <code>Integer</code> objects corresponding to the stores that make up the store repository
	 * 
	 */
	@Override
	public Integer[] getStorePath (String storeRelationshipType) 
	{
		
		Integer[] nRelatedStores = null;
		//first attempt to retrieve the storePath array from the Map object
		if (this.imapRelatedStores != null) 
		{
			nRelatedStores = (Integer[])this.imapRelatedStores.get(storeRelationshipType);
		} 
		else
		{
			this.imapRelatedStores = new ConcurrentHashMap();
		}

		if (nRelatedStores == null) 
		{
			//map did not contain a path for this relationship type
			//build an initial array with the current store
			nRelatedStores = new Integer[] {this.getUniqueIdentifier()};

			//return array could be a size greater than zero - add to map
			//query for a nRelatedstoreId and sequence number
			QueryHelper queryHelperObject = null;
			ResultSet rs = null;
			try
			{
				queryHelperObject = this.createQueryHelper();
				Object[] params = {getUniqueIdentifier(),storeRelationshipType};
				rs = queryHelperObject.executeQuery(SQL_SELECT_STORE_PATH_BY_ID_AND_TYPE, params);
			    ArrayList list = new ArrayList();
			    while(rs.next())
			    {
			         list.add(new Integer(rs.getInt(1)));
			    }  
				if (!list.isEmpty())
				{
					// The returned rows replace the seed, so the current store appears in the path
					// only if STOREREL lists it.
					nRelatedStores = (Integer[])list.toArray(nRelatedStores);
				}
			    // The path is cached even when no related rows were found. On a query failure
			    // nothing is cached and the seed array is returned.
			    this.imapRelatedStores.put(storeRelationshipType, nRelatedStores);
			} 
			catch (FoundationApplicationException e)
			{
			    e.printStackTrace();
			} 
			catch (SQLException e)
			{
			    e.printStackTrace();
			}
			finally
			{
				if(rs != null) try{rs.close();} catch (SQLException se) {se.printStackTrace();}
				if (queryHelperObject != null) queryHelperObject.close();
			}
		}
		
		return nRelatedStores;	
	}

	/**
	 * Returns the Store name for the Store represented by this instance
	 *
	 * @return String store name for the store
	 */
	@Override
	public String	getName(){
		if(this.istrName==null && this.getUniqueIdentifier()!=null){
			evaluateStoreEntById();
		}
		return this.istrName;
	}
	
	/**
	 * Returns the masterCatalogId for the Store represented by this store instance
	 *
	 * @return Long based master catalog id for the store
	 */
	@Override
	public Long getMasterCatalogId(){
		if(this.inMasterCatalogId==null){
			QueryHelper queryHelperObject = null;
			ResultSet rs = null;
			try{
		   
				queryHelperObject = this.createQueryHelper();
				Object[] params = {this.getUniqueIdentifier(), this.getUniqueIdentifier()};
				rs = queryHelperObject.executeQuery(SQL_SELECT_MASTER_CATALOG_BY_ID, params);
		   
				if(rs.next()){
					// The value goes through toString, so the catalog id column can come back in
					// any numeric type.
					this.inMasterCatalogId = new Long(rs.getObject(1).toString());
				}
			} catch (FoundationApplicationException e){
				e.printStackTrace();
			}catch(SQLException ex){
				ex.printStackTrace();
			}finally{
				if(rs != null) try{rs.close();} catch (SQLException se) {se.printStackTrace();}
				if(queryHelperObject != null) queryHelperObject.close();
			}			
		}
		return this.inMasterCatalogId;
	}
	
	/**
	 * Returns the DefaultLanguageId for this store. 
	 * 
	 * @return Integer object representing default language id of the store
	 * 
	 */
	@Override
	public Integer getDefaultLanguageId()
	{
		
		if (this.inDefaultLanguageId == null)
		{
			this.evaluateStore();
		}		
		return this.inDefaultLanguageId;
	}
		
	/**
	 * Returns the Store directory path for this store. 
	 * 
	 * @return String object representing Store directory path for the store
	 * 
	 */
	@Override
	public String getStoreDir()
	{		
		if (this.inStoreDir == null)
		{		
			this.evaluateStore();			
		}
		
		return this.inStoreDir;
	}	
	
	/**
	 * Returns the Store type for this store. 
	 * 
	 * @return String object representing Store type id of the store
	 * 
	 */
	@Override
	public String getStoreType()
	{
		if (this.inStoreType == null)
		{
			this.evaluateStore();			
		}		
		return this.inStoreType;
	}	

	/**
	 * Loads the language, directory and type in one query, so whichever getter runs first fills
	 * all three.
	 */
	private void evaluateStore()
	{
		QueryHelper queryHelperObject = null;
		ResultSet rs = null;
		try {
			queryHelperObject = this.createQueryHelper();
			Object[] params = { this.getUniqueIdentifier() };
			rs = queryHelperObject.executeQuery(SQL_SELECT_FROM_STORE, params);
			if (rs.next()) {
				// getInt returns 0 for SQL NULL, and the boxed value is never null, so the -1
				// fallback below cannot trigger; a null language id shows up as 0.
				this.inDefaultLanguageId = new Integer(rs.getInt(1));
				this.inStoreDir =rs.getString(2);
				this.inStoreType = rs.getString(3);
				if(this.inDefaultLanguageId == null)
				{
					if (LoggingHelper.isTraceEnabled(LOGGER)) 
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, "getDefaultLanguageId", "The store default language ID for the store with ID, "+  //$NON-NLS-1$ //$NON-NLS-2$
																this.getUniqueIdentifier() + ", is null. Set the store default language ID to the default value \"-1\"."  ); //$NON-NLS-1$
					}
					this.inDefaultLanguageId = new Integer(-1);
				}
				if(this.inStoreDir == null)
				{
					if (LoggingHelper.isTraceEnabled(LOGGER)) 
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, "getDefaultLanguageId", "The store dirtectory for the store with ID, "+  //$NON-NLS-1$ //$NON-NLS-2$
								this.getUniqueIdentifier() + ", is null. Set the store directory to the default value \"\"."  ); //$NON-NLS-1$
					}
					this.inStoreDir = ""; //$NON-NLS-1$
				}
				if(this.inStoreType == null)
				{
					if (LoggingHelper.isTraceEnabled(LOGGER)) 
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, "getStoreType", "The store type for the store with ID, "+  //$NON-NLS-1$ //$NON-NLS-2$
								this.getUniqueIdentifier() + ", is null. Set the store type to the default value \"B2C\"."  ); //$NON-NLS-1$
					}
					// The fallback is the empty string, even though the trace message names a
					// different default.
					this.inStoreType = ""; //$NON-NLS-1$
				}
			}
		}
		catch (FoundationApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (rs != null){try {rs.close();} catch (SQLException se) {se.printStackTrace();}}
			if (queryHelperObject != null) {queryHelperObject.close();}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty#getHostingContractId()
	 */	
	@Override
	public Long getHostingContractId() {
		
		final String METHODNAME = "getHostingContractId()"; //$NON-NLS-1$
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// A store built by name gets its id resolved here first; without an id, null is returned
		// with no query.
		if(iHostingContractId == null && this.getUniqueIdentifier()!=null){
			
			QueryHelper queryHelperObject = null;
			ResultSet rs = null;
			try
			{			
				queryHelperObject = this.createQueryHelper();
				Object[] params = { this.getUniqueIdentifier() };
				rs = queryHelperObject.executeQuery(SQL_SELECT_HOSTING_CONTRACT_ID, params);

				if (rs.next()) {
					// getLong returns 0 for a SQL NULL column, so a missing hosting contract is
					// cached as 0, not null.
					iHostingContractId = new Long(rs.getLong(1));
				}
			}
			catch (FoundationApplicationException e) {
				e.printStackTrace();
			} 
			catch (SQLException e) {
				e.printStackTrace();
			} 
			finally 
			{
				if (rs != null)
				{
					try {
						rs.close();
					} 
					catch (SQLException se) {
						se.printStackTrace();
					}
				}
				if (queryHelperObject != null)
				{
					queryHelperObject.close();
				}
			}
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, iHostingContractId);
		}
		
		return iHostingContractId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty#getDefaultContractId()
	 */	
	@Override
	public Long getDefaultContractId() {

		final String METHODNAME = "getDefaultContractId()"; //$NON-NLS-1$
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if(iDefaultContractId == null && this.getUniqueIdentifier()!=null){
			
			QueryHelper queryHelperObject = null;
			ResultSet rs = null;
			try
			{			
				queryHelperObject = this.createQueryHelper();
				Object[] params = { this.getUniqueIdentifier() };
				rs = queryHelperObject.executeQuery(SQL_SELECT_DEFAULT_CONTRACT_ID, params);

				if (rs.next()) {
					Object obj_defaultContract = rs.getObject(1);
					// A null contract_id leaves the field null, so the query is repeated on every
					// call.
					if (obj_defaultContract != null)
					{
						iDefaultContractId = new Long(obj_defaultContract.toString());
					}
				}
			}
			catch (FoundationApplicationException e) {
				e.printStackTrace();
			} 
			catch (SQLException e) {
				e.printStackTrace();
			} 
			finally 
			{
				if (rs != null)
				{
					try {
						rs.close();
					} 
					catch (SQLException se) {
						se.printStackTrace();
					}
				}
				if (queryHelperObject != null)
				{
					queryHelperObject.close();
				}
			}
		}
				
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, iDefaultContractId);
		}
		
		return iDefaultContractId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty#getDefaultCurrency()
	 */	
	@Override
	public String getDefaultCurrency() throws FoundationApplicationException {
		final String METHODNAME = "getDefaultCurrency()"; //$NON-NLS-1$
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if(iDefaultCurrency == null && this.getUniqueIdentifier()!=null){
			
			QueryHelper queryHelperObject = null;
			ResultSet rs = null;
			try
			{			
				queryHelperObject = this.createQueryHelper();
				Object[] params = { this.getUniqueIdentifier() };
				rs = queryHelperObject.executeQuery(SQL_SELECT_DEFAULT_CURRENCY_BY_ID, params);

				if (rs.next()) {
					iDefaultCurrency = rs.getString(1);
				}
			}
			catch (SQLException e) {
				// Unlike the other getters, SQL errors propagate as
				// FoundationApplicationException.
				throw new FoundationApplicationException(e);
			} 
			finally 
			{			
				try 
				{
					if (rs != null)
					{						
							rs.close();
					}
				} 
				catch (SQLException se)
				{					
					throw new FoundationApplicationException(se);
				}
				finally
				{
					// The nested finally makes sure the helper is closed even when closing the
					// result set throws.
					if (queryHelperObject != null)
					{
						queryHelperObject.close();
					}
				}				
			}
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, iDefaultCurrency);
		}
		
		return iDefaultCurrency;
	}

}
