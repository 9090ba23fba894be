package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.Dialog;
import com.ibm.commerce.telesales.widgets.swt.util.UIUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.activities.WorkbenchActivityHelper;
import org.eclipse.ui.internal.WorkbenchImages;
import org.eclipse.ui.internal.WorkbenchMessages;
import org.eclipse.ui.internal.dialogs.DialogUtil;
import org.eclipse.ui.internal.registry.Category;
import org.eclipse.ui.internal.registry.IViewDescriptor;
import org.eclipse.ui.internal.registry.IViewRegistry;
import org.eclipse.ui.internal.registry.ViewDescriptor;
import org.eclipse.ui.internal.registry.ViewRegistry;

/**
 * Dialog with a tree that allows the user to choose views from a workbench registry.
 */
public class ShowViewDialog 
	extends Dialog
	implements ISelectionChangedListener, IDoubleClickListener
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	private static final int LIST_HEIGHT = 300;
	private static final int LIST_WIDTH = 250;

	private IViewDescriptor[] views_ = new IViewDescriptor[0];

	private IViewDescriptor[] viewDescs_ = new IViewDescriptor[0];

	private TreeViewer viewer_;

	/* (non-Javadoc)
	 * Method declared on Dialog.
	 */
	protected Control createDialogArea(Composite parent) {
	    // center dialog
	    UIUtility.center(TelesalesUIPlugin.getShell(), getShell());

	    // Show basic title to start.
	    getShell().setText(Resources.getString("ShowViewDialog.shellTitle"));
	    
		// The composite from the superclass is used as the parent of the tree, so the tree
		// inherits the dialog area's layout and font.
		Composite composite = (Composite) super.createDialogArea(parent);
		composite.setFont(parent.getFont());
		
		// Create the viewer.	
		viewer_ = createViewer(composite);
		// FILL_BOTH lets the tree grow with the shell; the hints only set its initial size of 250
		// by 300 pixels.
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = LIST_WIDTH;
		data.heightHint = LIST_HEIGHT;
		viewer_.getControl().setLayoutData(data);
		
		return composite;
	}
	
	/*
	 * Creates and returns the viewer for this dialog.
	 */
	protected TreeViewer createViewer(Composite parent) {
        // SWT.MULTI allows several views to be chosen at once, and the selection listener collects
        // every view descriptor in the selection.
        TreeViewer tree = new TreeViewer(parent,
                SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);

	    tree.setLabelProvider(new ViewLabelProvider(this));
	    tree.setContentProvider(new ViewContentProvider());
	    // The sorter casts the registry to ViewRegistry because it needs the misc category, so the
	    // "viewRegistry" data must hold a ViewRegistry or this cast fails.
	    tree.setSorter(new ViewSorter(this, (ViewRegistry) getViewRegistry()));
        // The registry is the tree's root input, and the content provider expands it into
        // categories and then views.
        tree.setInput(getViewRegistry());
        tree.addSelectionChangedListener(this);
        tree.addDoubleClickListener(this);
        tree.getTree().setFont(parent.getFont());		
		
		return tree; 
	}

	/**
	 * Create the buttons for the button bar
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID,
		     IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID,
		     IDialogConstants.CANCEL_LABEL, false);
		// This runs after the OK button exists, so OK starts disabled until a view is selected.
		updateButtons();
	}	
	
	/**
	 * Creates an array of selected views.
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// The result is captured before super.buttonPressed, which may close the dialog.
			setResult(getSelection());
		}
		super.buttonPressed(buttonId);
	}

	/**
	 * Cancel pressed.
	 */
	protected void cancelPressed() {
		// Clearing the selection on cancel makes getSelection return an empty array, but the
		// result stays whatever setResult last stored.
		viewDescs_ = new IViewDescriptor[0];
		super.cancelPressed();
	}
	
	/**
	 * Sets the views to be returned from this dialog.
	 * 
	 * @param result An array of IViewDescriptor to be returned from this
	 *   dialog.
	 */
	protected void setResult(Object result) {
		// Other result types are ignored, which leaves the previous result in place.
		if( result instanceof IViewDescriptor[] )
			views_ = (IViewDescriptor[])result;
	}
	
	/* (non-Javadoc)
	 * Method declared on Dialog.
	 */
	public Object getResult() {
		return views_;
	}
	
	/* (non-Javadoc)
	 * Method declared on Dialog.
	 */
	protected String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_show_views"; //$NON-NLS-1$
	}
	
	/**
	 * Returns an array of IViewDescriptor objects which are the views
	 * currently selected by the user.
	 */
	public IViewDescriptor[] getSelection() {
		return viewDescs_;	
	}
	
	/**
	 * Returns the tree viewer we are using.
	 * 
	 * @return the TreeViewer
	 */
	protected TreeViewer getTreeViewer () {
	    return viewer_;
	}
	
	/**
	 * Get the view registry that we are using in order to populate
	 * the tree;
	 * 
	 * @return the view registry
	 */
    public IViewRegistry getViewRegistry() {
        // This returns null unless the caller stored the registry under "viewRegistry" before the
        // dialog area was created.
        return (IViewRegistry) getData("viewRegistry"); //$NON-NLS-1$
    }
	
	/**
	 * The user has double-clicked on this tree.
	 * 
	 * @see org.eclipse.jface.viewers.IDoubleClickListener#doubleClick(DoubleClickEvent)
	 */
	public void doubleClick(DoubleClickEvent event) {
		// use this to select whatever item the user clicked on

		IStructuredSelection s = (IStructuredSelection) event.getSelection();
		Object element = s.getFirstElement();
		// Double-clicking a category toggles its expansion instead of closing the dialog.
		if (getTreeViewer ().isExpandable (element)) {
			getTreeViewer ().setExpandedState (element, !getTreeViewer ().getExpandedState (element));
		}
		else
		{
		    // a "true" double-click on a leaf value...
		    // as if the user pressed OK...
		    if( viewDescs_.length > 0 )
		    {
		        // The dialog closes only when at least one view is selected, so double-clicking an
		        // empty or non-view selection does nothing.
		        setResult(viewDescs_);
		        
		        // now close
		        close();
		    }
		}
	}

	/**
	 * The selection in the tree has changed... may need to update OK button to reflect
	 * whether or not a leaf was selected.
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(SelectionChangedEvent)
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		// double-check the current selection state, and update the OK button status
		// accordingly.  Also, store a reference to the one selected for later retrieval.
        updateSelection(event);
        // The selection must be updated first, because updateButtons reads the array it fills.
        updateButtons();
	}

	/**
	 * Update the buttons.  Only enable OK if the user has selected a leaf
	 * item.
	 */
	protected void updateButtons() {
		// if the length of getSelection() is 0, there is
		// no valid selection.
		getButton(IDialogConstants.OK_ID).setEnabled(getSelection().length > 0);
	}

	/**
	 * Update the current selection.
	 * 
	 * @param event The SelectionChangedEvent that was broadcast
	 */
	protected void updateSelection(SelectionChangedEvent event) {
		ArrayList descs = new ArrayList();
		IStructuredSelection sel = (IStructuredSelection) event.getSelection ();
		Iterator i = sel.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			// Categories in a mixed selection are dropped, so OK is enabled only when a view is
			// selected.
			if (o instanceof IViewDescriptor) {
				descs.add(o);
			}
		}
		viewDescs_ = new IViewDescriptor[descs.size()];
		descs.toArray(viewDescs_);
	}
	
    /**
     * The <code>ViewLabelProvider</code> is the label provider for
     * the tree viewer.
     */
    public static class ViewLabelProvider extends LabelProvider {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    	private HashMap images_;
        
        // the related dialog...
        private final ShowViewDialog dialog;
        
        public ViewLabelProvider(final ShowViewDialog dialog) {
            this.dialog = dialog;
        }

        private Image cacheImage(ImageDescriptor desc) {
        	// 21 is only the starting capacity of the cache.
        	int mapSize = 21;
        	if (images_==null)
        		images_ = new HashMap(mapSize);
        		
			// Images are keyed by descriptor, so each distinct descriptor creates one image,
			// shared and disposed once in dispose.
			Image image = (Image) images_.get(desc);
			
			if (image == null) {
				image = desc.createImage();
				images_.put(desc, image);
			}
			return image;
		}

    	public void dispose() {
    		// clean up any images we may have cached
    		if (images_ != null) {
	    		Iterator i = images_.values().iterator();
	    		while (i.hasNext()) {
	    			Image image = (Image) i.next();
	    			image.dispose();
	    		}
	    		// Setting the map to null lets a later getImage call rebuild the cache.
	    		images_ = null;
    		}
    		super.dispose();
    	}
		
		/* (non-Javadoc)
		 * Method declared on ILabelProvider.
		 */
		public Image getImage(Object element) {
			if (element instanceof IViewDescriptor) {
			    ImageDescriptor desc = ((IViewDescriptor)element).getImageDescriptor();
			    if (desc != null) {
					return cacheImage(desc);
			    }
			} else if (element instanceof Category) {
					ImageDescriptor desc =
			            WorkbenchImages.getImageDescriptor(ISharedImages.IMG_OBJ_FOLDER);
					// Every category shares the cached folder image.
					return cacheImage(desc);
			}
			return null;
		}
		
		/* (non-Javadoc)
		 * Method declared on ILabelProvider.
		 */
		public String getText(Object element) {
			// Elements of any other type fall back to this generic label.
			String label = WorkbenchMessages.ViewLabel_unknown;
			if (element instanceof Category) {			    
			    label = ((Category)element).getLabel();
			} else if (element instanceof IViewDescriptor) {
				// The cast assumes every IViewDescriptor is a ViewDescriptor; any other
				// implementation throws ClassCastException here.
				label = ((ViewDescriptor)element).getLabel();
			}
			// Accelerator markers are removed, so labels display and sort without mnemonic
			// characters.
			return DialogUtil.removeAccel(label);
		}
    }

    /**
     * The <code>ViewContentProvider</code> is the content provider for
     * the tree viewer.
     */
	public class ViewContentProvider implements ITreeContentProvider {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
        
	    /**
	     * Children are cached per element and rebuilt only after dispose or an input change.
	     */
	    private Map childMap_ = new HashMap();

	    public ViewContentProvider() {
	    }
	    
	    /* (non-Javadoc)
	     * Method declared on IContentProvider.
	     */	    
	    public void dispose() {
	        childMap_.clear();
	    }

	    /* (non-Javadoc)
	     * Method declared on ITreeContentProvider.
	     */
	    public Object[] getChildren(Object element) {
	        Object[] children = (Object[]) childMap_.get(element);
	        if (children == null) {
	            children = createChildren(element);
	            childMap_.put(element, children);
	        }
	        return children;
	    }

	    private Object[] createChildren(Object element) {
	        if (element instanceof IViewRegistry) {
	            IViewRegistry reg = (IViewRegistry)element;
	            Category [] categories = reg.getCategories();

	            ArrayList filtered = new ArrayList();
	            for (int i = 0; i < categories.length; i++) {
	                // hasChildren builds and caches each category's filtered children, so
	                // categories left with no visible views are hidden.
	                if (hasChildren(categories[i])) {
	                    filtered.add(categories[i]);
	                }                
	            }

	            categories = (Category[])filtered.toArray(new Category[filtered.size()]);
	                       
	            return categories;
	        }
	        
	        if (element instanceof Category) {
	            ArrayList list = ((Category) element).getElements();
	            if (list != null) {
					ArrayList filtered = new ArrayList();
					Iterator i = list.iterator();
					while (i.hasNext()) {
					    IViewDescriptor contr = (IViewDescriptor) i.next();
					    // skip filtered views and views whose ID is overridden by a system property
					    if (WorkbenchActivityHelper.filterItem(contr)
					            || !contr.getID().equals(System.getProperty(contr.getID(), contr.getID()))) {
					        continue;
					    }
					    filtered.add(contr);
					}
					
					// Both the browser view and the intro view are removed in place from the
					// filtered list.
					filtered = removeDuplicateBrowserView(filtered);
	                return removeIntroView(filtered).toArray();
	            }
	        }
	        
	        // default is an empty array
	        return new Object[]{};            
	    }

	    private ArrayList removeIntroView(ArrayList list) {
            Iterator i = list.iterator();
            while (i.hasNext()) {
			    IViewDescriptor view = (IViewDescriptor) i.next();
			    if (view.getId().equals("org.eclipse.ui.internal.introview"))		//$NON-NLS-1$
				    i.remove();
		   }
		return list;
	    }

		// Removes the browser view from the given list.
	    private ArrayList removeDuplicateBrowserView(ArrayList list) {
            Iterator i = list.iterator();
            while (i.hasNext()) {
			    IViewDescriptor view = (IViewDescriptor) i.next();
			    if (view.getId().equals("com.ibm.rcp.ui.browser.BrowserView"))		//$NON-NLS-1$
				    i.remove();
		   }
		return list;
	    }

	    /* (non-Javadoc)
	     * Method declared on ITreeContentProvider.
	     */
	    public Object[] getElements(Object inputElement) {
	        // The root elements are the registry's non-empty categories.
	        return getChildren(inputElement);
	    }

	    /* (non-Javadoc)
	     * Method declared on ITreeContentProvider.
	     */
	    public Object getParent(Object element) {
	        // We never request the parent so return null
	        return null;
	    }

	    /* (non-Javadoc)
	     * Method declared on ITreeContentProvider.
	     */
	    public boolean hasChildren(Object element) {
	        if (element instanceof IViewRegistry) {
	            return true;
	        } else if (element instanceof Category) {
	            Object [] children = getChildren(element);
	            if (children.length > 0) {
	                return true;
	            }
	        }
	        return false;
	    }
	    
	    /* (non-Javadoc)
	     * Method declared on IContentProvider.
	     */
	    public void inputChanged(Viewer viewer, Object oldInput,
	            Object newInput) {
	        // A new input invalidates every cached child array.
	        childMap_.clear();
	    }
	}


    /**
     * The <code>ViewSorter</code> sorts the categories and items in the view.
     */
    public static class ViewSorter extends ViewerSorter {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
        
	    private ViewRegistry viewReg_;
		
      // the related dialog...
        private final ShowViewDialog dialog;
        
	    public ViewSorter(final ShowViewDialog dialog, ViewRegistry registry) {
			this.dialog = dialog;
			viewReg_ = registry;
		}
		
		/* (non-Javadoc)
		 * Method declared on ViewerSorter.
		 */
		public int compare(Viewer viewer, Object e1, Object e2) {
		    // Check if e1 is a view.
		    
		    if (e1 instanceof IViewDescriptor) {
		        // Both arguments are cast, so this assumes siblings have the same type, which
		        // holds because categories and views sit at different levels.
		        String str1 = DialogUtil.removeAccel(((IViewDescriptor)e1).getLabel());
		        String str2 = DialogUtil.removeAccel(((IViewDescriptor)e2).getLabel());
				return collator.compare(str1, str2);
		    }
			
		    // Check if e1 is a category.
		    
			if (e1 instanceof Category) {
				// The misc category always sorts last, whatever its label.
				if (e1 == viewReg_.getMiscCategory())
					return 1;
				if (e2 == viewReg_.getMiscCategory())
					return -1;
					
                String str1 = DialogUtil.removeAccel(((Category)e1).getLabel());
                String str2 = DialogUtil.removeAccel(((Category)e2).getLabel());                    
				return collator.compare(str1 , str2);
			}
		    
			// We have no idea what type e1 is so sort equal.
		    
			return 0;
		}		
	}
}
