package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.swt.util.UIUtility;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Widget manager for the dynamic kit details dialog: fills a read-only style text with the kit
 * tree and lets the user search it through a find text field and a Find button.
 */
public class DynaKitDetailsDialogWidgetManager extends DialogWidgetManager
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$ 

    //-------------------------------------------
    // Constants
    //-------------------------------------------    

    /**
     * The widget manager type that determines this subclass.
     */
    public static final String MANAGER_TYPE_DYNAMIC_KIT_DETAILS_DIALOG = "dynamicKitDetailsDialog";
    
    // property keys under the widget manager

    /**
     * The property key for the type of field of the current control.
     */
    public static final String PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$

    /**
     * The property key for the dynamic kit with details that this dialog displays.
     */
    static public final String PROP_DYNAMIC_KIT = "dynamicKit"; //$NON-NLS-1$

    /**
     * The property key for the find text input by user and used during the last find action.
     * The key is put in the manager's input properties.
     */
    static public final String PROP_FIND_TEXT = "findText"; //$NON-NLS-1$    

    /**
     * The property key for a marker that indicates if the Find button was pressed and the field
     * containing the text to find is evaluated.
     * The key is put in the manager's input properties.
     */
    static public final String PROP_FIND_TRIGGERED = "findTriggered"; //$NON-NLS-1$
    
    // Possible property values
    
    /**
     * The property value for the details field type.
     */
    public static final String FIELD_TYPE_DETAILS = "details"; //$NON-NLS-1$

    /**
     * The property value for the text to search for field type.
     */
    public static final String FIELD_TYPE_FIND_TEXT = "findText"; //$NON-NLS-1$

    /**
     * The buttonType property value.
     */
    public static final String BUTTON_TYPE_FIND = "find"; //$NON-NLS-1$

    // Constants used for the details display
    /**
     * The string representing a indent character.
     */    
    private static final String INDENT_CHAR = "\t"; //$NON-NLS-1$
    private static final String DOUBLE_INDENT = "\t\t"; //$NON-NLS-1$
    private static final String BULLET_CHAR = "*"; //$NON-NLS-1$
    private static final String SEPARATOR = ":"; //$NON-NLS-1$
    /**
     * Looked up once when the class loads, so a resource change needs a restart to show up here.
     */
    private static final String QUANTITY_IN_KIT = Resources.getString("DynaKitDetailsDialog.detail.quantity"); //$NON-NLS-1$

    //-------------------------------------------
    // Fields
    //-------------------------------------------      

    /**
     * The ConfiguredControl that corresponds to the details field.
     */
    private ConfiguredControl detailsControl_ = null;

    /**
     * The ConfiguredControl that corresponds to the find text field.
     */
    private ConfiguredControl findTextControl_ = null;

    /**
     * The ConfiguredControl that corresponds to the find button.
     */
    private ConfiguredControl findControl_ = null;

    /**
     * The line delimiter used in the text control.
     */    
    private String lineDelimiter_ = null;


    //-------------------------------------------
    // SelectionListener
    //-------------------------------------------      

    /**
     * Listener object for the find button.
     */
    private final SelectionListener findSelectionListener_ = new SelectionAdapter()
    {
        public void widgetSelected(SelectionEvent e)
        {
            // Only raises the trigger flag in the input properties; the actual search runs later
            // in refreshDetailsControl when the details control is refreshed.
            findPressed();
        }
    };

    
    //-------------------------------------------
    // FocusListener
    //-------------------------------------------  
    
    /**
     * Listener object for the find text field.
     */    
    private final FocusListener findTextFocusListener_ = new FocusListener()
    {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$ 

        /* (non-Javadoc)
         * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
         */
        public void focusGained(FocusEvent fe)
        {
            // do progress message appropriate for focus
            findTextControl_
                    .setStatusMessage(getControlStatusMessage(findTextControl_));
        }

        /* (non-Javadoc)
         * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
         */
        public void focusLost(FocusEvent fe)
        {
            // reset progress message to reference default message
            findTextControl_
                    .setStatusMessage(getControlStatusMessage(findTextControl_));
        }
    };
    
    //-------------------------------------------
    // Constructors
    //------------------------------------------- 
    /**
     * Creates a new instance of DynaKitDetailsDialogWidgetManager.
     */
    public DynaKitDetailsDialogWidgetManager()
    {
        super();
        // The manager type must match each control's manager type, or initControl skips the
        // control's specific setup.
        setManagerType(MANAGER_TYPE_DYNAMIC_KIT_DETAILS_DIALOG);
    }

    //-------------------------------------------
    // Methods
    //-------------------------------------------        

    /*
     * (non-Javadc)
     * 
     * @see com.ibm.commerce.telesales.ui.dialogs.IDialogWidgetManager#dispose()
     */
    public void dispose()
    {
        // The details control holds no listener, so dropping the reference is enough; the other
        // two must detach their listeners first.
        detailsControl_ = null;
        disposeFindTextControl();
        disposeFindControl();
        super.dispose();
    }

    /*
     * (non-Javadc)
     * 
     * @see com.ibm.commerce.telesales.ui .dialogs.IDialogWidgetManager#initControl
     * (com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
     */
    public void initControl(ConfiguredControl control)
    {
        // Field type is checked before button type, so a control that declares both a details or
        // find text field type and the find button type is set up only as the field.
        if(control != null && control.getManagerType().equals(getManagerType()))
        {
            String buttonType = (String)control.getProperty("buttonType"); //$NON-NLS-1$
            String fieldType = (String)control.getProperty(PROP_FIELD_TYPE);
            if(FIELD_TYPE_DETAILS.equals(fieldType))
            {
                initDetailsControl(control);
            }
            else if(FIELD_TYPE_FIND_TEXT.equals(fieldType))
            {
                initFindTextControl(control);
            }
            else if(BUTTON_TYPE_FIND.equals(buttonType))
            {
                initFindControl(control);
            }
        }
        
        // The superclass always sees the control, including the ones handled above and ones for
        // other managers.
        super.initControl(control);
    }
    
    /**
     * Adds the listener to the passed in control so that a find action can be taken. 
     * Only button controls are handled.
     * @param control Control
     */
    private void initFindControl(ConfiguredControl control)
    {
        // A non-Button control is ignored and findControl_ stays null, so refreshControl never
        // routes to refreshFindControl for it.
        if(control.getControl() instanceof Button)
        {
            Button button = (Button) control.getControl();
            button.addSelectionListener(findSelectionListener_);
            findControl_ = control;
        }
    }

    /**
     * Remove the listener from the control, if there is one.
     */
    private void disposeFindControl()
    {
        if(findControl_ != null)
        {
            // The cast holds because initFindControl only stores controls whose widget is a
            // Button.
            Button button = (Button) findControl_.getControl();
            if(button != null && !button.isDisposed())
            {
                button.removeSelectionListener(findSelectionListener_);
            }
            // Cleared even when the widget was already disposed, so a second dispose does nothing.
            findControl_ = null;
        }
    }
    
    /**
     * Adds a focus listener to the passed in control. 
     * @param control Control
     */
    private void initFindTextControl(ConfiguredControl control)
    {
        // Unlike the other init methods there is no type check, so any control type with a
        // non-null widget is accepted.
        control.getControl().addFocusListener(findTextFocusListener_);
        findTextControl_ = control;
    }

    /**
     * Remove the focus listener from the control, if there is one.
     */
    private void disposeFindTextControl()
    {
        if(findTextControl_ != null)
        {
            Control text = findTextControl_.getControl();
            if(text != null && !text.isDisposed())
            {
                text.removeFocusListener(findTextFocusListener_);
            }
            findTextControl_ = null;
        }
    }
    
    /**
     * Fills the details text control with the details of the dynamic kit.
     * @param control ConfiguredControl
     */
    private void initDetailsControl(ConfiguredControl control)
    {
        if(control.getControl() instanceof Text)
        {
            // Set up the details to be displayed
            Text text = (Text)control.getControl();
            // Must be read before composeDetails, which writes lineDelimiter_ between every line
            // of the details.
            lineDelimiter_ = text.getLineDelimiter();
            StringBuffer detailsBuffer = new StringBuffer();
            // Depth 0 marks the root; composeDetails treats the product equal to the input kit as
            // the root regardless of depth. A missing or non-DynamicKitBean kit gives null here
            // and fails in composeDetails.
            composeDetails(detailsBuffer, getDynamicKit(), 0);
            text.setText(detailsBuffer.toString());
            detailsControl_ = control;
        }        
    }

    /*
     * (non-Javadc)
     * 
     * @see com.ibm.commerce.telesales.ui .dialogs.IDialogWidgetManager#refreshControl
     * (com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
     */
    public void refreshControl(ConfiguredControl control)
    {
        // Matched by identity; controls never registered here leave these fields null, so a null
        // control would be routed to refreshDetailsControl.
        if(control == detailsControl_)
        {
            refreshDetailsControl();
        }
        else if(control == findControl_)
        {
            refreshFindControl();
        }
        else
        {
            super.refreshControl(control);
        }
    }

    /**
     * Refreshes the details control according to what is happening. 
     */
    private void refreshDetailsControl()
    {
        Text textControl = (Text) detailsControl_.getControl();
        if(textControl != null && !textControl.isDisposed())
        {
            Boolean findTriggered = (Boolean) getInputProperties().getData(PROP_FIND_TRIGGERED);
            if(findTriggered != null && findTriggered.booleanValue())
            {
                // reset trigger
                getInputProperties().setData(PROP_FIND_TRIGGERED, null);
                Object obj = getInputProperties().getData(PROP_FIND_TEXT);
                if(obj != null)
                {
                    String findText = (String) obj;
                    if(findText.length() > 0)
                    {
                        String text = textControl.getText();
                        // start searching from end of current selection if any
                        int start = 0;
                        // Search starts at caret plus selection length, so pressing Find again
                        // moves past the current match, e.g. a match at 10 of length 4 with caret
                        // at 10 starts the next search at 14.
                        int index = UIUtility.searchInString((textControl.getCaretPosition() + textControl.getSelectionCount()),
                            findText, text, true);
                        // A miss leaves the previous selection in place and only reports the not
                        // found message.
                        if(index != -1)
                        {
                            start = index;
                            int end = start + findText.length();
                            // select the location in the control where the text was found
                            textControl.setSelection(start, end);
                            // reset status message if found
                            detailsControl_.setStatusMessage(null);
                        }
                        else
                        {
                            // it wasn't found any more in the text so show a status message about it
                            detailsControl_.setStatusMessage(
                                new Status(
                                	IStatus.ERROR, 
                                	"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
                                	IStatus.ERROR, 
                                	Resources.getString("DynaKitDetailsDialog.string.not.found.message"), 
                                	null));
                        }
                    }
                }
            }
        }        
    }

    /**
     * Refresh the Find button control.
     */
    private void refreshFindControl()
    {
        // The button is disabled whenever the find text is missing or empty.
        boolean enable = false;
        Button buttonControl = (Button) findControl_.getControl();
        if(buttonControl != null && !buttonControl.isDisposed())
        {
            Object obj = getInputProperties().getData(PROP_FIND_TEXT);
            if(obj != null)
            {
                String myString = (String) obj;
                if(myString.length() > 0)
                    enable = true;
            }
            // setEnabled and the default button change run only on a state change, so repeated
            // refreshes do not keep resetting the default button.
            if(enable != buttonControl.getEnabled())
            {
                // if enabled state differs than pushbutton then update it
                buttonControl.setEnabled(enable);
                if(enable)
                {
                    if(getShell() != null)
                    {
                        // Making Find the default button lets Enter in the find text field start a
                        // search.
                        getShell().setDefaultButton(buttonControl);
                    }
                }
            }
        }
    }

 
    /**
     * Create a status message according to the control passed.
     * E.g. messages could be for an error, or default resource string message or ...
     * @param control ConfiguredControl
     * @return IStatus 
     */
    protected IStatus getControlStatusMessage(ConfiguredControl control)
    {
        IStatus status = null;
        // If the find text control is being accessed by the user then provide focus
        // related instructions to use.
        if(control == findTextControl_)
        {
            Control textControl = findTextControl_.getControl();
            // The focus hint is shown only while the field really has focus; on focus loss this
            // falls through to the superclass default message.
            if(textControl != null && !textControl.isDisposed() && textControl.isFocusControl())
            {
                // create status text based on control recognized
                String msg = Resources.getString("DynaKitDetailsDialog.onfocus.find.text.message");
                status = new Status(
                		IStatus.INFO, 
                		"com.ibm.commerce.telesales.ui.impl", //$NON-NLS-1$
                		IStatus.OK, 
                		msg, 
                		null);
            }
        }
        if(status == null)
        {
            // this is all done so use the defaults if necessary
            status = super.getControlStatusMessage(control);
        }
        return status;
    }

    /**
     * Notifies this dialog that the find was pressed to see if the text can be found in the details field. 
     */
    final void findPressed()
    {
        // Indicate the find button was pressed so the results can be shown. 
        getInputProperties().setData(PROP_FIND_TRIGGERED, Boolean.TRUE);
    }

    /**
     * Returns the dynamic kit object that was passed to this manager.
     * If there is no such object or it is not instance of DynamicKitBean, <code>null</code> is returned.
     * @return DynamicKitBean
     */
    private DynamicKitBean getDynamicKit()
    {
        Object obj = getInputProperties().getData(PROP_DYNAMIC_KIT);
        if(obj instanceof DynamicKitBean)
        {
            return (DynamicKitBean)obj;
        }
        return null;
    }

    /**
     * Recursively builds up the details for the given product.
     * @param details StringBuffer
     * @param currentProduct Product
     * @param depth int
     */
    private void composeDetails(StringBuffer details, Product currentProduct, int depth)
    {
        // Each call of getDynamicKit reads the input properties again, and the comparison uses
        // Product.equals, so a sub product equal to the root kit is also drawn as a root.
        if (currentProduct.equals(getDynamicKit()))
            composeRootKitDetails(details, currentProduct);
        else
            composeProductDetails(details, currentProduct, depth);
        
        walkDownKit(details, currentProduct, depth);
    }
    
    /**
     * Creates the details string for the root kit.
     * @param details StringBuffer
     * @param prod Product
     */
    private void composeRootKitDetails(StringBuffer details, Product prod)
    {
        // Root kit name without a bullet point
        details.append(prod.getProductName());
        
        // Product ID
        details.append(lineDelimiter_ + " " + DOUBLE_INDENT);
        details.append(prod.getProductId());
        
        // Root kit description
        details.append(lineDelimiter_ + " " + DOUBLE_INDENT);
        details.append(prod.getShortDescription());
        
        appendProductAttributes(details, prod);
    }

    /**
     * Creates the details string for the product passed.
     * @param details StringBuffer
     * @param prod Product
     * @param depth int
     */
    private void composeProductDetails(StringBuffer details, Product prod, int depth)
    {
        newLineAndTab(details, depth);
        details.append(BULLET_CHAR);
        details.append(prod.getProductName());
        
        newLineAndTab(details, depth);
        details.append(DOUBLE_INDENT);
        details.append(prod.getProductId());
        
        newLineAndTab(details, depth);
        details.append(DOUBLE_INDENT);
        details.append(prod.getShortDescription());
        
        // Quantity is left out when it is an empty string; a null quantity would throw here.
        if(!prod.getQuantity().equals("")) {
            // Quantity
            newLineAndTab(details, depth);
            details.append(DOUBLE_INDENT);
            details.append(QUANTITY_IN_KIT + " ");
            details.append(prod.getQuantity());
        }
        
        appendProductAttributes(details, prod, depth);
    }
    
    /**
     * Appends the attribute information to the details StringBuffer passed.
     * This method is to be called if the Product passed is the root kit.
     * @param details StringBuffer
     * @param prod Product
     */
    private void appendProductAttributes(StringBuffer details, Product prod)
    {
        Hashtable att_ht = prod.getAttributes();
        // Hashtable key order is not insertion order, so attributes may appear in any order.
        for(Enumeration keyEnum = att_ht.keys(); keyEnum.hasMoreElements();)
        {
            String attributeName = (String)keyEnum.nextElement();
            details.append(lineDelimiter_ + " " + DOUBLE_INDENT);
            details.append(attributeName + SEPARATOR + " " + (String)att_ht.get(attributeName));
        }
    }

    /**
     * Appends the attribute information to the details StringBuffer passed.
     * This method is to be called if the Product passed is not the root kit.
     * @param details StringBuffer
     * @param prod Product
     * @param depth int
     */
    private void appendProductAttributes(StringBuffer details, Product prod, int depth)
    {
        Hashtable att_ht = prod.getAttributes();
        for(Enumeration keyEnum = att_ht.keys(); keyEnum.hasMoreElements();)
        {
            String attributeName = (String)keyEnum.nextElement();
            newLineAndTab(details, depth);
            details.append(DOUBLE_INDENT);
            details.append(attributeName + SEPARATOR + " " + (String)att_ht.get(attributeName));
        }
    }
    
    /**
     * This recursive method will grab each of the products from the product passed and call the composing methods on them.
     * @param details StringBuffer
     * @param prod Product
     * @param depth int
     */
    private void walkDownKit(StringBuffer details, Product prod, int depth)
    {
        // Nested dynamic kits are listed before plain sub products, each one level deeper than its
        // parent.
        Vector dynaKits = prod.getDynamicKits();
        Vector subProducts = prod.getSubProducts();
        
        for(Enumeration subDynaKitEnum = dynaKits.elements(); subDynaKitEnum.hasMoreElements();)
        {
            Product subProd = (Product) subDynaKitEnum.nextElement();
            composeDetails(details, subProd, depth + 1);
        }
        
        for(Enumeration subProductEnum = subProducts.elements(); subProductEnum.hasMoreElements();)
        {
            Product subProd = (Product) subProductEnum.nextElement();
            composeDetails(details, subProd, depth + 1);
        }
    }
    
    /**
     * Takes a new line and indents based on the depth passed.
     * @param details StringBuffer
     * @param depth int
     */
    private void newLineAndTab(StringBuffer details, int depth)
    {        
       // Every line starts with the delimiter and a space, then one tab per depth level; e.g.
       // depth 2 gives delimiter, space, two tabs.
       details.append(lineDelimiter_ + " ");
       for(int i = 0; i < depth; i++)
       {
           details.append(INDENT_CHAR);
       }
    }    
}
