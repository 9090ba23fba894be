package com.ibm.commerce.user.objimpl;

/**
 * This entity represents a member's value for a member attribute.
 * Subclasses supply the typed value through getAttributeValue and setAttributeValue.
 * 
 */
public class MemberAttributeValueBeanBase extends com.ibm.commerce.base.objects.ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2001,2003";

    /**
     * Primary key attribute.<Key/>
     */
    public java.lang.Long memberAttributeValueId;
    /**
     * The storeEntityId
     */
    public java.lang.Integer storeEntityId;
    /**
     * The memberId of this member attribute
     */
    public java.lang.Long memberId;
    /**
     * The definition identifier for the member's attribute.
     */
    public java.lang.Long memberAttributeId;

    /**
     * Creates an attribute value entity bean instance whose memberAttributeValueId is a system generated key, but does not specify the storeEntityId.
     * 
     * @param newMemberId java.lang.Long
     * @param newMemberAttributeId java.lang.Long
     * 
     * @return com.ibm.commerce.user.objects.MemberAttributeValueKey
     * 
     * @throws javax.ejb.CreateException
     * @throws javax.naming.NamingException
     * @throws javax.ejb.FinderException
     */
    public com.ibm.commerce.user.objects.MemberAttributeValueKey ejbCreate(java.lang.Long newMemberId, java.lang.Long newMemberAttributeId)
            throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
        // Initialize all the new object relational fields 
        initializeFields();

        // The key is drawn before the other fields are set; if key generation throws, nothing
        // further is assigned.
        setMemberAttributeValueId(generateMemberAttributeValueId());
        setMemberId(newMemberId);
        setMemberAttributeId(newMemberAttributeId);

        // Returns null as container-managed entity beans do, since the container builds the key
        // from the fields set here.
        return null;
    }

    /**
     * Creates an attributeValue entity bean instance whose memberAttributeValueId is a system generated key.
     * 
     * @param newMemberId java.lang.Long
     * @param newMemberAttributeId java.lang.Long
     * @param newStoreEntityId java.lang.Integer
     * 
     * @return com.ibm.commerce.user.objects.MemberAttributeValueKey
     * 
     * @throws javax.ejb.CreateException
     * @throws javax.naming.NamingException
     * @throws javax.ejb.FinderException
     */
    public com.ibm.commerce.user.objects.MemberAttributeValueKey ejbCreate(java.lang.Long newMemberId, java.lang.Long newMemberAttributeId,
            java.lang.Integer newStoreEntityId) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
        // Initialize all the new object relational fields 
        initializeFields();

        // Same order as the two-argument create; storeEntityId is the only extra field set.
        setMemberAttributeValueId(generateMemberAttributeValueId());
        setMemberId(newMemberId);
        setMemberAttributeId(newMemberAttributeId);
        // In the two-argument create storeEntityId is not set here and keeps whatever
        // initializeFields left.
        setStoreEntityId(newStoreEntityId);

        return null;
    }

    /**
     * This method will be invoked by the framework with the EJB implementation class from the ejbCreate(java.lang.Long newMemberId, java.lang.Long newMemberAttributeId) method.
     * 
     * @param newMemberId java.lang.Long
     * @param newMemberAttributeId java.lang.Long
     */
    public void ejbPostCreate(java.lang.Long newMemberId, java.lang.Long newMemberAttributeId) {}

    /**
     * This method will be invoked by the framework with the EJB implementation class from the ejbCreate(java.lang.Long newMemberId, java.lang.Long newMemberAttributeId, java.lang.Integer newStoreEntityId)
     * method.
     * 
     * @param newMemberId java.lang.Long
     * @param newMemberAttributeId java.lang.Long
     * @param newStoreEntityId java.lang.Integer
     */
    public void ejbPostCreate(java.lang.Long newMemberId, java.lang.Long newMemberAttributeId, java.lang.Integer newStoreEntityId) {}

    /**
     * This method invokes the the ECKeyManager to generate a primary key value for the memberAttributeValueId attribute.
     * 
     * @return java.lang.Long
     * 
     * @throws javax.ejb.CreateException
     * @throws javax.ejb.FinderException
     * @throws javax.naming.NamingException
     */
    protected java.lang.Long generateMemberAttributeValueId() throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        try {
            // Keys come from the "mbrattrval" sequence of the key manager, so each new value gets
            // the next number in that sequence.
            return com.ibm.commerce.key.ECKeyManager.singleton().getNextKeyAsLong("mbrattrval");
        } catch (java.rmi.RemoteException rex) {
            // A RemoteException is wrapped as an unchecked EJBException because this method's
            // throws clause does not list it.
            throw new javax.ejb.EJBException(rex);
        }
    }

    /**
     * Returns the attribute value. This base implementation always returns null;
     * subclasses return the typed value.
     * 
     * @return java.lang.Object
     */
    public Object getAttributeValue() {
        // Subclasses override this; a value of this base type always reports null.
        return null;
    }

    /**
     * Returns the memberAttributeId attribute value.
     * 
     * @return The value of the attribute memberAttributeId.
     */
    public java.lang.Long getMemberAttributeId() {
        return memberAttributeId;
    }

    /**
     * Returns the simple classname for this member attribute type.
     * 
     * @return java.lang.String
     */
    public java.lang.String getMemberAttributeType() {
        // For a bean class named "a.b.MemberAttributeIntegerValueBean" this yields
        // "MemberAttributeIntegerValueBean".
        java.lang.String name = this.getClass().getName();
        // When the name has no dot, lastIndexOf gives -1, so start is 0 and the whole name is
        // returned.
        int start = (name.lastIndexOf(".")) + 1;
        return name.substring(start);
    }

    /**
     * Returns the memberAttributeValueId attribute value.
     * 
     * @return The value of the attribute memberAttributeValueId.
     */
    public java.lang.Long getMemberAttributeValueId() {
        return memberAttributeValueId;
    }

    /**
     * Returns the memberId attribute value.
     * 
     * @return The value of the attribute memberId.
     */
    public java.lang.Long getMemberId() {
        return memberId;
    }

    /**
     * Returns the storeEntityId attribute value.
     * 
     * @return The value of the attribute storeEntityId.
     */
    public java.lang.Integer getStoreEntityId() {
        return storeEntityId;
    }

    /**
     * Assigns an attribute value. This base implementation does nothing;
     * subclasses store the typed value.
     * 
     * @param aValue
     *            java.lang.Object
     */
    public void setAttributeValue(Object aValue) {}

    /**
     * Sets the value of the memberAttributeId attribute.
     * 
     * @param newValue newValue of the attribute memberAttributeId.
     */
    public void setMemberAttributeId(java.lang.Long newValue) {
        this.memberAttributeId = newValue;
    }

    /**
     * Sets the value of the memberAttributeValueId attribute.
     * 
     * @param newValue newValue of the attribute memberAttributeValueId.
     */
    protected void setMemberAttributeValueId(java.lang.Long newValue) {
        // Protected because this is the primary key and is set only at creation.
        this.memberAttributeValueId = newValue;
    }

    /**
     * Sets the value of the memberId attribute.
     * 
     * @param newValue newValue of the attribute memberId.
     */
    public void setMemberId(java.lang.Long newValue) {
        this.memberId = newValue;
    }

    /**
     * Sets the value of the storeEntityId attribute.
     * 
     * @param newValue newValue of the attribute storeEntityId.
     */
    public void setStoreEntityId(java.lang.Integer newValue) {
        this.storeEntityId = newValue;
    }
}
