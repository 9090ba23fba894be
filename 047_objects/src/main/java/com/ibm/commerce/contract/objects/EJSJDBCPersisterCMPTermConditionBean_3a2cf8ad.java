/*
 * Maps the term-and-condition entity bean onto the TERMCOND table over JDBC. The _create, store
 * and remove methods write one row keyed by TERMCOND_ID, and load and refresh read one row and
 * copy it into the bean through hydrate. The finder methods run a query and hand the result set,
 * the statement and this persister to EJSJDBCFinder. For each row, getBean uses the TCSUBTYPE_ID
 * value to choose which home builds the bean. The SELECT strings in this class all list the same
 * 18 columns in the same order, and hydrate, getPrimaryKey and getBean read by column number, so
 * that order must stay in step with them.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.contract.objimpl.TermConditionBeanBase;
import com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.finders.VapEJSJDBCFinderObject;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.ObjectNotFoundException;

/**
 * Persists the bean's fields into TERMCOND and builds bean references from query rows;
 * getFinderObject lazily supplies a finder object that prepares the more complex queries.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad extends EJSJDBCPersister implements EJSFinderTermConditionBean, VapEJSJDBCRawFinderStatementHelper {

	private byte[] serObj = null;

	public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad() throws java.rmi.RemoteException {

	  super();

	}

	public void postInit() {

	}

	// Create data
	private static final String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Inserts one TERMCOND row from the bean's fields, binding SQL NULL for each null wrapper
	 * field. TCSUBTYPE_ID is not taken from the bean but is always written as the literal
	 * "TermCondition".
	 */
	public void _create(EntityBean bean) throws Exception {
    Object inputData = null;

		 TermConditionBean finderBean = (TermConditionBean) bean;

		 // The statement is taken from the persister's pool before the try, so the finally block
		 // can always hand it back, even when binding or the insert fails.
		 PreparedStatement pStmt = getPreparedStatement(_createString);
		 try {

			// MANDATORY
			if(((TermConditionBeanBase)finderBean).mandatoryFlag == null)
			pStmt.setNull(2, Types.INTEGER);
			else
			pStmt.setInt(2, ((TermConditionBeanBase)finderBean).mandatoryFlag.intValue());

			// CHANGEABLE
			if(((TermConditionBeanBase)finderBean).changeableFlag == null)
			pStmt.setNull(3, Types.INTEGER);
			else
			pStmt.setInt(3, ((TermConditionBeanBase)finderBean).changeableFlag.intValue());

			// TERMCOND_ID
			if(((TermConditionBeanBase)finderBean).referenceNumber == null)
			pStmt.setNull(1, Types.BIGINT);
			else
			pStmt.setLong(1, ((TermConditionBeanBase)finderBean).referenceNumber.longValue());

			// SEQUENCE
			if(((TermConditionBeanBase)finderBean).tcSequence == null)
			pStmt.setNull(4, Types.INTEGER);
			else
			pStmt.setInt(4, ((TermConditionBeanBase)finderBean).tcSequence.intValue());

			// TRADING_ID
			if(((TermConditionBeanBase)finderBean).tradingId == null)
			pStmt.setNull(5, Types.BIGINT);
			else
			pStmt.setLong(5, ((TermConditionBeanBase)finderBean).tradingId.longValue());

			// TIMECREATED
			if(((TermConditionBeanBase)finderBean).timeCreated == null)
			pStmt.setNull(6, Types.TIMESTAMP);
			else
			pStmt.setTimestamp(6, ((TermConditionBeanBase)finderBean).timeCreated);

			// TIMEUPDATED
			if(((TermConditionBeanBase)finderBean).timeUpdated == null)
			pStmt.setNull(7, Types.TIMESTAMP);
			else
			pStmt.setTimestamp(7, ((TermConditionBeanBase)finderBean).timeUpdated);
			// Because the discriminator written here is "TermCondition", getBean later resolves
			// rows created by this method through super.getBean rather than through a subtype
			// home.
			pStmt.setString(8, "TermCondition");

			// Parameters are bound by position, so the out-of-order set calls above still match
			// _createString: 1 TERMCOND_ID, 2 MANDATORY, 3 CHANGEABLE, 4 SEQUENCE, 5 TRADING_ID, 6
			// TIMECREATED, 7 TIMEUPDATED, 8 TCSUBTYPE_ID.
			pStmt.executeUpdate();

		 }
		 finally {
		   // Returning the statement in finally keeps the pool balanced whether executeUpdate
		   // succeeds or throws.
		   returnPreparedStatement(pStmt);
		 }
	}

	/**
	 * Copies the current row of a result set into the bean, so the caller must already have moved
	 * the cursor onto a row, as load does with next(). The id comes from the key, not from column
	 * 3. The integer and long columns (1, 2, 4, 5) go through wasNull because getInt and getLong
	 * return 0 for SQL NULL. For example, a NULL MANDATORY yields 0, then wasNull is true, so
	 * mandatoryFlag becomes null instead of 0. Timestamps (6, 7) come back as null directly.
	 * Columns 8 to 18 are not read.
	 */
	public void hydrate(EntityBean bean, Object data, Object pKey) throws Exception {
		Object inputData = null;
		TermConditionBean finderBean = (TermConditionBean) bean;
		TermConditionKey primaryKey = (TermConditionKey)pKey;
		ResultSet rSet = (ResultSet)data;

			// TERMCOND_ID
			((TermConditionBeanBase)finderBean).referenceNumber = primaryKey.referenceNumber;


			// MANDATORY
     int tempInteger1 = rSet.getInt(1);
     ((TermConditionBeanBase)finderBean).mandatoryFlag = (rSet.wasNull() ? null : new Integer(tempInteger1));


			// CHANGEABLE
     tempInteger1 = rSet.getInt(2);
     ((TermConditionBeanBase)finderBean).changeableFlag = (rSet.wasNull() ? null : new Integer(tempInteger1));


			// SEQUENCE
     tempInteger1 = rSet.getInt(4);
     ((TermConditionBeanBase)finderBean).tcSequence = (rSet.wasNull() ? null : new Integer(tempInteger1));


			// TRADING_ID
     long tempLong1 = rSet.getLong(5);
     ((TermConditionBeanBase)finderBean).tradingId = (rSet.wasNull() ? null : new Long(tempLong1));


			// TIMECREATED
     ((TermConditionBeanBase)finderBean).timeCreated = rSet.getTimestamp(6);


			// TIMEUPDATED
     ((TermConditionBeanBase)finderBean).timeUpdated = rSet.getTimestamp(7);


	}

	// Load data
	private static final String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.STRINGFIELD2, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";

	/**
	 * Reads one row by TERMCOND_ID and hydrates the bean. When forUpdate is true it uses the FOR
	 * UPDATE variant, so the row is locked for the rest of the transaction.
	 */
	public void load(EntityBean bean, Object pKey, boolean forUpdate) throws Exception {
    Object inputData = null;
		TermConditionBean finderBean = (TermConditionBean) bean;
		TermConditionKey primaryKey = (TermConditionKey)pKey;
		ResultSet rSet = null;
		 // Both SQL strings restrict TCSUBTYPE_ID to the same 28 listed subtypes, so a row with
		 // any other subtype is treated as not found.
		 PreparedStatement pStmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
		try {

			// TERMCOND_ID
			if(primaryKey.referenceNumber == null)
			pStmt.setNull(1, Types.BIGINT);
			else
			pStmt.setLong(1, primaryKey.referenceNumber.longValue());

			// A null referenceNumber binds NULL, and in SQL "TERMCOND_ID = NULL" matches no row,
			// so that case ends in ObjectNotFoundException below.
			rSet = pStmt.executeQuery();
     // An empty result must be caught here, because hydrate reads column values and would fail on
     // a result set with no current row.
     if (!rSet.next()) {
        throw new ObjectNotFoundException();
     }
			hydrate(bean, rSet, pKey );

		 }
		 finally {
			 // The result set is closed before the statement goes back to the pool; it is null
			 // when the query itself threw.
			 if(rSet != null) rSet.close();
		   returnPreparedStatement(pStmt);
		 }

	}

	/**
	 * Rebuilds a key from the bean's own referenceNumber and re-reads the row through load,
	 * overwriting the bean's fields with what the database holds.
	 */
	public void refresh(EntityBean bean, boolean forUpdate) throws Exception {
		TermConditionBean finderBean = (TermConditionBean) bean;
		TermConditionKey primaryKey = new TermConditionKey();

	  primaryKey.referenceNumber = ((TermConditionBeanBase)finderBean).referenceNumber;

    load(finderBean, primaryKey, forUpdate);
	}

	// Load data for update
	private static final String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.STRINGFIELD2, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE";

	// Store data
	private static final String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";

	/**
	 * Updates the row whose TERMCOND_ID equals the bean's referenceNumber, rewriting every mapped
	 * column. Like _create, it writes TCSUBTYPE_ID as "TermCondition" whatever the stored value
	 * was. No check is made on how many rows were updated.
	 */
	public void store(EntityBean bean) throws Exception {
    Object inputData = null;

		 TermConditionBean finderBean = (TermConditionBean) bean;
		 TermConditionKey primaryKey = new TermConditionKey();
      // The key is built only to supply the WHERE value at parameter 8. The SET values take
      // positions 1 to 7 in _storeString order.
      primaryKey.referenceNumber = ((TermConditionBeanBase)finderBean).referenceNumber;

		 PreparedStatement pStmt = getPreparedStatement(_storeString);
		 try {

			// TERMCOND_ID
			if(primaryKey.referenceNumber == null)
			pStmt.setNull(8, Types.BIGINT);
			else
			pStmt.setLong(8, primaryKey.referenceNumber.longValue());

			// MANDATORY
			if(((TermConditionBeanBase)finderBean).mandatoryFlag == null)
			pStmt.setNull(1, Types.INTEGER);
			else
			pStmt.setInt(1, ((TermConditionBeanBase)finderBean).mandatoryFlag.intValue());

			// CHANGEABLE
			if(((TermConditionBeanBase)finderBean).changeableFlag == null)
			pStmt.setNull(2, Types.INTEGER);
			else
			pStmt.setInt(2, ((TermConditionBeanBase)finderBean).changeableFlag.intValue());

			// SEQUENCE
			if(((TermConditionBeanBase)finderBean).tcSequence == null)
			pStmt.setNull(3, Types.INTEGER);
			else
			pStmt.setInt(3, ((TermConditionBeanBase)finderBean).tcSequence.intValue());

			// TRADING_ID
			if(((TermConditionBeanBase)finderBean).tradingId == null)
			pStmt.setNull(4, Types.BIGINT);
			else
			pStmt.setLong(4, ((TermConditionBeanBase)finderBean).tradingId.longValue());

			// TIMECREATED
			if(((TermConditionBeanBase)finderBean).timeCreated == null)
			pStmt.setNull(5, Types.TIMESTAMP);
			else
			pStmt.setTimestamp(5, ((TermConditionBeanBase)finderBean).timeCreated);

			// TIMEUPDATED
			if(((TermConditionBeanBase)finderBean).timeUpdated == null)
			pStmt.setNull(6, Types.TIMESTAMP);
			else
			pStmt.setTimestamp(6, ((TermConditionBeanBase)finderBean).timeUpdated);

      // Parameter 7 is the TCSUBTYPE_ID slot of the SET clause, so each store sets the row's
      // discriminator to "TermCondition".
      pStmt.setString(7, "TermCondition");

			// When no row has this TERMCOND_ID, the update affects zero rows and completes without
			// an exception.
			pStmt.executeUpdate();

		 }
		 finally {
		   returnPreparedStatement(pStmt);
		 }
	}

	// Remove
	private static final String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";

	/**
	 * Deletes by TERMCOND_ID only, with no subtype filter, so it removes the row whatever its
	 * TCSUBTYPE_ID holds.
	 */
	public void remove(EntityBean bean) throws Exception {
    Object inputData = null;
		 TermConditionBean finderBean = (TermConditionBean) bean;
		 TermConditionKey primaryKey = new TermConditionKey();
     primaryKey.referenceNumber = ((TermConditionBeanBase)finderBean).referenceNumber;

		 PreparedStatement pStmt = getPreparedStatement(_removeString);
		 try {

			// TERMCOND_ID
			if(primaryKey.referenceNumber == null)
			pStmt.setNull(1, Types.BIGINT);
			else
			pStmt.setLong(1, primaryKey.referenceNumber.longValue());

			// The affected-row count is not checked, so deleting an id that is already gone still
			// returns normally.
			pStmt.executeUpdate();

		 }
		 finally {
		   returnPreparedStatement(pStmt);
		 }
	}

	/**
	 * Builds a key from column 3 (TERMCOND_ID) of the current row, and returns null when no result
	 * set is given. A NULL id gives a key whose referenceNumber is null rather than 0, through the
	 * wasNull check.
	 */
	public Object getPrimaryKey(Object data) throws Exception {
    TermConditionKey primaryKey = new TermConditionKey();
		ResultSet rSet = (ResultSet) data;
		if (rSet != null) {
      Object inputData = null;

			// TERMCOND_ID
			long tempLong1 = rSet.getLong(3);
      // getLong returns 0 for SQL NULL, so wasNull is what tells a real id of 0 apart from a
      // missing one.
      primaryKey.referenceNumber = (rSet.wasNull() ? null : new Long(tempLong1));


			return primaryKey;
		}
		// Reached only for a null data argument; a non-null result set always yields a key object.
		return null;
	}

	/**
	 * Turns the current row into an EJB reference, choosing the bean type from the TCSUBTYPE_ID
	 * column. "TermCondition" goes to this persister's own home, and each other listed subtype
	 * goes to a home of the same name. Any other value closes the result set and throws.
	 */
	public EJBObject getBean( Object data ) throws Exception {
         ResultSet rs = (ResultSet)data;
         String discriminValue = null;
         String homeName=null;
         EJBObject bean=null;

	 // Column 8 is TCSUBTYPE_ID in every SELECT list here. trim removes padding, which a
	 // fixed-width character column can add, so that the equals checks below match.
	 discriminValue = rs.getString(8).trim();
         // Only the base subtype is built through super.getBean, which uses this persister's own
         // home.
         if (discriminValue.equals("TermCondition")) {
            bean = super.getBean(data);
         } else {

            // This chain covers the other 27 values in the SQL IN list, each mapped to the
            // identically spelled home name. A new subtype has to be added both here and to every
            // IN list, or its rows are filtered out or rejected.
            if (discriminValue.equals("DisplayCustomizationTC")) homeName="DisplayCustomizationTC";
            else if (discriminValue.equals("FulfillmentTC")) homeName="FulfillmentTC";
            else if (discriminValue.equals("InvoiceTC")) homeName="InvoiceTC";
            else if (discriminValue.equals("ObligationToBuyTCByAmount")) homeName="ObligationToBuyTCByAmount";
            else if (discriminValue.equals("OrderApprovalTC")) homeName="OrderApprovalTC";
            else if (discriminValue.equals("OrderTCOrderComment")) homeName="OrderTCOrderComment";
            else if (discriminValue.equals("OrderTCOrderItemPAttribute")) homeName="OrderTCOrderItemPAttribute";
            else if (discriminValue.equals("PaymentTC")) homeName="PaymentTC";
            else if (discriminValue.equals("POTCBlanket")) homeName="POTCBlanket";
            else if (discriminValue.equals("POTCIndividual")) homeName="POTCIndividual";
            else if (discriminValue.equals("POTCLimited")) homeName="POTCLimited";
            else if (discriminValue.equals("PriceTCCustomPriceList")) homeName="PriceTCCustomPriceList";
            else if (discriminValue.equals("PriceTCMasterCatalogWithFiltering")) homeName="PriceTCMasterCatalogWithFiltering";
            else if (discriminValue.equals("PriceTCMasterCatalogWithOptionalAdjustment")) homeName="PriceTCMasterCatalogWithOptionalAdjustment";
            else if (discriminValue.equals("PriceTCPriceListWithOptionalAdjustment")) homeName="PriceTCPriceListWithOptionalAdjustment";
            else if (discriminValue.equals("PriceTCPriceListWithSelectiveAdjustment")) homeName="PriceTCPriceListWithSelectiveAdjustment";
            else if (discriminValue.equals("ProductSetTCCustomExclusion")) homeName="ProductSetTCCustomExclusion";
            else if (discriminValue.equals("ProductSetTCCustomInclusion")) homeName="ProductSetTCCustomInclusion";
            else if (discriminValue.equals("ProductSetTCExclusion")) homeName="ProductSetTCExclusion";
            else if (discriminValue.equals("ProductSetTCInclusion")) homeName="ProductSetTCInclusion";
            else if (discriminValue.equals("ReferralInterfaceTC")) homeName="ReferralInterfaceTC";
            else if (discriminValue.equals("ReturnTCRefundPaymentMethod")) homeName="ReturnTCRefundPaymentMethod";
            else if (discriminValue.equals("ReturnTCReturnCharge")) homeName="ReturnTCReturnCharge";
            else if (discriminValue.equals("RightToBuyTCByAmount")) homeName="RightToBuyTCByAmount";
            else if (discriminValue.equals("ShippingTCShippingCharge")) homeName="ShippingTCShippingCharge";
            else if (discriminValue.equals("ShippingTCShippingMode")) homeName="ShippingTCShippingMode";
            else if (discriminValue.equals("ShippingTCShipToAddress")) homeName="ShippingTCShipToAddress";
	        //Get the bean
  
	        if (homeName != null)
			      bean = ((EJSHome)super.home).getBean(homeName,
			                                           getPrimaryKey(rs),rs);
         }
         // A null bean means either an unmatched discriminator or a subtype home that returned
         // nothing. The result set is closed first, with close errors ignored, so the cursor does
         // not stay open after the exception.
         if (bean == null) {
         	try {
	         		if (rs != null)
	         			rs.close();
         	} catch (SQLException ex) {
         	}
               // Because this exception propagates out of getBean, a finder iterating several rows
               // stops at the first row with an unrecognised subtype.
               throw new EJSPersistenceException(
                  "Unknown or superclass discriminator value retrieved from database.");
         }
         return bean;
   }


	/**
	 * Delegates SQL construction and parameter binding to the finder object, then wraps the open
	 * result set. preFind runs first in each finder here, before any statement is obtained.
	 */
	public EJSFinder findByTradingForBuyer ( Long argTradingId , Long argMemberId ) throws javax.ejb.FinderException, java.rmi.RemoteException  {
		PreparedStatement pStmt = null;
		ResultSet rSet = null;

		try {
			preFind();

			// The cast to TermConditionBeanFinderObjectBase must hold for the object returned by
			// getFinderObject, or a ClassCastException is wrapped in the catch below.
			pStmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingForBuyer ( argTradingId , argMemberId) ;
			rSet = pStmt.executeQuery();

			// The statement is not returned to the pool here; it is passed with the result set to
			// EJSJDBCFinder, which keeps both open for later iteration.
			return new EJSJDBCFinder(rSet, this, pStmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} 	}

	/**
	 * Same pattern as findByTradingForBuyer, adding a term-condition type argument that the finder
	 * object binds into its own statement.
	 */
	public EJSFinder findByTradingAndTCTypeForBuyer ( Long argTradingId , String argTCType , Long argMemberId ) throws javax.ejb.FinderException, java.rmi.RemoteException  {
		PreparedStatement pStmt = null;
		ResultSet rSet = null;

		try {
			preFind();

			pStmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeForBuyer ( argTradingId , argTCType , argMemberId) ;
			rSet = pStmt.executeQuery();

			return new EJSJDBCFinder(rSet, this, pStmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} 	}

	/**
	 * Finds the listed-subtype rows for one trading id whose TERMCOND_ID appears in participnt
	 * rows where trading_id is null and termcond_id is not null.
	 */
	public EJSFinder findAllTCWithTCLevelParticipantByTrading ( Long argTradingId ) throws javax.ejb.FinderException, java.rmi.RemoteException  {
		ResultSet rSet = null;
		 PreparedStatement pStmt = null;
		try {
			preFind();

			// The SQL is held inline rather than in a constant, and goes through
			// getPreparedStatement like the other queries.
			pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.STRINGFIELD2, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))");

				// argTradingId must be non-null, since longValue is called on it; a
				// NullPointerException here is wrapped as EJSPersistenceException by the catch.
				pStmt.setLong( 1, argTradingId.longValue() );
			rSet = pStmt.executeQuery();

			return new EJSJDBCFinder(rSet, this, pStmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} 
	}

	
	/**
	 * Delegates to the finder object for the trading id and type, under the same wrap-and-rethrow
	 * handling as the other delegating finders.
	 */
	public EJSFinder findByTradingAndTCTypeWithoutTCParticipant ( Long argTradingId , String argTCType ) throws javax.ejb.FinderException, java.rmi.RemoteException  {
		PreparedStatement pStmt = null;
		ResultSet rSet = null;

		try {
			preFind();

			pStmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant ( argTradingId , argTCType) ;
			rSet = pStmt.executeQuery();

			return new EJSJDBCFinder(rSet, this, pStmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} 	}

	

	/**
	 * Returns the bean for a key, trying the home first and querying only when that yields
	 * nothing. A missing row ends in ObjectNotFoundException rather than a null return.
	 */
	public TermCondition findByPrimaryKey (TermConditionKey key ) throws java.rmi.RemoteException, javax.ejb.FinderException  {
		PreparedStatement pStmt = null;
		ResultSet rSet = null;
		EJSFinder finderCollection = null;
		TermCondition obj = null;
		TermConditionKey primaryKey = key;

  try{
   // Any Throwable from the home lookup is swallowed and treated as a miss, so lookup failures
   // fall through to the database query rather than propagating.
   obj = (TermCondition) (Object)super.home.getBean(primaryKey);
  } catch (Throwable ex) {
    obj = null;
  }

	// The query below runs only when the home lookup produced no object.
	if (obj == null) {
		try {
			preFind();

			// This is the same text as _loadString, so the lookup honours the same subtype filter
			// and the same column order that getBean relies on.
			pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.STRINGFIELD2, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?");

			// A null referenceNumber binds NULL, which matches no row, leading to
			// ObjectNotFoundException below.
			if(primaryKey.referenceNumber == null)
			pStmt.setNull(1, Types.BIGINT);
			else
			pStmt.setLong(1, primaryKey.referenceNumber.longValue()); 

			rSet = pStmt.executeQuery();

			// Wrapping the result set in the finder routes the row through getBean, so the
			// returned object is of the subtype named in TCSUBTYPE_ID.
			finderCollection = new EJSJDBCFinder(rSet, this, pStmt);

			// At most one row can match the id, so only the first element is taken.
			if (finderCollection.hasMoreElements()) {
				obj = (TermCondition) finderCollection.nextElement();
			}

		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} finally {                                         

					// The finder is closed in finally, since its result set and statement are not
					// handed to the caller in this method.
					if (finderCollection != null) {

						((EJSJDBCFinder)(finderCollection)).close();

					}

				}
		}

		// This check sits outside the try, so ObjectNotFoundException reaches the caller as is
		// rather than wrapped in EJSPersistenceException.
		if (obj == null) {
			throw new ObjectNotFoundException();
		}
		return obj;

	}

	
	/**
	 * Finds the listed-subtype rows for a trading id whose subtype belongs to the given type,
	 * through a subquery on tcsubtype by tctype_id.
	 */
	public EJSFinder findByTradingAndTCType ( Long argTradingId , String argTCType ) throws javax.ejb.FinderException, java.rmi.RemoteException  {
		ResultSet rSet = null;
		 PreparedStatement pStmt = null;
		try {
			preFind();

			// The subquery maps the type argument to all of its subtype ids, so one type value can
			// match rows of several subtypes.
			pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.STRINGFIELD2, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)");

				pStmt.setLong( 1, argTradingId.longValue() );
			// A null argTCType binds VARCHAR NULL, and "tctype_id = NULL" selects nothing, so the
			// finder then yields no rows.
			if(argTCType == null)
			pStmt.setNull(2, Types.VARCHAR);
			else
			pStmt.setString(2, argTCType); 

			rSet = pStmt.executeQuery();

			return new EJSJDBCFinder(rSet, this, pStmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} 
	}

	
	/**
	 * Returns every listed-subtype row for the trading id; argTradingId must be non-null because
	 * longValue is called on it.
	 */
	public EJSFinder findByTrading ( Long argTradingId ) throws javax.ejb.FinderException, java.rmi.RemoteException  {
		ResultSet rSet = null;
		 PreparedStatement pStmt = null;
		try {
			preFind();

			pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.STRINGFIELD2, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?");

				pStmt.setLong( 1, argTradingId.longValue() );
			rSet = pStmt.executeQuery();

			return new EJSJDBCFinder(rSet, this, pStmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} 
	}

	
	/**
	 * Returns the single bean with this trading id and sequence, taking the first row if several
	 * match. No match throws ObjectNotFoundException, raised after the finder is closed and not
	 * wrapped.
	 */
	public TermCondition findByTradingAndSequence ( Long argTradingId , Integer argTCSequence ) throws javax.ejb.FinderException, java.rmi.RemoteException  {
		PreparedStatement pStmt = null;
		ResultSet rSet = null;
		EJSFinder finderCollection = null;
		TermCondition obj = null;

  
	try{
		preFind();

		pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.STRINGFIELD2, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?");
		pStmt.setLong( 1, argTradingId.longValue() );
		// setObject passes the Integer through, so the driver chooses the SQL type for the
		// sequence value.
		pStmt.setObject(2, argTCSequence);
		rSet = pStmt.executeQuery();

		finderCollection = (EJSFinder) new EJSJDBCFinder(rSet, this, pStmt);

		// Rows after the first are not read; the finally block closes the finder along with its
		// statement.
		if (finderCollection.hasMoreElements()) {
			obj = (TermCondition) finderCollection.nextElement();
		}
	} catch (Exception ex) {                                         
		throw new EJSPersistenceException("find failed:", ex);
	} finally {                                         

      		if (finderCollection != null) {

			((EJSJDBCFinder)(finderCollection)).close();

      		}

	}


		// Thrown outside the try block, so callers see ObjectNotFoundException itself, as in
		// findByPrimaryKey.
		if (obj == null) {
			throw new ObjectNotFoundException();
		}
		return obj;
	}

	
	/**
	 * Matches an exact TCSUBTYPE_ID within one trading id. A subtype outside the IN list matches
	 * nothing, because both conditions must hold.
	 */
	public EJSFinder findByTradingAndTCSubType ( Long argTradingId , String argTCSubType ) throws javax.ejb.FinderException, java.rmi.RemoteException  {
		ResultSet rSet = null;
		 PreparedStatement pStmt = null;
		try {
			preFind();

			pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.STRINGFIELD2, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?");

				pStmt.setLong( 1, argTradingId.longValue() );
			// A null subtype binds VARCHAR NULL, which equals no stored value, so the result is
			// empty.
			if(argTCSubType == null)
			pStmt.setNull(2, Types.VARCHAR);
			else
			pStmt.setString(2, argTCSubType); 

			rSet = pStmt.executeQuery();

			return new EJSJDBCFinder(rSet, this, pStmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} 
	}

	
	/**
	 * Delegates to the finder object for the trading id and subtype, wrapping any failure as
	 * EJSPersistenceException.
	 */
	public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant ( Long argTradingId , String argTCSubType ) throws javax.ejb.FinderException, java.rmi.RemoteException  {
		PreparedStatement pStmt = null;
		ResultSet rSet = null;

		try {
			preFind();

			pStmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant ( argTradingId , argTCSubType) ;
			rSet = pStmt.executeQuery();

			return new EJSJDBCFinder(rSet, this, pStmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} 	}

	

	/**
	 * Delegates to the finder object with trading id, subtype and member id, then wraps the open
	 * result set and statement in EJSJDBCFinder.
	 */
	public EJSFinder findByTradingAndTCSubTypeForBuyer ( Long argTradingId , String argTCSubType , Long argMemberId ) throws javax.ejb.FinderException, java.rmi.RemoteException  {
		PreparedStatement pStmt = null;
		ResultSet rSet = null;

		try {
			preFind();

			pStmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeForBuyer ( argTradingId , argTCSubType , argMemberId) ;
			rSet = pStmt.executeQuery();

			return new EJSJDBCFinder(rSet, this, pStmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} 	}

		
	// Generic find
	private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.STRINGFIELD2, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";


	// Insertion point(s) for table TERMCOND 
	private static final int[] genericFindInsertPoints = {1071,};

	/*
	 * Inserts searchCondition at each insertion point of the generic find SQL
	 * and returns the prepared statement for the resulting query.
	 */
	public PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception {
		// Builds a query from the base SELECT, which ends in "AND ", by inserting the caller's
		// condition at each offset in genericFindInsertPoints. With the single offset 1071, the
		// condition goes in at character 1071 of the base string.
		StringBuffer sb = new StringBuffer(genericFindSqlString);
		// Offsets are applied in array order to the growing buffer, so any later offset would land
		// shifted by the length of each condition already inserted.
		for (int i = 0; i < genericFindInsertPoints.length; i++) {
			sb.insert(genericFindInsertPoints[i], searchCondition);
		}
		// The statement comes from the same pool as the others, so the caller is responsible for
		// executing it and releasing it.
		return super.getPreparedStatement(sb.toString());
	 }

	/**
	 * The number of insertion points in the string
	 * returned by {@link #getGenericFindSqlString() getGenericFindSqlString}.
	 */
	public int getMergedWhereCount() {
		// Equals the number of times getMergedPreparedStatement inserts the condition, which is
		// one here.
		return genericFindInsertPoints.length;
	}

	/**
	 * Returns a version of this persister's generic find with substitution
	 * occurence(s) for the insert fragment(s).
	 */
	public String getGenericFindSqlString() {
		// Returns the base text unchanged, still ending in "AND " with no condition inserted.
		return genericFindSqlString;
	}

	/**
	 * Returns the points in {@link #getGenericFindSqlString() getGenericFindSqlString}
	 * at which insert fragments will be placed.
	 */
	public int[] getGenericFindInsertPoints() {
		// Returns the array itself rather than a copy, so a caller that changes it changes where
		// getMergedPreparedStatement inserts.
		return genericFindInsertPoints;
	}

	/**
	 * Created on the first call to getFinderObject and reused by every delegating finder after
	 * that.
	 */
	private TermConditionBeanFinderObject finderObject = null;
	
	/**
	 * Creates the finder object on first use and links it back to this persister through
	 * setPersister before storing it, so that later calls see an object that is already linked.
	 */
	public TermConditionBeanFinderObject getFinderObject() {
		if (finderObject ==  null) {
			TermConditionBeanFinderObject newFinderObject = new TermConditionBeanFinderObject();
			((VapEJSJDBCFinderObject) newFinderObject).setPersister(this);
			// The field is assigned only after setPersister has run, so the cached object is
			// always one that has been given this persister.
			finderObject = newFinderObject;
		}
		return finderObject;
	}
}
