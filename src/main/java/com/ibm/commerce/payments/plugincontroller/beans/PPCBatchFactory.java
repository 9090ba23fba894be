package com.ibm.commerce.payments.plugincontroller.beans;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Convenience factory for creating and finding PPCBatch beans through the
 * local home.
 */
public class PPCBatchFactory {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private PPCBatchLocalHome home = null;

    /**
     * Instantiate the EJBHome for PPCBatch
     */
    public PPCBatchFactory() throws NamingException {
        // The lookup runs once per factory instance, and a NamingException from the constructor
        // leaves no factory.
        Context ctx = new InitialContext();
        home = (PPCBatchLocalHome) ctx.lookup("java:comp/env/ejb/PPCBatch");
    }

    public PPCBatchLocal create(Long merchDefID, Short status)
            throws CreateException {
        // Creates a batch with a generated ID; an out-of-range or null status is stored as 0 by
        // the bean.
        return home.create(merchDefID, status);
    }

    public PPCBatchLocal findByPrimaryKey(PPCBatchKey primaryKey)
            throws FinderException {
        return home.findByPrimaryKey(primaryKey);
    }

    /**
     * A convenience method for finding by batch key
     */
    public PPCBatchLocal findByPrimaryKey(Long batchID)
            throws FinderException {
        // A null batchID is wrapped as is; the key's equals and hashCode will then throw a
        // NullPointerException.
        PPCBatchKey primaryKey = new PPCBatchKey(batchID);
        return home.findByPrimaryKey(primaryKey);
    }

    /**
     * A convenience method for finding by batch key
     */
    public PPCBatchLocal findByPrimaryKey(String batchID)
            throws FinderException {
        // A string that is not a valid long throws NumberFormatException, which is not a
        // FinderException.
        PPCBatchKey primaryKey = new PPCBatchKey(new Long(batchID));
        return home.findByPrimaryKey(primaryKey);
    }

    public java.util.Collection findByMerchConfAndState(Long merchConfID,
            Short state) throws FinderException {
        //Find all batches of the merchant configuration with the specified state
        return home.findByMerchConfAndState(merchConfID, state);
    }
}
