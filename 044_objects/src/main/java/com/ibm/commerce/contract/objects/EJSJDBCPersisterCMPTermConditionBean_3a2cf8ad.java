/*
 * Persists a term-condition entity bean to the TERMCOND table over JDBC, handling insert, update,
 * delete, load and the container's finder queries. Load paths run a prepared SELECT and then
 * hydrate copies the row's columns into the bean's fields by position. _create, store and remove
 * bind those same fields back as statement parameters. Every SELECT limits TCSUBTYPE_ID to a fixed
 * list of subtype names, and getBean reads that column to pick the home that builds each returned
 * EJB object. Multi-row finders return an EJSJDBCFinder over the still-open result set and
 * statement, which the caller then iterates.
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

import javax.ejb.EntityBean;
import javax.ejb.ObjectNotFoundException;

/**
 * Implements the typed finder interface and the raw-finder statement helper. The container can
 * therefore call the named finders below, or splice a free-form search condition into the shared
 * base query through getMergedPreparedStatement.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad extends EJSJDBCPersister
    implements EJSFinderTermConditionBean, VapEJSJDBCRawFinderStatementHelper {
    /**
     * The eight placeholders follow this column order, with TERMCOND_ID as parameter 1 and
     * TCSUBTYPE_ID as parameter 8. _create binds by index, so the order of its setter calls does
     * not matter, but the indexes must match this list.
     */
    private static final String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * The single placeholder is the TERMCOND_ID key that remove binds.
     */
    private static final String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";
    /**
     * The six data columns come first and the subtype is parameter 7. The TERMCOND_ID key in the
     * WHERE clause is parameter 8, which is the index store uses for it.
     */
    private static final String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";
    /**
     * Select-list positions are part of the contract: hydrate reads 1, 2 and 4 to 7, getPrimaryKey
     * reads 3 (TERMCOND_ID), and getBean reads 8 (TCSUBTYPE_ID). Reordering the columns breaks all
     * of them. A row whose subtype is not in the IN list is not returned, so loading it ends in
     * ObjectNotFoundException.
     */
    private static final String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";
    /**
     * This is the same query as _loadString plus FOR UPDATE, which asks the database to lock the
     * selected row for the current transaction. load uses it when forUpdate is true.
     */
    private static final String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE";
    private byte[] serObj = null;

    /**
     * Constructor
     */
    public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad()
        throws java.rmi.RemoteException {
        super();
    }

    /**
     * Takes care of post initialize processing that needs to be done.
     */
    public void postInit() {
        // No setup is needed after construction, because the finder object is created lazily in
        // getFinderObject.
        return;
    }

    /**
     * ejbCreate
     */
    public void _create(EntityBean eb)
        throws Exception {
        PreparedStatement pstmt = null;
        Object temp = null;
        TermConditionBean bean = (TermConditionBean) eb;
        // The statement comes from the superclass and is handed back in the finally block, even
        // when binding or executing fails.
        pstmt = getPreparedStatement(_createString);

        try {
            // Each wrapper field is bound with setNull and its SQL type when null. Passing a null
            // Integer or Long to setInt or setLong would fail on unboxing, so the null branch is
            // required.
            if (((TermConditionBeanBase) bean).mandatoryFlag == null) {
                pstmt.setNull(2, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(2, ((TermConditionBeanBase) bean).mandatoryFlag);
            }

            if (((TermConditionBeanBase) bean).changeableFlag == null) {
                pstmt.setNull(3, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(3, ((TermConditionBeanBase) bean).changeableFlag);
            }

            // The bean's referenceNumber is the TERMCOND_ID key and goes into parameter 1,
            // although it is bound third.
            if (((TermConditionBeanBase) bean).referenceNumber == null) {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(1, ((TermConditionBeanBase) bean).referenceNumber);
            }

            if (((TermConditionBeanBase) bean).tcSequence == null) {
                pstmt.setNull(4, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(4, ((TermConditionBeanBase) bean).tcSequence);
            }

            if (((TermConditionBeanBase) bean).tradingId == null) {
                pstmt.setNull(5, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(5, ((TermConditionBeanBase) bean).tradingId);
            }

            if (((TermConditionBeanBase) bean).timeCreated == null) {
                pstmt.setNull(6, java.sql.Types.TIMESTAMP);
            } else {
                pstmt.setTimestamp(6, ((TermConditionBeanBase) bean).timeCreated);
            }

            if (((TermConditionBeanBase) bean).timeUpdated == null) {
                pstmt.setNull(7, java.sql.Types.TIMESTAMP);
            } else {
                pstmt.setTimestamp(7, ((TermConditionBeanBase) bean).timeUpdated);
            }

            // The subtype column is always written as the literal "TermCondition". getBean
            // therefore maps rows inserted here to the base home through super.getBean.
            pstmt.setString(8, "TermCondition");
            // A single INSERT writes the whole row. Any failure, such as a duplicate key,
            // propagates to the caller after the statement is returned.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * hydrate
     */
    public void hydrate(EntityBean eb, Object data, Object pKey)
        throws Exception {
        Object temp = null;
        TermConditionBean bean = (TermConditionBean) eb;
        // The key is taken from the caller's pKey, not from result column 3, so the bean's
        // identity is whatever key the load was requested with.
        TermConditionKey _primaryKey = (TermConditionKey) pKey;
        ResultSet resultSet = (ResultSet) data;
        ((TermConditionBeanBase) bean).referenceNumber = _primaryKey.referenceNumber;
        // Column 1 is MANDATORY. getInt returns 0 for SQL NULL, so wasNull separates a stored 0
        // from a NULL. For example, a NULL cell gives tempInt 0, wasNull is true, and the field
        // becomes null rather than 0.
        int tempInt = resultSet.getInt(1);
        ((TermConditionBeanBase) bean).mandatoryFlag = resultSet.wasNull() ? null
                                                                          : new Integer(tempInt);
        // Column 2 is CHANGEABLE, handled with the same wasNull check.
        tempInt = resultSet.getInt(2);
        ((TermConditionBeanBase) bean).changeableFlag = resultSet.wasNull() ? null
                                                                           : new Integer(tempInt);
        // Column 3 (TERMCOND_ID) is skipped because the key came from pKey. Column 4 is SEQUENCE.
        tempInt = resultSet.getInt(4);
        ((TermConditionBeanBase) bean).tcSequence = resultSet.wasNull() ? null
                                                                       : new Integer(tempInt);
        // Column 5 is TRADING_ID, read as a long and turned into null on SQL NULL. The timestamps
        // in columns 6 and 7 then use getTimestamp, which already returns null for NULL and needs
        // no wasNull check.
        long tempLong = resultSet.getLong(5);
        ((TermConditionBeanBase) bean).tradingId = resultSet.wasNull() ? null
                                                                      : new Long(tempLong);
        ((TermConditionBeanBase) bean).timeCreated = resultSet.getTimestamp(6);
        ((TermConditionBeanBase) bean).timeUpdated = resultSet.getTimestamp(7);
    }

    /**
     * load
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate)
        throws Exception {
        Object temp = null;
        TermConditionBean bean = (TermConditionBean) eb;
        TermConditionKey _primaryKey = (TermConditionKey) pKey;
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        // forUpdate picks the locking query. refresh passes its own flag straight through to this
        // choice.
        pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);

        try {
            // A null key is bound as NULL. Because "TERMCOND_ID = NULL" matches no row in SQL,
            // that case ends in ObjectNotFoundException.
            if (_primaryKey.referenceNumber == null) {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(1, _primaryKey.referenceNumber);
            }

            resultSet = pstmt.executeQuery();

            // Only the first row is read. The cursor must be on that row before hydrate reads
            // columns by index.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                // This is reached when no row has the key, or when the row's subtype is outside
                // the IN list of the query.
                throw new ObjectNotFoundException();
            }
        } finally {
            // The result set is closed before the statement is returned, on both the success and
            // the not-found path.
            if (resultSet != null) {
                resultSet.close();
            }

            returnPreparedStatement(pstmt);
        }
    }

    /**
     * refresh
     */
    public void refresh(EntityBean eb, boolean forUpdate)
        throws Exception {
        TermConditionBean bean = (TermConditionBean) eb;
        // A key is rebuilt from the bean's current referenceNumber, so refresh reloads the same
        // row and overwrites every field that hydrate sets.
        TermConditionKey _primaryKey = new TermConditionKey();
        _primaryKey.referenceNumber = ((TermConditionBeanBase) bean).referenceNumber;
        load(bean, _primaryKey, forUpdate);
    }

    /**
     * ejbStore
     */
    public void store(EntityBean eb)
        throws Exception {
        PreparedStatement pstmt = null;
        Object temp = null;
        TermConditionBean bean = (TermConditionBean) eb;
        // The key is copied from the bean's field. It drives only the WHERE clause, and
        // TERMCOND_ID itself is never updated.
        TermConditionKey _primaryKey = new TermConditionKey();
        _primaryKey.referenceNumber = ((TermConditionBeanBase) bean).referenceNumber;
        pstmt = getPreparedStatement(_storeString);

        try {
            // The key is bound to parameter 8, the WHERE placeholder, before the data columns that
            // hold parameters 1 to 7.
            if (_primaryKey.referenceNumber == null) {
                pstmt.setNull(8, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(8, _primaryKey.referenceNumber);
            }

            if (((TermConditionBeanBase) bean).mandatoryFlag == null) {
                pstmt.setNull(1, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(1, ((TermConditionBeanBase) bean).mandatoryFlag);
            }

            if (((TermConditionBeanBase) bean).changeableFlag == null) {
                pstmt.setNull(2, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(2, ((TermConditionBeanBase) bean).changeableFlag);
            }

            if (((TermConditionBeanBase) bean).tcSequence == null) {
                pstmt.setNull(3, java.sql.Types.INTEGER);
            } else {
                pstmt.setInt(3, ((TermConditionBeanBase) bean).tcSequence);
            }

            if (((TermConditionBeanBase) bean).tradingId == null) {
                pstmt.setNull(4, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(4, ((TermConditionBeanBase) bean).tradingId);
            }

            if (((TermConditionBeanBase) bean).timeCreated == null) {
                pstmt.setNull(5, java.sql.Types.TIMESTAMP);
            } else {
                pstmt.setTimestamp(5, ((TermConditionBeanBase) bean).timeCreated);
            }

            if (((TermConditionBeanBase) bean).timeUpdated == null) {
                pstmt.setNull(6, java.sql.Types.TIMESTAMP);
            } else {
                pstmt.setTimestamp(6, ((TermConditionBeanBase) bean).timeUpdated);
            }

            // The subtype is rewritten as "TermCondition" on every store. A row stored through
            // this persister is afterwards read back by getBean as the base type.
            pstmt.setString(7, "TermCondition");
            // One UPDATE writes all seven columns from the bean's current field values, including
            // nulls.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * ejbRemove
     */
    public void remove(EntityBean eb)
        throws Exception {
        PreparedStatement pstmt = null;
        Object temp = null;
        TermConditionBean bean = (TermConditionBean) eb;
        TermConditionKey _primaryKey = new TermConditionKey();
        // The row to delete is identified only by the bean's referenceNumber. A null value is
        // bound as NULL and matches no row.
        _primaryKey.referenceNumber = ((TermConditionBeanBase) bean).referenceNumber;
        pstmt = getPreparedStatement(_removeString);

        try {
            if (_primaryKey.referenceNumber == null) {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(1, _primaryKey.referenceNumber);
            }

            // The DELETE runs once, and the statement is returned in the finally block whether it
            // succeeds or fails.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * getPrimaryKey
     */
    public Object getPrimaryKey(Object data)
        throws Exception {
        TermConditionKey key = new TermConditionKey();
        ResultSet resultSet = (ResultSet) data;

        // A null result set yields a null key instead of an exception.
        if (resultSet != null) {
            Object temp = null;
            // Column 3 is TERMCOND_ID. wasNull turns a NULL id into a key whose referenceNumber is
            // null instead of 0.
            long tempLong = resultSet.getLong(3);
            key.referenceNumber = resultSet.wasNull() ? null : new Long(tempLong);

            return key;
        } else {
            return null;
        }
    }

    /**
     * Builds the EJB object for the current row of a finder's result set, choosing the home from
     * the subtype stored in that row.
     */
    public javax.ejb.EJBObject getBean(Object obj)
        throws Exception {
        javax.ejb.EJBObject bean = null;
        ResultSet rs = (ResultSet) obj;
        // Column 8 is TCSUBTYPE_ID. trim strips surrounding spaces, so a value stored as
        // "InvoiceTC   " still matches "InvoiceTC". The comparisons below are exact and
        // case-sensitive.
        String discriminator = rs.getString(8).trim();

        // The base subtype is built by the superclass with this persister's own home.
        if (discriminator.equals("TermCondition")) {
            bean = super.getBean(obj);
        } else {
            String homeName = null;

            // Every other subtype in the query's IN list maps to a home of the same name. Adding a
            // subtype to the SELECT strings without adding a branch here makes its rows fail
            // below.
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
            } else if (discriminator.equals("PriceTCMasterCatalogWithOptionalAdjustment")) {
                homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
            } else if (discriminator.equals("PriceTCPriceListWithOptionalAdjustment")) {
                homeName = "PriceTCPriceListWithOptionalAdjustment";
            } else if (discriminator.equals("PriceTCPriceListWithSelectiveAdjustment")) {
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

            // The named home receives the key read from column 3 and the current row.
            if (homeName != null) {
                bean = (javax.ejb.EJBObject) ((EJSHome) home).getBean(homeName,
                                                                      getPrimaryKey(rs),
                                                                      rs);
            }
        }

        // bean stays null when the subtype matches no branch, or when the chosen home returns
        // null. The result set is closed first, and a close failure is ignored so that the
        // persistence exception below is the one reported.
        if (bean == null) {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (java.sql.SQLException e) {
            }

            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }

        return bean;
    }

    /**
     * findByPrimaryKey
     */
    public TermCondition findByPrimaryKey(TermConditionKey key)
        throws java.rmi.RemoteException, javax.ejb.FinderException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        TermCondition result = null;
        EJSJDBCFinder tmpFinder = null;

        TermConditionKey _primaryKey = key;

        try {
            // The home is checked first for a bean under this key. Any Throwable from that lookup
            // is treated as a miss, so the lookup falls back to the database.
            try // First see if it's in the cache.
            {
                result = (TermCondition) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }

            if (result == null) {
                // preFind runs only on a cache miss, just before the query. Every finder below
                // calls it before preparing its statement.
                preFind();

                // This is the same query text as _loadString, so the column positions that getBean
                // and getPrimaryKey rely on are the same.
                String sqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";
                pstmt = getPreparedStatement(sqlString);

                // A null key is bound as NULL, which matches no row, so the method ends in
                // ObjectNotFoundException.
                if (_primaryKey.referenceNumber == null) {
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                } else {
                    pstmt.setLong(1, _primaryKey.referenceNumber);
                }

                resultSet = pstmt.executeQuery();
                // The finder wraps the result set and the statement. Only its first element is
                // taken, and it is closed in the finally block.
                tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);

                if (tmpFinder.hasMoreElements()) {
                    result = (TermCondition) tmpFinder.nextElement();
                }
            }
        }
        catch (Exception ex) {
            // Any failure inside the try, including a subtype that getBean rejects, is rethrown
            // wrapped in EJSPersistenceException.
            throw new EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null) {
                tmpFinder.close();
            }
        }

        // The not-found check sits outside the try, so ObjectNotFoundException reaches the caller
        // unwrapped.
        if (result == null) {
            throw new javax.ejb.ObjectNotFoundException();
        } else {
            return result;
        }
    }

    /**
     * findByTradingAndSequence
     */
    public TermCondition findByTradingAndSequence(java.lang.Long argTradingId, java.lang.Integer argTCSequence)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        TermCondition result = null;
        EJSJDBCFinder tmpFinder = null;

        try {
            preFind();

            // Both placeholders are filled from the arguments in order: trading_id first, then
            // sequence.
            String sqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?";
            pstmt = getPreparedStatement(sqlString);
            pstmt.setLong(1, argTradingId);
            // setObject passes the Integer wrapper straight to the driver.
            pstmt.setObject(2, argTCSequence);
            resultSet = pstmt.executeQuery();
            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);

            // Only the first matching row is returned, even if several rows share the trading id
            // and sequence. The finder is then closed in the finally block.
            if (tmpFinder.hasMoreElements()) {
                result = (TermCondition) tmpFinder.nextElement();
            }
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null) {
                tmpFinder.close();
            }
        }

        // No matching row gives ObjectNotFoundException, thrown outside the try so it is not
        // wrapped.
        if (result == null) {
            throw new javax.ejb.ObjectNotFoundException();
        } else {
            return result;
        }
    }

    /**
     * findByTradingAndTCTypeWithoutTCParticipant
     */
    public EJSFinder findByTradingAndTCTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCType)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();
            // The statement and its SQL come from the finder object, which has already bound both
            // arguments. Only execution happens here.
            pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant(argTradingId,
                                                                                                                       argTCType);
            resultSet = pstmt.executeQuery();

            // The returned finder owns the open result set and statement, and nothing here closes
            // them. Iteration and closing are left to the caller.
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * findByTrading
     */
    public EJSFinder findByTrading(java.lang.Long argTradingId)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();

            // This returns every term condition of one trading, limited to the listed subtypes.
            String sqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?";
            pstmt = getPreparedStatement(sqlString);
            pstmt.setLong(1, argTradingId);
            resultSet = pstmt.executeQuery();

            // Unlike the single-result finders, no row is fetched here, and an empty result is
            // returned as an empty finder rather than an exception.
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * findByTradingAndTCSubTypeWithoutTCParticipant
     */
    public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCSubType)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();
            // The SQL comes from the finder object, which has already bound the trading id and
            // subtype arguments.
            pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant(argTradingId,
                                                                                                                          argTCSubType);
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * findByTradingForBuyer
     */
    public EJSFinder findByTradingForBuyer(java.lang.Long argTradingId, java.lang.Long argMemberId)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();
            // The finder object supplies the statement, with the trading id and member id already
            // bound.
            pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingForBuyer(argTradingId,
                                                                                                  argMemberId);
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * findByTradingAndTCSubType
     */
    public EJSFinder findByTradingAndTCSubType(java.lang.Long argTradingId, java.lang.String argTCSubType)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();

            // The subtype filter is added to the base query, so a subtype outside the IN list can
            // never match.
            String sqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?";
            pstmt = getPreparedStatement(sqlString);
            pstmt.setLong(1, argTradingId);

            // A null subtype is bound as NULL. Under "=" that matches no row, so the finder is
            // empty.
            if (argTCSubType == null) {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(2, argTCSubType);
            }

            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * findAllTCWithTCLevelParticipantByTrading
     */
    public EJSFinder findAllTCWithTCLevelParticipantByTrading(java.lang.Long argTradingId)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();

            // This keeps only term conditions referenced by a participnt row whose trading_id is
            // null and whose termcond_id is set.
            String sqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))";
            pstmt = getPreparedStatement(sqlString);
            pstmt.setLong(1, argTradingId);
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * findByTradingAndTCSubTypeForBuyer
     */
    public EJSFinder findByTradingAndTCSubTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCSubType, java.lang.Long argMemberId)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();
            // The statement comes from the finder object with all three arguments bound. Rows are
            // returned as in the other multi-row finders.
            pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeForBuyer(argTradingId,
                                                                                                               argTCSubType,
                                                                                                               argMemberId);
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * findByTradingAndTCType
     */
    public EJSFinder findByTradingAndTCType(java.lang.Long argTradingId, java.lang.String argTCType)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();

            // The type is resolved through the tcsubtype table to its subtypes. Rows match when
            // their subtype belongs to the given tctype_id and is also in the IN list.
            String sqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)";
            pstmt = getPreparedStatement(sqlString);
            pstmt.setLong(1, argTradingId);

            // A null type is bound as NULL, which matches no tcsubtype row, so the result is
            // empty.
            if (argTCType == null) {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(2, argTCType);
            }

            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * findByTradingAndTCTypeForBuyer
     */
    public EJSFinder findByTradingAndTCTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCType, java.lang.Long argMemberId)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();
            // The finder object builds and binds the query. Only execution and wrapping happen
            // here.
            pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeForBuyer(argTradingId,
                                                                                                            argTCType,
                                                                                                            argMemberId);
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    //----------------------------------------------
    // Raw Finder Helper Methods
    //----------------------------------------------
    private static final int genericFindInsertPoints[] = { 1071 };
    /**
     * This base query ends with "AND ", so an inserted condition completes the WHERE clause.
     * genericFindInsertPoints holds the character offsets in this string where
     * getMergedPreparedStatement splices the condition in.
     */
    private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";

    /**
     * This method gets a prepared statement with an unmergable where clause.
     */
    public PreparedStatement getMergedPreparedStatement(String searchCondition)
        throws Exception {
        // For example, a condition "trading_id = ?" is inserted at offset 1071 of the base text,
        // giving one statement. Any placeholders in the condition are bound by the caller on the
        // returned statement.
        StringBuffer sb = new StringBuffer(genericFindSqlString);

        // The condition is inserted once per offset. With the single offset here, the loop runs
        // exactly once.
        for (int i = 0; i < genericFindInsertPoints.length; i++) {
            sb.insert(genericFindInsertPoints[i], searchCondition);
        }

        // The merged text is prepared through the superclass, like every other statement in this
        // persister.
        return super.getPreparedStatement(sb.toString());
    }

    /**
     * This method returns the int indicating the number of unmergeable where clauses.
     */
    public int getMergedWhereCount() {
        // This is the number of insert points, which is 1 for the array here.
        return genericFindInsertPoints.length;
    }

    /**
     * This method returns the SQL String to which an unmergeable where clause needs to be added.
     */
    public String getGenericFindSqlString() {
        // This is the same base text that getMergedPreparedStatement starts from, returned
        // unchanged.
        return genericFindSqlString;
    }

    /**
     * This method returns array containing all the indices of the prepared statement where unmergeable where clauses should be added.
     */
    public int[] getGenericFindInsertPoints() {
        // This returns the static array itself, not a copy, so every caller shares it.
        return genericFindInsertPoints;
    }

    //----------------------------------------------
    // Finder Object Methods
    //----------------------------------------------
    private TermConditionBeanFinderObject finderObject = null;

    /**
     * getFinderObject
     */
    public TermConditionBeanFinderObject getFinderObject() {
        // The finder object is created on first use and then reused by every finder that delegates
        // to it.
        if (finderObject == null) {
            TermConditionBeanFinderObject tempFinderObject = new TermConditionBeanFinderObject();
            ((VapEJSJDBCFinderObject) tempFinderObject).setPersister(this);
            // The field is assigned only after setPersister, so it never holds a finder object
            // that is not yet linked to this persister.
            finderObject = tempFinderObject;
        }

        return finderObject;
    }
}
