/*
 * Runs a managed-composite dialog that ties selected order lines together under one tie code,
 * unties them, or clears the container contents. The constructor puts the dialog into the widget
 * manager input properties, where the managed composites and okPressed exchange data under keys
 * such as the tie type, 'selectedItem', 'order' and 'linesForContainerContent'. On OK the
 * composite is saved first so those properties hold the user's choice; the chosen operation then
 * writes the code to each selected Line and runs the tie-code update action. Cancel stores the
 * container lines property as the result.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;
import com.ibm.commerce.telesales.ui.impl.actions.UpdateTieCodeAction;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

public class TieContainerDialog
	extends ConfiguredTitleAreaDialog
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	private Object data_ = null;

	public static final String PROP_ORDER_ITEM_TIE_TYPE = "orderItemsTieType";
	public static final String ORDER_ITEM_TIE_TYPE_VALUE_TIE = "Tie";
	public static final String ORDER_ITEM_TIE_TYPE_VALUE_UNTIE = "Untie";
	public static final String ORDER_ITEM_TIE_TYPE_VALUE_CLEAR_ALL="ClearAll";
	public static final String UNTIE_CODE_VALUE = "";

	
	public TieContainerDialog() 
	{
		// Registered under 'tieContainerDialog' so managed composites built from the input
		// properties can reach this dialog.
		getWidgetManagerInputProperties().setData("tieContainerDialog", this);
		setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.RESIZE | SWT.APPLICATION_MODAL);
	}

	public void configureShell (Shell newShell) 
	{
		super.configureShell(newShell);
		newShell.setText(Resources.getString("TieContainerDialog.shellTitle"));
		// A system property named by the help context ID, when set, replaces that ID.
		WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
	}
	
	public String getHelpContextId() 
	{
		return "com.ibm.commerce.telesales.ui.dialog_tie_container";
	}
	
	public Control createDialogArea (Composite parent) 
	{
		setTitle(Resources.getString("TieContainerDialog.dialog.items.title.titlearea"));
		setTitleImage(TelesalesImages.getImage("_IMG_DTOOL_ITEMS_TIE"));

		return super.createDialogArea(parent);
	}

	protected String getDefaultMessage() 
	{
		return Resources.getString("TieContainerDialog.dialog.message");
	}
	
	public Object getResult() 
	{
		return data_;
	}

	public void setResult(Object data) 
	{
		data_ = data;
	}
	
	public void okPressed() 
	{
		// Saving first copies widget values into the input properties that the tie type and
		// selection are read from below.
		getDialogAreaManagedComposite().save();
		String orderItemTieType = (String)getWidgetManagerInputProperties().getData(PROP_ORDER_ITEM_TIE_TYPE);
		// The tie type must equal one of the constants exactly, case included; any other or
		// missing value goes straight to super.okPressed.
		if ( orderItemTieType!=null && orderItemTieType.compareTo(ORDER_ITEM_TIE_TYPE_VALUE_TIE)==0) {
			Object[] selectedItems = (Object[])getWidgetManagerInputProperties().getData("selectedItem");
			Order order = (Order)getWidgetManagerInputProperties().getData("order");

			String tie_code = getCurrentTieCode(selectedItems);
			// When the selection shares no tie code, the order's next available code is used and
			// advanced: with '7' available, the lines get '7' and the order then offers '8'. That
			// code must parse as an int.
			if (tie_code.length() == 0 ){
				tie_code = order.getAvailableTieCode();
				Integer numeric_tie_code = new Integer(tie_code);
				order.setAvailableTieCode(String.valueOf(numeric_tie_code.intValue()+1));
			}
			updateTieCode (tie_code);
		}else if ( orderItemTieType!=null &&  orderItemTieType.compareTo(ORDER_ITEM_TIE_TYPE_VALUE_UNTIE)==0){
			updateTieCode(UNTIE_CODE_VALUE);
		}else if (orderItemTieType!=null &&  orderItemTieType.compareTo(ORDER_ITEM_TIE_TYPE_VALUE_CLEAR_ALL  )==0){
		// Clearing all only drops the container lines property; no tie code is written.
		getWidgetManagerInputProperties().setData("linesForContainerContent", null);
		}
		super.okPressed();
	}
	
	public void cancelPressed() 
	{
		// we roll back anything that's been changed in the dialog
		setResult(getWidgetManagerInputProperties().getData("linesForContainerContent"));
		super.cancelPressed();
	}
	
	protected String getButtonBarManagedCompositeId() 
	{
		return "com.ibm.commerce.telesales.ui.impl.tieContainerDialogButtonBarManagedComposite";
	}
	
	protected String getDialogAreaManagedCompositeId() 
	{
		return "com.ibm.commerce.telesales.ui.impl.tieContainerDialogManagedComposite";
	}
	
	protected void updateTieCode(String tie_code)
	{
		Object[] selectedItems = (Object[])getWidgetManagerInputProperties().getData("selectedItem");
		Line [] lines = new Line[selectedItems.length];

		// Each selected Line gets the new tie code in the model before the update action is
		// considered.
		for (int i=0; i<lines.length; i++){
			lines[i] = (Line)selectedItems[i];
			lines[i].setTieCode(tie_code);
		}
		
		UpdateTieCodeAction updateTieAction;
		
		// The update action is fetched from the action factory by ID and run only for a non-empty
		// selection.
		if (selectedItems!=null && selectedItems.length>0){
			//perform tie
			updateTieAction = 
				(UpdateTieCodeAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.UpdateTieCodeAction");
			
			updateTieAction.setItemsToUpdateTieCode(lines);
			updateTieAction.run();
		}
	}
	
	/*
	 * Return the current tie code.  If there is no tie code or mixed tie code, return empty string.
	 */
	protected String getCurrentTieCode(Object [] selectedItems)
	{
		String currentTieCode = "";
		for (int i=0; i<selectedItems.length; i++)
		{
			Line item = (Line)selectedItems[i];
			String tie_code = item.getTieCode();
			// Lines with a null or empty code are skipped, and codes compare ignoring case: ['3',
			// '', '3'] yields '3', while ['3', '4'] yields an empty string.
			if (tie_code != null && tie_code.length() > 0){
				if (currentTieCode.length()==0){
					currentTieCode = tie_code;
				}else if (currentTieCode.compareToIgnoreCase(tie_code) != 0){ // mixed tie codes.
					return "";
				}
			}
		}
		return currentTieCode;    
	}
}
