/*
 * Maps rows of the TERMCOND table to and from TermConditionBean instances through JDBC, covering
 * insert, load, update, delete and a set of finder queries. Create, store and remove bind the
 * bean's wrapper fields to fixed SQL. Load and the finders read only rows whose TCSUBTYPE_ID is in
 * a fixed list of subtype names. Each finder passes its open result set and statement, together
 * with this persister, to an EJSJDBCFinder. The row-level hooks getPrimaryKey, getBean and hydrate
 * turn a row into a key, an entity object and bean fields. getBean reads the subtype column and
 * routes the row to the home registered under that name, so one query can return objects of many
 * kinds.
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
 * Besides the CRUD and finder hooks, it answers the raw-finder helper interface through
 * getMergedWhereCount, getMergedPreparedStatement, getGenericFindSqlString and
 * getGenericFindInsertPoints, which let a caller splice its own condition into the base select.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad
        extends EJSJDBCPersister
        implements EJSFinderTermConditionBean, VapEJSJDBCRawFinderStatementHelper {
    /**
     * Parameter positions follow the column list, so TERMCOND_ID is parameter 1, MANDATORY 2,
     * CHANGEABLE 3, SEQUENCE 4, TRADING_ID 5, the two timestamps 6 and 7, and TCSUBTYPE_ID 8;
     * _create binds by exactly these positions.
     */
    private static final String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Deletes by primary key only; its single parameter receives the bean's referenceNumber.
     */
    private static final String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";
    /**
     * The key comes last here: the seven SET columns take parameters 1 to 7 and TERMCOND_ID in the
     * WHERE clause takes parameter 8, which is why store binds the key to index 8 rather than 1.
     */
    private static final String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";
    /**
     * Column order is a contract with hydrate and getPrimaryKey, which read by position: 1
     * MANDATORY, 2 CHANGEABLE, 3 TERMCOND_ID, 4 SEQUENCE, 5 TRADING_ID, 6 TIMECREATED, 7
     * TIMEUPDATED, 8 TCSUBTYPE_ID. Reordering the select list would shift every read. The IN list
     * limits matches to subtypes that getBean has a branch for.
     */
    private static final String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";
    /**
     * Same select with FOR UPDATE appended, so the database locks the matched row for the current
     * transaction; load uses this form when its forUpdate flag is true.
     */
    private static final String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE";

    public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad()
            throws RemoteException {
    }

    /**
     * Does nothing; the only lazily built state, the finder object, is set up on first use by
     * getFinderObject.
     */
    public void postInit() {
    }

    /**
     * Inserts one row built from the bean's fields. Each nullable wrapper is bound either as its
     * value or as a typed SQL NULL, where the second argument of setNull is a java.sql.Types code:
     * 4 INTEGER, -5 BIGINT and 93 TIMESTAMP. Bind order does not matter because each call names
     * its parameter index explicitly.
     */
    public void _create(EntityBean eb)
            throws Exception {
        Object tempObject = null;
        TermConditionBean b = (TermConditionBean) eb;

        PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            if (b.mandatoryFlag == null)
                pstmt.setNull(2, 4);
            else {
                pstmt.setInt(2, b.mandatoryFlag.intValue());
            }

            if (b.changeableFlag == null)
                pstmt.setNull(3, 4);
            else {
                pstmt.setInt(3, b.changeableFlag.intValue());
            }

            // The key is bound third but goes to parameter 1, the TERMCOND_ID column. A null
            // referenceNumber is sent as BIGINT NULL, and the database decides whether that insert
            // is accepted.
            if (b.referenceNumber == null)
                pstmt.setNull(1, -5);
            else {
                pstmt.setLong(1, b.referenceNumber.longValue());
            }

            if (b.tcSequence == null)
                pstmt.setNull(4, 4);
            else {
                pstmt.setInt(4, b.tcSequence.intValue());
            }

            if (b.tradingId == null)
                pstmt.setNull(5, -5);
            else {
                pstmt.setLong(5, b.tradingId.longValue());
            }

            if (b.timeCreated == null)
                pstmt.setNull(6, 93);
            else {
                pstmt.setTimestamp(6, b.timeCreated);
            }

            if (b.timeUpdated == null)
                pstmt.setNull(7, 93);
            else {
                pstmt.setTimestamp(7, b.timeUpdated);
            }

            // The subtype column is written as the constant "TermCondition" whatever the bean
            // holds. As a result, getBean later routes rows created here to super.getBean rather
            // than to a subtype home.
            pstmt.setString(8, "TermCondition");

            pstmt.executeUpdate();
        } finally {
            // Runs whether or not executeUpdate throws, so a failed insert still hands the
            // statement back before the exception propagates.
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Copies one result-set row into the bean. The key is taken from pKey, not from column 3. Only
     * columns 1, 2 and 4 to 7 are read, by position, matching the select lists above. Columns 8
     * onward are not read here.
     */
    public void hydrate(EntityBean eb, Object data, Object pKey)
            throws Exception {
        Object tempObject = null;
        TermConditionBean b = (TermConditionBean) eb;
        TermConditionKey _primaryKey = (TermConditionKey) pKey;
        ResultSet resultSet = (ResultSet) data;

        b.referenceNumber = _primaryKey.referenceNumber;
        int tempInt = resultSet.getInt(1);
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after each read to tell
        // a stored 0 from a missing value. For example, a NULL MANDATORY leaves mandatoryFlag
        // null, while a stored 0 gives Integer 0.
        b.mandatoryFlag = (resultSet.wasNull() ? null : new Integer(tempInt));

        tempInt = resultSet.getInt(2);
        b.changeableFlag = (resultSet.wasNull() ? null : new Integer(tempInt));

        tempInt = resultSet.getInt(4);
        b.tcSequence = (resultSet.wasNull() ? null : new Integer(tempInt));

        // getLong also returns 0 for SQL NULL, so the same wasNull test decides between null and a
        // Long for tradingId.
        long tempLong = resultSet.getLong(5);
        b.tradingId = (resultSet.wasNull() ? null : new Long(tempLong));

        // getTimestamp already returns null for SQL NULL, so neither timestamp column needs a
        // wasNull check.
        b.timeCreated = resultSet.getTimestamp(6);

        b.timeUpdated = resultSet.getTimestamp(7);
    }

    /**
     * Binds the key, runs the select and hydrates the bean from the first row only. An empty
     * result throws ObjectNotFoundException. That also happens when the row exists but its
     * TCSUBTYPE_ID is outside the IN list, because the filter hides it.
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate)
            throws Exception {
        Object tempObject = null;
        TermConditionBean b = (TermConditionBean) eb;
        TermConditionKey _primaryKey = (TermConditionKey) pKey;

        ResultSet resultSet = null;

        // forUpdate true picks the FOR UPDATE text, locking the row; false picks the plain select.
        // Both share one column order, so hydrate serves either.
        PreparedStatement pstmt = forUpdate ? getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE") : getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?");
        try {
            // A null key is bound as BIGINT NULL. In SQL, TERMCOND_ID = NULL matches no row, so
            // that case ends in ObjectNotFoundException rather than an error from the driver.
            if (_primaryKey.referenceNumber == null)
                pstmt.setNull(1, -5);
            else {
                pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
            }

            resultSet = pstmt.executeQuery();

            // next() both checks for a match and moves the cursor onto the first row, which
            // hydrate then reads from.
            if (!(resultSet.next())) {
                throw new ObjectNotFoundException();
            }
            hydrate(eb, resultSet, pKey);
        } finally {
            // resultSet is still null if binding or executeQuery failed, hence the check before
            // closing. The statement is returned in every case.
            if (resultSet != null) {
                resultSet.close();
            }
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Re-reads the bean's own row by building a key from its referenceNumber. All querying,
     * locking and the not-found case are left to load.
     */
    public void refresh(EntityBean eb, boolean forUpdate)
            throws Exception {
        TermConditionBean b = (TermConditionBean) eb;

        TermConditionKey _primaryKey = new TermConditionKey();

        _primaryKey.referenceNumber = b.referenceNumber;

        load(b, _primaryKey, forUpdate);
    }

    /**
     * Writes every mapped field back to the row identified by referenceNumber. Nulls are bound as
     * typed NULLs exactly as in _create, but every position is shifted because the key sits last
     * in the UPDATE.
     */
    public void store(EntityBean eb)
            throws Exception {
        Object tempObject = null;
        TermConditionBean b = (TermConditionBean) eb;

        TermConditionKey _primaryKey = new TermConditionKey();
        _primaryKey.referenceNumber = b.referenceNumber;

        PreparedStatement pstmt = getPreparedStatement("UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?");
        try {
            // The key goes to parameter 8, the WHERE clause. With a null key, TERMCOND_ID = NULL
            // matches nothing, so no row is updated.
            if (_primaryKey.referenceNumber == null)
                pstmt.setNull(8, -5);
            else {
                pstmt.setLong(8, _primaryKey.referenceNumber.longValue());
            }

            if (b.mandatoryFlag == null)
                pstmt.setNull(1, 4);
            else {
                pstmt.setInt(1, b.mandatoryFlag.intValue());
            }

            if (b.changeableFlag == null)
                pstmt.setNull(2, 4);
            else {
                pstmt.setInt(2, b.changeableFlag.intValue());
            }

            if (b.tcSequence == null)
                pstmt.setNull(3, 4);
            else {
                pstmt.setInt(3, b.tcSequence.intValue());
            }

            if (b.tradingId == null)
                pstmt.setNull(4, -5);
            else {
                pstmt.setLong(4, b.tradingId.longValue());
            }

            if (b.timeCreated == null)
                pstmt.setNull(5, 93);
            else {
                pstmt.setTimestamp(5, b.timeCreated);
            }

            if (b.timeUpdated == null)
                pstmt.setNull(6, 93);
            else {
                pstmt.setTimestamp(6, b.timeUpdated);
            }

            // The subtype is rewritten as "TermCondition" on every store, so a stored bean keeps
            // routing to super.getBean.
            pstmt.setString(7, "TermCondition");

            pstmt.executeUpdate();
        } finally {
            // Returned in finally, so a failed update does not keep the statement.
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Deletes the row whose TERMCOND_ID equals the bean's referenceNumber. The key object is built
     * only to carry that value to the bind step.
     */
    public void remove(EntityBean eb)
            throws Exception {
        Object tempObject = null;
        TermConditionBean b = (TermConditionBean) eb;

        TermConditionKey _primaryKey = new TermConditionKey();
        _primaryKey.referenceNumber = b.referenceNumber;

        PreparedStatement pstmt = getPreparedStatement("DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?");
        try {
            if (_primaryKey.referenceNumber == null)
                pstmt.setNull(1, -5);
            else {
                pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
            }

            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Builds a key from column 3, TERMCOND_ID, of the current row. A null result set returns null
     * rather than an empty key, and a SQL NULL id gives a key whose referenceNumber is null. For
     * example, a row with TERMCOND_ID 10001 yields a key holding Long 10001.
     */
    public Object getPrimaryKey(Object data)
            throws Exception {
        TermConditionKey key = new TermConditionKey();
        ResultSet resultSet = (ResultSet) data;

        if (resultSet != null) {
            Object tempObject = null;
            long tempLong = resultSet.getLong(3);
            key.referenceNumber = (resultSet.wasNull() ? null : new Long(tempLong));

            return key;
        }

        return null;
    }

    /**
     * Base select for caller-built searches. It ends with "AND ", so a condition spliced in by
     * getMergedPreparedStatement is combined with the subtype filter rather than replacing it.
     */
    private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";

    /**
     * Character offsets into genericFindSqlString at which getMergedPreparedStatement inserts the
     * search condition. There is one entry, so exactly one condition is merged.
     */
    private static final int[] genericFindInsertPoints = {1054};

    /**
     * The SQL text and its bindings come from the finder object's method of the same name. This
     * method only runs preFind, executes the statement and wraps the result. Any exception,
     * including one raised while the finder object builds the statement, is rethrown as
     * EJSPersistenceException with the cause attached.
     */
    public EJSFinder findByTradingAndTCSubTypeForBuyer(Long argTradingId, String argTCSubType, Long argMemberId)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();

            pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeForBuyer(argTradingId, argTCSubType, argMemberId);
            resultSet = pstmt.executeQuery();

            // Neither the result set nor the statement is closed here; both are passed to the
            // EJSJDBCFinder along with this persister, so they remain open after this method
            // returns.
            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Delegates to the finder object for the type-based buyer query, following the same preFind,
     * execute and wrap sequence as the subtype variant.
     */
    public EJSFinder findByTradingAndTCTypeForBuyer(Long argTradingId, String argTCType, Long argMemberId)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();

            pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeForBuyer(argTradingId, argTCType, argMemberId);
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Same pattern: the finder object supplies the statement for the trading and type arguments,
     * and failures surface as EJSPersistenceException.
     */
    public EJSFinder findByTradingAndTCTypeWithoutTCParticipant(Long argTradingId, String argTCType)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();

            pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant(argTradingId, argTCType);
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Same pattern for a single subtype. Only the finder object's SQL distinguishes it from the
     * type-based variant.
     */
    public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(Long argTradingId, String argTCSubType)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();

            pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant(argTradingId, argTCSubType);
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Selects rows of the listed subtypes for one trading id. argTradingId is unboxed without a
     * null check, so a null argument raises NullPointerException, which the catch turns into
     * EJSPersistenceException.
     */
    public EJSFinder findByTrading(Long argTradingId)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();

            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?");
            pstmt.setLong(1, argTradingId.longValue());
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * The subtype is bound as a string or as VARCHAR NULL (java.sql.Types code 12). With NULL,
     * tcsubtype_id = NULL matches nothing, so the returned finder is empty rather than failing.
     */
    public EJSFinder findByTradingAndTCSubType(Long argTradingId, String argTCSubType)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();

            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?");
            pstmt.setLong(1, argTradingId.longValue());
            if (argTCSubType == null)
                pstmt.setNull(2, 12);
            else {
                pstmt.setString(2, argTCSubType);
            }

            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Matches subtypes through a subquery on TCSUBTYPE whose tctype_id equals argTCType. A row
     * must also pass the outer IN list, so a subtype of that type missing from the list is never
     * returned. A null type binds VARCHAR NULL and matches nothing.
     */
    public EJSFinder findByTradingAndTCType(Long argTradingId, String argTCType)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();

            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)");
            pstmt.setLong(1, argTradingId.longValue());
            if (argTCType == null)
                pstmt.setNull(2, 12);
            else {
                pstmt.setString(2, argTCType);
            }

            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Keeps rows of the given trading whose TERMCOND_ID appears in a PARTICIPNT row with a null
     * trading_id and a non-null termcond_id. A null argTradingId fails at unboxing and is reported
     * as EJSPersistenceException.
     */
    public EJSFinder findAllTCWithTCLevelParticipantByTrading(Long argTradingId)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();

            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))");
            pstmt.setLong(1, argTradingId.longValue());
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Delegates to the finder object with the trading and member ids, then executes and wraps the
     * statement like the other delegating finders.
     */
    public EJSFinder findByTradingForBuyer(Long argTradingId, Long argMemberId)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();

            pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingForBuyer(argTradingId, argMemberId);
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Returns one entity instead of a finder. It reads at most the first matching row, closes the
     * finder in finally, and throws ObjectNotFoundException when nothing matched. setObject binds
     * argTCSequence as an Integer without unboxing it, unlike the trading id, which is unboxed.
     */
    public TermCondition findByTradingAndSequence(Long argTradingId, Integer argTCSequence)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        TermCondition result = null;
        EJSJDBCFinder tmpFinder = null;
        try {
            preFind();

            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?");
            pstmt.setLong(1, argTradingId.longValue());
            pstmt.setObject(2, argTCSequence);
            resultSet = pstmt.executeQuery();

            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);

            if (tmpFinder.hasMoreElements()) {
                result = (TermCondition) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        } finally {
            // The finder is closed on every path, so the single-row result does not leave the
            // statement or result set open.
            if (tmpFinder != null)
                tmpFinder.close();
        }

        // Thrown after the try block, so it reaches the caller as ObjectNotFoundException rather
        // than being wrapped in EJSPersistenceException.
        if (result == null) {
            throw new ObjectNotFoundException();
        }
        return result;
    }

    /**
     * First asks the home for an existing object with this key. The database is queried by
     * TERMCOND_ID only when that lookup returns null or fails. Either way the subtype filter
     * applies only to the database path.
     */
    public TermCondition findByPrimaryKey(TermConditionKey key)
            throws RemoteException, FinderException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        TermCondition result = null;
        EJSJDBCFinder tmpFinder = null;

        TermConditionKey _primaryKey = key;
        try {
            try {
                // Any Throwable from the home lookup, not just an Exception, is treated as a miss,
                // so the query runs instead of that error reaching the caller.
                result = (TermCondition) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }

            if (result == null) {
                preFind();

                pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?");
                if (_primaryKey.referenceNumber == null)
                    pstmt.setNull(1, -5);
                else {
                    pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
                }

                resultSet = pstmt.executeQuery();

                tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);

                if (tmpFinder.hasMoreElements()) {
                    result = (TermCondition) tmpFinder.nextElement();
                }
            }

        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        } finally {
            // Closes the finder only if the database path ran; a hit from the home never creates
            // one.
            if (tmpFinder != null) {
                tmpFinder.close();
            }
        }

        // Reached when neither the home nor the query produced an object, and raised outside the
        // try, so it is not wrapped.
        if (result == null) {
            throw new ObjectNotFoundException();
        }

        return result;
    }

    /**
     * Chooses how to build an entity from the current row by its trimmed TCSUBTYPE_ID, column 8.
     * For example, "PaymentTC" sets homeName to "PaymentTC", and EJSHome.getBean receives that
     * name, the key from column 3 and the row. "TermCondition" goes to super.getBean. Every value
     * in the select's IN list has a branch.
     */
    public EJBObject getBean(Object obj)
            throws Exception {
        EJBObject bean = null;

        ResultSet rs = (ResultSet) obj;
        // trim drops surrounding spaces so that a space-padded value read from the database still
        // equals the names compared below.
        String discriminator = rs.getString(8).trim();

        if (discriminator.equals("TermCondition")) {
            bean = super.getBean(obj);
        } else {
            String homeName = null;
            if (discriminator.equals("DisplayCustomizationTC"))
                homeName = "DisplayCustomizationTC";
            else if (discriminator.equals("FulfillmentTC"))
                homeName = "FulfillmentTC";
            else if (discriminator.equals("InvoiceTC"))
                homeName = "InvoiceTC";
            else if (discriminator.equals("ObligationToBuyTCByAmount"))
                homeName = "ObligationToBuyTCByAmount";
            else if (discriminator.equals("OrderApprovalTC"))
                homeName = "OrderApprovalTC";
            else if (discriminator.equals("OrderTCOrderComment"))
                homeName = "OrderTCOrderComment";
            else if (discriminator.equals("OrderTCOrderItemPAttribute"))
                homeName = "OrderTCOrderItemPAttribute";
            else if (discriminator.equals("PaymentTC"))
                homeName = "PaymentTC";
            else if (discriminator.equals("POTCBlanket"))
                homeName = "POTCBlanket";
            else if (discriminator.equals("POTCIndividual"))
                homeName = "POTCIndividual";
            else if (discriminator.equals("POTCLimited"))
                homeName = "POTCLimited";
            else if (discriminator.equals("PriceTCCustomPriceList"))
                homeName = "PriceTCCustomPriceList";
            else if (discriminator.equals("PriceTCMasterCatalogWithFiltering"))
                homeName = "PriceTCMasterCatalogWithFiltering";
            else if (discriminator.equals("PriceTCMasterCatalogWithOptionalAdjustment"))
                homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
            else if (discriminator.equals("PriceTCPriceListWithOptionalAdjustment"))
                homeName = "PriceTCPriceListWithOptionalAdjustment";
            else if (discriminator.equals("PriceTCPriceListWithSelectiveAdjustment"))
                homeName = "PriceTCPriceListWithSelectiveAdjustment";
            else if (discriminator.equals("ProductSetTCCustomExclusion"))
                homeName = "ProductSetTCCustomExclusion";
            else if (discriminator.equals("ProductSetTCCustomInclusion"))
                homeName = "ProductSetTCCustomInclusion";
            else if (discriminator.equals("ProductSetTCExclusion"))
                homeName = "ProductSetTCExclusion";
            else if (discriminator.equals("ProductSetTCInclusion"))
                homeName = "ProductSetTCInclusion";
            else if (discriminator.equals("ReferralInterfaceTC"))
                homeName = "ReferralInterfaceTC";
            else if (discriminator.equals("ReturnTCRefundPaymentMethod"))
                homeName = "ReturnTCRefundPaymentMethod";
            else if (discriminator.equals("ReturnTCReturnCharge"))
                homeName = "ReturnTCReturnCharge";
            else if (discriminator.equals("RightToBuyTCByAmount"))
                homeName = "RightToBuyTCByAmount";
            else if (discriminator.equals("ShippingTCShippingCharge"))
                homeName = "ShippingTCShippingCharge";
            else if (discriminator.equals("ShippingTCShippingMode"))
                homeName = "ShippingTCShippingMode";
            else if (discriminator.equals("ShippingTCShipToAddress")) {
                homeName = "ShippingTCShipToAddress";
            }
            // homeName stays null only when no branch matched, which leaves bean null and leads to
            // the exception below.
            if (homeName != null) {
                bean = ((EJSHome) this.home).getBean(homeName, getPrimaryKey(rs), rs);
            }
        }

        // Reached when the subtype matched no branch or the chosen home returned null. The result
        // set is closed first, ignoring any SQLException from close, so the failed row is not left
        // open when the exception is thrown.
        if (bean == null) {
            try {
                if (rs != null)
                    rs.close();
            } catch (SQLException ex) {
            }
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }

        return bean;
    }

    /**
     * Returns 1, the length of genericFindInsertPoints, telling callers how many insertion points
     * getMergedPreparedStatement fills.
     */
    public int getMergedWhereCount() {
        return genericFindInsertPoints.length;
    }

    /**
     * Copies genericFindSqlString and inserts searchCondition at each offset, then prepares the
     * text through the base class. For example, a condition "T1.TRADING_ID = ?" is inserted at
     * offset 1054. Offsets apply in array order to the growing buffer, so any later offset must
     * account for text inserted before it.
     */
    public PreparedStatement getMergedPreparedStatement(String searchCondition)
            throws Exception {
        StringBuffer sb = new StringBuffer(genericFindSqlString);
        for (int i = 0; i < genericFindInsertPoints.length; i++) {
            sb.insert(genericFindInsertPoints[i], searchCondition);
        }

        return super.getPreparedStatement(sb.toString());
    }

    /**
     * Cached finder object; null until getFinderObject first runs and reused after that.
     */
    private TermConditionBeanFinderObject finderObject = null;

    /**
     * Returns the same text as genericFindSqlString, ending in "AND ", so a caller can append its
     * own condition.
     */
    public String getGenericFindSqlString() {
        return "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.DECIMALFIELD1, T1.BIGINTFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";
    }

    /**
     * Returns the array itself rather than a copy, so a caller that changes an element also
     * changes the offsets getMergedPreparedStatement uses.
     */
    public int[] getGenericFindInsertPoints() {
        return genericFindInsertPoints;
    }

    /**
     * Creates the finder object on first call and links it to this persister through setPersister
     * before caching it. Later calls return the cached instance. The delegating finders cast the
     * result to TermConditionBeanFinderObjectBase to call its statement builders.
     */
    public TermConditionBeanFinderObject getFinderObject() {
        if (this.finderObject == null) {
            TermConditionBeanFinderObject tempFinderObject = new TermConditionBeanFinderObject();
            tempFinderObject.setPersister(this);
            this.finderObject = tempFinderObject;
        }
        return this.finderObject;
    }

    private byte[] serObj = null;
}
