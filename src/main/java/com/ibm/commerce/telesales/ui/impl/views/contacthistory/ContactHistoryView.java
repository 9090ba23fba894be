package com.ibm.commerce.telesales.ui.impl.views.contacthistory;

import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.impl.actions.ContactHistoryActionGroup;
import com.ibm.commerce.telesales.widgets.swt.jface.MultiItemStyledTextViewer;

import java.util.ArrayList;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.activities.ActivityManagerEvent;
import org.eclipse.ui.activities.IActivityManagerListener;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.part.ViewPart;

/**
 * The contact history view displays the information of the call as it occurs.
 */
public class ContactHistoryView extends ViewPart implements IMenuListener, ISelectionListener, IActivityManagerListener {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /**
     * Constant for extension point for this view.
     */
    public static final String CONTACT_HISTORY_VIEW_END = "contactHistoryViewEnd"; //$NON-NLS-1$

    /**
     * Constant for extension point id for this view.
     */
    public static final String CONTACT_HISTORY_VIEW_EXT = "contacthistory.ext"; //$NON-NLS-1$

    /**
     * Constant for extension point for this view.
     */
    public static final String CONTACT_HISTORY_VIEW_START = "contactHistoryViewStart"; //$NON-NLS-1$

    /**
     * Constant for this view
     */
    public static final String VIEW_ID = "com.ibm.commerce.telesales.contactHistoryView"; //$NON-NLS-1$

    // contact history action group
    private ContactHistoryActionGroup actionGroup_ = null;

    // The original name of the view
    private String contactHistoryPartName_ = null;

    // the contact history list
    protected ArrayList contactHistory_ = new ArrayList();

    // the parent window
    protected Composite parent_ = null;

    // the viewer
    protected ContentViewer viewer_ = null;


    /**
     * Creates the actions for this view.
     */
    protected void createActions() {
        actionGroup_ = new ContactHistoryActionGroup(viewer_, CONTACT_HISTORY_VIEW_EXT);
    }


    /**
     * Returns the content provider to use.
     * 
     * @param contactHistoryView
     *        the view that this provider applies to.
     * 
     * @return the content provider.
     */
    protected IStructuredContentProvider createContactHistoryContentProvider(ContactHistoryView contactHistoryView) {
        return new ContactHistoryContentProvider(contactHistoryView);
    }


    /**
     * Creates the label provider for this view.
     * 
     * @return the label provider for this view.
     */
    protected ILabelProvider createContactHistoryLabelProvider() {
        return new ContactHistoryLabelProvider();
    }


    /**
     * Creates the popup menu for this view.
     */
    protected void createContextMenu() {
        // Create menu manager.
        MenuManager menuManager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
        // Menu items are rebuilt every time the menu is shown, through menuAboutToShow.
        menuManager.setRemoveAllWhenShown(true);
        menuManager.addMenuListener(this);

        // Create menu.
        Menu contextMenu = menuManager.createContextMenu(viewer_.getControl());
        viewer_.getControl().setMenu(contextMenu);

        // Register menu for extension.
        getSite().registerContextMenu(menuManager, viewer_);
    }


    /**
     * Creates the SWT controls for this workbench part.
     * @param parent the parent control
     */
    public void createPartControl(Composite parent) {
        parent_ = parent;

        GridLayout layout = null;

        // set the layout
        layout = new GridLayout();
        layout.numColumns = 1;
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        parent.setLayout(layout);
        ImageDescriptor image = TelesalesImages.getImageDescriptor("_IMG_EVIEW_CONTACT_HISTORY"); //$NON-NLS-1$
        // The image created here is never disposed by this view.
        setTitleImage(image.createImage());
        firePropertyChange(IWorkbenchPart.PROP_TITLE);

        // get the composite ready for action.
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        viewer_ = createContactHistoryViewer(parent);

        try {
            // The original part name is saved once so that updatePartName can add the customer
            // name to it without repeating the suffix.
            contactHistoryPartName_ = getPartName();
        }
        catch (Throwable t) {
            t.printStackTrace();
        }

        createContextMenu();

        createActions();

        // The toolbar needs actionGroup_, so createActions must run first.
        createToolbar();

        // set the ModelRoot as the input for the content provider
        // this will trigger the inputChanged() method to be called
        // by the content provider
        viewer_.setInput(TelesalesModelManager.getInstance().getModelRoot());

        viewer_.refresh();

        // set context sensitive help id
        //
        WorkbenchHelp.setHelp(parent_, System.getProperty(getHelpContextId(), getHelpContextId()));
    }


    /**
     * Creates the toolbar for this view.
     */
    protected void createToolbar() {
        IToolBarManager toolbar = getViewSite().getActionBars().getToolBarManager();
        // The toolbar is cleared before it is rebuilt, so calling this again on activity changes
        // does not duplicate the add-comment button.
        toolbar.removeAll();

        // The add-comment button is shown only while its activity is enabled for the operator's
        // role.
        if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.addCustomerCommentActivity")) //$NON-NLS-1$
            toolbar.add(actionGroup_.getAddCommentAction());

        getViewSite().getActionBars().updateActionBars();
    }


    /**
     * Create the viewer for this view.
     * 
     * @param parent
     *        the parent widget.
     * 
     * @return the viewer control.
     */
    protected ContentViewer createContactHistoryViewer(Composite parent) {
        viewer_ = new MultiItemStyledTextViewer(parent, SWT.BORDER | SWT.WRAP | SWT.READ_ONLY);
        viewer_.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        viewer_.setContentProvider(createContactHistoryContentProvider(this));
        viewer_.setLabelProvider(createContactHistoryLabelProvider());
        viewer_.getControl().setBackground(viewer_.getControl().getParent().getBackground());
        return viewer_;
    }


    /**
     * Disposes this view.
     */
    public void dispose() {

        // Clearing the input makes the content provider remove its model listener before the view
        // is disposed.
        viewer_.setInput(null);

        super.dispose();
    }


    /**
     * Handles the populating of the popup context menu.
     * 
     * @param menu
     *        the menu.
     * 
     */
    private void fillContextMenu(IMenuManager menu) {
        menu.add(new GroupMarker(CONTACT_HISTORY_VIEW_START));
        menu.add(new Separator(CONTACT_HISTORY_VIEW_EXT));
        // Other plug-ins can contribute their actions here
        menu.add(new Separator("additions")); //$NON-NLS-1$
        menu.add(new GroupMarker(CONTACT_HISTORY_VIEW_END));
    }


    /**
     * Returned the id for context sensitive help.
     * 
     * @return the id for context sensitive help.
     */
    protected String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.view_contact_history"; //$NON-NLS-1$
    }


    /**
     * Returns the viewer.
     * 
     * @return the viewer.
     */
    public ContentViewer getViewer() {
        return viewer_;
    }


    /**
     * Handles the popup context menu for this view.
     * 
     * @param menu
     *        the menu.
     */
    public void menuAboutToShow(IMenuManager menu) {
        fillContextMenu(menu);

        IStructuredSelection selection = (IStructuredSelection) viewer_.getSelection();

        // The context is set only for the duration of filling the menu and then cleared, so the
        // action group does not keep the selection.
        actionGroup_.setContext(new ActionContext(selection));
        actionGroup_.fillContextMenu(menu);
        actionGroup_.setContext(null);
    }


    /**
     * Called when a part has been activated.
     * @param partRef the part.
     */
    public void partActivated(IWorkbenchPartReference partRef) {
        // do nothing
    }


    /**
     * Called when a part is brought to the top.
     * @param partRef the part.
     */
    public void partBroughtToTop(IWorkbenchPartReference partRef) {
        // do nothing
    }


    /**
     * Called when a part has been closed.
     * @param partRef the part.
     */
    public void partClosed(IWorkbenchPartReference partRef) {
        // do nothing
    }


    /**
     * Called when a part has been deactivated.
     * @param partRef the part.
     */
    public void partDeactivated(IWorkbenchPartReference partRef) {
        // do nothing
    }


    /**
     * Called when a part has been hidden.
     * @param partRef the part.
     */
    public void partHidden(IWorkbenchPartReference partRef) {
        // do nothing
    }


    /**
     * Called when the input has been changed.
     * @param partRef the part.
     */
    public void partInputChanged(IWorkbenchPartReference partRef) {
        // do nothing
    }


    /**
     * Called when the part has been opened.
     * @param partRef the part.
     */
    public void partOpened(IWorkbenchPartReference partRef) {
        // do nothing
    }


    /**
     * Called when the part has been made visible.
     * @param partRef the part.
     */
    public void partVisible(IWorkbenchPartReference partRef) {
        // do nothing
    }


    /**
     * Called when the property has been changed.
     * @param source object.
     */
    public void propertyChanged(Object source, int propId) {
        // do nothing for now
    }


    /**
     * Called when the selection has been changed.
     * @param part object.
     */
    public void selectionChanged(IWorkbenchPart part, ISelection selection) {
        // do nothing for now
    }


    /**
     * Selects and reveals the given element.
     * @param element the element.
     */
    public void selectReveal(ISelection element) {
        // intentionally empty
    }


    /**
     * Asks this part to take focus within the workbench.
     * 
     * @see IWorkbenchPart.setFocus()
     */
    public void setFocus() {
        // do nothing for now.
    }


    /**
     * Called when there has been a change in activities and capabilities.
     * @param activityManagerEvent event.
     */
    public void activityManagerChanged(ActivityManagerEvent activityManagerEvent) {
        if (activityManagerEvent.haveEnabledActivityIdsChanged()) {
            // Rebuilds the toolbar so the add-comment action appears or disappears as its activity
            // is enabled or disabled.
            createToolbar();
        }
    }


    /**
     * Update the viewer's name with the name of the active customer.
     * 
     */
    public void updatePartName() {
        try {
            // With no active customer this throws, and the catch restores the plain view name.
            String activeCustomerName = TelesalesModelManager.getInstance().getActiveCustomer().getUsername();
            setPartName(contactHistoryPartName_ + " - " + activeCustomerName); //$NON-NLS-1$
        }
        catch (Throwable t) {
            setPartName(contactHistoryPartName_);
        }

    }
}
