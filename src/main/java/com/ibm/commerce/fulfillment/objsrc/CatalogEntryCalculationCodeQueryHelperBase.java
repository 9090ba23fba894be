/*
 * Builds JPA queries over calculation-code rows (aliased T1) that match a catalog entry, contract,
 * calculation code or calculation usage, limited to the path of stores related to a given store.
 * Each finder loads a calculation usage entity, either directly or through a calculation code, and
 * reads its store relationship type name, using "com.ibm.commerce.calculation" when it has none.
 * StoreUtil turns the store and that type into a store path. The matching where-clause constant is
 * joined with an IN clause sized to that path, made into a query through the inherited
 * getFindSqlString and getQuery, and parameters are bound in placeholder order. NamingException
 * and SQLException are rethrown unchecked.
 */
package com.ibm.commerce.fulfillment.objsrc;

import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;
import com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean;

public class CatalogEntryCalculationCodeQueryHelperBase extends com.ibm.commerce.base.objects.QueryHelper{

public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
/**
 * Ends after the column name with no operator, so every use is followed directly by the IN clause
 * from getInQueryClause, which completes the store id test.
 */
public static final String STOREPATHSTRING = "AND T1.store_id " ;
/**
 * Placeholders bind in this order: usage id, catalog entry id, contract id (compared to
 * trading_id), then one per store path entry; rows with a null catalog entry or trading id match
 * as well.
 */
public static final String FIND_BY_CATALOGENTRYCONTRACTCALUSAGEANDSTOREPATH = "T1.calcode_id in (select calcode.calcode_id from calcode where calcode.calusage_id=?) AND (T1.catentry_id = ? OR T1.catentry_id is null) AND (T1.trading_id = ? OR T1.trading_id is null) " + STOREPATHSTRING;
/**
 * One placeholder for the calculation code id, followed by the store path placeholders.
 */
public static final String FIND_BY_CALCULATIONCODEUSAGEANDSTOREPATH = "T1.calcode_id = ? " + STOREPATHSTRING;
/**
 * The catalog entry id is bound before the usage id here, the reverse of the order used by the
 * contract finders.
 */
public static final String FIND_BY_CATALOGENTRYUSAGEANDSTOREPATH = "T1.catentry_id = ? AND T1.calcode_id in (select calcode.calcode_id from calcode where calcode.calusage_id=?) " + STOREPATHSTRING;
/**
 * Left open after the catalog entry column: the finder appends an IN clause for the entry ids, a
 * closing " ) ", then the store path condition, so the order is usage, contract, entries, stores.
 */
public static final String FIND_BY_CATALOGENTRIESCONTRACTCALUSAGEANDSTOREPATH = "T1.calcode_id in (select calcode.calcode_id from calcode where calcode.calusage_id=?) AND (T1.trading_id = ? OR T1.trading_id is null) AND (T1.CATENTRY_ID is null OR T1.CATENTRY_ID " ;

	

public CatalogEntryCalculationCodeQueryHelperBase() {
	super();
}

/**
 * Builds the query for the calculation codes of a catalog entry, contract and calculation usage
 * within the store path of the given store.
 */
public javax.persistence.Query findByCatalogEntryContractCalUsageAndStorePath(java.lang.Long aCatalogEntryId, 
																						   java.lang.Long aContractId,
																						   java.lang.Integer aCalUsageId, 
																						   java.lang.Integer aStoreId)
{
	String typeName = null;
	javax.persistence.Query ps = null;
	try {
		com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean abCalUsage = new com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean();
		// The cache utility may hand back a different bean, so its result replaces the local one
		// before the key is set.
		abCalUsage = (CalculationUsageAccessBean) com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(abCalUsage);
		abCalUsage.setInitKey_calculationUsageId(aCalUsageId);
		// The entity must be loaded before the type name is read on the next line.
		abCalUsage.instantiateEntity();
		
		typeName = abCalUsage.getRuntimeStoreRelationshipTypeName();
	
		if (typeName == null)
		{
			typeName = "com.ibm.commerce.calculation";
		}
	
	    // The path length sets both the number of IN placeholders and the count of the binding
	    // loop below, so the two must stay equal.
	    Integer[] nStorePath = com.ibm.commerce.common.helpers.StoreUtil.getStorePath(aStoreId, typeName);
		String query = getFindSqlString(null, FIND_BY_CATALOGENTRYCONTRACTCALUSAGEANDSTOREPATH +  com.ibm.commerce.base.helpers.BaseJDBCHelper.getInQueryClause(nStorePath.length));
	    ps = getQuery(query);
        
	    // query parameters are 1 based
	    int j = 1;	
	    ps.setParameter(j++, aCalUsageId.intValue());
	    // This check runs after the query is built and the usage id bound; the query is discarded
	    // and the caller gets NoResultException instead.
	    if (aCatalogEntryId == null) {
	    	throw new javax.persistence.NoResultException();
	    }
	    ps.setParameter(j++, aCatalogEntryId.longValue());
	    if (aContractId == null) {
	    	throw new javax.persistence.NoResultException();
	    }
	    ps.setParameter(j++, aContractId.longValue());

	    // Store ids follow the three fixed parameters; with a path of two stores they bind to
	    // positions 4 and 5.
	    for (int i=0; i < nStorePath.length; i++)
	    {
	    	ps.setParameter(j++, nStorePath[i].intValue());
		 }
   }
   catch (javax.naming.NamingException e)
   {
   	// Wrapping as RuntimeException lets callers use the finder without handling checked
   	// exceptions.
   	throw new RuntimeException(e);
   }
   catch (java.sql.SQLException e)
   {
   	throw new RuntimeException(e);
   }
   return  ps;
}

public javax.persistence.Query findByCalculationCodeAndStorePath(Integer aCalculationCodeId,
																					   Integer aStoreId) {
	String typeName = null;
		try {
			javax.persistence.Query ps;
			
			CalculationCodeAccessBean abCalculationCode = new CalculationCodeAccessBean();
			abCalculationCode = (CalculationCodeAccessBean) com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(abCalculationCode);
			
			// The calculation code key is set as a string, converted from the Integer argument.
			abCalculationCode.setInitKey_calculationCodeId(aCalculationCodeId.toString());
			abCalculationCode.instantiateEntity();
			// This finder takes no usage id, so the usage that picks the store path type comes
			// from the calculation code entity.
			Integer calculationUsageId = abCalculationCode.getCalculationUsageIdInEntityType();
	
			com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean abCalUsage = new com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean();
			abCalUsage = (CalculationUsageAccessBean) com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(abCalUsage);
			abCalUsage.setInitKey_calculationUsageId(calculationUsageId);
			abCalUsage.instantiateEntity();
			
			typeName = abCalUsage.getRuntimeStoreRelationshipTypeName();
		
			if (typeName == null)
			{
				typeName = "com.ibm.commerce.calculation";
			}
		
		    Integer[] nStorePath = com.ibm.commerce.common.helpers.StoreUtil.getStorePath(aStoreId, typeName);
			String query = getFindSqlString(null, FIND_BY_CALCULATIONCODEUSAGEANDSTOREPATH +  com.ibm.commerce.base.helpers.BaseJDBCHelper.getInQueryClause(nStorePath.length));
	        // Only one fixed parameter precedes the store ids here, so a path of three stores
	        // binds to positions 2 to 4.
	        ps = getQuery(query);
	        
		    // query parameters are 1 based
		    int j = 1;	
	
		    if (aCalculationCodeId == null) {
		    	throw new javax.persistence.NoResultException();
		    }
	 	    ps.setParameter(j++, aCalculationCodeId.intValue());
	
		    for (int i=0; i < nStorePath.length; i++)
		    {
		    	ps.setParameter(j++, nStorePath[i].intValue());
			 }
	   return ps;
	}
	catch (javax.naming.NamingException e) {
		throw new RuntimeException(e);
	}
	catch (java.sql.SQLException e) {
		throw new RuntimeException(e);
	}
}

public javax.persistence.Query findByCatalogEntryUsageAndStorePath(Long aCatalogEntryId,
		   																				Integer aCalculationUsageId,
		   																				Integer aStoreId) {
	String typeName = null;
		try {
			javax.persistence.Query ps;
			com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean abCalUsage = new com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean();
			abCalUsage = (com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean) com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(abCalUsage);
			abCalUsage.setInitKey_calculationUsageId(aCalculationUsageId);
			// Loading the usage entity supplies the type name read on the next line; the same
			// usage id is bound again as the second parameter.
			abCalUsage.instantiateEntity();
				typeName = abCalUsage.getRuntimeStoreRelationshipTypeName();
			if (typeName == null)
			{
				typeName = "com.ibm.commerce.calculation";
			}
		    // The store path is fetched before the query string is built because its length
		    // decides how many IN placeholders are added.
		    Integer[] nStorePath = com.ibm.commerce.common.helpers.StoreUtil.getStorePath(aStoreId, typeName);
			String query = getFindSqlString(null, FIND_BY_CATALOGENTRYUSAGEANDSTOREPATH +  com.ibm.commerce.base.helpers.BaseJDBCHelper.getInQueryClause(nStorePath.length));
	        ps = getQuery(query);
	        
		    // query parameters are 1 based
		    int j = 1;	
	
		    if (aCatalogEntryId == null) {
		    	throw new javax.persistence.NoResultException();
		    }
	 	    // Parameter 1 is the catalog entry and parameter 2 the usage id; the usage id also
	 	    // picks the store path type.
	 	    ps.setParameter(j++, aCatalogEntryId.longValue());
	 	    ps.setParameter(j++, aCalculationUsageId.intValue());
	
		    for (int i=0; i < nStorePath.length; i++)
		    {
		    	ps.setParameter(j++, nStorePath[i].intValue());
			 }
	   return ps;
	}
	catch (javax.naming.NamingException e) {
		throw new RuntimeException(e);
	}
	catch (java.sql.SQLException e) {
		throw new RuntimeException(e);
	}
}

public javax.persistence.Query findByCatalogEntriesContractCalUsageAndStorePath(java.lang.Long[] aCatalogEntryIds, 
		   																										 java.lang.Long aContractId,
		   																										 java.lang.Integer aCalUsageId, 
		   																										 java.lang.Integer aStoreId)
{
	String typeName = null;
	javax.persistence.Query ps = null;
	
	try {
		com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean abCalUsage = new com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean();
		abCalUsage = (CalculationUsageAccessBean) com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(abCalUsage);
		abCalUsage.setInitKey_calculationUsageId(aCalUsageId);
		abCalUsage.instantiateEntity();
			typeName = abCalUsage.getRuntimeStoreRelationshipTypeName();
		if (typeName == null)
		{
			typeName = "com.ibm.commerce.calculation";
		}
	    Integer[] nStorePath = com.ibm.commerce.common.helpers.StoreUtil.getStorePath(aStoreId, typeName);
	    // With two catalog entry ids and a store path of three, placeholders are usage 1, contract
	    // 2, entries 3 and 4, stores 5 to 7.
	    String query = getFindSqlString(null, FIND_BY_CATALOGENTRIESCONTRACTCALUSAGEANDSTOREPATH +  com.ibm.commerce.base.helpers.BaseJDBCHelper.getInQueryClause(aCatalogEntryIds.length) + " ) " + STOREPATHSTRING + com.ibm.commerce.base.helpers.BaseJDBCHelper.getInQueryClause(nStorePath.length));
	    ps = getQuery(query);

	    // query parameters are 1 based
	    int j = 1;	
	    // The usage id comes first because the subquery on calcode.calusage_id is the first
	    // condition in the clause.
	    ps.setParameter(j++, aCalUsageId.intValue());
	    if (aContractId == null) {
	    	throw new javax.persistence.NoResultException();
	    }
	    ps.setParameter(j++, aContractId.longValue());

	    // Entry ids bind in array order into the open IN clause; its placeholder count came from
	    // the same array length.
	    for (int i=0; i < aCatalogEntryIds.length; i++)
	    {
	    	ps.setParameter(j++, aCatalogEntryIds[i].longValue());
	    }
	    
	    // Store ids bind last, after every catalog entry id, to match the store path clause
	    // appended at the end.
	    for (int i=0; i < nStorePath.length; i++)
	    {
	    	ps.setParameter(j++, nStorePath[i].intValue());
	    }

} catch (javax.naming.NamingException e)
  {
  	throw new RuntimeException(e);
  }
  catch (java.sql.SQLException e)
  {
  	throw new RuntimeException(e);
  }
  // ps is still null only if an exception was thrown, and each thrown exception leaves the method,
  // so a built query is what returns here.
  return  ps;
}	
}
