/*
 * JPA entity for EMLCONFIG rows; its fields and accessors come from EmailConfigurationEntityBase.
 * It adds the native query that EmailConfigurationAccessBean runs to find a store's configuration
 * of one type.
 */
package com.ibm.commerce.emarketing.objects;

import com.ibm.commerce.emarketing.objimpl.EmailConfigurationEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * The e-mail configuration of a store (EMLCONFIG): for each type (0, outbound), the time of day
 * e-mail activities are sent and the reply-to address.
 */
@Entity(name="EmailConfiguration")
@Table(name="EMLCONFIG")
@NamedNativeQueries({
        // Positional parameter 1 is the store id and 2 is the type; result rows map back to this
        // entity.
        @NamedNativeQuery(
                name = "EmailConfiguration_findByStoreEntityIdAndType",
                query = "SELECT T1.EMLCONFIG_ID, T1.STOREENT_ID, T1.TYPE, T1.TIME, T1.ADDRESS" +
                    " FROM EMLCONFIG T1 WHERE T1.STOREENT_ID = ? AND T1.TYPE = ?",
                resultClass = com.ibm.commerce.emarketing.objects.EmailConfiguration.class
                    )})
public class EmailConfiguration extends EmailConfigurationEntityBase {

  // JPA needs a public constructor with no arguments.
  public EmailConfiguration() {
  }
}
