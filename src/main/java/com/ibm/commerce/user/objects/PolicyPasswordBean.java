/*
 * Entity bean for a password policy, with copy helpers that move its attributes to and from a
 * hashtable for access beans. _copyFromEJB snapshots every attribute and the primary key, and
 * _copyToEJB writes back only the entries present. Most lifecycle callbacks defer to the inherited
 * base class. Link handling runs during activation, loading and removal, but _getLinks yields no
 * links, so those steps add nothing.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ivj.ejb.associations.interfaces.Link;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
* Management of PolicyPassword
*/
public class PolicyPasswordBean extends com.ibm.commerce.user.objimpl.PolicyPasswordBeanBase implements javax.ejb.EntityBean
{
   /**
         * Copies all fields into a hashtable 
         */
        public java.util.Hashtable _copyFromEJB() {
	  AccessBeanHashtable h = new AccessBeanHashtable();

	  //  cmp attributes
          h.put("minimumPasswordLength", getMinimumPasswordLength() );
          h.put("matchUserId", getMatchUserId() );
          h.put("policyPasswordId", getPolicyPasswordId() );
          h.put("minimumNumeric", getMinimumNumeric() );
          h.put("maximumLifetime", getMaximumLifetime() );
          h.put("maximumConsecutiveType", getMaximumConsecutiveType() );
          h.put("maximumInstances", getMaximumInstances() );
          h.put("reusePassword", getReusePassword() );
          h.put("minimumAlphabetic", getMinimumAlphabetic() );

        	// Adds the entity context's primary key under the reserved "__Key" entry, next to the
        	// attribute values.
        	h.put("__Key",getEntityContext().getPrimaryKey());
		return h;
}


  /**
      	 * Sets the fields present in the hashtable on this bean 
    	*/
	public void _copyToEJB(java.util.Hashtable h){
		// Every value is cast to Integer before any setter runs, so a wrongly typed entry fails
		// the copy with ClassCastException and no attribute is changed.
		java.lang.Integer localMinimumPasswordLength = (java.lang.Integer)h.get("minimumPasswordLength");
		java.lang.Integer localMatchUserId = (java.lang.Integer)h.get("matchUserId");
		java.lang.Integer localMinimumNumeric = (java.lang.Integer)h.get("minimumNumeric");
		java.lang.Integer localMaximumLifetime = (java.lang.Integer)h.get("maximumLifetime");
		java.lang.Integer localMaximumConsecutiveType = (java.lang.Integer)h.get("maximumConsecutiveType");
		java.lang.Integer localMaximumInstances = (java.lang.Integer)h.get("maximumInstances");
		java.lang.Integer localReusePassword = (java.lang.Integer)h.get("reusePassword");
		java.lang.Integer localMinimumAlphabetic = (java.lang.Integer)h.get("minimumAlphabetic");

		  // Only keys present in the table are applied, so a partial table leaves the other
		  // attributes as they were. policyPasswordId is never copied in.
		  if ( h.containsKey("minimumPasswordLength") ) setMinimumPasswordLength(localMinimumPasswordLength);
 		  if ( h.containsKey("matchUserId") ) setMatchUserId(localMatchUserId);
 		  if ( h.containsKey("minimumNumeric") ) setMinimumNumeric(localMinimumNumeric);
 		  if ( h.containsKey("maximumLifetime") ) setMaximumLifetime(localMaximumLifetime);
 		  if ( h.containsKey("maximumConsecutiveType") ) setMaximumConsecutiveType(localMaximumConsecutiveType);
 		  if ( h.containsKey("maximumInstances") ) setMaximumInstances(localMaximumInstances);
 		  if ( h.containsKey("reusePassword") ) setReusePassword(localReusePassword);
 		  if ( h.containsKey("minimumAlphabetic") ) setMinimumAlphabetic(localMinimumAlphabetic);
	 }

  /**
      	* Gets a Vector of Link objects for this ejb.
    	*/
   protected java.util.Vector _getLinks() {
	// Returns a new empty Vector on each call, so _removeLinks has nothing to iterate.
	return new java.util.Vector();
  }

  /**
      	*  Initialize Collection Associations 
    	*/
   protected void _initLinks() {
        }

  /**
      	* Removes any Links this object has to other objects.
     	*/
   protected void _removeLinks() throws java.rmi.RemoteException,javax.ejb.RemoveException {
		java.util.Enumeration links = _getLinks().elements();
		while (links.hasMoreElements()==true) {
			// A FinderException from one link is swallowed, so the remaining links are still
			// removed.
			try {
				Link anActiveLink = (Link) links.nextElement();
				anActiveLink.remove();
			} catch (javax.ejb.FinderException e) {
			}
		}
   }

	public void ejbActivate() {
            _initLinks();
	}

	/**
	 * Creation takes only the maximum lifetime, and the base class returns the resulting key.
	 */
	public PolicyPasswordKey ejbCreate(java.lang.Integer aMaximumLifetime) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
            return super.ejbCreate(aMaximumLifetime);
	}

	public void ejbLoad() {
            _initLinks();
            super.ejbLoad();
	}

	public void ejbPassivate() {
	}

	public void ejbPostCreate(java.lang.Integer aMaximumLifetime) {
            super.ejbPostCreate(aMaximumLifetime);
	}

	public void ejbRemove() throws javax.ejb.RemoveException {
	   try {
		_removeLinks();
           } catch (java.rmi.RemoteException ex) {
            // ejbRemove may only declare RemoveException, so a RemoteException from link removal
            // is wrapped in the unchecked EJBException.
            throw new javax.ejb.EJBException (ex);
           } 
	}

	public void ejbStore() {
            super.ejbStore();
 	}
 }
