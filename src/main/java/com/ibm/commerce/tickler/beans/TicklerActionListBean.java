/*
 * Lists the tickler actions of a store and, on demand, their descriptions in one language.
 * populate finds the store's actions, wraps and populates each one as a TicklerActionDataBean, and
 * records the count. getTicklerActionDescriptionList later builds one description bean per action,
 * in the same index order, using the language id. Store id is read by populate and language id by
 * the first description read, so each must be set before that call. Exceptions in either step are
 * printed, not thrown.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.tickler.objects.TicklerActionAccessBean;

import java.util.Collection;
import java.util.Iterator;

public class TicklerActionListBean extends SmartDataBeanImpl
implements TicklerActionListInputDataBean, TicklerActionListSmartDataBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private Integer storeId;
	private Integer languageId;
	/**
	 * Matches ticklerActionList.length after populate fills the list; setTicklerActionList does
	 * not update it.
	 */
	private int totalListSize = 0;
	private TicklerActionDataBean[] ticklerActionList = null;
	/**
	 * Built lazily from ticklerActionList; null means it is not built yet.
	 */
	private TicklerActionDescriptionDataBean[] ticklerActionDescriptionList = null;

	//----------------------------------------------------------------------
	public void populate() throws Exception {
		try
		{
			TicklerActionAccessBean taab = new TicklerActionAccessBean();
			Collection ticklerActions = taab.findByStoreId(getStoreId());
			// A null collection leaves the previous list and size unchanged.
			if (ticklerActions != null) {
				// Sized from the collection; for example 5 actions give slots 0 to 4, filled in
				// iteration order through k.
				ticklerActionList = new TicklerActionDataBean[ticklerActions.size()];

				Iterator tI = ticklerActions.iterator();
				int k = 0;
				while (tI.hasNext()) {
					taab = (TicklerActionAccessBean)tI.next();
					ticklerActionList[k] = new TicklerActionDataBean(taab);
					ticklerActionList[k].populate();
					k++;
				}
				setTotalListSize(getTicklerActionList().length);
			}

			// Cleared so the next description read rebuilds it for the current action list.
			ticklerActionDescriptionList = null;
		}
		catch(Exception e)
		{
			// Any failure, including one action's populate, is printed and swallowed, so populate
			// returns normally; slots past the failing index stay null.
			e.printStackTrace();
		}
	}

	public Integer getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Integer newLanguageId) {
		this.languageId = newLanguageId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer newStoreId) {
		this.storeId = newStoreId;
	}

	public int getTotalListSize() {
		return totalListSize;
	}

	public void setTotalListSize(int newTotalListSize) {
		this.totalListSize = newTotalListSize;
	}

	public TicklerActionDataBean[] getTicklerActionList() {
		return ticklerActionList;
	}

	public void setTicklerActionList(TicklerActionDataBean[] newTicklerActionList) {
		this.ticklerActionList = newTicklerActionList;
	}

	public TicklerActionDescriptionDataBean[] getTicklerActionDescriptionList() {
		// Built only on the first call after populate and only when an action list exists; later
		// calls return the cached array.
		if (this.ticklerActionDescriptionList == null && getTicklerActionList() != null) {
			try
			{
				ticklerActionDescriptionList = new TicklerActionDescriptionDataBean[ticklerActionList.length];		
				for (int i = 0; i < ticklerActionDescriptionList.length; i++) 
				{
					ticklerActionDescriptionList[i] = new TicklerActionDescriptionDataBean();
					// Index i of this array always pairs with index i of the action list; a null
					// id from the action getter is passed on as it is.
					ticklerActionDescriptionList[i].setTicklerActionId(ticklerActionList[i].getTicklerActionId());
					ticklerActionDescriptionList[i].setLanguageId(getLanguageId());
					ticklerActionDescriptionList[i].populate();
				}
			}
			catch(Exception e)
			{
				// On failure the partly filled array stays cached, because it was assigned before
				// the loop.
				e.printStackTrace();
			}

		}
		return ticklerActionDescriptionList;
	}

	public void setTicklerActionDescriptionList(TicklerActionDescriptionDataBean[] newTicklerActionDescriptionList) {
		this.ticklerActionDescriptionList = newTicklerActionDescriptionList;
	}
}
