package com.ibm.commerce.base.objects;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

/**
 * The base of the server's persistent (JPA) entities. The entity classes map their own columns;
 * what they share is that access beans hold them by this type and copy their values from them,
 * and the optimistic locking counter of their rows.
 */
@MappedSuperclass()
public class EntityBase implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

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
}
