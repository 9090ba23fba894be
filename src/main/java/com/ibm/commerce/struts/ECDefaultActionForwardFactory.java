/*
 * Builds the ActionForward object used for one request from a configured forward. getInstance
 * hands out one shared factory, and getForwardInstance picks the class to build. A direct-view
 * ECActionForward becomes an ECDirectActionForward, and an ECActionForward that names an
 * implementation class is built by reflection. Anything else becomes an ECActionForwardInstance,
 * and every product gets the same seven arguments.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import java.lang.reflect.Constructor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;

public class ECDefaultActionForwardFactory implements ECActionForwardFactory {

private static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Created when the class loads; with the private constructor, this is the only instance
	 * getInstance can return.
	 */
	private static ECActionForwardFactory singleton = new ECDefaultActionForwardFactory();

	public ActionForward getForwardInstance(ActivityToken activityToken, 
			ActionForward config, HttpServletRequest req, HttpServletResponse resp, 
			TypedProperty prop, boolean accCheck, boolean useStoreDir) throws Exception {	

		final String METHODNAME = "getForwardInstance";
		ActionForward forwardInstance = null;
		String implClassName = null;

		if(config instanceof ECActionForward) {

			// The direct-view check runs first, so an implClassName on a direct-view forward is
			// not used here.
			if(((ECActionForward)config).isDirectView()) {
				return new ECDirectActionForward(activityToken, config, req, resp, prop, accCheck, useStoreDir);
			}

			// Handle ActionForward only when it's not for directview
			implClassName = ((ECActionForward)config).getImplClassName();

			//If there is implClassName defined for this LogicalForward in action mapping
			//this is for ActionForward extention
			if(implClassName != null) {

				try {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "create forward instance " + implClassName);

					//creating instance that is defined implClazz's class name
					Class[] pTypes = new Class[]{ActivityToken.class, ActionForward.class, HttpServletRequest.class, HttpServletResponse.class, TypedProperty.class, boolean.class, boolean.class};
					// The two flags are boxed because newInstance takes objects; reflection
					// unwraps them for the primitive boolean parameters declared in pTypes.
					Object[] params = {activityToken, config, req, resp, prop, new Boolean(accCheck), new Boolean(useStoreDir)};
					// The named class needs a public constructor with exactly the seven parameter
					// types above, otherwise getConstructor throws and the catch below traces and
					// rethrows.
					Constructor constructor = Class.forName(implClassName).getConstructor(pTypes);
					// The class must also be an ActionForward, or this cast throws
					// ClassCastException, which the catch handles the same way.
					forwardInstance = (ActionForward) constructor.newInstance(params);

				} catch (Exception e) {
					ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "cannot create forward instance " + e);
					// The original exception reaches the caller; no fallback forward is built.
					throw e;
				}
			} else{
				//normal case - there is no implClassName defined -> use ECActionForward Instance
				ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "normal case, no implClassName defined ");
				// Without an implClassName the ECActionForward is wrapped just as a plain
				// ActionForward is in the branch below.
				forwardInstance =  new ECActionForwardInstance(activityToken, config, req, resp, prop, accCheck, useStoreDir);
			} 
		} else {
			// for normal Action Forward
			forwardInstance =  new ECActionForwardInstance(activityToken, config, req, resp, prop, accCheck, useStoreDir);
		}
		return forwardInstance;
	}

	private ECDefaultActionForwardFactory () {
	}

	public static ECActionForwardFactory getInstance () {
		return singleton;
	}
}
