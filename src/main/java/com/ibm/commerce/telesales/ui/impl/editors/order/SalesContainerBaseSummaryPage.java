/*
 * Builds and drives the summary page of a sales-container editor for an Order or a Quote. The page
 * has an item table, a payment group (payment table, button column and status line), a
 * three-column price summary and an options area. Push buttons keep their numeric ID as widget
 * data and route through buttonPressed. The handlers it reaches open dialogs and pass their
 * results to the abstract addPayment, updatePayment, deletePayment and updateShippingInfo that
 * subclasses implement. Each handler fetches the current SalesContainer through the editor input's
 * adapter; button enablement follows the payment selection and the sale's status. The three nested
 * actions tie and untie item lines: each records the item selection, calls the abstract
 * updateTieCode, then reselects the recorded lines that still exist.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuoteItemsPage;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.swt.jface.ITelesalesTableLabelProvider;
import com.ibm.commerce.telesales.widgets.swt.util.PixelConverter;
import com.ibm.commerce.telesales.widgets.swt.util.TableFormatter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchActionConstants;

public abstract class SalesContainerBaseSummaryPage extends SalesContainerItemViewerPage {
   
    public static final String COPYRIGHT = "(c) Copyright Acme Software Ltd. 2000,2006";
    
    /**
     * Group-marker names that fillItemContextMenu places at the start and end of the item context
     * menu, so contributed actions can be inserted relative to these markers by name.
     */
    public static final String MENU_END   = "menuEnd";
    public static final String MENU_START = "menuStart";
    
    /**
     * Button IDs stored both as widget data and as keys in buttons_; buttonPressed dispatches on
     * them and hands any other ID to the superclass handler. Fourteen is not used here.
     */
    public static final int NEW_PAYMENT_ID    = 10;
    public static final int EDIT_PAYMENT_ID   = 11;
    public static final int DELETE_PAYMENT_ID = 12;
    public static final int ADJUSTMENTS_ID    = 13;
    public static final int SHIPPING_CHARGES_OVERRIDE_ID = 15;

    /**
     * Resolved once, when the class initializes, rather than each time a payment button is
     * created.
     */
    public static final String NEW_PAYMENT_LABEL    = Resources.getString("OrderSummaryPage.newPaymentButton");
    public static final String EDIT_PAYMENT_LABEL   = Resources.getString("OrderSummaryPage.editPaymentButton");
    public static final String DELETE_PAYMENT_LABEL = Resources.getString("OrderSummaryPage.deletePaymentButton");
    
    public static final String PAYMENT_TYPE_COLUMN = "com.ibm.commerce.telesales.paymentTypeColumn";
    public static final String ACCOUNT_NUMBER_COLUMN = "com.ibm.commerce.telesales.accountNumberColumn";
    public static final String PAYMENT_AMOUNT_COLUMN = "com.ibm.commerce.telesales.paymentAmountColumn";
            
    /**
     * Top-level controls of the page, kept so subclasses can reach them through the getters below;
     * createPageContent and createOrderPaymentGroup assign them once while the page content is
     * built.
     */
    private Control orderPaymentGroup_;
    private Control priceSummaryGroup_;
    private Control paymentButtonBar_;
    private Control optionsControl_;
    /**
     * Price summary widgets. The header row holds the IR and TR column titles. Each later row has
     * a title label or button plus one IR and one TR value label, and all of them are children of
     * the same price summary group.
     */
    private Label priceSummaryIRLabel_;
    private Label priceSummaryTRLabel_;
    private Label itemsPriceSummaryTitleLabel_;
    private Label itemsPriceSummaryIRLabel_;
    private Label itemsPriceSummaryTRLabel_;
    private Label adjustmentsSummaryIRLabel_;
    private Label adjustmentsSummaryTRLabel_;
    private Label shippingPriceSummaryIRLabel_;
    private Label shippingPriceSummaryTRLabel_;
    private Label taxPriceSummaryTitleLabel_;
    private Label taxPriceSummaryIRLabel_;
    private Label taxPriceSummaryTRLabel_;
    private Label totalsPriceSummaryTitleLabel_;
    private Label totalsPriceSummaryIRLabel_;
    private Label totalsPriceSummaryTRLabel_;
    private Button adjustmentsButton_;
    private Button shippingChargesOverrideButton_;
    
    /**
     * Kept as StyledText rather than Label so setPaymentStatusMessage can bold part of the text
     * with a StyleRange.
     */
    private StyledText paymentStatusMessageLabel_;
    
    /**
     * Raw amounts last passed to the matching setters, trimmed and with null or blank turned into
     * "0". The labels show the formatted form, while these fields keep the unformatted value for
     * subclasses; they are null until the first setter call.
     */
    private String itemsPriceSummaryIR_;
    private String itemsPriceSummaryTR_;
    private String adjustmentsSummaryIR_;
    private String adjustmentsSummaryTR_;
    private String shippingPriceSummaryIR_;
    private String shippingPriceSummaryTR_;
    private String taxPriceSummaryIR_;
    private String taxPriceSummaryTR_;
    private String totalsPriceSummaryIR_;
    private String totalsPriceSummaryTR_;

    /**
     * The tableViewer for displaying the payments in the order.
     */
    private TableViewer paymentViewer_;

    /**
     * Created lazily by getTieItemsAction, getUntieAllItemsAction and getUntieItemAction. Each one
     * is registered once as a selection listener on the item viewer, so null here means the action
     * has not been requested yet.
     */
    protected Action tieItemsAction_ = null;
    protected Action untieAllItemsAction_ = null;
    protected Action untieItemAction_ = null;

    /**
     * Maps an owner widget to the selection recorded by recordSelection, so restoreSelection can
     * reselect the same elements after a tie action changes the lines. A later record for the same
     * widget replaces the earlier one.
     */
    private Hashtable recordedSelections = new Hashtable();

    // Cached Class objects used for adapter lookups
    static Class class$com$ibm$commerce$telesales$model$SalesContainer;
    /**
     * Stays null until the first Order adapter lookup, which only the action enablement checks
     * perform; class$ fills it on first use and later lookups reuse the cached value.
     */
    static Class class$com$ibm$commerce$telesales$model$Order;
     
    /**
     * Implemented by subclasses to store a new payment; newPaymentPressed calls it only when the
     * payment dialog returns a Payment.
     */
    protected abstract void addPayment(Payment payment);

    /**
     * Receives IDs from the widget data set in createPaymentButton, createAdjustmentsSummaryRow
     * and createShippingOverrideButton. Each of the five IDs handled here maps to one handler
     * method, so a subclass can override just that handler instead of this dispatcher.
     */
    protected void buttonPressed(int id) {
        if (NEW_PAYMENT_ID == id) {
            newPaymentPressed();
        } else if (EDIT_PAYMENT_ID == id) {
            editPaymentPressed();
        } else if (DELETE_PAYMENT_ID == id) {
            deletePaymentPressed();
        } else if (SHIPPING_CHARGES_OVERRIDE_ID == id) {
            shippingChargesOverridePressed();
        } else if (ADJUSTMENTS_ID == id) {
            adjustmentsPressed();
        } else {
            super.buttonPressed(id);
        }
    }

    /**
     * Create the buttons for the payment table button bar.
     *
     * @param parent The button bar containing the payment buttons.
     */
    protected void createButtonsForPaymentButtonBar(Composite parent) {
        // Edit and delete start disabled; paymentSelectionChanged enables them once a single
        // payment is selected in an editable sale.
        createPaymentButton(parent, NEW_PAYMENT_ID, NEW_PAYMENT_LABEL);
        createPaymentButton(parent, EDIT_PAYMENT_ID, EDIT_PAYMENT_LABEL).setEnabled(false);
        createPaymentButton(parent, DELETE_PAYMENT_ID, DELETE_PAYMENT_LABEL).setEnabled(false);
    }

    /**
     * Fills the three cells of the items row in the price summary grid: title, IR value, TR value.
     * Both values start as "0" in the preferred currency without a symbol, and keep that until
     * updateSummaryLabels runs.
     */
    protected void createItemsPriceSummaryRow(Composite parent) {
        
        // Create all the labels on the right of the section.
        itemsPriceSummaryTitleLabel_ = new Label(parent, SWT.NONE);
        itemsPriceSummaryTitleLabel_.setFont(parent.getFont());
        itemsPriceSummaryTitleLabel_.setBackground(parent.getBackground());
        itemsPriceSummaryTitleLabel_.setText(Resources.getString("OrderSummaryPage.priceSummaryItems"));

        itemsPriceSummaryIRLabel_ = new Label(parent, SWT.NONE);
        itemsPriceSummaryIRLabel_.setFont(parent.getFont());
        itemsPriceSummaryIRLabel_.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
        itemsPriceSummaryIRLabel_.setLayoutData(data);
        // A null currency code makes formatCurrency fall back to the preferred currency, so the
        // row can be initialized before any sale is known.
        setItemsPriceSummaryIRLabel("0", null, false);

        itemsPriceSummaryTRLabel_ = new Label(parent, SWT.NONE);
        itemsPriceSummaryTRLabel_.setFont(parent.getFont());
        itemsPriceSummaryTRLabel_.setBackground(parent.getBackground());
        data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
        itemsPriceSummaryTRLabel_.setLayoutData(data);
        setItemsPriceSummaryTRLabel("0", null, false);
    }

    /**
     * Create contents of this page.
     *
     * @param parent composite
     */
    protected Control createPageContent(Composite parent) {
        // Determine the layout for the summary page.
        final int NUM_COLUMNS       = 2;
        final int HORIZONTAL_SPAN   = 2;
        final int HEIGHT_HINT       = 130;
        
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = NUM_COLUMNS;
        gridLayout.makeColumnsEqualWidth = true;
        composite.setLayout(gridLayout);
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));
        composite.setBackground(parent.getBackground());

        // The item table spans both grid columns. The groups created next fall into the two cells
        // of the following row, so their creation order decides which side each one appears on.
        TableViewer itemViewer = createItemViewer(composite);
        // createItemViewer may return null, in which case no table layout data is set and only the
        // groups below are laid out.
        if (itemViewer != null) {
            GridData tableData = new GridData(GridData.FILL_BOTH);
            tableData.horizontalSpan = HORIZONTAL_SPAN;
            // The height hint is a preferred height in pixels; grabExcessVerticalSpace lets the
            // table take any extra vertical room beyond it.
            tableData.heightHint = HEIGHT_HINT;
            tableData.grabExcessVerticalSpace = true;
            itemViewer.getTable().setLayoutData(tableData);
        }
        
        // Payment group goes in the left cell and the price summary in the right; the options
        // control wraps to the left cell of the next row.
        orderPaymentGroup_ = createOrderPaymentGroup(composite);
        priceSummaryGroup_ = createPriceSummaryGroup(composite);
        optionsControl_    = createOptionsControl(composite);

        return composite;
    }

    /**
     * Creates a push button that carries its ID as an Integer in widget data, so the listener can
     * pass it on to buttonPressed. The entry in buttons_ lets getButton(id) find it later, which
     * is how getNewPaymentButton, getEditPaymentButton and getDeletePaymentButton reach these
     * buttons.
     */
    protected Button createPaymentButton(Composite buttonBarComp, int id, String label) {
        Button button = new Button(buttonBarComp, SWT.PUSH | SWT.CENTER);
        button.setText(label);
        button.setData(new Integer(id));
        button.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                buttonPressed(((Integer) event.widget.getData()).intValue());
            }
        });
        button.setFont(buttonBarComp.getFont());
        // Keyed by the same Integer ID that buttonPressed receives, so lookups by ID and events
        // from the widget agree.
        buttons_.put(new Integer(id), button);
        setButtonLayoutData(buttonBarComp, button, 0);
        return button;
    }
    
    /**
     * Stacks the payment buttons in one column beside the payment table. Margins and spacing are
     * converted from dialog units through the parent's font metrics, so the bar scales with the
     * font.
     */
    protected Control createPaymentButtonBar(Composite parent) {
        Composite buttonBarComp = new Composite(parent, SWT.NONE);
        buttonBarComp.setBackground(parent.getBackground());
        PixelConverter converter = new PixelConverter(parent);

        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        layout.makeColumnsEqualWidth = true;
        layout.marginWidth = converter.convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
        layout.marginHeight = converter.convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
        layout.horizontalSpacing = converter.convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
        layout.verticalSpacing = converter.convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
        buttonBarComp.setLayout(layout);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        data.horizontalIndent = 5;
        buttonBarComp.setLayoutData(data);
        buttonBarComp.setFont(parent.getFont());

        createButtonsForPaymentButtonBar(buttonBarComp);
        return buttonBarComp;
    }

    /**
     * Create the payment status message.
     *
     * @param parent Composite
     * @return Composite
     */
    protected Control createPaymentStatusMessage(Composite parent) {
        // Read-only, disabled, with an arrow cursor and no caret, so it looks and acts like a
        // label but still accepts the StyleRange that setPaymentStatusMessage uses to bold the
        // key.
        paymentStatusMessageLabel_ = new StyledText(parent, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.CENTER);
        paymentStatusMessageLabel_.setFont(JFaceResources.getFont(JFaceResources.DEFAULT_FONT));
        paymentStatusMessageLabel_.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_BEGINNING);
        paymentStatusMessageLabel_.setLayoutData(data);
        paymentStatusMessageLabel_.setCursor(new Cursor(Display.getCurrent(), SWT.CURSOR_ARROW));
        paymentStatusMessageLabel_.setCaret(null);
        paymentStatusMessageLabel_.setEnabled( false );

        return paymentStatusMessageLabel_;
    }

    /**
     * Create the table for displaying the payments in the order.
     */
    protected void createPaymentTableViewer(Composite parent) {
        // Steps run in a fixed order. The format file creates the columns, then the label provider
        // is set, then loadPaymentTableColumns fills headers for those columns. Only after that
        // can column 0 be read for the initial sorter.
        Table table = new Table(parent, getPaymentTableStyle());
        GridData tableData = new GridData(GridData.FILL_VERTICAL);
        tableData.grabExcessVerticalSpace = true;
        table.setLayoutData(tableData);
        // Must run before loadPaymentTableColumns and getColumn(0), since the columns come from
        // this format file.
        loadPaymentTableFormat(table);
        table.setLinesVisible(false);
        table.setHeaderVisible(true);

        paymentViewer_ = new TableViewer(table);

        ITelesalesTableLabelProvider lp = getPaymentLabelProvider();
        paymentViewer_.setLabelProvider(lp);
        loadPaymentTableColumns(table, lp);

        IStructuredContentProvider cp = getPaymentContentProvider();
        paymentViewer_.setContentProvider(cp);

        // Reads column 0's "index" data as an Integer, so the format must create at least one
        // column carrying that data. The initial sorter sorts on that column with direction false.
        TableColumn column = getPaymentTable().getColumn(0);
        ItemTableSorter sorter = getPaymentTableSorter(((Integer) column.getData("index")).intValue());
        sorter.setDirection(false);
        paymentViewer_.setSorter(sorter);

        // One listener shared by every column header. Clicking the column already sorted flips its
        // direction. Clicking another column installs a fresh sorter for it and then flips that
        // sorter's starting direction. Example: starting on column 0 with false, a click on column
        // 0 gives true and a second click gives false again.
        SelectionListener sortListener = new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                TableColumn col = (TableColumn) event.widget;

                int columnId = getPaymentTable().indexOf(col);

                for (int i = 0; i < getPaymentTable().getColumnCount(); i++) {
                    if (i != columnId) {
                        getPaymentTable().getColumn(i);
                    }
                }

                // Check to see if we're sorting on a new column.
                ItemTableSorter sortr = (ItemTableSorter) getPaymentTableViewer().getSorter();
                // The clicked column's position in the table is compared with the sorter's column
                // number; a missing sorter is also replaced.
                if (sortr == null || columnId != sortr.getColumnNumber()) {

                    // It's a new column, so instantiate a new sorter.
                    sortr = getPaymentTableSorter(columnId);
                    getPaymentTableViewer().setSorter(sortr);
                }

                // Adjust the sort direction as needed.
                sortr.setDirection(!sortr.getDirection());
     
                // Re-sorts the rows with the updated sorter.
                getPaymentTableViewer().refresh();
            }
        };

        TableColumn[] columns = getPaymentTable().getColumns();
        for (int i = 0; i < columns.length; i++) {
            columns[i].addSelectionListener(sortListener);
        }

        // update the selections and disable the edit button if there is no selection
        getPaymentTableViewer().addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                // Runs for every selection change, so edit and delete enablement is re-evaluated
                // whenever the payment selection moves.
                paymentSelectionChanged((StructuredSelection) event.getSelection());
            }
        });
    }

    /**
     * Default options area is an empty composite in the left cell of the last grid row; subclasses
     * override this to put controls there.
     */
    protected Control createOptionsControl(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        return composite;
    }

    /**
     * Adjustments row: a push button in the title cell opens the adjustments dialog, followed by
     * the IR and TR values. Unlike the payment and shipping buttons it is not added to buttons_,
     * so it is reached only through getAdjustmentsButton.
     */
    protected void createAdjustmentsSummaryRow(Composite parent) {
        // Create all the labels on the right of the section.
        adjustmentsButton_ = new Button(parent, SWT.PUSH | SWT.CENTER);
        adjustmentsButton_.setFont(parent.getFont());
        adjustmentsButton_.setText(Resources.getString("OrderSummaryPage.priceSummaryDiscounts"));
        adjustmentsButton_.setToolTipText(Resources.getString("OrderSummaryPage.priceSummaryDiscountsTooltip"));

        // Starts disabled; nothing in this class enables it, so a subclass must do that through
        // getAdjustmentsButton.
        adjustmentsButton_.setEnabled(false);
        setButtonLayoutData(parent, adjustmentsButton_, 0);

        adjustmentsSummaryIRLabel_ = new Label(parent, SWT.NONE);
        adjustmentsSummaryIRLabel_.setFont(parent.getFont());
        adjustmentsSummaryIRLabel_.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
        adjustmentsSummaryIRLabel_.setLayoutData(data);
        setAdjustmentsSummaryIRLabel("0", null, false);

        adjustmentsSummaryTRLabel_ = new Label(parent, SWT.NONE);
        adjustmentsSummaryTRLabel_.setFont(parent.getFont());
        adjustmentsSummaryTRLabel_.setBackground(parent.getBackground());
        data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
        adjustmentsSummaryTRLabel_.setLayoutData(data);
        setAdjustmentsSummaryTRLabel("0", null, false);
        // The ID in widget data lets the listener route through buttonPressed, which then calls
        // adjustmentsPressed.
        adjustmentsButton_.setData(new Integer(ADJUSTMENTS_ID));
        adjustmentsButton_.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                buttonPressed(((Integer) event.widget.getData()).intValue());
            }
        });
    }
    
    /**
     * Returns the group containing the payments table and the buttons that effect the payments table.
     * 
     * @param parent Control
     */
    protected Control createOrderPaymentGroup(Composite parent) {
        // Two columns: payment table on the left, button bar on the right; the status text then
        // wraps to the next row, under the table.
        Group group = new Group(parent, SWT.NONE);
        group.setText(Resources.getString("OrderSummaryPage.groupPayment"));
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 2;
        group.setLayout(gridLayout);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_BEGINNING);
        group.setLayoutData(data);
        group.setBackground(parent.getBackground());
        createPaymentTableViewer(group);
        paymentButtonBar_ = createPaymentButtonBar(group);
        paymentStatusMessageLabel_ = (StyledText)createPaymentStatusMessage(group);
        // The hooks attach to the payment viewer, so they can only run after
        // createPaymentTableViewer has created it.
        hookPaymentDoubleClickAction();
        hookPaymentKeyboardListeners();
        return group;
    }

    /**
     * Returns the group containing the items price summary.
     * 
     * @param parent Control
     */
    protected Control createPriceSummaryGroup(Composite parent) {
        // Determine the layout for the price summary group.
        final int NUM_COLUMNS       = 3;
        // Three equal columns: title or button, IR value, TR value. Every row creator must fill
        // exactly three cells, or the later cells shift into the wrong columns.
        final int HORIZONTAL_SPACING = 15;
        final int HORIZONTAL_SPAN   = 3;
        
        Group group = new Group(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 3;
        gridLayout.makeColumnsEqualWidth = true;
        gridLayout.horizontalSpacing = HORIZONTAL_SPACING;
        group.setLayout(gridLayout);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_BEGINNING);
        group.setLayoutData(data);
        group.setBackground(parent.getBackground());

        // Call order sets the visual order: header, items, shipping, adjustments, tax, separator,
        // totals.
        createPriceSummaryHeaderRow(group);
        createRowsForPriceSummaryGroup(group);
        // add in separator
        Control separator = createSeparator(group);
        // Expects createSeparator to give its control GridData; the span of three makes the line
        // cross the whole group.
        data = (GridData) separator.getLayoutData();
        data.horizontalSpan = HORIZONTAL_SPAN;

        createTotalsPriceSummaryRow(group);
        return group;
    }

    /**
     * Header row: an empty first cell, then bold IR and TR titles right-aligned over the value
     * columns.
     */
    protected void createPriceSummaryHeaderRow(Composite parent) {
        // Placeholder cell so the two titles land in columns two and three.
        new Label(parent, SWT.NONE);

        priceSummaryIRLabel_ = new Label(parent, SWT.NONE);
        priceSummaryIRLabel_.setFont(parent.getFont());
        priceSummaryIRLabel_.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
        priceSummaryIRLabel_.setLayoutData(data);
        priceSummaryIRLabel_.setText(Resources.getString("OrderSummaryPage.immediateResponsibility")); 
        // The bold font is built from the parent font's data with every entry's style set to BOLD.
        // If the font reports no data, the label keeps the plain parent font.
        FontData fontData[] = parent.getFont().getFontData();
        if (fontData.length > 0) {
            for (int i = 0; i < fontData.length; i++) {
                fontData[i].setStyle(SWT.BOLD);
            }
            priceSummaryIRLabel_.setFont(new Font(parent.getDisplay(), fontData));            
        }
      
        priceSummaryTRLabel_ = new Label(parent, SWT.NONE);
        priceSummaryTRLabel_.setFont(parent.getFont());
        priceSummaryTRLabel_.setBackground(parent.getBackground());
        data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
        priceSummaryTRLabel_.setLayoutData(data);
        priceSummaryTRLabel_.setText(Resources.getString("OrderSummaryPage.totalResponsibility")); 
        fontData = parent.getFont().getFontData();
        if (fontData.length > 0) {
            for (int i = 0; i < fontData.length; i++) {
                fontData[i].setStyle(SWT.BOLD);
            }
            priceSummaryTRLabel_.setFont(new Font(parent.getDisplay(), fontData));            
        }      
    }

    /**
     * Subclasses can override this to add, drop or reorder rows, as long as each row still
     * occupies three cells.
     */
    protected void createRowsForPriceSummaryGroup(Composite parent) {
        createItemsPriceSummaryRow(parent);
        createShippingPriceSummaryRow(parent);
        createAdjustmentsSummaryRow(parent);
        createTaxPriceSummaryRow(parent);
    }

    /**
     * The override button serves as this row's title cell, so it must be created before the two
     * value labels to sit in column one.
     */
    protected void createShippingPriceSummaryRow(Composite parent) {
        createShippingOverrideButton(parent);

        shippingPriceSummaryIRLabel_ = new Label(parent, SWT.NONE);
        shippingPriceSummaryIRLabel_.setFont(parent.getFont());
        shippingPriceSummaryIRLabel_.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
        shippingPriceSummaryIRLabel_.setLayoutData(data);
        setShippingPriceSummaryIRLabel("0", null, false);

        shippingPriceSummaryTRLabel_ = new Label(parent, SWT.NONE);
        shippingPriceSummaryTRLabel_.setFont(parent.getFont());
        shippingPriceSummaryTRLabel_.setBackground(parent.getBackground());
        data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
        shippingPriceSummaryTRLabel_.setLayoutData(data);
        setShippingPriceSummaryTRLabel("0", null, false);
    
    }

    protected void createShippingOverrideButton(Composite parent) {
        shippingChargesOverrideButton_ = new Button(parent, SWT.PUSH | SWT.CENTER);
        shippingChargesOverrideButton_.setFont(parent.getFont());
        shippingChargesOverrideButton_.setText(Resources.getString("OrderSummaryPage.priceSummaryShipping"));
        shippingChargesOverrideButton_.setToolTipText(Resources.getString("OrderSummaryPage.shippingButton"));
        // Starts disabled; subclasses can enable it through getShippingChargesOverrideButton or
        // getButton(SHIPPING_CHARGES_OVERRIDE_ID).
        shippingChargesOverrideButton_.setEnabled(false);

        shippingChargesOverrideButton_.setData(new Integer(SHIPPING_CHARGES_OVERRIDE_ID));
        shippingChargesOverrideButton_.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                buttonPressed(((Integer) event.widget.getData()).intValue());
            }
        });

        // Registered in buttons_ like the payment buttons, so it is reachable by ID as well.
        buttons_.put(new Integer(SHIPPING_CHARGES_OVERRIDE_ID), shippingChargesOverrideButton_);
        setButtonLayoutData(parent, shippingChargesOverrideButton_, 0);
    }

    /**
     * Tax row: a plain title label, then IR and TR values starting at "0".
     */
    protected void createTaxPriceSummaryRow(Composite parent) {
        // Create all the labels on the right of the section.
        taxPriceSummaryTitleLabel_ = new Label(parent, SWT.NONE);
        taxPriceSummaryTitleLabel_.setFont(parent.getFont());
        taxPriceSummaryTitleLabel_.setBackground(parent.getBackground());
        taxPriceSummaryTitleLabel_.setText(Resources.getString("OrderSummaryPage.priceSummaryTaxes"));

        taxPriceSummaryIRLabel_ = new Label(parent, SWT.NONE);
        taxPriceSummaryIRLabel_.setFont(parent.getFont());
        taxPriceSummaryIRLabel_.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
        taxPriceSummaryIRLabel_.setLayoutData(data);
        setTaxPriceSummaryIRLabel("0", null, false);

        taxPriceSummaryTRLabel_ = new Label(parent, SWT.NONE);
        taxPriceSummaryTRLabel_.setFont(parent.getFont());
        taxPriceSummaryTRLabel_.setBackground(parent.getBackground());
        data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
        taxPriceSummaryTRLabel_.setLayoutData(data);
        setTaxPriceSummaryTRLabel("0", null, false);
    }

    /**
     * Totals row: the title and both values are bold. Unlike the other rows, its values are
     * formatted with the currency symbol.
     */
    protected void createTotalsPriceSummaryRow(Composite parent) {
        // Create all the labels on the right of the section.
        totalsPriceSummaryTitleLabel_ = new Label(parent, SWT.NONE);
        totalsPriceSummaryTitleLabel_.setFont(parent.getFont());
        totalsPriceSummaryTitleLabel_.setBackground(parent.getBackground());
        totalsPriceSummaryTitleLabel_.setText(Resources.getString("OrderSummaryPage.priceSummaryTotal"));
        
        FontData fontData[] = parent.getFont().getFontData();
        if (fontData.length > 0) {
            for (int i = 0; i < fontData.length; i++) {
                fontData[i].setStyle(SWT.BOLD);
            }
            totalsPriceSummaryTitleLabel_.setFont(new Font(parent.getDisplay(), fontData));            
        }

        totalsPriceSummaryIRLabel_ = new Label(parent, SWT.NONE);
        totalsPriceSummaryIRLabel_.setFont(parent.getFont());
        totalsPriceSummaryIRLabel_.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
        totalsPriceSummaryIRLabel_.setLayoutData(data);
        // true requests the currency symbol, matching updateSummaryLabels, which also passes true
        // for both totals.
        setTotalsPriceSummaryIRLabel("0", null, true);
        fontData = parent.getFont().getFontData();
        if (fontData.length > 0) {
            for (int i = 0; i < fontData.length; i++) {
                fontData[i].setStyle(SWT.BOLD);
            }
            totalsPriceSummaryIRLabel_.setFont(new Font(parent.getDisplay(), fontData));            
        }


        totalsPriceSummaryTRLabel_ = new Label(parent, SWT.NONE);
        totalsPriceSummaryTRLabel_.setFont(parent.getFont());
        totalsPriceSummaryTRLabel_.setBackground(parent.getBackground());
        data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
        totalsPriceSummaryTRLabel_.setLayoutData(data);
        setTotalsPriceSummaryTRLabel("0", null, true);
        fontData = parent.getFont().getFontData();
        if (fontData.length > 0) {
            for (int i = 0; i < fontData.length; i++) {
                fontData[i].setStyle(SWT.BOLD);
            }
            totalsPriceSummaryTRLabel_.setFont(new Font(parent.getDisplay(), fontData));            
        }

    }

    /**
     * Deletes the given payments.
     */
    protected abstract void deletePayment(Payment[] payments);

    /**
     * Handles the "Delete Payment" action.
     * - If exactly one payment is selected, ask the user to confirm if they wish to delete the 
     *      payment. If they do, delete the payment. 
     * - If more than one payment is selected, ask the user to confirm if they wish to delete all
     *      the payments. If they do, delete the payments. 
     * - If no payments are selected, do nothing.
     */
    protected void deletePaymentPressed() {
        // get the current payment selection
        ISelection selection = getPaymentTableViewer().getSelection();
        
        // The viewer's selection is cast to StructuredSelection. With the default SWT.SINGLE
        // payment table style it holds at most one payment, so the several-payment branch matters
        // when a subclass returns a multi-select style from getPaymentTableStyle.
        if (((StructuredSelection) selection).size() == 1) {
            // single payment selection
            Object selectedObject = ((StructuredSelection) selection).getFirstElement();
            
            if (selectedObject instanceof Payment) {
                Payment payment = (Payment) selectedObject;

                // The container's currency code is used to format the payment amount shown in the
                // confirmation text.
                SalesContainer sale = (SalesContainer) getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);

                //  need to get a readable value for the payment type
                String paymentName = Resources.getString("PaymentDialog." + payment.getPaymentMethodId());
                // formatCurrency turns a null or blank amount into 0 rather than failing, and the
                // true flag includes the currency symbol.
                String amount = formatCurrency(payment.getAmount(), sale.getCurrencyCode(), true);

                String title = Resources.getString("OrderSummaryPage.confirmDeleteOrderPaymentsText");
                // The message takes two arguments, the readable payment method name and the
                // formatted amount, in that order.
                String message = Resources.format("OrderSummaryPage.confirmDeleteOrderPaymentsMessage", new String[] { paymentName, amount });

                // deletePayment runs only when the question dialog returns true; any other answer
                // leaves the payment untouched.
                boolean result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);
                
                if (result) {
                    deletePayment(new Payment[] { payment });
                }
            }
        } else if (((StructuredSelection) selection).size() > 1) {
            // multiple payment selection
            String title = Resources.getString("OrderSummaryPage.confirmDeleteMultipleOrderPaymentsText");
            // Only the selection size goes into the message; for example, three selected payments
            // give "3".
            String message = Resources.format("OrderSummaryPage.confirmDeleteMultipleOrderPaymentsMessage", String.valueOf(((StructuredSelection) selection).size()));
            
            boolean result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);
            
            if (result) {
                List payments = new ArrayList();
                
                // add each payment from the selection
                Iterator i = ((StructuredSelection) selection).iterator();
                // Elements that are not Payments are skipped, so the array passed to deletePayment
                // can be shorter than the confirmed count.
                while (i.hasNext()) {
                    Object selectedObject = i.next();
                    
                    if (selectedObject instanceof Payment) {
                        payments.add(selectedObject);
                    }
                }
                
                // delete selected payments
                deletePayment((Payment[]) payments.toArray(new Payment[] {}));
            }
        }
    }
    
    /**
     * Opens the payment dialog for one selected payment. Nothing happens for an empty or larger
     * selection, or when the single element is not a Payment.
     */
    protected void editPaymentPressed() {
        // get the current payment selection
        ISelection selection = getPaymentTableViewer().getSelection();
        
        if (((StructuredSelection) selection).size() == 1) {
            // single payment selection
            Object selectedObject = ((StructuredSelection) selection).getFirstElement();
            
            if (selectedObject instanceof Payment) {
                Payment payment = (Payment) selectedObject;

                SalesContainer sale = (SalesContainer) getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);

                // The dialog gets the container under "quote" for a Quote and under "order"
                // otherwise, plus the payment being edited, the unpaid balance without symbol, and
                // the ordering customer.
                IDialog dialog = DialogFactory.getPaymentDialog();

                if (sale instanceof Quote) {
                    dialog.setData( "quote", sale );
                }else{
                    dialog.setData( "order", sale );
                }
                dialog.setData( "payment", payment );
                // The unpaid balance goes straight into BigDecimal without formatCurrency's
                // blank-to-zero step, so a null or non-numeric value makes the constructor throw.
                dialog.setData( "unpaidBalance", Globalization.formatCurrency( sale.getCurrencyCode(), new BigDecimal( sale.getOrderUnpaidBalance() ), false ) );
                dialog.setData( "customer", sale.getOrderingCustomer() );
                dialog.open();
                
                // Only a Payment result is applied; any other result, including null, leaves the
                // payment as it was.
                if ((dialog.getResult() != null) && (dialog.getResult() instanceof Payment)) {
                    Payment newPayment = (Payment) dialog.getResult();
                    
                    // keep the identifier of the edited payment
                    newPayment.setUniqueIdentifier(payment.getUniqueIdentifier());
                    
                    updatePayment(newPayment);
                }
            }
        }
    }

    /**
     * Named separators bracket the three tie actions, with the standard additions group just
     * before the end marker, so contributed actions can be placed by group name.
     */
    protected void fillItemContextMenu(IMenuManager manager) {
        manager.add(new Separator(MENU_START));
        manager.add(getTieItemsAction());
        manager.add(getUntieItemAction());
        manager.add(getUntieAllItemsAction());
        manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        manager.add(new Separator(MENU_END));
    }
    
    /**
     * Normalizes both inputs before formatting. A null or empty currency code becomes the
     * preferred currency, a null or blank price becomes "0", and any other price is trimmed.
     * Example: (" 12.50 ", "", true) formats 12.50 in the preferred currency with its symbol. A
     * non-numeric price makes the BigDecimal constructor throw NumberFormatException.
     */
    protected String formatCurrency(String price, String currencyCode, boolean symbol) {
        // If input currency code is empty or blank,
        // set it to preferred currency code            
        if (currencyCode == null || currencyCode.length() == 0) {
            currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();
        }
            
        // Make sure a value is passed representing 0. 
        price = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());

        return Globalization.formatCurrency(currencyCode, new BigDecimal(price), symbol);
    }

    /**
     * Returns the tie code shared by every tied line in the iterator and ignores lines with a null
     * or empty code. Codes compare case-insensitively, and the first code seen is the one
     * returned. Gives "" when no line is tied or when two codes differ. Examples: "A", "", "a"
     * gives "A"; "A", "B" gives ""; an empty iterator gives "". Every element must be a Line.
     */
    protected String getCurrentTieCode(Iterator iter) {
        String currentTieCode = "";
        while (iter.hasNext()) {
            Line item = (Line) iter.next();
            String tieCode = item.getTieCode();

            // only check for non-empty strings.
            if ((tieCode != null) && (tieCode.length() > 0)) {
                // need to handle inital condition.
                if (currentTieCode.length() == 0) {
                    currentTieCode = tieCode;
                } else {
                    // check for differences.
                    if (currentTieCode.compareToIgnoreCase(tieCode) != 0) {
                        return "";
                    }
                }
            }
        }

        return currentTieCode;
    }

    protected Button getDeletePaymentButton() {
        return getButton(DELETE_PAYMENT_ID);
    }

    protected Button getEditPaymentButton() {
        return getButton(EDIT_PAYMENT_ID);
    }

    /**
     * Context ID that the workbench help system looks up for this page.
     */
    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.editor_page_order_summary";
    }

    /**
     * Raw-amount getters return the normalized value last stored by the matching setter: "0" once
     * the row is created, null before that.
     */
    protected String getItemsPriceSummaryIR() {
        return itemsPriceSummaryIR_;
    }

    protected String getItemsPriceSummaryTR() {
        return itemsPriceSummaryTR_;
    }

    protected Label getItemsPriceSummaryIRLabel() {
        return itemsPriceSummaryIRLabel_;
    }

    protected Label getItemsPriceSummaryTitleLabel() {
        return itemsPriceSummaryTitleLabel_;
    }

    protected Label getItemsPriceSummaryTRLabel() {
        return itemsPriceSummaryTRLabel_;
    }

    protected ITelesalesTableLabelProvider getItemLabelProvider() {
        return new ItemSummaryLabelProvider();
    }

    /**
     * File name only; the item viewer base class decides where the file is loaded from.
     */
    protected String getItemTableFormatFilename() {
        return "itemSummaryViewerFormat.xml";
    }

    /**
     * Called with a column index to build a sorter for the item table; subclasses can return their
     * own sorter type.
     */
    public ItemTableSorter getItemTableSorter(int columnId) {
        return new ItemSummaryTableSorter(columnId);
    }

    /**
     * Multi-select is needed for tying, since TieItemsAction enables itself only when more than
     * one line is selected.
     */
    protected int getItemTableStyle() {
        return SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI;
    }

    protected Button getNewPaymentButton() {
        return getButton(NEW_PAYMENT_ID);
    }

    protected String getAdjustmentsSummaryIR() {
        return adjustmentsSummaryIR_;
    }

    protected String getAdjustmentsSummaryTR() {
        return adjustmentsSummaryTR_;
    }

    protected Label getAdjustmentsSummaryIRLabel() {
        return adjustmentsSummaryIRLabel_;
    }

    protected Button getAdjustmentsButton() {
        return adjustmentsButton_;
    }

    protected Label getAdjustmentsSummaryTRLabel() {
        return adjustmentsSummaryTRLabel_;
    }

    protected Control getOrderPaymentGroup() {
        return orderPaymentGroup_;
    }

    protected Control getPaymentButtonBar() {
        return paymentButtonBar_;
    }

    protected IStructuredContentProvider getPaymentContentProvider() {
        return new PaymentContentProvider();
    }

    protected ITelesalesTableLabelProvider getPaymentLabelProvider() {
        return new PaymentLabelProvider();
    }

    protected Control getPaymentStatusMessage() {
        return paymentStatusMessageLabel_;
    }

    /**
    * @return The table which represents the order payment list on this page.
    */
    public Table getPaymentTable() {
        // Valid only after createPaymentTableViewer has run, because paymentViewer_ is null before
        // that.
        return paymentViewer_.getTable();
    }

    protected String getPaymentTableFormatFilename() {
        return "paymentsViewerFormat.xml";
    }

    /**
     * Path relative to the plugin bundle root; with the default file name it is
     * "formats/paymentsViewerFormat.xml".
     */
    protected String getPaymentTableFormatPathname() {
        StringBuffer pathname = new StringBuffer();
        pathname.append("formats/").append(getPaymentTableFormatFilename());
        return pathname.toString();
    }

    public ItemTableSorter getPaymentTableSorter(int columnId) {
        return new PaymentTableSorter(columnId);
    }

    /**
     * Single-select payment table; deletePaymentPressed and paymentSelectionChanged still handle
     * larger selections for subclasses that change this style.
     */
    protected int getPaymentTableStyle() {
        return SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE;
    }

    protected TableViewer getPaymentTableViewer() {
        return paymentViewer_;
    }

    protected Control getPriceSummaryGroup() {
        return priceSummaryGroup_;
    }

    protected Label getPriceSummaryIRLabel() {
        return priceSummaryIRLabel_;
    }

    protected Label getPriceSummaryTRLabel() {
        return priceSummaryTRLabel_;
    }

    protected String getShippingPriceSummaryIR() {
        return shippingPriceSummaryIR_;
    }

    protected String getShippingPriceSummaryTR() {
        return shippingPriceSummaryTR_;
    }

    protected Label getShippingPriceSummaryIRLabel() {
        return shippingPriceSummaryIRLabel_;
    }

    protected Button getShippingChargesOverrideButton() {
        return shippingChargesOverrideButton_;
    }

    protected Label getShippingPriceSummaryTRLabel() {
        return shippingPriceSummaryTRLabel_;
    }

    protected String getTaxPriceSummaryIR() {
        return taxPriceSummaryIR_;
    }

    protected String getTaxPriceSummaryTR() {
        return taxPriceSummaryTR_;
    }

    protected Label getTaxPriceSummaryIRLabel() {
        return taxPriceSummaryIRLabel_;
    }

    protected Label getTaxPriceSummaryTitleLabel() {
        return taxPriceSummaryTitleLabel_;
    }

    protected Label getTaxPriceSummaryTRLabel() {
        return taxPriceSummaryTRLabel_;
    }

    /**
     * Created on the first call and added as a listener on the item viewer, so later calls return
     * the same instance and its enablement follows item selection. The item viewer must exist by
     * the first call.
     */
    protected Action getTieItemsAction() {
        if (tieItemsAction_ == null) {
            tieItemsAction_ = new TieItemsAction(this);
            getItemViewer().addSelectionChangedListener((ISelectionChangedListener) tieItemsAction_);
        }
        
        return tieItemsAction_;
    }

    protected String getTotalsPriceSummaryIR() {
        return totalsPriceSummaryIR_;
    }

    protected String getTotalsPriceSummaryTR() {
        return totalsPriceSummaryTR_;
    }

    protected Label getTotalsPriceSummaryIRLabel() {
        return totalsPriceSummaryIRLabel_;
    }

    protected Label getTotalsPriceSummaryTitleLabel() {
        return totalsPriceSummaryTitleLabel_;
    }

    public String getTitle() {
        return Resources.getString("OrderSummaryPage.title");
    }

    protected Label getTotalsPriceSummaryTRLabel() {
        return totalsPriceSummaryTRLabel_;
    }

    /**
     * Same lazy creation and listener registration as getTieItemsAction.
     */
    protected Action getUntieAllItemsAction() {
        if (untieAllItemsAction_ == null) {
            untieAllItemsAction_ = new UntieAllItemsAction(this);
            getItemViewer().addSelectionChangedListener((ISelectionChangedListener) untieAllItemsAction_);
        }
        
        return untieAllItemsAction_;
    }

    /**
     * Same lazy creation and listener registration as getTieItemsAction.
     */
    protected Action getUntieItemAction() {
        if (untieItemAction_ == null) {
            untieItemAction_ = new UntieItemAction(this);
            getItemViewer().addSelectionChangedListener((ISelectionChangedListener) untieItemAction_);
        }
        
        return untieItemAction_;
    }

    /**
     * Double-clicks go through paymentDoubleClick, which applies the status gate before calling
     * editPaymentPressed.
     */
    private void hookPaymentDoubleClickAction() {
        getPaymentTableViewer().addDoubleClickListener(new IDoubleClickListener() {
            public void doubleClick(DoubleClickEvent event) {
                paymentDoubleClick((StructuredSelection) event.getSelection());
            }
        });
    }

    /**
     * Key presses on the payment table control go to paymentKeyPressed, which handles the Delete
     * key.
     */
    private void hookPaymentKeyboardListeners() {
        getPaymentTableViewer().getControl().addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent event) {
                paymentKeyPressed(event);
            }
        });
    }

    /**
     * Passing null takes itemSelectionChanged's reset path: the lines under the container's
     * current tie code are refreshed and the code is cleared.
     */
    public void initializePageContent(IEditorInput input) {
        itemSelectionChanged(null);
    }

    /**
     * Jumps to an items page showing the first selected line. Editability comes from the Quote, or
     * from the Order cast for any other container, and it sets the line item control's state to 4
     * when editable and 8 otherwise.
     */
    protected void itemDoubleClick(StructuredSelection selection) {
        boolean isEditable = false;
        SalesContainer sales = (SalesContainer) getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);  
        // Without a container the double-click does nothing.
        if ( sales == null ) {
            return;
        }
        
        if ( sales instanceof Quote ){
            Quote quote = (Quote)sales;
            isEditable = quote.isEditEnabled();
        }else{
            Order order = (Order)sales;
            isEditable = order.isEditEnabled();
        }
        
        //	show the first selected item on the items page
        Object selectedObject = selection.getFirstElement();
        if ( selectedObject instanceof Line ) {
                
            Line line = ( Line ) selectedObject;
    
            // Scans every editor page. An OrderItemsPage or QuoteItemsPage is activated, the line
            // is selected in its viewer, and the line is loaded into its line item control. If
            // several such pages exist, the last one scanned ends up active.
            Object[] pages = getEditor().getPages();
            for ( int i = 0; i < getEditor().getPageCount(); i++ ) {
                if ( pages[i] instanceof OrderItemsPage ) {
                    OrderItemsPage page = (OrderItemsPage) pages[i];
                    
                    getEditor().setActivePage( page.getId() );
                    page.getItemViewer().setSelection( new StructuredSelection( line ) );
        
                    page.getLineItemControl().setState( isEditable ? 4 : 8 );
                    page.getLineItemControl().setLineItem( (Line ) selectedObject, true, false );
                    
                }
                if ( pages[i] instanceof QuoteItemsPage ) {
                    QuoteItemsPage page = (QuoteItemsPage) pages[i];
                    
                    getEditor().setActivePage( page.getId() );
                    page.getItemViewer().setSelection( new StructuredSelection( line ) );
        
                    page.getLineItemControl().setState( isEditable ? 4 : 8 );
                    page.getLineItemControl().setLineItem( (Line ) selectedObject, true, false );
                    
                }
            }
        }	
    }

    protected void itemKeyPressed(KeyEvent event) {
        // default behavior is no-op
    }

    /**
     * Keeps the container's current tie code in step with the item selection and refreshes the
     * affected lines. When the selected tied lines share one code, that code becomes current.
     * Otherwise the code is reset to "". Example: with old code "A" and a selection tied to "B",
     * A's lines are refreshed, "B" is set, then B's lines are refreshed.
     */
    protected void itemSelectionChanged(StructuredSelection selection) {
        SalesContainer sales = (SalesContainer) getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);  
        if ( sales != null ) {
            String currentTieCode = null;
            // A null or empty selection leaves currentTieCode null, which takes the reset branch
            // below.
            if ( selection != null && ! selection.isEmpty() ) {
                currentTieCode = getCurrentTieCode(selection.iterator());
            }
    
            // A non-empty tie code means the selected items share one tie code: refresh the previously
            // and newly tied items and make it current. Otherwise reset the current tie code.
            
            if ((currentTieCode != null) && (currentTieCode.length() != 0)) {
                // The old code's lines are fetched before the code changes and refreshed after it,
                // so they are redrawn with the new code already current.
                Line[] items = sales.getTiedItems(sales.getCurrentTieCode());
                sales.setCurrentTieCode(currentTieCode);
    
                // refresh images
                for (int i = 0; i < items.length; i++) {
                    Line line = items[i];
                    getItemViewer().refresh(line);
                }
    
                // get items that need to refreshed
                items = sales.getTiedItems(currentTieCode);
    
                for (int i = 0; i < items.length; i++) {
                    Line line = items[i];
                    // refresh images
                    getItemViewer().refresh(line);
                }
            } else {
                // check if old tie code needs to be reset
                currentTieCode = sales.getCurrentTieCode();
                // Lines of the old current code are refreshed before the code is cleared.
                Line[] items = sales.getTiedItems(currentTieCode);
    
                for (int i = 0; i < items.length; i++) {
                    Line line = items[i];
                    // refresh images
                    getItemViewer().refresh(line);
                }
    
                sales.setCurrentTieCode("");
            }
        }	    
    }

    /**
     * Sets the header image and text for every column the format file created, asking the label
     * provider with each column's "id" data. Weight 0 gives each column only its minimum width,
     * the header text width plus 20 pixels; for example, a header 60 pixels wide gets 80. Columns
     * stay resizable by the user.
     */
    protected void loadPaymentTableColumns(Table table, ITelesalesTableLabelProvider provider) {
        final int WEIGHT         = 0;
        final int WEIGHT_PADDING = 20;
        TableLayout layout = new TableLayout();
        table.setLayout(layout);

        TableColumn[] columns = table.getColumns();
        
        // Works on whatever columns already exist, so with no columns loaded the table gets an
        // empty layout.
        for (int i = 0; i < columns.length; i++) {
            TableColumn column = columns[i];
            String id = (String) column.getData("id");
            column.setImage(provider.getColumnHeaderImage(id));
            column.setText(provider.getColumnHeaderText(id));
            // The same header text is measured again for the minimum width, so a longer translated
            // header widens its column.
            layout.addColumnData(new ColumnWeightData(WEIGHT, UIUtility.getStringWidth(table,
                    provider.getColumnHeaderText(id)) + WEIGHT_PADDING, true));
        }
    }

    /**
     * Reads the payment format file from the plugin bundle as UTF-8 and lets TableFormatter build
     * the table's columns from it. Read failures are logged only when debug logging is on and
     * leave the table as it was. Streams are closed in the finally block, and errors while closing
     * are ignored.
     */
    protected void loadPaymentTableFormat(Table table) {
        // load the table format file
        if (UIImplPlugin.DEBUG_LOGGING) {
            IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("OrderSummaryPage.LogDebug.loadPaymentTableFormat", getPaymentTableFormatPathname()), null);
            UIImplPlugin.log(status);
        }
        // The bundle root URL lets the relative format path resolve inside the plugin.
        URL baseURL = UIImplPlugin.getDefault().getBundle().getEntry( "/" );
        URL dsURL = null;
        try {
            dsURL = new URL(baseURL, getPaymentTableFormatPathname());
            InputStream is = null;
            BufferedReader reader = null;
            try {
                is = dsURL.openStream();
                // Decodes as UTF-8 explicitly, so the result does not depend on the platform's
                // default encoding.
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                TableFormatter.loadFormat(table, reader);
            } catch (IOException ioe) {
                if (UIImplPlugin.DEBUG_LOGGING) {
                    IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("OrderItemsPage.LogError.loadOrderItemsTableFormat", dsURL.toString()), ioe);
                    UIImplPlugin.log(status);
                }
                // Returns before the success log, so "loaded" is logged only after TableFormatter
                // finished without an IOException.
                return;
            } finally {
                try {
                    if (reader != null)
                        reader.close();
                    if (is != null)
                        is.close();
                } catch (IOException ioe) {
                }
            }
            if (UIImplPlugin.DEBUG_LOGGING) {
                IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("OrderItemsPage.LogDebug.loadedOrderItemsTableFormat", dsURL.toString()), null);
                UIImplPlugin.log(status);
            }
        } catch (MalformedURLException me) {
            if (UIImplPlugin.DEBUG_LOGGING) {
                IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("OrderSummaryPage.LogError.loadPaymentTableFormat", dsURL.toString()), me);
                UIImplPlugin.log(status);
            }
            return;
        }
    }

    /**
     * Create a new payment for the order.
     */
    protected void newPaymentPressed() {
        // Opens the payment dialog for a new payment with the container, the unpaid balance
        // without symbol, and the ordering customer. A Payment result goes to addPayment; any
        // other result is dropped.
        SalesContainer sale = (SalesContainer) getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);
        
        IDialog dialog = DialogFactory.getPaymentDialog();
        if ( sale instanceof Quote ) {
            dialog.setData( "quote", sale );
        }else{
            dialog.setData( "order", sale );
        }
        dialog.setData( "unpaidBalance", Globalization.formatCurrency( sale.getCurrencyCode(), new BigDecimal( sale.getOrderUnpaidBalance() ), false ) );
        dialog.setData( "customer", sale.getOrderingCustomer() );
        dialog.open();
        // null fails instanceof anyway, so the separate null test only makes the intent explicit.
        if ( (dialog.getResult() != null) && (dialog.getResult() instanceof Payment) ) {
            Payment payment = ( Payment ) dialog.getResult();
            addPayment( payment );
        }
    }

    /**
     * Show the order's adjustments.
     */
    protected void adjustmentsPressed() {
        // Opens the view-other-charges dialog under the "quote" or "order" key; nothing happens
        // without a container.
        SalesContainer sale = (SalesContainer) getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);
        if ( sale != null ) {
            IDialog dialog = DialogFactory.getViewOtherChargesDialog();
            if ( sale instanceof Quote ) {
                dialog.setData( "quote", sale );
            }else{
                dialog.setData( "order", sale );
            }
            // The dialog's result is not read here, so this page applies no changes from it.
            dialog.open();
        }
    }

    /**
     * Status "X" or "D", or a processed Order, blocks editing by double-click. A null status skips
     * the check, and with no container the edit still proceeds.
     */
    protected void paymentDoubleClick(StructuredSelection selection) {
        SalesContainer sale = (SalesContainer) getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);          
        if ( sale != null ) {
            String status = sale.getStatus();
            if (status != null && (status.equals("X") || status.equals("D")
                    || sale instanceof Order && ((Order) sale).isProcessed())) {
                return;
            }
        }

        //  just call edit payment - will get selection
        editPaymentPressed();
    }

    /**
     * Applies the same status gate as paymentDoubleClick, so blocked sales ignore the Delete key
     * as well.
     */
    protected void paymentKeyPressed(KeyEvent event) {
        SalesContainer sale = (SalesContainer) getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);          
        if ( sale != null ) {
            String status = sale.getStatus();
            if (status != null && (status.equals("X") || status.equals("D")
                    || sale instanceof Order && ((Order) sale).isProcessed())) {
                return;
            }
        }

        // handle the delete key
        if ( (event.keyCode == SWT.DEL) && (event.stateMask == SWT.NULL) ) {
            // Reached only for the Delete key with an empty state mask; Shift+Delete or
            // Ctrl+Delete do not delete.
            deletePaymentPressed();
        }
    }

    /**
     * Sets edit and delete enablement from the payment selection and the container. Both are
     * disabled for status "X" or "D" or a processed Order, for an empty selection, and for more
     * than one payment. For one payment, edit follows the container's edit flag, and delete needs
     * both that flag and payment.isDeletable(). With no container the flag stays false, so both
     * end up disabled.
     */
    protected void paymentSelectionChanged(StructuredSelection selection) {
        String status = null;
        boolean isEditable = false;

        SalesContainer sale = (SalesContainer) getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);
        
        if (sale != null) {
            
            status = sale.getStatus();
            if (status != null && (status.equals("X") || status.equals("D")
                    || sale instanceof Order && ((Order) sale).isProcessed())) {
                
                if (getEditPaymentButton() != null) {
                    getEditPaymentButton().setEnabled(false);
                }
                
                if (getDeletePaymentButton() != null) {
                    getDeletePaymentButton().setEnabled(false);
                }
                return;
            }
            
            if ( sale instanceof Quote ) {
                Quote quote = (Quote)sale;
                isEditable = quote.isEditEnabled();
            }else{
                // Any container that is not a Quote is cast to Order here.
                Order order = (Order)sale;
                isEditable = order.isEditEnabled();
            }
        }
        
        if (selection != null && !selection.isEmpty()) {
            
            if (selection.size() == 1) {
                // if there's only one item selected, then enable the edit button
                Object selectedObject = selection.getFirstElement();
                // A single element that is not a Payment leaves both buttons in their previous
                // state.
                if (selectedObject instanceof Payment) {
                    Payment payment = (Payment) selectedObject;
                    
                    if (getEditPaymentButton() != null) {
                        getEditPaymentButton().setEnabled(isEditable);
                    }
                    
                    // enable delete only if the payment is deletable and the sale is editable.
                    if (getDeletePaymentButton() != null) {
                        // Example: an editable order with a non-deletable payment enables edit but
                        // not delete.
                        if (payment.isDeletable() && isEditable) {
                            getDeletePaymentButton().setEnabled(true);
                        } else {
                            getDeletePaymentButton().setEnabled(false);
                        }
                    }
                }
            } else if (selection.size() > 1) {
                // if there's more than one item selected, disable the edit and delete buttons
                if (getEditPaymentButton() != null) {
                    getEditPaymentButton().setEnabled(false);
                }
                
                if (getDeletePaymentButton() != null) {
                    getDeletePaymentButton().setEnabled(false);
                }
            }
        } else {
            // if no items are selected, then we disable the buttons
            if (getEditPaymentButton() != null) {
                getEditPaymentButton().setEnabled(false);
            }
            
            if (getDeletePaymentButton() != null) {
                getDeletePaymentButton().setEnabled(false);
            }
        }
    }
    
    /** 
     * Remembers the selection of the given widget so that it can be restored later.
     */
    protected void recordSelection(Object ownerWidget, IStructuredSelection selection) {
        // Hashtable.put replaces any earlier selection for the same widget and throws
        // NullPointerException for a null widget or selection.
        recordedSelections.put(ownerWidget, selection);
    }

    public abstract void refresh();

    /**
     * Set focus.
     */
    public void setFocus() {
        
        // Prefers the OK button when it exists and is enabled; otherwise focus goes to the
        // new-payment button. If neither exists, focus is left where it was.
        Button button = getOkButton();
        
        if (button == null || !button.getEnabled()) {
            button = getNewPaymentButton();
        }
        
        if (button != null) {
            button.setFocus();
        }
    }

    /** 
     *  Set items price IR to given value with or without currency symbol. 
     * 
     *  @param price   A String containing the price.
     *  @param currencyCode A String containing the currency code. 
     *                      If an empty string is passed, the preferred 
     *                      currency code is used.
     *  @param symbol  A boolean specifying whether the formatted string will include the currency symbol.
     *  
     */
    protected void setItemsPriceSummaryIRLabel(String price, String currencyCode, boolean symbol) {
        // Returns until createItemsPriceSummaryRow has made the label, so calls made before the
        // page content exists do nothing.
        if (getItemsPriceSummaryIRLabel() == null) {
            return;
        }
        
        // Make sure a value is passed representing 0. 
        itemsPriceSummaryIR_ = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());
        
        // formatCurrency repeats the trim and blank-to-zero step on the raw price, so the label
        // text and the stored field describe the same amount.
        getItemsPriceSummaryIRLabel().setText(formatCurrency(price, currencyCode, symbol));
        // Relayout is needed because the new text can change the label's preferred width.
        getItemsPriceSummaryIRLabel().getParent().layout();
    }

    /** 
     *  Set items price TR to given value with or without currency symbol. 
     * 
     *  @param price   A String containing the price.
     *  @param currencyCode A String containing the currency code. 
     *                      If an empty string is passed, the preferred 
     *                      currency code is used.
     *  @param symbol  A boolean specifying whether the formatted string will include the currency symbol.
     */
    protected void setItemsPriceSummaryTRLabel(String price, String currencyCode, boolean symbol) {
        // Follows the same store, format and relayout steps as the IR setter. The relayout goes
        // through the items IR label's parent, which is the same price summary group that holds
        // this label.
        if (getItemsPriceSummaryTRLabel() == null) {
            return;
        }
        
        // Make sure a value is passed representing 0.
        itemsPriceSummaryTR_ = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());
        
        getItemsPriceSummaryTRLabel().setText(formatCurrency(price, currencyCode, symbol));
        getItemsPriceSummaryIRLabel().getParent().layout();
    }

    /**
     * Shows a status line under the payment table. With no key it shows the value, or "" for null,
     * with no bold. With a key and an empty value it shows the key alone. With both, it formats
     * OrderSummaryPage.paymentStatusMessage with key and value. Whenever a key is given, the first
     * key.length() characters are bolded, which covers the key only when the message starts with
     * it.
     */
    protected void setPaymentStatusMessage(String key, String value) {
        // instanceof is also false while the status text has not been created, so calls made then
        // do nothing.
        if (getPaymentStatusMessage() instanceof StyledText) {
            StyledText text = (StyledText) getPaymentStatusMessage();
            if (key == null || key.length() == 0) {
                text.setText(value == null ? "" : value);
            }
            else {
                if (value == null || value.length() == 0) {
                    text.setText(key);
                }
                else {
                    text.setText(Resources.format("OrderSummaryPage.paymentStatusMessage", new String[] {key, value}));
                }
    
                // Applied after setText, because replacing the text discards earlier style ranges.
                StyleRange styleRange = new StyleRange();
                styleRange.start = 0;
                styleRange.length = key.length();
                styleRange.fontStyle = SWT.BOLD;
                text.setStyleRange(styleRange);
            }
        }
    }    
    
    /** 
     *  Set adjustments price IR to given value with or without currency symbol. 
     * 
     *  @param price   A String containing the price.
     *  @param currencyCode A String containing the currency code. 
     *                      If an empty string is passed, the preferred 
     *                      currency code is used.
     *  @param symbol  A boolean specifying whether the formatted string will include the currency symbol.
     *  
     */
    protected void setAdjustmentsSummaryIRLabel(String price, String currencyCode, boolean symbol) {
        // Same normalize, format and relayout steps as setItemsPriceSummaryIRLabel.
        if (getAdjustmentsSummaryIRLabel() == null) {
            return;
        }

        // Make sure a value is passed representing 0. 
        adjustmentsSummaryIR_ = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());

        getAdjustmentsSummaryIRLabel().setText(formatCurrency(price, currencyCode, symbol));
        getItemsPriceSummaryIRLabel().getParent().layout();
    }

    /** 
     *  Set adjustments price TR to given value with or without currency symbol. 
     * 
     *  @param price   A String containing the price.
     *  @param currencyCode A String containing the currency code. 
     *                      If an empty string is passed, the preferred 
     *                      currency code is used.
     *  @param symbol  A boolean specifying whether the formatted string will include the currency symbol.
     */
    protected void setAdjustmentsSummaryTRLabel(String price, String currencyCode, boolean symbol) {
        // Chooses the currency itself and formats the already trimmed field directly, which gives
        // the same text that formatCurrency would produce.
        if (getAdjustmentsSummaryTRLabel() == null) {
            return;
        }

        // Make sure a currency code is always set
        if (currencyCode == null || currencyCode.length() == 0) {
            currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();
        }
        
        // Make sure a value is passed representing 0.
        adjustmentsSummaryTR_ = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());
        
        // The field is already normalized, so a blank price shows as a formatted zero.
        getAdjustmentsSummaryTRLabel().setText(Globalization.formatCurrency(currencyCode, new BigDecimal(adjustmentsSummaryTR_), symbol));
        getItemsPriceSummaryIRLabel().getParent().layout();
    }

    /** 
     *  Set shipping price IR to given value with or without currency symbol. 
     * 
     *  @param price   A String containing the price.
     *  @param currencyCode A String containing the currency code. 
     *                      If an empty string is passed, the preferred 
     *                      currency code is used.
     *  @param symbol  A boolean specifying whether the formatted string will include the currency symbol.
     *  
     */
    protected void setShippingPriceSummaryIRLabel(String price, String currencyCode, boolean symbol) {
        // Same normalize, format and relayout steps as the other summary setters, applied to the
        // shipping IR value.
        if (getShippingPriceSummaryIRLabel() == null) {
            return;
        }

        // Make sure a value is passed representing 0. 
        shippingPriceSummaryIR_ = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());

        getShippingPriceSummaryIRLabel().setText(formatCurrency(price, currencyCode, symbol));
        getItemsPriceSummaryIRLabel().getParent().layout();
    }

    /** 
     *  Set shipping price TR to given value with or without currency symbol. 
     * 
     *  @param price   A String containing the price.
     *  @param currencyCode A String containing the currency code. 
     *                      If an empty string is passed, the preferred 
     *                      currency code is used.
     *  @param symbol  A boolean specifying whether the formatted string will include the currency symbol.
     */
    protected void setShippingPriceSummaryTRLabel(String price, String currencyCode, boolean symbol) {
        // Same steps for the shipping TR value; updateSummaryLabels feeds it the sale's
        // transportation charge.
        if (getShippingPriceSummaryTRLabel() == null) {
            return;
        }
        
        // Make sure a value is passed representing 0.
        shippingPriceSummaryTR_ = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());
        
        getShippingPriceSummaryTRLabel().setText(formatCurrency(price, currencyCode, symbol));
        getItemsPriceSummaryIRLabel().getParent().layout();
    }

    /** 
     *  Set tax price IR to given value with or without currency symbol. 
     * 
     *  @param price   A String containing the price.
     *  @param currencyCode A String containing the currency code. 
     *                      If an empty string is passed, the preferred 
     *                      currency code is used.
     *  @param symbol  A boolean specifying whether the formatted string will include the currency symbol.
     *  
     */
    protected void setTaxPriceSummaryIRLabel(String price, String currencyCode, boolean symbol) {
        // Same steps for the tax IR value, which updateSummaryLabels fills from the current-charge
        // tax amount.
        if (getTaxPriceSummaryIRLabel() == null) {
            return;
        }
        // Make sure a value is passed representing 0. 
        taxPriceSummaryIR_ = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());

        getTaxPriceSummaryIRLabel().setText(formatCurrency(price, currencyCode, symbol));
        getItemsPriceSummaryIRLabel().getParent().layout();
    }

    /** 
     *  Set tax price TR to given value with or without currency symbol. 
     * 
     *  @param price   A String containing the price.
     *  @param currencyCode A String containing the currency code. 
     *                      If an empty string is passed, the preferred 
     *                      currency code is used.
     *  @param symbol  A boolean specifying whether the formatted string will include the currency symbol.
     */
    protected void setTaxPriceSummaryTRLabel(String price, String currencyCode, boolean symbol) {
        // Same steps for the tax TR value, which updateSummaryLabels fills from the sale's full
        // tax amount.
        if (getTaxPriceSummaryTRLabel() == null) {
            return;
        }
        // Make sure a value is passed representing 0. 
        taxPriceSummaryTR_ = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());
        
        getTaxPriceSummaryTRLabel().setText(formatCurrency(price, currencyCode, symbol));
        getItemsPriceSummaryIRLabel().getParent().layout();
    }

    /** 
     *  Set totals price IR to given value with or without currency symbol. 
     * 
     *  @param price   A String containing the price.
     *  @param currencyCode A String containing the currency code. 
     *                      If an empty string is passed, the preferred 
     *                      currency code is used.
     *  @param symbol  A boolean specifying whether the formatted string will include the currency symbol.
     *  
     */
    protected void setTotalsPriceSummaryIRLabel(String price, String currencyCode, boolean symbol) {
        // Same steps for the totals IR value; updateSummaryLabels asks for the currency symbol
        // here.
        if (getTotalsPriceSummaryIRLabel() == null) {
            return;
        }

        // Make sure a value is passed representing 0. 
        totalsPriceSummaryIR_ = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());

        getTotalsPriceSummaryIRLabel().setText(formatCurrency(price, currencyCode, symbol));
        getItemsPriceSummaryIRLabel().getParent().layout();
    }

    /** 
     *  Set totals price TR to given value with or without currency symbol. 
     * 
     *  @param price   A String containing the price.
     *  @param currencyCode A String containing the currency code. 
     *                      If an empty string is passed, the preferred 
     *                      currency code is used.
     *  @param symbol  A boolean specifying whether the formatted string will include the currency symbol.
     */
    protected void setTotalsPriceSummaryTRLabel(String price, String currencyCode, boolean symbol) {
        // Same steps for the totals TR value, also shown with the currency symbol.
        if (getTotalsPriceSummaryTRLabel() == null) {
            return;
        }
        
        // Make sure a value is passed representing 0.
        totalsPriceSummaryTR_ = ((price == null) || (price.trim().length() == 0)) ? ("0") : (price.trim());
        
        getTotalsPriceSummaryTRLabel().setText(formatCurrency(price, currencyCode, symbol));
        getItemsPriceSummaryIRLabel().getParent().layout();
    }
    
    /**
     * Update the payment for the sales container.
     */
    protected abstract void updatePayment(Payment payment);
    
    /**
     * Update the item summary labels.
      */
    public void updateSummaryLabels(Object sales){
        // Fills every IR value from the sale's current-charge amounts and every TR value from its
        // full amounts, all in the sale's currency. Only the totals include the currency symbol.
        // Null input or input that is not a SalesContainer leaves the labels unchanged.
        if ( sales == null ) return;
        if( !(sales instanceof SalesContainer )) return;
        SalesContainer theSale = (SalesContainer) sales;

        // IR column: current-charge extended price, discount, shipping, tax and total.
        setItemsPriceSummaryIRLabel( theSale.getCurrentChargeExtendedPrice(), theSale.getCurrencyCode(), false );
        setAdjustmentsSummaryIRLabel(theSale.getCurrentChargeDiscountAmount(), theSale.getCurrencyCode(), false);
        setShippingPriceSummaryIRLabel(theSale.getCurrentChargeShippingAmount(), theSale.getCurrencyCode(), false);
        setTaxPriceSummaryIRLabel( theSale.getCurrentChargeTaxAmount(), theSale.getCurrencyCode(), false );
        setTotalsPriceSummaryIRLabel( theSale.getCurrentChargeTotalAmount(), theSale.getCurrencyCode(), true);

        // TR column: extended price, discount, transportation charge, tax and total amount of the
        // whole sale.
        setItemsPriceSummaryTRLabel( theSale.getExtendedPrice(), theSale.getCurrencyCode(), false );
        setAdjustmentsSummaryTRLabel(theSale.getDiscountAmount(), theSale.getCurrencyCode(), false);
        setShippingPriceSummaryTRLabel(theSale.getTransportationCharge(), theSale.getCurrencyCode(), false);
        setTaxPriceSummaryTRLabel( theSale.getTaxAmount(), theSale.getCurrencyCode(), false );
        setTotalsPriceSummaryTRLabel( theSale.getTotalAmount(), theSale.getCurrencyCode(), true);
    }

    /**
     * Opens the shipping-charges override dialog under the "quote" or "order" key, then applies
     * the result only when it is a ShippingInfo.
     */
    protected void shippingChargesOverridePressed() {
        IDialog dialog = DialogFactory.getShippingChargesOverrideDialog();

        SalesContainer sale = (SalesContainer) getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);         
        if ( sale instanceof Quote ) {
            dialog.setData( "quote", sale );
        }else{
            dialog.setData( "order", sale );
        }
        
        dialog.open();

        if ( (dialog.getResult() != null) && (dialog.getResult() instanceof ShippingInfo) ) {
            ShippingInfo newInfo = ( ShippingInfo ) dialog.getResult();

            // A ShippingInfo with an empty adjustment list is dropped, so updateShippingInfo only
            // ever receives actual overrides.
            if ( newInfo.getShippingAdjustments().size() > 0 ){
                updateShippingInfo( newInfo );
            }
        }
    }
     
    /**
     * Implemented by subclasses to set the given tie code on each line; the untie actions pass ""
     * to remove the tie.
     */
    protected abstract void updateTieCode(Line[] lines, String tieCode);

    /**
     * Receives only ShippingInfo results that carry at least one shipping adjustment.
     */
    protected abstract void updateShippingInfo(ShippingInfo newInfo);

    /**
     * Rebuilds a selection from the recorded one, keeping each recorded element that equals some
     * element of objects, in recorded order. Example: recorded [L1, L3] with current items [L1,
     * L2] gives [L1]. A missing or empty record gives an empty selection.
     */
    private IStructuredSelection restoreSelection(Object ownerWidget, Object[] objects) {
        ArrayList newSelectedObjects = new ArrayList();
        // Recorded values are stored as IStructuredSelection by recordSelection, so the cast holds
        // for any entry.
        IStructuredSelection recordedSelection = recordedSelections.get(ownerWidget) == null ? null : (IStructuredSelection) recordedSelections.get(ownerWidget);

        if (recordedSelection == null || recordedSelection.isEmpty()) {
            // do nothing
        } else {
            Iterator iter = recordedSelection.iterator();

            while (iter.hasNext()) {
                Object element = iter.next();

                for (int i = 0; i < objects.length; i++) {
                    Object object = objects[i];

                    // Matching uses equals and stops at the first hit, so each recorded element is
                    // added at most once.
                    if (object.equals(element)) {
                        newSelectedObjects.add(element);                
                        break;
                    }
                }
            }
        }

        return new StructuredSelection(newSelectedObjects);
    }
    
    /** 
     * Action that ties the selected items together.
     */
    public static class TieItemsAction extends Action implements ISelectionChangedListener {
    
        public static final String COPYRIGHT = "(c) Copyright Acme Software Ltd. 2000,2006";
    
        /**
         * Page whose item viewer, editor input and tie-code helpers the action uses; fixed for the
         * action's lifetime.
         */
        private final SalesContainerBaseSummaryPage page;
    
        /**
         * Create a new instance of this class
         */
        public TieItemsAction(SalesContainerBaseSummaryPage page) {
            this.page = page;
        
            setText(Resources.getString("OrderSummaryPage.tieItemsAction"));
            setToolTipText(Resources.getString("OrderSummaryPage.tieItemsAction.tooltip"));
            setDescription(Resources.getString("OrderSummaryPage.tieItemsAction.description"));
            setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_ITEMS_TIE"));
            setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_ITEMS_TIE"));
        
            // Initial enablement comes from the current item selection; without an item viewer the
            // action starts disabled.
            if (page.getItemViewer() != null) {
                IStructuredSelection selection = (IStructuredSelection) page.getItemViewer().getSelection();
                updateEnablement(selection);
            } else {
                setEnabled(false);
            }
        }
    
        /**
         * Ties the selected lines under one code: the code they already share, or a fresh code
         * from getAvailableTieCode when they share none. The selection is recorded first and
         * restored after updateTieCode. Every selected element must be a Line.
         */
        public void run() {
            IStructuredSelection selection = (IStructuredSelection) page.getItemViewer().getSelection();
            page.recordSelection(page.getItemViewer(), selection);
        
            SalesContainer order = (SalesContainer) page.getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);         
            if (order != null) {
                String tieCode = page.getCurrentTieCode(selection.iterator());
            
                // Example: lines tied "A" plus untied lines give "A"; lines tied "A" and "B" give
                // "", so a new code is requested.
                if (tieCode.length() == 0) {
                    tieCode = order.getAvailableTieCode();
                }
            
                if (!selection.isEmpty()) {
                    order.setCurrentTieCode(tieCode);
                
                    Iterator iter = selection.iterator();
                
                    ArrayList array = new ArrayList();
                
                    while (iter.hasNext()) {
                    
                        Line item = (Line) iter.next();
                    
                        array.add(item);
                    }
                
                    Line[] lines = (Line[]) array.toArray(new Line[array.size()]);
                
                    // Tying every line of the container asks for confirmation first.
                    if (lines.length == order.getItems().length) {
                        String[] buttonLabels = {IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL};

                        String message = Resources.getString("OrderSummaryPage.tieItems.warning.message");
                        String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
                    
                        TelesalesMessageDialog dialog = new TelesalesMessageDialog(page.getPartControl().getShell(), title, null, message, 4, buttonLabels, 0);
                        int response = dialog.open();

                        // buttonLabels puts Cancel at index 1, so a response of 1 abandons the tie
                        // before updateTieCode runs.
                        if (response == 1) {
                            return;
                        }
                    }
                
                    // All selected lines, including those already tied to the chosen code, get the
                    // same code.
                    page.updateTieCode(lines, tieCode);
                
                    // Reselects the recorded lines that still exist among the container's items.
                    page.getItemViewer().setSelection(page.restoreSelection(page.getItemViewer(), order.getItems()));
                }
            }
        }
    
        /**
         * The conditions checked are: not ship-as-complete, status "P" or "E" in either case, and
         * more than one selected element. The editor input is adapted to Order rather than
         * SalesContainer, so input without an Order adapter keeps the action disabled.
         */
        public void updateEnablement(IStructuredSelection selection) {
            Order order = (Order) page.getEditorInput().getAdapter(  class$com$ibm$commerce$telesales$model$Order == null ? ( class$com$ibm$commerce$telesales$model$Order = class$( "com.ibm.commerce.telesales.model.Order" ) ) : class$com$ibm$commerce$telesales$model$Order );         
            if (order != null) {
                // Enable only if this action is allowed for this order and the selection has at least two lines.
                setEnabled( !order.isShipAsComplete()
                    && (order.getStatus().equalsIgnoreCase("P") || order.getStatus().equalsIgnoreCase("E"))
                    && selection.size() > 1);
            } else {
                setEnabled(false);
            }
        }
    
        /**
         * Registered on the item viewer by getTieItemsAction, so enablement is recomputed on every
         * item selection change.
         */
        public void selectionChanged(SelectionChangedEvent event) {
            IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        
            updateEnablement(selection);
        }
    }

    /** 
     * Action that unties all items sharing a tie code with the selected items.
     */
    public static class UntieAllItemsAction extends Action implements ISelectionChangedListener {
    
        public static final String COPYRIGHT = "(c) Copyright Acme Software Ltd. 2000,2006";
    
        /**
         * Page whose item viewer and tie-code helpers the action uses.
         */
        private final SalesContainerBaseSummaryPage page;
    
        /**
         * Create a new instance of this class.
         */
        public UntieAllItemsAction(SalesContainerBaseSummaryPage page) {
            this.page = page;
        
            setText(Resources.getString("OrderSummaryPage.untieAllItemsAction"));
            setToolTipText(Resources.getString("OrderSummaryPage.untieAllItemsAction.tooltip"));
            setDescription(Resources.getString("OrderSummaryPage.untieAllItemsAction.description"));
            setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_ITEMS_UNTIE"));
            setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_ITEMS_UNTIE"));
        
            // Same initial enablement rule as TieItemsAction: the current selection decides, or
            // the action is disabled without an item viewer.
            if (page.getItemViewer() != null) {
                IStructuredSelection selection = (IStructuredSelection) page.getItemViewer().getSelection();
                updateEnablement(selection);
            } else {
                setEnabled(false);
            }
        }
    
        /**
         * Unties every line that shares a tie code with any selected line, not only the selected
         * ones. Example: selected lines tied A, A and B untie all lines tied A or B.
         */
        public void run() {
            IStructuredSelection selection = (IStructuredSelection) page.getItemViewer().getSelection();
            page.recordSelection(page.getItemViewer(), selection);
        
            SalesContainer order = (SalesContainer) page.getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);         
            if (order != null) {
                Hashtable tieCodes = new Hashtable();
            
                if (!selection.isEmpty()) {
                    Iterator iter = selection.iterator();
                
                    while (iter.hasNext()) {
                        Line item = (Line) iter.next();
                        String tieCode = item.getTieCode();
                    
                        // The tie codes are Hashtable keys, so duplicate codes count once; a null
                        // code would make put throw NullPointerException.
                        tieCodes.put(tieCode, item);
                    }
                }
            
                ArrayList itemsToUntie = new ArrayList();
            
                // Each collected code's lines are looked up on the whole container, which is what
                // widens the untie beyond the selection.
                Enumeration e = tieCodes.keys();
            
                while (e.hasMoreElements()) {
                    String tieCode = (String) e.nextElement();
                    Line[] items = order.getTiedItems(tieCode);
                
                    for (int i = 0; i < items.length; i++) {
                        Line item = items[i];
                        itemsToUntie.add(item);
                    }
                }
            
                Line[] lines = (Line[]) itemsToUntie.toArray(new Line[itemsToUntie.size()]);
                // The empty tie code passed to updateTieCode removes the tie.
                page.updateTieCode(lines, "");
            
                page.getItemViewer().setSelection(page.restoreSelection(page.getItemViewer(), order.getItems()));
            }
        }
    
        /**
         * Same order gate as TieItemsAction. It is enabled when at least one selected line has a
         * non-empty tie code, and getTieCode must not return null.
         */
        public void updateEnablement(IStructuredSelection selection) {
            Order order = (Order) page.getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$Order == null ? ( class$com$ibm$commerce$telesales$model$Order = class$( "com.ibm.commerce.telesales.model.Order" ) ) : class$com$ibm$commerce$telesales$model$Order );         
            if (order != null) {
                // Enable only if this action is allowed for this order and the selection has at least one line that is tied.
                if (!order.isShipAsComplete()
                    && (order.getStatus().equalsIgnoreCase("P") || order.getStatus().equalsIgnoreCase("E"))) {
                    boolean enabled = false;
                    Iterator iter = selection.iterator();
                    while (iter.hasNext()) {
                        Line line = (Line) iter.next();
                        // Stops at the first tied line, since one is enough to enable the action.
                        if (line.getTieCode().length() > 0) {
                            enabled = true;
                            break;
                        }
                    }
                    setEnabled(enabled);
                } else {
                    setEnabled(false);
                }
            } else {
                setEnabled(false);
            }
        }
    
        /**
         * Recomputes enablement on each item selection change, as registered by
         * getUntieAllItemsAction.
         */
        public void selectionChanged(SelectionChangedEvent event) {
            IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        
            updateEnablement(selection);
        }
    }

    /** 
     *  Action that unties the selected items.
     */
    public static class UntieItemAction extends Action implements ISelectionChangedListener {
    
        public static final String COPYRIGHT = "(c) Copyright Acme Software Ltd. 2000,2006";
    
        /**
         * Page whose item viewer and tie-code helpers the action uses.
         */
        private final SalesContainerBaseSummaryPage page;
    
        /**
         * Create a new instance of this class.
         */
        public UntieItemAction(SalesContainerBaseSummaryPage page) {
            this.page = page;
        
            setText(Resources.getString("OrderSummaryPage.untieItemAction"));
            setToolTipText(Resources.getString("OrderSummaryPage.untieItemAction.tooltip"));
            setDescription(Resources.getString("OrderSummaryPage.untieItemAction.description"));
            setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_ITEM_UNTIE"));
            setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_ITEM_UNTIE"));
        
            if (page.getItemViewer() != null) {
                IStructuredSelection selection = (IStructuredSelection) page.getItemViewer().getSelection();
                updateEnablement(selection);
            } else {
                setEnabled(false);
            }        
        }
    
        /**
         * Unties exactly the selected lines by giving them the empty tie code; other lines with
         * the same code keep it. An empty selection passes an empty array.
         */
        public void run() {
            IStructuredSelection selection = (IStructuredSelection) page.getItemViewer().getSelection();
            page.recordSelection(page.getItemViewer(), selection);
        
            SalesContainer order = (SalesContainer) page.getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$SalesContainer == null ? ( class$com$ibm$commerce$telesales$model$SalesContainer = class$( "com.ibm.commerce.telesales.model.SalesContainer" ) ) : class$com$ibm$commerce$telesales$model$SalesContainer);         
            if (order != null) {
                ArrayList itemsToUntie = new ArrayList();
            
                if (!selection.isEmpty()) {
                    Iterator iter = selection.iterator();
                
                    while (iter.hasNext()) {
                        Line item = (Line) iter.next();
                    
                        itemsToUntie.add(item);
                    }
                }
            
                Line[] lines = (Line[]) itemsToUntie.toArray(new Line[itemsToUntie.size()]);
                // Example: untying one of three lines tied "A" leaves the other two still tied
                // "A".
                page.updateTieCode(lines, "");
            
                page.getItemViewer().setSelection(page.restoreSelection(page.getItemViewer(), order.getItems()));
            }    
        }
    
        /**
         * Same enablement rule as UntieAllItemsAction: open order status and at least one tied
         * line in the selection.
         */
        public void updateEnablement(IStructuredSelection selection) {
            Order order = (Order) page.getEditorInput().getAdapter( class$com$ibm$commerce$telesales$model$Order == null ? ( class$com$ibm$commerce$telesales$model$Order = class$( "com.ibm.commerce.telesales.model.Order" ) ) : class$com$ibm$commerce$telesales$model$Order );        
            if (order != null) {
                // Enable only if this action is allowed for this order and the selection has at least one line that is tied.
                if (!order.isShipAsComplete()
                    && (order.getStatus().equalsIgnoreCase("P") || order.getStatus().equalsIgnoreCase("E"))) {
                    boolean enabled = false;
                    Iterator iter = selection.iterator();
                    while (iter.hasNext()) {
                        Line line = (Line) iter.next();
                        if (line.getTieCode().length() > 0) {
                            enabled = true;
                            break;
                        }
                    }
                    setEnabled(enabled);
                } else {
                    setEnabled(false);
                }
            } else {
                setEnabled(false);
            }
        }
    
        /**
         * Recomputes enablement on each item selection change, as registered by
         * getUntieItemAction.
         */
        public void selectionChanged(SelectionChangedEvent event) {
            IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        
            updateEnablement(selection);
        }
    }
    /**
     * Resolves a class by its fully qualified name for the cached adapter keys used throughout
     * this class.
     */
    static Class class$( String x0 ) {
        try {
            return Class.forName( x0 );
        }
        catch( ClassNotFoundException x1 ) {
            // Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so
            // callers need no exception handling for the lookup.
            throw new NoClassDefFoundError( x1.getMessage() );
        }
    }

}
