package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.server.debug.EJBKeyHelper;

/**
 * Key class for Entity Bean: PPCPayInst
 * 
 */

public class PPCPayInstKey
    implements java.io.Serializable

{
    /**
     * Changing this value makes serialized keys from a different build fail to deserialize.
     */
    static final long serialVersionUID = 3206093459760846163L;

    public java.lang.Long paymentInstructionId;

    /**
     * Creates an empty key.
     */
    public PPCPayInstKey()
    {
        super();
    }

    /**
     * Creates a key for the given payment instruction id.
     */
    public PPCPayInstKey(java.lang.Long paymentInstructionId)
    {
        super();
        this.paymentInstructionId = paymentInstructionId;
    }

    /**
     * Sets the paymentInstructionId attribute of the PPCPayInstKey object
     * 
     * @param paymentInstructionId
     *        The new paymentInstructionId value
     */
    public void setPaymentInstructionId(java.lang.Long paymentInstructionId)
    {
        this.paymentInstructionId = paymentInstructionId;
    }

    /**
     * Gets the paymentInstructionId attribute of the PPCPayInstKey object
     * 
     * @return The paymentInstructionId value
     */
    public java.lang.Long getPaymentInstructionId()
    {
        return paymentInstructionId;
    }

    /**
     * Method equals.
     * 
     * @param otherKey
     *        Object
     * @return boolean
     */
    public boolean equals(Object otherKey)
    {
        // Keys are equal only when both are PPCPayInstKey with the same id. Null and other types
        // return false.
        if (otherKey instanceof PPCPayInstKey)
        {
            com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey o = (com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey)otherKey;
            // This calls equals on this key's own id, so comparing two keys throws
            // NullPointerException when this id is null.
            return (this.paymentInstructionId.equals(o.paymentInstructionId));
        }
        return false;
    }

    /**
     * Returns the hash code for this object.
     */
    public int hashCode()
    {
        // The hash comes only from the id, consistent with equals. It throws NullPointerException
        // if the id is null.
        return this.paymentInstructionId.hashCode();
    }

    /**
     * Returns a debug-friendly String representation of this Key Object.
     * 
     * @return java.lang.String
     */
    public String toString()
    {
        return EJBKeyHelper.getString(this);
    }
}
