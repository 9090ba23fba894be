/*
 * Exposes each LOCPlugin operation remotely by bracketing a call on an LOCPluginBean instance
 * between container preInvoke and postInvoke calls. Every method follows the same order: get an
 * EJSDeployedSupport s from the container, pack the arguments into an array only when
 * doesJaccNeedsEJBArguments says so, call preInvoke with a fixed method index to get the bean,
 * invoke the bean method of the same name, then in finally call postInvoke with that index and
 * return s through putEJSDeployedSupport. The indices run 0 through 10 in declaration order, from
 * checkHealth to validatePaymentInstruction. PluginException passes through as is; other
 * throwables are wrapped in RemoteException.
 */
package com.ibm.commerce.payments.plugin.loc.beans;

import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper that routes each LOCPlugin call through the EJB container to the bean.
 */
public class EJSRemoteStatelessLOCPlugin_b5608e24 extends EJSWrapper
                 implements LOCPlugin
{

    /**
     * Has an empty body; every method below relies on the inherited container field rather than on
     * anything set up here.
     */
    public EJSRemoteStatelessLOCPlugin_b5608e24()
        throws RemoteException
    {
    }

    /**
     * Index 0 and the only method with no parameters, so no bean arguments need packing.
     */
    public boolean checkHealth()
        throws RemoteException
    {
	// s carries this one invocation's state from preInvoke to postInvoke, and it is handed back to
	// the container in the finally block whichever way the call ends.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean __result= false;
	// Stays null unless the container asks for the arguments; preInvoke receives whichever value
	// is left here.
	Object[] jaccParms = (Object[]) null;

        try {

            // When arguments are requested, an empty array rather than null is passed, since
            // checkHealth has nothing to supply.
            if(container.doesJaccNeedsEJBArguments(this))
                jaccParms = new Object[0];

	    // preInvoke gets index 0 and returns the bean instance to call; postInvoke below uses the
	    // same index, so changing one without the other would pair the call with the wrong method.
	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 0, s, jaccParms);
            __result= __EJB.checkHealth();

        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return __result;
        } catch(Throwable ex) {
	    // Any other throwable, including runtime errors raised by the bean or by preInvoke, is
	    // passed to s and rethrown as RemoteException with the original as its cause, so callers
	    // see only the declared exception types.
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            // postInvoke runs on every exit path, including after the catch blocks have passed an
            // exception to s, so it sees how the call ended.
            try {
                container.postInvoke(this, 0, s);
	    } finally {
		// The nested finally puts s back even when postInvoke itself throws, so the support object
		// is never left out.
		container.putEJSDeployedSupport(s);
	    }

        }

        return __result;
    }

    /**
     * Index 1; the context, transaction and retry flag are forwarded to the bean unchanged and the
     * bean's transaction is returned.
     */
    public FinancialTransaction  approve(PluginContext  pluginContext, FinancialTransaction  financialTransaction, boolean  retry)
        throws com.ibm.commerce.payments.plugin.PluginException, RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        FinancialTransaction  __result= null;
	Object[] jaccParms = (Object[]) null;

        try {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Arguments go into the array in parameter order, and retry is boxed because the
                // array holds objects; for approve(ctx, tx, true) the array is {ctx, tx, a Boolean
                // holding true}.
                jaccParms = new Object [3];
                jaccParms[0] = pluginContext;
                jaccParms[1] = financialTransaction;
                jaccParms[2] = new Boolean(retry);
            }

	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 1, s, jaccParms);
            __result= __EJB.approve(pluginContext, financialTransaction, retry);

        } catch(com.ibm.commerce.payments.plugin.PluginException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return __result;
        } catch(Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            try {
                // Same index 1 as the preInvoke call above, pairing the two for this method.
                container.postInvoke(this, 1, s);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }

        }

        return __result;
    }

    /**
     * Index 2; follows the same steps as approve but forwards to approveAndDeposit.
     */
    public FinancialTransaction  approveAndDeposit(PluginContext  pluginContext, FinancialTransaction  financialTransaction, boolean  retry)
        throws com.ibm.commerce.payments.plugin.PluginException, RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        FinancialTransaction  __result= null;
	Object[] jaccParms = (Object[]) null;

        try {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object [3];
                jaccParms[0] = pluginContext;
                jaccParms[1] = financialTransaction;
                jaccParms[2] = new Boolean(retry);
            }

	    // Index 2 here must match the postInvoke call in this method's finally block.
	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 2, s, jaccParms);
            __result= __EJB.approveAndDeposit(pluginContext, financialTransaction, retry);

        } catch(com.ibm.commerce.payments.plugin.PluginException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return __result;
        } catch(Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            try {
                container.postInvoke(this, 2, s);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }

        }

        return __result;
    }

    /**
     * Index 3; same three arguments and exception handling as approve, forwarded to credit.
     */
    public FinancialTransaction  credit(PluginContext  pluginContext, FinancialTransaction  financialTransaction, boolean  retry)
        throws com.ibm.commerce.payments.plugin.PluginException, RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        FinancialTransaction  __result= null;
	Object[] jaccParms = (Object[]) null;

        try {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object [3];
                jaccParms[0] = pluginContext;
                jaccParms[1] = financialTransaction;
                jaccParms[2] = new Boolean(retry);
            }

	    // Index 3 is used again in postInvoke below.
	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 3, s, jaccParms);
            __result= __EJB.credit(pluginContext, financialTransaction, retry);

        } catch(com.ibm.commerce.payments.plugin.PluginException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return __result;
        } catch(Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            try {
                container.postInvoke(this, 3, s);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }

        }

        return __result;
    }

    /**
     * Index 4; same pattern, forwarded to deposit.
     */
    public FinancialTransaction  deposit(PluginContext  pluginContext, FinancialTransaction  financialTransaction, boolean  retry)
        throws com.ibm.commerce.payments.plugin.PluginException, RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        FinancialTransaction  __result= null;
	Object[] jaccParms = (Object[]) null;

        try {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object [3];
                jaccParms[0] = pluginContext;
                jaccParms[1] = financialTransaction;
                jaccParms[2] = new Boolean(retry);
            }

	    // Index 4 is used again in postInvoke below.
	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 4, s, jaccParms);
            __result= __EJB.deposit(pluginContext, financialTransaction, retry);

        } catch(com.ibm.commerce.payments.plugin.PluginException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return __result;
        } catch(Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            try {
                container.postInvoke(this, 4, s);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }

        }

        return __result;
    }

    /**
     * Index 5; same pattern, forwarded to reverseApproval.
     */
    public FinancialTransaction  reverseApproval(PluginContext  pluginContext, FinancialTransaction  financialTransaction, boolean  retry)
        throws com.ibm.commerce.payments.plugin.PluginException, RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        FinancialTransaction  __result= null;
	Object[] jaccParms = (Object[]) null;

        try {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object [3];
                jaccParms[0] = pluginContext;
                jaccParms[1] = financialTransaction;
                jaccParms[2] = new Boolean(retry);
            }

	    // Index 5 is used again in postInvoke below.
	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 5, s, jaccParms);
            __result= __EJB.reverseApproval(pluginContext, financialTransaction, retry);

        } catch(com.ibm.commerce.payments.plugin.PluginException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return __result;
        } catch(Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            try {
                container.postInvoke(this, 5, s);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }

        }

        return __result;
    }

    /**
     * Index 6; same pattern, forwarded to reverseCredit.
     */
    public FinancialTransaction  reverseCredit(PluginContext  pluginContext, FinancialTransaction  financialTransaction, boolean  retry)
        throws com.ibm.commerce.payments.plugin.PluginException, RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        FinancialTransaction  __result= null;
	Object[] jaccParms = (Object[]) null;

        try {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object [3];
                jaccParms[0] = pluginContext;
                jaccParms[1] = financialTransaction;
                jaccParms[2] = new Boolean(retry);
            }

	    // Index 6 is used again in postInvoke below.
	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 6, s, jaccParms);
            __result= __EJB.reverseCredit(pluginContext, financialTransaction, retry);

        } catch(com.ibm.commerce.payments.plugin.PluginException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return __result;
        } catch(Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            try {
                container.postInvoke(this, 6, s);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }

        }

        return __result;
    }

    /**
     * Index 7; same pattern, forwarded to reverseDeposit.
     */
    public FinancialTransaction  reverseDeposit(PluginContext  pluginContext, FinancialTransaction  financialTransaction, boolean  retry)
        throws com.ibm.commerce.payments.plugin.PluginException, RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        FinancialTransaction  __result= null;
	Object[] jaccParms = (Object[]) null;

        try {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object [3];
                jaccParms[0] = pluginContext;
                jaccParms[1] = financialTransaction;
                jaccParms[2] = new Boolean(retry);
            }

	    // Index 7 is used again in postInvoke below.
	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 7, s, jaccParms);
            __result= __EJB.reverseDeposit(pluginContext, financialTransaction, retry);

        } catch(com.ibm.commerce.payments.plugin.PluginException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return __result;
        } catch(Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            try {
                container.postInvoke(this, 7, s);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }

        }

        return __result;
    }

    /**
     * Index 8; takes a context and a message key and returns the bean's String result.
     */
    public String  getMessage(PluginContext  pluginContext, String  messageKey)
        throws com.ibm.commerce.payments.plugin.PluginException, RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String  __result= null;
	Object[] jaccParms = (Object[]) null;

        try {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two arguments, so the array has length 2 and nothing needs boxing.
                jaccParms = new Object [2];
                jaccParms[0] = pluginContext;
                jaccParms[1] = messageKey;
            }

	    // Index 8 is used again in postInvoke below.
	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 8, s, jaccParms);
            __result= __EJB.getMessage(pluginContext, messageKey);

        } catch(com.ibm.commerce.payments.plugin.PluginException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return __result;
        } catch(Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            try {
                container.postInvoke(this, 8, s);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }

        }

        return __result;
    }

    /**
     * Index 9; returns nothing, so there is no __result, and every catch path ends in a bare
     * return or a throw.
     */
    public void  checkPaymentInstruction(PluginContext  pluginContext, PaymentInstruction  paymentInstruction)
        throws com.ibm.commerce.payments.plugin.PluginException, RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] jaccParms = (Object[]) null;

        try {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Same two-slot layout as getMessage, with the payment instruction in the second
                // slot.
                jaccParms = new Object [2];
                jaccParms[0] = pluginContext;
                jaccParms[1] = paymentInstruction;
            }

	    // Index 9 is used again in postInvoke below; the bean call is a plain statement whose
	    // outcome shows only through exceptions.
	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 9, s, jaccParms);
            __EJB.checkPaymentInstruction(pluginContext, paymentInstruction);

        } catch(com.ibm.commerce.payments.plugin.PluginException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return ;
        } catch(Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            try {
                container.postInvoke(this, 9, s);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }

        }

    }

    /**
     * Index 10, the last one; mirrors checkPaymentInstruction step for step but forwards to
     * validatePaymentInstruction.
     */
    public void  validatePaymentInstruction(PluginContext  pluginContext, PaymentInstruction  paymentInstruction)
        throws com.ibm.commerce.payments.plugin.PluginException, RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] jaccParms = (Object[]) null;

        try {

            if(container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object [2];
                jaccParms[0] = pluginContext;
                jaccParms[1] = paymentInstruction;
            }

	    // Index 10 here must match the postInvoke call in this method's finally block.
	    LOCPluginBean __EJB= (LOCPluginBean)container.preInvoke(this, 10, s, jaccParms);
            __EJB.validatePaymentInstruction(pluginContext, paymentInstruction);

        } catch(com.ibm.commerce.payments.plugin.PluginException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex) {
	    s.setUncheckedException(ex);
            return ;
        } catch(Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {

            // Index 10 again, matching preInvoke above so the container closes the same method it
            // opened.
            try {
                container.postInvoke(this, 10, s);
	    } finally {
		container.putEJSDeployedSupport(s);
	    }

        }

    }
}
