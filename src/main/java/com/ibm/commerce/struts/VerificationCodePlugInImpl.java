package com.ibm.commerce.struts;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.struts.v2.util.AbstractVerificationCodeValidation;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

/**
 * PlugInImpl is the concrete implementation of the
 * <code>org.apache.struts.action.PlugIn</code> interface.
 * <p>
 * The <code>struts-config.xml</code> file contains all the
 * struts action mappings and associated plug ins (i.e. this class).  This class is responsible
 * for providing the verification code security plug in for a particular commerce store.
 * </p>
 *   <p>
 * In the struts-config.xml file each commerce store must have a VerificationCodePlugInImpl with the store ID
 * of the store that it is to be plugged in to. A plug in configured for store ID "0" is used
 * when no plug in is found for a store or its related stores.
 * The following is an example of the struts-config.xml
 * <pre>
 *     <plug-in className="com.ibm.commerce.struts.VerificationCodePlugInImpl">
 *			<!-- MANDATORY: Store Identifier-->
 *			<set-property property="storeId" value="..." />
 *      	   <!-- MANDATORY: Fully Qualified Class Name for the verification code validation class
 *                      This class needs to extend the <code>AbstractVerificationCodeValidation</code>
 *                      class.  -->
 *      	   <set-property property="verCodeValidationClassName" value="..." />
 * 	</plug-in>
 * </pre>
 *  </p>
 * @see AbstractVerificationCodeValidation
 */
public class VerificationCodePlugInImpl implements PlugIn {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd 1996,2008";

	private static final String CLASSNAME = VerificationCodePlugInImpl.class.getName();

	// Verification code validation instances keyed by class name
	private static Map iValidationClasses = new HashMap();

	// VerificationCodePlugInImpl instances keyed by store ID
	private static Map iVerCodePlugInImpls = new HashMap();
	// The verification code class name
	private String iVerCodeValidationClassName = null;
	// The verification code validation
	private AbstractVerificationCodeValidation iVerCodeValidationClass = null;
	// store ID of the store that we belong to
	private String iStoreId = null;
	private static final String STORE_ZERO = "0";

	/**
	 * Removes this plug in from the per store registry.
	 */
	public void destroy(){
		final String METHODNAME = "destroy()";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		iVerCodePlugInImpls.remove(getStoreId());

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	} // end method destroy(void)

	/**
	 * Set the fully qualified class name for the verification code validation class.
	 *
	 * @param newVerCodeValidationClassName the Fully Qualified Class Name for the verification code validation class
	 */
	public void setVerCodeValidationClassName(String newVerCodeValidationClassName) {
		final String METHODNAME = "setVerCodeValidationClassName(String verCodeValidationClassName)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		iVerCodeValidationClassName = newVerCodeValidationClassName;

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, iVerCodeValidationClassName);
		}
	} //end method setVerCodeValidationClassName(String)

	/**
	 * Get the fully qualified class name for the verification code validation class
	 * 
	 * @return iVerCodeValidationClassName the verification code validation class name
	 */
	public String getVerCodeValidationClassName() {
		final String METHODNAME = "getVerCodeValidationClassName()";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, iVerCodeValidationClassName);
		}
		return iVerCodeValidationClassName;
	} // end method getVerCodeValidationClassName

	/**
	 * The store ID of the store that we belong to
	 * 
	 * @param newStoreId The store id
	 */
	public void setStoreId(String newStoreId) {
		final String METHODNAME = "setStoreId(String storeId)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		iStoreId = newStoreId;

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, iStoreId);
		}
	} // end method setStoreId

	/**
	 * Get the store ID of the store that we belong to
	 * 
	 * @return iStoreId the store id
	 */
	public String getStoreId() {
		final String METHODNAME = "getStoreId()";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, iStoreId);
		}
		return iStoreId;
	} // end method getStoreId

	/**
	 * Get the <code>AbstractVerificationCodeValidation</code> object, creating it on first
	 * use based on the iVerCodeValidationClassName field.  If an exception occurs an
	 * ECSystemException is created and null is returned.
	 * 
	 * @return the AbstractVerificationCodeValidation, or null
	 */
	public AbstractVerificationCodeValidation getVerificationCodeValidation() {
		final String METHODNAME = "getVerificationCodeValidation()";
		if(iVerCodeValidationClass == null){
			try{
				final Class verCodeValidationClass = Thread.currentThread().getContextClassLoader().loadClass(iVerCodeValidationClassName );
				iVerCodeValidationClass = (AbstractVerificationCodeValidation)verCodeValidationClass.newInstance();
				iValidationClasses.put(iVerCodeValidationClassName, iVerCodeValidationClass);
			}catch (Throwable e){
				if(e instanceof ClassCastException){
					new ECSystemException(ECMessage._ERR_VER_CODE_VALID_CLASS_IMPL,
						CLASSNAME, METHODNAME,  ECMessageHelper.generateMsgParms(e),  e); 							
				}else{
					new ECSystemException(ECMessage._ERR_GENERIC,
							  CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(iVerCodeValidationClass, AbstractVerificationCodeValidation.class.getName()));
				}
			}
		}//end if

		return iVerCodeValidationClass;
	} // end method getVerificationCodeValidation

	/**
	 * The <code>init</code> method is called by the servlet container only
	 * during Web application initialization.  It registers this plug in for
	 * its store when both the store ID and the validation class name are set.
	 */
	public void init(ActionServlet aServlet, ModuleConfig aModule) throws ServletException{
		final String METHODNAME = "init(ActionServlet arg0, ModuleConfig arg1)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		if(getStoreId() != null && getVerCodeValidationClassName() != null){
			iVerCodePlugInImpls.put(getStoreId(), this);
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "storeId: " + iStoreId + " VerificationCodeValidationClassName: " + getVerCodeValidationClassName());
			}
		}else if (getStoreId() == null){
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "storeId property is missing for the VerificationCodePlugInImpl struts configuration.");
			}				
		}else{ //verCodeValidationClassName must be null
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME,  "verCodeValidationClassName is missing for the VerificationCodePlugInImpl struts configuration.");								
			}
		}//end else if...
			
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}//end method init(ActionServlet, ModuleConfig)
	
	/**
	 * Get the <code>AbstractVerificationCodeValidation</code> object for the storeId,
	 * falling back to the related view stores and then to store "0".  If an exception
	 * occurs an ECSystemException is created and the lookup continues.
	 * 
	 * @return the AbstractVerificationCodeValidation, or null if no plug in was found
	 */
	public static AbstractVerificationCodeValidation getVerificationCodeValidation(String aStoreId) {
		final String METHODNAME = "getVerificationCodeValidation(String storeId)";
		final boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		AbstractVerificationCodeValidation verCodeClass = null;		
		VerificationCodePlugInImpl verCodePlugIn = null;
		// Always try the store we belong to first
		verCodePlugIn = (VerificationCodePlugInImpl)iVerCodePlugInImpls.get(aStoreId);
		
		// Unable to find the store being passed in
		if(verCodePlugIn == null){
			try {
				StoreAccessBean abStore = StoreRegistry.singleton().find(new Integer(aStoreId));
				Integer[] storeIds = abStore.getRelatedStores("com.ibm.commerce.view"); 
				boolean found = false;
				for (int i=0; i<storeIds.length && !found;i++) {	
					verCodePlugIn = (VerificationCodePlugInImpl)iVerCodePlugInImpls.get(storeIds[i].toString());
					if(verCodePlugIn != null){
						found = true;
					}
				}			
			} catch (SQLException ex) {
				new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,
						  CLASSNAME, METHODNAME, ex);
			} catch (FinderException ex1) {
				new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
						  CLASSNAME, METHODNAME, ex1);
			} catch (NamingException ex1) {
				new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,
						  CLASSNAME, METHODNAME, ex1);
			} catch (RemoteException ex1) {
				new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
						  CLASSNAME, METHODNAME, ex1);
			} catch (CreateException ex1) {
				new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
						  CLASSNAME, METHODNAME, ex1);
			}
			if(verCodePlugIn == null){
				verCodePlugIn = (VerificationCodePlugInImpl)iVerCodePlugInImpls.get(STORE_ZERO);
			}
		}//end if 

		if(verCodePlugIn != null){
			verCodeClass = verCodePlugIn.getVerificationCodeValidation();
		}else{
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "No struts configuration VerificationCodePlugInImpl was found.");
				
			}
		}//end else

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
		
		return verCodeClass;
	} // end method getVerificationCodeValidation	
} // end class VerificationCodePlugInImpl
