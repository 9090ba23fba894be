/*
 * Keeps one containment list per entity type under a single root object. Each list is created on
 * first access and owns the objects added to it, so adding an object makes this root its
 * container. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove switch on the same IDs
 * the getters pass to their lists, and any other ID goes to EDataObjectImpl. Adding a list type
 * needs a field, a getter and a case in all five switches, all with the same ID.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterRoot;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grannhist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Granntmplt;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gremllist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gretdesc;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevnttype;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevtrmdlg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grperattr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grpurrec;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grregrule;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gruserauth;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The root of the gift center entities: one containment list per entity type, features 0 to 13 in
 * the order of GiftCenterEntityPackageImpl.
 */
public class GiftCenterRootImpl extends EDataObjectImpl implements GiftCenterRoot {
	/**
	 * Fixed version for Java serialisation of the root, since EDataObjectImpl objects are
	 * serialisable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each list field stays null until its getter first runs. eIsSet reads the fields directly, so
	 * asking whether a feature is set never creates a list.
	 */
	protected EList graddr;
	protected EList grannhist;
	protected EList granntmplt;
	protected EList gremllist;
	protected EList gretdesc;
	protected EList grevnttype;
	protected EList grevtrmdlg;
	protected EList grgftitm;
	protected EList grgftreg;
	protected EList grperattr;
	protected EList grpurrec;
	protected EList grregrule;
	protected EList grrgstrnt;
	protected EList gruserauth;

	/**
	 * Protected, so roots are built through GiftCenterEntityFactoryImpl.createGiftCenterRoot or by
	 * subclasses in this package.
	 */
	protected GiftCenterRootImpl() {
		super();
	}

	/**
	 * Reading Literals here initialises the package on first use, so the metadata exists before
	 * any reflective call on the root.
	 */
	protected EClass eStaticClass() {
		return GiftCenterEntityPackage.Literals.GIFT_CENTER_ROOT;
	}

	/**
	 * The owner and feature ID given to the list let it set this root as each added object's
	 * container and tell the root which feature changed. ID 0 must match case 0 in every switch
	 * below.
	 */
	public List getGraddr() {
		if (graddr == null) {
			graddr = new EObjectContainmentEList(Graddr.class, this, 0);
		}
		return graddr;
	}

	public List getGrannhist() {
		if (grannhist == null) {
			grannhist = new EObjectContainmentEList(Grannhist.class, this, 1);
		}
		return grannhist;
	}

	public List getGranntmplt() {
		if (granntmplt == null) {
			granntmplt = new EObjectContainmentEList(Granntmplt.class, this, 2);
		}
		return granntmplt;
	}

	public List getGremllist() {
		if (gremllist == null) {
			gremllist = new EObjectContainmentEList(Gremllist.class, this, 3);
		}
		return gremllist;
	}

	public List getGretdesc() {
		if (gretdesc == null) {
			gretdesc = new EObjectContainmentEList(Gretdesc.class, this, 4);
		}
		return gretdesc;
	}

	public List getGrevnttype() {
		if (grevnttype == null) {
			grevnttype = new EObjectContainmentEList(Grevnttype.class, this, 5);
		}
		return grevnttype;
	}

	public List getGrevtrmdlg() {
		if (grevtrmdlg == null) {
			grevtrmdlg = new EObjectContainmentEList(Grevtrmdlg.class, this, 6);
		}
		return grevtrmdlg;
	}

	public List getGrgftitm() {
		if (grgftitm == null) {
			grgftitm = new EObjectContainmentEList(Grgftitm.class, this, 7);
		}
		return grgftitm;
	}

	public List getGrgftreg() {
		if (grgftreg == null) {
			grgftreg = new EObjectContainmentEList(Grgftreg.class, this, 8);
		}
		return grgftreg;
	}

	public List getGrperattr() {
		if (grperattr == null) {
			grperattr = new EObjectContainmentEList(Grperattr.class, this, 9);
		}
		return grperattr;
	}

	public List getGrpurrec() {
		if (grpurrec == null) {
			grpurrec = new EObjectContainmentEList(Grpurrec.class, this, 10);
		}
		return grpurrec;
	}

	public List getGrregrule() {
		if (grregrule == null) {
			grregrule = new EObjectContainmentEList(Grregrule.class, this, 11);
		}
		return grregrule;
	}

	public List getGrrgstrnt() {
		if (grrgstrnt == null) {
			grrgstrnt = new EObjectContainmentEList(Grrgstrnt.class, this, 12);
		}
		return grrgstrnt;
	}

	/**
	 * ID 13 is the last root feature. Any ID above it is passed on to the superclass by every
	 * switch.
	 */
	public List getGruserauth() {
		if (gruserauth == null) {
			gruserauth = new EObjectContainmentEList(Gruserauth.class, this, 13);
		}
		return gruserauth;
	}

	/**
	 * EMF calls this when a contained object moves to another container, so it leaves the list it
	 * was in. basicRemove takes it out without sending the inverse notice back, which would
	 * otherwise loop between the two ends. The getter may create an empty list just to run the
	 * removal.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)getGraddr()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)getGrannhist()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getGranntmplt()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList)getGremllist()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList)getGretdesc()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList)getGrevnttype()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList)getGrevtrmdlg()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList)getGrgftitm()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList)getGrgftreg()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList)getGrperattr()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList)getGrpurrec()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList)getGrregrule()).basicRemove(otherEnd, msgs);
			case 12:
				return ((InternalEList)getGrrgstrnt()).basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList)getGruserauth()).basicRemove(otherEnd, msgs);
		}
		// IDs 0 to 13 return above, so only other features reach the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The live list is returned, not a copy, so changes made through it change the root directly.
	 * The resolve and coreType flags make no difference for these features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGraddr();
			case 1:
				return getGrannhist();
			case 2:
				return getGranntmplt();
			case 3:
				return getGremllist();
			case 4:
				return getGretdesc();
			case 5:
				return getGrevnttype();
			case 6:
				return getGrevtrmdlg();
			case 7:
				return getGrgftitm();
			case 8:
				return getGrgftreg();
			case 9:
				return getGrperattr();
			case 10:
				return getGrpurrec();
			case 11:
				return getGrregrule();
			case 12:
				return getGrrgstrnt();
			case 13:
				return getGruserauth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case empties the list and then adds every element of newValue, so the new collection
	 * replaces the old contents. A value that is not a Collection fails the cast only after the
	 * list has been cleared. Passing the list itself, for example eSet(0, getGraddr()) while it
	 * holds 3 items, leaves it empty, because clear also empties newValue before addAll copies it.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getGraddr().clear();
				getGraddr().addAll((Collection)newValue);
				return;
			case 1:
				getGrannhist().clear();
				getGrannhist().addAll((Collection)newValue);
				return;
			case 2:
				getGranntmplt().clear();
				getGranntmplt().addAll((Collection)newValue);
				return;
			case 3:
				getGremllist().clear();
				getGremllist().addAll((Collection)newValue);
				return;
			case 4:
				getGretdesc().clear();
				getGretdesc().addAll((Collection)newValue);
				return;
			case 5:
				getGrevnttype().clear();
				getGrevnttype().addAll((Collection)newValue);
				return;
			case 6:
				getGrevtrmdlg().clear();
				getGrevtrmdlg().addAll((Collection)newValue);
				return;
			case 7:
				getGrgftitm().clear();
				getGrgftitm().addAll((Collection)newValue);
				return;
			case 8:
				getGrgftreg().clear();
				getGrgftreg().addAll((Collection)newValue);
				return;
			case 9:
				getGrperattr().clear();
				getGrperattr().addAll((Collection)newValue);
				return;
			case 10:
				getGrpurrec().clear();
				getGrpurrec().addAll((Collection)newValue);
				return;
			case 11:
				getGrregrule().clear();
				getGrregrule().addAll((Collection)newValue);
				return;
			case 12:
				getGrrgstrnt().clear();
				getGrrgstrnt().addAll((Collection)newValue);
				return;
			case 13:
				getGruserauth().clear();
				getGruserauth().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clearing a containment list detaches its members from this root. The list object itself
	 * stays allocated, only empty.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getGraddr().clear();
				return;
			case 1:
				getGrannhist().clear();
				return;
			case 2:
				getGranntmplt().clear();
				return;
			case 3:
				getGremllist().clear();
				return;
			case 4:
				getGretdesc().clear();
				return;
			case 5:
				getGrevnttype().clear();
				return;
			case 6:
				getGrevtrmdlg().clear();
				return;
			case 7:
				getGrgftitm().clear();
				return;
			case 8:
				getGrgftreg().clear();
				return;
			case 9:
				getGrperattr().clear();
				return;
			case 10:
				getGrpurrec().clear();
				return;
			case 11:
				getGrregrule().clear();
				return;
			case 12:
				getGrrgstrnt().clear();
				return;
			case 13:
				getGruserauth().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means the list exists and holds at least one element. After eUnset the list is still
	 * there but empty, so this returns false; a list never touched is null and also gives false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return graddr != null && !graddr.isEmpty();
			case 1:
				return grannhist != null && !grannhist.isEmpty();
			case 2:
				return granntmplt != null && !granntmplt.isEmpty();
			case 3:
				return gremllist != null && !gremllist.isEmpty();
			case 4:
				return gretdesc != null && !gretdesc.isEmpty();
			case 5:
				return grevnttype != null && !grevnttype.isEmpty();
			case 6:
				return grevtrmdlg != null && !grevtrmdlg.isEmpty();
			case 7:
				return grgftitm != null && !grgftitm.isEmpty();
			case 8:
				return grgftreg != null && !grgftreg.isEmpty();
			case 9:
				return grperattr != null && !grperattr.isEmpty();
			case 10:
				return grpurrec != null && !grpurrec.isEmpty();
			case 11:
				return grregrule != null && !grregrule.isEmpty();
			case 12:
				return grrgstrnt != null && !grrgstrnt.isEmpty();
			case 13:
				return gruserauth != null && !gruserauth.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
