/*
 * Acts as the EJB home for gift registry registrants, built on the container base class EJSHome.
 * The Collection finders treat the inherited persister as an EJSFinderGiftRegistryRegistrantBean,
 * get an EJSFinder from it, and turn that into a Collection with getCollection. findByPrimaryKey
 * instead calls the JDBC persister class for a single result. create runs bean allocation,
 * ejbCreate, key extraction, postCreate, ejbPostCreate and afterPostCreate in that order, and
 * reports any failure to the container through createFailure.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPGiftRegistryRegistrantHomeBean_bfe86af7
    extends com.ibm.ejs.container.EJSHome {

    static final long serialVersionUID = 61L;

    public EJSCMPGiftRegistryRegistrantHomeBean_bfe86af7() throws java.rmi.RemoteException
    {
        super();
    }

// Method: postCreateWrapper
// Purpose: Wrapper method for postCreate
// start
    public GiftRegistryRegistrant postCreateWrapper (com.ibm.ejs.container.BeanO beanO, java.lang.Object ejsKey)
    	throws CreateException, RemoteException
    {
        // Passes true as the third argument of EJSHome.postCreate and narrows the result to the
        // registrant remote type. create calls this once ejbCreate has set the key field and
        // before ejbPostCreate runs.
        return (GiftRegistryRegistrant) super.postCreate(beanO, ejsKey, true);
    }


// Method: afterPostCreateWrapper
// Purpose: Wrapper method for afterPostCreate
// start
    public void afterPostCreateWrapper (com.ibm.ejs.container.BeanO beanO, java.lang.Object ejsKey)
    	throws CreateException, RemoteException
    {
        // create reaches this only after ejbPostCreate returns without throwing, so it is the last
        // step of a successful creation.
        super.afterPostCreate(beanO, ejsKey);
    }


// Method: findRegistrantByGiftRegistryId
// start

    public java.util.Collection findRegistrantByGiftRegistryId (java.lang.Long GiftRegistryId)
	throws FinderException, java.rmi.RemoteException
    {
	// persister must implement EJSFinderGiftRegistryRegistrantBean or this cast throws
	// ClassCastException, and the same holds for the other Collection finders here.
	return (java.util.Collection) super.getCollection( ((EJSFinderGiftRegistryRegistrantBean) persister).findRegistrantByGiftRegistryId( GiftRegistryId ) );
    }

// Method: findRegistrantByUserId
// start

    public java.util.Collection findRegistrantByUserId (java.lang.String userId)
	throws FinderException, java.rmi.RemoteException
    {
	return (java.util.Collection) super.getCollection( ((EJSFinderGiftRegistryRegistrantBean) persister).findRegistrantByUserId( userId ) );
    }

// Method: findRegistrantByGiftRegistryIdAndType
// start

    public java.util.Collection findRegistrantByGiftRegistryIdAndType (java.lang.Long GiftRegistryId, java.lang.Integer Type)
	throws FinderException, java.rmi.RemoteException
    {
	return (java.util.Collection) super.getCollection( ((EJSFinderGiftRegistryRegistrantBean) persister).findRegistrantByGiftRegistryIdAndType( GiftRegistryId, Type ) );
    }

// Method: findByPrimaryKey
// start

    public GiftRegistryRegistrant findByPrimaryKey (GiftRegistryRegistrantKey primaryKey)
	throws FinderException, java.rmi.RemoteException
    {
	// Returns the persister's single result directly, without getCollection, so persister must
	// also be an instance of the JDBC persister class named here.
	return (GiftRegistryRegistrant) ((EJSJDBCPersisterCMPGiftRegistryRegistrantBean_bfe86af7) persister).findByPrimaryKey( primaryKey );
    }

// Method: findRegistrantByAddressId
// start

    public java.util.Collection findRegistrantByAddressId (java.lang.Long AddressId)
	throws FinderException, java.rmi.RemoteException
    {
	return (java.util.Collection) super.getCollection( ((EJSFinderGiftRegistryRegistrantBean) persister).findRegistrantByAddressId( AddressId ) );
    }

// Method: keyFromBean
// start

    public java.lang.Object keyFromBean (EntityBean generalEJB)
    {
	// A bean of any other class makes this cast throw ClassCastException.
	GiftRegistryRegistrantBean tmpEJB = (GiftRegistryRegistrantBean) generalEJB;
	GiftRegistryRegistrantKey  keyClass = new GiftRegistryRegistrantKey();
	// The key carries only registrantId, which is why create calls this after ejbCreate has
	// assigned that field.
	keyClass.registrantId = tmpEJB.registrantId;

	return (java.lang.Object) keyClass;
    }

// Method: keyFromFields
// start

    public GiftRegistryRegistrantKey keyFromFields (Long registrantId)
    {
	// Builds the same key shape as keyFromBean from a bare id: keyFromFields(42L) yields a key
	// whose registrantId is 42, ready for findByPrimaryKey.
	GiftRegistryRegistrantKey keyClass = new GiftRegistryRegistrantKey();
	keyClass.registrantId = registrantId;

	return (GiftRegistryRegistrantKey) keyClass;
    }

// Method: create
// start

    public GiftRegistryRegistrant create (java.lang.Long newAddressId, java.lang.Long newGiftRegistryId, java.lang.Integer newType)
	throws CreateException, FinderException, NamingException, RemoteException
    {
        // Still null if createBeanO throws, and in that case createFailure in the finally block
        // receives null.
        com.ibm.ejs.container.BeanO               beanO = null;
        GiftRegistryRegistrant _EJS_result = null;

        boolean createFailed = false;

        try {
            // Create the BeanO
            beanO = super.createBeanO();

            // Get the bean class
            GiftRegistryRegistrantBean bean = (GiftRegistryRegistrantBean) beanO.getEnterpriseBean();

            // Perform ejbCreate 
            bean.ejbCreate(newAddressId, newGiftRegistryId, newType);
            java.lang.Object _primaryKey = keyFromBean(bean);

            // This object is what the method returns. ejbPostCreate and afterPostCreate run
            // against the same bean but do not replace the returned reference.
            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            // Do postCreate processing
	    bean.ejbPostCreate(newAddressId, newGiftRegistryId, newType);

            afterPostCreateWrapper(beanO, _primaryKey);

        } catch (CreateException ex) {
            // Each declared checked exception is rethrown unchanged after the flag is set, so
            // callers see its original type.
            createFailed = true;
            throw ex;
        } catch (FinderException ex) {
            createFailed = true;
            throw ex;
        } catch (NamingException ex) {
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (java.lang.Throwable ex) {
            // Runtime exceptions, errors and any other throwable are wrapped in
            // CreateFailureException rather than escaping as they are.
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            // Runs only on the failure path; a successful create leaves the flag false and skips
            // this call.
            if (createFailed)
                super.createFailure(beanO);
        }

        return _EJS_result;
    }

}
