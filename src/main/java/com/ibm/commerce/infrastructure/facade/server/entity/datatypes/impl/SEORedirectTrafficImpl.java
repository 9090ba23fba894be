/*
 * Holds one SEO redirect traffic record as an EMF data object: a redirect id, a last-used date, an
 * optional hit count, an optcounter and a reference to an SEORedirect. Each setter stores its
 * value and, only when listeners are attached, fires a SET notification tagged with a feature
 * number from 0 to 4; eGet, eSet, eUnset and eIsSet use the same numbers to route reflective
 * access to these fields. The SEORedirect reference is two-sided: changing it detaches this object
 * from the old redirect and attaches it to the new one through feature 6 of SEORedirect, then
 * records the field, collecting every notification into one chain that is dispatched at the end.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirect;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirectTraffic;

import java.util.Date;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class SEORedirectTrafficImpl extends EDataObjectImpl implements SEORedirectTraffic
{
  private static final long serialVersionUID = 1L;
  protected static final long SEO_REDIRECT_ID_EDEFAULT = 0L;
  protected long seoRedirectId = 0L;
  /**
   * A null default means eIsSet reports lastUsed as set whenever it is non-null.
   */
  protected static final Date LAST_USED_EDEFAULT = null;
  protected Date lastUsed = LAST_USED_EDEFAULT;
  /**
   * Boxed so the hit count can be absent, unlike the primitive fields; with a null default, any
   * non-null value, including 0, counts as set.
   */
  protected static final Long HIT_COUNT_EDEFAULT = null;
  protected Long hitCount = HIT_COUNT_EDEFAULT;
  protected static final short OPTCOUNTER_EDEFAULT = 0;
  protected short optcounter = 0;
  /**
   * Only the reference-setting methods below keep the redirect's own side in step; assigning this
   * field directly skips that update.
   */
  protected SEORedirect seoRedirectForSEORedirectTraffic;

  protected SEORedirectTrafficImpl()
  {
  }

  /**
   * The metaclass returned here must list its features in the order used by the numbers 0 to 4 in
   * the switches below.
   */
  protected EClass eStaticClass()
  {
    return InfrastructureEntityPackage.Literals.SEO_REDIRECT_TRAFFIC;
  }

  public long getSEORedirectId()
  {
    return this.seoRedirectId;
  }

  public void setSEORedirectId(long newSEORedirectId)
  {
    long oldSEORedirectId = this.seoRedirectId;
    this.seoRedirectId = newSEORedirectId;
    // The notification is built only when an adapter is listening; event type 1 is
    // Notification.SET and the third argument is the feature number, here 0.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 0, oldSEORedirectId, this.seoRedirectId));
  }

  public Date getLastUsed()
  {
    return this.lastUsed;
  }

  public void setLastUsed(Date newLastUsed)
  {
    Date oldLastUsed = this.lastUsed;
    this.lastUsed = newLastUsed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 1, oldLastUsed, this.lastUsed));
  }

  public Long getHitCount()
  {
    return this.hitCount;
  }

  public void setHitCount(Long newHitCount)
  {
    Long oldHitCount = this.hitCount;
    this.hitCount = newHitCount;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 2, oldHitCount, this.hitCount));
  }

  public short getOptcounter()
  {
    return this.optcounter;
  }

  public void setOptcounter(short newOptcounter)
  {
    short oldOptcounter = this.optcounter;
    this.optcounter = newOptcounter;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 3, oldOptcounter, this.optcounter));
  }

  public SEORedirect getSEORedirectForSEORedirectTraffic()
  {
    return this.seoRedirectForSEORedirectTraffic;
  }

  /**
   * Stores the reference without touching the redirect's side, so the inverse handlers can call it
   * without looping back. If msgs is null, the new notification becomes the chain itself, because
   * ENotificationImpl is a NotificationChain; otherwise it is appended. The chain is returned for
   * the caller to dispatch.
   */
  public NotificationChain basicSetSEORedirectForSEORedirectTraffic(SEORedirect newSEORedirectForSEORedirectTraffic, NotificationChain msgs)
  {
    // The local reuses the field's name but holds the incoming chain, not a redirect.
    Object seoRedirectForSEORedirectTraffic = msgs;
    SEORedirect oldSEORedirectForSEORedirectTraffic = this.seoRedirectForSEORedirectTraffic;
    this.seoRedirectForSEORedirectTraffic = newSEORedirectForSEORedirectTraffic;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 4, oldSEORedirectForSEORedirectTraffic, newSEORedirectForSEORedirectTraffic);
      if (seoRedirectForSEORedirectTraffic == null)
        seoRedirectForSEORedirectTraffic = notification;
      else
        ((NotificationChain)seoRedirectForSEORedirectTraffic).add(notification);
    }
    return (NotificationChain)seoRedirectForSEORedirectTraffic;
  }

  public void setSEORedirectForSEORedirectTraffic(SEORedirect newSEORedirectForSEORedirectTraffic)
  {
    // Compared by identity. For example, moving from redirect A to redirect B removes this object
    // from A, adds it to B, stores B, and then sends every queued notification in one dispatch.
    if (newSEORedirectForSEORedirectTraffic != this.seoRedirectForSEORedirectTraffic)
    {
      NotificationChain msgs = null;
      if (this.seoRedirectForSEORedirectTraffic != null)
        msgs = ((InternalEObject)this.seoRedirectForSEORedirectTraffic).eInverseRemove(this, 6, SEORedirect.class, msgs);
      if (newSEORedirectForSEORedirectTraffic != null)
        msgs = ((InternalEObject)newSEORedirectForSEORedirectTraffic).eInverseAdd(this, 6, SEORedirect.class, msgs);
      msgs = basicSetSEORedirectForSEORedirectTraffic(newSEORedirectForSEORedirectTraffic, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
    {
      // Setting the same redirect again still fires a SET notification whose old and new values
      // are equal.
      eNotify(new ENotificationImpl(this, 1, 4, newSEORedirectForSEORedirectTraffic, newSEORedirectForSEORedirectTraffic));
    }
  }

  /**
   * Called from the redirect's side when it adds this object. An existing redirect is detached
   * first, so this object never points at two redirects.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    case 4:
      if (this.seoRedirectForSEORedirectTraffic != null)
        msgs = ((InternalEObject)this.seoRedirectForSEORedirectTraffic).eInverseRemove(this, 6, SEORedirect.class, msgs);
      return basicSetSEORedirectForSEORedirectTraffic((SEORedirect)otherEnd, msgs);
    }

    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  /**
   * Called when the redirect drops this object; only the field is cleared, with no call back to
   * the redirect.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    case 4:
      return basicSetSEORedirectForSEORedirectTraffic(null, msgs);
    }

    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Primitive fields are boxed; unknown feature numbers go to the superclass.
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 0:
      return new Long(getSEORedirectId());
    case 1:
      return getLastUsed();
    case 2:
      return getHitCount();
    case 3:
      return new Short(getOptcounter());
    case 4:
      return getSEORedirectForSEORedirectTraffic();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * A null value for feature 0 or 3 throws NullPointerException on unboxing, and a value of the
   * wrong type throws ClassCastException.
   */
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 0:
      setSEORedirectId(((Long)newValue).longValue());
      return;
    case 1:
      setLastUsed((Date)newValue);
      return;
    case 2:
      setHitCount((Long)newValue);
      return;
    case 3:
      setOptcounter(((Short)newValue).shortValue());
      return;
    case 4:
      setSEORedirectForSEORedirectTraffic((SEORedirect)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Defaults are restored through the setters, so notifications fire and feature 4 detaches from
   * its redirect.
   */
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 0:
      setSEORedirectId(0L);
      return;
    case 1:
      setLastUsed(LAST_USED_EDEFAULT);
      return;
    case 2:
      setHitCount(HIT_COUNT_EDEFAULT);
      return;
    case 3:
      setOptcounter((short) 0);
      return;
    case 4:
      setSEORedirectForSEORedirectTraffic(null);
      return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 0:
      // A redirect id explicitly set to 0 still reads as unset, because the check compares against
      // the default.
      return this.seoRedirectId != 0L;
    case 1:
      return LAST_USED_EDEFAULT == null ? this.lastUsed != null : !LAST_USED_EDEFAULT.equals(this.lastUsed);
    case 2:
      return HIT_COUNT_EDEFAULT == null ? this.hitCount != null : !HIT_COUNT_EDEFAULT.equals(this.hitCount);
    case 3:
      return this.optcounter != 0;
    case 4:
      return this.seoRedirectForSEORedirectTraffic != null;
    }
    return super.eIsSet(featureID);
  }

  public String toString()
  {
    // A proxy prints only the base form; the reference is never printed.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (SEORedirectId: ");
    result.append(this.seoRedirectId);
    result.append(", lastUsed: ");
    result.append(this.lastUsed);
    result.append(", hitCount: ");
    result.append(this.hitCount);
    result.append(", optcounter: ");
    result.append(this.optcounter);
    result.append(')');
    return result.toString();
  }
}
