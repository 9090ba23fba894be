/*
 * Acts as the container home for gift registry address entities on top of EJSHome and its
 * inherited persister. create runs a fresh bean through ejbCreate, keyFromBean, postCreateWrapper,
 * ejbPostCreate and afterPostCreateWrapper in that order, and calls createFailure if any step
 * throws. The two name-based finders pass the persister's result through getCollection, while
 * findByPrimaryKey returns the persister's single result directly.
 */
package com.ibm.commerce.component.giftregistry.objects;

public class EJSCMPGiftRegistryAddressHomeBean_36878d86 extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public GiftRegistryAddress postCreateWrapper(com.ibm.ejs.container.BeanO beanO,Object ejsKey) throws javax.ejb.CreateException,java.rmi.RemoteException
{
 return (GiftRegistryAddress) super.postCreate(beanO, ejsKey,true); }
public void afterPostCreateWrapper(com.ibm.ejs.container.BeanO beanO,Object ejsKey) throws javax.ejb.CreateException,java.rmi.RemoteException
{
 super.afterPostCreate( beanO,ejsKey); }

/**
 * The persister is cast to the finder type before the query runs, so a persister of another type
 * fails here with ClassCastException.
 */
public java.util.Collection findAddressByFirstNameAndLastNameAndCountry (java.lang.String FirstName , java.lang.String LastName , java.lang.String Country ) throws javax.ejb.FinderException, java.rmi.RemoteException {return super.getCollection(((EJSFinderGiftRegistryAddressBean) persister).findAddressByFirstNameAndLastNameAndCountry( FirstName,LastName,Country ));}
public GiftRegistryAddress findByPrimaryKey (GiftRegistryAddressKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException{ return  ((EJSJDBCPersisterCMPGiftRegistryAddressBean_36878d86) persister).findByPrimaryKey(primaryKey);}
public java.util.Collection findAddressByFirstNameAndLastNameAndState (java.lang.String FirstName , java.lang.String LastName , java.lang.String State ) throws javax.ejb.FinderException, java.rmi.RemoteException {return super.getCollection(((EJSFinderGiftRegistryAddressBean) persister).findAddressByFirstNameAndLastNameAndState( FirstName,LastName,State ));}
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryAddress create(java.lang.String email )
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
 Object _primaryKey = null;
 GiftRegistryAddress  result = null;
boolean createFailed =false;
   com.ibm.ejs.container.BeanO beanO = null;
   try{
     beanO = super.createBeanO();
	 GiftRegistryAddressBean bean = (GiftRegistryAddressBean)  beanO.getEnterpriseBean();
  bean.ejbCreate( email  );
	 // The key is taken only after ejbCreate, so it carries whatever addressId ejbCreate left on
	 // the bean.
	 _primaryKey = keyFromBean(bean);
	 result = postCreateWrapper(beanO, _primaryKey );
	 bean.ejbPostCreate( email );
	 afterPostCreateWrapper(beanO, _primaryKey );
   }
    catch ( javax.ejb.CreateException ex)
{ createFailed =true; throw ex; }
    catch ( javax.ejb.FinderException ex)
{ createFailed =true; throw ex; }
    catch ( javax.naming.NamingException ex)
{ createFailed =true; throw ex; }
    catch (java.rmi.RemoteException ex) {
    createFailed =true;
    throw ex;

	}catch (Throwable ex)
	{
 createFailed =true;

	  // CreateException, FinderException, NamingException and RemoteException pass up unchanged
	  // through the catches above; anything else, such as a runtime exception from the bean, is
	  // wrapped here.
	  throw new com.ibm.ejs.container.CreateFailureException(ex);
	}
finally
{
  // Only the catch blocks set createFailed, so this cleanup runs only on failure; if createBeanO
  // itself threw, beanO is still null when it is handed to createFailure.
  if(createFailed)
   super.createFailure(beanO);
}

 return result;

}

/*
Creates key class from the entity bean's cmp fields
*/
public Object keyFromBean(javax.ejb.EntityBean generalEJB)
{
  GiftRegistryAddressBean tmpEJB = (GiftRegistryAddressBean) generalEJB;
  GiftRegistryAddressKey keyClass = new GiftRegistryAddressKey();
  keyClass.addressId = tmpEJB.addressId;

  return keyClass;
}


/**
 * Creates key class from the fields passed via parameters.
 * Fields passed are the primary key fields of this bean.
 * @param addressId java.lang.Long
 * @return com.ibm.commerce.component.giftregistry.objects.GiftRegistryAddressKey
 */
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryAddressKey keyFromFields(java.lang.Long addressId)
{
  GiftRegistryAddressKey keyClass = new GiftRegistryAddressKey();
  // For example, keyFromFields(Long.valueOf(7)) yields a key with addressId 7, the same content
  // keyFromBean gives for a bean whose addressId is 7.
  keyClass.addressId = addressId;

  return keyClass;
}

public EJSCMPGiftRegistryAddressHomeBean_36878d86() throws java.rmi.RemoteException { super();}

}
