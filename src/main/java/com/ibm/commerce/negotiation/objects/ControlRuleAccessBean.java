/*
 * Client-side handle on one control rule: field values are cached by name, the remote entity is
 * bound lazily by its id, and the owner finder returns rules as further access beans. Numeric
 * fields come in two forms: the EJB type, and a String converted through WCSStringConverter for
 * callers that work with text. No constructor creates a rule, because the home offers only
 * finders.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.negotiation.util.SortingAttribute;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the ControlRule entity bean: a control (bid) rule of an owner: its name, description, type (O for open cry, SB for sealed bid), the class that interprets it, and the minimum value and quantity of a bid; the finders take an optional sort order.
 */
public class ControlRuleAccessBean extends AbstractEntityAccessBean
{

  /** The key field id, used to find the entity while none is held. */
  protected Long initKey_id;

  static final long serialVersionUID = 1L;

  public ControlRuleAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ControlRuleAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_id(String newValue) {
    // Text form of the id key, converted to Long; it is only stored, and is used when the bean
    // next binds.
    this.initKey_id = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_id(Long newValue) {
    this.initKey_id = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/ControlRuleHome";
  }

  private ControlRuleHome ejbHome() throws RemoteException, NamingException {
    // Narrowed rather than cast, as a portable RMI-IIOP lookup result requires.
    return (ControlRuleHome) PortableRemoteObject.narrow(getHome(), ControlRuleHome.class);
  }

  private ControlRule ejbRef() throws RemoteException {
    return ejbRef == null ? null : (ControlRule) PortableRemoteObject.narrow(ejbRef, ControlRule.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Builds the key from initKey_id as it stands, so the id must be set before the first bind; a
    // FinderException from the home reaches the caller.
    ejbRef = ejbHome().findByPrimaryKey(new ControlRuleKey(initKey_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Used when a key is already known. A null key, or a finder that fails, yields false instead
      // of an exception; an already-bound bean has already yielded true.
      ControlRuleKey pKey = (ControlRuleKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The control rules of the owner, in the order given (none for the finder's own). */
  public Enumeration findControlRulesByOwner(Long ownerId, SortingAttribute sort)
    throws RemoteException, FinderException, NamingException
  {
    // sort is passed to the home unchanged, and every remote rule found is wrapped in its own
    // access bean.
    return createAccessBeans(ejbHome().findControlRulesByOwner(ownerId, sort));
  }

  public String getId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Text view of the cached Long id; only getters exist, because the bean never writes id back.
    return WCSStringConverter.LongToString((Long) __getCache("id"));
  }

  public Long getIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("id");
  }

  public String getName() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("name");
  }

  public void setName(String newValue) {
    __setCache("name", newValue);
  }

  public String getDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public void setDescription(String newValue) {
    __setCache("description", newValue);
  }

  public String getRuleType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("ruleType");
  }

  public void setRuleType(String newValue) {
    __setCache("ruleType", newValue);
  }

  public String getClassId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // classId is kept as a Long in the cache; this getter and the String setter convert at the
    // boundary, so the cache never holds a String.
    return WCSStringConverter.LongToString((Long) __getCache("classId"));
  }

  public Long getClassIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("classId");
  }

  public void setClassId(Long newValue) {
    __setCache("classId", newValue);
  }

  public void setClassId(String newValue) {
    __setCache("classId", WCSStringConverter.StringToLong(newValue));
  }

  public String getOwnerId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("ownerId"));
  }

  public Long getOwnerIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("ownerId");
  }

  public void setOwnerId(Long newValue) {
    __setCache("ownerId", newValue);
  }

  public void setOwnerId(String newValue) {
    __setCache("ownerId", WCSStringConverter.StringToLong(newValue));
  }

  public String getMinimumValue() throws RemoteException, CreateException, FinderException, NamingException
  {
    // A null value stays null; otherwise BigDecimal.toString keeps the scale, so 12.50 reads as
    // "12.50", not "12.5".
    Object value = __getCache("minimumValue"); return value == null ? null : value.toString();
  }

  public BigDecimal getMinimumValueInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("minimumValue");
  }

  public void setMinimumValue(BigDecimal newValue) {
    __setCache("minimumValue", newValue);
  }

  public void setMinimumValue(String newValue) {
    // Converted to BigDecimal before caching, so the cast in getMinimumValueInEJBType holds.
    __setCache("minimumValue", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getMinimumQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cast assumes a Double under "minimumQuantity", which the bean's _copyToEJB also expects
    // when the value comes back.
    return WCSStringConverter.DoubleToString((Double) __getCache("minimumQuantity"));
  }

  public Double getMinimumQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("minimumQuantity");
  }

  public void setMinimumQuantity(Double newValue) {
    __setCache("minimumQuantity", newValue);
  }

  public void setMinimumQuantity(String newValue) {
    // Converted to Double first, which keeps the cache's type consistent with the Double casts in
    // both getters.
    __setCache("minimumQuantity", WCSStringConverter.StringToDouble(newValue));
  }
}
