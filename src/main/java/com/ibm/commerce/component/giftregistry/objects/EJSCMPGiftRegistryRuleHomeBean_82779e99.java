/*
 * Provides the EJB home for gift registry rules, extending EJSHome. findAll and
 * findRegistryRuleByStoreIdAndByName get an EJSFinder from the EJSFinderGiftRegistryRuleBean view
 * of the inherited persister and wrap it with getCollection. findByPrimaryKey and the other two
 * single-result finders cast persister to the JDBC persister class and return its object as it is.
 * create follows the allocate, ejbCreate, key, postCreate, ejbPostCreate and afterPostCreate
 * sequence, and calls createFailure on any exception.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPGiftRegistryRuleHomeBean_82779e99
    extends com.ibm.ejs.container.EJSHome {

    /**
     * Fixes the serialized class version. Changing it makes instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    static final long serialVersionUID = 61L;

    public EJSCMPGiftRegistryRuleHomeBean_82779e99() throws java.rmi.RemoteException
    {
        super();
    }

// Method: postCreateWrapper
// Purpose: Wrapper method for postCreate
// start
    public GiftRegistryRule postCreateWrapper (com.ibm.ejs.container.BeanO beanO, java.lang.Object ejsKey)
    	throws CreateException, RemoteException
    {
        // Called by create between ejbCreate and ejbPostCreate; the true flag goes to
        // EJSHome.postCreate unchanged.
        return (GiftRegistryRule) super.postCreate(beanO, ejsKey, true);
    }


// Method: afterPostCreateWrapper
// Purpose: Wrapper method for afterPostCreate
// start
    public void afterPostCreateWrapper (com.ibm.ejs.container.BeanO beanO, java.lang.Object ejsKey)
    	throws CreateException, RemoteException
    {
        super.afterPostCreate(beanO, ejsKey);
    }


// Method: findAll
// start

    public java.util.Collection findAll ()
	throws FinderException, java.rmi.RemoteException
    {
	// Takes no arguments, so which rows come back depends only on the persister's findAll.
	return (java.util.Collection) super.getCollection( ((EJSFinderGiftRegistryRuleBean) persister).findAll( ) );
    }

// Method: findByPrimaryKey
// start

    public GiftRegistryRule findByPrimaryKey (GiftRegistryRuleKey primaryKey)
	throws FinderException, java.rmi.RemoteException
    {
	return (GiftRegistryRule) ((EJSJDBCPersisterCMPGiftRegistryRuleBean_82779e99) persister).findByPrimaryKey( primaryKey );
    }

// Method: keyFromBean
// start

    public java.lang.Object keyFromBean (EntityBean generalEJB)
    {
	GiftRegistryRuleBean tmpEJB = (GiftRegistryRuleBean) generalEJB;
	GiftRegistryRuleKey  keyClass = new GiftRegistryRuleKey();
	// grRegRuleId is the only key field, so the key means something only after ejbCreate has set
	// it on the bean.
	keyClass.grRegRuleId = tmpEJB.grRegRuleId;

	return (java.lang.Object) keyClass;
    }

// Method: keyFromFields
// start

    public GiftRegistryRuleKey keyFromFields (Integer grRegRuleId)
    {
	// For example, keyFromFields(5) returns a key with grRegRuleId 5, the same shape keyFromBean
	// builds from a bean.
	GiftRegistryRuleKey keyClass = new GiftRegistryRuleKey();
	keyClass.grRegRuleId = grRegRuleId;

	return (GiftRegistryRuleKey) keyClass;
    }

// Method: create
// start

    public GiftRegistryRule create (java.lang.Integer storeId, java.lang.String eventTypeName, java.lang.Integer name, java.lang.String grRuleVal)
	throws CreateException, RemoteException, NamingException, FinderException
    {
        // Remains null when createBeanO fails, and that null is what reaches createFailure.
        com.ibm.ejs.container.BeanO               beanO = null;
        GiftRegistryRule _EJS_result = null;

        boolean createFailed = false;

        try {
            // Create the BeanO
            beanO = super.createBeanO();

            // Get the bean class
            GiftRegistryRuleBean bean = (GiftRegistryRuleBean) beanO.getEnterpriseBean();

            // Perform ejbCreate 
            bean.ejbCreate(storeId, eventTypeName, name, grRuleVal);
            // Taken right after ejbCreate because none of the create arguments is the key, so
            // grRegRuleId has to be read from the bean's own state.
            java.lang.Object _primaryKey = keyFromBean(bean);

            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            // Do postCreate processing
	    bean.ejbPostCreate(storeId, eventTypeName, name, grRuleVal);

            afterPostCreateWrapper(beanO, _primaryKey);

        } catch (CreateException ex) {
            // All four declared checked types are rethrown unchanged. Their catch order does not
            // matter because none of them is a subclass of another.
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (NamingException ex) {
            createFailed = true;
            throw ex;
        } catch (FinderException ex) {
            createFailed = true;
            throw ex;
        } catch (java.lang.Throwable ex) {
            // Anything else is wrapped in CreateFailureException, so unchecked failures from the
            // bean still set the flag that triggers createFailure.
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            if (createFailed)
                super.createFailure(beanO);
        }

        return _EJS_result;
    }

// Method: findRegistryRuleByStoreIdAndByEventTypeNameAndByName
// start

    public GiftRegistryRule findRegistryRuleByStoreIdAndByEventTypeNameAndByName (java.lang.Integer storeId, java.lang.String eventTypeName, java.lang.Integer name)
	throws FinderException, java.rmi.RemoteException
    {
	// Returns one GiftRegistryRule from the JDBC persister class.
	// findRegistryRuleByStoreIdAndByName differs: it drops eventTypeName and yields a Collection.
	return (GiftRegistryRule) ((EJSJDBCPersisterCMPGiftRegistryRuleBean_82779e99) persister).findRegistryRuleByStoreIdAndByEventTypeNameAndByName( storeId, eventTypeName, name );
    }

// Method: findRegistryRuleByGrRegRuleId
// start

    public GiftRegistryRule findRegistryRuleByGrRegRuleId (java.lang.Integer grRegRuleId)
	throws FinderException, java.rmi.RemoteException
    {
	// Looks up by the same grRegRuleId value that forms the primary key, but through this named
	// finder rather than findByPrimaryKey.
	return (GiftRegistryRule) ((EJSJDBCPersisterCMPGiftRegistryRuleBean_82779e99) persister).findRegistryRuleByGrRegRuleId( grRegRuleId );
    }

// Method: findRegistryRuleByStoreIdAndByName
// start

    public java.util.Collection findRegistryRuleByStoreIdAndByName (java.lang.Integer storeId, java.lang.Integer name)
	throws FinderException, java.rmi.RemoteException
    {
	return (java.util.Collection) super.getCollection( ((EJSFinderGiftRegistryRuleBean) persister).findRegistryRuleByStoreIdAndByName( storeId, name ) );
    }

}
