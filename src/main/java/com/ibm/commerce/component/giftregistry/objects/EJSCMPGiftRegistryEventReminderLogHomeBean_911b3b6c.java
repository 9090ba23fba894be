/*
 * Supplies the container home for gift registry event reminder log entities, built on EJSHome.
 * create takes the reminder log id, runs it through ejbCreate and ejbPostCreate around
 * postCreateWrapper, and reports failure through createFailure. Lookups by reminder log id and by
 * primary key return one entity from the JDBC persister, and the registry-id lookup returns a
 * collection through getCollection.
 */
package com.ibm.commerce.component.giftregistry.objects;

public class EJSCMPGiftRegistryEventReminderLogHomeBean_911b3b6c extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public GiftRegistryEventReminderLog postCreateWrapper(com.ibm.ejs.container.BeanO beanO,Object ejsKey) throws javax.ejb.CreateException,java.rmi.RemoteException
{
 return (GiftRegistryEventReminderLog) super.postCreate(beanO, ejsKey,true); }
public void afterPostCreateWrapper(com.ibm.ejs.container.BeanO beanO,Object ejsKey) throws javax.ejb.CreateException,java.rmi.RemoteException
{
 super.afterPostCreate( beanO,ejsKey); }

public com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventReminderLog create(java.lang.Long eventReminderLogId )
  throws java.rmi.RemoteException, javax.ejb.CreateException
{
 Object _primaryKey = null;
 GiftRegistryEventReminderLog  result = null;
boolean createFailed =false;
   com.ibm.ejs.container.BeanO beanO = null;
   try{
     beanO = super.createBeanO();
	 // The bean is cast before ejbCreate; if the container supplies another bean type, the
	 // ClassCastException is wrapped by the Throwable catch below.
	 GiftRegistryEventReminderLogBean bean = (GiftRegistryEventReminderLogBean)  beanO.getEnterpriseBean();
  bean.ejbCreate( eventReminderLogId  );
	 _primaryKey = keyFromBean(bean);
	 result = postCreateWrapper(beanO, _primaryKey );
	 bean.ejbPostCreate( eventReminderLogId );
	 afterPostCreateWrapper(beanO, _primaryKey );
   }
    catch ( javax.ejb.CreateException ex)
{ createFailed =true; throw ex; }
    catch (java.rmi.RemoteException ex) {
    createFailed =true;
    throw ex;

	}catch (Throwable ex)
	{
 // create declares only CreateException and RemoteException, so any other failure, checked or
 // unchecked, is caught here and wrapped in CreateFailureException.
 createFailed =true;

	  throw new com.ibm.ejs.container.CreateFailureException(ex);
	}
finally
{
  // Both catches set the flag before rethrowing, so createFailure runs on any failed create and
  // never after a successful one.
  if(createFailed)
   super.createFailure(beanO);
}

 return result;

}

public com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventReminderLog findByEventReminderLogId (java.lang.Integer reminderLogId ) throws javax.ejb.FinderException, java.rmi.RemoteException {return  ((EJSJDBCPersisterCMPGiftRegistryEventReminderLogBean_911b3b6c) persister).findByEventReminderLogId( reminderLogId );}
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventReminderLog findByPrimaryKey (GiftRegistryEventReminderLogKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException{ return  ((EJSJDBCPersisterCMPGiftRegistryEventReminderLogBean_911b3b6c) persister).findByPrimaryKey(primaryKey);}
/**
 * This finder goes through the persister's finder type, not the JDBC persister type used by the
 * two single-entity finders above.
 */
public java.util.Collection findByGiftRegistryId (java.lang.Integer giftRegistryId ) throws javax.ejb.FinderException, java.rmi.RemoteException {return super.getCollection(((EJSFinderGiftRegistryEventReminderLogBean) persister).findByGiftRegistryId( giftRegistryId ));}
/**
 * This is the key class factory method.
 * @param generalEJB javax.ejb.EntityBean
 * @return java.lang.Object
 */
public Object keyFromBean(javax.ejb.EntityBean generalEJB)
{
  GiftRegistryEventReminderLogBean tmpEJB = (GiftRegistryEventReminderLogBean) generalEJB;
  GiftRegistryEventReminderLogKey keyClass = new GiftRegistryEventReminderLogKey();
  keyClass.eventReminderLogId = tmpEJB.eventReminderLogId;

  return keyClass;
}


/**
 * Creates key class from the fields passed via parameters.
 * Fields passed are the primary key fields of this bean.
 * @param eventReminderLogId java.lang.Long
 * @return com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventReminderLogKey
 */
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventReminderLogKey keyFromFields(java.lang.Long eventReminderLogId)
{
  GiftRegistryEventReminderLogKey keyClass = new GiftRegistryEventReminderLogKey();
  // For example, keyFromFields(Long.valueOf(12)) returns a key whose eventReminderLogId is 12,
  // without reading any bean.
  keyClass.eventReminderLogId = eventReminderLogId;

  return keyClass;
}

/**
 * The constructor only delegates to EJSHome and declares RemoteException, so creating this home
 * can fail with it.
 */
public EJSCMPGiftRegistryEventReminderLogHomeBean_911b3b6c() throws java.rmi.RemoteException { super();}

}
