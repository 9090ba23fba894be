package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.RemoveException;

/**
 * Bean implementation class for Enterprise Bean: TicklerActionDescription
 */

public class TicklerActionDescriptionBean 
	extends com.ibm.commerce.tickler.objimpl.TicklerActionDescriptionBeanBase
	implements javax.ejb.EntityBean {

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
    // Links are rebuilt on activation and before every load so a pooled instance never carries
    // stale relationships.
    _initLinks();
}

public void ejbLoad() {
    _initLinks();
    // Links are initialised before the base load so the loaded state can rely on them.
    super.ejbLoad();
}

public void ejbPassivate() {
}

public void ejbRemove() throws javax.ejb.RemoveException {

    // The remote failure is rethrown as RemoveException because ejbRemove may only declare that
    // checked type.
    try {
        _removeLinks();
    } catch ( RemoteException re ) {
        throw new RemoveException( re.getMessage());
    }
}
public void ejbStore() {
    super.ejbStore();
}
    /**
     * Method _initLinks
     * 
     * Usage notes: Override this method to initialize the links
     * required for Container Managed Persistence relationships.
     */
    protected void _initLinks() {
    }
    /**
     * Method _getLinks
     * 
     * Usage notes: Override this method to return List of all Links
     * in which this EJB is a ONE side.
     * @return java.util.Vector
     */
    protected java.util.Vector _getLinks() {
        // No links exist for this bean, so removal has nothing to cascade.
        return new java.util.Vector();
    }
    /**
     * Method _removeLinks
     * 
     * Usage notes: Removes all links where this is ONE side
     */
    protected void _removeLinks() throws RemoteException, javax.ejb.RemoveException {
        java.util.List links = _getLinks();
        for ( int i = 0; i < links.size(); i++ ) {
            // A link whose target is already gone is skipped so removal continues with the rest.
            try {
                ((com.ibm.ivj.ejb.associations.interfaces.Link)links.get(i)).remove();
            } catch ( javax.ejb.FinderException fe )	{
                // do nothing
            }
        }
    }
    /**
     * Method _copyFromEJB
     * 
     * Usage notes: Builds a copy helper table of the bean's fields and key.
     * @return Hashtable
     */
    public Hashtable _copyFromEJB() {
        AccessBeanHashtable h = new AccessBeanHashtable();
        h.put("description", getDescription());
        h.put("ticklerActionId", getTicklerActionId());
        h.put("languageId", getLanguageId());
        // The key is stored under a reserved name so the access bean can later find the entity
        // again.
        h.put("__Key", getEntityContext().getPrimaryKey());
        return h;
    }
    /**
     * Method _copyToEJB
     * 
     * Usage notes: Sets the bean's fields present in the copy helper table.
     * @param h Hashtable
     */
    public void _copyToEJB(Hashtable h ) {
        // Values are read first, but a field is only set when its name is present, so an absent
        // entry leaves the field unchanged while an entry mapped to null would clear it.
        String localDescription = (String) h.get("description");
        Integer localTicklerActionId = (Integer) h.get("ticklerActionId");
        Integer localLanguageId = (Integer) h.get("languageId");
        if ( h.containsKey("description") )
            setDescription( localDescription );
        if ( h.containsKey("ticklerActionId") )
            setTicklerActionId( localTicklerActionId );
        if ( h.containsKey("languageId") )
            setLanguageId( localLanguageId );
    }
    /**
     * ejbCreate method - key fields only
     */
    public TicklerActionDescriptionKey ejbCreate(java.lang.Integer ticklerActionId, java.lang.Integer languageId) throws javax.ejb.CreateException 
    {
        // Links must exist before the base create runs.
        _initLinks();
        return super.ejbCreate(ticklerActionId, languageId);
    }
    /**
     * ejbPostCreate method - key fields only
     */
    public void ejbPostCreate(java.lang.Integer ticklerActionId, java.lang.Integer languageId) throws javax.ejb.CreateException { 
        super.ejbPostCreate(ticklerActionId, languageId);
    }
    /**
     * ejbCreate method - with persistent fields
     */
    public TicklerActionDescriptionKey ejbCreate(java.lang.Integer ticklerActionId, java.lang.Integer languageId, String description) throws javax.ejb.CreateException {
        _initLinks();
        return super.ejbCreate(ticklerActionId, languageId, description);
    }
    /**
     * ejbPostCreate method - with persistent fields
     */
    public void ejbPostCreate(java.lang.Integer ticklerActionId, java.lang.Integer languageId, String description) throws javax.ejb.CreateException { 
        super.ejbPostCreate(ticklerActionId, languageId, description);
    }
}
