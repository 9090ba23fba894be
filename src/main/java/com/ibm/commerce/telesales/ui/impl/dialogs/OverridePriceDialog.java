package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.OverrideReason;
import com.ibm.commerce.telesales.model.PriceList;
import com.ibm.commerce.telesales.model.PriceOverrideBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.TitleAreaDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.composites.RequiredLabelComposite;

import java.math.BigDecimal;
import java.text.Collator;
import java.text.ParseException;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.keys.CharacterKey;

/**
 * Dialog that allows the agent to override the product's default price for an
 * order item.
 */
public class OverridePriceDialog extends TitleAreaDialog {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006";

	// Editable widgets
	protected Text negotiatedPrice_ = null;
	/**
	 * These two fields and negotiatedPrice_ are kept in step. Editing any one of them recalculates
	 * the other two from the list price.
	 */
	protected Text negotiatedPriceAmountOffList_ = null;
	protected Text negotiatedPricePercentOffList_ = null;
	/**
	 * The combo items are parallel to reasonCodes_, so selection index i refers to the reason code
	 * at index i.
	 */
	protected Combo reason_ = null;
	protected Text comment_ = null;

	// Private constants
	private static final int GRID_LAYOUT_COLUMNS = 2; // number of columns in
													  // dialog area
	private static final int GROUP_LAYOUT_COLUMNS = 4; // number of columns in
													   // group
	private static final int GROUP_LAYOUT_MARGIN_WIDTH = 10;
	private static final int GROUP_LAYOUT_MARGIN_HEIGHT = 10;
	private static final int GROUP_LAYOUT_HORIZONTAL_SPACING = 10;
	private static final int GROUP_LAYOUT_VERTICAL_SPACING = 10;
	/**
	 * A label plus this span fills the four group columns.
	 */
	private static final int REASON_HORIZONTAL_SPAN = 3;
	private static final int COMMENT_HORIZONTAL_SPAN = 3;
	private static final int COMMENT_HEIGHT_HINT = 50;
	private static final int SEPARATOR_COLUMN_SPAN = 1;
	/**
	 * The editing keys have to pass the verify filters, or the agent could not correct a typed
	 * value.
	 */
	private static final char CHAR_BACKSPACE = CharacterKey.BS.getCharacter();
	private static final char CHAR_DELETE = CharacterKey.DEL.getCharacter();
	/**
	 * Both separators are accepted whatever the locale. Turning the text into a value is left to
	 * Globalization.revertCurrency.
	 */
	private static final char CHAR_DOT = 0x2E;
	private static final char CHAR_COMMA = 0x2C;
	private static final int CONST_HUNDRED = 100;
	/**
	 * The double 100.0 is exact, so this is exactly 100. Its string form "100" serves as the upper
	 * bound for the percent field.
	 */
	private static final BigDecimal HUNDRED_PERCENT = new BigDecimal(100.0);
	/**
	 * A scale of 5 on a fraction keeps three decimals of the percentage.
	 */
	private static final int PERCENTAGE_DECIMAL_SCALE = 5;
	/**
	 * The lower bound for prices and discounts, compared through comparePrice.
	 */
	private static final String ZERO = "0";
	
	/**
	 * Reason codes are held in the same order as the combo items.
	 */
	private ArrayList reasonCodes_ = new ArrayList();

	// Private attributes
	private Product product_ = null;
	private PriceList priceList_ = null;
	/**
	 * Stays null unless the price override is saved.
	 */
	private PriceOverrideBean priceOverrideBean_ = null;

	// Private UI attributes
	private GridData data_ = null;
	private Button okButton_ = null;
	private Button cancelButton_ = null;
	private Label priceLabel_ = null;
	private Label amountOffListLabel_ = null;
	private Label percentOffListLabel_ = null;
	private Label listPriceLabel_ = null;
	private Label unitPriceLabel_ = null;
	private Label contractPriceLabel_ = null;
	private Label floorPriceLabel_ = null;
	private RequiredLabelComposite negotiatedPriceLabel_ = null;
	private RequiredLabelComposite reasonLabel_ = null;
	private Label commentLabel_ = null;
	private Label listPrice_ = null;
	private Label unitPrice_ = null;
	private Label unitPriceAmountOffList_ = null;
	private Label unitPricePercentOffList_ = null;
	private Label contractPrice_ = null;
	private Label contractPriceAmountOffList_ = null;
	private Label contractPricePercentOffList_ = null;
	private Label floorPrice_ = null;
	private Label floorPriceAmountOffList_ = null;
	private Label floorPricePercentOffList_ = null;
	/**
	 * Each flag is true only while its field has focus. It decides whether that field's listeners
	 * treat an edit as typed by the agent.
	 */
	private boolean negotiatedPriceFocus_ = false;
	private boolean negotiatedPriceAmountOffListFocus_ = false;
	private boolean negotiatedPricePercentOffListFocus_ = false;
	/**
	 * Determine whether to display negotiatedPrice, negotiatedPriceDiscountAmount and negotiatedPriceDiscountPercent with symbol.
	 */
	private static final boolean DISPLAY_SYSMBOL = false;

	public OverridePriceDialog() {
		setShellStyle(SWT.CLOSE | SWT.APPLICATION_MODAL | SWT.BORDER | SWT.TITLE | SWT.RESIZE);
	}

/**
 * Handles the OK and Cancel buttons. On OK, builds the price override result.
 *
 * @param buttonId The id of the pressed button
 */
	protected void buttonPressed(int buttonId) {
		
		boolean proceed = false;
		
		// Without a floor price the agent is always asked before saving. With one, the save goes
		// ahead silently only when the floor is at or below the negotiated price: floor 40 with
		// price 45 goes straight through, floor 50 with price 45 prompts.
		if (buttonId == IDialogConstants.OK_ID) {
			
			// If the floor price is defined, does the negotiated price fit within the parameters?
			if (getFloorPrice() != null && 
					(getFloorPrice() != null && comparePrice(getFloorPrice(), negotiatedPrice_.getText().trim()) != 1)) {
					
				proceed = true;	
					
			} else { // Floor price is null or > negotiated price
				
			// Prompt the agent whether s/he still wants to save the price override.
							
			proceed = MessageDialog.openQuestion(
								getShell(),
								Resources.getString("OverridePriceDialog.dialog.warning.title.shell"),  //$NON-NLS-1$ 
								Resources.getString("OverridePriceDialog.dialog.warning.message")); //$NON-NLS-1$
			}
			
			// Answering No leaves the dialog open with no result stored, so the agent can keep
			// editing.
			if (proceed) {
			
				PriceOverrideBean priceBean = (PriceOverrideBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PriceOverrideBean"); //$NON-NLS-1$
	
				// An exact zero, kept when the text cannot be parsed. The ParseException is only
				// logged, so the bean then carries 0.
				BigDecimal overridePrice = new BigDecimal(0.0);
				
				try {				
					overridePrice = Globalization.revertCurrency(negotiatedPrice_.getText().trim());
				} catch (ParseException pe) {
					UIImplPlugin.log(pe);			
				}
				
				priceBean.setOverridePrice(String.valueOf(overridePrice));
				
				// The combo items and reasonCodes_ are filled in the same order, so the selected
				// index is also the index of the reason code. The bounds check leaves the code
				// unset when nothing is selected.
				if (reason_.getSelectionIndex() > -1 && reason_.getSelectionIndex() < reasonCodes_.size()) {
					priceBean.setReasonCode((String) reasonCodes_.get(reason_.getSelectionIndex()));
				}
				
				priceBean.setDescription(comment_.getText().trim());
				
				priceBean.setCurrency(getCurrency());
				
				// The result is stored before delegating to the superclass, so it is in place
				// whatever the superclass does with the OK id.
				setResult(priceBean);
				
				super.buttonPressed(buttonId);
				
			} // else do nothing
		} else { // Cancel button
			super.buttonPressed(buttonId);
		}
	}
	
/**
 * Compares the first price value with the second price value and returns an 
 * integer indicating whether the numeric representation of the first price 
 * value is less than, equal to, or greater than the second price value.
 * 
 * If the first price value is less than the second price value, then the 
 * return value is less than zero (-1); if the first price value is equal to 
 * the second price value, then the return is zero (0); and if the first price 
 * value is greater than the second price value, then the return value is 
 * greater than zero (+1).
 * 
 * @param price1 The first price.
 * 
 * @param price2 The second price.
 * 
 * @returns integer Indicates whether the first price value is less than, equal to, or greater than the second price value.
 */	
	protected int comparePrice(String price1, String price2) throws NumberFormatException {
		
		// The price1 value with global currency formats disabled
		BigDecimal price1Value = new BigDecimal(0.0);
		
		// A failed parse is logged rather than thrown, and the value stays 0.
		try{
			price1Value = Globalization.revertCurrency(price1);
		} catch(ParseException pe)
		{
			UIImplPlugin.log(pe);		
		}
		
		// The price2 value with global currency formats disabled
		BigDecimal price2Value = new BigDecimal(0.0);
		try{
			price2Value = Globalization.revertCurrency(price2);
		} catch(ParseException pe)
		{
			UIImplPlugin.log(pe);		
		}
			
		// BigDecimal.compareTo returns exactly -1, 0 or 1, so callers may test for == 1. Scale is
		// ignored, so "5.0" and "5.00" compare equal. Either text that fails to parse is compared
		// as 0.
		return price1Value.compareTo(price2Value);
	}

/**
 * Returns whether the price is strictly below the contract price; without a contract price
 * there is no upper bound, so any price passes.
 * 
 * @param price The price to check.
 */
	private boolean isBelowContractPrice(String price) {
		return getContractPrice() == null || comparePrice(getContractPrice(), price) == 1;
	}

/**
 * Computes and returns the amount discount by subtracting the price from the 
 * listPrice. listPrice and price are String object representation of the 
 * Number object.
 * 
 * @param listPrice - String object.
 * @param price - String object.
 * @return String calculation results by subtracting the price from the listPrice.
 */
	protected String computeAmountDiscountByPrice(String listPrice, String price) {
		
		// Example: list 100.00 and price 85.50 give an amount off of 14.50. A price above list
		// gives a negative amount.
		try {
			// The list price value with global currency formats disabled
			BigDecimal listPriceValue = Globalization.revertCurrency(listPrice);
			
			// The price value with global currency formats disabled
			BigDecimal priceValue = Globalization.revertCurrency(price);
			
			// The amount off list calculation
			BigDecimal amountOffListValue = listPriceValue.subtract(priceValue);
			
			return Globalization.formatCurrency(getCurrency(), amountOffListValue, DISPLAY_SYSMBOL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached on any failure in parsing or formatting, so callers always get displayable text.
		return Resources.getString("OverridePriceDialog.text.notapplicable"); //$NON-NLS-1$
	}
	
/**
 * Computes and returns the percent discount by subtracting the price from the 
 * listPrice, and then divide the price from the listPrice by the listPrice. 
 * listPrice and price are String object representation of the Number object. 
 * @param listPrice - String object.
 * @param price - String object.
 * @return String percent discount by price.
 */
	protected String computePercentDiscountByPrice(String listPrice, String price) {
		
		try {
			
			// The list price value with global currency formats disabled
			BigDecimal listPriceValue = Globalization.revertCurrency(listPrice);
			
			// The price value with global currency formats disabled
			BigDecimal priceValue = Globalization.revertCurrency(price);
			
			// The % off list amount calculations
			BigDecimal amountOffListValue = listPriceValue.subtract(priceValue);
			// The result is a fraction, not a percentage: list 80 and price 60 give 20 / 80 =
			// 0.25000. Five decimals keep three digits of the percentage, as in 0.12345 = 12.345%.
			// ROUND_FLOOR rounds toward negative infinity, so list 3 with price 2 gives 0.33333,
			// and list 3 with price 4 gives -0.33334. A zero list price makes divide throw, which
			// ends in the not-applicable text.
			BigDecimal percentOffListValue = amountOffListValue.divide(listPriceValue, PERCENTAGE_DECIMAL_SCALE, BigDecimal.ROUND_FLOOR);
		
			// Show the % off
			return Globalization.formatPercentage(percentOffListValue, DISPLAY_SYSMBOL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Resources.getString("OverridePriceDialog.text.notapplicable"); //$NON-NLS-1$
	}
	
/**
 * Compute and return the price using the listPrice and amount. listPrice and price 
 * are String object representation of the Number object. Calculate the price by 
 * listPrice subtracting amount.
 * 
 * @param listPrice - String object.
 * @param amount - String object.
 * @return String calculated price.
 */
	protected String computePriceByAmountDiscount(String listPrice, String amount) {
		
		// Example: list 100.00 with 14.50 off gives a price of 85.50. An amount above list gives a
		// negative price.
		try {
			// The list price value with global currency formats disabled
			BigDecimal listPriceValue = Globalization.revertCurrency(listPrice);
			
			// The amount off value with global currency formats disabled
			BigDecimal amountValue = Globalization.revertCurrency(amount);
			
			// The price after the amount off
			BigDecimal priceValue = listPriceValue.subtract(amountValue);
			
			return Globalization.formatCurrency(getCurrency(), priceValue, DISPLAY_SYSMBOL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return Resources.getString("OverridePriceDialog.text.notapplicable"); //$NON-NLS-1$
	}
	
/**
 * Prepares the conversion results of the percent discount from the listPrice and 
 * amount. listPrice and amount are String object representation of the Number object. 
 * @param listPrice - String object.
 * @param amount - String object.
 * @return String - % off value.
 */
	protected String computePercentDiscountByAmountDiscount(String listPrice, String amount) {
		
		try {
			
			// The list price value with global currency formats disabled
			BigDecimal listPriceValue = Globalization.revertCurrency(listPrice);
			
			// The amount off value with global currency formats disabled
			BigDecimal amountValue = Globalization.revertCurrency(amount);
			
			// The price value
			BigDecimal priceValue = listPriceValue.subtract(amountValue);
			
			// The derived price is passed on as a plain decimal string and parsed again by
			// revertCurrency in computePercentDiscountByPrice.
			return computePercentDiscountByPrice(listPrice, String.valueOf(priceValue));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Resources.getString("OverridePriceDialog.text.notapplicable"); //$NON-NLS-1$
	}
	
/**
 * Prepares the calculations and display of the percentage discount using the 
 * listPrice and percent. listPrice and percent are String object representation 
 * of the Number object.
 * 
 * @param listPrice - String object.
 * @param percent - String object.
 * @return String - converted value
 */
	protected String computePriceByPercentDiscount(String listPrice, String percent) {
		
		try {
			String percentageSymbol = Resources.getString("OverridePriceDialog.percent.symbol"); //$NON-NLS-1$
			// The percentage symbol is appended when missing so that revertPercentage receives
			// text in percentage form. Null is passed through unchanged.
			percent = ((percent != null) && (percent.indexOf(percentageSymbol)) == -1) ? percent.concat(percentageSymbol) : percent;
			
			// The list price value with global currency formats disabled
			BigDecimal listPriceValue = Globalization.revertCurrency(listPrice);
			
			// The percent off value with global percentage formats disabled
			BigDecimal percentValue = Globalization.revertPercentage(percent);
			
			// The price after the % off
			BigDecimal priceValue = listPriceValue.subtract(listPriceValue.multiply(percentValue));
			
			// The value is list minus list times percentValue, with percentValue used as a
			// fraction of list: 0.25 on a list price of 80 gives 60.
			return Globalization.formatCurrency(getCurrency(), priceValue, DISPLAY_SYSMBOL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return Resources.getString("OverridePriceDialog.text.notapplicable"); //$NON-NLS-1$
	}

/**
 * Compute and return the discount amount using the listPrice and percent. listPrice 
 * and percent are String object representation of the Number object. Calculate the 
 * percent discount amount by listPrice multiplying percent added to listPrice.
 * 
 * @param listPrice - String object.
 * @param percent - String object.
 * @return String calculated discount amount.
 */
	protected String computeAmountDiscountByPercentDiscount(String listPrice, String percent) {
		
		try {
			String percentageSymbol = Resources.getString("OverridePriceDialog.percent.symbol"); //$NON-NLS-1$
			percent = ((percent != null) && (percent.indexOf(percentageSymbol)) == -1) ? percent.concat(percentageSymbol) : percent;
			
			// The list price value with global currency formats disabled
			BigDecimal listPriceValue = Globalization.revertCurrency(listPrice);
			
			// The percent off value with global percentage formats disabled
			BigDecimal percentValue = Globalization.revertPercentage(percent);
			
			// The % off list amount calculations
			BigDecimal priceValue = listPriceValue.add(listPriceValue.multiply(percentValue));
			// Adding and then subtracting the list price leaves list times percentValue: 0.25 on a
			// list price of 80 gives an amount off of 20.
			BigDecimal amountValue = priceValue.subtract(listPriceValue);
			
			return Globalization.formatCurrency(getCurrency(), amountValue, DISPLAY_SYSMBOL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return Resources.getString("OverridePriceDialog.text.notapplicable"); //$NON-NLS-1$
	}
	
/**
 * Overrides superclass method to create the OK and Cancel buttons. The OK 
 * button starts disabled and is the default button.
 * @param parent
 */
	protected void createButtonsForButtonBar(Composite parent) {
		
		okButton_ = createButton(parent, IDialogConstants.OK_ID, Resources.getString("OverridePriceDialog.button.ok"), false); //$NON-NLS-1$
		// OK stays disabled until evaluateOkButton passes after an edit or a reason selection.
		okButton_.setEnabled(false);
		UIUtility.setButtonLayoutData(parent, okButton_, 1);
		
		// You should set the default button AFTER the buttons are added.  
		Shell shell = parent.getShell();
		if (shell != null)
			shell.setDefaultButton(okButton_);
		
		// Cancel button
		cancelButton_ = createButton(parent, IDialogConstants.CANCEL_ID, Resources.getString("OverridePriceDialog.button.cancel"), false); //$NON-NLS-1$
		UIUtility.setButtonLayoutData(parent, cancelButton_, 1);
	}
	
/**
 * Constructs the comment row of the dialog. Allows the agent to enter free-flow 
 * comment field (optional).
 * 
 * @param parent Widget. 
 * @return Composite.
 */
	protected Composite createCommentRow(Composite parent) {
		
		commentLabel_ = new Label(parent, SWT.NONE);
		commentLabel_.setText(Resources.getString("OverridePriceDialog.label.comment")); //$NON-NLS-1$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_END);
		commentLabel_.setLayoutData(data_);
		
		comment_ = new Text(parent, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		comment_.setToolTipText(Resources.getString("OverridePriceDialog.tip.comment")); //$NON-NLS-1$
		comment_.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				// Let Tab and Shift+Tab leave the multi-line field
				if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS)
					e.doit = true;
			}
		});
		
		data_ = new GridData(GridData.FILL_BOTH);
		// The label takes one column and the text the other three, which fills the four-column
		// price group row.
		data_.horizontalSpan = COMMENT_HORIZONTAL_SPAN;
		data_.heightHint = COMMENT_HEIGHT_HINT;
		comment_.setLayoutData(data_);
		return parent;
	}

/**
 * Overrides superclass method to prepare the dialog area for the price
 * display and updating
 * 
 * @param parent
 *            Parent widget
 */
	protected Control createDialogArea(Composite parent) {
		
		// Center the dialog over the workbench shell
		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());
		
		setTitle(Resources.getString("OverridePriceDialog.dialog.title.titlearea")); //$NON-NLS-1$
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_PRICE_OVERRIDE")); //$NON-NLS-1$
		setMessage(Resources.getString("OverridePriceDialog.dialog.message")); //$NON-NLS-1$

		// Create the main composite
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		GridLayout layout = new GridLayout();
		layout.numColumns = GRID_LAYOUT_COLUMNS;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setBackground(parent.getBackground());

		// Create the various sections of the dialog
		createPriceGroup(composite);

		// Create the separator
		UIUtility.createSeparator(parent, SEPARATOR_COLUMN_SPAN);

		return parent;
	}
	
/**
 * Constructs an empty label that fills one cell of the price group.
 * 
 * @param parent Composite The Price group.
 */
	protected Control createFiller(Composite parent) {
		
		Label filler = new Label(parent, SWT.NONE);
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		// Grabbing excess space keeps the empty cell in its column, so the cells after it line up
		// under the headings.
		data.grabExcessHorizontalSpace = true;
		filler.setLayoutData(data);
		return filler;
	}
	
/**
 * Constructs the floor row of the price composite.
 * 
 * @param parent Widget.
 * @return Composite.
 */
	protected Composite createFloorPriceRow(Composite parent) {
		
		floorPriceLabel_ = new Label(parent, SWT.NONE);
		floorPriceLabel_.setText(Resources.getString("OverridePriceDialog.label.floorprice")); //$NON-NLS-1$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_END);
		floorPriceLabel_.setLayoutData(data_);

		// The floor price - read-only
		floorPrice_ = new Label(parent, SWT.RIGHT | SWT.SHADOW_IN);

		if (getFloorPrice() != null) {
			// The raw price string is parsed by new BigDecimal directly, so it must be in plain
			// decimal form. A NumberFormatException is not caught here.
			floorPrice_.setText(Globalization.formatCurrency(getCurrency(), new BigDecimal(getFloorPrice()), DISPLAY_SYSMBOL));
		} else {
			floorPrice_.setText(Resources.getString("OverridePriceDialog.text.notapplicable")); //$NON-NLS-1$
		}

		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		floorPrice_.setLayoutData(data_);

		// The floor price amount off of list price
		floorPriceAmountOffList_ = new Label(parent, SWT.RIGHT | SWT.SHADOW_IN);
		if (getFloorPrice() != null && getListPrice() != null) {
			floorPriceAmountOffList_.setText(computeAmountDiscountByPrice(getListPrice(), getFloorPrice()));
		} else {
			floorPriceAmountOffList_.setText(Resources.getString("OverridePriceDialog.text.notapplicable")); //$NON-NLS-1$
		}

		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		floorPriceAmountOffList_.setLayoutData(data_);
			
		// The floor price discount off of list price
		floorPricePercentOffList_ = new Label(parent, SWT.RIGHT | SWT.SHADOW_IN);
		if (getFloorPrice() != null && getListPrice() != null) {
			floorPricePercentOffList_.setText(computePercentDiscountByPrice(getListPrice(), getFloorPrice()));
		} else {
			floorPricePercentOffList_.setText(Resources.getString("OverridePriceDialog.text.notapplicable")); //$NON-NLS-1$
		}
			
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		floorPricePercentOffList_.setLayoutData(data_);
	
		return parent;
	}
	
/**
 * Constructs the headings row of the price composite.
 * 
 * @param parent Widget.
 * @return Composite.
 */
	protected Composite createHeadings(Composite parent) {
	
		// The empty first cell sits over the row-label column, so the three headings line up over
		// the price, amount-off and percent-off columns.
		createFiller(parent);
	
		// The headings for the price columns
		priceLabel_ = new Label(parent, SWT.NONE);
		// With no price list the currency is an empty string, and the heading ends in "()".
		priceLabel_.setText(Resources.getString("OverridePriceDialog.label.price") + " (" +getCurrency()+ ")");  //$NON-NLS-1$//$NON-NLS-2$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_END);
		priceLabel_.setLayoutData(data_);

		amountOffListLabel_ = new Label(parent, SWT.NONE);
		amountOffListLabel_.setText(Resources.getString("OverridePriceDialog.label.price.discount.amount") + " (" + getCurrency() + ")");  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_END);
		amountOffListLabel_.setLayoutData(data_);
	
		percentOffListLabel_ = new Label(parent, SWT.NONE);
		percentOffListLabel_.setText(Resources.getString("OverridePriceDialog.label.price.discount.percent") + " (" + Resources.getString("OverridePriceDialog.percent.symbol") + ")");  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_END);
		percentOffListLabel_.setLayoutData(data_);
	
		return parent;
	}
	
/**
 * Constructs the list row of the price composite.
 * 
 * @param parent Widget.
 * @return Composite.
 */
	protected Composite createListPriceRow(Composite parent) {
		
		listPriceLabel_ = new Label(parent, SWT.NONE);
		listPriceLabel_.setText(Resources.getString("OverridePriceDialog.label.listprice")); //$NON-NLS-1$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_END);
		listPriceLabel_.setLayoutData(data_);
		
		// The list price - read-only
		listPrice_ = new Label(parent, SWT.RIGHT | SWT.SHADOW_IN);
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// There is no null check here. A missing list price makes new BigDecimal(null) throw, so a
		// price list with a list price is required.
		listPrice_.setText(Globalization.formatCurrency(getCurrency(), new BigDecimal(getListPrice()), DISPLAY_SYSMBOL));
		listPrice_.setLayoutData(data_);
	
		// Two fillers complete the four cells of this row, because the list price has no discount
		// against itself.
		createFiller(parent);
		createFiller(parent);
		
		return parent;
	}
	
/**
 * Constructs the negotiated row of the price composite.
 * 
 * @param parent Widget.
 * @return Composite.
 */
	protected Composite createNegotiatedPriceRow(Composite parent) {
		
		negotiatedPriceLabel_ = com.ibm.commerce.telesales.widgets.swt.util.UIUtility.getRequiredFieldLabel(parent, Resources.getString("OverridePriceDialog.label.negotiatedprice"), com.ibm.commerce.telesales.widgets.swt.util.UIUtility.getRequiredFieldForegroundColor(), null); //$NON-NLS-1$
		// Create label telling agent that negotiated price field can be modified
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_END);
		negotiatedPriceLabel_.setLayoutData(data_);
	
		// The negotiated price by the agent
		negotiatedPrice_ = new Text(parent, SWT.BORDER | SWT.SINGLE | SWT.RIGHT);
		negotiatedPrice_.setToolTipText(Resources.getString("OverridePriceDialog.tip.negotiatedprice")); //$NON-NLS-1$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		negotiatedPrice_.setLayoutData(data_);
		negotiatedPrice_.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent event) {
				// The focus flag marks edits typed by the agent in this field. The verify and
				// modify listeners act on it so that text set from the other two fields is neither
				// filtered nor recalculated back.
				negotiatedPriceFocus_ = true;
				negotiatedPrice_.selectAll();
			}
			public void focusLost(FocusEvent event) {
				negotiatedPriceFocus_ = false;
				
				// The field is reformatted to the locale's currency format when it loses focus.
				// setText is called only when the text differs, to avoid a needless modify event.
				String price = ((Text)event.widget).getText().trim();
								
				if(price.length() != 0)
				{
					try{
						price = String.valueOf(Globalization.revertCurrency(price));
					} catch(ParseException pe)
					{
						UIImplPlugin.log(pe);		
					}		
				}		
				try{
					if(price.length() != 0 && UIUtility.isValidDouble(String.valueOf(Globalization.revertCurrency(price))))
					{
						String properValue = Globalization.formatCurrency(getCurrency(), Globalization.revertCurrency(price), DISPLAY_SYSMBOL);
						
						if(!(Collator.getInstance(Globalization.getLocale()).equals(price, properValue)))
						{
							negotiatedPrice_.setText(properValue);
						}	
					}				
				} catch (ParseException pe)
				{
					UIImplPlugin.log(pe);
				}
			}
		});
		negotiatedPrice_.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent event) {
			}
			public void mouseDown(MouseEvent event) {
			}
			public void mouseUp(MouseEvent event) {
				// Selects the whole value after a click, as tabbing in does, so the next keystroke
				// replaces the value.
				negotiatedPrice_.selectAll();
			}
		});
		negotiatedPrice_.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent event) {
				if (negotiatedPriceFocus_) {
					event.doit = false;
					char c = event.character;
					// Only digits, both decimal separators and the editing keys pass while the
					// agent types. Pasted text carries no typed character and is refused while the
					// field has focus.
					if ( Character.isDigit(c) || c == CHAR_BACKSPACE || c == CHAR_DELETE || c == CHAR_DOT || c == CHAR_COMMA) {
						event.doit = true;
					}
				}
			}

		});
		negotiatedPrice_.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
				
				String negotiatedPrice = ((Text)event.widget).getText().trim();

				if(negotiatedPrice.length() != 0){
					try{
						// From here on negotiatedPrice holds the plain decimal form. A parse
						// failure leaves the typed text, which then fails isValidDouble.
						negotiatedPrice = String.valueOf(Globalization.revertCurrency(negotiatedPrice));
					} catch(ParseException pe)
					{
						UIImplPlugin.log(pe);		
					}		
				}	

				if (negotiatedPriceFocus_) {
					
					String listPrice = getListPrice();
					
					// Accepted when 0 <= price and, if there is a contract price, price < contract price.
					// The price must be strictly below the contract price: with a contract price of 50,
					// 49.99 passes and 50 fails.
					if (UIUtility.isValidDouble(negotiatedPrice) && isBelowContractPrice(negotiatedPrice)
							&& (comparePrice(ZERO, negotiatedPrice) <= 0)) {
						// The other two fields lack focus, so these setText calls do not run their
						// own recalculation.
						negotiatedPriceAmountOffList_.setText(computeAmountDiscountByPrice(listPrice, negotiatedPrice));
						negotiatedPricePercentOffList_.setText(computePercentDiscountByPrice(listPrice, negotiatedPrice));
						
						setErrorMessage(null);
						okButton_.setEnabled(evaluateOkButton());
					} else {
						setErrorMessage(Resources.getString("OverridePriceDialog.dialog.message.error.negotiatedprice")); //$NON-NLS-1$
						okButton_.setEnabled(evaluateOkButton());
					}
				} else {
					
					// This branch runs when the text was set from the amount or percent field.
					// Only the OK state is refreshed, which stops the fields from updating each
					// other in a loop.
					try{
						if (negotiatedPrice.length() == 0 || 
								!UIUtility.isValidDouble(String.valueOf(Globalization.revertCurrency(negotiatedPrice)))
								|| comparePrice(getContractPrice(), negotiatedPrice) != 1
								|| comparePrice(ZERO, negotiatedPrice) > 0
								|| reason_.getSelectionIndex() <= -1) {
							okButton_.setEnabled(evaluateOkButton());
						} else {
							okButton_.setEnabled(evaluateOkButton());
						}
					} catch(ParseException pe)
					{
						UIImplPlugin.log(pe);	
						// A price that cannot be parsed always disables OK.
						okButton_.setEnabled(false);
					}						
				}
			}
		});
	
		// The amount off of list price by the agent
		negotiatedPriceAmountOffList_ = new Text(parent, SWT.BORDER | SWT.SINGLE | SWT.RIGHT);
		negotiatedPriceAmountOffList_.setToolTipText(Resources.getString("OverridePriceDialog.tip.negotiatedprice.discount.amount")); //$NON-NLS-1$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		negotiatedPriceAmountOffList_.setLayoutData(data_);
		negotiatedPriceAmountOffList_.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent event) {
				negotiatedPriceAmountOffListFocus_ = true;
				negotiatedPriceAmountOffList_.selectAll();
			}
			public void focusLost(FocusEvent event) {
				negotiatedPriceAmountOffListFocus_ = false;
				
				String amountOffList = ((Text)event.widget).getText().trim();
								
				if(amountOffList.length() != 0)
				{
					try{
						amountOffList = String.valueOf(Globalization.revertCurrency(amountOffList));
					} catch(ParseException pe)
					{
						UIImplPlugin.log(pe);		
					}		
				}		
				try{
					if(amountOffList.length() != 0 && UIUtility.isValidDouble(String.valueOf(Globalization.revertCurrency(amountOffList))))
					{
						String properValue = Globalization.formatCurrency(getCurrency(), Globalization.revertCurrency(amountOffList), DISPLAY_SYSMBOL);
						
						if(!(Collator.getInstance(Globalization.getLocale()).equals(amountOffList, properValue)))
						{
							negotiatedPriceAmountOffList_.setText(properValue);
						}	
					}				
				} catch (ParseException pe)
				{
					UIImplPlugin.log(pe);
				}
			}
		});
		negotiatedPriceAmountOffList_.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent event) {
			}
			public void mouseDown(MouseEvent event) {
			}
			public void mouseUp(MouseEvent event) {
				negotiatedPriceAmountOffList_.selectAll();
			}
		});
		negotiatedPriceAmountOffList_.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent event) {
				if (negotiatedPriceAmountOffListFocus_) {
					event.doit = false;
					char c = event.character;
					if ( Character.isDigit(c) || c == CHAR_BACKSPACE || c == CHAR_DELETE || c == CHAR_DOT || c == CHAR_COMMA) {
						event.doit = true;
					}
				}
			}

		});
		negotiatedPriceAmountOffList_.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
				
				if (negotiatedPriceAmountOffListFocus_) {
					String amountOffList = ((Text)event.widget).getText().trim();
					String listPrice = getListPrice();
					
					if(amountOffList.length() != 0){
						try{
							amountOffList = String.valueOf(Globalization.revertCurrency(amountOffList));
						} catch(ParseException pe)
						{
							UIImplPlugin.log(pe);		
						}		
					}
					
					// Accepted when 0 < amount <= list price. With a list price of 100, an amount
					// of 100 gives a price of 0, and an amount of 0 is rejected.
					if (UIUtility.isValidDouble(amountOffList) &&
						(comparePrice(listPrice, amountOffList) >= 0) &&
						(comparePrice(ZERO, amountOffList) <= -1)) {
						
						// The derived price is set while the price field lacks focus, so its
						// modify listener only refreshes OK.
						negotiatedPrice_.setText(computePriceByAmountDiscount(listPrice, amountOffList));
						negotiatedPricePercentOffList_.setText(computePercentDiscountByAmountDiscount(listPrice, amountOffList));
	
						setErrorMessage(null);
						okButton_.setEnabled(evaluateOkButton());	
					} else {
						setErrorMessage(Resources.getString("OverridePriceDialog.dialog.message.error.negotiatedprice.discount.amount")); //$NON-NLS-1$
						okButton_.setEnabled(evaluateOkButton());	
					}					
				}
			}
		});
	
		// The discount off of list price by the agent
		negotiatedPricePercentOffList_ = new Text(parent, SWT.BORDER | SWT.SINGLE | SWT.RIGHT);
		negotiatedPricePercentOffList_.setToolTipText(Resources.getString("OverridePriceDialog.tip.negotiatedprice.discount.percent")); //$NON-NLS-1$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		negotiatedPricePercentOffList_.setLayoutData(data_);
		negotiatedPricePercentOffList_.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent event) {
				negotiatedPricePercentOffListFocus_ = true;
				negotiatedPricePercentOffList_.selectAll();
			}
			public void focusLost(FocusEvent event) {
				
				String percentageSymbol = Resources.getString("OverridePriceDialog.percent.symbol"); //$NON-NLS-1$
				negotiatedPricePercentOffListFocus_ = false;
				
				String discount = ((Text)event.widget).getText().trim();
				String discountNoSymbol = discount;
				
				if(discountNoSymbol.length() != 0 && discountNoSymbol.indexOf(percentageSymbol) != -1)
				{
					// The cut ends one character before the symbol, which assumes one separating
					// character, such as a space, between the number and the symbol.
					discountNoSymbol = discountNoSymbol.substring(0, discountNoSymbol.indexOf(percentageSymbol) - 1 );
				}			
				if(discountNoSymbol.length() != 0 && UIUtility.isValidDouble(discountNoSymbol))
				{
					// The whole-number percentage is turned into a fraction before formatting:
					// "25" becomes 0.25000.
					String properValue = Globalization.formatPercentage(new BigDecimal(discountNoSymbol).divide(HUNDRED_PERCENT, PERCENTAGE_DECIMAL_SCALE, BigDecimal.ROUND_FLOOR), DISPLAY_SYSMBOL);
					
					if(!(Collator.getInstance(Globalization.getLocale()).equals(String.valueOf(discount), properValue)))
					{
						negotiatedPricePercentOffList_.setText(properValue);
					}	
				}				
			}
		});
		negotiatedPricePercentOffList_.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent event) {
			}
			public void mouseDown(MouseEvent event) {
			}
			public void mouseUp(MouseEvent event) {
				negotiatedPricePercentOffList_.selectAll();
			}
		});
		negotiatedPricePercentOffList_.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent event) {
				if (negotiatedPricePercentOffListFocus_) {
					event.doit = false;
					char c = event.character;
					// Without the separators only whole percentages can be typed, matching the
					// isValidInteger check in the modify listener.
					if (Character.isDigit(c) || c == CHAR_BACKSPACE || c == CHAR_DELETE) {
						event.doit = true;
					}
				}
			}
		});
		negotiatedPricePercentOffList_.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
				
				if (negotiatedPricePercentOffListFocus_) {
					String discount = ((Text)event.widget).getText().trim();
					String listPrice = getListPrice();

					// Accepted when the whole number is 0 < discount <= 100. 100 gives a price of
					// 0, and 0 is rejected.
					if (UIUtility.isValidInteger(discount) &&
						(comparePrice(ZERO, discount) <= -1) &&
						(comparePrice(String.valueOf(HUNDRED_PERCENT), discount) >= 0)) {
						
						// Example: 25 on a list price of 80 sets the price to 60 and the amount
						// off to 20, both of which then refresh OK only.
						negotiatedPrice_.setText(computePriceByPercentDiscount(listPrice, discount));
						negotiatedPriceAmountOffList_.setText(computeAmountDiscountByPercentDiscount(listPrice, discount));
	
						setErrorMessage(null);
						okButton_.setEnabled(evaluateOkButton());	
					} else {
						setErrorMessage(Resources.getString("OverridePriceDialog.dialog.message.error.negotiatedprice.discount.percent")); //$NON-NLS-1$
						okButton_.setEnabled(evaluateOkButton());	
					}
				}
			}
		});
		return parent;
	}

/**
 * Constructs the price group.
 * 
 * @param parent Widget.
 * @return Composite.
 */
	protected Composite createPriceGroup(Composite parent) {
		
		// Create the composite
		Group priceGroup = new Group(parent, SWT.NONE);
		priceGroup.setText(Resources.getString("OverridePriceDialog.group.product.information")); //$NON-NLS-1$
		priceGroup.setSize(priceGroup.computeSize(SWT.DEFAULT, SWT.DEFAULT));		
		// Each create*Row call below fills exactly GROUP_LAYOUT_COLUMNS cells: four single cells,
		// or a label plus a span of three. Calling them in a different order, or changing a span,
		// shifts every later widget into the wrong column.
		GridLayout layout = new GridLayout();
		layout.numColumns = GROUP_LAYOUT_COLUMNS;
		layout.marginWidth = GROUP_LAYOUT_MARGIN_WIDTH;
		layout.marginHeight = GROUP_LAYOUT_MARGIN_HEIGHT;
		layout.horizontalSpacing = GROUP_LAYOUT_HORIZONTAL_SPACING;
		layout.verticalSpacing = GROUP_LAYOUT_VERTICAL_SPACING;
		layout.makeColumnsEqualWidth = true;
		priceGroup.setLayout(layout);
		priceGroup.setLayoutData(new GridData(GridData.FILL_BOTH));
		priceGroup.setBackground(parent.getBackground());
	
		// The headings for the price columns
		createHeadings(priceGroup);
		
		// List price row - informational only
		createListPriceRow(priceGroup);
		
		// Contract price row - informational only
		createContractPriceRow(priceGroup);
		
		// Unit price row - informational only
		createUnitPriceRow(priceGroup);
			
		// Floor price row - informational only 
		createFloorPriceRow(priceGroup);
			
		// Negotiated price - the row that agent can enter the negotiated price and fill out required fields
		createNegotiatedPriceRow(priceGroup);
	
		// Reason row: Allows the agent to select the reason (mandatory field)
		// for the price override
		createReasonCodeRow(priceGroup);
	
		// Comment row: Allows the agent to enter free-flow comment field
		// (optional)
		createCommentRow(priceGroup);
	
		return parent;
	}

/**
 * Constructs the reason row of the dialog area. Allows the agent to select the 
 * reason (mandatory field) for the price override.
 * 
 * @param parent Widget.
 * @return Composite.
 */
	protected Composite createReasonCodeRow(Composite parent) {
		
		reasonLabel_ = com.ibm.commerce.telesales.widgets.swt.util.UIUtility.getRequiredFieldLabel(parent, Resources.getString("OverridePriceDialog.label.reason"), com.ibm.commerce.telesales.widgets.swt.util.UIUtility.getRequiredFieldForegroundColor(), null); //$NON-NLS-1$
		
		// Create label telling agent that Reason field is mandatory
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_END);
		reasonLabel_.setLayoutData(data_);
		reasonLabel_.setBackground(parent.getBackground());
	
		// READ_ONLY restricts the selection to the reason list, so the selection index is always a
		// valid index or -1.
		reason_ = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
		reason_.setToolTipText(Resources.getString("OverridePriceDialog.tip.reason")); //$NON-NLS-1$
		// The reason codes are collected as a side effect of this call, so it must run only once
		// per dialog.
		populatePriceOverrideReasonsCombo(reason_);
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		data_.horizontalSpan = REASON_HORIZONTAL_SPAN;
		reason_.setLayoutData(data_);
		reason_.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent event) {
			}
			public void widgetSelected(SelectionEvent event) {
				String negotiatedPrice = negotiatedPrice_.getText().trim();
				
				try{
					// Both branches re-evaluate OK whenever the reason changes. Only a
					// ParseException forces it off directly.
					if (reason_.getSelectionIndex() > -1 && negotiatedPrice.length() != 0 
							&& (UIUtility.isValidDouble(negotiatedPrice_.getText()) || UIUtility.isValidDouble(String.valueOf(Globalization.revertCurrency(negotiatedPrice))))
							&& comparePrice(getContractPrice(), negotiatedPrice) == 1
							&& (comparePrice(ZERO, negotiatedPrice) <= 0)) {
						okButton_.setEnabled(evaluateOkButton());
					} else {
						okButton_.setEnabled(evaluateOkButton());
					}
				} catch(ParseException pe)
				{
					UIImplPlugin.log(pe);
					
					okButton_.setEnabled(false);
				}		
			}
		});
	
		return parent;
	}

/**
 * Constructs the unit price row of the price composite.
 * 
 * @param parent Widget.
 * @return Composite.
 */
	protected Composite createUnitPriceRow(Composite parent) {
		
		unitPriceLabel_ = new Label(parent, SWT.NONE);
		unitPriceLabel_.setText(Resources.getString("OverridePriceDialog.label.unitprice")); //$NON-NLS-1$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_END);
		unitPriceLabel_.setBackground(parent.getBackground());
		unitPriceLabel_.setLayoutData(data_);
		
		unitPrice_ = new Label(parent, SWT.RIGHT | SWT.SHADOW_IN);
		if (getUnitPrice() != null) {
			unitPrice_.setText(Globalization.formatCurrency(getCurrency(), new BigDecimal(getUnitPrice()), DISPLAY_SYSMBOL));
		} else {
			unitPrice_.setText(Resources.getString("OverridePriceDialog.text.notapplicable")); //$NON-NLS-1$
		}
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		unitPrice_.setLayoutData(data_);
	
		unitPriceAmountOffList_ = new Label(parent, SWT.RIGHT | SWT.SHADOW_IN);
		if (getUnitPrice() != null && getListPrice() != null) {
			unitPriceAmountOffList_.setText(computeAmountDiscountByPrice(getListPrice(), getUnitPrice()));
		} else {
			unitPriceAmountOffList_.setText(Resources.getString("OverridePriceDialog.text.notapplicable")); //$NON-NLS-1$
		}

		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		unitPriceAmountOffList_.setLayoutData(data_);
		
		unitPricePercentOffList_ = new Label(parent, SWT.RIGHT | SWT.SHADOW_IN);
		if (getUnitPrice() != null && getListPrice() != null) {
			unitPricePercentOffList_.setText(computePercentDiscountByPrice(getListPrice(), getUnitPrice()));
		} else {
			unitPricePercentOffList_.setText(Resources.getString("OverridePriceDialog.text.notapplicable")); //$NON-NLS-1$
		}
		
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		unitPricePercentOffList_.setLayoutData(data_);
			
		return parent;
	}

/**
 * Constructs the contract price row of the price composite.
 * 
 * @param parent Widget.
 * @return Composite.
 */
	protected Composite createContractPriceRow(Composite parent) {

		contractPriceLabel_ = new Label(parent, SWT.NONE);
		contractPriceLabel_.setText(Resources.getString("ContractSelectDialog.group.contract.title")); //$NON-NLS-1$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_END);
		contractPriceLabel_.setBackground(parent.getBackground());
		contractPriceLabel_.setLayoutData(data_);
		
		contractPrice_ = new Label(parent, SWT.RIGHT | SWT.SHADOW_IN);
		if(getContractPrice() != null)
			contractPrice_.setText(Globalization.formatCurrency(getCurrency(), new BigDecimal(getContractPrice()), DISPLAY_SYSMBOL));
		else
			contractPrice_.setText(Resources.getString("OverridePriceDialog.text.notapplicable")); //$NON-NLS-1$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		contractPrice_.setLayoutData(data_);
		
		contractPriceAmountOffList_ = new Label(parent, SWT.RIGHT | SWT.SHADOW_IN);
		if(getContractPrice() != null && getListPrice() != null)
			contractPriceAmountOffList_.setText(computeAmountDiscountByPrice(getListPrice(), getContractPrice()));
		else
			contractPriceAmountOffList_.setText(Resources.getString("OverridePriceDialog.text.notapplicable")); //$NON-NLS-1$
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		contractPriceAmountOffList_.setLayoutData(data_);

		contractPricePercentOffList_ = new Label(parent, SWT.RIGHT | SWT.SHADOW_IN);
		if(getContractPrice() != null && getListPrice() != null)
			contractPricePercentOffList_.setText(computePercentDiscountByPrice(getListPrice(), getContractPrice()));
		else
			contractPricePercentOffList_.setText(Resources.getString("OverridePriceDialog.text.notapplicable")); //$NON-NLS-1$
		
		data_ = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		contractPricePercentOffList_.setLayoutData(data_);
					
		return parent;
	}
	
/**
 * Overrides superclass method to set the shell title and help ID.
 * 
 * @param newShell The shell of this dialog.
 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Resources.getString("OverridePriceDialog.dialog.title.shell")); //$NON-NLS-1$
		// A system property with the same name as the help context id overrides it. Otherwise the
		// id itself is used.
		WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
	}

/************************************************************************/
	/*
	 * Accessor methods 
	 * 
	 */
	/**
	 * Returns the contract price of the price list, or null if there is none.
	 * 
	 * @return String contract price.
	 */
	protected String getContractPrice() 
	{
		// Returns null both without a price list and when the contract price string is empty. The
		// PriceList getter is expected to return a non-null string.
		if(getPriceList() != null &&  getPriceList().getContractPrice().length() != 0)
			return getPriceList().getContractPrice();
		
		return null;
	}
	
	/**
	 * Returns the current active listprice.
	 * 
	 * @return String list price.
	 */
	protected String getListPrice() 
	{
		if(getPriceList() != null && getPriceList().getListPrice().length() != 0)
			return getPriceList().getListPrice();
			
		return null;
	}
	
	/**
	 * Returns the current unit price.
	 * 
	 * @return String unit price.
	 */
	protected String getUnitPrice() 
	{
		if(getPriceList() != null && getPriceList().getUnitPrice().length() != 0)
			return getPriceList().getUnitPrice();
		
		return null;
	}
	
	/**
	 * Returns the currency of the price list, or an empty string if there is none.
	 * 
	 * @return String currency.
	 */
	protected String getCurrency() 
	{
		// An empty string rather than null, so it can be concatenated into headings and passed on
		// to formatCurrency.
		if(getPriceList() == null )
				return "";
			
		return getPriceList().getCurrency();
	}
		
	/**
	 * The method returns the floor price.
	 * @see PriceList
	 *   
	 * @return String floor price.
	 */
	protected String getFloorPrice()
	{
		if(getPriceList() != null && getPriceList().getFloorPrice().length() != 0)
			return getPriceList().getFloorPrice();
		
		return null;			
	}

	/**
	 * Implements superclass method to provide help context id.
	 * 
	 * @see TitleAreaDialog#getHelpContextId
	 */
	protected String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_override_price"; //$NON-NLS-1$
	}

	/**
	 * Returns a list of reasons for overriding the unit price.
	 * 
	 * @return String[] price override reasons.
	 */
	protected String[] getPriceOverrideReasons() {
		OverrideReason[] reasonsList = TelesalesModelManager.getInstance().
				getActiveStore().
				getOverrideReasons();

		ArrayList displayReasons = new ArrayList();
		for (int i=0; i<reasonsList.length; i++) {
			// reasonCodes_ is only ever appended to. Index i here matches combo item i only if
			// this runs once.
			reasonCodes_.add(reasonsList[i].getReasonCode());
			displayReasons.add(reasonsList[i].getReasonDescription());
		}
		return (String[]) displayReasons.toArray(new String[0]);
	}
	
	/**
	 * Returns the current price list.
	 * @return PriceList current price list.
	 */
	protected PriceList getPriceList() 
	{
		// The price list is loaded lazily from the dialog data under "priceList" and cached. While
		// it is still null, every call looks it up again.
		if( priceList_ == null)
			setPriceList((PriceList) getData("priceList")); //$NON-NLS-1$
				
		return priceList_;
	}
	
	/**
	 * Returns the product associated with this dialog.
	 *
	 * @return Product product.
	 */
	protected Product getProduct() 
	{
		if( product_ == null)
			setProduct((Product) getData("product")); //$NON-NLS-1$

		return product_;
	}
	

	/**
	 * Returns the PriceOverrideBean item containing the result of the price override
	 * @return Object result of the price override
	 */
	public Object getResult() {
		// Null until OK is pressed and the save is confirmed.
		return priceOverrideBean_;
	}
	
	/**
	 * Populates the (combo) dropzone with existing price override reasons.
	 * @param Combo Control that will contain the reasons.
	 */
	protected void populatePriceOverrideReasonsCombo(Combo combo) 
	{
		combo.setItems(getPriceOverrideReasons());
	}
	
	/**
	 * Sets the current price list.
	 * @param PriceList.
	 */
	protected void setPriceList(PriceList p)
	{
		priceList_ = p;
	}
	
	/**
	 * Sets the product that is the subject of this dialog.
	 *
	 * @param Product product.
	 */
	protected void setProduct(Product p) 
	{
		product_ = p;
	}
	
	/**
	 * This method sets the dialog to return a particular object
	 * @param Object containing result of the price override
	 */
	protected void setResult(Object result) {
		// Any other type is ignored, and the previous result is kept.
		if (result instanceof PriceOverrideBean) {
			priceOverrideBean_ = (PriceOverrideBean) result;
		}
	}

	/**
	 * Evaluates the validity of the current state of price override for enabling 
	 * or disabling the OK button.
	 * @return boolean signaling the validity of the current state of price override.
	 */
	protected boolean evaluateOkButton() {
		
		// OK is enabled only when every field passes at once: 0 <= price < any contract price, 0 <
		// amount off <= list price, a percentage in 0 < p <= 100, and a selected reason. A
		// price equal to the list price therefore never enables OK, because its amount off is 0.
		boolean enabled = true;
		
		// Negotiate price
		String negotiatedPrice = negotiatedPrice_.getText().trim();
		
		if (negotiatedPrice.length() != 0){
			try{	
				negotiatedPrice = String.valueOf(Globalization.revertCurrency(negotiatedPrice));
			} catch (ParseException pe)
			{
				UIImplPlugin.log(pe);		
			}
		}	
		
		// The second test repeats the first and also requires a non-empty price and a selected
		// reason.
		if (!UIUtility.isValidDouble(negotiatedPrice) || !isBelowContractPrice(negotiatedPrice) || (comparePrice(ZERO, negotiatedPrice) > 0)) {
			
			enabled = false;
		
		} else {
			
			if (negotiatedPrice.length() == 0 || !UIUtility.isValidDouble(negotiatedPrice) || !isBelowContractPrice(negotiatedPrice) || comparePrice(ZERO, negotiatedPrice) > 0 || reason_.getSelectionIndex() == -1) {
				enabled = false;
			}
					
		}

		// Amount off list price
		String amountOffList = negotiatedPriceAmountOffList_.getText().trim();
		String listPrice = getListPrice();
		
		if(negotiatedPrice.length() != 0){
			try{
				amountOffList = String.valueOf(Globalization.revertCurrency(amountOffList));
			} catch(ParseException pe)
			{
				UIImplPlugin.log(pe);		
			}		
		}	

		// The same bounds as the amount field's modify listener. A zero amount is rejected.
		if (!UIUtility.isValidDouble(amountOffList) || (comparePrice(listPrice, amountOffList) < 0) || (comparePrice(ZERO, amountOffList) > -1))
				enabled = false;

		// % Discount off of list price
		String discount = negotiatedPricePercentOffList_.getText().trim();
		listPrice = getListPrice();

		if(discount.length() != 0){
			try{
				discount = String.valueOf(Globalization.revertCurrency(discount));
			} catch(ParseException pe)
			{
				UIImplPlugin.log(pe);		
			}		
		}	

		// The percent field is read as a locale number, so text set by the percentage formatter
		// or on focus loss (which may keep a space where the symbol was) passes.
		if (!UIUtility.isValidDouble(discount) ||
			(comparePrice(ZERO, discount) > -1) ||
			(comparePrice(String.valueOf(HUNDRED_PERCENT), discount) < 0))
				enabled = false;

		// Reason code
		if (reason_.getSelectionIndex() <= -1 || negotiatedPrice.length() == 0 
					|| (!UIUtility.isValidDouble(negotiatedPrice_.getText()) && !UIUtility.isValidDouble(negotiatedPrice)) 
					|| !isBelowContractPrice(negotiatedPrice) 
					|| (comparePrice(ZERO, negotiatedPrice) > 0)) {
				enabled = false;
			}
		
		return enabled;
	}
}
