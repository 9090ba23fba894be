package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * <B>EJB Home </B>: Stub class for the EJB signature class.
 */
public class EJSCMPGiftRegistryPersonalizationAttriHomeBean_ce587ce5 extends EJSHome
{
    /**
     * Shared fixed serialization version; changing it breaks deserialization of existing
     * instances.
     */
    static final long serialVersionUID = 61L;

    /**
     * Default constructor
     */
    public EJSCMPGiftRegistryPersonalizationAttriHomeBean_ce587ce5() throws RemoteException
    {
    }

    /**
     * Main create method
     */
    public GiftRegistryPersonalizationAttribute postCreateWrapper(BeanO beanO, Object ejsKey)
               throws CreateException, RemoteException
    {
       // Registers the new attribute under its composite key and returns the client-facing
       // reference.
       return (GiftRegistryPersonalizationAttribute) super.postCreate(beanO, ejsKey, true);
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
     * Finds a bean using the finder findByGiftItemId.
     * @param giftItemId Long
     */
    public java.util.Collection findByGiftItemId(Long giftItemId)
               throws FinderException, RemoteException
    {
       // Returns every attribute row for one gift item as a Collection through getCollection.
       java.util.Collection result = super.getCollection(((EJSFinderGiftRegistryPersonalizationAttributeBean) this.persister).findByGiftItemId(giftItemId));
       return result;
    }

     /**
     * Finds a bean using a primary key
     */
    public GiftRegistryPersonalizationAttribute findByPrimaryKey(GiftRegistryPersonalizationAttributeKey primaryKey)
               throws FinderException, RemoteException
    {
       GiftRegistryPersonalizationAttribute result = null;
       result = (GiftRegistryPersonalizationAttribute) ((EJSJDBCPersisterCMPGiftRegistryPersonalizationAttributeBean_ce587ce5) (Object) this.persister).findByPrimaryKey(primaryKey);
       return result;
    }

    /**
     * Creates a bean
     * @param giftItemId Long
     * @param personalAttrId String
     * @param attributeValue String
     */
    public GiftRegistryPersonalizationAttribute create(Long giftItemId, String personalAttrId, String attributeValue)
               throws CreateException, RemoteException
    {
       GiftRegistryPersonalizationAttributeBean beanRef = null;
       BeanO beanO = null;
       Object _primaryKey = null;
       GiftRegistryPersonalizationAttribute _EJS_result;
       boolean createFailed = false;

       try {
            beanO = super.createBeanO();
            beanRef = (GiftRegistryPersonalizationAttributeBean) beanO.getEnterpriseBean();
            // ejbCreate must set both personalAttrId and giftItemId before keyFromBean reads them.
            beanRef.ejbCreate(giftItemId, personalAttrId, attributeValue);
            _primaryKey = keyFromBean(beanRef);
            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            // Runs after registration with the container, so the bean already has its key when
            // post-create executes.
            beanRef.ejbPostCreate(giftItemId, personalAttrId, attributeValue);
            afterPostCreateWrapper(beanO, _primaryKey);
       }
              catch (CreateException ex)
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
              //we must catch generic Throwable since the bean can only throw exceptions of type:  RemoteException, CreateException.
              createFailed = true;
              // This create declares only CreateException and RemoteException, so every other
              // failure, including naming and finder errors, is wrapped in CreateFailureException.
              throw new CreateFailureException(ex);
           }
           finally
           {
               // Any failure hands the partly built bean back through createFailure.
               if (createFailed)
                   super.createFailure(beanO);
           }

       return _EJS_result;
    }

     /**
     * Retrieve primary key from EJB.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
       GiftRegistryPersonalizationAttributeBean tmpEJB = (GiftRegistryPersonalizationAttributeBean) generalEJB;
       GiftRegistryPersonalizationAttributeKey keyClass = new GiftRegistryPersonalizationAttributeKey();
       // Composite key: one gift item can carry several attributes, and each is identified by the
       // pair of personalAttrId and giftItemId.
       keyClass.personalAttrId = tmpEJB.personalAttrId;
       keyClass.giftItemId = tmpEJB.giftItemId;
       return keyClass;
    }

     /**
     * Retrieve primary key class from primary key field values.
     */
    public GiftRegistryPersonalizationAttributeKey keyFromFields(String personalAttrId, Long giftItemId)
    {
       GiftRegistryPersonalizationAttributeKey keyClass = new GiftRegistryPersonalizationAttributeKey();
       // Field order here differs from the create parameter order: personalAttrId comes first,
       // then giftItemId.
       keyClass.personalAttrId = personalAttrId;
       keyClass.giftItemId = giftItemId;
       return keyClass;
    }
}
