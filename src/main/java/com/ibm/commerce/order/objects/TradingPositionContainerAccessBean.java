/*
 * Client-side handle on one TradingPositionContainer entity. It wraps a remote object, creates one
 * from a member id and name, or finds one by initKey_tradingPositionContainerId when
 * instantiateEJB runs on first use. Fields live in the inherited access-bean cache under names
 * such as "memberId" and "precedence". Typed setters store the object as given, while String
 * setters convert through WCSStringConverter first. Each numeric or date field has a String reader
 * and two identical typed readers. findByName wraps every match in an access bean.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the TradingPositionContainer entity bean (TRADEPOSCN): a price list of an owner, with its name, type, precedence and description.
 */
public class TradingPositionContainerAccessBean extends AbstractEntityAccessBean
{

  /** The key field tradingPositionContainerId, used to find the entity while none is held. */
  protected Long initKey_tradingPositionContainerId;

  /**
   * Fixed so deserialization checks this value rather than one computed from the class's shape.
   */
  static final long serialVersionUID = 3206093459760846163L;

  public TradingPositionContainerAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public TradingPositionContainerAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public TradingPositionContainerAccessBean(Long memberId, String name)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // Binds the new remote object at once, so instantiateEJB later returns without a lookup.
    ejbRef = ejbHome().create(memberId, name);
  }

  public void setInitKey_tradingPositionContainerId(String newValue) {
    // Converted to a Long here because the key class wraps a Long; only instantiateEJB reads it.
    this.initKey_tradingPositionContainerId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_tradingPositionContainerId(Long newValue) {
    this.initKey_tradingPositionContainerId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/order/objects/TradingPositionContainerHome";
  }

  private TradingPositionContainerHome ejbHome() throws RemoteException, NamingException {
    // Narrowed rather than cast, as a home obtained through JNDI under RMI-IIOP may be a stub that
    // a plain cast rejects.
    return (TradingPositionContainerHome) PortableRemoteObject.narrow(getHome(), TradingPositionContainerHome.class);
  }

  private TradingPositionContainer ejbRef() throws RemoteException {
    // Narrows on every call, and returns null while nothing is bound.
    return ejbRef == null ? null : (TradingPositionContainer) PortableRemoteObject.narrow(ejbRef, TradingPositionContainer.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // With no init key set, the key wraps null and the finder is asked for that; its
    // FinderException goes to the caller.
    ejbRef = ejbHome().findByPrimaryKey(new TradingPositionContainerKey(initKey_tradingPositionContainerId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // __getKey returns the inherited cached key; null means there is nothing to find by.
      TradingPositionContainerKey pKey = (TradingPositionContainerKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // False when there is no key or the finder threw: the empty catch turns a FinderException into
    // false.
    return _primaryKeyFound;
  }

  public Enumeration findByName(String name)
    throws RemoteException, FinderException, NamingException
  {
    // The name is passed unchanged to the home, and each remote result becomes a new access bean;
    // no match gives an empty enumeration.
    return createAccessBeans(ejbHome().findByName(name));
  }

  public String getTradingPositionContainerId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("tradingPositionContainerId")));
  }

  public Long getTradingPositionContainerIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("tradingPositionContainerId");
  }

  public Long getTradingPositionContainerIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("tradingPositionContainerId");
  }

  public String getMemberId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("memberId")));
  }

  public Long getMemberIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("memberId");
  }

  public Long getMemberIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("memberId");
  }

  public void setMemberId(Long newValue) {
    // Stores the Long as given. The String setter below stores the same type after conversion, so
    // the typed readers' cast holds for both.
    __setCache("memberId", newValue);
  }

  public void setMemberId(String newValue) {
    __setCache("memberId", WCSStringConverter.StringToLong(newValue));
  }

  public String getName() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("name");
  }

  public void setName(String newValue) {
    __setCache("name", newValue);
  }

  public String getType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("type");
  }

  public void setType(String newValue) {
    __setCache("type", newValue);
  }

  public String getPrecedence() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Precedence is cached as a Double; this reader turns it into text, and the two below return
    // the Double itself.
    return WCSStringConverter.DoubleToString(((Double) __getCache("precedence")));
  }

  public Double getPrecedenceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("precedence");
  }

  public Double getPrecedenceInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("precedence");
  }

  public void setPrecedence(Double newValue) {
    __setCache("precedence", newValue);
  }

  public void setPrecedence(String newValue) {
    // The text is parsed to a Double before caching, so the typed readers' cast still holds.
    __setCache("precedence", WCSStringConverter.StringToDouble(newValue));
  }

  public String getDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public void setDescription(String newValue) {
    __setCache("description", newValue);
  }

  public String getMarkForDelete() throws RemoteException, CreateException, FinderException, NamingException
  {
    // markForDelete is cached as an Integer; this reader gives its text form.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("markForDelete")));
  }

  public Integer getMarkForDeleteInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("markForDelete");
  }

  public Integer getMarkForDeleteInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("markForDelete");
  }

  public void setMarkForDelete(Integer newValue) {
    __setCache("markForDelete", newValue);
  }

  public void setMarkForDelete(String newValue) {
    // Parsed to Integer first, matching the cast in the typed readers.
    __setCache("markForDelete", WCSStringConverter.StringToInteger(newValue));
  }

  public String getLastUpdate() throws RemoteException, CreateException, FinderException, NamingException
  {
    // lastUpdate is cached as a Timestamp and converted to text only here and in the String
    // setter.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("lastUpdate")));
  }

  public Timestamp getLastUpdateInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("lastUpdate");
  }

  public Timestamp getLastUpdateInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("lastUpdate");
  }

  public void setLastUpdate(Timestamp newValue) {
    __setCache("lastUpdate", newValue);
  }

  public void setLastUpdate(String newValue) {
    __setCache("lastUpdate", WCSStringConverter.StringToTimestamp(newValue));
  }
}
