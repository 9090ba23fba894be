/*
 * Gives the server's entity beans their shared base: the entity context, empty life-cycle
 * callbacks, the optimistic counter and its key, and neutral answers for access control (no
 * relationship, no owner, no grouping value). The getFallbackDescription pair provides a language
 * fallback. The two-argument form calls the one-argument form that a bean overrides, and on
 * FinderException it walks the store's alternative languages from InitParameters in LANGPAIR
 * order.
 */
package com.ibm.commerce.base.objects;

import com.ibm.commerce.base.helpers.InitParameters;
import com.ibm.commerce.grouping.GroupingContext;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * The base of the server's entity beans: keeps the entity context the container sets, and gives
 * the life-cycle callbacks that a bean overrides when it has work to do in them. A bean sets its
 * fields' first values in initializeFields, which its ejbCreate methods call.
 */
public class ECEntityBean implements EntityBean {

   private static final long serialVersionUID = 1L;

   private transient EntityContext entityContext;

   /** The optimistic-update counter of the entity's row (column OPTCOUNTER), which the container's persister reads and writes. */
   public short optCounter;
   /**
    * Transient, so it does not travel with a serialized bean; no callback in this class clears it.
    */
   private transient java.io.Serializable optCounterKey;

   public ECEntityBean() {
   }

   public EntityContext getEntityContext() {
      return entityContext;
   }

   public void setEntityContext(EntityContext entityContext) throws EJBException, RemoteException {
      this.entityContext = entityContext;
   }

   public void unsetEntityContext() throws EJBException, RemoteException {
      entityContext = null;
   }

   public void ejbActivate() throws EJBException, RemoteException {
   }

   public void ejbPassivate() throws EJBException, RemoteException {
   }

   public void ejbLoad() throws EJBException {
   }

   public void ejbStore() throws EJBException {
   }

   public void ejbRemove() throws RemoveException, EJBException, RemoteException {
   }

   /** Sets the fields of a new entity to their first values; this base has none. */
   protected void initializeFields() {
   }

   /**
    * Names the key under which the optimistic counter of a new entity is tracked, as its ejbCreate
    * calls once the primary key is known.
    *
    * @param key the bean's primary key
    */
   protected void initializeOptCounter(java.io.Serializable key) {
      optCounterKey = key;
   }

   /**
    * Whether the member stands in the relationship to the entity, for access control. This base
    * knows no relationship, so none is fulfilled; a bean whose resources have relationships
    * (creator, registrant, ...) overrides it.
    */
   public boolean fulfills(Long member, String relationship) throws Exception {
      return false;
   }

   /**
    * The member id of the organization that owns the entity, for access control. This base does
    * not know it (null); a bean that has an owner overrides it.
    */
   public Long getOwner() throws Exception {
      return null;
   }

   /**
    * The value of a grouping attribute of the entity, by which access control groups resources.
    * This base defines no grouping attribute, so it has no value; a bean that has some overrides it.
    */
   public Object getGroupingAttributeValue(String attributeName, GroupingContext context)
         throws RemoteException, Exception {
      return null;
   }
   /**
    * The description of the entity in a language; this base has no description (null). A bean
    * that has descriptions overrides it, and throws FinderException when the language has none.
    */
   protected Object getFallbackDescription(Integer languageId)
         throws CreateException, FinderException, NamingException {
      return null;
   }

   /**
    * The description of the entity in the language, or, when it has none there, in the first of
    * the store's alternative languages (LANGPAIR) that has one. The FinderException of the asked
    * language is thrown when no language has a description.
    */
   protected Object getFallbackDescription(Integer languageId, Integer storeId)
         throws CreateException, FinderException, NamingException {
      // Only FinderException leads to the fallback; CreateException and NamingException from any
      // attempt go straight to the caller. With the base one-argument form, which returns null,
      // the first attempt always succeeds.
      try {
         return getFallbackDescription(languageId);
      } catch (FinderException e) {
         if (storeId == null) {
            // Without a store there are no alternative languages to try.
            throw e;
         }
         // A failure to read the registry arrives as IllegalStateException and is not caught here.
         Integer[] alternativeLanguageIds = InitParameters.singleton().getAlternativeLanguageRegistry()
               .getLanguageIds(languageId, storeId);
         // Example: language 1 with alternatives [2, 3]: if 1 and 2 throw FinderException, 3
         // returns its description; if 3 threw as well, the exception of 1 would be thrown.
         for (int i = 0; i < alternativeLanguageIds.length; i++) {
            try {
               return getFallbackDescription(alternativeLanguageIds[i]);
            } catch (FinderException notThere) {
               // try the next alternative language
            }
         }
         throw e;
      }
   }
}
