/*
 * Passes remote calls on the CertificateX509 home interface through to the container's home bean.
 * Each method wraps its call in preInvoke and postInvoke, using a new EJSDeployedSupport and a
 * fixed index from 0 to 7. Create and the finders call the certificate-specific home bean, while
 * metadata, handle and remove go through its EJSHome type. Exceptions named in a method's throws
 * clause, apart from RemoteException, are marked checked and rethrown unchanged. Any other
 * Throwable is marked unchecked and rethrown as a RemoteException carrying the original as its
 * cause.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class EJSRemoteCMPCertificateX509Home_8f686409 extends EJSWrapper implements CertificateX509Home {
    /**
     * Creates a certificate record from a user id and five strings, passed to the bean's create in
     * the same order; bracketed under index 0.
     */
    public CertificateX509 create(Long aUserId, String aSerialNumber, String aIssuerOrganizationName, String aSubjectOrganizationName, String aSubjectCommonName, String aRequisitionerIdentifier) throws NamingException, CreateException, RemoteException, FinderException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        CertificateX509 __return = null;
        try {
            // Inside the try so a failing preInvoke is still wrapped by the Throwable branch and
            // still followed by postInvoke.
            EJSCMPCertificateX509HomeBean_8f686409 beanRef = (EJSCMPCertificateX509HomeBean_8f686409) container.preInvoke(this, 0, __s);
            __return = beanRef.create(aUserId, aSerialNumber, aIssuerOrganizationName, aSubjectOrganizationName, aSubjectCommonName, aRequisitionerIdentifier);
        }
        catch (NamingException ex) {
            // Checked exceptions from the interface are marked on the support object before
            // rethrow, so postInvoke can tell them from unexpected errors.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (CreateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (FinderException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            // Anything not caught above, such as a ClassCastException from the cast after
            // preInvoke, ends here and is rethrown as a RemoteException with the original as
            // cause.
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // The finally block pairs with preInvoke using the same index 0, and runs whether
            // create returned or threw.
            container.postInvoke(this, 0, __s);
        }
        return __return;
    }
    /**
     * Key lookup under index 1; a FinderException from the bean reaches the caller unchanged.
     */
    public CertificateX509 findByPrimaryKey(CertificateX509Key key) throws RemoteException, FinderException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        CertificateX509 __return = null;
        try {
            EJSCMPCertificateX509HomeBean_8f686409 beanRef = (EJSCMPCertificateX509HomeBean_8f686409) container.preInvoke(this, 1, __s);
            __return = beanRef.findByPrimaryKey(key);
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (FinderException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            container.postInvoke(this, 1, __s);
        }
        return __return;
    }
    /**
     * Passes the serial number, issuer and the three further strings to the bean finder in the
     * given order under index 2; the result is a single certificate, not an Enumeration.
     */
    public CertificateX509 findBySerialNumberAndIssuer(String aSerialNumber, String aIssuerOrganizationName, String aSubjectOrganizationName, String aSubjectCommonName, String aRequisitionerIdentifier) throws RemoteException, FinderException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        CertificateX509 __return = null;
        try {
            EJSCMPCertificateX509HomeBean_8f686409 beanRef = (EJSCMPCertificateX509HomeBean_8f686409) container.preInvoke(this, 2, __s);
            __return = beanRef.findBySerialNumberAndIssuer(aSerialNumber, aIssuerOrganizationName, aSubjectOrganizationName, aSubjectCommonName, aRequisitionerIdentifier);
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (FinderException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            container.postInvoke(this, 2, __s);
        }
        return __return;
    }
    /**
     * Returns the bean's Enumeration of certificates for one user id under index 3, unchanged.
     */
    public Enumeration findByUserId(Long aUserId) throws RemoteException, FinderException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Enumeration __return = null;
        try {
            EJSCMPCertificateX509HomeBean_8f686409 beanRef = (EJSCMPCertificateX509HomeBean_8f686409) container.preInvoke(this, 3, __s);
            __return = beanRef.findByUserId(aUserId);
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (FinderException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            container.postInvoke(this, 3, __s);
        }
        return __return;
    }
    /**
     * Empty constructor; the container field used by every method is inherited from EJSWrapper.
     */
    public EJSRemoteCMPCertificateX509Home_8f686409() throws RemoteException {
    }
    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        EJBMetaData __return = null;
        try {
            EJSCMPCertificateX509HomeBean_8f686409 beanRef = (EJSCMPCertificateX509HomeBean_8f686409) container.preInvoke(this, 4, __s);
            // Metadata comes from the bean viewed as an EJSHome, not from the certificate-specific
            // home type used by create and the finders.
            __return = ((EJSHome)beanRef).getEJBMetaData();
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            container.postInvoke(this, 4, __s);
        }
        return __return;
    }
    
    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        HomeHandle __return = null;
        try {
            EJSCMPCertificateX509HomeBean_8f686409 beanRef = (EJSCMPCertificateX509HomeBean_8f686409) container.preInvoke(this, 5, __s);
            __return = ((EJSHome)beanRef).getHomeHandle();
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            container.postInvoke(this, 5, __s);
        }
        return __return;
    }
    
    /**
     * Removes by primary key under index 6; RemoveException is the only exception besides
     * RemoteException passed through unwrapped.
     */
    public void remove(Object aKey) throws RemoteException, RemoveException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try {
            EJSCMPCertificateX509HomeBean_8f686409 beanRef = (EJSCMPCertificateX509HomeBean_8f686409) container.preInvoke(this, 6, __s);
            ((EJSHome)beanRef).remove(aKey);
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            container.postInvoke(this, 6, __s);
        }
    }
    
    /**
     * Handle-based remove under index 7, kept distinct from the key-based overload's index 6.
     */
    public void remove(Handle aHandle) throws RemoteException, RemoveException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try {
            EJSCMPCertificateX509HomeBean_8f686409 beanRef = (EJSCMPCertificateX509HomeBean_8f686409) container.preInvoke(this, 7, __s);
            ((EJSHome)beanRef).remove(aHandle);
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            container.postInvoke(this, 7, __s);
        }
    }
    
}
