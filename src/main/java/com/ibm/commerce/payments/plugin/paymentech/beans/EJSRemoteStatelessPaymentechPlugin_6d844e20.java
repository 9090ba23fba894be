/*
 * Exposes the PaymentechPlugin operations to remote callers by passing each call to a
 * PaymentechPluginBean that the container supplies. Every method follows one sequence: borrow an
 * EJSDeployedSupport, build an argument array only when JACC authorization asks for one, call
 * preInvoke with that method's index to get the bean, delegate, then call postInvoke with the same
 * index and hand the support object back. A PluginException is recorded as checked and rethrown
 * unchanged. A RemoteException is recorded as unchecked and not rethrown by its handler. Any other
 * Throwable is recorded and wrapped in a new RemoteException. The class keeps no state of its own:
 * per-call state lives in the local support object, and the container is inherited.
 */
package com.ibm.commerce.payments.plugin.paymentech.beans;

import com.ibm.commerce.payments.plugin.Batch;
import com.ibm.commerce.payments.plugin.Credit;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.Payment;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginConfiguration;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Implements PaymentechPlugin, which combines the Plugin_V2 operations with EJBObject, so every
 * operation a remote client can call on the plug-in must have a forwarding method here with a
 * matching signature and its own index.
 */
public class EJSRemoteStatelessPaymentechPlugin_6d844e20 extends EJSWrapper implements PaymentechPlugin
{
    /**
     * The body is empty; nothing is set up here, and the container reference that every method
     * dereferences comes from the superclass chain rather than from this class.
     */
    public EJSRemoteStatelessPaymentechPlugin_6d844e20() throws java.rmi.RemoteException
    {
    }

    /**
     * Takes no arguments and uses method index 0. It returns the bean's boolean, or false when the
     * bean's RemoteException is recorded and not rethrown.
     */
    public boolean checkHealth() 
        throws java.rmi.RemoteException
    {
        // The support object is borrowed for this one call. The nested finally blocks below hand
        // it back through putEJSDeployedSupport on every exit path, normal or exceptional.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        // Starts as false so the method still has a defined result on the path where the
        // RemoteException handler records the exception and falls through to the return.
        boolean retVal = false;
        // Index 0 names this method to both preInvoke and postInvoke, and the two calls must use
        // the same value. Each method in the class has its own index, numbered 0 through 16 in
        // declaration order, so adding or reordering methods means keeping these numbers
        // consistent.
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            // With no parameters, the array passed when arguments are requested has length zero
            // rather than being null.
            acjParmList = new Object[0];
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 0, s, acjParmList );
            // The preInvoke result is cast to PaymentechPluginBean. If that cast fails, the
            // ClassCastException is a Throwable, so the last handler records it and wraps it like
            // any other unchecked failure.
            retVal = beanRef.checkHealth();
        } 
        catch ( java.rmi.RemoteException ex )
        {
            // The RemoteException is recorded on s as unchecked, but this handler does not rethrow
            // it. Control therefore continues through the finally block and returns whatever
            // retVal holds, which here is still false.
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            // The failure is recorded on s before the finally block passes s to postInvoke, so the
            // recording always comes first.
            s.setUncheckedException ( ex );
            // Errors and runtime exceptions both end up here and leave the method as a
            // RemoteException. The original throwable is kept as its cause.
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            // postInvoke sits in the outer finally, so it runs after a normal return and after
            // each handler, including the ones that throw.
            try
            {
                container.postInvoke ( this, 0, s );
            } 
            finally
            {
                // The inner finally hands s back even when postInvoke itself throws. A failing
                // postInvoke therefore cannot keep the support object from being returned.
                container.putEJSDeployedSupport ( s );
            } 
        } 
        // This line is reached only after a normal bean call or after the RemoteException handler.
        // The paths that throw leave before it.
        return retVal;
    }

    /**
     * Passes the PluginConfiguration to the bean under index 1. It declares no PluginException, so
     * a bean failure reaches the caller either wrapped as a RemoteException or, if it was a
     * RemoteException, recorded with false returned.
     */
    public boolean initPlugin(PluginConfiguration pcl) 
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        boolean retVal = false;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            // The single slot holds the same pcl reference that is passed to the bean, in
            // parameter order.
            acjParmList = new Object[1];
            acjParmList[0] = pcl;
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 1, s, acjParmList );
            // If the bean call does not complete normally, retVal is never assigned and stays
            // false.
            retVal = beanRef.initPlugin(pcl);
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                // The index matches the one given to preInvoke for initPlugin.
                container.postInvoke ( this, 1, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 2 and takes two arguments. This is the first method whose bean call can raise the
     * checked PluginException, so it gains a handler of its own. It returns the bean's Batch, or
     * null on the recorded RemoteException path.
     */
    public Batch getBatch(PluginContext pluginContext, Batch batch) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        Batch retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            // The slots follow parameter order, with the context at 0 and the batch at 1, so an
            // authorization check sees the arguments in the order the signature declares them.
            acjParmList = new Object[2];
            acjParmList[0] = pluginContext;
            acjParmList[1] = batch;
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 2, s, acjParmList );
            retVal = beanRef.getBatch(pluginContext, batch);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            // Only PluginException is marked as checked rather than unchecked. It is then rethrown
            // as the same object, so the caller receives the plug-in's own exception and not a
            // RemoteException wrapper.
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            // This handler must stay between the PluginException handler and the Throwable
            // handler. If it moved below the Throwable catch, it would be unreachable and the code
            // would not compile.
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 2, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        // A null result here means either that the bean returned null or that a RemoteException
        // was recorded. The caller cannot tell these two cases apart from the return value alone.
        return retVal;
    }

    /**
     * Uses index 3 and forwards the forceClose flag to the bean unchanged, along with the context
     * and the batch.
     */
    public Batch settleBatch(PluginContext pluginContext, Batch batch, boolean forceClose) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        Batch retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[3];
            acjParmList[0] = pluginContext;
            acjParmList[1] = batch;
            // An Object array cannot hold primitives, so the flag is boxed. For example,
            // forceClose equal to true becomes a new Boolean holding true in slot 2.
            acjParmList[2] = new Boolean ( forceClose );
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 3, s, acjParmList );
            // The bean receives the primitive forceClose, not the boxed copy made for the argument
            // array.
            retVal = beanRef.settleBatch(pluginContext, batch, forceClose);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                // Index 3 again, matching preInvoke for settleBatch.
                container.postInvoke ( this, 3, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 4 and has the same two-argument shape as getBatch, but carries a Credit. It
     * returns null on the recorded RemoteException path.
     */
    public Credit getCredit(PluginContext pluginContext, Credit credit) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        Credit retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            // There are two slots, for the context and the credit, in declaration order.
            acjParmList = new Object[2];
            acjParmList[0] = pluginContext;
            acjParmList[1] = credit;
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 4, s, acjParmList );
            retVal = beanRef.getCredit(pluginContext, credit);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 4, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 5. It is the first of seven transaction methods, indices 5 through 11, that share
     * the arguments context, transaction and newTransaction and return a FinancialTransaction.
     */
    public FinancialTransaction approve(PluginContext pluginContext, FinancialTransaction financialTransaction, boolean newTransaction) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        FinancialTransaction retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[3];
            acjParmList[0] = pluginContext;
            acjParmList[1] = financialTransaction;
            // newTransaction is boxed into slot 2 in the same way as the other boolean parameters.
            acjParmList[2] = new Boolean ( newTransaction );
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 5, s, acjParmList );
            // The FinancialTransaction returned by the bean is passed back as is. This wrapper
            // neither checks nor alters it.
            retVal = beanRef.approve(pluginContext, financialTransaction, newTransaction);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 5, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 6. It differs from approve only in which bean method it calls and in its index.
     */
    public FinancialTransaction approveAndDeposit(PluginContext pluginContext, FinancialTransaction financialTransaction, boolean newTransaction) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        FinancialTransaction retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[3];
            acjParmList[0] = pluginContext;
            acjParmList[1] = financialTransaction;
            acjParmList[2] = new Boolean ( newTransaction );
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 6, s, acjParmList );
            // Returns null instead of the bean's transaction when a RemoteException is recorded.
            retVal = beanRef.approveAndDeposit(pluginContext, financialTransaction, newTransaction);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 6, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 7. The method name matches the bean's credit operation and is unrelated to the
     * getCredit lookup at index 4.
     */
    public FinancialTransaction credit(PluginContext pluginContext, FinancialTransaction financialTransaction, boolean newTransaction) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        FinancialTransaction retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[3];
            acjParmList[0] = pluginContext;
            acjParmList[1] = financialTransaction;
            acjParmList[2] = new Boolean ( newTransaction );
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 7, s, acjParmList );
            // The newTransaction flag reaches the bean as the unboxed parameter.
            retVal = beanRef.credit(pluginContext, financialTransaction, newTransaction);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 7, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 8, with the same argument array layout as approve.
     */
    public FinancialTransaction deposit(PluginContext pluginContext, FinancialTransaction financialTransaction, boolean newTransaction) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        FinancialTransaction retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[3];
            acjParmList[0] = pluginContext;
            acjParmList[1] = financialTransaction;
            acjParmList[2] = new Boolean ( newTransaction );
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 8, s, acjParmList );
            // The bean's result is returned only if none of the throwing handlers runs.
            retVal = beanRef.deposit(pluginContext, financialTransaction, newTransaction);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 8, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 9 and shares its signature with the other transaction methods.
     */
    public FinancialTransaction reverseApproval(PluginContext pluginContext, FinancialTransaction financialTransaction, boolean newTransaction) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        FinancialTransaction retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[3];
            acjParmList[0] = pluginContext;
            acjParmList[1] = financialTransaction;
            acjParmList[2] = new Boolean ( newTransaction );
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 9, s, acjParmList );
            // The call goes to the bean's reverseApproval, with the same three arguments that were
            // placed in the array.
            retVal = beanRef.reverseApproval(pluginContext, financialTransaction, newTransaction);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 9, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 10.
     */
    public FinancialTransaction reverseCredit(PluginContext pluginContext, FinancialTransaction financialTransaction, boolean newTransaction) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        FinancialTransaction retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[3];
            acjParmList[0] = pluginContext;
            acjParmList[1] = financialTransaction;
            acjParmList[2] = new Boolean ( newTransaction );
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 10, s, acjParmList );
            // A PluginException from this call is rethrown unchanged to the caller.
            retVal = beanRef.reverseCredit(pluginContext, financialTransaction, newTransaction);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 10, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 11, the last of the transaction methods.
     */
    public FinancialTransaction reverseDeposit(PluginContext pluginContext, FinancialTransaction financialTransaction, boolean newTransaction) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        FinancialTransaction retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[3];
            acjParmList[0] = pluginContext;
            acjParmList[1] = financialTransaction;
            acjParmList[2] = new Boolean ( newTransaction );
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 11, s, acjParmList );
            // Any unchecked failure here is wrapped, with the message shared across all the
            // methods.
            retVal = beanRef.reverseDeposit(pluginContext, financialTransaction, newTransaction);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 11, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 12. It takes a context and a Payment and returns the bean's Payment, or null when
     * a RemoteException is recorded.
     */
    public Payment getPayment(PluginContext pluginContext, Payment payment) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        Payment retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[2];
            acjParmList[0] = pluginContext;
            acjParmList[1] = payment;
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 12, s, acjParmList );
            // The payment passed in is the same reference stored in slot 1 of the argument array.
            retVal = beanRef.getPayment(pluginContext, payment);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 12, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 13. The String key goes into slot 1, and a null result means either that the bean
     * returned null or that a RemoteException was recorded.
     */
    public String getMessage(PluginContext pluginContext, String key) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        String retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[2];
            acjParmList[0] = pluginContext;
            acjParmList[1] = key;
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 13, s, acjParmList );
            // The key is forwarded unchanged, including when it is null or empty.
            retVal = beanRef.getMessage(pluginContext, key);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 13, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Uses index 14. It returns the bean's BigDecimal, and on the recorded RemoteException path
     * the result is null rather than zero.
     */
    public java.math.BigDecimal getAvailableBalance(PluginContext pluginContext, PaymentInstruction paymentInstruction) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        java.math.BigDecimal retVal = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[2];
            acjParmList[0] = pluginContext;
            acjParmList[1] = paymentInstruction;
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 14, s, acjParmList );
            // No rounding or scale change is applied; the bean's value is returned as is.
            retVal = beanRef.getAvailableBalance(pluginContext, paymentInstruction);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 14, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
        return retVal;
    }

    /**
     * Forwards the payment instruction check to the bean through the container.
     */
    public void checkPaymentInstruction(PluginContext pluginContext, PaymentInstruction paymentInstruction) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        // Uses index 15. Because the method returns nothing, the only sign of success is a normal
        // return without an exception.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[2];
            acjParmList[0] = pluginContext;
            acjParmList[1] = paymentInstruction;
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 15, s, acjParmList );
            // A PluginException raised here is the way a failed check reaches the caller.
            beanRef.checkPaymentInstruction(pluginContext, paymentInstruction);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                container.postInvoke ( this, 15, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
    }

    /**
     * Forwards the payment instruction validation to the bean through the container.
     */
    public void validatePaymentInstruction(PluginContext pluginContext, PaymentInstruction paymentInstruction) 
        throws com.ibm.commerce.payments.plugin.PluginException,java.rmi.RemoteException
    {
        // Uses index 16, the highest index in the class, and has the same argument layout as
        // checkPaymentInstruction.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PaymentechPluginBean beanRef = null;
        Object[] acjParmList = null;
        try
        {
            //get parms for JACC decision if neeeded
            if (container.doesJaccNeedsEJBArguments(this))
            {
            acjParmList = new Object[2];
            acjParmList[0] = pluginContext;
            acjParmList[1] = paymentInstruction;
            } 
            //call preInvoke code
            beanRef = (PaymentechPluginBean)container.preInvoke ( this, 16, s, acjParmList );
            // As with the check, a problem is reported only through an exception, since nothing is
            // returned.
            beanRef.validatePaymentInstruction(pluginContext, paymentInstruction);
        } 
        catch ( com.ibm.commerce.payments.plugin.PluginException ex )
        {
            s.setCheckedException ( ex );
            throw ex;
        } 
        catch ( java.rmi.RemoteException ex )
        {
            s.setUncheckedException ( ex );
        } 
        catch ( Throwable ex )
        {
            s.setUncheckedException ( ex );
            throw new java.rmi.RemoteException ( "bean method raised unchecked exception", ex );
        } 
        finally
        {
            try
            {
                // Index 16, matching preInvoke for validatePaymentInstruction.
                container.postInvoke ( this, 16, s );
            } 
            finally
            {
                container.putEJSDeployedSupport ( s );
            } 
        } 
    }
}
