/*
 * Describes the SHIPTO table for the persistence layer and serves as the factory and finder for
 * ShipTo records. Each static AttributeInfo descriptor gives a column its property name, a numeric
 * type code, the column name and, for typed columns, the Java class of its values, and ShipTo
 * builds its Attribute fields from them. The constructor passes the shared key pool and the
 * primary reference descriptor to the base class and names the table. createRecord makes records
 * bound to this home's session. Two more operations look up or update a row through an index on
 * the order reference number instead of the primary one.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

/**
 * Class ShipToHome corresponds to table SHIPTO
 */
public class ShipToHome extends ReferencedHome {

    static final String copyRight = "(C) Copyright Example Vendor 1998";

    /**
     * Initialize the object for use by the super classes and store off the pool that 
     * generates reference numbers
     */
    public ShipToHome() {
        // The key pool is static, so every ShipToHome instance shares the one pool built on the
        // shipto table and strfnbr column.
        super(keyPool, refno);
        setTables(tables);
    }

    /**
     * Creates the bean.
     */
    public PersistentRecord createRecord() {
        // ShipTo's constructor is package-private, so records come from here. The new record gets
        // this home's session before it is returned.
        ShipTo bean = new ShipTo();
        bean.setDBSession(getDBSession());
        return bean;
    }

    /**
     * Reference number in SHIPTO. 
     */
    public static AttributeInfo refno = new AttributeInfo("refno", 4, "STRFNBR",
            ShipToHome.integerClass != null ?
            ShipToHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Reference number in ORDERS. 
     */
    public static AttributeInfo orderRefno = new AttributeInfo("orderRefno", 4, "STORNBR",
            ShipToHome.integerClass != null ?
            ShipToHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Reference number in ADDRESES. 
     */
    public static AttributeInfo addressRefno = new AttributeInfo("addressRefno", 4, "STSANBR",
            ShipToHome.integerClass != null ?
            ShipToHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Reference number in SHOPPERS. 
     */
    public static AttributeInfo shopperRefno = new AttributeInfo("shopperRefno", 4, "STSHNBR",
            ShipToHome.integerClass != null ?
            ShipToHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Reference number in MERCHANT. 
     */
    public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", 4, "STMENBR",
            ShipToHome.integerClass != null ?
            ShipToHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Reference number in PRODUCTS. 
     */
    public static AttributeInfo productRefno = new AttributeInfo("productRefno", 4, "STPRNBR",
            ShipToHome.integerClass != null ?
            ShipToHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Each typed descriptor reads the shared static class field and, only while it is still null,
     * loads the class and stores it, so Class.forName runs at most once per type.
     */
    public static AttributeInfo unitPrice = new AttributeInfo("unitPrice", 2, "STPRICE",
            ShipToHome.bigDecimalClass != null ?
            ShipToHome.bigDecimalClass :
            (bigDecimalClass = classForName("java.math.BigDecimal")), 2);

    /**
     * String descriptors pass no class argument, only the property name, type code and column.
     */
    public static AttributeInfo currency = new AttributeInfo("currency", 1, "STCPCUR");

    public static AttributeInfo productCode = new AttributeInfo("productCode", 1, "STPCODE");

    public static AttributeInfo comments = new AttributeInfo("comments", 1, "STCMT");

    public static AttributeInfo quantity = new AttributeInfo("quantity", 4, "STQUANT",
            ShipToHome.integerClass != null ?
            ShipToHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo orderStatus = new AttributeInfo("orderStatus", 1, "STSTAT");

    public static AttributeInfo entryDate = new AttributeInfo("entryDate", 93, "STPSTMP",
            ShipToHome.timestampClass != null ?
            ShipToHome.timestampClass :
            (timestampClass = classForName("java.sql.Timestamp")));

    public static AttributeInfo lastUpdate = new AttributeInfo("lastUpdate", 93, "STPSTMP",
            ShipToHome.timestampClass != null ?
            ShipToHome.timestampClass :
            (timestampClass = classForName("java.sql.Timestamp")));

    public static AttributeInfo mshipModeRefno = new AttributeInfo("mshipModeRefno", 4, "STSMNBR",
            ShipToHome.integerClass != null ?
            ShipToHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo trackingNumber = new AttributeInfo("trackingNumber", 1, "STTRKNBR");

    public static AttributeInfo shipDate = new AttributeInfo("shipDate", 93, "STTRKDATE",
            ShipToHome.timestampClass != null ?
            ShipToHome.timestampClass :
            (timestampClass = classForName("java.sql.Timestamp")));

    public static AttributeInfo basePrice = new AttributeInfo("basePrice", 2, "STBASEPRICE",
            ShipToHome.bigDecimalClass != null ?
            ShipToHome.bigDecimalClass :
            (bigDecimalClass = classForName("java.math.BigDecimal")), 2);

    public static AttributeInfo baseCurrency = new AttributeInfo("baseCurrency", 1, "STBASECURR");

    public static AttributeInfo customfield1 = new AttributeInfo("customfield1", 4, "STFIELD1",
            ShipToHome.integerClass != null ?
            ShipToHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo customfield2 = new AttributeInfo("customfield2", 1, "STFIELD2");

    // Finds the ship-to record by its order reference number
    public final ShipTo findByOrder(int key)
                                                     throws DBException
    {
        // orderIndex is a single array owned by this home, so the key must be written into it
        // before setIndex makes it the active index and before findUnique is called.
        orderIndex[0].setInt(key);
        setIndex(orderIndex);
        return (ShipTo) findUnique();
    }

    // The method will update the ship to table using its order reference 
    // number instead of its primary reference number.
    public void updateByOrderNumber( ShipTo obj )
        throws DBException
    {
        // The key comes from obj's own order reference, so the row matched is the one whose
        // STORNBR equals obj.getOrderRefno(). A null obj throws NullPointerException here.
        orderIndex[0].setInt(obj.getOrderRefno());
        setIndex(orderIndex);
        // updateByIndex uses the index set just before it. This method reuses the same orderIndex
        // array as findByOrder and overwrites any key that call left in it.
        updateByIndex(obj);
    }

    /**
     * Built once when the class is initialized. The column it names, strfnbr, is the same STRFNBR
     * column as the refno descriptor.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("shipto", "strfnbr");

    // Index on the order reference number
    private Attribute [] orderIndex = { new Attribute(orderRefno) };

    // The list of SQL tables, from which this data class is derived
    static String [] tables = {"SHIPTO"};
    /**
     * These fields are declared after the descriptors that assign them. Because they have no
     * initializer, the value stored during the earlier descriptor initialization stays in place.
     */
    static Class integerClass;
    static Class bigDecimalClass;
    static Class timestampClass;

    // Resolves a class by name for the attribute type descriptors
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError is an Error, so if it is thrown during static initialization it
            // propagates unchanged. This leaves ShipToHome unusable, and later uses of the class
            // fail too.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}  // End of class ShipToHome
