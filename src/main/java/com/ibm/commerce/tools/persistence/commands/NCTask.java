package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Table: TASKS
 */
public class NCTask extends ReferencedRecord
{
    /**
     * Kept as a static final string constant; nothing in this class reads it.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1998";

/**
 * Constructs a TASKS object
 */
NCTask()
{
    // TKRFNBR goes to the superclass as the reference number, so only the other four columns are
    // listed.
    super( NCTaskHome.refno );
    addAttributes( new Attribute[] { name, comment, group, storeWide });
}


/**
 * TKNAME from TASKS table.
 */
private Attribute  name  = new Attribute( NCTaskHome.name );
/**
 * Returns the TKNAME -- Task name
 */
public final String getName( )
    { return (String) name.getValue(); }
/**
 * Sets the TKNAME -- Task name
 */
public final void setName( String value )
    { name.setValue(value); }
/**
 * TKCOMMENT from TASKS table.
 */
private Attribute  comment  = new Attribute( NCTaskHome.comment );
/**
 * Returns the TKCOMMENT -- Task description
 */
public final String getComment( )
    { return (String) comment.getValue(); }
/**
 * Sets the TKCOMMENT -- Task description
 */
public final void setComment( String value )
    { comment.setValue(value); }
/**
 * TKGROUP from TASKS table.
 */
private Attribute  group  = new Attribute( NCTaskHome.group );
/**
 * Returns the TKGROUP -- Task group
 */
public final String getGroup( )
    { return (String) group.getValue(); }
/**
 * Sets the TKGROUP -- Task group
 */
public final void setGroup( String value )
    { group.setValue(value); }
/**
 * TKSCOPE from TASKS table.
 */
private Attribute  storeWide  = new Attribute( NCTaskHome.storeWide );
/**
 * Returns the TKSCOPE -- Task scope indicator
 */
public final boolean isStoreWide( )
    { return storeWide.booleanValue(); }
/**
 * Sets the TKSCOPE -- Task scope indicator
 */
public final void setStoreWide( boolean value )
    { storeWide.setBoolean(value); }
}
