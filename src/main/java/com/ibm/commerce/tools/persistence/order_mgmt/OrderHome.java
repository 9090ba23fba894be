/*
 * Describes how ORDERS table rows map to Java values: each static AttributeInfo pairs an attribute
 * name with a column, an SQL type and, for most, a Java class. The constructor hands the shared
 * key pool and the refno descriptor to ReferencedHome and then registers the table. createRecord
 * builds Order records bound to this home's session, and removeByMerchantIndex deletes rows
 * through the inherited index mechanism. The three class caches at the bottom are filled by
 * whichever descriptor initializer needs them first and reused by the rest.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

public class OrderHome extends ReferencedHome {

    static final String copyRight =
    "(C) Copyright Acme Widgets 1998";

    /**
     * refno, on ORRFNBR, is the key attribute passed to the superclass. Its initializer finds
     * integerClass null, loads Integer and stores it, so shopperRefno and later descriptors take
     * the cached value.
     */
    public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER,  "ORRFNBR", (OrderHome.integerClass != null ? OrderHome.integerClass : (OrderHome.integerClass = classForName("java.lang.Integer")))); 
    public static AttributeInfo shopperRefno = new AttributeInfo("shopperRefno", Types.INTEGER,  "ORSHNBR", (OrderHome.integerClass != null ? OrderHome.integerClass : (OrderHome.integerClass = classForName("java.lang.Integer")))); 
    public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER,  "ORMENBR", (OrderHome.integerClass != null ? OrderHome.integerClass : (OrderHome.integerClass = classForName("java.lang.Integer")))); 
    public static AttributeInfo orderNo = new AttributeInfo("orderNo", Types.INTEGER,  "ORMORDER"); 
    public static AttributeInfo billingAddressRefno = new AttributeInfo("billingAddressRefno", Types.INTEGER,  "ORBLLTO", (OrderHome.integerClass != null ? OrderHome.integerClass : (OrderHome.integerClass = classForName("java.lang.Integer")))); 
    public static AttributeInfo totalPrice = new AttributeInfo("totalPrice", Types.NUMERIC,  "ORPRTOT", (OrderHome.bigDecimalClass != null ? OrderHome.bigDecimalClass : (OrderHome.bigDecimalClass = classForName("java.math.BigDecimal"))), 2);   
    public static AttributeInfo totalTax = new AttributeInfo("totalTax", Types.NUMERIC,  "ORTXTOT", (OrderHome.bigDecimalClass != null ? OrderHome.bigDecimalClass : (OrderHome.bigDecimalClass = classForName("java.math.BigDecimal"))), 2);   
    public static AttributeInfo totalShipping = new AttributeInfo("totalShipping", Types.NUMERIC,  "ORSHTOT", (OrderHome.bigDecimalClass != null ? OrderHome.bigDecimalClass : (OrderHome.bigDecimalClass = classForName("java.math.BigDecimal"))), 2);   
    public static AttributeInfo totalShippingTax = new AttributeInfo("totalShippingTax", Types.NUMERIC,  "ORSHTXTOT", (OrderHome.bigDecimalClass != null ? OrderHome.bigDecimalClass : (OrderHome.bigDecimalClass = classForName("java.math.BigDecimal"))), 2);   
    public static AttributeInfo currency = new AttributeInfo("currency", Types.CHAR,  "ORCPCUR"); 
    public static AttributeInfo status = new AttributeInfo("status", Types.CHAR,  "ORSTAT"); 
    public static AttributeInfo lock = new AttributeInfo("lock", Types.CHAR,  "ORLOCK"); 
    public static AttributeInfo timestamp = new AttributeInfo("timestamp", Types.TIMESTAMP,  "ORPSTMP", (OrderHome.timestampClass != null ? OrderHome.timestampClass : (OrderHome.timestampClass = classForName("java.sql.Timestamp")))); 
    public static AttributeInfo lastUpdate = new AttributeInfo("lastUpdate", Types.TIMESTAMP,  "ORUSTMP", (OrderHome.timestampClass != null ? OrderHome.timestampClass : (OrderHome.timestampClass = classForName("java.sql.Timestamp")))); 
    public static AttributeInfo customfield1 = new AttributeInfo("customfield1", Types.INTEGER,  "ORFIELD1", (OrderHome.integerClass != null ? OrderHome.integerClass : (OrderHome.integerClass = classForName("java.lang.Integer")))); 
    public static AttributeInfo customfield2 = new AttributeInfo("customfield2", Types.NUMERIC,  "ORFIELD2", (OrderHome.bigDecimalClass != null ? OrderHome.bigDecimalClass : (OrderHome.bigDecimalClass = classForName("java.math.BigDecimal"))), 2);   
    public static AttributeInfo customfield3 = new AttributeInfo("customfield3", Types.CHAR,  "ORFIELD3"); 
    /**
     * The column here is an SQL expression adding the four total columns rather than a single
     * column. For example, 10.00 + 0.80 + 5.00 + 0.40 gives 16.20; OrderSummaryHome uses it as its
     * "totalOrder" sort key.
     */
    public static AttributeInfo totalOrder = new AttributeInfo("totalOrder", Types.NUMERIC,  "ORPRTOT+ORTXTOT+ORSHTOT+ORSHTXTOT", (OrderHome.bigDecimalClass != null ? OrderHome.bigDecimalClass : (OrderHome.bigDecimalClass = classForName("java.math.BigDecimal"))), 2);   


    /**
     * Static, so one pool serves every OrderHome instance; its table and column match the refno
     * descriptor's ORRFNBR.
     */
    static ReferencedKeyPool keyPool =
    new ReferencedKeyPool("orders", "orrfnbr");

    static String[] tables = { "ORDERS" };

    /**
     * Default constructor for the OrderHome class
     */
    public OrderHome() {
        // The superclass must receive the pool and key attribute before the tables are set on the
        // next line.
        super(keyPool, refno);
        setTables(tables);
    }

    /**
     * Creates an order record managed by this home
     * @return New Order instance
     */
    public PersistentRecord createRecord() {
        Order e = new Order();

        // The new record shares this home's session, so its loads and saves go through the same
        // database session.
        e.setDBSession(getDBSession());

        return e;
    }

    /**
     * One instance-level index array is reused by every call on this home; each call overwrites
     * its value before use.
     */
    private Attribute[] merIndex =
    { new Attribute(merchantRefno) };

    /**
     * Delete all records managed by this home with the matching merchant reference number
     * @param merchantRefno The reference number of the merchant
     * @return The number of records deleted 
     * @exception DBException Thrown if the database access fails.
     */
    public int removeByMerchantIndex(int merchantRefno)
    throws DBException {
        // The value must be stored before setIndex and removeByIndex, because the index array
        // holds this same Attribute object.
        merIndex[0].setInt(merchantRefno);
        setIndex(merIndex);

        return removeByIndex();
    }

    /**
     * Load the class with the given name.
     * @param name fully qualified name of the class.
     */
    static Class classForName(String name) {
        Class result;

        try {
            result = Class.forName(name);
        } catch(ClassNotFoundException e) {
            // Rewrapping the checked exception as an Error lets the static field initializers call
            // this method without try/catch.
            throw new NoClassDefFoundError(e.getMessage());
        }

        return result;
    }

    /**
     * These fields have no initializer, so the values assigned by the earlier descriptor
     * initializers are kept. Adding "= null" would clear them once the descriptors are built.
     */
    static Class integerClass;
    static Class bigDecimalClass;
    static Class timestampClass;


}
