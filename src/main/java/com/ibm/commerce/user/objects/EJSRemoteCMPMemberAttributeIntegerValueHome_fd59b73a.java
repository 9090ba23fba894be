/*
 * Remote home wrapper for the integer-valued member attribute entity: each finder, create,
 * metadata, handle and remove call passes through the EJB container before it reaches the deployed
 * home bean. Each of these methods borrows an EJSDeployedSupport, passes it with the method's
 * integer id to container.preInvoke, casts the returned object to the CMP home bean, and delegates
 * with the same arguments. Exceptions are recorded on the support object as checked or unchecked.
 * Then postInvoke runs with the same id and support object, and putDeployedSupport hands the
 * support object back even if postInvoke throws.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Extends EJSWrapper, whose inherited container field supplies the preInvoke, postInvoke and
 * deployed-support calls used below, and implements MemberAttributeIntegerValueHome so clients see
 * only that interface.
 */
public class EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a
        extends EJSWrapper
        implements MemberAttributeIntegerValueHome {

    // <p>Remote interface methods</p>
    public MemberAttributeIntegerValue findByPrimaryKey(MemberAttributeValueKey arg0)
            throws
                java.rmi.RemoteException,
                javax.ejb.FinderException {
        MemberAttributeIntegerValue _EJS_result = null;
        // Taken before the try so the finally block below can hand it back whatever the bean call
        // does.
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            // preInvoke gets _mtid_findByPrimaryKey (0) and returns the object to call on, cast
            // here to the CMP home bean; each method passes one id to both preInvoke and
            // postInvoke.
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_findByPrimaryKey, _EJS_s);                        
            // The key is forwarded unchanged; the bean does the lookup.
            _EJS_result = _EJS_Bean.findByPrimaryKey(arg0);
        } catch (java.rmi.RemoteException _EJS_ex) {
            // A RemoteException from the bean is recorded on the support object as unchecked.
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (javax.ejb.FinderException _EJS_ex) {
            // FinderException is in this method's throws clause, so it is marked checked and
            // rethrown as is, and the caller sees the original exception.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            // Any other Throwable, including runtime exceptions and errors, is marked unchecked
            // before it is wrapped.
            _EJS_s.setUncheckedException(_EJS_ex);
            // Wrapping keeps to the throws clause: the caller gets a RemoteException whose cause
            // is the original throwable.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            // Nested try/finally: postInvoke runs on every exit path, and putDeployedSupport still
            // runs if postInvoke itself throws.
            try {
                // Must use the same method id as the preInvoke call above.
                container.postInvoke(this, _mtid_findByPrimaryKey, _EJS_s);
            } finally {
                // The support object goes back only after postInvoke has finished with it.
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Two-argument create; same call sequence as findByPrimaryKey, but with method id 1 and four
     * declared exception types.
     */
    public MemberAttributeIntegerValue create(Long arg0, Long arg1)
            throws
                javax.naming.NamingException,
                javax.ejb.CreateException,
                java.rmi.RemoteException,
                javax.ejb.FinderException {
        MemberAttributeIntegerValue _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            // Id _mtid_create_long_long (1) separates this overload from the three-argument
            // create, which uses id 2.
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_create_long_long, _EJS_s);            
            _EJS_result = _EJS_Bean.create(arg0, arg1);
        } catch (javax.naming.NamingException _EJS_ex) {
            // NamingException, CreateException and FinderException are all declared, so each has
            // its own catch that marks it checked and rethrows it unchanged; without that catch it
            // would reach the Throwable branch and come back as a RemoteException.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (javax.ejb.CreateException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (javax.ejb.FinderException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_create_long_long, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Three-argument create adds an Integer; apart from method id 2 it matches the two-argument
     * form.
     */
    public MemberAttributeIntegerValue create(Long arg0, Long arg1, Integer arg2)
            throws
                javax.naming.NamingException,
                javax.ejb.CreateException,
                java.rmi.RemoteException,
                javax.ejb.FinderException {
        MemberAttributeIntegerValue _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_create_long_long_integer, _EJS_s);            
            // All three arguments are forwarded as given, with no checks here.
            _EJS_result = _EJS_Bean.create(arg0, arg1, arg2);
        } catch (javax.naming.NamingException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (javax.ejb.CreateException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (javax.ejb.FinderException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_create_long_long_integer, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Multi-row finder that returns an Enumeration from the home bean, using method id 3; as in
     * findByPrimaryKey, only FinderException is declared and rethrown as checked.
     */
    public java.util.Enumeration findByMemberId(Long arg0)
            throws
                java.rmi.RemoteException,
                javax.ejb.FinderException {
        java.util.Enumeration _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_findByMemberId, _EJS_s);            
            // The Enumeration comes straight from the bean and is returned without being read
            // here.
            _EJS_result = _EJS_Bean.findByMemberId(arg0);
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (javax.ejb.FinderException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_findByMemberId, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Finder on a member id and attribute id pair, using method id 4.
     */
    public java.util.Enumeration findByMemberIdAndAttributeId(Long arg0, Long arg1)
            throws
                java.rmi.RemoteException,
                javax.ejb.FinderException {
        java.util.Enumeration _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_findByMemberIdAndAttributeId, _EJS_s);            
            _EJS_result = _EJS_Bean.findByMemberIdAndAttributeId(arg0, arg1);
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (javax.ejb.FinderException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_findByMemberIdAndAttributeId, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Finder on a member id and an Integer store entity id, using method id 5.
     */
    public java.util.Enumeration findByMemberIdAndStoreEntityId(Long arg0, Integer arg1)
            throws
                java.rmi.RemoteException,
                javax.ejb.FinderException {
        java.util.Enumeration _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_findByMemberIdAndStoreEntityId, _EJS_s);            
            _EJS_result = _EJS_Bean.findByMemberIdAndStoreEntityId(arg0, arg1);
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (javax.ejb.FinderException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_findByMemberIdAndStoreEntityId, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Finder on member id, store entity id and value, using method id 6; the three arguments reach
     * the bean in the same order.
     */
    public java.util.Enumeration findByMemberIdAndStoreEntityIdAndValue(Long arg0, Integer arg1, Integer arg2)
            throws
                java.rmi.RemoteException,
                javax.ejb.FinderException {
        java.util.Enumeration _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_findByMemberIdAndStoreEntityIdAndValue, _EJS_s);            
            _EJS_result = _EJS_Bean.findByMemberIdAndStoreEntityIdAndValue(arg0, arg1, arg2);
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (javax.ejb.FinderException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_findByMemberIdAndStoreEntityIdAndValue, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Finder on member id and value, using method id 7.
     */
    public java.util.Enumeration findByMemberIdAndValue(Long arg0, Integer arg1)
            throws
                java.rmi.RemoteException,
                javax.ejb.FinderException {
        java.util.Enumeration _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_findByMemberIdAndValue, _EJS_s);            
            _EJS_result = _EJS_Bean.findByMemberIdAndValue(arg0, arg1);
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (javax.ejb.FinderException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_findByMemberIdAndValue, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Home metadata request; no checked exception is declared, so the Throwable branch turns every
     * other failure into a RemoteException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        javax.ejb.EJBMetaData _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_getEJBMetaData, _EJS_s);            
            // The object from preInvoke is cast to EJSHome here to reach the standard home
            // operation, not a method of the CMP home bean.
            _EJS_result = ((EJSHome) _EJS_Bean).getEJBMetaData();
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_getEJBMetaData, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Home handle request with method id 9, following the same pattern as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        javax.ejb.HomeHandle _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_getHomeHandle, _EJS_s);            
            _EJS_result = ((EJSHome) _EJS_Bean).getHomeHandle();
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_getHomeHandle, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Removes an entity by its primary key object, using method id 10; it returns nothing, so
     * there is no result variable.
     */
    public void remove(Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_remove_Object, _EJS_s);            
            ((EJSHome) _EJS_Bean).remove(arg0);
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (javax.ejb.RemoveException _EJS_ex) {
            // RemoveException is declared, so it is marked checked and rethrown unchanged.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_remove_Object, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Removes an entity given its EJB handle, using method id 11; the Handle parameter type
     * selects the EJSHome overload that takes a Handle.
     */
    public void remove(javax.ejb.Handle arg0)
            throws
                java.rmi.RemoteException,
                javax.ejb.RemoveException {
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a _EJS_Bean = (EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a) container.preInvoke(this, _mtid_remove_Handle, _EJS_s);            
            ((EJSHome) _EJS_Bean).remove(arg0);
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (javax.ejb.RemoveException _EJS_ex) {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_remove_Handle, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
    }

    // <p>Constructor</p>
    public EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a() throws java.rmi.RemoteException {
        super();
    }

    // The deployed-support object is obtained from and returned to the container.
    public EJSDeployedSupport getDeployedSupport() {
        // The container is passed this wrapper when it supplies the support object.
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport s) {
        // Called once per getDeployedSupport, from the innermost finally of each delegating
        // method.
        container.putEJSDeployedSupport(s);
    }

    // <p>Method ids</p>
    private final static int _mtid_findByPrimaryKey = 0;
    /**
     * Each id is used by a single method, for both its preInvoke and its postInvoke; the ids run
     * from 0 to 11 with no gaps or repeats.
     */
    private final static int _mtid_create_long_long = 1;
    private final static int _mtid_create_long_long_integer = 2;
    private final static int _mtid_findByMemberId = 3;
    private final static int _mtid_findByMemberIdAndAttributeId = 4;
    private final static int _mtid_findByMemberIdAndStoreEntityId = 5;
    private final static int _mtid_findByMemberIdAndStoreEntityIdAndValue = 6;
    private final static int _mtid_findByMemberIdAndValue = 7;
    /**
     * Ids 8 to 11 belong to the operations reached through EJSHome, not through the CMP home
     * bean's own methods.
     */
    private final static int _mtid_getEJBMetaData = 8;
    private final static int _mtid_getHomeHandle = 9;
    private final static int _mtid_remove_Object = 10;
    private final static int _mtid_remove_Handle = 11;
}
