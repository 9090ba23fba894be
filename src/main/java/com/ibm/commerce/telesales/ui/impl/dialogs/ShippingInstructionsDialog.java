/*
 * A configured title-area dialog that collects shipping instructions and shipping carriers for one
 * line item. The constructor registers the dialog in the widget manager input properties.
 * createDialogArea builds the configured area and then adds the line's selected ship charge to
 * those properties. On OK, okPressed reads the instructions and carriers that the widgets stored
 * in the same properties and wraps whichever are present into one ShippingInfo result. Cancel
 * resets the result to null. Because configureShell turns on block-on-open, getResult can be read
 * once open returns.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShipCharge;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Configured title area dialog for entering the shipping instructions and
 * shipping carriers of the current line item.
 */


public class ShippingInstructionsDialog extends ConfiguredTitleAreaDialog
{
    /**
     * Copyright notice defined for this source code in the
     * delivered package.
     */
    public static final String COPYRIGHT =
            "(c) Copyright Example Vendor Group 2000,2006"; //$NON-NLS-1$


    /**
     * Holds the dialog result. It stays null until okPressed finds instructions or carriers, and
     * cancelPressed sets it back to null.
     */
    private Object data_ = null;

    //Constants
    /**
     * Input property for getting the key value for the ship charge for the current line item.
     */
     public static final String INPUT_PROP_CURRENT_SHIP_CHARGE = "currentShipCharge"; //$NON-NLS-1$

     /**
     * Create a new ShippingInstructionsDialog.
     */
    public ShippingInstructionsDialog(){
        // Stores the dialog under "shippingInstructionsDialog" so that managed widgets can look up
        // the dialog through the shared input properties.
        getWidgetManagerInputProperties().setData
                ("shippingInstructionsDialog",this); //$NON-NLS-1$
    }

    protected String getButtonBarManagedCompositeId(){
        return "com.ibm.commerce.telesales.ui.impl.shippingInstructionsDialogButtonBarManagedComposite"; //$NON-NLS-1$
    }

    protected String getDialogAreaManagedCompositeId(){
          return "com.ibm.commerce.telesales.ui.impl.shippingInstructionsDialogManagedComposite"; //$NON-NLS-1$
      }

    protected void configureShell(Shell newShell){
        super.configureShell(newShell);
        newShell.setText(getDialogTitle());
        setBlockOnOpen(true);
        // A system property whose name is the help context id can replace the help id; when no
        // such property exists, the context id itself is used.
        WorkbenchHelp.setHelp(newShell,System.getProperty
        (getHelpContextId(),getHelpContextId()));
    }

    protected Control createDialogArea(Composite parent){
        setTitle(Resources.getString
                ("ShippingInstructionsDialog.dialog.shippingInstruction.title.titlearea"));//$NON-NLS-1$

        Control control = super.createDialogArea(parent);
        // Runs after the configured area is built. The value comes from getCurrentShipCharge and
        // is null when the line's ship mode has no selected charge.
        getWidgetManagerInputProperties().setData
        (INPUT_PROP_CURRENT_SHIP_CHARGE,getCurrentShipCharge());


        return control;
    }

    protected String getDialogTitle()
    {
        return Resources.getString("ShippingInstructionsDialog.shellTitle");//$NON-NLS-1$
    }

    protected String getDefaultMessage()
    {
        return Resources.getString("ShippingInstructionsDialog.shippingInstructionMessage");//$NON-NLS-1$
    }

    protected String getHelpContextId()
    {
        return "com.ibm.commerce.telesales.ui.dialog_shipping_instructions";//$NON-NLS-1$
    }

     public Object getResult(){
         //
         // Null if the user cancels or nothing was entered, else a ShippingInfo
         // holding the shipping instructions and/or shipping carriers.
         //
         return this.data_;
     }

     public void setResult(Object data){
         this.data_ = data;
     }

     public void okPressed(){
         ShippingInstructions shippingInstructions = (ShippingInstructions)
                 getWidgetManagerInputProperties().getData
                 ("propShippingInstructions"); //$NON-NLS-1$

         ShippingCarriers shippingCarriers =
             (ShippingCarriers)getWidgetManagerInputProperties().
                 getData("propShippingCarriers"); //$NON-NLS-1$

         // The result is only set when at least one of the two is present. For example, with both
         // properties null, the result keeps its earlier value, which is null unless setResult was
         // called before.
         if((shippingInstructions != null) || (shippingCarriers != null)){

             ShippingInfo shippingInfo = (ShippingInfo)TelesalesModelObjectFactory.createModelObject
                 ("com.ibm.commerce.telesales.model.ShippingInfo");//$NON-NLS-1$

             if(shippingInstructions != null)
                 shippingInfo.addShippingInstruction(shippingInstructions);

             if(shippingCarriers != null)
                 shippingInfo.addShippingCarrier(shippingCarriers);

             setResult(shippingInfo);
         }

         // The result is assigned before the superclass OK handling closes the dialog, so it is
         // ready when open returns.
         super.okPressed();
     }

     public void cancelPressed(){
         setResult(null);
         super.cancelPressed();
     }

     //----------------------------------------------------------------------
     //Private method to gather information about the current line item for getting
     //the current ship charge
    private ShipCharge getCurrentShipCharge(){
        // A "quote" entry takes precedence. The "order" entry is used only when no quote is
        // stored. Whichever is chosen, and the "item" line, must be non-null, because both are
        // dereferenced below.
        SalesContainer salesContainer = null;

        if(getData("quote")!= null){ //$NON-NLS-1$
            salesContainer = (SalesContainer)getData("quote"); //$NON-NLS-1$
        }
        else{
            salesContainer = (SalesContainer)getData("order"); //$NON-NLS-1$
        }

         Line currentLine = (Line)getData("item"); //$NON-NLS-1$

         // The container resolves its own ShippingMode from the mode id on the current line. A
         // null result means the container has no such mode, and the method then returns null.
         ShippingMode containerShipMode = salesContainer.getShipMode(currentLine.getShippingMode());

         if(containerShipMode != null){
             ShipCharge[] shipCharges = containerShipMode.getShipCharges();

             // Returns the first charge flagged as selected. If none is flagged, the loop finishes
             // and null is returned.
             for(int i=0;i<shipCharges.length;i++){
                 if(shipCharges[i].getSelected()){
                     return shipCharges[i];
                 }
             }

             return null;
        }

        return null;
    }

}
