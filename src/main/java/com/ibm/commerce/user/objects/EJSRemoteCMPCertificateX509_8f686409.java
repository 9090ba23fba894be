/*
 * Forwards the remote property-copy calls on a CertificateX509 to the CertificateX509Bean returned
 * by preInvoke. postInvoke runs in finally, and unexpected Throwables become RemoteExceptions.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

public class EJSRemoteCMPCertificateX509_8f686409 extends EJSWrapper implements CertificateX509 {
    /**
     * Writes a property Hashtable into the bean under index 1; no checked exceptions are declared,
     * so every error caught in the catch-all is wrapped before it reaches the client.
     */
    public void _copyToEJB(Hashtable aProperties) throws RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try {
            CertificateX509Bean beanRef = (CertificateX509Bean) container.preInvoke(this, 1, __s);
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
    public EJSRemoteCMPCertificateX509_8f686409() throws RemoteException {
    }
    /**
     * Returns the bean's own Hashtable from _copyFromEJB under index 0, without copying it in this
     * wrapper.
     */
    public Hashtable _copyFromEJB() throws RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Hashtable __return = null;
        try {
            CertificateX509Bean beanRef = (CertificateX509Bean) container.preInvoke(this, 0, __s);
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
