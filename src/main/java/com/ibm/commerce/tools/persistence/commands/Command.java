package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Table: CMDS
 */
public class Command extends ReferencedRecord 
{
    /**
     * Kept as a static final string constant; nothing in this class reads it.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1998";

/**
 * Constructs a CMDS object
 */
Command()
{
    // The REFNUM column is passed to the superclass, which holds the reference number, so it is
    // not listed again below.
    super( CommandHome.refno );
    // Only the attributes listed here are persisted. CLASSNAME is listed, but its AttributeInfo is
    // disabled in CommandHome.
    addAttributes( new Attribute[] { DLLName, vendor, product, name,
        version, URL, export, classname, description });
}


/**
 * DLL_NAME from CMDS table.
 */
private Attribute  DLLName  = new Attribute( CommandHome.DLLName );
/**
 * Returns the DLL_NAME -- Name of the DLL in which the command resides
 */
public final String getDLLName( )
    { return (String) DLLName.getValue(); }
/**
 * Sets the DLL_NAME -- Name of the DLL in which the command resides
 */
public final void setDLLName( String value )
    { DLLName.setValue(value); }
/**
 * VENDOR from CMDS table.
 */
private Attribute  vendor  = new Attribute( CommandHome.vendor );
/**
 * Returns the VENDOR -- Command vendor
 */
public final String getVendor( )
    { return (String) vendor.getValue(); }
/**
 * Sets the VENDOR -- Command vendor
 */
public final void setVendor( String value )
    { vendor.setValue(value); }
/**
 * PRODUCT from CMDS table.
 */
private Attribute  product  = new Attribute( CommandHome.product );
/**
 * Returns the PRODUCT -- Product that uses the command
 */
public final String getProduct( )
    { return (String) product.getValue(); }
/**
 * Sets the PRODUCT -- Product that uses the command
 */
public final void setProduct( String value )
    { product.setValue(value); }
/**
 * NAME from CMDS table.
 */
private Attribute  name  = new Attribute( CommandHome.name );
/**
 * Returns the NAME -- Command name
 */
public final String getName( )
    { return (String) name.getValue(); }
/**
 * Sets the NAME -- Command name
 */
public final void setName( String value )
    { name.setValue(value); }
/**
 * VERSION from CMDS table.
 */
private Attribute  version  = new Attribute( CommandHome.version );
/**
 * Returns the VERSION -- Version
 */
public final double getVersion( )
    { return version.doubleValue(); }
/**
 * Sets the VERSION -- Version
 */
public final void setVersion( double value )
    { version.setDouble(value); }
/**
 * URL from CMDS table.
 */
private Attribute  URL  = new Attribute( CommandHome.URL );
/**
 * Returns the URL -- Command location
 */
public final String getURL( )
    { return (String) URL.getValue(); }
/**
 * Sets the URL -- Command location
 */
public final void setURL( String value )
    { URL.setValue(value); }
/**
 * EXPORT from CMDS table.
 */
private Attribute  export  = new Attribute( CommandHome.export );
/**
 * Returns the EXPORT -- Export indicator flag
 */
public final boolean isExport( )
    { return export.booleanValue(); }
/**
 * Sets the EXPORT -- Export indicator flag
 */
public final void setExport( boolean value )
    { export.setBoolean(value); }
/**
 * CLASSNAME from CMDS table.
 */
private Attribute  classname  = new Attribute( CommandHome.classname );
/**
 * Returns the CLASSNAME -- Class name
 */
public final String getClassname( )
    { return (String) classname.getValue(); }
/**
 * Sets the CLASSNAME -- Class name
 */
public final void setClassname( String value )
    { classname.setValue(value); }
/**
 * DESCRIPTION from CMDS table.
 */
private Attribute  description  = new Attribute( CommandHome.description );
/**
 * Returns the DESCRIPTION -- Command description
 */
public final String getDescription( )
    { return (String) description.getValue(); }
/**
 * Sets the DESCRIPTION -- Command description
 */
public final void setDescription( String value )
    { description.setValue(value); }
}
