package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * Table: MACROS
 */
public class Macro extends UniqueRecord 
{
    /**
     * Kept as a static final string constant; nothing in this class reads it.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1998";

/**
 * Constructs a MACROS object
 */
Macro()
{
    // Registers every column with the record so each one is read and written; a field left out of
    // this list is never persisted.
    addAttributes( new Attribute[] { taskRefno, merchantRefno, filename });
    // The key is merchant then task, which must match the order in MacroHome, where find fills the
    // key by position.
    setUniqueKey( new Attribute[] { merchantRefno, taskRefno });
}


/**
 * MARFNBR from MACROS table.
 */
private Attribute  taskRefno  = new Attribute( MacroHome.taskRefno );
/**
 * Returns the MARFNBR -- Task reference number
 */
public final int getTaskRefno( )
    { return taskRefno.intValue(); }
/**
 * Sets the MARFNBR -- Task reference number
 */
public final void setTaskRefno( int value )
    { taskRefno.setInt(value); }
/**
 * MAMERNBR from MACROS table.
 */
private Attribute  merchantRefno  = new Attribute( MacroHome.merchantRefno );
/**
 * Returns the MAMERNBR -- Merchant reference number
 */
public final int getMerchantRefno( )
    { return merchantRefno.intValue(); }
/**
 * Sets the MAMERNBR -- Merchant reference number
 */
public final void setMerchantRefno( int value )
    { merchantRefno.setInt(value); }
/**
 * MAFILENAME from MACROS table.
 */
private Attribute  filename  = new Attribute( MacroHome.filename );
/**
 * Returns the MAFILENAME -- Macro file name
 */
public final String getFilename( )
    { return (String) filename.getValue(); }
/**
 * Sets the MAFILENAME -- Macro file name
 */
public final void setFilename( String value )
    { filename.setValue(value); }
}
