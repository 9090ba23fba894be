/*
 * Maps the SHIPMODE table to ShipMode records and finds them by merchant, by an MSHIPMODE row, or
 * by carrier and mode. Each public static AttributeInfo ties a property name to a JDBC type and a
 * SHIPMODE column. The constructor hands the refno key and a key pool to ReferencedHome. Every
 * finder follows the same order: clear the index, load values into an Attribute or Attribute array
 * held by this home, register any extra tables, attributes and a WHERE fragment, then call
 * findByIndex or findUnique. Because those arrays are instance fields, a finder's values stay in
 * them until the next call overwrites them.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Vector;

public class ShipModeHome extends ReferencedHome
{
    static final String copyRight = "(C) Copyright Sample Vendor 1998";

    /**
     * Key column SMRFNBR: the constructor passes it with keyPool to ReferencedHome, and
     * findByMerchant's join matches MMSMNBR against this column.
     */
    public static AttributeInfo refno                   = new AttributeInfo("refno", Types.INTEGER, "SMRFNBR", Integer.class);
    public static AttributeInfo carrier                 = new AttributeInfo("carrier", Types.CHAR, "SMCARRID");
    public static AttributeInfo mode                    = new AttributeInfo("mode", Types.CHAR, "SMSPMODE");
    public static AttributeInfo description             = new AttributeInfo("description", Types.VARCHAR, "SMSPDESC");
    public static AttributeInfo customField1            = new AttributeInfo("customField1", Types.VARCHAR, "SMFIELD1");
    public static AttributeInfo customField2            = new AttributeInfo("customField2", Types.INTEGER, "SMFIELD2", Integer.class);
    public static AttributeInfo trackingName            = new AttributeInfo("trackingName", Types.VARCHAR, "SMTRKNAME");
    public static AttributeInfo trackingURL             = new AttributeInfo("trackingURL", Types.VARCHAR, "SMTRKURL");
    public static AttributeInfo trackingSocksHost       = new AttributeInfo("trackingSocksHost", Types.VARCHAR, "SMTRKSH");
    public static AttributeInfo trackingSocksPort       = new AttributeInfo("trackingSocksPort", Types.VARCHAR, "SMTRKSP");
    public static AttributeInfo trackingIcon            = new AttributeInfo("trackingIcon", Types.VARCHAR, "SMTRKICON");
    public static AttributeInfo trackingType            = new AttributeInfo("trackingType", Types.CHAR, "SMTRKTYPE");

    //pool of keys for generation
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("shipmode", "smrfnbr");

    // property lists for superclass methods to use
    static String[] tables = {"SHIPMODE"};
    /**
     * Extra tables for findByMshipMode, so that query spans these three plus SHIPMODE from
     * setTables.
     */
    private String[] orderedProductTables = { "MSHIPMODE", "PRODUCT", "SHIPTO" };
    private String[] mShipModeTable = { "MSHIPMODE" };

    /**
     * A one-element array so findByMshipMode can pass it to setExtendedAttributes; its value binds
     * to the single ? in that finder's WHERE text.
     */
    private Attribute[] mShipModeIndex = { new Attribute(MShipModeHome.refno) };

    /**
     * Built from the static carrier and mode fields when the home is created; the element order
     * matches the two ? placeholders in findProvider.
     */
    private Attribute[] providerIndex =
    {
        new Attribute(carrier),
        new Attribute(mode),
    };

    /**
     * A single attribute bound to the MMMENBR = ? placeholder in findByMerchant.
     */
    private Attribute merchant = new Attribute(MShipModeHome.merchantRefno);

//---------------------
public ShipModeHome()
//---------------------
{
    super(keyPool, refno);
    setTables(tables);
    return;
}

//-----------------------------------
public PersistentRecord createRecord()
//-----------------------------------
{
    ShipMode value = new ShipMode();
    // Gives the new record the same database session as this home.
    value.setDBSession(getDBSession());
    return value;
}

//------------------------------------------------------------------
public Vector findByMerchant(int merchantRefno) throws DBException
//------------------------------------------------------------------
{
    // Clears any index from an earlier call, since this finder selects only through the extended
    // join.
    setIndex(null);
    merchant.setInt(merchantRefno);
    setExtendedTables(mShipModeTable);
    setExtendedAttribute(merchant);
    // Joins MSHIPMODE rows to their ship mode and keeps those of the given merchant; for example
    // merchant 5 binds MMMENBR = 5.
    setExtendedWhere("MMSMNBR = SMRFNBR and MMMENBR = ?");
    return findByIndex();
}

//-----------------------------------------------------------------------------------------------
public ShipMode findByMshipMode(int mshipModeRefno) throws DBException
//-----------------------------------------------------------------------------------------------
{
	setIndex(null);
	mShipModeIndex[0].setInt(mshipModeRefno);
	setExtendedTables(orderedProductTables);
	// The one attribute fills the single ? at MSHIPMODE.MMRFNBR.
	setExtendedAttributes(mShipModeIndex);
	// Links MSHIPMODE to SHIPMODE and SHIPTO to PRODUCT, then picks the MSHIPMODE row by its
	// number; for example 42 binds MMRFNBR = 42.
	setExtendedWhere("MSHIPMODE.MMSMNBR = SHIPMODE.SMRFNBR AND SHIPTO.STPRNBR = PRODUCT.PRRFNBR AND MSHIPMODE.MMRFNBR = ?");
	return (ShipMode) findUnique();
}

//----------------------------------------------------------------------------------------
public ShipMode findProvider (String carrier, String mode) throws DBException
//----------------------------------------------------------------------------------------
{
    setIndex(null);
    // Here carrier and mode are the String parameters, which hide the static AttributeInfo fields
    // of the same names.
    providerIndex[0].setValue(carrier);
    providerIndex[1].setValue(mode);
    setExtendedAttributes(providerIndex);
    // No extended tables are set, because both columns are in SHIPMODE.
    setExtendedWhere("SMCARRID = ? AND SMSPMODE = ?");
    return (ShipMode) findUnique();
}
}
