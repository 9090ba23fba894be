package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;
import java.util.Vector;

/**
 * Table: TASK_MER_OF
 */
public class MerchantOFSHome extends PersistentHome
{
    /**
     * Kept as a static final string constant; nothing in this class reads it.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1998";

//------------------------------------------------------------------------------
// Attribute Info
//------------------------------------------------------------------------------


/**
 * TASK_RN from TASK_MER_OF table.
 */
public static AttributeInfo taskRefno
    = new AttributeInfo( "taskRefno", Types.INTEGER, "TASK_RN", Integer.class );

/**
 * MERCHANT_RN from TASK_MER_OF table.
 */
public static AttributeInfo merchantRefno
    = new AttributeInfo( "merchantRefno", Types.INTEGER, "MERCHANT_RN", Integer.class );

/**
 * SEQUENCE from TASK_MER_OF table.
 */
public static AttributeInfo sequence
    = new AttributeInfo( "sequence", Types.INTEGER, "SEQUENCE", Integer.class );

/**
 * OF_RN from TASK_MER_OF table.
 */
public static AttributeInfo functionRefno
    = new AttributeInfo( "functionRefno", Types.INTEGER, "OF_RN", Integer.class );


//------------------------------------------------------------------------------
// DBSession structures
//------------------------------------------------------------------------------

    static String[] tables = { "TASK_MER_OF" };

    /**
     * The index order is merchant, function, task, which is the order find fills it by position.
     */
    Attribute [] search_index = { new Attribute( merchantRefno ),
        new Attribute( functionRefno), new Attribute( taskRefno) };

/**
 * Creates a new MerchantOFSHome.
 */
public MerchantOFSHome() {
    // The base constructor runs first, so the table is set on an initialised home.
    super();
    // The TASK_MER_OF table name is supplied so the base home knows which table to query.
    setTables(tables);
}

/**
 * Creates the PersistentRecord associated with this table.
 */
public PersistentRecord createRecord() {
    // The record gets the session of this home, so reads and writes through it use the same
    // connection context.
    PersistentRecord entry = new MerchantOFS();
    entry.setDBSession(getDBSession());
    return entry;
}

/**
 * Finds all the MerchantOFS records with a particular merchantRefno,
 * functionRefno and taskRefno and returns them in a vector.
 *
 * @param merchantRef merchantRefno 
 * @param ofRef functionRefno
 * @param taskRef taskRefno
 * @return Vector of merchant_ofs related to this task
 */
public Vector find( int merchantRef, int ofRef, int taskRef )
    throws DBException
{
    // The three values are written into the shared index before it is installed, so all three
    // filter the query.
    search_index[0].setInt(merchantRef);
    search_index[1].setInt(ofRef);
    search_index[2].setInt(taskRef);
    // The index is installed after it is filled, so the query uses the current values.
    setIndex(search_index);
    // Several rows can match one combination, so the result is a vector and may be empty.
    return findByIndex();
}

}
