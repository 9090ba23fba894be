/*
 * Entity bean for a UserRegistry row, adding copy methods and container callbacks to
 * UserRegistryBeanBase. _copyFromEJB packs every attribute plus the primary key into a hashtable,
 * using the same names the access bean caches under. _copyToEJB writes back only the names present
 * in a given hashtable. The create, post-create, ejbLoad and ejbStore callbacks pass through to
 * the superclass. _getLinks returns an empty vector each time, so _initLinks and _removeLinks do
 * no work.
 */
package com.ibm.commerce.user.objects;

public class UserRegistryBean extends com.ibm.commerce.user.objimpl.UserRegistryBeanBase implements javax.ejb.EntityBean
{

  public java.util.Hashtable _copyFromEJB()
  {
    java.util.Hashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
    // Each value goes in under the attribute name the access bean's getters ask __getCache for.
    h.put("logonPassword", getLogonPassword());
    h.put("passwordExpired", getPasswordExpired());
    h.put("salt", getSalt());
    h.put("userId", getUserId());
    h.put("challengeQuestion", getChallengeQuestion());
    h.put("policyAccountId", getPolicyAccountId());
    h.put("passwordCreation", getPasswordCreation());
    h.put("passwordRetries", getPasswordRetries());
    h.put("passwordInvalid", getPasswordInvalid());
    h.put("challengeAnswer", getChallengeAnswer());
    h.put("status", getStatus());
    h.put("logonId", getLogonId());
    h.put("timeout", getTimeout());
    // Primary key taken from the entity context
    h.put("__Key", ((com.ibm.commerce.base.objects.ECEntityBean) this).getEntityContext().getPrimaryKey());
    
    return h;
  }
  public void _copyToEJB(java.util.Hashtable h)
  {
    // Every value is read before any setter runs, and a missing name gives null here.
    byte[] localLogonPassword = (byte[])h.get("logonPassword");
    java.lang.Integer localPasswordExpired = (java.lang.Integer)h.get("passwordExpired");
    String localSalt = (String)h.get("salt");
    String localChallengeQuestion = (String)h.get("challengeQuestion");
    java.lang.Integer localPolicyAccountId = (java.lang.Integer)h.get("policyAccountId");
    java.sql.Timestamp localPasswordCreation = (java.sql.Timestamp)h.get("passwordCreation");
    java.lang.Integer localPasswordRetries = (java.lang.Integer)h.get("passwordRetries");
    java.sql.Timestamp localPasswordInvalid = (java.sql.Timestamp)h.get("passwordInvalid");
    String localChallengeAnswer = (String)h.get("challengeAnswer");
    java.lang.Integer localStatus = (java.lang.Integer)h.get("status");
    String localLogonId = (String)h.get("logonId");
    java.lang.Long localTimeout = (java.lang.Long)h.get("timeout");
    
    // containsKey decides, not a null test: an absent name leaves the attribute unchanged. userId
    // and __Key are never written back.
    if (h.containsKey("logonPassword")) { setLogonPassword(localLogonPassword); };
    if (h.containsKey("passwordExpired")) { setPasswordExpired(localPasswordExpired); };
    if (h.containsKey("salt")) { setSalt(localSalt); };
    if (h.containsKey("challengeQuestion")) { setChallengeQuestion(localChallengeQuestion); };
    if (h.containsKey("policyAccountId")) { setPolicyAccountId(localPolicyAccountId); };
    if (h.containsKey("passwordCreation")) { setPasswordCreation(localPasswordCreation); };
    if (h.containsKey("passwordRetries")) { setPasswordRetries(localPasswordRetries); };
    if (h.containsKey("passwordInvalid")) { setPasswordInvalid(localPasswordInvalid); };
    if (h.containsKey("challengeAnswer")) { setChallengeAnswer(localChallengeAnswer); };
    if (h.containsKey("status")) { setStatus(localStatus); };
    if (h.containsKey("logonId")) { setLogonId(localLogonId); };
    if (h.containsKey("timeout")) { setTimeout(localTimeout); };
    
  }
	protected java.util.Vector _getLinks() {
		return new java.util.Vector();
	}
	protected void _initLinks() {
	}
	/**
	 * Each link's remove is tried in turn; a FinderException is swallowed and the loop goes on,
	 * while a RemoteException ends it.
	 */
	protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		java.util.Enumeration links = _getLinks().elements();
		while (links.hasMoreElements()) {
			try {
				com.ibm.ivj.ejb.associations.interfaces.Link link = (com.ibm.ivj.ejb.associations.interfaces.Link)links.nextElement();
				link.remove();
			} catch (javax.ejb.FinderException e) {
			}
		}
	}
	/**
	 * Activation rebuilds the links the same way loading does.
	 */
	public void ejbActivate() {
		_initLinks();
	}
	public com.ibm.commerce.user.objects.UserRegistryKey ejbCreate(com.ibm.commerce.user.objimpl.UserRegistryInputData aUserRegistryInputData) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		return super.ejbCreate(aUserRegistryInputData);
	}
	public com.ibm.commerce.user.objects.UserRegistryKey ejbCreate(java.lang.Long aUserId, String aLogonName) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		return super.ejbCreate(aUserId, aLogonName);
	}
	public com.ibm.commerce.user.objects.UserRegistryKey ejbCreate(java.util.Hashtable aProperties) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		return super.ejbCreate(aProperties);
	}
	public void ejbLoad() {
		// Links are set up before the superclass loads the state.
		_initLinks();
		super.ejbLoad();
	}
	public void ejbPassivate() {
	}
	public void ejbPostCreate(com.ibm.commerce.user.objimpl.UserRegistryInputData aUserRegistryInputData) {
		super.ejbPostCreate(aUserRegistryInputData);
	}
	public void ejbPostCreate(java.lang.Long aUserId, String aLogonName) {
		super.ejbPostCreate(aUserId, aLogonName);
	}
	public void ejbPostCreate(java.util.Hashtable aProperties) {
		super.ejbPostCreate(aProperties);
	}
	public void ejbRemove() throws javax.ejb.RemoveException {
		try {
			_removeLinks();
		} catch (java.rmi.RemoteException e) {
			// ejbRemove declares only RemoveException, so a RemoteException is rethrown as
			// EJBException.
			throw new javax.ejb.EJBException(e);
		}
	}
	public void ejbStore() {
		super.ejbStore();
	}
}
