package com.ibm.commerce.base.objects;

import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import com.ibm.commerce.security.AccessHelper;

/**
 * The base of the server's persistent (JPA) entities. The entity classes map their own columns;
 * what they share is that access beans hold them by this type and copy their values from them.
 * A protectable entity answers its owner and relationships through the access helper that its
 * entity base creates in getAccessHelper.
 */
@MappedSuperclass()
public class EntityBase implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   /** The access helper of a protectable entity, made by its entity base on first use. */
   protected transient AccessHelper accessHelper;

   public EntityBase() {
   }

   /**
    * The access helper that answers the protection checks of this entity; an entity base that is
    * protectable creates its own.
    */
   @Transient
   protected AccessHelper getAccessHelper() {
      return accessHelper;
   }

   /** The owner of this entity, as its access helper finds it. */
   @Transient
   public Long getOwner() throws Exception {
      return getAccessHelper().getOwner(this);
   }

   /** Whether the member has the relationship to this entity, as its access helper decides. */
   public boolean fulfills(Long member, String relationship) throws Exception {
      return getAccessHelper().fulfills(this, member, relationship);
   }
}
