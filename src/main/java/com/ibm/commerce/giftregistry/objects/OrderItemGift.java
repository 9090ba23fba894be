package com.ibm.commerce.giftregistry.objects;

import com.ibm.commerce.giftregistry.objimpl.OrderItemGiftBase;

/**
 * Remote interface for Enterprise Bean: OrderItemGift
 */
public interface OrderItemGift extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, OrderItemGiftBase {
}
