package com.ibm.commerce.telesales.ui.impl.find;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.forms.widgets.ExpandableComposite;

/**
 * Widget manager for find controls, used by both find dialogs and find editor pages.
 */
public class FindWidgetManager extends StandardWidgetManager
{       
    public static final String COPYRIGHT =
        "(c) Copyright Sample Vendor 2000,2006";

    // Managers
    public static final String MANAGER_TYPE_FIND               = "find"; //$NON-NLS-1$
    
    // Buttons
    public static final String BUTTON_TYPE_FIND                = "find"; //$NON-NLS-1$
    /**
     * Values compared with a control's buttonType property in initControl. Find starts a new
     * back-end search, while find next and find previous only move the displayed page through the
     * local cache, fetching more records first when the cache is short.
     */
    public static final String BUTTON_TYPE_FIND_NEXT           = "findNext"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_FIND_PREVIOUS       = "findPrevious"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_ADVANCED            = "advanced"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_QUICK               = "quick"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_OK                  = "ok"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_CANCEL              = "cancel"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_NEW                 = "new"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_DELETE              = "delete"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_EXPAND_FIND         = "expandFind"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_COLLAPSE_FIND       = "collapseFind"; //$NON-NLS-1$
    
    /**
     * Matched against the tableType property, and honoured only when the control really is a
     * ConfiguredTable.
     */
    public static final String TABLE_TYPE_SEARCH_RESULTS       = "searchResults"; //$NON-NLS-1$
    
    /**
     * The two label types share the labelType property; the search results label shows the page
     * counter and the no-match label is shown only after a completed search with no results.
     */
    public static final String LABEL_TYPE_SEARCH_RESULTS       = "searchResults"; //$NON-NLS-1$
    public static final String LABEL_TYPE_NO_MATCH             = "noMatch"; //$NON-NLS-1$
    
    /**
     * Matched against the checkBoxType property; such a checkbox must wrap a Button to be
     * registered or to be found by getCaseSensitiveControl.
     */
    public static final String CHECK_BOX_TYPE_CASE_SENSITIVE   = "caseSensitive"; //$NON-NLS-1$
    
    
    // Composites
    public static final String COMPOSITE_TYPE_FIND_CRITERIA_STACK   = "findCriteriaStack"; //$NON-NLS-1$
    /**
     * The advanced and quick values are not handled in initControl; they mark the children of the
     * find criteria stack and are looked up by getAdvancedFindCriteriaComposite and
     * getQuickFindCriteriaComposite. They share their strings with the button types but are read
     * from the compositeType property instead.
     */
    public static final String COMPOSITE_TYPE_ADVANCED               = "advanced"; //$NON-NLS-1$
    public static final String COMPOSITE_TYPE_QUICK                  = "quick"; //$NON-NLS-1$
    public static final String COMPOSITE_TYPE_FIND_CRITERIA_PAGE     = "findCriteriaPage"; //$NON-NLS-1$
    public static final String COMPOSITE_TYPE_ADVANCED_TAB_FOLDER    = "advancedTabFolder"; //$NON-NLS-1$
    public static final String COMPOSITE_TYPE_QUICK_STACK            = "quickStack"; //$NON-NLS-1$
    public static final String COMPOSITE_TYPE_EXPANDABLE_FIND        = "expandableFind"; //$NON-NLS-1$
    
    /**
     * Matched against the comboType property; the combo must wrap an SWT Combo to be registered.
     */
    public static final String COMBO_TYPE_QUICK                      = "quick"; //$NON-NLS-1$
    
    // Properties
    public static final String PROP_FIND_PROPERTIES_NAME                         = "findPropertiesName"; //$NON-NLS-1$
    /**
     * Written by init with the dialog's or editor's shell and read by getShell to set the default
     * button.
     */
    public static final String PROP_SHELL                          = "shell"; //$NON-NLS-1$
    /**
     * Marks a control as a find criteria field; its value is the key under which the field's entry
     * is stored in the find criteria values.
     */
    public static final String PROP_FIND_CRITERIA_FIELD_NAME       = "findCriteriaFieldName"; //$NON-NLS-1$
    /**
     * Used by FindCriteriaFieldModifyListener when the field's trimmed entry is blank, so a blank
     * field still contributes a value.
     */
    public static final String PROP_FIND_CRITERIA_FIELD_DEFAULT_VALUE       = "findCriteriaFieldDefaultValue"; //$NON-NLS-1$
    
    /**
     * ModelObject mapping field names to entries. Each find criteria page keeps its own instance,
     * and the current page's instance is also stored in the find properties, so edits on that page
     * are seen by getFindCriteria and refreshFindControl.
     */
    public static final String PROP_FIND_CRITERIA_VALUES           = "findCriteriaValues"; //$NON-NLS-1$
    /**
     * ModelObject of criteria that have no visible field. init resolves each value as a possible
     * model path, and initFindCriteriaPage copies the entries into every page's criteria values.
     */
    public static final String PROP_HIDDEN_FIND_CRITERIA           = "hiddenFindCriteria"; //$NON-NLS-1$
    /**
     * Stored on each find criteria page, pointing at the first case sensitive checkbox found
     * inside that page.
     */
    public static final String PROP_CASE_SENSITIVE_CONTROL         = "caseSensitiveControl"; //$NON-NLS-1$
    /**
     * String array of field names that must all have a non-null value before the find button is
     * enabled; set on a page only when it has at least one required field.
     */
    public static final String PROP_REQUIRED_FIND_CRITERIA         = "requiredFindCriteria"; //$NON-NLS-1$
    /**
     * ModelObject mapping field names to status messages; any entry in it keeps the find button
     * disabled.
     */
    public static final String PROP_INVALID_FIND_CRITERIA          = "invalidFindCriteria"; //$NON-NLS-1$
    /**
     * The page of records shown in the results table, a slice of the local cache built by
     * findCached.
     */
    public static final String PROP_SEARCH_RESULTS                 = "searchResults"; //$NON-NLS-1$
    
    /**
     * ArrayList of every record fetched from the back end since the last findPressed; pages are
     * cut from it by index.
     */
    public static final String PROP_LOCAL_CACHE                    = "localCache"; //$NON-NLS-1$
    
    
    /**
     * Names of the properties read from each control in initControl to decide how the control is
     * wired.
     */
    public static final String PROP_BUTTON_TYPE                    = "buttonType"; //$NON-NLS-1$
    public static final String PROP_TABLE_TYPE                     = "tableType"; //$NON-NLS-1$
    public static final String PROP_LABEL_TYPE                     = "labelType"; //$NON-NLS-1$
    public static final String PROP_COMPOSITE_TYPE                 = "compositeType"; //$NON-NLS-1$
    public static final String PROP_COMBO_TYPE                     = "comboType"; //$NON-NLS-1$
    public static final String PROP_CHECK_BOX_TYPE                 = "checkBoxType"; //$NON-NLS-1$
    
    /**
     * Page tracking keys: the array of children of the find criteria stack, the one shown, the
     * page selected in the advanced tab folder, the quick pages and the quick page shown.
     */
    public static final String PROP_FIND_CRITERIA_COMPOSITES       = "findCriteriaComposites"; //$NON-NLS-1$
    public static final String PROP_CURRENT_FIND_CRITERIA_COMPOSITE= "currentFindCriteriaComposite"; //$NON-NLS-1$
    public static final String PROP_CURRENT_ADVANCED_PAGE          = "currentAdvancedPage"; //$NON-NLS-1$
    public static final String PROP_QUICK_PAGES                    = "quickPages"; //$NON-NLS-1$
    public static final String PROP_CURRENT_QUICK_PAGE             = "currentQuickPage"; //$NON-NLS-1$
    
    /**
     * The page whose required criteria, values and invalid criteria are mirrored into the find
     * properties.
     */
    public static final String PROP_CURRENT_FIND_CRITERIA_PAGE     = "currentFindCriteriaPage"; //$NON-NLS-1$
    
    /**
     * Back-end fetch offset; reset to zero by findPressed and raised by one threshold before each
     * further fetch.
     */
    public static final String PROP_SEARCH_START_INDEX             = "searchStartIndex"; //$NON-NLS-1$
    /**
     * Index in the local cache of the first record of the displayed page.
     */
    public static final String PROP_START_INDEX_IN_LOCAL_CACHE             = "startIndexInLocalCache"; //$NON-NLS-1$
    /**
     * Running sum of the filtered record counts reported by each fetch; added to the cache size
     * when deciding whether the back end still has records.
     */
    public static final String PROP_TOTAL_FILTERED_RECORDS                 = "totalNumberOfFilteredRecords"; //$NON-NLS-1$
    /**
     * Total record count for the search, never lower than the number of cached records.
     */
    public static final String PROP_TOTAL_SEARCH_RESULTS           = "totalSearchResults"; //$NON-NLS-1$

    /**
     * Data objects of the selected table rows, read by the OK and delete buttons and the result
     * counter.
     */
    public static final String PROP_SELECTED_SEARCH_RESULTS        = "selectedSearchResults"; //$NON-NLS-1$
    
    /**
     * Page size for both fetching and display; when absent from the input properties the search
     * preference is used instead.
     */
    public static final String PROP_MAX_THRESHOLD                  = "maxThreshold"; //$NON-NLS-1$
    
    /**
     * One of the three FIND_MODE values; a missing value is treated as the initial search.
     */
    public static final String PROP_FIND_MODE                      = "findMode"; //$NON-NLS-1$
    /**
     * Resource key of a quick page's display name, resolved when the quick combo is filled.
     */
    public static final String PROP_TITLE                          = "title"; //$NON-NLS-1$
    
    /**
     * Input property keys for the dialog or editor that hosts this manager, and for the string
     * flag that lets a single dialog result be accepted at once.
     */
    public static final String PROP_FIND_DIALOG                           = "findDialog"; //$NON-NLS-1$
    public static final String PROP_EDITOR                         = "editor"; //$NON-NLS-1$
    public static final String PROP_PERFORM_OK_ON_SINGLE_RESULT    = "performOkOnSingleResult"; //$NON-NLS-1$
    
    /**
     * String flag; when it parses as true, initialFind starts a search the first time the manager
     * is shown with a usable find button.
     */
    public static final String PROP_TRIGGER_FIND_ON_FIRST_ACTIVATE = "triggerFindOnFirstActivate"; //$NON-NLS-1$
    /**
     * Read from the current page; a string that parses as true lets find run with no criteria when
     * the page has no required fields.
     */
    public static final String PROP_ALLOW_NO_SEARCH_CRITERIA       = "allowNoSearchCriteria"; //$NON-NLS-1$

    /**
     * Boolean that the expand and collapse buttons set and the expandable find composite follows.
     */
    public static final String PROP_FIND_EXPANDED                  = "findExpanded"; //$NON-NLS-1$

    /**
     * GenericGet supplied with the input, shown as the first results instead of running a search
     * and cleared once it has been used.
     */
    public static final String PROP_INITIAL_SEARCH_RESULTS         = "initialSearchResults"; //$NON-NLS-1$
    
    // Find mode
    
    public static final String FIND_MODE_INITIAL_SEARCH        = "initialSearch"; //$NON-NLS-1$
    /**
     * Mode flow: initialSearch until the first results arrive, searchComplete after results are
     * added, and newSearch once criteria, pages or an interrupt make the shown results stale.
     */
    public static final String FIND_MODE_NEW_SEARCH            = "newSearch"; //$NON-NLS-1$
    public static final String FIND_MODE_SEARCH_COMPLETE       = "searchComplete"; //$NON-NLS-1$

    // Validator type
    public static final String VALIDATOR_TYPE_WILD_CARD         = "wildCard"; //$NON-NLS-1$
    
    /**
     * Key of the ModelObject holding the find state; when null, find state is kept directly in the
     * input properties.
     */
    private String  findPropertiesName_ = null;
    
    /**
     * Several controls may share these roles, so they are kept in lists and each refresh treats
     * every member alike.
     */
    private List findControls_ = new ArrayList();
    private List findNextControls_ = new ArrayList();
    private List findPreviousControls_ = new ArrayList();
    private List caseSensitiveControls_ = new ArrayList();
    
    /**
     * Controls with one instance each; dispose removes the listener added to the referenced
     * control and clears the reference.
     */
    private ConfiguredControl advancedControl_ = null;
    private ConfiguredControl quickControl_ = null;
    private ConfiguredControl okControl_ = null;
    private ConfiguredControl cancelControl_ = null;
    private ConfiguredControl newControl_ = null;
    private ConfiguredControl deleteControl_ = null;
    private ConfiguredControl expandFindControl_ = null;
    private ConfiguredControl collapseFindControl_ = null;
    private ConfiguredControl searchResultsLabelControl_ = null;
    private ConfiguredControl noMatchLabelControl_ = null;
    private ConfiguredComposite expandableFindComposite_ = null;
    
    /**
     * Package-private, like the tab folder and quick combo fields below, so the anonymous
     * listeners and refresh code reach them directly.
     */
    ConfiguredTable searchResultsTable_ = null;
    
    /**
     * The stack switches between find criteria composites; its StackLayout's topControl names the
     * one shown.
     */
    private ConfiguredComposite findCriteriaStackComposite_ = null;
    private StackLayout findCriteriaStackLayout_ = null;
 
    /**
     * Set only when the composite wraps a TabFolder; the tab selection picks the current advanced
     * page.
     */
    ConfiguredComposite advancedTabFolderComposite_ = null;
    TabFolder advancedTabFolder_ = null;
 
    /**
     * Stack of quick pages, switched by the quick combo.
     */
    private ConfiguredComposite quickStackComposite_ = null;
    private StackLayout quickStackLayout_ = null;

    ConfiguredControl quickCombo_ = null;
    
    /**
     * Parallel lists: each field has the modify listener created for it at the same index.
     */
    private List findCriteriaFields_ = new ArrayList();
    private List findCriteriaModifyListeners_ = new ArrayList();
    
    /**
     * At most one of these is normally set; the editor also gets a part listener so the initial
     * find can run when it becomes active.
     */
    private ConfiguredFindDialog findDialog_ = null;
    private TelesalesMultiPageEditor editor_ = null;
    
    /** This boolean is only used for the find dialog */
    private boolean performOkOnSingleResult_ = true;
    
    /**
     * Parsed in init from PROP_TRIGGER_FIND_ON_FIRST_ACTIVATE; false unless that property parses
     * as true.
     */
    private boolean triggerFindOnFirstActivate_ = false;
    
    private final EditorPartListener editorPartListener_ = new EditorPartListener();
    
    /**
     * Page the part listener was added to, kept so dispose removes it from that same page.
     */
    private IWorkbenchPage editorPartListenerPage_ = null;
    
    /**
     * Selection listener for the case sensitive checkbox.
     */
    private final SelectionListener caseSensitiveCheckBoxSelectionListener_ = 
        new SelectionAdapter()
        {
        // The checkbox state is read only when the criteria are built, in getCaseSensitive, so a
        // change only needs to mark the shown results as stale.
        public void widgetSelected(SelectionEvent selectionEvent)
            {
            findCriteriaModified();
            }
        };

    /**
     * Selection listener for the quick combo control
     */
    private final SelectionListener quickComboSelectionListener_ =
        new SelectionAdapter()
        {
        public void widgetSelected(SelectionEvent selectionEvent)
            {
            // The combo's item order matches the quick pages array because refreshQuickCombo fills
            // it from that array, so the selection index is used as an array index directly.
            Combo combo = (Combo)selectionEvent.widget;
            
            ConfiguredComposite[] quickPages = getQuickPages();
            if (quickPages != null)
                {
                int i = combo.getSelectionIndex();
                // A selection index of -1 (nothing selected) or past the end of the array leaves
                // the current quick page unchanged.
                if (i >= 0 && i < quickPages.length)
                    {
                    setCurrentQuickPage(quickPages[i]);
                    }
                }
            }
        };
        
    
    /**
     * Selection listener for the advanced tab folder
     */
    private final SelectionListener advancedTabFolderSelectionListener_ =
        new SelectionAdapter()
        {
        public void widgetSelected(SelectionEvent selectionEvent)
            {
            // With no tab selected the index is -1 and the advanced page is set to null.
            ConfiguredComposite advancedPage = null;
            int i = advancedTabFolder_.getSelectionIndex();
            if (i >= 0)
                {
                // The tab item's control is the page widget, and getChild maps that widget back to
                // its ConfiguredComposite.
                TabItem tabItem = advancedTabFolder_.getItem(i);

                advancedPage = (ConfiguredComposite)advancedTabFolderComposite_.getChild(
                        tabItem.getControl());
                }
            
            setCurrentAdvancedPage(advancedPage);
            }
        };
        
    /** 
     * Selection listener for the find button
     */
    private final SelectionListener findSelectionListener_ =
       new SelectionAdapter()
        {
       public void widgetSelected(SelectionEvent selectionEvent)
           {
           // Each button listener below only forwards to the matching handler method, so
           // subclasses change behaviour by overriding the handler, not the listener.
           findPressed();
           }
       };

    /** 
     * Selection listener for the find previous button
     */
    private final SelectionListener findPreviousSelectionListener_ =
       new SelectionAdapter()
        {
       public void widgetSelected(SelectionEvent selectionEvent)
           {
           findPreviousPressed();
           }
       };
       
    /** 
     * Selection listener for the find next button
     */
    private final SelectionListener findNextSelectionListener_ =
       new SelectionAdapter()
        {
       public void widgetSelected(SelectionEvent selectionEvent)
           {
            findNextPressed();
           }
       };    
    
    /**
     * Selection listener for the advanced button
     */
    private final SelectionListener advancedSelectionListener_ =
        new SelectionAdapter()
            {
            public void widgetSelected(SelectionEvent selectionEvent)
                {
                advancedPressed();
                }
            };    

    /**
     * Selection listener for the quick button
     */
    private final SelectionListener quickSelectionListener_ =
        new SelectionAdapter()
            {
            public void widgetSelected(SelectionEvent selectionEvent)
                {
                quickPressed();
                }
            };    
            
    /**
     * Selection listener for the expand find button
     */
    private final SelectionListener expandFindSelectionListener_ =
        new SelectionAdapter()
            {
            public void widgetSelected(SelectionEvent selectionEvent)
                {
                expandFindPressed();
                }
            };
        

    /**
     * Selection listener for the collapse find button
     */
    private final SelectionListener collapseFindSelectionListener_ =
        new SelectionAdapter()
            {
            public void widgetSelected(SelectionEvent selectionEvent)
                {
                collapseFindPressed();
                }
            };
            
    /**
     * Selection listener for the ok button
     */
    private final SelectionListener okSelectionListener_ =
        new SelectionAdapter()
            {
            public void widgetSelected(SelectionEvent selectionEvent)
                {
                okPressed();
                }
            };    
            
    /**
     * Selection listener for the cancel button
     */
    private final SelectionListener cancelSelectionListener_ =
        new SelectionAdapter()
            {
            public void widgetSelected(SelectionEvent selectionEvent)
                {
                cancelPressed();
                }
            };    
            
    /**
     * Selection listener for the new button
     */
    private final SelectionListener newSelectionListener_ =
        new SelectionAdapter()
            {
            public void widgetSelected(SelectionEvent selectionEvent)
                {
                newPressed();
                }
            };
            
    /**
     * Selection listener for the delete button
     */
    private final SelectionListener deleteSelectionListener_ =
        new SelectionAdapter()
            {
            public void widgetSelected(SelectionEvent selectionEvent)
                {
                deletePressed();
                }
            };    
    
            
    /**
     * Selection listener for the search results table
     */
    private final SelectionListener searchResultsSelectionListener_ =
        new SelectionAdapter()
            {
            public void widgetSelected(SelectionEvent selectionEvent)
                {
                // Rebuilds the selection from every selected row's data object, so multi-row
                // selection is kept as an array in table order.
                Table table = (Table)selectionEvent.widget;
                
                TableItem[] tableItems = table.getSelection();
                if (tableItems != null)
                    {
                    Object[] selectedResults = new Object[tableItems.length];
                    for (int i = 0; i < tableItems.length; i++)
                        {
                        selectedResults[i] = tableItems[i].getData();
                        }
                    setSelectedSearchResults(selectedResults);
                    }
                else
                    {
                    setSelectedSearchResults(null);
                    }
                }
            };

    /**
     * MouseListener for the search results table
     */
    private final MouseListener searchResultsMouseListener_ =
        new MouseAdapter()
            {
            public void mouseDoubleClick(MouseEvent mouseEvent)
                {
                // A double-click in the results table has the same effect as pressing OK, firing
                // the save event.
                okPressed();
                }
            };    

    /**
     * Constructs the manager
     */
    public FindWidgetManager()
        {
        super();
        
        // The manager type is compared with each control's manager type in initControl, so only
        // controls configured for "find" are wired by this class.
        setManagerType(MANAGER_TYPE_FIND);
        }

    /**
     * Initializes the manager.
     */
    public void init(ConfiguredComposite composite, WidgetManagerInputProperties inputProperties)
        {
        // The base class stores the input properties first; everything below reads them through
        // getInputProperties.
        super.init(composite, inputProperties);
        
        // The find properties name must be known before any getFindProperty or setFindProperty
        // call, since it chooses where find state is stored.
        findPropertiesName_ = (String)inputProperties.getData(PROP_FIND_PROPERTIES_NAME);
        
        findDialog_ =(ConfiguredFindDialog)inputProperties.getData(PROP_FIND_DIALOG);
        if (findDialog_ != null)
            {
            // Set the shell
            inputProperties.setData(PROP_SHELL, findDialog_.getShell());
            }
        
        // If both a dialog and an editor are supplied, the editor's shell is the one left in
        // PROP_SHELL because it is written second.
        editor_ =(TelesalesMultiPageEditor)inputProperties.getData(PROP_EDITOR);
        if (editor_ != null)
            {
            // Set the shell
            inputProperties.setData(PROP_SHELL, editor_.getSite().getShell());
            }
        
        // Each hidden criterion value is tried as a model path; when getModelProperty returns a
        // value, that resolved value replaces the entry in place, and values that do not resolve
        // stay as literal text.
        ModelObject hiddenFindCriteria = (ModelObject)getInputProperties().getData(PROP_HIDDEN_FIND_CRITERIA);
        if (hiddenFindCriteria != null)
            {
            // check whether property is a model path or not
            Enumeration names = hiddenFindCriteria.getPropertyNames();
            while (names.hasMoreElements())
                {
                String name = (String)names.nextElement();
                String value = (String)hiddenFindCriteria.getData(name);

                // get model property value if exists
                String modelPathValue = (String) getModelProperty(value);
                if (modelPathValue != null)
                    {
                    value = modelPathValue;
                    hiddenFindCriteria.setData(name, value);
                    }
                }
            
            // Set the hidden find criteria values if the hidden
            // values have not been bound to the FIND_CRITERIA_VALUES
            // model.
            ModelObject findCriteria = (ModelObject)getInputProperties().getData(PROP_FIND_CRITERIA_VALUES);
            // Hidden criteria are stored as the find criteria values only when no values were
            // supplied, so supplied values are kept as they are.
            if (findCriteria == null)
                {
                setFindProperty(PROP_FIND_CRITERIA_VALUES, hiddenFindCriteria);
                }
            }
        // Boolean.valueOf treats "true" in any letter case as true and any other text as false, so
        // a misspelt value turns the feature off; an absent property keeps the default.
        String performOkOnSingleResultProperty = (String)getInputProperties().getData(PROP_PERFORM_OK_ON_SINGLE_RESULT);
        if (performOkOnSingleResultProperty != null)
            {
            performOkOnSingleResult_ = Boolean.valueOf(performOkOnSingleResultProperty).booleanValue();
            }

        String triggerFindOnFirstActivateProperty = (String)getInputProperties().getData(PROP_TRIGGER_FIND_ON_FIRST_ACTIVATE);
        if (triggerFindOnFirstActivateProperty  != null)
            {
            triggerFindOnFirstActivate_  = Boolean.valueOf(triggerFindOnFirstActivateProperty).booleanValue();
            }
        
        // Add a part listener to handle pending find requests.
        if (editor_ != null)
            {
            // The listener goes on the page active at init time; EditorPartListener uses it to run
            // the initial find when this editor is activated later.
            editorPartListenerPage_ = editor_.getSite().getWorkbenchWindow().getActivePage();
            editorPartListenerPage_.addPartListener(editorPartListener_);
            }
        }

    /**
     * Controls will automatically be initialized by this class according to the value
     * of properties whose names are identified by any of the following constants:
     * 
     *      PROP_BUTTON_TYPE
     *      PROP_TABLE_TYPE
     *      PROP_LABEL_TYPE
     *      PROP_COMPOSITE_TYPE
     *      PROP_COMBO_TYPE
     *      PROP_CHECK_BOX_TYPE
     *      PROP_FIND_CRITERIA_FIELD_NAME
     *      
     * Other control types can be handled by overriding this method. 
     *
     */
    public void initControl(ConfiguredControl configuredControl)
        {
        // A null control skips all find handling but is still passed to the base class at the end.
        if (configuredControl != null)
            {
            // Controls configured for other managers are not wired here, but the base class still
            // initializes them.
            if (configuredControl.getManagerType().equals(getManagerType()))
                {
                String buttonType = (String)configuredControl.getProperty(PROP_BUTTON_TYPE);
                String tableType = (String)configuredControl.getProperty(PROP_TABLE_TYPE);
                String labelType = (String)configuredControl.getProperty(PROP_LABEL_TYPE);
                String findCriteriaFieldName = (String)configuredControl.getProperty(PROP_FIND_CRITERIA_FIELD_NAME);
                String compositeType = (String)configuredControl.getProperty(PROP_COMPOSITE_TYPE);
                String comboType = (String)configuredControl.getProperty(PROP_COMBO_TYPE);
                String checkBoxType = (String)configuredControl.getProperty(PROP_CHECK_BOX_TYPE);
                // The chain is tested in order and the first match wins: button types first, then
                // table, labels, composites, combo and checkbox, with the generic field name last.
                // A control with an unknown buttonType still falls through to the later tests.
                if (BUTTON_TYPE_FIND.equals(buttonType))
                    {
                    initFindControl(configuredControl);
                    }
               else if (BUTTON_TYPE_FIND_NEXT.equals(buttonType))
                    {
                    initFindNextControl(configuredControl);
                    }
               else if (BUTTON_TYPE_FIND_PREVIOUS.equals(buttonType))
                    {
                    initFindPreviousControl(configuredControl);
                    }
               else if (BUTTON_TYPE_ADVANCED.equals(buttonType))
                    {
                    initAdvancedControl(configuredControl);
                    }
                else if (BUTTON_TYPE_QUICK.equals(buttonType))
                    {
                    initQuickControl(configuredControl);
                    }
                else if (BUTTON_TYPE_EXPAND_FIND.equals(buttonType))
                    {
                    initExpandFindControl(configuredControl);
                    }
                else if (BUTTON_TYPE_COLLAPSE_FIND.equals(buttonType))
                    {
                    initCollapseFindControl(configuredControl);
                    }
                else if (BUTTON_TYPE_OK.equals(buttonType))
                    {
                    initOkControl(configuredControl);
                    }
                else if (BUTTON_TYPE_CANCEL.equals(buttonType))
                    {
                    initCancelControl(configuredControl);
                    }
                else if (BUTTON_TYPE_NEW.equals(buttonType))
                    {
                    initNewControl(configuredControl);
                    }
               else if (BUTTON_TYPE_DELETE.equals(buttonType))
                   {
                   initDeleteControl(configuredControl);
                   }
  
               else if (TABLE_TYPE_SEARCH_RESULTS.equals(tableType) && configuredControl instanceof ConfiguredTable)
                    {
                    initSearchResultsTable((ConfiguredTable)configuredControl);
                    }
                else if (LABEL_TYPE_SEARCH_RESULTS.equals(labelType))
                    {
                    searchResultsLabelControl_ = configuredControl;
                    }
                else if (LABEL_TYPE_NO_MATCH.equals(labelType))
                    {
                    noMatchLabelControl_ = configuredControl;
                    }
                else if (COMPOSITE_TYPE_FIND_CRITERIA_PAGE.equals(compositeType))
                    {
                    // Composite types are cast without a check, so a control tagged with one of
                    // these types must be a ConfiguredComposite.
                    initFindCriteriaPage((ConfiguredComposite)configuredControl);
                    }
                else if (COMPOSITE_TYPE_FIND_CRITERIA_STACK.equals(compositeType))
                    {
                    initFindCriteriaStackComposite((ConfiguredComposite)configuredControl);
                    }
                else if (COMPOSITE_TYPE_ADVANCED_TAB_FOLDER.equals(compositeType))
                    {
                    initAdvancedTabFolderComposite((ConfiguredComposite)configuredControl);
                    }
                else if (COMPOSITE_TYPE_QUICK_STACK.equals(compositeType))
                    {
                    initQuickStackComposite((ConfiguredComposite)configuredControl);
                    }
                else if (COMPOSITE_TYPE_EXPANDABLE_FIND.equals(compositeType))
                    {
                    initExpandableFindComposite((ConfiguredComposite)configuredControl);
                    }
                else if (COMBO_TYPE_QUICK.equals(comboType))
                    {
                    initQuickCombo(configuredControl);
                    }
                else if (CHECK_BOX_TYPE_CASE_SENSITIVE.equals(checkBoxType))
                    {
                    initCaseSensitiveCheckBox(configuredControl);
                    }
                else if (findCriteriaFieldName != null) // must be last as textbox and combo
                                                        // may be used for other purposes
                    {
                    // Any text or combo that carries a field name and no other recognized type
                    // becomes a find criteria field.
                    initFindCriteriaField(configuredControl);
                    }
                }
            }
        // Runs for every control, so the base class's own initialization is done after the find
        // wiring.
        super.initControl(configuredControl);
        }
        
    /**
     * Only controls backed by a Button are registered; others are ignored and get no listener. The
     * other button initializers follow the same pattern.
     */
    private void initFindControl(ConfiguredControl findControl)
        {
        if (findControl != null &&
                findControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)findControl.getControl();
            
            buttonControl.addSelectionListener(findSelectionListener_);
            findControls_.add(findControl);
            }
        }

    /**
     * SWT throws when a listener is removed from a disposed widget, so disposed buttons are
     * skipped; the list is cleared either way so no stale control is refreshed.
     */
    private void disposeFindControls()
        {
        for (int i = 0; i < findControls_.size(); i++)
            {
            ConfiguredControl findControl = (ConfiguredControl)findControls_.get(i);
            Button buttonControl = (Button)findControl.getControl();

            if (buttonControl != null && !buttonControl.isDisposed())
                {
                buttonControl.removeSelectionListener(findSelectionListener_);
                }
            }
        findControls_.clear();
        }
        
    private void initFindNextControl(ConfiguredControl findNextControl)
        {
        if (findNextControl != null &&
                findNextControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)findNextControl.getControl();
            
            buttonControl.addSelectionListener(findNextSelectionListener_);

            findNextControls_.add(findNextControl);
            }
        }

    private void disposeFindNextControls()
        {
        for (int i = 0; i < findNextControls_.size(); i++)
            {
            ConfiguredControl findNextControl = (ConfiguredControl)findNextControls_.get(i);
            Button buttonControl = (Button)findNextControl.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
                {
                buttonControl.removeSelectionListener(findNextSelectionListener_);
                }
            }
        findNextControls_.clear();
        }
      
    private void initFindPreviousControl(ConfiguredControl findPreviousControl)
        {
        if (findPreviousControl != null &&
                findPreviousControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)findPreviousControl.getControl();
            
            buttonControl.addSelectionListener(findPreviousSelectionListener_);

            findPreviousControls_.add(findPreviousControl);
            }
        }

    private void disposeFindPreviousControls()
        {
        for (int i = 0; i < findPreviousControls_.size(); i++)
            {
            ConfiguredControl findPreviousControl = (ConfiguredControl)findPreviousControls_.get(i);
            Button buttonControl = (Button)findPreviousControl.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
                {
                buttonControl.removeSelectionListener(findPreviousSelectionListener_);
                }
            }
        findPreviousControls_.clear();
        }
      

    private void initAdvancedControl(ConfiguredControl advancedControl)
        {
        if (advancedControl != null &&
                advancedControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)advancedControl.getControl();
            
            buttonControl.addSelectionListener(advancedSelectionListener_);
            
            advancedControl_ = advancedControl;
            }
        }

    private void disposeAdvancedControl()
        {
        if (advancedControl_ != null)
            {
            Button buttonControl = (Button)advancedControl_.getControl();
            if (buttonControl != null  && !buttonControl.isDisposed())
                {
                buttonControl.removeSelectionListener(advancedSelectionListener_);
                }
            advancedControl_ = null;
            }
        }
    
    private void initQuickControl(ConfiguredControl quickControl)
        {
        if (quickControl != null &&
                quickControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)quickControl.getControl();
            
            buttonControl.addSelectionListener(quickSelectionListener_);
            
            quickControl_ = quickControl;
            }
        }

    private void disposeQuickControl()
        {
        if (quickControl_ != null)
            {
            Button buttonControl = (Button)quickControl_.getControl();
            if (buttonControl != null  && !buttonControl.isDisposed())
                {
                buttonControl.removeSelectionListener(quickSelectionListener_);
                }
            quickControl_ = null;
            }
        }

    private void initExpandFindControl(ConfiguredControl expandFindControl)
        {
        if (expandFindControl != null &&
                expandFindControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)expandFindControl.getControl();
            
            buttonControl.addSelectionListener(expandFindSelectionListener_);
            
            expandFindControl_ = expandFindControl;
            }
        }

    private void disposeExpandFindControl()
        {
        if (expandFindControl_ != null)
            {
            Button buttonControl = (Button)expandFindControl_.getControl();
            if (buttonControl != null  && !buttonControl.isDisposed())
                {
                buttonControl.removeSelectionListener(expandFindSelectionListener_);
                }
            expandFindControl_ = null;
            }
        }

    private void initCollapseFindControl(ConfiguredControl collapseFindControl)
        {
        if (collapseFindControl != null &&
                collapseFindControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)collapseFindControl.getControl();
            
            buttonControl.addSelectionListener(collapseFindSelectionListener_);
            
            collapseFindControl_ = collapseFindControl;
            }
        }
    
    private void disposeCollapseFindControl()
        {
         if (collapseFindControl_ != null)
         {
             Button buttonControl = (Button)collapseFindControl_.getControl();
             if (buttonControl != null && !buttonControl.isDisposed())
             {
                 buttonControl.removeSelectionListener(collapseFindSelectionListener_);
             }
             collapseFindControl_ = null;
         }
    }
    private void initOkControl(ConfiguredControl okControl)
        {
        if (okControl != null &&
                okControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)okControl.getControl();
            
            buttonControl.addSelectionListener(okSelectionListener_);
            
            okControl_ = okControl;
            }
        }

    private void disposeOkControl()
        {
        if (okControl_ != null)
            {
            Button buttonControl = (Button)okControl_.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
                {
                buttonControl.removeSelectionListener(okSelectionListener_);
                }
            okControl_ = null;
            }
        }
        
    private void initCancelControl(ConfiguredControl cancelControl)
        {
        if (cancelControl != null &&
                cancelControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)cancelControl.getControl();
            
            buttonControl.addSelectionListener(cancelSelectionListener_);
            
            cancelControl_ = cancelControl;
            }
        }

    private void disposeCancelControl()
        {
        if (cancelControl_ != null)
            {
            Button buttonControl = (Button)cancelControl_.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
                {
                buttonControl.removeSelectionListener(cancelSelectionListener_);
                }
            cancelControl_ = null;
            }
        }

    private void initNewControl(ConfiguredControl findControl)
        {
        if (findControl != null &&
                findControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)findControl.getControl();
            
            buttonControl.addSelectionListener(newSelectionListener_);
            
            newControl_ = findControl;
            }
        }

    private void disposeNewControl()
        {
        if (newControl_ != null)
            {
            Button buttonControl = (Button)newControl_.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
                {
                buttonControl.removeSelectionListener(newSelectionListener_);
                }
            
            newControl_ = null;
            }
        }

    private void initDeleteControl(ConfiguredControl findControl)
        {
        if (findControl != null &&
                findControl.getControl() instanceof Button)
            {
            Button buttonControl = (Button)findControl.getControl();
            buttonControl.addSelectionListener(deleteSelectionListener_);
            deleteControl_= findControl;
            }
        }

    

    private void disposeDeleteControl()
        {
        if (deleteControl_ != null)
            {
            Button buttonControl = (Button)deleteControl_.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
                {
                buttonControl.removeSelectionListener(deleteSelectionListener_);
                }
            
            deleteControl_ = null;
            }
        }

    /**
     * The table's selection listener keeps PROP_SELECTED_SEARCH_RESULTS in step with the user's
     * selection, and its mouse listener turns a double-click into OK.
     */
    private void initSearchResultsTable(ConfiguredTable searchResultsTable)
        {
        if (searchResultsTable != null)
            {
            searchResultsTable_ = searchResultsTable;
            Table table = searchResultsTable.getTable();

            table.addSelectionListener(searchResultsSelectionListener_);
            table.addMouseListener(searchResultsMouseListener_);
            }
        }

    /**
     * Both listeners are removed only while the SWT table is alive; the reference is cleared in
     * every case.
     */
    private void disposeSearchResultsTable()
        {
        if (searchResultsTable_ != null)
            {
            Table table = searchResultsTable_.getTable();
            if (table != null && !table.isDisposed())
                {
                table.removeSelectionListener(searchResultsSelectionListener_);
                table.removeMouseListener(searchResultsMouseListener_);
                }
            searchResultsTable_ = null;
            }
        }
    
    /**
     * Creating the modify listener attaches it to the text or combo and writes the field's current
     * entry into the criteria values at once. The base refresh is called directly because this
     * class's refreshControl does nothing for criteria fields.
     */
    private void initFindCriteriaField(ConfiguredControl findCriteriaField)
        {
        if (findCriteriaField != null)
            {
            findCriteriaFields_.add(findCriteriaField);
            findCriteriaModifyListeners_.add(new FindCriteriaFieldModifyListener(findCriteriaField));

            super.refreshControl(findCriteriaField);
            }
        }

    /**
     * Each listener detaches itself from its own text or combo, so both lists can then be cleared
     * together.
     */
    private void disposeFindCriteriaFields()
        {
        for (int i = 0; i < findCriteriaModifyListeners_.size(); i++)
            {
            FindCriteriaFieldModifyListener modifyListener = (FindCriteriaFieldModifyListener)findCriteriaModifyListeners_.get(i);
            modifyListener.dispose();
            }
        findCriteriaModifyListeners_.clear();
        findCriteriaFields_.clear();
        }

    
    /**
     * The stack's layout is cast to StackLayout, so the composite must use one. The child whose
     * control is the current top control becomes the current composite, otherwise the first child;
     * for example, children quick and advanced with advanced on top select advanced.
     */
    private void initFindCriteriaStackComposite(ConfiguredComposite findCriteriaStackComposite)
        {
        findCriteriaStackComposite_ = findCriteriaStackComposite;

        findCriteriaStackLayout_ = (StackLayout)findCriteriaStackComposite.getComposite().getLayout();
        
        // Get the top control from the page
        Control topControl = findCriteriaStackLayout_.topControl;

        // Now, find the child corresponding to the top control
        ConfiguredComposite currentFindCriteriaComposite = null;
        ArrayList findCriteriaComposites = new ArrayList();
        
        Iterator iter = findCriteriaStackComposite.getChildren();
        while (iter.hasNext())
            {
            ConfiguredComposite findCriteriaComposite = (ConfiguredComposite)iter.next();
            if (findCriteriaComposite.getControl() == topControl)
                {
                currentFindCriteriaComposite = findCriteriaComposite;
                }
            findCriteriaComposites.add(findCriteriaComposite);
            }
        
        int findCriteriaCompositeCount = findCriteriaComposites.size();
        // With no children nothing is stored, so the advanced and quick lookups return null and
        // switching composites has no target.
        if (findCriteriaCompositeCount > 0)
            {
            ConfiguredComposite[] findCriteriaCompositeArray = 
                (ConfiguredComposite[])findCriteriaComposites.toArray(
                    new ConfiguredComposite[findCriteriaCompositeCount]);
            setFindCriteriaComposites(findCriteriaCompositeArray);
            
            if (currentFindCriteriaComposite == null)
                {
                currentFindCriteriaComposite = findCriteriaCompositeArray[0];
                }
            
            // Setting the current composite also picks the current page stored for that composite.
            setCurrentFindCriteriaComposite(currentFindCriteriaComposite);
            }
        }
    
    /**
     * Only the references are cleared; the stack composite is not given any listener.
     */
    private void disposeFindCriteriaStack()
        {
        findCriteriaStackComposite_ = null;
        findCriteriaStackLayout_ = null;
        }
    
    /**
     * Each find criteria page gets its own required list, fresh criteria values seeded with the
     * hidden criteria, an empty invalid-criteria object and its first case sensitive checkbox. The
     * first page initialized becomes current; when an already current page is initialized again,
     * its new objects are copied into the find properties.
     */
    private void initFindCriteriaPage(ConfiguredComposite findCriteriaPage)
        {
        ArrayList requiredFindCriteria = new ArrayList();
        populateRequiredFindCriteria(findCriteriaPage, requiredFindCriteria);
        int requiredCount = requiredFindCriteria.size();
        // Stays null when the page has no required fields; refreshFindControl then applies the
        // allowNoSearchCriteria rule instead.
        String[] requiredFindCriteriaArray = null;
        if (requiredCount > 0)
            {
            requiredFindCriteriaArray = (String[])requiredFindCriteria.toArray(
                new String[requiredCount]);
            findCriteriaPage.setProperty(PROP_REQUIRED_FIND_CRITERIA, requiredFindCriteriaArray);
            }

        // A new values object per page keeps criteria typed on one page out of another page's
        // search.
        ModelObject findCriteriaValues = new ModelObject();
        
        // Set any hidden find criteria
        ModelObject hiddenFindCriteria = (ModelObject)getInputProperties().getData(PROP_HIDDEN_FIND_CRITERIA);
        if (hiddenFindCriteria != null)
            {
            for (Enumeration names = hiddenFindCriteria.getPropertyNames(); names.hasMoreElements();)
                {
                String name = (String)names.nextElement();
                String value = (String)hiddenFindCriteria.getData(name);
                findCriteriaValues.setData(name, value);
                }
            }        
        findCriteriaPage.setProperty(PROP_FIND_CRITERIA_VALUES, findCriteriaValues);
        
        ModelObject invalidFindCriteria = new ModelObject();
        findCriteriaPage.setProperty(PROP_INVALID_FIND_CRITERIA, invalidFindCriteria);

        ConfiguredControl caseSensitiveControl = getCaseSensitiveControl(findCriteriaPage);
        if (caseSensitiveControl != null)
            {
            findCriteriaPage.setProperty(PROP_CASE_SENSITIVE_CONTROL, caseSensitiveControl);
            }
        
        // Check whether any find criteria page has already been selected for this find instance
        ConfiguredComposite currentFindCriteriaPage = getCurrentFindCriteriaPage();
        if (currentFindCriteriaPage == null)
            {
            // No current find criteria page so choose this page to be it
            setCurrentFindCriteriaPage(findCriteriaPage);
            }
        else if (currentFindCriteriaPage == findCriteriaPage)
            {
            // This page is already the current find criteria page,
            // so update the find properties
            setRequiredFindCriteria(requiredFindCriteriaArray);
            setFindCriteriaValues(findCriteriaValues);
            setInvalidFindCriteria(invalidFindCriteria);
            }
        }
    
    /**
     * Ignored unless the composite wraps a TabFolder. The selected tab at this point fixes the
     * initial advanced page, and later tab changes are tracked by the listener.
     */
    private void initAdvancedTabFolderComposite(ConfiguredComposite advancedTabFolder)
        {
        if (advancedTabFolder.getComposite() instanceof TabFolder)
            {
            advancedTabFolderComposite_ = advancedTabFolder;
            advancedTabFolder_ = (TabFolder)advancedTabFolder.getComposite();
            
            // Add the selection listener
            advancedTabFolder_.addSelectionListener(advancedTabFolderSelectionListener_);

            int i = advancedTabFolder_.getSelectionIndex();

            ConfiguredComposite advancedPage = null;
            if (i >= 0)
                {
                TabItem tabItem = advancedTabFolder_.getItem(i);
                advancedPage = (ConfiguredComposite)advancedTabFolderComposite_.getChild(
                    tabItem.getControl());
                }
            
            setCurrentAdvancedPage(advancedPage);
            }
        }
    
    /**
     * The folder and its composite are set together, so the non-null composite means the folder
     * reference is set too.
     */
    private void disposeAdvancedTabFolderComposite()
        {
        if (advancedTabFolderComposite_ != null)
            {
            if (!advancedTabFolder_.isDisposed())
                {
                advancedTabFolder_.removeSelectionListener(advancedTabFolderSelectionListener_);
                }
            advancedTabFolder_ = null;
            advancedTabFolderComposite_ = null;
            }
        }

    /**
     * Ignored unless the control wraps a Combo; its items are filled later by refreshQuickCombo.
     */
    private void initQuickCombo(ConfiguredControl quickCombo)
        {
        if (quickCombo.getControl() instanceof Combo)
            {
            quickCombo_ = quickCombo;
            Combo combo = (Combo)quickCombo.getControl();
            combo.addSelectionListener(quickComboSelectionListener_);
            }
        }

    /**
     * Removes the combo listener while the combo is alive, then drops the reference.
     */
    private void disposeQuickCombo()
        {
        if (quickCombo_ != null)
            {
            Combo combo = (Combo)quickCombo_.getControl();
            if (combo != null && !combo.isDisposed())
                {
                combo.removeSelectionListener(quickComboSelectionListener_);
                }
            quickCombo_ = null;
            }
            
        }
    
    /**
     * The checkbox also gets the base refresh at once, since refreshControl skips case sensitive
     * checkboxes.
     */
    private void initCaseSensitiveCheckBox(ConfiguredControl caseSensitiveCheckBox)
        {
        if (caseSensitiveCheckBox.getControl() instanceof Button)
            {
            Button button = (Button)caseSensitiveCheckBox.getControl();
            button.addSelectionListener(caseSensitiveCheckBoxSelectionListener_);
            caseSensitiveControls_.add(caseSensitiveCheckBox);
            
            super.refreshControl(caseSensitiveCheckBox);
            }
        }

    /**
     * Skips disposed buttons, as SWT would throw, and always empties the list.
     */
    private void disposeCaseSensitiveCheckBoxes()
        {
        for (int i = 0; i < caseSensitiveControls_.size(); i++)
            {
            ConfiguredControl caseSensitiveControl = (ConfiguredControl)caseSensitiveControls_.get(i);
            Button button = (Button)caseSensitiveControl.getControl();
            if (button != null && !button.isDisposed())
                {
                button.removeSelectionListener(caseSensitiveCheckBoxSelectionListener_);
                }
            }
        caseSensitiveControls_.clear();
        }

    /**
     * Works like the find criteria stack: the child matching the StackLayout's top control becomes
     * the current quick page, otherwise the first child. The pages are stored in child order,
     * which is the order the quick combo lists them.
     */
    private void initQuickStackComposite(ConfiguredComposite quickStackComposite)
        {
        quickStackComposite_ = quickStackComposite;

        quickStackLayout_ = (StackLayout)quickStackComposite.getComposite().getLayout();
        
        // Get the top control from the page
        Control topControl = quickStackLayout_.topControl;

        // Now, find the child corresponding to the top control
        ConfiguredComposite currentQuickPage = null;
        ArrayList quickPages = new ArrayList();
        
        Iterator iter = quickStackComposite.getChildren();
        while (iter.hasNext())
            {
            ConfiguredComposite quickPage = (ConfiguredComposite)iter.next();
            if (quickPage.getControl() == topControl)
                {
                currentQuickPage = quickPage;
                }
            quickPages.add(quickPage);
            }
        
        int quickPageCount = quickPages.size();
        if (quickPageCount > 0)
            {
            ConfiguredComposite[] quickPageArray = 
                (ConfiguredComposite[])quickPages.toArray(
                    new ConfiguredComposite[quickPageCount]);
            setQuickPages(quickPageArray);
            
            if (currentQuickPage == null)
                {
                currentQuickPage = quickPageArray[0];
                }
            
            setCurrentQuickPage(currentQuickPage);
            }
        }
    
    /**
     * Only references are cleared; this composite has no listener attached.
     */
    private void disposeQuickStackComposite()
        {
        quickStackComposite_ = null;
        quickStackLayout_ = null;
        }  
    

    /**
     * Kept only when the control is an ExpandableComposite, since refreshExpandableFindComposite
     * casts to that type.
     */
    private void initExpandableFindComposite(ConfiguredComposite expandableFindComposite)
        {
        if (expandableFindComposite.getControl() instanceof ExpandableComposite)
            {
            expandableFindComposite_ = expandableFindComposite;
            }
        }

    private void disposeExpandableFindComposite()
        {
        expandableFindComposite_ = null;
        }

    /**
     * Walks the page depth first. Composites never count themselves; only leaf controls marked
     * required and carrying a field name add that name. For example, a page holding a required
     * lastName field and a group with a required city field yields lastName then city.
     */
    private void populateRequiredFindCriteria(ConfiguredComposite configuredComposite, 
            ArrayList requiredFindCriteria)
        {
        for (Iterator iter = configuredComposite.getChildren(); iter.hasNext();)
            {
            ConfiguredControl child = (ConfiguredControl)iter.next();
            if (child instanceof ConfiguredComposite)
                {
                // Recursive call
                populateRequiredFindCriteria((ConfiguredComposite)child, requiredFindCriteria);
                }
            else 
                {
                if (child.getRequired())
                    {
                    String findCriteriaFieldName = (String)child.getProperty(PROP_FIND_CRITERIA_FIELD_NAME);
                    if (findCriteriaFieldName != null)
                        {
                        // Add child to criteria
                        requiredFindCriteria.add(findCriteriaFieldName);
                        }
                    }
                }
            }
        }
    
    /**
     * Depth first search that stops at the first leaf tagged as a case sensitive checkbox and
     * backed by a Button; the loop test also ends as soon as a nested call finds one. Returns null
     * when the page has none.
     */
    private ConfiguredControl getCaseSensitiveControl(ConfiguredComposite configuredComposite)
        {
        ConfiguredControl caseSensitiveControl = null;
        
        for (Iterator iter = configuredComposite.getChildren(); iter.hasNext()
             && caseSensitiveControl == null;)
            {
            ConfiguredControl child = (ConfiguredControl)iter.next();
            if (child instanceof ConfiguredComposite)
                {
                // Recursive call
                caseSensitiveControl = getCaseSensitiveControl((ConfiguredComposite)child);
                }
            else if (CHECK_BOX_TYPE_CASE_SENSITIVE.equals(child.getProperty(PROP_CHECK_BOX_TYPE)) &&
                child.getControl() instanceof Button)
                {
                caseSensitiveControl = child;
                }
            }
        
        return caseSensitiveControl;
        }
    
    /**
     * Detaches every listener added by the init methods, clears the label references and removes
     * the part listener before the base class releases its own state.
     */
    public void dispose()
        {
        disposeFindControls();
        disposeFindNextControls();
        disposeFindPreviousControls();
        disposeAdvancedControl();
        disposeAdvancedTabFolderComposite();
        disposeQuickControl();
        disposeExpandFindControl();
        disposeCollapseFindControl();
        disposeOkControl();
        disposeCancelControl();
        disposeNewControl();
        disposeDeleteControl();
        disposeSearchResultsTable();
        disposeFindCriteriaFields();
        disposeFindCriteriaStack();
        disposeQuickCombo();
        disposeQuickStackComposite();
        disposeExpandableFindComposite();        
        disposeCaseSensitiveCheckBoxes();

        noMatchLabelControl_ = null;
        searchResultsLabelControl_ = null;

        // Remove our part listener.
        if (editorPartListenerPage_ != null)
            {
            editorPartListenerPage_.removePartListener(editorPartListener_);
            editorPartListenerPage_ = null;
            }
        
        super.dispose();
        }

    /**
     * Calls the back end service to obtain search results and adds them
     * to the local cache.
     */
    private boolean findNext()
        {
        // Runs the find service request with the parameters from getFindParameters. Only an OK
        // status adds records and reports success; an interrupt rolls back the page indexes
        // through interruptOccurred, and any other exception is logged and returns false so the
        // fetch loops stop.
        boolean success = false;
        TelesalesProperties parms = getFindParameters();
        
        try 
            {   
                TelesalesRequestStatus status =
                    TelesalesJobScheduler.getInstance()
                        .run(getFindServiceRequestID(),
                            parms, true);
                       
                // handleErrors is called before the isOK check, so failure reporting is left to
                // the scheduler and this method only decides whether to add data.
                TelesalesJobScheduler.handleErrors(status);
                if (status.isOK())

                	// Add the search results.
                    {
                	addSearchResults((GenericGet)status.getData());
                    success = true;
                    }
            }
        catch ( InterruptedException ie)
        {
            success = false;
            this.interruptOccurred(true);
            UIImplPlugin.log(ie);
        }
            
        catch ( Exception e)
        {
            UIImplPlugin.log(e);
        }
        
        return success;
        }
    
    /**
     * Returns the name of the service to be used to perform the back
     * end find.
     */
    protected String getFindServiceRequestID()
        {
        // Protected so a subclass can name the back-end service used for each fetch.
        return ""; //$NON-NLS-1$
        }
    
    /**
     * Returns a list of configured parameters to be passed to the
     * service used for the back end find.
     *
     */
    protected TelesalesProperties getFindParameters()
        {
        // Protected so a subclass can supply the service parameters, for example the criteria from
        // getFindCriteria and the offset from getSearchStartIndex.
        return new TelesalesProperties();
        }
    
    /**
     * Appends a fetch to the local cache, raises the total to at least the cache size, adds the
     * fetch's filtered count to the running sum and marks the search complete. When the total is
     * below the end of the next page, the filtered sum is set so cache size plus filtered equals
     * the total, which ends the fetch loops.
     */
    private void addSearchResults(GenericGet searchResults)
        {
        Object[] records = searchResults.getGetData();
        
        List localCache = getLocalCache();
        for (int i = 0; i < records.length; i++)
            {
            localCache.add(records[i]);
            }

        int totalSearchResults = searchResults.getTotalNumOfRecords();
        
        // The total should never be less than the number of records
        // cached locally, so use the larger of the two.
        if (totalSearchResults < localCache.size())
            {
            totalSearchResults = localCache.size();
            }
        
        setTotalSearchResults(totalSearchResults);
        setTotalNumberofFilteredRecords(searchResults.getFilteredNumOfRecords() + getTotalNumberofFilteredRecords());
        
        // Example with threshold 10 and start 0: a fetch of 4 records reporting a total of 4 gives
        // next start 10 > 4, so filtered becomes 4 - 4 = 0 and the loop test 4 + 0 < 4 fails.
        int nextStartIndexInLocalCache = getStartIndexInLocalCache() + getMaxSearchThreshold();
        
        // If our next start local index is greater than the totalSearchResults, there's no reason to
        // do another search. So, setting the totalNumberOfFilteredRecords to (totalSearchResults -localCache.size())
        // will allow us to determine that there's no more searching to be done.
        if(totalSearchResults < nextStartIndexInLocalCache){
        	setTotalNumberofFilteredRecords(totalSearchResults-localCache.size());
        }
        
        
        setFindMode(FIND_MODE_SEARCH_COMPLETE);
        }
    
    /**
     * Creates the named find properties object on first use and stores it in the input properties,
     * so later calls and other readers of the input share it. Returns null when no name was
     * configured.
     */
    private ModelObject getFindProperties()
        {
        ModelObject findProperties = null;
        
        if (findPropertiesName_ != null)
            {
            // Get the find properties from the input properties
            findProperties = (ModelObject)getInputProperties().getData(findPropertiesName_);
            if (findProperties == null)
                {
                // Create new find properties object and add to the input properties
                findProperties = new ModelObject();
                getInputProperties().setData(findPropertiesName_, findProperties);
                }
            }
        
        return findProperties;
        }
    
    /**
     * With no named find properties object, the value is read straight from the input properties.
     */
    public Object getFindProperty(String name)
        {
        Object property = null;
        
        ModelObject findProperties = getFindProperties();
        if (findProperties != null)
            {
            property = findProperties.getData(name);
            }
        else
            {
            property = getInputProperties().getData(name);
            }
        
        return property;
        }
    
    /**
     * Mirrors getFindProperty, so a value is always written to the same place it will be read
     * from.
     */
    public void setFindProperty(String name, Object value)
        {
        ModelObject findProperties = getFindProperties();
        if (findProperties != null)
            {
            // Update the find properties with the new value
            findProperties.setData(name, value);
            }
        else
            {
            getInputProperties().setData(name, value);
            }
        }

    /**
     * Created lazily and stored, so findPressed can clear it in place and every caller sees the
     * same list.
     */
    private List getLocalCache()
        {
        ArrayList localCache = (ArrayList)getFindProperty(PROP_LOCAL_CACHE);
        if (localCache == null)
            {
            localCache = new ArrayList();
            setFindProperty(PROP_LOCAL_CACHE, localCache);
            }
        
        return localCache;
        }
    
    /**
     * Copies the window from startIndex up to startIndex + maxThreshold into the search results,
     * cut short at the cache end. For example, with 23 cached records, start 20 and threshold 10,
     * the end becomes 23 and three records are shown.
     */
    private void findCached(int startIndex, int maxThreshold)
        {
        List localCache = getLocalCache();
        int endIndex = startIndex + maxThreshold;
        if (endIndex > localCache.size())
            {
            endIndex = localCache.size();
            }
        setSearchResults(localCache.subList(startIndex, endIndex).toArray());
        }
        
    /**
     * Acts only while the mode is still initialSearch, so it is harmless to call on every refresh
     * or activation. Supplied initial results are shown first; otherwise a search is started when
     * configured and a find button is usable.
     */
    private void initialFind()
        {
        if (FIND_MODE_INITIAL_SEARCH.equals(getFindMode()))
            {
            // Use the initial search results, if present, as the
            // search results; otherwise trigger a find if configured.
            final GenericGet initialSearchResults = 
                (GenericGet)getFindProperty(PROP_INITIAL_SEARCH_RESULTS);
            
            if (initialSearchResults != null)
                {
                // The initial results are cleared before the deferred work runs, so a second call
                // before it executes does not add them twice.
                setFindProperty(PROP_INITIAL_SEARCH_RESULTS, null);
    
                // Add the initial search results asynchronously.
                Display display = Display.getDefault();
                // asyncExec defers the work to a later turn of the UI event loop instead of
                // running it inside the current refresh or activation.
                display.asyncExec(
                    new Runnable()
                    {
                    public static final String COPYRIGHT =
                        "(c) Copyright Sample Vendor 2000,2006";

                    public void run()
                        {
                        // Add the search results.
                        addSearchResults(initialSearchResults);
                        // addSearchResults sets searchComplete, so after this runs initialFind no
                        // longer acts and the first page is shown.
                        findCached( getStartIndexInLocalCache(), getMaxSearchThreshold());
                        }
                    }
                  );
            
                }
            else if (triggerFindOnFirstActivate_ && checkFindControl())
                
                {
                // The mode leaves initialSearch before the deferred find runs, so further
                // activations or refreshes do not schedule a second search.
                setFindMode(FIND_MODE_NEW_SEARCH);

                // Fire the search asynchronously.
                Display display = Display.getDefault();
                display.asyncExec(
                    new Runnable()
                    {
                    public static final String COPYRIGHT =
                        "(c) Copyright Sample Vendor 2000,2006";

                    public void run()
                        {
                        findPressed();
                        }
                    }
                  );
                }
            }
    }
    
    /**
     * Check whether the find control should be active or not.  The find control
     * is active if there is no find composite or the find composite contains
     * the control.
     */
    private boolean checkFindControl()
        {
        // False when no find button was registered. Otherwise true when no find criteria composite
        // is current, or when at least one find button sits inside the current composite, found by
        // looking its id up among the composite's descendants.
        boolean result = false;
        if (findControls_.size() > 0)
            {
            ConfiguredComposite currentFindCriteriaComposite = 
                getCurrentFindCriteriaComposite();
            if (currentFindCriteriaComposite != null)
                {
                for (int i = 0; i < findControls_.size(); i++)
                    {
                    ConfiguredControl findControl = 
                        (ConfiguredControl)findControls_.get(i);
                    if (findControl == currentFindCriteriaComposite.getDescendant(findControl.getId()))
                        {
                        result = true;
                        break;
                        }
                    }
                }
            else
                {
                result = true;
                }
            }
        
        return result;
        }
    
    /**
     * Starts a new search and fills the local cache with the first page of results.
     */
    protected void findPressed()
        {
        // Starts a search from scratch: clears the shown page, the offsets, the cache and the
        // totals, fetches until one page is cached or the back end has no more, shows the first
        // page, and in a dialog accepts a single result at once.
        if (TelesalesUIPlugin.DEBUG_LOGGING)
            {
            TelesalesUIPlugin.log(new Status(
                IStatus.OK,
                TelesalesUIPlugin.getUniqueIdentifier(),
                IStatus.OK,
                TelesalesUIPlugin.getString(
                  "FindDialog.log.debug.find.dialog"),
                null));
            }

        // Clearing the results first means the table shows nothing if the fetch fails.
        setSearchResults(null);

        setSearchStartIndex(0);
        
        List localCache = getLocalCache();
        localCache.clear();
        setStartIndexInLocalCache(0);
        setTotalSearchResults(0);
        setTotalNumberofFilteredRecords(0);
        
        boolean success = findNext();
        boolean hasFetchMoreThanOnce = false;
        int nextStartIndexInLocalCache = getStartIndexInLocalCache() + getMaxSearchThreshold();
        
        // Fetches again while the last fetch worked, the cache is short of one page, and cached
        // plus filtered records are below the total. Example with threshold 10: 6 records with
        // filtered 4 and total 30 gives 10 > 6 and 6 + 4 < 30, so a second fetch starts at offset
        // 10.
        while (success && nextStartIndexInLocalCache > localCache.size() && localCache.size()+getTotalNumberofFilteredRecords() < getTotalSearchResults())
            {
            // Fewer records than the threshold were cached and the back end has more,
            // so keep fetching to fill the local cache.
            setSearchStartIndex(getSearchStartIndex() + getMaxSearchThreshold());
            success = findNext();
            hasFetchMoreThanOnce = true;
        }
        
        findCached(
            getStartIndexInLocalCache(),
            getMaxSearchThreshold());
        
        // Only dialogs auto-accept; in an editor a single result stays in the table for the user
        // to choose.
        if (success && this.performOkOnSingleResult_ && getFindDialog() != null)
            {
            Object[] searchResults = getSearchResults();
            if (searchResults != null && searchResults.length == 1)
                {
                // The single result is selected explicitly because okPressed reports the selection
                // through the save event.
                setSelectedSearchResults(searchResults);
                okPressed();
                }
            }
          
        }
    
    /**
     * Moves the window back one page, stopping at the first record; for example start 5 with
     * threshold 10 gives 0, not -5. No fetch is needed since earlier records are already cached.
     */
    final void findPreviousPressed()
        {
        setStartIndexInLocalCache(getStartIndexInLocalCache() - getMaxSearchThreshold());

        if (getStartIndexInLocalCache() < 0)
            {
            setStartIndexInLocalCache(0);
            }
        
        findCached(
            getStartIndexInLocalCache(),
            getMaxSearchThreshold());
        }

    /**
     * Moves the window forward one page and fetches while that page would run past the cache and
     * the back end still has records. Example with threshold 10: start 0 becomes 10 and next start
     * 20; with 15 cached, 0 filtered and a total of 40, 15 < 40 triggers a fetch.
     */
    final void findNextPressed()
        {
        setStartIndexInLocalCache(getStartIndexInLocalCache() + getMaxSearchThreshold());
        int nextStartIndexInLocalCache = getStartIndexInLocalCache() + getMaxSearchThreshold();

        while (nextStartIndexInLocalCache > getLocalCache().size() && getLocalCache().size()+getTotalNumberofFilteredRecords() < getTotalSearchResults())
            {
            setSearchStartIndex(getSearchStartIndex() + getMaxSearchThreshold());
            boolean success = findNext();
            // A failed fetch ends the loop, and whatever is cached for the new window is shown,
            // which may be a short or empty page.
            if(!success){
            	break;
            }
            
        }
        findCached(
            getStartIndexInLocalCache(),
            getMaxSearchThreshold());
        }
        
    /**
     * Switching composites also switches to that composite's own current page, which republishes
     * its criteria and may reset the mode.
     */
    final void advancedPressed()
        {    
        setCurrentFindCriteriaComposite(getAdvancedFindCriteriaComposite());
        }

    final void quickPressed()
        {    
        setCurrentFindCriteriaComposite(getQuickFindCriteriaComposite());
        }

    /**
     * Only the find property changes here; the buttons and the expandable composite pick up the
     * new state in their refresh methods.
     */
    protected void expandFindPressed()
        {    
        setFindProperty(PROP_FIND_EXPANDED, Boolean.TRUE);
        }

    protected void collapseFindPressed()
        {    
        setFindProperty(PROP_FIND_EXPANDED, Boolean.FALSE);
        }

    /**
     * Protected so a subclass can change OK; here it only fires a "save" event for the owner to
     * handle.
     */
    protected void okPressed()
        {
        fireWidgetManagerEvent(new WidgetManagerEvent("save", this)); //$NON-NLS-1$
        }

    /**
     * Fires a "cancel" event; what closing or discarding happens is left to the event's listeners.
     */
    protected void cancelPressed()
        {
        fireWidgetManagerEvent(new WidgetManagerEvent("cancel", this)); //$NON-NLS-1$
        }

    /**
     * Override in sub-class
     */
    protected void newPressed()
        {
        }

    /**
     * Override in sub-class
     */
    protected void deletePressed()
        {
        }
        
    /**
     * Stores zero on first read, so later reads find a stored value.
     */
    protected int getSearchStartIndex()
        {
        Integer searchStartIndex = (Integer)getFindProperty(PROP_SEARCH_START_INDEX);
        if (searchStartIndex == null)
            {
            searchStartIndex = new Integer(0);
            setFindProperty(PROP_SEARCH_START_INDEX, searchStartIndex);
            }
        
        return searchStartIndex.intValue();
        }
    
    /**
     * Negative offsets are clamped to zero, which keeps interruptOccurred from driving the offset
     * below zero.
     */
    private void setSearchStartIndex(int index)
        {
        Integer searchStartIndex = new Integer(index < 0 ? 0 : index);
        setFindProperty(PROP_SEARCH_START_INDEX, searchStartIndex);
        }
    
    /**
     * Defaults to zero and stores that default, like the other index getters.
     */
    protected int getTotalNumberofFilteredRecords()
    {
    	Integer totalNumberofFilteredRecords = (Integer)getFindProperty(PROP_TOTAL_FILTERED_RECORDS);
    	if (totalNumberofFilteredRecords == null)
    	{
    		totalNumberofFilteredRecords = new Integer(0);
    		setFindProperty(PROP_TOTAL_FILTERED_RECORDS, totalNumberofFilteredRecords);
    	}
    	
    	return totalNumberofFilteredRecords.intValue();
    }
    
    /**
     * Also clamps at zero, so the shortcut in addSearchResults can never store a negative count.
     */
    protected void setTotalNumberofFilteredRecords(int index)
    {
        Integer totalNumber = new Integer(index < 0 ? 0 : index);
        setFindProperty(PROP_TOTAL_FILTERED_RECORDS, totalNumber);
    }
    
    /**
     * Start of the displayed page in the local cache, zero when unset.
     */
    protected int getStartIndexInLocalCache()
    {
    	Integer currentIndexInLocalCache = (Integer)getFindProperty(PROP_START_INDEX_IN_LOCAL_CACHE);
        if (currentIndexInLocalCache == null)
            {
        	currentIndexInLocalCache = new Integer(0);
            setFindProperty(PROP_START_INDEX_IN_LOCAL_CACHE, currentIndexInLocalCache);
            }
        
        return currentIndexInLocalCache.intValue();
    }
    
    /**
     * Clamps at zero, which is why findPreviousPressed and interruptOccurred can subtract a full
     * page without a range check.
     */
    protected void setStartIndexInLocalCache(int index)
    {
        Integer searchStartIndex = new Integer(index < 0 ? 0 : index);
        setFindProperty(PROP_START_INDEX_IN_LOCAL_CACHE, searchStartIndex);
    }
    private Object[] getSearchResults()
        {
        return (Object[])getFindProperty(PROP_SEARCH_RESULTS);
        }
    
    private void setSearchResults(Object[] searchResults)
        {
        setFindProperty(PROP_SEARCH_RESULTS, searchResults);
        }
    
    /**
     * Read from the input properties, not the find properties, so the page size is fixed by the
     * caller; without it the search preference is used on each call.
     */
    protected int getMaxSearchThreshold()
        {
        Integer maxSearchThreshold = (Integer)getInputProperties().getData(PROP_MAX_THRESHOLD);
        if (maxSearchThreshold == null)
            {
            return ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_SEARCH_MAXIMUM_SEARCH_RESULTS);
            }
        else
            {
            return maxSearchThreshold.intValue();
            }
        }

    /**
     * A missing mode means the initial search, so a fresh find state behaves as initialSearch
     * without being written.
     */
    private String getFindMode()
        {
        String findMode = (String)getFindProperty(PROP_FIND_MODE);
        if (findMode == null)
            {
            // If no find property has been specified then this is
            // assumed to be the initial find.
            return FIND_MODE_INITIAL_SEARCH;
            }
        else
            {
            return findMode;
            }
        }

    final void setFindMode(String findMode)
        {
        setFindProperty(PROP_FIND_MODE, findMode);
        }
    
    private void setTotalSearchResults(int totalSearchResults)
        {
        setFindProperty(PROP_TOTAL_SEARCH_RESULTS, new Integer(totalSearchResults));
        }
    
    /**
     * Zero when no search has stored a total yet.
     */
    private int getTotalSearchResults()
        {
        Integer totalSearchResults = (Integer)getFindProperty(PROP_TOTAL_SEARCH_RESULTS);
        if (totalSearchResults == null)
            {
            return 0;
            }
        else
            {
            return totalSearchResults.intValue();
            }
        }

    /**
     * Counts the records on the page shown, zero before any search.
     */
    private int getCurrentNumberOfSearchResults()
        {
        int currentNumberOfSearchResults = 0;
        
        Object[] searchResults = getSearchResults();
        if (searchResults != null)
            {
            currentNumberOfSearchResults = searchResults.length;
            }
        
        return currentNumberOfSearchResults;
        }
    
    /**
     * Called when a find criterion other than a field entry (the case sensitive checkbox) changes:
     * after a search, the find returns to new-search mode.
     */
    private void findCriteriaModified()
        {
        // Leaves initialSearch alone so a criteria change does not cancel a pending initial find.
        if (!FIND_MODE_INITIAL_SEARCH.equals(getFindMode()))
            {
            setFindMode(FIND_MODE_NEW_SEARCH);
            }
        }
    
    final void setSelectedSearchResults(Object[] selection)
        {
        setFindProperty(PROP_SELECTED_SEARCH_RESULTS, selection);
        }

    public Object[] getSelectedSearchResults()
        {
        return (Object[])getFindProperty(PROP_SELECTED_SEARCH_RESULTS);
        }
    
    /**
     * Zero when nothing is selected, which disables the OK and delete buttons.
     */
    public int getSearchResultsSelectionCount()
        {
        int searchResultsSelectionCount = 0;
        Object[] selectedSearchResults = getSelectedSearchResults();
        if (selectedSearchResults != null)
            {
            searchResultsSelectionCount = selectedSearchResults.length;
            }
            
        return searchResultsSelectionCount;
        }
        
    private void setFindCriteriaValues(ModelObject findCriteriaValues)
        {
        setFindProperty(PROP_FIND_CRITERIA_VALUES, findCriteriaValues);
        }

    private ModelObject getFindCriteriaValues()
        {
        return (ModelObject)getFindProperty(PROP_FIND_CRITERIA_VALUES);
        }
    
    private void setInvalidFindCriteria(ModelObject invalidFindCriteria)
        {
        setFindProperty(PROP_INVALID_FIND_CRITERIA, invalidFindCriteria);
        }

    private ModelObject getInvalidFindCriteria()
        {
        return (ModelObject)getFindProperty(PROP_INVALID_FIND_CRITERIA);
        }

    
    /**
     * Reads the checkbox stored on the current page; false when there is no current page or the
     * page has no such checkbox.
     */
    private boolean getCaseSensitive()
        {
        boolean caseSensitive = false;
        
        ConfiguredComposite currentFindCriteriaPage = getCurrentFindCriteriaPage();
        if (currentFindCriteriaPage != null)
            {
            ConfiguredControl caseSensitiveControl = (ConfiguredControl)currentFindCriteriaPage.getProperty(PROP_CASE_SENSITIVE_CONTROL);
            if (caseSensitiveControl != null)
                {
                Button checkBox = (Button)caseSensitiveControl.getControl();
                caseSensitive = checkBox.getSelection();
                }
            }
        
        return caseSensitive;
        }
    
    final ConfiguredComposite[] getQuickPages()
        {
        return (ConfiguredComposite[])getFindProperty(PROP_QUICK_PAGES);
        }
    
    private void setQuickPages(ConfiguredComposite[] quickPages)
        {
        setFindProperty(PROP_QUICK_PAGES, quickPages);
        }
    
    private ConfiguredComposite getCurrentQuickPage()
        {
        return (ConfiguredComposite)getFindProperty(PROP_CURRENT_QUICK_PAGE);
        }
    
    /**
     * The new quick page becomes the current find criteria page only when the quick composite is
     * the one shown; otherwise it is just remembered for when quickPressed switches to it.
     */
    final void setCurrentQuickPage(ConfiguredComposite quickPage)
        {
        setFindProperty(PROP_CURRENT_QUICK_PAGE, quickPage);
        
        if (getCurrentFindCriteriaComposite() == getQuickFindCriteriaComposite())
            {
            setCurrentFindCriteriaPage(quickPage);
            }
        }

    private ConfiguredComposite getCurrentAdvancedPage()
        {
        return (ConfiguredComposite)getFindProperty(PROP_CURRENT_ADVANCED_PAGE);
        }
    
    /**
     * Same rule as the quick page: the advanced page is published only while the advanced
     * composite is current.
     */
    final void setCurrentAdvancedPage(ConfiguredComposite advancedPage)
        {
        setFindProperty(PROP_CURRENT_ADVANCED_PAGE, advancedPage);

        if (getCurrentFindCriteriaComposite() == getAdvancedFindCriteriaComposite())
            {
            setCurrentFindCriteriaPage(advancedPage);
            }

        }
    

    private ConfiguredComposite getCurrentFindCriteriaPage()
        {
        return (ConfiguredComposite)getFindProperty(PROP_CURRENT_FIND_CRITERIA_PAGE);
        }
    
    /**
     * Stores the page and, when it is not null, copies its required criteria, criteria values,
     * invalid criteria and allowNoSearchCriteria flag into the find properties. It fires
     * inputModified and moves a finished or new search back to newSearch.
     */
    private void setCurrentFindCriteriaPage(ConfiguredComposite page)
        {
        setFindProperty(PROP_CURRENT_FIND_CRITERIA_PAGE, page);
        
        if (page != null)
            {
            String[] requiredFindCriteria = 
                (String[])page.getProperty(PROP_REQUIRED_FIND_CRITERIA);
            setRequiredFindCriteria(requiredFindCriteria);
            
            ModelObject findCriteriaValues = 
                (ModelObject)page.getProperty(PROP_FIND_CRITERIA_VALUES);
            setFindCriteriaValues(findCriteriaValues);

            ModelObject invalidFindCriteria =
                (ModelObject)page.getProperty(PROP_INVALID_FIND_CRITERIA);
            setInvalidFindCriteria(invalidFindCriteria);
            
            // The event is fired after the page's criteria are in place, so handlers of
            // inputModified read the new page's state.
            fireWidgetManagerEvent(new WidgetManagerEvent("inputModified", this)); //$NON-NLS-1$
            
            String findMode = getFindMode();
            if (!FIND_MODE_INITIAL_SEARCH.equals(findMode))
                {
                // Switch to a new search
                setFindMode(FIND_MODE_NEW_SEARCH);
                }
            
            String allowNoSearchCriteria = (String)page.getProperty(PROP_ALLOW_NO_SEARCH_CRITERIA);
            setAllowNoSearchCriteria(allowNoSearchCriteria );
            }
        }

    
    
    private ConfiguredComposite[] getFindCriteriaComposites()
        {
        return (ConfiguredComposite[])getFindProperty(PROP_FIND_CRITERIA_COMPOSITES);
        }
    
    private void setFindCriteriaComposites(ConfiguredComposite[] findCriteriaComposites)
        {
        setFindProperty(PROP_FIND_CRITERIA_COMPOSITES, findCriteriaComposites);
        }
    
    
    private ConfiguredComposite getCurrentFindCriteriaComposite()
        {
        return (ConfiguredComposite)getFindProperty(PROP_CURRENT_FIND_CRITERIA_COMPOSITE);
        }
    
    /**
     * For the advanced or quick composite, the stored page for that composite becomes current; any
     * other composite leaves the current page unchanged.
     */
    private void setCurrentFindCriteriaComposite(ConfiguredComposite findCriteriaComposite)
        {
        setFindProperty(PROP_CURRENT_FIND_CRITERIA_COMPOSITE, findCriteriaComposite);
        
        if (findCriteriaComposite == getAdvancedFindCriteriaComposite())
            {
            setCurrentFindCriteriaPage(getCurrentAdvancedPage());
            }
        else if (findCriteriaComposite == getQuickFindCriteriaComposite())
            {
            setCurrentFindCriteriaPage(getCurrentQuickPage());
            }
        }
    
    /**
     * Returns the first stored composite whose compositeType is advanced, or null when none is
     * tagged or no composites have been stored.
     */
    private ConfiguredComposite getAdvancedFindCriteriaComposite()
        {
        ConfiguredComposite advancedFindCriteriaComposite = null;
        
        ConfiguredComposite[] findCriteriaComposites = getFindCriteriaComposites();
        
        if (findCriteriaComposites != null)
            {
            for (int i = 0; i < findCriteriaComposites.length; i++)
                {
                if (COMPOSITE_TYPE_ADVANCED.equals(findCriteriaComposites[i].getProperty(
                    PROP_COMPOSITE_TYPE)))
                    {
                    advancedFindCriteriaComposite = findCriteriaComposites[i];
                    break;
                    }
                }
            }
        
        return advancedFindCriteriaComposite;
        }
    
    /**
     * Same lookup as for advanced, but for the quick composite.
     */
    private ConfiguredComposite getQuickFindCriteriaComposite()
        {
        ConfiguredComposite quickFindCriteriaComposite = null;
        
        ConfiguredComposite[] findCriteriaComposites = getFindCriteriaComposites();
        
        if (findCriteriaComposites != null)
            {
            for (int i = 0; i < findCriteriaComposites.length; i++)
                {
                if (COMPOSITE_TYPE_QUICK.equals(findCriteriaComposites[i].getProperty(
                        PROP_COMPOSITE_TYPE)))
                    {
                    quickFindCriteriaComposite = findCriteriaComposites[i];
                    break;
                    }
                }
            }
        
        return quickFindCriteriaComposite;
        }
    
    /**
     * True when the control is tagged as a find criteria page.
     */
    private boolean isFindCriteriaPage(ConfiguredControl configuredControl)
        {
        return COMPOSITE_TYPE_FIND_CRITERIA_PAGE.equals(configuredControl.getProperty(PROP_COMPOSITE_TYPE));
        }
    
    private String[] getRequiredFindCriteria()
        {
        return (String[])getFindProperty(PROP_REQUIRED_FIND_CRITERIA);
        }

    private void setRequiredFindCriteria(String[] requiredFindCriteria)
        {
        setFindProperty(PROP_REQUIRED_FIND_CRITERIA, requiredFindCriteria);
        }
    
    private void setAllowNoSearchCriteria(String allowNoSearchCriteria)
        {
        setFindProperty(PROP_ALLOW_NO_SEARCH_CRITERIA, allowNoSearchCriteria);
        }
        
    private String getAllowNoSearchCriteria()
        {
        return (String)getFindProperty(PROP_ALLOW_NO_SEARCH_CRITERIA);
        }
        
    /**
     * Set by init from the dialog or editor; null when neither was supplied, and the
     * default-button code then skips itself.
     */
    private Shell getShell()
        {
        return (Shell)getInputProperties().getData(PROP_SHELL);
        }

    /**
     * False when the flag was never set, so the find starts collapsed.
     */
    private boolean getFindExpanded()
        {
        Boolean findExpanded = (Boolean)getFindProperty(PROP_FIND_EXPANDED);
        return findExpanded != null ? findExpanded.booleanValue() : false;
        }
    
    protected ConfiguredFindDialog getFindDialog()
        {
        return findDialog_;
        }

    protected TelesalesMultiPageEditor getEditor()
        {
        return editor_;
        }

    /**
     * Builds the back-end criteria from the current page: the case sensitive setting, a fixed
     * GetDetails element set to "false", then one element for each entry in the criteria values.
     */
    protected FindCriteria getFindCriteria()
        {
        FindCriteria findCriteria = new FindCriteria();
        findCriteria.setCaseSensitive(getCaseSensitive());
        findCriteria.addElement("GetDetails","false"); //$NON-NLS-1$ //$NON-NLS-2$
        
        ModelObject findCriteriaValues = getFindCriteriaValues();
        if (findCriteriaValues != null)
            {
            for (Enumeration names = findCriteriaValues.getPropertyNames(); names.hasMoreElements();)
                {
                String name = (String)names.nextElement();
                findCriteria.addElement(name, findCriteriaValues.getData(name));
                }
            }
        
        return findCriteria;
        }
    
    /**
     * Enables find only when no field is invalid and either every required field has a value, or,
     * with no required fields, at least one value exists or the page allows empty criteria. An
     * enabled, visible find button becomes the default until a search completes.
     */
    private void refreshFindControl(ConfiguredControl findControl)
        {
        boolean enabled = true;
        
        ModelObject invalidFindCriteria = getInvalidFindCriteria();
        if (invalidFindCriteria != null &&
                invalidFindCriteria.getPropertyCount() > 0)
            {
            // There are still entries in the invalid find criteria hashmap
            // so there should be some invalid data entered
            enabled = false;
            }
        
        
        String[] requiredFindCriteria = getRequiredFindCriteria();
        if (requiredFindCriteria != null)
            {
            ModelObject findCriteriaValues = getFindCriteriaValues();
            if (findCriteriaValues != null)
                {
                for (int i = 0; i < requiredFindCriteria.length; i++)
                    {
                    // If there is no non-null value, then disable 
                    if (findCriteriaValues.getData(requiredFindCriteria[i]) == null)
                        {
                        enabled = false;
                        break;
                        }
                    }    
                }
            else
                {
                // The findCriteriaValues have not been initialized yet
                // so disable
                enabled = false;
                }
            }
        else
        	{
        	String allowNoSearchCriteria = getAllowNoSearchCriteria();
        	// Boolean.valueOf on a String returns false for null, so a page without the flag needs
        	// at least one criteria value.
        	if(!Boolean.valueOf(allowNoSearchCriteria))
        		{
        			ModelObject findCriteriaValues = getFindCriteriaValues();
                 
        			if (findCriteriaValues == null || findCriteriaValues.getPropertyCount() == 0)
                     {
        				enabled = false;
                     }
        		}
        	}
        
        Control control = findControl.getControl();
        control.setEnabled(enabled);
        
        // Make this button the default button if it's visible
        if (enabled)
            {
            boolean visible = true;
            ConfiguredComposite currentFindCriteriaComposite =
                getCurrentFindCriteriaComposite();
            if (currentFindCriteriaComposite != null)
                {
                visible = findControl == currentFindCriteriaComposite.getDescendant(findControl.getId());
                }
            
            String findMode = getFindMode();
            
            // The default button is set only while the mode is not searchComplete, so OK takes
            // over the Enter key once results are shown.
            if (getActive() && visible && getShell() != null && !FIND_MODE_SEARCH_COMPLETE.equals(findMode))
                {
                getShell().setDefaultButton((Button)control);
                }

            // Perform initial find if specified.
            if (getActive() && getEditor() != null && 
                    TelesalesUIPlugin.getActivePage().getActiveEditor() == getEditor())
                {
                initialFind();
                }
            }
        }

    /**
     * Find next is shown only after a completed search whose page holds fewer records than the
     * total, and enabled while records lie past the current page in the cache or the back end
     * still has more. Example with threshold 10: start 10, 25 cached, total 25 gives 20 < 25, so
     * it stays enabled.
     */
    private void refreshFindNextControl(ConfiguredControl findNextControl)
        {
        boolean visible = false;
        boolean enabled = false;
        
        String findMode = getFindMode();
        if (FIND_MODE_SEARCH_COMPLETE.equals(findMode))
            {
            visible = getCurrentNumberOfSearchResults() < getTotalSearchResults();
            
            // If the local cache has more records or the back end has more records
            // not captured in the local cache entries, then we will allow find more.
            
            
            enabled = getSearchStartIndex() + getCurrentNumberOfSearchResults() < getTotalSearchResults();
            int nextStartIndexInLocalCache = getStartIndexInLocalCache() + getMaxSearchThreshold();
            
            if (nextStartIndexInLocalCache < getLocalCache().size() || getLocalCache().size()+getTotalNumberofFilteredRecords() < getTotalSearchResults())
                {
                // More records are available.
                enabled = true;
                }
            else
                {
                enabled = false;
                }
        }
            
        Control control = findNextControl.getControl();
        control.setVisible(visible);
        control.setEnabled(enabled);
        }
        
    /**
     * Find previous is shown under the same rule as find next and enabled whenever the displayed
     * page does not start at the first cached record.
     */
    private void refreshFindPreviousControl(ConfiguredControl findPreviousControl)
        {
        boolean visible = false;
        boolean enabled = false;
        
        String findMode = getFindMode();
        if (FIND_MODE_SEARCH_COMPLETE.equals(findMode))
            {
            visible = getCurrentNumberOfSearchResults() < getTotalSearchResults();
            enabled = getStartIndexInLocalCache() > 0;
            }
            
        Control control = findPreviousControl.getControl();
        control.setVisible(visible);
        control.setEnabled(enabled);
        }
        /**
         * setEnabled is called only when the state changes. Expand is enabled while the find is
         * collapsed.
         */
        private void refreshExpandFindControl()
        {
         Control control = expandFindControl_.getControl();
         boolean enabled = !getFindExpanded();
         if (enabled != control.getEnabled())
         {
             control.setEnabled(enabled);
         }
    }
    /**
     * Collapse is enabled while the find is expanded, the reverse of the expand button.
     */
    private void refreshCollapseFindControl()
    {
         Control control = collapseFindControl_.getControl();
         boolean enabled = getFindExpanded();
         if (enabled != control.getEnabled())
         {
             control.setEnabled(enabled);
         }
    }
    /**
     * OK is enabled while at least one result is selected, and becomes the default button once a
     * search is complete so Enter accepts the selection.
     */
    private void refreshOkControl()
        {
        if (okControl_ != null)
            {
            Control control = okControl_.getControl();
            boolean enabled = getSearchResultsSelectionCount() > 0;
            
            control.setEnabled(enabled);
          
            // Make this the default button once the search is complete
            String findMode = getFindMode();
            if (getActive() &&
                    enabled &&
                    FIND_MODE_SEARCH_COMPLETE.equals(findMode) &&
                    getShell() != null)
                {
                getShell().setDefaultButton((Button)control);
                }
            }
        }
    
    /**
     * Delete needs a selection, like OK, but never becomes the default button.
     */
    private void refreshDeleteControl()
        {
        if (deleteControl_ != null)
            {
            Control control = deleteControl_.getControl();
            boolean enabled = getSearchResultsSelectionCount() > 0;
            
            control.setEnabled(enabled);
            }
        }

    /**
     * Shown only after a completed search that found nothing, so it stays hidden before the first
     * search.
     */
    private void refreshNoMatchLabelControl()
        {
        if (noMatchLabelControl_ != null)
            {
            String findMode = getFindMode();

            Control control = noMatchLabelControl_.getControl();

            control.setVisible(FIND_MODE_SEARCH_COMPLETE.equals(findMode) && 
                    getTotalSearchResults() == 0);
            }
        }
    
    private void refreshSearchResultsLabelControl()
        {
        if (searchResultsLabelControl_ != null)
            {
            // With no total, a plain label resource is shown; otherwise the counter resource is
            // formatted with the first and last shown record numbers (counting from one), the
            // total less filtered records, and the selection count.
            String text = ""; //$NON-NLS-1$

            if (getTotalSearchResults() == 0)
                {
                text = Resources.getString("FindDialog.label.find.dialog.searchresult"); //$NON-NLS-1$
                }
            else
                {
                // Example: start 10 with 10 records shown, a total of 25 and 3 filtered gives
                // "11", "20", "22" and the selection count.
                String startIndex = Integer.toString(getStartIndexInLocalCache() + 1);
                String endIndex = Integer.toString(getStartIndexInLocalCache() + getCurrentNumberOfSearchResults());
                int szOfRecords = getTotalSearchResults();
                
                if (getTotalSearchResults() == 0)
                {
                	startIndex = Integer.toString(0);
                }
                if (getTotalSearchResults() == 0)
                {
                	szOfRecords = getCurrentNumberOfSearchResults();
                }
                
                String numOfRecords = Integer.toString(szOfRecords-getTotalNumberofFilteredRecords());
                text = Resources.format(
                    "FindDialog.label.find.search.result.counter", //$NON-NLS-1$
                    new String[] {startIndex, endIndex, numOfRecords,Integer.toString(getSearchResultsSelectionCount())});
                }

                Label label = (Label)searchResultsLabelControl_.getControl();
                // The label is updated and the layout invalidated only when the text changes, so
                // repeated refreshes cause no relayout.
                if (label != null && !label.isDisposed() && !text.equals(label.getText()))
                    {
                    label.setText(text);
                    searchResultsLabelControl_.getParent().setLayoutInvalid();
                    }
            }
        }


    /**
     * Resets the viewer input only when the page differs from the one shown, compared item by item
     * by identity. A new non-empty page selects its first row, records that selection and asks for
     * focus; an empty or null page clears the selection.
     */
    private void refreshSearchResultsTable()
        {
        ConfiguredTable searchResultsTable = searchResultsTable_;
        if (searchResultsTable != null)
            {
            // Re-set the viewer data only if the results have changed.
            Object[] newSearchResults = getSearchResults();
            Object[] currentSearchResults =
                (Object[])searchResultsTable.getTableViewer().getInput();

            boolean refreshRequired = true;
            // Equal length with the same objects in each slot means the same page, so the user's
            // current selection is kept.
            if (newSearchResults != null && currentSearchResults != null
                    && newSearchResults.length == currentSearchResults.length)
                {
                // Check the contents
                refreshRequired = false;
                for (int i = 0; i < newSearchResults.length; i++)
                    {
                    if (newSearchResults[i] != currentSearchResults[i])
                        {
                        refreshRequired = true;
                        break;
                        }
                    }
                }
                
            if (refreshRequired)
                {
                searchResultsTable.getTableViewer().setInput(newSearchResults);

                // If setting to null then update the selected search results
                Object[] selectedResults = null;
                boolean setFocus = false;
                if (newSearchResults != null && newSearchResults.length > 0)
                    {
                    searchResultsTable.getTable().deselectAll();
                    searchResultsTable.getTable().select(0);
                    
                    setFocus = true;
                
                    // Selecting the first element programmatically does not
                    // trigger the widget selection listener, so the selected
                    // results are set here.
                    TableItem[] tableItems = searchResultsTable_.getTable().getSelection();
                    if (tableItems != null)
                        {
                        selectedResults = new Object[tableItems.length];
                        for (int i = 0; i < tableItems.length; i++)
                            {
                            selectedResults[i] = tableItems[i].getData();
                            }
                        }        
                    }

                searchResultsTable.setSetFocus(setFocus);

                // setFocusInvalid is requested only when the table does not already have focus.
                if (setFocus && !searchResultsTable.getTable().isFocusControl())
                    {
                    setFocusInvalid();
                    }
                
                setSelectedSearchResults(selectedResults);
                }
            }
        }
    
    
    /**
     * The combo is filled only while it is empty, so titles are resolved once. Each quick page
     * title is padded with two spaces, and the current quick page is selected, or the first entry
     * if it is not found.
     */
    private void refreshQuickCombo()
        {
        Combo combo = (Combo)quickCombo_.getControl();
        if (combo.getItemCount() == 0)
            {
            ConfiguredComposite[] quickPages = getQuickPages();
            ConfiguredComposite currentQuickPage = getCurrentQuickPage();
            
            int selectionIndex = 0;
            
            if (quickPages != null)
                {
                String[] items = new String[quickPages.length];
                for (int i = 0; i < quickPages.length; i++)
                    {
                    items[i] = Resources.getString(
                        (String)quickPages[i].getProperty(PROP_TITLE));
                    // Pad with spaces
                    items[i] = new StringBuffer().append(items[i]).append("  ").toString(); //$NON-NLS-1$
                    if (quickPages[i] == currentQuickPage)
                        {
                        selectionIndex = i;
                        }
                    }
                
                combo.setItems(items);
                combo.select(selectionIndex);
                }
            // Invalidating the parent layout lets the combo be sized for its new items.
            quickCombo_.getParent().setLayoutInvalid();
            }
        }
    
    /**
     * Brings the current quick page to the top of its stack and lays out again only when another
     * page is showing. The check compares getControl while topControl is set from getComposite.
     */
    private void refreshQuickStackComposite()
        {
        ConfiguredComposite currentQuickPage = getCurrentQuickPage();

        if (currentQuickPage != null)
            {
            if (currentQuickPage.getControl() != quickStackLayout_.topControl)
                {
                quickStackLayout_.topControl = currentQuickPage.getComposite();
        
                quickStackComposite_.getComposite().layout();
                }
            }
        }

    /**
     * Same top-control swap for the find criteria stack, driven by the current find criteria
     * composite.
     */
    private void refreshFindCriteriaStackComposite()
        {
        ConfiguredComposite currentFindCriteriaComposite = getCurrentFindCriteriaComposite();

        if (currentFindCriteriaComposite != null)
            {
            if (currentFindCriteriaComposite.getControl() != findCriteriaStackLayout_.topControl)
                {
                findCriteriaStackLayout_.topControl = currentFindCriteriaComposite.getComposite();
        
                findCriteriaStackComposite_.getComposite().layout();
                }
            }
        }

    /**
     * Expands or collapses only on a real change, invalidating the layout first and then
     * refreshing every managed control, since the visible controls change.
     */
    private void refreshExpandableFindComposite()
        {
        ExpandableComposite expandableComposite = 
            (ExpandableComposite)expandableFindComposite_.getControl();
        
        boolean expanded = getFindExpanded();
        
        if (expandableComposite.isExpanded() != expanded)
            {
            expandableFindComposite_.setLayoutInvalid();
            expandableComposite.setExpanded(expanded);
            refresh();
            }
        }

    
    /**
     * Sends each control to its own refresh method. The list members are tested first, by
     * contains; criteria fields and case sensitive checkboxes are skipped because their listeners
     * keep the state current; anything else goes to the base class.
     */
    public void refreshControl(ConfiguredControl configuredControl)
        {
        if (findControls_.contains(configuredControl))
            {
            refreshFindControl(configuredControl);
            }
        else if (findPreviousControls_.contains(configuredControl))
            {
            refreshFindPreviousControl(configuredControl);
            }
        else if (findNextControls_.contains(configuredControl))
            {
            refreshFindNextControl(configuredControl);
            }
        else if (configuredControl == expandFindControl_)
            {
            refreshExpandFindControl();
            }
        else if (configuredControl == collapseFindControl_)
            {
            refreshCollapseFindControl();
            }
        else if (configuredControl == okControl_)
            {
            refreshOkControl();
            }
        else if (configuredControl == deleteControl_)
            {
            refreshDeleteControl();
            }
        else if (configuredControl == searchResultsLabelControl_)
            {
            refreshSearchResultsLabelControl();
            }
        else if (configuredControl == noMatchLabelControl_)
            {
            refreshNoMatchLabelControl();
            }
        else if (configuredControl == searchResultsTable_)
            {
            refreshSearchResultsTable();
            }
        else if (configuredControl == quickCombo_)
            {
            refreshQuickCombo();
            }
        else if (configuredControl == quickStackComposite_)
            {
            refreshQuickStackComposite();
            }
        else if (configuredControl == expandableFindComposite_)
            {
            refreshExpandableFindComposite();
            }
        else if (configuredControl == findCriteriaStackComposite_)
            {
            refreshFindCriteriaStackComposite();
            }
        else if (findCriteriaFields_.contains(configuredControl))
            {
            // Do nothing since this is handled by the
            // FindCriteriaFieldModifyListener
            }
        else if (caseSensitiveControls_.contains(configuredControl))
            {
            // Do nothing since this is handled by the 
            // caseSensitiveCheckBoxSelectionListener
            }
        else
            {
            super.refreshControl(configuredControl);
            }
        }
 
    
    /**
     * Fired in response the modification of a field
     */
    private class FindCriteriaFieldModifyListener implements ModifyListener
    {
        /**
         * One instance per criteria field. It keeps the field's entry in the nearest ancestor's
         * criteria values and its status in the matching invalid criteria, and marks the shown
         * results stale on each edit.
         */
        public static final String COPYRIGHT =
            "(c) Copyright Sample Vendor 2000,2006";
            
        /**
         * Only one of the text and combo references is set, depending on the widget type; a field
         * of any other widget type gets no listener but still writes its value once.
         */
        private ConfiguredControl findCriteriaField_;
        private String  findCriteriaFieldName_;
        private String  findCriteriaFieldDefaultValue_;
        private Text    textControl_;
        private Combo   comboControl_;

        /**
         * The field name and default are read once here, and updateFindCriteria runs immediately,
         * so a field's starting value is recorded before the user types.
         */
        public FindCriteriaFieldModifyListener(ConfiguredControl findCriteriaField)
            {
            findCriteriaField_ = findCriteriaField;
            findCriteriaFieldName_ = (String)findCriteriaField.getProperty(PROP_FIND_CRITERIA_FIELD_NAME);
            findCriteriaFieldDefaultValue_ = (String)findCriteriaField.getProperty(PROP_FIND_CRITERIA_FIELD_DEFAULT_VALUE);
            
            Control control = findCriteriaField.getControl();
            if (control instanceof Text)
                {
                textControl_ = (Text)control;
                textControl_.addModifyListener(this);
                }
            else if (control instanceof Combo)
                {
                comboControl_ = (Combo)control;
                comboControl_.addModifyListener(this);
                }
            
            updateFindCriteria();
            }
        
        public void modifyText(ModifyEvent event)
            {
            updateFindCriteria();
            }
        
        /**
         * Gets the entry only when the field has its required input: trimmed text, or for a combo
         * with list values the value at the selected index. A blank entry falls back to the
         * default, and blank still stores null so required checks see it as missing.
         */
        private void updateFindCriteria()
            {
            String fieldEntry = ""; //$NON-NLS-1$
            boolean hasRequiredInput = getControlHasRequiredInput(findCriteriaField_);
            findCriteriaField_.setHasRequiredInput(hasRequiredInput);
            
            if (findCriteriaField_.getHasRequiredInput())
                {
                if (textControl_ != null)
                    {
                    fieldEntry = textControl_.getText().trim();
                    }
                else if (comboControl_!= null)
                    {
                    // If there are list values use them to find out the underlying value of 
                    // the selection.
                    String[] listValues = findCriteriaField_.getListValues();
                    // List values map combo positions to stored values; for example, list values A
                    // and B with index 1 selected store B, while no selection (-1) leaves the
                    // entry blank.
                    if (listValues != null)
                        {
                        int selectionIndex = comboControl_.getSelectionIndex();
                        if (selectionIndex != -1 && selectionIndex < listValues.length)
                            {
                            fieldEntry = listValues[selectionIndex];
                            }
                        
                        }
                    else
                        {
                        fieldEntry = comboControl_.getText().trim();
                        }
                    }
                }
    
            
            if (fieldEntry.length() == 0 && findCriteriaFieldDefaultValue_ != null)
                {
                // Use default value for field if the entry is blank
                fieldEntry = findCriteriaFieldDefaultValue_;
                }

            // From this find criteria field, travel back up the parent hierarchy until
            // the find criteria values hashmap has been found, and update it accordingly.
            ModelObject invalidFindCriteria = null;
            ModelObject findCriteriaValues = null;
             
            // Walks up the parents until one holds criteria values, normally the find criteria
            // page, and takes the invalid criteria from that same ancestor.
            ConfiguredControl parent = findCriteriaField_.getParent();
            while (findCriteriaValues == null && parent != null)
                {
                findCriteriaValues = (ModelObject)parent.getProperty(PROP_FIND_CRITERIA_VALUES);
                invalidFindCriteria = (ModelObject)parent.getProperty(PROP_INVALID_FIND_CRITERIA);
                parent = parent.getParent();
                }
            
            if (findCriteriaValues != null)
                {
                findCriteriaValues.setData(
                    findCriteriaFieldName_,
                    fieldEntry.length() == 0 ? null : fieldEntry);
                }
            
            if (invalidFindCriteria != null)
                {
                // If it does not have input then insert the invalid message
                // otherwise remove any existing message
                invalidFindCriteria.setData(
                    findCriteriaFieldName_,
                    hasRequiredInput ? null : getControlStatusMessage(findCriteriaField_)); 
                }
                
            // Same rule as findCriteriaModified: edits during the initial search do not change the
            // mode.
            if (!FIND_MODE_INITIAL_SEARCH.equals(getFindMode()))
                {
                // The search criteria has been modified, so switch to a new search.
                setFindMode(FIND_MODE_NEW_SEARCH);
                }
            }

        /**
         * Removes this listener from whichever widget it was added to, skipping a disposed widget
         * since SWT would throw.
         */
        public void dispose()
            {
            if (textControl_ != null && !textControl_.isDisposed())
                {
                textControl_.removeModifyListener(this);
                }
            else if (comboControl_ != null && !comboControl_.isDisposed())
                {
                comboControl_.removeModifyListener(this);
                }
            }
    }
    
    /**
     * For find criteria pages, returns an info status asking to fill all fields when the page has
     * required fields, or any field otherwise; every other control uses the base class message.
     */
    protected IStatus getControlStatusMessage(ConfiguredControl configuredControl)
        {
        IStatus statusMessage = null;
        
        if (isFindCriteriaPage(configuredControl))
            {
            if (configuredControl.getProperty(PROP_REQUIRED_FIND_CRITERIA) != null)
                {
                statusMessage = new Status(
                    IStatus.INFO, 
                    "com.ibm.commerce.telesales.ui.impl", //$NON-NLS-1$
                    IStatus.OK,
                    Resources.getString("FindDialog.dialog.find.message.populate.allfields"), //$NON-NLS-1$
                    null);
                }
            else
                {
                statusMessage = new Status(
                    IStatus.INFO,
                    "com.ibm.commerce.telesales.ui.impl", //$NON-NLS-1$
                    IStatus.OK,
                    Resources.getString("FindDialog.dialog.find.message.populate.anyfield"), //$NON-NLS-1$
                    null);
                }
            }
        else
            {
            statusMessage = super.getControlStatusMessage(configuredControl);
            }
        
        return statusMessage;
        }

    /**
     * Criteria fields and case sensitive checkboxes are never reported dirty because their changes
     * go to the find state, not the model; other controls use the base check.
     */
    protected boolean isControlDirty(ConfiguredControl configuredControl)
        {
        boolean isDirty = false;
        
        if (findCriteriaFields_.contains(configuredControl))
            {
            // Do nothing since this is handled by the 
            // findCriteriaFieldModifyListener
            }
        else if (caseSensitiveControls_.contains(configuredControl))
            {
            // Do nothing since this is handled by the 
            // caseSensitiveCheckBoxSelectionListener
            }
        else
            {
            // Delegate to base class
            isDirty = super.isControlDirty(configuredControl);
            }
        
        return isDirty;
        }

    /**
     * Every activation tries the initial find, which acts only while the mode is still
     * initialSearch.
     */
    public void activate()
        {
        super.activate();
        initialFind();
        }
    
    /**
     * On an interrupt, both the back-end offset and the displayed page start go back one page,
     * clamped at zero by their setters, and the mode becomes newSearch so the results are treated
     * as stale.
     */
    public void interruptOccurred(boolean isInterrupt)
        {
        if (isInterrupt)
            {
            setSearchStartIndex(this.getSearchStartIndex() - this.getMaxSearchThreshold());
            setStartIndexInLocalCache(this.getStartIndexInLocalCache()-this.getMaxSearchThreshold());
            setFindMode(FindWidgetManager.FIND_MODE_NEW_SEARCH);
        }
        }
    
    /**
     * Of all the part events, only activation is handled, to start a pending initial find when
     * this manager's editor becomes the active part.
     */
    private class EditorPartListener implements IPartListener2
    {
        public static final String COPYRIGHT =
            "(c) Copyright Sample Vendor 2000,2006";

        /**
         * Runs the initial find only when the newly active part is this editor and the manager is
         * active; initialFind itself checks the mode.
         */
        public void partActivated(IWorkbenchPartReference part){  
            // Perform initial find if specified.
            if (part.getPage().getActivePart() == getEditor() &&
                    getActive())
                {
                initialFind();
                }        
        }

        public void partBroughtToTop(IWorkbenchPartReference partReference)
            {
            }

        public void partClosed(IWorkbenchPartReference partReference)
            {
            }

        public void partDeactivated(IWorkbenchPartReference partReference)
            {
            }

        public void partOpened(IWorkbenchPartReference partReference)
            {
            }
        public void partHidden(IWorkbenchPartReference partReference)
            {
            }
        public void partVisible(IWorkbenchPartReference partReference)
            {
            }
        public void partInputChanged(IWorkbenchPartReference partReference)
            {
        }
    }
}
