/*
 * Serves as the container home for gift registry announcement history entities, built on EJSHome
 * and its inherited persister. create hands the registry id, sent date, sender email, message and
 * sender name, in that order, to ejbCreate and later to ejbPostCreate, and returns the object that
 * postCreateWrapper produces. The announcement finder returns a collection through getCollection,
 * and findByPrimaryKey returns the persister's single result.
 */
package com.ibm.commerce.component.giftregistry.objects;

public class EJSCMPGiftRegistryAnnouncementHistoryHomeBean_a24a7763 extends com.ibm.ejs.container.EJSHome
{
/**
 * Changing this fixed serial version makes instances serialized under the old value fail to
 * deserialize.
 */
static final long serialVersionUID = 61L;

public GiftRegistryAnnouncementHistory postCreateWrapper(com.ibm.ejs.container.BeanO beanO,Object ejsKey) throws javax.ejb.CreateException,java.rmi.RemoteException
{
 // If the container's postCreate result is not a GiftRegistryAnnouncementHistory, this cast throws
 // ClassCastException. create catches it as a Throwable, wraps it in CreateFailureException and
 // follows with createFailure.
 return (GiftRegistryAnnouncementHistory) super.postCreate(beanO, ejsKey,true); }
public void afterPostCreateWrapper(com.ibm.ejs.container.BeanO beanO,Object ejsKey) throws javax.ejb.CreateException,java.rmi.RemoteException
{
 super.afterPostCreate( beanO,ejsKey); }

public java.util.Collection findAnnouncementByGiftRegistryIdOrderBySentDate (java.lang.Long GiftRegistryId ) throws javax.ejb.FinderException, java.rmi.RemoteException {return super.getCollection(((EJSFinderGiftRegistryAnnouncementHistoryBean) persister).findAnnouncementByGiftRegistryIdOrderBySentDate( GiftRegistryId ));}
public GiftRegistryAnnouncementHistory findByPrimaryKey (GiftRegistryAnnouncementHistoryKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException{ return  ((EJSJDBCPersisterCMPGiftRegistryAnnouncementHistoryBean_a24a7763) persister).findByPrimaryKey(primaryKey);}
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryAnnouncementHistory create(java.lang.Long newGiftRegistry_Id, java.sql.Date newSentDate, java.lang.String newSenderEmail, java.lang.String newMessage, java.lang.String newSenderName )
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
 Object _primaryKey = null;
 GiftRegistryAnnouncementHistory  result = null;
boolean createFailed =false;
   com.ibm.ejs.container.BeanO beanO = null;
   try{
     beanO = super.createBeanO();
	 GiftRegistryAnnouncementHistoryBean bean = (GiftRegistryAnnouncementHistoryBean)  beanO.getEnterpriseBean();
  bean.ejbCreate( newGiftRegistry_Id, newSentDate, newSenderEmail, newMessage, newSenderName  );
	 _primaryKey = keyFromBean(bean);
	 // postCreateWrapper sits between the two bean callbacks, matching the EJB rule that
	 // ejbPostCreate runs after ejbCreate and after the container has made the entity's object.
	 // Swapping it with the next line would call ejbPostCreate before result exists.
	 result = postCreateWrapper(beanO, _primaryKey );
	 bean.ejbPostCreate( newGiftRegistry_Id, newSentDate, newSenderEmail, newMessage, newSenderName );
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

	  throw new com.ibm.ejs.container.CreateFailureException(ex);
	}
finally
{
  // createFailed is true only after a catch has run, so a successful create skips createFailure
  // and returns result.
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
  GiftRegistryAnnouncementHistoryBean tmpEJB = (GiftRegistryAnnouncementHistoryBean) generalEJB;
  GiftRegistryAnnouncementHistoryKey keyClass = new GiftRegistryAnnouncementHistoryKey();
  // Only announceHistoryId is copied, so beans sharing that value yield keys with the same
  // content, whatever their other fields hold.
  keyClass.announceHistoryId = tmpEJB.announceHistoryId;

  return keyClass;
}


/**
 * Creates key class from the fields passed via parameters.
 * Fields passed are the primary key fields of this bean.
 * @param announceHistoryId java.lang.Long
 * @return com.ibm.commerce.component.giftregistry.objects.GiftRegistryAnnouncementHistoryKey
 */
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryAnnouncementHistoryKey keyFromFields(java.lang.Long announceHistoryId)
{
  GiftRegistryAnnouncementHistoryKey keyClass = new GiftRegistryAnnouncementHistoryKey();
  keyClass.announceHistoryId = announceHistoryId;

  return keyClass;
}

public EJSCMPGiftRegistryAnnouncementHistoryHomeBean_a24a7763() throws java.rmi.RemoteException { super();}

}
