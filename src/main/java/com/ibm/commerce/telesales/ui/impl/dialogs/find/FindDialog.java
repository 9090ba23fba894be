package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.TitleAreaDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.swt.util.PixelConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * An abstract dialog which provides quick find, advanced find and search result
 * table.
 */
public abstract class FindDialog extends TitleAreaDialog
    implements Listener
{
    public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006"; //$NON-NLS-1$

    /* Field types of the find page fields */
    public static final String TEXT_FIELD = "TEXT_FIELD";

    public static final String COMBO_FIELD = "COMBO_FIELD";

    /**
     * These IDs are offsets from CLIENT_ID, so they stay distinct from the standard dialog button
     * IDs.
     */
    public final static int QUICK_FIND_ID = IDialogConstants.CLIENT_ID + 1;
    public final static int ADVANCE_FIND_ID = IDialogConstants.CLIENT_ID + 2;

    public final static int ADVANCED_ID = IDialogConstants.CLIENT_ID + 3;
    public final static int QUICK_ID = IDialogConstants.CLIENT_ID + 4;

    public final static int QUICK_BACKWARD_ID = IDialogConstants.CLIENT_ID + 5;
    public final static int ADVANCE_BACKWARD_ID = IDialogConstants.CLIENT_ID + 6;

    public final static int QUICK_FORWARD_ID = IDialogConstants.CLIENT_ID + 7;
    public final static int ADVANCE_FORWARD_ID = IDialogConstants.CLIENT_ID + 8;

    /**
     * Default page size for paging through results.
     */
    public final static int MAX_THRESHOLD = 100;

    public final static String FIND_CRITERIA_VALUE_FALSE = "false";
    public final static String FIND_CRITERIA_VALUE_TRUE = "true";
    public final static String FIND_CRITERIA_KEY_GET_DETAILS = "GetDetails";

    // Position of the next set of data to be retrieved.
    private int searchStartIndex_ = 0;

    private int maxThreshold_ = MAX_THRESHOLD;

    private ArrayList localCache = new ArrayList();
    private GenericGet resultSet_;

    private SearchResultTable searchResult_;

    private Composite criteriaComposite_;

    private StackLayout criteriaLayout_;

    private Composite quickComposite_;

    private Composite advancedComposite_;

    private Button backwardBtnQ_; // For quick find

    private Button forwardBtnQ_; // For quick find

    private Button backwardBtnA_; // For regular advanced search

    private Button forwardBtnA_;  // For regular advanced search

    private Button advancedFind_;

    private Button quickFind_;

    private boolean usingQuickFind_ = true;

    private Object data_;

    /* For search results count label */
    private Composite searchResultsComp_;

    private Label searchResultCountLabel_;

    private Composite zeroResultComposite_;

    private Label zeroResultLabel_;


    // ////////////////////////////////////////////
    // The below set of variables are to support
    // quick find and advanced find cards.
    // ////////////////////////////////////////////

    /* For dropdown box */
    protected Combo quickAttributesCombo_;

    /* For the card image thing- This stack of composites wrt options box */
    Composite optionsComp_;

    StackLayout optionsLayout_;

    Composite[] quickLayers_;

    private Group[] advancedLayers_;

    private FindPageField[][] quickPageField_; // 1st index = layer, 2nd index =
    // field

    private Control[][] quickAttControl_;     // 1st index = layer, 2nd index =
    // field

    private FindPageField[][] advancedPageField_; // 1st index = layer, 2nd index
    // = field

    private Control[][] advancedAttControl_;      // 1st index = layer, 2nd index
    // = field

    private String[][] quickFieldNames_; // 1st index = layer, 2nd index = field

    private String[][] advancedFieldNames_; // 1st index = layer, 2nd index = field

    private Button[] caseCheckBoxesQL_; // Quick layer, each layer with only one
    // case check box, so here the size
    // of the button array is same as size of
    // quick layer array.

    private Button[] caseCheckBoxesAL_; // Same but for advanced layer

    private ModifyListener quickTextListener_;

    private SelectionAdapter quickComboListener_;

    private ModifyListener advancedTextListener_;

    private SelectionAdapter advancedComboListener_;

    /* For each layer */
    private int currentQuickLayerIndex_ = 0;
    private int currentAdvancedLayerIndex_ = 0;

    private TabFolder tabFolder_;


    //////////////////////////////////////////////////////////////////////////////////////
    /**
     * FindDialog constructor comment.
     */
    public FindDialog()
    {
        //Add APPLICATION_MODAL, DIALOG_TRIM and RESIZE styles.
        setShellStyle(SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.RESIZE
                | getShellStyle());        
    }

    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        // The help context id may be overridden by a system property of the same name.
        WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(),
                getHelpContextId()));
    }

    protected abstract String getHelpContextId();

    /**
     * Creates the OK and Cancel buttons of this dialog's button bar. The OK
     * button is initially disabled.
     * 
     * @param parent the parent composite to contain the button bar
     */
    protected void createButtonsForButtonBar(Composite parent)
    {
        // OK starts disabled and is enabled only once a result row is selected.
        Button ok = createButton(parent, IDialogConstants.OK_ID,
                Resources.getString("FindDialog.button.ok"), false);
        ok.setEnabled(false);
        createButton(parent, IDialogConstants.CANCEL_ID,
                Resources.getString("FindDialog.button.cancel"), false);
    }

    //////////////////////////////////////////////////////////////////////////////////////
    /**
     * Creates the contents of this dialog (except for the button bar): the
     * criteria stack and the search result area.
     * 
     * @param parent composite to contain the dialog area.
     * 
     * @return Control dialog area.
     */
    protected Control createDialogArea(Composite parent)
    {
        UIUtility.center(TelesalesUIPlugin.getShell(), getShell());

        Control dlgArea = super.createDialogArea(parent);

        createCriteriaStack((Composite) dlgArea);
        createSearchResult((Composite) dlgArea);
        // Listeners are added last because they attach to the result table and shell created
        // above.
        addListeners();

        return dialogArea;
    }

    //////////////////////////////////////////////////////////////////////////////////////
    /**
     * This is a stack of quick find composite and advanced find composite.
     * Quick find is shown by default.
     * 
     * @param composite composite to contain the criteria stack.
     * 
     * @return Composite the composite passed in.
     */
    protected Composite createCriteriaStack(Composite composite)
    {
        criteriaComposite_ = new Composite(composite, SWT.NONE);
        criteriaComposite_.setLayoutData(new GridData(
                GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL
                        | GridData.FILL_BOTH));
        criteriaComposite_.setSize(criteriaComposite_.computeSize(-1, -1));

        criteriaLayout_ = new StackLayout();
        criteriaComposite_.setLayout(criteriaLayout_);

        quickComposite_ = new Composite(criteriaComposite_, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        quickComposite_.setLayout(layout);
        quickComposite_.setLayoutData(new GridData(
                GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL
                        | GridData.FILL_BOTH));

        createQuickLayer(quickComposite_);
        createQuickLayerButtonBar(quickComposite_);

        advancedComposite_ = new Composite(criteriaComposite_, SWT.NONE);
        layout = new GridLayout();
        layout.numColumns = 1;
        advancedComposite_.setLayout(layout);
        advancedComposite_.setLayoutData(new GridData(
                GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL
                        | GridData.FILL_BOTH));

        // The advanced layer is built after the quick button bar, so the Advanced button exists
        // when makeAdvancedOptionsStack may disable it.
        createAdvancedLayer(advancedComposite_);
        createAdvancedLayerButtonBar(advancedComposite_);

        // Quick find is the card shown first, matching usingQuickFind_ starting as true.
        criteriaLayout_.topControl = quickComposite_;
        criteriaComposite_.layout();

        return composite;
    }

    /**
     * Description: Creates a button bar for the Quick Find criteria input.
     * This contains the Previous, Next, Quick Find, and Advanced buttons.
     * 
     * @return the button bar composite
     */
    protected Control createQuickLayerButtonBar(Composite parent)
    {
        Composite composite = new Composite(parent, SWT.NONE);
        // create a layout with spacing and margins appropriate for the font
        // size.
        PixelConverter converter = new PixelConverter(parent);
        GridLayout layout = new GridLayout();
        layout.numColumns = 0; // this is incremented by createButton
        layout.makeColumnsEqualWidth = true;
        layout.marginWidth = converter
                .convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
        layout.marginHeight = converter
                .convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
        layout.horizontalSpacing = converter
                .convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
        layout.verticalSpacing = converter
                .convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
        composite.setLayout(layout);

        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END
                | GridData.VERTICAL_ALIGN_CENTER);

        composite.setLayoutData(data);
        composite.setFont(parent.getFont());

        backwardBtnQ_ = createButton(composite, QUICK_BACKWARD_ID, Resources
                .getString("FindDialog.button.previous"), true);

        forwardBtnQ_ = createButton(composite, QUICK_FORWARD_ID, Resources
                .getString("FindDialog.button.next"), true);
        // Paging buttons stay hidden until a find returns fewer records than the server total.
        getButton(QUICK_FORWARD_ID).setVisible(false);
        getButton(QUICK_BACKWARD_ID).setVisible(false);

        Button find = createButton(composite, QUICK_FIND_ID, Resources
                .getString("FindDialog.button.find"), true);

        advancedFind_ = createButton(composite, ADVANCED_ID, Resources
                .getString("FindDialog.button.advanced"), false);

        find.setEnabled(false);

        return composite;
    }

    /**
     * Description: Creates a button bar for the Advanced Find criteria input.
     * This contains the Previous, Next, Find, and Quick Find buttons
     * 
     * @return the button bar composite
     */
    protected Control createAdvancedLayerButtonBar(Composite parent)
    {
        Composite composite = new Composite(parent, SWT.NONE);
        // create a layout with spacing and margins appropriate for the font
        // size.
        PixelConverter converter = new PixelConverter(parent);
        GridLayout layout = new GridLayout();
        layout.numColumns = 0; // this is incremented by createButton
        layout.makeColumnsEqualWidth = true;
        layout.marginWidth = converter
                .convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
        layout.marginHeight = converter
                .convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
        layout.horizontalSpacing = converter
                .convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
        layout.verticalSpacing = converter
                .convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
        composite.setLayout(layout);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END
                | GridData.VERTICAL_ALIGN_CENTER);

        composite.setLayoutData(data);
        composite.setFont(parent.getFont());
        // Add the buttons to the button bar.
        backwardBtnA_ = createButton(composite, ADVANCE_BACKWARD_ID, Resources
                .getString("FindDialog.button.previous"), true);
        forwardBtnA_ = createButton(composite, ADVANCE_FORWARD_ID, Resources
                .getString("FindDialog.button.next"), true);
        // Hidden until a find returns fewer records than the server total.
        getButton(ADVANCE_BACKWARD_ID).setVisible(false);
        getButton(ADVANCE_FORWARD_ID).setVisible(false);

        Button find = createButton(composite, ADVANCE_FIND_ID, Resources
                .getString("FindDialog.button.find"), false);
        quickFind_ = createButton(composite, QUICK_ID, Resources
                .getString("FindDialog.button.quickfind"), false);
        find.setEnabled(false);

        return composite;
    }

    /**
     * Creates a composite to display search results. Result set.
     * 
     * @param parent composite to contain the search result area.
     */
    protected void createSearchResult(Composite parent)
    {
        Composite comp = new Composite(parent, SWT.NONE);

        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        comp.setLayout(layout);
        comp.setLayoutData(new GridData(
                GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL
                        | GridData.FILL_BOTH));

        // Create a horizontal separator above the search results.
        createSeparator(comp);

        // Create search results area (label & label)
        createSearchResultsArea(comp);

        IStructuredContentProvider contentProvider = getSearchResultContentProvider();
        ISearchResultTableLabelProvider labelProvider = getSearchResultLabelProvider();
        SearchResultViewerSorter viewerSorter = getSearchResultViewerSorter();      
               
                
        searchResult_ = new SearchResultTable(comp, contentProvider,
                labelProvider, viewerSorter, isMultipleSelectable());
        
    }

    /**
     * Creates a composition to display a label of the search results area.
     * 
     * @param comp The search results composition area.
     */
    protected void createSearchResultsArea(Composite comp)
    {
        // create a composite to hold the label
        searchResultsComp_ = new Composite(comp, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 3;
        searchResultsComp_.setLayout(layout);
        searchResultsComp_.setLayoutData(new GridData(
                GridData.FILL_HORIZONTAL));

        // create a label for the search result text
        searchResultCountLabel_ = new Label(searchResultsComp_, SWT.NONE);
        searchResultCountLabel_.setText(Resources
                .getString("FindDialog.label.find.dialog.searchresult"));

        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        data.horizontalIndent = 7;
        searchResultCountLabel_.setLayoutData(data);

        // Put empty label in the middle to make it right justified
        Label spacerLabel = new Label(searchResultsComp_, SWT.NONE);
        data = new GridData(GridData.HORIZONTAL_ALIGN_END);
        data.grabExcessHorizontalSpace = true;
        spacerLabel.setLayoutData(data);

        // Hidden until a search returns no rows.
        zeroResultComposite_ = new Composite(searchResultsComp_, SWT.NONE);
        zeroResultComposite_.setVisible(false);
        zeroResultComposite_.setLayoutData(new GridData(
                GridData.HORIZONTAL_ALIGN_END));
        layout = new GridLayout();
        layout.numColumns = 2;
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        zeroResultComposite_.setLayout(layout);

        spacerLabel = new Label(zeroResultComposite_, SWT.NONE);
        data = new GridData(GridData.HORIZONTAL_ALIGN_END);
        data.grabExcessHorizontalSpace = true;
        spacerLabel.setLayoutData(data);

        zeroResultLabel_ = new Label(zeroResultComposite_, SWT.NONE);
        zeroResultLabel_.setText(Resources
                .getString("FindDialog.label.find.dialog.zeroresults"));

        data = new GridData(GridData.HORIZONTAL_ALIGN_END);
        zeroResultLabel_.setLayoutData(data);

        // The bold font is derived from the parent font's data. If that data is empty, the parent
        // font is used unchanged.
        Font font = comp.getFont();
        FontData[] fontData = comp.getFont().getFontData();
        if (fontData.length > 0)
        {
            for (int i = 0; i < fontData.length; ++i)
            {
                fontData[i].setStyle(SWT.BOLD);
            }
            font = new Font(comp.getDisplay(), fontData);
        }
        zeroResultLabel_.setFont(font);
    }

    protected abstract boolean isMultipleSelectable();

    /**
     * Creates a separator between the search criteria and the search results.
     * 
     * @param parent Composite the parent composite which to contain this control.
     */
    protected Control createSeparator(Composite parent)
    {
        Label buttonBarSeparator_ = new Label(parent, SWT.SEPARATOR
                | SWT.HORIZONTAL);

        GridData data = new GridData();
        data.horizontalAlignment = GridData.FILL;
        data.grabExcessHorizontalSpace = true;
        buttonBarSeparator_.setLayoutData(data);

        return buttonBarSeparator_;
    }

    public boolean close()
    {
        removeListeners();

        return super.close();
    }

    //////////////////////////////////////////////////////////////////////////////////////
    /**
     * Find based on user criteria.
     */
    protected ArrayList find()
    {
        // A new find always starts at the first record. findNext() alone continues from the
        // current start index.
        setSearchStartIndex(0);
        return findNext();

    }

    protected ArrayList findNext()
    {
        ArrayList batchData = new ArrayList();

        TelesalesProperties parms = getFindParameters();

        try
        {

            TelesalesRequestStatus status = TelesalesJobScheduler.getInstance()
                    .run(getFindServiceRequestID(), parms, true);
            // handleErrors runs before the data is read, so a failed request is reported rather
            // than treated as an empty result.
            TelesalesJobScheduler.handleErrors(status);

            // With null data the result set and table are left untouched and an empty batch is
            // returned.
            if (((GenericGet) status.getData()) != null)
            {
                Object[] resultsOfThisFind_ = ((GenericGet) status.getData())
                        .getGetData();
                					
                /* Refresh the result set information */
                setResultSet((GenericGet) status.getData());

                for (int i = 0; i < resultsOfThisFind_.length; i++)
                {
                    batchData.add(resultsOfThisFind_[i]);
                }

                if (resultsOfThisFind_ != null && resultsOfThisFind_.length > 0)
                {
                    setSearchResult(resultsOfThisFind_);
                }
                else
                {
                    // If zero result is returned and it is on the first page.
                    if (getSearchStartIndex() == 0)
                    {
                        setSearchResult(resultsOfThisFind_);
                    }
                }

                selectFirstRow();
                updateResultCounter();
                
                return batchData;
            }
        }
        catch (InterruptedException ie)
        {
            UIImplPlugin.log(ie);
        }
        catch (Exception e)
        {
        	UIImplPlugin.log(e);            
        }

        return batchData;
    }

    /**
     * Get the required find service request ID.
     */
    protected abstract String getFindServiceRequestID();

    /**
     * Get find parameters for the required find service request ID.
     */
    protected abstract TelesalesProperties getFindParameters();

    /**
     * Builds a page from records already cached, without a service call, and installs it as the
     * current result set.
     */
    protected ArrayList findCachedNext(int startIndex, int maxThreshold)
    {
        GenericGet cachedGenericGet = (GenericGet) TelesalesModelObjectFactory
                .createModelObject(GenericGet.class.getName());

        ArrayList batchData = new ArrayList();

        int currNumOfRecs = 0;
        int i = startIndex;
        int count = 0;
        // Copies up to maxThreshold records from the cache, starting at startIndex, and stops
        // early at the last cached record. startIndex must be below localCache.size(), or get
        // throws. For example, with 250 cached records, start 200 and threshold 100, records
        // 200..249 are copied (50 records).
        while (count < maxThreshold)
        {
            Object record = localCache.get(i);
            batchData.add(record);
            cachedGenericGet.addGet(record);
            currNumOfRecs++;

            if (i == localCache.size() - 1)
            {
                break;
            }

            i++;
            count++;
        }

        // The total comes from the current result set, so a server find must have run first or
        // getResultSet() is null. The cached page then replaces the result set, so the counter
        // reflects the page being shown.
        cachedGenericGet.setTotalNumOfRecords(getResultSet()
                .getTotalNumOfRecords());
        cachedGenericGet.setCurrentNumOfRecords(currNumOfRecs);

        setResultSet(cachedGenericGet);

        return batchData;
    }

    public Object getResult()
    {
        return data_;
    }

    protected void setResult(Object data)
    {
        data_ = data;
    }

    protected void setDisplayCursor(Cursor cursor)
    {
        // The cursor is applied to every shell of the display, not only this dialog.
        Shell[] shells = getShell().getDisplay().getShells();
        for (int i = 0; i < shells.length; i++)
        {
            shells[i].setCursor(cursor);
        }
    }

    protected void selectFirstRow()
    {
        // A non-empty table selects and focuses row 0, enables OK and makes it the default button.
        // An empty table shows the zero-results label.
        if (searchResult_.getTableViewer().getTable().getItemCount() > 0)
        {
            searchResult_.getTableViewer().getTable().select(0);
            searchResult_.getTableViewer().getTable().setFocus();

            Button okButton = getButton(IDialogConstants.OK_ID);
            if (okButton != null)
            {
                okButton.setEnabled(true);
                getShell().setDefaultButton(okButton);
            }

            zeroResultComposite_.setVisible(false);
        }
        else
        {
            zeroResultComposite_.setVisible(true);
        }
    }

    protected void updateResultCounter()
    {
        // The counter is 1-based. For example, start 100 with 50 current records shows "101" to
        // "150" of the total.
        String startIndex = Integer.toString(getSearchStartIndex() + 1);
        String endIndex = Integer.toString(getSearchStartIndex()
                + getResultSet().getCurrentNumOfRecords());
        String numOfRecords = Integer.toString(getResultSet()
                .getTotalNumOfRecords());

        /*
         * In the case when the remaining records is less than threshold, the
         * update on index value is based on the assumption that no one record
         * is deleted from DB.
         */
        if (getResultSet().getTotalNumOfRecords() == 0)
        {
            startIndex = Integer.toString(getSearchStartIndex());
        }
        
        /*
         * As the result of applying non-custom filtering, 0 records found 
         * when total number of records found > 0
         */
        if (getResultSet().getFilteredNumOfRecords() < 0)
        {
            startIndex = Integer.toString(getSearchStartIndex());            
        }

        // This holds when the current page has no records (or a negative count). The end index
        // then falls back to the number of rows in the table.
        if ((getSearchStartIndex() + 1) > (getSearchStartIndex() + getResultSet()
                .getCurrentNumOfRecords()))
        {
            endIndex = Integer.toString(searchResult_.getTableViewer()
                    .getTable().getItemCount());
        }

        // When the server reports a total of 0, the row count of the table is shown as the total
        // instead.
        if (getResultSet().getTotalNumOfRecords() == 0)
        {
            numOfRecords = Integer.toString(searchResult_.getTableViewer()
                    .getTable().getItemCount());
        }

        String resultCounter = Resources
                .format(
                        "FindDialog.label.find.search.result.counter", new String[] {
                                startIndex,
                                endIndex,
                                numOfRecords,
                                Integer.toString(searchResult_.getTableViewer()
                                        .getTable().getSelectionCount()) });

        searchResultCountLabel_.setText(resultCounter);
        searchResultsComp_.layout();

    }

    protected void buttonPressed(int buttonId)
    {
        if (buttonId == QUICK_FIND_ID || buttonId == ADVANCE_FIND_ID)
        {
            findPressed();
        }
        else if (buttonId == IDialogConstants.CANCEL_ID)
        {
            cancelPressed();
        }
        else if (buttonId == IDialogConstants.OK_ID)
        {
            okPressed();
        }
        else if (buttonId == QUICK_ID)
        {
            setUsingQuickFind(true);
            // Switching cards re-evaluates the Find buttons against the rules of the newly shown
            // card.
            criteriaLayout_.topControl = quickComposite_;
            criteriaComposite_.layout();
            getShell().setDefaultButton(getButton(QUICK_FIND_ID));
            setMessage(Resources
                    .getString("FindDialog.dialog.find.message.populate.allfields"));

            evaluateFindBtnEnablement();
        }
        else if (buttonId == ADVANCED_ID)
        {
            setUsingQuickFind(false);
            criteriaLayout_.topControl = advancedComposite_;
            criteriaComposite_.layout();
            getShell().setDefaultButton(getButton(ADVANCE_FIND_ID));
            setMessage(Resources
                    .getString("FindDialog.dialog.find.message.populate.anyfield"));
            evaluateFindBtnEnablement();
        }
        else if (buttonId == QUICK_BACKWARD_ID)
        {
            backwardPressed();
        }
        else if (buttonId == QUICK_FORWARD_ID)
        {
            forwardPressed();
        }
        else if (buttonId == ADVANCE_BACKWARD_ID)
        {
            backwardPressed();
        }
        else if (buttonId == ADVANCE_FORWARD_ID)
        {
            forwardPressed();
        }

        else
            super.buttonPressed(buttonId);

    }

    protected void backwardPressed()
    {
        getButton(QUICK_FORWARD_ID).setEnabled(true);
        getButton(ADVANCE_FORWARD_ID).setEnabled(true);
        // Steps back one page. For example, start 200 and threshold 100 give start 100. A negative
        // result is clamped to 0 and no page is loaded.
        setSearchStartIndex(getSearchStartIndex() - getMaxSearchThreshold());
        
        ArrayList batch = null;

        if (getSearchStartIndex() < 0)
        {
            getButton(QUICK_BACKWARD_ID).setEnabled(false);
            getButton(ADVANCE_BACKWARD_ID).setEnabled(false);
            setSearchStartIndex(0);
        }
        else
        {
            batch = findCachedNext(getSearchStartIndex(),
                    getMaxSearchThreshold());

            Object[] displayableBatch = batch.toArray();
            if (displayableBatch != null && displayableBatch.length > 0)
            {
                setSearchResult(displayableBatch);
            }

            selectFirstRow();
            updateResultCounter();

            // Previous stays enabled only if a further page exists before this one. For example,
            // start 100 and threshold 100 give -100, so Previous is disabled on the first page.
            if ((getSearchStartIndex() - getMaxSearchThreshold()) < 0)
            {
                getButton(QUICK_BACKWARD_ID).setEnabled(false);
                getButton(ADVANCE_BACKWARD_ID).setEnabled(false);
            }
        }
    }

    protected void forwardPressed()
    {
        getButton(QUICK_BACKWARD_ID).setEnabled(true);
        getButton(ADVANCE_BACKWARD_ID).setEnabled(true);

        // Advances only while the next start index is below the server total and something has
        // been cached. Otherwise the Next buttons are just disabled.
        if ((getSearchStartIndex() + getMaxSearchThreshold()) < (getResultSet()
                .getTotalNumOfRecords())
                && (!localCache.isEmpty()))
        {
            setSearchStartIndex(getSearchStartIndex() + getMaxSearchThreshold());
            ArrayList batch = null;
            int batchSize = 0;
                      
            Object[] displayableBatch;

            // Only pages at or past the end of the cache trigger a server request. Earlier pages
            // are replayed from localCache. Each new server batch is appended, so the cache stays
            // in page order.
            if (getSearchStartIndex() >= localCache.size())
            {
                batch = findNext();
                batchSize = batch.size();

                // Add a batch of data to our local cache
                for (int i = 0; i < batch.size(); ++i)
                {
                    localCache.add(batch.get(i));
                }

                displayableBatch = batch.toArray();
                if (displayableBatch != null && displayableBatch.length > 0)
                {
                    setSearchResult(displayableBatch);
                }
                
                selectFirstRow();
                updateResultCounter();
            }
            else
            {
                batch = findCachedNext(getSearchStartIndex(),
                        getMaxSearchThreshold());
                batchSize = batch.size();

                displayableBatch = batch.toArray();
                if (displayableBatch != null && displayableBatch.length > 0)
                {
                    setSearchResult(displayableBatch);
                }

                selectFirstRow();
                updateResultCounter();
            }

            // Next is disabled once a single batch covers the whole total. For example, a total of
            // 80 with a page size of 100 gives a batch of 80, which is at least 80.
            if (batchSize >= getResultSet().getTotalNumOfRecords())
            {
                getButton(QUICK_FORWARD_ID).setEnabled(false);
                getButton(ADVANCE_FORWARD_ID).setEnabled(false);
            }
        }
        else
        {
            getButton(QUICK_FORWARD_ID).setEnabled(false);
            getButton(ADVANCE_FORWARD_ID).setEnabled(false);
        }
    }

    protected int getSearchStartIndex()
    {
        return searchStartIndex_;
    }

    protected void setSearchStartIndex(int index)
    {
        searchStartIndex_ = index;
    }

    protected int getMaxSearchThreshold()
    {
        return maxThreshold_;
    }

    protected void setMaxSearchThreshold(int threshold)
    {
        maxThreshold_ = threshold;
    }

    public void setResultSet(GenericGet resultSet)
    {
        resultSet_ = resultSet;
    }

    public GenericGet getResultSet()
    {
        return resultSet_;
    }

    /**
     * Overrides okPressed() method in Window.java. Stores the selected rows
     * as the result of the dialog.
     */
    protected void okPressed()
    {
        ArrayList data = new ArrayList();

        // The result is a list of the selected elements, or an empty list when nothing is
        // selected. Cancel sets null instead.
        StructuredSelection selection = (StructuredSelection) searchResult_
                .getTableViewer().getSelection();

        if (selection.size() > 0)
        {
            data.addAll(selection.toList());
        }

        setResult(data);

        super.okPressed();
    }

    /**
     * Overrides cancelPressed() method in Window.java. Clears the result of
     * the dialog when the dialog is canceled.
     */
    public void cancelPressed()
    {
        setResult(null);
        super.cancelPressed();
    }

    protected void findPressed()
    {

        if (TelesalesUIPlugin.DEBUG_LOGGING)
        {
            TelesalesUIPlugin
                    .log(new Status(IStatus.OK, TelesalesUIPlugin
                            .getUniqueIdentifier(), IStatus.OK,
                            TelesalesUIPlugin
                                    .getString("FindDialog.log.debug.find.dialog"),
                            null)); //$NON-NLS-1$
        }

        // this is to clear the previous find result
        searchResult_.removeAllSearchResults();

        // Order matters: the table, start index and cache are reset before find(), so the first
        // batch becomes page 0 of a fresh cache.
        setSearchStartIndex(0);

        localCache.clear();

        // find() never returns null; errors yield an empty list.
        ArrayList batch = find();

        if (batch != null)
        {
            for (int i = 0; i < batch.size(); ++i)
            {
                localCache.add(batch.get(i));
            }

            // Paging buttons appear only when the server holds more records than the first batch
            // returned. Previous starts disabled on page 0.
            if (getResultSet() != null
                    && getResultSet().getCurrentNumOfRecords() < getResultSet()
                    .getTotalNumOfRecords())
            {
                getButton(ADVANCE_BACKWARD_ID).setVisible(true);
                getButton(ADVANCE_FORWARD_ID).setVisible(true);
                getButton(QUICK_BACKWARD_ID).setVisible(true);
                getButton(QUICK_FORWARD_ID).setVisible(true);

                getButton(QUICK_BACKWARD_ID).setEnabled(false);
                getButton(ADVANCE_BACKWARD_ID).setEnabled(false);
                getButton(QUICK_FORWARD_ID).setEnabled(true);
                getButton(ADVANCE_FORWARD_ID).setEnabled(true);
            }
            else
            {
                getButton(ADVANCE_BACKWARD_ID).setVisible(false);
                getButton(ADVANCE_FORWARD_ID).setVisible(false);
                getButton(QUICK_BACKWARD_ID).setVisible(false);
                getButton(QUICK_FORWARD_ID).setVisible(false);

                getButton(QUICK_BACKWARD_ID).setEnabled(false);
                getButton(ADVANCE_BACKWARD_ID).setEnabled(false);
                getButton(QUICK_FORWARD_ID).setEnabled(false);
                getButton(ADVANCE_FORWARD_ID).setEnabled(false);
            }
        }
    }

    /**
     * Set the search result returned by the find operation.
     * 
     * @param results Data to load into the grid.
     */
    protected void setSearchResult(Object[] results)
    {
        searchResult_.setSearchResult(Arrays.asList(results));
    }

    protected void addListeners()
    {
        searchResult_.addListener(this);

        /**
         * Add Dialog listeners.
         */
        searchResult_.getTableViewer().addSelectionChangedListener(
                new ISelectionChangedListener()
                {
                    private static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006"; //$NON-NLS-1$

                    public void selectionChanged(SelectionChangedEvent event)
                    {
                        StructuredSelection selection = (StructuredSelection) event
                                .getSelection();

                        Button okButton = getButton(IDialogConstants.OK_ID);

                        // OK is enabled only while at least one row is selected.
                        boolean enableOkButton = (selection != null)
                                && !selection.isEmpty();

                        if (okButton != null)
                        {
                            okButton.setEnabled(enableOkButton);
                        }
                    }
                });

        searchResult_.getTableViewer()
                .addDoubleClickListener(new IDoubleClickListener()
                {
                    private static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006"; //$NON-NLS-1$

                    public void doubleClick(DoubleClickEvent event)
                    {
                        // A double-click accepts the current selection, like pressing OK.
                        okPressed();
                    }

                });

        // Keep the shell from being resized below its initial size.
        getShell().addListener(SWT.Resize, new Listener()
        {
            public void handleEvent(Event e)
            {
                // The shell cannot shrink below its initial size. Each undersized dimension is
                // reset to the initial size plus one pixel.
                Point pt = getShell().getSize();
                if (pt.x < getInitialSize().x)
                    getShell().setSize(getInitialSize().x + 1, pt.y);
                if (pt.y < getInitialSize().y)
                    getShell().setSize(pt.x, getInitialSize().y + 1);

            }
        });
    }

    public void handleEvent(Event event)
    {
        /**
         * Change OK button enablement.
         */
        if (event.widget instanceof Table && event.type == SWT.Deactivate)
        {
            Button okButton = getButton(IDialogConstants.OK_ID);
            if (okButton != null)
            {
                okButton.setEnabled(false);
            }
        }
    }

    protected void removeListeners()
    {

    }

    protected abstract boolean isReadyToFind();

    public boolean isUsingQuickFind()
    {
        return usingQuickFind_;
    }

    public void setUsingQuickFind(boolean b)
    {
        usingQuickFind_ = b;
    }

    public SearchResultTable getSearchResult()
    {
        return searchResult_;
    }

    public void setSearchResult(SearchResultTable searchResult)
    {
        searchResult_ = searchResult;
    }

    // ////////////////////////////////////////////////////////////
    protected void createQuickLayer(Composite qckComp)
    {
        Composite comboComposite = new Composite(qckComp, SWT.NONE);
        comboComposite.setSize(comboComposite.computeSize(-1, -1));
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        comboComposite.setLayout(layout);
        comboComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        try
        {
            String[] quickAttributes = new String[getQuickFindLayers().size()];
            for (int i = 0; i < getQuickFindLayers().size(); i++)
            {
                quickAttributes[i] = ((IQuickFindPage) getQuickFindLayers()
                        .elementAt(i)).getComboItemName();
            }

            quickAttributesCombo_ = UIUtility.makeComboField(comboComposite,
                    Resources
                            .getString("FindDialogExtensible.label.find.dialog.select.option"),
                    quickAttributesCombo_, quickAttributes,
                    SWT.DROP_DOWN | SWT.READ_ONLY);
            // if the item count is at most 8, and more than quickAttributeCombo_.getVisibleItemCount,
            // then show all the items in the combo list.
            int visibleItemLimit = 8; 
            // Lists of at most 8 items are shown without a scrollbar. For example, 6 items with 5
            // visible become 6 visible. Longer lists keep the platform default.
            if(quickAttributesCombo_.getItemCount()<=visibleItemLimit && quickAttributesCombo_.getVisibleItemCount() < quickAttributesCombo_.getItemCount()) {
            	quickAttributesCombo_.setVisibleItemCount(Math.min(visibleItemLimit, quickAttributesCombo_.getItemCount()));
            }
           
            makeQuickOptionsStack(qckComp);
        }
        catch (Exception e)
        {
            // Any failure while building the quick layer is printed and the rest of the dialog is
            // still created.
            e.printStackTrace();
        }
    }

    protected void makeQuickOptionsStack(Composite qckComp)
    {
        Group optionsGroup = new Group(qckComp, SWT.NONE);
        optionsGroup.setSize(optionsGroup.computeSize(-1, -1));

        GridLayout layout = new GridLayout();
        layout.numColumns = 1;

        optionsGroup.setLayout(layout);

        optionsGroup.setLayoutData(new GridData(
                GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL
                        | GridData.FILL_BOTH));

        optionsComp_ = new Composite(optionsGroup, SWT.NONE);
        optionsComp_.setLayoutData(new GridData(
                GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL
                        | GridData.FILL_BOTH));
        optionsComp_.setSize(optionsComp_.computeSize(-1, -1));

        optionsLayout_ = new StackLayout();

        optionsComp_.setLayout(optionsLayout_);

        Vector layers = getQuickFindLayers();

        if (layers.size() > 0)
        {
            quickLayers_ = new Composite[layers.size()];
            int numOfFields = 0;
            for (int i = 0; i < layers.size(); i++)
            {
                numOfFields += ((IQuickFindPage) layers.elementAt(i))
                        .getFields().size();
            }
            // The second dimension is the field count summed over all layers, so any layer's
            // fields fit. For example, layers of 3 and 4 fields give 2 x 7 arrays.
            quickPageField_ = new FindPageField[layers.size()][numOfFields];
            quickAttControl_ = new Control[layers.size()][numOfFields];
            quickFieldNames_ = new String[layers.size()][numOfFields];

            quickTextListener_ = new ModifyListener()
            {
                public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006"; //$NON-NLS-1$

                public void modifyText(ModifyEvent e)
                {
                    // Default button is the Quick find button- set it.
                    getShell().setDefaultButton(getButton(QUICK_FIND_ID));

                    // When criteria are changed after checking search results
                    // we will have to clear the cache and reset search index to
                    // zero (we are now done with all the data we cached for the
                    // previous search, so we can safely reset)
                    resetPagingControls();

                    evaluateFindBtnEnablement();
                }
            };

            quickComboListener_ = new SelectionAdapter()
            {
                public void widgetSelected(SelectionEvent evt)
                {
                    // Default button is the Quick find button- set it.
                    getShell().setDefaultButton(getButton(QUICK_FIND_ID));

                    // When criteria are changed after checking search results
                    // we will have to clear the cache and reset search index to
                    // zero (we are now done with all the data we cached for the
                    // previous search, so we can safely reset)
                    resetPagingControls();

                    evaluateFindBtnEnablement();
                }
            };

            // One slot per layer. It stays null for layers without a case check box, which the
            // case-sensitivity getters check for.
            caseCheckBoxesQL_ = new Button[layers.size()]; // just for place
            // holder
            for (int i = 0; i < layers.size(); i++)
            {
                quickLayers_[i] = new Composite(optionsComp_, SWT.NONE);
                quickLayers_[i]
                        .setSize(quickLayers_[i].computeSize(-1, -1));

                layout = new GridLayout();
                layout.numColumns = 3;

                quickLayers_[i].setLayout(layout);
                quickLayers_[i].setLayoutData(new GridData(
                        GridData.VERTICAL_ALIGN_FILL
                                | GridData.GRAB_HORIZONTAL
                                | GridData.FILL_BOTH));

                IQuickFindPage layer = (IQuickFindPage) layers.elementAt(i);

                for (int j = 0; j < layer.getFields().size(); j++)
                {
                    FindPageField field = (FindPageField) layer.getFields().get(
                            j);
                    quickPageField_[i][j] = field;

                    String fieldLabel = field.getFieldLabel();
                    quickFieldNames_[i][j] = field.getFieldName();
                    if (field.getFieldType().equals(TEXT_FIELD))
                    {
                        quickAttControl_[i][j] = makeRequiredTextField(
                                quickLayers_[i], fieldLabel, null);
                        quickAttControl_[i][j].setToolTipText(field
                                .getFieldToolTip());
                        ((Text) quickAttControl_[i][j]).addModifyListener(quickTextListener_);
                    }
                    else if (field.getFieldType().equals(COMBO_FIELD))
                    {
                        quickAttControl_[i][j] = makeRequiredComboField(
                                quickLayers_[i], fieldLabel,
                                (Combo) quickAttControl_[i][j],
                                (String[]) field.getFieldValues().toArray(
                                        new String[] {}), SWT.DROP_DOWN | SWT.READ_ONLY);
                        quickAttControl_[i][j].setToolTipText(field
                                .getFieldToolTip());
                        ((Combo) quickAttControl_[i][j]).addSelectionListener(quickComboListener_);                        
                    }
                }

                if (((IQuickFindPage) layers.elementAt(i)).needCaseCheckBox())
                {
                    Label blankLabel = new Label(quickLayers_[i], SWT.NONE);
                    GridData data = new GridData(GridData.VERTICAL_ALIGN_FILL
                            | GridData.GRAB_HORIZONTAL | GridData.FILL_BOTH);
                    data.horizontalSpan = 2;
                    data.grabExcessVerticalSpace = true;
                    blankLabel.setLayoutData(data);
                    
                    caseCheckBoxesQL_[i] = UIUtility.makeCheckBox(
                            quickLayers_[i],Resources
                                    .getString("FindDialogExtensible.label.find.dialog.case.sensitive"),
                                    null);
                }
            }

            quickAttributesCombo_.addSelectionListener(new SelectionAdapter()
            {
                public void widgetSelected(SelectionEvent e)
                {
                    // Selecting an entry shows the layer card with the same index, so combo item
                    // order must match getQuickFindLayers() order.
                    setCurrentQuickLayer(quickAttributesCombo_
                            .getSelectionIndex());

                    Vector qlayers = getQuickFindLayers();

                    for (int i = 0; i < qlayers.size(); i++)
                    {
                        if (i == getCurrentQuickLayer())
                        {
                            optionsLayout_.topControl = quickLayers_[i];
                            optionsComp_.layout();

                            evaluateFindBtnEnablement();
                            break;
                        }
                    }
                }
            });

            // Layer 0 is shown first. This block runs only when at least one quick layer exists.
            quickAttributesCombo_.select(0);
            optionsLayout_.topControl = quickLayers_[0];
            optionsComp_.layout();
        }
    }

    /**
     * Description: Update the state of the Find buttons and the message used in
     * the dialog. If there is an error in the input form, a warning message is
     * shown and the find buttons are disabled. Otherwise the find buttons are
     * enabled once the required input is present. <p> This controls the
     * enabled/disabled state of the Find buttons in Quick Find and Advanced Find.
     */
    protected void evaluateFindBtnEnablement()
    {
        if (isUsingQuickFind())
        { // Validate quick find; on any error, the message is set
            // to a warning style message
            String violationMessage = hasInvalidData();

            // If there is an error in the quick find data
            if (violationMessage != null)
            {
                setMessage(violationMessage, IMessageProvider.WARNING);
                getButton(QUICK_FIND_ID).setEnabled(false);
                getButton(ADVANCE_FIND_ID).setEnabled(false);
            }
            // If there is no error, ensure that all fields are
            // filled.  If not, disable the Find button.  If so,
            // then enable the Find button so that the user can click it.
            else if (anyFieldOfQuickLayerIsEmpty(getCurrentQuickLayer()))
            {
                setMessage(Resources.getString("FindDialog.dialog.find.message.populate.allfields"));
                getButton(QUICK_FIND_ID).setEnabled(false);
                getButton(ADVANCE_FIND_ID).setEnabled(false);
            }
            else
            {
                setMessage(Resources
                        .getString("FindDialog.dialog.find.message.populate.allfields"));
                getButton(QUICK_FIND_ID).setEnabled(true);
                getButton(ADVANCE_FIND_ID).setEnabled(true);
            }
        }
        else
        { // i.e. Using advanced find
            // Validate advanced find; on any error, the message is set
            // to a warning style message
            String violationMessage = hasInvalidData();

            // If there is an error in the advanced find data
            if (violationMessage != null)
            {
                setMessage(violationMessage, IMessageProvider.WARNING);
                getButton(QUICK_FIND_ID).setEnabled(false);
                getButton(ADVANCE_FIND_ID).setEnabled(false);
            }
            // If there is no error, ensure that at least one field is
            // filled.  If not, disable the Find button.  If so,
            // then enable the Find button so that the user can click it.
            else if (allFieldsOfAdvancedLayersAreEmpty())
            {
                setMessage(Resources
                        .getString("FindDialog.dialog.find.message.populate.anyfield"));
                getButton(QUICK_FIND_ID).setEnabled(false);
                getButton(ADVANCE_FIND_ID).setEnabled(false);                
            }
            else
            {
                setMessage(Resources
                        .getString("FindDialog.dialog.find.message.populate.anyfield"));
                getButton(QUICK_FIND_ID).setEnabled(true);
                getButton(ADVANCE_FIND_ID).setEnabled(true);
            }
        }
    }

    /**
     * This method clears the cached search results, sets the search start index
     * back to zero, and makes invisible the paging controls.
     */
    protected void resetPagingControls()
    {
        setSearchStartIndex(0);
        localCache.clear();
        getButton(ADVANCE_BACKWARD_ID).setVisible(false);
        getButton(ADVANCE_FORWARD_ID).setVisible(false);
        getButton(QUICK_BACKWARD_ID).setVisible(false);
        getButton(QUICK_FORWARD_ID).setVisible(false);
    }

    /**
     * This method returns a data validation error message response as a String
     * from the text fields of the current quick find layer, or of all advanced
     * find layers when advanced find is in use. If there is no error in any of
     * these fields, returns null.
     * 
     * @return null if there is no data violation error. <br> Otherwise, a
     *         String indicating the data violation error.
     */
    protected String hasInvalidData()
    {
        // Only TEXT_FIELD entries are validated; combo fields are never checked. The first
        // validator message found is returned.
        String validity = null;

        // Validate quick find criteria if it is the current UI
        if (isUsingQuickFind())
        {
            // The Quick Find input form has only one layer at a time, which
            // is the layer referenced by currentQuickLayerIndex_.
            int numOfFieldsForLayer = ((IQuickFindPage) getQuickFindLayers()
                    .elementAt(currentQuickLayerIndex_)).getFields().size();
            //For all fields in the current page/layer.
            for (int j = 0; j < numOfFieldsForLayer; j++)
            {
                FindPageField pageField = getPageFieldFromQuickLayer(
                        currentQuickLayerIndex_, j);
                //If the field is a text field
                if (pageField.getFieldType().equals(TEXT_FIELD))
                {
                    String entry = ((Text) getFieldFromQuickLayer(
                            currentQuickLayerIndex_, j)).getText();
                    validity = pageField.getFieldValidator().isValid(entry);
                    //If validation error was found, then get out with this error.
                    if (validity != null)
                    {
                        return validity;
                    }
                }
            }
        }
        // Validate advanced find criteria if it is the current UI
        else
        {
            // The Advanced Find criteria form is represented by a list of
            // advanced find page layers, and each page layer is represented
            // by a list of advanced find fields.
            for (int layer = 0; layer < getAdvancedFindLayers().size(); ++layer)
            {
                int numOfFieldsForLayer = ((IAdvancedFindPage) getAdvancedFindLayers()
                        .elementAt(layer)).getFields().size();
                //For all of the fields in a page/layer
                for (int j = 0; j < numOfFieldsForLayer; j++)
                {
                    FindPageField pageField = getPageFieldFromAdvancedLayer(
                            layer, j);
                    //If the field is a text field...
                    if (pageField.getFieldType().equals(TEXT_FIELD))
                    {
                        String entry = ((Text) getFieldFromAdvancedLayer(
                                layer, j)).getText();
                        validity = pageField.getFieldValidator().isValid(entry);
                        //If validation error was found...
                        if (validity != null)
                        {
                            break;
                        }
                    }
                }
                //If validation error was found, then get out with this error.
                if (validity != null)
                {
                    break;
                }
            }
        }
        return validity;
    }

    /**
     * This method indicates whether any field of the quick find layer is
     * empty or not.
     * 
     * @param layer The index of the quick find layer
     * @return boolean True if at least one field of the quick find layer is
     *         empty, else false
     */
    protected boolean anyFieldOfQuickLayerIsEmpty(int layer)
    {
        boolean isEmpty = false;
        // The Quick Find input form has only one layer at a time, and the
        // layer is passed as the parameter to this method.
        int numOfFieldsForLayer = ((IQuickFindPage) getQuickFindLayers()
                .elementAt(layer)).getFields().size();

        for (int j = 0; j < numOfFieldsForLayer; j++)
        {
            if (getFieldFromQuickLayer(layer, j) instanceof Text)
            {
            	// Whitespace-only text counts as empty. Combo text is not trimmed here.
            	if (((Text) getFieldFromQuickLayer(layer, j)).getText().trim().length() == 0) {
            		isEmpty = true; break;	
            	}
                
            }
            else if (getFieldFromQuickLayer(layer, j) instanceof Combo)
            {
                if (((Combo) getFieldFromQuickLayer(layer, j)).getText()
                        .length() == 0)
                {
                    isEmpty = true;
                    break;
                }
            }
        }

        return isEmpty;
    }

    /**
     * Description: This method indicates whether all fields of the advanced find
     * layers are empty. It is used in Advanced Find only to prompt the user to
     * populate at least one of the fields before clicking the Find button.
     * 
     * @return boolean True if all the fields in the Advanced Find layers are
     *         empty. Otherwise, False.
     */
    protected boolean allFieldsOfAdvancedLayersAreEmpty()
    {
        boolean allEmpty = true;   // Initially, all are empty until non-empty
        // field is found, then we can abort.

        // For each Advanced Find layer in the collection of layers...
        for (int layer = 0; layer < getAdvancedFindLayers().size(); ++layer)
        {
            // Get the layer
            List fields = ((IAdvancedFindPage) getAdvancedFindLayers()
                    .elementAt(layer)).getFields();

            // For each field in the loop of layer fields...
            int numberOfFields = fields.size();
            for (int j = 0; j < numberOfFields; j++)
            {
                // If the corresponding field is a text widget and is not empty
                if (getFieldFromAdvancedLayer(layer, j) instanceof Text)
                {
                    // One non-empty field is enough; the break leaves only the inner loop, and the
                    // outer loop still ends with allEmpty false.
                    if (((Text) getFieldFromAdvancedLayer(layer, j)).getText()
                            .trim().length() != 0)
                    {
                        allEmpty = false; // Since at least one field has
                        
                        break; // Data, abort
                    }
                    // Else, if the corresponding field is a combo box and is not empty
                }
                else if (getFieldFromAdvancedLayer(layer, j) instanceof Combo)
                {
                    if (((Combo) getFieldFromAdvancedLayer(layer, j)).getText()
                            .length() != 0)
                    {
                        allEmpty = false; // Since at least one field has
                        
                        break; // Data, abort
                    }
                }
            }
        }

        return allEmpty;
    }

    protected FindCriteria getQuickCriteria(int layer)
    {
        FindCriteria criteria = new FindCriteria();
        // Returns empty criteria when advanced find is in use. Blank (trimmed) entries are omitted
        // from the criteria.
        if (isUsingQuickFind())
        {
            criteria.setCaseSensitive(isQuickLayerCaseSensitive(layer));
            // 2nd index of the quickPageField_ is always the same as the 2nd
            // index of the quickAttControl_
            // 2nd index of the quickPageField_ is always the same as the 2nd
            // index of the quickFieldNames_
            int numOfFieldsForLayer = ((IQuickFindPage) getQuickFindLayers()
                    .elementAt(layer)).getFields().size();
            for (int j = 0; j < numOfFieldsForLayer; j++)
            {
                String fieldEntry = null;

                if (getFieldFromQuickLayer(layer, j) instanceof Text)
                {
                    fieldEntry = ((Text) getFieldFromQuickLayer(layer, j))
                            .getText().trim();
                }
                else if (getFieldFromQuickLayer(layer, j) instanceof Combo)
                {
                    fieldEntry = ((Combo) getFieldFromQuickLayer(layer, j))
                            .getText().trim();
                }
                String fieldName = getFieldNameFromQuickLayer(layer, j);
                // fieldEntry stays null if the control is neither Text nor Combo.
                if (fieldEntry.length() != 0)
                {
                    criteria.addElement(fieldName, fieldEntry);
                }
            }
        }
        return criteria;
    }

    protected FindCriteria getAdvancedCriteria()
    {
        // The non-empty entries of all advanced find layers are added to a
        // single FindCriteria object.
        FindCriteria criteria = new FindCriteria();
        // Returns empty criteria when quick find is in use. The non-empty entries of every tab are
        // merged.
        if (!isUsingQuickFind())
        {
            // For each advanced find layer
            for (int layer = 0; layer < getAdvancedFindLayers().size(); layer++)
            {
            		// Each layer overwrites the case flag, so the value from the last layer
            		// remains on the criteria.
            		criteria.setCaseSensitive(isAdvancedLayerCaseSensitive(layer));
                    int numOfFieldsForLayer = ((IAdvancedFindPage) getAdvancedFindLayers()
                            .elementAt(layer)).getFields().size();
                    //For each field in a page
                    for (int j = 0; j < numOfFieldsForLayer; j++)
                    {
                        String fieldEntry = null;
                        
                        if (getFieldFromAdvancedLayer(layer, j) instanceof Text)
                        {
                            fieldEntry = ((Text) getFieldFromAdvancedLayer(
                                    layer, j)).getText().trim();
                        }
                        else if (getFieldFromAdvancedLayer(layer, j) instanceof Combo)
                        {
                            fieldEntry = ((Combo) getFieldFromAdvancedLayer(
                                    layer, j)).getText().trim();
                        }
                        String fieldName = getFieldNameFromAdvancedLayer(layer,
                                j);
                        if (fieldEntry.length() != 0)
                        {
                            criteria.addElement(fieldName, fieldEntry);
                        }
                    }
            }
        }
        return criteria;
    }

    /**
     * Description: This method determines whether the case sensitive check box
     * of the given quick find layer is selected.
     * 
     * @return boolean true if the layer has a case sensitive check box and it
     *         is selected, otherwise false.
     */
    protected boolean isQuickLayerCaseSensitive(int layer)
    {
        boolean caseSense = false;
        // In case of the caseCheckBoxesQL_ does not exist for certain layer
        // index.
        if (caseCheckBoxesQL_[layer] != null)
        {
            caseSense = caseCheckBoxesQL_[layer].getSelection();
        }

        return caseSense;
    }

    protected boolean isAdvancedLayerCaseSensitive(int layer)
    {
        boolean caseSense = false;
        if (caseCheckBoxesAL_[layer] != null)
        {
            caseSense = caseCheckBoxesAL_[layer].getSelection();
        }

        return caseSense;
    }

    protected int getCurrentQuickLayer()
    {
        return currentQuickLayerIndex_;
    }

    protected void setCurrentQuickLayer(int layer)
    {
        currentQuickLayerIndex_ = layer;
    }

    protected void populateFieldWithValue(String fieldName, String fieldValue)
    {
        // A null name or value does nothing. Only Text controls are filled; combos with a matching
        // name are skipped.
        if (fieldName == null || fieldValue == null)
        {
        	return;
        }
        
        Vector fields = getFieldsWithFieldName(fieldName);
        for (int i = 0; i < fields.size(); i++)
        {            		
            Object field = fields.elementAt(i);
            if (field instanceof Text)
            {            	
            	((Text) field).setText(fieldValue);               
            }
        }
    }

    protected Vector getFieldsWithFieldName(String bodFieldName)
    {
        Vector fields = new Vector();
        for (int layer = 0; layer < getQuickFindLayers().size(); layer++)
        {
            int numOfFieldsForLayer = ((IQuickFindPage) getQuickFindLayers()
                    .elementAt(layer)).getFields().size();
            for (int j = 0; j < numOfFieldsForLayer; j++)
            {
                String fieldName = getFieldNameFromQuickLayer(layer, j);
                // The name match ignores case and covers quick and advanced layers alike, so one
                // value may fill several controls.
                if (bodFieldName.equalsIgnoreCase(fieldName))
                {
                    fields.addElement(getFieldFromQuickLayer(layer, j));
                }
            }
        }

        for (int layer = 0; layer < getAdvancedFindLayers().size(); layer++)
        {
            int numOfFieldsForLayer = ((IAdvancedFindPage) getAdvancedFindLayers()
                    .elementAt(layer)).getFields().size();
            for (int j = 0; j < numOfFieldsForLayer; j++)
            {
                String fieldName = getFieldNameFromAdvancedLayer(layer, j);
                if (bodFieldName.equalsIgnoreCase(fieldName))
                {
                    fields.addElement(getFieldFromAdvancedLayer(layer, j));
                }
            }
        }

        return fields;
    }

    protected FindPageField getPageFieldFromQuickLayer(int indexOfLayer,
                                                       int indexOfField)
    {
        return quickPageField_[indexOfLayer][indexOfField];
    }

    protected FindPageField getPageFieldFromAdvancedLayer(int indexOfLayer,
                                                          int indexOfField)
    {
        return advancedPageField_[indexOfLayer][indexOfField];
    }

    protected Object getFieldFromQuickLayer(int indexOfLayer, int indexOfField)
    {
        return quickAttControl_[indexOfLayer][indexOfField];
    }

    protected Object getFieldFromAdvancedLayer(int indexOfLayer,
                                               int indexOfField)
    {
        return advancedAttControl_[indexOfLayer][indexOfField];
    }

    protected String getFieldNameFromQuickLayer(int indexOfLayer,
                                                int indexOfField)
    {
        return quickFieldNames_[indexOfLayer][indexOfField];
    }

    protected String getFieldNameFromAdvancedLayer(int indexOfLayer,
                                                   int indexOfField)
    {
        return advancedFieldNames_[indexOfLayer][indexOfField];
    }

    protected abstract String getDialogId();

    protected IStructuredContentProvider getSearchResultContentProvider()
    {
        return FindDialogContentFactory
                .getContentProvider(getDialogId());
    }

    protected Label getSearchResultCountLabel()
    {
        return searchResultCountLabel_;
    }

    protected Composite getSearchResultsComposite()
    {
        return searchResultsComp_;
    }

    protected ISearchResultTableLabelProvider getSearchResultLabelProvider()
    {
        return FindDialogContentFactory
                .getLabelProvider(getDialogId());
    }

    /**
     * Description: Supply a <code>ViewerSorter</code> for a
     * <code>TableViewer</code>.
     * 
     * @return the sorter for the search result table
     */
    protected SearchResultViewerSorter getSearchResultViewerSorter()
    {
        return FindDialogContentFactory
                .getViewerSorter(getDialogId());
    }

    protected Vector getQuickFindLayers()
    {
        return FindDialogContentFactory.getQuickFindLayers(getDialogId());
    }

    protected Vector getAdvancedFindLayers()
    {
        return FindDialogContentFactory
                .getAdvancedFindLayers(getDialogId());
    }

    protected void createAdvancedLayer(Composite advComp)
    {
        tabFolder_ = new TabFolder(advComp, SWT.NONE);
        tabFolder_.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | 
        GridData.GRAB_HORIZONTAL | GridData.FILL_BOTH));
        
        // A fixed initial size; the grid layout data governs the final size.
        tabFolder_.setSize(950, 50);

        tabFolder_.addSelectionListener(new SelectionListener()
        {
            public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006"; //$NON-NLS-1$

            public void widgetSelected(SelectionEvent e)
            {
                /* The current group is selected. */
                setCurrentAdvancedLayerIndex(tabFolder_.getSelectionIndex());

            }

            public void widgetDefaultSelected(SelectionEvent e)
            {
            }
        });

        makeAdvancedOptionsStack();

    }

    /**
     * Description: Creates one tab per advanced find layer. Disables the
     * Advanced button if there are no advanced find layers.
     */
    protected void makeAdvancedOptionsStack()
    {
        Vector layers = getAdvancedFindLayers();
        // With no advanced layers, the Advanced button is disabled so the empty advanced card
        // cannot be reached.
        if (layers == null || layers.size() == 0)
        {
            getButton(ADVANCED_ID).setEnabled(false);
        }
        else
        {
            TabItem[] advancedTabs_ = new TabItem[layers.size()];
            advancedLayers_ = new Group[layers.size()];

            int numOfFields = 0;
            for (int i = 0; i < layers.size(); i++)
            {
                numOfFields += ((IAdvancedFindPage) layers.elementAt(i))
                        .getFields().size();
            }
            // Same sizing as the quick arrays: each layer row holds the field total of all layers.
            advancedPageField_ = new FindPageField[layers.size()][numOfFields];
            advancedAttControl_ = new Control[layers.size()][numOfFields];
            advancedFieldNames_ = new String[layers.size()][numOfFields];

            advancedTextListener_ = new ModifyListener()
            {
                public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006"; //$NON-NLS-1$

                public void modifyText(ModifyEvent e)
                {

                    // Default button is the Advanced find button- set it.
                    getShell().setDefaultButton(getButton(ADVANCE_FIND_ID));

                    // When criteria are changed after checking search results
                    // we will have to clear the cache and reset search index to
                    // zero (we are now done with all the data we cached for the
                    // previous search, so we can safely reset)
                    resetPagingControls();

                    evaluateFindBtnEnablement();
                }
            };

            advancedComboListener_ = new SelectionAdapter()
            {
                public void widgetSelected(SelectionEvent evt)
                {

                    // Default button is the Advanced find button- set it.
                    getShell().setDefaultButton(getButton(ADVANCE_FIND_ID));

                    // When criteria are changed after checking search results
                    // we will have to clear the cache and reset search index to
                    // zero (we are now done with all the data we cached for the
                    // previous search, so we can safely reset)
                    resetPagingControls();

                    evaluateFindBtnEnablement();
                }

            };

            caseCheckBoxesAL_ = new Button[layers.size()]; // just for place
            // holder
            for (int i = 0; i < layers.size(); i++)
            {
                IAdvancedFindPage layer = (IAdvancedFindPage) layers
                        .elementAt(i);

                advancedTabs_[i] = new TabItem(tabFolder_, SWT.NONE);
                advancedTabs_[i].setText(layer.getTabTitle());

                advancedLayers_[i] = new Group(tabFolder_, SWT.NONE);
                advancedLayers_[i].setSize(advancedLayers_[i].computeSize(-1,
                        -1));

                GridLayout layout = new GridLayout();
                layout.numColumns = 2;
                advancedLayers_[i].setLayout(layout);

                advancedLayers_[i].setLayoutData(new GridData(
                        GridData.VERTICAL_ALIGN_FILL
                                | GridData.GRAB_HORIZONTAL
                                | GridData.FILL_BOTH));

                List fields = layer.getFields();
                for (int j = 0; j < fields.size(); j++)
                {
                    FindPageField field = (FindPageField) fields.get(j);
                    advancedPageField_[i][j] = field;

                    String fieldLabel = field.getFieldLabel();
                    advancedFieldNames_[i][j] = field.getFieldName();

                    if (field.getFieldType().equals(TEXT_FIELD))
                    {
                        advancedAttControl_[i][j] = makeTextField(
                                advancedLayers_[i], fieldLabel, null);
                        advancedAttControl_[i][j].setToolTipText(field
                                .getFieldToolTip());
                        ((Text) advancedAttControl_[i][j]).addModifyListener(advancedTextListener_);
                    }
                    else if (field.getFieldType().equals(COMBO_FIELD))
                    {
                        advancedAttControl_[i][j] = makeComboField(
                                advancedLayers_[i], fieldLabel,
                                (Combo) advancedAttControl_[i][j],
                                (String[]) field.getFieldValues().toArray(
                                        new String[] {}), SWT.DROP_DOWN | SWT.READ_ONLY);
                        advancedAttControl_[i][j].setToolTipText(field
                                .getFieldToolTip());
                        ((Combo) advancedAttControl_[i][j]).addSelectionListener(advancedComboListener_);                        
                    }
                }
                if (((IAdvancedFindPage) layers.elementAt(i))
                        .needCaseCheckBox())
                {
                    Label blankLabel = new Label(advancedLayers_[i], SWT.NONE);
                    GridData data = new GridData(GridData.VERTICAL_ALIGN_FILL
                            | GridData.GRAB_HORIZONTAL | GridData.FILL_BOTH);
                    data.horizontalSpan = 2;
                    data.grabExcessVerticalSpace = true;
                    blankLabel.setLayoutData(data);
                    
                    caseCheckBoxesAL_[i] = UIUtility.makeCheckBox(
                            advancedLayers_[i],Resources
                                    .getString("FindDialogExtensible.label.find.dialog.case.sensitive"),
                                    null);
                }
                // Each tab shows its own group. The group is created on the folder itself, as
                // TabItem.setControl requires.
                advancedTabs_[i].setControl(advancedLayers_[i]);
            }
        }
    }

    protected int getCurrentAdvancedLayerIndex()
    {
        return currentAdvancedLayerIndex_;
    }

    protected void setCurrentAdvancedLayerIndex(int i)
    {
        currentAdvancedLayerIndex_ = i;
    }

    public Text makeTextField(Composite composite, String fieldLabel,
                              Text textField)
    {
        Label label = new Label(composite, SWT.NONE);
        label.setText(fieldLabel);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        label.setLayoutData(data);
        label.setBackground(composite.getBackground());

        if (textField == null)
        {
            textField = new Text(composite, SWT.BORDER | SWT.SINGLE);
        }
        data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        data.horizontalIndent = 5;
        data.widthHint = 200;
        data.grabExcessHorizontalSpace = true;
        textField.setLayoutData(data);

        textField.addDisposeListener(new DisposeListener()
        {
            public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006"; //$NON-NLS-1$

            public void widgetDisposed(DisposeEvent event)
            {
            }
        });
        return textField;
    }

    public Text makeRequiredTextField(Composite composite, String fieldLabel,
                                      Text textField)
    {
        // The required marker takes the first grid cell, which is why quick layers use three
        // columns and advanced layers two.
        getRequiredFieldLabel(composite);
        Label label = new Label(composite, SWT.NONE);
        label.setText(fieldLabel);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        label.setLayoutData(data);
        label.setBackground(composite.getBackground());

        if (textField == null)
        {
            textField = new Text(composite, SWT.BORDER | SWT.SINGLE);
        }
        data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        data.horizontalIndent = 5;
        data.widthHint = 200;
        data.grabExcessHorizontalSpace = true;
        textField.setLayoutData(data);

        textField.addDisposeListener(new DisposeListener()
        {
            public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006"; //$NON-NLS-1$

            public void widgetDisposed(DisposeEvent event)
            {
            }
        });
        return textField;
    }

    public Combo makeComboField(Composite composite, String fieldLabel,
                                Combo comboField, String[] comboItems, int style)
    {
        Label label = new Label(composite, SWT.NONE);
        label.setText(fieldLabel);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        label.setLayoutData(data);
        label.setBackground(composite.getBackground());

        comboField = new Combo(composite, style);
        comboField.setItems(comboItems);
        data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        data.horizontalIndent = 4;
        data.grabExcessHorizontalSpace = false;
        comboField.setLayoutData(data);
        comboField.addDisposeListener(new DisposeListener()
        {
            public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006"; //$NON-NLS-1$

            public void widgetDisposed(DisposeEvent event)
            {
            }
        });

        return comboField;
    }

    public Combo makeRequiredComboField(Composite composite,
                                        String fieldLabel, Combo comboField,
                                        String[] comboItems, int style)
    {
        getRequiredFieldLabel(composite);
        Label label = new Label(composite, SWT.NONE);
        label.setText(fieldLabel);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        label.setLayoutData(data);
        label.setBackground(composite.getBackground());

        comboField = new Combo(composite, style);
        comboField.setItems(comboItems);
        data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        data.horizontalIndent = 4;
        data.grabExcessHorizontalSpace = false;
        comboField.setLayoutData(data);
        comboField.addDisposeListener(new DisposeListener()
        {
            public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006"; //$NON-NLS-1$

            public void widgetDisposed(DisposeEvent event)
            {
            }
        });

        return comboField;
    }

    /**
     * Description: Create the leading label indicating a REQUIRED field.
     * 
     * @return Label the formatted Label
     */
    protected Label getRequiredFieldLabel(Composite parent)
    {

        Label reqLabel = new Label(parent, SWT.NONE);
        reqLabel.setText(Resources.getString("Global.requiredFieldIndicator"));
        reqLabel.setBackground(parent.getBackground());
        reqLabel.setForeground(getRequiredFieldForegroundColor());
        return reqLabel;
    }

    protected Color getRequiredFieldForegroundColor()
    {
        // In high-contrast mode, the required marker uses the standard widget foreground instead
        // of red.
        boolean highContrast = Display.getDefault().getHighContrast();
        if (highContrast)
        {
            return Display.getCurrent().getSystemColor(
                    SWT.COLOR_WIDGET_FOREGROUND);
        }
        return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
    }
    
}
