package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.sql.Date;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * <B>EJB Home </B>: Stub class for the EJB signature class.
 */
public class EJSCMPGiftRegistryPurchaseRecordHomeBean_e49db6de extends EJSHome
{
    /**
     * Shared fixed serialization version; changing it breaks deserialization of existing
     * instances.
     */
    static final long serialVersionUID = 61L;

    /**
     * Default constructor
     */
    public EJSCMPGiftRegistryPurchaseRecordHomeBean_e49db6de() throws RemoteException
    {
    }

    /**
     * Main create method
     */
    public GiftRegistryPurchaseRecord postCreateWrapper(BeanO beanO, Object ejsKey)
               throws CreateException, RemoteException
    {
       // Registers the new purchase record under its key and returns the client-facing reference.
       return (GiftRegistryPurchaseRecord) super.postCreate(beanO, ejsKey, true);
    }

    /**
     * After main create method
     */
    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)
               throws CreateException, RemoteException
    {
       super.afterPostCreate(beanO, ejsKey);
    }

     /**
     * Finds a bean using the finder findByGiftRegistryId.
     * @param giftRegistryId Long
     */
    public java.util.Collection findByGiftRegistryId(Long giftRegistryId)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryPurchaseRecordBean) this.persister).findByGiftRegistryId(giftRegistryId));
       return result;
    }

     /**
     * Finds a bean using the finder findByTransactionId.
     * @param TransactionId String
     */
    public GiftRegistryPurchaseRecord findByTransactionId(String TransactionId)
               throws FinderException, RemoteException
    {
       GiftRegistryPurchaseRecord result = null;
       // Single-result finder that goes straight to the JDBC persister, unlike the Collection
       // finders that pass through getCollection.
       result = (GiftRegistryPurchaseRecord) ((EJSJDBCPersisterCMPGiftRegistryPurchaseRecordBean_e49db6de) (Object) this.persister).findByTransactionId(TransactionId);
       return result;
    }

     /**
     * Finds a bean using the finder findByPurchaseRecordId.
     * @param purchaseRecordId Long
     */
    public GiftRegistryPurchaseRecord findByPurchaseRecordId(Long purchaseRecordId)
               throws FinderException, RemoteException
    {
       GiftRegistryPurchaseRecord result = null;
       // This finder returns the same single reference that findByPrimaryKey would, but takes a
       // bare Long instead of a key object.
       result = (GiftRegistryPurchaseRecord) ((EJSJDBCPersisterCMPGiftRegistryPurchaseRecordBean_e49db6de) (Object) this.persister).findByPurchaseRecordId(purchaseRecordId);
       return result;
    }

     /**
     * Finds a bean using the finder findByGiftItemId.
     * @param giftItemId Long
     */
    public java.util.Collection findByGiftItemId(Long giftItemId)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryPurchaseRecordBean) this.persister).findByGiftItemId(giftItemId));
       return result;
    }

    /**
     * Creates a bean
     * @param giftRegistryId Long
     * @param createTime Timestamp
     * @param updateTime Timestamp
     * @param purchaseDate Date
     * @param status Integer
     * @param purchaseQuantity Integer
     * @param purchaseLocation String
     * @param partNumber String
     * @param noteSent Boolean
     */
    public GiftRegistryPurchaseRecord create(Long giftRegistryId, Timestamp createTime, Timestamp updateTime, Date purchaseDate, Integer status, Integer purchaseQuantity, String purchaseLocation, String partNumber, Boolean noteSent)
               throws CreateException, FinderException, NamingException, RemoteException
    {
       GiftRegistryPurchaseRecordBean beanRef = null;
       BeanO beanO = null;
       Object _primaryKey = null;
       GiftRegistryPurchaseRecord _EJS_result;
       boolean createFailed = false;

       try {
            beanO = super.createBeanO();
            beanRef = (GiftRegistryPurchaseRecordBean) beanO.getEnterpriseBean();
            // ejbCreate must assign purchaseRecordId before keyFromBean reads it; purchaseRecordId
            // is not among the create parameters.
            beanRef.ejbCreate(giftRegistryId, createTime, updateTime, purchaseDate, status, purchaseQuantity, purchaseLocation, partNumber, noteSent);
            _primaryKey = keyFromBean(beanRef);
            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            // Runs after postCreateWrapper, so the record is registered under its key before
            // post-create logic runs.
            beanRef.ejbPostCreate(giftRegistryId, createTime, updateTime, purchaseDate, status, purchaseQuantity, purchaseLocation, partNumber, noteSent);
            afterPostCreateWrapper(beanO, _primaryKey);
       }
              catch (CreateException ex)
              {
                 //catch the exceptions which are allowed
                 createFailed = true;
                 throw ex;
              }      catch (FinderException ex)
              {
                 //catch the exceptions which are allowed
                 createFailed = true;
                 throw ex;
              }      catch (NamingException ex)
              {
                 //catch the exceptions which are allowed
                 createFailed = true;
                 throw ex;
              }      catch (RemoteException ex)
              {
                 //catch the exceptions which are allowed
                 createFailed = true;
                 throw ex;
              }
           catch (Throwable ex)
           {
              //we must catch generic Throwable since the bean can only throw exceptions of type:  FinderException, RemoteException, NamingException, CreateException.
              createFailed = true;
              // Every undeclared failure is wrapped so only the declared types or
              // CreateFailureException reach the caller.
              throw new CreateFailureException(ex);
           }
           finally
           {
               // A failed create is always handed back to the container through createFailure; a
               // successful one never is.
               if (createFailed)
                   super.createFailure(beanO);
           }

       return _EJS_result;
    }

     /**
     * Finds a bean using a primary key
     */
    public GiftRegistryPurchaseRecord findByPrimaryKey(GiftRegistryPurchaseRecordKey primaryKey)
               throws FinderException, RemoteException
    {
       GiftRegistryPurchaseRecord result = null;
       result = (GiftRegistryPurchaseRecord) ((EJSJDBCPersisterCMPGiftRegistryPurchaseRecordBean_e49db6de) (Object) this.persister).findByPrimaryKey(primaryKey);
       return result;
    }

     /**
     * Retrieve primary key from EJB.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
       GiftRegistryPurchaseRecordBean tmpEJB = (GiftRegistryPurchaseRecordBean) generalEJB;
       GiftRegistryPurchaseRecordKey keyClass = new GiftRegistryPurchaseRecordKey();
       // The key is purchaseRecordId alone; giftRegistryId and partNumber are not part of
       // identity.
       keyClass.purchaseRecordId = tmpEJB.purchaseRecordId;
       return keyClass;
    }

     /**
     * Retrieve primary key class from primary key field values.
     */
    public GiftRegistryPurchaseRecordKey keyFromFields(Long purchaseRecordId)
    {
       GiftRegistryPurchaseRecordKey keyClass = new GiftRegistryPurchaseRecordKey();
       // Same key shape as keyFromBean, so a key built from a stored id equals one taken from the
       // live bean.
       keyClass.purchaseRecordId = purchaseRecordId;
       return keyClass;
    }
}
