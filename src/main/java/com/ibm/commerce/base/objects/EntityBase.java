/*
 * Gives every mapped entity a version column for optimistic locking and an access helper made on
 * first use. The access-control questions (relationship, owner, grouping attribute) are handed to
 * that helper, and each call passes the entity itself. A subclass overrides getAccessHelper to
 * supply its own kind of helper. The three public queries always go through that method and never
 * read the field directly, so an override is honoured.
 */
package com.ibm.commerce.base.objects;

import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.security.AccessHelper;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * The base of the server's persistent (JPA) entities. The entity classes map their own columns;
 * what they share is that access beans hold them by this type and copy their values from them,
 * and the optimistic locking counter of their rows.
 * Access control asks an entity through its access helper: an entity whose owner and
 * relationships are known sets the helper of its kind in getAccessHelper.
 */
@MappedSuperclass()
public class EntityBase implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   /** The helper that answers access control for the entity; set on first use. */
   protected transient AccessHelper accessHelper;

   private short optCounter;

   public EntityBase() {
   }

   /**
    * The row's optimistic locking counter, raised by each update.
    */
   @Version
   @Column(name = "OPTCOUNTER")
   public short getOptCounter() {
      return optCounter;
   }

   public void setOptCounter(short optCounter) {
      this.optCounter = optCounter;
   }

   /**
    * The entity's access helper; this base knows no owner or relationship, so it uses the plain
    * helper, which answers none.
    */
   @Transient
   protected AccessHelper getAccessHelper() {
      // The field is transient, so after deserialization it is null again and a fresh helper is
      // made here.
      if (accessHelper == null) {
         accessHelper = new AccessHelper();
      }
      return accessHelper;
   }

   /** Whether the member stands in the relationship to the entity, as its access helper says. */
   public boolean fulfills(Long member, String relationship) throws Exception {
      return getAccessHelper().fulfills(this, member, relationship);
   }

   /** The member id of the entity's owner, as its access helper says. */
   @Transient
   public Long getOwner() throws Exception {
      return getAccessHelper().getOwner(this);
   }

   /** The value of a grouping attribute of the entity, as its access helper says. */
   public Object getGroupingAttributeValue(String attributeName, GroupingContext context)
         throws Exception {
      return getAccessHelper().getGroupingAttributeValue(this, attributeName, context);
   }
}
