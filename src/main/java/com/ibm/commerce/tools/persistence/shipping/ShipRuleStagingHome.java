/*
 * Maps the SHIPRULE table for the persistence layer: each static AttributeInfo ties a property
 * name to a column and SQL type, and, for INTEGER and NUMERIC columns, to a Java class.
 * Constructing the home hands the static key pool and refno to ReferencedHome and registers the
 * table. The by-merchant delete and lookup both fill the merchant index attribute, install it with
 * setIndex and then run the superclass operation, and createRecord supplies ShipRuleStaging
 * records that carry the home's DB session.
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

public class ShipRuleStagingHome extends ReferencedHome {
    static final String copyRight =
      "(C) Copyright Example Vendor 1998";

     /**
      * refno is the reference key column; the constructor passes it to the superclass together
      * with the key pool.
      */
     public static AttributeInfo refno            = new AttributeInfo("refno",            Types.INTEGER,      "SPRLNBR",     Integer.class);
     public static AttributeInfo merchantRefno    = new AttributeInfo("merchantRefno",    Types.INTEGER,      "SPMENBR",     Integer.class);
     public static AttributeInfo type             = new AttributeInfo("type",             Types.INTEGER,      "SPRTYPE",     Integer.class);
     public static AttributeInfo regulation       = new AttributeInfo("regulation",       Types.INTEGER,      "SPRULRG",     Integer.class);
     public static AttributeInfo country          = new AttributeInfo("country",          Types.CHAR,         "SPCNTRY");
     public static AttributeInfo state            = new AttributeInfo("state",            Types.CHAR,         "SPSTATE");
     public static AttributeInfo city             = new AttributeInfo("city",             Types.CHAR,         "SPCITY");
     public static AttributeInfo zipCode          = new AttributeInfo("zipCode",          Types.CHAR,         "SPZIPC");
     public static AttributeInfo typeRefno        = new AttributeInfo("typeRefno",         Types.INTEGER,     "SPMTNBR",     Integer.class);
     public static AttributeInfo serviceRefno     = new AttributeInfo("serviceRefno",     Types.INTEGER,      "SPSRVS",      Integer.class);
     /**
      * charge is the only NUMERIC column here and maps to BigDecimal, while the CHAR location
      * columns give no Java class.
      */
     public static AttributeInfo charge           = new AttributeInfo("charge",           Types.NUMERIC,      "SPFLTRT",     BigDecimal.class, 4);
     public static AttributeInfo rangeRefno       = new AttributeInfo("rangeRefno",       Types.INTEGER,      "SPTBNBR",     Integer.class);

    /**
     * Static, so every instance of this home shares one key pool.
     */
    static ReferencedKeyPool keyPool        = new ReferencedKeyPool("pshiprule", "sprlnbr");
    static String[] tables                  = {"SHIPRULE"};

    /**
     * merchant and merchantIndex[0] are the same Attribute object, so each by-merchant call
     * overwrites the value the previous call left there.
     */
    private Attribute merchant = new Attribute(merchantRefno);
    private Attribute[] merchantIndex         = {merchant};

public ShipRuleStagingHome()  {
    super(keyPool, refno);
    setTables(tables);
}
/**
 * Deletes by the SPMENBR column: the number is written into the index attribute first, then the
 * index is installed, then removeByIndex runs and its int result is returned.
 */
public int removeByMerchant(int payMethodLocRefno) throws DBException {
    merchantIndex[0].setInt(payMethodLocRefno);
    setIndex(merchantIndex);
    return removeByIndex();
}
/**
 * Same three steps as removeByMerchant, but returns the Vector from findByIndex instead of
 * deleting.
 */
public Vector findByMerchant(int payMethodLocRefno) throws DBException {
    merchantIndex[0].setInt(payMethodLocRefno);
    setIndex(merchantIndex);
    return findByIndex();
}
/**
 * The new record is given this home's DB session before it is returned as a PersistentRecord.
 */
public PersistentRecord createRecord() {
    ShipRuleStaging payMethod = new ShipRuleStaging();
    payMethod.setDBSession(getDBSession());
    return payMethod;
}
}
