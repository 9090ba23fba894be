/*
 * Reads the business contexts of an activity for the web adapters, delegating each lookup to
 * ContextHelper; the class holds only static methods and no state.
 */
package com.ibm.commerce.webcontroller;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.ContextHelper;

/**
 * Helps the web adapters read the business contexts of the activity a request runs in.
 */
public class WebAdapterContextHelper {

	private WebAdapterContextHelper() {
	}

	/**
	 * @param token the activity
	 * @param contextName the name of the context
	 * @return the context of the activity, or null if it has none or it cannot be found
	 */
	public static Context getContext(ActivityToken token, String contextName) {
		return ContextHelper.getContext(token, contextName);
	}

	/**
	 * @param token the activity
	 * @return the store of the activity's base context, or null if the activity has no base context
	 */
	public static Integer getStoreId(ActivityToken token) {
		BaseContext baseContext = (BaseContext) ContextHelper.getContext(token, BaseContext.NAME);
		// A missing base context yields null rather than an exception, so callers must handle a
		// null store.
		return baseContext == null ? null : baseContext.getStoreId();
	}
}
