/*
 * Entity bean that exposes its id, lockout threshold and wait time to the access bean as a
 * hashtable, and forwards lifecycle calls to its base class. _copyFromEJB also adds the primary
 * key under "__Key". _copyToEJB applies only the threshold and wait time, so the id cannot be
 * changed this way. No links are defined, so the link hooks are empty and ejbRemove only wraps
 * remote failures.
 */
package com.ibm.commerce.user.objects;

public class PolicyAccountLockoutBean extends
                com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase implements javax.ejb.EntityBean {
    public java.util.Hashtable _copyFromEJB() {
        com.ibm.ivj.ejb.runtime.AccessBeanHashtable h;
        h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
        h.put("policyAccountLockoutId", super.getPolicyAccountLockoutId());
        h.put("lockoutThreshold", super.getLockoutThreshold());
        h.put("waitTime", super.getWaitTime());
        // The primary key comes from the entity context and sits beside the field values under
        // "__Key".
        h.put("__Key", getEntityContext().getPrimaryKey());
        return h;
    }

    public void _copyToEJB(java.util.Hashtable h) {
        java.lang.Integer            localLockoutThreshold        = (java.lang.Integer) h.get("lockoutThreshold");
        java.lang.Integer        localWaitTime      = (java.lang.Integer) h.get("waitTime");
        // Only keys that are present are applied, so a table holding just "waitTime" leaves the
        // threshold unchanged.
        if (h.containsKey("lockoutThreshold")){
            super.setLockoutThreshold(localLockoutThreshold);
        }
        if (h.containsKey("waitTime")){
            super.setWaitTime(localWaitTime);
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
        // _getLinks always returns an empty Vector, so this loop never runs.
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

    public com.ibm.commerce.user.objects.PolicyAccountLockoutKey ejbCreate
        (java.lang.Integer aLockoutThreshold) throws javax.ejb.CreateException,
        javax.naming.NamingException, javax.ejb.FinderException {
        return super.ejbCreate(aLockoutThreshold);
    }

    public void ejbLoad() {
        _initLinks();
        super.ejbLoad();
    }

    public void ejbPassivate() {
    }

    /**
     * Forwards its single Integer to the base ejbPostCreate, matching the one-argument ejbCreate
     * above.
     */
    public void ejbPostCreate(java.lang.Integer aPolicyAccountLockoutId) {
        super.ejbPostCreate(aPolicyAccountLockoutId);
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
