package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

/**
 * Table: TASKS
 */
public class NCTaskHome extends ReferencedHome
{
    /**
     * Kept as a static final string constant; nothing in this class reads it.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1999";

//------------------------------------------------------------------------------
// Attribute Info
//------------------------------------------------------------------------------


/**
 * TKNAME from TASKS table.
 */
public static AttributeInfo name
    = new AttributeInfo( "name", Types.CHAR, "TKNAME" );

/**
 * TKCOMMENT from TASKS table.
 */
public static AttributeInfo comment
    = new AttributeInfo( "comment", Types.CHAR, "TKCOMMENT" );

/**
 * TKGROUP from TASKS table.
 */
public static AttributeInfo group
    = new AttributeInfo( "group", Types.CHAR, "TKGROUP" );

/**
 * TKSCOPE from TASKS table.
 */
public static AttributeInfo storeWide
    = new AttributeInfo( "storeWide", Types.INTEGER, "TKSCOPE", Integer.class );

/**
 * TKRFNBR from TASKS table.
 */
public static AttributeInfo refno
    = new AttributeInfo( "refno", Types.INTEGER, "TKRFNBR", Integer.class );


//------------------------------------------------------------------------------
// DBSession structures
//------------------------------------------------------------------------------

    private Attribute [] nameIndex = { new Attribute( name ) };

    /**
     * The key pool is static, so every NCTaskHome draws new TKRFNBR values from the same pool for
     * the tasks table.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("tasks", "tkrfnbr");

    /**
     * The table list is static and shared by all instances.
     */
    static String[] tables = { "TASKS" };

/**
 * Creates a new NCTaskHome.
 */
public NCTaskHome()
{
    // The shared key pool and the TKRFNBR column are handed to the superclass, which allocates
    // reference numbers.
    super( keyPool, refno );
    // The TASKS table name is supplied so the base home knows which table to query.
    setTables(tables);
}

/**
 * Finds a unique task by its name.
 * @param taskName taskName
 * @return the task
 */
public NCTask findByName( String taskName ) throws DBException
{
    // The name is set on the shared index, so this call overwrites the name left by an earlier
    // search.
    nameIndex[0].setValue( taskName );
    setIndex( nameIndex );
    // Uses findUnique, so task names are expected to identify a single row.
    return (NCTask) findUnique();
}

/**
 * Creates the PersistentRecord associated with this table.
 */
public PersistentRecord createRecord()
{
    // The record gets the session of this home, so reads and writes through it use the same
    // connection context.
    PersistentRecord entry = new NCTask();
    entry.setDBSession(getDBSession());
    return entry;
}

}
