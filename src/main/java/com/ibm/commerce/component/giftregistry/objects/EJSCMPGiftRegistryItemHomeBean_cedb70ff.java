package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * <B>EJB Home </B>: Stub class for the EJB signature class.
 */
public class EJSCMPGiftRegistryItemHomeBean_cedb70ff extends EJSHome
{
    /**
     * Same fixed serialization version as the other gift registry home classes; changing it breaks
     * deserialization of existing instances.
     */
    static final long serialVersionUID = 61L;

    /**
     * Default constructor
     */
    public EJSCMPGiftRegistryItemHomeBean_cedb70ff() throws RemoteException
    {
    }

    /**
     * Main create method
     */
    public GiftRegistryItem postCreateWrapper(BeanO beanO, Object ejsKey)
               throws CreateException, RemoteException
    {
       // Registers the new item with the container under its key and returns the client-facing
       // GiftRegistryItem reference.
       return (GiftRegistryItem) super.postCreate(beanO, ejsKey, true);
    }

    /**
     * After main create method
     */
    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)
               throws CreateException, RemoteException
    {
       // Finishes container-side creation and is called only after ejbPostCreate has returned.
       super.afterPostCreate(beanO, ejsKey);
    }

     /**
     * Finds a bean using the finder findGiftItemsByGiftRegistryIdAndPartNumberOrderByQuantityBought.
     * @param GiftRegistryId Long
     * @param PartNumber String
     */
    public java.util.Collection findGiftItemsByGiftRegistryIdAndPartNumberOrderByQuantityBought(Long GiftRegistryId, String PartNumber)
               throws FinderException, RemoteException
    {
       // Results come back through getCollection as a Collection of item references; this method
       // applies no ordering of its own.
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryItemBean) this.persister).findGiftItemsByGiftRegistryIdAndPartNumberOrderByQuantityBought(GiftRegistryId, PartNumber));
       return result;
    }

    /**
     * Creates a bean
     * @param newGiftRegistryId Long
     * @param newQuantityRequested Integer
     * @param newQuantityBought Integer
     * @param newLocation String
     * @param newPartNumber String
     * @param newPartAuxKey String
     */
    public GiftRegistryItem create(Long newGiftRegistryId, Integer newQuantityRequested, Integer newQuantityBought, String newLocation, String newPartNumber, String newPartAuxKey)
               throws CreateException, FinderException, NamingException, RemoteException
    {
       GiftRegistryItemBean beanRef = null;
       BeanO beanO = null;
       Object _primaryKey = null;
       GiftRegistryItem _EJS_result;
       boolean createFailed = false;

       try {
            beanO = super.createBeanO();
            beanRef = (GiftRegistryItemBean) beanO.getEnterpriseBean();
            // ejbCreate must assign giftItemId before keyFromBean reads it on the next line.
            beanRef.ejbCreate(newGiftRegistryId, newQuantityRequested, newQuantityBought, newLocation, newPartNumber, newPartAuxKey);
            _primaryKey = keyFromBean(beanRef);
            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            // Runs after postCreateWrapper, so the item is already registered under its key when
            // its post-create logic executes.
            beanRef.ejbPostCreate(newGiftRegistryId, newQuantityRequested, newQuantityBought, newLocation, newPartNumber, newPartAuxKey);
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
              // Wraps every undeclared failure so only the declared exception types or
              // CreateFailureException escape.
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
    public GiftRegistryItem findByPrimaryKey(GiftRegistryItemKey primaryKey)
               throws FinderException, RemoteException
    {
       GiftRegistryItem result = null;
       // Casting through Object adapts the inherited persister to this entity's JDBC persister
       // type; a mismatched persister throws ClassCastException.
       result = (GiftRegistryItem) ((EJSJDBCPersisterCMPGiftRegistryItemBean_cedb70ff) (Object) this.persister).findByPrimaryKey(primaryKey);
       return result;
    }

     /**
     * Finds a bean using the finder findGiftItemsByGiftRegistryIdAndLocation.
     * @param GiftRegistryId Long
     * @param Location String
     */
    public java.util.Collection findGiftItemsByGiftRegistryIdAndLocation(Long GiftRegistryId, String Location)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryItemBean) this.persister).findGiftItemsByGiftRegistryIdAndLocation(GiftRegistryId, Location));
       return result;
    }

     /**
     * Finds a bean using the finder findGiftItemsByGiftRegistryId.
     * @param GiftRegistryId Long
     */
    public java.util.Collection findGiftItemsByGiftRegistryId(Long GiftRegistryId)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryItemBean) this.persister).findGiftItemsByGiftRegistryId(GiftRegistryId));
       return result;
    }

     /**
     * Finds a bean using the finder findGiftItemsByGiftRegistryIdAndPartNumber.
     * @param GiftRegistryId Long
     * @param PartNumber String
     */
    public java.util.Collection findGiftItemsByGiftRegistryIdAndPartNumber(Long GiftRegistryId, String PartNumber)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryItemBean) this.persister).findGiftItemsByGiftRegistryIdAndPartNumber(GiftRegistryId, PartNumber));
       return result;
    }

     /**
     * Finds a bean using the finder findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKeyOrderByQuantityBought.
     * @param GiftRegistryId Long
     * @param PartNumber String
     * @param PartAuxKey String
     */
    public java.util.Collection findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKeyOrderByQuantityBought(Long GiftRegistryId, String PartNumber, String PartAuxKey)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryItemBean) this.persister).findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKeyOrderByQuantityBought(GiftRegistryId, PartNumber, PartAuxKey));
       return result;
    }

     /**
     * Finds a bean using the finder findGiftItemsByGiftRegistryIdOrderByQuantityBought.
     * @param GiftRegistryId Long
     */
    public java.util.Collection findGiftItemsByGiftRegistryIdOrderByQuantityBought(Long GiftRegistryId)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryItemBean) this.persister).findGiftItemsByGiftRegistryIdOrderByQuantityBought(GiftRegistryId));
       return result;
    }

     /**
     * Finds a bean using the finder findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKey.
     * @param GiftRegistryId Long
     * @param PartNumber String
     * @param PartAuxKey String
     */
    public java.util.Collection findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKey(Long GiftRegistryId, String PartNumber, String PartAuxKey)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryItemBean) this.persister).findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKey(GiftRegistryId, PartNumber, PartAuxKey));
       return result;
    }

     /**
     * Retrieve primary key from EJB.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
       GiftRegistryItemBean tmpEJB = (GiftRegistryItemBean) generalEJB;
       GiftRegistryItemKey keyClass = new GiftRegistryItemKey();
       // The item key is giftItemId alone; the registry id, part number and location play no part
       // in identity.
       keyClass.giftItemId = tmpEJB.giftItemId;
       return keyClass;
    }

     /**
     * Retrieve primary key class from primary key field values.
     */
    public GiftRegistryItemKey keyFromFields(Long giftItemId)
    {
       GiftRegistryItemKey keyClass = new GiftRegistryItemKey();
       // Must build the same key shape as keyFromBean so lookups by stored id match live beans.
       keyClass.giftItemId = giftItemId;
       return keyClass;
    }
}
