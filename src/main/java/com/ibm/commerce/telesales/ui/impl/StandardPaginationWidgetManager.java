package com.ibm.commerce.telesales.ui.impl;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.Hashtable;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Standard Pagination Widget Manager. 
 * This class manages a sub set of the composite's controls and provides helper 
 * methods in processing pagination Bar controls of type label, jump-to-page 
 * and next/prev/first/last button types. 
 */
public class StandardPaginationWidgetManager extends StandardWidgetManager {

    public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
    
	public static final String MANAGER_TYPE_PAGINATION = 
		"paginationBarManager"; //$NON-NLS-1$

	public static final String PROP_BUTTON_TYPE =
		"buttonType"; //$NON-NLS-1$

	public static final String PROP_LABEL_TYPE =
		"labelType"; //$NON-NLS-1$
        
	public static final String PROP_FIELD_TYPE =
		"fieldType"; //$NON-NLS-1$
            
	public static final String LABEL_TYPE_LISTING =
		"paginationBarRecordsListLabel"; //$NON-NLS-1$

	public static final String LABEL_TYPE_PAGE =
		"paginationBarPageListLabel"; //$NON-NLS-1$
   
	public static final String BUTTON_TYPE_FIND_NEXT =
		"paginationBarPageNextButton"; //$NON-NLS-1$

	public static final String BUTTON_TYPE_FIND_PREVIOUS =
		"paginationBarPagePreviousButton"; //$NON-NLS-1$

	public static final String BUTTON_TYPE_FIND_FIRST =
		"paginationBarPageFirstButton"; //$NON-NLS-1$

	public static final String BUTTON_TYPE_FIND_LAST =
		"paginationBarPageLastButton"; //$NON-NLS-1$
        
	public static final String BUTTON_TYPE_FIND_PAGE =
		"paginationBarJumpToPageButton"; //$NON-NLS-1$
        
    public static final String FIELD_TYPE_PAGE_NUMBER = 
    	"paginationBarJumpToPageTextField"; //$NON-NLS-1$

    public static final String PROP_TRIGGER_FIND_ON_FIRST_ACTIVATE=
        "triggerFindOnFirstActivate"; //$NON-NLS-1$

	public static final String PROP_EDITOR =
		"editor"; //$NON-NLS-1$
		
	public static final String PROP_SHELL =
		"shell"; //$NON-NLS-1$
        
	public static final String PROP_MAX_THRESHOLD =
		"maxThreshold"; //$NON-NLS-1$

	public static final String PROP_FIND_MODE =
		"findMode"; //$NON-NLS-1$

	public static final String FIND_MODE_INITIAL_SEARCH =
		"initialSearch"; //$NON-NLS-1$

	public static final String FIND_MODE_INITIAL_SEARCH_COMPLETE =
		"initialSearchComplete"; //$NON-NLS-1$      

	public static final String PROP_SEARCH_START_INDEX =
		"searchStartIndex"; //$NON-NLS-1$

	public static final String PROP_PAGE_NUMBER =
		"pageNumber"; //$NON-NLS-1$

	public static final String PROP_LOCAL_CACHE =
		"localCache"; //$NON-NLS-1$

	public static final String PROP_TOTAL_SEARCH_RESULTS =
		"totalSearchResults"; //$NON-NLS-1$

	public static final String PROP_CURRENT_SEARCH_RESULTS =
		"currentSearchResults"; //$NON-NLS-1$

	public static final String FIND_MODE_SEARCH_COMPLETE =
		"searchComplete"; //$NON-NLS-1$
		
	public static final String PROP_IS_CACHE_ENABLED =
		"isCacheEnabled"; //$NON-NLS-1$
	
	public static final String PROP_IS_PAGE_DIRTY =
		"isPageDirty"; //$NON-NLS-1$

    public static final String PROP_PAGE_ATTRIBUTES = 
		"pageAttributes"; //$NON-NLS-1$
		
	public static final String EMPTY_STRING = ""; //$NON-NLS-1$
	
	private ConfiguredControl recordListingLabel_ = null;
	private ConfiguredControl pageListingLabel_ = null;
	private ConfiguredControl findNextControl_ = null;
	private ConfiguredControl findPreviousControl_ = null;
	private ConfiguredControl findFirstControl_ = null;
	private ConfiguredControl findLastControl_ = null;
    private ConfiguredControl findPageFieldControl_ = null;
    private ConfiguredControl findPageButtonControl_ = null;
    
	private TelesalesMultiPageEditor editor_ = null;

	private boolean triggerFindOnFirstActivate_ = false; // should find search be triggered on activate
	
	private boolean cacheEnabled_ = false;

    /**
     * Triggers the find previous command when the previous button is selected.
     */
	private final SelectionListener findPreviousSelectionListener_ =
		new SelectionAdapter() {
        public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent event) {
			findPreviousPressed();
		}
	};

	private final SelectionListener findFirstSelectionListener_ =
		new SelectionAdapter() {
        public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent event) {
			findFirstPressed();
		}
	};

	private final SelectionListener findNextSelectionListener_ =
		new SelectionAdapter() {
        public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent event) {
			findNextPressed();
		}
	};

	private final SelectionListener findLastSelectionListener_ =
		new SelectionAdapter() {
        public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent event) {
			findLastPressed();
		}
	};
    
    private final ModifyListener findPageFieldModifyListner_ = 
        new ModifyListener() {
			public static final String COPYRIGHT = 
			"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			public void modifyText(ModifyEvent event) {
				jumpToPageTxtModified();
			}
		};
        
    private final SelectionListener findPageButtonSelectionListener_ =
		new SelectionAdapter() {
        public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent event) {
			findPageButtonPressed();
		}
	};

	/**
	 * Overides the init (ConfiguredComposite configuredComposite, WidgetManagerInputProperties
	 *  inputProperties) method to initialize the
	 * telesales multi-page editor, the trigger find on first activate value
	 * and the cache enabled value.
	 *
	 * @param configuredComposite - ConfiguredComposite.
	 * @param inputProperties - WidgetManagerInputProperties.
	 */
	public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties) {
		super.init(configuredComposite, inputProperties);

		editor_ = (TelesalesMultiPageEditor) inputProperties.getData(PROP_EDITOR);
		if(null != editor_) {

			inputProperties.setData(PROP_SHELL, editor_.getSite().getShell());
		}
		
		String triggerFindOnFirstActivateProperty = 
			(String) getInputProperties().getData(PROP_TRIGGER_FIND_ON_FIRST_ACTIVATE);
		
		if(null != triggerFindOnFirstActivateProperty) {
		   
		    // Boolean.valueOf treats any text other than a case-insensitive "true" as false.
		    triggerFindOnFirstActivate_ = Boolean.valueOf(triggerFindOnFirstActivateProperty).booleanValue(); 
		}
        
        String cacheEnabled = (String) getInputProperties().getData(PROP_IS_CACHE_ENABLED);
        
        if(null != cacheEnabled) {
            
            this.cacheEnabled_ = Boolean.valueOf(cacheEnabled).booleanValue();
        }
		
	}

	/**
	 * Overides the initControl (ConfiguredControl control) method to specifically 
	 * process the label, jump-to-page and 'next/prev/first/last' button types that come 
	 * from the pagination bar controls.
	 * @param control
	 */
	public void initControl(ConfiguredControl control) {

		// Only controls assigned to this manager's type are taken over; label types are checked
		// before button types, and field types last.
		if (null != control
			&& control.getManagerType().equals(getManagerType())) {

			String buttonType = (String) control.getProperty(PROP_BUTTON_TYPE);
			String labelType = (String) control.getProperty(PROP_LABEL_TYPE);
            String fieldType = (String) control.getProperty(PROP_FIELD_TYPE);

			if (null != labelType
				&& LABEL_TYPE_LISTING.compareTo(labelType) == 0) {

				this.recordListingLabel_ = control;

			} else if (
				null != buttonType
					&& BUTTON_TYPE_FIND_FIRST.compareTo(buttonType) == 0) {

				initFindFirstControl(control);

			} else if (
				null != buttonType
					&& BUTTON_TYPE_FIND_PREVIOUS.compareTo(buttonType) == 0) {

				initFindPreviousControl(control);

			} else if (
				null != labelType
					&& LABEL_TYPE_PAGE.compareTo(labelType) == 0) {

				this.pageListingLabel_ = control;

			} else if (
				null != buttonType
					&& BUTTON_TYPE_FIND_NEXT.compareTo(buttonType) == 0) {

				initFindNextControl(control);

			} else if (
				null != buttonType
					&& BUTTON_TYPE_FIND_LAST.compareTo(buttonType) == 0) {

				initFindLastControl(control);
                
			} else if (
				null != buttonType
					&& BUTTON_TYPE_FIND_PAGE.compareTo(buttonType) == 0) {

				initFindPageButtonControl(control);        
                
			} else if (
				null != fieldType
                    && FIELD_TYPE_PAGE_NUMBER.compareTo(fieldType) == 0) {

				initFindPageFieldControl(control);    
			}
		}
		// The superclass still initializes every control, including the ones captured above.
		super.initControl(control);
	}

    /**
	 * Configures the find next control.
	 * @param findNextControl <code>ConfiguredControl</code>
	 */
	private void initFindNextControl(ConfiguredControl findNextControl) {
		
		if (null != findNextControl
			&& findNextControl.getControl() instanceof Button) {

			Button buttonControl = (Button) findNextControl.getControl();
			buttonControl.addSelectionListener(findNextSelectionListener_);
			this.findNextControl_ = findNextControl;
		}
	}

	/**
	 * Disposes find next control(s).
	 */
	private void disposeFindNextControls() {

		Button buttonControl = null;
		if (null != this.findNextControl_
			&& this.findNextControl_.getControl() instanceof Button) {

			buttonControl = (Button) this.findNextControl_.getControl();

			if (buttonControl != null && !buttonControl.isDisposed()) {

				buttonControl.removeSelectionListener(findNextSelectionListener_);
			}
			buttonControl = null;
		}
	}

	/**
	 * Configures the find previous control.
	 * @param findPreviousControl <code>ConfiguredControl</code>
	 */
	private void initFindPreviousControl(ConfiguredControl findPreviousControl) {
		if (null != findPreviousControl
			&& findPreviousControl.getControl() instanceof Button) {

			Button buttonControl = (Button) findPreviousControl.getControl();
			buttonControl.addSelectionListener(findPreviousSelectionListener_);
			this.findPreviousControl_ = findPreviousControl;
		}
	}

	/**
	 * Disposes find previous control(s).
	 */
	private void disposeFindPreviousControls() {

		Button buttonControl = null;
		if (null != this.findPreviousControl_
			&& this.findPreviousControl_.getControl() instanceof Button) {

			buttonControl = (Button) this.findPreviousControl_.getControl();

			if (buttonControl != null && !buttonControl.isDisposed()) {

				buttonControl.removeSelectionListener(findPreviousSelectionListener_);
			}
			buttonControl = null;
		}
	}

	/**
	 * Configures the find first control.
	 * @param findFirstControl <code>ConfiguredControl</code>
	 */
	private void initFindFirstControl(ConfiguredControl findFirstControl) {

		if (null != findFirstControl
			&& findFirstControl.getControl() instanceof Button) {

			Button buttonControl = (Button) findFirstControl.getControl();
			buttonControl.addSelectionListener(findFirstSelectionListener_);
			this.findFirstControl_ = findFirstControl;
		}
	}

	/**
	 * Disposes find first control(s).
	 */
	private void disposeFindFirstControls() {

		Button buttonControl = null;
		if (null != this.findFirstControl_
			&& this.findFirstControl_.getControl() instanceof Button) {

			buttonControl = (Button) this.findFirstControl_.getControl();

			if (buttonControl != null && !buttonControl.isDisposed()) {

				buttonControl.removeSelectionListener(findFirstSelectionListener_);
			}
			buttonControl = null;
		}
	}

	/**
	 * Configures the find last control.
	 * @param findLastControl <code>ConfiguredControl</code>
	 */
	private void initFindLastControl(ConfiguredControl findLastControl) {

		if (null != findLastControl
			&& findLastControl.getControl() instanceof Button) {

			Button buttonControl = (Button) findLastControl.getControl();
			buttonControl.addSelectionListener(findLastSelectionListener_);
			this.findLastControl_ = findLastControl;
		}
	}

	/**
	 * Disposes find last control(s).
	 */
	private void disposeFindLastControls() {

		Button buttonControl = null;
		if (null != this.findLastControl_
			&& this.findLastControl_.getControl() instanceof Button) {

			buttonControl = (Button) this.findLastControl_.getControl();

			if (buttonControl != null && !buttonControl.isDisposed()) {

				buttonControl.removeSelectionListener(findLastSelectionListener_);
			}
			buttonControl = null;
		}
	}

	/**
	 * Configures the find page field control.
	 * @param findPageFieldControl <code>ConfiguredControl</code>
	 */
	private void initFindPageFieldControl(ConfiguredControl findPageFieldControl) {

		if (null != findPageFieldControl
			&& findPageFieldControl.getControl() instanceof Text) {

			Text textField = (Text) findPageFieldControl.getControl();
			textField.addModifyListener(findPageFieldModifyListner_);
			this.findPageFieldControl_ = findPageFieldControl;
		}
	}

	/**
	 * Disposes find page field control(s).
	 */
	private void disposeFindPageFieldControl() {

		if (null != this.findPageFieldControl_
			&& this.findPageFieldControl_.getControl() instanceof Text) {
            
            Text findPageFieldControl = (Text) this.findPageFieldControl_.getControl();
            // Unlike the button cleanups, this removes the listener without an isDisposed check.
            findPageFieldControl.removeModifyListener(findPageFieldModifyListner_);
            findPageFieldControl_ = null;
		}
        this.findPageFieldControl_ = null;
	}
    
    /**
	 * Configures the find page by page button.
	 * @param findPageButtonControl <code>ConfiguredControl</code>
	 */
	private void initFindPageButtonControl(ConfiguredControl findPageButtonControl) {

		if (null != findPageButtonControl
			&& findPageButtonControl.getControl() instanceof Button) {

			Button buttonControl = (Button) findPageButtonControl.getControl();
			buttonControl.addSelectionListener(findPageButtonSelectionListener_);
			this.findPageButtonControl_ = findPageButtonControl;
		}
	}

	/**
	 * Disposes find page button control(s).
	 */
	private void disposeFindPageButtonControl() {

		Button buttonControl = null;
		if (null != this.findPageButtonControl_
			&& this.findPageButtonControl_.getControl() instanceof Button) {
			buttonControl = (Button) this.findPageButtonControl_.getControl();

			if (buttonControl != null && !buttonControl.isDisposed()) {

				buttonControl.removeSelectionListener(findPageButtonSelectionListener_);
			}
			buttonControl = null; 
		}
	}

	/**
	 * Overrides the default dispose method to ensure pagination bar controls 
	 * are removed from listening to the currently shown composite.
	 */
	public void dispose() {

		// Only listeners and references are released here; the widgets themselves are left to
		// their owners.
		disposeFindFirstControls();
		disposeFindLastControls();
		disposeFindNextControls();
        disposeFindPageButtonControl();
        disposeFindPageFieldControl();
		disposeFindPreviousControls();

		this.recordListingLabel_ = null;
		this.pageListingLabel_ = null;
	}

	/**
	 * Returns the telesales multi-page editor.
	 */
	protected TelesalesMultiPageEditor getEditor() {

		return editor_;
	}

	/**
	 * Executes an initial triggerFind 
	 */
	private void initialFind() {

		// The find mode stays at its initial value until a search completes, so this fires at most
		// once per identifier unless that property is reset.
		if( getFindMode().equals(FIND_MODE_INITIAL_SEARCH) && triggerFindOnFirstActivate_) {

            Display display = Display.getDefault();
			// The search is queued on the display thread so it runs after activation finishes
			// instead of inside it.
			display.asyncExec(new Runnable() {
                public static final String COPYRIGHT = 
                    "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

                public void run()
                {
                    initialPageSearch();
                }
            });	
		}
	}
    
    /**
	 * Executes the search service and updates the pagination bar search 
	 * results values if the call is successful. This is triggered the 
     * first time when the UI is activated only if triggerFindOnActivate 
     * is set to true. 
	 */
	public void initialPageSearch() {
		if(UIImplPlugin.DEBUG_LOGGING) {
	        UIImplPlugin.log(
	                new Status(IStatus.OK,
	                        UIImplPlugin.getUniqueIdentifier(),
	                        IStatus.OK,
	                        UIImplPlugin.getString("Pagination.log.debug.pagination.Bar"), //$NON-NLS-1$
	                        null));
		}
		// State is reset in this order so that the search request built by getFindParameters sees
		// page 1 at index 0 and a total of 0.
		setSearchStartIndex(0);
		setPageNumber(1); 
        if(this.cacheEnabled_) {
            Hashtable localCache = getLocalCache();
            localCache.clear();
        }
		setTotalSearchResults(0);
		pageSearch();
	}
	
	/**
	 * Sets the search result size.
	 * @param totalSearchResults 
	 */
	private void setTotalSearchResults(int totalSearchResults) {

		setPaginationProperty(PROP_TOTAL_SEARCH_RESULTS, new Integer(totalSearchResults));
	}

	/**
	 * Sets the current page search result size.
	 * @param currentSearchResults 
	 */
	private void setCurrentSearchResults(int currentSearchResults) {

		setPaginationProperty(PROP_CURRENT_SEARCH_RESULTS, new Integer(currentSearchResults));
	}

	/**
	 * Gets the search result size.
	 * @return int 
	 */
	private int getTotalSearchResults() {

		Integer totalSearchResults =
			(Integer) getPaginationProperty(PROP_TOTAL_SEARCH_RESULTS);

		if (null == totalSearchResults) {
			return 0;
		}
		return totalSearchResults.intValue();
	}

	/**
	 * Gets the current search result size.
	 * @return int 
	 */
	private int getCurrentNumberOfSearchResults() {

		Integer currentSearchResults =
			(Integer) getPaginationProperty(PROP_CURRENT_SEARCH_RESULTS);

		if (null == currentSearchResults) {
			return 0;
		}

		return currentSearchResults.intValue();
	}

	/**
	 * Returns the local cache, creating it if needed.
	 * @return Hashtable
	 */
	private Hashtable getLocalCache() {

		Hashtable localCache =
			(Hashtable) getPaginationProperty(PROP_LOCAL_CACHE);

		if (null == localCache) {
			
			localCache = new Hashtable();
			setPaginationProperty(PROP_LOCAL_CACHE, localCache);
		}
		return localCache;	
	}

	/**
	 * Sets the search start index for the current search.
	 * @param index
	 */
	private void setSearchStartIndex(int index) {

		Integer searchStartIndex = new Integer((index < 0) ? 0 : index);
		setPaginationProperty(PROP_SEARCH_START_INDEX, searchStartIndex);
	}

	/**
	 * Returns the search start index.
	 * @return int
	 */
	protected int getSearchStartIndex() {

		Integer searchStartIndex =
			(Integer) getPaginationProperty(PROP_SEARCH_START_INDEX);

		if (null == searchStartIndex) {
			searchStartIndex = new Integer(0);
			this.setPaginationProperty(PROP_SEARCH_START_INDEX, searchStartIndex);
		}

		return searchStartIndex.intValue();
	}

	/**
	 * Sets the page number for the current search.
	 * @param pageNumber
	 */
	private void setPageNumber(int pageNumber) {

		Integer pageNumberIndex = new Integer((pageNumber < 1) ? 1 : pageNumber);
		setPaginationProperty(PROP_PAGE_NUMBER, pageNumberIndex);
	}

	/**
	 * Returns the page number.
	 * @return int
	 */
	protected int getPageNumber() {

		Integer pageNumberIndex =
			(Integer) getPaginationProperty(PROP_PAGE_NUMBER);

		if (null == pageNumberIndex) {
			pageNumberIndex = new Integer(1);
			setPaginationProperty(PROP_PAGE_NUMBER, pageNumberIndex);
		}

		return pageNumberIndex.intValue();
	}

	/**
	 * Executes the search service and updates the pagination bar search 
	 * results values if the call is successful. 
	 */
	private boolean pageSearch() {
		
		boolean sucess = false;
		TelesalesProperties parms = getFindParameters();

		// Subclasses must return parameters, and a positive page size must be configured;
		// otherwise nothing is searched and the call reports false.
		if (parms != null && getMaxSearchThreshold() > 0) {

			TelesalesRequestStatus status = null;

			try {
				status =
					TelesalesJobScheduler.getInstance()
						.run(getFindServiceRequestID(), parms, true);

				// Errors from the status are handled before isOK is checked; both kinds of
				// exception are logged and leave the result false.
				TelesalesJobScheduler.handleErrors(status);

				// Only a successful response with data marks the search complete; on failure the
				// previous result values are left in place.
				if (status.isOK() && status.getData() != null) {

					sucess = true;
					setFindMode(FIND_MODE_SEARCH_COMPLETE);
					populateSearchResult((GenericGet) status.getData());
                    
                    if(this.cacheEnabled_) {
                        this.addResultToCache((GenericGet) status.getData());    
                    }
				}
			} catch (InterruptedException ie) {
				sucess = false;
				UIImplPlugin.log(ie);
			} catch (Exception e) {  // sucess is false
				
				UIImplPlugin.log(e);
			}
		}
		return sucess;
	}

	/**
	 * Defaulted to return empty string.
	 * To be overriden if a real request ID is required.
	 * @return String 
	 */
	protected String getFindServiceRequestID() {
		
		return EMPTY_STRING;
	}

	/**
	 * Defaulted to return null.
	 * To be overriden if the TelesalesProperties are relevant for the
	 * implementor.
	 * @return TelesalesProperties
	 */
	protected TelesalesProperties getFindParameters() {
		
		return null;
	}

	/**
	 * Updates the caching information if configured to cache cacheEnabled search 
	 * results on a page by page basis.
	 */
	public void addResultToCache(GenericGet searchResults) {

		// check args
		Object[] records = searchResults.getGetData();
		if(null != records) {

			// This is a reference comparison with the shared EMPTY_STRING constant. A subclass
			// that returns a different empty String instance passes the test and uses "" as its
			// storage key.
			if(getUniqueIdentifier() != EMPTY_STRING) {
				
			// retrieve exisitng cached information for the page
    			Hashtable pageAttributes = 
    				(Hashtable) this.getInputProperties().getData(getUniqueIdentifier());
    			
    			if(null == pageAttributes) {
    				
                    // A newly created table is not registered in the input properties, so records
                    // cached into it are dropped when the identifier has no table yet.
                    pageAttributes = new Hashtable();
    				
    			}
		 
    			// retrieve the local search results cache for the page
    			Hashtable localCache = (Hashtable) pageAttributes.get(PROP_LOCAL_CACHE);
    			if(null == localCache) {
    				
                    localCache = new Hashtable();
    				pageAttributes.put(PROP_LOCAL_CACHE, localCache);
    			}

    			// check if the page search results is already cached
    			Object[] resultSet =
    				(Object[]) localCache.get(new Integer(getSearchStartIndex()));
    				
    			
    			if(null != resultSet) {
    				
    				localCache.remove(new Integer(getSearchStartIndex()));
    			}
			
    			// The cache is keyed by the page's start index as an Integer, the same key
    			// findPageFromLocalCache looks up.
    			localCache.put(new Integer(getSearchStartIndex()), records);
			}   
		}
	}

	/**
	 * Updates the pagination bar information after a search
	 * has been invoked. 
	 * @param searchResults
	 */
	public void populateSearchResult(GenericGet searchResults) {
		
		int totalSearchResults = searchResults.getTotalNumOfRecords();
    
		setCurrentSearchResults(searchResults.getCurrentNumOfRecords());
		
		setTotalSearchResults(totalSearchResults);
		
		setSearchResult(searchResults.getGetData());
		
        // current page is empty, so go back to the previous page
        if(searchResults.getGetData().length <= 0
            && getMaxSearchThreshold() > 0
            && getSearchStartIndex() - getMaxSearchThreshold() >= 0 ) {

                // An empty page that does not start at index 0 means records were removed since
                // the page was counted, so the search steps back one page. This recurses through
                // another search until a non-empty page or index 0 is reached.
                findPreviousPressed();
        }
	}

	/**
	 * Returns the search result ConfiguredControl. 
	 * Defaulted to return null; to be overriden by implementors.
	 * @return ConfiguredControl
	 */
	protected ConfiguredControl getSearchResultControl() {

		return null;
	}

	/**
	 * Sets the search result. 
	 * Does nothing by default; to be overriden by implementors.
	 */
	protected void setSearchResult(Object[] data) {

		// nothing to get setup
	}

	/**
	 * Sets the pagination property. Creating a custom attribute to hold 
	 * data whcih is aplication dependant.
	 * @param name
	 * @param value
	 */
	public void setPaginationProperty(String name, Object value) {

		// With the default identifier nothing is stored, so every getter falls back to its default
		// and caching and paging state are never kept.
		if(getUniqueIdentifier() != EMPTY_STRING) {
			
            Hashtable pageAttributes = (Hashtable) 
			this.getInputProperties().getData(getUniqueIdentifier());
			if(null == pageAttributes) {
				
                pageAttributes = new Hashtable(); 
				getInputProperties().setData(getUniqueIdentifier(), pageAttributes);
			}
			
			// set the property
			pageAttributes.put(name, value);
		}
	}

	/**
	 * Sets the find mode for the current search.
	 * @param findMode
	 */
	private void setFindMode(String findMode) {

		setPaginationProperty(PROP_FIND_MODE, findMode);
	}

	/**
	 * Gets the maximum number of search results per page.
	 * @return int
	 */
	protected int getMaxSearchThreshold() {
		
		return ConfigPlugin.getPlugin().getPreferenceStore()
		.getInt (IConfigConstants.PREF_SEARCH_MAXIMUM_SEARCH_RESULTS);
	}

	/**
	 * Returns the find mode.
	 * @return String
	 */
	private String getFindMode() {

		String findMode = (String) getPaginationProperty(PROP_FIND_MODE);
		
		if (null == findMode) {
			return FIND_MODE_INITIAL_SEARCH;
		}
		return findMode;
	}

    /**
	 * Sets whether the current page is dirty.
     */
	public void setCurrentPageDirty(boolean isDirty) {

    	setPaginationProperty
    		(PROP_IS_PAGE_DIRTY, (isDirty)? Boolean.TRUE :Boolean.FALSE);
	}

    /**
	 * Returns whether the current page is dirty.
     */
	public boolean isCurrentPageDirty() {
	    
    	Boolean isDirty =
			(Boolean) getPaginationProperty(PROP_IS_PAGE_DIRTY);
 
		return (null == isDirty) ? false :isDirty.booleanValue();        
	}

	/**
	 * Gets the pagination property. Accesing a custom attribute 
     * to hold data whcih is aplication dependant.
	 * @param name 
	 * @return Object
	 */
	public Object getPaginationProperty(String name) {

		Object property = null;
		// A lookup also creates and registers the per-page attribute table, so reads have a side
		// effect on the input properties.
		if(getUniqueIdentifier() != EMPTY_STRING) {
			
			Hashtable pageAttributes = (Hashtable) 
			this.getInputProperties().getData(getUniqueIdentifier());
			if(null == pageAttributes) {
				
				pageAttributes = new Hashtable(); 
				getInputProperties().setData(getUniqueIdentifier(), pageAttributes);
			}
			
			// get the property
			property = pageAttributes.get(name);
		}
		
		return property;
	}

	/**
	 * Refreshes a pagination bar control.
	 * @param control <code>ConfiguredControl</code>
	 */
	public void refreshControl(ConfiguredControl control) {

		if (null != control 
                && control.getControl() != null
                && !control.getControl().isDisposed()) {

			if (this.recordListingLabel_ == control) {

				refreshRecordListingLabelControl(control);

			} else if (this.findFirstControl_ == control) {

				refreshFindFirstControl(control);

			} else if (this.findPreviousControl_ == control) {

				refreshFindPreviousControl(control);

			} else if (this.pageListingLabel_ == control) {

				refreshPageListingLabelControl(control);

			} else if (this.findNextControl_ == control) {

				refreshFindNextControl(control);

			} else if (this.findLastControl_ == control) {

				refreshFindLastControl(control);
                
			} else if (this.findPageButtonControl_ == control) {

				refreshFindPageButtonControl(control);	                

			} else {
				// else refresh all other controls managed by the superclass
				super.refreshControl(control);
			}
		}
	}
	
	/**
	 * Converts control to type label and update with the current 
	 * total records listing
	 * @param control <code>ConfiguredControl</code>
	 */
	private void refreshRecordListingLabelControl(ConfiguredControl control) {

		if (null != control) {

			String numOfRecordsLabel = EMPTY_STRING;
			// With no total, a fixed label is shown; otherwise the label reads from start+1 to
			// start+current of total, for example 21 to 40 of 45.
			if (getTotalSearchResults() == 0) {
				numOfRecordsLabel =
					Resources.getString("PaginationBar.recordList.label"); //$NON-NLS-1$
			} else {

				String lowerLimitEntry = Integer.toString(0);
				String upperLimitEntry = Integer.toString(0);

				if (getMaxSearchThreshold() > 0) {

					lowerLimitEntry =
						Integer.toString(getSearchStartIndex() + 1);
					upperLimitEntry =
						Integer.toString(
							getSearchStartIndex()
								+ getCurrentNumberOfSearchResults());
				}

				int szOfRecords = getTotalSearchResults();
				// These checks repeat the zero-total test above and cannot succeed inside this
				// branch.
				if (getTotalSearchResults() == 0) {

					lowerLimitEntry = Integer.toString(0);
				}

				if (getTotalSearchResults() == 0) {

					szOfRecords = getCurrentNumberOfSearchResults();
				}

				String numOfRecords = Integer.toString(szOfRecords);

				numOfRecordsLabel =
					Resources.format(
						"PaginationBar.label.records.result.counter", //$NON-NLS-1$
						new String[] {
							lowerLimitEntry,
							upperLimitEntry,
							numOfRecords});
			}

			// The cast assumes that a control registered as a listing label wraps an SWT Label.
			Label label = (Label) control.getControl();

			if (null != label
				&& !label.isDisposed()
				&& numOfRecordsLabel.compareTo(label.getText()) != 0) {

				label.setText(numOfRecordsLabel);
			}
			// The layout is invalidated even when the text did not change.
			control.getParent().setLayoutInvalid();
		}
	}

	/**
	 * Converts control to type label and update with the current 
	 * page listing
	 * @param control <code>ConfiguredControl</code>
	 */
	private void refreshPageListingLabelControl(ConfiguredControl control) {

		if (null != control) {

			String pageLabel = EMPTY_STRING;

			if (getMaxSearchThreshold() <= 0) {

				pageLabel =
					Resources.getString("PaginationBar.pageList.error.label"); //$NON-NLS-1$
			} else if (getTotalSearchResults() == 0) {
				pageLabel = Resources.getString("PaginationBar.pageList.label"); //$NON-NLS-1$
			} else {

				String currentPageEntry = Integer.toString(getPageNumber());

				String lastPageEntry =
					Integer.toString(
						(getTotalSearchResults() % getMaxSearchThreshold() == 0)
							? getTotalSearchResults() / getMaxSearchThreshold()
							: getTotalSearchResults() / getMaxSearchThreshold()
								+ 1);

				pageLabel =
					Resources.format(
						"PaginationBar.label.page.result.counter", //$NON-NLS-1$
						new String[] { currentPageEntry, lastPageEntry });
			}

			Label label = (Label) control.getControl();

			if (null != label
				&& !label.isDisposed()
				&& pageLabel.compareTo(label.getText()) != 0) {

				label.setText(pageLabel);

			}
			control.getParent().setLayoutInvalid();
		}
	}

	/**
	 * Sets the find next buttons enable state depending on the current page listing 
	 * and the total number of records retrieved for the search.  
	 * @param control <code>ConfiguredControl</code>
	 */
	private void refreshFindNextControl(ConfiguredControl control) {

		boolean enableFindNext = false;
		// The button is disabled first and only re-enabled when the search is complete, the page
		// is clean, and more records remain beyond this page.
		control.getControl().setEnabled(enableFindNext);

		String findMode = getFindMode();

		if (null != findMode
                && !isCurrentPageDirty()
			&& FIND_MODE_SEARCH_COMPLETE.compareTo(findMode) == 0
			&& getMaxSearchThreshold() > 0) {

			enableFindNext =
				(getSearchStartIndex() + getCurrentNumberOfSearchResults()
					< getTotalSearchResults()) ? true : false;
		}

		Control buttonControl = control.getControl();
		buttonControl.setEnabled(enableFindNext);
	}

	/**
	 * Sets the find last buttons enable state depending on the current page listing 
	 * and the total number of records retrieved for the search.  
	 * @param control <code>ConfiguredControl</code>
	 */
	private void refreshFindLastControl(ConfiguredControl control) {

		boolean enableFindLast = false;
		control.getControl().setEnabled(enableFindLast);

		String findMode = getFindMode();
		if (null != findMode
                && !isCurrentPageDirty() 
			&& FIND_MODE_SEARCH_COMPLETE.compareTo(findMode) == 0
			&& getMaxSearchThreshold() > 0) {

			enableFindLast =
				(getSearchStartIndex() + getCurrentNumberOfSearchResults()
					< getTotalSearchResults()) ? true : false;
		}

		Control buttonControl = control.getControl();
		buttonControl.setEnabled(enableFindLast);

	}

	/**
	 * Sets the find first buttons enable state depending on the record listing.
	 * 
	 * @param control <code>ConfiguredControl</code>
	 */
	private void refreshFindFirstControl(ConfiguredControl control) {

		boolean enableFindFirst = false;
		control.getControl().setEnabled(enableFindFirst);

		String findMode = getFindMode();
		if (null != findMode
                && !isCurrentPageDirty()
			&& FIND_MODE_SEARCH_COMPLETE.compareTo(findMode) == 0
			&& getMaxSearchThreshold() > 0) {

			// First and previous are only enabled when the page does not start at record 0.
			enableFindFirst = (getSearchStartIndex() > 0) ? true : false;
		}

		Control buttonControl = control.getControl();
		buttonControl.setEnabled(enableFindFirst);

	}

	/**
	 * Sets the find previous buttons enable state depending on the record listing.
	 * Enabled once a search is complete and the listing does not start at the first record.
	 * @param control <code>ConfiguredControl</code>
	 */
	private void refreshFindPreviousControl(ConfiguredControl control) {

		boolean enableFindPrevious = false;
		control.getControl().setEnabled(enableFindPrevious);

		String findMode = getFindMode();
		if (null != findMode
                && !isCurrentPageDirty() 
			&& FIND_MODE_SEARCH_COMPLETE.compareTo(findMode) == 0
			&& getMaxSearchThreshold() > 0) {
            
            enableFindPrevious =
				(getSearchStartIndex() > 0) ? true : false;
		}
		Control buttonControl = control.getControl();
		buttonControl.setEnabled(enableFindPrevious);
	}	
    
    /**
	 * Disables the find button when there is no jump to page number 
	 * or when the Jump to page number text field has no value.
	 * @param control <code>ConfiguredControl</code>
	 */
	private void refreshFindPageButtonControl(ConfiguredControl control) {

		Button findPageBtn = (Button) control.getControl();
		// With a dirty page or no page size the button keeps whatever enabled state it had.
		if (!isCurrentPageDirty() &&
			findPageBtn != null && !findPageBtn.isDisposed() 
			&& getMaxSearchThreshold() > 0) {

			boolean isPageNumberEntered = isPageNumberEntered();
			findPageBtn.setEnabled(isPageNumberEntered);
		}
	}
	
	/**
	 * Returns <code>true</code> when a page number is entered 
     * in the jump to page text field and the current page is not dirty.
	 */
	private boolean isPageNumberEntered() {
  
        boolean isCodeEntered = false;

		if ( null != findPageFieldControl_) {
            
            isCodeEntered = true;
			Text  text = 
				(Text) findPageFieldControl_.getControl();
	
			// Calling equals(null) on a String is always false, so only the empty and single-space
			// texts, or a dirty page, count as no entry.
			if (text.getText().equals(null) 
					|| text.getText().equalsIgnoreCase(EMPTY_STRING)
					|| text.getText().equalsIgnoreCase(" ")  //$NON-NLS-1$
                    || isCurrentPageDirty()) {
		
				isCodeEntered = false;
			}
		}
		return isCodeEntered;
	}

	/**
	 * Overide the activate event in order to make sure the initial search is 
	 * handled. 
	 */
	public void activate() {
		super.activate();
		initialFind();
	}
    
    /**
	 * Handles find next button command.
	 */
	final void findNextPressed() {

		if (getMaxSearchThreshold() > 0) {

			boolean enableFindNext = false;
			if(null != findNextControl_) {
				
				findNextControl_.getControl().setEnabled(enableFindNext);
			}

			setPageNumber(getPageNumber() + 1);
			// The start index is not capped against the total; the next button is only enabled
			// while start + current < total, which stops it running past the end.
			setSearchStartIndex(getSearchStartIndex() + getMaxSearchThreshold());
            boolean sucess = false;
            
            if(this.cacheEnabled_) {
                
                sucess = findPageFromLocalCache(getSearchStartIndex());    
            }
            
            if(!sucess) {
                
                pageSearch();    
            }
		}

	}

	/**
	 * Handles find previous button command.
	 */
	final void findPreviousPressed() {

        if(getMaxSearchThreshold() > 0) {
			
			boolean enableFindPrevious = false;
            
			if (null != findPreviousControl_) {
				
				findPreviousControl_.getControl().setEnabled(enableFindPrevious);
			}
			
			setPageNumber(getPageNumber() - 1);
			// setSearchStartIndex clamps negative values to 0, so pressing previous from index 0
			// re-queries the first page instead of going negative.
			setSearchStartIndex(getSearchStartIndex() - getMaxSearchThreshold());
			
			boolean sucess = false;
			if(this.cacheEnabled_) {
                
    			sucess = findPageFromLocalCache(getSearchStartIndex());
    		}
            
    		if(!sucess) {
                
                pageSearch();    
    		}
		}
	}

	/**
	 * Handles find first button command.
	 */
	final void findFirstPressed() {

		// Unlike the other handlers, first runs without a page-size check, so a search can still
		// run when the page size is 0.
		boolean enableFindFirst = false;

		if (null != findFirstControl_) {
            
            findFirstControl_.getControl().setEnabled(enableFindFirst);
		}
		
		setPageNumber(1);
		setSearchStartIndex(0);
		boolean sucess = false;

		if(this.cacheEnabled_) {
			
			sucess = findPageFromLocalCache(getSearchStartIndex());
		}

		if(!sucess) {

			pageSearch();
		}
	}

	/**
	 * Handles find last button command.
	 */
	final void findLastPressed() {

        if(getMaxSearchThreshold() > 0) {

			boolean enableFindLast = false;
            
			if (null != findLastControl_) {

				findLastControl_.getControl().setEnabled(enableFindLast);
			}
			
			// Execute a search to get the last available page
			setPageNumber((getTotalSearchResults() % getMaxSearchThreshold() == 0)
			? getTotalSearchResults() / getMaxSearchThreshold()
			: getTotalSearchResults() / getMaxSearchThreshold() + 1);
            
			setSearchStartIndex(getPageNumber() * getMaxSearchThreshold() - getMaxSearchThreshold());

			boolean sucess = false;
			if(this.cacheEnabled_) {

				sucess = findPageFromLocalCache(getSearchStartIndex());
			}

			if(!sucess) {

				pageSearch();
			}
		}
	}

	/**
	 * Handles Jump to page button command.
	 */
	private void findPageButtonPressed(String pageNumberInput) {

		if(getMaxSearchThreshold() > 0) {

			boolean enableFindPage = false;
            
			if (null != findPageButtonControl_) {

				findPageButtonControl_.getControl().setEnabled(enableFindPage);
			}
			
			// setPageNumber clamps values below 1 to 1, so "0" or "-5" becomes page 1 here; text
			// that does not parse throws before any state changes.
			setPageNumber(Integer.parseInt(pageNumberInput));
			// The start index is (page - 1) * page size: page 3 at 20 per page starts at record
			// 40.
			setSearchStartIndex(getPageNumber() * getMaxSearchThreshold() - getMaxSearchThreshold());


			boolean sucess = false;
			if(this.cacheEnabled_) {
			
				sucess = findPageFromLocalCache(getSearchStartIndex());
			}

			if(!sucess) {

				pageSearch();
			}
		}
	}

	/**
	 * Handles Jump to page text modified command.
	 */
	private void jumpToPageTxtModified() {

		// Both this handler and the jump-to-page button handler dereference the other jump-to-page
		// control without a null check, so they assume the button and the text field are both
		// configured whenever either one fires.
		if ( (Button) findPageButtonControl_.getControl() != null)  {

			if (getMaxSearchThreshold() > 0) {

				Text text = (Text) findPageFieldControl_.getControl();

				// The last page is the ceiling of total over page size: 40 results at 20 per page
				// gives 2, and 41 gives 3.
				int lastPageEntry = 
					(getTotalSearchResults() % getMaxSearchThreshold() == 0)
					? getTotalSearchResults() / getMaxSearchThreshold()
					: getTotalSearchResults() / getMaxSearchThreshold()
					+ 1;

				// Integer.parseInt throws NumberFormatException for non-digit text such as "abc"
				// or "2 ", so this test is only evaluated for input that parses; the range check
				// keeps the page between 1 and the last page, for example 1..3 when there are 45
				// results at 20 per page.
				if (!text.getText().equals(null) 
						&& !text.getText().equalsIgnoreCase("")  //$NON-NLS-1$
						&& !text.getText().equalsIgnoreCase(" ")  //$NON-NLS-1$
                                && Integer.parseInt(text.getText()) <= lastPageEntry
                                && Integer.parseInt(text.getText()) > 0
                                && !isCurrentPageDirty() ) {

					((Button) findPageButtonControl_.getControl()).setEnabled(true);

				} else {
                
					((Button) findPageButtonControl_.getControl()).setEnabled(false);
				}
			}
		}
	}

	/**
	 * Handles Jump to page button command.
	 * This method is responsable for reading and invalidating the current text
	 * in the jump to page number field.
	 */
	final void findPageButtonPressed() {

		// An empty field returns early and leaves everything unchanged; any other text is parsed
		// as a page number before the field is cleared.
		if ((Text) findPageFieldControl_.getControl() != null) {
            
			Text selectedText = (Text) findPageFieldControl_.getControl();

			if (selectedText.getText() != null  
					&& EMPTY_STRING.compareTo(selectedText.getText()) == 0) { 
                
				return;
			}
			
            findPageButtonPressed(selectedText.getText());
            
			// The field is cleared after the search, and clearing it fires the modify listener,
			// which disables the button again because the text is now empty.
			selectedText.setText(EMPTY_STRING); 

			// disable since the text field is cleared after the search 
			((Button) findPageButtonControl_.getControl()).setEnabled(false);
		}
	}
    
    /**
	 * Defaulted to return empty string, in which case no pagination
	 * properties are stored.
	 * @return String
	 */
    public String getUniqueIdentifier() {

		return EMPTY_STRING;
	}
    
    /**
	 * Provides the ability to refresh the page in the eventuality which
     * records have changed somewhere in the current page which needs to
     * be viewed, if the number of records retruned are fewer than after 
     * the record changed. 
	 */
	public void refreshCurrentPage()
    {
        if (getMaxSearchThreshold() > 0)
        {
            // The page number is clamped to at least 1 and the start index is recomputed from it;
            // the cache is bypassed so the page reloads from the service.
            setPageNumber(getPageNumber());
            setSearchStartIndex(getPageNumber() * getMaxSearchThreshold() - getMaxSearchThreshold());
            pageSearch();
        }
    }

	/**
	 * Retireves the results set for a previousely retrieved page.
	 */
	public boolean findPageFromLocalCache(int searchStartIndex) {

		boolean pageFound = false;

		if(getUniqueIdentifier() != EMPTY_STRING) {
			
			Hashtable pageAttributes = (Hashtable) 
				this.getInputProperties().getData(getUniqueIdentifier());

			if(null != pageAttributes) {

				Hashtable localCache = 
					(Hashtable) pageAttributes.get(PROP_LOCAL_CACHE);

				if(null != localCache) {
		    
					Object[] resultSet = 
						(Object[]) localCache.get(new Integer(searchStartIndex));
					if(null != resultSet) {
						
						// A cache hit restores the paging state that a search would have set, but
						// it does not change the page number; callers set that themselves
						// beforehand.
						this.setFindMode(FIND_MODE_SEARCH_COMPLETE);
						this.setSearchStartIndex(searchStartIndex);
						this.setTotalSearchResults(
                            ((Integer) pageAttributes.get(PROP_TOTAL_SEARCH_RESULTS)).intValue());
						this.setCurrentSearchResults(resultSet.length);
						this.setSearchResult(resultSet);
						pageFound = true;
					}
				}
			}
		}
		return pageFound;
	}
    public boolean isCachingRequired(){
        
        
        // This reads the property as a Boolean, while init parses the same key as a String, so one
        // of the two reads fails with a ClassCastException depending on how the value was stored.
        Boolean cacheEnabled = (Boolean) getInputProperties().getData(PROP_IS_CACHE_ENABLED);

        return (null == cacheEnabled) ? false: cacheEnabled.booleanValue();
    }
}
