package com.ibm.commerce.telesales.ui.impl.dialogs.shippingchargesoverride;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.OverrideReason;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingAdjustments;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.TitleAreaDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.composites.RequiredLabelComposite;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Dialog for overriding shipping charges per ship mode on a quote or order. One ShipChargeInfo per
 * ship mode holds the edits. Selecting a table row loads that mode into group2_. Apply and OK copy
 * modified entries into shippingInfo_, which getResult() returns.
 */
public class ShippingChargesOverrideDialog extends TitleAreaDialog implements Listener, SelectionListener{

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Custom button id for Apply. buttonPressed routes it to applyPressed(). It must not collide
	 * with the IDialogConstants ids that are passed to super.buttonPressed.
	 */
	private static final int	APPLY_ID	= 75;
	
	/**
	 * Length in characters of the longest formatted original price. populateGroup1 computes it, so
	 * it must run before createGroup2. The price and amount-off value labels use it plus 5 to size
	 * their width hints.
	 */
	private int curFieldLength_ = 0;
	
	/**
	 * The key of the currently selected line stored in the Hashtable.
	 */
	private String curKey_ = null;

	/**
	 * Contains the ShipChargeInfo objects, keyed by ship mode id.
	 */
	private Hashtable shipmodesInfoHT_ = new Hashtable();

	/**
	 * ok button.
	 */
	private Button okBtn_;
	/**
	 * Cancel button.
	 */
	private Button cancelBtn_;
	/**
	 * Apply button.
	 */
	private Button applyBtn_;
	/**
	 * Last Tsr ID label.
	 */
	private RequiredLabelComposite lastTSRidLabel_;
	/**
	 * Floor Label.
	 */
	private RequiredLabelComposite floorLabel_;
	/**
	 * Proposed row Label.
	 */
	private RequiredLabelComposite proposedLabel_;
	/**
	 * Reason field label.
	 */
	private RequiredLabelComposite discReasonLabel_;
	/**
	 * Actual Original label.
	 */
	private RequiredLabelComposite actualOriginalLabel_;
	/**
	 * Original Cost label.
	 */
	private RequiredLabelComposite originalLabel_;
	/**
	 * Current Cost label.
	 */
	private RequiredLabelComposite currentLabel_;
	/**
	 * The Actual Original price value.
	 */
	private Label actualOriginalPrice_;
	/**
	 * The original price value.
	 */
	private Label originalPrice_;
	/**
	 * The current price value.
	 */
	private Label currentPrice_;
	/**
	 * Last Tsr ID field.
	 */
	private Label lastTSRid_;
	/**
	 * Floor Cost.
	 */
	private Label floorPrice_;
	/**
	 * The current amount off value.
	 */
	private Label currentAmountOff_;
	/**
	 * The current percent off value.
	 */
	private Label currentPercentOff_;
	/**
	 * The floor amount off value.
	 */
	private Label floorAmountOff_;
	/**
	 * The floor percent off value.
	 */
	private Label floorPercentOff_;
	/**
	 * Amount Off column label.
	 */
	private Label amountOffListLabel_;
	/**
	 * Percent Off column label.
	 */
	private Label percentOffListLabel_;
	/**
	 * Empty column, used only for spacing.
	 */
	private Label priceEmpty_;
	/**
	 * Price label.
	 */
	private Label priceLabel_;
	/**
	 * Comment field Label.
	 */
	private RequiredLabelComposite commentLabel_;
	/**
	 * Total label.
	 */
	private Label totalLabel_;
	/**
	 * Total value label.
	 */
	private Label totalValue_;
	/**
	 * Total Shipping charge for shipped items.
	 */
	private Label shippedItemChargeAmount_;
	/**
	 * Pending Shipping Charge for unshipped items.
	 */
	private Label pendingItemChargeHeader_;
	/**
	 * Proposed price field.
	 */
	private Text proposedPrice_;
	/**
	 * Proposed amount field.
	 */
	private Text proposedAmountOff_;
	/**
	 * Proposed percent field.
	 */
	private Text proposedPercentOff_;
	/**
	 * Comment field.
	 */
	private Text comment_;
	/**
	 * Reason combo.
	 */
	private Combo discReason_;
	/**
	 * Table.
	 */
	private Table table_;
	/**
	 * Table Viewer.
	 */
	private TableViewer viewer_;
	/**
	 * Contains the shipping modes table and the total.
	 */
	private Group group1_;
	/**
	 * Contains the charges information of the selected shipping mode.
	 */
	private Group group2_;
	/**
	 * Modify listener for the proposed amount off row.
	 */
	private ShippingChargesOverrideDialogModifyListener propAmtOffListener_ = null;
	/**
	 * Modify listener for the proposed price row.
	 */
	private ShippingChargesOverrideDialogModifyListener propPriceListener_ = null;
	/**
	 * Modify listener for the proposed percent row.
	 */
	private ShippingChargesOverrideDialogModifyListener propPercListener_ = null;

	/** The scroll pane */
	private ScrolledComposite	scroll_;
	/** The parent Composite */
	private Composite	parent_;
	/**
	 * Cached by getSales(). It is resolved once from the "quote" data entry, or from "order" when
	 * there is no quote.
	 */
	private SalesContainer sales = null;

	/**
	 * Starts as null: initialize() clears it after the first selection is shown. applyPressed
	 * creates it the first time it runs, so getResult() stays null until Apply or OK succeeds.
	 */
	private ShippingInfo shippingInfo_;
	/**
	 * Localized column headers, kept without the currency suffix. refreshDisplay can then rebuild
	 * "text (currency)" for each selected mode without appending twice.
	 */
	private String priceLabelText_;
	private String amtOffLabelText_;
	/** verify listener's for proposed fields */
	private ShippingChargesOverrideDialogVerifyListener
		propAmtVListener_, propPercVListener_, propPriceVListener_;

	public ShippingChargesOverrideDialog() {
		// Makes the dialog resizable and application modal, before its shell is created.
		setShellStyle(SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
	}

	/**
	 * Sets the shell properties
	 * @param newShell Shell.
	 */
	public void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell
				.setText(Resources
						.getString("ShippingChargesOverrideDialog.dialog.shipping.charges.override.title.shell")); //$NON-NLS-1$

		// A system property named after the help context id can replace the id. When the property
		// is unset, the id itself is used.
		WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
	}

	/**
	 * Gets the help context id.
	 * @return String help context id.
	 */
	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_shipping_charge_override"; //$NON-NLS-1$
	}

	/**
	 * Create the dialog area and set the title 
	 * 
	 * @param parent The parent shell
	 * @return Control 
	 */
	public Control createDialogArea(Composite parent) {
		parent_ = parent;
		
		// Center the dialog
		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());
		
		setTitle(Resources
				.getString("ShippingChargesOverrideDialog.dialog.shipping.charges.override.title.titlearea")); //$NON-NLS-1$
		setMessage(Resources
				.getString("ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message")); //$NON-NLS-1$
		setTitleImage(com.ibm.commerce.telesales.resources.TelesalesImages
				.getImage("_IMG_WIZBAN_SHIPPING_OVERRIDE")); //$NON-NLS-1$

		// The whole content sits in a scrolled composite, so the dialog stays usable when it is
		// resized smaller than its natural size.
		scroll_ = new ScrolledComposite(parent_, SWT.V_SCROLL
				| SWT.H_SCROLL);
		scroll_.setBackground(parent_.getBackground());		
		// Order matters. populateGroup1 fills shipmodesInfoHT_, sets curFieldLength_ and creates
		// totalLabel_. The column and row builders in populateGroup2 read all three.
		Composite composite = initComposite();
		createGroup1(composite);// Holds the table
		// Ship modes are read from the sales container here. The price and amount-off column
		// headers later read the first table entry, which assumes at least one ship mode has a
		// non-null id.
		populateGroup1();
		createGroup2(composite); // holds the charges, reason, last TSR and comment.
		populateGroup2();
		
		// Must come after every child is created, because the scroll minimum size is computed from
		// the composite's finished preferred size.
		setScroll(composite);
		createSeparator(parent); // draw the line above the ok,cancel,apply buttons
		return parent;
	}

	/**
	 * Handle apply button and the other buttons pressed.
	 * @param id button id.
	 */
	protected void buttonPressed(int id) {

		// Apply keeps the dialog open. Every other id, including OK and Cancel, takes the default
		// handling.
		if (APPLY_ID == id) {
			applyPressed();
		} else {
			super.buttonPressed(id);
		}
	}

	/**
	 * Ok button pressed.
	 */
	protected void okPressed() {
		// Any percentage outside 0..100 on any ship mode blocks OK with an error, and nothing is
		// applied. Apply does not run this check.
		if (!isValidValue()) {
			openErrorDialog();
			return;
		}
		// The dialog closes only when applyPressed returns true. It returns false when the floor
		// warning is cancelled, and then the dialog stays open with all edits kept.
		if (applyPressed()) {
			super.okPressed();
		}
	}

	/**
	 * Apply button pressed.
	 */
	protected boolean applyPressed() {
		// Asks for confirmation when a modified mode goes beyond its floor. If the user declines,
		// nothing is written to shippingInfo_.
		if (!continueToApply()) {
			return false;
		}

		if (shippingInfo_ == null) {
			shippingInfo_ = (ShippingInfo) TelesalesModelObjectFactory
					.createModelObject("com.ibm.commerce.telesales.model.ShippingInfo"); //$NON-NLS-1$
		}

		ModelObjectList shippingAdjustmentsMOList = shippingInfo_
				.getShippingAdjustments();

		// Only modes the user changed are written out. Each one replaces the adjustment with the
		// same ship mode id, or is appended when no such adjustment exists. Running Apply again
		// over the same edits therefore replaces entries and never duplicates them.
		Enumeration shipModesEnum = shipmodesInfoHT_.elements();
		for (; shipModesEnum.hasMoreElements();) {
			ShipChargeInfo enumInfo = (ShipChargeInfo) shipModesEnum
					.nextElement();
			if (!enumInfo.isModified())
				continue;

			ShippingAdjustments shippingAdjustments = enumInfo.apply();
			// If the shipping adjustments already exist replace them

			boolean alreadyExists = false;
			// The loop does not stop at the first match. Every entry with that ship mode id is
			// overwritten by the same object.
			for (int i = 0; i < shippingAdjustmentsMOList.size(); i++) {
				ShippingAdjustments adjustment = (ShippingAdjustments) shippingAdjustmentsMOList
						.getData(i);

				if (shippingAdjustments.getShipModeId().equals(
						adjustment.getShipModeId())) {
					shippingAdjustmentsMOList.setData(i, shippingAdjustments);
					alreadyExists = true;
				}
			}

			// Don't add a brand new line item if it exists
			if (!alreadyExists) {
				shippingAdjustmentsMOList.addData(shippingAdjustments);
			}
		}

		// Disabled until the next edit. The save* methods re-enable Apply only when the current
		// mode reports itself modified.
		applyBtn_.setEnabled(false);

		// refresh the dialog area, when apply was pressed.
		refreshDisplay();
		// The proposed fields are rewritten from the model here. Their modify listeners are
		// switched off around this so the refresh is not saved back as a user edit.
		turnListenersOff();
		refreshProposedPrice();
		refreshProposedAmountOff();
		refreshProposedPercentOff();
		turnListenersOn();
		
		return true;
	}

	/**
	 * Pop up a warning dialog if Floor price is exceeded and only when Continue was selected.
	 */
	protected boolean continueToApply() {
		// Returns true when no modified mode is over its floor. Otherwise it returns true only
		// when the user picks the first button, Continue. Closing the message box returns -1 and
		// counts as cancel.
		boolean apply = false;
		Vector overList = overFloor();
		if (overList != null && !overList.isEmpty()) {

			// The mode descriptions are joined as "first, sep second, sep third", with a localized
			// separator and one space between entries.
			StringBuffer overListFormattedString = new StringBuffer(
					(String) overList.get(0));
			for (int i = 1; i < overList.size(); i++) {
				overListFormattedString
						.append(new StringBuffer()
								.append(
										Resources
												.getString("FloorExceededWarningDialog.message.seperator")) //$NON-NLS-1$
								.append(" ").append((String) overList.get(i)) //$NON-NLS-1$
								.toString());
			}

			Shell parentShell = parent_.getShell();

			String dialogTitle = Resources
					.getString("FloorExceededWarningDialog.title.shell"); //$NON-NLS-1$

			Image dialogTitleImage = null;

			String dialogMessage = new StringBuffer()
					.append(
							Resources
									.getString("FloorExceededWarningDialog.message.parta")) //$NON-NLS-1$
					.append(" ").append(overListFormattedString.toString()) //$NON-NLS-1$
					.append(
							Resources
									.getString("FloorExceededWarningDialog.message.partb")) //$NON-NLS-1$
					.append("  ").append( //$NON-NLS-1$
							Resources
									.getString("FloorExceededWarningDialog.question")) //$NON-NLS-1$
					.toString(); 

			
			// An ERROR icon is shown even though this is a continue-or-cancel warning.
			int dialogImageType = MessageDialog.ERROR; 

			String dialogButtonLabels[] = new String[2];
			dialogButtonLabels[0] = Resources
					.getString("FloorExceededWarningDialog.button.continue"); //$NON-NLS-1$
			dialogButtonLabels[1] = Resources
					.getString("FloorExceededWarningDialog.button.cancel"); //$NON-NLS-1$
		
			// Continue is the default button, so pressing Enter goes ahead with the apply.
			int defaultIndex = 0;

			MessageDialog msgDialog = new MessageDialog(parentShell,
					dialogTitle, dialogTitleImage, dialogMessage,
					dialogImageType, dialogButtonLabels, defaultIndex);
			int result = msgDialog.open();

			if (result == 0) {
				apply = true;
			}
			return apply;
		}
		return !apply;
	}

	/**
	 * Details page value validation.
	 */
	protected boolean isValidValue() {
		// Inclusive percent range. Both 0 and 100 are accepted. All modes are checked, including
		// unmodified ones.
		int minVal = 0;
		int maxVal = 100;

		Enumeration shipModesEnum = shipmodesInfoHT_.elements();
		for (; shipModesEnum.hasMoreElements();) {
			ShipChargeInfo enumInfo = (ShipChargeInfo) shipModesEnum
					.nextElement();
			ShippingAdjustments shippingAdjustments = enumInfo.getShippingAdjustments();
			BigDecimal percent = shippingAdjustments.getPercent();
			// Assumes getPercent() never returns null for any mode. A null value would throw here.
			if (percent.compareTo(new BigDecimal(minVal)) < 0 || percent.compareTo(new BigDecimal(maxVal)) > 0)
					return false;
		}		
		return true;
	}

	/**
	 * Personalized message dialog
	 */
	protected void openErrorDialog() {
		Shell parentShell = parent_.getShell();

		String dialogTitle = Resources
				.getString("ValueOverCostErrorDialog.title.shell"); //$NON-NLS-1$

		Image dialogTitleImage = null;

		String dialogMessage = Resources
				.getString("ValueOverCostErrorDialog.message.parta"); //$NON-NLS-1$

		int dialogImageType = MessageDialog.ERROR; 

		String dialogButtonLabels[] = new String[1];
		dialogButtonLabels[0] = Resources
				.getString("ValueOverCostErrorDialog.button.ok"); //$NON-NLS-1$

		int defaultIndex = 0;

		MessageDialog msgDialog = new MessageDialog(parentShell, dialogTitle,
				dialogTitleImage, dialogMessage, dialogImageType,
				dialogButtonLabels, defaultIndex);
		msgDialog.open();
	}

	/**
	 * Returns a Vector containing the shipping charge descriptions that exceed the floor.
	 * @return Vector the set of shipping charge descriptions that exceed the floor
	 */
	protected Vector overFloor() {
		// Only modified modes are checked. A mode counts as over the floor when its percent off is
		// strictly greater than the floor percent, so a value equal to the floor passes.
		Vector overlist = new Vector();
		Enumeration shipModesEnum = shipmodesInfoHT_.elements();
		for (; shipModesEnum.hasMoreElements();) {
			ShipChargeInfo enumInfo = (ShipChargeInfo) shipModesEnum
					.nextElement();
			if (!enumInfo.isModified())
				continue;

			ShippingAdjustments shippingAdjustments = enumInfo.getShippingAdjustments();
			BigDecimal percOff =shippingAdjustments.getPercent();
			BigDecimal floorPerc = shippingAdjustments.getFloorPercent();
			// compareTo on BigDecimal ignores scale, so 10.0 and 10.00 count as equal here. It
			// returns -1, 0 or 1, which is why the check against 1 works.
			if (percOff.compareTo(floorPerc)==1){
				overlist.add(enumInfo.getShippingModeDescription());
			}	
		}
		return overlist;
	}

	/**
	 * Creates an array of reason descriptions for the combo
	 * @return String[] The array contain the reason descriptions.
	 */
	protected String[] getOverrideReasonDescriptions() {
		ModelObjectList overrideReasonMOList = TelesalesModelManager
				.getInstance().getActiveStore().getOverrideReasonModelObjectList();
		// The combo item order follows the store's override reason list. An empty list gives an
		// empty combo.
		String[] reasons = new String[overrideReasonMOList.size()];
		for (int i = 0; i < (overrideReasonMOList.size()); i++) {
			OverrideReason curReason = (OverrideReason)overrideReasonMOList.getData(i);
			reasons[i] = curReason.getReasonDescription();
		}
		return reasons;
	}

	/**
	 * Creates the composite.
	 * 
	 * @return Composite
	 */
	protected Composite initComposite() {

		// Create a composite which will hold the contents
		Composite composite = new Composite(scroll_, SWT.NULL);

		// Set the size of the composite (necessary)
		composite.setSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));

		// Create a two column GridLayout
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setBackground(parent_.getBackground());
		return composite;
	}

	/**
	 *  Sets the scroll bar to the composite and the scroll listener.
	 *
	 */
	protected void setScroll(Composite composite) {
		// Initialize ScrolledComposite with the parent
		scroll_.setExpandHorizontal(true);// expand horizontally
		scroll_.setExpandVertical(true); // expand vertically
		// The minimum size equals the content's preferred size. Scrollbars appear once the dialog
		// is made smaller than that.
		scroll_.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));

		// Set this composite as the one to be scrolled
		scroll_.setContent(composite);

		// Add listeners for scrolling
		ScrollListener addlistener = new ScrollListener(scroll_);
		// ScrollListener is attached to the composite, and doScroll is passed the listener itself.
		addlistener.doScroll(addlistener, composite);
		GridData data = new GridData(GridData.FILL_BOTH);
		scroll_.setLayoutData(data);
		WorkbenchHelp.setHelp(scroll_, System.getProperty(getHelpContextId(), getHelpContextId()));

	}

	/**
	 *  Add the widgets to the group2_.
	 *
	 */
	protected void populateGroup2() {

		Composite comp = new Composite(group2_, SWT.NONE);

		// Four columns: row label, price, amount off and percent off. Each create*Row call must
		// add exactly four cells, or later rows shift out of line.
		GridLayout gridLayout = new GridLayout(4, false);
		comp.setLayout(gridLayout);

		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 2;
		comp.setLayoutData(gridData);

		// The two header labels each span all four columns, so they take full rows above the
		// column headers.
		createShippedCharge(comp); // Total shipping charges for the shipped items
		createPriceColumn(comp); // "Price"
		createAmountOffListColumn(comp); // "Amount Off List"
		createPercentOffListColumn(comp);// "Percent Off List"
		createActualOriginalRow(comp); // Row 1
		createOriginalRow(comp); // Row 2
		createCurrentRow(comp);         // Row 3
		createFloorRow(comp);   		// Row 4
		createProposedRow(comp);		// Row 5

		Composite comp2 = new Composite(group2_, SWT.NONE);

		gridLayout = new GridLayout(2, false);
		comp2.setLayout(gridLayout);

		gridData = new GridData(GridData.FILL_BOTH);
		gridData.horizontalSpan = 2;
		comp2.setLayoutData(gridData);

		createDiscReasonCombo(comp2);    // Discount Reason combo box.
		createLastTsrField(comp2);       // Last TSR ID
		createCommentField(comp2);       // Comment text box.

		// Modify listeners are added before verify listeners. turnListenersOff and turnListenersOn
		// depend on the modify listeners being present.
		addProposedModifyListeners();
		addProposedVerifyListeners();
		
		setToolTips();
		
	}
    /**
     * Setup total shipping line
     * 
     * @param parent the controls parent
     */
	protected void createShippedCharge(Composite parent) {
		// Placeholder shown until refreshDisplay writes the real shipped-items charge for the
		// selected mode.
		String defaultVal = "0.00"; //$NON-NLS-1$
		shippedItemChargeAmount_ = new org.eclipse.swt.widgets.Label(parent,
				SWT.NONE);
		StringBuffer buf = new StringBuffer();
		buf.append(Resources
				.getString("ShippingChargesOverrdieDialog.label.shippedTotal")); //$NON-NLS-1$
		buf.append(defaultVal);

		shippedItemChargeAmount_.setText(buf.toString());
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 4;
		shippedItemChargeAmount_.setLayoutData(data);
		
		pendingItemChargeHeader_ = new org.eclipse.swt.widgets.Label(parent,
				SWT.NONE);
		pendingItemChargeHeader_
				.setText(Resources
						.getString("ShippingChargesOverrdieDialog.label.unShippedTotal")); //$NON-NLS-1$
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 4;
		pendingItemChargeHeader_.setLayoutData(data);
	}
	
	
    /**
     * Add verify listeners to the proposed fields.
     */
	protected void addProposedVerifyListeners() {
		// The verify listeners are created with no currency. refreshDisplay sets the currency
		// whenever a ship mode is selected.
		propAmtVListener_ = new ShippingChargesOverrideDialogVerifyListener(
				"proposed.Amount.Verified", //$NON-NLS-1$
				proposedAmountOff_, null);
		propPercVListener_ = new ShippingChargesOverrideDialogVerifyListener(
				"proposed.Percentage.Verified", //$NON-NLS-1$
				proposedPercentOff_, null);
		propPriceVListener_ = new ShippingChargesOverrideDialogVerifyListener(
				"proposed.Price.Verified", //$NON-NLS-1$
				proposedPrice_, null);

		proposedAmountOff_.addVerifyListener(propAmtVListener_);
		proposedPercentOff_.addVerifyListener(propPercVListener_);
		proposedPrice_.addVerifyListener(propPriceVListener_);
		
	}
	

    /**
     * Add modify listeners for the modification changes to the proposed fields.
     */
	protected void addProposedModifyListeners() {
		// The modify listeners call back into this dialog. They are switched on and off through
		// the Boolean passed in event.data, as turnListenersOff and turnListenersOn do.
		propAmtOffListener_ = new ShippingChargesOverrideDialogModifyListener(
			"proposed.Amount.Modified", this); //$NON-NLS-1$
		propPercListener_ = new ShippingChargesOverrideDialogModifyListener(
				"proposed.Percentage.Modified", this);  //$NON-NLS-1$
		propPriceListener_ = new ShippingChargesOverrideDialogModifyListener(
			"proposed.Price.Modified", this); //$NON-NLS-1$

		proposedAmountOff_.addModifyListener(propAmtOffListener_);
		proposedPercentOff_.addModifyListener(propPercListener_);
		proposedPrice_.addModifyListener(propPriceListener_);		
	}

    /**
     * Create the Comment fields
     * 
     * @param parent the controls parent
     */
	protected void createCommentField(final Composite parent) {
		// Caps the comment text at 254 characters.
		final int textLimit = 254;

		commentLabel_ = com.ibm.commerce.telesales.widgets.swt.util.UIUtility
				.getRequiredFieldLabel(
						parent,
						Resources
								.getString("ShippingChargesOverrideDialog.label.shipping.charges.comment"), parent.getBackground(), //$NON-NLS-1$
						null);

		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		data.horizontalSpan = 2;
		commentLabel_.setLayoutData(data);
		commentLabel_.setBackground(group2_.getBackground());
		comment_ = new Text(parent, SWT.MULTI | SWT.WRAP | SWT.BORDER);

		data = new GridData(GridData.FILL_BOTH | GridData.HORIZONTAL_ALIGN_BEGINNING);
		data.horizontalSpan = 2;
		data.verticalSpan = 4;
		comment_.setLayoutData(data);
		comment_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				// Clears the field once the widget is disposed, so later code sees null instead of
				// a disposed widget. The other dispose listeners in this class do the same.
				comment_ = null;
			}
		});
		comment_.setTextLimit(textLimit);
		comment_.addListener(SWT.KeyUp, this);
		
		// Add the focus listener so that changes in focus affect the dialog
		// message
		comment_.addFocusListener(new FocusListener() {

			public void focusGained(FocusEvent event) {
				// The hint names the ship mode being edited by reading the group title, which
				// refreshDisplay keeps set to the selected mode.
				String shipModeDesc = group2_.getText();
				setMessage(Resources
						.format(
								"ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message.onfocus.comment", //$NON-NLS-1$
								shipModeDesc));
			}

			public void focusLost(FocusEvent event) {
				setMessage(Resources
						.getString("ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message")); //$NON-NLS-1$
			}
		});

		comment_.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent event) {
				// Every keystroke is saved straight into the selected ShipChargeInfo. The comment
				// alone does not enable Apply.
				saveCurrentComment();
			}
		});

		comment_.addTraverseListener(new TraverseListener() {

			public void keyTraversed(TraverseEvent e) {
				// If the key is TAB or SHIFT TAB then we want to traverse out
				// of the text area,
				// not insert the tabs into the text
				if (e.detail == SWT.TRAVERSE_TAB_NEXT
						|| e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
					e.doit = true;
				}
			}
		});
	}

    /**
     * Create the Percent Off List column
     * 
     * @param parent the controls parent
     */
	protected void createPercentOffListColumn(Composite parent) {
		percentOffListLabel_ = new Label(parent, SWT.NULL);
		String percentOffListLabelText = Resources
				.getString("ShippingChargesOverrideDialog.label.shipping.charges.column.percent.off.list"); //$NON-NLS-1$
		percentOffListLabelText = new StringBuffer()
				.append(percentOffListLabelText)
				.append(" (") //$NON-NLS-1$
				.append(
						Resources
								.getString("ShippingChargesOverrideDialog.percent.symbol")).append(")") //$NON-NLS-1$ //$NON-NLS-2$
				.toString();
		percentOffListLabel_.setText(percentOffListLabelText);
		percentOffListLabel_.setAlignment(SWT.RIGHT);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		percentOffListLabel_.setLayoutData(data);
		percentOffListLabel_.setBackground(parent.getBackground());
	}

    /**
     * Create the Amount Off List column
     * 
     * @param parent the controls parent
     */
	protected void createAmountOffListColumn(Composite parent) {
		// Create Label Widget
		amountOffListLabel_ = new Label(parent, SWT.NULL);
		amtOffLabelText_ = Resources
				.getString("ShippingChargesOverrideDialog.label.shipping.charges.column.amount.off.list"); //$NON-NLS-1$
		// The currency comes from whichever entry the Hashtable enumerates first. refreshDisplay
		// replaces it with the selected mode's currency. Fails if shipmodesInfoHT_ is empty.
		ShipChargeInfo shipChrgInfo = (ShipChargeInfo)shipmodesInfoHT_.elements()
				.nextElement();
		String currency = shipChrgInfo.getOriginalPriceCurrency();
		amountOffListLabel_.setText(new StringBuffer().append(amtOffLabelText_)
				.append(" (").append(currency).append(")").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		amountOffListLabel_.setAlignment(SWT.RIGHT);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		amountOffListLabel_.setLayoutData(data);
		amountOffListLabel_.setBackground(parent
				.getBackground());
	}

    /**
     * Create the Price column
     * 
     * @param parent the controls parent
     */
	protected void createPriceColumn(Composite parent) {
		// Empty first cell so that the "Price" header sits above the price column and not above
		// the row labels.
		priceEmpty_ = new Label(parent, SWT.NULL);
		priceLabel_ = new Label(parent, SWT.NULL);
		priceLabelText_ = Resources
				.getString("ShippingChargesOverrideDialog.label.shipping.charges.column.price"); //$NON-NLS-1$

		ShipChargeInfo shipChrgInfo = (ShipChargeInfo)shipmodesInfoHT_.elements()
			.nextElement();
		String currency = shipChrgInfo.getOriginalPriceCurrency();
		priceLabel_.setText(new StringBuffer().append(priceLabelText_).append(
				" (").append(currency).append(")").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		priceLabel_.setAlignment(SWT.RIGHT);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		priceLabel_.setLayoutData(data);
		priceLabel_.setBackground(parent
				.getBackground());
	}

    /**
     * Create the last TSR ID field
     * 
     * @param parent the controls parent
     */
	protected void createLastTsrField(Composite parent) {
		lastTSRidLabel_ = com.ibm.commerce.telesales.widgets.swt.util.UIUtility
				.getRequiredFieldLabel(
						parent,
						Resources
								.getString("ShippingChargesOverrideDialog.label.shipping.charges.last.tsr.id"), parent.getBackground(), //$NON-NLS-1$
						null);

		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		lastTSRidLabel_.setLayoutData(data);

		lastTSRid_ = new org.eclipse.swt.widgets.Label(parent, SWT.NONE);

		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		data.horizontalIndent = 2;
		lastTSRid_.setLayoutData(data);
		lastTSRid_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				lastTSRid_ = null;
			}
		});
	}

	/**
	 * Get foreground color for the required field
	 * 
	 * @return Color
	 */
	protected Color getRequiredFieldForegroundColor() {
		// In high-contrast mode the normal widget foreground is used instead of red, to keep the
		// theme's colours.
		boolean highContrast = Display.getDefault().getHighContrast();
		if (highContrast) {
			return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
		} else {
			return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
		}
	}

    /**
     * Create the Discount reason combo box
     * 
     * @param parent the controls parent
     */
	protected void createDiscReasonCombo(Composite parent) {
		discReasonLabel_ = com.ibm.commerce.telesales.widgets.swt.util.UIUtility
				.getRequiredFieldLabel(
						parent,
						Resources
								.getString("ShippingChargesOverrideDialog.label.shipping.charges.dicsount.reason"), getRequiredFieldForegroundColor(), //$NON-NLS-1$
						null);
				
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		discReasonLabel_.setLayoutData(data);

		discReason_ = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
		discReason_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				discReason_ = null;
			}
		});
		String[] reasons = getOverrideReasonDescriptions();

		// Read-only combo. Only store-defined reasons can be chosen.
		discReason_.setItems(reasons);
		// The dialog's own widgetSelected does nothing. The anonymous listener below saves the
		// choice.
		discReason_.addSelectionListener(this);
		discReason_.addFocusListener(new FocusListener() {

			public void focusGained(FocusEvent event) {
				String shipModeDesc = group2_.getText();
				setMessage(Resources
						.format(
								"ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message.onfocus.discount.reason", //$NON-NLS-1$
								shipModeDesc));
			}

			public void focusLost(FocusEvent event) {
				setMessage(Resources
						.getString("ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message")); //$NON-NLS-1$
			}
		});

		discReason_.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent event) {
			}

			public void widgetSelected(SelectionEvent event) {
				// Saves the reason into the selected mode. The reason alone does not enable Apply
				// or count as a modification.
				saveCurrentReason();
			}
		});
		data = new GridData();
		data.horizontalIndent = 2;
		discReason_.setLayoutData(data);
	}

    /**
     * Create Proposed row in the new price group. 
     * 
     * @param parent the controls parent
     */
	protected void createProposedRow(Composite parent) {
		proposedLabel_ = com.ibm.commerce.telesales.widgets.swt.util.UIUtility
				.getRequiredFieldLabel(
						parent,
						Resources
								.getString("ShippingChargesOverrideDialog.label.shipping.charges.proposed"), getRequiredFieldForegroundColor(), //$NON-NLS-1$
						null);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		proposedLabel_.setLayoutData(data);
		createProposedPrice(parent);
		createProposedAmountOff(parent);
		createProposedPercentOff(parent);
	}

    /**
     * Create the Proposed Price field
     * 
     * @param parent the controls parent
     */
	protected void createProposedPrice(Composite parent) {
		proposedPrice_ = new Text(parent, SWT.RIGHT | SWT.BORDER | SWT.SINGLE);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		proposedPrice_.setLayoutData(data);
		proposedPrice_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				proposedPrice_ = null;
			}
		});
		proposedPrice_.addListener(SWT.KeyUp, this);
		proposedPrice_.addFocusListener(new FocusListener() {

			public void focusGained(FocusEvent event) {
				String shipModeDesc = group2_.getText();
				setMessage(Resources
						.format(
								"ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message.onfocus.proposed.price", //$NON-NLS-1$
								shipModeDesc));
			}

			public void focusLost(FocusEvent event) {
				setMessage(Resources
						.getString("ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message")); //$NON-NLS-1$
			}
		});
	}

    /**
     * Create the Proposed Amount field
     * 
     * @param parent the controls parent
     */
	protected void createProposedAmountOff(Composite parent) {
		proposedAmountOff_ = new Text(parent, SWT.BORDER | SWT.SINGLE
				| SWT.RIGHT);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		proposedAmountOff_.setLayoutData(data);
		proposedAmountOff_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				proposedAmountOff_ = null;
			}
		});
		proposedAmountOff_.addListener(SWT.KeyUp, this);
		proposedAmountOff_.addFocusListener(new FocusListener() {

			public void focusGained(FocusEvent event) {
				String shipModeDesc = group2_.getText();
				setMessage(Resources
						.format(
								"ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message.onfocus.proposed.amount", //$NON-NLS-1$
								shipModeDesc));
			}

			public void focusLost(FocusEvent event) {
				setMessage(Resources
						.getString("ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message")); //$NON-NLS-1$
			}
		});
	}

    /**
     * Create the Proposed Percent field
     * 
     * @param parent the controls parent
     */
	protected void createProposedPercentOff(Composite parent) {
		proposedPercentOff_ = new Text(parent, SWT.BORDER | SWT.SINGLE
				| SWT.RIGHT);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		proposedPercentOff_.setLayoutData(data);
		proposedPercentOff_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				proposedPercentOff_ = null;
			}
		});
		proposedPercentOff_.addListener(SWT.KeyUp, this);
		proposedPercentOff_.addFocusListener(new FocusListener() {

			public void focusGained(FocusEvent event) {
				String shipModeDesc = group2_.getText();
				setMessage(Resources
						.format(
								"ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message.onfocus.proposed.percent", //$NON-NLS-1$
								shipModeDesc));
			}

			public void focusLost(FocusEvent event) {
				setMessage(Resources
						.getString("ShippingChargesOverrideDialog.dialog.shipping.mode.contents.message")); //$NON-NLS-1$
			}
		});
	}

    /**
     * Create the Floor Row for the Floor Price Group.
     * 
     * @param parent the controls parent
     */
	protected void createFloorRow(Composite parent) {
		floorLabel_ = com.ibm.commerce.telesales.widgets.swt.util.UIUtility.getRequiredFieldLabel(parent, Resources
				.getString("ShippingChargesOverrideDialog.label.shipping.charges.floor"), parent.getBackground(), null); //$NON-NLS-1$
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		floorLabel_.setLayoutData(data);

		floorPrice_ = new Label(parent, SWT.NONE);
		floorPrice_.setAlignment(SWT.RIGHT);
		data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		floorPrice_.setLayoutData(data);
		floorPrice_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				floorPrice_ = null;
			}
		});

		floorAmountOff_ = new Label(parent, SWT.NONE);
		floorAmountOff_.setAlignment(SWT.RIGHT);
		data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		floorAmountOff_.setLayoutData(data);
		floorAmountOff_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				floorAmountOff_ = null;
			}
		});
		floorPercentOff_ = new Label(parent, SWT.NONE);
		floorPercentOff_.setAlignment(SWT.RIGHT);
		data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		floorPercentOff_.setLayoutData(data);
		floorPercentOff_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				floorPercentOff_ = null;
			}
		});
	}

    /**
     * Create the Current Cost Row for the Charges Group
     * 
     * @param parent the controls parent
     */
	protected void createCurrentRow(Composite parent) {
		currentLabel_ = com.ibm.commerce.telesales.widgets.swt.util.UIUtility.getRequiredFieldLabel(
				parent,
				Resources
						.getString("ShippingChargesOverrideDialog.label.shipping.charges.current"), parent.getBackground(), null); //$NON-NLS-1$
		
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		currentLabel_.setLayoutData(data);

		currentPrice_ = new Label(parent, SWT.NONE);
		currentPrice_.setAlignment(SWT.RIGHT);
		data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		// Width is sized for the widest original price plus 5 characters, measured with
		// totalLabel_'s font. totalLabel_ must already exist.
		data.widthHint = UIUtility.getControlWidth(totalLabel_, curFieldLength_ + 5);
		currentPrice_.setLayoutData(data);
		currentPrice_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				currentPrice_ = null;
			}
		});

		currentAmountOff_ = new Label(parent, SWT.NONE);
		currentAmountOff_.setAlignment(SWT.RIGHT);
		data = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
		data.widthHint = UIUtility.getControlWidth(totalLabel_, curFieldLength_ + 5);
		currentAmountOff_.setLayoutData(data);
		currentAmountOff_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				currentAmountOff_ = null;
			}
		});
		currentPercentOff_ = new Label(parent, SWT.NONE);
		currentPercentOff_.setAlignment(SWT.RIGHT);
		data = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
		data.widthHint = UIUtility.getControlWidth(totalLabel_, curFieldLength_ + 5);
		currentPercentOff_.setLayoutData(data);

		currentPercentOff_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				currentPercentOff_ = null;
			}
		});
	}

    /**
     * Create the Actual Original Row for the Charges Group
     * 
     * @param parent the controls parent
     */
	protected void createActualOriginalRow(Composite parent) {
		actualOriginalLabel_ = com.ibm.commerce.telesales.widgets.swt.util.UIUtility
				.getRequiredFieldLabel(
						parent,
						Resources
								.getString("ShippingChargesOverrideDialog.label.shipping.charges.original"), parent.getBackground(), null); //$NON-NLS-1$
		
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		actualOriginalLabel_.setLayoutData(data);

		actualOriginalPrice_ = new Label(parent, SWT.NONE);
		actualOriginalPrice_.setAlignment(SWT.RIGHT);
		data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		data.widthHint = UIUtility.getControlWidth(totalLabel_, curFieldLength_ + 5);
		actualOriginalPrice_.setLayoutData(data);
		actualOriginalPrice_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				actualOriginalPrice_ = null;
			}
		});
		// Two empty cells fill the amount-off and percent-off columns of this row, keeping the
		// 4-column grid aligned.
		Label empty1 = new Label(parent, SWT.NONE);
		empty1.getFont();

		Label empty2 = new Label(parent, SWT.NONE);
		empty2.getFont();
	}

    /**
     * Create the Original Row for the Charges Group
     * 
     * @param parent the controls parent
     */
	protected void createOriginalRow(Composite parent) {
		originalLabel_ = com.ibm.commerce.telesales.widgets.swt.util.UIUtility
				.getRequiredFieldLabel(
						parent,
						Resources
								.getString("ShippingChargesOverrideDialog.label.shipping.charges.adjustment"), parent.getBackground(), null); //$NON-NLS-1$
		
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		originalLabel_.setLayoutData(data);

		originalPrice_ = new Label(parent, SWT.NONE);
		originalPrice_.setAlignment(SWT.RIGHT);
		data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		data.widthHint = UIUtility.getControlWidth(totalLabel_, curFieldLength_ + 5);
		originalPrice_.setLayoutData(data);
		originalPrice_.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				originalPrice_ = null;
			}
		});
		Label empty1 = new Label(parent, SWT.NONE);
		empty1.getFont();

		Label empty2 = new Label(parent, SWT.NONE);
		empty2.getFont();
	}

    /**
     * Create the Group2 which contains the reason, comment, new price
     * 
     * @param parent the controls parent
     */
	protected void createGroup2(Composite parent) {
		
		group2_ = new Group(parent, SWT.NONE);
		group2_
				.setText(Resources
						.getString("ShippingChargesOverrideDialog.group.shipping.mode.charges.info")); //$NON-NLS-1$

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.verticalSpacing = 0;
		group2_.setLayout(layout);
		group2_.setLayoutData(new GridData(GridData.FILL_BOTH));
		group2_.setBackground(parent_.getBackground());
	}

    /**
     * Create the Group1 which contains the shipping modes table and the total label.
     * 
     * @param parent the controls parent
     */
	protected void createGroup1(Composite parent) {
		group1_ = new Group(parent, SWT.NONE);
		group1_
				.setText(Resources
						.getString("ShippingChargesOverrideDialog.group.shipping.mode.contents")); //$NON-NLS-1$
		
		// Initial size before layout, taken from the group's preferred size.
		group1_.setSize(group1_.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		
		
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		group1_.setLayout(layout);
		group1_.setLayoutData(new GridData(GridData.FILL_BOTH));
		group1_.setBackground(parent_.getBackground());
	}

    /**
     * Creates the button separator.
     * 
     * @param parent the controls parent
     */
	public Control createSeparator(Composite parent) {
		Label buttonBarSeparator_ = new Label(parent, SWT.SEPARATOR
				| SWT.HORIZONTAL);

		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		buttonBarSeparator_.setLayoutData(data);
		return buttonBarSeparator_;
	}
	
	/**
	 * Gets SalesContainer object. The input parameter data can be either Quote
	 * or Order.
	 */
	protected SalesContainer getSales() {
		// Lazy lookup. A quote entry takes precedence over an order entry. If neither is set, the
		// result stays null and populateGroup1 will throw.
		if (sales == null) {
			if ((SalesContainer) this.getData("quote") != null)
				sales = (SalesContainer) this.getData("quote");
			else
				sales = (SalesContainer) this.getData("order");
		}
		return sales;
	}
	

	/**
	 * Populate charges info on Group1.
	 */
	protected void populateGroup1() {

		int numOfShipModes = getSales().getShippingInfo().getShippingAdjustments().size();
		Vector tableInput = new Vector();
		
		for (int i = 0; i < numOfShipModes;i++) {
			
			ShippingAdjustments shippingAdjustments = (ShippingAdjustments)getSales().getShippingInfo().getShippingAdjustments().getData(i);
			// Adjustments that are null or have no ship mode id are skipped. They do not appear in
			// the table and cannot be overridden.
			if(shippingAdjustments != null) {
				String shipModeId = shippingAdjustments.getShipModeId();
				
				if(shipModeId != null) {						
					ShipChargeInfo info = new ShipChargeInfo(shippingAdjustments);
					// Keyed by ship mode id. If two adjustments share an id, the map keeps the
					// later one while the table still shows both rows.
					shipmodesInfoHT_.put(shipModeId,info);	
					tableInput.addElement(info);
					
					String formattedOriginalPrice = info.getFormattedOriginalPrice();
					// For example, if the formatted prices are "5.00" and "125.00",
					// curFieldLength_ ends up as 6.
					if (formattedOriginalPrice.length() > curFieldLength_) {
							curFieldLength_ = formattedOriginalPrice.length();
						}
					}
				}
			}
		
		makeTable();
		createTableViewer(tableInput);

		createTotal(); // Total label and Total value.
	}
	
	/**
	 * create Table viewer.
	 * 
	 * @param tableInput
	 *            the table input.
	 * 
	 */	
	protected void createTableViewer(Vector tableInput) {		
		
		viewer_ = new TableViewer(table_);
		viewer_
				.setContentProvider(new ShippingChargesContentProvider());
		viewer_
				.setLabelProvider(new ShippingChargesTableLabelProvider(viewer_));
		// The table rows are exactly the accepted ShipChargeInfo objects, in adjustment list
		// order.
		viewer_.setInput(tableInput);
		viewer_.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection sel = (IStructuredSelection) event
						.getSelection();
				// With SWT.MULTI the first selected element drives the detail pane. An empty
				// selection gives null, and the detail pane then keeps the last shown mode.
				ShipChargeInfo selectedShipChargeInfo = (ShipChargeInfo) sel
						.getFirstElement();
				if (selectedShipChargeInfo != null) {
					showSelectedShipChargeInfo(selectedShipChargeInfo);
				}
			}
		});
	}

    /**
     * Create the "Total(currency)" label and the total labels values.
     */
	protected void createTotal() {
		final int constSixty = 60;
		final int constTwenty = 20;
		totalLabel_ = new org.eclipse.swt.widgets.Label(group1_, SWT.NONE);

		totalLabel_
				.setText(Resources
						.getString("ShippingChargesOverrideDialog.label.shipping.charges.total")); //$NON-NLS-1$

		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		data.horizontalIndent = 2;

		// Width hints are given in characters and converted with the label's font. Here that is 60
		// characters for the label and 20 for the value.
		data.widthHint = UIUtility.getControlWidth(totalLabel_, constSixty);
		totalLabel_.setLayoutData(data);
		totalLabel_.setBackground(group1_.getBackground());

		totalValue_ = new org.eclipse.swt.widgets.Label(group1_, SWT.NONE);

		String currentTotal = getCurrentTotal();
		totalValue_.setText(currentTotal);

		data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		data.horizontalIndent = 2;
		data.widthHint = UIUtility.getControlWidth(totalValue_, constTwenty);
		totalValue_.setLayoutData(data);
		totalValue_.setAlignment(SWT.RIGHT);
		totalValue_.setBackground(group1_.getBackground());

	}

	/**
	 * get ok button.
	 * 
	 * @return Button
	 */
	public Button getOkButton() {
		return okBtn_;
	}

	/**
	 * get cancel button.
	 * 
	 * @return Button
	 */
	public Button getCancelButton() {
		return cancelBtn_;
	}

	/**
	 * get apply button.
	 * 
	 * @return Button
	 */
	public Button getApplyButton() {
		return applyBtn_;
	}

	public RequiredLabelComposite getLastTSRLabel() {
		return lastTSRidLabel_;
	}

	/**
	 * get floor label.
	 * 
	 * @return RequiredLabelComposite
	 */
	public RequiredLabelComposite getFloorLabel() {
		return floorLabel_;
	}

	/**
	 * get proposed price label.
	 * 
	 * @return RequiredLabelComposite
	 */
	public RequiredLabelComposite getProposedLabel() {
		return proposedLabel_;
	}

	/**
	 * get reason label.
	 * 
	 * @return RequiredLabelComposite
	 */
	public RequiredLabelComposite getReasonLabel() {
		return discReasonLabel_;
	}

	/**
	 * get actual original label.
	 * 
	 * @return RequiredLabelComposite
	 */
	public RequiredLabelComposite getActualOriginalLabel() {
		return actualOriginalLabel_;
	}

	/**
	 * get Shipped Item Charge Amount label.
	 * 
	 * @return Label
	 */
	public Label getShippedChargeLabel() {
		return shippedItemChargeAmount_;
	}

	/**
	 * get Pending Charge Header label.
	 * 
	 * @return Label
	 */
	public Label getPendingItemChargeHeader() {
		return pendingItemChargeHeader_;
	}

	/**
	 * get original label.
	 * 
	 * @return RequiredLabelComposite
	 */
	public RequiredLabelComposite getOriginalLabel() {
		return originalLabel_;
	}

	/**
	 * get current price label.
	 * 
	 * @return RequiredLabelComposite
	 */
	public RequiredLabelComposite getCurrentLabel() {
		return currentLabel_;
	}

	/**
	 * get actual original price value label.
	 * 
	 * @return Label
	 */
	public Label getActualOriginalPrice() {
		return actualOriginalPrice_;
	}
	
	/**
	 * get original price value label.
	 * 
	 * @return Label
	 */
	public Label getOriginalPrice() {
		return originalPrice_;
	}

	/**
	 * get current price value label.
	 * 
	 * @return Label
	 */
	public Label getCurrentPrice() {
		return currentPrice_;
	}

	/**
	 * get last tsr id label.
	 * 
	 * @return Label
	 */
	public Label getLastTsrId() {
		return lastTSRid_;
	}

	/**
	 * get floor price.
	 * 
	 * @return Label
	 */
	public Label getFloorPrice() {
		return floorPrice_;
	}

	/**
	 * get current amount off.
	 * 
	 * @return Label
	 */
	public Label getCurrentAmountOff() {
		return currentAmountOff_;
	}

	/**
	 * get current percent off.
	 * 
	 * @return Label
	 */
	public Label getCurrentPercentOff() {
		return currentPercentOff_;
	}

	/**
	 * get floor amount off.
	 * 
	 * @return Label
	 */
	public Label getFloorAmountOff() {
		return floorAmountOff_;
	}

	/**
	 * get floor percent off.
	 * 
	 * @return Label
	 */
	public Label getFloorPercentOff() {
		return floorPercentOff_;
	}

	/**
	 * get amount off label.
	 * 
	 * @return Label
	 */
	public Label getAmountOffLabel() {
		return amountOffListLabel_;
	}

	/**
	 * get percent off list label.
	 * 
	 * @return Label
	 */
	public Label getPercentOffListLabel() {
		return percentOffListLabel_;
	}

	/**
	 * get the empty spacing label of the price header.
	 * 
	 * @return Label
	 */
	public Label getPriceEmpty() {
		return priceEmpty_;
	}

	/**
	 * get price label.
	 * 
	 * @return Label
	 */
	public Label getPriceLabel() {
		return priceLabel_;
	}

	/**
	 * get comment label.
	 * 
	 * @return RequiredLabelComposite
	 */
	public RequiredLabelComposite getCommentLabel() {
		return commentLabel_;
	}

	/**
	 * get total label.
	 * 
	 * @return Label
	 */
	public Label getTotalLabel() {
		return totalLabel_;
	}

	/**
	 * get total value label.
	 * 
	 * @return Label
	 */
	public Label getTotalValue() {
		return totalValue_;
	}

	/**
	 * get new proposed price.
	 * 
	 * @return Text
	 */
	public Text getProposedPrice() {
		return proposedPrice_;
	}

	/**
	 * get new proposed amountoff.
	 * 
	 * @return Text
	 */
	public Text getProposedAmountOff() {
		return proposedAmountOff_;
	}

	/**
	 * get new proposed percentoff.
	 * 
	 * @return Text
	 */
	public Text getProposedPercentOff() {
		return proposedPercentOff_;
	}

	/**
	 * get Comment widget.
	 * 
	 * @return Text
	 */
	public Text getComment() {
		return comment_;
	}

	/**
	 * get Reason combo.
	 * 
	 * @return Combo
	 */
	public Combo getReasonCombo() {
		return discReason_;
	}

	/**
	 * get table.
	 * 
	 * @return Table
	 */
	public Table getTable() {
		return table_;
	}

	/**
	 * get table viewer.
	 * 
	 * @return TableViewer
	 */
	public TableViewer getTableViewer() {
		return viewer_;
	}

	/**
	 * get current ShipChargeInfo from the Hashtable.
	 * 
	 * @return ShipChargeInfo
	 */
	public ShipChargeInfo getCurrentShipChargeInfo() {
		return (ShipChargeInfo) shipmodesInfoHT_.get(curKey_);
	}

	/**
	 * Returns the formatted total amount of the shipping charges
	 */
	protected String getCurrentTotal() {
		// Sums the proposed cost of every table row. Rows whose text does not parse are logged and
		// count as zero. Because BigDecimal(0.0) is used, the total starts at scale 0.
		BigDecimal total = new BigDecimal(0.0);
		String currency = null;
		boolean modified = false;
		for (int i = 0; i < table_.getItemCount(); i++) {
			ShipChargeInfo info = (ShipChargeInfo) table_.getItem(i).getData();
			try {
				total = total.add(Globalization.revertCurrency(info
						.getFormattedCost()));
			} catch (ParseException pe) {
				UIImplPlugin.log(pe);
			}
			// The currency shown is that of the last row. This assumes all modes share one
			// currency. An empty table leaves it null.
			currency = info.getOriginalPriceCurrency();
			if (info.isModified()) {
				modified = true;
			}
		}
		String currentTotal = Globalization.formatCurrency(currency, total, false);
		// A prefix marks a total that includes unapplied or modified charges.
		if (modified) {
			currentTotal = new StringBuffer().append(
					Resources
							.getString("ShippingChargesOverrideDialog.dirty.symbol")) //$NON-NLS-1$
					.append(currentTotal).toString();
		}
		return currentTotal;
	}

	/**
	 * Create table.
	 * 
	 */
	protected void makeTable() {
		final int constTen = 10;
		final int constTwenty = 20;
		final int constForty = 40;
		final int constTwoHundred = 200;
		final int constTwoFifty = 250;

		int style = SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL
				| SWT.H_SCROLL | SWT.MULTI;

		table_ = new Table(group1_, style);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = constTwoHundred;
		data.heightHint = constTwoFifty;
		data.horizontalSpan = 2;
		table_.setLayoutData(data);

		table_.setHeaderVisible(true);
		table_.setLinesVisible(true);
		table_
				.setToolTipText(Resources
						.getString("ShippingChargesOverrideDialog.dialog.table.tooltip")); //$NON-NLS-1$

		TableLayout layout = new TableLayout();
		table_.setLayout(layout);
		TableColumn col1 = new TableColumn(table_, SWT.NONE);
		col1
				.setText(Resources
						.getString("ShippingChargesOverrideDialog.table.column.shipping.charges.modes")); //$NON-NLS-1$

		// Each column has a relative weight plus a minimum width: the larger of the weight and the
		// header text width plus 20 pixels.
		layout
				.addColumnData(new ColumnWeightData(constForty,
						Math
								.max(
										constForty,
										UIUtility
												.getStringWidth(
														table_,
														Resources
																.getString("ShippingChargesOverrideDialog.table.column.shipping.charges.modes")) + constTwenty), true)); //$NON-NLS-1$

		TableColumn col2 = new TableColumn(table_, SWT.NONE);
		col2
				.setText(Resources
						.getString("ShippingChargesOverrideDialog.table.column.shipping.charges.percent")); //$NON-NLS-1$

		layout
				.addColumnData(new ColumnWeightData(
						constTwenty,
						Math
								.max(
										constTwenty,
										UIUtility
												.getStringWidth(
														table_,
														Resources
																.getString("ShippingChargesOverrideDialog.table.column.shipping.charges.percent")) + constTwenty), true)); //$NON-NLS-1$

		TableColumn col3 = new TableColumn(table_, SWT.NONE);
		col3
				.setText(Resources
						.getString("ShippingChargesOverrideDialog.table.column.shipping.charges.charge")); //$NON-NLS-1$

		layout
				.addColumnData(new ColumnWeightData(
						constTen,
						Math
								.max(
										constTen,
										UIUtility
												.getStringWidth(
														table_,
														Resources
																.getString("ShippingChargesOverrideDialog.table.column.shipping.charges.charge")) + constTwenty), true)); //$NON-NLS-1$
	}

	/**
	 * Show selected ShipChargeInfo.
	 * 
	 * @param selectedShipChargeInfo
	 *            the ShipChargeInfo.
	 * 
	 */
	protected void showSelectedShipChargeInfo(
			ShipChargeInfo selectedShipChargeInfo) {
		String id = selectedShipChargeInfo.getShippingModeId();
		// Must be set before the refreshes below, because they all read the selection through
		// curKey_.
		curKey_ = id;

		// update all fields
		refreshDisplay();
		// The reason and comment are refreshed while the listeners are off. Only the proposed
		// field modify listeners are affected, so refreshComment still saves the same text back
		// through the comment's own listener.
		turnListenersOff();
		refreshProposedPrice();
		refreshProposedAmountOff();
		refreshProposedPercentOff();
		refreshReason();
		refreshComment();
		turnListenersOn();
	}

	/**
	 * Refreshes the information for the ShipChargeInfo.
	 * 
	 * 
	 */
	public void refreshDisplay() {
		// Assumes a selection exists. Every line below dereferences info without a null check.
		ShipChargeInfo info = getCurrentShipChargeInfo();

		// refresh the shipped items charge.
		StringBuffer buf = new StringBuffer();
		buf.append(Resources
				.getString("ShippingChargesOverrdieDialog.label.shippedTotal")); //$NON-NLS-1$
		buf.append(Globalization.formatCurrency(info.getOriginalPriceCurrency(), info
				.getShippedItemsShippingChargeAmount()));

		shippedItemChargeAmount_.setText(buf.toString());

		// refresh price column.
		priceLabel_.setText(new StringBuffer().append(priceLabelText_).append(
				" (").append(info.getOriginalPriceCurrency()).append(")") //$NON-NLS-1$ //$NON-NLS-2$
				.toString());

		// refresh amount off column.
		amountOffListLabel_.setText(new StringBuffer().append(amtOffLabelText_)
				.append(" (").append(info.getOriginalPriceCurrency()).append(
						")").toString()); //$NON-NLS-1$ //$NON-NLS-2$

		actualOriginalPrice_.setText(info.getFormattedActualOriginalPrice());

		originalPrice_.setText(info.getFormattedOriginalPrice());

		currentPrice_.setText(info.getFormattedCurrentCost());
		currentAmountOff_.setText(info.getFormattedCurrentAmountOff());
		currentPercentOff_.setText(info.getFormattedCurrentPercentOff());

		floorPrice_.setText(info.getFormattedFloorCost());
		floorAmountOff_.setText(info.getFormattedFloorAmountOff());
		floorPercentOff_.setText(info.getFormattedFloorPercent());

		lastTSRid_.setText(info.getFormattedLastTsrName()); // last updated tsr id            
		
		// reset all verifyListeners
		propAmtVListener_.setCurrency(info.getOriginalPriceCurrency());
		propPercVListener_.setCurrency(info.getOriginalPriceCurrency());
		propPriceVListener_.setCurrency(info.getOriginalPriceCurrency());

		// refresh the info of current selected shippingModeDescription.
		group2_.setText(info.getShippingModeDescription());

		viewer_.refresh();
		// refresh total label.
		String currentTotal = getCurrentTotal();
		totalValue_.setText(currentTotal);
	}

	/**
	 * Refreshes the proposed price info.
	 * 
	 * 
	 */
	public void refreshProposedPrice() {

		ShipChargeInfo info = getCurrentShipChargeInfo();

		if (info != null) {
			// Setting "0" first means the next setText always changes the text, even when the new
			// value equals the old one.
			proposedPrice_.setText("0"); //$NON-NLS-1$
			proposedPrice_.setText(info.getFormattedCost());
		}

	}

	/**
	 * Refreshes the proposed AmountOff info.
	 * 
	 * 
	 */
	public void refreshProposedAmountOff() {

		ShipChargeInfo info = getCurrentShipChargeInfo();
		if (info != null) {
			proposedAmountOff_.setText("0"); //$NON-NLS-1$
			proposedAmountOff_.setText(info.getFormattedAmountOff());
		}
	}

	/**
	 * Refreshes the proposed PercentOff info.
	 * 
	 * 
	 */
	public void refreshProposedPercentOff() {
		ShipChargeInfo info = getCurrentShipChargeInfo();
		if (info != null) {
			proposedPercentOff_.setText("0"); //$NON-NLS-1$
			proposedPercentOff_.setText(info.getFormattedPercentOff());
		}
	}

	/**
	 * Refreshes the ReasonDescription info.
	 * 
	 * 
	 */
	protected void refreshReason() {
		ShipChargeInfo info = getCurrentShipChargeInfo();
		if (info != null) {
			String reasonDescription = info.getReasonDescription();
			if (reasonDescription != null
					&& discReason_.indexOf(reasonDescription) != -1) {

				discReason_.select(discReason_.indexOf(reasonDescription));
			} else {
				discReason_.select(0);
			}
		}
	}

	/**
	 * Refresh comment.
	 * 
	 */
	protected void refreshComment() {
		ShipChargeInfo info = getCurrentShipChargeInfo();
		if (info != null) {
			comment_.setText(info.getComment());
		}
	}

	/**
	 * set the tool tips for some widgets.
	 * 
	 */
	protected void setToolTips() {
		proposedPrice_
				.setToolTipText(Resources
						.getString("ShippingChargesOverrideDialog.dialog.proposed.price.tooltip")); //$NON-NLS-1$
		proposedPercentOff_
				.setToolTipText(Resources
						.getString("ShippingChargesOverrideDialog.dialog.proposed.percent.tooltip")); //$NON-NLS-1$
		proposedAmountOff_
				.setToolTipText(Resources
						.getString("ShippingChargesOverrideDialog.dialog.proposed.amount.tooltip")); //$NON-NLS-1$
		discReason_
				.setToolTipText(Resources
						.getString("ShippingChargesOverrideDialog.dialog.discount.reason.tooltip")); //$NON-NLS-1$
		comment_
				.setToolTipText(Resources
						.getString("ShippingChargesOverrideDialog.dialog.comment.tooltip")); //$NON-NLS-1$
	}

	/**
	 * Save current comment to ShipChargeInfo object.
	 * 
	 * 
	 */
	public void saveCurrentComment() {
		ShipChargeInfo info = getCurrentShipChargeInfo();
		if (info != null) {
			info.setComment(comment_.getText());
		}
	}

	/**
	 * Save current reason to ShipChargeInfo object.
	 * 
	 * 
	 */
	public void saveCurrentReason() {
		ShipChargeInfo info = (ShipChargeInfo) shipmodesInfoHT_.get(curKey_);
		if (info != null) {
			// Assumes a combo item is selected. With index -1, getItem throws.
			info.setReasonDescription(discReason_.getItem(discReason_
					.getSelectionIndex()));
		}
	}

	/**
	 * Saves proposed price.
	 * 
	 * 
	 */
	public void saveCost() {
		ShipChargeInfo info = (ShipChargeInfo) shipmodesInfoHT_.get(curKey_);
		if (info != null) {

			info.setCost(proposedPrice_.getText());
			// Apply follows the modified state of the current mode only. Editing a mode back to
			// its original value disables Apply even if other modes are still modified.
			getApplyButton().setEnabled(info.isModified());
		}
	}

	/**
	 * Saves proposed amountoff.
	 * 
	 * 
	 */
	public void saveAmountOff() {
		ShipChargeInfo info = (ShipChargeInfo) shipmodesInfoHT_.get(curKey_);
		if (info != null) {
			info.setAmountOff(proposedAmountOff_.getText());
			getApplyButton().setEnabled(info.isModified());
		}
	}

	/**
	 * Saves proposed percentoff.
	 * 
	 * 
	 */
	public void savePercentOff() {
		ShipChargeInfo info = (ShipChargeInfo) shipmodesInfoHT_.get(curKey_);
		if (info != null) {
			info.setPercentOff(proposedPercentOff_.getText());
			getApplyButton().setEnabled(info.isModified());
		}
	}

	/**
	 * Creates the apply, ok and cancel buttons.
	 */
	public void createButtonsForButtonBar(Composite parent) {
		
		// Created before OK and Cancel, so Apply sits first in the button bar. It starts disabled
		// until an edit is made.
		applyBtn_ = createButton(parent, APPLY_ID, Resources
				.getString("ShippingChargesOverrideDialog.button.apply"), false); //$NON-NLS-1$		

		applyBtn_.setEnabled(false);
		okBtn_ = createButton(parent, IDialogConstants.OK_ID, Resources
				.getString("ShippingChargesOverrideDialog.button.ok"), false); //$NON-NLS-1$

		okBtn_.setEnabled(true);
		Shell shell = parent.getShell();
		if (shell != null) {
			shell.setDefaultButton(okBtn_);
		}		
		
		cancelBtn_ = createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL,
				false);
		
		cancelBtn_
				.setToolTipText(Resources
						.getString("ShippingChargesOverrideDialog.dialog.button.cancel.tooltip")); //$NON-NLS-1$
		applyBtn_
				.setToolTipText(Resources
						.getString("ShippingChargesOverrideDialog.dialog.button.apply.tooltip")); //$NON-NLS-1$
		okBtn_
				.setToolTipText(Resources
						.getString("ShippingChargesOverrideDialog.dialog.button.ok.tooltip")); //$NON-NLS-1$
		
		// Runs here because the first row can only be shown once the buttons exist: refreshDisplay
		// and the save paths use applyBtn_.
		initialize();

	}

	/**
	 * Initializes the dialog.
	 * 
	 * 
	 */
	protected void initialize() {
		// set the table selection to the first item and get the value
		if (table_ != null && table_.getItemCount() > 0) {
			table_.select(0);
			ShipChargeInfo selected = (ShipChargeInfo) table_.getItem(0)
					.getData();
			showSelectedShipChargeInfo(selected);
		}

		// Resets the result after initialization, so getResult() reports only changes applied by
		// the user.
		shippingInfo_ = null;
	}

	/**
	 * Listener callbacks are deliberately empty. KeyUp and the combo selection are wired to them
	 * but do nothing.
	 */
	public void handleEvent(Event event) {
		return;
	}

	public void widgetDefaultSelected(SelectionEvent event) {
		return;
	}

	public void widgetSelected(SelectionEvent event) {
		return;
	}

	/**
	 * Returns the result of the dialog.
	 * 
	 */
	public Object getResult() {
			return shippingInfo_;
	}

	/**
	 * turn all listeners off.
	 * 
	 * 
	 */
	protected void turnListenersOff() {
		// This is not a real modify. The dialog's modify listeners read the Boolean in event.data
		// as an on/off switch, so false suspends saving.
		Event turnOff = new Event();
		Boolean off = new Boolean(false);
		turnOff.data = off;
		getProposedAmountOff().notifyListeners(SWT.Modify, turnOff);
		getProposedPercentOff().notifyListeners(SWT.Modify, turnOff);
		getProposedPrice().notifyListeners(SWT.Modify, turnOff);
	}

	/**
	 * turn all listeners on.
	 * 
	 * 
	 */
	protected void turnListenersOn() {
		Event turnOn = new Event();
		Boolean on = new Boolean(true);
		turnOn.data = on;
		getProposedAmountOff().notifyListeners(SWT.Modify, turnOn);
		getProposedPercentOff().notifyListeners(SWT.Modify, turnOn);
		getProposedPrice().notifyListeners(SWT.Modify, turnOn);
	}
}
