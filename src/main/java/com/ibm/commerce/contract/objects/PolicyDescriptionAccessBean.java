/*
 * Client-side access bean for one policy description, keyed by the pair of policy id and language
 * id. It binds a remote object in one of three ways: creating the row through the three-argument
 * constructor, wrapping a given object, or finding the row by the two init keys. Fields then go
 * through the inherited cache under the names PolicyDescriptionBean copies. Only the two
 * descriptions have setters, since the bean's _copyToEJB copies nothing else back.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the PolicyDescription entity bean (POLICYDESC): the description of a business policy in a language.
 */
public class PolicyDescriptionAccessBean extends AbstractEntityAccessBean
{

  /** The key field policyId, used to find the entity while none is held. */
  protected Long initKey_policyId;

  /** The key field languageId, used to find the entity while none is held. */
  protected Integer initKey_languageId;

  static final long serialVersionUID = 3206093459760846163L;

  public PolicyDescriptionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public PolicyDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public PolicyDescriptionAccessBean(Long policyId, Integer languageId, String shortDescription)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // Creation happens in the constructor: the home's create runs at once and binds ejbRef, so no
    // init keys are needed. An already existing key pair surfaces as the CreateException from
    // create.
    ejbRef = ejbHome().create(policyId, languageId, shortDescription);
  }

  public void setInitKey_policyId(String newValue) {
    this.initKey_policyId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_policyId(Long newValue) {
    this.initKey_policyId = newValue;
  }

  /**
   * Both init keys must be set before the remote object is needed; a key left unset puts null into
   * PolicyDescriptionKey.
   */
  public void setInitKey_languageId(String newValue) {
    this.initKey_languageId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/contract/objects/PolicyDescriptionHome";
  }

  private PolicyDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (PolicyDescriptionHome) PortableRemoteObject.narrow(getHome(), PolicyDescriptionHome.class);
  }

  private PolicyDescription ejbRef() throws RemoteException {
    return ejbRef == null ? null : (PolicyDescription) PortableRemoteObject.narrow(ejbRef, PolicyDescription.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The key pairs initKey_policyId with initKey_languageId in constructor order. A
    // FinderException reaches the caller.
    ejbRef = ejbHome().findByPrimaryKey(new PolicyDescriptionKey(initKey_policyId, initKey_languageId));
  }

  /**
   * Returns true when a remote object is already held or the find by the cached __getKey key
   * succeeds. Returns false when no key is cached or the finder throws FinderException, which is
   * absorbed.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      PolicyDescriptionKey pKey = (PolicyDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /**
   * All descriptions of one policy, at most one per language, since the key is the policy and
   * language pair.
   */
  public Enumeration findByPolicy(Long policyId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByPolicy(policyId));
  }

  /**
   * Key field read from the cache. There is no setter because _copyToEJB never writes policyId
   * back.
   */
  public String getPolicyId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("policyId")));
  }

  public Long getPolicyIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("policyId");
  }

  public Long getPolicyIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("policyId");
  }

  public String getLanguageId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("languageId")));
  }

  public Integer getLanguageIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("languageId");
  }

  public Integer getLanguageIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("languageId");
  }

  /**
   * Set at creation and changeable afterwards through setShortDescription.
   */
  public String getShortDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("shortDescription");
  }

  public void setShortDescription(String newValue) {
    __setCache("shortDescription", newValue);
  }

  /**
   * longDescription is not a create argument, so a new description gets no long text from the
   * create call itself.
   */
  public String getLongDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("longDescription");
  }

  public void setLongDescription(String newValue) {
    __setCache("longDescription", newValue);
  }
}
