package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;
import java.util.Vector;

/**
 * Table: PRODSGP
 */
public class ProductShopGrpHome extends UniqueHome
{
    /**
     * Kept as a static final string constant; nothing in this class reads it.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1998";

//------------------------------------------------------------------------------
// Attribute Info
//------------------------------------------------------------------------------


/**
 * PSFIELD1 from PRODSGP table.
 */
public static AttributeInfo customField1
    = new AttributeInfo( "customField1", Types.VARCHAR, "PSFIELD1" );

/**
 * PSFIELD2 from PRODSGP table.
 */
public static AttributeInfo customField2
    = new AttributeInfo( "customField2", Types.VARCHAR, "PSFIELD2" );

/**
 * PSDESC from PRODSGP table.
 */
public static AttributeInfo description
    = new AttributeInfo( "description", Types.LONGVARCHAR, "PSDESC" );

/**
 * PSDISPLAY from PRODSGP table.
 */
public static AttributeInfo displayTemplate
    = new AttributeInfo( "displayTemplate", Types.CHAR, "PSDISPLAY" );

/**
 * PSMENBR from PRODSGP table.
 */
public static AttributeInfo merchantRefno
    = new AttributeInfo( "merchantRefno", Types.INTEGER, "PSMENBR", Integer.class );

/**
 * PSTOID from PRODSGP table.
 */
public static AttributeInfo oid
    = new AttributeInfo( "oid", Types.CHAR, "PSTOID" );

/**
 * PSPRNBR from PRODSGP table.
 */
public static AttributeInfo productRefno
    = new AttributeInfo( "productRefno", Types.INTEGER, "PSPRNBR", Integer.class );

/**
 * PSSGNBR from PRODSGP table.
 */
public static AttributeInfo shopperGroupRefno
    = new AttributeInfo( "shopperGroupRefno", Types.INTEGER, "PSSGNBR", Integer.class );

//------------------------------------------------------------------------------
// DBSession structures
//------------------------------------------------------------------------------

    static String[] tables = { "PRODSGP" };
    /**
     * This one Attribute is reused for every product search, so each call overwrites the value
     * left by the one before.
     */
    private Attribute product = new Attribute( productRefno );
    /**
     * The one-element index array is shared across calls, so concurrent searches on one home would
     * overwrite each other's values.
     */
    private Attribute[] productIndex = { product };

/**
 * Creates a new ProductShopGrpHome.
 */
public ProductShopGrpHome() {
    // The base constructor runs first, so the tables and key are set on an initialised home.
    super();
    // The PRODSGP table name is supplied so the base home knows which table to query.
    setTables(tables);
    // Key order here is merchant, product, shopper group, and find relies on that order by
    // position.
    setUniqueKey(new Attribute[]
        { new Attribute(merchantRefno),
          new Attribute(productRefno),
          new Attribute(shopperGroupRefno)} );
}

/**
 * Creates the PersistentRecord from this Table.
 */
public PersistentRecord createRecord() {
    // The record gets the session of this home, so reads and writes through it use the same
    // connection context.
    PersistentRecord entry = new ProductShopGrp();
    entry.setDBSession(getDBSession());
    return entry;
}

/**
 * Retrieves all ProductShopGrp records found by a search against the
 * productRefno attribute.
 */
public final Vector findByProduct( int productId )
    throws DBException
{
    // The value is set on the shared index before it is installed, so the query searches the
    // requested product.
    productIndex[0].setInt(productId);
    setIndex(productIndex);
    // Returns every matching row; a product with no shopper group rows gives an empty vector.
    return findByIndex();
}

/**
 * Finds a unique ProductShopGrp in the PRODSGP table by keys
 * @param merchantRef merchantRefno
 * @param productRef productRefno
 * @param shopGroupRef shopperGroupRefno
 * @return the ProductShopGrp
 */
public final ProductShopGrp find( int merchantRef, int productRef, int shopGroupRef )
    throws DBException
{
    // The key array is the one set in the constructor, so positions 0, 1 and 2 map to merchant,
    // product and shopper group.
    Attribute [] key = getUniqueKey();

    key[0].setInt(merchantRef);
    key[1].setInt(productRef);
    key[2].setInt(shopGroupRef );

    // Finds by the key just filled in; the key values stay set on the home after the call returns.
    return (ProductShopGrp) find();
}

}
