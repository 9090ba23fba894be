/*
 * Serves as the EJB home for gift registry user authentication records, extending EJSHome, and
 * keys each record by the pair of gift registry id and type. The single-result finders, including
 * both overloads of findByGiftRegistryIdAndPassword, call the JDBC persister class directly.
 * findByGiftRegistryId is the only one that returns a Collection, which getCollection builds from
 * an EJSFinder. The two create overloads differ only in whether the password is a byte array or a
 * String, and share one sequence of allocation, ejbCreate, key extraction, postCreate,
 * ejbPostCreate and afterPostCreate, with createFailure on error.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPGiftRegistryUserAuthenticationHomeBean_9359de28
    extends com.ibm.ejs.container.EJSHome {

    static final long serialVersionUID = 61L;

    public EJSCMPGiftRegistryUserAuthenticationHomeBean_9359de28() throws java.rmi.RemoteException
    {
        super();
    }

// Method: postCreateWrapper
// Purpose: Wrapper method for postCreate
// start
    public GiftRegistryUserAuthentication postCreateWrapper (com.ibm.ejs.container.BeanO beanO, java.lang.Object ejsKey)
    	throws CreateException, RemoteException
    {
        // Casts the result of EJSHome.postCreate to the user authentication remote type. Both
        // create overloads call this between ejbCreate and ejbPostCreate.
        return (GiftRegistryUserAuthentication) super.postCreate(beanO, ejsKey, true);
    }


// Method: afterPostCreateWrapper
// Purpose: Wrapper method for afterPostCreate
// start
    public void afterPostCreateWrapper (com.ibm.ejs.container.BeanO beanO, java.lang.Object ejsKey)
    	throws CreateException, RemoteException
    {
        super.afterPostCreate(beanO, ejsKey);
    }


// Method: findByGiftRegistryIdAndPassword
// start

    public GiftRegistryUserAuthentication findByGiftRegistryIdAndPassword (java.lang.Long giftRegistryId, byte[] password)
	throws FinderException, java.rmi.RemoteException
    {
	// A String overload also exists, so a caller passing a literal null as password will not
	// compile without a cast that picks one overload.
	return (GiftRegistryUserAuthentication) ((EJSJDBCPersisterCMPGiftRegistryUserAuthenticationBean_9359de28) persister).findByGiftRegistryIdAndPassword( giftRegistryId, password );
    }

// Method: findByGiftRegistryId
// start

    public java.util.Collection findByGiftRegistryId (java.lang.Long giftRegistryId)
	throws FinderException, java.rmi.RemoteException
    {
	// This is the only finder here that returns a Collection, and it goes through the
	// EJSFinderGiftRegistryUserAuthenticationBean view of persister.
	return (java.util.Collection) super.getCollection( ((EJSFinderGiftRegistryUserAuthenticationBean) persister).findByGiftRegistryId( giftRegistryId ) );
    }

// Method: findByGiftRegistryIdAndType
// start

    public GiftRegistryUserAuthentication findByGiftRegistryIdAndType (java.lang.Long giftRegistryId, java.lang.Integer type)
	throws FinderException, java.rmi.RemoteException
    {
	// Takes the same two values that form the primary key, but reaches the record through this
	// named finder on the JDBC persister class instead of findByPrimaryKey.
	return (GiftRegistryUserAuthentication) ((EJSJDBCPersisterCMPGiftRegistryUserAuthenticationBean_9359de28) persister).findByGiftRegistryIdAndType( giftRegistryId, type );
    }

// Method: findByGiftRegistryIdAndPassword
// start

    public GiftRegistryUserAuthentication findByGiftRegistryIdAndPassword (java.lang.Long giftRegistryId, java.lang.String password)
	throws FinderException, java.rmi.RemoteException
    {
	return (GiftRegistryUserAuthentication) ((EJSJDBCPersisterCMPGiftRegistryUserAuthenticationBean_9359de28) persister).findByGiftRegistryIdAndPassword( giftRegistryId, password );
    }

// Method: findByPrimaryKey
// start

    public GiftRegistryUserAuthentication findByPrimaryKey (GiftRegistryUserAuthenticationKey primaryKey)
	throws FinderException, java.rmi.RemoteException
    {
	return (GiftRegistryUserAuthentication) ((EJSJDBCPersisterCMPGiftRegistryUserAuthenticationBean_9359de28) persister).findByPrimaryKey( primaryKey );
    }

// Method: keyFromBean
// start

    public java.lang.Object keyFromBean (EntityBean generalEJB)
    {
	GiftRegistryUserAuthenticationBean tmpEJB = (GiftRegistryUserAuthenticationBean) generalEJB;
	GiftRegistryUserAuthenticationKey  keyClass = new GiftRegistryUserAuthenticationKey();
	// Both key fields are copied from the bean, so the key is complete only after ejbCreate has
	// set giftRegistryId and type.
	keyClass.giftRegistryId = tmpEJB.giftRegistryId;
	keyClass.type = tmpEJB.type;

	return (java.lang.Object) keyClass;
    }

// Method: keyFromFields
// start

    public GiftRegistryUserAuthenticationKey keyFromFields (Long giftRegistryId, Integer type)
    {
	// For instance, keyFromFields(7L, 2) gives a key with giftRegistryId 7 and type 2, the same
	// pair keyFromBean reads from a bean.
	GiftRegistryUserAuthenticationKey keyClass = new GiftRegistryUserAuthenticationKey();
	keyClass.giftRegistryId = giftRegistryId;
	keyClass.type = type;

	return (GiftRegistryUserAuthenticationKey) keyClass;
    }

// Method: create
// start

    public GiftRegistryUserAuthentication create (java.lang.Long giftRegistryId, byte[] password, java.lang.Integer type, java.lang.Integer status, java.lang.String salt)
	throws CreateException, RemoteException
    {
        // Left null if createBeanO throws, and createFailure then receives that null.
        com.ibm.ejs.container.BeanO               beanO = null;
        GiftRegistryUserAuthentication _EJS_result = null;

        boolean createFailed = false;

        try {
            // Create the BeanO
            beanO = super.createBeanO();

            // Get the bean class
            GiftRegistryUserAuthenticationBean bean = (GiftRegistryUserAuthenticationBean) beanO.getEnterpriseBean();

            // Perform ejbCreate 
            bean.ejbCreate(giftRegistryId, password, type, status, salt);
            // The key is read back from the bean rather than built from the giftRegistryId and
            // type arguments, so it reflects whatever ejbCreate stored.
            java.lang.Object _primaryKey = keyFromBean(bean);

            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            // Do postCreate processing
	    bean.ejbPostCreate(giftRegistryId, password, type, status, salt);

            afterPostCreateWrapper(beanO, _primaryKey);

        } catch (CreateException ex) {
            // Only CreateException and RemoteException pass through unchanged, since these are the
            // checked types this create declares.
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (java.lang.Throwable ex) {
            // Any other throwable, runtime ones included, is wrapped in CreateFailureException
            // before it leaves the method.
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            // Runs only when one of the catch blocks has set the flag.
            if (createFailed)
                super.createFailure(beanO);
        }

        return _EJS_result;
    }

// Method: create
// start

    public GiftRegistryUserAuthentication create (java.lang.Long giftRegistryId, java.lang.String password, java.lang.Integer type, java.lang.Integer status, java.lang.String salt)
	throws CreateException, RemoteException
    {
        // Mirrors the byte-array overload step for step. Only the password type differs, and with
        // it the ejbCreate and ejbPostCreate overloads that are chosen. A literal null password
        // does not compile here without a cast, because both overloads accept it.
        com.ibm.ejs.container.BeanO               beanO = null;
        GiftRegistryUserAuthentication _EJS_result = null;

        boolean createFailed = false;

        try {
            // Create the BeanO
            beanO = super.createBeanO();

            // Get the bean class
            GiftRegistryUserAuthenticationBean bean = (GiftRegistryUserAuthenticationBean) beanO.getEnterpriseBean();

            // Perform ejbCreate 
            bean.ejbCreate(giftRegistryId, password, type, status, salt);
            java.lang.Object _primaryKey = keyFromBean(bean);

            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            // Do postCreate processing
	    bean.ejbPostCreate(giftRegistryId, password, type, status, salt);

            afterPostCreateWrapper(beanO, _primaryKey);

        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (java.lang.Throwable ex) {
            createFailed = true;
            // Wraps failures the same way as the byte-array overload, so both report errors
            // identically.
            throw new CreateFailureException(ex);
        } finally {
            if (createFailed)
                super.createFailure(beanO);
        }

        return _EJS_result;
    }

}
