/*
 * Holds one installment option of an installment rule as an EMF SDO data object. It has two long
 * ids, a nullable Short installment count, a BigDecimal rate and minimum amount, a currency
 * string, a short counter and an Insrule reference. Each setter stores its value and, only when
 * adapters listen, sends a SET notification under a feature id from 0 to 7. The reflective eGet,
 * eSet, eUnset and eIsSet switch on the same ids, following the feature order of the INSRULEINSOPT
 * metaclass. The Insrule link is kept in step with the rule's feature 16 through the setter,
 * eInverseAdd and eInverseRemove, which gather notifications into one chain.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes.impl;

import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insruleinsopt;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityPackage;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class InsruleinsoptImpl extends EDataObjectImpl implements
        Insruleinsopt {
    private static final long serialVersionUID = 1L;

    /**
	 * The default value of the '{@link #getInsruleinsopt_id() <em>Insruleinsopt id</em>}' attribute.
	 * @see #getInsruleinsopt_id()
	 */
    protected static final long INSRULEINSOPT_ID_EDEFAULT = 0L;

    /**
	 * The cached value of the '{@link #getInsruleinsopt_id() <em>Insruleinsopt id</em>}' attribute.
	 * @see #getInsruleinsopt_id()
	 */
    protected long insruleinsopt_id = INSRULEINSOPT_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getInsrule_id() <em>Insrule id</em>}' attribute.
	 * @see #getInsrule_id()
	 */
    protected static final long INSRULE_ID_EDEFAULT = 0L;

    /**
	 * The cached value of the '{@link #getInsrule_id() <em>Insrule id</em>}' attribute.
	 * @see #getInsrule_id()
	 */
    protected long insrule_id = INSRULE_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getInstallments() <em>Installments</em>}' attribute.
	 * @see #getInstallments()
	 */
    protected static final Short INSTALLMENTS_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getInstallments() <em>Installments</em>}' attribute.
	 * @see #getInstallments()
	 */
    protected Short installments = INSTALLMENTS_EDEFAULT;

    /**
	 * The default value of the '{@link #getRate() <em>Rate</em>}' attribute.
	 * @see #getRate()
	 */
    protected static final BigDecimal RATE_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getRate() <em>Rate</em>}' attribute.
	 * @see #getRate()
	 */
    protected BigDecimal rate = RATE_EDEFAULT;

    /**
	 * The default value of the '{@link #getMininsamount() <em>Mininsamount</em>}' attribute.
	 * @see #getMininsamount()
	 */
    protected static final BigDecimal MININSAMOUNT_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getMininsamount() <em>Mininsamount</em>}' attribute.
	 * @see #getMininsamount()
	 */
    protected BigDecimal mininsamount = MININSAMOUNT_EDEFAULT;

    /**
	 * The default value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
	 * @see #getCurrency()
	 */
    protected static final String CURRENCY_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
	 * @see #getCurrency()
	 */
    protected String currency = CURRENCY_EDEFAULT;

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
	 * The cached value of the '{@link #getInsruleForInsruleinsopt() <em>Insrule For Insruleinsopt</em>}' reference.
	 * @see #getInsruleForInsruleinsopt()
	 */
    protected Insrule insruleForInsruleinsopt;

    /**
     * Protected constructor; every field starts at its EDEFAULT value, so installments, rate,
     * mininsamount and currency all begin as null and the primitives as 0.
     */
    protected InsruleinsoptImpl() {
        super();
    }

    /**
     * The metaclass returned here fixes the feature order that ids 0 to 7 in notifications and the
     * switch methods refer to.
     */
    protected EClass eStaticClass() {
        return InstallmentEntityPackage.Literals.INSRULEINSOPT;
    }

    public long getInsruleinsopt_id() {
        return insruleinsopt_id;
    }

    /**
     * Captures the old id first so the SET notification on feature 0 carries both values, for
     * example old 0 and new 1001; nothing is built when no adapter listens.
     */
    public void setInsruleinsopt_id(long newInsruleinsopt_id) {
        long oldInsruleinsopt_id = insruleinsopt_id;
        insruleinsopt_id = newInsruleinsopt_id;
        // A notification goes out even when the new id equals the old one.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    0,
                    oldInsruleinsopt_id, insruleinsopt_id));
        }
    }

    public long getInsrule_id() {
        return insrule_id;
    }

    /**
     * Feature 1; this plain long is stored on its own and is not updated when the Insrule
     * reference changes.
     */
    public void setInsrule_id(long newInsrule_id) {
        long oldInsrule_id = insrule_id;
        insrule_id = newInsrule_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1,
                    oldInsrule_id, insrule_id));
        }
    }

    public Short getInstallments() {
        return installments;
    }

    /**
     * Feature 2; unlike the primitive counter this is a Short object, so null is allowed and is
     * also the default.
     */
    public void setInstallments(Short newInstallments) {
        Short oldInstallments = installments;
        installments = newInstallments;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2,
                    oldInstallments, installments));
        }
    }

    public BigDecimal getRate() {
        return rate;
    }

    /**
     * Feature 3; the BigDecimal is stored as passed, with no rounding or scale change.
     */
    public void setRate(BigDecimal newRate) {
        BigDecimal oldRate = rate;
        rate = newRate;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3, oldRate, rate));
        }
    }

    public BigDecimal getMininsamount() {
        return mininsamount;
    }

    /**
     * Feature 4; stored as passed, like the rate, with no sign or scale check here.
     */
    public void setMininsamount(BigDecimal newMininsamount) {
        BigDecimal oldMininsamount = mininsamount;
        mininsamount = newMininsamount;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    4,
                    oldMininsamount, mininsamount));
        }
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Feature 5; null is accepted and is also the default.
     */
    public void setCurrency(String newCurrency) {
        String oldCurrency = currency;
        currency = newCurrency;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5,
                    oldCurrency, currency));
        }
    }

    public short getOptcounter() {
        return optcounter;
    }

    /**
     * Feature 6; the counter is stored as given, with no increment or range check here.
     */
    public void setOptcounter(short newOptcounter) {
        short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    6,
                    oldOptcounter, optcounter));
        }
    }

    public Insrule getInsruleForInsruleinsopt() {
        return insruleForInsruleinsopt;
    }

    /**
     * Changes only this end of the link without calling the Insrule; callers must keep the
     * opposite end in step and dispatch the returned chain.
     */
    public NotificationChain basicSetInsruleForInsruleinsopt(
            Insrule newInsruleForInsruleinsopt, NotificationChain msgs) {
        Insrule oldInsruleForInsruleinsopt = insruleForInsruleinsopt;
        insruleForInsruleinsopt = newInsruleForInsruleinsopt;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    7,
                    oldInsruleForInsruleinsopt, newInsruleForInsruleinsopt);
            // With no chain yet, the notification itself becomes the chain; otherwise it is
            // appended so everything goes out in one dispatch.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
	 * Sets the rule and keeps the opposite reference on {@link Insrule}
	 * (feature 16) in step.
	 */
    public void setInsruleForInsruleinsopt(Insrule newInsruleForInsruleinsopt) {
        // Order matters: detach from the old rule through its feature 16, attach to the new one,
        // then set the local field, and dispatch all gathered notifications once at the end.
        // Setting the same rule again only sends a SET whose old and new values are equal.
        if (newInsruleForInsruleinsopt != insruleForInsruleinsopt) {
            NotificationChain msgs = null;
            // A null old rule skips the detach; a null new rule skips the attach, which is how the
            // link is cleared.
            if (insruleForInsruleinsopt != null)
                msgs = ((InternalEObject) insruleForInsruleinsopt)
                        .eInverseRemove(
                                this,
                                16,
                                Insrule.class, msgs);
            if (newInsruleForInsruleinsopt != null)
                msgs = ((InternalEObject) newInsruleForInsruleinsopt)
                        .eInverseAdd(
                                this,
                                16,
                                Insrule.class, msgs);
            msgs = basicSetInsruleForInsruleinsopt(newInsruleForInsruleinsopt, msgs);
            // Null means no notification was produced on either end.
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    7,
                    newInsruleForInsruleinsopt, newInsruleForInsruleinsopt));
    }

    /**
     * Called from the Insrule side when it links to this object through feature 7. This object
     * holds a single rule, so any current rule is detached first, which can add that rule's
     * notifications to the chain.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 7:
            if (insruleForInsruleinsopt != null)
                msgs = ((InternalEObject) insruleForInsruleinsopt).eInverseRemove(
                        this, 16,
                        Insrule.class, msgs);
            return basicSetInsruleForInsruleinsopt((Insrule) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * The rule is already removing this object on its own side, so only the local field is
     * cleared; the full setter would call back into the rule.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 7:
            return basicSetInsruleForInsruleinsopt(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The installment count is returned as its stored Short and may be null, while the long ids
     * and the short counter are boxed fresh on each call.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return new Long(getInsruleinsopt_id());
        case 1:
            return new Long(getInsrule_id());
        case 2:
            return getInstallments();
        case 3:
            return getRate();
        case 4:
            return getMininsamount();
        case 5:
            return getCurrency();
        case 6:
            return new Short(getOptcounter());
        case 7:
            return getInsruleForInsruleinsopt();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts are unchecked: a wrong type throws ClassCastException. Case 2 casts to Short without
     * unboxing, so null is accepted there, but null for features 0, 1 or 6 throws
     * NullPointerException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setInsruleinsopt_id(((Long) newValue).longValue());
            return;
        case 1:
            setInsrule_id(((Long) newValue).longValue());
            return;
        case 2:
            setInstallments((Short) newValue);
            return;
        case 3:
            setRate((BigDecimal) newValue);
            return;
        case 4:
            setMininsamount((BigDecimal) newValue);
            return;
        case 5:
            setCurrency((String) newValue);
            return;
        case 6:
            setOptcounter(((Short) newValue).shortValue());
            return;
        case 7:
            setInsruleForInsruleinsopt((Insrule) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets each feature through its normal setter so listeners are notified; for feature 7 this
     * also removes this object from the Insrule's feature 16.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setInsruleinsopt_id(INSRULEINSOPT_ID_EDEFAULT);
            return;
        case 1:
            setInsrule_id(INSRULE_ID_EDEFAULT);
            return;
        case 2:
            setInstallments(INSTALLMENTS_EDEFAULT);
            return;
        case 3:
            setRate(RATE_EDEFAULT);
            return;
        case 4:
            setMininsamount(MININSAMOUNT_EDEFAULT);
            return;
        case 5:
            setCurrency(CURRENCY_EDEFAULT);
            return;
        case 6:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
        case 7:
            setInsruleForInsruleinsopt((Insrule) null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Set means different from the default rather than ever assigned; for example,
     * setOptcounter((short) 0) leaves eIsSet(6) false.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return insruleinsopt_id != INSRULEINSOPT_ID_EDEFAULT;
        case 1:
            return insrule_id != INSRULE_ID_EDEFAULT;
        case 2:
            // With a null default, setInstallments(null) makes eIsSet(2) false, while any Short,
            // even 0, makes it true.
            return INSTALLMENTS_EDEFAULT == null ? installments != null
                    : !INSTALLMENTS_EDEFAULT.equals(installments);
        case 3:
            // With a null default only the null check runs, so any non-null rate counts as set.
            return RATE_EDEFAULT == null ? rate != null : !RATE_EDEFAULT.equals(rate);
        case 4:
            return MININSAMOUNT_EDEFAULT == null ? mininsamount != null
                    : !MININSAMOUNT_EDEFAULT.equals(mininsamount);
        case 5:
            return CURRENCY_EDEFAULT == null ? currency != null : !CURRENCY_EDEFAULT
                    .equals(currency);
        case 6:
            return optcounter != OPTCOUNTER_EDEFAULT;
        case 7:
            return insruleForInsruleinsopt != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Proxies print only the base text; otherwise all seven attributes are appended, with nulls
     * printed as null, and the Insrule reference is left out.
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (insruleinsopt_id: ");
        result.append(insruleinsopt_id);
        result.append(", insrule_id: ");
        result.append(insrule_id);
        result.append(", installments: ");
        result.append(installments);
        result.append(", rate: ");
        result.append(rate);
        result.append(", mininsamount: ");
        result.append(mininsamount);
        result.append(", currency: ");
        result.append(currency);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }

}
