package com.ibm.commerce.giftregistry.objects;

import com.ibm.commerce.giftregistry.objimpl.OrderItemGiftBeanBase;

public class OrderItemGiftBean extends OrderItemGiftBeanBase
        implements javax.ejb.EntityBean {
    /**
     * Causes bean instance to activate itself
     */
    public void ejbActivate() {
        // The links are rebuilt on activation because a pooled instance may carry references from
        // the entity it last represented.
        _initLinks();
    }

    /**
     * Causes instance to load its persistent state from the datastore.
     */
    public void ejbLoad() {
        // Links are reset after each load so they match the state just read rather than any
        // earlier identity.
        _initLinks();
    }

    /**
     * Causes bean instance to passivate itself
     */
    public void ejbPassivate() {
    }

    /**
     * Removes the bean from the data store
     */
    public void ejbRemove() throws javax.ejb.RemoveException {
        try {
            _removeLinks();
        } catch (java.rmi.RemoteException e) {
            // The remote failure is rethrown as a RemoveException, keeping only its message, so
            // the removal fails instead of deleting the row with links still in place.
            throw new javax.ejb.RemoveException(e.getMessage());
        }
    }

    /**
     * Causes this instance to commit its persistent state to the datastore
     */
    public void ejbStore() {
        super.ejbStore();
    }

    /**
     * Initialize the references for this instance.
     */
    protected void _initLinks() {
    }

    /**
     * Get all the links to this instance.
     */
    protected java.util.Vector _getLinks() {
        return new java.util.Vector();
    }

    /**
     * Remove all the links involving this instance.
     */
    protected void _removeLinks() throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        // This list is always empty here, so the loop below does nothing unless _getLinks is
        // overridden.
        java.util.List links = _getLinks();
        for (int i = 0; i < links.size(); i++) {
            // A link whose target is already gone raises FinderException; it is ignored so one
            // stale link does not block the removal.
            try {
                ((com.ibm.ivj.ejb.associations.interfaces.Link) links.get(i))
                        .remove();
            } catch (javax.ejb.FinderException e) {
            }
        }
    }

    /**
     * Copies values from the object implementation
     */
    public java.util.Hashtable _copyFromEJB() {
        com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();

        h.put("externalId", getExternalId());

        h.put("orderItemId", getOrderItemId());

        h.put("shipToRegistrant", getShipToRegistrant());

        h.put("giftMessage", getGiftMessage());

        // The primary key goes under "__Key" so it cannot clash with a field name.
        h.put("__Key", this.getEntityContext().getPrimaryKey());

        return h;
    }

    /**
     * Copies values to the object implementation
     */
    public void _copyToEJB(java.util.Hashtable h) {
        // orderItemId is never copied in, since it is the primary key and stays fixed after
        // creation.
        String localExternalId = (String) h.get("externalId");
        Integer localShipToRegistrant = (Integer) h.get("shipToRegistrant");
        String localGiftMessage = (String) h.get("giftMessage");

        // containsKey is checked because get returns null for both an absent key and a key mapped
        // to null; only keys actually present overwrite fields, so a partial table leaves the
        // other fields as they are.
        if (h.containsKey("externalId")) {
            this.setExternalId(localExternalId);
        }

        if (h.containsKey("shipToRegistrant")) {
            this.setShipToRegistrant(localShipToRegistrant);
        }

        if (h.containsKey("giftMessage")) {
            this.setGiftMessage(localGiftMessage);
        }

    }
}
