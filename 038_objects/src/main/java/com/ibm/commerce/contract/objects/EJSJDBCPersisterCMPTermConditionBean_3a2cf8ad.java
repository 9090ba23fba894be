/*
 * Maps TermConditionBean entity state to and from rows of the TERMCOND table over JDBC for the EJB
 * container. _create, store and remove bind the bean's fields into fixed INSERT, UPDATE and DELETE
 * statements. load runs a keyed SELECT, optionally FOR UPDATE, and passes the row to hydrate;
 * refresh rebuilds a key from the bean so it can reuse load. The find methods either build their
 * SELECT here or get a PreparedStatement from the lazily created finder object, then wrap the
 * result set in an EJSJDBCFinder; getBean reads each row's TCSUBTYPE_ID and sends
 * non-TermCondition rows to the home named after that subtype. The write and load paths return
 * statements with returnPreparedStatement in finally blocks, while the multi-row finders pass the
 * statement on inside the returned EJSJDBCFinder.
 */
package com.ibm.commerce.contract.objects;

/**
 * Persister for the CMP TermCondition entity. getPreparedStatement, returnPreparedStatement,
 * preFind, the home field and the default getBean are inherited from EJSJDBCPersister, and the
 * generic-find members near the end of the class serve the raw finder statement helper interface.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad
      extends com.ibm.ejs.persistence.EJSJDBCPersister 
	implements com.ibm.commerce.contract.objects.EJSFinderTermConditionBean, com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper
{

	private  byte[] serObj = null;
	
	/**
	 * Parameter positions follow the column list: 1 is TERMCOND_ID, 2 to 7 are the bean fields,
	 * and 8 is TCSUBTYPE_ID, which _create always fills with the literal TermCondition.
	 */
	private final static String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
	private final static String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";
	/**
	 * The key TERMCOND_ID is the last parameter, position 8, after the seven SET columns, so store
	 * binds it apart from the field values.
	 */
	private final static String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";
	/**
	 * hydrate, getPrimaryKey and getBean read this select list by position: 1 MANDATORY, 2
	 * CHANGEABLE, 3 TERMCOND_ID, 4 to 7 the other bean fields, 8 the TCSUBTYPE_ID discriminator.
	 * The IN list limits rows to subtype names that getBean has a branch for.
	 */
	private final static String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.BIGINTFIELD1, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";
	/**
	 * Same query as _loadString with FOR UPDATE added. load uses it when forUpdate is true, and
	 * the database then locks the selected row until the transaction ends.
	 */
	private final static String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.BIGINTFIELD1, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE";


	public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad() throws java.rmi.RemoteException {
	}
	public void postInit() {
	}
	/**
	 * Inserts one row from the bean's fields. Each nullable wrapper is bound as SQL NULL of the
	 * column's JDBC type instead of being unboxed, because unboxing a null wrapper would throw
	 * NullPointerException.
	 */
	public void _create(javax.ejb.EntityBean eb) throws Exception {
		java.sql.PreparedStatement pstmt = null;
		com.ibm.commerce.contract.objects.TermConditionBean b = (com.ibm.commerce.contract.objects.TermConditionBean) eb;
		pstmt = getPreparedStatement(_createString);
		try {
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).mandatoryFlag == null) {
				pstmt.setNull(2, java.sql.Types.INTEGER);
			} else {
				pstmt.setInt(2, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).mandatoryFlag.intValue());
			}
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).changeableFlag == null) {
				pstmt.setNull(3, java.sql.Types.INTEGER);
			} else {
				pstmt.setInt(3, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).changeableFlag.intValue());
			}
			// referenceNumber is bound at position 1 even though it is set third, because the
			// placeholder positions, not the call order, decide the column. A null key inserts
			// NULL into TERMCOND_ID, and the table's constraints decide what happens then.
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).referenceNumber == null) {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			} else {
				pstmt.setLong(1, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).referenceNumber.longValue());

			}
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).tcSequence == null) {
				pstmt.setNull(4, java.sql.Types.INTEGER);
			} else {
				pstmt.setInt(4, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).tcSequence.intValue());
			}
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).tradingId == null) {
				pstmt.setNull(5, java.sql.Types.BIGINT);
			} else {
				pstmt.setLong(5, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).tradingId.longValue());
			}
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).timeCreated == null) {
				pstmt.setNull(6, java.sql.Types.TIMESTAMP);
			} else {
				pstmt.setTimestamp(6, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).timeCreated);
			}
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).timeUpdated == null) {
				pstmt.setNull(7, java.sql.Types.TIMESTAMP);
			} else {
				pstmt.setTimestamp(7, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).timeUpdated);
			}
			// The discriminator is a constant, so getBean later treats rows created through this
			// persister as the base TermCondition type.
			pstmt.setString(8, "TermCondition");
			pstmt.executeUpdate();
		} finally {
			// This runs whether or not executeUpdate throws, so the pooled statement is handed
			// back even when the insert fails.
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Copies the current row of a load or finder result set into the bean. Column 3 is skipped
	 * because the key comes from pKey, and columns 9 to 18 of the select list are not read here.
	 */
	public void hydrate(javax.ejb.EntityBean eb, java.lang.Object data, java.lang.Object pKey) throws Exception {
		com.ibm.commerce.contract.objects.TermConditionBean b = (com.ibm.commerce.contract.objects.TermConditionBean) eb;
		com.ibm.commerce.contract.objects.TermConditionKey _primaryKey = (com.ibm.commerce.contract.objects.TermConditionKey) pKey;
		java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
		((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).referenceNumber = _primaryKey.referenceNumber;
		// getInt and getLong return 0 for SQL NULL, so each primitive read is followed by wasNull
		// to tell a stored 0 from NULL. For example, a NULL MANDATORY gives mandatoryFlag null,
		// and a stored 1 gives Integer 1.
		int tempint = 0;
		long templong = 0L;
		tempint = resultSet.getInt(1);
		((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).mandatoryFlag = (Integer) (resultSet.wasNull() ? null : new Integer(tempint));
		tempint = resultSet.getInt(2);
		((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).changeableFlag = (Integer) (resultSet.wasNull() ? null : new Integer(tempint));
		// Column 4 is SEQUENCE and column 5 is TRADING_ID. wasNull reports only the column read
		// most recently, so it has to come right after each get and before the next one. The
		// timestamp reads below need no such check because getTimestamp already returns null for
		// NULL.
		tempint = resultSet.getInt(4);
		((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).tcSequence = (Integer) (resultSet.wasNull() ? null : new Integer(tempint));
		templong = resultSet.getLong(5);
		((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).tradingId = (Long) (resultSet.wasNull() ? null : new Long(templong));
		((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).timeCreated = resultSet.getTimestamp(6);
		((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).timeUpdated = resultSet.getTimestamp(7);
	}
	/**
	 * Looks the row up by key and hydrates the bean from it. A null referenceNumber is bound as
	 * NULL, and TERMCOND_ID = NULL is never true in SQL, so that case ends in
	 * ObjectNotFoundException.
	 */
	public void load(javax.ejb.EntityBean eb, java.lang.Object pKey, boolean forUpdate) throws Exception {
		com.ibm.commerce.contract.objects.TermConditionBean b = (com.ibm.commerce.contract.objects.TermConditionBean) eb;
		com.ibm.commerce.contract.objects.TermConditionKey _primaryKey = (com.ibm.commerce.contract.objects.TermConditionKey) pKey;
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		// The locking variant is chosen per call, so callers that intend to write the row can lock
		// it at read time.
		pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
		try {
			if (_primaryKey.referenceNumber == null) {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			} else {
				pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
			}
			resultSet = pstmt.executeQuery();
			// An empty result means no row has this key among the listed subtypes. Otherwise only
			// the first row is used to hydrate the bean.
			if (!resultSet.next()) {
				throw new javax.ejb.ObjectNotFoundException();
			} else {

				hydrate(eb, resultSet, pKey);
			}
		} finally {
			// resultSet is still null if executeQuery threw, which is why it is checked before
			// close. The statement is returned in every case.
			if (resultSet != null) {
				resultSet.close();
			}
			returnPreparedStatement(pstmt);
		}
	}
	/**
	 * Re-reads the bean's own row. The key is rebuilt from the bean's current referenceNumber, and
	 * load then overwrites every hydrated field, so any unsaved changes to those fields are
	 * replaced by the stored values.
	 */
	public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws Exception {
		com.ibm.commerce.contract.objects.TermConditionBean b = (com.ibm.commerce.contract.objects.TermConditionBean) eb;
		// A fresh key object is needed because load only accepts a TermConditionKey.
		com.ibm.commerce.contract.objects.TermConditionKey _primaryKey = new com.ibm.commerce.contract.objects.TermConditionKey();
		_primaryKey.referenceNumber = ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).referenceNumber;
		load(b, _primaryKey, forUpdate);
	}
	/**
	 * Writes all seven non-key columns back by key. Like _create, it sets TCSUBTYPE_ID to
	 * TermCondition on every store. The update count is not checked, so a missing row raises no
	 * error here.
	 */
	public void store(javax.ejb.EntityBean eb) throws Exception {
		java.sql.PreparedStatement pstmt = null;
		com.ibm.commerce.contract.objects.TermConditionBean b = (com.ibm.commerce.contract.objects.TermConditionBean) eb;
		com.ibm.commerce.contract.objects.TermConditionKey _primaryKey = new com.ibm.commerce.contract.objects.TermConditionKey();
		_primaryKey.referenceNumber = ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).referenceNumber;
		pstmt = getPreparedStatement(_storeString);
		try {
			// The key goes to position 8, the WHERE placeholder. A null key matches no row, so the
			// update changes nothing.
			if (_primaryKey.referenceNumber == null)
				pstmt.setNull(8, java.sql.Types.BIGINT);
			else
				pstmt.setLong(8, _primaryKey.referenceNumber.longValue());
			// From here on, positions 1 to 7 follow the SET order, which differs from the INSERT
			// positions used in _create.
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).mandatoryFlag == null) {
				pstmt.setNull(1, java.sql.Types.INTEGER);
			} else {
				pstmt.setInt(1, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).mandatoryFlag.intValue());
			}
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).changeableFlag == null) {
				pstmt.setNull(2, java.sql.Types.INTEGER);
			} else {
				pstmt.setInt(2, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).changeableFlag.intValue());
			}
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).tcSequence == null) {
				pstmt.setNull(3, java.sql.Types.INTEGER);
			} else {
				pstmt.setInt(3, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).tcSequence.intValue());
			}
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).tradingId == null) {
				pstmt.setNull(4, java.sql.Types.BIGINT);
			} else {
				pstmt.setLong(4, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).tradingId.longValue());
			}
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).timeCreated == null) {
				pstmt.setNull(5, java.sql.Types.TIMESTAMP);
			} else {
				pstmt.setTimestamp(5, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).timeCreated);
			}
			if (((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).timeUpdated == null) {
				pstmt.setNull(6, java.sql.Types.TIMESTAMP);
			} else {
				pstmt.setTimestamp(6, ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).timeUpdated);
			}
			pstmt.setString(7, "TermCondition");
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}
	/**
	 * Deletes by the bean's referenceNumber. The affected-row count is ignored, so removing a row
	 * that is already gone completes without error, and a null key matches nothing.
	 */
	public void remove(javax.ejb.EntityBean eb) throws Exception {
		java.sql.PreparedStatement pstmt = null;
		com.ibm.commerce.contract.objects.TermConditionBean b = (com.ibm.commerce.contract.objects.TermConditionBean) eb;
		com.ibm.commerce.contract.objects.TermConditionKey _primaryKey = new com.ibm.commerce.contract.objects.TermConditionKey();
		_primaryKey.referenceNumber = ((com.ibm.commerce.contract.objimpl.TermConditionBeanBase)b).referenceNumber;
		pstmt = getPreparedStatement(_removeString);
		try {
			if (_primaryKey.referenceNumber == null) {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			} else {
				pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
			}
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}
	/**
	 * Builds a new key from column 3, TERMCOND_ID, of the current row. wasNull makes a NULL id
	 * give a key whose referenceNumber is null rather than 0. A null result set yields null
	 * instead of a key.
	 */
	public java.lang.Object getPrimaryKey(java.lang.Object data) throws Exception {
		com.ibm.commerce.contract.objects.TermConditionKey key = new com.ibm.commerce.contract.objects.TermConditionKey();
		java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
		if (resultSet != null) {
			long templong = resultSet.getLong(3);
			key.referenceNumber = (Long) (resultSet.wasNull() ? null : new Long(templong));

			return key;
		} else {
			return null;
		}
	}

	/**
	 * Turns the current row into an EJBObject of the type its discriminator names. Column 8 holds
	 * TCSUBTYPE_ID, and it is trimmed so that trailing padding stored with the value does not make
	 * the equals tests fail.
	 */
	public javax.ejb.EJBObject getBean(java.lang.Object obj) throws Exception {
		javax.ejb.EJBObject bean = null;
		java.sql.ResultSet rs = (java.sql.ResultSet) obj;

		String discriminator = rs.getString(8).trim();
		// Rows marked with the base name are built by the superclass getBean. Every other value is
		// matched against the subtype names below.
		if (discriminator.equals("TermCondition")) {
			bean = (javax.ejb.EJBObject) super.getBean(obj);
		} else {
			// Each recognised subtype maps to a home of exactly the same name. A value that
			// matches no branch leaves homeName null. Every name in the queries' IN list, apart
			// from TermCondition, has a branch here.
			String homeName = null;
			if (discriminator.equals("DisplayCustomizationTC")) {
				homeName = "DisplayCustomizationTC";
			} else
			if (discriminator.equals("FulfillmentTC")) {
				homeName = "FulfillmentTC";
			} else
			if (discriminator.equals("InvoiceTC")) {
				homeName = "InvoiceTC";
			} else
			if (discriminator.equals("ObligationToBuyTCByAmount")) {
				homeName = "ObligationToBuyTCByAmount";
			} else
			if (discriminator.equals("OrderApprovalTC")) {
				homeName = "OrderApprovalTC";
			} else
			if (discriminator.equals("OrderTCOrderComment")) {
				homeName = "OrderTCOrderComment";
			} else
			if (discriminator.equals("OrderTCOrderItemPAttribute")) {
				homeName = "OrderTCOrderItemPAttribute";
			} else
			if (discriminator.equals("PaymentTC")) {
				homeName = "PaymentTC";
			} else
			if (discriminator.equals("POTCBlanket")) {
				homeName = "POTCBlanket";
			} else
			if (discriminator.equals("POTCIndividual")) {
				homeName = "POTCIndividual";
			} else
			if (discriminator.equals("POTCLimited")) {
				homeName = "POTCLimited";
			} else
			if (discriminator.equals("PriceTCCustomPriceList")) {
				homeName = "PriceTCCustomPriceList";
			} else
			if (discriminator.equals("PriceTCMasterCatalogWithFiltering")) {
				homeName = "PriceTCMasterCatalogWithFiltering";
			} else
			if (discriminator.equals("PriceTCMasterCatalogWithOptionalAdjustment")) {
				homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
			} else
			if (discriminator.equals("PriceTCPriceListWithOptionalAdjustment")) {
				homeName = "PriceTCPriceListWithOptionalAdjustment";
			} else
			if (discriminator.equals("PriceTCPriceListWithSelectiveAdjustment")) {
				homeName = "PriceTCPriceListWithSelectiveAdjustment";
			} else
			if (discriminator.equals("ProductSetTCCustomExclusion")) {
				homeName = "ProductSetTCCustomExclusion";
			} else
			if (discriminator.equals("ProductSetTCCustomInclusion")) {
				homeName = "ProductSetTCCustomInclusion";
			} else
			if (discriminator.equals("ProductSetTCExclusion")) {
				homeName = "ProductSetTCExclusion";
			} else
			if (discriminator.equals("ProductSetTCInclusion")) {
				homeName = "ProductSetTCInclusion";
			} else
			if (discriminator.equals("ReferralInterfaceTC")) {
				homeName = "ReferralInterfaceTC";
			} else
			if (discriminator.equals("ReturnTCRefundPaymentMethod")) {
				homeName = "ReturnTCRefundPaymentMethod";
			} else
			if (discriminator.equals("ReturnTCReturnCharge")) {
				homeName = "ReturnTCReturnCharge";
			} else
			if (discriminator.equals("RightToBuyTCByAmount")) {
				homeName = "RightToBuyTCByAmount";
			} else
			if (discriminator.equals("ShippingTCShippingCharge")) {
				homeName = "ShippingTCShippingCharge";
			} else
			if (discriminator.equals("ShippingTCShippingMode")) {
				homeName = "ShippingTCShippingMode";
			} else
			if (discriminator.equals("ShippingTCShipToAddress")) {
				homeName = "ShippingTCShipToAddress";
			}
			if (homeName != null) {
				// The subtype home gets a key from getPrimaryKey and the same row, so the result
				// set must still be on the row that the discriminator was read from.
				bean = (javax.ejb.EJBObject) ((com.ibm.ejs.container.EJSHome) home).getBean(homeName, (Object) getPrimaryKey(rs), (Object) rs);
			}
		}
		// Reached when no branch matched or a home returned null. The result set is closed first,
		// and close failures are ignored so that the persistence exception below is the one the
		// caller sees.
		if (bean == null) {
			try {
				if (rs != null) rs.close();
			} catch (java.sql.SQLException ex) {}
			throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
		} else {
			return bean;
		}
	}


	/**
	 * Looks for a bean for this key in the home first. The table is queried only if that lookup
	 * returns null or throws.
	 */
	public com.ibm.commerce.contract.objects.TermCondition findByPrimaryKey(com.ibm.commerce.contract.objects.TermConditionKey key) throws java.rmi.RemoteException, javax.ejb.FinderException {
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
    		com.ibm.commerce.contract.objects.TermCondition result = null;
		com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
		com.ibm.commerce.contract.objects.TermConditionKey _primaryKey = key;
		try {
			try 
			{
			 	// Any Throwable from the home lookup is caught and treated like a null result, so
			 	// the database query below still runs.
			 	result = (com.ibm.commerce.contract.objects.TermCondition)this.home.getBean(key);
			} catch (Throwable ex)
			{
				result = null;
			}
			if (result == null)
			{
	 			{
					// Every finder in this class calls preFind before preparing its query.
					preFind();
					pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.BIGINTFIELD1, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?");
					// As in load, a null key is bound as NULL and matches no row, which ends in
					// ObjectNotFoundException below.
					if (_primaryKey.referenceNumber == null) {
						pstmt.setNull(1, java.sql.Types.BIGINT);
					} else {
						pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
					}

					resultSet = pstmt.executeQuery();
					// The EJSJDBCFinder takes over the result set and statement and turns rows
					// into beans through getBean. Only the first row becomes the result, and the
					// finder is closed in the finally block because it now holds both.
					tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
					if (tmpFinder.hasMoreElements())
					{
						result = (com.ibm.commerce.contract.objects.TermCondition)tmpFinder.nextElement();
					}
	 			}
			}
		} catch (Exception ex) {
			// Any failure inside the try, including a persistence exception from getBean, is
			// rethrown as EJSPersistenceException with the cause attached.
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		} finally {
			if (tmpFinder != null) {
				tmpFinder.close();
			}
		}
		// This check sits outside the try, so the not-found case reaches the caller as
		// ObjectNotFoundException instead of being wrapped.
		if (result == null)
			throw new javax.ejb.ObjectNotFoundException();
		return result;
  }
	/**
	 * Returns only the first row that matches the trading id and sequence. The query has no ORDER
	 * BY, so if several rows match, the database's row order decides which one is returned.
	 */
	public com.ibm.commerce.contract.objects.TermCondition findByTradingAndSequence(java.lang.Long argTradingId, java.lang.Integer argTCSequence) throws javax.ejb.FinderException, java.rmi.RemoteException                     {
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
    		com.ibm.commerce.contract.objects.TermCondition result = null;
		com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;

		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.BIGINTFIELD1, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?");
			// A null argTradingId fails at longValue with NullPointerException, which the catch
			// wraps as EJSPersistenceException. The sequence is bound with setObject, so its JDBC
			// type is taken from the Integer value.
			pstmt.setLong(1, argTradingId.longValue());
			pstmt.setObject(2, argTCSequence);
			resultSet = pstmt.executeQuery();
			tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
			if (tmpFinder.hasMoreElements()) {
				result = (com.ibm.commerce.contract.objects.TermCondition)tmpFinder.nextElement();
			}
		} catch (Exception ex) {
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		} finally {
			if (tmpFinder != null) {
				tmpFinder.close();
			}
		}
		// As in findByPrimaryKey, the not-found exception is raised after the finder is closed and
		// is not wrapped.
		if (result == null)
			throw new javax.ejb.ObjectNotFoundException();
		return result;
	}
	/**
	 * The statement and its SQL come from the finder object. This method only runs the statement
	 * and returns the rows lazily through an EJSJDBCFinder.
	 */
	public com.ibm.ejs.persistence.EJSFinder findByTradingAndTCTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCType) throws javax.ejb.FinderException, java.rmi.RemoteException                     {
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			preFind();
			pstmt = ((com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant(argTradingId, argTCType);
			resultSet = pstmt.executeQuery();
			// Neither the statement nor the result set is returned or closed here. Both move into
			// the returned finder, so releasing them is left to whoever uses it.
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * Returns every term condition of one trading, of any subtype in the IN list, as a lazy
	 * enumeration built by getBean row by row.
	 */
	public com.ibm.ejs.persistence.EJSFinder findByTrading(java.lang.Long argTradingId) throws javax.ejb.FinderException , java.rmi.RemoteException
	{
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;

		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.BIGINTFIELD1, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?");
			// A null argTradingId throws here, and the catch turns that into
			// EJSPersistenceException as in the other finders.
			pstmt.setLong(1, argTradingId.longValue());
			resultSet = pstmt.executeQuery();
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex); 
		}
	}
	/**
	 * Same delegation pattern as findByTradingAndTCTypeWithoutTCParticipant, with the subtype name
	 * passed to the finder object.
	 */
	public com.ibm.ejs.persistence.EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCSubType) throws javax.ejb.FinderException, java.rmi.RemoteException                     {
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			preFind();
			pstmt = ((com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant(argTradingId, argTCSubType);
			resultSet = pstmt.executeQuery();
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * Also delegated: the finder object builds the statement from a trading id and a member id.
	 */
	public com.ibm.ejs.persistence.EJSFinder findByTradingForBuyer(java.lang.Long argTradingId, java.lang.Long argMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException                     {
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			preFind();
			pstmt = ((com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingForBuyer(argTradingId, argMemberId);
			resultSet = pstmt.executeQuery();
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * Returns the terms of one trading that have exactly the given subtype name.
	 */
	public com.ibm.ejs.persistence.EJSFinder findByTradingAndTCSubType(java.lang.Long argTradingId, java.lang.String argTCSubType) throws javax.ejb.FinderException, java.rmi.RemoteException                     {
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		
		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.BIGINTFIELD1, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?");
			pstmt.setLong(1, argTradingId.longValue());

			// A null subtype is bound as SQL NULL, and tcsubtype_id = NULL is never true, so the
			// finder returns no rows instead of failing.
			if (argTCSubType == null)
				pstmt.setNull(2, java.sql.Types.VARCHAR);
			else
				pstmt.setString(2, argTCSubType);
			
			resultSet = pstmt.executeQuery();
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * Returns the trading's terms whose id appears in participnt rows that have a non-null
	 * termcond_id and a null trading_id.
	 */
	public com.ibm.ejs.persistence.EJSFinder findAllTCWithTCLevelParticipantByTrading(java.lang.Long argTradingId) throws javax.ejb.FinderException, java.rmi.RemoteException                     {
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.BIGINTFIELD1, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))");
			pstmt.setLong(1, argTradingId.longValue());
			resultSet = pstmt.executeQuery();
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * Delegated to the finder object with a trading id, a subtype and a member id.
	 */
	public com.ibm.ejs.persistence.EJSFinder findByTradingAndTCSubTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCSubType, java.lang.Long argMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException                     {
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			preFind();
			pstmt = ((com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeForBuyer(argTradingId, argTCSubType, argMemberId);
			resultSet = pstmt.executeQuery();
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * Filters by type rather than subtype. The subquery collects every tcsubtype_id whose
	 * tcsubtype row has the given tctype_id, and the outer query returns the trading's terms with
	 * any of those subtypes.
	 */
	public com.ibm.ejs.persistence.EJSFinder findByTradingAndTCType(java.lang.Long argTradingId, java.lang.String argTCType) throws javax.ejb.FinderException, java.rmi.RemoteException                     {
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.BIGINTFIELD1, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)");
			pstmt.setLong(1, argTradingId.longValue());
			// A null type is bound as NULL, so the subquery selects nothing and the result is
			// empty.
			if (argTCType == null)
				pstmt.setNull(2, java.sql.Types.VARCHAR);
			else
				pstmt.setString(2, argTCType);
			resultSet = pstmt.executeQuery();
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * Delegated to the finder object with a trading id, a type and a member id.
	 */
	public com.ibm.ejs.persistence.EJSFinder findByTradingAndTCTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCType, java.lang.Long argMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException                     {
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try {
			preFind();
			pstmt = ((com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeForBuyer(argTradingId, argTCType, argMemberId);
			resultSet = pstmt.executeQuery();
			return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * Shared prefix for generic finders, with the same select list and subtype filter. It ends in
	 * AND so that a condition supplied by the caller completes the WHERE clause.
	 */
	private final static String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.FLOATFIELD1, T1.TIMEFIELD1, T1.BIGINTFIELD1, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";
	/**
	 * Character offsets in genericFindSqlString where getMergedPreparedStatement inserts the
	 * condition. There is one entry, so the condition is inserted once. An offset beyond the
	 * string's length makes StringBuffer.insert throw StringIndexOutOfBoundsException.
	 */
	private static final int[] genericFindInsertPoints = new int[] {1071};

	/**
	 * Inserts searchCondition at each offset and prepares the result through the superclass. The
	 * statement goes back to the caller with no parameters bound and is not returned to the pool
	 * here.
	 */
	public java.sql.PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception {
		StringBuffer sb = new StringBuffer(genericFindSqlString);
		// Offsets are applied in array order to a buffer that grows with each insert, so with more
		// than one entry, each later offset would have to allow for the text already inserted.
		for (int i = 0 ; i < genericFindInsertPoints.length ; i++) {
			sb.insert(genericFindInsertPoints[i],searchCondition);
		}
		return super.getPreparedStatement(sb.toString());
	}
	/**
	 * Tells callers how many copies of the condition are inserted, which is the length of the
	 * offset array; here that is 1.
	 */
	public int getMergedWhereCount() {
		return genericFindInsertPoints.length;
	}


	/**
	 * Returns the shared prefix that getMergedPreparedStatement builds on.
	 */
	public java.lang.String getGenericFindSqlString(){
		return genericFindSqlString;
	}
	/**
	 * Returns the array field itself, so a caller that writes into it changes the insert points
	 * for every later getMergedPreparedStatement call.
	 */
	public int[] getGenericFindInsertPoints(){
		return genericFindInsertPoints;
	}
	/**
	 * Created on the first call to getFinderObject and reused after that by all of the delegating
	 * finders.
	 */
	private com.ibm.commerce.contract.objects.TermConditionBeanFinderObject finderObject = null;
	public com.ibm.commerce.contract.objects.TermConditionBeanFinderObject getFinderObject() {
		// The new object is linked to this persister through setPersister before it is stored in
		// the field, so after this block the field only holds a linked instance.
		if (finderObject == null){ 
			com.ibm.commerce.contract.objects.TermConditionBeanFinderObject temp_finderObject = new com.ibm.commerce.contract.objects.TermConditionBeanFinderObject();
			temp_finderObject.setPersister(this);
			finderObject = temp_finderObject;
		}
		return finderObject;
	}
}
