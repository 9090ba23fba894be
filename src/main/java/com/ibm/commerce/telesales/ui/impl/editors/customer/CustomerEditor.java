/*
 * Provides the multi-page editor that both creates a new customer and edits an existing one; init
 * picks the mode from whether the input's customer is a new anonymous customer. Saving runs
 * doSave(monitor), then hasRequiredInput, then doSave(), then create or update. These run
 * telesales actions whose argument is written to the shared WidgetManagerInputProperties under
 * "actionParams", then run per-address add, update or delete actions. The same properties object
 * is filled lazily with the customer, primary address, organization, non-primary addresses and
 * mode, and is refreshed on every model change. init registers a selection listener and a context
 * submission that dispose removes again.
 */
package com.ibm.commerce.telesales.ui.impl.editors.customer;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.MarketingPromotion;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.IEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorInput;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.CreateCustomerAction;
import com.ibm.commerce.telesales.ui.impl.actions.EditCustomerAction;
import com.ibm.commerce.telesales.ui.impl.actions.FindOrderAction;
import com.ibm.commerce.telesales.ui.impl.actions.FindOrgAction;
import com.ibm.commerce.telesales.ui.impl.actions.FindQuoteAction;
import com.ibm.commerce.telesales.ui.impl.actions.MigrateCustomerAction;
import com.ibm.commerce.telesales.ui.impl.views.promotions.MarketingPromotionsPage;
import com.ibm.commerce.telesales.ui.impl.views.promotions.MarketingPromotionsView;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesCustomer;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISaveablePart;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.EnabledSubmission;
import org.eclipse.ui.contexts.IWorkbenchContextSupport;

/**
 * This class allows creating and editing customers
 */

public class CustomerEditor extends TelesalesMultiPageEditor implements
		ISelectionListener {

	///////////////////////////////////////////////////////////////////////////
	// Constants
	///////////////////////////////////////////////////////////////////////////

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Returned by getEditorId.
	 */
	private static final String EDITOR_ID = "customerEditor"; //$NON-NLS-1$
	/**
	 * To load the edit form pages.
	 */
	public final static String EDIT_CUSTOMER_EDITOR_PAGES_ID = "com.ibm.commerce.telesales.customerEditorPages";//$NON-NLS-1$

	/**
	 * To load the create form pages.
	 */
	public final static String CREATE_CUSTOMER_EDITOR_PAGES_ID = "com.ibm.commerce.telesales.createCustomerEditorPages"; //$NON-NLS-1$

	public final static String STATUS_CODE_CUSTOMER_EXISTS = "CMN0620E"; //$NON-NLS-1$

	/**
	 * String constant representing an action whose results should be used to
	 * refresh the addresses composite.
	 */
	public static final String PROP_REFRESH_ADDRESS_COMPOSITE = "refreshAddressComposite"; //$NON-NLS-1$

	/**
	 * Key used as a find criteria element: set to "true" in getSalesContainerParameters and to
	 * "false" in findOrganization.
	 */
	public static final String GET_DETAILS = "GetDetails"; //$NON-NLS-1$

	/**
	 * Used to indicate if the editor is in the 'create' mode and will create a
	 * customer.
	 */
	public final static int CREATE_MODE = 0;

	/**
	 * Used to indicate if the editor is in the 'edit' mode and will edit a
	 * customer.
	 */
	public final static int EDIT_MODE = 1;

	///////////////////////////////////////////////////////////////////////////
	// Fields
	///////////////////////////////////////////////////////////////////////////

	private EnabledSubmission enabledSubmission_;

	/**
	 * Instance of the marketing promotions page
	 */
	private MarketingPromotionsPage marketingPromotionsPage_;

	/**
	 * Stays CREATE_MODE unless init sees a customer that is not new anonymous, so an input without
	 * a customer keeps create mode. It selects the page set in getEditorPagesId, picks create or
	 * update in doSave and becomes the "mode" property.
	 */
	private int mode_ = CREATE_MODE;

	/**
	 * Set by initializeWidgetManagerInputProperties, so getWidgetManagerInputProperties populates
	 * the properties only on its first call; doSave calls the initializer directly to overwrite
	 * them after a successful save.
	 */
	private boolean widgetManagerInputPropertiesInitialized_ = false;

	///////////////////////////////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Overrides <code>TelesalesMultiPageEditor</code>.
	 * 
	 * @see TelesalesMultiPageEditor#init(IEditorSite, IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput editorInput)
			throws PartInitException {

		// Every later getAdapter(Customer.class) cast relies on this input type, so other inputs
		// fail here before super.init runs.
		if (!(editorInput instanceof TelesalesEditorInput)) {
			throw new PartInitException(
					"Invalid editor input: Must be TelesalesEditorInput"); //$NON-NLS-1$
		}
		super.init(site, editorInput);

		// Paired with removeSelectionListener in dispose; the editor receives selections from
		// every part on the page.
		getEditorSite().getPage().addSelectionListener(this);

		Customer customer = (Customer) editorInput.getAdapter(Customer.class);
		if (customer != null) {
			// The mode must be set here because getEditorPagesId reads it when the pages are
			// created, which happens after init.
			setMode(customer.isNewAnonymousCustomer() ? CREATE_MODE : EDIT_MODE);
		}

		IWorkbenchContextSupport workbenchContextSupport = PlatformUI
				.getWorkbench().getContextSupport();

		// The submission is kept in a field so dispose removes exactly the instance that was
		// added.
		enabledSubmission_ = new EnabledSubmission("customerEditor", TelesalesUIPlugin.getShell(), getSite(), "com.ibm.commerce.telesales.ui.customer.editorScope"); //$NON-NLS-1$ //$NON-NLS-2$
		workbenchContextSupport.addEnabledSubmission(enabledSubmission_);

	}

	public void dispose() {

		IWorkbenchContextSupport workbenchContextSupport = PlatformUI
				.getWorkbench().getContextSupport();
		// The context submission and the selection listener are both withdrawn before
		// clearCustomerEditor and super.dispose run.
		workbenchContextSupport.removeEnabledSubmission(enabledSubmission_);

		getEditorSite().getPage().removeSelectionListener(this);

		// Runs before super.dispose, while the editor still has its input and pages to read.
		clearCustomerEditor();
		super.dispose();
	}

	/**
	 * Closes a new anonymous customer that is still being created, and picks
	 * another open customer as the active one if needed.
	 */
	protected void clearCustomerEditor() {

		IEditorPage editorPage = getCurrentPageInstance();

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		// Cleanup happens only in create mode, only with a current page, and only while the
		// customer is still new anonymous. The customer is dereferenced only after the first two
		// checks pass.
		if (getMode() == CREATE_MODE && editorPage != null
				&& customer.isNewAnonymousCustomer()) {

			// check if it is the new customer being edited. If so, clean it up.
			TelesalesModelManager.getInstance().closeOpenCustomer(customer,
					customer.getShoppingAtStore());

			// If the closed customer was the active one, the first remaining open customer becomes
			// active, or null when none remain. Example: open customers [A, B] after the close
			// gives A as active.
			if (customer == TelesalesModelManager.getInstance()
					.getActiveCustomer()) {
				if (TelesalesModelManager.getInstance().getOpenCustomers().length == 0) {
					TelesalesModelManager.getInstance().setActiveCustomer(null);
				} else {
					TelesalesModelManager.getInstance().setActiveCustomer(
							TelesalesModelManager.getInstance()
									.getOpenCustomers()[0]);
				}
			}
		}
	}

	/**
	 * Runs the add address action for the given address.
	 */
	public void addAddress(Address address) {
		// The address goes into the shared properties under "actionParams" with listener
		// notification suspended around the write, and only then is the action run.
		IAction addAddressAction = TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.AddAddressAction"); //$NON-NLS-1$

		getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData(
				"actionParams", address); //$NON-NLS-1$
		getWidgetManagerInputProperties().resumeListenerNotification();

		addAddressAction.run();

	}

	/**
	 * Returns an instance of {@link MarketingPromotionsPage}
	 * 
	 * @return an instance of {@link MarketingPromotionsPage}
	 */
	protected MarketingPromotionsPage getMarketingPromotionsPage() {
		// Created on first request only, and seeded with the promotions MarketingPromotionsView
		// currently holds; setMarketingPromotionPageInput does nothing until this has happened.
		if (null == marketingPromotionsPage_) {
			marketingPromotionsPage_ = new MarketingPromotionsPage(this);

			setMarketingPromotionPageInput(MarketingPromotionsView
					.getMarketingPromotions());
		}
		return marketingPromotionsPage_;
	}

	/**
	 * Sets the input for the marketing promotions page
	 * 
	 * @param promotions
	 *            an array of marketing promotions to be used as input
	 */
	protected void setMarketingPromotionPageInput(
			MarketingPromotion[] promotions) {
		// Before the page exists, promotions passed here are dropped, not queued.
		if (null != marketingPromotionsPage_) {
			marketingPromotionsPage_.setInput(promotions);
		}
	}

	/**
	 * 
	 * Creates a customer.
	 * 
	 * @return the request status, or <code>null</code> if the request could
	 *         not be run.
	 */


	public TelesalesRequestStatus create(Customer customer) {

		// A debug status is logged only when UIImplPlugin.DEBUG_LOGGING is on; it has no effect on
		// the request.
		if (UIImplPlugin.DEBUG_LOGGING) {

			IStatus status = new Status(IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format(
							"CustomerEditor.LogDebug.createCustomerAction",//$NON-NLS-1$
							"com.ibm.commerce.telesales.createCustomer"), //$NON-NLS-1$
					null);

			UIImplPlugin.log(status);
		}

		TelesalesRequestStatus status = null;

		Organization organization = customer.getOrganization();

		// True when there is no organization, no entity ID, or an ID that differs from the literal
		// "00000000"; only an ID equal to that literal triggers the lookup below. Example: ID
		// "12345" gives true and skips the lookup.
		boolean validOrg = (null == organization)
				|| (null == organization.getOrganizationEntityID())
				|| ("00000000".compareTo(organization
						.getOrganizationEntityID()) != 0); //$NON-NLS-1$

		if (!validOrg) {
			// Only the local variable is cleared; the customer keeps its organization, whose name
			// openFindOrganizationDialog and findOrganization later read.
			organization = null;

			try {
				FindOrgAction action = (FindOrgAction) TelesalesActionFactory
						.getAction("com.ibm.commerce.telesales.action.FindOrganizationAction"); //$NON-NLS-1$

				getWidgetManagerInputProperties().suspendListenerNotification();
				getWidgetManagerInputProperties().setData(
						"actionParams", customer); //$NON-NLS-1$
				getWidgetManagerInputProperties().resumeListenerNotification();

				// A failed request or a status with no GenericGet data ends create here, with the
				// error shown on the status line and focus sent back to the identity page.
				status = action.executeFindOrganizationRequest();

				if (!status.isOK() || (null == (GenericGet) status.getData())) { // $NON-NLS-1$
					TelesalesJobScheduler.handleErrors(status);

					getStatusLineManager().setErrorMessage(
							Resources
									.getString("CustomerIdentityPage.message.organization.notfound")); //$NON-NLS-1$
					lookupCustomerIdentityPage().validateFocus();
					return status;
				}

				Object[] records = null;

				// The number of records picks the branch: exactly one is used directly, more than
				// one goes to the dialog, and zero is an error.
				records = ((GenericGet) status.getData()).getGetData();
				// a single record is used directly, several records open the
				// find organization dialog, none is an error
				if (records.length == 1) {
					organization = (Organization) records[0];
					// A null single record is treated the same as no match: a new error status
					// (severity 4, code 4) is reported and returned.
					if (null == organization) {
						TelesalesRequestStatus orgStatus = new TelesalesRequestStatus(
								4, TelesalesUIPlugin
										.getUniqueIdentifier(),
								4,
								Resources
										.getString("CustomerIdentityPage.message.organization.notfound"),
								null, null); //$NON-NLS-1$
						TelesalesJobScheduler.handleErrors(orgStatus);
						getStatusLineManager()
								.setErrorMessage(
										Resources
												.getString("CustomerIdentityPage.message.organization.notfound")); //$NON-NLS-1$
						lookupCustomerIdentityPage().validateFocus();
						return orgStatus;
					}

					customer.setOrganization(organization);
					validOrg = true;

				} else if (records.length > 1) {
					// The dialog replaces the customer's organization only if the user picks or
					// creates one. If the entity ID still equals the literal, the error status is
					// returned after refocusing the identity page.
					openFindOrganizationDialog(customer);
					if (customer.getOrganization().getOrganizationEntityID()
							.compareTo("00000000") == 0)//$NON-NLS-1$
					{
						TelesalesRequestStatus orgStatus = new TelesalesRequestStatus(
								4, TelesalesUIPlugin
										.getUniqueIdentifier(),
								4,
								Resources
										.getString("CustomerIdentityPage.message.organization.notfound"),
								null, null); //$NON-NLS-1$

						lookupCustomerIdentityPage().validateFocus();
						return orgStatus;
					} else {
						validOrg = true;
					}

				} else {
					TelesalesRequestStatus orgStatus = new TelesalesRequestStatus(
							4, TelesalesUIPlugin
									.getUniqueIdentifier(),
							4,
							Resources
									.getString("CustomerIdentityPage.message.organization.notfound"),
							null, null); //$NON-NLS-1$
					TelesalesJobScheduler.handleErrors(orgStatus);
					getStatusLineManager()
							.setErrorMessage(
									Resources
											.getString("CustomerIdentityPage.message.organization.notfound")); //$NON-NLS-1$
					lookupCustomerIdentityPage().validateFocus();
					return orgStatus;
				}

			} catch (InterruptedException ie) {
				UIImplPlugin.log(ie);
			} catch (Exception e) {
				UIImplPlugin.log(e);
			}

		}

		if (validOrg) {

			try {

				// The address list is read before the request so that the additional addresses can
				// be sent afterwards.
				Vector addresses = customer.getAddresses();
				boolean isMigrate = false;
				// Only a Boolean true under "migrateCustomerAssets" selects the migrate action. A
				// missing, false or non-Boolean value creates the customer.
				Object migrateCustomerAssets = customer
						.getData("migrateCustomerAssets"); //$NON-NLS-1$

				if (null != migrateCustomerAssets
						&& migrateCustomerAssets instanceof Boolean) {
					isMigrate = ((Boolean) migrateCustomerAssets).booleanValue();
				}

				if (isMigrate) {
					MigrateCustomerAction migrateCustomerAction = (MigrateCustomerAction) TelesalesActionFactory
							.getAction("com.ibm.commerce.telesales.action.MigrateCustomerAction"); //$NON-NLS-1$
					status = migrateCustomerAction.migrateCustomer();
				} else {
					CreateCustomerAction createCustomerAction = (CreateCustomerAction) TelesalesActionFactory
							.getAction("com.ibm.commerce.telesales.action.CreateCustomerAction"); //$NON-NLS-1$
					status = createCustomerAction
							.executeCreateCustomerRequest();
				}

				// Failures are reported with this editor passed to the error handler; the status
				// is returned either way.
				TelesalesJobScheduler.handleErrors(status, this, true);
				if (status.isOK()) {
					// Starts at index 1, so the first address is never sent through addAddress;
					// each later one runs AddAddressAction. Example: three addresses send indices
					// 1 and 2.
					for (int i = 1; i < addresses.size(); i++) {
						Address address = (Address) addresses.get(i);
						addAddress(address);

					}
					return status;
				} else {
					return status;
				}

			} catch (InterruptedException ie) {
				// After an exception is logged, create returns null, which doSave treats like a
				// failed save and rolls back.
				UIImplPlugin.log(ie);
			} catch (Exception e) {
				UIImplPlugin.log(e);
			}

			return null;
		} else {
			return null;
		}

	}

	/**
	 * Finds and returns the {@link CustomerIdentityPage}
	 * 
	 * @return The{@link CustomerIdentityPage}
	 */
	protected CustomerIdentityPage lookupCustomerIdentityPage() {
		// Returns the first CustomerIdentityPage among the pages, or null if there is none; create
		// calls validateFocus on the result without a null check.
		CustomerIdentityPage ciPage = null;
		Object[] pages = getPages();
		for (int i = 0; i < pages.length; i++) {
			if (pages[i] instanceof CustomerIdentityPage) {
				ciPage = (CustomerIdentityPage) pages[i];
				break;
			}
		}
		return ciPage;
	}

	/**
	 * Overrides <code>TelesalesMultiPageEditor</code>.
	 * 
	 * @see TelesalesMultiPageEditor#doSave(IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor) {

		// Cancelling the monitor reports to the caller that the save did not complete, whether
		// input was missing or the request failed.
		if (hasRequiredInput()) {
			if (!doSave()) {
				monitor.setCanceled(true);
			}
		} else {

			TelesalesMessageDialog
					.openWarning(
							getSite().getShell(),
							Resources
									.getString("CustomerEditor.warning.title"), Resources.getString("CustomerEditor.warning.message.fillInRequiredFields")); //$NON-NLS-1$ //$NON-NLS-2$
			monitor.setCanceled(true);
		}

	}

	public boolean doSave() {

		// Returns true only when create or update returns an OK status. A null or failed status
		// restores the customer from the snapshot.
		boolean result = false;

		TelesalesRequestStatus status = null;

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		// Taken from the input customer before any page contributes, so it reflects the addresses
		// as they were before this save.
		Vector oldAddrs = customer.getAddresses();

		customer.suspendListenerNotification();

		Customer oldCustomer = null;

		try {
			// The snapshot is what customer.refresh restores on failure. If cloning throws, the
			// snapshot stays null.
			oldCustomer = (Customer) customer.clone();
		} catch (CloneNotSupportedException e) {
			UIImplPlugin.log(e);
		}
		Object[] pages = getPages();
		// Each page is asked for its Customer adapter in turn, and only the last page's answer is
		// kept as the customer to save.
		for (int i = 0; i < pages.length; i++) {
			IEditorPage page = (IEditorPage) pages[i];
			customer = (Customer) page.getAdapter(Customer.class);
		}

		Vector newAddrs = customer.getAddresses();

		// A mode other than CREATE_MODE or EDIT_MODE leaves status null, which takes the rollback
		// branch.
		if (getMode() == CREATE_MODE) {
			status = create(customer);
		}

		else if (getMode() == EDIT_MODE) {
			status = update(customer);
		}

		if ((status != null) && (status.isOK())) {

			// Every old address missing from the new list is appended both to the customer's model
			// list and to newAddrs. The first entry in newAddrs with the same nickname and a null
			// or empty ID is then removed from the model list, and the old address is recorded as
			// a duplicate. Example: old "Home" with ID "77" and new "Home" with no ID keeps the
			// old one and lists it.
			ArrayList duplicateAddresses = new ArrayList();
			for (int i = 0; i < oldAddrs.size(); i++) {
				Address
						oldAddr = (Address) oldAddrs.get(i);
				if (!(newAddrs.contains(oldAddr))) {
					customer.getAddressesModelObjectList().addData(oldAddr);

					newAddrs.add(oldAddr);

					for (int j = 0; j < newAddrs.size(); j++) {
						Address
								newAddr = (Address) newAddrs.get(j);
						if (oldAddr.getAddressNickName().equals(
								newAddr.getAddressNickName())) {
							if ((newAddr.getAddressId() == null)
									|| (newAddr.getAddressId().length() <= 0)) {
								customer.getAddressesModelObjectList()
										.removeData(newAddr);
								duplicateAddresses.add(oldAddr);
								break;
							}
						}
					}
				}
			}
			// The duplicates are published first, then the properties are rebuilt from the input
			// customer. Finally every page gets doSave(null), so every page must implement
			// ISaveablePart and accept a null monitor.
			getWidgetManagerInputProperties().setData(
					PROP_REFRESH_ADDRESS_COMPOSITE, duplicateAddresses);
			initializeWidgetManagerInputProperties();
			for (int i = 0; i < pages.length; i++) {
				ISaveablePart page = (ISaveablePart) pages[i];
				page.doSave(null);
			}
			result = true;
		} else {
			// On failure the customer is reset from the pre-save clone, discarding the page edits
			// applied to it.
			customer.refresh(oldCustomer);
		}
		customer.resumeListenerNotification();
		return result;
	}

	/**
	 * Runs the delete address action for the given address.
	 */
	public void deleteAddress(Address address) {
		IAction deleteAddressAction = TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.DeleteAddressAction"); //$NON-NLS-1$

		getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData(
				"actionParams", address); //$NON-NLS-1$
		getWidgetManagerInputProperties().resumeListenerNotification();

		deleteAddressAction.run();

	}

	public Object getAdapter(Class key) {

		// Asking for MarketingPromotionsPage creates that page on first use; every other key goes
		// to the superclass.
		if (key.equals(MarketingPromotionsPage.class)) {
			return getMarketingPromotionsPage();
		}

		return super.getAdapter(key);
	}

	/**
	 * Returns a populated <code>TelesalesProperties</code> instance that can
	 * be used to add an address to a customer.
	 * 
	 * @param address
	 *            The <code>Address</code> instance to be added to the
	 *            customer.
	 * 
	 * @return The populated <code>TelesalesProperties</code> instance.
	 */
	protected TelesalesProperties getAddAddressParameters(Address address) {

		// Needs an active operator and an active store, since both are dereferenced; the customer
		// comes from the editor input, not from the page adapters.
		TelesalesProperties parms = new TelesalesProperties();

		parms.put("username", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveOperator()
						.getUID());
		parms.put("store", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveStore());

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		parms.put("customer", customer); //$NON-NLS-1$
		parms.put("address", address); //$NON-NLS-1$

		return parms;
	}

	/**
	 * Returns a populated <code>TelesalesProperties</code> instance that can
	 * be used to delete an address from a customer.
	 * 
	 * @param address
	 *            The <code>Address</code> instance to be deleted from the
	 *            customer.
	 * 
	 * @return The populated <code>TelesalesProperties</code> instance.
	 */
	protected TelesalesProperties getDeleteAddressParameters(Address address) {

		// Builds the same four entries as getAddAddressParameters, for the delete request.
		TelesalesProperties parms = new TelesalesProperties();

		parms.put("username", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveOperator()
						.getUID());
		parms.put("store", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveStore());

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		parms.put("customer", customer); //$NON-NLS-1$
		parms.put("address", address); //$NON-NLS-1$

		return parms;
	}

	/**
	 * Returns a populated <code>TelesalesProperties</code> instance that can
	 * be used to update an address of a customer.
	 * 
	 * @param address
	 *            The <code>Address</code> instance of the customer to be
	 *            updated.
	 * 
	 * @return The populated <code>TelesalesProperties</code> instance.
	 */
	protected TelesalesProperties getUpdateAddressParameters(Address address) {

		// Builds the same four entries as getAddAddressParameters, for the update request.
		TelesalesProperties parms = new TelesalesProperties();

		parms.put("username", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveOperator()
						.getUID());
		parms.put("store", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveStore());

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		parms.put("customer", customer); //$NON-NLS-1$
		parms.put("address", address); //$NON-NLS-1$

		return parms;
	}

	/**
	 * Returns a populated <code>TelesalesProperties</code> instance for
	 * creating the customer, setting the customer type from the store type.
	 * 
	 * @return The new <code>TelesalesProperties</code> instance.
	 */
	protected TelesalesProperties getCreateCustomerParameters() {
		TelesalesProperties parms = new TelesalesProperties();

		parms.put("username", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveOperator()
						.getUID());
		parms.put("store", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveStore());

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		// As a side effect this sets the input customer's type from the store type: "B2B" gives
		// "B2B_CUSTOMER", while "B2C" or "BBB" gives "B2C_CUSTOMER". A null or any other store
		// type leaves the customer's type unchanged.
		String storeType = TelesalesModelManager.getInstance().getActiveStore().getType();
		if ((null != storeType)
				&& ("B2B".compareTo(storeType) == 0)) { //$NON-NLS-1$
            customer.setType("B2B_CUSTOMER");
        } else {
			if ((null != storeType)
					&& ("B2C".compareTo(storeType) == 0)) { //$NON-NLS-1$
                customer.setType("B2C_CUSTOMER");
            } else {
				if ((null != storeType)
						&& ("BBB".compareTo(storeType) == 0)) { //$NON-NLS-1$
                    customer.setType("B2C_CUSTOMER");
                }
            }
        }
		
		parms.put("customer", customer); //$NON-NLS-1$

		return parms;
	}

	/**
	 * Returns a populated <code>TelesalesProperties</code> instance for
	 * updating the customer.
	 * 
	 * @return The new <code>TelesalesProperties</code> instance.
	 */
	protected TelesalesProperties getUpdateCustomerParameters() {
		// Same base entries as the address parameters, without an address.
		TelesalesProperties parms = new TelesalesProperties();

		parms.put("username", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveOperator()
						.getUID());
		parms.put("store", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveStore());

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		parms.put("customer", customer); //$NON-NLS-1$

		return parms;
	}

	protected TelesalesProperties getSalesContainerParameters(
			SalesContainer salesContainer) {
		TelesalesProperties parms = new TelesalesProperties();
		// The criteria are case-insensitive and match the container ID as "OrderNumber" with
		// details requested. Unlike the address parameters, this sends the store ID under
		// "store.id" and the active customer rather than the editor's customer, plus "refresh" set
		// to "true".
		FindCriteria criteria = new FindCriteria();

		criteria.setCaseSensitive(false);
		criteria.addElement(
				"OrderNumber", salesContainer //$NON-NLS-1$
						.getContainerId());
		criteria.addElement(GET_DETAILS, "true"); //$NON-NLS-1$

		parms.put("username", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveOperator()
						.getUID());
		parms.put("store.id", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveStore()
						.getStoreId());

		parms.put("customer", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveCustomer());

		parms.put("find.criteria", //$NON-NLS-1$
				criteria);

		parms
				.put(
						"refresh", //$NON-NLS-1$
						"true"); //$NON-NLS-1$
		parms.put("salesContainer", //$NON-NLS-1$
				salesContainer);
		return parms;
	}

	/**
	 * Returns the editor title.
	 * 
	 * @return the editor title.
	 */
	public String getTitle() {

		// With no input there is no title; the tooltip gives the same result because
		// getTitleToolTip delegates here.
		if (getEditorInput() == null) {
            return null;
        }

		String title = ""; //$NON-NLS-1$

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		// A customer still being created is titled by its username alone. Any other customer gets
		// the "CustomerEditor.title" pattern filled with family name, given name and username, in
		// that order.
		if ((customer != null) && (customer.isNewAnonymousCustomer())) {
			return customer.getUsername();
		} else {

			title = Resources.format("CustomerEditor.title", //$NON-NLS-1$
					new String[] { customer.getFamilyName(),
							customer.getGivenName(), customer.getUsername() });

			return title;
		}

	}

	/**
	 * Returns the edit mode.
	 * 
	 * @return the edit mode.
	 */
	public int getMode() {
		return mode_;
	}

	/**
	 * Returns the tooltip for this editor.
	 * 
	 * @return the tooltip.
	 */
	public String getTitleToolTip() {
		return getTitle();
	}

	/**
	 * Returns the image for this editor.
	 * 
	 * @return the image.
	 */
	public Image getTitleImage() {

		// With no input, or no customer, the result is null.
		if (getEditorInput() == null) {
            return null;
        }

		Image image = null;

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		if (customer != null) {
			if (customer.isNewAnonymousCustomer()) {
				// Only a type exactly equal to "B2B_CUSTOMER" gets the B2B image; a null or any
				// other type gets the B2C one. New anonymous customers get the create images, all
				// others the edit images.
				if ((null != customer.getType())
						&& ("B2B_CUSTOMER".compareTo(customer.getType()) == 0)) { //$NON-NLS-1$
					image = TelesalesImages.getImage("_IMG_ELC_CREATE_B2B_CUSTOMER"); //$NON-NLS-1$
				} else {
					image = TelesalesImages.getImage("_IMG_ELC_CREATE_B2C_CUSTOMER"); //$NON-NLS-1$
				}

			} else {
				if ((null != customer.getType())
						&& ("B2B_CUSTOMER".compareTo(customer.getType()) == 0)) { //$NON-NLS-1$
					image = TelesalesImages.getImage("_IMG_ELC_EDIT_B2B_CUSTOMER"); //$NON-NLS-1$
				} else {
					image = TelesalesImages.getImage("_IMG_ELC_EDIT_B2C_CUSTOMER"); //$NON-NLS-1$
				}
			}
		}

		return image;
	}

	/**
	 * Returns whether all required input is provided. by the user.
	 * 
	 * @return whether all required input is provided.
	 */
	public boolean hasRequiredInput() {

		// Only TelesalesCustomerPage instances are checked, and the first one lacking input ends
		// the scan with false. With no such pages the result is true.
		boolean hasInput = true;
		Object[] pages = getPages();

		for (int i = 0; i < pages.length; i++) {
			if (pages[i] instanceof TelesalesCustomerPage) {
				TelesalesCustomerPage cPage = (TelesalesCustomerPage) pages[i];
				if (!cPage.hasRequiredInput()) {
					hasInput = false;
					return hasInput;
				}
			}
		}
		return hasInput;
	}

	/**
	 * Brings this editor to the top when the customer it edits is selected.
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {

		if (selection instanceof IStructuredSelection) {

			Object selectedObject = ((IStructuredSelection) selection)
					.getFirstElement();

			// Selections that are not structured, or whose first element is not a
			// TelesalesCustomer, are ignored.
			if (selectedObject instanceof TelesalesCustomer) {

				Customer selectedCustomer = (Customer) ((TelesalesCustomer) selectedObject)
						.getDataBean();

				Customer currentCustomer = (Customer) getEditorInput()
						.getAdapter(Customer.class);

				// The match compares member IDs as strings and requires both to be non-null, so
				// customers without a member ID never trigger bringToTop.
				if (selectedCustomer != null
						&& currentCustomer != null
						&& null != currentCustomer.getMemberId()
						&& null != selectedCustomer.getMemberId()
						&& selectedCustomer.getMemberId().compareTo(
								currentCustomer.getMemberId()) == 0) {

					getEditorSite().getPage().bringToTop(this);
				}

			}
		}
	}

	/**
	 * Updates the OK button enablement of all customer pages.
	 */
	public void updateOKButtonEnablement() {

		// Pages that are not TelesalesCustomerPage instances are skipped.
		Object[] pages = getPages();

		for (int i = 0; i < pages.length; i++) {
			if (pages[i] instanceof TelesalesCustomerPage) {
				TelesalesCustomerPage cPage = (TelesalesCustomerPage) pages[i];
				cPage.updateOKButtonEnablement();
			}
		}
	}

	/**
	 * Set the mode for the editor.
	 * 
	 * @param mode
	 *            the editor mode, CREATE_MODE or EDIT_MODE.
	 */
	public void setMode(int mode) {
		// Any int is stored as is; other code only distinguishes CREATE_MODE and EDIT_MODE.
		mode_ = mode;
	}

	/**
	 * Updates the selected customer.
	 * 
	 * @param customer
	 *            the customer to update.
	 * 
	 * @return the request status, or <code>null</code> if the request could
	 *         not be run.
	 */
	public TelesalesRequestStatus update(Customer customer) {

		if (UIImplPlugin.DEBUG_LOGGING) {
			IStatus status = new Status(IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format(
							"CustomerEditor.LogDebug.updateCustomerAction",///$NON-NLS-1$
							"com.ibm.commerce.telesales.updateCustomer"), //$NON-NLS-1$
					null);

			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = null;

		try {

			// Read before the request so that the markings on the additional addresses can be
			// acted on afterwards.
			Vector addresses = customer.getAddresses();

			EditCustomerAction editCustomerAction = (EditCustomerAction) TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.EditCustomerAction"); //$NON-NLS-1$

			getWidgetManagerInputProperties().suspendListenerNotification();
			getWidgetManagerInputProperties().setData(
					"actionParams", customer); //$NON-NLS-1$
			getWidgetManagerInputProperties().resumeListenerNotification();

			// Only an OK result leads to address changes and to re-fetching open orders and
			// quotes; a failed status is still returned to doSave.
			TelesalesRequestStatus status = editCustomerAction.update();

			if (status.isOK()) {
				// Starts at index 1, like create. "MARKED_NEW" runs add, "MARKED_EDITED" runs
				// update and "MARKED_DELETED" runs delete. Addresses with a null or other marking
				// are left alone.
				for (int i = 1; i < addresses.size(); i++) {

					Address address = (Address) addresses.get(i);
					if ((null != address.getMarking())
							&& ("MARKED_NEW".compareTo(address.getMarking()) == 0)) { //$NON-NLS-1$
						addAddress(address);
					} else if ((null != address.getMarking())
							&& ("MARKED_EDITED".compareTo(address.getMarking()) == 0)) { //$NON-NLS-1$
						updateAddress(address);
					}

					if ((null != address.getMarking())
							&& ("MARKED_DELETED".compareTo(address.getMarking()) == 0)) { //$NON-NLS-1$
						deleteAddress(address);
					}

				}
			}

			// Each open sales container of this customer is fetched again: a "QUOTE" type goes to
			// FindQuoteAction as a Quote, and any other or null type goes to FindOrderAction as an
			// Order.
			SalesContainer[] containers = TelesalesModelManager.getInstance()
					.getOpenSalesContainers(customer);
			FindOrderAction orderAction = (FindOrderAction) TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.FindOrderAction"); //$NON-NLS-1$
			FindQuoteAction quoteAction = (FindQuoteAction) TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.FindQuoteAction"); //$NON-NLS-1$

			for (int i = 0; i < containers.length; i++) {
				if (status.isOK()) {
					parms = getSalesContainerParameters(containers[i]);

					if ((null != containers[i].getType())
							&& ("QUOTE".compareTo(containers[i].getType()) == 0)) { //$NON-NLS-1$
						quoteAction.findQuote((Quote) containers[i]);
					} else {
						orderAction.findOrder((Order) containers[i]);
					}

				}
			}

			return status;

		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}

		// Reached only after an exception has been logged.
		return null;
	}

	/**
	 * Runs the update address action for the given address.
	 */
	public void updateAddress(Address address) {
		IAction updateAddressAction = TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.UpdateAddressAction"); //$NON-NLS-1$

		getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData(
				"actionParams", address); //$NON-NLS-1$
		getWidgetManagerInputProperties().resumeListenerNotification();

		updateAddressAction.run();
	}

    /**
     * Overrides <code>TelesalesMultiPageEditor</code>.
     * 
     * @see com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor#getEditorPagesId()
     */
    public String getEditorPagesId() {
        // The mode at page creation decides whether the create or the edit page set is loaded.
        return getMode() == CREATE_MODE ? CREATE_CUSTOMER_EDITOR_PAGES_ID
                : EDIT_CUSTOMER_EDITOR_PAGES_ID;
    }
    
    /**
     * Overrides <code>TelesalesMultiPageEditor</code>.
     * 
     * @see com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor#getEditorId()
     */
    public String getEditorId() {
        return EDITOR_ID;
    }

	/**
	 * Overrides <code>TelesalesMultiPageEditor</code>.
	 * 
	 * @see com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor#getWidgetManagerInputProperties()
	 */
	public WidgetManagerInputProperties getWidgetManagerInputProperties() {
		// The first call fills the shared properties before returning them, so callers always see
		// customer, mode and related keys.
		WidgetManagerInputProperties widgetManagerInputProperties = super
				.getWidgetManagerInputProperties();

		if (!widgetManagerInputPropertiesInitialized_) {
			initializeWidgetManagerInputProperties();
		}

		return widgetManagerInputProperties;
	}

	/**
	 * Populates the {@link WidgetManagerInputProperties} instance with the
	 * appropriate data.
	 */
	public void initializeWidgetManagerInputProperties() {

		// The flag is set first, so later calls to getWidgetManagerInputProperties skip this;
		// doSave calls this method directly to overwrite the values after a save.
		widgetManagerInputPropertiesInitialized_ = true;
		WidgetManagerInputProperties widgetManagerInputProperties = super
				.getWidgetManagerInputProperties();

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		// "customer" is written even when null; the address and organization keys are then
		// skipped.
		widgetManagerInputProperties.setData("customer", //$NON-NLS-1$
				customer);

		if (null != customer) {
			Address primaryAddress = customer.getPrimaryAddress();
			// A null primary address is not written, so a value stored by an earlier call stays in
			// place.
			if (null != primaryAddress) {
				widgetManagerInputProperties.setData(
						"primaryAddress", primaryAddress); //$NON-NLS-1$
			}

			if (isB2B()) {
				final Organization organization = customer.getOrganization();
				// For B2B, "organization" is always written: the customer's own organization, or a
				// newly created Organization model object when it has none.
				if (organization != null) {
					widgetManagerInputProperties.setData(
							"organization", customer //$NON-NLS-1$
									.getOrganization());
				} else {
					widgetManagerInputProperties.setData(
							"organization", //$NON-NLS-1$
							TelesalesModelObjectFactory
									.createModelObject(Organization.class
											.getName()));
				}
			}
			initializeAddresses(customer, widgetManagerInputProperties);
		}

		// Widgets get the mode as the string "edit" or "create".
		String mode = getMode() == CustomerEditor.EDIT_MODE ? "edit" //$NON-NLS-1$
				: "create"; //$NON-NLS-1$

		widgetManagerInputProperties.setData("mode", mode); //$NON-NLS-1$
	}

	/**
	 * Updates the {@link WidgetManagerInputProperties} instance with up to date
	 * properties.
	 */
	private void refreshWidgetManagerInputProperties() {

		// Going through the public getter makes the first refresh initialize the properties if
		// that has not happened yet.
		WidgetManagerInputProperties widgetManagerInputProperties = getWidgetManagerInputProperties();
		Customer customer = (Customer) widgetManagerInputProperties
				.getData("customer"); //$NON-NLS-1$

		if (customer != null) {
			Address primaryAddress = customer.getPrimaryAddress();

			// The comparison is by identity, so the key is rewritten only when the customer
			// returns a different object.
			if (primaryAddress != widgetManagerInputProperties
					.getData("primaryAddress")) { //$NON-NLS-1$
				widgetManagerInputProperties.setData(
						"primaryAddress", primaryAddress); //$NON-NLS-1$
			}
			// Reinitialize the addresses only if none of them carries a
			// marking other than the existing one

			ModelObjectList addresses = (ModelObjectList) widgetManagerInputProperties
					.getData("addresses"); //$NON-NLS-1$
			// Example: if every entry is "MARKED_EXISTNG", the list is rebuilt from the customer.
			// An entry with a null or any other marking keeps the current list as it is, and a
			// missing list is never created here.
			if (addresses != null) {
				boolean addressesChanged = false;
				for (int i = 0; i < addresses.size(); i++) {
					Address
							address = (Address) addresses.getData(i);
					if (!(null != address.getMarking())
							|| ("MARKED_EXISTNG".compareTo(address.getMarking()) != 0)) { //$NON-NLS-1$
						addressesChanged = true;
						break;
					}
				}
				if (!addressesChanged) {
					initializeAddresses(customer, widgetManagerInputProperties);
				}

			}
		}

	}

	/**
	 * Initializes the addresses, removing primary address.
	 * 
	 * @param customer
	 *            The Customer model object.
	 * @param widgetManagerInputProperties
	 *            The WidgetManagerInputProperties.
	 */
	private void initializeAddresses(Customer customer,
			WidgetManagerInputProperties widgetManagerInputProperties) {

		// A fresh list is built on each call, holding the non-primary addresses in their original
		// order. Example: [primary P, A, B] gives [A, B].
		ModelObjectList customerAddresses = customer
				.getAddressesModelObjectList();
		ModelObjectList addresses = new ModelObjectList();

		for (int i = 0; i < customerAddresses.size(); i++) {
			Address address = (Address) customerAddresses.getData(i);
			if (!address.isPrimary()) {
				addresses.addData(address);
			}
		}

		widgetManagerInputProperties.setData("addresses", //$NON-NLS-1$
				addresses);
	}

	/**
	 * Returns whether the edited customer is a B2B customer, or, without a
	 * customer, whether the active store is a B2B store.
	 * 
	 * @return <code>true</code> for B2B, otherwise <code>false</code>.
	 */
	public boolean isB2B() {

		boolean isB2B = false;

		Customer customer = (Customer) getEditorInput().getAdapter(
				Customer.class);

		// Without a customer, the decision falls back to whether the active store's type is "B2B".
		if (customer == null) {
			String storeType = TelesalesModelManager.getInstance()
					.getActiveStore().getType();
			isB2B = ((null != storeType) && ("B2B".compareTo(storeType) == 0)); //$NON-NLS-1$
		} else {
			// With a customer, only a type exactly equal to "B2B_CUSTOMER" counts as B2B.
			isB2B = ((null != customer.getType()) && ("B2B_CUSTOMER" //$NON-NLS-1$
					.compareTo(customer.getType()) == 0));
		}

		return isB2B;
	}

	/**
	 * Refreshes the widget manager input properties before passing the event
	 * on.
	 */
	public void modelChanged(ModelObjectChangedEvent event) {

		// The properties are brought up to date before the event reaches the superclass handler.
		refreshWidgetManagerInputProperties();
		super.modelChanged(event);
	}

	/**
	 * Overrides <code>TelesalesMultiPageEditor</code>. It implements a logic
	 * to activate pages when editor is firstly open.
	 * 
	 * @see com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor#createPages()
	 */
	protected void createPages() {

		super.createPages();

		Object[] pages = getPages();

		// Walks the pages from last to first and activates each approved one, so the lowest
		// approved index ends up active. Example: three pages with the default hook call
		// setActivePage(2), then 1, then 0.
		for (int i = pages.length; i > 0; i--) {
			if (pages[i - 1] instanceof IEditorPage) {
				IEditorPage page = (IEditorPage) pages[i - 1];

				if (activatePageOnStartup(page.getId())) {
					setActivePage(i - 1);
				}
			}
		}
	}

	/**
	 * Tells the editor which pages will be activated while it is initially
	 * opened.
	 * 
	 * @param pageId
	 *            the identifier for the page.
	 * 
	 * @return <code>true</code> if this page is designated to be activated on initialization, otherwise <code>false</code>.
	 */
	protected boolean activatePageOnStartup(String pageId) {

		// Subclasses can return false for pages that should not be activated on opening; the
		// default approves every page.
		return true;
	}

	/**
	 * Open the 'find organization' dialog so that the user can add or modify
	 * the organization for the customer
	 * 
	 * @param customer The customer whose organization may need to be added or modified
	 */
	private void openFindOrganizationDialog(Customer customer) {

		// Requires the customer to have an organization, whose name seeds both the search and the
		// dialog's "OrgEntityName".
		IDialog dialog = DialogFactory.getFindOrganizationDialog();

		GenericGet findResults = findOrganization(customer);

		if (findResults != null) {
			dialog.setData(
					"initialSearchResults", //$NON-NLS-1$
					findResults);
		}

		dialog.setData("OrgEntityName", //$NON-NLS-1$
				customer.getOrganization().getOrganizationName());

		dialog.open();

		List result = (List) dialog.getResult();

		Organization organization = null;

		// The first selected result wins; with no selection, the dialog's "newOrganization" data
		// is used. If neither is present, the customer's organization is left unchanged.
		if (result != null && result.size() > 0) {

			organization = (Organization) result.get(0);
		} else {
			organization = (Organization) dialog
					.getData("newOrganization"); //$NON-NLS-1$

		}

		if (organization != null) {

			customer.setOrganization(organization);
		}

	}

	private GenericGet findOrganization(Customer customer) {

		GenericGet results = null;

		TelesalesProperties parms = new TelesalesProperties();

		parms.put("username", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveOperator()
						.getUID());
		parms.put("store.id", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveStore()
						.getStoreId());
		// The search starts at index 0 and is capped by the maximum-search-results preference;
		// details are not requested.
		parms.put("startIndex", //$NON-NLS-1$
				new Integer(0));
		parms
				.put(
						"maxThreshold", //$NON-NLS-1$
						new Integer(
								ConfigPlugin.getPlugin().getPreferenceStore()
										.getInt(
												IConfigConstants.PREF_SEARCH_MAXIMUM_SEARCH_RESULTS)));

		FindCriteria findCriteria = new FindCriteria();

		findCriteria.addElement(CustomerEditor.GET_DETAILS, "false"); //$NON-NLS-1$
		findCriteria.addElement(
				"OrgEntityName", //$NON-NLS-1$
				customer.getOrganization().getOrganizationName());

		parms.put("find.criteria", //$NON-NLS-1$
				findCriteria);

		try {

			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance()
					.run("com.ibm.commerce.telesales.findOrganization", parms, //$NON-NLS-1$
							true);

			TelesalesJobScheduler.handleErrors(status);
			// Errors have already been reported by this point. Any exception leaves the result
			// null, and the dialog then opens without initial results.
			results = (GenericGet) status.getData();

		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}

		return results;

	}

}
