package com.ibm.commerce.telesales.ui.impl.editors.tickler;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.AssignedRepresentative;
import com.ibm.commerce.telesales.model.AssignedTeam;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.model.TicklerAssignee;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorInput;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.CloseEditorAction;
import com.ibm.commerce.telesales.ui.impl.actions.CreateTicklerAction;
import com.ibm.commerce.telesales.ui.impl.actions.FindCustomerAction;
import com.ibm.commerce.telesales.ui.impl.actions.FindOrderAction;
import com.ibm.commerce.telesales.ui.impl.actions.FindQuoteAction;
import com.ibm.commerce.telesales.ui.impl.actions.FindReturnAction;
import com.ibm.commerce.telesales.ui.impl.actions.OpenStoreAction;
import com.ibm.commerce.telesales.ui.impl.actions.UnlockTicklerAction;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesCustomer;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesTickler;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.EnabledSubmission;
import org.eclipse.ui.contexts.IWorkbenchContextSupport;

/**
 * The <code>TicklerEditor</code> is the base editor part for editing or viewing the details of an
 * existing tickler or creating a new tickler.
 * <p>
 * This editor uses an instance of a {@link com.ibm.commerce.telesales.model.Tickler tickler}
 * object to represent the tickler to be created or viewed.
 * 
 * @see com.ibm.commerce.telesales.ui.editors.TelesalesEditorPart
 */
public class TicklerEditor extends TelesalesConfigurableEditorPart implements ISelectionListener {

    // Java interface members
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    // Editor Id
    public static final String EDITOR_ID = "com.ibm.commerce.telesales.ticklerEditor";
    //$NON-NLS-1$

    // Managed composite ids
    public final static String CREATE_TICKLER_EDITOR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.createTicklerEditorManagedComposite";
    //$NON-NLS-1$
    public final static String CREATE_TICKLER_EDITOR_BUTTON_BAR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.createTicklerEditorButtonBarManagedComposite";
    //$NON-NLS-1$
    public final static String WORK_ON_TICKLER_EDITOR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.workOnTicklerEditorManagedComposite";
    //$NON-NLS-1$
    public final static String WORK_ON_TICKLER_EDITOR_BUTTON_BAR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.workOnTicklerEditorButtonBarManagedComposite";
    //$NON-NLS-1$
    public final static String READ_ONLY_TICKLER_EDITOR_BUTTON_BAR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.readOnlyTicklerEditorButtonBarManagedComposite";
    //$NON-NLS-1$
    private boolean widgetManagerInputPropertiesInitialized_ = false;

    // Editor modes
    public final static int CREATE_MODE = 0;
    public final static int WORK_ON_MODE = 1;
    public final static int READ_ONLY_MODE = 2;

    // Error states
    private boolean errorFound_ = false;

    // Editor members
    private int mode_ = CREATE_MODE;
    private EnabledSubmission enabledSubmission_;

    /**
     * <p>
     * Default constructor for a <code>TicklerEditor</code> object.
     * </p>
     */
    public TicklerEditor() {

        super();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.telesales.ui.editors.TelesalesEditorPart#getPageContentManagedCompositeId()
     */
    protected String getPageContentManagedCompositeId() {

        if (getMode() == CREATE_MODE)
            return CREATE_TICKLER_EDITOR_MANAGED_COMPOSITE_ID;
        else if (getMode() == WORK_ON_MODE || getMode() == READ_ONLY_MODE)
            return WORK_ON_TICKLER_EDITOR_MANAGED_COMPOSITE_ID;
        else
            return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.telesales.ui.editors.TelesalesEditorPart#getButtonBarManagedCompositeId()
     */
    protected String getButtonBarManagedCompositeId() {

        if (getMode() == CREATE_MODE)
            return CREATE_TICKLER_EDITOR_BUTTON_BAR_MANAGED_COMPOSITE_ID;
        else if (getMode() == WORK_ON_MODE)
            return WORK_ON_TICKLER_EDITOR_BUTTON_BAR_MANAGED_COMPOSITE_ID;
        else if (getMode() == READ_ONLY_MODE)
            return READ_ONLY_TICKLER_EDITOR_BUTTON_BAR_MANAGED_COMPOSITE_ID;
        else
            return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.telesales.widgets.managers.IConfiguredWidgetManagerChangeSupport#getWidgetManagerInputProperties()
     */
    public WidgetManagerInputProperties getWidgetManagerInputProperties() {

        // The input properties are filled once, the first time they are asked for, because the
        // editor input and mode are not known until init has run.
        WidgetManagerInputProperties widgMgrInputProperties = super.getWidgetManagerInputProperties();

        // initialize the widgetManagerInputProperties if they have not yet been
        // initialized
        if (widgetManagerInputPropertiesInitialized_ == false) {
            initializeWidgetManagerInputProperties();
            widgetManagerInputPropertiesInitialized_ = true;
        }

        return widgMgrInputProperties;
    }

    /**
     * <p>
     * Initialize the widget manager input properties. Set the default values for the
     * widgetManagerInputProperties when the editor is first opened.
     * </p>
     */
    public void initializeWidgetManagerInputProperties() {

        // Setup the widget manager input properties
        WidgetManagerInputProperties widgMgrInputProperties = super.getWidgetManagerInputProperties();

        // In every mode the tickler itself is published under "tickler"; the store and related
        // object are added only in create mode.
        Tickler tickler = (Tickler)getEditorInput().getAdapter(ticklerModelClass == null ?
                            (ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass); //$NON-NLS-1$
        widgMgrInputProperties.setData("tickler", tickler); //$NON-NLS-1$

        if (getMode() == CREATE_MODE) {
            widgMgrInputProperties.setData("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$

            Object relatedToObject = null;
            String actionObjectType = null;
            SalesContainer selectedSale = TelesalesModelManager.getInstance().getActiveSalesContainer();
            Return selectedRma = TelesalesModelManager.getInstance().getActiveReturn();

            // An active order or quote takes priority over an active return; the customer is used
            // only when none of these is active. For example, with both an active order and an
            // active return, the tickler is related to the order and its type is "ORDER".
            if ((null != selectedSale && (selectedSale instanceof Order || selectedSale instanceof Quote)) || (null != selectedRma && selectedRma instanceof Return)) {

                if (selectedSale instanceof Order) {
                    relatedToObject = (Order)selectedSale;
                    actionObjectType = "ORDER"; //$NON-NLS-1$
                } else if (selectedSale instanceof Quote) {
                    relatedToObject = (Quote)selectedSale;
                    actionObjectType = "QUOTE"; //$NON-NLS-1$
                } else {
                    relatedToObject = selectedRma;
                    actionObjectType = "RMA"; //$NON-NLS-1$
                }

            } else {
                // set the relatedToObject to be the customer
                relatedToObject = TelesalesModelManager.getInstance().getActiveCustomer();
                actionObjectType = "USER"; //$NON-NLS-1$
            }

            // When the tickler editor is loaded, we set the defaults to be related to an object
            if (null != relatedToObject) {
                tickler.setActionObjectType(actionObjectType);
            }

            // set the relatedToObject in the widget manager input properties
            widgMgrInputProperties.setData("ticklerRelatedToObject", relatedToObject); //$NON-NLS-1$

        }

    }

    /**
     * <p>
     * This method initializes the editor with the given input and sets the editor mode from the
     * status of the tickler.
     * </p>
     *
     * @param site The editor site for the tickler editor part.
     * @param editorInput The editor input for the tickler editor part.
     *
     * @exception PartInitException
     *                Thrown if an invalid editor input is passed
     */
    public void init(IEditorSite site, IEditorInput editorInput) throws PartInitException {

        // Checked before super.init so that a wrong input type fails without any site or listener
        // being set up.
        if (!(editorInput instanceof TelesalesEditorInput)) {
            throw new PartInitException("Invalid editor input: Must be TelesalesEditorInput");
            //$NON-NLS-1$
        }

        super.init(site, editorInput);

        // Register the editor part as a listener on the active part
        getEditorSite().getPage().addSelectionListener(this);

        // Now that we have set the editor input, let's set the page mode based
        // on the state
        // of the tickler edit input.
        Tickler tlr = (Tickler)editorInput.getAdapter(ticklerModelClass == null ?
                            (ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass); //$NON-NLS-1$
        // A null tickler or status "NEW" means create mode, "CLOSED" means read-only, and any
        // other status, including a null status, means work-on. The mode chosen here decides which
        // composites getPageContentManagedCompositeId and getButtonBarManagedCompositeId return,
        // so it must be set before those are asked for.
        if (null == tlr || (tlr.getTicklerStatus() != null && tlr.getTicklerStatus().compareTo("NEW") == 0)) {
            setMode(CREATE_MODE);
        } else if (null != tlr.getTicklerStatus() && tlr.getTicklerStatus().compareTo("CLOSED") == 0) {
            setMode(READ_ONLY_MODE);
        } else {
            setMode(WORK_ON_MODE);
        }

        // Specify tickler editor context id
        IWorkbenchContextSupport contextSupport = PlatformUI.getWorkbench().getContextSupport();
        // Enables the tickler editor context for this part; dispose removes this same submission,
        // so the field must keep the instance added here.
        enabledSubmission_ = new EnabledSubmission(TicklerEditor.EDITOR_ID, TelesalesUIPlugin.getShell(), getSite(),
                                                   "com.ibm.commerce.telesales.ui.tickler.editorScope");
        contextSupport.addEnabledSubmission(enabledSubmission_);
    }

    /**
     * <p>
     * This method disposes the editor. Call the super class's dispose() method.
     * </p>
     */
    public void dispose() {

        // Only work-on tickler locks are released on close; create and read-only editors skip the
        // unlock and store switch.
        if (getMode() == WORK_ON_MODE) {
            beforeClosingWorkOnEditor();
        }
        IWorkbenchContextSupport contextSupport = PlatformUI.getWorkbench().getContextSupport();
        contextSupport.removeEnabledSubmission(enabledSubmission_);
        getEditorSite().getPage().removeSelectionListener(this);
        super.dispose();

    }

    /**
     * <p>
     * This method is run before the tickler work on editor is closed.
     * </p>
     * <p>
     * This method will set the active store to the tickler store, unlock the current tickler that
     * is open in the tickler edit panel and close it.
     * </p>
     */
    protected void beforeClosingWorkOnEditor() {

        Tickler currentTicklerInEditor = (Tickler)getEditorInput().getAdapter(ticklerModelClass == null ?
                                                (ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass); //$NON-NLS-1$

        // get the currentTickler Store id from the tickler bean

        String currentTicklerStoreId = currentTicklerInEditor.getStoreId();
        // Switches the active store before unlocking, because closeOpenTickler below is given
        // whatever store is active afterwards, which then matches the tickler's store.
        setTicklerStoreToActiveStore(currentTicklerStoreId);

        // unlock the tickler
        unlockTickler(currentTicklerInEditor);

        // get the active store from the model(it should be set by now)
        Store activeStore = TelesalesModelManager.getInstance().getActiveStore();

        TelesalesModelManager.getInstance().closeOpenTickler(currentTicklerInEditor, activeStore);
    }

    /**
     * <p>
     * This method returns an object representing the entire model that the editor is editing. This
     * method, as required by the inherited IAdaptable interface, provides a standard mechanism for
     * the editor to be used when obtaining model editing functionality. This adapter is used in the
     * <code>TelesalesEditorActionBarContributor</code>'s subclasses to map appropriate actions and
     * accelerators to the editor.
     * </p>
     *
     * @param adapter The class we are adapting the editor to.
     *
     * @return The tickler being edited if <code>adapter</code> is the tickler class, otherwise
     *         the return value from the superclass's <code>getAdapter()</code> method.
     */
    public Object getAdapter(Class adapter) {

        // Respond to the delegate adapter requests
        if (adapter == (ticklerModelClass == null ?
                            (ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass)){ //$NON-NLS-1$
            // In create mode, asking the editor for the tickler also saves the page content into
            // it and stamps the assignee id. Callers therefore get the tickler as it will be
            // submitted, and each call repeats that save.
            Tickler currentTickler = (Tickler)getEditorInput().getAdapter(ticklerModelClass == null ?
            							(ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass); //$NON-NLS-1$;
            if (getMode() == CREATE_MODE && currentTickler != null) {
                if (null != getPageContentManagedComposite())
                    getPageContentManagedComposite().save();
                // Null when no assign-to choice is set or the matching selection is of the wrong
                // type; the responsible member is then cleared to null.
                String assignToId = getTicklerAssignToId();
                currentTickler.setResponsibleMemberId(assignToId);
            }
            return currentTickler;
        }

        return super.getAdapter(adapter);
    }

    /**
     * <p>
     * This method returns the editor mode.
     * </p>
     *
     * @return The editor mode.
     */
    public int getMode() {

        return mode_;
    }

    /**
     * <p>
     * This method sets the editor mode.
     * </p>
     *
     * @param editorMode The editor mode.
     */
    public void setMode(int editorMode) {

        mode_ = editorMode;
    }

    /**
     * <p>
     * This method is called for each of the registered selection listeners of the workbench page.
     * </p>
     *
     * @param part The active part associated with the resource selection that has changed.
     * @param selection The changed selection.
     */
    public void selectionChanged(IWorkbenchPart part, ISelection selection) {

        if (selection instanceof IStructuredSelection) {
            Object first = ((IStructuredSelection)selection).getFirstElement();
            if (first instanceof TelesalesTickler) {
                Tickler selectedTickler = (Tickler)((TelesalesTickler)first).getDataBean();
                Tickler currentTicklerInEditor = (Tickler)getEditorInput().getAdapter(ticklerModelClass == null ?
                															(ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass); //$NON-NLS-1$
                // Brings this editor forward when the selected tickler in another view has the
                // same id. A tickler with no id yet, as in create mode, never matches.
                if (selectedTickler != null && null != currentTicklerInEditor.getTicklerId()) {
                    if (selectedTickler.getTicklerId().compareTo(currentTicklerInEditor.getTicklerId()) == 0) {
                        getEditorSite().getPage().bringToTop(this);
                    }
                }
            }
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.telesales.ui.editors.TelesalesEditorPart#hasRequiredInput()
     */
    public boolean hasRequiredInput() {

        // With no page composite built yet, required input is treated as satisfied.
        boolean ok = true;
        if (null != getPageContentManagedComposite()) {
            ok = getPageContentManagedComposite().getHasRequiredInput();
        }
        return ok;
    }

    /**
     * <p>
     * This method is executed when the user chooses to cancel the tickler action.
     * </p>
     * <p>
     * The method closes the currently active editor.
     * </p>
     */
    protected void cancelPressed() {

        // Close the editor without saving
        CloseEditorAction closeEditorAction = (CloseEditorAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.GenericEditorCloseAction");
        closeEditorAction.setCurrentEditor(this);
        closeEditorAction.setNeedToSave(false);
        closeEditorAction.run();

    }

    /**
     * <p>
     * This method is executed when the user chooses to save any changes made to a tickler or
     * creates a new tickler.
     * </p>
     * <p>
     * The method is also called directly from the <code>doSave()</code> method.
     * </p>
     *
     * @see #doSave(IProgressMonitor)
     */
    public void okPressed() {

        Tickler currentTicklerInEditor = (Tickler)getEditorInput().getAdapter(ticklerModelClass == null ?
        					(ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass); //$NON-NLS-1$;
        currentTicklerInEditor.suspendListenerNotification();
        // Going through this editor's getAdapter rather than the input's, so that in create mode
        // the page composite is saved and the responsible member is filled in before the tickler
        // is submitted. Listener notification is suspended around that step so the saved fields do
        // not fire change events one by one.
        currentTicklerInEditor = (Tickler)getAdapter(ticklerModelClass == null ?
        			(ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass); //$NON-NLS-1$;
        currentTicklerInEditor.resumeListenerNotification();

        // create records a failed request in errorFound_ instead of throwing, so the editor stays
        // open on failure and closes only on success. The flag is reset before each attempt so
        // every attempt starts clean, and a failure keeps it set so that doSave can see it.
        errorFound_ = false;
        create(currentTicklerInEditor);
        if (!errorFound_) {
            CloseEditorAction closeEditorAction = (CloseEditorAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.GenericEditorCloseAction");
            closeEditorAction.setCurrentEditor(this);
            closeEditorAction.setNeedToSave(false);
            closeEditorAction.run();
        }

    }

    /**
     * <p>
     * This method is executed when the user chooses to record a new action. It opens the record
     * tickler action dialog and closes the editor if the dialog is confirmed.
     * </p>
     */
    public void recordNewActionPressed() {
        Tickler currentTickler = (Tickler)getEditorInput().getAdapter(ticklerModelClass == null ?
																(ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass); //$NON-NLS-1$;

        IDialog theDialog = DialogFactory.getRecordTicklerActionDialog();
        if (theDialog != null) {
            theDialog.setData("tickler", currentTickler); //$NON-NLS-1$
            int result = theDialog.open();
            if (result == 0) {
                CloseEditorAction closeEditorAction = (CloseEditorAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.GenericEditorCloseAction");
                closeEditorAction.setCurrentEditor(this);
                closeEditorAction.setNeedToSave(false);
                closeEditorAction.run();
            }
        }
    }

    /**
     * <p>
     * This method creates a new tickler from a submitted tickler object and refreshes the
     * ticklers.
     * </p>
     *
     * @param newTickler The tickler to create.
     */
    public void create(Tickler newTickler) {

        // Any exception from the request only sets errorFound_, and the ticklers are refreshed
        // whether or not the request succeeded.
        CreateTicklerAction createTielerAction = (CreateTicklerAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateTicklerAction");
        try {
            createTielerAction.executeCreateTicklerRequest(newTickler);
        } catch (Exception e) {
            errorFound_ = true;
        }

        IAction refreshAction = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RefreshTicklersAction");
        //$NON-NLS-1$
        refreshAction.run();
    }

    /**
     * <p>
     * This method unlocks an existing tickler that had previously been locked in the work on
     * tickler edit panel. An unlock tickler action request is executed with the tickler object.
     * </p>
     * <p>
     * This method will also refresh the ticklers.
     * </p>
     *
     * @param lockedTickler The tickler to be unlocked.
     */
    public void unlockTickler(Tickler lockedTickler) {

        // Failures set errorFound_ the same way as create, and the refresh runs either way.
        UnlockTicklerAction unlockTicklerAction = (UnlockTicklerAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.UnlockTicklerAction");
        try {
            unlockTicklerAction.executeUnlockTicklerAction(lockedTickler);
        } catch (Exception e) {
            errorFound_ = true;
        }

        IAction refreshAction = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RefreshTicklersAction");
        //$NON-NLS-1$
        refreshAction.run();
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.part.EditorPart#getPartName()
     */
    public String getPartName() {

        String partName = null;
        Tickler currentTickler = null;

        if (getEditorInput() != null)
            currentTickler = (Tickler)getEditorInput().getAdapter(ticklerModelClass == null ?
            						(ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass); //$NON-NLS-1$;

        // With an input, a create-mode name is the raw tickler id, while other modes format it
        // into a panel name; without an input, both fall back to fixed titles.
        if (getMode() == CREATE_MODE) {
            if (null != getEditorInput())
                partName = currentTickler.getTicklerId();
            else
                partName = Resources.getString("TicklerEditorPage.createTicklerTitle");
        } else {
            // open an existing tickler
            if (null != getEditorInput()) {
                partName = Resources.format("TicklerEditorPage.workOnTicklerPanelName", currentTickler.getTicklerId());
            } else
                partName = Resources.getString("TicklerEditorPage.workOnTicklerTitle");
        }

        return partName;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.telesales.ui.editors.TelesalesEditorPart#getTitle()
     */
    public String getTitle() {

        String title = null;

        // Read-only shares the work-on title; only create mode gets its own.
        if (getMode() == CREATE_MODE)
            title = Resources.getString("TicklerEditorPage.createTicklerTitle");
        else
            title = Resources.getString("TicklerEditorPage.workOnTicklerTitle");
        return title;
    }

    /**
     * <p>
     * This method returns the tool tip text on the editor title bar.
     * </p>
     *
     * @return String The tool tip text for the tickler editor.
     */
    public String getTitleToolTip() {

        return getPartName();
    }

    /**
     * <p>
     * Gets the image used in a tickler editor.
     * </p>
     *
     * @return The image used in a tickler editor.
     */
    public Image getTitleImage() {

        Image image = null;
        if (getMode() == CREATE_MODE) {
            image = TelesalesImages.getImage("_IMG_ELC_CREATE_TICKLER");
        } else {
            // open an existing tickler in edit mode
            image = TelesalesImages.getImage("_IMG_ELC_TICKLER");
        }

        return image;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.telesales.ui.editors.TelesalesEditorPart#getHelpContextId()
     */
    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.editor_page_tickler";
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.telesales.ui.editors.TelesalesEditorPart#getHelpResource()
     */
    public String getHelpResource() {

        return Resources.getString("TicklerEditorPage.href");
    }

    /**
     * <P>
     * This method returns an unique ID for the member in the model to who the current tickler is
     * assigned to. The ID returned can be one of many representations based on context:
     * <UL>
     * <LI> Yourself (assignTo = "assignToSelf") - returns your member ID.</LI>
     * <LI> Sales Representative (assignTo = "assignToRep"): Returns the sales representative's
     * ID.</LI>
     * <LI> Sales Team (assignTo = "assignToTeam"): Returns the sales team ID.</LI>
     * <LI> Team member in a Sales Team (assignTo = "assignToRepInTeam"): Returns the ID of the
     * selected sales team member.</LI>
     * </UL>
     * </P>
     *
     * @return The tickler assignee ID.
     */
    private String getTicklerAssignToId() {

        String assignToId = null;

        // Determine to whom the tickler is assigned
        String assignTo = (String)getWidgetManagerInputProperties().getData("assignTo");
        //$NON-NLS-1$
        if (null != assignTo && "assignToSelf".compareTo(assignTo) == 0) {
            // The four assign-to values are compared exactly; any other value, or a selection of
            // an unexpected type, yields null.
            assignToId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
        }

        else if (null != assignTo && "assignToRep".compareTo(assignTo) == 0) {
            Object object = getWidgetManagerInputProperties().getData("selectedRep");
            //$NON-NLS-1$
            if (object instanceof AssignedRepresentative) {
                // Get the reps ID using the Assigned representative model bean
                AssignedRepresentative assignedRep = (AssignedRepresentative)object;
                assignToId = assignedRep.getRepresentativeId();
            }
        }

        else if (null != assignTo && "assignToTeam".compareTo(assignTo) == 0) {
            Object object = getWidgetManagerInputProperties().getData("selectedTeam");
            //$NON-NLS-1$
            if (object instanceof AssignedTeam) {
                // Get the teams ID using the Assigned team model bean
                AssignedTeam assignedTeam = (AssignedTeam)object;
                assignToId = assignedTeam.getTeamId();
            }
        }

        else if (null != assignTo && "assignToRepInTeam".compareTo(assignTo) == 0) {
            Object object = getWidgetManagerInputProperties().getData("selectedRepInTeam");
            //$NON-NLS-1$
            if (object instanceof TicklerAssignee) {
                // Get the representative in teams ID using the tickler assignee model bean
                TicklerAssignee assignedRepInTeam = (TicklerAssignee)object;
                assignToId = assignedRepInTeam.getId();
            }
        }

        return assignToId;
    }

    /**
     * Set the active store to the tickler store, so any customer or sales related to this tickler
     * will open in the right store.
     */
    protected void setTicklerStoreToActiveStore(String ticklerStoreId) {

        Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
        // Switches stores when none is active, or when the tickler's store id differs from the
        // active one. A null tickler store id with an active store leaves the active store
        // unchanged.
        if (null == activeStore
            || (null != ticklerStoreId && activeStore.getStoreId().compareTo(ticklerStoreId) != 0)) {
            // Get the tickler store from the available stores
            Store ticklerStore = TelesalesModelManager.getInstance().getAvailableStoreById(ticklerStoreId);
            // Add it to the open stores if it is not open yet
            if (TelesalesModelManager.getInstance().getOpenStore(ticklerStoreId) == null) {
                TelesalesModelManager.getInstance().addOpenStore(ticklerStore);
                if (TelesalesUIPlugin.DEBUG_LOGGING) {
                    String logString = TelesalesUIPlugin.format("TicklerEditor.LogDebug.addOpenStore", ticklerStore.toString());
                    TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin.getUniqueIdentifier(), Status.OK, logString, null));
                }
            }
            // Finally make it the active store
            TelesalesModelManager.getInstance().setActiveStore(ticklerStore);
        }
    }

    /**
     * Performs the finding of a customer using the find customer action.
     *
     * @param customerLogonId - The customer's logon ID
     * @return The corresponding customer, if found
     */
    protected Customer findCustomer(String customerLogonId) {
        Customer foundCustomer = null;
        FindCriteria criteriaProperties = new FindCriteria();

        // The logon id is matched without regard to case, and "GetDetails" asks for the full
        // customer record.
        criteriaProperties.setCaseSensitive(false);

        // Create logon Id criteria and add it to the find criteria
        String fieldName = "LogonId";
        String fieldEntry = customerLogonId;
        criteriaProperties.addElement(fieldName, fieldEntry);

        // Request the customer details
        criteriaProperties.addElement("GetDetails", "true");

        // Store the find criteria in the action parameters
        TelesalesProperties actionParams = new TelesalesProperties();
        actionParams.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        actionParams.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
        actionParams.put("find.criteria", criteriaProperties);

        try {
            FindCustomerAction findCustomerAction = (FindCustomerAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindCustomerAction");
            // Notification is suspended while the parameters are set, so listeners are not
            // notified in the middle of the update; the action then reads them from the input
            // properties.
            getWidgetManagerInputProperties().suspendListenerNotification();
            getWidgetManagerInputProperties().setData("actionParams", actionParams); //$NON-NLS-1$
            getWidgetManagerInputProperties().resumeListenerNotification();
            foundCustomer = findCustomerAction.executeFindCustomerRequest();
        } catch (Exception e) {
            errorFound_ = true;
        }

        return foundCustomer;
    }

    /**
     * Open the object related to this tickler. If the related object is not found, the open
     * related button is disabled.
     */
    public void openTicklerRelatedToObjectPressed() {
        // Get the current tickler, note that this method should only be accessed when a tickler is
        // being edited otherwise there would be no tickler to make related to another obj.
        Tickler currentTickler = (Tickler)getEditorInput().getAdapter(ticklerModelClass == null ?
        											 (ticklerModelClass = classForName("com.ibm.commerce.telesales.model.Tickler")) : ticklerModelClass); //$NON-NLS-1$;

        // Get the object related to the tickler
        String ticklerRelatedToType = currentTickler.getActionObjectType();
        // Only these four type values lead to an action. The store is opened first because each
        // find below uses the active store.
        if (ticklerRelatedToType.compareTo("USER") == 0 //$NON-NLS-1$
            || ticklerRelatedToType.compareTo("ORDER") == 0 //$NON-NLS-1$
            || ticklerRelatedToType.compareTo("QUOTE") == 0 //$NON-NLS-1$
            || ticklerRelatedToType.compareTo("RMA") == 0) { //$NON-NLS-1$

            // Open the store where the tickler is located.
            String ticklerStoreId = currentTickler.getStoreId();
            OpenStoreAction openStoreAction = (OpenStoreAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.OpenStoreAction");
            openStoreAction.setStoreId(ticklerStoreId);
            openStoreAction.run();

            if (ticklerRelatedToType.compareTo("USER") == 0) { //$NON-NLS-1$
                // Get the customer to set as being active
                String ticklerCustomerLogonId = currentTickler.getCustomerLogonId();
                findTicklerRelatedToCustomer(ticklerCustomerLogonId);
            } else if (ticklerRelatedToType.compareTo("ORDER") == 0) { //$NON-NLS-1$
                String ticklerOrderId = currentTickler.getActionObjectId();
                findTicklerRelatedToOrder(ticklerOrderId);
            } else if (ticklerRelatedToType.compareTo("QUOTE") == 0) { //$NON-NLS-1$
                String ticklerQuoteId = currentTickler.getActionObjectId();
                findTicklerRelatedToQuote(ticklerQuoteId);
            } else if (ticklerRelatedToType.compareTo("RMA") == 0) { //$NON-NLS-1$
                String ticklerRMAId = currentTickler.getActionObjectId();
                findTicklerRelatedToRMA(ticklerRMAId);

            }
        }
    }

    /**
     * Now we have the tickler logon ID of the the customer that is contained in the tickler
     * currently being edited. Conduct the find in the tickler store to find the corresponding
     * customer and open the customer Editor.
     *
     * @param customerLogonId - The customer's logon ID
     */
    protected void findTicklerRelatedToCustomer(String customerLogonId) {
        try {

            // Peform the find customers
            Customer customer = findCustomer(customerLogonId);

            if (customer != null) {
                Customer foundCustomer = customer;

                // Got the found customer. Now, is this customer already in the open
                // customer objects?
                Customer openCustomer = TelesalesModelManager.getInstance().findCustomer(foundCustomer);
                // Reuses the already-open customer, refreshed with the found data, so the same
                // customer is not opened twice.
                if (openCustomer != null) {
                    // Update the open customer with the one just found
                    openCustomer.refresh(foundCustomer);
                    foundCustomer = openCustomer;
                }
                else {
                    // Add it to the open customers
                    TelesalesModelManager.getInstance().addOpenCustomer(foundCustomer);
                    if (TelesalesUIPlugin.DEBUG_LOGGING) {
                        String logString = TelesalesUIPlugin.format("TicklerEditor.LogDebug.addOpenCustomer", foundCustomer.toString());
                        TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin.getUniqueIdentifier(), Status.OK, logString, null));
                    }
                }
                // Make it active
                TelesalesModelManager.getInstance().setActiveCustomer(foundCustomer);

                // Create a telesales model object and add it to the editor's input
                TelesalesCustomer customerEditorInput = new TelesalesCustomer(foundCustomer);

                TelesalesEditorFactory.openCustomerEditor(customerEditorInput);
            } else {
                // The tickler related to customer was NOT found
                String errorMessage = Resources.format("TicklerEditorPage.errorText.ticklerRelatedToCustomerDetailNotFound",
                                           customerLogonId);
                TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(),
                    Resources.getString("TicklerEditor.relatedObjectTypeNotFoundTitle"), errorMessage);
                // Disables the open-related button when the object is missing, so the user cannot
                // retry a lookup that already failed.
                Button openRelatedActionButton = (Button)getWidgetManagerInputProperties().getData(
                                                      "openRelatedActionButtonControl");

                if (null != openRelatedActionButton && !openRelatedActionButton.isDisposed()) {
                    openRelatedActionButton.setEnabled(false);
                }
            }
        } catch (Exception e) {
            // Errors are logged, not passed on, so a failed lookup never escapes this button
            // handler.
            UIImplPlugin.log(e);
        }
    }

    /**
     * Now we have the tickler order Id of the order that is contained in the tickler currently
     * being edited. Conduct the find in the tickler store and finds the corresponding order .
     *
     * @param orderId - The customer's order Id
     */
    protected void findTicklerRelatedToOrder(String orderId) {

        String storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();

        // create an order model bean
        Order order = (Order)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Order");
        // Only the id and store are set on the new order; notification is resumed in finally even
        // if a setter throws.
        order.suspendListenerNotification();
        try {

            order.setContainerId(orderId);
            order.setStoreId(storeId);
        } finally {
            order.resumeListenerNotification();
        }
        ArrayList findOrderInfo = new ArrayList(1);
        findOrderInfo.add(order);

        // Call the find order action
        FindOrderAction findOrderAction = (FindOrderAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindOrderAction");
        findOrderAction.setOrders(findOrderInfo);
        findOrderAction.run();

        // Check whether the order was found
        if (TelesalesModelManager.getInstance().findSalesContainer(order) == null) {
            // display a message indicating the order was not found
            String errorMessage = Resources.format("TicklerEditorPage.errorText.ticklerRelatedToOrderDetailNotFound",
                                                   orderId);
            TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(),
                    Resources.getString("TicklerEditor.relatedObjectTypeNotFoundTitle"), errorMessage);
            Button openRelatedActionButton = (Button)getWidgetManagerInputProperties().getData(
                                                  "openRelatedActionButtonControl");

            if (null != openRelatedActionButton && !openRelatedActionButton.isDisposed()) {
                openRelatedActionButton.setEnabled(false);
            }
        }
    }

    /**
     * Now we have the tickler Quote Id of the Quote that is contained in the tickler currently
     * being edited. Conduct the find in the tickler store to find the corresponding quote.
     *
     * @param quoteId - The customer's quote Id
     */
    protected void findTicklerRelatedToQuote(String quoteId) {
        String storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
        // create a quote model bean
        Quote quote = (Quote)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Quote");
        quote.suspendListenerNotification();
        try {

            quote.setContainerId(quoteId);
            quote.setStoreId(storeId);
        } finally {
            quote.resumeListenerNotification();
        }
        ArrayList quotes = new ArrayList(1);
        quotes.add(quote);

        // Call the find quote action
        FindQuoteAction findQuoteAction = (FindQuoteAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindQuoteAction");
        findQuoteAction.setQuotes(quotes);
        findQuoteAction.run();

        // Check whether the quote was found
        if (TelesalesModelManager.getInstance().findSalesContainer(quote) == null) {
            // display a message indicating the quote was not found
            String errorMessage = Resources.format("TicklerEditorPage.errorText.ticklerRelatedToQuoteDetailNotFound",
                                                   quoteId);
            TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(),
                    Resources.getString("TicklerEditor.relatedObjectTypeNotFoundTitle"), errorMessage);
            Button openRelatedActionButton = (Button)getWidgetManagerInputProperties().getData(
                                                  "openRelatedActionButtonControl");

            if (null != openRelatedActionButton && !openRelatedActionButton.isDisposed()) {
                openRelatedActionButton.setEnabled(false);
            }

        }
    }

    /**
     * Now we have the tickler RMA Id of the RMA that is contained in the tickler currently being
     * edited. Conduct the find in the tickler store to find the corresponding rma.
     *
     * @param rmaId - The customer's RMA Id
     */
    protected void findTicklerRelatedToRMA(String rmaId) {

        String storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();

        // create a return model bean
        Return rma = (Return)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Return");
        rma.suspendListenerNotification();
        try {

            rma.setRmaId(rmaId);
            rma.setStoreId(storeId);
        } finally {
            rma.resumeListenerNotification();
        }
        ArrayList rmas = new ArrayList(1);
        rmas.add(rma);

        // Call the find return action
        FindReturnAction findReturnAction = (FindReturnAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindReturnAction");
        findReturnAction.setReturns(rmas);
        findReturnAction.run();

        // Check whether the RMA was found
        if (TelesalesModelManager.getInstance().findReturn(rma) == null) {
            // display a message indicating the rma was not found
            String errorMessage = Resources.format("TicklerEditorPage.errorText.ticklerRelatedToReturnDetailNotFound",
                                                   rmaId);
            TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(),
                    Resources.getString("TicklerEditor.relatedObjectTypeNotFoundTitle"), errorMessage);
            Button openRelatedActionButton = (Button)getWidgetManagerInputProperties().getData(
                                                  "openRelatedActionButtonControl");

            if (null != openRelatedActionButton && !openRelatedActionButton.isDisposed()) {
                openRelatedActionButton.setEnabled(false);
            }

        }
    }

    /**
     * <p>
     * This method saves the changes made by the user. This method runs the tickler OK button
     * action code. This method is called when the user uses the keyboard accelerator for save.
     * </p>
     *
     * @param monitor The progress monitor.
     */
    public void doSave(IProgressMonitor monitor) {

        if (hasRequiredInput()) {
            okPressed();
            // Cancelling the monitor tells the caller the save did not complete, so the editor
            // stays dirty and open.
            if (errorFound_) {
                monitor.setCanceled(true);
            }
        } else {
            // Give the warning that the required fields need to be filled out first
            TelesalesMessageDialog.openWarning(getSite().getShell(),
                                               Resources.getString("CustomerEditor.warning.title"), //$NON-NLS-1$
                                               Resources.getString("CustomerEditor.warning.message.fillInRequiredFields")); //$NON-NLS-1$
            monitor.setCanceled(true);
        }
    }

    /**
     * <p>
     * This method interprets the various events that are generated inside the tickler editor.
     * </p>
     *
     * @param widgetManagerEvent The widget manager event.
     */
    public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent) {

        String eventId = widgetManagerEvent.getEventId();

        // Only the button bar is refreshed when required input changes, so OK can be enabled or
        // disabled; all other events go to the superclass.
        if (null != eventId && "hasRequiredInputChanged".compareTo(eventId) == 0) {
            if (null != getButtonBarManagedComposite())
                getButtonBarManagedComposite().refresh();
        } else {
            super.widgetManagerChanged(widgetManagerEvent);
        }
    }

    /**
     * Cached Tickler class, filled lazily by classForName on first use and reused afterwards;
     * every getAdapter lookup in this editor goes through it.
     */
    static Class ticklerModelClass;

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError so callers need
     * no checked-exception handling.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
