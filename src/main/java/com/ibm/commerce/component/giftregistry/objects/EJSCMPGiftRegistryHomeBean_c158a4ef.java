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
public class EJSCMPGiftRegistryHomeBean_c158a4ef extends EJSHome
{
    /**
     * Fixed serialization version shared by these home classes; changing it breaks deserialization
     * of previously serialized instances.
     */
    static final long serialVersionUID = 61L;

    /**
     * Default constructor
     */
    public EJSCMPGiftRegistryHomeBean_c158a4ef() throws RemoteException
    {
    }

    /**
     * Main create method
     */
    public GiftRegistry postCreateWrapper(BeanO beanO, Object ejsKey)
               throws CreateException, RemoteException
    {
       // Passing true asks the container to fully register the new bean under ejsKey; the result
       // is the client-facing GiftRegistry reference, not the bean instance.
       return (GiftRegistry) super.postCreate(beanO, ejsKey, true);
    }

    /**
     * After main create method
     */
    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)
               throws CreateException, RemoteException
    {
       // Must run only after ejbPostCreate, so the container completes creation once the bean has
       // finished its own post-create work.
       super.afterPostCreate(beanO, ejsKey);
    }

    /**
     * Finds a bean using a primary key
     */
    public GiftRegistry findByPrimaryKey(GiftRegistryKey primaryKey)
               throws FinderException, RemoteException
    {
       GiftRegistry result = null;
       // The double cast through Object lets this.persister, declared more generally in the
       // superclass, be treated as this entity's JDBC persister; a persister of any other type
       // fails here with ClassCastException.
       result = (GiftRegistry) ((EJSJDBCPersisterCMPGiftRegistryBean_c158a4ef) (Object) this.persister).findByPrimaryKey(primaryKey);
       return result;
    }

     /**
     * Creates a bean
     * @param newEventTypeId Integer
     * @param newGuestAccessOption Integer
     * @param newPreEventAddressId Long
     * @param newPostEventAddressId Long
     * @param newStatus Integer
     * @param newAcceptGiftCard Integer
     * @param newStoreId Integer
     * @param newLocation String
     * @param newOptForEmail Integer
     * @param newType Integer
     * @param newCreatedTime Timestamp
     * @param newLastUpdate Timestamp
     * @param newEventDate Date
     * @param newExternalId String
     */
    public GiftRegistry create(Integer newEventTypeId, Integer newGuestAccessOption, Long newPreEventAddressId, Long newPostEventAddressId, Integer newStatus, Integer newAcceptGiftCard, Integer newStoreId, String newLocation, Integer newOptForEmail, Integer newType, Timestamp newCreatedTime, Timestamp newLastUpdate, Date newEventDate, String newExternalId)
               throws CreateException, FinderException, NamingException, RemoteException
    {
       GiftRegistryBean beanRef = null;
       BeanO beanO = null;
       Object _primaryKey = null;
       GiftRegistry _EJS_result;
       boolean createFailed = false;

       try {
            beanO = super.createBeanO();
            beanRef = (GiftRegistryBean) beanO.getEnterpriseBean();
            // ejbCreate must run before keyFromBean, since it is where the bean sets
            // giftRegistryId; the key read on the next line is only as complete as that
            // assignment.
            beanRef.ejbCreate(newEventTypeId, newGuestAccessOption, newPreEventAddressId, newPostEventAddressId, newStatus, newAcceptGiftCard, newStoreId, newLocation, newOptForEmail, newType, newCreatedTime, newLastUpdate, newEventDate, newExternalId);
            _primaryKey = keyFromBean(beanRef);
            // The container registers the bean with its key before ejbPostCreate runs, so
            // post-create code can already use its own reference; reversing these calls breaks
            // that ordering.
            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            beanRef.ejbPostCreate(newEventTypeId, newGuestAccessOption, newPreEventAddressId, newPostEventAddressId, newStatus, newAcceptGiftCard, newStoreId, newLocation, newOptForEmail, newType, newCreatedTime, newLastUpdate, newEventDate, newExternalId);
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
              // Any other failure, including runtime errors, is wrapped so callers only ever see
              // the declared exceptions or CreateFailureException.
              throw new CreateFailureException(ex);
           }
           finally
           {
               // On any failure the half-built bean is handed back to the container through
               // createFailure; on success the flag stays false and nothing is discarded.
               if (createFailed)
                   super.createFailure(beanO);
           }

       // Reached only when every step succeeded, so _EJS_result is always assigned here.
       return _EJS_result;
    }

     /**
     * Finds a bean using the finder findGiftRegistryByExternalIdAndStoreId.
     * @param ExternalId String
     * @param StoreId Integer
     */
    public GiftRegistry findGiftRegistryByExternalIdAndStoreId(String ExternalId, Integer StoreId)
               throws FinderException, RemoteException
    {
       GiftRegistry result = null;
       // Single-result finders go through the JDBC persister directly and return one reference
       // rather than a collection.
       result = (GiftRegistry) ((EJSJDBCPersisterCMPGiftRegistryBean_c158a4ef) (Object) this.persister).findGiftRegistryByExternalIdAndStoreId(ExternalId, StoreId);
       return result;
    }

     /**
     * Finds a bean using the finder findGiftRegistryByExternalIdAndGuestAccessKey.
     * @param ExternalId String
     * @param AccessKey String
     */
    public GiftRegistry findGiftRegistryByExternalIdAndGuestAccessKey(String ExternalId, String AccessKey)
               throws FinderException, RemoteException
    {
       GiftRegistry result = null;
       result = (GiftRegistry) ((EJSJDBCPersisterCMPGiftRegistryBean_c158a4ef) (Object) this.persister).findGiftRegistryByExternalIdAndGuestAccessKey(ExternalId, AccessKey);
       return result;
    }

     /**
     * Finds a bean using the finder findGiftRegistryByExternalIdAndRegistrantAccessKey.
     * @param ExternalId String
     * @param AccessKey String
     */
    public GiftRegistry findGiftRegistryByExternalIdAndRegistrantAccessKey(String ExternalId, String AccessKey)
               throws FinderException, RemoteException
    {
       GiftRegistry result = null;
       result = (GiftRegistry) ((EJSJDBCPersisterCMPGiftRegistryBean_c158a4ef) (Object) this.persister).findGiftRegistryByExternalIdAndRegistrantAccessKey(ExternalId, AccessKey);
       return result;
    }

     /**
     * Finds a bean using the finder findGiftRegistryByEventTypeId.
     * @param EventTypeId Integer
     */
    public java.util.Collection findGiftRegistryByEventTypeId(Integer EventTypeId)
               throws FinderException, RemoteException
    {
       // Multi-result finders go through the finder interface and are wrapped by getCollection, so
       // callers receive a Collection of references rather than raw persister results.
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryBean) this.persister).findGiftRegistryByEventTypeId(EventTypeId));
       return result;
    }

     /**
     * Finds a bean using the finder findGiftRegistryByAddressId.
     * @param AddressId Long
     */
    public java.util.Collection findGiftRegistryByAddressId(Long AddressId)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryBean) this.persister).findGiftRegistryByAddressId(AddressId));
       return result;
    }

     /**
     * Finds a bean using the finder findGiftRegistryByGiftRegistryIds.
     * @param GiftRegistryIds array of Long
     */
    public java.util.Collection findGiftRegistryByGiftRegistryIds(Long[] GiftRegistryIds)
               throws FinderException, RemoteException
    {
       // The whole id array is passed through as given; this method adds no check for a null or
       // empty array.
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryBean) this.persister).findGiftRegistryByGiftRegistryIds(GiftRegistryIds));
       return result;
    }

     /**
     * Finds a bean using the finder findGiftRegistryByExternalId.
     * @param ExternalId String
     */
    public GiftRegistry findGiftRegistryByExternalId(String ExternalId)
               throws FinderException, RemoteException
    {
       GiftRegistry result = null;
       result = (GiftRegistry) ((EJSJDBCPersisterCMPGiftRegistryBean_c158a4ef) (Object) this.persister).findGiftRegistryByExternalId(ExternalId);
       return result;
    }

     /**
     * Finds a bean using the finder findGiftRegistryByLocationAndStatusOrderByEventDate.
     * @param Location String
     * @param Status Integer
     */
    public java.util.Collection findGiftRegistryByLocationAndStatusOrderByEventDate(String Location, Integer Status)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryBean) this.persister).findGiftRegistryByLocationAndStatusOrderByEventDate(Location, Status));
       return result;
    }

     /**
     * Finds a bean using the finder findGiftRegistryByExternalIds.
     * @param ExternalIds array of String
     */
    public java.util.Collection findGiftRegistryByExternalIds(String[] ExternalIds)
               throws FinderException, RemoteException
    {
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryBean) this.persister).findGiftRegistryByExternalIds(ExternalIds));
       return result;
    }

     /**
     * Retrieve primary key from EJB.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
       GiftRegistryBean tmpEJB = (GiftRegistryBean) generalEJB;
       GiftRegistryKey keyClass = new GiftRegistryKey();
       // The key holds only giftRegistryId, so two beans with the same id map to equal keys; a
       // null id yields a key whose field is null.
       keyClass.giftRegistryId = tmpEJB.giftRegistryId;
       return keyClass;
    }

     /**
     * Retrieve primary key class from primary key field values.
     */
    public GiftRegistryKey keyFromFields(Long giftRegistryId)
    {
       GiftRegistryKey keyClass = new GiftRegistryKey();
       // Builds the same key shape as keyFromBean, so a key made from a stored id matches one
       // taken from the live bean.
       keyClass.giftRegistryId = giftRegistryId;
       return keyClass;
    }
}
