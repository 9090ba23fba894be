package com.ibm.commerce.giftregistry.objects;

/**
 * The home interface of OrderItemGift, combining the base contract of
 * OrderItemGiftHomeBase with EJBHome.
 */
public interface OrderItemGiftHome extends
        com.ibm.commerce.giftregistry.objimpl.OrderItemGiftHomeBase,
        javax.ejb.EJBHome {

}
