package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.ModelRoot;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;

import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;

public class TicklersViewContentProvider implements IStructuredContentProvider,
        IModelListener {

    /** Copyright String.  */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Shared empty result; also passed to toArray so the returned array has type Object[].
	 */
	private static final Object [] EMPTY_ARRAY = new Object[0];

    private TableViewer viewer_;
    private ModelRoot root_;
    
	/**
	 * Constructs an instance of TicklersViewContentProvider.
	 */
	public TicklersViewContentProvider() {
		super();
	}

	/**
	 * Sent when the content provider is disposed.
	 */
	public void dispose() {
	}

	/**
	 * Gets elements contained in a model object.
	 *
	 * @param inputElement was previously set by a call to setInput().
	 * @return an array of <code>ModelObject</code>.
	 */
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return EMPTY_ARRAY;
		}
		if (inputElement instanceof ModelRoot) {
  			// Shows only the ticklers the model root holds as responsible ticklers, not every
  			// tickler.
  			return ((ModelRoot) inputElement).getResponsibleTicklers().toArray(EMPTY_ARRAY);
  		}  
  		if (inputElement instanceof List) {
			return ((List) inputElement).toArray();
		}   		
		if (inputElement instanceof java.lang.Object[]) {
			return (Object[]) inputElement;
		}
	
		return EMPTY_ARRAY;
	}

    /**
     * Sent when an input element is set or changed.
     *
     * This method is called whenever the <code>StructuredViewer</code>
     * method <code>setInput()</code> is called from the viewer.This method
     * can be used to remove listeners from old elements or add listeners to
     * new elements.
     */
    public void inputChanged(final Viewer viewer, Object oldInput, Object newInput)
    {
        // Kept so model events can refresh or update this viewer; the cast needs the viewer to be
        // a TableViewer.
        viewer_ = (TableViewer) viewer;
        
        // The listener moves from the old root to the new one, so only the current input notifies
        // this provider.
        if (root_ != null) {
            root_.removeModelListener(this);
            root_ = null;
        }

        // Add the new change listener.
        if (newInput instanceof ModelRoot) {
            root_ = (ModelRoot) newInput;
            root_.addModelListener(this);
        }
    }

    /**
     * Called when a change event is posted or created.
     * Refreshes or updates the viewer from the change event and refreshes
     * the ticklers when an operator logs on.
     *
     * @param evt The new change event.
     */
    public void modelChanged(final ModelObjectChangedEvent evt)
    {
        ModelObject me = evt.getParentModelObject();
        Object newVal = evt.getNewData(), oldVal = evt.getOldData();
        String prop = evt.getPropertyName();

        // Any property starting with "responsibleTicklers" on the root rebuilds the whole table
        // and refreshes labels.
        if( (Object) me instanceof ModelRoot )
        {
            if( prop != null && prop.startsWith("responsibleTicklers"))
            viewer_.refresh(true);
            
        } else if( (Object) me instanceof Tickler) {
            // A null property name passes null, which updates every label of the tickler.
            String props[] = prop == null ? null :  new String[] {prop};
            viewer_.update(me, props);
        }
        //when op logs on, the active op is set and trigger an event
        if( prop != null 
                && prop.equals("activeOperator") //$NON-NLS-1$
                && oldVal == null
                && newVal instanceof Operator ){
            
            //complete tickler refresh
            if (TelesalesModelManager.getInstance().getActiveOperator() != null) {
                // As in the view, a non-null UID marks a logged-in operator.
                if (TelesalesModelManager.getInstance().getActiveOperator()
                        .getUID() != null) {
                    //Operator is logged in
                    refreshTicklers();
                }
            }
        }
    }
    
    /**
     * Refresh ticklers
     */
    public void refreshTicklers() {
        IAction action = TelesalesActionFactory
                .getAction("com.ibm.commerce.telesales.action.RefreshTicklersAction"); //$NON-NLS-1$
        // Throws a NullPointerException if no action is registered under this id.
        action.run();
    }
}
