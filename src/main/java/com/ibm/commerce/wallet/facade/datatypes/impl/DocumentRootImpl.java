/*
 * Implements an EMF/SDO document root for the wallet XML vocabulary. It holds whichever top-level
 * wallet elements a document carries, along with that document's namespace prefix map and schema
 * location map. Every element, and both version strings, is stored as an entry in one lazily
 * created feature map, which is wrapped as the SDO mixed sequence. Each typed getter or setter is
 * therefore a lookup or update of that map, keyed by a WalletPackage feature literal. The
 * reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove route the integer feature IDs 0
 * to 20 to these typed accessors. ID 0 is the mixed map itself, and IDs 1 and 2 are the two string
 * maps.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.DocumentRoot;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Extends EDataObjectImpl, so each instance is both an EMF object and an SDO data object. Only the
 * mixed sequence and the two string maps have fields, because element and version values live
 * inside the mixed feature map rather than in fields of their own.
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	
	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
     * @see #getMixed()
	 */
	protected ESequence mixed;

	/**
     * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap xSISchemaLocation;

	/**
     * The default value of the '{@link #getWalletBODVersion() <em>Wallet BOD Version</em>}' attribute.
	 * @see #getWalletBODVersion()
	 */
	protected static final String WALLET_BOD_VERSION_EDEFAULT = "7.0";

	/**
	 * The default value of the '{@link #getWalletItemBODVersion() <em>Wallet Item BOD Version</em>}' attribute.
	 * @see #getWalletItemBODVersion()
	 */
	protected static final String WALLET_ITEM_BOD_VERSION_EDEFAULT = "7.0";

    /**
     * Construct a new DocumentRootImpl
     */
	protected DocumentRootImpl() {
		// The constructor is protected, so only the package and subclasses can call it. No storage
		// is set up here; getMixed and the two map getters create their structures on first
		// access.
		super();
	}

	/* (non-Javadoc)
     * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eStaticClass()
	 */
	protected EClass eStaticClass() {
		// Binds this instance to the DOCUMENT_ROOT metaclass. EMF uses that class to turn features
		// into the integer IDs that the switches below dispatch on, so the case numbers are the
		// feature IDs of DOCUMENT_ROOT.
		return WalletPackage.Literals.DOCUMENT_ROOT;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getMixed()
     */
	public Sequence getMixed() {
		// The sequence is created on first call, so a root that is never touched allocates
		// nothing. eIsSet case 0 and toString read the field directly and see null until some
		// accessor has run.
		if (mixed == null) {
            // The 0 given to BasicFeatureMap is this feature's own ID, matching case 0 in the
            // reflective switches. BasicESequence exposes the map through the SDO Sequence
            // interface, and every typed accessor unwraps it again through
            // FeatureMap.Internal.Wrapper.featureMap().
            mixed = new BasicESequence(new BasicFeatureMap(this, 0));
        }
        return mixed;
    }

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getXMLNSPrefixMap()
     */
	public Map getXMLNSPrefixMap() {
		// Built only on first call. Its entries are EStringToStringMapEntryImpl objects owned by
		// this root, so each prefix and namespace pair is a contained EMF object.
		if (xMLNSPrefixMap == null) {
			// Feature ID 1 ties this map to case 1 of eGet, eSet, eUnset, eIsSet and
			// eInverseRemove; changing the number would detach it from those cases.
			xMLNSPrefixMap = new EcoreEMap(
                    EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
                    EStringToStringMapEntryImpl.class, this,
                    1);
        }
        // Returns the java.util.Map view rather than the EMap. Code that needs the EMap, such as
        // eGet with coreType, casts the view to EMap.InternalMapView and calls eMap().
        return xMLNSPrefixMap.map();
    }

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getXSISchemaLocation()
     */
	public Map getXSISchemaLocation() {
		// Built lazily in the same way as the prefix map; eIsSet case 2 checks the field without
		// calling this getter, so no map is created just to answer that check.
		if (xSISchemaLocation == null) {
			// Feature ID 2 links this map to case 2 of every reflective switch in this class.
			xSISchemaLocation = new EcoreEMap(
                    EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
                    EStringToStringMapEntryImpl.class, this,
                    2);
        }
        // Callers get the Map view; eGet and eSet with ID 2 unwrap it to the EMap.
        return xSISchemaLocation.map();
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getAcknowledgeWallet()
     */
	public AcknowledgeWalletType getAcknowledgeWallet() {
		// Reads the single entry for this element (feature ID 3) from the shared feature map.
		// Passing true for resolve means a proxy value is resolved before it is cast and returned.
		return (AcknowledgeWalletType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_WALLET, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetAcknowledgeWallet(AcknowledgeWalletType newAcknowledgeWallet, NotificationChain msgs) {
		// basicAdd writes into the mixed map without sending notifications itself; it appends them
		// to msgs, and the caller must dispatch the returned chain. eInverseRemove calls this with
		// null for feature ID 3, while setAcknowledgeWallet uses FeatureMap.set, which sends its
		// own notifications.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_WALLET, newAcknowledgeWallet, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setAcknowledgeWallet(com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType)
     */
	public void setAcknowledgeWallet(AcknowledgeWalletType newAcknowledgeWallet) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_WALLET, newAcknowledgeWallet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getAcknowledgeWalletItem()
     */
	public AcknowledgeWalletItemType getAcknowledgeWalletItem() {
        // Feature ID 4; the same resolving lookup as getAcknowledgeWallet, keyed by the item
        // element's literal.
        return (AcknowledgeWalletItemType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_WALLET_ITEM, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetAcknowledgeWalletItem(AcknowledgeWalletItemType newAcknowledgeWalletItem, NotificationChain msgs) {
        // Collects notifications for feature ID 4 in msgs; eInverseRemove case 4 calls it with
        // null.
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_WALLET_ITEM, newAcknowledgeWalletItem, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setAcknowledgeWalletItem(com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType)
     */
	public void setAcknowledgeWalletItem(AcknowledgeWalletItemType newAcknowledgeWalletItem) {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_WALLET_ITEM, newAcknowledgeWalletItem);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getChangeWallet()
     */
	public ChangeWalletType getChangeWallet() {
		// Feature ID 5. Because all elements share one map, this lookup sees only the entry keyed
		// by the ChangeWallet literal and ignores any other element stored beside it.
		return (ChangeWalletType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__CHANGE_WALLET, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetChangeWallet(ChangeWalletType newChangeWallet, NotificationChain msgs) {
		// Notification-collecting variant for feature ID 5, reached with null from eInverseRemove;
		// the returned chain still has to be dispatched.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__CHANGE_WALLET, newChangeWallet, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setChangeWallet(com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType)
     */
	public void setChangeWallet(ChangeWalletType newChangeWallet) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__CHANGE_WALLET, newChangeWallet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getChangeWalletItem()
     */
	public ChangeWalletItemType getChangeWalletItem() {
        // Feature ID 6; the proxy is resolved because resolve is true.
        return (ChangeWalletItemType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__CHANGE_WALLET_ITEM, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetChangeWalletItem(ChangeWalletItemType newChangeWalletItem, NotificationChain msgs) {
        // Used by eInverseRemove case 6 with null; the caller dispatches the returned chain.
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__CHANGE_WALLET_ITEM, newChangeWalletItem, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setChangeWalletItem(com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType)
     */
	public void setChangeWalletItem(ChangeWalletItemType newChangeWalletItem) {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__CHANGE_WALLET_ITEM, newChangeWalletItem);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getGetWallet()
     */
	public GetWalletType getGetWallet() {
		// Feature ID 7; reads the entry keyed by DOCUMENT_ROOT__GET_WALLET from the mixed map.
		return (GetWalletType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__GET_WALLET, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetGetWallet(GetWalletType newGetWallet, NotificationChain msgs) {
		// Collects notifications for feature ID 7; called with null from eInverseRemove case 7.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__GET_WALLET, newGetWallet, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setGetWallet(com.ibm.commerce.wallet.facade.datatypes.GetWalletType)
     */
	public void setGetWallet(GetWalletType newGetWallet) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__GET_WALLET, newGetWallet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getGetWalletItem()
     */
	public GetWalletItemType getGetWalletItem() {
		// Feature ID 8; same resolving lookup against the shared mixed map.
		return (GetWalletItemType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__GET_WALLET_ITEM, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetGetWalletItem(GetWalletItemType newGetWalletItem, NotificationChain msgs) {
		// Collects notifications for feature ID 8 instead of sending them; eInverseRemove case 8
		// passes null.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__GET_WALLET_ITEM, newGetWalletItem, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setGetWalletItem(com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType)
     */
	public void setGetWalletItem(GetWalletItemType newGetWalletItem) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__GET_WALLET_ITEM, newGetWalletItem);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getProcessWallet()
     */
	public ProcessWalletType getProcessWallet() {
		// Feature ID 9; the value is read from the shared map, not from a field of this class.
		return (ProcessWalletType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__PROCESS_WALLET, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetProcessWallet(ProcessWalletType newProcessWallet, NotificationChain msgs) {
		// Feature ID 9 variant that returns a notification chain; called with null when a
		// contained ProcessWalletType leaves this root.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__PROCESS_WALLET, newProcessWallet, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setProcessWallet(com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType)
     */
	public void setProcessWallet(ProcessWalletType newProcessWallet) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__PROCESS_WALLET, newProcessWallet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getProcessWalletItem()
     */
	public ProcessWalletItemType getProcessWalletItem() {
        // Feature ID 10; the same lookup as the other element getters, with proxy resolution.
        return (ProcessWalletItemType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__PROCESS_WALLET_ITEM, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetProcessWalletItem(ProcessWalletItemType newProcessWalletItem, NotificationChain msgs) {
        // Notification-collecting add for feature ID 10, used with null by eInverseRemove case 10.
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__PROCESS_WALLET_ITEM, newProcessWalletItem, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setProcessWalletItem(com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType)
     */
	public void setProcessWalletItem(ProcessWalletItemType newProcessWalletItem) {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__PROCESS_WALLET_ITEM, newProcessWalletItem);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getRespondWallet()
     */
	public RespondWalletType getRespondWallet() {
		// Feature ID 11; returns the resolved entry for the RespondWallet literal.
		return (RespondWalletType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__RESPOND_WALLET, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetRespondWallet(RespondWalletType newRespondWallet, NotificationChain msgs) {
		// Collects notifications for feature ID 11; the caller dispatches the chain it returns.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__RESPOND_WALLET, newRespondWallet, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setRespondWallet(com.ibm.commerce.wallet.facade.datatypes.RespondWalletType)
     */
	public void setRespondWallet(RespondWalletType newRespondWallet) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__RESPOND_WALLET, newRespondWallet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getRespondWalletItem()
     */
	public RespondWalletItemType getRespondWalletItem() {
		// Feature ID 12; resolving lookup in the mixed map.
		return (RespondWalletItemType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__RESPOND_WALLET_ITEM, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetRespondWalletItem(RespondWalletItemType newRespondWalletItem, NotificationChain msgs) {
		// Feature ID 12 variant reached from eInverseRemove with null.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__RESPOND_WALLET_ITEM, newRespondWalletItem, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setRespondWalletItem(com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType)
     */
	public void setRespondWalletItem(
        RespondWalletItemType newRespondWalletItem) {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__RESPOND_WALLET_ITEM, newRespondWalletItem);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getShowWallet()
     */
	public ShowWalletType getShowWallet() {
		// Feature ID 13; value taken from the shared feature map with proxy resolution.
		return (ShowWalletType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__SHOW_WALLET, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetShowWallet(ShowWalletType newShowWallet, NotificationChain msgs) {
		// Collects notifications for feature ID 13 in msgs; eInverseRemove case 13 calls it with
		// null.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__SHOW_WALLET, newShowWallet, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setShowWallet(com.ibm.commerce.wallet.facade.datatypes.ShowWalletType)
     */
	public void setShowWallet(ShowWalletType newShowWallet) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__SHOW_WALLET, newShowWallet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getShowWalletItem()
     */
	public ShowWalletItemType getShowWalletItem() {
		// Feature ID 14; the same resolving lookup keyed by the ShowWalletItem literal.
		return (ShowWalletItemType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__SHOW_WALLET_ITEM, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetShowWalletItem(ShowWalletItemType newShowWalletItem, NotificationChain msgs) {
		// Notification-collecting add for feature ID 14.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__SHOW_WALLET_ITEM, newShowWalletItem, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setShowWalletItem(com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType)
     */
	public void setShowWalletItem(ShowWalletItemType newShowWalletItem) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__SHOW_WALLET_ITEM, newShowWalletItem);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getSyncWallet()
     */
	public SyncWalletType getSyncWallet() {
		// Feature ID 15; reads the SyncWallet entry from the mixed map.
		return (SyncWalletType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__SYNC_WALLET, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetSyncWallet(SyncWalletType newSyncWallet, NotificationChain msgs) {
		// Collects notifications for feature ID 15; used with null by eInverseRemove case 15.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__SYNC_WALLET, newSyncWallet, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setSyncWallet(com.ibm.commerce.wallet.facade.datatypes.SyncWalletType)
     */
	public void setSyncWallet(SyncWalletType newSyncWallet) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__SYNC_WALLET, newSyncWallet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getSyncWalletItem()
     */
	public SyncWalletItemType getSyncWalletItem() {
        // Feature ID 16; resolving lookup in the shared map.
        return (SyncWalletItemType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__SYNC_WALLET_ITEM, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetSyncWalletItem(SyncWalletItemType newSyncWalletItem, NotificationChain msgs) {
        // Feature ID 16 variant returning the notification chain for the caller to dispatch.
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__SYNC_WALLET_ITEM, newSyncWalletItem, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setSyncWalletItem(com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType)
     */
	public void setSyncWalletItem(SyncWalletItemType newSyncWalletItem) {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__SYNC_WALLET_ITEM, newSyncWalletItem);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getWallet()
     */
	public WalletType getWallet() {
		// Feature ID 17; returns the resolved WalletType entry, or whatever the map holds for that
		// literal.
		return (WalletType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__WALLET, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetWallet(WalletType newWallet, NotificationChain msgs) {
		// Collects notifications for feature ID 17. For example, when the WalletType held under ID
		// 17 is moved to another container, eInverseRemove receives featureID 17 and calls this
		// with null.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__WALLET, newWallet, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setWallet(com.ibm.commerce.wallet.facade.datatypes.WalletType)
     */
	public void setWallet(WalletType newWallet) {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__WALLET, newWallet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getWalletBODVersion()
     */
	public String getWalletBODVersion() {
		// A string attribute with feature ID 18, stored in the same mixed map as the elements. It
		// has no basicSet method and no eInverseRemove case because it holds text, not a contained
		// object. eUnset writes WALLET_BOD_VERSION_EDEFAULT back through the setter.
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__WALLET_BOD_VERSION, true);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setWalletBODVersion(java.lang.String)
     */
	public void setWalletBODVersion(String newWalletBODVersion) {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__WALLET_BOD_VERSION, newWalletBODVersion);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getWalletItem()
     */
	public WalletItemType getWalletItem() {
		// Feature ID 19, which follows the version string at 18; otherwise the same resolving
		// lookup as the other elements.
		return (WalletItemType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__WALLET_ITEM, true);
	}

	/**
	 * Adds the value to the mixed feature map, collecting notifications in msgs.
     */
	public NotificationChain basicSetWalletItem(WalletItemType newWalletItem, NotificationChain msgs) {
		// Collects notifications for feature ID 19; eInverseRemove jumps from case 17 to this one
		// because ID 18 is a string.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WalletPackage.Literals.DOCUMENT_ROOT__WALLET_ITEM, newWalletItem, msgs);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setWalletItem(com.ibm.commerce.wallet.facade.datatypes.WalletItemType)
     */
	public void setWalletItem(WalletItemType newWalletItem) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__WALLET_ITEM, newWalletItem);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#getWalletItemBODVersion()
     */
	public String getWalletItemBODVersion() {
		// String attribute with feature ID 20, read from the mixed map; eUnset restores
		// WALLET_ITEM_BOD_VERSION_EDEFAULT and eIsSet compares against it.
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WalletPackage.Literals.DOCUMENT_ROOT__WALLET_ITEM_BOD_VERSION, true);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot#setWalletItemBODVersion(java.lang.String)
     */
	public void setWalletItemBODVersion(String newWalletItemBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WalletPackage.Literals.DOCUMENT_ROOT__WALLET_ITEM_BOD_VERSION, newWalletItemBODVersion);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eInverseRemove(org.eclipse.emf.ecore.InternalEObject, int, org.eclipse.emf.common.notify.NotificationChain)
     */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a contained object leaves this root; featureID names the feature that held it.
		// IDs 0 to 2 remove the object from the underlying list, while IDs 3 to 17 and 19 pass
		// null to the matching basicSet method, so all of them add notifications to msgs instead
		// of sending them.
		switch (featureID) {
			case 0 :
                // Unwraps the SDO sequence to its feature map, which as an InternalEList removes
                // the entry through basicRemove without sending its own notification.
                return ((InternalEList) ((FeatureMap.Internal.Wrapper) getMixed())
					.featureMap()).basicRemove(otherEnd, msgs);
			case 1 :
                // The Map view is unwrapped to its EMap, whose entry list is what basicRemove
                // edits; case 2 does the same for the schema location map.
                return ((InternalEList) ((EMap.InternalMapView) getXMLNSPrefixMap())
					.eMap()).basicRemove(otherEnd, msgs);
			case 2 :
                return ((InternalEList) ((EMap.InternalMapView) getXSISchemaLocation())
					.eMap()).basicRemove(otherEnd, msgs);
			// Element features are detached by passing null to the notification-collecting
			// basicSet of the same ID.
			case 3 :
				return basicSetAcknowledgeWallet(null, msgs);
			case 4 :
				return basicSetAcknowledgeWalletItem(null, msgs);
			case 5 :
				return basicSetChangeWallet(null, msgs);
			case 6 :
				return basicSetChangeWalletItem(null, msgs);
			case 7 :
				return basicSetGetWallet(null, msgs);
			case 8 :
				return basicSetGetWalletItem(null, msgs);
			case 9 :
				return basicSetProcessWallet(null, msgs);
			case 10 :
				return basicSetProcessWalletItem(null, msgs);
			case 11 :
				return basicSetRespondWallet(null, msgs);
			case 12 :
				return basicSetRespondWalletItem(null, msgs);
			case 13 :
				return basicSetShowWallet(null, msgs);
			case 14 :
				return basicSetShowWalletItem(null, msgs);
			case 15 :
				return basicSetSyncWallet(null, msgs);
			case 16 :
				return basicSetSyncWalletItem(null, msgs);
			case 17 :
				return basicSetWallet(null, msgs);
			// IDs 18 and 20 have no case here, because string values are never containers'
			// children.
			case 19 :
				return basicSetWalletItem(null, msgs);
		}
		// Any other ID, including 18 and 20, goes to EDataObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eGet(int, boolean, boolean)
     */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Reflective read used by generic EMF and SDO access. Each element or string case
		// delegates to the typed getter, so a read through here creates the mixed sequence if
		// needed and resolves proxies just like the typed accessor.
		switch (featureID) {
			case 0 :
				// With coreType true, the raw FeatureMap is returned instead of the SDO Sequence
				// wrapper; cases 1 and 2 likewise return the EMap instead of the Map view.
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case 1 :
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case 2 :
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3 :
				return getAcknowledgeWallet();
			case 4 :
				return getAcknowledgeWalletItem();
			case 5 :
				return getChangeWallet();
			case 6 :
				return getChangeWalletItem();
			case 7 :
				return getGetWallet();
			case 8 :
				return getGetWalletItem();
			case 9 :
				return getProcessWallet();
			case 10 :
				return getProcessWalletItem();
			case 11 :
				return getRespondWallet();
			case 12 :
				return getRespondWalletItem();
			case 13 :
				return getShowWallet();
			case 14 :
				return getShowWalletItem();
			case 15 :
				return getSyncWallet();
			case 16 :
				return getSyncWalletItem();
			case 17 :
				return getWallet();
			// ID 18 is the wallet version string, placed between the element IDs 17 and 19.
			case 18 :
				return getWalletBODVersion();
			case 19 :
				return getWalletItem();
			case 20 :
				// ID 20 is the item version string, the last feature of DOCUMENT_ROOT.
				return getWalletItemBODVersion();
		}
		// IDs outside 0 to 20 fall through to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eSet(int, java.lang.Object)
     */
	public void eSet(int featureID, Object newValue) {
		// Reflective write. Each typed case casts newValue to its element type, so a value of the
		// wrong class throws ClassCastException before the map changes.
		switch (featureID) {
			// For ID 0, the collection in newValue replaces the whole mixed content through
			// FeatureMap.Internal.set, which removes every element and both version strings that
			// are not in it.
			case 0 :
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			// IDs 1 and 2 cast the EMap to EStructuralFeature.Setting so that newValue replaces
			// all map entries in one call.
			case 1 :
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case 2 :
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case 3 :
				setAcknowledgeWallet((AcknowledgeWalletType)newValue);
				return;
			case 4 :
				setAcknowledgeWalletItem((AcknowledgeWalletItemType)newValue);
				return;
			case 5 :
				setChangeWallet((ChangeWalletType)newValue);
				return;
			case 6 :
				setChangeWalletItem((ChangeWalletItemType)newValue);
				return;
			case 7 :
				setGetWallet((GetWalletType)newValue);
				return;
			case 8 :
				setGetWalletItem((GetWalletItemType)newValue);
				return;
			case 9 :
				setProcessWallet((ProcessWalletType)newValue);
				return;
			case 10 :
				setProcessWalletItem((ProcessWalletItemType)newValue);
				return;
			case 11 :
				setRespondWallet((RespondWalletType)newValue);
				return;
			case 12 :
				setRespondWalletItem((RespondWalletItemType)newValue);
				return;
			case 13 :
				setShowWallet((ShowWalletType)newValue);
				return;
			case 14 :
				setShowWalletItem((ShowWalletItemType)newValue);
				return;
			case 15 :
				setSyncWallet((SyncWalletType)newValue);
				return;
			case 16 :
				setSyncWalletItem((SyncWalletItemType)newValue);
				return;
			case 17 :
				setWallet((WalletType)newValue);
				return;
			// The version strings are passed through unchanged; a null cast succeeds, so null is
			// stored as given.
			case 18 :
				setWalletBODVersion((String)newValue);
				return;
			case 19 :
				setWalletItem((WalletItemType)newValue);
				return;
			case 20 :
				setWalletItemBODVersion((String)newValue);
				return;
		}
		// Unknown IDs are passed to the superclass.
		super.eSet(featureID, newValue);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eUnset(int)
     */
	public void eUnset(int featureID) {
		// Returns a feature to its unset state: the three maps are emptied, elements are set to
		// null, and the two version strings get their default "7.0". Each case matches the test in
		// eIsSet, so a feature unset here reports false afterwards.
		switch (featureID) {
			// Because every element and both version strings live in the mixed map, clearing it
			// unsets all of them at once.
			case 0 :
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			case 1 :
				// getXMLNSPrefixMap creates the map if it is still null, so unsetting an untouched
				// root allocates an empty map before clearing it; case 2 behaves the same.
				getXMLNSPrefixMap().clear();
				return;
			case 2 :
				getXSISchemaLocation().clear();
				return;
			// Setting null through FeatureMap.set sends a notification, unlike the basicSet path
			// used by eInverseRemove.
			case 3 :
				setAcknowledgeWallet((AcknowledgeWalletType)null);
				return;
			case 4 :
				setAcknowledgeWalletItem((AcknowledgeWalletItemType)null);
				return;
			case 5 :
				setChangeWallet((ChangeWalletType)null);
				return;
			case 6 :
				setChangeWalletItem((ChangeWalletItemType)null);
				return;
			case 7 :
				setGetWallet((GetWalletType)null);
				return;
			case 8 :
				setGetWalletItem((GetWalletItemType)null);
				return;
			case 9 :
				setProcessWallet((ProcessWalletType)null);
				return;
			case 10 :
				setProcessWalletItem((ProcessWalletItemType)null);
				return;
			case 11 :
				setRespondWallet((RespondWalletType)null);
				return;
			case 12 :
				setRespondWalletItem((RespondWalletItemType)null);
				return;
			case 13 :
				setShowWallet((ShowWalletType)null);
				return;
			case 14 :
				setShowWalletItem((ShowWalletItemType)null);
				return;
			case 15 :
				setSyncWallet((SyncWalletType)null);
				return;
			case 16 :
				setSyncWalletItem((SyncWalletItemType)null);
				return;
			case 17 :
				setWallet((WalletType)null);
				return;
			// Writes the default rather than removing the entry, so afterwards getWalletBODVersion
			// returns "7.0" and eIsSet(18) reports false.
			case 18 :
				setWalletBODVersion(WALLET_BOD_VERSION_EDEFAULT);
				return;
			case 19 :
				setWalletItem((WalletItemType)null);
				return;
			// Same handling for the item version: the value becomes "7.0" and eIsSet(20) then
			// returns false.
			case 20 :
				setWalletItemBODVersion(WALLET_ITEM_BOD_VERSION_EDEFAULT);
				return;
		}
		// IDs outside this class's range are passed to EDataObjectImpl.
		super.eUnset(featureID);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eIsSet(int)
     */
	public boolean eIsSet(int featureID) {
		// Reports whether a feature differs from its unset state, using the same rules that eUnset
		// restores. Serializers and copiers in EMF consult this to decide which features to write.
		switch (featureID) {
			case 0 :
				// Reads the field directly instead of calling getMixed, so a root that was never
				// accessed reports false without creating the sequence; the two map checks below
				// follow the same rule.
				return mixed != null && !mixed.featureMap().isEmpty();
			case 1 :
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2 :
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			// Element IDs count as set when their getter returns non-null. Each getter goes
			// through getMixed, so unlike case 0 these checks create the sequence if it is still
			// null.
			case 3 :
				return getAcknowledgeWallet() != null;
			case 4 :
				return getAcknowledgeWalletItem() != null;
			case 5 :
				return getChangeWallet() != null;
			case 6 :
				return getChangeWalletItem() != null;
			case 7 :
				return getGetWallet() != null;
			case 8 :
				return getGetWalletItem() != null;
			case 9 :
				return getProcessWallet() != null;
			case 10 :
				return getProcessWalletItem() != null;
			case 11 :
				return getRespondWallet() != null;
			case 12 :
				return getRespondWalletItem() != null;
			case 13 :
				return getShowWallet() != null;
			case 14 :
				return getShowWalletItem() != null;
			case 15 :
				return getSyncWallet() != null;
			case 16 :
				return getSyncWalletItem() != null;
			case 17 :
				return getWallet() != null;
			// The default "7.0" is non-null, so the equals branch always applies. For example, a
			// stored "7.0" gives false, while "7.1" or a missing value (null) gives true.
			case 18 :
				return WALLET_BOD_VERSION_EDEFAULT == null ? getWalletBODVersion() != null : !WALLET_BOD_VERSION_EDEFAULT.equals(getWalletBODVersion());
			case 19 :
				return getWalletItem() != null;
			// Same rule for the item version, compared with WALLET_ITEM_BOD_VERSION_EDEFAULT.
			case 20 :
				return WALLET_ITEM_BOD_VERSION_EDEFAULT == null ? getWalletItemBODVersion() != null : !WALLET_ITEM_BOD_VERSION_EDEFAULT.equals(getWalletItemBODVersion());
		}
		// Unknown IDs defer to the superclass.
		return super.eIsSet(featureID);
	}

    /* (non-Javadoc)
     * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#toString()
     */
	public String toString() {
		// A proxy prints only the superclass form, so no feature of an unresolved object is read.
		if (eIsProxy()) return super.toString();

		// Appends the mixed field as it stands without creating it, so a root never accessed
		// prints the superclass text followed by " (mixed: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
