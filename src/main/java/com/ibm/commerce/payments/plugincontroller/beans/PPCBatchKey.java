/*
 * Primary key for a batch, wrapping a single Long batchID; equality and hash code come only from
 * that value, and toString is delegated to EJBKeyHelper.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.server.debug.EJBKeyHelper;

import java.io.Serializable;

public class PPCBatchKey implements Serializable {
    static final long serialVersionUID = 3206093459760846163L;

    public Long batchID;

    public PPCBatchKey() {
        super();
    }

    public PPCBatchKey(Long batchID) {
        this.batchID = batchID;
    }

    @Override
    public boolean equals(Object otherKey) {
        // instanceof is false for null and for other types, so those arguments return false.
        if (otherKey instanceof PPCBatchKey) {
            PPCBatchKey o = (PPCBatchKey) otherKey;

            return (batchID.equals(o.batchID));

        }
        return false;
    }

    @Override
    public int hashCode() {
        // Keys that are equal share an equal batchID, so their hash codes agree.
        return batchID.hashCode();
    }

    public Long getBatchID() {
        return batchID;
    }

    public void setBatchID(Long newBatchID) {
        batchID = newBatchID;
    }

    @Override
    public String toString() {
        return ((EJBKeyHelper.getString(this)));
    }
}
