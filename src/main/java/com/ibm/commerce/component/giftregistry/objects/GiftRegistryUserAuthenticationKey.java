/*
 * Composite primary key for the user-authentication entity, pairing a registry id with an access
 * type. The access bean builds one both to look rows up and to check for duplicates before an
 * insert. Equality and hashing use both fields, as JPA expects of composite key classes.
 */
package com.ibm.commerce.component.giftregistry.objects;

import java.io.Serializable;

public class GiftRegistryUserAuthenticationKey implements Serializable {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private Integer type;

    private Long giftRegistry;

    public GiftRegistryUserAuthenticationKey() {
    }

    public GiftRegistryUserAuthenticationKey(Long giftRegistry, Integer type) {
        this.giftRegistry = giftRegistry;
        this.type = type;
    }

    public Integer getType() {

        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getGiftRegistry() {
        return giftRegistry;
    }

    public void setGiftRegistry(Long giftRegistry) {
        this.giftRegistry = giftRegistry;
    }

    /**
     * Two fields match when both are null or when they are equal, so two keys with a null type and
     * the same registry are equal.
     */
    @Override
    public boolean equals(Object o) {

        boolean result = this == o;
        if (!result && o instanceof GiftRegistryUserAuthenticationKey) {
            GiftRegistryUserAuthenticationKey otherKey = (GiftRegistryUserAuthenticationKey) o;
            boolean typeResult = (this.type == otherKey.type || (this.type != null && this.type.equals(otherKey.type)));
            boolean giftRegistryResult = (this.giftRegistry == otherKey.giftRegistry || (this.giftRegistry != null && this.giftRegistry.equals(otherKey.giftRegistry)));

            result = typeResult && giftRegistryResult;
        }
        return result;
    }

    /**
     * Combines the fields as type*31 + registry, with null counting as 0. For example, type 2 with
     * registry 5 gives 2*31+5 = 67.
     */
    @Override
    public int hashCode() {
        int hashCode = this.type == null ? 0 : this.type.hashCode();
        hashCode = hashCode * 31 + (this.giftRegistry == null ? 0 : this.giftRegistry.hashCode());

        return hashCode;
    }

}
