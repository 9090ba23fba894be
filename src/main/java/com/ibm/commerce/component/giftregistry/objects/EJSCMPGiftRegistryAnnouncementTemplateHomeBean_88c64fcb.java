/*
 * Provides the container home for gift registry announcement templates on top of EJSHome. create
 * passes the event type id, default flag, template name and path to ejbCreate, derives the
 * templateId key and obtains the result from postCreateWrapper. It then passes the same arguments
 * to ejbPostCreate before calling afterPostCreateWrapper. Lookups go through the inherited
 * persister: by event type they return a collection, and by template id or primary key they return
 * one entity.
 */
package com.ibm.commerce.component.giftregistry.objects;

public class EJSCMPGiftRegistryAnnouncementTemplateHomeBean_88c64fcb extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public GiftRegistryAnnouncementTemplate postCreateWrapper(com.ibm.ejs.container.BeanO beanO,Object ejsKey) throws javax.ejb.CreateException,java.rmi.RemoteException
{
 return (GiftRegistryAnnouncementTemplate) super.postCreate(beanO, ejsKey,true); }
public void afterPostCreateWrapper(com.ibm.ejs.container.BeanO beanO,Object ejsKey) throws javax.ejb.CreateException,java.rmi.RemoteException
{
 super.afterPostCreate( beanO,ejsKey); }

public java.util.Collection findAnnouncementTemplateByEventTypeId (java.lang.Integer eventTypeId ) throws javax.ejb.FinderException, java.rmi.RemoteException {return super.getCollection(((EJSFinderGiftRegistryAnnouncementTemplateBean) persister).findAnnouncementTemplateByEventTypeId( eventTypeId ));}
/**
 * Unlike the event type finder above, this one returns a single entity straight from the JDBC
 * persister rather than passing a result through getCollection.
 */
public GiftRegistryAnnouncementTemplate findAnnouncementTemplateByTemplateId (java.lang.Integer templateId ) throws javax.ejb.FinderException, java.rmi.RemoteException {return  ((EJSJDBCPersisterCMPGiftRegistryAnnouncementTemplateBean_88c64fcb) persister).findAnnouncementTemplateByTemplateId( templateId );}
public GiftRegistryAnnouncementTemplate findByPrimaryKey (GiftRegistryAnnouncementTemplateKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException{ return  ((EJSJDBCPersisterCMPGiftRegistryAnnouncementTemplateBean_88c64fcb) persister).findByPrimaryKey(primaryKey);}
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryAnnouncementTemplate create(java.lang.Integer eventTypeId, java.lang.Boolean isDefaultTemplate, java.lang.String templateName, java.lang.String newPath )
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
 Object _primaryKey = null;
 GiftRegistryAnnouncementTemplate  result = null;
boolean createFailed =false;
   com.ibm.ejs.container.BeanO beanO = null;
   try{
     // createBeanO is the first call in the try, so if it throws, beanO stays null, the matching
     // catch rethrows or wraps the error, and createFailure receives null.
     beanO = super.createBeanO();
	 GiftRegistryAnnouncementTemplateBean bean = (GiftRegistryAnnouncementTemplateBean)  beanO.getEnterpriseBean();
  bean.ejbCreate( eventTypeId, isDefaultTemplate, templateName, newPath  );
	 _primaryKey = keyFromBean(bean);
	 result = postCreateWrapper(beanO, _primaryKey );
	 // ejbPostCreate gets the same four values as ejbCreate in the same order, so a change to one
	 // call's argument list must be mirrored in the other.
	 bean.ejbPostCreate( eventTypeId, isDefaultTemplate, templateName, newPath );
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

	  // For example, if the bean from beanO is not a GiftRegistryAnnouncementTemplateBean, the
	  // cast throws ClassCastException, which lands here and leaves wrapped in
	  // CreateFailureException.
	  throw new com.ibm.ejs.container.CreateFailureException(ex);
	}
finally
{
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
  GiftRegistryAnnouncementTemplateBean tmpEJB = (GiftRegistryAnnouncementTemplateBean) generalEJB;
  GiftRegistryAnnouncementTemplateKey keyClass = new GiftRegistryAnnouncementTemplateKey();
  // templateId is copied with no null check, so a bean whose templateId is null yields a key
  // holding null.
  keyClass.templateId = tmpEJB.templateId;

  return keyClass;
}


/**
 * Creates key class from the fields passed via parameters.
 * Fields passed are the primary key fields of this bean.
 * @param templateId java.lang.Integer
 * @return com.ibm.commerce.component.giftregistry.objects.GiftRegistryAnnouncementTemplateKey
 */
public com.ibm.commerce.component.giftregistry.objects.GiftRegistryAnnouncementTemplateKey keyFromFields(java.lang.Integer templateId)
{
  GiftRegistryAnnouncementTemplateKey keyClass = new GiftRegistryAnnouncementTemplateKey();
  keyClass.templateId = templateId;

  return keyClass;
}

public EJSCMPGiftRegistryAnnouncementTemplateHomeBean_88c64fcb() throws java.rmi.RemoteException { super();}

}
