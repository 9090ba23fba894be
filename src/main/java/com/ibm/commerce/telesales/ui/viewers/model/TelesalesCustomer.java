/*
 * Wraps a Customer bean for viewers and editor inputs. The display name depends on what kind of
 * customer it is. Equality and hashing follow the wrapped bean, and adapting returns the bean
 * itself whenever it is an instance of the requested class.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.core.runtime.Platform;

public class TelesalesCustomer extends TelesalesModel {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * Constructor for TelesalesCustomer
	 */
	public TelesalesCustomer(Customer databean) {
		super(databean);
		Customer customer = databean;
		String label = Resources.format("TelesalesCustomer.label.open.customer.display",   //$NON-NLS-1$
		        new String[]{customer.getFamilyName(), customer.getGivenName(), customer.getUsername()} );
		if (customer.isAnonymousCustomer()) {
            label = Resources.getString("TelesalesCustomer.label.customer.anonymous");     //$NON-NLS-1$
        }
        else if (customer.isNewAnonymousCustomer()) {
            label = customer.getUsername();
        } 
	}

	/**
	 * @see ITelesalesModel#getName()
	 */
	public String getName() {
		Customer customer = (Customer)getDataBean();
		// Starts from the formatted family name, given name and user name, then overrides it in
		// order: anonymous gives a fixed string, new anonymous gives the user name, and guest
		// gives a label built from the member id. A customer flagged both anonymous and guest gets
		// the anonymous label.
		String name = Resources.format("TelesalesCustomer.label.open.customer.display",   //$NON-NLS-1$
		        new String[]{customer.getFamilyName(), customer.getGivenName(), customer.getUsername()} );
		if (customer.isAnonymousCustomer()) {
            name = Resources.getString("TelesalesCustomer.label.customer.anonymous");     //$NON-NLS-1$
        } else if (customer.isNewAnonymousCustomer()) {
            name = customer.getUsername();
        } else if (customer.isGuestCustomer()) {
            name = Resources.format("TelesalesCustomer.label.customer.guestCustomer", customer.getMemberId()); //$NON-NLS-1$
        }
		return name;
	}

	/**
	 * @see ITelesalesModel#getInfo()
	 */
	public String getInfo() {
		return getDataBean().toString();
	}
	
	/**
	 * @see Object#equals(Object)
	 */
	public boolean equals(Object obj) {
		// Two wrappers are equal when their beans are equal, even if they are different wrapper
		// objects; a wrapper of any other class is never equal.
		if(this == obj) return true;
		if(!(obj instanceof TelesalesCustomer)) return false;
		TelesalesCustomer customer = (TelesalesCustomer)obj;
		if(!getDataBean().equals(customer.getDataBean())) return false;
		return true;
	}

	/**
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		// Matches equals by using the bean's hash, so equal wrappers hash alike in sets and maps.
		return getDataBean().hashCode();
	}
	
	/**
	 * Asking for Customer returns the wrapped bean, which is what NonVisualPartListener casts;
	 * other classes go to the platform adapter manager.
	 */
	public Object getAdapter(Class adapterClass) {
		if (adapterClass.isInstance(getDataBean()))
			return getDataBean();
		return Platform.getAdapterManager().getAdapter(this, adapterClass);
	}

}
