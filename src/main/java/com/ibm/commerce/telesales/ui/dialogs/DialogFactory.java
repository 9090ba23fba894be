package com.ibm.commerce.telesales.ui.dialogs;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * DialogFactory creates the UI dialogs.
 */
public class DialogFactory {
	/**
	 * Builds dialogs from the dialogs extension point. The direct accessors below are thin
	 * wrappers around getDialog with fixed ids.
	 */
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public final static String DIALOGS_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.ui.dialogs";
	public final static String TAG_DIALOG = "dialog";
	public final static String ATT_CLASS = "class";
	public final static String ATT_ID = "id";
	
	// Holds the DialogDescriptors read from the extension point.
	private static List desciptors_ = new ArrayList();
	
	static {
		// The extension registry is read once, when the class loads. Extensions added later are
		// not seen.
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint = registry.getExtensionPoint(DIALOGS_EXTENSION_POINT_ID);
		// read the dialog extensions
		if (extensionPoint != null) {
			IExtension[] extensions = extensionPoint.getExtensions();
			for (int i = 0; i < extensions.length; i++) {
				IConfigurationElement[] elements = extensions[i].getConfigurationElements();
				for (int x = 0; x < elements.length; ++x) {
					IConfigurationElement element = elements[x];
					if (element.getName().equals(TAG_DIALOG)) {
						String id = element.getAttribute(ATT_ID);
						String clazz = element.getAttribute(ATT_CLASS);
						if (id == null) {
							String msg = TelesalesUIPlugin.format("DialogFactory.LogError.missingAttribute", ATT_ID);
							TelesalesUIPlugin.log(new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(),
									IStatus.ERROR, msg, null));
							// A dialog element missing its id or class is logged, and "break" then
							// skips the remaining elements of the same extension, not just this
							// one. Later extensions are still read.
							break;
						} else if (clazz == null) {
							String msg = TelesalesUIPlugin.format("DialogFactory.LogError.missingAttribute", ATT_CLASS);
							TelesalesUIPlugin.log(new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(),
									IStatus.ERROR, msg, null));
							break;
						} else {
							if (TelesalesUIPlugin.EXTENSIONS_LOGGING) {
								String msg = TelesalesUIPlugin.format("DialogFactory.LogDebug.readElement",
										new String[] { ATT_ID, id });
								TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(),
										IStatus.OK, msg, null));
								msg = TelesalesUIPlugin.format("DialogFactory.LogDebug.readElement",
										new String[] { ATT_CLASS, clazz });
								TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(),
										IStatus.OK, msg, null));
							}
							DialogDescriptor dialogDescriptor = new DialogDescriptor(element);
							dialogDescriptor.setDialogId(id);
							// Duplicate ids are all kept, but find returns the first one
							// registered.
							desciptors_.add(dialogDescriptor);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the IDialog specified by the extension
	 */
	public static IDialog getDialog(String extensionId) {
		if (extensionId == null) {
			throw new IllegalArgumentException("DialogFactory.getDialog:  dialogId cannot be null");
		} else if (extensionId.length() == 0) {
			throw new IllegalArgumentException("DialogFactory.getDialog:  dialogId cannot have a length of zero");
		}
		IDialog dialog = null;
		// A system property named after the requested id can redirect it to another dialog id.
		// Without that property the id is used unchanged.
		String dialogId = System.getProperty(extensionId, extensionId);
		if (dialogId == null) {
			return null;
		} else if (TelesalesUIPlugin.DEBUG_LOGGING) {
			String msg = TelesalesUIPlugin.format("DialogFactory.LogDebug.dialogId", dialogId);
			TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(),
					IStatus.OK, msg, null));
		}
		// Search for the extension definition.
		DialogDescriptor dialogDescriptor = find(dialogId);
		// Returns null when no descriptor has the id or when the class cannot be created.
		if (dialogDescriptor != null) {
			dialog = dialogDescriptor.createDialog();
			if (dialog != null && TelesalesUIPlugin.DEBUG_LOGGING) {
				String msg = TelesalesUIPlugin.format("DialogFactory.LogDebug.dialogClass", dialog.getClass().getName());
				TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(),
						IStatus.OK, msg, null));
			}
		}
		return dialog;
	}

	/**
	 * Linear search in registration order, using an exact, case-sensitive id match.
	 */
	private static DialogDescriptor find(String dialogId) {
		Iterator i = desciptors_.iterator();
		while (i.hasNext()) {
			DialogDescriptor dialogDescriptor = (DialogDescriptor) i.next();
			if (dialogId.equals(dialogDescriptor.getDialogId())) {
				return dialogDescriptor;
			}
		}
		return null;
	}

	// ========= Direct accessors to individual dialogs =========

	/**
	 * Returns the LogonDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getLogonDialog() {
		return getDialog("com.ibm.commerce.telesales.logonDialog");
	}

	/**
	 * Returns the ChangePasswordDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getChangePasswordDialog() {
		return getDialog("com.ibm.commerce.telesales.changePasswordDialog");
	}

	/**
	 * Returns the ShippingChargesOverrideDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getShippingChargesOverrideDialog() {
		return getDialog("com.ibm.commerce.telesales.shippingChargesOverrideDialog");
	}

	/**
	 * Returns the DynaKitDetailsDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getDynaKitDetailsDialog() {
		return getDialog("com.ibm.commerce.telesales.dynaKitDetailsDialog");
	}

	/**
	 * Returns the AddAddressDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getAddAddressDialog() {
		return getDialog("com.ibm.commerce.telesales.addAddressDialog");
	}

	/**
	 * Returns the TieContainerDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getTieContainerDialog() {
		return getDialog("com.ibm.commerce.telesales.tieContainerDialog");
	}

	/**
	 * Returns the AddCommentDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getAddCommentDialog() {
		return getDialog("com.ibm.commerce.telesales.addCommentDialog");
	}

	/**
	 * Returns the AddOrderChangeCommentsDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getAddOrderChangeCommentsDialog() {
		return getDialog("com.ibm.commerce.telesales.addOrderChangeCommentsDialog");
	}

	/**
	 * Returns the ApplyAssociationsSelectionDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getApplyAssociationsSelectionDialog() {
		return getDialog("com.ibm.commerce.telesales.applyAssociationsSelectionDialog");
	}

	/**
	 * Returns the ContractSelectDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getContractSelectDialog() {
		return getDialog("com.ibm.commerce.telesales.contractSelectDialog");
	}

	/**
	 * Returns the DuplicateOrderDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getDuplicateOrderDialog() {
		return getDialog("com.ibm.commerce.telesales.duplicateOrderDialog");
	}

	/**
	 * Returns the DuplicateQuoteDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getDuplicateQuoteDialog() {
		return getDialog("com.ibm.commerce.telesales.duplicateQuoteDialog");
	}

	/**
	 * Returns the EditCommentDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getEditCommentDialog() {
		return getDialog("com.ibm.commerce.telesales.editCommentDialog");
	}

	/**
	 * Returns the FilterCommentDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFilterCommentDialog() {
		return getDialog("com.ibm.commerce.telesales.filterCommentDialog");
	}

	/**
	 * Returns the FindCustomerDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindCustomerDialog() {
		return getDialog("com.ibm.commerce.telesales.findCustomerDialog");
	}

	/**
	 * Returns the FindB2CCustomerDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindB2CCustomerDialog() {
		return getDialog("com.ibm.commerce.telesales.findB2CCustomerDialog");
	}

	/**
	 * Returns the FindB2BCustomerDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindB2BCustomerDialog() {
		return getDialog("com.ibm.commerce.telesales.findB2BCustomerDialog");
	}

	/**
	 * Returns the FindOrderDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindOrderDialog() {
		return getDialog("com.ibm.commerce.telesales.findOrderDialog");
	}

	/**
	 * Returns the FindB2COrderDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindB2COrderDialog() {
		return getDialog("com.ibm.commerce.telesales.findB2COrderDialog");
	}

	/**
	 * Returns the FindOrderForCustomerDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindOrderForCustomerDialog() {
		return getDialog("com.ibm.commerce.telesales.findOrderForCustomerDialog");
	}

	/**
	 * Returns the FindOrderItemsDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindOrderItemsDialog() {
		return getDialog("com.ibm.commerce.telesales.findOrderItemsDialog");
	}

	/**
	 * Returns the FindB2BOrderDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindB2BOrderDialog() {
		return getDialog("com.ibm.commerce.telesales.findB2BOrderDialog");
	}

	/**
	 * Returns the FindProductDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindProductDialog() {
		return getDialog("com.ibm.commerce.telesales.findProductDialog");
	}

	/**
	 * Returns the FindProductDialog, as {@link #getFindProductDialog()} does; the returns item
	 * page asks for it by this name.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindProductDialogDialog() {
		return getFindProductDialog();
	}

	/**
	 * Returns the ProductAttributesDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getProductAttributesDialog() {
		return getDialog("com.ibm.commerce.telesales.productAttributesDialog");
	}

	/**
	 * Returns the ShippingInstructionsDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getShippingInstructionsDialog() {
		return getDialog("com.ibm.commerce.telesales.shippingInstructionsDialog");
	}

	/**
	 * Returns the CarrierAccountDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getCarrierAccountDialog() {
		return getDialog("com.ibm.commerce.telesales.carrierAccountDialog");
	}

	/**
	 * Returns the ProductDetailsDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getProductDetailsDialog() {
		return getDialog("com.ibm.commerce.telesales.productDetailsDialog");
	}

	/**
	 * Returns the ProductImageZoomDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getProductImageZoomDialog() {
		return getDialog("com.ibm.commerce.telesales.productImageZoomDialog");
	}

	/**
	 * Returns the ProductInventoryDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getProductInventoryDialog() {
		return getDialog("com.ibm.commerce.telesales.productInventoryDialog");
	}

	/**
	 * Returns the BundleDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getBundleDialog() {
		return getDialog("com.ibm.commerce.telesales.bundleDialog");
	}

	/**
	 * Returns the OpenStoreDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getOpenStoreDialog() {
		return getDialog("com.ibm.commerce.telesales.openStoreDialog");
	}

	/**
	 * Returns the OrganizationMembersDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getOrganizationMembersDialog() {
		return getDialog("com.ibm.commerce.telesales.organizationMembersDialog");
	}

	/**
	 * Returns the OverridePriceDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getOverridePriceDialog() {
		return getDialog("com.ibm.commerce.telesales.overridePriceDialog");
	}

	/**
	 * Returns the SelectOrderDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getSelectOrderDialog() {
		return getDialog("com.ibm.commerce.telesales.selectOrderDialog");
	}
	/**
	 * Returns the PaymentDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getPaymentDialog() {
		return getDialog("com.ibm.commerce.telesales.paymentDialog");
	}

	/**
	 * Returns the ViewOtherChargesDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getViewOtherChargesDialog() {
		return getDialog("com.ibm.commerce.telesales.viewOtherChargesDialog");
	}

	/**
	 * Returns the FindOrganizationDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindOrganizationDialog() {
		return getDialog("com.ibm.commerce.telesales.findOrganizationDialog");
	}

	/**
	 * Returns the FindQuoteDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindQuoteDialog() {
		return getDialog("com.ibm.commerce.telesales.findQuoteDialog");
	}

	/**
	 * Returns the FindB2CQuoteDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindB2CQuoteDialog() {
		return getDialog("com.ibm.commerce.telesales.findB2CQuoteDialog");
	}

	/**
	 * Returns the FindB2BQuoteDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindB2BQuoteDialog() {
		return getDialog("com.ibm.commerce.telesales.findB2BQuoteDialog");
	}

	/**
	 * Returns the FindQuoteForCustomerDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindQuoteForCustomerDialog() {
		return getDialog("com.ibm.commerce.telesales.findQuoteForCustomerDialog");
	}

	/**
	 * Returns the FindReturnsDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindReturnsDialog() {
		return getDialog("com.ibm.commerce.telesales.findReturnsDialog");
	}

	/**
	 * Returns the FindB2CReturnsDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindB2CReturnsDialog() {
		return getDialog("com.ibm.commerce.telesales.findB2CReturnsDialog");
	}

	/**
	 * Returns the FindB2BReturnsDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindB2BReturnsDialog() {
		return getDialog("com.ibm.commerce.telesales.findB2BReturnsDialog");
	}

	/**
	 * Returns the FindStoreDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindStoreDialog() {
		return getDialog("com.ibm.commerce.telesales.findStoreDialog");
	}

	/**
	 * Returns the AssignTicklersDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getAssignTicklersDialog() {
		return getDialog("com.ibm.commerce.telesales.assignTicklersDialog");
	}

	/**
	 * Returns the RecordTicklerActionDialog
	 * 
	 * @return IDialog
	 */
	public static IDialog getRecordTicklerActionDialog () {
		return getDialog("com.ibm.commerce.telesales.recordTicklerActionDialog");
	}

	/**
	 * Returns the ReturnReceiptDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getReturnReceiptDialog() {
		return getDialog("com.ibm.commerce.telesales.returnReceiptDialog");
	}

	/**
	 * Returns the ReturnSerialNumberDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getReturnSerialNumberDialog() {
		return getDialog("com.ibm.commerce.telesales.returnSerialNumberDialog");
	}

	/**
	 * Returns the CancelOrderDialog
	 */
	public static IDialog getCancelOrderDialog() {
		return getDialog("com.ibm.commerce.telesales.cancelOrderDialog");
	}

	/**
	 * Return the FilterTicklersDialog
	 */
	public static IDialog getFilterTicklersDialog() {
		return getDialog("com.ibm.commerce.telesales.filterTicklersDialog");
	}
	
	/**
	 * Returns the StoresSelectionDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getStoresSelectionDialog() {
		return getDialog("com.ibm.commerce.telesales.storesSelectionDialog");
	}
	
	/**
	 * Returns the RepresentativeSelectionDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getRepresentativeSelectionDialog() {
		return getDialog("com.ibm.commerce.telesales.repSelectionDialog");
	}

 /**
	 * Returns the TicklerFindServiceRepDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getFindTicklerServiceRepDialog() {
		return getDialog("com.ibm.commerce.telesales.findTicklerServiceRepDialog");
	}

	/**
	 * Returns the JobProgressDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getJobProgressDialog() {
		return getDialog("com.ibm.commerce.telesales.jobProgressDialog");
	}
	
	/**
	 * Returns the QuoteExpiryDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getQuoteExpiryDialog() {
		return getDialog("com.ibm.commerce.telesales.quoteExpiryDialog");
	}
	
	/**
	 * Returns the ShowViewDialog.
	 * 
	 * @return IDialog
	 */
	public static IDialog getShowViewDialog() {
		return getDialog("com.ibm.commerce.telesales.showViewDialog");
	}
}
