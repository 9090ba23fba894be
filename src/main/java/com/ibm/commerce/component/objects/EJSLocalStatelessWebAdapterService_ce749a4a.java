package com.ibm.commerce.component.objects;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.Map;

public class EJSLocalStatelessWebAdapterService_ce749a4a extends EJSLocalWrapper implements WebAdapterServiceLocal {
    public Map executeCommand(CommandContext cmdCtx, Map input, String interfaceName)
            throws ECException {
        Map localObject1 = null;
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try {
            // Check the parms
            if(container.doesJaccNeedsEJBArguments(this)) {
                // All three arguments are copied in declaration order for the container's
                // authorization check.
                parms = new Object[3];
                parms[0] = cmdCtx;
                parms[1] = input;
                parms[2] = interfaceName;
            }    // Pre invoke the EJB class.
            // Index 0 identifies executeCommand to the container for both preInvoke and
            // postInvoke.
            WebAdapterServiceBean ejssessionbean = (WebAdapterServiceBean) container.preInvoke(this, 0, ejsDeployedSupport, parms);
            localObject1 = ejssessionbean.executeCommand(cmdCtx, input, interfaceName);    // Insert the call to the EJB class.
        } catch(ECException ex) {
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
        // Returns null when the command failed with an unchecked error that postInvoke does not
        // rethrow.
        return localObject1;
    }
}
