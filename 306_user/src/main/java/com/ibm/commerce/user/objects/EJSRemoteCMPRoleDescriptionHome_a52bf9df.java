/*
 * Exposes the RoleDescription home operations to remote callers: create, four finders, metadata,
 * the home handle and two remove forms. Each method asks the container's preInvoke for the home
 * bean instance, calls the matching method on it, and calls postInvoke in a finally block. Both
 * calls get the same per-call EJSDeployedSupport and a fixed index, which runs 0 through 8 in
 * declaration order. CreateException, FinderException and RemoveException are recorded as checked
 * and rethrown as they are. Any other throwable is recorded as unchecked and rethrown inside a
 * RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

// Remote home wrapper that routes RoleDescriptionHome calls to the home bean through the EJB container.
public class EJSRemoteCMPRoleDescriptionHome_a52bf9df
extends EJSWrapper
implements RoleDescriptionHome
{

    public EJSRemoteCMPRoleDescriptionHome_a52bf9df()
    throws java.rmi.RemoteException
    {
        super();
    }
    public com.ibm.commerce.user.objects.RoleDescription create(java.lang.Integer jsl1, java.lang.Integer jsl2, java.lang.String jsl3) throws javax.ejb.CreateException, java.rmi.RemoteException { 
        
        // Each call gets its own support object, so concurrent calls through this one wrapper keep
        // separate outcome state.
        EJSDeployedSupport s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.RoleDescription r = null;
        try {
            // Index 0 must match the postInvoke below. The cast through Object compiles regardless
            // of preInvoke's declared return type, and the generated home bean class is what the
            // container hands back here.
            com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef 
            = (com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df) (Object) container.preInvoke(this, 0, s);
            // The three arguments are forwarded in order, and the created entity is cast to the
            // remote RoleDescription interface before it is returned.
            r = (com.ibm.commerce.user.objects.RoleDescription) beanRef.create(jsl1, jsl2, jsl3);
        } catch (javax.ejb.CreateException ex) {
            // A CreateException from the bean reaches the caller unchanged, after being recorded
            // on s, which postInvoke then receives.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // An undeclared failure inside the bean, e.g. a NullPointerException, comes back as a
            // RemoteException whose cause is the original throwable.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // preInvoke sits inside the try, so this finally runs postInvoke even when preInvoke
            // itself throws, as well as after a normal return or a bean exception.
            container.postInvoke(this, 0, s); 
        }
        return r;
    } 
    public com.ibm.commerce.user.objects.RoleDescription findByPrimaryKey(com.ibm.commerce.user.objects.RoleDescriptionKey jsl1) throws javax.ejb.FinderException, java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.RoleDescription r = null;
        try {
            com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef 
            = (com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df) (Object) container.preInvoke(this, 1, s);
            // Forwards the key object unchanged; any FinderException the lookup raises is recorded
            // as checked and rethrown, as in the other finders.
            r = (com.ibm.commerce.user.objects.RoleDescription) beanRef.findByPrimaryKey(jsl1);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 1, s); 
        }
        return r;
    } 
    public com.ibm.commerce.user.objects.RoleDescription findRoleDescriptionByRoleIdAndLanguageId(java.lang.Integer jsl1, java.lang.Integer jsl2) throws javax.ejb.FinderException, java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.RoleDescription r = null;
        try {
            com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef 
            = (com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df) (Object) container.preInvoke(this, 2, s);
            // Role id and language id are passed in that order; both are Integer, so swapping them
            // would still compile and silently query the wrong row.
            r = (com.ibm.commerce.user.objects.RoleDescription) beanRef.findRoleDescriptionByRoleIdAndLanguageId(jsl1, jsl2);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 2, s); 
        }
        return r;
    } 
    public java.util.Enumeration findAllRoleDescription() throws javax.ejb.FinderException, java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Enumeration r = null;
        try {
            com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef 
            = (com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df) (Object) container.preInvoke(this, 3, s);
            // Finders that can match several rows return an Enumeration, which is cast and handed
            // back without being read here.
            r = (java.util.Enumeration) beanRef.findAllRoleDescription();
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 3, s); 
        }
        return r;
    } 
    public java.util.Enumeration findRoleDescriptionByLanguageId(java.lang.Integer jsl1) throws javax.ejb.FinderException, java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Enumeration r = null;
        try {
            com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef 
            = (com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df) (Object) container.preInvoke(this, 4, s);
            // Same pattern as findAllRoleDescription with a language id filter, under index 4.
            r = (java.util.Enumeration) beanRef.findRoleDescriptionByLanguageId(jsl1);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 4, s); 
        }
        return r;
    } 
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData r = null;
        try {
            com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef 
            = (com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df) (Object) container.preInvoke(this, 5, s);
            // getEJBMetaData and getHomeHandle are declared on EJSHome, so the home bean is cast
            // to it. These two methods declare no checked exception, so only the Throwable branch
            // can raise.
            r = (javax.ejb.EJBMetaData) ((EJSHome) beanRef).getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 5, s); 
        }
        return r;
    } 
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        javax.ejb.HomeHandle r = null;
        try {
            com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef 
            = (com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df) (Object) container.preInvoke(this, 6, s);
            // Index 6 pairs this preInvoke with its postInvoke; the returned handle is cast and
            // passed back unchanged.
            r = (javax.ejb.HomeHandle) ((EJSHome) beanRef).getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 6, s); 
        }
        return r;
    } 
    public void remove(java.lang.Object jsl1) throws java.rmi.RemoteException, javax.ejb.RemoveException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // The two remove overloads differ only in argument type and index: 7 here for a key
            // Object, 8 below for a Handle. Both delegate to EJSHome.remove.
            EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef 
            = (EJSCMPRoleDescriptionHomeBean_a52bf9df) (Object) container.preInvoke(this, 7, s);
            ((EJSHome) beanRef).remove(jsl1); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is declared, so it is recorded as checked and rethrown as is rather
            // than wrapped.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 7, s); 
        }
    } 
    public void remove(javax.ejb.Handle jsl1) throws java.rmi.RemoteException, javax.ejb.RemoveException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef 
            = (com.ibm.commerce.user.objects.EJSCMPRoleDescriptionHomeBean_a52bf9df) (Object) container.preInvoke(this, 8, s);
            ((EJSHome) beanRef).remove(jsl1); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 8, s); 
        }
    } 
}
