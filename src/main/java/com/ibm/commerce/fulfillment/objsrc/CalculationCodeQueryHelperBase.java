package com.ibm.commerce.fulfillment.objsrc;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.QueryHelper;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.fulfillment.objects.CalculationUsageAccessBean;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;

import java.sql.SQLException;

import javax.naming.NamingException;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/** A static query helper for calculation codes.
    This class provides static query methods and a list of public strings representing a
    partial where clause such that additional where clause elements
    can be added to the where clause.
*/

public class CalculationCodeQueryHelperBase extends QueryHelper {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Returns calculation codes of one usage that apply to a catalog entry, its PRODUCT_ITEM
	 * parent, or a group holding either, in one store. Rows with a null entry, group or trading id
	 * act as wildcards. A null argument throws NoResultException.
	 */
	public Query findByCalculationUsageCatalogEntryContractAndStore(
		Integer varCALUSAGEID, Long varCATENTRYID, Long varCatentryContractId, 
		Integer varCatentrySearchStoreId) {

		StringBuffer querySb = new StringBuffer();
		// Each entry id fills four placeholders (2, 3, 6, 7), the contract id two (4, 8) and the
		// store id two (5, 9). Adding or moving a "?" in this text shifts every later index set
		// below.
		querySb.append(" T1.CALUSAGE_ID = ? and ((T1.CALCODE_ID in (select CATENCALCD.CALCODE_ID from CATENCALCD where  (CATENCALCD.CATENTRY_ID = ? or (CATENCALCD.CATENTRY_ID in (select CATENTREL.CATENTRY_ID_PARENT from CATENTREL where CATENTREL.CATENTRY_ID_CHILD = ? and CATENTREL.CATRELTYPE_ID = 'PRODUCT_ITEM')) or CATENCALCD.CATENTRY_ID is null) and (CATENCALCD.trading_id = ? or CATENCALCD.trading_id is null) and CATENCALCD.STORE_ID = ?))  or (T1.CALCODE_ID in (select CATGPCALCD.CALCODE_ID from CATGPCALCD where (CATGPCALCD.CATGROUP_ID in (select CATGPENREL.CATGROUP_ID from CATGPENREL where  CATGPENREL.CATENTRY_ID = ? or (CATGPENREL.CATENTRY_ID in (select CATENTREL.CATENTRY_ID_PARENT from CATENTREL where CATENTREL.CATENTRY_ID_CHILD = ? and CATENTREL.CATRELTYPE_ID = 'PRODUCT_ITEM'))) or CATGPCALCD.CATGROUP_ID is null) and (CATGPCALCD.trading_id = ? or CATGPCALCD.trading_id is null) and CATGPCALCD.STORE_ID = ?)))"); 
		
		// The null checks come after the query is built, so a null argument still creates the
		// query and then throws NoResultException instead of returning an empty result.
		Query ps = getMergedQuery(querySb.toString());
		if (varCALUSAGEID == null) {
			throw new NoResultException();
		}
		ps.setParameter(1, varCALUSAGEID.intValue());

		if (varCATENTRYID == null) {
			throw new NoResultException();
		}
		// Positions 2 and 6 match the entry itself, and 3 and 7 match parents linked through
		// PRODUCT_ITEM, so an item also picks up codes attached to its product or that product's
		// groups.
		ps.setParameter(2, varCATENTRYID.longValue());
		ps.setParameter(3, varCATENTRYID.longValue());
		ps.setParameter(6, varCATENTRYID.longValue());
		ps.setParameter(7, varCATENTRYID.longValue());
		if (varCatentryContractId == null) {
			throw new NoResultException();
		}
		ps.setParameter(4, varCatentryContractId.longValue());
		ps.setParameter(8, varCatentryContractId.longValue());
		if (varCatentrySearchStoreId == null) {
			throw new NoResultException();
		}
		ps.setParameter(5, varCatentrySearchStoreId.intValue());
		ps.setParameter(9, varCatentrySearchStoreId.intValue());
		return ps;
	}
	/**
	 * This constant is intended to represent the first half of a where clause for a query with the ability to add additional where clause items.
	 */
 	public static final String findByCalculationUsageCatalogEntryContractAndStoreWhereClause = " T1.CALUSAGE_ID = ? and ((T1.CALCODE_ID in (select CATENCALCD.CALCODE_ID from CATENCALCD where  (CATENCALCD.CATENTRY_ID = ? or (CATENCALCD.CATENTRY_ID in (select CATENTREL.CATENTRY_ID_PARENT from CATENTREL where CATENTREL.CATENTRY_ID_CHILD = ? and CATENTREL.CATRELTYPE_ID = 'PRODUCT_ITEM')) or CATENCALCD.CATENTRY_ID is null) and (CATENCALCD.trading_id = ? or CATENCALCD.trading_id is null) and CATENCALCD.STORE_ID = ?))  or (T1.CALCODE_ID in (select CATGPCALCD.CALCODE_ID from CATGPCALCD where (CATGPCALCD.CATGROUP_ID in (select CATGPENREL.CATGROUP_ID from CATGPENREL where  CATGPENREL.CATENTRY_ID = ? or (CATGPENREL.CATENTRY_ID in (select CATENTREL.CATENTRY_ID_PARENT from CATENTREL where CATENTREL.CATENTRY_ID_CHILD = ? and CATENTREL.CATRELTYPE_ID = 'PRODUCT_ITEM'))) or CATGPCALCD.CATGROUP_ID is null) and (CATGPCALCD.trading_id = ? or CATGPCALCD.trading_id is null) and CATGPCALCD.STORE_ID = ?)))" ;
/**
 * This query returns the calculation codes attached to the given catalog entries, or to no catalog entry, in the given store and trading agreement.
 */
	public Query findByCatalogEntryAttachments(Integer varCalusageID, Integer varStore, Long varTrading, Long[] varCatentry) {
		Query ps = null;
		// A null or one-element array takes the single "=" form, and two elements take a fixed "IN
		// (?,?)". Both keep the SQL text constant for the common cases.
		if (varCatentry == null || varCatentry.length <= 1) {
			ps = getMergedQuery("T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATENCALCD.CALCODE_ID FROM CATENCALCD WHERE CATENCALCD.STORE_ID=? AND (CATENCALCD.TRADING_ID IS NULL OR CATENCALCD.TRADING_ID=?) AND (CATENCALCD.CATENTRY_ID IS NULL OR CATENCALCD.CATENTRY_ID=?))");
		} else if (varCatentry.length == 2) {
			ps = getMergedQuery("T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATENCALCD.CALCODE_ID FROM CATENCALCD WHERE CATENCALCD.STORE_ID=? AND (CATENCALCD.TRADING_ID IS NULL OR CATENCALCD.TRADING_ID=?) AND (CATENCALCD.CATENTRY_ID IS NULL OR CATENCALCD.CATENTRY_ID IN (?,?)))");
		} else {
			StringBuffer querySb = new StringBuffer();
			// For three or more entries, getInPredicate supplies the IN list. No entry parameter
			// is set below for that case, so the predicate is expected to carry the values itself.
			querySb.append("T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATENCALCD.CALCODE_ID FROM CATENCALCD WHERE CATENCALCD.STORE_ID=? AND (CATENCALCD.TRADING_ID IS NULL OR CATENCALCD.TRADING_ID=?) AND (CATENCALCD.CATENTRY_ID IS NULL OR CATENCALCD.CATENTRY_ID ");
			querySb.append(this.getInPredicate(varCatentry));
			querySb.append("))");
			ps = getMergedQuery(querySb.toString());
		}
		{
			if (varCalusageID == null) {
				throw new NoResultException();
			}
			ps.setParameter(1, varCalusageID.intValue());
		}		
		{
			if (varStore == null) {
				throw new NoResultException();
			}
			ps.setParameter(2, varStore.intValue());
		}		
		{
			if (varTrading == null) {
				throw new NoResultException();
			}
			ps.setParameter(3, varTrading.longValue());
		}		
		{
			// A null or empty array throws NoResultException even though the single-value query
			// was already prepared. Any null element among the first two also throws.
			if (varCatentry == null || varCatentry.length == 0) {
				throw new NoResultException();
			} else if (varCatentry.length == 1) {

				if (varCatentry[0] == null) {
					throw new NoResultException();
				}
				ps.setParameter(4, varCatentry[0].longValue());
			} else if (varCatentry.length == 2) {

				if (varCatentry[0] == null) {
					throw new NoResultException();
				}
				ps.setParameter(4, varCatentry[0].longValue());
				if (varCatentry[1] == null) {
					throw new NoResultException();
				}
				ps.setParameter(5, varCatentry[1].longValue());
			}
		}
		return ps;
	}
	/**
	 * This constant is intended to represent the first half of a fixed where clause for this query key - one constant per query key.
	 */
 	public static final String findByCatalogEntryAttachmentsWhereClause1 = "T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATENCALCD.CALCODE_ID FROM CATENCALCD WHERE CATENCALCD.STORE_ID=? AND (CATENCALCD.TRADING_ID IS NULL OR CATENCALCD.TRADING_ID=?) AND (CATENCALCD.CATENTRY_ID IS NULL OR CATENCALCD.CATENTRY_ID=?))" ;
	/**
	 * This constant is intended to represent the first half of a fixed where clause for this query key - one constant per query key.
	 */
 	public static final String findByCatalogEntryAttachmentsWhereClause2 = "T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATENCALCD.CALCODE_ID FROM CATENCALCD WHERE CATENCALCD.STORE_ID=? AND (CATENCALCD.TRADING_ID IS NULL OR CATENCALCD.TRADING_ID=?) AND (CATENCALCD.CATENTRY_ID IS NULL OR CATENCALCD.CATENTRY_ID IN (?,?)))" ;
	/**
	 * This constant is intended to represent the first half of a fixed where clause for this query key - one constant per query key.
	 */
 	public static final String findByCatalogEntryAttachmentsWhereClauseN = "T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATENCALCD.CALCODE_ID FROM CATENCALCD WHERE CATENCALCD.STORE_ID=? AND (CATENCALCD.TRADING_ID IS NULL OR CATENCALCD.TRADING_ID=?) AND (CATENCALCD.CATENTRY_ID IS NULL OR CATENCALCD.CATENTRY_ID " ;
/**
 * This query returns the calculation codes attached to the catalog groups that contain the given catalog entries, in the given store and trading agreement.
 */
	public Query findByCatalogGroupAttachments(Integer varCalusageID, Integer varStore, Long varTrading, Long[] varCatentry) {
		Query ps = null;
		// Same size-based choice of query text as findByCatalogEntryAttachments, but it matches
		// through group membership in CATGPENREL. There is no null-group wildcard here.
		if (varCatentry == null || varCatentry.length <= 1) {
			ps = getMergedQuery("T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATGPCALCD.CALCODE_ID FROM CATGPCALCD WHERE CATGPCALCD.STORE_ID=? AND (CATGPCALCD.TRADING_ID IS NULL OR CATGPCALCD.TRADING_ID=?) AND CATGPCALCD.CATGROUP_ID IN ( SELECT CATGPENREL.CATGROUP_ID FROM CATGPENREL WHERE CATGPENREL.CATENTRY_ID=?))");
		} else if (varCatentry.length == 2) {
			ps = getMergedQuery("T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATGPCALCD.CALCODE_ID FROM CATGPCALCD WHERE CATGPCALCD.STORE_ID=? AND (CATGPCALCD.TRADING_ID IS NULL OR CATGPCALCD.TRADING_ID=?) AND CATGPCALCD.CATGROUP_ID IN ( SELECT CATGPENREL.CATGROUP_ID FROM CATGPENREL WHERE CATGPENREL.CATENTRY_ID IN (?,?)))");
		} else {
			StringBuffer querySb = new StringBuffer();
			querySb.append("T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATGPCALCD.CALCODE_ID FROM CATGPCALCD WHERE CATGPCALCD.STORE_ID=? AND (CATGPCALCD.TRADING_ID IS NULL OR CATGPCALCD.TRADING_ID=?) AND CATGPCALCD.CATGROUP_ID IN ( SELECT CATGPENREL.CATGROUP_ID FROM CATGPENREL WHERE CATGPENREL.CATENTRY_ID ");
			querySb.append(this.getInPredicate(varCatentry));
			querySb.append("))");
			ps = getMergedQuery(querySb.toString());
		}
		{
			if (varCalusageID == null) {
				throw new NoResultException();
			}
			ps.setParameter(1, varCalusageID.intValue());
		}		
		{
			if (varStore == null) {
				throw new NoResultException();
			}
			ps.setParameter(2, varStore.intValue());
		}		
		{
			if (varTrading == null) {
				throw new NoResultException();
			}
			ps.setParameter(3, varTrading.longValue());
		}		
		{
			// Placeholders 4 and 5 exist only for one or two entries. For three or more, the
			// values are taken to be inside the text built by getInPredicate.
			if (varCatentry == null || varCatentry.length == 0) {
				throw new NoResultException();
			} else if (varCatentry.length == 1) {

				if (varCatentry[0] == null) {
					throw new NoResultException();
				}
				ps.setParameter(4, varCatentry[0].longValue());
			} else if (varCatentry.length == 2) {

				if (varCatentry[0] == null) {
					throw new NoResultException();
				}
				ps.setParameter(4, varCatentry[0].longValue());
				if (varCatentry[1] == null) {
					throw new NoResultException();
				}
				ps.setParameter(5, varCatentry[1].longValue());
			}
		}
		return ps;
	}
	/**
	 * This constant is intended to represent the first half of a fixed where clause for this query key - one constant per query key.
	 */
 	public static final String findByCatalogGroupAttachmentsWhereClause1 = "T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATGPCALCD.CALCODE_ID FROM CATGPCALCD WHERE CATGPCALCD.STORE_ID=? AND (CATGPCALCD.TRADING_ID IS NULL OR CATGPCALCD.TRADING_ID=?) AND CATGPCALCD.CATGROUP_ID IN ( SELECT CATGPENREL.CATGROUP_ID FROM CATGPENREL WHERE CATGPENREL.CATENTRY_ID=?))" ;
	/**
	 * This constant is intended to represent the first half of a fixed where clause for this query key - one constant per query key.
	 */
 	public static final String findByCatalogGroupAttachmentsWhereClause2 = "T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATGPCALCD.CALCODE_ID FROM CATGPCALCD WHERE CATGPCALCD.STORE_ID=? AND (CATGPCALCD.TRADING_ID IS NULL OR CATGPCALCD.TRADING_ID=?) AND CATGPCALCD.CATGROUP_ID IN ( SELECT CATGPENREL.CATGROUP_ID FROM CATGPENREL WHERE CATGPENREL.CATENTRY_ID IN (?,?)))" ;
	/**
	 * This constant is intended to represent the first half of a fixed where clause for this query key - one constant per query key.
	 */
 	public static final String findByCatalogGroupAttachmentsWhereClauseN = "T1.CALUSAGE_ID=? AND T1.CALCODE_ID IN ( SELECT CATGPCALCD.CALCODE_ID FROM CATGPCALCD WHERE CATGPCALCD.STORE_ID=? AND (CATGPCALCD.TRADING_ID IS NULL OR CATGPCALCD.TRADING_ID=?) AND CATGPCALCD.CATGROUP_ID IN ( SELECT CATGPENREL.CATGROUP_ID FROM CATGPENREL WHERE CATGPENREL.CATENTRY_ID " ;

	/**
	 * Returns the codes of one usage defined in any store on the store path of the given store,
	 * with the path resolved through the usage's configured relationship type.
	 */
	public Query findByCalculationUsageAndStorePath(Integer aCalculationUsageId, Integer aStoreEntityId) {
		try {
			
			// Use the data cache for the calculation usage when available.
			CalculationUsageAccessBean abCalUsage = (CalculationUsageAccessBean) JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CalculationUsageAccessBean());
			
			abCalUsage.setInitKey_calculationUsageId(aCalculationUsageId);
			// The usage row must load before its relationship type can be read. The type decides
			// which related stores form the path.
			abCalUsage.instantiateEntity();

			String typeName = abCalUsage.getConfigurationStoreRelationshipTypeName();
			
			// With no type set on the usage, the path falls back to the calculation relationship
			// type.
			if (typeName == null) {
				typeName = "com.ibm.commerce.calculation";
			}

			Integer[] nStoreIds = StoreUtil.getStorePath(aStoreEntityId, typeName);
			int lenStoreIds = nStoreIds.length;

			// The IN clause gets one "?" per store in the path. For a path of 3 stores the clause
			// ends in three markers, and parameters 2 to 4 hold the store ids.
			String whereClause = FIND_BY_CALUSAGE_STOREPATH_QUERY
					+ BaseJDBCHelper.getInQueryClause(lenStoreIds);

			// Uses getFindSqlString and getQuery rather than getMergedQuery, unlike the other
			// finders in this class.
			Query ps = this.getQuery(this.getFindSqlString(null, whereClause));
			
			// Set query parameters
			int index = 0;
			// Parameter 1 is the usage id. Store ids follow in path order from index 2, matching
			// the placeholders appended above.
			ps.setParameter(++index, aCalculationUsageId.intValue());

			for (int i = 0; i < lenStoreIds; i++) {
				ps.setParameter(++index, nStoreIds[i].intValue());
			}
			return ps;

		} catch (SQLException e) {
			// Checked lookup and database errors are rethrown unchecked, so callers see a
			// RuntimeException wrapping the cause.
			throw new RuntimeException(e);
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}

    /**
     * This prefix ends right before the IN list that is appended for each call, so it must keep
     * its trailing space.
     */
    public static final String FIND_BY_CALUSAGE_STOREPATH_QUERY = "T1.CALUSAGE_ID=? AND T1.STOREENT_ID ";
}
