package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * This class builds and sends the Find Return Receipt request and shows the
 * result in the return receipt dialog.
 * 
 */
public class FindReturnReceiptAction extends Action {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * Requests the return receipts and opens the return receipt dialog.
     *  
     */
    public void run() {
        // Get the return receipt dialog from the dialog factory
        IDialog dialog = DialogFactory.getReturnReceiptDialog();
        // get all the parameters necessary to make the request
        TelesalesProperties parms = getReturnReceiptParameters();
        // The scheduler call may throw InterruptedException or InvocationTargetException; both are
        // only logged, so the dialog is never opened when the request fails this way.
        try {
            // submit the request
            // use progress monitor
            TelesalesRequestStatus status = TelesalesJobScheduler.getInstance()
                    .run("com.ibm.commerce.telesales.returnReceipt", //$NON-NLS-1$
                            parms, true);
            // handle any errors
            TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin
                    .getActivePage().getActiveEditor(), true);
            // Errors are handled before this check, so a null status still reports through
            // handleErrors and then simply leaves without opening the dialog.
            if (null == status)
                return; // No results found
            // get the response as a generic model object list
            GenericGet receiptList =

            (GenericGet) status.getData();
            // get the widget manager input properties from the active editor
            WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
            if (null == inputProperties)
                return; // No telesales editor to hold the results
            // get the return receipt object list.
            // the getGetsModelObjectList() function is generic, in this case
            // it just happens to be a returnReceipt object list
            inputProperties.setData("returnReceipt", receiptList //$NON-NLS-1$
                    .getGetsModelObjectList());
            // set the input of the dialog and then open it
            dialog.setData("ReturnReceiptList", inputProperties); //$NON-NLS-1$
            // The dialog reads its rows from the editor's input properties, so "returnReceipt"
            // must be set on them before this call.
            dialog.open();
        } catch (InterruptedException e) {
            // log any exceptions
            UIImplPlugin.log(e);
        } catch (InvocationTargetException e) {
            // can't do anything else about this
            UIImplPlugin.log(e);
        }
    }

    /**
     * Gets the parameters required to execute the Find Return Receipt request
     * 
     * @return returns a TelesalesProperties object with all parameters
     *         necessary to make the request
     */
    protected TelesalesProperties getReturnReceiptParameters() {
        // build the find criteria
        FindCriteria criteria = new FindCriteria();
        // The search ignores case, while the inventory balance lookup in GetInventoryBalanceAction
        // uses a case-sensitive match.
        criteria.setCaseSensitive(false);
        // request all available details
        criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        // getCurrentReturn walks the active editor each time it is called, so this line looks the
        // editor up twice. With no editor or no "return" data the RMA_Id element is added with a
        // null value.
        String rmaId = (getCurrentReturn() != null) ? getCurrentReturn()
                .getRmaId() : null;
        criteria.addElement("RMA_Id", rmaId); //$NON-NLS-1$
        // create a TelesalesProperties object to put all parameters into
        TelesalesProperties parms = new TelesalesProperties();
        // Get the username
        parms.put("username", //$NON-NLS-1$
                TelesalesModelManager.getInstance().getActiveOperator()
                        .getUID());
        // get the store id
        parms.put("store.id", //$NON-NLS-1$
                TelesalesModelManager.getInstance().getActiveStore()
                        .getStoreId());
        // put active customer in the parms object
        parms.put("customer", TelesalesModelManager.getInstance() //$NON-NLS-1$
                .getActiveCustomer());
        // put find criteria into parameters object
        parms.put("find.criteria", //$NON-NLS-1$
                criteria);
        // The job "com.ibm.commerce.telesales.returnReceipt" reads these four keys; renaming one
        // here means renaming it on the job side as well.
        return parms;
    }

    /**
     * Returns the current return; used to get the rmaId.
     * 
     * @return current return which could be null.
     */
    private Return getCurrentReturn() {
        Return currentReturn = null;
        // Null when the active editor is not one of the two telesales editor types, in which case
        // no current return exists.
        if (null != getWidgetManagerInputProperties()) {
            currentReturn = (Return) getWidgetManagerInputProperties().getData(
                    "return"); //$NON-NLS-1$
        }
        return currentReturn;
    }

    
    /**
     * get the widget manager input properties from the active editor
     */
    private WidgetManagerInputProperties getWidgetManagerInputProperties() {
        WidgetManagerInputProperties inputProperties = null;
        IEditorPart editor = PlatformUI.getWorkbench()
                .getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        if (null != editor) {
            // The checks are independent rather than else-if, so if an editor matched both types
            // the configurable part's properties would win.
            if (editor instanceof TelesalesMultiPageEditor)
                inputProperties = ((TelesalesMultiPageEditor) editor)
                        .getWidgetManagerInputProperties();
            if (editor instanceof TelesalesConfigurableEditorPart)
                inputProperties = ((TelesalesConfigurableEditorPart) editor)
                        .getWidgetManagerInputProperties();
        }
        return inputProperties;
    }
}
