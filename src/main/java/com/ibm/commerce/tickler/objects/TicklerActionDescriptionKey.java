/*
 * Composite primary key naming one tickler action description by action id and language id; it is
 * serializable, and equals and hashCode both use the two fields, so equal keys match in
 * findByPrimaryKey and in hash-based collections.
 */
package com.ibm.commerce.tickler.objects;

public class TicklerActionDescriptionKey implements java.io.Serializable
{
    static final long serialVersionUID = 3206093459760846163L;
    public java.lang.Integer languageId;
    public java.lang.Integer ticklerActionId;

    public TicklerActionDescriptionKey() {
    }
    /**
     * @param ticklerActionId java.lang.Integer
     * @param languageId java.lang.Integer
     */
    public TicklerActionDescriptionKey(java.lang.Integer ticklerActionId, java.lang.Integer languageId) {
        this.ticklerActionId = ticklerActionId;
        this.languageId = languageId;
    }
    /**
     * equals method.
     */
    public boolean equals(java.lang.Object otherKey) {
        if ( otherKey instanceof TicklerActionDescriptionKey ) {
            com.ibm.commerce.tickler.objects.TicklerActionDescriptionKey o = (com.ibm.commerce.tickler.objects.TicklerActionDescriptionKey)otherKey;
            // Both fields of this key must be non-null here; a key of any other type, or null, is
            // never equal.
            if ( this.ticklerActionId.equals( o.ticklerActionId) && this.languageId.equals( o.languageId) )
                return true;
            return false;
        } else
            return false;
    }
    /**
     * toString method.
     */
    public String toString() {
        return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
    }
    /**
     * hashCode method.
     */
    public int hashCode() {
        // Integer hashes are their values, so action 3 with language -1 hashes to 2; sums that
        // overflow wrap around.
        return ticklerActionId.hashCode() + languageId.hashCode();
    }
}
