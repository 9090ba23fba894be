package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.QueryHelper;

import javax.persistence.Query;

/**
 * Builds JPQL/SQL finders with positional parameters; T1 is the alias that getFindSqlString gives
 * the main table.
 */
public class GiftRegistryQueryHelperBase extends QueryHelper
{
	/**
	 * This field contains copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
     * Finds GiftRegistry by external ids.
     *
     * @param ExternalIds String[] the external ids of the GiftRegistry's
     * @return the Query object that retrieves the GiftRegistry's
     */
	public Query findGiftRegistryByExternalIds(String[] ExternalIds)
	{
		// Starts with one placeholder, so the IN list is never empty, even when the array is
		// empty.
		StringBuffer strWhereClause = new StringBuffer("T1.EXTERNALID IN (").append("?");
		 
		// Adds one more placeholder for each element after the first; e.g. 3 ids give "IN (?, ?,
		// ?)".
		for (int i = 0; i < ExternalIds.length; i++) {
            if (i + 1 < ExternalIds.length) {
            	strWhereClause.append(", ");
            	strWhereClause.append("?");
            }
        }
		 
		strWhereClause.append(")");
		 
		Query ps = getQuery(getFindSqlString(null, strWhereClause.toString()));
		 
		// An empty array still leaves one placeholder, which is bound to the empty string so the
		// query runs and matches no rows.
		if(ExternalIds.length != 0) {
			for (int i = 0; i < ExternalIds.length; i++) {
				// Parameter positions are 1-based, so element i goes to position i + 1.
				ps.setParameter(i + 1, ExternalIds[i]);  
		 	}
		} else {
			ps.setParameter(1, "");
		}
		 
		return ps;	 
	}
	
	/**
     * Finds GiftRegistry by gift registry ids.
     *
     * @param GiftRegistryIds Long[] the gift registry ids
     * @return the Query object that retrieves the GiftRegistry's
     */
	public Query findGiftRegistryByGiftRegistryIds(Long[] GiftRegistryIds)
	{
		// Same placeholder scheme as the external-id finder: one '?' per id, and at least one.
		StringBuffer strWhereClause = new StringBuffer("T1.GIFTREGISTRY_ID IN (").append("?");
		 
		for (int i = 0; i < GiftRegistryIds.length; i++) {
			if (i + 1 < GiftRegistryIds.length) {
				strWhereClause.append(", ");
				strWhereClause.append("?");
		 	}
		 }
		 
		strWhereClause.append(")");
		Query ps = getQuery(getFindSqlString(null, strWhereClause.toString()));
		 
		if(GiftRegistryIds.length != 0) {
			for (int i = 0; i < GiftRegistryIds.length; i++) {
		 		// A null element fails here on longValue().
		 		ps.setParameter(i+1, GiftRegistryIds[i].longValue());  
		 	}
		} else {
			// Binds a string to a numeric column when the array is empty; the driver decides how
			// it is converted.
			ps.setParameter(1, "");
		}

		return ps;	 
	}
	
	/**
     * Finds GiftRegistry object by the address ID.
     *
     * @param AddressId Long  the address id.
     * @return the Query object that retrieves the GiftRegistry's
     */
	public Query findGiftRegistryByAddressId(Long AddressId)
	{
		// The second fragment has no leading space, so the SQL text reads "= ?OR"; the three '?'
		// are bound to the same id.
		StringBuffer strWhereClause = new StringBuffer("T1.PREEVENTADDRESS_ID = ?")
		.append("OR T1.POSTEVENTADDRESS_ID = ?")
		.append(" OR T1.GIFTREGISTRY_ID IN (")
		.append("SELECT GIFTREGISTRY_ID FROM GRRGSTRNT T2 WHERE ")
		.append("T2.GIFTREGISTRY_ID = T1.GIFTREGISTRY_ID AND T2.ADDRESS_ID = ?)");
		 
		Query ps = getQuery(getFindSqlString(null, strWhereClause.toString()));
		// A null AddressId fails here on toString().
		ps.setParameter(1, AddressId.toString());
		ps.setParameter(2, AddressId.toString());
		ps.setParameter(3, AddressId.toString());
		
		return ps;    
	}

}
