/*
 * Home that the EJB container uses to create and find physical store to fulfillment center
 * relationship entity beans. The three attribute finders cast the shared persister to the finder
 * interface and turn its EJSFinder into an Enumeration, while findByPrimaryKey casts the same
 * persister to the JDBC persister class instead. create() drives the entity lifecycle in a fixed
 * order: allocate an instance, ejbCreate, derive the key, register it through postCreate,
 * ejbPostCreate, then afterPostCreate. Any failure marks the instance so that the finally block
 * passes it to createFailure.
 */
package com.ibm.commerce.order.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPPhysicalStoreFulfillmentCenterReHomeBean_22984327
        extends EJSHome
{
    static final long serialVersionUID = 61L;

    public EJSCMPPhysicalStoreFulfillmentCenterReHomeBean_22984327() throws java.rmi.RemoteException
    {
    }

    /**
     * Registers the instance with the container under its key and returns the result cast to the
     * remote interface, which create() then returns.
     */
    public PhysicalStoreFulfillmentCenterRelationship postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, java.rmi.RemoteException
    {
        return (PhysicalStoreFulfillmentCenterRelationship) super.postCreate(beanO, ejsKey, true);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, java.rmi.RemoteException
    {
        super.afterPostCreate(beanO, ejsKey);
    }

    public java.util.Enumeration findByPhysicalStoreId(Integer physicalStoreId) throws FinderException, java.rmi.RemoteException {
        return super.getEnumeration(((EJSFinderPhysicalStoreFulfillmentCenterRelationshipBean)persister).findByPhysicalStoreId(physicalStoreId));
    }

    /**
     * Unlike the other finders, this one uses the persister's JDBC class and returns a single bean
     * instead of an Enumeration.
     */
    public PhysicalStoreFulfillmentCenterRelationship findByPrimaryKey(PhysicalStoreFulfillmentCenterRelationshipKey primaryKey) throws FinderException, java.rmi.RemoteException {
        return ((EJSJDBCPersisterCMPPhysicalStoreFulfillmentCenterRelationshipBean_22984327)persister).findByPrimaryKey(primaryKey);
    }

    public PhysicalStoreFulfillmentCenterRelationship create(java.lang.Integer physicalStoreId, java.lang.Integer fulfillmentCenterId, Long addressId)
            throws CreateException, FinderException, NamingException, java.rmi.RemoteException {

        BeanO beanO = null;
        PhysicalStoreFulfillmentCenterRelationship _EJS_result = null;
        boolean createFailed = false;
        try
        {
           beanO = (BeanO) super.createBeanO();
           PhysicalStoreFulfillmentCenterRelationshipBean bean = (PhysicalStoreFulfillmentCenterRelationshipBean) beanO.getEnterpriseBean();
           // keyFromBean reads the bean's relationship id field, so the key can only be derived
           // after ejbCreate has run on the new instance.
           bean.ejbCreate(physicalStoreId, fulfillmentCenterId, addressId);
           Object _primaryKey = keyFromBean(bean);
           _EJS_result = postCreateWrapper(beanO, _primaryKey);
           // Runs only after postCreateWrapper has registered the instance under its key.
           bean.ejbPostCreate(physicalStoreId, fulfillmentCenterId, addressId);
           afterPostCreateWrapper(beanO, _primaryKey);
       }
       catch (CreateException ex)
       {
           // Checked exceptions are rethrown unchanged once the failure flag is set.
           createFailed = true;
           throw ex;
       }
       catch (FinderException ex)
       {
           createFailed = true;
           throw ex;
       }
       catch (NamingException ex)
       {
           createFailed = true;
           throw ex;
       }
       catch (java.rmi.RemoteException ex)
       {
           createFailed = true;
           throw ex;
       }
       catch (Throwable ex)
       {
           // Any other throwable, including runtime exceptions and errors, is wrapped in a
           // CreateFailureException.
           createFailed = true;
           throw new CreateFailureException(ex);
       }
       finally
       {
           // Only a failed create hands the instance to createFailure. If createBeanO itself
           // threw, beanO is still null at this point.
           if (createFailed)
           {
               super.createFailure(beanO);
           }
       }
       return _EJS_result;
    }

    public java.util.Enumeration findByFulfillmentCenterId(Integer fulfillmentCenterId) throws FinderException, java.rmi.RemoteException {
        return super.getEnumeration(((EJSFinderPhysicalStoreFulfillmentCenterRelationshipBean)persister).findByFulfillmentCenterId(fulfillmentCenterId));
    }

    public java.util.Enumeration findByPhysicalStoreIdAndFulfillmentCenterId(Integer physicalStoreId, Integer fulfillmentCenterId) throws FinderException, java.rmi.RemoteException {
        return super.getEnumeration(((EJSFinderPhysicalStoreFulfillmentCenterRelationshipBean)persister).findByPhysicalStoreIdAndFulfillmentCenterId(physicalStoreId, fulfillmentCenterId));
    }

   /**
    * Only the relationship id goes into the key, so a bean whose id is 42 yields a key holding 42
    * whatever its store, center and address ids are.
    */
   public Object keyFromBean(EntityBean generalEJB)
   {
      PhysicalStoreFulfillmentCenterRelationshipBean tmpEJB = (PhysicalStoreFulfillmentCenterRelationshipBean) generalEJB;
      PhysicalStoreFulfillmentCenterRelationshipKey keyClass = new PhysicalStoreFulfillmentCenterRelationshipKey();
      keyClass.physicalStoreFulfillmentCenterRelationshipId = tmpEJB.physicalStoreFulfillmentCenterRelationshipId;
      return keyClass;
   }

   /**
    * Builds the same key shape from a raw id. A null id gives a key whose field is null.
    */
   public PhysicalStoreFulfillmentCenterRelationshipKey keyFromFields(java.lang.Integer physicalStoreFulfillmentCenterRelationshipId)
   {
      PhysicalStoreFulfillmentCenterRelationshipKey keyClass = new PhysicalStoreFulfillmentCenterRelationshipKey();
      keyClass.physicalStoreFulfillmentCenterRelationshipId = physicalStoreFulfillmentCenterRelationshipId;
      return keyClass;
   }

}
