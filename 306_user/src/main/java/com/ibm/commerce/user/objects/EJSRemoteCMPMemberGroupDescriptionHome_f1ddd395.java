/*
 * Exposes the member group description home to remote callers: each method hands its call to a
 * home bean that the inherited container supplies, and returns that bean's result. Every method
 * follows the same steps: make a fresh EJSDeployedSupport, call container.preInvoke with the
 * wrapper and a fixed method number, cast the returned object to the home bean type, and forward
 * the arguments. On a declared application exception the exception is recorded on the support
 * object and rethrown unchanged. Any other Throwable is recorded and wrapped in a RemoteException.
 * container.postInvoke always runs last, in a finally block, with the same number and support
 * object.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Methods are numbered 0 to 7 in the order they appear, and each number is passed to both
 * preInvoke and postInvoke, so a new or reordered method must keep its pair of numbers matched.
 */
public class EJSRemoteCMPMemberGroupDescriptionHome_f1ddd395 extends EJSWrapper implements MemberGroupDescriptionHome {
    public MemberGroupDescription create(Integer p0, Long p1, String p2) throws CreateException, RemoteException {
        // A new support object per call keeps exception state from one invocation apart from any
        // other, and the same object is handed to postInvoke.
        EJSDeployedSupport s = new EJSDeployedSupport();
        MemberGroupDescription result = null;
        com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 ejb = null;
        try {
            // preInvoke runs before any bean code and returns the object the call is dispatched
            // to, which is cast to the home bean type before use.
            ejb = (com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) container.preInvoke(this, 0, s);
            result = ejb.create(p0, p1, p2);
        } catch (CreateException ex) {
            // Recording the exception as checked before rethrowing lets postInvoke see it, since
            // the finally block runs after this catch; the caller receives the original
            // CreateException, not a wrapped one.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Runtime exceptions and errors from the bean are recorded as unchecked and then
            // wrapped, so callers only see the RemoteException declared in the signature, with the
            // original kept as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Because postInvoke is in finally, it runs on a normal return and on each exception
            // path alike, after the catch blocks have stored any exception in s.
            container.postInvoke(this, 0, s);
        }
        return result;
    }

    /**
     * Uses method number 1 and passes the key object through as given; a FinderException from the
     * bean is rethrown unchanged, like CreateException in create.
     */
    public MemberGroupDescription findByPrimaryKey(MemberGroupDescriptionKey arg0) throws FinderException, RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        MemberGroupDescription result = null;
        com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 ejb = null;
        try {
            ejb = (com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) container.preInvoke(this, 1, s);
            result = ejb.findByPrimaryKey(arg0);
        } catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 1, s);
        }
        return result;
    }

    /**
     * The two Integer arguments reach the bean's finder in the same order, p0 then p1, so swapping
     * them here would swap them in the query the bean runs.
     */
    public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer p0, Integer p1) throws FinderException, RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        MemberGroupDescription result = null;
        com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 ejb = null;
        try {
            ejb = (com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) container.preInvoke(this, 2, s);
            result = ejb.findMbrGrpDescriptionByMbrGrpIdAndLanguageId(p0, p1);
        } catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 2, s);
        }
        return result;
    }

    /**
     * Returns whatever Enumeration the bean's finder produces, without copying or checking it.
     */
    public Enumeration findAllMemberGroupDescriptions() throws FinderException, RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        Enumeration result = null;
        com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 ejb = null;
        try {
            ejb = (com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) container.preInvoke(this, 3, s);
            result = ejb.findAllMemberGroupDescriptions();
        } catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 3, s);
        }
        return result;
    }

    /**
     * Declares no application exception, so there is no checked-exception branch; anything other
     * than RemoteException is wrapped the same way as in the other methods.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData result = null;
        com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 ejb = null;
        try {
            ejb = (com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) container.preInvoke(this, 4, s);
            result = ejb.getEJBMetaData();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 4, s);
        }
        return result;
    }

    /**
     * Number 5; has the same two exception branches as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        javax.ejb.HomeHandle result = null;
        com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 ejb = null;
        try {
            ejb = (com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) container.preInvoke(this, 5, s);
            result = ejb.getHomeHandle();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 5, s);
        }
        return result;
    }

    /**
     * Removal by primary key object uses number 6; a RemoveException is recorded as checked and
     * rethrown, as are the finder exceptions above.
     */
    public void remove(Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 ejb = null;
        try {
            ejb = (com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) container.preInvoke(this, 6, s);
            ejb.remove(arg0);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 6, s);
        }
    }

    /**
     * The Handle overload uses its own number, 7, not 6, so the two remove methods can be told
     * apart in preInvoke and postInvoke.
     */
    public void remove(Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 ejb = null;
        try {
            ejb = (com.ibm.commerce.user.objects.EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) container.preInvoke(this, 7, s);
            ejb.remove(arg0);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 7, s);
        }
    }

    /**
     * The constructor only calls the EJSWrapper constructor, and it declares RemoteException as
     * that call requires.
     */
    public EJSRemoteCMPMemberGroupDescriptionHome_f1ddd395() throws RemoteException {
        super();
    }
}
