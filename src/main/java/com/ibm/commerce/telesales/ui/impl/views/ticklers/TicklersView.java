/*
 * Shows the ticklers that the active operator is responsible for in a seven-column sortable table,
 * and keeps the table selection tied to the active tickler held by TelesalesModelManager.
 * createPartControl builds everything in a fixed order: it starts a tickler refresh if an operator
 * is logged in, creates the table viewer over the model root, then builds the context menu, the
 * action group, the toolbar and the listeners. Selecting a row makes it the active tickler, and
 * double-clicking also runs the work-on action. selectReveal and partActivated push selections the
 * other way, from outside into the table. The toolbar is rebuilt whenever the set of enabled
 * activities changes, so its buttons follow those activities.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.TicklerActionGroup;
import com.ibm.commerce.telesales.ui.impl.actions.WorkOnTicklerAction;
import com.ibm.commerce.telesales.ui.impl.viewers.ITableColumnProvider;
import com.ibm.commerce.telesales.ui.impl.viewers.TableColumnSorter;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.ui.viewers.model.ITelesalesModel;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.activities.ActivityManagerEvent;
import org.eclipse.ui.activities.IActivityManagerListener;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.eclipse.ui.part.ViewPart;

/**
 * TicklersView shows the ticklers the active operator is responsible for.
 */

public class TicklersView extends ViewPart implements IMenuListener,
        ISelectionListener, IPartListener2, ISetSelectionTarget,
        IActivityManagerListener {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    public static final String VIEW_ID = "com.ibm.commerce.telesales.ticklersView";

    /**
     * Group marker ids that open and close the context menu built by fillContextMenu, so
     * contributions can be placed relative to the view's own entries.
     */
    public static final String TICKLERS_VIEW_START = "ticklersViewStart"; //$NON-NLS-1$

    public static final String TICKLERS_VIEW_END = "ticklersViewEnd"; //$NON-NLS-1$

    /**
     * Id of the separator group in the context menu. The same id is passed to TicklerActionGroup
     * in createActions, so both uses must keep the same value.
     */
    public static final String TICKLER_EXT = "tickler.ext"; //$NON-NLS-1$

    /**
     * Null until createPartControl runs and null again after dispose. dispose checks it to tell
     * whether listeners were registered.
     */
    private StructuredViewer viewer_ = null;

    /**
     * Sorter attached to the table; sortByColumn does nothing while this is still null.
     */
    private TableColumnSorter sorter_ = null;

    /**
     * Created in createActions and used by menuAboutToShow each time the context menu opens.
     */
    private TicklerActionGroup ticklerActionGroup_;

    /**
     * First element of the last selection tracked by the viewer listener, or null after an empty
     * selection. selectReveal compares against it to avoid re-selecting the same tickler.
     */
    private Object currentElement_;

    /** Selection changes in the viewer are not tracked while this field is true. */
    private boolean selectReveal_;

    /**
     * Kept so help can be attached to the whole parent composite, not just the table.
     */
    private Composite parent_;

    /**
     * Constructs an instance of TicklersView.
     *
     */
    public TicklersView() {
        super();
        // This registers before any control exists. From then on activityManagerChanged can be
        // called, and it rebuilds the toolbar through the view site.
        PlatformUI.getWorkbench().getActivitySupport().getActivityManager().
            addActivityManagerListener((IActivityManagerListener) this);

    }

    /**
     * Passses the focus request to the viewer's
     * control.
     */
    public void setFocus() {
        // Only valid after createPartControl, because viewer_ is null before it and after dispose.
        viewer_.getControl().setFocus();
    }

    public void dispose() {
        // The guard skips the page calls for a view whose control was never created. Clearing
        // viewer_ makes a second dispose skip them too.
        if (viewer_ != null) {
            getViewSite().getPage().removePostSelectionListener(this);
            getViewSite().getPage().removePartListener(this);
            viewer_ = null;
        }
        super.dispose();
    }

    /**
     * Create a control for this part view
     *
     * @param parent
     *            Composite
     */
    public void createPartControl(Composite parent) {
        // The part control may be built only once per instance; a second call trips this
        // assertion.
        Assert.isTrue(viewer_ == null);

        parent_ = parent;

        ImageDescriptor image = TelesalesImages
                .getImageDescriptor("_IMG_EVIEW_TICKLERS"); //$NON-NLS-1$
        setTitleImage(image.createImage());
        setPartName(Resources.getString("TicklersView.title")); //$NON-NLS-1$

        // Tells listeners the title changed, once both the image and the part name are set.
        firePropertyChange(IWorkbenchPart.PROP_TITLE);

        //check active operator
        //if no active operator found, then we may not yet logged in yet
        if (TelesalesModelManager.getInstance().getActiveOperator() != null) {
            // Both checks must pass. A missing operator, or one without a UID, means no one is
            // logged in yet, and the refresh is then left to the content provider's activeOperator
            // event.
            if (TelesalesModelManager.getInstance().getActiveOperator()
                    .getUID() != null) {
                //Operator is logged in, refresh the ticklers
                refreshTicklers();
            }
        }

        // The viewer must exist before the steps that follow, because the context menu, action
        // group and listeners all use viewer_.
        viewer_ = createViewer(parent);

        createContextMenu();
        createActions();
        createViewPulldownMenu();
        createToolbarButtons();
        hookViewerListeners();
        
        // The help context id comes from getHelpContextId, so a system property can override it.
        WorkbenchHelp.setHelp(parent_, getHelpContextId());
    }

    /**
     * Refresh tickler
     */
    public void refreshTicklers() {
        IAction action = TelesalesActionFactory
                .getAction("com.ibm.commerce.telesales.action.RefreshTicklersAction"); //$NON-NLS-1$
        // The factory must return an action for this id; that action does the actual refresh.
        action.run();
    }

    /**
     * @return String
     */
    protected String getHelpContextId() {
        // Returns the system property of the same name when it is set, and otherwise the name
        // itself. With no property set, the result is com.ibm.commerce.telesales.ui.view_ticklers.
        return System.getProperty("com.ibm.commerce.telesales.ui.view_ticklers", //$NON-NLS-1$
                "com.ibm.commerce.telesales.ui.view_ticklers"); //$NON-NLS-1$
    }

    /**
     * Create the StructuredViewer
     *
     * @param parent
     *            Composite
     */
    protected StructuredViewer createViewer(Composite parent) {
        // The column provider is fetched once and shared by the table and the sorter.
        ITableColumnProvider colProvider = createTableColumnProvider();
        Table table = createTable(parent, colProvider);
        TableViewer viewer = new TableViewer(table);
        // The sorter is created before the first sort so that sortByColumn finds sorter_ set. The
        // table then opens sorted, not reversed, on column index 4, the fifth column.
        sorter_ = createTableColumnSorter(viewer, colProvider);
        //initial sort column
        sortByColumn(4,
                false);
        viewer.setContentProvider(createContentProvider());
        viewer.setLabelProvider(createLabelProvider());
        // Making the viewer the site's selection provider lets other parts see the selected
        // tickler.
        getSite().setSelectionProvider(viewer);
        // Hash lookup lets update and refresh calls by element find their table items quickly;
        // this serves the content provider's per-tickler update calls.
        viewer.setUseHashlookup(true);
        // Setting the input last hands the model root to the content provider. The provider lists
        // its responsible ticklers and starts listening for model changes.
        viewer.setInput(getInitialInput());
        return viewer;
    }

    /**
     * @return IContentProvider
     */
    protected IContentProvider createContentProvider() {
        return new TicklersViewContentProvider();
    }

    /**
     * @return ILabelProvider
     */
    protected ILabelProvider createLabelProvider() {
        return new TicklersViewLabelProvider();
    }

    /**
     * Create ITableColumnProvider
     *
     * @return ITableColumnProvider
     */
    protected ITableColumnProvider createTableColumnProvider() {

        // The column provider comes from the shared viewer factory; createTable asks it for header
        // texts by column index 0 to 6.
        return TicklersViewerFactory.instance()
                .getTicklersTableColumnProviderInstance();
    }

    /**
     * Creates a TableColumnSorter for the specified viewer
     *
     * @param viewer
     *            org.eclipse.jface.viewers.TableViewer
     * @param provider
     *            ITableColumnProvider
     * @return TableColumnSorter
     */
    protected TableColumnSorter createTableColumnSorter(TableViewer viewer,
            ITableColumnProvider provider) {
        TableColumnSorter s = new TableColumnSorter(viewer, provider);

        s.setShowIndicator(false); // Don't show arrow.

        return s;
    }

    /**
     * Create any actions for the view.
     */
    protected void createActions() {
        // Passes TICKLER_EXT so the group fills its actions into the separator group that
        // fillContextMenu adds.
        ticklerActionGroup_ = new TicklerActionGroup(this, TICKLER_EXT);
    }

    /**
     * Creates the context menu for the ticklers table
     */
    protected void createContextMenu() {
        MenuManager menuMgr = new MenuManager("#PopupMenu"); //$NON-NLS-1$
        // The menu is emptied each time it opens, so menuAboutToShow rebuilds it from scratch for
        // the current selection.
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(this);
        Menu menu = menuMgr.createContextMenu(viewer_.getControl());
        viewer_.getControl().setMenu(menu);
        // Registering the menu with the site lets other plug-ins contribute into its additions
        // group.
        getSite().registerContextMenu(menuMgr, viewer_);
    }

    /**
     * Creates toolbar buttons
     */
    protected void createToolbarButtons() {
        //Adds buttons to toolbar for the enabled activities

        IToolBarManager toolbar = getViewSite().getActionBars()
                .getToolBarManager();
        // Clearing first stops repeated calls from activityManagerChanged from stacking duplicate
        // buttons.
        toolbar.removeAll();
        // Each of the three buttons appears only while its activity is enabled; with none enabled
        // the toolbar stays empty.
        if (RoleActivator.getInstance().isActivityEnabled(
                "com.ibm.commerce.telesales.createTicklerActivity")) { //$NON-NLS-1$
            toolbar.add(TelesalesActionFactory
                    .getAction("com.ibm.commerce.telesales.action.CreateTicklerAction")); //$NON-NLS-1$
        }
        if (RoleActivator.getInstance().isActivityEnabled(
                "com.ibm.commerce.telesales.refreshTicklerActivity")) { //$NON-NLS-1$
            toolbar.add(TelesalesActionFactory
                    .getAction("com.ibm.commerce.telesales.action.RefreshTicklersAction")); //$NON-NLS-1$
        }
        if (RoleActivator.getInstance().isActivityEnabled(
                "com.ibm.commerce.telesales.filterTicklerActivity")) { //$NON-NLS-1$
            toolbar.add(TelesalesActionFactory
                    .getAction("com.ibm.commerce.telesales.action.FilterTicklersAction")); //$NON-NLS-1$
        }
        // Without this update the rebuilt toolbar items may not appear on screen.
        getViewSite().getActionBars().updateActionBars();

    }

    /**
     * Creates the pull down menu of the view part. Nothing is added by
     * default.
     */
    protected void createViewPulldownMenu() {
    }

    /**
     * Adds selection and double click listeners to the <code>StructuredViewer</code>
     */
    protected void hookViewerListeners() {

        // Keeps currentElement_ and the model's active tickler in step with the table selection.
        // An empty selection always clears currentElement_, even during selectReveal; any other
        // selection is tracked only while selectReveal_ is false. With several rows selected only
        // the first counts. A first element that is not a Tickler is stored but does not change
        // the active tickler.
        viewer_
                .addSelectionChangedListener(new ISelectionChangedListener() {
                    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

                    public void selectionChanged(SelectionChangedEvent event) {

                        if (event.getSelection().isEmpty())
                            currentElement_ = null;
                        else if (!selectReveal_
                                && event.getSelection() instanceof IStructuredSelection) {

                            IStructuredSelection selection = (IStructuredSelection) event
                                    .getSelection();
                            Object element = null;
                            element = selection.getFirstElement();

                            currentElement_ = element;
                            if (element instanceof Tickler) {
                                Tickler old = (Tickler) element;
                                TelesalesModelManager.getInstance()
                                        .setActiveTickler(old);
                            }
                        }
                    }

                });
        // Double-click first makes the first selected tickler active, so the work-on action sees
        // that tickler. Non-tickler elements and empty selections do nothing.
        viewer_.addDoubleClickListener(new IDoubleClickListener() {
            public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

            public void doubleClick(DoubleClickEvent event) {

                if (event.getSelection().isEmpty()) {
                    return;
                }
                if (event.getSelection() instanceof IStructuredSelection) {
                    IStructuredSelection selection = (IStructuredSelection) event
                            .getSelection();
                    Object element = null;
                    element = selection.getFirstElement();

                    if (element instanceof Tickler) {
                        Tickler old = (Tickler) element;
                        TelesalesModelManager.getInstance().setActiveTickler(
                                old);
                        
                        //work on the tickler
                        IAction action = TelesalesActionFactory
                        .getAction("com.ibm.commerce.telesales.action.WorkOnTicklerAction"); //$NON-NLS-1$
                        // A null action, or one of another type, is not run; the active tickler
                        // has already been set either way.
                        if (action!=null && action instanceof WorkOnTicklerAction){
                            action.run();
                        }
                        

                    }
                    
                }
            }
        });

        // Registers for the part events handled below; dispose removes this listener.
        getViewSite().getPage().addPartListener(this);

    }

    /**
     * Sets the initial input of this view
     *
     * @return Object
     */
    public Object getInitialInput() {
        // The model root is the input the content provider expects, and from it the table lists
        // the responsible ticklers.
        return TelesalesModelManager.getInstance().getModelRoot();
    }

    /**
     * Gets the Shell this view is contained in
     */

    public Shell getShell() {
        // Both this and getDisplay need the viewer control, so they work only between
        // createPartControl and dispose.
        return viewer_.getControl().getShell();
    }

    /**
     * Gets the <code>Display</code> this view is contained in
     */

    public Display getDisplay() {
        return viewer_.getControl().getDisplay();
    }

    /**
     * Gets the selection provider of this view
     *
     * @return <code>ISelectionProvider</code>
     */
    public ISelectionProvider getSelectionProvider() {
        // Returns null before the control is created and after dispose.
        return viewer_;
    }

    /**
     * Create the Table
     *
     * @param parent
     *            Composite
     * @param columnProvider
     *            ITableColumnProvider
     * @return Table
     */
    protected Table createTable(Composite parent,
            ITableColumnProvider columnProvider) {
        final int zero = 0;
        final int one = 1;
        final int two = 2;
        final int three = 3;
        final int four = 4;
        final int five = 5;
        final int six = 6;
        final int eight = 8;
        final int ten = 10;
        final int fifteen = 15;
        final int twenty = 20;
        final int sixty = 60;
        final int fifty = 50;
        final int hundred = 100;

        // MULTI allows several rows to be selected, though the selection and double-click handlers
        // use only the first. FULL_SELECTION highlights whole rows.
        int style = SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
                | SWT.FULL_SELECTION;

        Table table = new Table(parent, style);
        table.setLinesVisible(true);

        // TableLayout shares the width among the columns by weight. Each column added below gets
        // one ColumnWeightData, in the same order as the columns.
        TableLayout layout = new TableLayout();
        table.setLayout(layout);
        table.setHeaderVisible(true);

        // allocate the first column
        TableColumn col;

        // Each of the seven column blocks follows one pattern: header text from the provider by
        // index, then alignment and resizing. Last comes a weight and a minimum width: the header
        // text width plus 20 pixels, never less than a floor set per column.
        col = new TableColumn(table, SWT.NONE);

        if (columnProvider != null) // column header text
            col.setText(columnProvider
                    .getColumnHeaderText(zero));

        // Only the first column is right-aligned; all the others are left-aligned.
        col.setAlignment(SWT.RIGHT);
        col.setResizable(true);

        // Weight 6 with a floor of 50. A header 25 pixels wide gives max(45, 50) = 50, while one
        // 40 wide gives max(60, 50) = 60. The last argument keeps the column resizable.
        layout.addColumnData(new ColumnWeightData(
                six, Math
                        .max(
                                UIUtility
                                        .getStringWidth(
                                                table,
                                                columnProvider
                                                        .getColumnHeaderText(zero))
                                        + twenty, fifty), true));

        // second column
        col = new TableColumn(table, SWT.NONE);
        if (columnProvider != null) // column header text
            col.setText(columnProvider
                    .getColumnHeaderText(one));
        col.setAlignment(SWT.LEFT);
        col.setResizable(true);

        // Weight 8, floor 100: a header 90 pixels wide gives max(110, 100) = 110.
        layout.addColumnData(new ColumnWeightData(
                eight, Math.max(
                        UIUtility
                                .getStringWidth(
                                        table,
                                        columnProvider
                                                .getColumnHeaderText(one))
                                + twenty, hundred), true));

        // third column
        col = new TableColumn(table, SWT.NONE);
        if (columnProvider != null) // column header text
            col.setText(columnProvider
                    .getColumnHeaderText(two));
        col.setAlignment(SWT.LEFT);
        col.setResizable(true);

        // Weight 10 with a floor of 100, the same floor as the second column.
        layout.addColumnData(new ColumnWeightData(
                ten, Math
                        .max(
                                UIUtility
                                        .getStringWidth(
                                                table,
                                                columnProvider
                                                        .getColumnHeaderText(two))
                                        + twenty, hundred), true));

        // fourth column
        col = new TableColumn(table, SWT.NONE);
        if (columnProvider != null)  // column header text
            col.setText(columnProvider.getColumnHeaderText(three));
        
        col.setAlignment(SWT.LEFT);
        col.setResizable(true);
        
        // Weight 8 with the lower floor of 60: a header 30 pixels wide gives max(50, 60) = 60.
        layout.addColumnData(new ColumnWeightData(
                eight,
                Math.max(UIUtility.getStringWidth(table, columnProvider
                        .getColumnHeaderText(three))
                        + twenty, sixty), true));

        // fifth column
        col = new TableColumn(table, SWT.NONE);
        if (columnProvider != null) // column header text
            col.setText(columnProvider
                    .getColumnHeaderText(four));
        col.setAlignment(SWT.LEFT);
        col.setResizable(true);

        // Weight 8, floor 100; this is the column the initial sort in createViewer uses.
        layout.addColumnData(new ColumnWeightData(
        		eight, Math
                        .max(
                                UIUtility
                                        .getStringWidth(
                                                table,
                                                columnProvider
                                                        .getColumnHeaderText(four))
                                        + twenty, hundred), true));

        // sixth column
        col = new TableColumn(table, SWT.NONE);
        if (columnProvider != null) // column header text
            col.setText(columnProvider
                    .getColumnHeaderText(five));
        col.setAlignment(SWT.LEFT);
        col.setResizable(true);

        // Weight 15, the largest share, with a floor of 60. The seven weights sum to
        // 6+8+10+8+8+15+10 = 65, so this column gets about 15/65 of the width unless its minimum
        // is larger.
        layout.addColumnData(new ColumnWeightData(
                fifteen, Math
                        .max(
                                UIUtility
                                        .getStringWidth(
                                                table,
                                                columnProvider
                                                        .getColumnHeaderText(five))
                                        + twenty, sixty), true));

        // seventh column
        col = new TableColumn(table, SWT.NONE);
        if (columnProvider != null) // column header text
            col.setText(columnProvider
                    .getColumnHeaderText(six));
        col.setAlignment(SWT.LEFT);
        col.setResizable(true);

        // Weight 10, floor 100. This seventh column uses header index 6, the last index the
        // provider is asked for.
        layout.addColumnData(new ColumnWeightData(
                ten,
                Math.max(UIUtility.getStringWidth(table, columnProvider
                        .getColumnHeaderText(six))
                        + twenty, hundred), true));

        return table;
    }

    /**
     * Called when the context menu is about to open. Override to add your own
     * context dependent menu contributions.
     *
     * @param menu
     *            the menu to be filled
     */
    public void menuAboutToShow(IMenuManager menu) {
        // The group markers go in first so the action group has the TICKLER_EXT separator to fill.
        fillContextMenu(menu);

        // Get selection for ActionGroup's
        IStructuredSelection selection = (IStructuredSelection) viewer_
                .getSelection();
        // The context is set only for the fill and cleared right after, so the action group does
        // not keep the selection between menu openings.
        ticklerActionGroup_.setContext(new ActionContext(selection));
        ticklerActionGroup_.fillContextMenu(menu);
        ticklerActionGroup_.setContext(null);

    }

    /**
     * Adds the group markers and separators to the context menu.
     */
    private void fillContextMenu(IMenuManager manager) {
        // The order is fixed: start marker, the tickler extension group, the standard additions
        // group used by registered contributions, then the end marker.
        manager.add(new GroupMarker(TICKLERS_VIEW_START));
        manager.add(new Separator(TICKLER_EXT));

        manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));

        manager.add(new GroupMarker(TICKLERS_VIEW_END));
    }

    /**
     * When a selection event happens on the workbench but outside the TicklersView.
     */
    public void selectionChanged(IWorkbenchPart part, ISelection selection) {
        // Intentionally empty.
    }

    /**
     * Selects and reveals the specified object within this view.
     *
     * @param selection
     *            the selection to reveal; only a <code>Tickler</code> as the
     *            first element is selected.
     */

    public void selectReveal(ISelection selection) {
        // Non-structured selections are ignored, and so is one whose first element is not a
        // Tickler.
        if (selection instanceof IStructuredSelection) {

            Object obj = ((IStructuredSelection) selection).getFirstElement();
            Tickler oldObj = null;

            // Comparing with the last tracked element means revealing the tickler that is already
            // selected fires no new selection.
            if (currentElement_ instanceof Tickler)
                oldObj = (Tickler) currentElement_;

            try {
                // While this is set, the viewer listener neither moves currentElement_ nor changes
                // the active tickler, so a reveal only shows the row. For example, with A current,
                // revealing B selects B in the table while currentElement_ and the active tickler
                // stay A.
                selectReveal_ = true;
                if (obj instanceof Tickler) {
                    Tickler newObj = (Tickler) obj;
                    
                    // Tickler.equals decides sameness. With no tracked tickler, oldObj is null and
                    // the reveal goes ahead.
                    if (!newObj.equals(oldObj)) {
                        viewer_.setSelection(selection, true);
                    }
                }

            } finally {
                // Reset in finally so that an exception during setSelection cannot leave tracking
                // switched off.
                selectReveal_ = false;
            }
        }
    }

    /**
     * Sent when an part is activated.
     */
    public void partActivated(IWorkbenchPartReference part) {
        // Acts only when the page's active part is an editor; any other activation is ignored.
        if (part.getPage().getActivePart() instanceof IEditorPart) {
            if (TelesalesUIPlugin.DEBUG_LOGGING) {
                String message = TelesalesUIPlugin.format(
                        "TicklersView.log.debug.part.activated", part.getId()); //$NON-NLS-1$
                TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin
                        .getUniqueIdentifier(), Status.OK, message, null));
            }
            
            //check if instance of ITelesalesModel
            IEditorPart activeEditor = (IEditorPart) part.getPage().getActivePart();
            IEditorInput input = activeEditor.getEditorInput();
                        
            // If the editor input does not adapt to ITelesalesModel, the table selection is left
            // unchanged.
            ITelesalesModel model = (ITelesalesModel) input.getAdapter(ITelesalesModel.class);
            if (model!=null){
                //select the element
                Object obj = model.getAdapter(ModelObject.class);
                ISelection selection = new StructuredSelection(obj);
                // selectReveal_ is clear here, so this selection goes through the viewer listener
                // like a user selection. A Tickler found this way becomes currentElement_ and the
                // active tickler.
                viewer_.setSelection(selection, true);
            }
        }
    }

    /**
     * Sent when an part is brought to the top in a multi-page view.
     */
    public void partBroughtToTop(IWorkbenchPartReference partRef) {
        // This and the other part callbacks below only write a debug log entry, and only when
        // debug logging is on.
        if (TelesalesUIPlugin.DEBUG_LOGGING) {
            String message = TelesalesUIPlugin.format(
                    "TicklersView.log.debug.part.broughttotop", partRef //$NON-NLS-1$
                    .getId());
            TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin
                    .getUniqueIdentifier(), Status.OK, message, null));
        }
    }

    /**
     * Sent when an part is closed.
     */
    public void partClosed(IWorkbenchPartReference partRef) {
        if (TelesalesUIPlugin.DEBUG_LOGGING) {
            String message = TelesalesUIPlugin.format(
                    "TicklersView.log.debug.part.closed", partRef.getId()); //$NON-NLS-1$
            TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin
                    .getUniqueIdentifier(), Status.OK, message, null));
        }
    }

    /**
     * Sent when an part is deactivated.
     */
    public void partDeactivated(IWorkbenchPartReference partRef) {
        if (TelesalesUIPlugin.DEBUG_LOGGING) {
            String message = TelesalesUIPlugin.format(
                    "TicklersView.log.debug.part.deactivated", partRef.getId()); //$NON-NLS-1$
            TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin
                    .getUniqueIdentifier(), Status.OK, message, null));
        }
    }

    /**
     * Sent when an part is hidden.
     */
    public void partHidden(IWorkbenchPartReference partRef) {
        if (TelesalesUIPlugin.DEBUG_LOGGING) {
            String message = TelesalesUIPlugin.format(
                    "TicklersView.log.debug.part.hidden", partRef.getId()); //$NON-NLS-1$
            TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin
                    .getUniqueIdentifier(), Status.OK, message, null));
        }

    }

    /**
     * Sent when an part is input changed.
     */
    public void partInputChanged(IWorkbenchPartReference partRef) {
        if (TelesalesUIPlugin.DEBUG_LOGGING) {
            String message = TelesalesUIPlugin.format(
                    "TicklersView.log.debug.part.changed", partRef.getId()); //$NON-NLS-1$
            TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin
                    .getUniqueIdentifier(), Status.OK, message, null));
        }

    }

    public void partOpened(IWorkbenchPartReference partRef) {
          
        if (TelesalesUIPlugin.DEBUG_LOGGING) {
            String message = TelesalesUIPlugin.format(
                    "TicklersView.log.debug.part.opened", partRef.getId()); //$NON-NLS-1$
            TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin
                    .getUniqueIdentifier(), Status.OK, message, null));
        }

    }

    /**
     * Sent when an part is visible.
     */
    public void partVisible(IWorkbenchPartReference partRef) {
        if (TelesalesUIPlugin.DEBUG_LOGGING) {
            String message = TelesalesUIPlugin.format(
                    "TicklersView.log.debug.part.visible", partRef.getId()); //$NON-NLS-1$
            TelesalesUIPlugin.log(new Status(Status.OK, TelesalesUIPlugin
                    .getUniqueIdentifier(), Status.OK, message, null));
        }

    }

    /**
     * Gets the StructuredViewer of this view.
     *
     * @return the table viewer
     */
    public StructuredViewer getViewer() {
        return viewer_;
    }

    /**
     * Sorts the table by the specified column.
     *
     * @param columnNumber
     *            int
     * @param reverse
     *            boolean
     */
    public void sortByColumn(int columnNumber, boolean reverse) {
        // Calls made before createViewer sets sorter_ are ignored.
        if (sorter_ != null) {
            sorter_.sortByColumn(columnNumber, reverse);
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.activities.IActivityManagerListener#activityManagerChanged(org.eclipse.ui.activities.ActivityManagerEvent)
     */
    public void activityManagerChanged(
            ActivityManagerEvent activityManagerEvent) {
        // Only changes to the set of enabled activities rebuild the toolbar; other activity events
        // are ignored.
        if (activityManagerEvent.haveEnabledActivityIdsChanged()) {
            this.createToolbarButtons();
        }
    }

}
