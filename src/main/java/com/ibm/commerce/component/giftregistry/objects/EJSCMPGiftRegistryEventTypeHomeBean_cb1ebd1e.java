/*
 * Provides the container home for gift registry event types, built on EJSHome and its inherited
 * persister. create takes a sequence, status, store id and event type name, runs ejbCreate,
 * derives the eventTypeId key and gets the result from postCreateWrapper. It then runs
 * ejbPostCreate and afterPostCreateWrapper. The two status finders return collections through
 * getCollection, and findByPrimaryKey returns a single entity.
 */
package com.ibm.commerce.component.giftregistry.objects;

public class EJSCMPGiftRegistryEventTypeHomeBean_cb1ebd1e extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public GiftRegistryEventType postCreateWrapper(com.ibm.ejs.container.BeanO beanO,Object ejsKey) throws javax.ejb.CreateException,java.rmi.RemoteException
{
 return (GiftRegistryEventType) super.postCreate(beanO, ejsKey,true); }
public void afterPostCreateWrapper(com.ibm.ejs.container.BeanO beanO,Object ejsKey) throws javax.ejb.CreateException,java.rmi.RemoteException
{
 super.afterPostCreate( beanO,ejsKey); }

/**
 * Both status finders cast the persister to the same finder type and pass its result through
 * getCollection; this one also passes StoreId.
 */
public java.util.Collection findEventTypesByStoreIdAndStatusOrderBySequence (java.lang.Integer StoreId , java.lang.Integer Status ) throws javax.ejb.FinderException, java.rmi.RemoteException {return super.getCollection(((EJSFinderGiftRegistryEventTypeBean) persister).findEventTypesByStoreIdAndStatusOrderBySequence( StoreId,Status ));}
public java.util.Collection findEventTypesByStatusOrderBySequence (java.lang.Integer Status ) throws javax.ejb.FinderException, java.rmi.RemoteException {return super.getCollection(((EJSFinderGiftRegistryEventTypeBean) persister).findEventTypesByStatusOrderBySequence( Status ));}
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventType create(java.lang.Long newSequence, java.lang.Integer newStatus, java.lang.Integer newStoreId, java.lang.String newEventTypeName )
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
{
 Object _primaryKey = null;
 GiftRegistryEventType  result = null;
boolean createFailed =false;
   com.ibm.ejs.container.BeanO beanO = null;
   try{
     beanO = super.createBeanO();
	 GiftRegistryEventTypeBean bean = (GiftRegistryEventTypeBean)  beanO.getEnterpriseBean();
  // ejbCreate runs before keyFromBean so that the key reflects the eventTypeId the bean holds
  // after creation.
  bean.ejbCreate( newSequence, newStatus, newStoreId, newEventTypeName  );
	 _primaryKey = keyFromBean(bean);
	 result = postCreateWrapper(beanO, _primaryKey );
	 bean.ejbPostCreate( newSequence, newStatus, newStoreId, newEventTypeName );
	 // If afterPostCreateWrapper throws, result is already set but is not returned: the catch
	 // marks the create as failed and createFailure runs.
	 afterPostCreateWrapper(beanO, _primaryKey );
   }
    catch ( javax.ejb.CreateException ex)
{ createFailed =true; throw ex; }
    catch ( javax.naming.NamingException ex)
{ createFailed =true; throw ex; }
    catch ( javax.ejb.FinderException ex)
{ createFailed =true; throw ex; }
    catch (java.rmi.RemoteException ex) {
    createFailed =true;
    throw ex;

	}catch (Throwable ex)
	{
 createFailed =true;

	  throw new com.ibm.ejs.container.CreateFailureException(ex);
	}
finally
{
  if(createFailed)
   super.createFailure(beanO);
}

 return result;

}

/**
 * findByPrimaryKey uses the JDBC persister type, not the finder type the collection finders use,
 * so the persister must be castable to both.
 */
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventType findByPrimaryKey (GiftRegistryEventTypeKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException{ return  ((EJSJDBCPersisterCMPGiftRegistryEventTypeBean_cb1ebd1e) persister).findByPrimaryKey(primaryKey);}
/**
 * This is the key class factory method.
 * @param generalEJB javax.ejb.EntityBean
 * @return java.lang.Object
 */
public Object keyFromBean(javax.ejb.EntityBean generalEJB)
{
  GiftRegistryEventTypeBean tmpEJB = (GiftRegistryEventTypeBean) generalEJB;
  GiftRegistryEventTypeKey keyClass = new GiftRegistryEventTypeKey();
  // Only eventTypeId is copied into the key; sequence, status, store id and name play no part in
  // it.
  keyClass.eventTypeId = tmpEJB.eventTypeId;

  return keyClass;
}


/**
 * Creates key class from the fields passed via parameters.
 * Fields passed are the primary key fields of this bean.
 * @param eventTypeId java.lang.Integer
 * @return com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventTypeKey
 */
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventTypeKey keyFromFields(java.lang.Integer eventTypeId)
{
  GiftRegistryEventTypeKey keyClass = new GiftRegistryEventTypeKey();
  // For example, keyFromFields(Integer.valueOf(5)) returns a key whose eventTypeId is 5.
  keyClass.eventTypeId = eventTypeId;

  return keyClass;
}

public EJSCMPGiftRegistryEventTypeHomeBean_cb1ebd1e() throws java.rmi.RemoteException { super();}

}
