/*
 * Implements the container lifecycle for a member group description entity by passing create and
 * store to the base class and preparing links on activate and load. It exchanges the four
 * properties with access beans through hashtables: _copyFromEJB fills one for reading and
 * _copyToEJB applies one back.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase;

/**
 * Entity bean for a member group description.
 */


public class MemberGroupDescriptionBean extends MemberGroupDescriptionBeanBase implements javax.ejb.EntityBean {

	public final static String COPYRIGHT = "(c) Copyright Example Software Ltd. 2000,2001,2003";

   public MemberGroupDescriptionKey ejbCreate( Integer languageId, Long mbrgrpId, String displayName )
         throws javax.ejb.CreateException        { return super.ejbCreate(languageId, mbrgrpId, displayName); }
   public void ejbPostCreate( Integer languageId, Long mbrgrpId, String displayName )
         throws javax.ejb.CreateException
   {
      super.ejbPostCreate(languageId, mbrgrpId, displayName);
   }

   public void ejbActivate()
   {
      _initLinks();
   }

   public void ejbLoad() 
   { 
      _initLinks();
   }
   public void ejbPassivate() { }
   public void ejbRemove() throws javax.ejb.RemoveException { 
      // A RemoteException from link removal is rethrown as RemoveException, keeping only its
      // message, to match this method's throws clause.
      try {      _removeLinks();
      } catch ( java.rmi.RemoteException e ) { 
         throw new javax.ejb.RemoveException(e.getMessage());
      }
   }
   public void ejbStore() { super.ejbStore(); }
   protected void _initLinks()
   {
   }
   protected java.util.Vector _getLinks()
   {
      java.util.Vector links = new java.util.Vector();
      return links;
   }
   /**
    * Walks the list from _getLinks, which is empty here, so no link is removed; a FinderException
    * on one link is ignored and the loop goes on to the next.
    */
   protected void _removeLinks() throws java.rmi.RemoteException,javax.ejb.RemoveException
   {
      java.util.List links = _getLinks();
      for (int i=0; i<links.size(); i++) {
         try { ( (com.ibm.ivj.ejb.associations.interfaces.Link)links.get(i) ).remove();
         } catch (javax.ejb.FinderException e) { 
         }
      }
   }
   public java.util.Hashtable _copyFromEJB()
   {
      com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
      h.put("displayName", getDisplayName());
      h.put("description", getDescription());
      h.put("languageId", getLanguageId());
      h.put("mbrgrpId", getMbrgrpId());
      // The primary key comes from the entity context and is stored under "__Key".
      h.put("__Key", getEntityContext().getPrimaryKey());
      return h;
   }
   public void _copyToEJB(java.util.Hashtable h)
   {
      java.lang.String localDisplayName = (java.lang.String) h.get("displayName");
      java.lang.String localDescription = (java.lang.String) h.get("description");
      java.lang.Integer localLanguageId = (java.lang.Integer) h.get("languageId");
      java.lang.Long localMbrgrpId = (java.lang.Long) h.get("mbrgrpId");

      // Only keys present in the table are applied, so a partial table such as one holding just
      // "description" leaves the other fields as they are; a key mapped to null does set that
      // field.
      if (h.containsKey("displayName")) setDisplayName(localDisplayName);
      if (h.containsKey("description")) setDescription(localDescription);
      if (h.containsKey("languageId")) setLanguageId(localLanguageId);
      if (h.containsKey("mbrgrpId")) setMbrgrpId(localMbrgrpId);
   }
}
