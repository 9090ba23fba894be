package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperties;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface  {

	@Override
	public Collection getMerchantConf(Long merchantId, String paymentSystemName, String paymentConfigurationGroup)
	throws InvalidDataException, InternalException, RemoteException {
    final String METHOD_NAME = "getMerchanConf(merchantId, paymentSystemName, paymentConfigurationGroup)"; 
      if (EDPTrace.isTracing("WC_PPC")) {
		  Object[] params = new Object[] {merchantId, paymentSystemName, paymentConfigurationGroup};
    	  EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }
      
      // For a non-null merchantId this throws unless paymentSystemName and
      // paymentConfigurationGroup are both non-null and non-empty, so a request passes validation
      // only when all three values are present.
      if ((merchantId == null) || ((merchantId != null) && !((merchantId == null) || (((paymentSystemName!=null && !paymentSystemName.equalsIgnoreCase(""))) && 
    		  (paymentConfigurationGroup!=null && !paymentConfigurationGroup.equalsIgnoreCase(""))) ))){
    	  InvalidDataException e = new InvalidDataException();
            String[] params = {"merchantId, paymentSystemName, paymentConfigurationGroup"};
            ExceptionHelper.setCommonProperties(
            e,
            "PluginController",
            METHOD_NAME,
            "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
            params);

            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchantId", merchantId);
            e.addProperty("paymentSystemName", paymentSystemName);
      		e.addProperty("paymentConfigurationGroup", paymentConfigurationGroup);
            throw e;
    	  
      }
	try {
	  Collection returnedMerchantConfs = new ArrayList();
	  MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
      // An empty string is handled the same as null here, so both names missing means "all
      // configurations of the merchant".
      if ( ((paymentSystemName==null || paymentSystemName.equalsIgnoreCase("")) && (paymentConfigurationGroup == null || paymentConfigurationGroup.equalsIgnoreCase("")))) {
    	Enumeration merchantConfs = curMerchantConfAccessBean.findByMerchantId(merchantId);
    	while (merchantConfs.hasMoreElements()) {
    		curMerchantConfAccessBean = (MerchantConfAccessBean)merchantConfs.nextElement();
    		returnedMerchantConfs.add(curMerchantConfAccessBean);
    	}
    	return returnedMerchantConfs;
	  }
      else{
    	// With both names given, the finder returns a single bean, and the collection is returned
    	// with exactly one element.
    	curMerchantConfAccessBean = curMerchantConfAccessBean.findByMerchantIdPaymentSystemAndPaymentConfGroup(merchantId, paymentSystemName, paymentConfigurationGroup);
      	returnedMerchantConfs.add(curMerchantConfAccessBean);
      	return returnedMerchantConfs;
      }
      
    } catch (FinderException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONF_EJB_FIND_ERR", "merchant configuration");
      ejbException.setPreviousException(e);
      throw ejbException;			
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONF_EJB_REMOTE_ERR", "merchant configuration");
      ejbException.setPreviousException(e);
      throw ejbException;	  
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONF_EJB_NAMING_ERR", "merchant configuration");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      // Exit is traced only for calls that got past validation, because a rejected argument throws
      // before the try block is entered.
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
  }
  
  @Override
  public MerchantConfInfoAccessBean getMerchantConfInfoById(Long merchantConfInfoId) 
  throws InvalidDataException, InternalException, RemoteException{
    final String METHOD_NAME = "getMerchantConfInfoById(merchantConfInfoId)";
    if (EDPTrace.isTracing("WC_PPC")) {
    	Object[] params = new Object[] { merchantConfInfoId};
    	EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
    }
    
    if(merchantConfInfoId == null){
        InvalidDataException e = new InvalidDataException();
        String[] params = {"merchantConfInfoId"};
        ExceptionHelper.setCommonProperties(
            e,
            "PluginController",
            METHOD_NAME,
            "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
            params);

        e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
        e.addProperty("merchantConfInfoId", merchantConfInfoId);
        throw e;
    }

    // The bean is keyed by merchantConfInfoId and loaded by refreshCopyHelper, so an unknown id
    // surfaces as a FinderException rather than as a null return.
    try {
      MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
      curMerchantConfInfoAccessBean.setInitKey_merchantConfInfoId(merchantConfInfoId);
      curMerchantConfInfoAccessBean.refreshCopyHelper();
      return curMerchantConfInfoAccessBean;
    } catch (FinderException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
          "MERCHANTCONFINFO_EJB_FIND_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (CreateException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
          "MERCHANTCONFINFO_EJB_FIND_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
          "MERCHANTCONFINFO_EJB_REMOTE_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;	  
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
          "MERCHANTCONFINFO_EJB_NAMING_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    
  }

  @Override
  public Collection getMerchantConfInfo(Long merchConfId)
  throws InvalidDataException, InternalException, RemoteException {
	  // A null name means no property filter, so every info entry of the configuration is
	  // returned.
	  return getMerchantConfInfo(merchConfId,null);
  }
  
  @Override
  public Collection getMerchantConfInfo(Long merchConfId, String name)
  throws InvalidDataException, InternalException, RemoteException {
    final String METHOD_NAME = "getMerchantConfInfo(merchConfId,name)";
    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[] {merchConfId,name};
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
    }
    
    if(merchConfId == null){
      InvalidDataException e = new InvalidDataException();
      String[] params = {"merchConfId"};
      ExceptionHelper.setCommonProperties(
          e,
          "PluginController",
          METHOD_NAME,
          "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
          params);
      
      e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
      e.addProperty("merchConfId", merchConfId);
      throw e;
    }
    
    Collection returnedMerchantConfInfos = new ArrayList();
    MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
    try {
      // A null or empty name returns every info entry of the configuration, possibly an empty
      // collection.
      if ((name==null || name.equalsIgnoreCase(""))) {
    	  Enumeration merchantConfInfos = curMerchantConfInfoAccessBean.findByMerchantConfId(merchConfId);
    	  while (merchantConfInfos.hasMoreElements()) {
    		  curMerchantConfInfoAccessBean = (MerchantConfInfoAccessBean)merchantConfInfos.nextElement();
    		  returnedMerchantConfInfos.add(curMerchantConfInfoAccessBean);
    	  }
    	  return returnedMerchantConfInfos;
      }
      else{
    	  // With a name, the finder yields one bean, and the collection is returned with exactly
    	  // that entry.
    	  curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean.findByMerchantConfIdAndPropertyName(merchConfId, name);
    	  returnedMerchantConfInfos.add(curMerchantConfInfoAccessBean);
    	  return returnedMerchantConfInfos;
      }
	      
	    } catch (FinderException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONFINFO_EJB_FIND_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;			
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONFINFO_EJB_REMOTE_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;	  
      
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONFINFO_EJB_NAMING_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    
  }

  @Override
  public void activateMerchant(Long merchantId)
  throws InvalidDataException, InternalException, RemoteException {
    final String METHOD_NAME = "activateMerchant(merchantId)";
    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[] {merchantId};
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
    }
    
    if(merchantId == null){
      InvalidDataException e = new InvalidDataException();
      String[] params = {"merchantId"};
      ExceptionHelper.setCommonProperties(
          e,
          "PluginController",
          METHOD_NAME,
          "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
          params);
      
      e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
      e.addProperty("merchantId", merchantId);
      throw e;
    }
    
    try {

	      MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
	      curMerchantAccessBean.setInitKey_merchantId(merchantId);
	      curMerchantAccessBean.refreshCopyHelper();
        // The state must be loaded by refreshCopyHelper before it is read, or the access bean has
        // no copy to return.
        Short curState = curMerchantAccessBean.getState();
        // Only state 0 is changed to 1 and committed. Any other state is left as it is with no
        // write, so calling this again on an active merchant does nothing.
        if (curState.intValue() == 0) {
          curMerchantAccessBean.setState(new Short("1"));
          curMerchantAccessBean.commitCopyHelper();
        }
			
	    }  catch (FinderException e) {
	      InternalException ejbException = new InternalException();
	      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
	        "MERCHANT_EJB_NAMING_ERR", "merchant");
	      ejbException.setPreviousException(e);
	      throw ejbException;
      } catch (NamingException e) {
        InternalException ejbException = new InternalException();
        ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, 
          "MERCHANT_EJB_NAMING_ERR", "merchant");
        ejbException.setPreviousException(e);
        throw ejbException;
      } catch (RemoteException e) {
        InternalException ejbException = new InternalException();
        ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, 
          "MERCHANT_EJB_REMOTE_ERR", "merchant");
        ejbException.setPreviousException(e);
        throw ejbException;
      } catch (CreateException e) {
        InternalException ejbException = new InternalException();
        ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, 
          "MERCHANT_EJB_CREATE_ERR", "merchant");
        ejbException.setPreviousException(e);
        throw ejbException;
      } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    
  }

  @Override
  public void deactivateMerchant(Long merchantId) throws InvalidDataException, InternalException, RemoteException {  
    final String METHOD_NAME = "deactivateMerchant(merchantId)";
    // Check if tracing is enabled.
    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[] {merchantId};
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
    }
    
    // Check if input parameter is null.
    if(merchantId == null){
      InvalidDataException e = new InvalidDataException();
      String[] params = {"merchantId"};
      ExceptionHelper.setCommonProperties(
          e,
          "PluginController",
          METHOD_NAME,
          "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
          params);
      
      e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
      e.addProperty("merchantId", merchantId);
      throw e;
    }
    
    try {
   
      MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
      curMerchantAccessBean.setInitKey_merchantId(merchantId);
      curMerchantAccessBean.refreshCopyHelper();
      Short curState = curMerchantAccessBean.getState();
      // This mirrors activateMerchant: only state 1 becomes 0 and is committed, and any other
      // value is left untouched.
      if (curState.intValue() == 1) {
        curMerchantAccessBean.setState(new Short("0"));
        curMerchantAccessBean.commitCopyHelper();
      }
    } catch (FinderException e) {
	      InternalException ejbException = new InternalException();
	      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
	        "MERCHANT_EJB_NAMING_ERR", "merchant");
	      ejbException.setPreviousException(e);
	      throw ejbException;
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_NAMING_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_REMOTE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (CreateException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_CREATE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
  	}   
  }

  /***************************************************************************
   * Utility method that finds the current merchant ID from the store ID. It
   * ignores the merchants that are not active.
   **************************************************************************/
  private Long getMerchantIdFromPaymentContext(PaymentContext paymentContext) throws InvalidDataException, InternalException {
    final String METHOD_NAME = "getMerchantIdFromPaymentContext(paymentContext)";
    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[] {paymentContext};
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
    }
    // paymentContext must be non-null, since its store id is read before any check.
    Integer storeId = paymentContext.getStoreId();
    Long merchantId = null;
    try {
      StoreMerchantAccessBean storeMerchantAB = new StoreMerchantAccessBean();
      // The store is mapped to its merchant through the store-merchant bean, and the merchant's
      // state is then checked separately.
      storeMerchantAB.setInitKey_storeId(storeId);
      merchantId = storeMerchantAB.getMerchantId();
      MerchantAccessBean merchantAB = new MerchantAccessBean();
      merchantAB.setInitKey_merchantId(merchantId);
      // Any state other than PPCTextConstants.MERCHANT_ACTIVE makes the result null, so inactive
      // merchants look the same as absent ones.
      if (!merchantAB.getState().equals(PPCTextConstants.MERCHANT_ACTIVE )) {
          merchantId = null;
      }
    } catch (FinderException e) { 
       // No merchant found for the store
       merchantId = null;
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_NAMING_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_REMOTE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (CreateException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_CREATE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    // This runs only when no exception escaped, and the value may be null for the two reasons
    // above.
    return merchantId;
    
  }

  
  // Returns the MerchantConfInfoProperties registered for the plugin of the given merchant configuration,
  // or an empty MerchantConfInfoProperties if no entry matches the plugin name.
  private MerchantConfInfoProperties getMerchantConInfoEncrypted(Long curMerchantConfId) throws InvalidDataException, InternalException, ConfigException {
    final String METHOD_NAME = "getMerchantConInfoEncrypted";
    if (EDPTrace.isTracing("WC_PPC")) {
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME);
    }
       
    String pluginName = null;
    String curMerchantConfigurationKey = null;
    // This starts as an empty properties object, so callers get a non-null value when the plugin
    // has no name or no key matches.
    MerchantConfInfoProperties returnedMerchantPropertiesConf = new MerchantConfInfoProperties();       
    
    try {
      // Get the merchant configuration for the input key
      MerchantConfAccessBean curMerchantConf = getMerchantConfById(curMerchantConfId);
      
      String curPaymentSystemName = curMerchantConf.getPaymentSystem();
      String curPaymentConfigurationGroup = curMerchantConf.getPaymentConfGroup();
      

      // Find the plugin for the current payment system and payment configuration group and read its name
      // from the plugin configuration data
      pluginName = getPlugin(curPaymentSystemName, curPaymentConfigurationGroup, METHOD_NAME, curMerchantConf.getMerchantId())
          .getPluginConfigurationData().getName();
      
      if (pluginName != null) {
    	// Merchant configuration info properties keyed by plugin name
    	HashMap iMerchantConfigurationProperties=new HashMap();
    	// Getting the merchant configuration properties from the PluginFactory class
      	iMerchantConfigurationProperties = PluginFactory.getMerchantConfInfoProperties();
      	// Comparing the keys in the hashmap that contains the properties of the merchantconfiguration info with the plugin name
      	Iterator merchantConfigurationInfoKeys = iMerchantConfigurationProperties.keySet().iterator();
      	while (merchantConfigurationInfoKeys.hasNext()) {
      		curMerchantConfigurationKey = (String)merchantConfigurationInfoKeys.next();
      		// Keys are matched ignoring case. If two keys differ only in case, the one returned
      		// depends on the HashMap's iteration order.
      		if (pluginName.equalsIgnoreCase(curMerchantConfigurationKey))
      		{ 
      		  // The first key matching the plugin name gives the properties returned to the caller
      		  returnedMerchantPropertiesConf = (MerchantConfInfoProperties)iMerchantConfigurationProperties.get(curMerchantConfigurationKey);      		  
      		  break;
      	    }  	  
      	}
      } 
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_NAMING_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (CreateException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_CREATE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (FinderException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_FIND_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_REMOTE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }  
    // The return follows the finally block, so exit tracing has already run when the value is
    // handed back.
    return returnedMerchantPropertiesConf;	
  }
  
}
