package com.ibm.commerce.wallet.facade.datatypes.util;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.CouponDataType;
import com.ibm.commerce.wallet.facade.datatypes.CouponDescriptionType;
import com.ibm.commerce.wallet.facade.datatypes.DocumentRoot;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.wallet.facade.datatypes.WalletPackage
 * @generated
 */
public class WalletAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static WalletPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WalletAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = WalletPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected WalletSwitch modelSwitch =
		new WalletSwitch() {
			public Object caseAcknowledgeWalletDataAreaType(AcknowledgeWalletDataAreaType object) {
				return createAcknowledgeWalletDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeWalletItemDataAreaType(AcknowledgeWalletItemDataAreaType object) {
				return createAcknowledgeWalletItemDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeWalletItemType(AcknowledgeWalletItemType object) {
				return createAcknowledgeWalletItemTypeAdapter();
			}
			public Object caseAcknowledgeWalletType(AcknowledgeWalletType object) {
				return createAcknowledgeWalletTypeAdapter();
			}
			public Object caseChangeWalletDataAreaType(ChangeWalletDataAreaType object) {
				return createChangeWalletDataAreaTypeAdapter();
			}
			public Object caseChangeWalletItemDataAreaType(ChangeWalletItemDataAreaType object) {
				return createChangeWalletItemDataAreaTypeAdapter();
			}
			public Object caseChangeWalletItemType(ChangeWalletItemType object) {
				return createChangeWalletItemTypeAdapter();
			}
			public Object caseChangeWalletType(ChangeWalletType object) {
				return createChangeWalletTypeAdapter();
			}
			public Object caseCouponDataType(CouponDataType object) {
				return createCouponDataTypeAdapter();
			}
			public Object caseCouponDescriptionType(CouponDescriptionType object) {
				return createCouponDescriptionTypeAdapter();
			}
			public Object caseDocumentRoot(DocumentRoot object) {
				return createDocumentRootAdapter();
			}
			public Object caseGetWalletDataAreaType(GetWalletDataAreaType object) {
				return createGetWalletDataAreaTypeAdapter();
			}
			public Object caseGetWalletItemDataAreaType(GetWalletItemDataAreaType object) {
				return createGetWalletItemDataAreaTypeAdapter();
			}
			public Object caseGetWalletItemType(GetWalletItemType object) {
				return createGetWalletItemTypeAdapter();
			}
			public Object caseGetWalletType(GetWalletType object) {
				return createGetWalletTypeAdapter();
			}
			public Object caseProcessWalletDataAreaType(ProcessWalletDataAreaType object) {
				return createProcessWalletDataAreaTypeAdapter();
			}
			public Object caseProcessWalletItemDataAreaType(ProcessWalletItemDataAreaType object) {
				return createProcessWalletItemDataAreaTypeAdapter();
			}
			public Object caseProcessWalletItemType(ProcessWalletItemType object) {
				return createProcessWalletItemTypeAdapter();
			}
			public Object caseProcessWalletType(ProcessWalletType object) {
				return createProcessWalletTypeAdapter();
			}
			public Object caseRespondWalletDataAreaType(RespondWalletDataAreaType object) {
				return createRespondWalletDataAreaTypeAdapter();
			}
			public Object caseRespondWalletItemDataAreaType(RespondWalletItemDataAreaType object) {
				return createRespondWalletItemDataAreaTypeAdapter();
			}
			public Object caseRespondWalletItemType(RespondWalletItemType object) {
				return createRespondWalletItemTypeAdapter();
			}
			public Object caseRespondWalletType(RespondWalletType object) {
				return createRespondWalletTypeAdapter();
			}
			public Object caseShowWalletDataAreaType(ShowWalletDataAreaType object) {
				return createShowWalletDataAreaTypeAdapter();
			}
			public Object caseShowWalletItemDataAreaType(ShowWalletItemDataAreaType object) {
				return createShowWalletItemDataAreaTypeAdapter();
			}
			public Object caseShowWalletItemType(ShowWalletItemType object) {
				return createShowWalletItemTypeAdapter();
			}
			public Object caseShowWalletType(ShowWalletType object) {
				return createShowWalletTypeAdapter();
			}
			public Object caseSyncWalletDataAreaType(SyncWalletDataAreaType object) {
				return createSyncWalletDataAreaTypeAdapter();
			}
			public Object caseSyncWalletItemDataAreaType(SyncWalletItemDataAreaType object) {
				return createSyncWalletItemDataAreaTypeAdapter();
			}
			public Object caseSyncWalletItemType(SyncWalletItemType object) {
				return createSyncWalletItemTypeAdapter();
			}
			public Object caseSyncWalletType(SyncWalletType object) {
				return createSyncWalletTypeAdapter();
			}
			public Object caseWalletItemType(WalletItemType object) {
				return createWalletItemTypeAdapter();
			}
			public Object caseWalletType(WalletType object) {
				return createWalletTypeAdapter();
			}
			public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
				return createBusinessObjectDocumentTypeAdapter();
			}
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletDataAreaType <em>Acknowledge Wallet Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeWalletDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemDataAreaType <em>Acknowledge Wallet Item Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeWalletItemDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType <em>Acknowledge Wallet Item Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType
	 * @generated
	 */
	public Adapter createAcknowledgeWalletItemTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType <em>Acknowledge Wallet Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType
	 * @generated
	 */
	public Adapter createAcknowledgeWalletTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ChangeWalletDataAreaType <em>Change Wallet Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ChangeWalletDataAreaType
	 * @generated
	 */
	public Adapter createChangeWalletDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemDataAreaType <em>Change Wallet Item Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemDataAreaType
	 * @generated
	 */
	public Adapter createChangeWalletItemDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType <em>Change Wallet Item Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType
	 * @generated
	 */
	public Adapter createChangeWalletItemTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType <em>Change Wallet Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType
	 * @generated
	 */
	public Adapter createChangeWalletTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.CouponDataType <em>Coupon Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.CouponDataType
	 * @generated
	 */
	public Adapter createCouponDataTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.CouponDescriptionType <em>Coupon Description Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.CouponDescriptionType
	 * @generated
	 */
	public Adapter createCouponDescriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.GetWalletDataAreaType <em>Get Wallet Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.GetWalletDataAreaType
	 * @generated
	 */
	public Adapter createGetWalletDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.GetWalletItemDataAreaType <em>Get Wallet Item Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.GetWalletItemDataAreaType
	 * @generated
	 */
	public Adapter createGetWalletItemDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType <em>Get Wallet Item Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType
	 * @generated
	 */
	public Adapter createGetWalletItemTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.GetWalletType <em>Get Wallet Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.GetWalletType
	 * @generated
	 */
	public Adapter createGetWalletTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ProcessWalletDataAreaType <em>Process Wallet Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ProcessWalletDataAreaType
	 * @generated
	 */
	public Adapter createProcessWalletDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemDataAreaType <em>Process Wallet Item Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemDataAreaType
	 * @generated
	 */
	public Adapter createProcessWalletItemDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType <em>Process Wallet Item Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType
	 * @generated
	 */
	public Adapter createProcessWalletItemTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType <em>Process Wallet Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType
	 * @generated
	 */
	public Adapter createProcessWalletTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.RespondWalletDataAreaType <em>Respond Wallet Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.RespondWalletDataAreaType
	 * @generated
	 */
	public Adapter createRespondWalletDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemDataAreaType <em>Respond Wallet Item Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemDataAreaType
	 * @generated
	 */
	public Adapter createRespondWalletItemDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType <em>Respond Wallet Item Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType
	 * @generated
	 */
	public Adapter createRespondWalletItemTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.RespondWalletType <em>Respond Wallet Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.RespondWalletType
	 * @generated
	 */
	public Adapter createRespondWalletTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ShowWalletDataAreaType <em>Show Wallet Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ShowWalletDataAreaType
	 * @generated
	 */
	public Adapter createShowWalletDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemDataAreaType <em>Show Wallet Item Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemDataAreaType
	 * @generated
	 */
	public Adapter createShowWalletItemDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType <em>Show Wallet Item Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType
	 * @generated
	 */
	public Adapter createShowWalletItemTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.ShowWalletType <em>Show Wallet Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.ShowWalletType
	 * @generated
	 */
	public Adapter createShowWalletTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.SyncWalletDataAreaType <em>Sync Wallet Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.SyncWalletDataAreaType
	 * @generated
	 */
	public Adapter createSyncWalletDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemDataAreaType <em>Sync Wallet Item Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemDataAreaType
	 * @generated
	 */
	public Adapter createSyncWalletItemDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType <em>Sync Wallet Item Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType
	 * @generated
	 */
	public Adapter createSyncWalletItemTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.SyncWalletType <em>Sync Wallet Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.SyncWalletType
	 * @generated
	 */
	public Adapter createSyncWalletTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.WalletItemType <em>Item Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.WalletItemType
	 * @generated
	 */
	public Adapter createWalletItemTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.wallet.facade.datatypes.WalletType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.wallet.facade.datatypes.WalletType
	 * @generated
	 */
	public Adapter createWalletTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType <em>Business Object Document Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * @generated
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
