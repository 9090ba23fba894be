/*
 * Holds one EMF SDO data object: two long IDs, an int quantity, a BigDecimal price, three nullable
 * extra values, a short counter and a reference to a Subscrtemplate. Each typed setter stores its
 * value and, when listeners are attached, sends a SET notification tagged with a feature number
 * from 0 to 8. The reflective eGet, eSet, eUnset and eIsSet methods route by those same numbers
 * onto the typed accessors, so the numbering must agree across all of them and with the EClass
 * returned by eStaticClass. The template reference is kept two-way: changing it calls the old and
 * new template through eInverseRemove and eInverseAdd and collects the resulting notifications
 * into one chain that is dispatched once at the end.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes.impl;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtemplate;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtmplitemlist;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Subscrtmplitemlist</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtmplitemlistImpl#getSubscrtemplate_id <em>Subscrtemplate id</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtmplitemlistImpl#getCatentry_id <em>Catentry id</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtmplitemlistImpl#getCatentquantity <em>Catentquantity</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtmplitemlistImpl#getCatentprice <em>Catentprice</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtmplitemlistImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtmplitemlistImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtmplitemlistImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtmplitemlistImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrtmplitemlistImpl#getSubscrtemplateForSubscrtmplitemlist <em>Subscrtemplate For Subscrtmplitemlist</em>}</li>
 * </ul>
 */
public class SubscrtmplitemlistImpl extends EDataObjectImpl implements Subscrtmplitemlist {
	/**
	 * Fixed serial version for the Serializable contract inherited through EDataObjectImpl;
	 * changing it breaks reading of instances serialized before the change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getSubscrtemplate_id() <em>Subscrtemplate id</em>}' attribute.
	 * @see #getSubscrtemplate_id()
	 */
    protected static final long SUBSCRTEMPLATE_ID_EDEFAULT = 0l;

    /**
	 * The cached value of the '{@link #getSubscrtemplate_id() <em>Subscrtemplate id</em>}' attribute.
	 * @see #getSubscrtemplate_id()
	 */
    protected long subscrtemplate_id = SUBSCRTEMPLATE_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getCatentry_id() <em>Catentry id</em>}' attribute.
	 * @see #getCatentry_id()
	 */
    protected static final long CATENTRY_ID_EDEFAULT = 0l;

    /**
	 * The cached value of the '{@link #getCatentry_id() <em>Catentry id</em>}' attribute.
	 * @see #getCatentry_id()
	 */
    protected long catentry_id = CATENTRY_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getCatentquantity() <em>Catentquantity</em>}' attribute.
	 * @see #getCatentquantity()
	 */
    protected static final int CATENTQUANTITY_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getCatentquantity() <em>Catentquantity</em>}' attribute.
	 * @see #getCatentquantity()
	 */
    protected int catentquantity = CATENTQUANTITY_EDEFAULT;

    /**
	 * The default value of the '{@link #getCatentprice() <em>Catentprice</em>}' attribute.
	 * @see #getCatentprice()
	 */
    protected static final BigDecimal CATENTPRICE_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getCatentprice() <em>Catentprice</em>}' attribute.
	 * @see #getCatentprice()
	 */
    protected BigDecimal catentprice = CATENTPRICE_EDEFAULT;

    /**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
    protected static final Integer FIELD1_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
    protected Integer field1 = FIELD1_EDEFAULT;

    /**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
    protected static final BigDecimal FIELD2_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
    protected BigDecimal field2 = FIELD2_EDEFAULT;

    /**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
    protected static final String FIELD3_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
    protected String field3 = FIELD3_EDEFAULT;

    /**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
    protected static final short OPTCOUNTER_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
    protected short optcounter = OPTCOUNTER_EDEFAULT;

    /**
	 * The cached value of the '{@link #getSubscrtemplateForSubscrtmplitemlist() <em>Subscrtemplate For Subscrtmplitemlist</em>}' reference.
	 * @see #getSubscrtemplateForSubscrtmplitemlist()
	 */
	protected Subscrtemplate subscrtemplateForSubscrtmplitemlist;

	/**
	 * Protected, so instances are meant to come from a factory rather than direct construction;
	 * every field starts at its EDEFAULT value (0 for the primitives, null for the objects and the
	 * template reference).
	 */
	protected SubscrtmplitemlistImpl() {
		super();
	}

	/**
	 * Ties this object to its EClass; the feature numbers 0 to 8 used throughout must match the
	 * order of the features in that EClass.
	 */
	@Override
    protected EClass eStaticClass() {
		return SubscriptionEntityPackage.Literals.SUBSCRTMPLITEMLIST;
	}

	@Override
    public long getSubscrtemplate_id() {
		return subscrtemplate_id;
	}

	/**
	 * Same pattern as every attribute setter below: save the old value, assign, then notify only
	 * if a listener is attached, so an unobserved object pays no notification cost. The
	 * notification is sent even when the new value equals the old one.
	 */
	@Override
    public void setSubscrtemplate_id(long newSubscrtemplate_id) {
		long oldSubscrtemplate_id = subscrtemplate_id;
		subscrtemplate_id = newSubscrtemplate_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSubscrtemplate_id, subscrtemplate_id));
	}

	@Override
    public long getCatentry_id() {
		return catentry_id;
	}

	@Override
    public void setCatentry_id(long newCatentry_id) {
		long oldCatentry_id = catentry_id;
		catentry_id = newCatentry_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCatentry_id, catentry_id));
	}

	@Override
    public int getCatentquantity() {
		return catentquantity;
	}

	@Override
    public void setCatentquantity(int newCatentquantity) {
		int oldCatentquantity = catentquantity;
		catentquantity = newCatentquantity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCatentquantity, catentquantity));
	}

	@Override
    public BigDecimal getCatentprice() {
		return catentprice;
	}

	@Override
    public void setCatentprice(BigDecimal newCatentprice) {
		BigDecimal oldCatentprice = catentprice;
		catentprice = newCatentprice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCatentprice, catentprice));
	}

	@Override
    public Integer getField1() {
		return field1;
	}

	@Override
    public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldField1, field1));
	}

	@Override
    public BigDecimal getField2() {
		return field2;
	}

	@Override
    public void setField2(BigDecimal newField2) {
		BigDecimal oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField2, field2));
	}

	@Override
    public String getField3() {
		return field3;
	}

	@Override
    public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField3, field3));
	}

	@Override
    public short getOptcounter() {
		return optcounter;
	}

	@Override
    public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOptcounter, optcounter));
	}

	@Override
    public Subscrtemplate getSubscrtemplateForSubscrtmplitemlist() {
		return subscrtemplateForSubscrtmplitemlist;
	}

	/**
	 * Low-level half of the template link: it swaps the field and records a notification but never
	 * touches the template's side, so callers must do the inverse update themselves. It returns
	 * the chain instead of dispatching it, letting one outer call fire all events together.
	 */
	public NotificationChain basicSetSubscrtemplateForSubscrtmplitemlist(Subscrtemplate newSubscrtemplateForSubscrtmplitemlist, NotificationChain msgs) {
		Subscrtemplate oldSubscrtemplateForSubscrtmplitemlist = subscrtemplateForSubscrtmplitemlist;
		subscrtemplateForSubscrtmplitemlist = newSubscrtemplateForSubscrtmplitemlist;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldSubscrtemplateForSubscrtmplitemlist, newSubscrtemplateForSubscrtmplitemlist);
			// The first notification becomes the chain itself; later ones are appended, so a null
			// msgs from the caller is valid input.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends in step. For example, moving from template A to template B first tells A to
	 * drop this item, then tells B to add it, then sets the field, and only then dispatches the
	 * three collected events.
	 */
	@Override
    public void setSubscrtemplateForSubscrtmplitemlist(Subscrtemplate newSubscrtemplateForSubscrtmplitemlist) {
		// The identity check (!=) skips all inverse work when the same template is set again; in
		// that case only a SET notification with equal old and new values is sent.
		if (newSubscrtemplateForSubscrtmplitemlist != subscrtemplateForSubscrtmplitemlist) {
			NotificationChain msgs = null;
			// Removal from the previous template must come before adding to the new one so the
			// item is never recorded as belonging to two templates in the same chain of events.
			if (subscrtemplateForSubscrtmplitemlist != null)
				msgs = ((InternalEObject)subscrtemplateForSubscrtmplitemlist).eInverseRemove(this, 10, Subscrtemplate.class, msgs);
			if (newSubscrtemplateForSubscrtmplitemlist != null)
				msgs = ((InternalEObject)newSubscrtemplateForSubscrtmplitemlist).eInverseAdd(this, 10, Subscrtemplate.class, msgs);
			msgs = basicSetSubscrtemplateForSubscrtmplitemlist(newSubscrtemplateForSubscrtmplitemlist, msgs);
			// A null chain means no listener anywhere needed an event, so nothing is dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newSubscrtemplateForSubscrtmplitemlist, newSubscrtemplateForSubscrtmplitemlist));
	}

	/**
	 * Called by the template side when it adopts this item; it detaches from any previous template
	 * but does not call back into the new one, because that template is already the one making the
	 * call.
	 */
	@Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				if (subscrtemplateForSubscrtmplitemlist != null)
					msgs = ((InternalEObject)subscrtemplateForSubscrtmplitemlist).eInverseRemove(this, 10, Subscrtemplate.class, msgs);
				// The cast assumes otherEnd is a Subscrtemplate; any other InternalEObject
				// arriving with feature 8 throws ClassCastException.
				return basicSetSubscrtemplateForSubscrtmplitemlist((Subscrtemplate)otherEnd, msgs);
		}
		// Feature numbers other than 8 have no inverse handling here and fall through to the base
		// class.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * The template is removing this item from its side, so only the local field is cleared;
	 * calling back into the template here would loop.
	 */
	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return basicSetSubscrtemplateForSubscrtmplitemlist(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are ignored for features 0 to 8; they only reach the base
	 * class for other numbers.
	 */
	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Primitive features are boxed into a new wrapper object on every call, so two
				// calls never return the same instance.
				return new Long(getSubscrtemplate_id());
			case 1:
				return new Long(getCatentry_id());
			case 2:
				return new Integer(getCatentquantity());
			case 3:
				return getCatentprice();
			case 4:
				return getField1();
			case 5:
				return getField2();
			case 6:
				return getField3();
			case 7:
				return new Short(getOptcounter());
			case 8:
				return getSubscrtemplateForSubscrtmplitemlist();
		}
		// Unknown feature numbers are left to the base class.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Routes through the typed setters so reflective writes notify and maintain the template link
	 * exactly as direct calls do.
	 */
	@Override
    public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The cast and unboxing mean a null, or a wrapper of another type such as an
				// Integer, throws instead of being converted; the same holds for features 2 and 7.
				setSubscrtemplate_id(((Long)newValue).longValue());
				return;
			case 1:
				setCatentry_id(((Long)newValue).longValue());
				return;
			case 2:
				setCatentquantity(((Integer)newValue).intValue());
				return;
			case 3:
				// Object features accept null here, since their setters take a nullable value.
				setCatentprice((BigDecimal)newValue);
				return;
			case 4:
				setField1((Integer)newValue);
				return;
			case 5:
				setField2((BigDecimal)newValue);
				return;
			case 6:
				setField3((String)newValue);
				return;
			case 7:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 8:
				// Goes through the two-way setter, so a reflective write to feature 8 also updates
				// the old and new template.
				setSubscrtemplateForSubscrtmplitemlist((Subscrtemplate)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default back through the setter, so listeners still see a SET event
	 * rather than an UNSET event.
	 */
	@Override
    public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSubscrtemplate_id(SUBSCRTEMPLATE_ID_EDEFAULT);
				return;
			case 1:
				setCatentry_id(CATENTRY_ID_EDEFAULT);
				return;
			case 2:
				setCatentquantity(CATENTQUANTITY_EDEFAULT);
				return;
			case 3:
				setCatentprice(CATENTPRICE_EDEFAULT);
				return;
			case 4:
				setField1(FIELD1_EDEFAULT);
				return;
			case 5:
				setField2(FIELD2_EDEFAULT);
				return;
			case 6:
				setField3(FIELD3_EDEFAULT);
				return;
			case 7:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 8:
				// Clearing the reference detaches this item from its current template through
				// eInverseRemove before the field becomes null.
				setSubscrtemplateForSubscrtmplitemlist((Subscrtemplate)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. For primitives that is a compare with
	 * zero, so an explicit setCatentquantity(0) makes eIsSet(2) return false: a stored zero cannot
	 * be told apart from never set.
	 */
	@Override
    public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				if (subscrtemplate_id != 0) {
					return true;
				} else {
					return false;
				}
			case 1:
				if (catentry_id != 0) {
					return true;
				} else {
					return false;
				}
			case 2:
				if (catentquantity != 0) {
					return true;
				} else {
					return false;
				}
			case 3:
				// Because CATENTPRICE_EDEFAULT is null, only the first branch runs and this
				// reduces to catentprice != null; the same reduction applies to features 4, 5 and
				// 6.
				return CATENTPRICE_EDEFAULT == null ? catentprice != null : !CATENTPRICE_EDEFAULT.equals(catentprice);
			case 4:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 5:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 6:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 7:
				if (optcounter != 0) {
					return true;
				} else {
					return false;
				}
			case 8:
				// Set means a template is attached, whatever template it is.
				if (subscrtemplateForSubscrtmplitemlist != null) {
					return true;
				} else {
					return false;
				}
		}
		// Unknown feature numbers are answered by the base class.
		return super.eIsSet(featureID);
	}

	/**
	 * Builds a one-line dump of the attribute values after the base class text; the template
	 * reference is left out.
	 */
	@Override
    public String toString() {
		// A proxy only returns the base text, so its unloaded field values are not printed.
		if (eIsProxy()) return super.toString();

		// Null object fields print as the word null. For example, quantity 2 with no price gives
		// text containing "catentquantity: 2, catentprice: null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (subscrtemplate_id: ");
		result.append(subscrtemplate_id);
		result.append(", catentry_id: ");
		result.append(catentry_id);
		result.append(", catentquantity: ");
		result.append(catentquantity);
		result.append(", catentprice: ");
		result.append(catentprice);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //SubscrtmplitemlistImpl
