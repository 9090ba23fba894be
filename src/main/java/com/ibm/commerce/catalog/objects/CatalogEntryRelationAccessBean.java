/*
 * Gives callers a local handle on one CATENTREL relation row, addressed by parent entry ID,
 * relation type and child entry ID. A caller either wraps a remote object it already holds, or
 * sets the three initKey_ values so that instantiateEJB can find the row through
 * CatalogEntryRelationHome, which ejbHome narrows from the looked-up home. The finders pass the
 * home's results to createAccessBeans, so their enumerations hold access beans. Getters read a
 * field cache whose names match the ones CatalogEntryRelationBean._copyFromEJB puts; setters only
 * write to that cache, and CatalogEntryRelationBean._copyToEJB takes back just the non-key fields.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying CatalogEntryRelation EJB: a child catalog entry under a parent catalog
 * entry by a relation type (CATENTREL), with its quantity, sequence and group.
 */
public class CatalogEntryRelationAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogEntryIdParent;
  /**
   * Relation type part of the key, kept exactly as given; it has no Long form, so it has a single
   * setter.
   */
  protected String initKey_catalogRelationTypeId;
  protected Long initKey_catalogEntryIdChild;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogEntryRelationAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogEntryRelationAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  /**
   * The String overload converts through WCSStringConverter.StringToLong; the Long overload below
   * stores its value as given.
   */
  public void setInitKey_catalogEntryIdParent(String newValue) {
    this.initKey_catalogEntryIdParent = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogEntryIdParent(Long newValue) {
    this.initKey_catalogEntryIdParent = newValue;
  }

  public void setInitKey_catalogRelationTypeId(String newValue) {
    this.initKey_catalogRelationTypeId = newValue;
  }

  public void setInitKey_catalogEntryIdChild(String newValue) {
    this.initKey_catalogEntryIdChild = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogEntryIdChild(Long newValue) {
    this.initKey_catalogEntryIdChild = newValue;
  }

  /**
   * JNDI name of CatalogEntryRelationHome that this access bean supplies to its base class.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogEntryRelationHome";
  }

  /**
   * PortableRemoteObject.narrow is needed because a remote home reached over RMI-IIOP may be a
   * stub that a plain cast rejects.
   */
  private CatalogEntryRelationHome ejbHome() throws RemoteException, NamingException {
    return (CatalogEntryRelationHome) PortableRemoteObject.narrow(getHome(), CatalogEntryRelationHome.class);
  }

  /**
   * Fills the three key fields one by one; null parts are kept as they are, with no check.
   */
  protected CatalogEntryRelationKey keyFromFields(Long catalogEntryIdParent, String catalogRelationTypeId, Long catalogEntryIdChild) {
    CatalogEntryRelationKey primaryKey = new CatalogEntryRelationKey();
    primaryKey.catalogEntryIdParent = catalogEntryIdParent;
    primaryKey.catalogRelationTypeId = catalogRelationTypeId;
    primaryKey.catalogEntryIdChild = catalogEntryIdChild;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // All three initKey_ values must be set before this runs; when no row matches, the finder's
    // FinderException reaches the caller, whereas instantiateEJBByPrimaryKey turns it into false.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogEntryIdParent, initKey_catalogRelationTypeId, initKey_catalogEntryIdChild));
  }

  /**
   * Binds using the key kept from the last copy; returns false, without throwing, when there is no
   * key or the finder finds no row.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // A bean that is already bound counts as found, with no lookup.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      CatalogEntryRelationKey pKey = (CatalogEntryRelationKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Reached only when the finder returns; if it throws FinderException, the empty catch
        // below leaves the flag false and ejbRef null.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogEntryParentId(Long catalogEntryIdParent)
    throws RemoteException, FinderException, NamingException
  {
    // The elements are access beans that createAccessBeans makes from the home's remote results,
    // not the remote interfaces themselves; the other finders below do the same.
    return createAccessBeans(ejbHome().findByCatalogEntryParentId(catalogEntryIdParent));
  }

  public Enumeration findByCatalogEntryChildId(Long catalogEntryIdChild)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCatalogEntryChildId(catalogEntryIdChild));
  }

  public Enumeration findByCatalogEntryChildIdAndStore(Long catalogEntryIdChild, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Any store filtering happens in the home's finder; this method adds none.
    return createAccessBeans(ejbHome().findByCatalogEntryChildIdAndStore(catalogEntryIdChild, storeId));
  }

  public Enumeration findByCatalogEntryParentIdAndTypeAndStore(Long catalogEntryIdParent, String catalogRelationTypeId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCatalogEntryParentIdAndTypeAndStore(catalogEntryIdParent, catalogRelationTypeId, storeId));
  }

  public Enumeration findEntitledByCatalogEntryParentIdAndTypeAndStore(Long catalogEntryIdParent, String catalogRelationTypeId, Integer storeId, Vector[] inclusionProductSets, Vector[] exclusionProductSets)
    throws RemoteException, FinderException, NamingException
  {
    // The product set arrays go to the home as given; no entitlement check is done here.
    return createAccessBeans(ejbHome().findEntitledByCatalogEntryParentIdAndTypeAndStore(catalogEntryIdParent, catalogRelationTypeId, storeId, inclusionProductSets, exclusionProductSets));
  }

  public String getCatalogEntryIdParent()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Gives the String form of the cached Long; the EJB-type and entity-type getters below return
    // the very same cached object, so all three read one cache entry.
    return WCSStringConverter.LongToString(getCatalogEntryIdParentInEJBType());
  }

  public Long getCatalogEntryIdParentInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Cache names must match the ones CatalogEntryRelationBean._copyFromEJB puts, since that
    // hashtable is what fills them.
    return (Long) __getCache("catalogEntryIdParent");
  }

  public Long getCatalogEntryIdParentInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogEntryIdParentInEJBType();
  }

  public String getCatalogEntryIdChild()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getCatalogEntryIdChildInEJBType());
  }

  public Long getCatalogEntryIdChildInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogEntryIdChild");
  }

  public Long getCatalogEntryIdChildInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogEntryIdChildInEJBType();
  }

  public String getCatalogRelationTypeId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The relation type is a String in the bean, so it has one getter with no converter.
    return (String) __getCache("catalogRelationTypeId");
  }

  public String getQuantity()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Quantity is a Double in the bean; only this string getter converts it, through
    // WCSStringConverter.DoubleToString.
    return WCSStringConverter.DoubleToString(getQuantityInEJBType());
  }

  public Double getQuantityInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("quantity");
  }

  public Double getQuantityInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getQuantityInEJBType();
  }

  public String getSequence()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Sequence and relation type have getters but no setters here, so this bean can only read
    // them.
    return WCSStringConverter.DoubleToString(getSequenceInEJBType());
  }

  public Double getSequenceInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("sequence");
  }

  public Double getSequenceInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getSequenceInEJBType();
  }

  public String getGroupName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("groupName");
  }

  public String getOID()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the upper-case name OID, the same entry that setOid writes.
    return (String) __getCache("OID");
  }

  public String getField1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field1");
  }

  public String getField2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // field2 is an Integer in the bean and becomes text through IntegerToString, while field1 is
    // already a String and field3 is a Double.
    return WCSStringConverter.IntegerToString(getField2InEJBType());
  }

  public Integer getField2InEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("field2");
  }

  public Integer getField2InEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getField2InEJBType();
  }

  public String getField3()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.DoubleToString(getField3InEJBType());
  }

  public Double getField3InEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("field3");
  }

  public Double getField3InEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getField3InEJBType();
  }

  // Setters of the relation's fields, kept in the access bean until it is committed; the product
  // center's preview beans (121) fill relations that are not in the database with them.

  public void setFromCatalogEntryReferenceNumber(Long newValue) {
    // CatalogEntryRelationBean._copyToEJB never reads catalogEntryIdParent, so this value changes
    // what getCatalogEntryIdParent returns but not the bean's key; the same holds for the child
    // setter below.
    __setCache("catalogEntryIdParent", newValue);
  }

  public void setToCatalogEntryReferenceNumber(Long newValue) {
    __setCache("catalogEntryIdChild", newValue);
  }

  public void setQuantity(Double newValue) {
    // Unlike the key setters, this value reaches the bean, because _copyToEJB takes quantity
    // whenever the hashtable holds it.
    __setCache("quantity", newValue);
  }

  public void setGroupName(String newValue) {
    __setCache("groupName", newValue);
  }

  public void setOid(String newValue) {
    // Writes the same OID cache entry that getOID reads.
    __setCache("OID", newValue);
  }

  public void setField1(String newValue) {
    __setCache("field1", newValue);
  }

  public void setField2(Integer newValue) {
    __setCache("field2", newValue);
  }

  public void setField3(Double newValue) {
    __setCache("field3", newValue);
  }
}
