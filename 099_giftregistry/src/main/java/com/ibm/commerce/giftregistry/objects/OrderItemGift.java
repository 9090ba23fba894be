/*
 * Maps the ORDERITEMGIFT table as a JPA entity whose columns and getters come from
 * OrderItemGiftEntityBase, and registers three native SQL queries that the access bean runs by
 * name. Each query selects the same column list and has the provider build OrderItemGift instances
 * from the rows. The queries filter by external ID, by order item ID, or by order item ID together
 * with the ship-to-registrant value.
 */
package com.ibm.commerce.giftregistry.objects;

import com.ibm.commerce.giftregistry.objimpl.OrderItemGiftEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * This entity class represents the 'OrderItemGift' domain object and maps to the corresponding
 * persistent table of the same name.
 */

@Entity(name="OrderItemGift")
@Table(name="ORDERITEMGIFT")
@NamedNativeQueries({
        // Positional parameters are bound in order starting at 1, so the combined query expects
        // the order item ID first and the ship-to-registrant value second.
        @NamedNativeQuery(
                name = "OrderItemGift_findByExternalId",
                query = "SELECT T1.ORDERITEMS_ID, T1.EXTERNAL_ID, T1.GIFTMESSAGE, T1.SHIPTORGSTRNT, T1.OPTCOUNTER" +
                    " FROM ORDERITEMGIFT T1 WHERE T1.EXTERNAL_ID = ?",
                resultClass = com.ibm.commerce.giftregistry.objects.OrderItemGift.class
                    ),
        @NamedNativeQuery(
                name = "OrderItemGift_findByOrderItemId",
                query = "SELECT T1.ORDERITEMS_ID, T1.EXTERNAL_ID, T1.GIFTMESSAGE, T1.SHIPTORGSTRNT, T1.OPTCOUNTER" +
                    " FROM ORDERITEMGIFT T1 WHERE T1.ORDERITEMS_ID = ?",
                resultClass = com.ibm.commerce.giftregistry.objects.OrderItemGift.class
                    ),
        @NamedNativeQuery(
                name = "OrderItemGift_findByOrderItemIdAndShipToRegistrant",
                query = "SELECT T1.ORDERITEMS_ID, T1.EXTERNAL_ID, T1.GIFTMESSAGE, T1.SHIPTORGSTRNT, T1.OPTCOUNTER" +
                    " FROM ORDERITEMGIFT T1 WHERE T1.ORDERITEMS_ID = ? AND T1.SHIPTORGSTRNT = ?",
                resultClass = com.ibm.commerce.giftregistry.objects.OrderItemGift.class
                    )})
public class OrderItemGift extends OrderItemGiftEntityBase {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public OrderItemGift() {
  }
}
