/*
 * Entity bean for one role description, keyed by language id and role id, that passes creation,
 * loading and storing to RoleDescriptionBeanBase and adds the hashtable copy helpers used by its
 * access bean. _copyFromEJB packs every field plus the primary key, while _copyToEJB writes back
 * only the display name and description. _getLinks returns a new empty Vector, so link removal
 * does nothing.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Hashtable;
import java.util.List;

/**
 * RoleDescription Entity Bean
 */
public class RoleDescriptionBean extends com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase implements javax.ejb.EntityBean
{
	
	public RoleDescriptionKey ejbCreate (Integer languageId, Integer roleId, String displayName) throws javax.ejb.CreateException
	{
		return super.ejbCreate(languageId, roleId, displayName);
	}
	
	public void ejbPostCreate (Integer languageId, Integer roleId, String displayName) throws javax.ejb.CreateException
	{
		super.ejbPostCreate(languageId, roleId, displayName);
	}
	
		
	/* (non-Java-doc)
	 * @see javax.ejb.EntityBean#ejbActivate()
	 */
	public void ejbActivate() {
		_initLinks();
	}

	/* (non-Java-doc)
	 * @see javax.ejb.EntityBean#ejbLoad()
	 */
	public void ejbLoad() {
		// Links are reset before the superclass reloads the persistent fields.
		_initLinks();
		super.ejbLoad();
	}

	/* (non-Java-doc)
	 * @see javax.ejb.EntityBean#ejbPassivate()
	 */
	public void ejbPassivate() {
	}

	/* (non-Java-doc)
	 * @see javax.ejb.EntityBean#ejbRemove()
	 */
	public void ejbRemove() throws javax.ejb.RemoveException
	{
		try {
			_removeLinks();
	        } catch (java.rmi.RemoteException remoteEx)
	        {
	        	   // ejbRemove declares only RemoveException, so the remote failure is rethrown as
	        	   // one, keeping its message but not its cause.
	        	   throw new javax.ejb.RemoveException(remoteEx.getMessage());
	        }
	}

	/* (non-Java-doc)
	 * @see javax.ejb.EntityBean#ejbStore()
	 */
	public void ejbStore() {
		super.ejbStore();
	}

	protected void _initLinks()
	{		
	}

	protected java.util.Vector _getLinks()
	{		
	     java.util.Vector links = new java.util.Vector();
	     return links;
	}
	
	/*
	 * Removes every link; links that cannot be found are skipped.
	 */
	protected void _removeLinks()
    throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
	     List links = _getLinks();
	     // A FinderException on one link skips that link and the loop goes on to the next.
	     for (int i = 0; i < links.size(); i++)
	     {
	     	try
	         {
	        	 ((com.ibm.ivj.ejb.associations.interfaces.Link) links.get(i)).remove();
	         } catch (javax.ejb.FinderException ex)
	         {
	         }
	     }
	}

    /*
     * Copies the bean's fields and primary key into a hashtable for the access bean.
     */
     public Hashtable _copyFromEJB()
     {
        AccessBeanHashtable h = new AccessBeanHashtable();
        h.put("displayName", getDisplayName());
        h.put("roleId", getRoleId());
        h.put("languageId", getLanguageId());
        h.put("description", getDescription());
        // The key is stored under "__Key" beside the fields, so the access bean gets both in one
        // hashtable.
        h.put("__Key", getEntityContext().getPrimaryKey());
        return h;
    }

    /*
     * Sets the writable fields from the entries present in the hashtable.
     */
     public void _copyToEJB(Hashtable h)
    {
        java.lang.String localDisplayName = (java.lang.String) h.get("displayName");
        java.lang.String localDescription = (java.lang.String) h.get("description");
        
	// containsKey, not a null check, lets a caller set a field to null, while an absent entry
	// leaves it unchanged; roleId and languageId are never written back because they form the key.
	if (h.containsKey("displayName")) setDisplayName(localDisplayName);
	if (h.containsKey("description")) setDescription(localDescription);
    }
    
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003"; 
	                                            
}
