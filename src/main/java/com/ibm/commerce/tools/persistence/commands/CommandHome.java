package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.math.BigDecimal;
import java.sql.Types;

/**
 * Table: CMDS
 */
public class CommandHome extends ReferencedHome
{
    /**
     * Kept as a static final string constant; nothing in this class reads it.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1998";

//------------------------------------------------------------------------------
// Attribute Info
//------------------------------------------------------------------------------


/**
 * DLL_NAME from CMDS table.
 */
public static AttributeInfo DLLName
    = new AttributeInfo( "DLLName", Types.CHAR, "DLL_NAME" );

/**
 * VENDOR from CMDS table.
 */
public static AttributeInfo vendor
    = new AttributeInfo( "vendor", Types.CHAR, "VENDOR" );

/**
 * PRODUCT from CMDS table.
 */
public static AttributeInfo product
    = new AttributeInfo( "product", Types.CHAR, "PRODUCT" );

/**
 * NAME from CMDS table.
 */
public static AttributeInfo name
    = new AttributeInfo( "name", Types.CHAR, "NAME" );

/**
 * VERSION from CMDS table.
 */
public static AttributeInfo version
    = new AttributeInfo( "version", Types.NUMERIC, "VERSION", BigDecimal.class, 2 );

/**
 * URL from CMDS table.
 */
public static AttributeInfo URL
    = new AttributeInfo( "URL", Types.CHAR, "URL" );

/**
 * EXPORT from CMDS table.
 */
public static AttributeInfo export
    = new AttributeInfo( "export", Types.INTEGER, "EXPORT", Integer.class );

/**
 * CLASSNAME from CMDS table.
 */
public static AttributeInfo classname
    = new AttributeInfo( "classname", Types.VARCHAR, "CLASSNAME" );

/**
 * DESCRIPTION from CMDS table.
 */
public static AttributeInfo description
    = new AttributeInfo( "description", Types.CHAR, "DESCRIPTION" );

/**
 * REFNUM from CMDS table.
 */
public static AttributeInfo refno
    = new AttributeInfo( "refno", Types.INTEGER, "REFNUM", Integer.class );


//------------------------------------------------------------------------------
// DBSession structures
//------------------------------------------------------------------------------

    private Attribute [] nameIndex = { new Attribute( name ) };
    static { classname.setEnabled(false); }

    /**
     * The key pool is static, so every CommandHome draws new REFNUM values from the same pool for
     * the cmds table.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("cmds", "refnum");

    /**
     * The table list is static and shared by all instances.
     */
    static String[] tables = { "CMDS" };

/**
 * Creates a new CommandHome.
 */
public CommandHome()
{
    // The shared key pool and the REFNUM column are handed to the superclass, which allocates
    // reference numbers.
    super( keyPool, refno );
    // The CMDS table name is supplied so the base home knows which table to query.
    setTables(tables);
}

/**
 * Creates the PersistentRecord associated with this table.
 */
public PersistentRecord createRecord()
{
    // The record gets the session of this home, so reads and writes through it use the same
    // connection context.
    PersistentRecord entry = new Command();
    entry.setDBSession(getDBSession());
    return entry;
}

/**
 * Finds a unique Command by its name.
 * @param commName commName
 * @return the Command
 */
public final Command findByName( String commName )
    throws DBException
{
    // The name index is shared per home instance, so this call overwrites the name left by an
    // earlier search.
    nameIndex[0].setValue( commName );
    setIndex( nameIndex );
    // Uses findUnique, so command names are expected to identify a single row.
    return (Command) findUnique();
}

}
