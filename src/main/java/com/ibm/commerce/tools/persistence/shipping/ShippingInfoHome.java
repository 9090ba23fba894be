/*
 * Describes the SHIPPING table and acts as the home for ShippingInfo records. Each public static
 * AttributeInfo names a property, its SQL type and its column, plus a Java class for the INTEGER,
 * NUMERIC and TIMESTAMP columns, and ShippingInfo builds its attributes from these. The
 * constructor passes the static key pool and refno to ReferencedHome and registers the table.
 * findByMerchant fills the one-attribute merchant index, installs it with setIndex and returns the
 * rows from findByIndex, and createRecord builds ShippingInfo records that carry the home's DB
 * session.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Vector;

public class ShippingInfoHome extends ReferencedHome {
    static final String copyRight =
    "(C) Copyright Example Vendor 1999";

    /**
     * refno is the reference key: ShippingInfo passes it to ReferencedRecord instead of wrapping
     * it with its other attributes.
     */
    public static AttributeInfo refno                = new AttributeInfo("refno", Types.INTEGER, "SPRFNBR", Integer.class);
    public static AttributeInfo MShipModeRefno       = new AttributeInfo("MShipModeRefno", Types.INTEGER, "SPMMNBR", Integer.class);
    public static AttributeInfo productShipCodeRefno = new AttributeInfo("productShipCodeRefno", Types.INTEGER, "SPPSNBR", Integer.class);
    public static AttributeInfo merchantRefno        = new AttributeInfo("merchantRefno", Types.INTEGER, "SPMENBR",  Integer.class); 
    public static AttributeInfo jurisdiction         = new AttributeInfo("jurisdiction", Types.CHAR, "SPADDRJR"); 
    public static AttributeInfo country              = new AttributeInfo("country", Types.CHAR, "SPCNTRY"); 
    /**
     * The amount columns, charge, rate and customField2 are NUMERIC mapped to BigDecimal, the
     * class ShippingInfo's getters cast to.
     */
    public static AttributeInfo startAmount          = new AttributeInfo("startAmount", Types.NUMERIC, "SPSTRAMT", BigDecimal.class, 2); 
    public static AttributeInfo endAmount            = new AttributeInfo("endAmount", Types.NUMERIC, "SPENDAMT", BigDecimal.class, 2); 
    public static AttributeInfo charge               = new AttributeInfo("charge", Types.NUMERIC, "SPCHRGE", BigDecimal.class, 2); 
    public static AttributeInfo rate                 = new AttributeInfo("rate", Types.NUMERIC, "SPRATE", BigDecimal.class, 2); 
    public static AttributeInfo effectiveDate        = new AttributeInfo("effectiveDate", Types.TIMESTAMP, "SPDEFFS", java.sql.Timestamp.class); 
    public static AttributeInfo expiryDate           = new AttributeInfo("expiryDate", Types.TIMESTAMP, "SPDEFFF", java.sql.Timestamp.class); 
    public static AttributeInfo customField1         = new AttributeInfo("customField1", Types.VARCHAR, "SPFIELD1"); 
    public static AttributeInfo customField2         = new AttributeInfo("customField2", Types.NUMERIC, "SPFIELD2", BigDecimal.class, 2); 

    /**
     * Static, so one key pool is shared by every ShippingInfoHome instance.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("shipping", "sprfnbr");

    static String[] tables = {"SHIPPING"};
    /**
     * Created once per home and reused, so each findByMerchant call overwrites the value of its
     * only attribute.
     */
    private Attribute[] merchantIndex = {new Attribute(merchantRefno)};

public ShippingInfoHome() {
    super(keyPool, refno);
    setTables(tables);
   }
/**
 * The package-private ShippingInfo constructor lets this home build the record, which is given
 * this home's DB session.
 */
public PersistentRecord createRecord() {
    ShippingInfo shippingRecord = new ShippingInfo();
    shippingRecord.setDBSession(getDBSession());
    return shippingRecord;
   }
/**
 * The parameter shadows the static merchantRefno descriptor only inside this method; the number is
 * written, the index installed and findByIndex run, in that order.
 */
public final Vector findByMerchant(int merchantRefno) throws DBException {
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return findByIndex();
   } 
}
