package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * Table: TASK_MER_OF
 */
public class MerchantOFS extends PersistentRecord 
{
    /**
     * Kept as a static final string constant; nothing in this class reads it.
     */
    static final String copyRight = "(C) Copyright Example Vendor 1998";

/**
 * Constructs a TASK_MER_OF object
 */
MerchantOFS()
{
    // No unique key is set, because the table is treated as a plain record with no unique key.
    addAttributes( new Attribute[] { taskRefno, merchantRefno, sequence,
        functionRefno });
}


/**
 * TASK_RN from TASK_MER_OF table.
 */
private Attribute  taskRefno  = new Attribute( MerchantOFSHome.taskRefno );
/**
 * Returns the TASK_RN -- Task Reference Number
 */
public final int getTaskRefno( )
    { return taskRefno.intValue(); }
/**
 * Sets the TASK_RN -- Task Reference Number
 */
public final void setTaskRefno( int value )
    { taskRefno.setInt(value); }
/**
 * MERCHANT_RN from TASK_MER_OF table.
 */
private Attribute  merchantRefno  = new Attribute( MerchantOFSHome.merchantRefno );
/**
 * Returns the MERCHANT_RN -- Merchant Reference number
 */
public final Integer getMerchantRefno( )
    { return (Integer) merchantRefno.getValue(); }
/**
 * Sets the MERCHANT_RN -- Merchant Reference number
 */
public final void setMerchantRefno( Integer value )
    { merchantRefno.setValue(value); }
/**
 * SEQUENCE from TASK_MER_OF table.
 */
private Attribute  sequence  = new Attribute( MerchantOFSHome.sequence );
/**
 * Returns the SEQUENCE -- Sequence
 */
public final Integer getSequence( )
    { return (Integer) sequence.getValue(); }
/**
 * Sets the SEQUENCE -- Sequence
 */
public final void setSequence( Integer value )
    { sequence.setValue(value); }
/**
 * OF_RN from TASK_MER_OF table.
 */
private Attribute  functionRefno  = new Attribute( MerchantOFSHome.functionRefno );
/**
 * Returns the OF_RN -- OF reference number
 */
public final int getFunctionRefno( )
    { return functionRefno.intValue(); }
/**
 * Sets the OF_RN -- OF reference number
 */
public final void setFunctionRefno( int value )
    { functionRefno.setInt(value); }
}
