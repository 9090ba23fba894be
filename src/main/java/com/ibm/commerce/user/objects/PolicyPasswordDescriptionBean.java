/*
 * Entity bean for a password policy description, keyed by language and policy identifiers.
 * _copyFromEJB packs the description, both identifiers and the primary key into a hashtable, and
 * _copyToEJB applies back only the entries present. Lifecycle callbacks mostly defer to the base
 * class, and their link handling finds no links.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ivj.ejb.associations.interfaces.Link;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Hashtable;

import javax.ejb.EntityBean;

public class PolicyPasswordDescriptionBean extends com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionBeanBase implements EntityBean
{
   /**
         * Copies all fields into a hashtable 
         */
        public Hashtable _copyFromEJB() {
	  AccessBeanHashtable h = new AccessBeanHashtable();

	  //  cmp attributes
          h.put("description", getDescription() );
          h.put("languageId", getLanguageId() );
          h.put("policyPasswordId", getPolicyPasswordId() );

        	h.put("__Key",getEntityContext().getPrimaryKey());
		return h;
}


  /**
      	 * Sets the fields present in the hashtable on this bean 
    	*/
	public void _copyToEJB(Hashtable h){
		// Each value is cast to its attribute type (String, Integer or Long) before any setter
		// runs, so a wrongly typed entry fails the copy before anything changes.
		String localDescription = (String)h.get("description");
		java.lang.Integer localLanguageId = (java.lang.Integer)h.get("languageId");
		java.lang.Long localPolicyPasswordId = (java.lang.Long)h.get("policyPasswordId");

		  // Unlike the policy bean, both key fields are written back here when they are present in
		  // the table.
		  if ( h.containsKey("description") ) setDescription(localDescription);
 		  if ( h.containsKey("languageId") ) setLanguageId(localLanguageId);
 		  if ( h.containsKey("policyPasswordId") ) setPolicyPasswordId(localPolicyPasswordId);
	 }

  /**
      	* Gets a Vector of Link objects for this ejb.
    	*/
   protected java.util.Vector _getLinks() {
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
	 * Both key parts are passed to the base create, which returns the composite key.
	 */
	public com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey ejbCreate
	(java.lang.Integer aLanguageId, java.lang.Long aPolicyPasswordId)
	throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
            return super.ejbCreate(aLanguageId, aPolicyPasswordId);
	}

	public void ejbLoad() {
            // Links are set up before the base class loads the persistent state.
            _initLinks();
            super.ejbLoad();
	}

	public void ejbPassivate() {
	}

	public void ejbPostCreate(java.lang.Integer aLanguageId, java.lang.Long aPolicyPasswordId) {
            super.ejbPostCreate(aLanguageId, aPolicyPasswordId);
	}

	public void ejbRemove() throws javax.ejb.RemoveException {
	   try {
		_removeLinks();
           } catch (java.rmi.RemoteException ex) {
            // ejbRemove's signature does not allow RemoteException, so it is rethrown wrapped in
            // EJBException.
            throw new javax.ejb.EJBException (ex);
           } 
	}

	public void ejbStore() {
            super.ejbStore();
    }
}
