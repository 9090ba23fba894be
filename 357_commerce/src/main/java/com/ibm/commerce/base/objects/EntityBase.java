package com.ibm.commerce.base.objects;

import javax.persistence.MappedSuperclass;

/**
 * The base of the server's persistent (JPA) entities. The entity classes map their own columns;
 * what they share is that access beans hold them by this type and copy their values from them.
 */
@MappedSuperclass()
public class EntityBase implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   public EntityBase() {
   }
}
