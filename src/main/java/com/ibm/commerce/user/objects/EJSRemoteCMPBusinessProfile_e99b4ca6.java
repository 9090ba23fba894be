/*
 * Forwards the two remote property-copy calls on a BusinessProfile to the BusinessProfileBean that
 * preInvoke returns. Any unexpected Throwable is wrapped in a RemoteException, and postInvoke is
 * called in finally.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

public class EJSRemoteCMPBusinessProfile_e99b4ca6 extends EJSWrapper implements BusinessProfile {
    /**
     * Pushes a property Hashtable into the bean under index 1; this method declares no checked
     * exceptions, so every Throwable caught in the catch-all comes back wrapped.
     */
    public void _copyToEJB(Hashtable aProperties) throws RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try {
            BusinessProfileBean beanRef = (BusinessProfileBean) container.preInvoke(this, 1, __s);
            beanRef._copyToEJB(aProperties);
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            container.postInvoke(this, 1, __s);
        }
    }
    public EJSRemoteCMPBusinessProfile_e99b4ca6() throws RemoteException {
    }
    /**
     * Reads the bean's state as a Hashtable under index 0 and returns whatever table the bean's
     * _copyFromEJB gives, untouched.
     */
    public Hashtable _copyFromEJB() throws RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Hashtable __return = null;
        try {
            BusinessProfileBean beanRef = (BusinessProfileBean) container.preInvoke(this, 0, __s);
            __return = beanRef._copyFromEJB();
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            container.postInvoke(this, 0, __s);
        }
        return __return;
    }
    
}
