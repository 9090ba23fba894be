/*
 * Maps term-and-condition entity beans to rows of the TERMCOND table through JDBC, serving both
 * the plain "TermCondition" bean and 27 subtypes told apart by the TCSUBTYPE_ID column. The
 * create, load, store and remove paths take a pooled statement from getPreparedStatement, bind
 * bean fields by parameter index, and always hand the statement back with returnPreparedStatement
 * in a finally block. Every read path shares one column order and one subtype IN filter: hydrate
 * copies a row into a bean, getPrimaryKey builds the key from it, and getBean picks the subtype
 * home from column 8. Finders either prepare their SQL here or take a statement from a lazily
 * created finder object, then wrap the results in EJSJDBCFinder. A generic SELECT prefix and its
 * insert offsets let callers build extra queries by splicing in their own search condition.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.contract.objimpl.TermConditionBeanBase;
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

public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad extends
		EJSJDBCPersister implements EJSFinderTermConditionBean,
		VapEJSJDBCRawFinderStatementHelper {
	/**
	 * The eight placeholders take TERMCOND_ID first and TCSUBTYPE_ID last; _create binds by these
	 * positions, so reordering the column list means renumbering every set call there.
	 */
	private static final String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

	private static final String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";

	/**
	 * The seven SET columns take parameters 1 to 7 and the key in the WHERE clause takes parameter
	 * 8, which is why store binds the key at index 8 before the other fields.
	 */
	private static final String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";

	/**
	 * Every SELECT in this class shares this column order: 1 MANDATORY, 2 CHANGEABLE, 3
	 * TERMCOND_ID, 4 SEQUENCE, 5 TRADING_ID, 6 TIMECREATED, 7 TIMEUPDATED, 8 TCSUBTYPE_ID, then
	 * nine further columns. hydrate, getPrimaryKey and getBean read by these indexes, and the IN
	 * list limits results to rows whose subtype getBean knows how to dispatch.
	 */
	private static final String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";

	/**
	 * Same query with FOR UPDATE appended, so the database locks the matched row for the rest of
	 * the transaction; load uses this variant when called with forUpdate true.
	 */
	private static final String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE";

	private byte[] serObj = (byte[]) null;

	/**
	 * Prefix ending in "AND " that getMergedPreparedStatement completes with a caller's search
	 * condition; it keeps the same column order and subtype filter as the other queries, so rows
	 * it returns can go through getBean and hydrate unchanged.
	 */
	private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";

	// Offsets in the generic find SQL where the search condition is inserted
	private static final int[] genericFindInsertPoints = { 1054 };

	/**
	 * Stays null until the first call to getFinderObject and is then kept for the life of this
	 * persister; the finders whose SQL is not written in this class get their prepared statements
	 * from it.
	 */
	private TermConditionBeanFinderObject finderObject = null;

	public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad()
			throws RemoteException {
	}

	public void postInit() {
	}

	/**
	 * Inserts one row from the bean. Each wrapper field that is null is written as SQL NULL of the
	 * matching JDBC type (INTEGER, BIGINT or TIMESTAMP), because setInt and setLong cannot carry a
	 * null. Any SQLException from binding or executing propagates to the caller, and the statement
	 * still goes back to the pool in finally.
	 */
	public void _create(EntityBean entityBean) throws Exception {
		PreparedStatement statement = null;

		TermConditionBean bean = (TermConditionBean) entityBean;

		statement = getPreparedStatement("INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			if (((TermConditionBeanBase) bean).mandatoryFlag == null)
				statement.setNull(2, 4);
			else {
				statement.setInt(2,
						((TermConditionBeanBase) bean).mandatoryFlag
								.intValue());
			}

			if (((TermConditionBeanBase) bean).changeableFlag == null)
				statement.setNull(3, 4);
			else {
				statement.setInt(3,
						((TermConditionBeanBase) bean).changeableFlag
								.intValue());
			}

			// The key goes to parameter 1 even though it is bound third, since JDBC placeholders
			// are addressed by index and not by the order of the set calls.
			if (((TermConditionBeanBase) bean).referenceNumber == null)
				statement.setNull(1, -5);
			else {
				statement.setLong(1,
						((TermConditionBeanBase) bean).referenceNumber
								.longValue());
			}

			if (((TermConditionBeanBase) bean).tcSequence == null)
				statement.setNull(4, 4);
			else {
				statement.setInt(4,
						((TermConditionBeanBase) bean).tcSequence
								.intValue());
			}

			if (((TermConditionBeanBase) bean).tradingId == null)
				statement.setNull(5, -5);
			else {
				statement.setLong(5,
						((TermConditionBeanBase) bean).tradingId
								.longValue());
			}

			if (((TermConditionBeanBase) bean).timeCreated == null)
				statement.setNull(6, 93);
			else {
				statement
						.setTimestamp(
								6,
								((TermConditionBeanBase) bean).timeCreated);
			}

			if (((TermConditionBeanBase) bean).timeUpdated == null)
				statement.setNull(7, 93);
			else {
				statement
						.setTimestamp(
								7,
								((TermConditionBeanBase) bean).timeUpdated);
			}

			// The subtype column is always written as "TermCondition", so a row created through
			// this persister is later resolved by getBean to super.getBean rather than to a
			// subtype home.
			statement.setString(8, "TermCondition");

			statement.executeUpdate();
		} finally {
			returnPreparedStatement(statement);
		}
	}

	/**
	 * Copies one result-set row, already positioned by the caller, into the bean's fields. The key
	 * is taken from the primary-key argument rather than from column 3, and column 8 and columns 9
	 * to 17 are not read here; getBean is the reader of column 8.
	 */
	public void hydrate(EntityBean entityBean, Object data,
			Object primaryKey) throws Exception {
		ResultSet resultSet = null;

		TermConditionBean bean = (TermConditionBean) entityBean;
		TermConditionKey key = (TermConditionKey) primaryKey;
		resultSet = (ResultSet) data;

		((TermConditionBeanBase) bean).referenceNumber = key.referenceNumber;

		// getInt returns 0 for SQL NULL, so wasNull is checked straight after each read to tell a
		// stored 0 from a missing value: a NULL MANDATORY gives mandatoryFlag null, a stored 0
		// gives Integer 0. wasNull refers to the last column read, so each read and its check must
		// stay adjacent.
		int tempInt = resultSet.getInt(1);
		((TermConditionBeanBase) bean).mandatoryFlag = (resultSet
				.wasNull() ? null : new Integer(tempInt));

		tempInt = resultSet.getInt(2);
		((TermConditionBeanBase) bean).changeableFlag = (resultSet
				.wasNull() ? null : new Integer(tempInt));

		tempInt = resultSet.getInt(4);
		((TermConditionBeanBase) bean).tcSequence = (resultSet
				.wasNull() ? null : new Integer(tempInt));

		// TRADING_ID is read with getLong and the same wasNull test, so a NULL column gives a null
		// tradingId rather than 0L.
		long tempLong = resultSet.getLong(5);
		((TermConditionBeanBase) bean).tradingId = (resultSet
				.wasNull() ? null : new Long(tempLong));

		((TermConditionBeanBase) bean).timeCreated = resultSet
				.getTimestamp(6);

		((TermConditionBeanBase) bean).timeUpdated = resultSet
				.getTimestamp(7);
	}

	/**
	 * Selects the row for the key, locking it when forUpdate is true, and fills the bean through
	 * hydrate.
	 */
	public void load(EntityBean entityBean, Object primaryKey,
			boolean forUpdate) throws Exception {
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		TermConditionBean bean = (TermConditionBean) entityBean;
		TermConditionKey key = (TermConditionKey) primaryKey;

		statement = forUpdate ? getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE") : getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?");
		try
		{
			// A null key binds SQL NULL, and TERMCOND_ID = NULL matches no row in SQL, so that
			// case ends in ObjectNotFoundException.
			if (key.referenceNumber == null)
				statement.setNull(1, -5);
			else {
				statement.setLong(1,
						key.referenceNumber.longValue());
			}

			resultSet = statement.executeQuery();

			// No row is also returned when the row exists but its TCSUBTYPE_ID is outside the IN
			// list, so such a row reports as not found too.
			if (!resultSet.next()) {
				throw new ObjectNotFoundException();
			}

			hydrate(entityBean, resultSet, primaryKey);
		} finally {
			// The result set is closed before the statement goes back to the pool; by then hydrate
			// has copied every value the bean needs.
			if (resultSet != null)
				resultSet.close();
			returnPreparedStatement(statement);
		}
	}

	/**
	 * Re-reads the bean's own row by building a key from its referenceNumber and calling load, so
	 * it ends in ObjectNotFoundException if the row has been deleted or its subtype is no longer
	 * listed.
	 */
	public void refresh(EntityBean entityBean, boolean forUpdate)
			throws Exception {
		TermConditionBean bean = (TermConditionBean) entityBean;

		TermConditionKey key = new TermConditionKey();

		key.referenceNumber = ((TermConditionBeanBase) bean).referenceNumber;

		load(bean, key, forUpdate);
	}

	/**
	 * Writes every mapped field back with a single UPDATE keyed on referenceNumber; null fields
	 * become SQL NULL exactly as in _create.
	 */
	public void store(EntityBean entityBean) throws Exception {
		PreparedStatement statement = null;

		TermConditionBean bean = (TermConditionBean) entityBean;

		TermConditionKey key = new TermConditionKey();

		key.referenceNumber = ((TermConditionBeanBase) bean).referenceNumber;

		statement = getPreparedStatement("UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?");
		try
		{
			// The key is bound first, at index 8, because it belongs to the WHERE clause at the
			// end of the UPDATE text.
			if (key.referenceNumber == null)
				statement.setNull(8, -5);
			else {
				statement.setLong(8,
						key.referenceNumber.longValue());
			}

			if (((TermConditionBeanBase) bean).mandatoryFlag == null)
				statement.setNull(1, 4);
			else {
				statement.setInt(1,
						((TermConditionBeanBase) bean).mandatoryFlag
								.intValue());
			}

			if (((TermConditionBeanBase) bean).changeableFlag == null)
				statement.setNull(2, 4);
			else {
				statement.setInt(2,
						((TermConditionBeanBase) bean).changeableFlag
								.intValue());
			}

			if (((TermConditionBeanBase) bean).tcSequence == null)
				statement.setNull(3, 4);
			else {
				statement.setInt(3,
						((TermConditionBeanBase) bean).tcSequence
								.intValue());
			}

			if (((TermConditionBeanBase) bean).tradingId == null)
				statement.setNull(4, -5);
			else {
				statement.setLong(4,
						((TermConditionBeanBase) bean).tradingId
								.longValue());
			}

			if (((TermConditionBeanBase) bean).timeCreated == null)
				statement.setNull(5, 93);
			else {
				statement
						.setTimestamp(
								5,
								((TermConditionBeanBase) bean).timeCreated);
			}

			if (((TermConditionBeanBase) bean).timeUpdated == null)
				statement.setNull(6, 93);
			else {
				statement
						.setTimestamp(
								6,
								((TermConditionBeanBase) bean).timeUpdated);
			}

			// As in _create, the update always sets TCSUBTYPE_ID to "TermCondition", whatever
			// subtype value the row held before.
			statement.setString(7, "TermCondition");

			statement.executeUpdate();
		} finally {
			returnPreparedStatement(statement);
		}
	}

	/**
	 * Deletes by key alone, with no subtype filter, so the row goes whatever its TCSUBTYPE_ID; a
	 * null key binds SQL NULL and deletes nothing.
	 */
	public void remove(EntityBean entityBean) throws Exception {
		PreparedStatement statement = null;

		TermConditionBean bean = (TermConditionBean) entityBean;

		TermConditionKey key = new TermConditionKey();

		key.referenceNumber = ((TermConditionBeanBase) bean).referenceNumber;

		statement = getPreparedStatement("DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?");
		try
		{
			if (key.referenceNumber == null)
				statement.setNull(1, -5);
			else {
				statement.setLong(1,
						key.referenceNumber.longValue());
			}

			statement.executeUpdate();
		} finally {
			returnPreparedStatement(statement);
		}
	}

	/**
	 * Builds a key from column 3 of the current row. A null ResultSet gives null, and a NULL
	 * TERMCOND_ID gives a key whose referenceNumber is null.
	 */
	public Object getPrimaryKey(Object data) throws Exception {
		TermConditionKey key = new TermConditionKey();

		ResultSet resultSet = (ResultSet) data;
		if (resultSet != null) {
			long tempLong = resultSet.getLong(3);
			key.referenceNumber = (resultSet
					.wasNull() ? null : new Long(tempLong));

			return key;
		}
		return null;
	}

	/**
	 * Turns the current row of a finder's result set into an EJB reference, choosing which home
	 * serves it from the subtype column.
	 */
	public EJBObject getBean(Object data) throws Exception {
		EJBObject bean = null;

		ResultSet resultSet = (ResultSet) data;
		// The TCSUBTYPE_ID column selects the home of the concrete subtype
		String discriminator = resultSet.getString(8).trim();

		// A row whose subtype is exactly "TermCondition" is served by this persister's own home
		// through super.getBean.
		if (discriminator.equals("TermCondition"))
			bean = super.getBean(data);
		else {
			// Each recognised subtype maps to a home of the same name. This chain and the IN list
			// in the SELECT statements name the same 28 values; a value added only to the IN list
			// reaches the exception below, and one added only here is never selected.
			String homeName = null;

			if (discriminator.equals("DisplayCustomizationTC")) {
				homeName = "DisplayCustomizationTC";
			} else if (discriminator.equals("FulfillmentTC")) {
				homeName = "FulfillmentTC";
			} else if (discriminator.equals("InvoiceTC")) {
				homeName = "InvoiceTC";
			} else if (discriminator.equals("ObligationToBuyTCByAmount")) {
				homeName = "ObligationToBuyTCByAmount";
			} else if (discriminator.equals("OrderApprovalTC")) {
				homeName = "OrderApprovalTC";
			} else if (discriminator.equals("OrderTCOrderComment")) {
				homeName = "OrderTCOrderComment";
			} else if (discriminator.equals("OrderTCOrderItemPAttribute")) {
				homeName = "OrderTCOrderItemPAttribute";
			} else if (discriminator.equals("PaymentTC")) {
				homeName = "PaymentTC";
			} else if (discriminator.equals("POTCBlanket")) {
				homeName = "POTCBlanket";
			} else if (discriminator.equals("POTCIndividual")) {
				homeName = "POTCIndividual";
			} else if (discriminator.equals("POTCLimited")) {
				homeName = "POTCLimited";
			} else if (discriminator.equals("PriceTCCustomPriceList")) {
				homeName = "PriceTCCustomPriceList";
			} else if (discriminator.equals("PriceTCMasterCatalogWithFiltering")) {
				homeName = "PriceTCMasterCatalogWithFiltering";
			} else if (discriminator
					.equals("PriceTCMasterCatalogWithOptionalAdjustment")) {
				homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
			} else if (discriminator
					.equals("PriceTCPriceListWithOptionalAdjustment")) {
				homeName = "PriceTCPriceListWithOptionalAdjustment";
			} else if (discriminator
					.equals("PriceTCPriceListWithSelectiveAdjustment")) {
				homeName = "PriceTCPriceListWithSelectiveAdjustment";
			} else if (discriminator.equals("ProductSetTCCustomExclusion")) {
				homeName = "ProductSetTCCustomExclusion";
			} else if (discriminator.equals("ProductSetTCCustomInclusion")) {
				homeName = "ProductSetTCCustomInclusion";
			} else if (discriminator.equals("ProductSetTCExclusion")) {
				homeName = "ProductSetTCExclusion";
			} else if (discriminator.equals("ProductSetTCInclusion")) {
				homeName = "ProductSetTCInclusion";
			} else if (discriminator.equals("ReferralInterfaceTC")) {
				homeName = "ReferralInterfaceTC";
			} else if (discriminator.equals("ReturnTCRefundPaymentMethod")) {
				homeName = "ReturnTCRefundPaymentMethod";
			} else if (discriminator.equals("ReturnTCReturnCharge")) {
				homeName = "ReturnTCReturnCharge";
			} else if (discriminator.equals("RightToBuyTCByAmount")) {
				homeName = "RightToBuyTCByAmount";
			} else if (discriminator.equals("ShippingTCShippingCharge")) {
				homeName = "ShippingTCShippingCharge";
			} else if (discriminator.equals("ShippingTCShippingMode")) {
				homeName = "ShippingTCShippingMode";
			} else if (discriminator.equals("ShippingTCShipToAddress")) {
				homeName = "ShippingTCShipToAddress";
			}

			// The named home gets the key built from column 3 plus the row itself; for example a
			// row with subtype "PaymentTC" leads to getBean("PaymentTC", key, data) on that home.
			if (homeName != null) {
				bean = ((EJSHome) super.home).getBean(
						homeName, getPrimaryKey(data),
						data);
			}
		}

		// bean is still null when the subtype matched no branch or when the chosen home returned
		// null. The result set is closed first, and any error from closing is swallowed so the
		// persistence exception is the one the caller sees.
		if (bean == null) {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
			} catch (SQLException ignored) {
			}
			throw new EJSPersistenceException(
					"Unknown or superclass discriminator value retrieved from database.");
		}

		return bean;
	}

	/**
	 * Asks the home for an already known bean with this key first, and treats any Throwable from
	 * that lookup as a miss. Only on a miss does it run the keyed SELECT and convert the first
	 * row.
	 */
	public TermCondition findByPrimaryKey(TermConditionKey key)
			throws RemoteException, FinderException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		TermCondition result = null;

		EJSJDBCFinder finder = null;
		TermConditionKey primaryKey = key;
		try {
			try {
				result = (TermCondition) super.home
						.getBean(key);
			} catch (Throwable ignored) {
				result = null;
			}

			if (result == null) {
				// preFind is called before the statement is prepared, as in every finder of this
				// class.
				preFind();
				statement = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?");
								
								// A null referenceNumber binds SQL NULL, which matches no row and
								// so leads to ObjectNotFoundException below.
								if (primaryKey.referenceNumber == null)
									statement.setNull(1, -5);
								else {
									statement
											.setLong(
													1,
													primaryKey.referenceNumber
															.longValue());
								}

								resultSet = statement
										.executeQuery();

								// The finder is given the result set, the statement and this
								// persister, and each element it yields is a bean reference; only
								// the first element is taken here.
								finder = new EJSJDBCFinder(
										resultSet, this,
										statement);

								if (finder.hasMoreElements()) {
									result = (TermCondition) finder
											.nextElement();
								}
							}
						} catch (Exception exception) {
							// Any exception from preparing, querying or converting, including the
							// persistence exception getBean throws for an unknown subtype, is
							// rethrown wrapped in a new EJSPersistenceException.
							throw new EJSPersistenceException("find failed:",
									exception);
						} finally {
							// finder.close() runs on both success and failure once the finder has
							// been built.
							if (finder != null)
								finder.close();
						}

						// ObjectNotFoundException is thrown outside the try block, so it reaches
						// the caller unwrapped.
						if (result == null) {
							throw new ObjectNotFoundException();
						}
						return result;
					}

	/**
	 * Returns the first row matching both the trading id and the sequence; any further matching
	 * rows are dropped when the finder is closed. A null tradingId makes longValue throw, and the
	 * catch wraps that as a persistence failure.
	 */
	public TermCondition findByTradingAndSequence(Long tradingId,
			Integer tcSequence) throws FinderException, RemoteException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		TermCondition result = null;

		EJSJDBCFinder finder = null;
		try
		{
			preFind();
			statement = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?");
						statement.setLong(1, tradingId.longValue());

						// The sequence is bound with setObject rather than setInt, so the Integer
						// wrapper is handed to the driver as it is.
						statement.setObject(2, tcSequence);

						resultSet = statement.executeQuery();

						finder = new EJSJDBCFinder(resultSet,
								this, statement);

						if (finder.hasMoreElements()) {
							result = (TermCondition) finder
									.nextElement();
						}
					} catch (Exception exception) {
						throw new EJSPersistenceException("find failed:",
								exception);
					} finally {
						if (finder != null)
							finder.close();
					}

					// An empty result raises ObjectNotFoundException here, outside the try, so it
					// is not wrapped.
					if (result == null) {
						throw new ObjectNotFoundException();
					}
					return result;
				}

	/**
	 * The SQL and its bindings come from the finder object; this method only runs the statement
	 * and returns an EJSJDBCFinder holding the result set and statement, which stay open inside
	 * it. Any failure is wrapped in EJSPersistenceException.
	 */
	public EJSFinder findByTradingAndTCTypeWithoutTCParticipant(Long tradingId,
			String tcType) throws FinderException, RemoteException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		try
		{
			preFind();
			statement = (PreparedStatement) getFinderObject()
					.findByTradingAndTCTypeWithoutTCParticipant(tradingId,
							tcType);

			resultSet = statement.executeQuery();

			return new EJSJDBCFinder(resultSet, this,
					statement);
		} catch (Exception exception) {
			throw new EJSPersistenceException("find failed:", exception);
		}
	}

	/**
	 * Returns every row of one trading id whose subtype is listed, in no set order since the query
	 * has no ORDER BY. Result set and statement stay open inside the returned finder; a null
	 * tradingId throws in longValue and is wrapped.
	 */
	public EJSFinder findByTrading(Long tradingId) throws FinderException,
			RemoteException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		try
		{
			preFind();
			statement = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?");
							statement.setLong(1, tradingId
									.longValue());

							resultSet = statement
									.executeQuery();

							return new EJSJDBCFinder(resultSet, this,
									statement);
						} catch (Exception exception) {
							throw new EJSPersistenceException("find failed:",
									exception);
						}
					}

	/**
	 * Same pattern as the other finder-object lookups: the finder object prepares and binds the
	 * statement for the trading id and subtype, and this method runs it and wraps the results.
	 */
	public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(
			Long tradingId, String tcSubType) throws FinderException,
			RemoteException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		try
		{
			preFind();
			statement = (PreparedStatement) getFinderObject()
					.findByTradingAndTCSubTypeWithoutTCParticipant(tradingId,
							tcSubType);

			resultSet = statement.executeQuery();

			return new EJSJDBCFinder(resultSet, this,
					statement);
		} catch (Exception exception) {
			throw new EJSPersistenceException("find failed:", exception);
		}
	}

	/**
	 * Finder-object lookup for a trading id and a member id; the returned EJSJDBCFinder converts
	 * each row through getBean.
	 */
	public EJSFinder findByTradingForBuyer(Long tradingId, Long memberId)
			throws FinderException, RemoteException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		try
		{
			preFind();
			statement = (PreparedStatement) getFinderObject()
					.findByTradingForBuyer(tradingId, memberId);

			resultSet = statement.executeQuery();

			return new EJSJDBCFinder(resultSet, this,
					statement);
		} catch (Exception exception) {
			throw new EJSPersistenceException("find failed:", exception);
		}
	}

	/**
	 * Returns the rows of one trading id that carry exactly the given subtype value.
	 */
	public EJSFinder findByTradingAndTCSubType(Long tradingId, String tcSubType)
			throws FinderException, RemoteException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		try
		{
			preFind();
			statement = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?");
							statement.setLong(1, tradingId
									.longValue());

							// A null subtype binds VARCHAR NULL, and tcsubtype_id = NULL is never
							// true in SQL, so the result is empty rather than every subtype.
							if (tcSubType == null)
								statement.setNull(2, 12);
							else {
								statement.setString(2,
										tcSubType);
							}

							resultSet = statement
									.executeQuery();

							return new EJSJDBCFinder(resultSet, this,
									statement);
						} catch (Exception exception) {
							throw new EJSPersistenceException("find failed:",
									exception);
						}
					}

	/**
	 * Returns the trading's rows whose TERMCOND_ID appears in PARTICIPNT rows that have a
	 * TERMCOND_ID but no TRADING_ID. A null tradingId throws in longValue and is wrapped.
	 */
	public EJSFinder findAllTCWithTCLevelParticipantByTrading(Long tradingId)
			throws FinderException, RemoteException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		try
		{
			preFind();
			statement = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))");
									statement.setLong(1, tradingId
											.longValue());

									resultSet = statement
											.executeQuery();

									return new EJSJDBCFinder(resultSet, this,
											statement);
								} catch (Exception exception) {
									throw new EJSPersistenceException(
											"find failed:", exception);
								}
							}

	/**
	 * Finder-object lookup combining trading id, subtype and member id; results come back as an
	 * open EJSJDBCFinder.
	 */
	public EJSFinder findByTradingAndTCSubTypeForBuyer(Long tradingId,
			String tcSubType, Long memberId) throws FinderException,
			RemoteException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		try
		{
			preFind();
			statement = (PreparedStatement) getFinderObject()
					.findByTradingAndTCSubTypeForBuyer(tradingId, tcSubType,
							memberId);

			resultSet = statement.executeQuery();

			return new EJSJDBCFinder(resultSet, this,
					statement);
		} catch (Exception exception) {
			throw new EJSPersistenceException("find failed:", exception);
		}
	}

	/**
	 * Matches every subtype whose TCSUBTYPE row carries the given TCTYPE_ID, so one type can
	 * return rows of several subtypes for the trading id.
	 */
	public EJSFinder findByTradingAndTCType(Long tradingId, String tcType)
			throws FinderException, RemoteException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		try
		{
			preFind();
			statement = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)");
											statement.setLong(1, tradingId
													.longValue());

											// A null type binds VARCHAR NULL, which the tctype_id
											// = ? subquery never matches, so the finder is empty.
											if (tcType == null)
												statement.setNull(2, 12);
											else {
												statement.setString(2,
														tcType);
											}

											resultSet = statement
													.executeQuery();

											return new EJSJDBCFinder(resultSet, this,
													statement);
										} catch (Exception exception) {
											throw new EJSPersistenceException(
													"find failed:", exception);
										}
									}

	/**
	 * Finder-object lookup by trading id, type and member id; failures are wrapped in
	 * EJSPersistenceException like the other finders.
	 */
	public EJSFinder findByTradingAndTCTypeForBuyer(Long tradingId,
			String tcType, Long memberId) throws FinderException,
			RemoteException {
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		try
		{
			preFind();
			statement = (PreparedStatement) getFinderObject()
					.findByTradingAndTCTypeForBuyer(tradingId, tcType,
							memberId);

			resultSet = statement.executeQuery();

			return new EJSJDBCFinder(resultSet, this,
					statement);
		} catch (Exception exception) {
			throw new EJSPersistenceException("find failed:", exception);
		}
	}

	/**
	 * Builds a complete query by inserting searchCondition into a fresh copy of the generic prefix
	 * at each stored offset and preparing it through the superclass. Placeholders inside the
	 * condition are left for the caller to bind on the returned statement.
	 */
	public PreparedStatement getMergedPreparedStatement(String searchCondition)
			throws Exception {
		StringBuffer sql = new StringBuffer(
				"SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ");

		// With a single offset the loop runs once. If more were added, each insert would shift all
		// later text by the condition's length, so later offsets would have to be given against
		// the already grown buffer; an offset past the buffer's end makes insert throw
		// StringIndexOutOfBoundsException.
		for (int i = 0; i < genericFindInsertPoints.length; i++) {
			sql.insert(genericFindInsertPoints[i], searchCondition);
		}

		return super.getPreparedStatement(sql.toString());
	}

	/**
	 * Reports how many copies of the search condition getMergedPreparedStatement inserts, which is
	 * the length of the offsets array, currently one.
	 */
	public int getMergedWhereCount() {
		return genericFindInsertPoints.length;
	}

	/**
	 * Returns the same prefix text that getMergedPreparedStatement starts from, so the offsets
	 * from getGenericFindInsertPoints apply to it.
	 */
	public String getGenericFindSqlString() {
		return "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";
	}

	/**
	 * The array itself is returned, not a copy, so any change made through it alters the offsets
	 * getMergedPreparedStatement uses.
	 */
	public int[] getGenericFindInsertPoints() {
		return genericFindInsertPoints;
	}

	/**
	 * Creates the finder object on first use and points it back at this persister before storing
	 * it, so the field only ever holds an object whose persister is already set.
	 */
	public TermConditionBeanFinderObject getFinderObject()
	{
		if (finderObject == null)
		{
			TermConditionBeanFinderObject finderObjectTemp = new TermConditionBeanFinderObject();
			finderObjectTemp.setPersister(this);
			finderObject = finderObjectTemp;
		}
		return finderObject;
	}
}
