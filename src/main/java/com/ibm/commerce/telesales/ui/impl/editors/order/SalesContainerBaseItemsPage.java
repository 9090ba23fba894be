/*
 * Provides the shared line-items page of a sales container editor: a table of the container's
 * lines with a vertical button bar beside it, a line item control below it for viewing or editing
 * one line, and a total price display at the bottom. The buttons are dispatched through
 * buttonPressed, and the context-menu actions call the same handlers: newOrderItemsPressed,
 * editOrderItemsPressed, deleteOrderItemsPressed, orderItemDetailsPressed and
 * refreshPricesPressed. Both sides read one shared value, the integer state of the line item
 * control, to decide what is enabled. Values 1 and 8 are idle or view-only, and 2 and 4 are
 * creating or editing, tested with the masks 9 and 6. Subclasses supply the line item control,
 * deletion, price refresh, kit detail loading and refresh. createPageContent must run before
 * initializePageContent so that the viewer and buttons exist when their input and enablement are
 * set.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.part.AssociationTransfer;
import com.ibm.commerce.telesales.widgets.swt.custom.CText;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.swt.jface.ITelesalesTableLabelProvider;
import com.ibm.commerce.telesales.widgets.swt.util.PixelConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.actions.SelectionProviderAction;

/**
 * This class represents the Base Items page.
 */
public abstract class SalesContainerBaseItemsPage extends SalesContainerItemViewerPage
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    /**
     * Group ids for the separators that open and close the item context menu built in
     * fillItemContextMenu; other contributions can be inserted relative to them.
     */
    public static final String MENU_START = "menuStart";

    public static final String MENU_END = "menuEnd";

    // button and action ids.
    public static final int NEW_ORDER_ITEMS_ID = 10;

    /**
     * With NEW_ORDER_ITEMS_ID above, these ids are given to createOrderItemsButton when the bar is
     * built and matched in buttonPressed; getButton looks each button up by the same id, so an id
     * changed here must change in both places.
     */
    public static final int EDIT_ORDER_ITEMS_ID = 11;

    public static final int DELETE_ORDER_ITEMS_ID = 12;

    public static final int ORDER_ITEM_DETAILS_ID = 15;

    /**
     * Shared by the Refresh Prices button and, through its label key, by the RefreshPriceAction
     * text; it is kept well apart from the item ids so superclass buttons do not collide with it.
     */
    public static final int PRICE_REFRESH_ID = 50;

    /**
     * Label strings are resolved from the resource bundle once, when the class is loaded, not each
     * time a button is built.
     */
    public static final String NEW_ORDER_ITEMS_LABEL = Resources.getString("OrderItemsPage.newOrderItemsButton");

    public static final String EDIT_ORDER_ITEMS_LABEL = Resources.getString("OrderItemsPage.editOrderItemsButton");

    public static final String DELETE_ORDER_ITEMS_LABEL = Resources.getString("OrderItemsPage.deleteOrderItemsButton");

    public static final String ORDER_ITEM_DETAILS_LABEL = Resources.getString("OrderItemsPage.orderItemDetailsButton");

    public static final String PRICE_REFRESH_LABEL = Resources.getString("OrderItemsPage.orderItemRepriceButton");

    /**
     * Created lazily by getLineItemControl; its integer state is the one value that the buttons,
     * the context-menu actions and canLeavePage all consult, so every state change must go through
     * it.
     */
    private ILineItemControl lineItemControl_;

    // controls.
    private Control orderItemsGroup_;

    /**
     * Assigned by createOrderItemsGroup; it stays null until the page content has been created.
     */
    private Control orderItemsButtonBar_;

    private Control totalPriceGroup_;

    // actions.
    private Action orderItemsEditAction_;

    private Action orderItemsDeleteAction_;

    private Action orderItemsNewAction_;

    private Action showOrderItemsDetailsAction_;

    private Action refreshPriceAction_;

    /**
     * Both total price widgets are reset to null by their dispose listeners, so their getters
     * return null once the page is disposed, and setTotalPrice relies on that check.
     */
    private Label totalPriceLabel_;

    private CText totalPriceCText_;

    /**
     * Holds the kit handed to the kit details dialog by orderItemDetailsPressed; it is written
     * only through setDynamicKitForDetail.
     */
    private Product dynamicKitForDetail_;

    /**
     * Created at most once by addDropSupport; the null check there keeps a second call from
     * building another target on the same control.
     */
    private DropTarget dropTarget_;

    /**
     * Built lazily by getDropTargetAdapter, and returned both to the drop target and to callers of
     * getAdapter.
     */
    private DropTargetAdapter dropAdapter_;

    /**
     * Makes the page's part control a drop target for copy or default drops, once only.
     * AssociationTransfer is registered as the accepted type only when the container allows
     * editing; otherwise no transfer type is set, although the drop listener is still added.
     */
    public void addDropSupport()
    {
        if (dropTarget_ == null)
        {

            int operations = DND.DROP_COPY | DND.DROP_DEFAULT;

            dropTarget_ = new DropTarget(getPartControl(), operations);
            // The adapter lookup can yield null when the input holds no sales container, which the
            // check below covers.
            SalesContainer sale = (SalesContainer) getEditorInput().getAdapter(SalesContainer.class);

            if (sale != null && sale.isEditEnabled())
            {
                Transfer[] types = new Transfer[] { AssociationTransfer.getInstance()
                };
                dropTarget_.setTransfer(types);
            }
            dropTarget_.addDropListener(getDropTargetAdapter());
        }
    }

    /**
     * Creates the page.
     */
    public SalesContainerBaseItemsPage()
    {
        super();
    }

    /**
     * Maps each item button id to its handler; an id not handled here goes to the superclass so
     * its own buttons keep working.
     */
    @Override
    protected void buttonPressed(int buttonId)
    {
        if (NEW_ORDER_ITEMS_ID == buttonId)
        {
            newOrderItemsPressed();
        }
        else if (EDIT_ORDER_ITEMS_ID == buttonId)
        {
            editOrderItemsPressed();
        }
        else if (DELETE_ORDER_ITEMS_ID == buttonId)
        {
            deleteOrderItemsPressed();
        }
        else if (ORDER_ITEM_DETAILS_ID == buttonId)
        {
            orderItemDetailsPressed();
        }
        else if (PRICE_REFRESH_ID == buttonId)
        {
            refreshPricesPressed();
        }
        else
        {
            super.buttonPressed(buttonId);
        }
    }

    /**
     * (state & 6) == state holds only for states 0, 2, 4 and 6. While editing (4) or creating (2),
     * the page can be left only when the line item control reports completion. In view (8) or idle
     * (1), 8 & 6 = 0 and 1 & 6 = 0 do not match, so leaving is always allowed.
     */
    @Override
    public boolean canLeavePage()
    {
        // state bits 6: creating or editing an item
        if ((getLineItemControl().getState() & 6) == getLineItemControl().getState())
        {
            return getLineItemControl().isComplete();
        }
        else
        {
            return true;
        }
    }

    /**
     * Edit, Delete and Details start disabled because no row is selected yet; New and Refresh
     * Prices start enabled. itemSelectionChanged and the pressed handlers later toggle them by the
     * same ids.
     */
    protected void createButtonsForOrderItemsButtonBar(Composite parent)
    {
        createOrderItemsButton(parent, NEW_ORDER_ITEMS_ID, NEW_ORDER_ITEMS_LABEL);
        Button button = createOrderItemsButton(parent, EDIT_ORDER_ITEMS_ID, EDIT_ORDER_ITEMS_LABEL);
        button.setEnabled(false);
        button = createOrderItemsButton(parent, DELETE_ORDER_ITEMS_ID, DELETE_ORDER_ITEMS_LABEL);
        button.setEnabled(false);
        button = createOrderItemsButton(parent, ORDER_ITEM_DETAILS_ID, ORDER_ITEM_DETAILS_LABEL);
        button.setEnabled(false);
        createOrderItemsButton(parent, PRICE_REFRESH_ID, PRICE_REFRESH_LABEL);
    }

    /**
     * Builds a one-column bar, so the buttons stack vertically in creation order. Margins and
     * spacing are converted from dialog units to pixels using the parent's font, so they scale
     * with the font size.
     */
    protected Control createOrderItemsButtonBar(Composite parent)
    {
        Composite buttonBarComp = new Composite(parent, 0);
        buttonBarComp.setBackground(parent.getBackground());

        // create a layout
        final PixelConverter converter = new PixelConverter(parent);
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        // Equal-width columns together with fill alignment make every button as wide as the widest
        // one.
        layout.makeColumnsEqualWidth = true;
        layout.marginWidth = converter.convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
        layout.marginHeight = converter.convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
        layout.horizontalSpacing = converter.convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
        layout.verticalSpacing = converter.convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
        buttonBarComp.setLayout(layout);

        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        // Indent in pixels separating the bar from the table to its left.
        data.horizontalIndent = 5;
        buttonBarComp.setLayoutData(data);

        buttonBarComp.setFont(parent.getFont());

        // Add the buttons to the button bar.
        createButtonsForOrderItemsButtonBar(buttonBarComp);

        return buttonBarComp;
    }

    /**
     * A two-column group: the item table fills the left cell and the button bar the right one,
     * because the children are created in that order.
     */
    protected Control createOrderItemsGroup(Composite parent)
    {
        Group group = new Group(parent, SWT.NONE);
        final int HORIZONTAL_ALIGNMENT = GridData.FILL;
        final int VERTICAL_ALIGNMENT = GridData.FILL;
        final int HORIZONTAL_SPAN = 1;

        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 2;
        group.setLayout(gridLayout);
        group.setLayoutData(new GridData(GridData.FILL_VERTICAL));
        group.setBackground(parent.getBackground());

        // create the viewer
        TableViewer itemViewer = createItemViewer(group);
        // createItemViewer may return null; then no table layout data is set, but the button bar
        // is still created.
        if (itemViewer != null)
        {
            GridData tableData = new GridData(GridData.FILL_VERTICAL);
            tableData.grabExcessVerticalSpace = true;
            tableData.horizontalAlignment = HORIZONTAL_ALIGNMENT;
            tableData.verticalAlignment = VERTICAL_ALIGNMENT;
            tableData.horizontalSpan = HORIZONTAL_SPAN;
            itemViewer.getTable().setLayoutData(tableData);
        }

        // create a button bar.
        orderItemsButtonBar_ = createOrderItemsButtonBar(group);

        return group;
    }

    /**
     * The single-column layout stacks its children in creation order, so the items group sits on
     * top, the line item control in the middle and the total price group at the bottom. Reordering
     * these calls reorders the page.
     */
    @Override
    protected Control createPageContent(Composite parent)
    {
        Composite composite = new Composite(parent, 0);

        composite.setLayout(new GridLayout());
        composite.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.GRAB_HORIZONTAL));
        composite.setBackground(parent.getBackground());

        // create the item viewer group.
        orderItemsGroup_ = createOrderItemsGroup(composite);

        // create the line item control.
        ILineItemControl lineItem = getLineItemControl();
        // This is usually the first call to getLineItemControl, so the control is created and
        // linked to this page here.
        lineItem.createPartControl(composite);

        // create the total price group.
        totalPriceGroup_ = createTotalPriceGroup(composite);

        return composite;
    }

    /**
     * The price area is a two-column row, label then amount, right-aligned under the editing area
     * with a fixed 15-pixel vertical margin.
     */
    protected Control createTotalPriceGroup(Composite parent)
    {
        // one column for the label, one for the price
        final int NUM_COLUMNS = 2;
        final int MARGIN_HEIGHT = 15;
        Composite composite = new Composite(parent, 0);

        GridLayout layout = new GridLayout();
        layout.numColumns = NUM_COLUMNS;
        layout.marginHeight = MARGIN_HEIGHT;
        composite.setLayout(layout);

        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
        composite.setLayoutData(data);
        composite.setFont(parent.getFont());
        composite.setBackground(parent.getBackground());

        // add total price label and CText.
        totalPriceLabel_ = new Label(composite, 0);
        totalPriceLabel_.setText(Resources.getString("OrderItemsPage.totalPrice"));
        // The banner font makes the total label stand out from the line item fields above.
        totalPriceLabel_.setFont(JFaceResources.getBannerFont());
        totalPriceLabel_.setBackground(parent.getBackground());
        data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
        totalPriceLabel_.setLayoutData(data);
        totalPriceLabel_.addDisposeListener(new DisposeListener()
        {
            public void widgetDisposed(DisposeEvent e)
            {
                totalPriceLabel_ = null;
            }
        });

        // The text is right-aligned, so formatted amounts line up at their right edge.
        totalPriceCText_ = new CText(composite, SWT.RIGHT);
        totalPriceCText_.setToolTipText(Resources.getString("OrderItemsPage.totalPriceTooltip"));
        data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        totalPriceCText_.setLayoutData(data);
        totalPriceCText_.addDisposeListener(new DisposeListener()
        {
            public void widgetDisposed(DisposeEvent e)
            {
                totalPriceCText_ = null;
            }
        });

        return composite;
    }

    /**
     * Subclasses remove the given lines from their container. The array may hold one line, several
     * lines, or none when a multi-selection contained no Line objects.
     */
    protected abstract void delete(Line[] items);

    /**
     * Exposes the drop adapter under the SalesContainerEditorDropAdapter type. The result is null
     * until getDropTargetAdapter or addDropSupport has run.
     */
    public Object getAdapter(Class adapterType)
    {
        if (adapterType == SalesContainerEditorDropAdapter.class)
        {
            return dropAdapter_;
        }
        else
        {
            return super.getAdapter(adapterType);
        }
    }

    /**
     * Asks for confirmation and then deletes the selection. The selection must be a
     * StructuredSelection because it is cast directly. One Line gets a per-product question,
     * several elements get a count-based question, and an empty selection does nothing. After any
     * confirmed delete, the control returns to state 1 and the association page is cleared.
     */
    protected void deleteOrderItemsPressed()
    {
        //
        // We need to delete the selected order containerItem.
        //
        ISelection selection = getItemViewer().getSelection();

        if (((StructuredSelection) selection).size() == 1)
        {
            Object selectedObject = ((StructuredSelection) selection).getFirstElement();

            if (selectedObject instanceof Line)
            {

                // The selected line counts as being edited only if the control holds a line with
                // the same correlation number and has unsaved changes; lines are matched by
                // correlation number, not by object identity.
                if ((null != getLineItemControl().getLineItem()) && getLineItemControl().getLineItem().getCorrelationNumber().equals(((Line) selectedObject).getCorrelationNumber()) && getLineItemControl().isDirty())
                {
                    //
                    // This item is currently being edited. Let the
                    // user know this, and ask to continue.
                    //
                    Product product = ((Line) selectedObject).getProduct();

                    String title = Resources.getString("OrderItemsPage.confirmDeleteModifiedOrderItemsText");

                    // The product id and name fill the message placeholders, so the selected line
                    // must have a product here.
                    String message = Resources.format("OrderItemsPage.confirmDeleteModifiedOrderItemsMessage", new String[] { product.getProductId(), product.getProductName()
                    });

                    // openQuestion returns true only when the user confirms; on false nothing is
                    // deleted and the state is kept.
                    boolean result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);

                    if (result)
                    {

                        delete(new Line[] { (Line) selectedObject
                        });

                        // restore state
                        getLineItemControl().setState(1);

                        // Passing null clears the association page, since the product it showed
                        // may belong to a deleted line.
                        synchronizeAssociations(null);
                    }
                }
                else
                {
                    Product product = ((Line) selectedObject).getProduct();

                    // A plain confirmation is used when the line is not being edited or has no
                    // unsaved changes.
                    String title = Resources.getString("OrderItemsPage.confirmDeleteOrderItemsText");

                    String message = Resources.format("OrderItemsPage.confirmDeleteOrderItemsMessage", new String[] { product.getProductId(), product.getProductName()
                    });

                    boolean result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);

                    if (result)
                    {
                        delete(new Line[] { (Line) selectedObject
                        });

                        // restore state
                        getLineItemControl().setState(1);

                        synchronizeAssociations(null);
                    }
                }
            }
        }
        else if (((StructuredSelection) selection).size() > 1)
        {
            String title = Resources.getString("OrderItemsPage.confirmDeleteMultipleOrderItemsText");

            // Here the placeholder is the selection count, for example "3" for three selected
            // rows, instead of a product id and name.
            String message = Resources.format("OrderItemsPage.confirmDeleteOrderItemsMessage", String.valueOf(((StructuredSelection) selection).size()));

            boolean result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);

            if (result)
            {
                // let's delete all the selected
                List items = new ArrayList();

                // Elements that are not Line objects are skipped, so the array passed to delete
                // can be shorter than the selection size.
                Iterator i = ((StructuredSelection) selection).iterator();

                while (i.hasNext())
                {
                    Object selectedObject = i.next();

                    if (selectedObject instanceof Line)
                    {

                        items.add(selectedObject);
                    }
                }

                delete((Line[]) items.toArray(new Line[items.size()]));

                // restore the state
                getLineItemControl().setState(1);

                synchronizeAssociations(null);
            }
        }
    }

    /**
     * Loads the first selected line into the line item control, moves it to editing state 4 and
     * disables every control that could change the item list. With nothing selected,
     * getFirstElement returns null, the instanceof test fails and nothing changes.
     */
    protected void editOrderItemsPressed()
    {
        // get the selected item.
        ISelection selection = getItemViewer().getSelection();
        Object selectedObject = ((StructuredSelection) selection).getFirstElement();

        if (selectedObject instanceof Line)
        {
            getLineItemControl().setLineItem((Line) selectedObject, true, false);

            // editing state
            getLineItemControl().setState(4);

            // The Details button and action are left as they are, so details stay reachable while
            // editing.
            if (getNewOrderItemsButton() != null)
            {
                getNewOrderItemsButton().setEnabled(false);
            }

            if (getOrderItemsNewAction() != null)
            {
                getOrderItemsNewAction().setEnabled(false);
            }

            if (getEditOrderItemsButton() != null)
                getEditOrderItemsButton().setEnabled(false);

            if (getOrderItemsEditAction() != null)
            {
                getOrderItemsEditAction().setEnabled(false);
            }

            if (getDeleteOrderItemsButton() != null)
                getDeleteOrderItemsButton().setEnabled(false);

            if (getOrderItemsDeleteAction() != null)
            {
                getOrderItemsDeleteAction().setEnabled(false);
            }

            if (getOrderItemsRefreshButton() != null)
            {
                getOrderItemsRefreshButton().setEnabled(false);
            }

            if (getRefreshPriceAction() != null)
            {
                getRefreshPriceAction().setEnabled(false);
            }
        }
    }

    /**
     * The five item actions share the MENU_START group; the MB_ADDITIONS separator lets other
     * contributions be placed after them, before MENU_END. The actions come from lazy getters, so
     * they are created with the viewer as their selection provider.
     */
    @Override
    protected void fillItemContextMenu(IMenuManager manager)
    {
        // build the context menu for this page.
        manager.add(new Separator(MENU_START));

        manager.add(getOrderItemsNewAction());
        manager.add(getOrderItemsEditAction());
        manager.add(getOrderItemsDeleteAction());
        manager.add(getShowItemDetailsAction());
        manager.add(getRefreshPriceAction());

        manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        manager.add(new Separator(MENU_END));
    }

    /**
     * Lazily creates the single drop adapter for this page, so addDropSupport and getAdapter
     * always hand out the same instance.
     */
    protected DropTargetAdapter getDropTargetAdapter()
    {
        if (dropAdapter_ == null)
        {
            dropAdapter_ = new SalesContainerEditorDropAdapter(this);
        }

        return dropAdapter_;
    }

    /**
     * Returns button for Delete button.
     * 
     * @return Button
     */
    public Button getDeleteOrderItemsButton()
    {
        return getButton(DELETE_ORDER_ITEMS_ID);
    }

    /**
     * Returns button for Edit button.
     * 
     * @return Button
     */
    public Button getEditOrderItemsButton()
    {
        return getButton(EDIT_ORDER_ITEMS_ID);
    }

    /**
     * Help context id string used to look up help for this page.
     */
    public String getHelpContextId()
    {
        return "com.ibm.commerce.telesales.ui.editor_page_order_lineitems"; //$NON-NLS-1$
    }

    public String getHelpResource()
    {
        return Resources.getString("OrderItemsPage.href");
    }

    /**
     * Creates the control on first use through the subclass factory and gives it a back-reference
     * to this page. Every later caller then shares the same control and therefore the same state.
     */
    public ILineItemControl getLineItemControl()
    {
        if (lineItemControl_ == null)
        {
            lineItemControl_ = getNewLineItemControl();
            lineItemControl_.setEditorPage(this);
        }
        return lineItemControl_;
    }

    /**
     * Factory that subclasses implement; it is called once, from getLineItemControl.
     */
    protected abstract ILineItemControl getNewLineItemControl();

    /**
     * Returns button for New button.
     * 
     * @return Button
     */
    public Button getNewOrderItemsButton()
    {
        return getButton(NEW_ORDER_ITEMS_ID);
    }

    public Button getOrderItemDetailsButton()
    {
        return getButton(ORDER_ITEM_DETAILS_ID);
    }

    public Button getOrderItemsRefreshButton()
    {
        return getButton(PRICE_REFRESH_ID);
    }

    protected Control getOrderItemsButtonBar()
    {
        return orderItemsButtonBar_;
    }

    /**
     * Each action getter creates its action once the item viewer exists and returns null before
     * then. As a SelectionProviderAction, the action follows the viewer's selection from then on.
     */
    protected Action getOrderItemsDeleteAction()
    {
        if (orderItemsDeleteAction_ == null && getItemViewer() != null)
        {
            orderItemsDeleteAction_ = new DeleteItemAction(this, getItemViewer(), Resources.getString("OrderItemsPage.deleteOrderItemsAction"));
        }

        return orderItemsDeleteAction_;
    }

    protected Action getShowItemDetailsAction()
    {
        if (showOrderItemsDetailsAction_ == null && getItemViewer() != null)
        {
            showOrderItemsDetailsAction_ = new ShowItemDetailsAction(this, getItemViewer(), Resources.getString("OrderItemsPage.orderItemDetailsAction"));
        }

        return showOrderItemsDetailsAction_;
    }

    protected Action getOrderItemsEditAction()
    {
        if (orderItemsEditAction_ == null && getItemViewer() != null)
        {
            orderItemsEditAction_ = new EditItemAction(this, getItemViewer(), Resources.getString("OrderItemsPage.editOrderItemsAction"));
        }

        return orderItemsEditAction_;
    }

    protected Action getRefreshPriceAction()
    {
        if (refreshPriceAction_ == null && getItemViewer() != null)
        {
            // The action reuses the refresh button's label key, so menu and button read the same
            // text.
            refreshPriceAction_ = new RefreshPriceAction(this, getItemViewer(), Resources.getString("OrderItemsPage.orderItemRepriceButton"));
        }

        return refreshPriceAction_;
    }

    protected ITelesalesTableLabelProvider getItemLabelProvider()
    {
        return new OrderItemsLabelProvider();
    }

    protected int getItemViewerInitialSortColumn()
    {
        // The table is sorted by column 1 when first shown; column numbers match those given to
        // getItemTableSorter.
        return 1;
    }

    protected Action getOrderItemsNewAction()
    {
        if (orderItemsNewAction_ == null && getItemViewer() != null)
        {
            orderItemsNewAction_ = new NewItemAction(this, getItemViewer(), Resources.getString("OrderItemsPage.newOrderItemsAction"));
        }
        return orderItemsNewAction_;
    }

    @Override
    protected String getItemTableFormatFilename()
    {
        // Name of the resource describing the item table's columns for this page.
        return "orderItemsViewerFormat.xml";
    }

    public ItemTableSorter getItemTableSorter(int columnNumber)
    {
        // A new sorter is made per requested column, with no sorter state shared between columns.
        return new OrderItemsTableSorter(columnNumber);
    }

    protected int getItemTableStyle()
    {
        // SINGLE permits one selected row at a time; FULL_SELECTION highlights the whole row
        // rather than the first cell.
        return SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER;
    }

    protected Control getOrderItemsGroup()
    {
        return orderItemsGroup_;
    }

    public String getTitle()
    {
        return Resources.getString("OrderItemsPage.title");
    }

    protected Control getTotalPriceGroup()
    {
        return totalPriceGroup_;
    }

    public Label getTotalPriceLabel()
    {
        return totalPriceLabel_;
    }

    public CText getTotalPriceText()
    {
        return totalPriceCText_;
    }

    /**
     * Fills the page from the editor input: it applies the ordering customer, gives the viewer the
     * container's lines, and then runs itemSelectionChanged with null. That null falls into the
     * empty-selection branch and disables Edit, Delete and Details as the starting state.
     */
    public void initializePageContent(IEditorInput editorInput)
    {
        // get input and initialize customer combos
        SalesContainer order = (SalesContainer) editorInput.getAdapter(SalesContainer.class);

        // initialize customer section
        if (order != null)
        {
            // initialize customer combos.
            Customer customer = order.getOrderingCustomer();

            // A null customer disables all item controls, including New and Refresh Prices; a
            // non-null customer leaves them as they are.
            updateCustomer(customer);

            // initialize items viewer
            if (getItemViewer() != null)
            {
                // Arrays.asList wraps the item array as a fixed-size list view for the viewer
                // input.
                getItemViewer().setInput(Arrays.asList(order.getItems()));
            }
        }

        // set initial state of buttons and actions.
        itemSelectionChanged(null);
    }

    /**
     * Starts creating a new item only when the state passes (state & 9) == state, that is 0, 1, 8
     * or 9. For example, state 8 gives 8 & 9 = 8, so it moves to 2. State 4 gives 4 & 9 = 0, which
     * differs from 4, so pressing New during an edit is ignored.
     */
    protected void newOrderItemsPressed()
    {
        ILineItemControl lineItem = getLineItemControl();
        // state bits 9: initialized or not editable
        if ((lineItem.getState() & 9) == lineItem.getState())
        {
            // creating state
            lineItem.setState(2);

            if (getNewOrderItemsButton() != null)
            {
                getNewOrderItemsButton().setEnabled(false);
            }

            if (getOrderItemsNewAction() != null)
            {
                getOrderItemsNewAction().setEnabled(false);
            }

            if (getEditOrderItemsButton() != null)
            {
                getEditOrderItemsButton().setEnabled(false);
            }

            if (getOrderItemsEditAction() != null)
            {
                getOrderItemsEditAction().setEnabled(false);
            }
            if (getDeleteOrderItemsButton() != null)
            {
                getDeleteOrderItemsButton().setEnabled(false);
            }
            if (getOrderItemsDeleteAction() != null)
            {
                getOrderItemsDeleteAction().setEnabled(false);
            }

            // Price refresh is disabled as well while a new line is being created.
            if (getOrderItemsRefreshButton() != null)
            {
                getOrderItemsRefreshButton().setEnabled(false);
            }
            if (getRefreshPriceAction() != null)
            {
                getRefreshPriceAction().setEnabled(false);
            }
        }
    }

    /**
     * Shows product details for the selected line, or for the line the control already holds when
     * the selection is not a Line. Dynamic kits are first loaded through
     * getSalesOrderWithDynaKitDetails, and the dialog then receives whatever
     * getDynamicKitForDetail holds. Other products go to the product details dialog.
     */
    protected void orderItemDetailsPressed()
    {
        ISelection selection = getItemViewer().getSelection();
        Object selectedObject = ((StructuredSelection) selection).getFirstElement();

        if (selectedObject instanceof Line)
        {
            getLineItemControl().setLineItem((Line) selectedObject, true, false);

        }
        // The product is read back from the control, not from the selection, so the line item
        // control must hold a line when this runs.
        Product prod = getLineItemControl().getLineItem().getProduct();

        if (prod instanceof DynamicKitBean)
        {
            getSalesOrderWithDynaKitDetails();

            IDialog dialog = DialogFactory.getDynaKitDetailsDialog();
            dialog.setData("dynamicKit", getDynamicKitForDetail());

            dialog.open();
        }
        else
        {
            IDialog detailsDialog = DialogFactory.getProductDetailsDialog();
            detailsDialog.setData("product", prod);
            detailsDialog.open();
        }

        // The contract details view is switched off after any details dialog closes.
        getLineItemControl().setContractButtonState(false);
    }

    /**
     * Subclasses reprice the container; it is reached from both the Refresh Prices button and
     * RefreshPriceAction.
     */
    protected abstract void refreshPricesPressed();

    protected abstract void getSalesOrderWithDynaKitDetails();

    /**
     * Opens the double-clicked line in the line item control unless the container is an Order that
     * is processed. The state becomes 8 (view only) when the container has editing turned off or
     * the line is not editable, and 4 otherwise. For example, an editable line in an edit-enabled
     * quote gives 4 and disables the modifying controls.
     */
    protected void itemDoubleClick(StructuredSelection selection)
    {
        SalesContainer order = (SalesContainer) getEditorInput().getAdapter(SalesContainer.class);

        // get the status of the object if possible
        if (order != null)
        {
            String status = order.getStatus();
            // An Order whose status is null is not tested for being processed and falls through to
            // the normal path.
            if (status != null && order instanceof Order && ((Order) order).isProcessed())
            {
                return;
            }
        }

        // check if the selection is from the table
        Object selectedObject = selection.getFirstElement();
        if (selectedObject instanceof Line)
        {
            Line line = (Line) selectedObject;

            // not editable (8) or editing (4)
            getLineItemControl().setState((order != null && !order.isEditEnabled()) || !line.isEditable() ? 8 : 4);

            getLineItemControl().setLineItem(line, true, false);

            // Keeps the association page in step with the product of the line just opened.
            synchronizeAssociations(line.getProduct());

            // disable actions that can modify the order items.
            if ((order == null || order.isEditEnabled()) && line.isEditable())
            {
                if (getNewOrderItemsButton() != null)
                {
                    getNewOrderItemsButton().setEnabled(false);
                }

                if (getOrderItemsNewAction() != null)
                {
                    getOrderItemsNewAction().setEnabled(false);
                }

                if (getEditOrderItemsButton() != null)
                {
                    getEditOrderItemsButton().setEnabled(false);
                }

                if (getOrderItemsEditAction() != null)
                {
                    getOrderItemsEditAction().setEnabled(false);
                }
                if (getDeleteOrderItemsButton() != null)
                {
                    getDeleteOrderItemsButton().setEnabled(false);
                }

                if (getOrderItemsDeleteAction() != null)
                {
                    getOrderItemsDeleteAction().setEnabled(false);
                }

                if (getOrderItemsRefreshButton() != null)
                {
                    getOrderItemsRefreshButton().setEnabled(false);
                }

                if (getRefreshPriceAction() != null)
                {
                    getRefreshPriceAction().setEnabled(false);
                }
            }
        }

        // turn off viewing of contractDetails
        getLineItemControl().setContractButtonState(false);
    }

    /**
     * Treats the Delete key as the Delete button. stateMask == 0 means no modifier key is held, so
     * Shift+Delete or Ctrl+Delete are ignored. Processed orders ignore the key entirely.
     */
    protected void itemKeyPressed(KeyEvent evt)
    {
        SalesContainer order = (SalesContainer) getEditorInput().getAdapter(SalesContainer.class);

        // get the status of the object if possible
        if (order != null)
        {
            String status = order.getStatus();
            if (status != null && order instanceof Order && ((Order) order).isProcessed())
            {
                return;
            }
        }

        // look for delete
        if (evt.keyCode == SWT.DEL && evt.stateMask == 0)
        {
            deleteOrderItemsPressed();
        }
    }

    /**
     * Recomputes button and action enablement for the current table selection. A single Line sets
     * Details from whether it has a product. When idle or viewing (mask 9), it also sets Edit and
     * Delete, loads the line view-only and syncs associations. While creating or editing, it
     * disables the modifying controls. Several rows or no rows disable Edit, Delete and Details.
     */
    protected void itemSelectionChanged(StructuredSelection selection)
    {
        String status = null;

        SalesContainer order = (SalesContainer) getEditorInput().getAdapter(SalesContainer.class);

        // get the status of the object if possible
        if (order != null)
        {
            status = order.getStatus();
        }
        status = status == null ? "NONE" : status;

        // check if the selection is from the table
        if (selection != null && !selection.isEmpty())
        {
            if (selection.size() == 1)
            {
                Object selectedObject = selection.getFirstElement();
                if (selectedObject instanceof Line)
                {
                    Line line = (Line) selectedObject;

                    // make sure we can view details of this product
                    if (getOrderItemDetailsButton() != null && line.getProduct() != null)
                    {
                        getOrderItemDetailsButton().setEnabled(true);
                    }
                    else if (getOrderItemDetailsButton() != null)
                    {
                        getOrderItemDetailsButton().setEnabled(false);
                    }

                    if (getShowItemDetailsAction() != null && line.getProduct() != null)
                    {
                        getShowItemDetailsAction().setEnabled(true);
                    }
                    else if (getShowItemDetailsAction() != null)
                    {
                        getShowItemDetailsAction().setEnabled(false);
                    }

                    // enable actions based on current state (bits 9: initialized or not editable)
                    if ((getLineItemControl().getState() & 9) == getLineItemControl().getState())
                    {

                        // disable edit button if the order is processed or
                        // the item is not editable.
                        if (getEditOrderItemsButton() != null)
                        {
                            // A processed Order forces false; otherwise Edit needs both an
                            // edit-enabled container and an editable line. For example, an
                            // unprocessed order with editing on and an editable line gives true.
                            // The three checks below repeat this rule for the other controls.
                            getEditOrderItemsButton().setEnabled(order instanceof Order && ((Order) order).isProcessed() ? false : order.isEditEnabled() && line.isEditable());
                        }

                        if (getOrderItemsEditAction() != null)
                        {
                            getOrderItemsEditAction().setEnabled(order instanceof Order && ((Order) order).isProcessed() ? false : order.isEditEnabled() && line.isEditable());
                        }
                        if (getDeleteOrderItemsButton() != null)
                        {
                            getDeleteOrderItemsButton().setEnabled(order instanceof Order && ((Order) order).isProcessed() ? false : order.isEditEnabled() && line.isEditable());
                        }
                        if (getOrderItemsDeleteAction() != null)
                        {
                            getOrderItemsDeleteAction().setEnabled(order instanceof Order && ((Order) order).isProcessed() ? false : order.isEditEnabled() && line.isEditable());
                        }

                        // Selecting a row while idle loads it read-only and sets state 8. Since 8
                        // still passes the mask-9 test, New and Edit remain usable after browsing
                        // rows.
                        getLineItemControl().setLineItem((Line) selectedObject, true, false);

                        // not editable state
                        getLineItemControl().setState(8);

                        synchronizeAssociations(line.getProduct());

                        // turn off viewing of contractDetails
                        getLineItemControl().setContractButtonState(false);
                    }
                    else
                    {

                        //
                        // If we are currently editing/creating an item, disable
                        // the buttons.
                        //
                        if (getNewOrderItemsButton() != null)
                        {
                            getNewOrderItemsButton().setEnabled(false);
                        }

                        if (getOrderItemsNewAction() != null)
                        {
                            getOrderItemsNewAction().setEnabled(false);
                        }

                        if (getEditOrderItemsButton() != null)
                        {
                            getEditOrderItemsButton().setEnabled(false);
                        }

                        if (getOrderItemsEditAction() != null)
                        {
                            getOrderItemsEditAction().setEnabled(false);
                        }
                        if (getDeleteOrderItemsButton() != null)
                        {
                            getDeleteOrderItemsButton().setEnabled(false);
                        }
                        if (getOrderItemsDeleteAction() != null)
                        {
                            getOrderItemsDeleteAction().setEnabled(false);
                        }

                        if (getOrderItemsRefreshButton() != null)
                        {
                            getOrderItemsRefreshButton().setEnabled(false);
                        }
                        if (getRefreshPriceAction() != null)
                        {
                            getRefreshPriceAction().setEnabled(false);
                        }
                    }
                }
            }
            else if (selection.size() > 1)
            {
                // disable item editing.
                if (getEditOrderItemsButton() != null)
                {
                    getEditOrderItemsButton().setEnabled(false);
                }

                if (getOrderItemsEditAction() != null)
                {
                    getOrderItemsEditAction().setEnabled(false);
                }
                if (getDeleteOrderItemsButton() != null)
                {
                    getDeleteOrderItemsButton().setEnabled(false);
                }
                if (getOrderItemsDeleteAction() != null)
                {
                    getOrderItemsDeleteAction().setEnabled(false);
                }

                // disable order item details.
                if (getOrderItemDetailsButton() != null)
                {
                    getOrderItemDetailsButton().setEnabled(false);
                }

                if (getShowItemDetailsAction() != null)
                {
                    getShowItemDetailsAction().setEnabled(false);
                }
            }
        }
        else
        {
            if (getEditOrderItemsButton() != null)
            {
                getEditOrderItemsButton().setEnabled(false);
            }

            if (getOrderItemsEditAction() != null)
            {
                getOrderItemsEditAction().setEnabled(false);
            }
            if (getDeleteOrderItemsButton() != null)
            {
                getDeleteOrderItemsButton().setEnabled(false);
            }
            if (getOrderItemsDeleteAction() != null)
            {
                getOrderItemsDeleteAction().setEnabled(false);
            }

            if (getOrderItemDetailsButton() != null)
            {
                getOrderItemDetailsButton().setEnabled(false);
            }

            if (getShowItemDetailsAction() != null)
            {
                getShowItemDetailsAction().setEnabled(false);
            }
        }
    }

    public abstract void refresh();

    /**
     * Greys out or marks a table row. An index at or beyond the item count is ignored. A disabled
     * row gets an RGB 102,102,102 foreground, while enabling a row does not restore its color. The
     * flag is stored as item data under "enabled" for later lookup.
     */
    protected void setTableItemEnabled(Table table, int index, boolean enabled)
    {
        final int FOREGROUND = 102;
        // grey out disabled rows and remember the enabled state.
        if (index < table.getItemCount())
        {
            TableItem item = table.getItem(index);

            if (!enabled)
                item.setForeground(new Color(Display.getDefault(), FOREGROUND, FOREGROUND, FOREGROUND));

            item.setData("enabled", new Boolean(enabled));
        }
    }

    /**
     * A null or blank total is shown as zero. The amount is parsed by BigDecimal, which throws
     * NumberFormatException on non-numeric text, and formatted in the operator's preferred
     * currency; "12.50" becomes that currency's format of 12.50. Nothing is shown if the text
     * widget is gone.
     */
    public void setTotalPrice(String totalPrice)
    {
        String price = totalPrice;
        if (price == null || price.trim().length() == 0)
        {
            price = "0";
        }

        if (getTotalPriceText() != null)
        {
            getTotalPriceText().setText(Globalization.formatCurrency(TelesalesModelManager.getInstance().getPreferredCurrency(), new BigDecimal(price)));
        }
    }

    /**
     * Same as the one-argument form, but formats in the given currency code instead of the
     * preferred currency.
     */
    public void setTotalPrice(String totalPrice, String currCode)
    {
        String price = totalPrice;
        if (price == null || price.trim().length() == 0)
        {
            price = "0";
        }

        if (getTotalPriceText() != null)
        {
            getTotalPriceText().setText(Globalization.formatCurrency(currCode, new BigDecimal(price)));
        }
    }

    /**
     * The editor must be a SalesContainerBaseEditor because of the cast. A null product is passed
     * after deletions to clear the association page.
     */
    public void synchronizeAssociations(Product product)
    {
        SalesContainerBaseEditor editor = (SalesContainerBaseEditor) getEditor();
        editor.synchronizeAssociationPage(product);
    }

    /**
     * Only a null customer changes anything: every item control that modifies the list, including
     * New and Refresh Prices, is disabled. A non-null customer returns without re-enabling
     * anything.
     */
    public void updateCustomer(Customer customer)
    {
        if (customer == null)
        {
            // disable item controls.
            if (getEditOrderItemsButton() != null)
            {
                getEditOrderItemsButton().setEnabled(false);
            }

            if (getOrderItemsEditAction() != null)
            {
                getOrderItemsEditAction().setEnabled(false);
            }

            if (getDeleteOrderItemsButton() != null)
            {
                getDeleteOrderItemsButton().setEnabled(false);
            }
            if (getOrderItemsDeleteAction() != null)
            {
                getOrderItemsDeleteAction().setEnabled(false);
            }
            if (getNewOrderItemsButton() != null)
            {
                getNewOrderItemsButton().setEnabled(false);
            }

            if (getOrderItemsNewAction() != null)
            {
                getOrderItemsNewAction().setEnabled(false);
            }

            if (getOrderItemsRefreshButton() != null)
            {
                getOrderItemsRefreshButton().setEnabled(false);
            }
            if (getRefreshPriceAction() != null)
            {
                getRefreshPriceAction().setEnabled(false);
            }

            return;
        }
    }

    /**
     * Focus goes to the New button when it exists; otherwise the call does nothing.
     */
    public void setFocus()
    {
        Button newItemButton = getNewOrderItemsButton();
        if (newItemButton != null)
        {
            newItemButton.setFocus();
        }
    }

    public void setDynamicKitForDetail(Product aProduct)
    {
        dynamicKitForDetail_ = aProduct;
    }

    public Product getDynamicKitForDetail()
    {
        return dynamicKitForDetail_;
    }

    // common actions classes
    // =============================================================================
    private static class DeleteItemAction extends SelectionProviderAction
    {
        /**
         * Context-menu form of the Delete button. The page reference routes run to
         * deleteOrderItemsPressed and supplies the editor input and line item control that
         * selectionChanged checks.
         */
        private final SalesContainerBaseItemsPage page;

        DeleteItemAction(SalesContainerBaseItemsPage page, ISelectionProvider selectionProvider, String text)
        {
            super(selectionProvider, text);
            this.page = page;
            // Starts disabled; it is enabled only by a later selection change that passes every
            // check below.
            setEnabled(false);
        }

        public void run()
        {
            page.deleteOrderItemsPressed();
        }

        /**
         * Enables deletion for exactly one Line when the container has a non-empty status, no item
         * is being created or edited, and the line is editable. A processed Order or a Quote in
         * status "RDY" forces disabled. A non-Line element, or a container that is neither Order
         * nor Quote, leaves enablement as it was.
         */
        public void selectionChanged(IStructuredSelection selection)
        {
            SalesContainer salesContainer = (SalesContainer) page.getEditorInput().getAdapter(SalesContainer.class);

            // check if the selection is from the table
            if (selection == null || selection.isEmpty() || (selection.size() != 1))
            {
                setEnabled(false);
                return;
            }

            Object selectedObject = selection.getFirstElement();
            if (selectedObject instanceof Line)
            {
                Line line = (Line) selectedObject;

                // enable actions based on current state
                String status = salesContainer.getStatus();
                if (status == null || status.length() == 0)
                {
                    setEnabled(false);
                    return;
                }
                // The same mask-6 test as canLeavePage: states 2 and 4 mean an item is being
                // created or edited, so deletion is blocked.
                if ((page.getLineItemControl().getState() & 6) == page.getLineItemControl().getState())
                {
                    // we are editing or creating an order, so disable actions
                    setEnabled(false);
                    return;
                }

                // order is a order or quote?
                if (salesContainer instanceof Order)
                {
                    // if we are processed, then no edits.
                    setEnabled(((Order) salesContainer).isProcessed() ? false : line.isEditable());
                }
                else if (salesContainer instanceof Quote)
                {
                    // For example, a Quote with status "NEW" and an editable line enables the
                    // action, while status "RDY" disables it whatever the line says.
                    setEnabled(status.equals("RDY") ? false : line.isEditable());
                }
            }
        }
    }

    private static class ShowItemDetailsAction extends SelectionProviderAction
    {
        /**
         * Context-menu form of the Details button; run calls orderItemDetailsPressed on the page.
         */
        private final SalesContainerBaseItemsPage page;

        ShowItemDetailsAction(SalesContainerBaseItemsPage page, ISelectionProvider selectionProvider, String text)
        {
            super(selectionProvider, text);
            this.page = page;
            setEnabled(false);
        }

        public void run()
        {
            page.orderItemDetailsPressed();
        }

        /**
         * Disabled unless exactly one element is selected. A single Line with a product enables
         * the action, while a single Line without one, or a non-Line element, leaves it as it was.
         * Unlike Edit and Delete, it ignores the container status and the line item state.
         */
        public void selectionChanged(IStructuredSelection selection)
        {
            SalesContainer salesContainer = (SalesContainer) page.getEditorInput().getAdapter(SalesContainer.class);

            // check if the selection is from the table
            if (selection == null || selection.isEmpty() || (selection.size() != 1))
            {
                setEnabled(false);
                return;
            }

            Object selectedObject = selection.getFirstElement();
            if (selectedObject instanceof Line)
            {
                Line line = (Line) selectedObject;
                if (line.getProduct() != null)
                {
                    setEnabled(true);
                }
            }
        }
    }

    private static class EditItemAction extends SelectionProviderAction
    {
        /**
         * Context-menu form of the Edit button, applying the same enablement rules as
         * DeleteItemAction.
         */
        private final SalesContainerBaseItemsPage page;

        EditItemAction(SalesContainerBaseItemsPage page, ISelectionProvider selectionProvider, String text)
        {
            super(selectionProvider, text);
            this.page = page;
            setEnabled(false);
        }

        public void run()
        {
            page.editOrderItemsPressed();
        }

        /**
         * Requires one selected Line, a non-empty container status, a state outside 2 and 4, and
         * an editable line. A processed Order or a "RDY" Quote forces disabled; other containers
         * or elements leave enablement unchanged.
         */
        public void selectionChanged(IStructuredSelection selection)
        {
            SalesContainer salesContainer = (SalesContainer) page.getEditorInput().getAdapter(SalesContainer.class);

            // check if the selection is from the table
            if (selection == null || selection.isEmpty() || (selection.size() != 1))
            {
                setEnabled(false);
                return;
            }

            Object selectedObject = selection.getFirstElement();
            if (selectedObject instanceof Line)
            {
                Line line = (Line) selectedObject;

                // enable actions based on current state
                String status = salesContainer.getStatus();
                if (status == null || status.length() == 0)
                {
                    setEnabled(false);
                    return;
                }
                if ((page.getLineItemControl().getState() & 6) == page.getLineItemControl().getState())
                {
                    // we are editing or creating an order item at the moment
                    // so disable actions.
                    setEnabled(false);
                    return;
                }
                // order is a order or quote?
                if (salesContainer instanceof Order)
                {
                    // if we are processed, then no edits.
                    setEnabled(((Order) salesContainer).isProcessed() ? false : line.isEditable());
                }
                else if (salesContainer instanceof Quote)
                {
                    setEnabled(status.equals("RDY") ? false : line.isEditable());
                }
            }
        }
    }

    private static class NewItemAction extends SelectionProviderAction
    {
        /**
         * Context-menu form of the New button; run calls newOrderItemsPressed, which still applies
         * its own mask-9 state check.
         */
        private final SalesContainerBaseItemsPage page;

        NewItemAction(SalesContainerBaseItemsPage page, ISelectionProvider selectionProvider, String text)
        {
            super(selectionProvider, text);
            this.page = page;
            // Unlike the other actions it starts enabled, since adding an item needs no selection.
            setEnabled(true);
        }

        public void run()
        {
            page.newOrderItemsPressed();
        }

        /**
         * Ignores the selection's contents and judges only the container. An empty status or a
         * create/edit state disables it. An Order must be in status "P" or "E" and be held by the
         * active operator. A Quote must be in status "NEW" or "NONE". Other container types leave
         * enablement unchanged.
         */
        public void selectionChanged(IStructuredSelection selection)
        {
            SalesContainer salesContainer = (SalesContainer) page.getEditorInput().getAdapter(SalesContainer.class);

            String status = salesContainer.getStatus();
            if (status == null || status.length() == 0)
            {
                setEnabled(false);
                return;
            }
            if ((page.getLineItemControl().getState() & 6) == page.getLineItemControl().getState())
            {
                // we are editing or creating an order at the moment so disable
                // actions.
                setEnabled(false);
                return;
            }
            if (salesContainer instanceof Order)
            {
                if (!status.equals("P") && !status.equals("E"))
                {
                    setEnabled(false);
                    return;
                }
                // is the editor the current operator?
                String editorId = salesContainer.getEditorId();
                String tsrMemberId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
                // Enabled only when the order's editor id equals the active operator's member id;
                // a null editor id disables it.
                setEnabled(editorId != null && editorId.equals(tsrMemberId));
            }
            else if (salesContainer instanceof Quote)
            {
                // can only edit item if quote is new or none
                if (status.equals("NEW") || status.equals("NONE"))
                {
                    setEnabled(true);
                    return;
                }
                else
                {
                    setEnabled(false);
                    return;
                }
            }
        }
    }

    private static class RefreshPriceAction extends SelectionProviderAction
    {
        /**
         * Context-menu form of the Refresh Prices button; run calls the subclass's
         * refreshPricesPressed.
         */
        private final SalesContainerBaseItemsPage page;

        RefreshPriceAction(SalesContainerBaseItemsPage page, ISelectionProvider selectionProvider, String text)
        {
            super(selectionProvider, text);
            this.page = page;
            // Starts disabled, unlike NewItemAction, until the first selection change runs the
            // checks below.
            setEnabled(false);
        }

        public void run()
        {
            page.refreshPricesPressed();
        }

        /**
         * Uses the same container-only rules as NewItemAction. A non-empty status and no
         * create/edit state are required. Orders need status "P" or "E" and must be held by the
         * active operator, and quotes need "NEW" or "NONE".
         */
        public void selectionChanged(IStructuredSelection selection)
        {
            SalesContainer salesContainer = (SalesContainer) page.getEditorInput().getAdapter(SalesContainer.class);

            String status = salesContainer.getStatus();
            if (status == null || status.length() == 0)
            {
                setEnabled(false);
                return;
            }

            if ((page.getLineItemControl().getState() & 6) == page.getLineItemControl().getState())
            {
                // we are editing or creating an order at the moment so disable
                // actions.
                setEnabled(false);
                return;
            }
            if (salesContainer instanceof Order)
            {
                if (!status.equals("P") && !status.equals("E"))
                {
                    setEnabled(false);
                    return;
                }
                // is the editor the current operator?
                String editorId = salesContainer.getEditorId();
                String tsrMemberId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
                // For example, an order in "E" whose editor id matches the active operator's
                // member id enables repricing, while one held by another operator disables it.
                setEnabled(editorId != null && editorId.equals(tsrMemberId));
            }
            else if (salesContainer instanceof Quote)
            {
                // can only edit item if quote is new or none
                if (status.equals("NEW") || status.equals("NONE"))
                {
                    setEnabled(true);
                    return;
                }
                else
                {
                    setEnabled(false);
                    return;
                }
            }
        }
    }
}// end of main class
