/*
 * Remote wrapper for one integer-valued member attribute entity, offering get and set of the value
 * plus bulk copy to and from a Hashtable. Each method borrows a deployed-support object, calls
 * preInvoke with its method id to obtain the bean, calls the bean, records any exception, calls
 * postInvoke, then hands the support object back. The bean is cast to
 * MemberAttributeIntegerValueBean and then to the class whose method is called:
 * MemberAttributeIntegerValueBeanBase for the value, MemberAttributeValueBean for the Hashtable
 * copies.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueBeanBase;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.Hashtable;

/**
 * Implements MemberAttributeIntegerValue; every container call goes through the container field
 * inherited from EJSWrapper.
 */
public class EJSRemoteCMPMemberAttributeIntegerValue_fd59b73a
        extends EJSWrapper
        implements MemberAttributeIntegerValue {

    // <p>Remote interface methods</p>
    public Object getAttributeValue() throws java.rmi.RemoteException {
        Object _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            MemberAttributeIntegerValueBean __EJS_EJB = (MemberAttributeIntegerValueBean) container.preInvoke(this, _mtid_getAttributeValue, _EJS_s);            
            // The value comes back as Object, typed by whatever
            // MemberAttributeIntegerValueBeanBase returns.
            _EJS_result = ((MemberAttributeIntegerValueBeanBase) __EJS_EJB).getAttributeValue();
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            // None of these methods declares a checked exception, so any Throwable other than
            // RemoteException is wrapped in a RemoteException.
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_getAttributeValue, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
        Hashtable _EJS_result = null;
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            MemberAttributeIntegerValueBean __EJS_EJB = (MemberAttributeIntegerValueBean) container.preInvoke(this, _mtid__copyFromEJB, _EJS_s);            
            // The Hashtable is built by MemberAttributeValueBean and returned as is.
            _EJS_result = ((MemberAttributeValueBean) __EJS_EJB)._copyFromEJB();
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid__copyFromEJB, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public void setAttributeValue(Object arg0) throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            // The same id, _mtid_setAttributeValue_Object (2), goes to preInvoke here and to
            // postInvoke below.
            MemberAttributeIntegerValueBean __EJS_EJB = (MemberAttributeIntegerValueBean) container.preInvoke(this, _mtid_setAttributeValue_Object, _EJS_s);            
            ((MemberAttributeIntegerValueBeanBase) __EJS_EJB).setAttributeValue(arg0);
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid_setAttributeValue_Object, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Hands the whole Hashtable to the bean in one container call, using method id 3.
     */
    public void _copyToEJB(java.util.Hashtable arg0) throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = getDeployedSupport();
        try {
            MemberAttributeIntegerValueBean __EJS_EJB = (MemberAttributeIntegerValueBean) container.preInvoke(this, _mtid__copyToEJB_Hashtable, _EJS_s);            
            ((MemberAttributeValueBean) __EJS_EJB)._copyToEJB(arg0);
        } catch (java.rmi.RemoteException _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            _EJS_s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, _mtid__copyToEJB_Hashtable, _EJS_s);
            } finally {
                putDeployedSupport(_EJS_s);
            }
        }
    }

    // <p>Constructor</p>
    public EJSRemoteCMPMemberAttributeIntegerValue_fd59b73a() throws java.rmi.RemoteException {
        super();
    }

    // The deployed-support object is obtained from and returned to the container.
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport s) {
        container.putEJSDeployedSupport(s);
    }

    // <p>Method ids</p>
    private final static int _mtid_getAttributeValue = 0;
    /**
     * Ids 0 to 3 follow the order in which the methods are declared.
     */
    private final static int _mtid__copyFromEJB = 1;
    private final static int _mtid_setAttributeValue_Object = 2;
    private final static int _mtid__copyToEJB_Hashtable = 3;
}
