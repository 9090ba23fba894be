/*
 * Forwards each call on the MemberAttributeStringValueHome interface through the EJB container to
 * a home bean object, one wrapper method per interface method. Every method follows the same
 * sequence: borrow an EJSDeployedSupport, call container.preInvoke to get the bean object, call
 * the matching bean method, record any exception on the support object, then call
 * container.postInvoke and hand the support object back. Each method passes its own fixed number
 * to both preInvoke and postInvoke, from 0 for findByPrimaryKey to 12 for remove(Handle), in
 * declaration order. Exceptions the interface method declares are rethrown unchanged, while any
 * other Throwable reaches the caller wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.naming.NamingException;

/**
 * Holds no fields of its own; every method reads the container reference it inherits from
 * EJSWrapper, so that reference must be set before any interface method is called.
 */
public class EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6 extends EJSWrapper implements MemberAttributeStringValueHome {
	
    /**
     * Only runs the EJSWrapper constructor; the wrapper has no setup of its own.
     */
    public EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6() throws RemoteException {
        super();
    }

    //----------------------------------------------------------------------
    // Internal getDeployedSupport method
    //
    // Obtain an EJSDeployedSupport from the container for this wrapper.
    //----------------------------------------------------------------------
    public EJSDeployedSupport getDeployedSupport() {
        // Passes this wrapper to the container. Each support object taken here is handed back
        // through putDeployedSupport in the finally block of the same call.
        return container.getEJSDeployedSupport(this);
    }

    //----------------------------------------------------------------------
    // Internal putDeployedSupport method
    //
    // Hand the EJSDeployedSupport back to the container.
    //----------------------------------------------------------------------
    public void putDeployedSupport(EJSDeployedSupport s) {
        // Closes the borrow begun in getDeployedSupport; every interface method below calls this
        // on all paths, including when postInvoke throws.
        container.putEJSDeployedSupport(s); 
    }

    //----------------------------------------------------------------------
    // Home interface method:  findByPrimaryKey
    //----------------------------------------------------------------------
    public com.ibm.commerce.user.objects.MemberAttributeStringValue findByPrimaryKey(com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey)
        throws RemoteException, javax.ejb.FinderException
    {
        // Taken before the try so the finally block can always return it; preInvoke, the exception
        // handlers and postInvoke all work on this one object during the call.
        EJSDeployedSupport s = getDeployedSupport();
        // Stays null unless the bean call completes, and is returned only when no handler
        // rethrows.
        com.ibm.commerce.user.objects.MemberAttributeStringValue result = null;
        
        try {
            // Number 0 marks this method and must match the number given to postInvoke below. The
            // object preInvoke returns is cast to the home bean type; if it were another type, the
            // ClassCastException would fall into the Throwable handler and reach the caller as a
            // RemoteException.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 0, s);
            result = beanRef.findByPrimaryKey(primaryKey);
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.FinderException ex) {
            // FinderException is declared by this method, so it is recorded on s as a checked
            // exception and thrown to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            // Covers every other Throwable, including runtime exceptions and errors from the bean
            // method or the cast.
            s.setUncheckedException(ex);
            // The caller sees only a RemoteException, with the original Throwable kept as its
            // cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Runs on every path, after any handler has recorded the outcome on s, so the
                // container sees whether the call ended in a checked or unchecked exception.
                container.postInvoke(this, 0, s);
            }
			finally {
                // Nested finally: s goes back to the container even when postInvoke itself throws.
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Home interface method:  create
    //----------------------------------------------------------------------
    public com.ibm.commerce.user.objects.MemberAttributeStringValue create(java.lang.Long memberId, java.lang.Long attributeId)
        throws NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        // Borrowed outside the try so the finally block below can return it whatever the bean call
        // does.
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.commerce.user.objects.MemberAttributeStringValue result = null;
        
        try {
            // Number 1 belongs to this two-argument create; the three-argument overload uses 2, so
            // the container calls of the two overloads never share a number.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 1, s);
            result = beanRef.create(memberId, attributeId);
        } catch(NamingException ex) {
            // NamingException, CreateException and FinderException are all declared by this
            // create, so each is recorded as checked and rethrown as it came.
            s.setCheckedException(ex);
            throw ex;
        } catch(javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            // Any Throwable not declared by this create, such as a runtime exception from the
            // bean, is recorded as unchecked and then wrapped.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Must pass the same number 1 that preInvoke received.
                container.postInvoke(this, 1, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Home interface method:  create
    //----------------------------------------------------------------------
    public com.ibm.commerce.user.objects.MemberAttributeStringValue create(java.lang.Long memberId, java.lang.Long attributeId, java.lang.Integer storeEntityId)
        throws NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        // Same borrow-and-return sequence as the two-argument create.
        EJSDeployedSupport s = getDeployedSupport();
        com.ibm.commerce.user.objects.MemberAttributeStringValue result = null;
        
        try {
            // Number 2 marks this overload in both container calls.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 2, s);
            // Differs from the other create only in passing storeEntityId through to the bean.
            result = beanRef.create(memberId, attributeId, storeEntityId);
        } catch(NamingException ex) {
            // The same three declared exceptions are recorded as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch(javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            // Undeclared throwables become a RemoteException whose cause is the original.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Runs before s is returned, and must use the same number 2.
                container.postInvoke(this, 2, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Home interface method:  findByAttributeIdAndValue
    //----------------------------------------------------------------------
    public java.util.Enumeration findByAttributeIdAndValue(java.lang.Long attributeId, java.lang.String value)
        throws RemoteException, javax.ejb.FinderException
    {
        // Borrowed before the try so every exit path returns it.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.Enumeration result = null;
        
        try {
            // Number 3 marks this finder in preInvoke and postInvoke.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 3, s);
            // The Enumeration from the bean is stored as it is; this wrapper never reads or
            // iterates it.
            result = beanRef.findByAttributeIdAndValue(attributeId, value);
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.FinderException ex) {
            // FinderException is the only declared checked exception, so it is the only one
            // rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Runs after any exception is recorded, using the same number 3.
                container.postInvoke(this, 3, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Home interface method:  findByMemberId
    //----------------------------------------------------------------------
    public java.util.Enumeration findByMemberId(java.lang.Long memberId)
        throws RemoteException, javax.ejb.FinderException
    {
        // Same support-object lifecycle as the other finders.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.Enumeration result = null;
        
        try {
            // Number 4 marks this finder.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 4, s);
            // Passes memberId straight to the bean; the wrapper does no checks of its own, null
            // included.
            result = beanRef.findByMemberId(memberId);
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.FinderException ex) {
            // Recorded as checked, then rethrown to the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Uses number 4, the same as preInvoke.
                container.postInvoke(this, 4, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Home interface method:  findByMemberIdAndAttributeId
    //----------------------------------------------------------------------
    public java.util.Enumeration findByMemberIdAndAttributeId(java.lang.Long memberId, java.lang.Long attributeId)
        throws RemoteException, javax.ejb.FinderException
    {
        // Taken before the try so the finally block can always hand it back.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.Enumeration result = null;
        
        try {
            // Number 5 marks this finder.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 5, s);
            result = beanRef.findByMemberIdAndAttributeId(memberId, attributeId);
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.FinderException ex) {
            // The declared FinderException is recorded as checked and passes through unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            // Undeclared throwables are recorded as unchecked before being wrapped.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Must receive the same number 5 as preInvoke.
                container.postInvoke(this, 5, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Home interface method:  findByMemberIdAndStoreEntityId
    //----------------------------------------------------------------------
    public java.util.Enumeration findByMemberIdAndStoreEntityId(java.lang.Long memberId, java.lang.Integer storeEntityId)
        throws RemoteException, javax.ejb.FinderException
    {
        // Same lifecycle as the other finders.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.Enumeration result = null;
        
        try {
            // Number 6 marks this finder.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 6, s);
            // storeEntityId is an Integer while memberId is a Long, matching the home bean's
            // signature.
            result = beanRef.findByMemberIdAndStoreEntityId(memberId, storeEntityId);
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.FinderException ex) {
            // Recorded as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Uses number 6 again, after any exception is recorded.
                container.postInvoke(this, 6, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Home interface method:  findByMemberIdAndStoreEntityIdAndValue
    //----------------------------------------------------------------------
    public java.util.Enumeration findByMemberIdAndStoreEntityIdAndValue(java.lang.Long memberId, java.lang.Integer storeEntityId, java.lang.String value)
        throws RemoteException, javax.ejb.FinderException
    {
        // Borrowed before the try so the finally block can return it.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.Enumeration result = null;
        
        try {
            // Number 7 marks this three-argument finder.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 7, s);
            // All three arguments go to the bean in the same order.
            result = beanRef.findByMemberIdAndStoreEntityIdAndValue(memberId, storeEntityId, value);
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.FinderException ex) {
            // The declared FinderException is recorded and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Same number 7 as preInvoke.
                container.postInvoke(this, 7, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Home interface method:  findByMemberIdAndValue
    //----------------------------------------------------------------------
    public java.util.Enumeration findByMemberIdAndValue(java.lang.Long memberId, java.lang.String value)
        throws RemoteException, javax.ejb.FinderException
    {
        // Same lifecycle as the other finders.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.Enumeration result = null;
        
        try {
            // Number 8 marks this finder.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 8, s);
            result = beanRef.findByMemberIdAndValue(memberId, value);
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.FinderException ex) {
            // Recorded as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Uses number 8, matching preInvoke.
                container.postInvoke(this, 8, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Method getEJBMetaData
    //----------------------------------------------------------------------
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        // Borrowed before the try so every path returns it.
        EJSDeployedSupport s = getDeployedSupport();
        javax.ejb.EJBMetaData result = null;
        
        try {
            // Number 9 marks this method.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 9, s);
            // The home bean is cast to EJSHome to reach getEJBMetaData; a bean object of another
            // type would throw ClassCastException, which ends up wrapped in a RemoteException.
            result = ((EJSHome) beanRef).getEJBMetaData();
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(Throwable ex) {
            // This method declares only RemoteException, so it has no checked-exception branch,
            // and every other Throwable is wrapped.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Must use number 9, as preInvoke did.
                container.postInvoke(this, 9, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Method getHomeHandle
    //----------------------------------------------------------------------
    public javax.ejb.HomeHandle getHomeHandle()
        throws RemoteException
    {
        // Same lifecycle as getEJBMetaData.
        EJSDeployedSupport s = getDeployedSupport();
        javax.ejb.HomeHandle result = null;
        
        try {
            // Number 10 marks this method.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 10, s);
            // Reaches getHomeHandle through the EJSHome cast; an object of another type ends as a
            // wrapped RemoteException.
            result = ((EJSHome) beanRef).getHomeHandle();
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Uses number 10, matching preInvoke.
                container.postInvoke(this, 10, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    // Method remove
    //----------------------------------------------------------------------
    public void remove(java.lang.Object primaryKey)
        throws RemoteException, javax.ejb.RemoveException
    {
        // No result variable is needed because remove returns nothing.
        EJSDeployedSupport s = getDeployedSupport();
        
        try {
            // Number 11 marks removal by primary key; the bean's remove is then reached through
            // the EJSHome cast.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 11, s);
            ((EJSHome) beanRef).remove(primaryKey);
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.RemoveException ex) {
            // RemoveException is declared, so it is recorded as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            // Any other Throwable, including a failed cast, is recorded as unchecked and wrapped.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Runs on every path with the same number 11.
                container.postInvoke(this, 11, s);
            }
			finally {
                putDeployedSupport(s);
            }
        }
    }

    //----------------------------------------------------------------------
    // Method remove
    //----------------------------------------------------------------------
    public void remove(javax.ejb.Handle handle)
        throws RemoteException, javax.ejb.RemoveException
    {
        // Same lifecycle as remove by primary key.
        EJSDeployedSupport s = getDeployedSupport();
        
        try {
            // Number 12 marks removal by Handle and keeps it apart from the Object overload's
            // number 11.
            com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 beanRef = (com.ibm.commerce.user.objects.EJSCMPMemberAttributeStringValueHomeBean_28cafbe6) container.preInvoke(this, 12, s);
            ((EJSHome) beanRef).remove(handle);
        } catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch(javax.ejb.RemoveException ex) {
            // Recorded as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try {
                // Uses number 12, matching preInvoke.
                container.postInvoke(this, 12, s);
            }
			finally {
                // Returns s even if postInvoke throws.
                putDeployedSupport(s);
            }
        }
    }
}
