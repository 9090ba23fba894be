/*
 * Holds one Storeent record as an EMF data object: seven plain attributes and fourteen references
 * to related entities, each addressed by a feature ID from 0 to 20. Attribute setters store the
 * value and, when listeners are attached, send a SET notification carrying the old and new values.
 * Thirteen of the references are lazily created lists that keep the opposite end in step for each
 * element. The one single-valued reference, to Store, has a setter that updates both the old and
 * the new Store before dispatching all notifications together. The reflective methods eGet, eSet,
 * eUnset, eIsSet, eInverseAdd and eInverseRemove switch on the same feature IDs and delegate to
 * the typed accessors, so each ID must mean the same feature in all of them.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Curlist;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.FolderItem;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOSubstitutionParameter;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Store;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.StorePageLayoutTypeRelation;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeconf;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storedefcat;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeentds;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storelang;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Storeent</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getMember_id <em>Member id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getType_ <em>Type</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getSetccurr <em>Setccurr</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getMarkfordelete <em>Markfordelete</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getCurlistForStoreent <em>Curlist For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getFolderForStoreent <em>Folder For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getFolderitemForStoreent <em>Folderitem For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getPageLayout <em>Page Layout</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getSEOPageDefinitionForStoreent <em>SEO Page Definition For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getSEOSubstitutionParameterForStoreent <em>SEO Substitution Parameter For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getSEOTokenUsageTypeForStoreent <em>SEO Token Usage Type For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getSEOUrlKeywordForStoreent <em>SEO Url Keyword For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getStoreForStoreent <em>Store For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getStoreconfForStoreent <em>Storeconf For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getStoredefcatForStoreent <em>Storedefcat For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getStoreentdsForStoreent <em>Storeentds For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getStorelangForStoreent <em>Storelang For Storeent</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentImpl#getStorePageLayoutTypeRelation <em>Store Page Layout Type Relation</em>}</li>
 * </ul>
 */
public class StoreentImpl extends EDataObjectImpl implements Storeent {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 *
	 * @see #getStoreent_id()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 *
	 * @see #getStoreent_id()
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
	 *
	 * @see #getMember_id()
	 */
	protected static final long MEMBER_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
	 *
	 * @see #getMember_id()
	 */
	protected long member_id = MEMBER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getType_() <em>Type</em>}' attribute.
	 *
	 * @see #getType_()
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType_() <em>Type</em>}' attribute.
	 *
	 * @see #getType_()
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSetccurr() <em>Setccurr</em>}' attribute.
	 *
	 * @see #getSetccurr()
	 */
	protected static final String SETCCURR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSetccurr() <em>Setccurr</em>}' attribute.
	 *
	 * @see #getSetccurr()
	 */
	protected String setccurr = SETCCURR_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 *
	 * @see #getIdentifier()
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 *
	 * @see #getIdentifier()
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getMarkfordelete() <em>Markfordelete</em>}' attribute.
	 *
	 * @see #getMarkfordelete()
	 */
	protected static final int MARKFORDELETE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMarkfordelete() <em>Markfordelete</em>}' attribute.
	 *
	 * @see #getMarkfordelete()
	 */
	protected int markfordelete = MARKFORDELETE_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 *
	 * @see #getOptcounter()
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = (short) 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 *
	 * @see #getOptcounter()
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCurlistForStoreent() <em>Curlist For Storeent</em>}'
	 * reference list.
	 *
	 * @see #getCurlistForStoreent()
	 */
	protected EList curlistForStoreent;

	/**
	 * The cached value of the '{@link #getFolderForStoreent() <em>Folder For Storeent</em>}'
	 * reference list.
	 *
	 * @see #getFolderForStoreent()
	 */
	protected EList folderForStoreent;

	/**
	 * The cached value of the '{@link #getFolderitemForStoreent() <em>Folderitem For Storeent</em>}'
	 * reference list.
	 *
	 * @see #getFolderitemForStoreent()
	 */
	protected EList folderitemForStoreent;

	/**
	 * The cached value of the '{@link #getPageLayout() <em>Page Layout</em>}' reference list.
	 *
	 * @see #getPageLayout()
	 */
	protected EList pageLayout;

	/**
	 * The cached value of the '{@link #getSEOPageDefinitionForStoreent() <em>SEO Page Definition For
	 * Storeent</em>}' reference list.
	 *
	 * @see #getSEOPageDefinitionForStoreent()
	 */
	protected EList seoPageDefinitionForStoreent;

	/**
	 * The cached value of the '{@link #getSEOSubstitutionParameterForStoreent() <em>SEO Substitution
	 * Parameter For Storeent</em>}' reference list.
	 *
	 * @see #getSEOSubstitutionParameterForStoreent()
	 */
	protected EList seoSubstitutionParameterForStoreent;

	/**
	 * The cached value of the '{@link #getSEOTokenUsageTypeForStoreent() <em>SEO Token Usage Type
	 * For Storeent</em>}' reference list.
	 *
	 * @see #getSEOTokenUsageTypeForStoreent()
	 */
	protected EList seoTokenUsageTypeForStoreent;

	/**
	 * The cached value of the '{@link #getSEOUrlKeywordForStoreent() <em>SEO Url Keyword For
	 * Storeent</em>}' reference list.
	 *
	 * @see #getSEOUrlKeywordForStoreent()
	 */
	protected EList seoUrlKeywordForStoreent;

	/**
	 * The cached value of the '{@link #getStoreForStoreent() <em>Store For Storeent</em>}' reference.
	 *
	 * @see #getStoreForStoreent()
	 */
	protected Store storeForStoreent;

	/**
	 * The cached value of the '{@link #getStoreconfForStoreent() <em>Storeconf For Storeent</em>}'
	 * reference list.
	 *
	 * @see #getStoreconfForStoreent()
	 */
	protected EList storeconfForStoreent;

	/**
	 * The cached value of the '{@link #getStoredefcatForStoreent() <em>Storedefcat For Storeent</em>}'
	 * reference list.
	 *
	 * @see #getStoredefcatForStoreent()
	 */
	protected EList storedefcatForStoreent;

	/**
	 * The cached value of the '{@link #getStoreentdsForStoreent() <em>Storeentds For Storeent</em>}'
	 * reference list.
	 *
	 * @see #getStoreentdsForStoreent()
	 */
	protected EList storeentdsForStoreent;

	/**
	 * The cached value of the '{@link #getStorelangForStoreent() <em>Storelang For Storeent</em>}'
	 * reference list.
	 *
	 * @see #getStorelangForStoreent()
	 */
	protected EList storelangForStoreent;

	/**
	 * The cached value of the '{@link #getStorePageLayoutTypeRelation() <em>Store Page Layout Type
	 * Relation</em>}' reference list.
	 *
	 * @see #getStorePageLayoutTypeRelation()
	 */
	protected EList storePageLayoutTypeRelation;

	/**
	 * Protected, so code outside this package and its subclasses cannot construct an instance with
	 * new; the superclass constructor leaves every field at the defaults declared above.
	 */
	protected StoreentImpl() {
		super();
	}

	@Override
  protected EClass eStaticClass() {
		// EMF reads the feature metadata from this class literal, and the bare numbers used
		// throughout this class as feature IDs (0 for storeent_id up to 20 for the page layout
		// type relation) are interpreted against it, so they must stay in the same order as its
		// features.
		return InfrastructureEntityPackage.Literals.STOREENT;
	}

	@Override
  public int getStoreent_id() {
		return storeent_id;
	}

	@Override
  public void setStoreent_id(int newStoreent_id) {
		// The previous value is captured before the assignment so the notification can report both
		// values. A notification is sent even when the new value equals the old one, for example
		// setting 5 when the field is already 5.
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		// eNotificationRequired is false when no adapters are attached or delivery is turned off,
		// which skips building the notification object; 0 is this attribute's feature ID.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				0, oldStoreent_id,
				storeent_id));
	}

	@Override
  public long getMember_id() {
		return member_id;
	}

	@Override
  public void setMember_id(long newMember_id) {
		// Same pattern as the other attribute setters, using feature ID 1; the long value is boxed
		// into the notification as both the old and the new value.
		long oldMember_id = member_id;
		member_id = newMember_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				1, oldMember_id, member_id));
	}

	@Override
  public String getType_() {
		return type;
	}

	/**
	 * This setter pairs with getType_ even though the names differ; eSet and eUnset reach this
	 * attribute, feature ID 2, through it.
	 */
	@Override
  public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				2, oldType, type));
	}

	@Override
  public String getSetccurr() {
		return setccurr;
	}

	@Override
  public void setSetccurr(String newSetccurr) {
		// A null argument is stored as is; because the default is null, eIsSet then reports this
		// attribute, feature 3, as not set.
		String oldSetccurr = setccurr;
		setccurr = newSetccurr;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				3, oldSetccurr, setccurr));
	}

	@Override
  public String getIdentifier() {
		return identifier;
	}

	@Override
  public void setIdentifier(String newIdentifier) {
		// Feature ID 4. Any non-null identifier makes eIsSet return true for this feature, since
		// the default is null.
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				4, oldIdentifier, identifier));
	}

	@Override
  public int getMarkfordelete() {
		return markfordelete;
	}

	@Override
  public void setMarkfordelete(int newMarkfordelete) {
		// Feature ID 5. Only the value 0 counts as the default in eIsSet, so writing 0 here makes
		// the attribute read as unset while still sending a notification.
		int oldMarkfordelete = markfordelete;
		markfordelete = newMarkfordelete;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				5, oldMarkfordelete,
				markfordelete));
	}

	@Override
  public Short getOptcounter() {
		return optcounter;
	}

	@Override
  public void setOptcounter(Short newOptcounter) {
		// The counter is a boxed Short, so null is accepted and stored. eIsSet compares it with
		// equals against a Short holding 0, so both null and any non-zero value count as set.
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				6, oldOptcounter, optcounter));
	}

	@Override
  public List getCurlistForStoreent() {
		// The list is created on first access, so a freshly built object holds null here. eIsSet
		// reads the field directly to avoid forcing creation just to answer that the list is
		// empty.
		if (curlistForStoreent == null) {
			// The list owns its elements for feature 7 of this object, and whenever an element is
			// added or removed it updates feature 3 on the Curlist side so both ends agree.
			curlistForStoreent = new EObjectWithInverseEList(Curlist.class, this,
				7,
				3);
		}
		return curlistForStoreent;
	}

	@Override
  public List getFolderForStoreent() {
		if (folderForStoreent == null) {
			// Feature 8 here mirrors feature 11 on each Folder; adding a Folder through this list
			// also sets that Folder's back reference.
			folderForStoreent = new EObjectWithInverseEList(Folder.class, this,
				8,
				11);
		}
		return folderForStoreent;
	}

	@Override
  public List getFolderitemForStoreent() {
		if (folderitemForStoreent == null) {
			// Feature 9 on this side, paired with feature 10 on FolderItem.
			folderitemForStoreent = new EObjectWithInverseEList(FolderItem.class,
				this,
				9,
				10);
		}
		return folderitemForStoreent;
	}

	@Override
  public List getPageLayout() {
		if (pageLayout == null) {
			// Feature 10 on this side, paired with feature 21 on PageLayout; the same ID is routed
			// here by eInverseAdd, eInverseRemove, eGet, eSet, eUnset and eIsSet.
			pageLayout = new EObjectWithInverseEList(PageLayout.class, this,
				10,
				21);
		}
		return pageLayout;
	}

	@Override
  public List getSEOPageDefinitionForStoreent() {
		if (seoPageDefinitionForStoreent == null) {
			// Feature 11 on this side, paired with feature 6 on SEOPageDefinition.
			seoPageDefinitionForStoreent = new EObjectWithInverseEList(
				SEOPageDefinition.class,
				this,
				11,
				6);
		}
		return seoPageDefinitionForStoreent;
	}

	@Override
  public List getSEOSubstitutionParameterForStoreent() {
		if (seoSubstitutionParameterForStoreent == null) {
			// Feature 12 on this side, paired with feature 5 on SEOSubstitutionParameter.
			seoSubstitutionParameterForStoreent = new EObjectWithInverseEList(
				SEOSubstitutionParameter.class,
				this,
				12,
				5);
		}
		return seoSubstitutionParameterForStoreent;
	}

	@Override
  public List getSEOTokenUsageTypeForStoreent() {
		if (seoTokenUsageTypeForStoreent == null) {
			// Feature 13 on this side, paired with feature 6 on SEOTokenUsageType; the inverse ID
			// matching another list's inverse ID is fine because each one is read on a different
			// element class.
			seoTokenUsageTypeForStoreent = new EObjectWithInverseEList(
				SEOTokenUsageType.class,
				this,
				13,
				6);
		}
		return seoTokenUsageTypeForStoreent;
	}

	@Override
  public List getSEOUrlKeywordForStoreent() {
		if (seoUrlKeywordForStoreent == null) {
			// Feature 14 on this side, paired with feature 11 on SEOUrlKeyword.
			seoUrlKeywordForStoreent = new EObjectWithInverseEList(
				SEOUrlKeyword.class,
				this,
				14,
				11);
		}
		return seoUrlKeywordForStoreent;
	}

	@Override
  public Store getStoreForStoreent() {
		return storeForStoreent;
	}

	/**
	 * Changes only this side of the Store link. The SET notification for feature 15 is not sent
	 * here; it is queued into the chain so the caller can dispatch it together with the
	 * notifications from the Store side.
	 */
	public NotificationChain basicSetStoreForStoreent(Store newStoreForStoreent,
			NotificationChain msgs) {
		Store oldStoreForStoreent = storeForStoreent;
		storeForStoreent = newStoreForStoreent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
				Notification.SET,
				15,
				oldStoreForStoreent, newStoreForStoreent);
			// When no chain exists yet, the notification itself becomes the chain; otherwise it is
			// appended. The caller must dispatch whatever is returned, or listeners never hear
			// about the change.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
  public void setStoreForStoreent(Store newStoreForStoreent) {
		// The comparison is by identity. When the same Store is passed again, no inverse updates
		// are made and only a notification with equal old and new values is sent.
		if (newStoreForStoreent != storeForStoreent) {
			// Order matters here. First the old Store drops this object from its feature 34, then
			// the new Store adds it, then this field is set. For example, moving from Store A to
			// Store B queues A's removal, B's addition and this object's SET, and all three are
			// dispatched once at the end.
			NotificationChain msgs = null;
			// 34 is the opposite feature on Store
			if (storeForStoreent != null)
				msgs = ((InternalEObject)storeForStoreent).eInverseRemove(this,
					34,
					Store.class, msgs);
			if (newStoreForStoreent != null)
				msgs = ((InternalEObject)newStoreForStoreent).eInverseAdd(this,
					34,
					Store.class, msgs);
			// The field is assigned directly through basicSet rather than through this setter
			// again, which keeps the inverse calls from looping back.
			msgs = basicSetStoreForStoreent(newStoreForStoreent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				15, newStoreForStoreent,
				newStoreForStoreent));
	}

	/**
	 * Feature 16 on this side, paired with feature 4 on Storeconf.
	 */
	@Override
  public List getStoreconfForStoreent() {
		if (storeconfForStoreent == null) {
			storeconfForStoreent = new EObjectWithInverseEList(Storeconf.class, this,
				16,
				4);
		}
		return storeconfForStoreent;
	}

	@Override
  public List getStoredefcatForStoreent() {
		if (storedefcatForStoreent == null) {
			// Feature 17 on this side, paired with feature 7 on Storedefcat.
			storedefcatForStoreent = new EObjectWithInverseEList(Storedefcat.class,
				this,
				17,
				7);
		}
		return storedefcatForStoreent;
	}

	@Override
  public List getStoreentdsForStoreent() {
		if (storeentdsForStoreent == null) {
			// Feature 18 on this side, paired with feature 9 on Storeentds.
			storeentdsForStoreent = new EObjectWithInverseEList(Storeentds.class,
				this,
				18,
				9);
		}
		return storeentdsForStoreent;
	}

	@Override
  public List getStorelangForStoreent() {
		if (storelangForStoreent == null) {
			// Feature 19 on this side, paired with feature 4 on Storelang.
			storelangForStoreent = new EObjectWithInverseEList(Storelang.class, this,
				19,
				4);
		}
		return storelangForStoreent;
	}

	@Override
  public List getStorePageLayoutTypeRelation() {
		if (storePageLayoutTypeRelation == null) {
			// Feature 20 on this side, paired with feature 5 on StorePageLayoutTypeRelation.
			storePageLayoutTypeRelation = new EObjectWithInverseEList(
				StorePageLayoutTypeRelation.class,
				this,
				20,
				5);
		}
		return storePageLayoutTypeRelation;
	}

	@Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called by the other end after it has pointed at this object. basicAdd inserts the
		// element without calling back to the other end, which would otherwise recurse forever.
		// Returned chains are merged by the caller.
		switch (featureID) {
			case 7:
				return ((InternalEList)getCurlistForStoreent()).basicAdd(otherEnd, msgs);
			case 8:
				return ((InternalEList)getFolderForStoreent()).basicAdd(otherEnd, msgs);
			case 9:
				return ((InternalEList)getFolderitemForStoreent()).basicAdd(otherEnd,
					msgs);
			case 10:
				return ((InternalEList)getPageLayout()).basicAdd(otherEnd, msgs);
			case 11:
				return ((InternalEList)getSEOPageDefinitionForStoreent()).basicAdd(
					otherEnd,
					msgs);
			case 12:
				return ((InternalEList)getSEOSubstitutionParameterForStoreent())
					.basicAdd(otherEnd, msgs);
			case 13:
				return ((InternalEList)getSEOTokenUsageTypeForStoreent()).basicAdd(
					otherEnd,
					msgs);
			case 14:
				return ((InternalEList)getSEOUrlKeywordForStoreent()).basicAdd(otherEnd,
					msgs);
			// When a Store claims this object, the object is first detached from any Store it
			// already had, so it never sits in two Stores' feature 34 at once. Then the new Store
			// is recorded.
			case 15:
				if (storeForStoreent != null)
					msgs = ((InternalEObject)storeForStoreent).eInverseRemove(this,
						34,
						Store.class, msgs);
				return basicSetStoreForStoreent((Store)otherEnd, msgs);
			case 16:
				return ((InternalEList)getStoreconfForStoreent()).basicAdd(otherEnd,
					msgs);
			case 17:
				return ((InternalEList)getStoredefcatForStoreent()).basicAdd(otherEnd,
					msgs);
			case 18:
				return ((InternalEList)getStoreentdsForStoreent()).basicAdd(otherEnd,
					msgs);
			case 19:
				return ((InternalEList)getStorelangForStoreent()).basicAdd(otherEnd,
					msgs);
			case 20:
				return ((InternalEList)getStorePageLayoutTypeRelation()).basicAdd(
					otherEnd,
					msgs);
		}
		// IDs outside 7 to 20 are not inverse references of this class and go to the EMF
		// superclass.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// The mirror of eInverseAdd. basicRemove drops the element without notifying the other end
		// back, because that end started the removal.
		switch (featureID) {
			case 7:
				return ((InternalEList)getCurlistForStoreent()).basicRemove(otherEnd,
					msgs);
			case 8:
				return ((InternalEList)getFolderForStoreent()).basicRemove(otherEnd,
					msgs);
			case 9:
				return ((InternalEList)getFolderitemForStoreent()).basicRemove(otherEnd,
					msgs);
			case 10:
				return ((InternalEList)getPageLayout()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList)getSEOPageDefinitionForStoreent()).basicRemove(
					otherEnd,
					msgs);
			case 12:
				return ((InternalEList)getSEOSubstitutionParameterForStoreent())
					.basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList)getSEOTokenUsageTypeForStoreent()).basicRemove(
					otherEnd,
					msgs);
			case 14:
				return ((InternalEList)getSEOUrlKeywordForStoreent()).basicRemove(
					otherEnd,
					msgs);
			// The link is cleared whatever otherEnd is, because a Storeent holds at most one
			// Store.
			case 15:
				return basicSetStoreForStoreent(null, msgs);
			case 16:
				return ((InternalEList)getStoreconfForStoreent()).basicRemove(otherEnd,
					msgs);
			case 17:
				return ((InternalEList)getStoredefcatForStoreent()).basicRemove(
					otherEnd,
					msgs);
			case 18:
				return ((InternalEList)getStoreentdsForStoreent()).basicRemove(
					otherEnd,
					msgs);
			case 19:
				return ((InternalEList)getStorelangForStoreent()).basicRemove(
					otherEnd,
					msgs);
			case 20:
				return ((InternalEList)getStorePageLayoutTypeRelation()).basicRemove(
					otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Primitive attributes are boxed for the reflective API; the resolve and coreType
				// flags have no effect on any feature handled in this switch.
				return new Integer(getStoreent_id());
			case 1:
				return new Long(getMember_id());
			case 2:
				return getType_();
			case 3:
				return getSetccurr();
			case 4:
				return getIdentifier();
			case 5:
				return new Integer(getMarkfordelete());
			case 6:
				return getOptcounter();
			case 7:
				// The live list is returned, not a copy, and the getter creates it if absent, so
				// reflective reads of a list feature always yield a non-null list.
				return getCurlistForStoreent();
			case 8:
				return getFolderForStoreent();
			case 9:
				return getFolderitemForStoreent();
			case 10:
				return getPageLayout();
			case 11:
				return getSEOPageDefinitionForStoreent();
			case 12:
				return getSEOSubstitutionParameterForStoreent();
			case 13:
				return getSEOTokenUsageTypeForStoreent();
			case 14:
				return getSEOUrlKeywordForStoreent();
			case 15:
				return getStoreForStoreent();
			case 16:
				return getStoreconfForStoreent();
			case 17:
				return getStoredefcatForStoreent();
			case 18:
				return getStoreentdsForStoreent();
			case 19:
				return getStorelangForStoreent();
			case 20:
				return getStorePageLayoutTypeRelation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
  public void eSet(int featureID, Object newValue) {
		// Values are cast to the attribute's declared type. A wrong type raises
		// ClassCastException, and a null for feature 0, 1 or 5 fails when intValue or longValue is
		// called on it.
		switch (featureID) {
			case 0:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 1:
				setMember_id(((Long)newValue).longValue());
				return;
			case 2:
				setType((String)newValue);
				return;
			case 3:
				setSetccurr((String)newValue);
				return;
			case 4:
				setIdentifier((String)newValue);
				return;
			case 5:
				setMarkfordelete(((Integer)newValue).intValue());
				return;
			case 6:
				setOptcounter((Short)newValue);
				return;
			case 7:
				// A list is replaced by clearing it and then adding every element of the
				// collection. The clear detaches each old element from its back reference, and
				// addAll attaches the new ones, so an element present in both is removed and then
				// added again.
				getCurlistForStoreent().clear();
				getCurlistForStoreent().addAll((Collection)newValue);
				return;
			case 8:
				getFolderForStoreent().clear();
				getFolderForStoreent().addAll((Collection)newValue);
				return;
			case 9:
				getFolderitemForStoreent().clear();
				getFolderitemForStoreent().addAll((Collection)newValue);
				return;
			case 10:
				getPageLayout().clear();
				getPageLayout().addAll((Collection)newValue);
				return;
			case 11:
				getSEOPageDefinitionForStoreent().clear();
				getSEOPageDefinitionForStoreent().addAll((Collection)newValue);
				return;
			case 12:
				getSEOSubstitutionParameterForStoreent().clear();
				getSEOSubstitutionParameterForStoreent().addAll((Collection)newValue);
				return;
			case 13:
				getSEOTokenUsageTypeForStoreent().clear();
				getSEOTokenUsageTypeForStoreent().addAll((Collection)newValue);
				return;
			case 14:
				getSEOUrlKeywordForStoreent().clear();
				getSEOUrlKeywordForStoreent().addAll((Collection)newValue);
				return;
			case 15:
				// The call goes through the full setter so the old and new Store are both updated,
				// not just this field.
				setStoreForStoreent((Store)newValue);
				return;
			case 16:
				getStoreconfForStoreent().clear();
				getStoreconfForStoreent().addAll((Collection)newValue);
				return;
			case 17:
				getStoredefcatForStoreent().clear();
				getStoredefcatForStoreent().addAll((Collection)newValue);
				return;
			case 18:
				getStoreentdsForStoreent().clear();
				getStoreentdsForStoreent().addAll((Collection)newValue);
				return;
			case 19:
				getStorelangForStoreent().clear();
				getStorelangForStoreent().addAll((Collection)newValue);
				return;
			case 20:
				getStorePageLayoutTypeRelation().clear();
				getStorePageLayoutTypeRelation().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
  public void eUnset(int featureID) {
		// Each feature is reset through its setter or by clearing its list, so notifications and
		// inverse updates happen just as for an ordinary change; after this call eIsSet returns
		// false for the same ID.
		switch (featureID) {
			case 0:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 1:
				setMember_id(MEMBER_ID_EDEFAULT);
				return;
			case 2:
				setType(TYPE_EDEFAULT);
				return;
			case 3:
				setSetccurr(SETCCURR_EDEFAULT);
				return;
			case 4:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 5:
				setMarkfordelete(MARKFORDELETE_EDEFAULT);
				return;
			case 6:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 7:
				// Clearing through the getter creates an empty list if none existed yet, which
				// still leaves eIsSet false for this feature.
				getCurlistForStoreent().clear();
				return;
			case 8:
				getFolderForStoreent().clear();
				return;
			case 9:
				getFolderitemForStoreent().clear();
				return;
			case 10:
				getPageLayout().clear();
				return;
			case 11:
				getSEOPageDefinitionForStoreent().clear();
				return;
			case 12:
				getSEOSubstitutionParameterForStoreent().clear();
				return;
			case 13:
				getSEOTokenUsageTypeForStoreent().clear();
				return;
			case 14:
				getSEOUrlKeywordForStoreent().clear();
				return;
			case 15:
				setStoreForStoreent((Store)null);
				return;
			case 16:
				getStoreconfForStoreent().clear();
				return;
			case 17:
				getStoredefcatForStoreent().clear();
				return;
			case 18:
				getStoreentdsForStoreent().clear();
				return;
			case 19:
				getStorelangForStoreent().clear();
				return;
			case 20:
				getStorePageLayoutTypeRelation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
  public boolean eIsSet(int featureID) {
		// An attribute counts as set when it differs from its declared default. For example,
		// storeent_id 0 reads as unset and 42 as set. For the String attributes, whose defaults
		// are null, any non-null value counts as set.
		switch (featureID) {
			case 0:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 1:
				return member_id != MEMBER_ID_EDEFAULT;
			case 2:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT
					.equals(type);
			case 3:
				return SETCCURR_EDEFAULT == null ? setccurr != null : !SETCCURR_EDEFAULT
					.equals(setccurr);
			case 4:
				return IDENTIFIER_EDEFAULT == null ? identifier != null
					: !IDENTIFIER_EDEFAULT.equals(identifier);
			case 5:
				return markfordelete != MARKFORDELETE_EDEFAULT;
			case 6:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null
					: !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 7:
				// A list is set only when it has been created and holds at least one element; an
				// allocated but empty list reads the same as one never touched.
				return curlistForStoreent != null && !curlistForStoreent.isEmpty();
			case 8:
				return folderForStoreent != null && !folderForStoreent.isEmpty();
			case 9:
				return folderitemForStoreent != null && !folderitemForStoreent.isEmpty();
			case 10:
				return pageLayout != null && !pageLayout.isEmpty();
			case 11:
				return seoPageDefinitionForStoreent != null
					&& !seoPageDefinitionForStoreent.isEmpty();
			case 12:
				return seoSubstitutionParameterForStoreent != null
					&& !seoSubstitutionParameterForStoreent.isEmpty();
			case 13:
				return seoTokenUsageTypeForStoreent != null
					&& !seoTokenUsageTypeForStoreent.isEmpty();
			case 14:
				return seoUrlKeywordForStoreent != null && !seoUrlKeywordForStoreent.isEmpty();
			case 15:
				// Set means linked to some Store; no default Store is declared.
				return storeForStoreent != null;
			case 16:
				return storeconfForStoreent != null && !storeconfForStoreent.isEmpty();
			case 17:
				return storedefcatForStoreent != null && !storedefcatForStoreent.isEmpty();
			case 18:
				return storeentdsForStoreent != null && !storeentdsForStoreent.isEmpty();
			case 19:
				return storelangForStoreent != null && !storelangForStoreent.isEmpty();
			case 20:
				return storePageLayoutTypeRelation != null
					&& !storePageLayoutTypeRelation.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
  public String toString() {
		// A proxy has not been loaded yet, so only the superclass description is printed and the
		// attribute fields are skipped.
		if (eIsProxy())
			return super.toString();

		// Only the seven attributes are appended, not the references. A record with storeent_id 10
		// and nothing else set prints as the superclass text followed by " (storeent_id: 10,
		// member_id: 0, type: null, setccurr: null, identifier: null, markfordelete: 0,
		// optcounter: 0)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (storeent_id: "); //$NON-NLS-1$
		result.append(storeent_id);
		result.append(", member_id: "); //$NON-NLS-1$
		result.append(member_id);
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(", setccurr: "); //$NON-NLS-1$
		result.append(setccurr);
		result.append(", identifier: "); //$NON-NLS-1$
		result.append(identifier);
		result.append(", markfordelete: "); //$NON-NLS-1$
		result.append(markfordelete);
		result.append(", optcounter: "); //$NON-NLS-1$
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //StoreentImpl
