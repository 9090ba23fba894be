package com.ibm.commerce.component.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessWebAdapterServiceHome_ce749a4a extends EJSLocalWrapper implements WebAdapterServiceLocalHome {
    public WebAdapterServiceLocal create()
            throws CreateException
    {
        WebAdapterServiceLocal localObject1 = null;
        // The deployed-support object taken here is always handed back in the innermost finally,
        // whatever path the call takes.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            // Check the parms
            if(container.doesJaccNeedsEJBArguments(this)) {
                parms = new Object[0];
            }    // Pre invoke the EJB class.
            // Method index 0 identifies create to preInvoke and postInvoke; both calls in this
            // method must use the same index.
            EJSStatelessWebAdapterServiceHomeBean_ce749a4a ejssessionbean = (EJSStatelessWebAdapterServiceHomeBean_ce749a4a) container.preInvoke(this, 0, ejsDeployedSupport, parms);
            localObject1 = ejssessionbean.create_Local();
        } catch(CreateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch(RemoteException rex) {
            ejsDeployedSupport.setUncheckedLocalException(rex);
        } catch(Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {    // Invoke the post invoke and cleanup.
                container.postInvoke(this, 0, ejsDeployedSupport);
            } catch(RemoteException rex) {
                // Guard rail. The exception could have
                // been thrown in the business method. If
                // so, setUncheckedLocalException would
                // have been called. If no exception was
                // thrown in the business method, then
                // the post invoke processing is now
                // trying to call ejbActivate, setSessionContext,
                // setEntityContext, or unsetEntityContext and
                // that processing has thrown a RemoteException
                // that needs to be recorded in the
                // setUncheckedLocalException field.
                ejsDeployedSupport.setUncheckedLocalException(rex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // If the bean call failed with an unchecked error that postInvoke does not rethrow, this
        // returns null.
        return localObject1;
    }

    // Home methods
    public void remove(java.lang.Object primaryKey)
            throws RemoveException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            // Check the parms
            if(container.doesJaccNeedsEJBArguments(this)) {
                // Copy the parms
                parms = new Object[1];
                parms[0] = primaryKey;
            }    // Pre invoke the EJB class.
            // Method index 1 identifies remove; preInvoke and postInvoke here must agree on it.
            EJSStatelessWebAdapterServiceHomeBean_ce749a4a ejssessionbean = (EJSStatelessWebAdapterServiceHomeBean_ce749a4a) container.preInvoke(this, 1, ejsDeployedSupport, parms);
            ejssessionbean.remove(primaryKey);    // Insert the call to the EJB class.
        } catch(RemoveException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch(EJBException rex) {
            ejsDeployedSupport.setUncheckedLocalException(rex);
        } catch(RemoteException rex) {
            ejsDeployedSupport.setUncheckedLocalException(rex);
        } catch(Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {    // Invoke the post invoke and cleanup.
                container.postInvoke(this, 1, ejsDeployedSupport);
            } catch(RemoteException rex) {
                // Guard rail. The exception could have
                // been thrown in the business method. If
                // so, setUncheckedLocalException would
                // have been called. If no exception was
                // thrown in the business method, then
                // the post invoke processing is now
                // trying to call ejbActivate, setSessionContext,
                // setEntityContext, or unsetEntityContext and
                // that processing has thrown a RemoteException
                // that needs to be recorded in the
                // setUncheckedLocalException field.
                ejsDeployedSupport.setUncheckedLocalException(rex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

}
