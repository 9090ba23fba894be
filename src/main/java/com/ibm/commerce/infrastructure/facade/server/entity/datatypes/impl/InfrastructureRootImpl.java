/*
 * Holds twenty-six lists of infrastructure entities (stores, store relations, addresses,
 * languages, folders, page layouts, SEO URLs, redirects and page definitions) as one EMF
 * data-object root that owns each element it contains. Each list is created on the first call to
 * its getter and is an EObjectContainmentEList tagged with an integer feature ID. The reflective
 * methods eGet, eSet, eUnset, eIsSet and eInverseRemove switch on those same integers and route to
 * the getters or fields. Any ID outside 0 to 25 falls through to EDataObjectImpl. A list's ID must
 * therefore stay the same in its getter and in all five switches.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Curlist;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.FolderItem;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureRoot;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Mbrrole;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionDescription;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionOverride;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirect;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirectTraffic;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOSubstitutionParameter;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Staddress;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Store;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.StorePageLayoutTypeRelation;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeconf;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storedefcat;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeentds;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storelang;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storerel;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltyp;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltypds;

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
 * Extending EDataObjectImpl makes the root both an EMF EObject and an SDO DataObject, so generic
 * EMF and SDO code can reach these lists reflectively through the feature-ID switches below as
 * well as through the typed getters.
 */
public class InfrastructureRootImpl extends EDataObjectImpl implements InfrastructureRoot {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Each list field stays null until its getter first runs. eIsSet reads the fields directly, so
	 * asking whether a feature is set never allocates a list.
	 */
	protected EList curlist;
	protected EList folder;
	protected EList folderItem;
	protected EList mbrrole;
	protected EList pageLayout;
	protected EList pageLayoutType;
	protected EList seoPageDefinition;
	protected EList seoPageDefinitionDescription;
	protected EList seoPageDefinitionOverride;
	protected EList seoSubstitutionParameter;
	protected EList seoRedirect;
	protected EList seoRedirectTraffic;
	protected EList seoTokenUsageType;
	protected EList seoUrl;
	protected EList seoUrlKeyword;
	protected EList staddress;
	protected EList store;
	protected EList storeconf;
	protected EList storedefcat;
	protected EList storeent;
	protected EList storeentds;
	protected EList storelang;
    protected EList storePageLayoutTypeRelation;
	protected EList storerel;
	protected EList streltyp;
	protected EList streltypds;
	
	/**
	 * Protected, so instances come only from subclasses or from code in the same package, not from
	 * arbitrary callers.
	 */
	protected InfrastructureRootImpl() { 
	    super();
	}
	
	/**
	 * EMF uses this class object as the metadata behind the reflective calls, and the integer
	 * feature IDs in the switches below are meant to line up with its features.
	 */
	protected EClass eStaticClass() {
        return InfrastructureEntityPackage.Literals.INFRASTRUCTURE_ROOT;
    }

	// Feature IDs 0..25 follow the order of the containment lists declared above.
	public List getCurlist() {
		if (curlist == null) {
			curlist = new EObjectContainmentEList(Curlist.class,this, 0);
		}
		return curlist;
	}

	/**
	 * Same lazy pattern with feature ID 1. The caller receives the live list, not a copy, so
	 * changes made through it change this root.
	 */
	public List getFolder() {
		if (folder == null) {
			folder = new EObjectContainmentEList(Folder.class,this, 1);
		}
		return folder;
	}
	
	public List getFolderItem() {
		if (folderItem == null) {
			folderItem = new EObjectContainmentEList(FolderItem.class,this, 2);
		}
		return folderItem;
	}

	public List getMbrrole() {
		if (mbrrole == null) {
			mbrrole = new EObjectContainmentEList(Mbrrole.class,this, 3);
		}
		return mbrrole;
	}
	
	/**
	 * Page layouts use ID 4 and page layout types use ID 5. The two are separate lists, so a
	 * layout's link to its type, if any, is held inside the element objects and not by this root.
	 */
	public List getPageLayout() {
		if (pageLayout == null) {
		    pageLayout = new EObjectContainmentEList(PageLayout.class, this, 4);
		}
		return pageLayout;
	}

	public List getPageLayoutType() {
		if (pageLayoutType == null) {
		    pageLayoutType = new EObjectContainmentEList(PageLayoutType.class, this, 5);
		}
		return pageLayoutType;
	}
	
	/**
	 * The SEO lists take IDs 6 through 14 in the order their fields are declared. Reordering the
	 * fields is harmless, but renumbering any constructor argument would desynchronise it from the
	 * switches.
	 */
	public List getSEOPageDefinition() {
		if (seoPageDefinition == null) {
		    seoPageDefinition = new EObjectContainmentEList(SEOPageDefinition.class, this, 6);
		}
		return seoPageDefinition;
	}
	
	public List getSEOPageDefinitionDescription() {
		if (seoPageDefinitionDescription == null) {
		    seoPageDefinitionDescription = new EObjectContainmentEList(SEOPageDefinitionDescription.class, this, 7);
		}
		return seoPageDefinitionDescription;
	}
	
	public List getSEOPageDefinitionOverride() {
		if (seoPageDefinitionOverride == null) {
			seoPageDefinitionOverride = new EObjectContainmentEList(SEOPageDefinitionOverride.class, this, 8);
		}
		return seoPageDefinitionOverride;
	}
	
	/**
	 * ID 9 sits between the page-definition lists and the redirect lists. Its place in the
	 * switches is by number, not by name.
	 */
	public List getSEOSubstitutionParameter() {
		if (seoSubstitutionParameter == null) {
		    seoSubstitutionParameter = new EObjectContainmentEList(SEOSubstitutionParameter.class, this, 9);
		}
		return seoSubstitutionParameter;
	}

	public List getSEORedirect() {
		if (seoRedirect == null) {
		    seoRedirect = new EObjectContainmentEList(SEORedirect.class, this, 10);
		}
		return seoRedirect;
	}

	public List getSEORedirectTraffic() {
		if (seoRedirectTraffic == null) {
		    seoRedirectTraffic = new EObjectContainmentEList(SEORedirectTraffic.class, this, 11);
		}
		return seoRedirectTraffic;
	}

	public List getSEOTokenUsageType() {
		if (seoTokenUsageType == null) {
		    seoTokenUsageType = new EObjectContainmentEList(SEOTokenUsageType.class, this, 12);
		}
		return seoTokenUsageType;
	}

	public List getSEOUrl() {
		if (seoUrl == null) {
		    seoUrl = new EObjectContainmentEList(SEOUrl.class, this, 13);
		}
		return seoUrl;
	}
	
	public List getSEOUrlKeyword() {
		if (seoUrlKeyword == null) {
		    seoUrlKeyword = new EObjectContainmentEList(SEOUrlKeyword.class, this, 14);
		}
		return seoUrlKeyword;
	}
	
	/**
	 * Store-related lists begin at ID 15 with addresses and run to ID 25. An element can live in
	 * only one container at a time, so an address added here leaves any list that held it before.
	 */
	public List getStaddress() {
		if (staddress == null) {
		    staddress = new EObjectContainmentEList(Staddress.class, this, 15);
		}
		return staddress;
	}

	/**
	 * ID 16. Only the feature ID and element class differ from the other getters. A new feature
	 * needs a new field, a getter with the next unused ID, and a case in every switch below.
	 */
	public List getStore() {
		if (store == null) {
		    store = new EObjectContainmentEList(Store.class, this, 16);
		}
		return store;
	}

	public List getStoreconf() {
		if (storeconf == null) {
		    storeconf = new EObjectContainmentEList(Storeconf.class, this, 17);
		}
		return storeconf;
	}
	
	public List getStoredefcat() {
		if (storedefcat == null) {
		    storedefcat = new EObjectContainmentEList(Storedefcat.class, this, 18);
		}
		return storedefcat;
	}
	
	public List getStoreent() {
		if (storeent == null) {
		    storeent = new EObjectContainmentEList(Storeent.class, this, 19);
		}
		return storeent;
	}

	public List getStoreentds() {
		if (storeentds == null) {
		    storeentds = new EObjectContainmentEList(Storeentds.class, this, 20);
		}
		return storeentds;
	}
	
	public List getStorelang() {
		if (storelang == null) {
		    storelang = new EObjectContainmentEList(Storelang.class, this, 21);
		}
		return storelang;
	}

	/**
	 * ID 22 comes between the store-language list (21) and the store-relation list (23), matching
	 * the field order above.
	 */
	public List getStorePageLayoutTypeRelation() {
		if (storePageLayoutTypeRelation == null) {
		    storePageLayoutTypeRelation = new EObjectContainmentEList(StorePageLayoutTypeRelation.class, this, 22);
		}
		return storePageLayoutTypeRelation;
	}
	
    public List getStorerel() {
		if (storerel == null) {
		    storerel = new EObjectContainmentEList(Storerel.class, this, 23);
		}
		return storerel;
	}
    
    /**
     * IDs 24 and 25 are the highest handled here. Any larger ID reaching the switches goes to the
     * superclass.
     */
    public List getStreltyp() {
        if (streltyp == null) {
            streltyp = new EObjectContainmentEList(Streltyp.class, this, 24);
        }
        return streltyp;
    }
    
    public List getStreltypds() {
		if (streltypds == null) {
		    streltypds = new EObjectContainmentEList(Streltypds.class, this, 25);
		}
		return streltypds;
	}
    
	/**
	 * EMF calls this while detaching a contained child, for instance when the child is added to
	 * another container. It passes the ID recovered from the child's stored value:
	 * EOPPOSITE_FEATURE_BASE minus (-1) gives back 0 for a Curlist. basicRemove drops the child
	 * without calling back into it, which prevents a second inverse call. Notifications are
	 * appended to msgs, and msgs is returned for the caller to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,NotificationChain msgs) {
		switch (featureID) {
			// The getter is used rather than the field, so if the list were still null it would be
			// created empty before the removal is attempted.
			case 0:
				return ((InternalEList) getCurlist()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList) getFolder()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList) getFolderItem()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList) getMbrrole()).basicRemove(otherEnd, msgs);
			case 4:
			    return ((InternalEList) getPageLayout()).basicRemove(otherEnd, msgs);
			case 5:
			    return ((InternalEList) getPageLayoutType()).basicRemove(otherEnd, msgs);
			case 6:
			    return ((InternalEList) getSEOPageDefinition()).basicRemove(otherEnd, msgs);
			case 7:
			    return ((InternalEList) getSEOPageDefinitionDescription()).basicRemove(otherEnd, msgs);
			case 8:
			    return ((InternalEList) getSEOPageDefinitionOverride()).basicRemove(otherEnd, msgs);
			case 9:
			    return ((InternalEList) getSEOSubstitutionParameter()).basicRemove(otherEnd, msgs);
			case 10:
			    return ((InternalEList) getSEORedirect()).basicRemove(otherEnd, msgs);
			case 11:
			    return ((InternalEList) getSEORedirectTraffic()).basicRemove(otherEnd, msgs);
			case 12:
			    return ((InternalEList) getSEOTokenUsageType()).basicRemove(otherEnd, msgs);
			case 13:
			    return ((InternalEList) getSEOUrl()).basicRemove(otherEnd, msgs);
			case 14:
			    return ((InternalEList) getSEOUrlKeyword()).basicRemove(otherEnd, msgs);
			case 15:
				return ((InternalEList) getStaddress()).basicRemove(otherEnd, msgs);
			case 16:
			    return ((InternalEList) getStore()).basicRemove(otherEnd, msgs);
			case 17:
			    return ((InternalEList) getStoreconf()).basicRemove(otherEnd, msgs);
			case 18:
				return ((InternalEList) getStoredefcat()).basicRemove(otherEnd, msgs);
			case 19:
				return ((InternalEList) getStoreent()).basicRemove(otherEnd, msgs);
			case 20:
				return ((InternalEList) getStoreentds()).basicRemove(otherEnd, msgs);
			case 21:
			    return ((InternalEList) getStorelang()).basicRemove(otherEnd, msgs);
			case 22:
			    return ((InternalEList) getStorePageLayoutTypeRelation()).basicRemove(otherEnd, msgs);
			case 23:
			    return ((InternalEList) getStorerel()).basicRemove(otherEnd, msgs);
			case 24:
				return ((InternalEList) getStreltyp()).basicRemove(otherEnd, msgs);
			case 25:
				return ((InternalEList) getStreltypds()).basicRemove(otherEnd, msgs);
		}
		// IDs this class does not own, including features the superclass defines, are handled by
		// EDataObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Returns the live containment list for IDs 0 to 25. The resolve and coreType flags are not
	 * consulted for these features, because containment lists hold their children directly.
	 * Calling this creates the list if it did not exist.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
    	switch (featureID) {
			case 0:
				return getCurlist();
			case 1:
				return getFolder();
			case 2:
				return getFolderItem();
			case 3:
				return getMbrrole();
			case 4:
			    return getPageLayout();
			case 5:
			    return getPageLayoutType();
			case 6:
			    return getSEOPageDefinition();
			case 7:
			    return getSEOPageDefinitionDescription();
			case 8:
			    return getSEOPageDefinitionOverride();
			case 9:
			    return getSEOSubstitutionParameter();
			case 10:
			    return getSEORedirect();
			case 11:
			    return getSEORedirectTraffic();
			case 12:
			    return getSEOTokenUsageType();
			case 13:
			    return getSEOUrl();
			case 14:
			    return getSEOUrlKeyword();
			case 15:
			    return getStaddress();
			case 16:
			    return getStore();
			case 17:
			    return getStoreconf();
			case 18:
				return getStoredefcat();
			case 19:
			    return getStoreent();
			case 20:
				return getStoreentds();
			case 21:
			    return getStorelang();
			case 22:
			    return getStorePageLayoutTypeRelation();
			case 23:
			    return getStorerel();
			case 24:
			    return getStreltyp();
			case 25:
			    return getStreltypds();
		}
		// Feature IDs this root does not define are answered by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces a whole list in two steps: clear detaches every current child, and addAll attaches
	 * each element of the new collection in order. The cast comes after the clear, so a value that
	 * is not a Collection throws ClassCastException once the old contents are already removed.
	 * Passing the list's own instance, as in eSet(0, getCurlist()), clears it and then adds
	 * nothing, leaving it empty.
	 */
	public void eSet(int featureID, Object newValue) {
    	switch (featureID) {
			case 0:
				getCurlist().clear();
				// Each added element becomes contained by this root and is taken out of any
				// container it had before, including another list on this same root.
				getCurlist().addAll((Collection)newValue);
				return;
			case 1:
				getFolder().clear();
				getFolder().addAll((Collection)newValue);
				return;
			case 2:
				getFolderItem().clear();
				getFolderItem().addAll((Collection)newValue);
				return;
			case 3:
				getMbrrole().clear();
				getMbrrole().addAll((Collection)newValue);
				return;
			case 4:
			    getPageLayout().clear();
			    getPageLayout().addAll((Collection)newValue);
			    return;
			case 5:
			    getPageLayoutType().clear();
			    getPageLayoutType().addAll((Collection)newValue);
			    return;
			case 6:
			    getSEOPageDefinition().clear();
			    getSEOPageDefinition().addAll((Collection)newValue);
			    return;
			case 7:
			    getSEOPageDefinitionDescription().clear();
			    getSEOPageDefinitionDescription().addAll((Collection)newValue);
			    return;
			case 8:
			    getSEOPageDefinitionOverride().clear();
			    getSEOPageDefinitionOverride().addAll((Collection)newValue);
			    return;
			case 9:
			    getSEOSubstitutionParameter().clear();
			    getSEOSubstitutionParameter().addAll((Collection)newValue);
			    return;
			case 10:
			    getSEORedirect().clear();
			    getSEORedirect().addAll((Collection)newValue);
			    return;
			case 11:
			    getSEORedirectTraffic().clear();
			    getSEORedirectTraffic().addAll((Collection)newValue);
			    return;
			case 12:
			    getSEOTokenUsageType().clear();
			    getSEOTokenUsageType().addAll((Collection)newValue);
			    return;
			case 13:
			    getSEOUrl().clear();
			    getSEOUrl().addAll((Collection)newValue);
			    return;
			case 14:
			    getSEOUrlKeyword().clear();
			    getSEOUrlKeyword().addAll((Collection)newValue);
			    return;
			case 15:
				getStaddress().clear();
				getStaddress().addAll((Collection)newValue);
				return;
			case 16:
			    getStore().clear();
			    getStore().addAll((Collection)newValue);
			    return;
			case 17:
			    getStoreconf().clear();
			    getStoreconf().addAll((Collection)newValue);
			    return;
			case 18:
				getStoredefcat().clear();
				getStoredefcat().addAll((Collection)newValue);
				return;
			case 19:
			    getStoreent().clear();
			    getStoreent().addAll((Collection)newValue);
			    return;
			case 20:
				getStoreentds().clear();
				getStoreentds().addAll((Collection)newValue);
				return;
			case 21:
			    getStorelang().clear();
			    getStorelang().addAll((Collection)newValue);
			    return;
			case 22:
			    getStorePageLayoutTypeRelation().clear();
			    getStorePageLayoutTypeRelation().addAll((Collection)newValue);
			    return;
			case 23:
			    getStorerel().clear();
			    getStorerel().addAll((Collection)newValue);
			    return;
			case 24:
				getStreltyp().clear();
				getStreltyp().addAll((Collection)newValue);
				return;
			case 25:
			    getStreltypds().clear();
			    getStreltypds().addAll((Collection)newValue);
			    return;
		}
		// Only IDs outside 0 to 25 get here, and the superclass decides what to do with them.
		super.eSet(featureID, newValue);
	}
	
	/**
	 * Unsetting a feature empties its list but keeps the list object, so a later getter call
	 * returns the same instance. Cleared children lose this root as their container.
	 */
	public void eUnset(int featureID) {
    	switch (featureID) {
			case 0:
				getCurlist().clear();
				return;
			case 1:
				getFolder().clear();
				return;
			case 2:
				getFolderItem().clear();
				return;
			case 3:
				getMbrrole().clear();
				return;
			case 4:
			    getPageLayout().clear();
			    return;
			case 5:
			    getPageLayoutType().clear();
			    return;
			case 6:
			    getSEOPageDefinition().clear();
			    return;
			case 7:
			    getSEOPageDefinitionDescription().clear();
			    return;
			case 8:
			    getSEOPageDefinitionOverride().clear();
			    return;
			case 9:
			    getSEOSubstitutionParameter().clear();
			    return;
			case 10:
			    getSEORedirect().clear();
			    return;
			case 11:
			    getSEORedirectTraffic().clear();
			    return;
			case 12:
			    getSEOTokenUsageType().clear();
			    return;
			case 13:
			    getSEOUrl().clear();
			    return;
			case 14:
			    getSEOUrlKeyword().clear();
			    return;
			case 15:
			    getStaddress().clear();
			    return;
			case 16:
			    getStore().clear();
			    return;
			case 17:
			    getStoreconf().clear();
			    return;
			case 18:
			    getStoredefcat().clear();
			    return;
			case 19:
			    getStoreent().clear();
			    return;
			case 20:
			    getStoreentds().clear();
			    return;
			case 21:
			    getStorelang().clear();
			    return;
			case 22:
			    getStorePageLayoutTypeRelation().clear();
			    return;
			case 23:
			    getStorerel().clear();
			    return;
			case 24:
			    getStreltyp().clear();
			    return;
			case 25:
			    getStreltypds().clear();
			    return;
		}
		
		// Other feature IDs are unset by the superclass.
		super.eUnset(featureID);
	}
	
	/**
	 * A feature counts as set only when its list exists and holds at least one element. Both a
	 * never-created list and an emptied one report false: after eUnset(3), mbrrole is non-null but
	 * empty, so eIsSet(3) returns false.
	 */
	public boolean eIsSet(int featureID) {
    	switch (featureID) {
	    	case 0:
    			// The field is read directly rather than through the getter, so checking whether a
    			// feature is set does not create an empty list as a side effect.
    			return curlist != null && !curlist.isEmpty();
    		case 1:
    			return folder != null && !folder.isEmpty();
    		case 2:
    			return folderItem != null && !folderItem.isEmpty();
    		case 3:
    			return mbrrole != null && !mbrrole.isEmpty();
			case 4:
			    return pageLayout != null && !pageLayout.isEmpty();
			case 5:
			    return pageLayoutType != null && !pageLayoutType.isEmpty();
			case 6:
			    return seoPageDefinition != null && !seoPageDefinition.isEmpty();
			case 7:
			    return seoPageDefinitionDescription != null && !seoPageDefinitionDescription.isEmpty();
			case 8:
			    return seoPageDefinitionOverride != null && !seoPageDefinitionOverride.isEmpty();
			case 9:
			    return seoSubstitutionParameter != null && !seoSubstitutionParameter.isEmpty();
			case 10:
			    return seoRedirect != null && !seoRedirect.isEmpty();
			case 11:
			    return seoRedirectTraffic != null && !seoRedirectTraffic.isEmpty();
			case 12:
			    // The same null-or-empty test is used for every containment feature, so there is
			    // no way to mark a list as explicitly set while it is empty.
			    return seoTokenUsageType != null && !seoTokenUsageType.isEmpty();
			case 13:
			    return seoUrl != null && !seoUrl.isEmpty();
			case 14:
			    return seoUrlKeyword != null && !seoUrlKeyword.isEmpty();
    		case 15:
    			return staddress != null && !staddress.isEmpty();
    		case 16:
    			return store != null && !store.isEmpty();
    		case 17:
    			return storeconf != null && !storeconf.isEmpty();
    		case 18:
    			return storedefcat != null && !storedefcat.isEmpty();
    		case 19:
    			return storeent != null && !storeent.isEmpty();
    		case 20:
    			return storeentds != null && !storeentds.isEmpty();
    		case 21:
    			return storelang != null && !storelang.isEmpty();
			case 22:
			    // ID 22 checks the store page layout type relation field, matching the ID given to
			    // that list in its getter.
			    return storePageLayoutTypeRelation != null && !storePageLayoutTypeRelation.isEmpty();
			case 23:
			    return storerel != null && !storerel.isEmpty();
			case 24:
			    return streltyp != null && !streltyp.isEmpty();
			case 25:
			    return streltypds != null && !streltypds.isEmpty();
    		}
    	
    	// Feature IDs the superclass owns are checked there.
    	return super.eIsSet(featureID);
    }

}
