package com.ibm.commerce.context.objects;

/**
 * Component interface for Local Enterprise Bean: ContextManagement
 */
public interface ContextManagementLocal extends
		com.ibm.commerce.context.objimpl.ContextManagementLocalBase,
		javax.ejb.EJBLocalObject {

	/**
	 * The optimistic locking counter is exposed on the local view only. Writing it directly
	 * bypasses whatever value the container would otherwise maintain for it.
	 */
	public final static String COPYRIGHT = 
			"(c) Copyright International Business Machines Corporation 1996,2008";
		
	/**
	 * Getter for the optimistic locking counter of this bean.
	 * @return the value of the optimistic locking counter of this bean
	 */
		short getOptCounter();
	/**
	 * Sets the optimistic locking counter of this bean.
	 * @param crtop is the new value of the optimistic locking counter
	 */
		void setOptCounter(short crtop);
}
