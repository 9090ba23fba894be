/*
 * Deletes a customer comment selected in a viewer, after the user confirms. The action listens to
 * viewer selection to remember the first selected comment and to decide, from the active
 * operator's roles, whether deletion is allowed. It also listens to the model root so that a
 * change of active customer disables it. run asks for confirmation, sends a deleteCustomerComment
 * request with the store id, the comment and the active customer, then removes the comment from
 * the active customer's local comment list. Selection events must arrive before run, because run
 * uses whatever comment selectionChanged last stored.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.CustomerComment;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * This class provides the implementation of the 'deleteComment' TSR action.
 *
 */

public class DeleteCommentAction extends Action implements ISelectionChangedListener, IModelListener {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /**
     * Set by selectionChanged from the first selected element; an empty selection disables the
     * action but leaves this field unchanged.
     */
    protected CustomerComment comment_ = null;

    public DeleteCommentAction() {
        super();
        setText(Resources.getString("DeleteCommentAction.text"));
        setToolTipText(Resources.getString("DeleteCommentAction.tooltip"));
        setDescription(Resources.getString("DeleteCommentAction.description"));

        setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_COMMENT_DELETE"));
        setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_COMMENT_DELETE"));

        // A system property named after the help id can override the help context; when none is
        // set, the id itself is used.
        WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(),getHelpId()));

        // Listen for model changes, such as a change of the active customer
        TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
    }                                                       

    /**
     * The store is passed as its id, and the customer is the model manager's active customer
     * rather than one derived from the comment.
     */
    protected TelesalesProperties getDeleteCommentParamter(CustomerComment comment) {
        
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
        parms.put("customer.comment", comment);
        parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer());

        return parms;

    }

    public  String getHelpId(){
        return "com.ibm.commerce.telesales.ui.action_delete_comment";
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.telesales.model.IModelListener#modelChanged(com.ibm.commerce.telesales.model.ModelObjectChangedEvent)
     */
    public void modelChanged(ModelObjectChangedEvent event) {
        // Only the activeCustomer property has an effect; the action then stays disabled until a
        // new selection event re-evaluates it.
        if (event.getPropertyName() != null) {
           if("activeCustomer".equals(event.getPropertyName())){
                //When the selected customer has been changed, disable this actions.
                setEnabled(false);
           }
       }            
    }

    public void run() {
      // Check to see if they really want to delete the selected Comment
      MessageBox confirmBox = new MessageBox (TelesalesUIPlugin.getShell(), SWT.OK | SWT.CANCEL);
        confirmBox.setText(Resources.getString("DeleteCommentAction.confirmDelete.title")); //$NON-NLS-1$
        confirmBox.setMessage(Resources.getString("DeleteCommentAction.confirmDelete.message")); //$NON-NLS-1$

      // Any result other than OK leaves the comment untouched and sends no request.
      if(confirmBox.open() == SWT.OK){
        try{
            TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.deleteCustomerComment", getDeleteCommentParamter(comment_),true);
            TelesalesJobScheduler.handleErrors(status);
        }catch(Exception e) {
             // Exceptions from the scheduler or from handleErrors are only logged.
             UIImplPlugin.log(e);
        }
        // This runs after the try block, so the comment is removed from the local list whatever
        // the request returned.
        TelesalesModelManager.getInstance().getActiveCustomer().getComments().removeData(comment_);
      }
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
     */
    public void selectionChanged(SelectionChangedEvent event) {

        // The cast requires the viewer to supply a structured selection.
        IStructuredSelection selection = (IStructuredSelection)event.getSelection();


        if(selection.isEmpty()){
                setEnabled(false);
        }else{
                // The comment is remembered even when the checks below end up disabling the
                // action.
                comment_ = (CustomerComment)selection.getFirstElement();
                boolean isTransactionSummary = false;
                // A transaction-summary comment is never deletable, whatever roles the operator
                // holds.
                isTransactionSummary = ((CustomerComment)selection.getFirstElement()).isTransactionSummary();
                if(isTransactionSummary){
                    setEnabled(false);
                }else{
                    //enable the Delete action for a site administrator or CSS,
                    //or for a CSR who created the comment
                    Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
                    Operator activeOperator = TelesalesModelManager.getInstance().getActiveOperator();

                    // Roles are tested on the active store: either of the first two enables
                    // deletion outright, the third allows it only for the comment's creator, and
                    // holding none of them disables it.
                    boolean isSiteAdmin = activeStore.hasRole("-1");
                    boolean isCSS = activeStore.hasRole("-14");
                    boolean isCSR = activeStore.hasRole("-3");

                    if(isSiteAdmin || isCSS){
                        setEnabled(true);
                    }
                    else if(isCSR){
                        // For example, when the operator's member id equals the comment's
                        // createdBy value, the action is enabled; a comment created by anyone else
                        // disables it.
                        if(activeOperator.getMemberId().equals(comment_.getCreatedBy())){
                            setEnabled(true);
                        }
                        else{
                            setEnabled(false);
                        }
                    }else{
                        setEnabled(false);
                    }
                }
        }
    }

}
