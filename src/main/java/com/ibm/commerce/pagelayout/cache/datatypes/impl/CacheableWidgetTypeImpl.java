/*
 * Holds a widget as a serializable, size-reporting copy for a cache, and converts widgets between
 * that cacheable form and the EMF data objects made by PageLayoutFactory. createFrom builds a
 * cacheable copy through copyIntoCacheableInstance, while createEMFDataObject builds an EMF widget
 * through copyWidget. Both walk the child widgets recursively, so one call converts a whole widget
 * tree. The setters wrap each single-valued part in its own cacheable type, and the list getters
 * create their lists lazily, which the copy methods rely on when they append to a target's lists.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheableWidgetTypeImpl implements WidgetType, Sizeable, Serializable{
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private List childWidget;
	private CacheableLayoutSlotTypeImpl slot;
	private CacheableUserDataTypeImpl userData;
	private CacheableWidgetDefinitionIdentifierTypeImpl widgetDefinitionIdentifier;
	private CacheableWidgetIdentifierTypeImpl widgetIdentifier;
	private List widgetProperty;
	private List extendedData;
	/**
	 * Only meaningful while isSetWidgetSequence is true. setWidgetSequence(2.5) stores 2.5 and
	 * raises the flag, and unsetWidgetSequence then leaves 0.0 and false.
	 */
	private double widgetSequence;
	private boolean isSetWidgetSequence;
	
	/**
	 * Creates the list on first access, so this getter never returns null. The returned list is
	 * live, so callers add to it directly.
	 */
	public List getChildWidget(){
		if(childWidget == null){
			childWidget = new ArrayList();
		}
		
		return this.childWidget;
	}
	
	public LayoutSlotType getSlot(){
		return slot;
	}
	
	public UserDataType getUserData(){
		return userData;
	}
	
	public WidgetDefinitionIdentifierType getWidgetDefinitionIdentifier(){
		return widgetDefinitionIdentifier;
	}
	
	public WidgetIdentifierType getWidgetIdentifier(){
		return widgetIdentifier;
	}
	
	public List getWidgetProperty(){
		if (widgetProperty == null) {
			widgetProperty = new ArrayList();
		}
		return this.widgetProperty;
	}
	
	public double getWidgetSequence(){
		return widgetSequence;
	}
	
	public boolean isSetWidgetSequence(){
		return isSetWidgetSequence;
	}
	
	/**
	 * Stores a cacheable copy made by the matching createFrom rather than the argument itself, so
	 * the cached widget holds only cacheable part types whatever implementation is passed in.
	 */
	public void setSlot(
			LayoutSlotType value) {
		this.slot = CacheableLayoutSlotTypeImpl.createFrom(value);
	}
	
	public void setUserData(
			UserDataType value) {
		this.userData = CacheableUserDataTypeImpl.createFrom(value);
	}
	
	public void setWidgetDefinitionIdentifier(
			WidgetDefinitionIdentifierType value) {
		this.widgetDefinitionIdentifier = CacheableWidgetDefinitionIdentifierTypeImpl.createFrom(value);
	}
	
	public void setWidgetIdentifier(
			WidgetIdentifierType value) {
		this.widgetIdentifier = CacheableWidgetIdentifierTypeImpl.createFrom(value);
	}

	public void setWidgetSequence(
			double value) {
		this.widgetSequence = value;
		isSetWidgetSequence = true;
	}
	
	public void unsetWidgetSequence() {
		this.isSetWidgetSequence = false;
		widgetSequence = BigDecimal.ZERO.doubleValue();
	}
	
	/**
	 * Returns -1 when footprint sizing is disabled. Otherwise it adds the object base size, a
	 * fixed allowance of eight references, the measured size of every held part and list, and the
	 * sizes of the boolean flag and the double sequence.
	 */
	public long getObjectSize() {
		if (FootprintSizeableHelper.isDisabled())
			return -1L;
		{
			return 
				(FootprintSizeableHelper.getObjectBaseSize() + 
						8L * FootprintSizeableHelper.getReferenceSize() +
						FootprintSizeableHelper.sizeOf(childWidget) + 
						FootprintSizeableHelper.sizeOf(slot) + 
						FootprintSizeableHelper.sizeOf(userData) +
						FootprintSizeableHelper.sizeOf(widgetDefinitionIdentifier) + 						
						FootprintSizeableHelper.sizeOf(widgetIdentifier) + 
						FootprintSizeableHelper.sizeOf(widgetProperty) + 
						FootprintSizeableHelper.sizeOf(extendedData) + 
						FootprintSizeableHelper.getBooleanSize() + 
						FootprintSizeableHelper.getDoubleSize());
		}
	}

	/**
	 * Protected hooks through which the copy methods convert each child, so children can be built
	 * differently by overriding these rather than the static copy logic.
	 */
	protected WidgetType createChildWidget(WidgetType childWidget) {
		return CacheableWidgetTypeImpl.createFrom(childWidget);
	}
	
	protected WidgetType createEMFChildWidget(WidgetType aChildWidget){
		return CacheableWidgetTypeImpl.createEMFDataObject(aChildWidget); 
	}
	
	/**
	 * Returns null for null input. Otherwise the new instance is filled field by field, recursing
	 * into children through createChildWidget.
	 */
	public static WidgetType createFrom(WidgetType aWidget) {
		CacheableWidgetTypeImpl widget = null;

		if(aWidget != null){
			widget = new CacheableWidgetTypeImpl();

			copyIntoCacheableInstance(aWidget, widget);
		}

		return widget;
	}
	
	public static WidgetType createEMFDataObject(WidgetType aWidget) {
		WidgetType widget = null;
		if(aWidget != null){
			widget = PageLayoutFactory.eINSTANCE.createWidgetType();
			copyWidget(aWidget, widget);
		}

		return widget;
	}

	/**
	 * Does nothing if either argument is null. Each single part is converted to its EMF form
	 * before being set on the target.
	 */
	protected static void copyWidget(WidgetType fromWidget, WidgetType toWidget) {
		if(fromWidget == null){
			return;
		}

		if(toWidget == null){
			return;
		}
		
		toWidget.setSlot(CacheableLayoutSlotTypeImpl.createEMFDataObject(fromWidget.getSlot()));
		toWidget.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(fromWidget.getUserData()));
		toWidget.setWidgetDefinitionIdentifier(CacheableWidgetDefinitionIdentifierTypeImpl.createEMFDataObject(fromWidget.getWidgetDefinitionIdentifier()));
		toWidget.setWidgetIdentifier(CacheableWidgetIdentifierTypeImpl.createEMFDataObject(fromWidget.getWidgetIdentifier()));
		// Copies the sequence even when the source never set one. Because setWidgetSequence raises
		// the flag, an unset cacheable source yields 0.0 marked as set on the target.
		toWidget.setWidgetSequence(fromWidget.getWidgetSequence());

		// A cacheable source converts its children through its own createEMFChildWidget hook. Any
		// other source uses the static createEMFDataObject.
		boolean isFromWidgetACacheableInstance = (fromWidget instanceof CacheableWidgetTypeImpl); 

		if(fromWidget.getChildWidget() != null){
			List childWidgets = fromWidget.getChildWidget();
			for (Iterator iter = childWidgets.iterator(); iter.hasNext();) {
				WidgetType childWidget = (WidgetType) iter.next();
				toWidget.getChildWidget().add(isFromWidgetACacheableInstance ? ((CacheableWidgetTypeImpl)fromWidget).createEMFChildWidget(childWidget) : createEMFDataObject(childWidget));
			}
		}
		if(fromWidget.getWidgetProperty() != null){
			List widgetProperties = fromWidget.getWidgetProperty();
			for (Iterator iter = widgetProperties.iterator(); iter.hasNext();) {
				WidgetPropertyType widgetProperty = (WidgetPropertyType) iter.next();
				toWidget.getWidgetProperty().add(CacheableWidgetPropertyTypeImpl.createEMFDataObject(widgetProperty));
			}
		}

		// Extended data is the last step, so returning early here skips nothing else.
		if( fromWidget.getExtendedData() == null ) {
			return ;
		}

		List extendedDatas = fromWidget.getExtendedData();
		for (Iterator iter = extendedDatas.iterator(); iter.hasNext();)
		{
			ExtendedDataType extendedData = (ExtendedDataType) iter.next();
			toWidget.getExtendedData().add(
					CacheableExtendedDataTypeImpl.createEMFDataObject(extendedData));
		}
	}

	/**
	 * Uses the same null guards as copyWidget. Here the target's own setters do the conversion to
	 * cacheable parts.
	 */
	protected static void copyIntoCacheableInstance(WidgetType fromWidget, CacheableWidgetTypeImpl toWidget) {
		if(fromWidget == null){
			return;
		}

		if(toWidget == null){
			return;
		}

		toWidget.setSlot(fromWidget.getSlot());
		toWidget.setUserData(fromWidget.getUserData());
		toWidget.setWidgetDefinitionIdentifier(fromWidget.getWidgetDefinitionIdentifier());
		toWidget.setWidgetIdentifier(fromWidget.getWidgetIdentifier());
		toWidget.setWidgetSequence(fromWidget.getWidgetSequence());

		if(fromWidget.getChildWidget() != null){
			List childWidgets = fromWidget.getChildWidget();
			// Replaces the target's child list rather than appending to it, sizing the new list to
			// the source. The property list below is handled the same way.
			toWidget.childWidget = new ArrayList(childWidgets.size());
			for (Iterator iter = childWidgets.iterator(); iter.hasNext();) {
				WidgetType childWidget = (WidgetType) iter.next();
				toWidget.childWidget.add(toWidget.createChildWidget(childWidget));
			}
		}

		if(fromWidget.getWidgetProperty() != null){
			List widgetProperties = fromWidget.getWidgetProperty();
			toWidget.widgetProperty = new ArrayList(widgetProperties.size());
			for (Iterator iter = widgetProperties.iterator(); iter.hasNext();) {
				WidgetPropertyType property = (WidgetPropertyType) iter.next();
				toWidget.widgetProperty.add(CacheableWidgetPropertyTypeImpl.createFrom(property));
			}
		}

		if( fromWidget.getExtendedData() == null ) {
			return ;
		}

		List extendedDatas = fromWidget.getExtendedData();
		for (Iterator iter = extendedDatas.iterator(); iter.hasNext();)
		{
			ExtendedDataType extendedData = (ExtendedDataType) iter.next();
			// Unlike the child and property lists, extended data is appended to the target's
			// lazily created list. Each entry is stored in the EMF form from createEMFDataObject,
			// not as a cacheable copy.
			toWidget.getExtendedData().add(
					CacheableExtendedDataTypeImpl.createEMFDataObject(extendedData));
		}

	}
	
	/**
	 * Created on first access like the other lists, so copyIntoCacheableInstance can append to it
	 * without a null check.
	 */
	public List getExtendedData(){
		if(extendedData == null)
			extendedData = new ArrayList();
		
		return extendedData;
	}
	
}
