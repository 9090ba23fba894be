/*
 * Describes the CYPAYMTHD table for payment method records. Each static AttributeInfo names a
 * property, its SQL type and its column, and CPaymentMethod wraps these in per-record attributes.
 * The constructor installs the table list, and createRecord builds a record and gives it this
 * home's session. No finders are declared here, so any lookups rely on ForeignKeyHome.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

public class CPaymentMethodHome extends ForeignKeyHome {
    static final String copyRight =
        "(C) Copyright Acme Software 1999";
    
    public CPaymentMethodHome() {
        // Only the table list is set here; the implicit super() call uses ForeignKeyHome's
        // no-argument constructor, so no key pool or key attribute is supplied.
        setTables(tables);
    }
    
    public PersistentRecord createRecord() {
        CPaymentMethod cPaymentMethod = new CPaymentMethod();
        // The session is set before the record is returned, so the caller receives a record
        // already bound to the same session as this home.
        cPaymentMethod.setDBSession(this.getDBSession());
        return cPaymentMethod;
    }
    
    
    /**
     * Only the three Integer columns pass a fourth class argument. The first one evaluated assigns
     * integerClass, and the later two find it non-null and reuse it. Because integerClass has no
     * initializer, its later declaration does not reset it.
     */
    public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "CYORNBR", CPaymentMethodHome.integerClass != null ? CPaymentMethodHome.integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo state = new AttributeInfo("state", Types.VARCHAR, "CYSTATE");
    public static AttributeInfo processCmd = new AttributeInfo("processCmd", Types.VARCHAR, "CYCOMMAND");
    public static AttributeInfo command = new AttributeInfo("command", Types.VARCHAR, "CYCOMM_COMPL");
    public static AttributeInfo status = new AttributeInfo("status", Types.VARCHAR, "CYSTATUS");
    public static AttributeInfo errorMsg = new AttributeInfo("errorMsg", Types.VARCHAR, "CYERRMSG");
    public static AttributeInfo merchantTransaction = new AttributeInfo("merchantTransaction", Types.INTEGER, "CYMERCH_TXN", CPaymentMethodHome.integerClass != null ? CPaymentMethodHome.integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo orderID = new AttributeInfo("orderID", Types.VARCHAR, "CYORDER_ID");
    public static AttributeInfo customerTransaction = new AttributeInfo("customerTransaction", Types.INTEGER, "CYCUST_TXN", CPaymentMethodHome.integerClass != null ? CPaymentMethodHome.integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo auxMsg = new AttributeInfo("auxMsg", Types.VARCHAR, "CYAUX_MSG");
    public static AttributeInfo cardType = new AttributeInfo("cardType", Types.VARCHAR, "CYCARD_TYPE");
    /**
     * The amount and card fields are declared VARCHAR, and cardExpiry CHAR, so CPaymentMethod
     * carries all of them as Strings.
     */
    public static AttributeInfo amount = new AttributeInfo("amount", Types.VARCHAR, "CYCARD_AMT");
    public static AttributeInfo cardNumber = new AttributeInfo("cardNumber", Types.VARCHAR, "CYCARD_NUMBER");
    public static AttributeInfo cardExpiry = new AttributeInfo("cardExpiry", Types.CHAR, "CYCARD_EXP");
    public static AttributeInfo authCode = new AttributeInfo("authCode", Types.VARCHAR, "CYAUTH_CODE");
    public static AttributeInfo actionCode = new AttributeInfo("actionCode", Types.VARCHAR, "CYACTION_CODE");
    public static AttributeInfo AVSCode = new AttributeInfo("AVSCode", Types.VARCHAR, "CYAVS_CODE");
    public static AttributeInfo referenceCode = new AttributeInfo("referenceCode", Types.VARCHAR, "CYREF_CODE");
    public static AttributeInfo internalErrMsg = new AttributeInfo("internalErrMsg", Types.VARCHAR, "CYSYSTEM_ERR_MSG");
    
    public static AttributeInfo commandLock = new AttributeInfo("commandLock", Types.VARCHAR, "CYLOCKED");
    
    // Lazily resolved java.lang.Integer class used for the attribute types
    static Class integerClass;
    
    static String[] tables = {"CYPAYMTHD"};
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException CNFE) {
            // A missing class is turned into NoClassDefFoundError, which is an Error. As a result,
            // static initialization of this class fails instead of storing a null class.
            throw new NoClassDefFoundError(CNFE.getMessage());
        }
    }
    
    
}
