/*
 * Maps the TermCondition entity bean to rows of the TERMCOND table through JDBC, supplying the
 * insert, load, update and delete statements and the finder queries. Bean fields go into
 * positional statement parameters in _create and store, and come back from result-set columns in
 * hydrate, which load calls and refresh reaches through load. Every select written in this class
 * limits TCSUBTYPE_ID to a fixed list of discriminators, and getBean reads that column to pick the
 * home that builds each row's bean. The two single-result finders wrap their query in an
 * EJSJDBCFinder, take the first row and close it; the multi-result finders return the finder still
 * open. Some queries are written here, while others come from a finder object that is created on
 * first use and points back to this persister.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * JDBC persister for the TermCondition CMP entity bean.
 * It extends com.ibm.ejs.persistence.EJSJDBCPersister and implements the methods which
 * are specific to this bean.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad
       extends EJSJDBCPersister
       implements EJSFinderTermConditionBean, VapEJSJDBCRawFinderStatementHelper
{
	/**
	 * Parameter order here puts TERMCOND_ID first, then the other columns; _create binds by these
	 * positions, so reordering the column list means renumbering every set call in _create.
	 */
	private static final String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"; 
	/**
	 * Deletes by primary key alone, with no subtype filter, so remove affects the row whatever its
	 * discriminator.
	 */
	private static final String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?"; 
	/**
	 * The key is the last placeholder (8) here but the first in the insert; store binds to match,
	 * which is why its field indices are one lower than in _create.
	 */
	private static final String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?"; 
	/**
	 * Positions in this select list are what hydrate, getPrimaryKey and getBean read: 1 MANDATORY,
	 * 2 CHANGEABLE, 3 TERMCOND_ID, 4 SEQUENCE, 5 TRADING_ID, 6 TIMECREATED, 7 TIMEUPDATED, 8
	 * TCSUBTYPE_ID; columns 9 onward are selected but hydrate does not read them. The IN list
	 * hides rows with any other subtype, so load reports such a row as not found.
	 */
	private static final String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.STRINGFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?"; 
	/**
	 * Same query as _loadString with FOR UPDATE appended, so the row is locked for the transaction
	 * in databases that honour that clause; load picks this one when forUpdate is true.
	 */
	private static final String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.STRINGFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE"; 
	private byte[] serObj = null;
	/**
	 * Template for getMergedPreparedStatement; it ends in a dangling AND, so it is valid SQL only
	 * once a search condition has been spliced in. Any edit to this text shifts character offsets,
	 * so genericFindInsertPoints must be recomputed to match.
	 */
	private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.STRINGFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";
	// offsets in genericFindSqlString where a search condition is inserted
	private static final int[] genericFindInsertPoints = {1054};

    /**
     * Creates the persister.
     */
    public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad()
        throws RemoteException
    {
        super();
    }

    /**
     * postInit	Method called by Persistence Manager to inform CMP type helper
     *			that Persister has been completely instantiated.
     */
    public void postInit()
    {
	}

	/**
	 * _create
	 * 
	 * Insert row in persistent store for EJB represented by
	 * the argument.
	 */
	public void _create (EntityBean eb)
		throws Exception
	{
		Object o = null;
		PreparedStatement pstmt = null;
		TermConditionBean bean = (TermConditionBean) eb;
	    // The statement is borrowed before the try, so the finally block returns it only once it
	    // has actually been obtained.
	    pstmt = getPreparedStatement(_createString);
	    try 
	    {
			// Each nullable wrapper field is bound either as SQL NULL with a java.sql.Types code
			// (4 INTEGER, -5 BIGINT, 93 TIMESTAMP) or as its primitive value; for example
			// mandatoryFlag null becomes setNull(2, 4), while mandatoryFlag 1 becomes setInt(2,
			// 1).
			if (bean.mandatoryFlag == null)
	    	    pstmt.setNull(2, 4);
			else
	    	    pstmt.setInt(2, bean.mandatoryFlag.intValue());
			if (bean.changeableFlag == null)
	    	    pstmt.setNull(3, 4);
			else
	    	    pstmt.setInt(3, bean.changeableFlag.intValue());
			// The key goes into placeholder 1 although it is bound third; only the index matters,
			// not the order of the set calls.
			if (bean.referenceNumber == null)
    		    pstmt.setNull(1, -5);
    		else
    		    pstmt.setLong(1, bean.referenceNumber.longValue());
			if (bean.tcSequence == null)
	    	    pstmt.setNull(4, 4);
			else
	    	    pstmt.setInt(4, bean.tcSequence.intValue());
			if (bean.tradingId == null)
    		    pstmt.setNull(5, -5);
    		else
    		    pstmt.setLong(5, bean.tradingId.longValue());
			if (bean.timeCreated == null)
    		    pstmt.setNull(6, 93);
    		else
    		    pstmt.setTimestamp(6, bean.timeCreated);
			if (bean.timeUpdated == null)
    		    pstmt.setNull(7, 93);
    		else
    		    pstmt.setTimestamp(7, bean.timeUpdated);
    		// The discriminator is a constant, so every row this persister inserts carries the
    		// TermCondition subtype, which getBean routes to the inherited getBean.
    		pstmt.setString(8, "TermCondition");
	    	// An SQLException here, such as one for a duplicate key, propagates to the caller
	    	// after the finally block has returned the statement.
	    	pstmt.executeUpdate();
	    }
	    finally
	    {
			returnPreparedStatement(pstmt);
	    }
	}
	
	/**
	 * hydrate
	 * 
	 * Initialize EJB instance rows from result set
	 */
	public void hydrate (EntityBean eb, Object data, Object pKey)
		throws Exception
	{
		Object o = null;
		TermConditionBean bean = (TermConditionBean) eb;
		TermConditionKey pkey = (TermConditionKey) pKey;
		ResultSet rs = (ResultSet) data;
		// The id is copied from the key object rather than read from column 3, so the bean's id
		// always equals the key the caller supplied.
		bean.referenceNumber = pkey.referenceNumber;

			// getInt returns 0 for SQL NULL, so wasNull is checked right after each read to tell a
			// stored 0 from a missing value; a NULL MANDATORY gives mandatoryFlag null, a stored 0
			// gives Integer 0.
			int _tempInt = rs.getInt(1);
			bean.mandatoryFlag = rs.wasNull() ? null : new Integer(_tempInt);
			_tempInt = rs.getInt(2);
			bean.changeableFlag = rs.wasNull() ? null : new Integer(_tempInt);
			// Column 3 is skipped because it holds the key already assigned above.
			_tempInt = rs.getInt(4);
			bean.tcSequence = rs.wasNull() ? null : new Integer(_tempInt);
			long _tempLong = rs.getLong(5);
			bean.tradingId = rs.wasNull() ? null : new Long(_tempLong);
			// getTimestamp already returns null for SQL NULL, so the timestamps need no wasNull
			// check.
			bean.timeCreated = rs.getTimestamp(6);
			bean.timeUpdated = rs.getTimestamp(7);
	}

    /**
     * load
     *
     * Load EJB from database (sync instance variables with database row)
     */
    public void load (EntityBean eb, Object pKey,
	    boolean forUpdate)
	throws Exception
    {
		Object o = null;
		TermConditionBean bean = (TermConditionBean) eb;
		TermConditionKey pkey = (TermConditionKey) pKey;
		ResultSet rs = null;
		// Both variants take the key as their only parameter; forUpdate decides only whether the
		// row is locked.
		PreparedStatement pstmt = forUpdate? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
		try 
		{
			// A null key binds SQL NULL (BIGINT), which equals no row, so the lookup ends in
			// ObjectNotFoundException.
			if (pkey.referenceNumber == null)
	    		pstmt.setNull(1, -5);
			else
	    		pstmt.setLong(1, pkey.referenceNumber.longValue());
			rs = pstmt.executeQuery();
			// Only the first row is hydrated; any further rows are ignored.
			if (rs.next())
			    hydrate(eb, rs, pKey);
			else
			    throw new ObjectNotFoundException();
    	}
    	finally
    	{
			// rs stays null if executeQuery threw, hence the check; the result set is closed
			// before the statement is handed back.
			if (rs != null)
	    		rs.close();
			returnPreparedStatement(pstmt);
		}
	}

	 /**
	  * refresh
	  * Reload the bean's state from the datastore.
	  */
	public void refresh (EntityBean eb, boolean forUpdate)
		throws Exception
	{
		TermConditionBean bean = (TermConditionBean) eb;
		TermConditionKey pKey = null;
		
 		// A fresh key is built from the bean's current referenceNumber so refresh re-reads the row
 		// the bean itself names, with load's usual not-found and locking behaviour.
 		pKey = new TermConditionKey();
		pKey.referenceNumber = bean.referenceNumber;
		
		load(bean, pKey, forUpdate);
	}

	/**
	 * store
	 * 
	 * Store EJB Instance into database
	 */
	public void store (EntityBean eb)
		throws Exception
	{
		Object o = null;
		TermConditionBean bean = (TermConditionBean) eb;
		TermConditionKey pkey;
		// The key object only carries referenceNumber into the WHERE placeholder.
		pkey = new TermConditionKey();
		pkey.referenceNumber = bean.referenceNumber;
		
			PreparedStatement pstmt = getPreparedStatement(_storeString);
			try 
			{
				// Placeholder 8 is the WHERE key; placeholders 1 to 7 follow the SET list.
				if (pkey.referenceNumber == null)
		    		pstmt.setNull(8, -5);
				else
		    		pstmt.setLong(8, pkey.referenceNumber.longValue());
			if (bean.mandatoryFlag == null)
	    	    pstmt.setNull(1, 4);
			else
	    	    pstmt.setInt(1, bean.mandatoryFlag.intValue());
			if (bean.changeableFlag == null)
	    	    pstmt.setNull(2, 4);
			else
	    	    pstmt.setInt(2, bean.changeableFlag.intValue());
			if (bean.tcSequence == null)
	    	    pstmt.setNull(3, 4);
			else
	    	    pstmt.setInt(3, bean.tcSequence.intValue());
			if (bean.tradingId == null)
	    	    pstmt.setNull(4, -5);
			else
	    	    pstmt.setLong(4, bean.tradingId.longValue());
			if (bean.timeCreated == null)
	    	    pstmt.setNull(5, 93);
			else
	    	    pstmt.setTimestamp(5, bean.timeCreated);
			if (bean.timeUpdated == null)
	    	    pstmt.setNull(6, 93);
			else
	    	    pstmt.setTimestamp(6, bean.timeUpdated);
	    	// As in _create, the subtype column is rewritten to TermCondition on every store.
	    	pstmt.setString(7, "TermCondition");
	    	// The update count is not checked, so storing a bean whose row no longer exists
	    	// completes without error.
	    	pstmt.executeUpdate();
		    	}
		    	finally
		    	{
					returnPreparedStatement(pstmt);
		    	}
	}

	/**
	 * remove
	 * 
	 * Remove row from database of EJB represented by argument
	 */
	public void remove (EntityBean eb)
		throws Exception
	{
		Object o = null;
		
		TermConditionBean bean = (TermConditionBean) eb;
		TermConditionKey pkey;
		
		pkey = new TermConditionKey();
		// Same key pattern as store: the bean's referenceNumber is the only value bound.
		pkey.referenceNumber = bean.referenceNumber;
		
		PreparedStatement pstmt = getPreparedStatement(_removeString);
		try 
		{
			if (pkey.referenceNumber == null)
    		    pstmt.setNull(1, -5);
    		else
    		    pstmt.setLong(1, pkey.referenceNumber.longValue());
	    	// As with store, a delete that matches no row is not reported.
	    	pstmt.executeUpdate();
		}
		finally
		{
	    	returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Generates the correct primary key object from a Resultset row.
	 */
	public Object getPrimaryKey(Object data)
		throws Exception
	{
		TermConditionKey pk = new TermConditionKey();
		ResultSet rs = (ResultSet) data;
		// A null result set yields a null key rather than an exception.
		if (rs != null)
		{
			Object o = null;

			// Column 3 is TERMCOND_ID in every select this class writes; wasNull turns a NULL id
			// into a null key field instead of 0.
			long _tempLong = rs.getLong(3);
			pk.referenceNumber = rs.wasNull() ? null : new Long(_tempLong);
		}
		else
			return null;
		return pk;
	}
	
	/**
	 * Retrieves the EJB object from the given datastore result set.
	 * 
	 * @param obj
	 * @return EJBObject
	 * @exception Exception
	 * 
	 * This method is required as a consequence of the support for 
	 * interface inheritance and polymorphic Finders.
	 */

	public EJBObject getBean(Object obj) 
		throws Exception
	{
		EJBObject instance = null;

		// Reads the current row, so the caller must already have positioned rs on it.
		ResultSet rs = (ResultSet) obj;
		// Column 8 is TCSUBTYPE_ID; trim removes padding a fixed-width column may return, so
		// "InvoiceTC   " still matches "InvoiceTC".
		String discType = rs.getString(8).trim();
		// The base discriminator is built by the inherited getBean, through this persister's own
		// home.
		if (discType.equals("TermCondition"))
			instance = super.getBean(obj);
		else
		{
					String homeName = null;
					// Each recognised subtype maps to a home name equal to its discriminator text,
					// so a row with "PaymentTC" goes to the home registered as "PaymentTC"; a
					// value outside this chain leaves homeName null.
					if ( discType.equals("DisplayCustomizationTC") )
						homeName = "DisplayCustomizationTC";
					else
					if ( discType.equals("FulfillmentTC") )
						homeName = "FulfillmentTC";
					else
					if ( discType.equals("InvoiceTC") )
						homeName = "InvoiceTC";
					else
					if ( discType.equals("ObligationToBuyTCByAmount") )
						homeName = "ObligationToBuyTCByAmount";
					else
					if ( discType.equals("OrderApprovalTC") )
						homeName = "OrderApprovalTC";
					else
					if ( discType.equals("OrderTCOrderComment") )
						homeName = "OrderTCOrderComment";
					else
					if ( discType.equals("OrderTCOrderItemPAttribute") )
						homeName = "OrderTCOrderItemPAttribute";
					else
					if ( discType.equals("PaymentTC") )
						homeName = "PaymentTC";
					else
					if ( discType.equals("POTCBlanket") )
						homeName = "POTCBlanket";
					else
					if ( discType.equals("POTCIndividual") )
						homeName = "POTCIndividual";
					else
					if ( discType.equals("POTCLimited") )
						homeName = "POTCLimited";
					else
					if ( discType.equals("PriceTCCustomPriceList") )
						homeName = "PriceTCCustomPriceList";
					else
					if ( discType.equals("PriceTCMasterCatalogWithFiltering") )
						homeName = "PriceTCMasterCatalogWithFiltering";
					else
					if ( discType.equals("PriceTCMasterCatalogWithOptionalAdjustment") )
						homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
					else
					if ( discType.equals("PriceTCPriceListWithOptionalAdjustment") )
						homeName = "PriceTCPriceListWithOptionalAdjustment";
					else
					if ( discType.equals("PriceTCPriceListWithSelectiveAdjustment") )
						homeName = "PriceTCPriceListWithSelectiveAdjustment";
					else
					if ( discType.equals("ProductSetTCCustomExclusion") )
						homeName = "ProductSetTCCustomExclusion";
					else
					if ( discType.equals("ProductSetTCCustomInclusion") )
						homeName = "ProductSetTCCustomInclusion";
					else
					if ( discType.equals("ProductSetTCExclusion") )
						homeName = "ProductSetTCExclusion";
					else
					if ( discType.equals("ProductSetTCInclusion") )
						homeName = "ProductSetTCInclusion";
					else
					if ( discType.equals("ReferralInterfaceTC") )
						homeName = "ReferralInterfaceTC";
					else
					if ( discType.equals("ReturnTCRefundPaymentMethod") )
						homeName = "ReturnTCRefundPaymentMethod";
					else
					if ( discType.equals("ReturnTCReturnCharge") )
						homeName = "ReturnTCReturnCharge";
					else
					if ( discType.equals("RightToBuyTCByAmount") )
						homeName = "RightToBuyTCByAmount";
					else
					if ( discType.equals("ShippingTCShippingCharge") )
						homeName = "ShippingTCShippingCharge";
					else
					if ( discType.equals("ShippingTCShippingMode") )
						homeName = "ShippingTCShippingMode";
					else
					if ( discType.equals("ShippingTCShipToAddress") )
						homeName = "ShippingTCShipToAddress";
					
					if (homeName != null)
					{
						// The home gets both the row's key and the row, so it can build the
						// subtype bean from data already fetched.
						instance = ((EJSHome) home).getBean(homeName, getPrimaryKey(rs), rs);
					}
			
		}
		
		// An unknown discriminator and a null result from the home both end here; the result set
		// is closed first, and a failure to close is ignored so the persistence exception below is
		// the one reported.
		if (instance == null)
		{
			try
			{
				if (rs != null)
		    		rs.close();			
			} 
			catch(SQLException e)
			{
			}
			
			throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
		}
		
		return instance;
	}


   /**
    * EJB 2.0 Finder Method  findByPrimaryKey
    */
   public TermCondition findByPrimaryKey(TermConditionKey key) throws RemoteException, FinderException

   {
	  ResultSet rs = null;
	  PreparedStatement pstmt = null;
	  TermCondition EJSFinderResult = null;
	  EJSJDBCFinder tmpFinder = null;
	
	  TermConditionKey pKey = key;
					
	
	  try
	  {
		  // Asking the home first avoids a query when the bean for this key is already active in
		  // the current transaction; any Throwable from that probe is treated as a miss.
		  try
		  {
			  // If this primary key has already been loaded into this transaction, 
			  // no need to continue.
			  EJSFinderResult = (TermCondition) home.getBean((Object)pKey);
			
		  } catch (Throwable ex)
		  {
			  // not already in transaction
			  EJSFinderResult = null;
		  }
		
		
		  if (EJSFinderResult == null)
		  {
			  // not already in transaction
		
			  preFind();
			  // Same select as _loadString, but run through EJSJDBCFinder so the row reaches
			  // getBean and is routed by subtype.
			  pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.STRINGFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?");
			  if (pKey.referenceNumber == null)
			      pstmt.setNull(1, -5);
			  else
			      pstmt.setLong(1, pKey.referenceNumber.longValue());
			
			  rs = pstmt.executeQuery();
			
			  // The finder wraps the result set, this persister and the statement; it is closed in
			  // finally, and rs and pstmt are not closed separately here.
			  tmpFinder = new EJSJDBCFinder(rs, this, pstmt);
			
			  if (tmpFinder.hasMoreElements())
			  {
				  // Only the first row is taken.
				  EJSFinderResult = (TermCondition) tmpFinder.nextElement();
			  }
		  }
	  }	
	  catch (Exception ex)
	  {
		  // Any failure inside, including a routing failure from getBean, is wrapped in
		  // EJSPersistenceException with the cause attached.
		  throw new EJSPersistenceException("find failed:", ex);
	  }
	  finally
	  {
		  if (tmpFinder != null)
		  {
	    	  tmpFinder.close();
		  }
	  }
	
	
		// The not-found case is raised outside the try, so it reaches the caller as
		// ObjectNotFoundException rather than being wrapped.
		if ( EJSFinderResult == null )
		{
			throw new ObjectNotFoundException();
		}
	
		return EJSFinderResult;
   }

   /**
    * EJB 2.0 Finder Method  findByTradingAndSequence
    */
   public TermCondition findByTradingAndSequence(Long argTradingId, Integer argTCSequence) throws FinderException, RemoteException

   {
	  ResultSet rs = null;
	  PreparedStatement pstmt = null;
	  TermCondition EJSFinderResult = null;
	  EJSJDBCFinder tmpFinder = null;
					
	
	  try
	  {
		  preFind();
		  pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.STRINGFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?");
		  // argTradingId is unboxed without a check, so it must be non-null; a null fails before
		  // the query runs and surfaces as the wrapped find failure.
		  pstmt.setLong(1, argTradingId.longValue());
	
		  // The sequence is bound with setObject, so the driver picks the SQL type from the
		  // Integer.
		  pstmt.setObject(2, argTCSequence);
		
		  rs = pstmt.executeQuery();
		
		  tmpFinder = new EJSJDBCFinder(rs, this, pstmt);
		
		  if (tmpFinder.hasMoreElements())
		  {
			  // If several rows share this trading id and sequence, only whichever one the
			  // database returns first is used.
			  EJSFinderResult = (TermCondition) tmpFinder.nextElement();
		  }
	  }	
	  catch (Exception ex)
	  {
		  throw new EJSPersistenceException("find failed:", ex);
	  }
	  finally
	  {
		  if (tmpFinder != null)
		  {
	    	  tmpFinder.close();
		  }
	  }
	
	
		if ( EJSFinderResult == null )
		{
			// As in findByPrimaryKey, no match becomes ObjectNotFoundException, thrown outside the
			// try so it is not wrapped.
			throw new ObjectNotFoundException();
		}
	
		return EJSFinderResult;
   }

   /**
    * Retrieve a Finder Helper Class for the Finder defined in
    * the Persistent Store by the named query findByTradingAndTCTypeWithoutTCParticipant.
    * And return the results of the Finder.
    */
   public EJSFinder findByTradingAndTCTypeWithoutTCParticipant(Long argTradingId, String argTCType) throws FinderException, RemoteException
   {
	   ResultSet rs = null;
	   PreparedStatement pstmt = null;
	
	   try
	   {
		   preFind();
		   // The SQL and parameter binding for this finder come from the finder object; the cast
		   // to TermConditionBeanFinderObjectBase exposes its statement-building method.
		   pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant(argTradingId, argTCType);
		   rs = pstmt.executeQuery();
		   // The returned finder stays open and holds rs and pstmt; this method does not close
		   // them, so they are released only by the code that consumes the finder.
		   return new EJSJDBCFinder(rs, this, pstmt);
	   }
	   catch (Exception ex)
	   {
		   throw new EJSPersistenceException("find failed:", ex);
	   }
   }

   /**
    * Retrieve a Finder Helper Class for the Finder defined in
    * the Persistent Store by the named query findByTrading.
    * And return the results of the Finder.
    */
   public EJSFinder findByTrading(Long argTradingId) throws FinderException, RemoteException
   {
	   ResultSet rs = null;
	   PreparedStatement pstmt = null;
	
	   try
	   {
		   preFind();
		   pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.STRINGFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?");
		   // argTradingId is unboxed without a check, so a null argument fails here and is
		   // reported as the wrapped find failure.
		   pstmt.setLong(1, argTradingId.longValue());
		   rs = pstmt.executeQuery();
		   return new EJSJDBCFinder(rs, this, pstmt);
	   }
	   catch (Exception ex)
	   {
		   throw new EJSPersistenceException("find failed:", ex);
	   }
   }

   /**
    * Retrieve a Finder Helper Class for the Finder defined in
    * the Persistent Store by the named query findByTradingAndTCSubTypeWithoutTCParticipant.
    * And return the results of the Finder.
    */
   public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(Long argTradingId, String argTCSubType) throws FinderException, RemoteException
   {
	   ResultSet rs = null;
	   PreparedStatement pstmt = null;
	
	   try
	   {
		   preFind();
		   // Delegated like findByTradingAndTCTypeWithoutTCParticipant; only the subtype argument
		   // differs.
		   pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant(argTradingId, argTCSubType);
		   rs = pstmt.executeQuery();
		   return new EJSJDBCFinder(rs, this, pstmt);
	   }
	   catch (Exception ex)
	   {
		   throw new EJSPersistenceException("find failed:", ex);
	   }
   }

   /**
    * Retrieve a Finder Helper Class for the Finder defined in
    * the Persistent Store by the named query findByTradingForBuyer.
    * And return the results of the Finder.
    */
   public EJSFinder findByTradingForBuyer(Long argTradingId, Long argMemberId) throws FinderException, RemoteException
   {
	   ResultSet rs = null;
	   PreparedStatement pstmt = null;
	
	   try
	   {
		   preFind();
		   // Trading and member ids are passed to the finder object, which builds the SQL and
		   // binds both.
		   pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingForBuyer(argTradingId, argMemberId);
		   rs = pstmt.executeQuery();
		   return new EJSJDBCFinder(rs, this, pstmt);
	   }
	   catch (Exception ex)
	   {
		   throw new EJSPersistenceException("find failed:", ex);
	   }
   }

   /**
    * Retrieve a Finder Helper Class for the Finder defined in
    * the Persistent Store by the named query findByTradingAndTCSubType.
    * And return the results of the Finder.
    */
   public EJSFinder findByTradingAndTCSubType(Long argTradingId, String argTCSubType) throws FinderException, RemoteException
   {
	   ResultSet rs = null;
	   PreparedStatement pstmt = null;
	
	   try
	   {
		   preFind();
		   pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.STRINGFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?");
		   pstmt.setLong(1, argTradingId.longValue());
		   // A null subtype binds SQL NULL (code 12, VARCHAR); since tcsubtype_id = NULL is never
		   // true in SQL, the finder then yields no rows rather than all of them.
		   if (argTCSubType == null)
		       pstmt.setNull(2, 12);
		   else
		       pstmt.setString(2, argTCSubType);
		   rs = pstmt.executeQuery();
		   return new EJSJDBCFinder(rs, this, pstmt);
	   }
	   catch (Exception ex)
	   {
		   throw new EJSPersistenceException("find failed:", ex);
	   }
   }

   /**
    * Retrieve a Finder Helper Class for the Finder defined in
    * the Persistent Store by the named query findAllTCWithTCLevelParticipantByTrading.
    * And return the results of the Finder.
    */
   public EJSFinder findAllTCWithTCLevelParticipantByTrading(Long argTradingId) throws FinderException, RemoteException
   {
	   ResultSet rs = null;
	   PreparedStatement pstmt = null;
	
	   try
	   {
		   preFind();
		   // The subquery keeps only terms referenced by at least one participnt row whose own
		   // trading_id is null and whose termcond_id is set; terms without such a row are
		   // excluded.
		   pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.STRINGFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))");
		   pstmt.setLong(1, argTradingId.longValue());
		   rs = pstmt.executeQuery();
		   return new EJSJDBCFinder(rs, this, pstmt);
	   }
	   catch (Exception ex)
	   {
		   throw new EJSPersistenceException("find failed:", ex);
	   }
   }

   /**
    * Retrieve a Finder Helper Class for the Finder defined in
    * the Persistent Store by the named query findByTradingAndTCSubTypeForBuyer.
    * And return the results of the Finder.
    */
   public EJSFinder findByTradingAndTCSubTypeForBuyer(Long argTradingId, String argTCSubType, Long argMemberId) throws FinderException, RemoteException
   {
	   ResultSet rs = null;
	   PreparedStatement pstmt = null;
	
	   try
	   {
		   preFind();
		   // Three arguments are handed to the finder object, which builds and binds the
		   // statement.
		   pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCSubTypeForBuyer(argTradingId, argTCSubType, argMemberId);
		   rs = pstmt.executeQuery();
		   return new EJSJDBCFinder(rs, this, pstmt);
	   }
	   catch (Exception ex)
	   {
		   throw new EJSPersistenceException("find failed:", ex);
	   }
   }

   /**
    * Retrieve a Finder Helper Class for the Finder defined in
    * the Persistent Store by the named query findByTradingAndTCType.
    * And return the results of the Finder.
    */
   public EJSFinder findByTradingAndTCType(Long argTradingId, String argTCType) throws FinderException, RemoteException
   {
	   ResultSet rs = null;
	   PreparedStatement pstmt = null;
	
	   try
	   {
		   preFind();
		   // The type filter goes through tcsubtype: a term matches when its subtype's row has the
		   // given tctype_id, so one type argument can match several subtypes.
		   pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.STRINGFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)");
		   pstmt.setLong(1, argTradingId.longValue());
		   // As in findByTradingAndTCSubType, a null type binds NULL and matches nothing.
		   if (argTCType == null)
		       pstmt.setNull(2, 12);
		   else
		       pstmt.setString(2, argTCType);
		   rs = pstmt.executeQuery();
		   return new EJSJDBCFinder(rs, this, pstmt);
	   }
	   catch (Exception ex)
	   {
		   throw new EJSPersistenceException("find failed:", ex);
	   }
   }

   /**
    * Retrieve a Finder Helper Class for the Finder defined in
    * the Persistent Store by the named query findByTradingAndTCTypeForBuyer.
    * And return the results of the Finder.
    */
   public EJSFinder findByTradingAndTCTypeForBuyer(Long argTradingId, String argTCType, Long argMemberId) throws FinderException, RemoteException
   {
	   ResultSet rs = null;
	   PreparedStatement pstmt = null;
	
	   try
	   {
		   preFind();
		   // Delegated like findByTradingForBuyer, with the type argument added.
		   pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCTypeForBuyer(argTradingId, argTCType, argMemberId);
		   rs = pstmt.executeQuery();
		   return new EJSJDBCFinder(rs, this, pstmt);
	   }
	   catch (Exception ex)
	   {
		   throw new EJSPersistenceException("find failed:", ex);
	   }
   }

 /**
 * Returns a prepared statement which is a merger of a search expression with a template select statement.
 * The search expression must be the correct type of expression to attach to the where clause of the template select statement. 
 */
public
PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception 
{
	// The template is copied into a fresh buffer so the shared static string stays unchanged
	// between calls.
	StringBuffer sb = new StringBuffer(genericFindSqlString);

	// Offsets are applied in array order to the growing buffer, so with several offsets each
	// insertion would shift the positions after it; the array here holds one offset, so the
	// condition is spliced in once, for example "T1.SEQUENCE = ?" placed at offset 1054.
	for (int i = 0; i < genericFindInsertPoints.length; i++) {
		sb.insert(genericFindInsertPoints[i], searchCondition);
	}
	// The merged text is prepared as is; any placeholders inside searchCondition are left for the
	// caller to bind on the returned statement.
	return super.getPreparedStatement(sb.toString());
}

/**
 * number of generic where insertion points for the search condition.
 */
public
int getMergedWhereCount()
{
    // Equals 1 with the current array: the number of times the search condition is inserted into
    // the template.
    return genericFindInsertPoints.length;
}
/**
 * Returns a statement with generic fields which can be merged with a search expression and then executed.  
 */
public
String getGenericFindSqlString () 
{
    // The same text getMergedPreparedStatement starts from, before any condition is inserted.
    return genericFindSqlString;
}
/**
 * Returns an array of insertion points for where clause items.   
 */
public 
int[] getGenericFindInsertPoints()
{
    // This is the same array getMergedPreparedStatement reads, so its contents decide where every
    // merged statement gets its condition.
    return genericFindInsertPoints;
}
 
  /**
   * Created on first use by the finders that delegate to it, then kept for the life of this
   * persister.
   */
  private TermConditionBeanFinderObject finderObject = null;
  public TermConditionBeanFinderObject getFinderObject()
  {
	  // The persister is set on the finder object before it is stored in the field, so the field
	  // only ever holds an object already linked back to this persister.
	  if ( this.finderObject == null )
	  {
		  TermConditionBeanFinderObject tempFinderObject = new TermConditionBeanFinderObject();
		  tempFinderObject.setPersister(this);
		  this.finderObject = tempFinderObject;
	  }
	  return this.finderObject;
  }
 
}
