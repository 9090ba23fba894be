package com.ibm.commerce.giftregistry.objects;

/**
 * Each enterprise bean (entity bean) has its own primary key class. Primary
 * Key classes implement java.io.Serializable
 */
public class OrderItemGiftKey implements java.io.Serializable {
    /**
     * The fixed serialVersionUID keeps serialized keys readable while the class layout stays
     * compatible.
     */
    static final long serialVersionUID = 3206093459760846163L;

    public java.lang.Long orderItemId;

    public OrderItemGiftKey() {
    }

    public OrderItemGiftKey(java.lang.Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    /**
     * equals method
     * 
     **/
    @Override
    public boolean equals(Object otherKey) {
        if (otherKey instanceof OrderItemGiftKey) {
            OrderItemGiftKey o = (OrderItemGiftKey) otherKey;
            // A key with a null orderItemId throws NullPointerException here, and hashCode below
            // fails the same way, so a key needs an id before it is compared or hashed.
            return (this.orderItemId.equals(o.orderItemId));
        }
        return false;
    }

    /**
     * hashCode method
     * 
     **/
    @Override
    public int hashCode() {
        // This hash agrees with equals, since both depend only on orderItemId.
        return (orderItemId.hashCode());
    }

    /**
     * toString method
     * 
     **/
    @Override
    public String toString() {
        return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
    }
}
