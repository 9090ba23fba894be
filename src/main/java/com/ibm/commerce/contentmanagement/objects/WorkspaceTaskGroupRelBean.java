/*
 * Container-facing entity bean for a workspace-to-task-group relation. The persistence fields and
 * create logic live in the base class. This class adds the entity context, link handling and
 * copy-helper export. Activation, load and both create methods run _initLinks before anything
 * else, and removal walks the list from _getLinks and removes each link.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objimpl.WorkspaceTaskGroupRelBeanBase;

public class WorkspaceTaskGroupRelBean	extends WorkspaceTaskGroupRelBeanBase	implements javax.ejb.EntityBean { public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

    private javax.ejb.EntityContext myEntityCtx;
    public javax.ejb.EntityContext getEntityContext() {
        return myEntityCtx;
    }
    public void setEntityContext(javax.ejb.EntityContext ctx) {
        myEntityCtx = ctx;
    }
    public void unsetEntityContext() {
        myEntityCtx = null;
    }
    public void ejbActivate() {
        _initLinks();
    }
    public void ejbLoad() {
        _initLinks();
        super.ejbLoad();
    }
    public void ejbPassivate() {
        // Do nothing. Required. 
    }
    public void ejbRemove() throws javax.ejb.RemoveException {
        try {
            _removeLinks();
        } catch (java.rmi.RemoteException e) {
            // Only the message of the RemoteException is kept, because ejbRemove may throw
            // RemoveException but not a remote failure.
            throw new javax.ejb.RemoveException(e.getMessage());
        }
    }
    public void ejbStore() {
        super.ejbStore();
    }
    protected void _initLinks() {
    }
    /**
     * No links are declared, so the list is empty and _removeLinks loops zero times.
     */
    protected java.util.Vector _getLinks() {
        return new java.util.Vector();
    }
    protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        java.util.List links = _getLinks();
        for (int i = 0; i < links.size(); i++) {
            // A link whose target is already gone raises FinderException, which is ignored so the
            // remaining links are still removed.
            try {
                ((com.ibm.ivj.ejb.associations.interfaces.Link)links.get(i)).remove();
            } catch (javax.ejb.FinderException e) {}
        }
    }
    public java.util.Hashtable _copyFromEJB() {
        com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
        h.put("workspaceId",getWorkspaceId());
        h.put("taskGroupId",getTaskGroupId());
        // __Key holds the container's primary key next to the two field values.
        h.put("__Key",getEntityContext().getPrimaryKey());
        return h;
    }
    public void _copyToEJB(java.util.Hashtable h) {
    }
    /**
     * Create Method.
     */
    public WorkspaceTaskGroupRelKey ejbCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
    throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
        _initLinks();
        super.ejbCreate(entityCreationData);
        // Returns null, so the primary key comes from the container and not from this method.
        return null;
    }
    /**
     * Create Method.
     */
    public void ejbPostCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) {
    }
    /**
     * Create Method.
     */
    public WorkspaceTaskGroupRelKey ejbCreate(java.lang.Long argWorkspaceId,java.lang.Long argTaskGroupId)
    throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
        _initLinks();
        super.ejbCreate(argWorkspaceId,argTaskGroupId);
        return null;
    }
    /**
     * Create Method.
     */
    public void ejbPostCreate(java.lang.Long argWorkspaceId,java.lang.Long argTaskGroupId) {
    }
}
