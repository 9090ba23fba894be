package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.UniqueRecord;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrp;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrpHome;

/**
 * Table: PRODSGP
 */
public class ProductShopGrp extends UniqueRecord
{
    /**
     * Kept as a static final string constant; nothing in this class reads it.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1998";

/**
 * Constructs a PRODSGP object
 */
ProductShopGrp()
{
    // Registers every column with the record so each one is read and written; a field left out of
    // this list is never persisted.
    addAttributes( new Attribute[] { merchantRefno, productRefno,
        shopperGroupRefno, displayTemplate, description,
        customField1, customField2, oid});
    // The three reference numbers together identify one row, and they must match the key set in
    // ProductShopGrpHome in number and order.
    setUniqueKey( new Attribute[] { merchantRefno, productRefno,
        shopperGroupRefno });
}


/**
 * PSFIELD1 from PRODSGP table.
 */
private Attribute  customField1  = new Attribute( ProductShopGrpHome.customField1 );
/**
 * Returns the PSFIELD1 -- Custom field
 */
public final String getCustomField1( )
    { return (String) customField1.getValue(); }
/**
 * Sets the PSFIELD1 -- Custom field
 */
public final void setCustomField1( String value )
    { customField1.setValue(value); }
/**
 * PSFIELD2 from PRODSGP table.
 */
private Attribute  customField2  = new Attribute( ProductShopGrpHome.customField2 );
/**
 * Returns the PSFIELD2 -- Custom field
 */
public final String getCustomField2( )
    { return (String) customField2.getValue(); }
/**
 * Sets the PSFIELD2 -- Custom field
 */
public final void setCustomField2( String value )
    { customField2.setValue(value); }
/**
 * PSDESC from PRODSGP table.
 */
private Attribute  description  = new Attribute( ProductShopGrpHome.description );
/**
 * Returns the PSDESC -- Description
 */
public final String getDescription( )
    { return (String) description.getValue(); }
/**
 * Sets the PSDESC -- Description
 */
public final void setDescription( String value )
    { description.setValue(value); }
/**
 * PSDISPLAY from PRODSGP table.
 */
private Attribute  displayTemplate  = new Attribute( ProductShopGrpHome.displayTemplate );
/**
 * Returns the PSDISPLAY -- Display template
 */
public final String getDisplayTemplate( )
    { return (String) displayTemplate.getValue(); }
/**
 * Sets the PSDISPLAY -- Display template
 */
public final void setDisplayTemplate( String value )
    { displayTemplate.setValue(value); }
/**
 * PSMENBR from PRODSGP table.
 */
private Attribute  merchantRefno  = new Attribute( ProductShopGrpHome.merchantRefno );
/**
 * Returns the PSMENBR -- Merchant Reference Number
 */
public final int getMerchantRefno( )
    { return merchantRefno.intValue(); }
/**
 * Sets the PSMENBR -- Merchant Reference Number
 */
public final void setMerchantRefno( int value )
    { merchantRefno.setInt(value); }
/**
 * PSTOID from PRODSGP table.
 */
private Attribute  oid  = new Attribute( ProductShopGrpHome.oid );
/**
 * Returns the PSTOID -- Object identifier
 */
public final String getOid( )
    { return (String) oid.getValue(); }
/**
 * Sets the PSTOID -- Object identifier
 */
public final void setOid( String value )
    { oid.setValue(value); }
/**
 * PSPRNBR from PRODSGP table.
 */
private Attribute  productRefno  = new Attribute( ProductShopGrpHome.productRefno );
/**
 * Returns the PSPRNBR -- Product reference number
 */
public final int getProductRefno( )
    { return productRefno.intValue(); }
/**
 * Sets the PSPRNBR -- Product reference number
 */
public final void setProductRefno( int value )
    { productRefno.setInt(value); }
/**
 * Returns the ShopperGrp associated with this record
 * @return The ShopperGrp, or null if no shopper group is set.
 */
public ShopperGrp getShopperGroup( ) throws DBException
{
    // The shopper group is looked up through the home directory by name, so the name must match
    // the name the home was registered under.
    ReferencedHome home =
	    (ShopperGrpHome)getHomeDirectory().lookup("ShopperGrpHome");

    // The shopper group number is an Integer rather than an int, so a missing value stays null and
    // is not read as zero.
    Integer ref = getShopperGroupRefno();

    // A null reference means no shopper group is set, so the lookup is skipped and null is
    // returned.
    if ( ref == null )
        return null;
    else
        return (ShopperGrp)home.find( ref.intValue() );
}
/**
 * PSSGNBR from PRODSGP table.
 */
private Attribute  shopperGroupRefno  = new Attribute( ProductShopGrpHome.shopperGroupRefno );
/**
 * Returns the PSSGNBR -- Shopper group reference number
 */
public final Integer getShopperGroupRefno( )
    { return (Integer) shopperGroupRefno.getValue(); }
/**
 * Sets the PSSGNBR -- Shopper group reference number
 */
public final void setShopperGroupRefno( Integer value )
    { shopperGroupRefno.setValue(value); }
}
