/*
 * Container-managed entity bean holding one merchant: merchant id, owning member id, name, state
 * and three fields named field1 to field3. Both create paths draw the merchant id from the shared
 * key manager under the key name merchant, then set member, name and state; the two-argument form
 * defaults state to 1. The hashtable copy methods move the attributes to and from
 * MerchantAccessBean's cache, and fulfills and getOwner base access checks on the owning member
 * id.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

public class MerchantBean extends ECEntityBean implements javax.ejb.EntityBean {

    /**
     * Public because container-managed persistence reads and writes these fields directly;
     * merchantId holds the primary key value.
     */
    public java.lang.Long merchantId;
    public java.lang.Long memberId;
    public java.lang.String name;
    public java.lang.Short state;
    public java.lang.String field3;
    public java.lang.String field2;
    public java.lang.Integer field1;

    /**
     * ejbCreate
     */
    public MerchantKey ejbCreate(java.lang.Long argMemberId, java.lang.String argName, java.lang.Short argState)
            throws javax.ejb.CreateException {

        try {
            com.ibm.commerce.key.ECKeyManager km = com.ibm.commerce.key.ECKeyManager.singleton();
            // Each create draws a new id from the key manager; a key manager failure becomes an
            // unchecked EJBException rather than a CreateException.
            this.merchantId = km.getNextKey("merchant");
        } catch (Exception e) {
            throw new javax.ejb.EJBException(e);
        }
        _initLinks();
        this.memberId = argMemberId;
        this.name = argName;
        this.state = argState;
        // Returns null, as container-managed persistence requires; the container derives the key
        // from the merchantId field.
        return null;
    }

    /**
     * ejbPostCreate
     */
    public void ejbPostCreate(java.lang.Long memberId, String name, java.lang.Short argState) throws javax.ejb.CreateException {
    }

    /**
     * ejbCreate
     */
    public MerchantKey ejbCreate(java.lang.Long argMemberId, java.lang.String argName) throws javax.ejb.CreateException {
        try {
            com.ibm.commerce.key.ECKeyManager km = com.ibm.commerce.key.ECKeyManager.singleton();
            this.merchantId = km.getNextKey("merchant");
        } catch (Exception e) {
            throw new javax.ejb.EJBException(e);
        }
        _initLinks();
        this.memberId = argMemberId;
        this.name = argName;
        // Default state used when the caller supplies none.
        this.state = new java.lang.Short((short) 1);
        return null;
    }

    /**
     * ejbPostCreate
     */
    public void ejbPostCreate(java.lang.Long memberId, String name) throws javax.ejb.CreateException {
    }

    /**
     * ejbActivate
     */
    public void ejbActivate() {
        _initLinks();
    }

    /**
     * ejbLoad
     */
    public void ejbLoad() {
        // The superclass load runs before _initLinks, so any links are set up over freshly loaded
        // fields.
        super.ejbLoad();
        _initLinks();
    }

    /**
     * ejbPassivate
     */
    public void ejbPassivate() {
    }

    /**
     * ejbRemove
     */
    public void ejbRemove() throws javax.ejb.RemoveException {
        try {
            // A RemoteException while removing links becomes a RemoveException that keeps only the
            // message.
            _removeLinks();
        } catch (java.rmi.RemoteException e) {
            throw new javax.ejb.RemoveException(e.getMessage());
        }
    }

    /**
     * ejbStore
     */
    public void ejbStore() {
        super.ejbStore();
    }

    /**
     * _initLinks
     */
    protected void _initLinks() {
    }

    /**
     * _getLinks
     */
    protected java.util.Vector _getLinks() {
        // Returns a new empty list, so _removeLinks finds nothing to remove.
        return new java.util.Vector();
    }

    /**
     * _removeLinks
     */
    protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        java.util.List links = _getLinks();
        // A FinderException for one link is ignored and the loop continues with the next link.
        for (int i = 0; i < links.size(); i++) {
            try {
                ((com.ibm.ivj.ejb.associations.interfaces.Link) links.get(i)).remove();
            } catch (javax.ejb.FinderException e) {
            }
        }
    }
    
    /**
     * The relationship argument is not consulted. A null member returns false, and member 7
     * matches only when memberId is also 7.
     */
    public boolean fulfills(Long member, String relationship) throws java.rmi.RemoteException, Exception {
        // Only the owning member fulfills a relationship with this merchant.
        return member != null && member.equals(getMemberId());
    }
    
    public Long getOwner() throws Exception, java.rmi.RemoteException {
        // The owner is the same member id that fulfills compares against.
        return getMemberId();
    }

    /**
     * getField3
     */
    public java.lang.String getField3() {
        return field3;
    }

    /**
     * setField3
     */
    public void setField3(java.lang.String newField3) {
        this.field3 = newField3;
    }

    public java.lang.String getField2() {
        return field2;
    }

    public void setField2(java.lang.String newField2) {
        this.field2 = newField2;
    }

    public java.lang.Integer getField1() {
        return field1;
    }

    public void setField1(java.lang.Integer newField1) {
        this.field1 = newField1;
    }

    public java.lang.Long getMemberId() {
        return memberId;
    }

    public void setMemberId(java.lang.Long memberId) {
        this.memberId = memberId;
    }

    /**
     * getName
     */
    public java.lang.String getName() {
        return name;
    }

    /**
     * setName
     */
    public void setName(java.lang.String name) {
        this.name = name;
    }

    /**
     * getState
     */
    public java.lang.Short getState() {
        return state;
    }

    /**
     * setState
     */
    public void setState(java.lang.Short state) {
        this.state = state;
    }

    public java.lang.Long getMerchantId() {
        // No setter exists; the id is fixed when ejbCreate assigns it.
        return merchantId;
    }

    /**
     * _copyFromEJB
     */
    public java.util.Hashtable _copyFromEJB() {
        // Keys must match MerchantAccessBean's cache names; __Key carries the container's primary
        // key alongside the attributes.
        AccessBeanHashtable h = new AccessBeanHashtable();
        h.put("field1", this.getField1());
        h.put("memberId", this.getMemberId());
        h.put("field2", this.getField2());
        h.put("state", this.getState());
        h.put("name", this.getName());
        h.put("merchantId", this.getMerchantId());
        h.put("field3", this.getField3());
        h.put("__Key", getEntityContext().getPrimaryKey());
        return h;
    }

    /**
     * _copyToEJB
     */
    public void _copyToEJB(java.util.Hashtable h) {
        // Values are read first and applied only for keys that are present, so an absent key
        // leaves its field unchanged. merchantId and __Key are never copied back, which keeps the
        // primary key fixed.
        java.lang.Integer localField1 = (java.lang.Integer) h.get("field1");
        java.lang.Long localMemberId = (java.lang.Long) h.get("memberId");
        java.lang.String localField2 = (java.lang.String) h.get("field2");
        java.lang.Short localState = (java.lang.Short) h.get("state");
        java.lang.String localName = (java.lang.String) h.get("name");
        java.lang.String localField3 = (java.lang.String) h.get("field3");
        if (h.containsKey("field1"))
            this.setField1(localField1);
        if (h.containsKey("memberId"))
            this.setMemberId(localMemberId);
        if (h.containsKey("field2"))
            this.setField2(localField2);
        if (h.containsKey("state"))
            this.setState(localState);
        if (h.containsKey("name"))
            this.setName(localName);
        if (h.containsKey("field3"))
            this.setField3(localField3);
    }
}
