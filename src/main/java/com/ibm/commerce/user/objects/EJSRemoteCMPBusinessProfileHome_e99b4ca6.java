/*
 * Forwards each remote call on the BusinessProfile home interface to the container's home bean,
 * wrapping each call in a preInvoke/postInvoke pair on the inherited container. Each method
 * creates a new EJSDeployedSupport and passes it, with a fixed method index, to preInvoke to get
 * the home bean. It then calls the matching bean or EJSHome method and hands the same support
 * object and index to postInvoke in a finally block. Declared exceptions such as CreateException
 * and FinderException are marked checked and rethrown unchanged. Any other Throwable is marked
 * unchecked and rethrown wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class EJSRemoteCMPBusinessProfileHome_e99b4ca6 extends EJSWrapper implements BusinessProfileHome {
    /**
     * Creates a profile from two Long ids through the home bean's create; index 0 pairs this
     * call's preInvoke and postInvoke.
     */
    public BusinessProfile create(Long aFirstId, Long aSecondId) throws NamingException, CreateException, RemoteException, FinderException {
        // A new support object is made per call, so one invocation's exception marking never
        // carries into another.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        BusinessProfile __return = null;
        try {
            // preInvoke sits inside the try, so if it throws, the Throwable branch still wraps the
            // error and finally still runs postInvoke.
            EJSCMPBusinessProfileHomeBean_e99b4ca6 beanRef = (EJSCMPBusinessProfileHomeBean_e99b4ca6) container.preInvoke(this, 0, __s);
            __return = beanRef.create(aFirstId, aSecondId);
        }
        catch (NamingException ex) {
            // NamingException is part of the interface contract, so it is marked checked and
            // passed to the caller as is rather than wrapped.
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
            // Catch-all for anything not listed above, e.g. a NullPointerException from the bean:
            // it is marked unchecked and reaches the client as a RemoteException whose cause is
            // the original error.
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // Runs on success and on every exception path, with the same index 0 given to
            // preInvoke, so the two calls stay paired.
            container.postInvoke(this, 0, __s);
        }
        return __return;
    }
    /**
     * Overload that hands a property table to the bean's create instead of ids; it uses index 1,
     * so the container sees it as a separate method from the id-based create.
     */
    public BusinessProfile create(Hashtable aProperties) throws NamingException, CreateException, RemoteException, FinderException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        BusinessProfile __return = null;
        try {
            EJSCMPBusinessProfileHomeBean_e99b4ca6 beanRef = (EJSCMPBusinessProfileHomeBean_e99b4ca6) container.preInvoke(this, 1, __s);
            __return = beanRef.create(aProperties);
        }
        catch (NamingException ex) {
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
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            container.postInvoke(this, 1, __s);
        }
        return __return;
    }
    /**
     * Single-key lookup; only FinderException passes through as checked, so a failed lookup
     * reaches the caller unwrapped.
     */
    public BusinessProfile findByPrimaryKey(BusinessProfileKey key) throws RemoteException, FinderException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        BusinessProfile __return = null;
        try {
            EJSCMPBusinessProfileHomeBean_e99b4ca6 beanRef = (EJSCMPBusinessProfileHomeBean_e99b4ca6) container.preInvoke(this, 2, __s);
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
            container.postInvoke(this, 2, __s);
        }
        return __return;
    }
    /**
     * Returns the home bean's Enumeration under index 3 exactly as the bean gives it; nothing is
     * copied or filtered here.
     */
    public Enumeration findByRequisitionerId(String aRequisitionerId) throws RemoteException, FinderException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Enumeration __return = null;
        try {
            EJSCMPBusinessProfileHomeBean_e99b4ca6 beanRef = (EJSCMPBusinessProfileHomeBean_e99b4ca6) container.preInvoke(this, 3, __s);
            __return = beanRef.findByRequisitionerId(aRequisitionerId);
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
     * Empty constructor; the container field every method uses is inherited from EJSWrapper, not
     * set here.
     */
    public EJSRemoteCMPBusinessProfileHome_e99b4ca6() throws RemoteException {
    }
    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        EJBMetaData __return = null;
        try {
            EJSCMPBusinessProfileHomeBean_e99b4ca6 beanRef = (EJSCMPBusinessProfileHomeBean_e99b4ca6) container.preInvoke(this, 4, __s);
            // Metadata, handle and remove calls go to the bean through its EJSHome type, while
            // create and the finders use the profile-specific home bean type.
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
            EJSCMPBusinessProfileHomeBean_e99b4ca6 beanRef = (EJSCMPBusinessProfileHomeBean_e99b4ca6) container.preInvoke(this, 5, __s);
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
     * Removes by primary key object under index 6; RemoveException is marked checked and rethrown
     * unchanged.
     */
    public void remove(Object aKey) throws RemoteException, RemoveException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try {
            EJSCMPBusinessProfileHomeBean_e99b4ca6 beanRef = (EJSCMPBusinessProfileHomeBean_e99b4ca6) container.preInvoke(this, 6, __s);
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
     * Same as the key-based remove but takes a Handle and uses index 7, so the two overloads keep
     * distinct indexes.
     */
    public void remove(Handle aHandle) throws RemoteException, RemoveException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try {
            EJSCMPBusinessProfileHomeBean_e99b4ca6 beanRef = (EJSCMPBusinessProfileHomeBean_e99b4ca6) container.preInvoke(this, 7, __s);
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
