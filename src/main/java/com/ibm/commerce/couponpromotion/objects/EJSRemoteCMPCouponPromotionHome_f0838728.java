/*
 * Exposes the coupon promotion home to remote callers by forwarding each create, finder, metadata,
 * handle and remove call to the home bean that the inherited container supplies. Every method
 * follows one pattern. It makes a fresh EJSDeployedSupport, calls container.preInvoke with its own
 * method index to get the bean, and delegates to it. It then calls postInvoke with the same index
 * in a finally block. Checked exceptions that the interface declares are recorded on the support
 * object and rethrown unchanged, and any other Throwable is recorded as unchecked and wrapped in a
 * RemoteException.
 */
package com.ibm.commerce.couponpromotion.objects;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Extends EJSWrapper, which supplies the container field used by every method, and implements
 * CouponPromotionHome, so each method's throws clause can be no broader than the interface's.
 */
public class EJSRemoteCMPCouponPromotionHome_f0838728 extends EJSWrapper implements CouponPromotionHome
{
    /**
     * Passes the thirteen values to the home bean's create in the same order they arrive, using
     * method index 0 for both the preInvoke and the postInvoke of this call.
     */
    public CouponPromotion create(Integer couponPromotionId, Integer initiativeId, String promoName, Integer storeId, String promoCode, Integer discountType, Integer discountAmount, String status, String description, String priority, Timestamp startDate, Timestamp endDate, Integer maxUses)
            throws CreateException, FinderException, NamingException, RemoteException
    {
        // A new support object per call means the exception recorded in a catch block below
        // reaches the postInvoke of this same call.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        // Stays null until the bean's create returns, and is returned only after postInvoke has
        // run.
        CouponPromotion _EJS_result = null;
        try
        {
            // preInvoke returns the object that serves this call. The cast to the home bean class
            // throws ClassCastException if that object has another type, and the Throwable branch
            // then turns it into a RemoteException.
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 0, s);
            _EJS_result = beanRef.create(couponPromotionId, initiativeId, promoName, storeId, promoCode, discountType, discountAmount, status, description, priority, startDate, endDate, maxUses);
        }
        catch (javax.ejb.CreateException ex)
        {
            // Recording the exception as checked before rethrowing lets postInvoke see that the
            // call ended in a declared exception, while the caller still receives the original
            // CreateException object.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.FinderException ex)
        {
            // FinderException is a declared exception of create as well, so it is recorded and
            // rethrown the same way rather than being wrapped.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.naming.NamingException ex)
        {
            // NamingException gets the same treatment. All three specific catches must precede the
            // Throwable catch, or Java rejects them as unreachable.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Anything not caught above, such as a RuntimeException or Error from the bean, is
            // recorded as unchecked and reaches the caller only as a RemoteException whose cause
            // is the original throwable.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs on normal return and on every exception path, including the rethrows above, so
            // each preInvoke with index 0 is matched by one postInvoke with index 0.
            container.postInvoke(this, 0, s);
        }
        return _EJS_result;
    }

    /**
     * Same flow as the thirteen-argument create, with extCode and extValue forwarded as the last
     * two arguments. It uses index 1, so the two overloads never share an index.
     */
    public CouponPromotion create(Integer couponPromotionId, Integer initiativeId, String promoName, Integer storeId, String promoCode, Integer discountType, Integer discountAmount, String status, String description, String priority, Timestamp startDate, Timestamp endDate, Integer maxUses, String extCode, Integer extValue)
            throws CreateException, FinderException, NamingException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        CouponPromotion _EJS_result = null;
        try
        {
            // Index 1 here must stay equal to the one passed to postInvoke below, because the two
            // calls are paired only by that number.
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 1, s);
            _EJS_result = beanRef.create(couponPromotionId, initiativeId, promoName, storeId, promoCode, discountType, discountAmount, status, description, priority, startDate, endDate, maxUses, extCode, extValue);
        }
        catch (javax.ejb.CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // The wrapped exception keeps the original as its cause, so the bean's stack trace is
            // still available to the caller.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 1, s);
        }
        return _EJS_result;
    }

    /**
     * Looks up one promotion by id through the bean's finder with index 2. FinderException is the
     * only checked exception declared besides RemoteException, so any other exception lands in the
     * Throwable branch.
     */
    public CouponPromotion findByCouponPromotionId(Integer couponPromotionId)
            throws RemoteException, FinderException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        CouponPromotion _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 2, s);
            _EJS_result = beanRef.findByCouponPromotionId(couponPromotionId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            // Rethrown unchanged, so callers can tell a failed lookup apart from a remote failure,
            // which always arrives as RemoteException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 2, s);
        }
        return _EJS_result;
    }

    /**
     * Delegates to the bean's ForUpdate finder with index 3. The wrapper treats it exactly like
     * findByCouponPromotionId, so any difference between the two lies in the bean.
     */
    public CouponPromotion findByCouponPromotionIdForUpdate(Integer couponPromotionId)
            throws RemoteException, FinderException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        CouponPromotion _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 3, s);
            _EJS_result = beanRef.findByCouponPromotionIdForUpdate(couponPromotionId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 3, s);
        }
        return _EJS_result;
    }

    /**
     * Finds by a CouponPromotionKey object rather than a bare Integer, using index 4, and hands
     * the key to the bean as is.
     */
    public CouponPromotion findByPrimaryKey(CouponPromotionKey primaryKey)
            throws RemoteException, FinderException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        CouponPromotion _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 4, s);
            _EJS_result = beanRef.findByPrimaryKey(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 4, s);
        }
        return _EJS_result;
    }

    /**
     * Lookup by name and store id, passed to the bean in that order. Swapping the arguments would
     * not compile, since one is a String and one an Integer. Uses index 5.
     */
    public CouponPromotion findByPromoNameStoreId(String promoName, Integer storeId)
            throws RemoteException, FinderException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        CouponPromotion _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 5, s);
            _EJS_result = beanRef.findByPromoNameStoreId(promoName, storeId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 5, s);
        }
        return _EJS_result;
    }

    /**
     * Uses index 6. Its catch list puts FinderException before RemoteException, unlike the other
     * finders. Neither class extends the other, so the order does not change which branch runs.
     */
    public CouponPromotion findByPromoNameStoreIdForUpdate(String promoName, Integer storeId)
            throws FinderException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        CouponPromotion _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 6, s);
            _EJS_result = beanRef.findByPromoNameStoreIdForUpdate(promoName, storeId);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 6, s);
        }
        return _EJS_result;
    }

    /**
     * Returns an Enumeration of matches instead of a single promotion, using index 7. The
     * Enumeration is the bean's own return value, passed straight through.
     */
    public Enumeration findByEndDateBefore(Timestamp endDate)
            throws RemoteException, FinderException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        Enumeration _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 7, s);
            _EJS_result = beanRef.findByEndDateBefore(endDate);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 7, s);
        }
        return _EJS_result;
    }

    /**
     * ForUpdate form of the end-date finder, using index 8, with the same exception handling as
     * findByEndDateBefore.
     */
    public Enumeration findByEndDateBeforeForUpdate(Timestamp endDate)
            throws RemoteException, FinderException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        Enumeration _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 8, s);
            _EJS_result = beanRef.findByEndDateBeforeForUpdate(endDate);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 8, s);
        }
        return _EJS_result;
    }

    /**
     * Returns every promotion the bean's finder yields for one initiative id, using index 9.
     */
    public Enumeration findByInitiativeId(Integer initiativeId)
            throws RemoteException, FinderException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        Enumeration _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 9, s);
            _EJS_result = beanRef.findByInitiativeId(initiativeId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 9, s);
        }
        return _EJS_result;
    }

    /**
     * Passes storeId and then status to the bean's finder using index 10. This is the highest
     * index among the finders; the EJBHome methods below continue from 11.
     */
    public Enumeration findByStoreIdStatus(Integer storeId, String status)
            throws RemoteException, FinderException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        Enumeration _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 10, s);
            _EJS_result = beanRef.findByStoreIdStatus(storeId, status);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 10, s);
        }
        return _EJS_result;
    }

    /**
     * Does nothing itself. The container field that every method uses comes from EJSWrapper and is
     * not set in this class.
     */
    public EJSRemoteCMPCouponPromotionHome_f0838728()
            throws RemoteException
    {
    }

    /**
     * Gets metadata by casting the bean to EJSHome, using index 11. Only RemoteException is
     * declared, so any failure reaches the caller as a RemoteException.
     */
    public EJBMetaData getEJBMetaData()
            throws RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        javax.ejb.EJBMetaData _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 11, s);
            // The cast to EJSHome requires the home bean class to extend it. If not, the
            // ClassCastException is wrapped by the Throwable branch below.
            _EJS_result = ((EJSHome) beanRef).getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 11, s);
        }
        return _EJS_result;
    }

    /**
     * Gets the home handle through the same EJSHome cast as getEJBMetaData, using index 12, with
     * identical exception handling.
     */
    public HomeHandle getHomeHandle()
            throws RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        javax.ejb.HomeHandle _EJS_result = null;
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 12, s);
            _EJS_result = ((EJSHome) beanRef).getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 12, s);
        }
        return _EJS_result;
    }

    /**
     * Removes by primary key through EJSHome.remove, using index 13. The method is void, so there
     * is no result variable, and success means returning normally after postInvoke.
     */
    public void remove(Object primaryKey)
            throws RemoteException, RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        try
        {
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 13, s);
            ((EJSHome) beanRef).remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is the only checked exception here besides RemoteException. It is
            // recorded and then rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Closes the call with index 13, matching its preInvoke, whether remove succeeded or
            // threw.
            container.postInvoke(this, 13, s);
        }
    }

    /**
     * Overload that takes a Handle instead of a key, using index 14, the highest in the class.
     * Indexes 0 through 14 are each used by exactly one method.
     */
    public void remove(Handle handle)
            throws RemoteException, RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        try
        {
            // The Handle is passed to EJSHome.remove(Handle) unchanged. The bean decides how to
            // resolve it, and the wrapper only adds the container calls around it.
            com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728 beanRef = (com.ibm.commerce.couponpromotion.objects.EJSCMPCouponPromotionHomeBean_f0838728) container.preInvoke(this, 14, s);
            ((EJSHome) beanRef).remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Like every finally block here, this ends the call with the same index its preInvoke
            // used, on success and on failure.
            container.postInvoke(this, 14, s);
        }
    }
}
