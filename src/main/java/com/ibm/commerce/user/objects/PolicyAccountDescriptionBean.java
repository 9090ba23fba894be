/*
 * Entity bean that copies its three fields to and from a hashtable for the access bean, and
 * forwards creation, loading and storing to its base class. _copyFromEJB fills the table with
 * description, languageId, policyAccountId and the primary key under "__Key". _copyToEJB writes
 * back only the keys that are present. No links are defined, so the link hooks do nothing and
 * removal touches no other entity.
 */
package com.ibm.commerce.user.objects;

public class PolicyAccountDescriptionBean extends com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase implements javax.ejb.EntityBean {

    public java.util.Hashtable _copyFromEJB() {
        com.ibm.ivj.ejb.runtime.AccessBeanHashtable h;
        h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
        h.put("description", super.getDescription());
        h.put("languageId", super.getLanguageId());
        h.put("policyAccountId", super.getPolicyAccountId());
        // The primary key comes from the entity context, not from the fields, and is stored beside
        // them under "__Key".
        h.put("__Key", getEntityContext().getPrimaryKey());
        return h;
    }

    public void _copyToEJB(java.util.Hashtable h) {
        java.lang.String            localDescription        = (java.lang.String) h.get("description");
        java.lang.Integer        localLanguageId      = (java.lang.Integer) h.get("languageId");
        java.lang.Integer        localPolicyAccountId      = (java.lang.Integer) h.get("policyAccountId");
        // Values are read first but applied only when their key is present, so a partial table
        // changes just the fields it names.
        if (h.containsKey("description")){
            super.setDescription(localDescription);
        }
        if (h.containsKey("languageId")){
            super.setLanguageId(localLanguageId);
        }
        if (h.containsKey("policyAccountId")){
            super.setPolicyAccountId(localPolicyAccountId);
        }
    }

    protected java.util.Vector _getLinks() {
        java.util.Vector links = new java.util.Vector();
        // No links defined in the extent.
        return links;
    }

    protected void _initLinks() {
    }

    protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // _getLinks returns an empty Vector, so this loop runs zero times. If a link threw
        // FinderException, it would be ignored and the remaining links would still be removed.
        java.util.Enumeration e = _getLinks().elements();
        while (e.hasMoreElements()) {
            try {
                ((com.ibm.ivj.ejb.associations.interfaces.Link) e.nextElement()).remove();
            }
            catch (javax.ejb.FinderException exc) {
            }
        }
    }

    public void ejbActivate() {
        _initLinks();
    }

    public com.ibm.commerce.user.objects.PolicyAccountDescriptionKey ejbCreate
        (java.lang.Integer aLanguageId, java.lang.Integer aPolicyAccountId) throws javax.ejb.CreateException,
        javax.naming.NamingException, javax.ejb.FinderException {
        return super.ejbCreate(aLanguageId, aPolicyAccountId);
    }

    public void ejbLoad() {
        _initLinks();
        super.ejbLoad();
    }

    public void ejbPassivate() {
    }

    public void ejbPostCreate(java.lang.Integer aLanguageId, java.lang.Integer aPolicyAccountId) {
        super.ejbPostCreate(aLanguageId, aPolicyAccountId);
    }

    public void ejbRemove() throws javax.ejb.RemoveException {
        try {
            _removeLinks();
        }
        catch (java.rmi.RemoteException exc) {
            // EJBException is unchecked, so the RemoteException can leave ejbRemove, which
            // declares only RemoveException.
            throw new javax.ejb.EJBException(exc);
        }
    }

    public void ejbStore() {
        super.ejbStore();
    }
}
