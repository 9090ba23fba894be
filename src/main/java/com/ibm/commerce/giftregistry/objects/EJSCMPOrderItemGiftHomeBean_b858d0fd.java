/*
 * Acts as the container home for the OrderItemGift entity: finders reach the JDBC persister held
 * in the inherited persister field, and the two create methods run a fixed lifecycle sequence.
 * Creation gets a bean instance from the container and lets ejbCreate fill its fields. It then
 * derives the key from orderItemId, registers the bean through postCreate, and runs ejbPostCreate
 * and afterPostCreate in that order. Any failure marks the create as failed, so the container's
 * createFailure cleanup runs before the exception leaves. Single-object finders return one remote
 * object, while findByExternalId wraps the persister's cursor in an Enumeration.
 */
package com.ibm.commerce.giftregistry.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPOrderItemGiftHomeBean_b858d0fd extends com.ibm.ejs.container.EJSHome {
   static final long serialVersionUID = 61L;

	// default constructor
	public EJSCMPOrderItemGiftHomeBean_b858d0fd() throws java.rmi.RemoteException {
		super();
	}

	// post create method
    public com.ibm.commerce.giftregistry.objects.OrderItemGift postCreateWrapper(BeanO beanO, java.lang.Object ejsKey) throws javax.ejb.CreateException, java.rmi.RemoteException {
      // Returns the remote object registered for this bean and key; create calls it before
      // ejbPostCreate so the bean already has an identity when ejbPostCreate runs.
      return (com.ibm.commerce.giftregistry.objects.OrderItemGift) super.postCreate(beanO, ejsKey, true);
   }

	// after post create method
    public void afterPostCreateWrapper(BeanO beanO, java.lang.Object ejsKey) throws javax.ejb.CreateException, java.rmi.RemoteException {
      super.afterPostCreate(beanO, ejsKey);
   }

	// home method
    public com.ibm.commerce.giftregistry.objects.OrderItemGift findByOrderItemId(java.lang.Long orderItemId) throws javax.ejb.FinderException, java.rmi.RemoteException {
     // The inherited persister field has a general type, so it is cast to the concrete JDBC
     // persister to reach this finder.
     return ((EJSJDBCPersisterCMPOrderItemGiftBean_b858d0fd) persister).findByOrderItemId(orderItemId);
   }

	// home method
    public com.ibm.commerce.giftregistry.objects.OrderItemGift findByPrimaryKey(com.ibm.commerce.giftregistry.objects.OrderItemGiftKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
     // Runs no SQL of its own; the persister hands the key to the home's activateBean.
     return ((EJSJDBCPersisterCMPOrderItemGiftBean_b858d0fd) persister).findByPrimaryKey(primaryKey);
   }

	// home method
    public com.ibm.commerce.giftregistry.objects.OrderItemGift findByOrderItemIdAndShipToRegistrant(java.lang.Long orderItemId, java.lang.Integer shipToRegistrant) throws javax.ejb.FinderException, java.rmi.RemoteException {
     return ((EJSJDBCPersisterCMPOrderItemGiftBean_b858d0fd) persister).findByOrderItemIdAndShipToRegistrant(orderItemId, shipToRegistrant);
   }

	// home method
    public java.util.Enumeration findByExternalId(java.lang.String externalId) throws javax.ejb.FinderException, java.rmi.RemoteException {
      // Casts to the finder interface, then adapts the returned EJSFinder cursor into the
      // Enumeration this method returns.
      return super.getEnumeration(((EJSFinderOrderItemGiftBean) persister).findByExternalId(externalId));
   }

	// create method
    public com.ibm.commerce.giftregistry.objects.OrderItemGift create(java.lang.Long orderItemId) throws javax.ejb.CreateException, java.rmi.RemoteException {
      BeanO beanO = null;
      OrderItemGift _EJS_result = null;
      boolean createFailed = false;
      try {
         // If createBeanO itself throws, beanO stays null when the finally block passes it to
         // createFailure.
         beanO = super.createBeanO();
         OrderItemGiftBean bean = (OrderItemGiftBean) beanO.getEnterpriseBean();
         bean.ejbCreate(orderItemId);
         // The key must be taken after ejbCreate, because ejbCreate is what sets orderItemId on
         // the bean; earlier it would copy an unset field.
         java.lang.Object _primaryKey = keyFromBean(bean);
         _EJS_result = postCreateWrapper(beanO, _primaryKey);
         bean.ejbPostCreate(orderItemId);
         afterPostCreateWrapper(beanO, _primaryKey);
      }
      catch (CreateException ex) {
         createFailed = true;
         throw ex;
      } catch (RemoteException ex) {
         createFailed = true;
         throw ex;
      } catch (Throwable ex) {
         createFailed = true;
         throw new CreateFailureException(ex);
      } finally {
         // Cleanup runs only on failure; on success the flag stays false and the registered bean
         // is kept.
         if (createFailed)
            super.createFailure(beanO);
      }
      return _EJS_result;
   }

	// create method
    public com.ibm.commerce.giftregistry.objects.OrderItemGift create(java.lang.Long orderItemId,java.lang.String externalId) throws javax.ejb.CreateException, java.rmi.RemoteException {
      // Follows the same sequence as the one-argument create, passing externalId to both ejbCreate
      // and ejbPostCreate.
      BeanO beanO = null;
      OrderItemGift _EJS_result = null;
      boolean createFailed = false;
      try {
         beanO = super.createBeanO();
         OrderItemGiftBean bean = (OrderItemGiftBean) beanO.getEnterpriseBean();
         bean.ejbCreate(orderItemId,externalId);
         java.lang.Object _primaryKey = keyFromBean(bean);
         _EJS_result = postCreateWrapper(beanO, _primaryKey);
         bean.ejbPostCreate(orderItemId,externalId);
         afterPostCreateWrapper(beanO, _primaryKey);
      }
      catch (CreateException ex) {
         createFailed = true;
         throw ex;
      } catch (RemoteException ex) {
         createFailed = true;
         throw ex;
      } catch (Throwable ex) {
         createFailed = true;
         throw new CreateFailureException(ex);
      } finally {
         if (createFailed)
            super.createFailure(beanO);
      }
      return _EJS_result;
   }

	// Generate the keyFromBean method which is
	// called internally from the container.
    public java.lang.Object keyFromBean(javax.ejb.EntityBean generalEJB) {
      // Builds a fresh key holding only orderItemId, with the same Long reference as the bean
      // field.
      OrderItemGiftBean tmpEJB = (OrderItemGiftBean) generalEJB;
      com.ibm.commerce.giftregistry.objects.OrderItemGiftKey keyClass = new com.ibm.commerce.giftregistry.objects.OrderItemGiftKey();
      keyClass.orderItemId = tmpEJB.orderItemId;
         return keyClass;
   }


	// Generate the keyFromFields method, which is
	// called by the application
    public com.ibm.commerce.giftregistry.objects.OrderItemGiftKey keyFromFields(java.lang.Long orderItemId) {
      // Same shape as keyFromBean but built from a raw value; a null argument gives a key whose
      // orderItemId is null.
      com.ibm.commerce.giftregistry.objects.OrderItemGiftKey keyClass = new com.ibm.commerce.giftregistry.objects.OrderItemGiftKey();
      keyClass.orderItemId = orderItemId;
         return keyClass;
   }
}
