package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCExtDataBeanInternalLocalHome_fe05de9a;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Local home wrapper: each method brackets one bean call between container.preInvoke and
 * container.postInvoke, passing the same method id to both.
 */
public class EJSLocalCMPPPCExtDataHome_fe05de9a extends EJSLocalWrapper implements PPCExtDataLocalHome,PPCExtDataBeanInternalLocalHome_fe05de9a
{
    /** find by primary key */
    public PPCExtDataLocal findByPrimaryKey(PPCExtDataKey arg_localKey) throws FinderException
    {
        // Get the current EJSDeployedSupport object.        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Method arguments are copied if the JACC Policy 
        // needs EJB method arguments. 
        Object[] parms = null;
        // The following will be casted to the correct implementations 
        // inside the try block.
        PPCExtDataLocal result = null;
        // parms stays null unless the JACC policy asks for arguments, so preInvoke receives null
        // in the common case.
        try
        {
            // if the JACC policy needs the EJB arguments
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = arg_localKey;
            }
            // Call preInvoke to start the method invocation.
            EJSCMPPPCExtDataHomeBean_fe05de9a bean = (EJSCMPPPCExtDataHomeBean_fe05de9a)container.preInvoke(this, 1, s, parms);
            result = bean.findByPrimaryKey_Local(arg_localKey);
        } catch (FinderException afe) {
             // Checked finder failures are recorded on the support object and then rethrown
             // unchanged, so callers still see the FinderException.
             s.setCheckedException(afe);
            throw afe;
        } catch (RemoteException re) {
            // Catch order matters: FinderException must come before RemoteException and Throwable,
            // or the catch-all would absorb it instead of rethrowing.
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
           // postInvoke runs even when the bean call or preInvoke fails, so the invocation started
           // by preInvoke is always closed with the same id (1 here).
           try {
                 // Call the postInvoke method to complete the invocation.
               container.postInvoke(this, 1, s);
           } catch (RemoteException  rex) {
               s.setUncheckedLocalException(rex);
           } finally {
               // This sits in an inner finally so the support object is handed back to the
               // container even if postInvoke throws.
               container.putEJSDeployedSupport(s);
           }
        }
        // result stays null unless the bean call returned normally.
        return result;
    }

    
    /** create for CMP */
    public PPCExtDataLocal create(String arg_attributeName, Short arg_attributeType, String arg_dataValue, String arg_searchableValue, Boolean arg_encrypted, PPCPayInstLocal arg_paymentInstruction, PPCPayTranLocal arg_paymentTransaction, Long arg_batchTransactionId) throws CreateException
    {
        // Get the current EJSDeployedSupport object.        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Method arguments are copied if the JACC Policy 
        // needs EJB method arguments. 
        Object[] parms = null;
        // The following will be casted to the correct implementations 
        // inside the try block.
        PPCExtDataLocal result = null;
        try
        {
            // if the JACC policy needs the EJB arguments
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot per create argument; the indexes follow the parameter order of this
                // method (0 is the attribute name, 7 the batch transaction id).
                parms = new Object[8];
                parms[0] = arg_attributeName;
                parms[1] = arg_attributeType;
                parms[2] = arg_dataValue;
                parms[3] = arg_searchableValue;
                parms[4] = arg_encrypted;
                parms[5] = arg_paymentInstruction;
                parms[6] = arg_paymentTransaction;
                parms[7] = arg_batchTransactionId;
            }
            // Call preInvoke to start the method invocation.
            EJSCMPPPCExtDataHomeBean_fe05de9a bean = (EJSCMPPPCExtDataHomeBean_fe05de9a)container.preInvoke(this, 0, s, parms);
            // The arguments reach create_Local in the same order they were placed in parms.
            result = bean.create_Local(arg_attributeName, arg_attributeType, arg_dataValue, arg_searchableValue, arg_encrypted, arg_paymentInstruction, arg_paymentTransaction, arg_batchTransactionId);
        } catch (CreateException cex) {
             // CreateException is recorded and rethrown; every other failure goes to
             // setUncheckedLocalException instead.
             s.setCheckedException(cex);
            throw cex;
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
           // Method id 0 here must match the id passed to preInvoke above.
           try {
                 // Call the postInvoke method to complete the invocation.
               container.postInvoke(this, 0, s);
           } catch (RemoteException  rex) {
               s.setUncheckedLocalException(rex);
           } finally {
               container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }
    

   
    /** remove */
    public void remove(Object arg_localKey) throws RemoveException, EJBException
    {                                                                        
        // Get the current EJSDeployedSupport object.        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Method arguments are copied if the JACC Policy 
        // needs EJB method arguments. 
        Object[] parms = null;
        try
        {
            // if the JACC policy needs the EJB arguments
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = arg_localKey;
            }
            // Call preInvoke to start the method invocation.
            EJSCMPPPCExtDataHomeBean_fe05de9a bean = (EJSCMPPPCExtDataHomeBean_fe05de9a)container.preInvoke(this, 2, s, parms);

            // The key is typed as Object, so no key class is enforced at this layer.
            bean.remove(arg_localKey);
        } catch (RemoveException rex) {
             s.setCheckedException(rex);
            throw rex;
        } catch (EJBException ejbe) {
             // EJBException is caught before Throwable and recorded as an unchecked local
             // exception, not rethrown directly from this catch.
             s.setUncheckedLocalException(ejbe);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
           try {
                 // Call the postInvoke method to complete the invocation.
               container.postInvoke(this, 2, s);
           } catch (RemoteException  rex) {
               s.setUncheckedLocalException(rex);
           } finally {
               container.putEJSDeployedSupport(s);
           }
        }
    }
    
    /** findExtendedDataByPaymentInstructionKey_Local for PPCPayInstKey */
    public Collection findExtendedDataByPaymentInstructionKey_Local(PPCPayInstKey arg_instructionKey) throws FinderException
    {
    	// Get the current EJSDeployedSupport object.        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Method arguments are copied if the JACC Policy 
        // needs EJB method arguments. 
        Object[] parms = null;
        Collection result = null;
        // Unlike the methods above, there is no separate RemoteException catch; anything other
        // than FinderException falls into the Throwable handler.
        try
        {
            // if the JACC policy needs the EJB arguments
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = arg_instructionKey;
            }
            // Call preInvoke to start the method invocation.
            EJSCMPPPCExtDataHomeBean_fe05de9a bean = (EJSCMPPPCExtDataHomeBean_fe05de9a)container.preInvoke(this, -2, s, parms);
            result = bean.findExtendedDataByPaymentInstructionKey_Local(arg_instructionKey);
        } catch (FinderException fe) {
        	s.setCheckedException(fe);
        	throw fe;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
           try {
                 // Call the postInvoke method to complete the invocation.
               container.postInvoke(this, -2, s);
           } catch (RemoteException  rex) {
               s.setUncheckedLocalException(rex);
           } finally {
               container.putEJSDeployedSupport(s);
           }
        }
        // Returns null rather than a collection when the bean call did not complete.
        return result;
    }

    /** findExtendedDataByPaymentTransactionKey_Local for PPCPayTranKey */
    public Collection findExtendedDataByPaymentTransactionKey_Local(PPCPayTranKey arg_transactionKey) throws FinderException
    {
    	// Get the current EJSDeployedSupport object.        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Method arguments are copied if the JACC Policy 
        // needs EJB method arguments. 
        Object[] parms = null;
        Collection result = null;
        try
        {
            // if the JACC policy needs the EJB arguments
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = arg_transactionKey;
            }
            // Call preInvoke to start the method invocation.
            EJSCMPPPCExtDataHomeBean_fe05de9a bean = (EJSCMPPPCExtDataHomeBean_fe05de9a)container.preInvoke(this, -2, s, parms);
            result = bean.findExtendedDataByPaymentTransactionKey_Local(arg_transactionKey);
        } catch (FinderException fe) {
        	s.setCheckedException(fe);
        	throw fe;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
           try {
                 // Call the postInvoke method to complete the invocation.
               container.postInvoke(this, -2, s);
           } catch (RemoteException  rex) {
               s.setUncheckedLocalException(rex);
           } finally {
               // Releases the support object regardless of how postInvoke ended.
               container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }
}
