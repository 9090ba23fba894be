/*
 * Serves the CouponPromotionHome calls on the container side. Each create runs the bean's
 * ejbCreate, builds the key from the bean's couponPromotionId, and registers the new object with
 * postCreate. It then runs ejbPostCreate and afterPostCreate, and reports any failure to the
 * container through createFailure. Finders delegate to the persister the superclass holds:
 * single-result finders return its object directly, and multi-row finders are wrapped through
 * getEnumeration.
 */
package com.ibm.commerce.couponpromotion.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home for CouponPromotion entities, keyed by couponPromotionId alone: creates through the bean,
 * finds through the persister (EJSJDBCPersisterCMPCouponPromotionBean_f0838728).
 */
public class EJSCMPCouponPromotionHomeBean_f0838728 extends EJSHome
{
  public EJSCMPCouponPromotionHomeBean_f0838728()
    throws RemoteException
  {
  }

  public CouponPromotion postCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    // The true argument is passed to postCreate as given; its result is the remote object that
    // create returns.
    return ((CouponPromotion)super.postCreate(beanO, key, true));
  }

  public void afterPostCreateWrapper(BeanO beanO, Object key)
    throws CreateException, RemoteException
  {
    super.afterPostCreate(beanO, key);
  }

  public CouponPromotion findByPrimaryKey(CouponPromotionKey primaryKey) throws FinderException, RemoteException
  {
    // Casts the persister to the JDBC persister class, while the other finders cast it to
    // EJSFinderCouponPromotionBean. The same persister object must pass both casts, or a
    // ClassCastException follows.
    return ((EJSJDBCPersisterCMPCouponPromotionBean_f0838728)super.persister).findByPrimaryKey(primaryKey);
  }

  public CouponPromotion create(Integer couponPromotionId, Integer initiativeId, String promoName, Integer storeId, String promoCode, Integer discountType, Integer discountAmount, String status, String description, String priority, Timestamp startDate, Timestamp endDate, Integer maxUses) throws CreateException, FinderException, NamingException, RemoteException
  {
    CouponPromotionBean tmpEJB = null;
    BeanO beanO = null;
    Object key = null;
    CouponPromotion result = null;
    boolean createFailed = false;
    try
    {
      // If this throws, beanO stays null and createFailure is called with null.
      beanO = super.createBeanO();
      tmpEJB = (CouponPromotionBean)beanO.getEnterpriseBean();

      tmpEJB.ejbCreate(couponPromotionId, initiativeId, promoName, storeId, promoCode, discountType, discountAmount, status, description, priority, startDate, endDate, maxUses);
      // The key is built here because ejbCreate returns null; keyFromBean reads couponPromotionId
      // as ejbCreate just set it.
      key = keyFromBean(tmpEJB);
      // postCreate runs before ejbPostCreate and afterPostCreate runs after it, following the EJB
      // create sequence.
      result = postCreateWrapper(beanO, key);
      tmpEJB.ejbPostCreate(couponPromotionId, initiativeId, promoName, storeId, promoCode, discountType, discountAmount, status, description, priority, startDate, endDate, maxUses);
      afterPostCreateWrapper(beanO, key);
    } catch (CreateException e) {
      // CreateException and RemoteException are rethrown as they are, after the failure is marked.
      createFailed = true;
      throw e;
    } catch (RemoteException e) {
      createFailed = true;
      throw e;
    } catch (Throwable e) {
      // Any other throwable, including runtime exceptions from the bean, is wrapped in a
      // CreateFailureException.
      createFailed = true;
      throw new CreateFailureException(e);
    } finally {
      // Runs only on failure, whichever of the three branches caught it; on success the finally
      // does nothing.
      if (createFailed)
        super.createFailure(beanO);
    }
    // Reached only when no exception escaped, so result was set by postCreateWrapper.
    return result;
  }

  public CouponPromotion create(Integer couponPromotionId, Integer initiativeId, String promoName, Integer storeId, String promoCode, Integer discountType, Integer discountAmount, String status, String description, String priority, Timestamp startDate, Timestamp endDate, Integer maxUses, String extCode, Integer extValue) throws CreateException, FinderException, NamingException, RemoteException
  {
    CouponPromotionBean tmpEJB = null;
    BeanO beanO = null;
    Object key = null;
    CouponPromotion result = null;
    boolean createFailed = false;
    try
    {
      beanO = super.createBeanO();
      tmpEJB = (CouponPromotionBean)beanO.getEnterpriseBean();

      // Same sequence as the shorter create, with extCode and extValue passed to both bean calls.
      tmpEJB.ejbCreate(couponPromotionId, initiativeId, promoName, storeId, promoCode, discountType, discountAmount, status, description, priority, startDate, endDate, maxUses, extCode, extValue);
      key = keyFromBean(tmpEJB);
      result = postCreateWrapper(beanO, key);
      tmpEJB.ejbPostCreate(couponPromotionId, initiativeId, promoName, storeId, promoCode, discountType, discountAmount, status, description, priority, startDate, endDate, maxUses, extCode, extValue);
      afterPostCreateWrapper(beanO, key);
    } catch (CreateException e) {
      createFailed = true;
      throw e;
    } catch (RemoteException e) {
      createFailed = true;
      throw e;
    } catch (Throwable e) {
      createFailed = true;
      throw new CreateFailureException(e);
    } finally {
      if (createFailed)
        super.createFailure(beanO);
    }
    return result;
  }

  public CouponPromotion findByCouponPromotionId(Integer couponPromotionId) throws FinderException, RemoteException
  {
    // Single-result finders return the persister's object as it is.
    return ((EJSFinderCouponPromotionBean)super.persister).findByCouponPromotionId(couponPromotionId);
  }

  public CouponPromotion findByCouponPromotionIdForUpdate(Integer couponPromotionId) throws FinderException, RemoteException
  {
    return ((EJSFinderCouponPromotionBean)super.persister).findByCouponPromotionIdForUpdate(couponPromotionId);
  }

  public CouponPromotion findByPromoNameStoreId(String promoName, Integer storeId) throws FinderException, RemoteException
  {
    return ((EJSFinderCouponPromotionBean)super.persister).findByPromoNameStoreId(promoName, storeId);
  }

  public CouponPromotion findByPromoNameStoreIdForUpdate(String promoName, Integer storeId) throws FinderException, RemoteException
  {
    return ((EJSFinderCouponPromotionBean)super.persister).findByPromoNameStoreIdForUpdate(promoName, storeId);
  }

  public Enumeration findByEndDateBefore(Timestamp endDate) throws FinderException, RemoteException
  {
    // Multi-row finders pass the persister's result through getEnumeration before returning it.
    return super.getEnumeration(((EJSFinderCouponPromotionBean)super.persister).findByEndDateBefore(endDate));
  }

  public Enumeration findByEndDateBeforeForUpdate(Timestamp endDate) throws FinderException, RemoteException
  {
    return super.getEnumeration(((EJSFinderCouponPromotionBean)super.persister).findByEndDateBeforeForUpdate(endDate));
  }

  public Enumeration findByInitiativeId(Integer initiativeId) throws FinderException, RemoteException
  {
    return super.getEnumeration(((EJSFinderCouponPromotionBean)super.persister).findByInitiativeId(initiativeId));
  }

  public Enumeration findByStoreIdStatus(Integer storeId, String status) throws FinderException, RemoteException
  {
    // storeId and status are passed on unchanged; neither is checked for null here.
    return super.getEnumeration(((EJSFinderCouponPromotionBean)super.persister).findByStoreIdStatus(storeId, status));
  }


  /**
   * Builds the key from the bean's couponPromotionId field.
   */
  public Object keyFromBean(EntityBean generalEJB)
  {
    // The cast fails with a ClassCastException for any other bean class.
    CouponPromotionBean tmpEJB = (CouponPromotionBean)generalEJB;
    CouponPromotionKey keyClass = new CouponPromotionKey();
    keyClass.couponPromotionId = tmpEJB.couponPromotionId;
    return keyClass;
  }

  /**
   * Builds a key from a single value without a bean; a null gives a key that equals only other
   * null keys.
   */
  public CouponPromotionKey keyFromFields(Integer primaryKeyfield)
  {
    CouponPromotionKey keyClass = new CouponPromotionKey();
    keyClass.couponPromotionId = primaryKeyfield;
    return keyClass;
  }
}
