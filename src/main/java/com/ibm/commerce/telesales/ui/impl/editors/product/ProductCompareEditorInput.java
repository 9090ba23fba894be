package com.ibm.commerce.telesales.ui.impl.editors.product;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.viewers.model.ITelesalesModel;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesCustomer;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesStore;

import java.util.ArrayList;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input for the <code>ProductCompareEditor</code>.
 * 
 * This class represents the single set of objects provided to the product
 * compare editor.
 * 
 */
public class ProductCompareEditorInput implements IEditorInput {

	public static final String COPYRIGHT = "(c) Copyright Acme Software 2000,2006"; //$NON-NLS-1$
	
	private Object data_;
	private Object member_;
	private Object store_;
	private ArrayList productToCompare_;
	
	/**
	 * Constructor for ProductCompareEditorInput.
	 * 
	 * This constructor obtains the active store from the
	 * <code>TelesalesModelManager</code>.
	 * 
	 * @param activeMember
	 *            - the active member.
	 * @param productsToCompare
	 *            - the list of products to use in the comparison.
	 */
	public ProductCompareEditorInput(
		Object activeMember,
		ArrayList productsToCompare) {
		// The store is read from the model manager once, at construction; a later change of active
		// store does not update this input.
		this(activeMember,productsToCompare, TelesalesModelManager.getInstance().getActiveStore());
	}

	/**
	 * Constructor for ProductCompareEditorInput.
	 * 
	 * @param activeMember
	 *            - the active member.
	 * @param productsToCompare
	 *            - the list of products to use in the comparison.
	 * @param store
	 *            - the active store.
	 */
	public ProductCompareEditorInput(
		Object activeMember,
		ArrayList productsToCompare,
		Store store) {
		super();
		// The list is stored as given, so changes the caller makes to it afterwards show in this
		// input.
		setProductsToCompare(productsToCompare);
		setMember(activeMember);
		setStore(store);
	}

	/**
	 * Always returns <code>false</code>.
	 * 
	 * @return <code>false</code>.
	 */
	public boolean exists() {
		// Returning false keeps this input out of the most recently used list, which is consistent
		// with it having no persistable element.
		return false;
	}

	/**
	 * Always returns <code>null</code>.
	 * 
	 * @return <code>null</code>.
	 */
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/**
	 * Always returns <code>null</code>.
	 * 
	 * @return <code>null</code>.
	 */
	public String getName() {
		return null;
	}

	/**
	 * Always returns <code>null</code>.
	 * 
	 * @return <code>null</code>.
	 */
	public IPersistableElement getPersistable() {
		return null;
	}

	/**
	 * Always returns <code>null</code>.
	 * 
	 * @return <code>null</code>.
	 */
	public String getToolTipText() {
		return null;
	}

	/**
	 * @see IEditorInput#getAdapter(Class)
	 */
	public Object getAdapter(Class adapter) {
		// The order matters: a customer member is adapted to the telesales model before the store
		// is tried, so the store is used only when the member is not a customer.
		if (adapter == ITelesalesModel.class && getMember() instanceof Customer) {
			return new TelesalesCustomer((Customer)getMember());
		}
		// The store field is typed as Object because setStore accepts any object; the instanceof
		// test limits adaptation to real stores.
		if (adapter == ITelesalesModel.class && getStore() instanceof Store) {
			return new TelesalesStore((Store)getStore());
		}
		if (adapter == Customer.class && getMember() instanceof Customer) {
			return getMember();
		}
		if (adapter == Operator.class && getMember() instanceof Operator) {
			return getMember();
		}
		if (adapter == Store.class && getStore() instanceof Store) {
			return getStore();
		}
		
		// Any other adapter class, or a member or store of an unexpected type, yields null.
		return null;
	}
	
	/**
	 * Obtain the product compare editor input data.
	 * 
	 * @return the product compare editor input data.
	 */
	public Object getData() {
		// This is null until setData is called; neither constructor sets it.
		return data_;
	}
	
	/**
	 * Set the product compare editor input data.
	 * 
	 * @param data
	 *            - the product compare editor input data.
	 */
	public void setData(Object data) {
		data_ = data;
	}
	
	/**
	 * Obtain the list of products to compare.
	 * 
	 * @return the list of products to compare.
	 */
	public ArrayList getProductsToCompare() {
		return productToCompare_;
	}

	/**
	 * Set the list of products to compare.
	 * 
	 * @param productsToCompare
	 *            - the list of products to compare.
	 */
	public void setProductsToCompare(ArrayList productsToCompare) {
		productToCompare_ = productsToCompare;
	}

	/**
     * Obtain the active member.
     */
	public Object getMember() {
		return member_;
	}
	
	/**
     * Set the active member.
     */
	public void setMember(Object member) {
		// Either a customer or an operator is expected here; getAdapter exposes only those two
		// types.
		member_ = member;
	}

	/**
     * Obtain the active store
     */
	public Object getStore() {
		return store_;
	}
	
	/**
     * Set the active store
     */
	public void setStore(Object store) {
		store_ = store;
	}

}
