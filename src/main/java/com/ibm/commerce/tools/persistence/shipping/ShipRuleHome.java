/*
 * Maps the PSHIPRULE table to ShipRule records and finds or deletes rules by merchant, by
 * jurisdiction (country and region), by service and by type. The static AttributeInfo fields give
 * each property its JDBC type and column, and country and region also carry UCASE expressions of
 * their columns. Each finder or remover loads values into an Attribute array, passes it to
 * setIndex and then calls findByIndex, findUnique or removeByIndex. The arrays held in fields keep
 * their values between calls, while three finders build a fresh array each time. An empty region
 * selects rules whose SPSTATE is null, either by binding null or by writing the WHERE text through
 * setExtendedSQL after clearing the index.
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

public class ShipRuleHome extends ReferencedHome
{
    static final String copyRight = "(C) Copyright Sample Vendor 1999";

    //all fields
    public static AttributeInfo refno           = new AttributeInfo("refno",
                                                                    Types.INTEGER,
                                                                    "SPRLNBR",
                                                                    Integer.class);

    /**
     * Merchant column SPMENBR: every lookup and deletion in this home filters on it, so each call
     * stays within one merchant.
     */
    public static AttributeInfo merchantRefno  = new AttributeInfo("merchantRefno",
                                                                   Types.INTEGER,
                                                                   "SPMENBR",
                                                                   Integer.class);

    public static AttributeInfo type            = new AttributeInfo("type",
                                                                    Types.INTEGER,
                                                                    "SPRTYPE",
                                                                    Integer.class);

    public static AttributeInfo regulation      = new AttributeInfo("regulation",
                                                                    Types.INTEGER,
                                                                    "SPRULRG",
                                                                    Integer.class);

    /**
     * Unlike city and zipCode, country and region are given an upper-casing expression of their
     * column as a fourth argument.
     */
    public static AttributeInfo country         = new AttributeInfo("country",
                                                                    Types.CHAR,
                                                                    "SPCNTRY",
                                                                    "UCASE(SPCNTRY)");

    /**
     * Named region, but its column is SPSTATE, and ShipRule exposes it as state.
     */
    public static AttributeInfo region            = new AttributeInfo("region",
                                                                    Types.CHAR,
                                                                    "SPSTATE",
                                                                    "UCASE(SPSTATE)");

    public static AttributeInfo city            = new AttributeInfo("city",
                                                                    Types.CHAR,
                                                                    "SPCITY");

    public static AttributeInfo zipCode         = new AttributeInfo("zipCode",
                                                                    Types.CHAR,
                                                                    "SPZIPC");

    public static AttributeInfo typeRefno       = new AttributeInfo("typeRefno",
                                                                    Types.INTEGER,
                                                                    "SPMTNBR",
                                                                    Integer.class);

    public static AttributeInfo serviceRefno    = new AttributeInfo("serviceRefno",
                                                                    Types.INTEGER,
                                                                    "SPSRVS",
                                                                    Integer.class);

    /**
     * Holds the flat charge as a BigDecimal in a NUMERIC column.
     */
    public static AttributeInfo charge          = new AttributeInfo("charge",
                                                                    Types.NUMERIC,
                                                                    "SPFLTRT",
                                                                    BigDecimal.class,
                                                                    4);

    public static AttributeInfo rangeRefno      = new AttributeInfo("rangeRefno",
                                                                    Types.INTEGER,
                                                                    "SPTBNBR",
                                                                    Integer.class);

    //pool of keys for generation
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("pshiprule", "sprlnbr");

    // property lists for superclass methods to use
    static String[] tables = { "PSHIPRULE" };

    private Attribute[] merchantIndex =
    {
        new Attribute(merchantRefno)
    };

    /**
     * Order is country, region, merchant; findByJurisdiction and removeByJurisdiction share it,
     * and each overwrites all three values before use.
     */
    private Attribute[] jurstIndex1 =
    {
        new Attribute(country),
        new Attribute(region),
        new Attribute(merchantRefno)
    };

    private Attribute[] jurstIndex2 =
    {
        new Attribute(country),
        new Attribute(merchantRefno)
    };

    /**
     * Used by removeByShipMode, with the service first and the merchant second.
     */
    private Attribute[] shipModeIndex =
    {
        new Attribute(serviceRefno),
        new Attribute(merchantRefno)
    };

    /**
     * Used by removeByCategory, with the type first and the merchant second.
     */
    private Attribute[] categoryIndex =
    {
        new Attribute(typeRefno),
        new Attribute(merchantRefno)
    };

//------------------
public ShipRuleHome()
//------------------
{
    // Hands the key attribute and the PSHIPRULE key pool to ReferencedHome, then names PSHIPRULE
    // as the table that every finder reads.
    super(keyPool, refno);
    setTables(tables);
    return;
}
    
//---------------------------------------
public PersistentRecord createRecord()
//---------------------------------------
{
    ShipRule value = new ShipRule();
    // Attaches this home's database session to the new record.
    value.setDBSession(getDBSession());
    return value;
}

//----------------------
public ShipRule findByCatProvAndJurst
(
    String country,
    String region,
    int typeRefno,
    int serviceRefno,
    int merchantRefno
)
throws DBException
//---------------------------------------------------------------------------
{
    // A new array is built on each call, so values from this lookup never carry over into another
    // finder; unlike findByPSCProvAndJurst, an empty region is bound as "" rather than null.
    Attribute[] index =
    {
        new Attribute(ShipRuleHome.country),
        new Attribute(ShipRuleHome.region),
        new Attribute(ShipRuleHome.typeRefno),
        new Attribute(ShipRuleHome.serviceRefno),
        new Attribute(ShipRuleHome.merchantRefno),
    };

    index[0].setValue(country);
    index[1].setValue(region);
    index[2].setInt(typeRefno);
    index[3].setInt(serviceRefno);
    index[4].setInt(merchantRefno);
    setIndex(index);
    // findUnique gives the one matching rule, cast to ShipRule.
    return (ShipRule) findUnique();
}

//---------------------------------------------------------------------------------------------------------------------
public Vector findByJurisdiction(String country, String region, int merchantRefno) throws DBException
//---------------------------------------------------------------------------------------------------------------------
{
    StringBuffer condition = new StringBuffer();

        // A null region throws NullPointerException here, so callers pass "" to mean no region.
        if (region.equals(""))
    {
        condition.append(" WHERE SPSTATE IS NULL");
    }

    // With a region given, the typed index is used and the values are bound as
    // parameters.
    if (!region.equals(""))
    {
        jurstIndex1[0].setValue(country);
        jurstIndex1[1].setValue(region);
        jurstIndex1[2].setInt(merchantRefno);
        // These values stay in jurstIndex1 until the next call on this home overwrites them.
        setIndex(jurstIndex1);
    }
        else if (region.equals(""))
    {
            // Clears the index so the filter comes only from the SQL text below.
            setIndex(null);

                // An empty region matches rules whose state is NULL
         setExtendedSQL(
        new StringBuffer(" WHERE SPSTATE IS NULL AND SPCNTRY = '")
                        .append(escapeQuotes(country))
                        .append("' AND SPMENBR = ")
                .append(merchantRefno).toString());
        }

    // With an empty region, country CA and merchant 10, the text is " WHERE SPSTATE IS NULL AND
    // SPCNTRY = 'CA' AND SPMENBR = 10"; with a region given, the three indexed columns are matched
    // through bound values instead.
    return findByIndex();
}

//-----------------------------------------------------------
public Vector findByMerchant(int merchantRefno) throws DBException
//-----------------------------------------------------------
{
    // merchantIndex is shared with removeByMerchant, so its value is set again before each use.
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return findByIndex();
}

//---------------------------------
public Vector findByProvAndJurst
(
    String country,
    String region,
    int serviceRefno,
    int merchantRefno
)
throws DBException
//-------------------------------------------------------------------------
{
    Attribute[] index =
    {
        new Attribute(ShipRuleHome.country),
        new Attribute(ShipRuleHome.region),
        new Attribute(ShipRuleHome.serviceRefno),
        new Attribute(ShipRuleHome.merchantRefno),
    };

    new Attribute(ShipRuleHome.country);
    new Attribute(ShipRuleHome.serviceRefno);
    new Attribute(ShipRuleHome.merchantRefno);

    if (!region.equals(""))
    {
        index[0].setValue(country);
        index[1].setValue(region);
        index[2].setInt(serviceRefno);
        index[3].setInt(merchantRefno);
        // A non-empty region binds all four values through the index.
        setIndex(index);
    }
        else if (region.equals(""))
    {
        // Clears the index so the filter comes only from the SQL text below.
        setIndex(null);
            // An empty region matches rules whose state is NULL
            setExtendedSQL(
        new StringBuffer("WHERE SPCNTRY = '")
                .append(escapeQuotes(country))
                .append("'  AND " )
                .append("SPSTATE IS NULL AND ")
                   .append("SPSRVS = ")
                .append(serviceRefno)
                .append(" AND ")
                   .append("SPMENBR = ")
            .append(merchantRefno).toString());
        }

    // With an empty region, country US, service 3 and merchant 7, the text is "WHERE SPCNTRY =
    // 'US'  AND SPSTATE IS NULL AND SPSRVS = 3 AND SPMENBR = 7".
    return findByIndex();
}

//--------------------------------
public ShipRule findByPSCProvAndJurst
(
    String country,
    String region,
    int typeRefno,
    int serviceRefno,
    int merchantRefno
)
throws DBException
//-----------------------------------------------------------------------------------------------
{
    // Uses the same five columns as findByCatProvAndJurst and differs only in how an empty region
    // is bound.
    Attribute[] index =
    {
        new Attribute(ShipRuleHome.country),
        new Attribute(ShipRuleHome.region),
        new Attribute(ShipRuleHome.typeRefno),
        new Attribute(ShipRuleHome.serviceRefno),
        new Attribute(ShipRuleHome.merchantRefno),
    };

    index[0].setValue(country);
    // An empty region is bound as null, which gives SPSTATE IS NULL.
    index[1].setValue(region.equals("") ? null : region);
    index[2].setInt(typeRefno);
    index[3].setInt(serviceRefno);
    index[4].setInt(merchantRefno);
    setIndex(index);
    return (ShipRule) findUnique();
}

//---------------------------------------------------
public void removeByCategory(int typeRefno, int merchantRefno) throws DBException
//---------------------------------------------------
{
    // Deletes the merchant's rules for one type (SPMTNBR); the result of removeByIndex is dropped
    // here, unlike in removeByMerchant.
    categoryIndex[0].setInt(typeRefno);
    categoryIndex[1].setInt(merchantRefno);
    setIndex(categoryIndex);
    removeByIndex();
}

//-----------------------------------------------------------------------------
public void removeByJurisdiction(String country, String region, int merchantRefno) throws DBException
//-----------------------------------------------------------------------------
{
    // An empty region is bound as null, which gives SPSTATE IS NULL, like the finders.
    jurstIndex1[0].setValue(country);
    jurstIndex1[1].setValue(region.equals("") ? null : region);
    jurstIndex1[2].setInt(merchantRefno);
    // jurstIndex1 is shared with findByJurisdiction, and all three of its values are overwritten
    // before setIndex.
    setIndex(jurstIndex1);
    removeByIndex();
}

//-----------------------------------------------------------
public int removeByMerchant(int merchantRefno) throws DBException
//-----------------------------------------------------------
{
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    // Returns the value that removeByIndex reports for this merchant's rules.
    return removeByIndex();
}

//---------------------------------------------------
public void removeByShipMode(int serviceRefno, int merchantRefno) throws DBException
//---------------------------------------------------
{
    // Deletes the merchant's rules for one service, matched on SPSRVS.
    shipModeIndex[0].setInt(serviceRefno);
    shipModeIndex[1].setInt(merchantRefno);
    setIndex(shipModeIndex);
    removeByIndex();
}

//---------------------------------------------------
// Doubles single quotes so the value stays inside an SQL string literal
private static String escapeQuotes(String value)
//---------------------------------------------------
{
    // For example a'b becomes a''b; null passes through as null, which StringBuffer.append then
    // writes as the text null.
    return (value == null) ? null : value.replace("'", "''");
}
}
