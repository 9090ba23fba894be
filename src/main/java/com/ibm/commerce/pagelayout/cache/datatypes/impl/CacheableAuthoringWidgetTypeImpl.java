/*
 * Keeps an authoring widget, with its child slots and parent widget reference, in a cacheable and
 * serializable form, and converts such widgets between this form and PageLayoutFactory objects.
 * The plain widget fields come from the superclass copy steps. This class adds the parent widget
 * and rebuilds each child slot through CacheableLayoutSlotTypeImpl. The two child-widget hooks
 * send authoring children back into these factories, so nested authoring widgets keep their type
 * in either direction.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of the <code>AuthoringWidgetType</code> interface which implements
 * the Sizeable interface.
 */
public class CacheableAuthoringWidgetTypeImpl extends CacheableWidgetTypeImpl
implements Sizeable, Serializable, AuthoringWidgetType{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private List childSlot;
   
    private CacheableWidgetIdentifierTypeImpl parentWidget;
	
    /** Returns the child slots for this widget in the widget hierarchy. */
    public List getChildSlot(){
		// Created on first use, so callers always get a list to add to, even when nothing was
		// copied in.
		if (childSlot == null){
			childSlot = new ArrayList();
		}
		return childSlot;
	}

	/** Returns the parent widget for this widget in the widget hierarchy. */
	public WidgetIdentifierType getParentWidget(){
		return parentWidget;
	}

	/** Sets the parent widget for this widget in the widget hierarchy. */
	public void setParentWidget(WidgetIdentifierType value){
		// The given identifier is stored as a CacheableWidgetIdentifierTypeImpl made by its
		// createFrom, not as the object passed in.
		parentWidget = CacheableWidgetIdentifierTypeImpl.createFrom(value);
	}

	/**
     * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
     */
    public long getObjectSize() {
        // Adds to the superclass size two reference slots, for childSlot and parentWidget, and the
        // measured size of each; returns -1 when sizing is disabled.
        return FootprintSizeableHelper.isDisabled() ? -1 : super.getObjectSize()
                + 2 * FootprintSizeableHelper.getReferenceSize() + FootprintSizeableHelper.sizeOf(childSlot)
                + FootprintSizeableHelper.sizeOf(parentWidget);
    }
    
    protected WidgetType createEMFChildWidget(WidgetType childWidget) {
    	// Authoring children go to this class's EMF factory so their slots and parent are kept;
    	// any other widget goes to the superclass.
    	return (childWidget instanceof AuthoringWidgetType) ? 
    			createEMFDataObject ((AuthoringWidgetType)childWidget) : super.createEMFChildWidget(childWidget);
    }

    protected WidgetType createChildWidget(WidgetType childWidget){
    	return (childWidget instanceof AuthoringWidgetType) ?
    			createFrom ((AuthoringWidgetType)childWidget) :
    			super.createChildWidget(childWidget);
    }
    
	public static AuthoringWidgetType createFrom(AuthoringWidgetType aWidget){
		CacheableAuthoringWidgetTypeImpl widget = null;
		if (aWidget != null){
			widget = new CacheableAuthoringWidgetTypeImpl();
			copyIntoCacheableInstance(aWidget,widget);
			widget.setParentWidget(aWidget.getParentWidget());
			// With no source slots, the copy's childSlot stays null and getChildSlot later
			// supplies an empty list.
			if (aWidget.getChildSlot() == null)
			{
				return widget;
			}
			List childSlot = aWidget.getChildSlot();
	        // Sized to the source list; each slot is converted in source order.
	        widget.childSlot = new ArrayList(childSlot.size());
	        for (Iterator iter = childSlot.iterator(); iter.hasNext();) {
	            LayoutSlotType slot = (LayoutSlotType)iter.next();
	            widget.childSlot.add(CacheableLayoutSlotTypeImpl.createFrom(slot));
	        }
		}
		return widget;	
	}

	/**
     * Creates an EMF copy of the given authoring widget, including its child slots.
     */
    public static AuthoringWidgetType createEMFDataObject(AuthoringWidgetType aWidget) {
    	AuthoringWidgetType widget = null;
		if (aWidget != null){
			widget = PageLayoutFactory.eINSTANCE.createAuthoringWidgetType();
			copyWidget(aWidget, widget);
			widget.setParentWidget(CacheableWidgetIdentifierTypeImpl.createEMFDataObject(aWidget.getParentWidget()));
			if (aWidget.getChildSlot() == null)
			{
				return widget;
			}
			List childSlots = aWidget.getChildSlot();
			for (Iterator iter = childSlots.iterator(); iter.hasNext(); )
			{
				LayoutSlotType childSlot = (LayoutSlotType) iter.next();
				widget.getChildSlot().add(CacheableLayoutSlotTypeImpl.createEMFDataObject(childSlot));
			}
		}
		return widget;	
    }


}
