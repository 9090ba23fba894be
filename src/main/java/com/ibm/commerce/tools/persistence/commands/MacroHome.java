package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;
import java.util.Vector;

/**
 * Table: MACROS
 */
public class MacroHome extends UniqueHome
{
    /**
     * Kept as a static final string constant; nothing in this class reads it.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1998";

//------------------------------------------------------------------------------
// Attribute Info
//------------------------------------------------------------------------------


/**
 * MARFNBR from MACROS table.
 */
public static AttributeInfo taskRefno
    = new AttributeInfo( "taskRefno", Types.INTEGER, "MARFNBR", Integer.class );

/**
 * MAMERNBR from MACROS table.
 */
public static AttributeInfo merchantRefno
    = new AttributeInfo( "merchantRefno", Types.INTEGER, "MAMERNBR", Integer.class );

/**
 * MAFILENAME from MACROS table.
 */
public static AttributeInfo filename
    = new AttributeInfo( "filename", Types.CHAR, "MAFILENAME" );


//------------------------------------------------------------------------------
// DBSession structures
//------------------------------------------------------------------------------

    static String[] tables = { "MACROS" };
    /**
     * This merchant index is shared by findByMerchant and removeByMerchant, so each call resets
     * its value.
     */
    private Attribute [] merchantIndex = { new Attribute( merchantRefno ) };

/**
 * Creates a new MacroHome.
 */
public MacroHome()
{
    // The base constructor runs first, so the tables and key are set on an initialised home.
    super();
    // The MACROS table name is supplied so the base home knows which table to query.
    setTables(tables);
    // Position 0 is the merchant and position 1 is the task, which is the order find writes into.
    setUniqueKey(new Attribute[] { new Attribute(merchantRefno),
        new Attribute(taskRefno)} );
}

/**
 * Finds the Macro in the MACROS table by merchant and task reference numbers.
 * @param mStoreRefno merchant reference number
 * @param taskRef task reference number
 * @return the Macro
 */
public final Macro find( int mStoreRefno, int taskRef )
    throws DBException
{
    // getUniqueKey is called on each line, and both calls must return the same key array for the
    // two values to combine.
    getUniqueKey()[0].setInt(mStoreRefno);
    getUniqueKey()[1].setInt(taskRef);
    // Calls the superclass find so the lookup uses the key just filled in.
    return (Macro) super.find( );
}

/**
 * Finds all Macro records of a merchant.
 */
public Vector findByMerchant(int merchantRefno)
    throws DBException
{
    // The merchant value is set on the shared index before it is installed, so the query searches
    // the requested merchant.
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    // Returns every macro of the merchant; a merchant with none gives an empty vector.
    return findByIndex();
}

/**
 * Removes all Macro records of a merchant.
 */
public int removeByMerchant(int merchantRefno)
    throws DBException
{
    // The merchant value is set on the shared index before it is installed, so the delete targets
    // the requested merchant.
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    // Deletes every macro of the merchant and returns the count the base class reports.
    return removeByIndex();
}

/**
 * Creates the PersistentRecord associated with this table.
 */
public PersistentRecord createRecord()
{
    // The record gets the session of this home, so reads and writes through it use the same
    // connection context.
    PersistentRecord entry = new Macro();
    entry.setDBSession(getDBSession());
    return entry;
}

}
