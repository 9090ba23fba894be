package com.ibm.commerce.telesales.ui.editors;

import com.ibm.commerce.telesales.ui.viewers.model.ITelesalesModel;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.PlatformUI;

/**
 * Create a new telesales editor input
 */
public class TelesalesEditorInput implements IEditorInput, IPersistableElement {
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Works Ltd. 2000,2006"; //$NON-NLS-1$
    /**
     * The telesales model being edited.
     */
    private ITelesalesModel source_ = null;

    /**
     * Create a new editor input for the given telesales model.
     * 
     * @param source
     *            the given telesales model
     */
    public TelesalesEditorInput(ITelesalesModel source) {
        super();
        // hashCode, equals, getName and the other methods dereference the model without checks, so
        // null is refused here.
        if (source == null) {
            throw new IllegalArgumentException();
        }
        source_ = source;
    }

    /**
     * Allow equal telesales editor input objects to hash to the same value.
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Equality and hash follow the model. The workbench therefore finds an already open editor
        // whose input is equal and activates it instead of opening a second one.
        return source_.hashCode();
    }

    /**
     * Allow equality of telesales editor input objects.
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelesalesEditorInput)) {
            return false;
        }
        TelesalesEditorInput other = (TelesalesEditorInput) obj;
        return source_.equals(other.source_);
    }

    /**
     * Returns false to indicate that this editor input element does not exist.
     * An editor input is treated as transient. Editor inputs are simply used as
     * a means to remember what a particular editor is editing.
     * 
     * @see org.eclipse.ui.IEditorInput#exists()
     */
    public boolean exists() {
        // Returning false keeps this input out of the workbench's list of recently opened editors.
        return false;
    }

    /**
     * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
     */
    public Object getAdapter(Class adapter) {

        // Returns the model itself for ITelesalesModel; every other adapter type is resolved by
        // the model.
        if (adapter == ITelesalesModel.class) {
            return source_;
        }

        return source_.getAdapter(adapter);
    }

    /**
     * Return the factory ID
     */
    public String getFactoryId() {
        return TelesalesEditorInputFactory.getFactoryId();
    }

    /**
     * Returns the telesales model source.
     * 
     * @return the telesales model
     */
    public Object getSource() {
        return source_;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.ui.IEditorInput#getImageDescriptor()
     */
    public ImageDescriptor getImageDescriptor() {
        // The model name is looked up as a file name in the editor registry.
        return PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(
                source_.getName());
    }

    /**
     * Returns the name of this editor input element. This is the name of the
     * telesales model.
     * 
     * @see org.eclipse.ui.IEditorInput#getName()
     */
    public String getName() {
        return source_.getName();
    }

    /**
     * Returns this IPersistableElement.
     * 
     * @see org.eclipse.ui.IEditorInput#getPersistable()
     */
    public IPersistableElement getPersistable() {
        // Persistence goes through TelesalesEditorInputFactory, whose saveState writes nothing and
        // whose createElement returns null. No editor is restored from a saved workbench.
        return this;
    }

    /**
     * Returns the name of this editor input element. This is the name of the
     * telesales model.
     * 
     * @see org.eclipse.ui.IEditorInput#getToolTipText()
     */
    public String getToolTipText() {
        return source_.getName();
    }

    /**
     * Save the state
     * 
     * @see org.eclipse.ui.IPersistableElement#saveState(org.eclipse.ui.IMemento)
     */
    public void saveState(IMemento memento) {
        TelesalesEditorInputFactory.saveState(memento, this);
    }

}
