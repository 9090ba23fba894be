/*
 * Maps term-and-condition entity beans to rows of the TERMCOND table through JDBC, and builds the
 * entity objects that the finder queries return. Create, store and remove bind the bean's fields
 * into a fixed INSERT, UPDATE or DELETE keyed on TERMCOND_ID, while load and refresh run a SELECT
 * and pass the row to hydrate, which copies columns back into the bean. Every SELECT shares one
 * column list and one TCSUBTYPE_ID IN filter, so the column positions read by hydrate,
 * getPrimaryKey and getBean are the same for all queries. getBean reads the row's subtype to
 * choose which home builds the object, and several finders take their SQL from a lazily created
 * finder object. Statements come from getPreparedStatement; single-result methods hand them back
 * or close them before returning, while multi-row finders leave them open inside the finder they
 * return.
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
import java.sql.SQLException;

/**
 * Persister for the base TermCondition bean. The finder interface is met by the find methods
 * below, and the raw-statement helper interface by getMergedPreparedStatement and the generic SQL
 * accessors near the end of the class.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad extends EJSJDBCPersister implements EJSFinderTermConditionBean, VapEJSJDBCRawFinderStatementHelper
{
    /**
     * Constructor
     * @exception java.rmi.RemoteException
     */
    public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad() throws java.rmi.RemoteException
    {
    }

    /**
     * postInit
     */
    public void postInit()
    {
    }

    /**
     * Parameter positions follow the column list: 1 TERMCOND_ID, 2 MANDATORY, 3 CHANGEABLE, 4
     * SEQUENCE, 5 TRADING_ID, 6 and 7 the two timestamps, 8 TCSUBTYPE_ID. _create binds by these
     * numbers, not in the order its source sets them.
     */
    private final static String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Deletes by key alone with no subtype filter, so remove deletes the row whatever TCSUBTYPE_ID
     * it holds.
     */
    private final static String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";
    /**
     * The key is the last parameter, 8, and every other column sits one position lower than in
     * _createString, so store's index for a field differs from _create's index for the same field.
     */
    private final static String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";
    /**
     * hydrate reads columns 1, 2 and 4 to 7, getPrimaryKey reads column 3 and getBean reads column
     * 8; columns 9 to 17 are selected but not read by any method of this class. Because of the IN
     * filter, a row whose subtype is outside the list behaves as if it did not exist.
     */
    private final static String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";
    /**
     * Identical to _loadString apart from FOR UPDATE, which makes the database lock the selected
     * row for the rest of the transaction; load uses this text when forUpdate is true.
     */
    private final static String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE";
    private byte[] serObj = null;

    /**
     * _create
     * @param eb javax.ejb.EntityBean
     * @exception Exception
     */
    public void _create(javax.ejb.EntityBean eb) throws Exception
    {
        // The field reads below cast the bean through Object to TermConditionBeanBase, which
        // compiles whatever the static relation between the two types; at run time the bean must
        // be a TermConditionBeanBase or a ClassCastException is thrown.
        TermConditionBean bean = (TermConditionBean) eb;
        java.sql.PreparedStatement statement =
                getPreparedStatement(_createString);

        try {
            // Each nullable wrapper is written as SQL NULL of its column type instead of being
            // unboxed, since intValue on null would throw; a null mandatoryFlag stores NULL, while
            // Integer 0 stores 0.
            if (((TermConditionBeanBase) (Object) bean).mandatoryFlag == null) {
                statement.setNull(2, java.sql.Types.INTEGER);
            }
            else
            {
                statement.setInt(2, ((TermConditionBeanBase) (Object) bean).mandatoryFlag.intValue());
            }
            // Same NULL-or-value choice for CHANGEABLE, bound to position 3.
            if (((TermConditionBeanBase) (Object) bean).changeableFlag == null) {
                statement.setNull(3, java.sql.Types.INTEGER);
            }
            else
            {
                statement.setInt(3, ((TermConditionBeanBase) (Object) bean).changeableFlag.intValue());
            }
            // The key is bound to position 1 although it is set after positions 2 and 3; JDBC
            // accepts parameters in any order as long as all are set before execution.
            if (((TermConditionBeanBase) (Object) bean).referenceNumber == null) {
                statement.setNull(1, java.sql.Types.BIGINT);
            }
            else
            {
                statement.setLong(1, ((TermConditionBeanBase) (Object) bean).referenceNumber.longValue());
            }
            // tcSequence goes to the SEQUENCE column at position 4.
            if (((TermConditionBeanBase) (Object) bean).tcSequence == null) {
                statement.setNull(4, java.sql.Types.INTEGER);
            }
            else
            {
                statement.setInt(4, ((TermConditionBeanBase) (Object) bean).tcSequence.intValue());
            }
            // tradingId is a Long, so it is bound as BIGINT with setLong, or as a BIGINT NULL.
            if (((TermConditionBeanBase) (Object) bean).tradingId == null) {
                statement.setNull(5, java.sql.Types.BIGINT);
            }
            else
            {
                statement.setLong(5, ((TermConditionBeanBase) (Object) bean).tradingId.longValue());
            }
            // Timestamps need no unboxing; a null one is still bound with setNull so the parameter
            // is set before executeUpdate.
            if (((TermConditionBeanBase) (Object) bean).timeCreated == null) {
                statement.setNull(6, java.sql.Types.TIMESTAMP);
            }
            else
            {
                statement.setTimestamp(6, ((TermConditionBeanBase) (Object) bean).timeCreated);
            }
            if (((TermConditionBeanBase) (Object) bean).timeUpdated == null) {
                statement.setNull(7, java.sql.Types.TIMESTAMP);
            }
            else
            {
                statement.setTimestamp(7, ((TermConditionBeanBase) (Object) bean).timeUpdated);
            }
            // The subtype column is always written as the literal "TermCondition", which getBean
            // later sends to the inherited getBean for this persister's own home.
            statement.setString(8, "TermCondition");

            // The row count is not checked; a failure reported by the database comes out of here
            // as an SQLException, and the finally below still hands the statement back.
            statement.executeUpdate();
        } finally {
            // Runs on success and on failure, so the statement taken from getPreparedStatement is
            // always returned.
            returnPreparedStatement(statement);
        }
    }

    /**
     * hydrate
     * @param eb javax.ejb.EntityBean
     * @param data java.lang.Object
     * @param pKey java.lang.Object
     * @exception Exception
     */
    public void hydrate(javax.ejb.EntityBean eb, java.lang.Object data, java.lang.Object pKey) throws Exception
    {
        // data must be a ResultSet already positioned on a row with the shared column layout; load
        // calls this only after next() returned true.
        TermConditionBean bean = (TermConditionBean) eb;
        // The bean's id is copied from this key object rather than read from column 3 of the row.
        TermConditionKey _primaryKey = (TermConditionKey)pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet)data;

        ((TermConditionBeanBase) (Object) bean).referenceNumber = _primaryKey.referenceNumber;
        int intValue;
        // getInt returns 0 for SQL NULL, so wasNull is checked right after each read to tell NULL
        // from a real 0: MANDATORY NULL gives 0 with wasNull true, so mandatoryFlag becomes null,
        // while MANDATORY 0 gives Integer(0). Each check must follow its own getter, because
        // wasNull reports only on the last column read.
        intValue = resultSet.getInt(1); ((TermConditionBeanBase) (Object) bean).mandatoryFlag = ((resultSet.wasNull()) ? null : new Integer(intValue));
        intValue = resultSet.getInt(2); ((TermConditionBeanBase) (Object) bean).changeableFlag = ((resultSet.wasNull()) ? null : new Integer(intValue));
        // Column 3, TERMCOND_ID, is skipped here; index 4 is SEQUENCE.
        intValue = resultSet.getInt(4); ((TermConditionBeanBase) (Object) bean).tcSequence = ((resultSet.wasNull()) ? null : new Integer(intValue));
        long longValue;
        // The same NULL test for TRADING_ID; getLong also returns 0 for SQL NULL.
        longValue = resultSet.getLong(5); ((TermConditionBeanBase) (Object) bean).tradingId = ((resultSet.wasNull()) ? null : new Long(longValue));
        ((TermConditionBeanBase) (Object) bean).timeCreated = resultSet.getTimestamp(6);
        ((TermConditionBeanBase) (Object) bean).timeUpdated = resultSet.getTimestamp(7);
    }

    /**
     * load
     * @param eb javax.ejb.EntityBean
     * @param pKey java.lang.Object
     * @param forUpdate boolean
     * @exception Exception
     */
    public void load(javax.ejb.EntityBean eb, java.lang.Object pKey, boolean forUpdate) throws Exception
    {
        TermConditionBean bean = (TermConditionBean) eb;
        TermConditionKey _primaryKey = (TermConditionKey)pKey;
        java.sql.ResultSet resultSet = null;
        // forUpdate picks the locking variant; both texts take the key as their single parameter.
        java.sql.PreparedStatement statement = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);

        try {
            // A null key binds NULL, and TERMCOND_ID = NULL matches no row in SQL, so a null key
            // ends in ObjectNotFoundException.
            if (_primaryKey.referenceNumber == null) {
                statement.setNull(1, java.sql.Types.BIGINT);
            }
            else
            {
                statement.setLong(1, _primaryKey.referenceNumber.longValue());
            }

            // The query returns at most the one row for this key, and only if its subtype passes
            // the IN filter.
            resultSet = statement.executeQuery();
            // No row means the entity is reported as not found; the exception still passes through
            // the finally, so the result set is closed and the statement returned.
            if (resultSet.next() == false){
                throw new javax.ejb.ObjectNotFoundException();
            }

            // hydrate reads the current row, so it has to run before the result set is closed
            // below.
            hydrate(eb, resultSet, pKey);
	} finally {
			// resultSet is still null when executeQuery threw, hence the check before closing it.
			if (resultSet != null) {
				resultSet.close();
			}
			returnPreparedStatement(statement);
	}

    }

    /**
     * refresh
     * @param eb javax.ejb.EntityBean
     * @param forUpdate boolean
     * @exception Exception
     */
    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws Exception
    {
        TermConditionBean bean = (TermConditionBean) eb;
        // Builds a key from the bean's own id so the reload reads the row this bean already stands
        // for; a bean whose referenceNumber is null ends in ObjectNotFoundException from load.
        TermConditionKey _primaryKey = new TermConditionKey();
        _primaryKey.referenceNumber = ((TermConditionBeanBase) (Object) bean).referenceNumber;

        load(bean, _primaryKey, forUpdate);
    }

    /**
     * store
     * @param eb javax.ejb.EntityBean
     * @exception Exception
     */
    public void store(javax.ejb.EntityBean eb) throws Exception
    {
        TermConditionBean bean = (TermConditionBean) eb;
        // The key object only carries the bean's id into the WHERE parameter.
        TermConditionKey _primaryKey = new TermConditionKey();
        _primaryKey.referenceNumber = ((TermConditionBeanBase) (Object) bean).referenceNumber;
        java.sql.PreparedStatement statement =
                getPreparedStatement(_storeString);

        try {
            // Position 8 is the WHERE TERMCOND_ID parameter; a null id binds NULL, which matches
            // no row.
            if (_primaryKey.referenceNumber == null) {
                statement.setNull(8, java.sql.Types.BIGINT);
            }
            else
            {
                statement.setLong(8, _primaryKey.referenceNumber.longValue());
            }
            // From here on each field is bound one position lower than in _create, following the
            // SET list of _storeString.
            if (((TermConditionBeanBase) (Object) bean).mandatoryFlag == null) {
                statement.setNull(1, java.sql.Types.INTEGER);
            }
            else
            {
                statement.setInt(1, ((TermConditionBeanBase) (Object) bean).mandatoryFlag.intValue());
            }
            if (((TermConditionBeanBase) (Object) bean).changeableFlag == null) {
                statement.setNull(2, java.sql.Types.INTEGER);
            }
            else
            {
                statement.setInt(2, ((TermConditionBeanBase) (Object) bean).changeableFlag.intValue());
            }
            if (((TermConditionBeanBase) (Object) bean).tcSequence == null) {
                statement.setNull(3, java.sql.Types.INTEGER);
            }
            else
            {
                statement.setInt(3, ((TermConditionBeanBase) (Object) bean).tcSequence.intValue());
            }
            // tradingId at position 4, as BIGINT or BIGINT NULL.
            if (((TermConditionBeanBase) (Object) bean).tradingId == null) {
                statement.setNull(4, java.sql.Types.BIGINT);
            }
            else
            {
                statement.setLong(4, ((TermConditionBeanBase) (Object) bean).tradingId.longValue());
            }
            // Both timestamps are rewritten on every store, including timeCreated, with whatever
            // the bean currently holds.
            if (((TermConditionBeanBase) (Object) bean).timeCreated == null) {
                statement.setNull(5, java.sql.Types.TIMESTAMP);
            }
            else
            {
                statement.setTimestamp(5, ((TermConditionBeanBase) (Object) bean).timeCreated);
            }
            if (((TermConditionBeanBase) (Object) bean).timeUpdated == null) {
                statement.setNull(6, java.sql.Types.TIMESTAMP);
            }
            else
            {
                statement.setTimestamp(6, ((TermConditionBeanBase) (Object) bean).timeUpdated);
            }
            // The subtype column is set to "TermCondition" on every store, just as _create writes
            // it.
            statement.setString(7, "TermCondition");

            // The update count is not examined, so an UPDATE that matches no row completes without
            // an exception.
            statement.executeUpdate();
        } finally { 
			// The statement is handed back whether or not the update succeeded.
			returnPreparedStatement(statement);
		}
    }

    /**
     * remove
     * @param eb javax.ejb.EntityBean
     * @exception Exception
     */
    public void remove(javax.ejb.EntityBean eb) throws Exception
    {
        TermConditionBean bean = (TermConditionBean) eb;
        TermConditionKey _primaryKey = new TermConditionKey();
        // Deletes by the bean's current id; the affected row count is not checked, so removing a
        // row that is already gone raises nothing here.
        _primaryKey.referenceNumber = ((TermConditionBeanBase) (Object) bean).referenceNumber;
        java.sql.PreparedStatement statement =
                getPreparedStatement(_removeString);

        try {
            if (_primaryKey.referenceNumber == null) {
                // A null id binds NULL, which deletes nothing.
                statement.setNull(1, java.sql.Types.BIGINT);
            }
            else
            {
                statement.setLong(1, _primaryKey.referenceNumber.longValue());
            }

            statement.executeUpdate();
        } finally { 
			returnPreparedStatement(statement);
		}
    }

    /**
     * getPrimaryKey
     * @return java.lang.Object
     * @param data java.lang.Object
     * @exception Exception
     */
    public java.lang.Object getPrimaryKey(java.lang.Object data) throws Exception
    {
        // Builds the key from column 3, TERMCOND_ID, of the current row, with the same wasNull
        // test hydrate uses.
        TermConditionKey primaryKey = new TermConditionKey();
        java.sql.ResultSet resultSet = (java.sql.ResultSet)data;
        // A null data argument yields a null key instead of an exception.
        if (resultSet != null) {
            long longValue;
            longValue = resultSet.getLong(3); primaryKey.referenceNumber = ((resultSet.wasNull()) ? null : new Long(longValue));
            return primaryKey;
        } else {
            return null;
        }
    }

    /**
     * getBean
     * @return javax.ejb.EJBObject
     * @param obj java.lang.Object
     * @exception Exception
     */
    public javax.ejb.EJBObject getBean(java.lang.Object obj) throws Exception {
        // Called with a result set positioned on a row; returns the entity object for that row's
        // subtype.
        javax.ejb.EJBObject bean = null;
        java.sql.ResultSet rs = (java.sql.ResultSet)obj;
        // Column 8 is TCSUBTYPE_ID; trim removes surrounding spaces, so a value padded with
        // trailing blanks still equals the names compared below.
        String discriminator = rs.getString(8).trim();

        // Rows of the base subtype are built by the inherited getBean for this persister's own
        // home.
        if (discriminator.equals("TermCondition")) {
            bean = super.getBean(obj);
        } else {
            String homeName = null;
            // Each other subtype in the queries' IN list maps to a home of the same name; a value
            // matching none of the branches leaves homeName null.
            if (discriminator.equals("DisplayCustomizationTC")) homeName = "DisplayCustomizationTC";
            else if (discriminator.equals("FulfillmentTC")) homeName = "FulfillmentTC";
            else if (discriminator.equals("InvoiceTC")) homeName = "InvoiceTC";
            else if (discriminator.equals("ObligationToBuyTCByAmount")) homeName = "ObligationToBuyTCByAmount";
            else if (discriminator.equals("OrderApprovalTC")) homeName = "OrderApprovalTC";
            else if (discriminator.equals("OrderTCOrderComment")) homeName = "OrderTCOrderComment";
            else if (discriminator.equals("OrderTCOrderItemPAttribute")) homeName = "OrderTCOrderItemPAttribute";
            else if (discriminator.equals("PaymentTC")) homeName = "PaymentTC";
            else if (discriminator.equals("POTCBlanket")) homeName = "POTCBlanket";
            else if (discriminator.equals("POTCIndividual")) homeName = "POTCIndividual";
            else if (discriminator.equals("POTCLimited")) homeName = "POTCLimited";
            else if (discriminator.equals("PriceTCCustomPriceList")) homeName = "PriceTCCustomPriceList";
            else if (discriminator.equals("PriceTCMasterCatalogWithFiltering")) homeName = "PriceTCMasterCatalogWithFiltering";
            else if (discriminator.equals("PriceTCMasterCatalogWithOptionalAdjustment")) homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
            else if (discriminator.equals("PriceTCPriceListWithOptionalAdjustment")) homeName = "PriceTCPriceListWithOptionalAdjustment";
            else if (discriminator.equals("PriceTCPriceListWithSelectiveAdjustment")) homeName = "PriceTCPriceListWithSelectiveAdjustment";
            else if (discriminator.equals("ProductSetTCCustomExclusion")) homeName = "ProductSetTCCustomExclusion";
            else if (discriminator.equals("ProductSetTCCustomInclusion")) homeName = "ProductSetTCCustomInclusion";
            else if (discriminator.equals("ProductSetTCExclusion")) homeName = "ProductSetTCExclusion";
            else if (discriminator.equals("ProductSetTCInclusion")) homeName = "ProductSetTCInclusion";
            else if (discriminator.equals("ReferralInterfaceTC")) homeName = "ReferralInterfaceTC";
            else if (discriminator.equals("ReturnTCRefundPaymentMethod")) homeName = "ReturnTCRefundPaymentMethod";
            else if (discriminator.equals("ReturnTCReturnCharge")) homeName = "ReturnTCReturnCharge";
            else if (discriminator.equals("RightToBuyTCByAmount")) homeName = "RightToBuyTCByAmount";
            else if (discriminator.equals("ShippingTCShippingCharge")) homeName = "ShippingTCShippingCharge";
            else if (discriminator.equals("ShippingTCShippingMode")) homeName = "ShippingTCShippingMode";
            else if (discriminator.equals("ShippingTCShipToAddress")) homeName = "ShippingTCShipToAddress";

            // homeName stays null only for an unlisted subtype, which falls through to the error
            // below.
            if (homeName != null) {
                // The chosen home builds the object from this same row, with the key read by
                // getPrimaryKey from column 3.
                bean = ((EJSHome)home).getBean(homeName, getPrimaryKey(rs), rs);
            }
        }

        // Reached when no home matched or the chosen home returned null; the result set is closed
        // first, and an error while closing is dropped so the persistence exception below is the
        // one reported.
        if (bean == null) {
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
				//ignore
			}
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }

        return bean;
    }

    /**
     * findByPrimaryKey
     * @return com.ibm.commerce.contract.objects.TermCondition
     * @param key com.ibm.commerce.contract.objects.TermConditionKey
     * @exception java.rmi.RemoteException
     * @exception javax.ejb.FinderException
     */
    public TermCondition findByPrimaryKey(TermConditionKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Looks first for an object the home already holds for this key, and queries the table
        // only when that yields nothing.
        TermCondition bean = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        EJSJDBCFinder finder = null;
        try {
        	 // Any Throwable from the lookup is swallowed and counted as a miss, so a failed
        	 // lookup falls through to the database query.
        	 bean = (TermCondition) home.getBean(key);
        } catch (Throwable e){
        	bean = null;
        }
 
        try {
        	if (bean == null)
        	{
                // preFind is called before the query runs, as in every finder here.
                preFind();
                // Same text as _loadString without locking; a null key binds NULL and finds
                // nothing.
                ps = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?");
                if (key.referenceNumber == null) {
                    ps.setNull(1, java.sql.Types.BIGINT);
                }
                else
                {
                    ps.setLong(1, key.referenceNumber.longValue());
                }

                resultSet = ps.executeQuery();
                // The finder wraps the result set, this persister and the statement; closing it in
                // the finally releases them whether or not a row was found.
                finder = new EJSJDBCFinder(resultSet, this, ps);
                // Only the first row is taken; TERMCOND_ID is the lookup column, so at most one
                // row is expected.
                if (finder.hasMoreElements()) {
                    bean = (TermCondition) finder.nextElement();
                }
        	}
        } catch (Exception e) {
            // Any exception from preFind through nextElement, including casts that fail, is
            // rewrapped as EJSPersistenceException with the cause kept.
            throw new EJSPersistenceException("find failed:", e);
        } finally {
            if (finder != null) {
                finder.close();
            }
        }
        // A miss in the home and an empty query both end here as ObjectNotFoundException.
        if (bean == null)
            throw new javax.ejb.ObjectNotFoundException();

        return bean;
    }

    /**
     * findByTradingAndSequence
     * @return com.ibm.commerce.contract.objects.TermCondition
     * @param argTradingId java.lang.Long
     * @param argTCSequence java.lang.Integer
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public TermCondition findByTradingAndSequence(java.lang.Long argTradingId, java.lang.Integer argTCSequence) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        TermCondition bean = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        EJSJDBCFinder finder = null;
        try {
            // Unlike findByPrimaryKey there is no home lookup; every call queries the table.
            preFind();
            ps = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?");
            // A null argTradingId throws NullPointerException inside the try, which surfaces as
            // EJSPersistenceException rather than a finder exception.
            ps.setLong(1, argTradingId.longValue());
            // setObject binds the Integer as given; only the first matching row is returned, so if
            // several rows share this trading id and sequence the one chosen depends on the order
            // the database returns them.
            ps.setObject(2, argTCSequence);
            resultSet = ps.executeQuery();
            finder = new EJSJDBCFinder(resultSet, this, ps);
            if (finder.hasMoreElements())
            {
                bean = (TermCondition) finder.nextElement();
            }
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        } finally {
            if (finder != null) {
                // This single-result finder closes its finder before returning, unlike the
                // multi-row finders below.
                finder.close();
            }
        }

        // No match gives ObjectNotFoundException, after the finder has already been closed.
        if (bean == null)
        {
            throw new javax.ejb.ObjectNotFoundException();
        }

        return bean;


    }

    /**
     * findByTradingAndTCTypeWithoutTCParticipant
     * @return com.ibm.ejs.persistence.EJSFinder
     * @param argTradingId java.lang.Long
     * @param argTCType java.lang.String
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public EJSFinder findByTradingAndTCTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCType) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        // The multi-row finders below return the EJSJDBCFinder still open; the caller iterates it
        // and must close it, which releases the statement and result set it holds.
        EJSJDBCFinder finder = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        try {
            preFind();
            // The SQL and its argument binding come from the finder object, which returns a
            // statement ready to execute; this method only runs it and wraps the rows.
            ps = (java.sql.PreparedStatement)((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant(argTradingId, argTCType);
            resultSet = ps.executeQuery();
            finder = new EJSJDBCFinder(resultSet, this, ps);
        } catch (Exception e) {
            // On failure no finder is returned and the exception keeps the original cause.
            throw new EJSPersistenceException("find failed:", e);
        }

        // The finder may be empty; no ObjectNotFoundException is thrown for zero rows.
        return finder;

    }

    /**
     * findByTrading
     * @return com.ibm.ejs.persistence.EJSFinder
     * @param argTradingId java.lang.Long
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public EJSFinder findByTrading(java.lang.Long argTradingId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        EJSJDBCFinder finder = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        try {
            preFind();
            // The usual column list and subtype filter plus trading_id; argTradingId must be
            // non-null, since longValue is called on it.
            ps = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?");
            ps.setLong(1, argTradingId.longValue());
            resultSet = ps.executeQuery();
            finder = new EJSJDBCFinder(resultSet, this, ps);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }

        return finder;

    }

    /**
     * findByTradingAndTCSubTypeWithoutTCParticipant
     * @return com.ibm.ejs.persistence.EJSFinder
     * @param argTradingId java.lang.Long
     * @param argTCSubType java.lang.String
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCSubType) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        EJSJDBCFinder finder = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        try {
            preFind();
            // Same shape as findByTradingAndTCTypeWithoutTCParticipant but passes a subtype
            // string; the finder object decides the SQL and binds both arguments.
            ps = (java.sql.PreparedStatement)((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant(argTradingId, argTCSubType);
            resultSet = ps.executeQuery();
            finder = new EJSJDBCFinder(resultSet, this, ps);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }

        return finder;

    }

    /**
     * findByTradingForBuyer
     * @return com.ibm.ejs.persistence.EJSFinder
     * @param argTradingId java.lang.Long
     * @param argMemberId java.lang.Long
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public EJSFinder findByTradingForBuyer(java.lang.Long argTradingId, java.lang.Long argMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        EJSJDBCFinder finder = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        try {
            preFind();
            // argMemberId is passed straight to the finder object; how it narrows the rows is
            // decided there, not here.
            ps = (java.sql.PreparedStatement)((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingForBuyer(argTradingId, argMemberId);
            resultSet = ps.executeQuery();
            finder = new EJSJDBCFinder(resultSet, this, ps);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }

        return finder;

    }

    /**
     * findByTradingAndTCSubType
     * @return com.ibm.ejs.persistence.EJSFinder
     * @param argTradingId java.lang.Long
     * @param argTCSubType java.lang.String
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public EJSFinder findByTradingAndTCSubType(java.lang.Long argTradingId, java.lang.String argTCSubType) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        EJSJDBCFinder finder = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        try {
            preFind();
            ps = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?");
            ps.setLong(1, argTradingId.longValue());
            // A null subtype binds NULL, and tcsubtype_id = NULL matches no row, so the finder
            // comes back empty instead of failing.
            if (argTCSubType == null) {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                ps.setString(2, argTCSubType);
            }
            resultSet = ps.executeQuery();
            finder = new EJSJDBCFinder(resultSet, this, ps);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }

        return finder;

    }

    /**
     * findAllTCWithTCLevelParticipantByTrading
     * @return com.ibm.ejs.persistence.EJSFinder
     * @param argTradingId java.lang.Long
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public EJSFinder findAllTCWithTCLevelParticipantByTrading(java.lang.Long argTradingId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        EJSJDBCFinder finder = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        try {
            preFind();
            // Keeps only terms of the given trading id whose TERMCOND_ID appears in a PARTICIPNT
            // row that has a null trading_id and a non-null termcond_id.
            ps = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))");
            ps.setLong(1, argTradingId.longValue());
            resultSet = ps.executeQuery();
            finder = new EJSJDBCFinder(resultSet, this, ps);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }

        return finder;

    }

    /**
     * findByTradingAndTCSubTypeForBuyer
     * @return com.ibm.ejs.persistence.EJSFinder
     * @param argTradingId java.lang.Long
     * @param argTCSubType java.lang.String
     * @param argMemberId java.lang.Long
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public EJSFinder findByTradingAndTCSubTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCSubType, java.lang.Long argMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        EJSJDBCFinder finder = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        try {
            preFind();
            // Three arguments are handed to the finder object, which builds and binds the
            // statement for the subtype and member.
            ps = (java.sql.PreparedStatement)((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCSubTypeForBuyer(argTradingId, argTCSubType, argMemberId);
            resultSet = ps.executeQuery();
            finder = new EJSJDBCFinder(resultSet, this, ps);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }

        return finder;

    }

    /**
     * findByTradingAndTCType
     * @return com.ibm.ejs.persistence.EJSFinder
     * @param argTradingId java.lang.Long
     * @param argTCType java.lang.String
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public EJSFinder findByTradingAndTCType(java.lang.Long argTradingId, java.lang.String argTCType) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        EJSJDBCFinder finder = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        try {
            preFind();
            // Matches terms whose subtype belongs to the given type through the TCSUBTYPE table:
            // for a type T, the subquery collects every tcsubtype_id whose tctype_id is T, and the
            // outer query keeps rows whose subtype is one of them.
            ps = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)");
            ps.setLong(1, argTradingId.longValue());
            // A null type binds NULL, so the subquery returns no ids and the finder is empty.
            if (argTCType == null) {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                ps.setString(2, argTCType);
            }
            resultSet = ps.executeQuery();
            finder = new EJSJDBCFinder(resultSet, this, ps);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }

        return finder;

    }

    /**
     * findByTradingAndTCTypeForBuyer
     * @return com.ibm.ejs.persistence.EJSFinder
     * @param argTradingId java.lang.Long
     * @param argTCType java.lang.String
     * @param argMemberId java.lang.Long
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public EJSFinder findByTradingAndTCTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCType, java.lang.Long argMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        EJSJDBCFinder finder = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement ps = null;
        try {
            preFind();
            // The type-and-member variant is likewise delegated to the finder object, which
            // supplies the bound statement.
            ps = (java.sql.PreparedStatement)((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCTypeForBuyer(argTradingId, argTCType, argMemberId);
            resultSet = ps.executeQuery();
            finder = new EJSJDBCFinder(resultSet, this, ps);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }

        return finder;

    }

    /**
     * This method is to return an instance of PreparedStatement.
     * @return a PreparedStatement.
     * @param searchCondition generic portion of the SQL select statement.
     * @exception Exception
     */
    public PreparedStatement getMergedPreparedStatement(java.lang.String searchCondition) throws Exception
    {
        // Copies genericFindSqlString and inserts searchCondition at each offset in
        // genericFindInsertPoints; with the single offset present, a condition such as
        // T1.TRADING_ID = ? is inserted once, at offset 1054.
        StringBuffer expandedFindBuffer = new StringBuffer(genericFindSqlString);
        int[] chunks = genericFindInsertPoints;
        // Offsets are applied in array order to the buffer as it grows, so any offset after the
        // first would have to allow for the text already inserted before it.
        for ( int i = 0; i < chunks.length; i++ )
        {
            expandedFindBuffer.insert(chunks[i], searchCondition);
        }
        // The merged text is prepared but not bound; the caller binds the parameters of each
        // inserted copy of the condition.
        return super.getPreparedStatement(expandedFindBuffer.toString());
    }

    /**
     * Tells callers how many copies of the search condition getMergedPreparedStatement inserts,
     * which is one with the current offsets.
     */
    public int getMergedWhereCount()
    {
        return genericFindInsertPoints.length;
    }

    /**
     * Shared prefix of every generic find: the standard column list and subtype filter, ending in
     * "AND " so that a caller's condition completes the WHERE clause.
     */
    private final static String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";

    public String getGenericFindSqlString()
    {
        return genericFindSqlString;
    }

    // Offsets in genericFindSqlString where the search condition is inserted
    private final static int[] genericFindInsertPoints = {1054, };

    /**
     * Returns the same array that getMergedPreparedStatement reads.
     */
    public int[] getGenericFindInsertPoints()
    {
        return genericFindInsertPoints;
    }

    /**
     * Created on first use by getFinderObject and then reused by every finder that delegates its
     * SQL.
     */
    private TermConditionBeanFinderObject finderObject = null;
    public TermConditionBeanFinderObject getFinderObject()
    {
        // setPersister links the new finder object back to this persister before it is stored in
        // the field, so later calls get the already linked instance.
        if (finderObject  == null)
        {
            TermConditionBeanFinderObject fObj = new TermConditionBeanFinderObject();
            ((VapEJSJDBCFinderObject) fObj).setPersister(this);
            finderObject = fObj;
        }
        return finderObject;
    }

}
