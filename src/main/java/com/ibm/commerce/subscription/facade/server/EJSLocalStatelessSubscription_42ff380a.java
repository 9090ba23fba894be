/*
 * Local EJB wrapper that routes each subscription facade call through the container to a
 * SubscriptionFacadeBeanImpl instance. Every method follows the same sequence: borrow an
 * EJSDeployedSupport, build the JACC argument array only when the container asks for it, call
 * preInvoke with the method's index to get the bean, delegate, then call postInvoke with the same
 * index and hand the support object back in finally blocks. Exceptions from the bean are recorded
 * on the support object with setUncheckedLocalException rather than rethrown here, so none of
 * these methods declares a checked exception.
 */
package com.ibm.commerce.subscription.facade.server;

import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessSubscription_42ff380a extends EJSLocalWrapper implements SubscriptionLocalFacade
{


    public AcknowledgeSubscriptionType processSubscription(ProcessSubscriptionType aProcessSubscription)
    {
// The support object is taken before the try so that the finally blocks can always return it with
// putEJSDeployedSupport, even when preInvoke itself fails.
EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] ___jacc
                = (Object[])null;
        AcknowledgeSubscriptionType result
                = null;
        try
        {
            // The argument array stays null unless the container reports that its JACC check needs
            // the EJB arguments, so the array is only built when it will be used.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jacc = (new Object[] { 
                                          aProcessSubscription});
            }
            // Index 0 identifies processSubscription to the container and must equal the index
            // given to postInvoke below; in this wrapper change is 1 and get is 2, while the
            // remote wrapper numbers change 0, get 1 and process 2.
            SubscriptionFacadeBeanImpl beanRef
                    = (SubscriptionFacadeBeanImpl) container.preInvoke(this, 0, 
                    s, 
                    ___jacc);
            // result is assigned only when the bean call returns; if preInvoke or the bean throws,
            // it keeps its initial null.
            result
                    = beanRef.processSubscription(aProcessSubscription);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs whether or not the call succeeded, and a RemoteException from it
                // is recorded the same way as a bean failure.
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The nested finally hands the support object back even if postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    public RespondSubscriptionType changeSubscription(ChangeSubscriptionType aChangeSubscription)
    {
EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] ___jacc
                = (Object[])null;
        RespondSubscriptionType result
                = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jacc = (new Object[] { 
                                          aChangeSubscription});
            }
            SubscriptionFacadeBeanImpl beanRef
                    = (SubscriptionFacadeBeanImpl) container.preInvoke(this, 1, 
                    s, 
                    ___jacc);
            result
                    = beanRef.changeSubscription(aChangeSubscription);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    public ShowSubscriptionType getSubscription(GetSubscriptionType aGetSubscription)
    {
EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] ___jacc
                = (Object[])null;
        ShowSubscriptionType result
                = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jacc = (new Object[] { 
                                          aGetSubscription});
            }
            SubscriptionFacadeBeanImpl beanRef
                    = (SubscriptionFacadeBeanImpl) container.preInvoke(this, 2, 
                    s, 
                    ___jacc);
            result
                    = beanRef.getSubscription(aGetSubscription);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
