package com.ibm.commerce.telesales.ui.editors;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IElementFactory;
import org.eclipse.ui.IMemento;

/**
 * Create the telesales editor input factory. To use a new editor, the
 * following basic operations are required:
 * <P>
 * <UL>
 * <LI>Create a new TelesalesEditor object
 * </UL>
 * <P>
 * <UL>
 * <LI>Create a new TelesalesEditorInput object
 * </UL>
 * <P>
 * <UL>
 * <LI>Create a new TelesalesEditorInputFactory object
 * </UL>
 * <P>
 * <UL>
 * <LI>Add an extension which points to the factory
 * </UL>
 */
public class TelesalesEditorInputFactory implements
        IElementFactory {
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Works Ltd. 2000,2006"; //$NON-NLS-1$

    /** the ID of this factory */
    private static final String ID_FACTORY = "com.ibm.commerce.telesales.TelesalesEditorInputFactory"; //$NON-NLS-1$

    /**
     * Return the factory ID.
     * 
     * @return the factory ID
     */
    public static String getFactoryId() {
        // This is the id that TelesalesEditorInput reports from getFactoryId. It must match the id
        // of the element factory extension that points to this class.
        return ID_FACTORY;
    }

    /**
     * Restores no element; always returns null.
     * 
     * @param memento
     *            element storing object state
     */
    public IAdaptable createElement(IMemento memento) {
        // Always null, because saveState stores nothing and there is no state from which to
        // rebuild an input.
        return null;
    }

    /**
     * Does nothing; editor input state is not saved.
     * 
     * @param memento
     *            the memento to save the state into
     */
    public static void saveState(IMemento memento, IEditorInput input) {
    }
}
