/*
 * Entity bean side of Organization: it copies its properties into and out of a string-keyed table
 * and passes creation, loading and storing on to OrganizationBeanBase. _copyFromEJB packs all 21
 * properties plus the primary key under "__Key". _copyToEJB writes back only the 17 writable
 * properties, and only those whose keys are present. The keys are the same names
 * OrganizationAccessBean uses with __getCache and __setCache. ejbLoad resets links through
 * _initLinks before the base load runs.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.OrganizationBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Hashtable;

/**
 * Every property getter and setter used here is inherited from OrganizationBeanBase.
 */
public class OrganizationBean extends OrganizationBeanBase
{
  /**
   * SetPropertiesFromEJB method
   */
  public Hashtable _copyFromEJB() {
      // Packs every property, read-only ones included, into one table for the access bean side.
      AccessBeanHashtable h = new AccessBeanHashtable();

  		// A null property is still put with its key. What that does is left to
  		// AccessBeanHashtable.
  		h.put("memberId", getMemberId());
  		h.put("type", getType());
  		h.put("state", getState());
    	h.put("administratorLastName", getAdministratorLastName());
    	h.put("organizationName", getOrganizationName());
    	h.put("businessCategory", getBusinessCategory());
    	h.put("administratorMiddleName", getAdministratorMiddleName());
    	h.put("administratorFirstName", getAdministratorFirstName());
    	h.put("organizationId", getOrganizationId());
    	h.put("displayName", getDisplayName());
    	h.put("legalId", getLegalId());
    	h.put("ownerMemberId", getOwnerMemberId());
    	h.put("preferredDelivery", getPreferredDelivery());
    	h.put("orgEntityField3", getOrgEntityField3());
    	h.put("orgEntityField2", getOrgEntityField2());
    	h.put("orgEntityField1", getOrgEntityField1());
    	h.put("status", getStatus());
    	h.put("taxPayerId", getTaxPayerId());
    	h.put("orgEntityType", getOrgEntityType());
    	h.put("description", getDescription());
    	h.put("distinguishedName", getDistinguishedName());
    	
    	// Adds the entity's primary key under "__Key" next to the properties.
    	h.put("__Key", getEntityContext().getPrimaryKey());
      
    return h;
  }
  /**
   * SetPropertiesToEJB method
  */
  public void _copyToEJB(Hashtable h) {
    // All values are read before any setter runs. A missing key gives null from Hashtable.get, and
    // the containsKey checks below keep that null from being written.
    java.lang.Integer localState = (java.lang.Integer) h.get("state");	    
    java.lang.String localAdministratorLastName = (java.lang.String) h.get("administratorLastName");	        
    java.lang.String localOrganizationName = (java.lang.String) h.get("organizationName");	        
    java.lang.String localBusinessCategory = (java.lang.String) h.get("businessCategory");	    
    java.lang.String localAdministratorMiddleName = (java.lang.String) h.get("administratorMiddleName");	    
    java.lang.String localAdministratorFirstName = (java.lang.String) h.get("administratorFirstName");	        
    java.lang.String localLegalId = (java.lang.String) h.get("legalId");	        
    // The table must hold a Long under "ownerMemberId", or this cast throws ClassCastException
    // before any field is changed.
    java.lang.Long localOwnerMemberId = (java.lang.Long) h.get("ownerMemberId");	        
    java.lang.String localPreferredDelivery = (java.lang.String) h.get("preferredDelivery");	    
    java.lang.String localOrgEntityField3 = (java.lang.String) h.get("orgEntityField3");	        
    java.lang.String localOrgEntityField2 = (java.lang.String) h.get("orgEntityField2");	        
    java.lang.String localOrgEntityField1 = (java.lang.String) h.get("orgEntityField1");	    
    // Status must be an Integer, the same type getStatus returns.
    java.lang.Integer localStatus = (java.lang.Integer) h.get("status");	    
    java.lang.String localTaxPayerId = (java.lang.String) h.get("taxPayerId");	        
    java.lang.String localOrgEntityType = (java.lang.String) h.get("orgEntityType");	    
    java.lang.String localDescription = (java.lang.String) h.get("description");	        
    java.lang.String localDistinguishedName = (java.lang.String) h.get("distinguishedName");	        

    // Only keys that are present are applied. A key present with a null value sets the field to
    // null, while an absent key leaves the field unchanged.
    if (h.containsKey("state")) {
    	setState(localState);
    }    
    if (h.containsKey("administratorLastName")) {
    	setAdministratorLastName(localAdministratorLastName);
    }    
    if (h.containsKey("organizationName")) {
    	setOrganizationName(localOrganizationName);
    }    
    if (h.containsKey("businessCategory")) {
    	setBusinessCategory(localBusinessCategory);
    }    
    if (h.containsKey("administratorMiddleName")) {
    	setAdministratorMiddleName(localAdministratorMiddleName);
    }    
    if (h.containsKey("administratorFirstName")) {
    	setAdministratorFirstName(localAdministratorFirstName);
    }    
    if (h.containsKey("legalId")) {
    	setLegalId(localLegalId);
    }    
    // memberId, type, organizationId and displayName have no branch here, so their entries are
    // ignored.
    if (h.containsKey("ownerMemberId")) {
    	setOwnerMemberId(localOwnerMemberId);
    }    
    if (h.containsKey("preferredDelivery")) {
    	setPreferredDelivery(localPreferredDelivery);
    }    
    if (h.containsKey("orgEntityField3")) {
    	setOrgEntityField3(localOrgEntityField3);
    }    
    if (h.containsKey("orgEntityField2")) {
    	setOrgEntityField2(localOrgEntityField2);
    }    
    if (h.containsKey("orgEntityField1")) {
    	setOrgEntityField1(localOrgEntityField1);
    }    
    if (h.containsKey("status")) {
    	setStatus(localStatus);
    }    
    if (h.containsKey("taxPayerId")) {
    	setTaxPayerId(localTaxPayerId);
    }    
    if (h.containsKey("orgEntityType")) {
    	setOrgEntityType(localOrgEntityType);
    }    
    if (h.containsKey("description")) {
    	setDescription(localDescription);
    }    
    if (h.containsKey("distinguishedName")) {
    	setDistinguishedName(localDistinguishedName);
    }    
  }
    
  protected java.util.Vector _getLinks() {
    // Adds nothing of its own and returns the base class's link list.
    return super._getLinks();
  }
  
  protected void _initLinks() {
	  // Adds nothing of its own; ejbLoad relies on this reset before loading.
	  super._initLinks();
  }

  /**
   * ejbCreate method
   */
  public MemberKey ejbCreate(java.lang.String aOrganizationName)
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    // The base class builds the MemberKey that the container uses as the new entity's key.
    return super.ejbCreate(aOrganizationName);
  }

  public MemberKey ejbCreate(java.util.Hashtable aProperties)
	    throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
	{
	    // Same as the name version, with the initial values taken from aProperties.
	    return super.ejbCreate(aProperties);
	} 
  
  public void ejbLoad()
  { 
	// Links are reset before the base load, so state from a previously loaded entity is not
	// carried over.
	_initLinks();
    super.ejbLoad();
  }

  /**
   * Nothing needs doing after creation for either create form.
   */
  public void ejbPostCreate(java.lang.String aOrganizationName) {
  }
  
  public void ejbPostCreate(java.util.Hashtable aProperties) {}  
  
  /**
   * ejbStore method
   */
  public void ejbStore() {
    // Storing is left entirely to the base class.
    super.ejbStore();
  }
}
