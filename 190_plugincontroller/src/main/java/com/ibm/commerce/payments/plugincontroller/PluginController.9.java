package com.ibm.commerce.payments.plugincontroller;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Base for payment plug-in controllers. It handles merchant, store-merchant and merchant
 * configuration data through access beans. Each method traces entry only when "WC_PPC" tracing is
 * on, checks its arguments before the try block, and wraps each checked EJB or naming failure in
 * an InternalException that keeps the cause through setPreviousException.
 */
public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface {

    @Override
    public void deleteMerchantConfInfo(java.lang.Long merchConfId, java.lang.String name) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId, name)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchConfId, name
            };
            EDPTrace.entry("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId, name)", params);
        }

        // equalsIgnoreCase("") only matches the empty string, so a name of spaces passes this
        // check and goes on to the finder.
        if (merchConfId == null || name == null || name.equalsIgnoreCase("")) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchConfid, name" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "deleteMerchantConfInfo(merchConfId, name)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchConfId", merchConfId);
            e.addProperty("name", name);
            throw e;
        }
        try {
            MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
            // If no property with this name exists, the finder is expected to throw
            // FinderException, which the caller sees as an InternalException with
            // MERCHANTCONFINFO_EJB_FIND_ERR rather than as a quiet no-op.
            curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean.findByMerchantConfIdAndPropertyName(merchConfId, name);
            // The row is removed through the EJB reference, so a failure here arrives as
            // RemoveException or RemoteException.
            curMerchantConfInfoAccessBean.getEJBRef().remove();
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"deleteMerchantConfInfo(merchConfId, name)", 
                    /*messageKey*/"MERCHANTCONFINFO_EJB_REMOTE_ERR",
                    "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId, name)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_FIND_ERR",
                "merchant configuration information");
                ejbException.setPreviousException(e);
                throw ejbException;
        }
        catch (CreateException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId, name)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_CREATE_ERR",
                "merchant configuration information");
                ejbException.setPreviousException(e);
                throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId, name)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_NAMING_ERR",
                "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoveException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId, name)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_REMOVE_ERR",
                "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId, name)");
        }
    }
    @Override
    public void deleteMerchantConfInfo(java.lang.Long merchConfId) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchConfId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId)", params);
        }

        
        if (merchConfId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchConfid, name" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "deleteMerchantConfInfo(merchConfId)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchConfId", merchConfId);
            throw e;
        }

        try
        {
            MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
            // This bean is used only to reach the finder. It is then overwritten by each element
            // of the enumeration.
            Enumeration allMerchantConfInfo = curMerchantConfInfoAccessBean.findByMerchantConfId(merchConfId);

            // Each row is removed as soon as it is reached. If a removal fails, the loop stops and
            // the exception is wrapped. Rows removed before that point stay removed unless an
            // outer transaction rolls them back.
            while(allMerchantConfInfo.hasMoreElements())
            {
                curMerchantConfInfoAccessBean = (MerchantConfInfoAccessBean) allMerchantConfInfo.nextElement();
                curMerchantConfInfoAccessBean.getEJBRef().remove();
            }         
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"deleteMerchantConfInfo(merchConfId)", 
                    /*messageKey*/"MERCHANTCONFINFO_EJB_REMOTE_ERR",
                    "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_FIND_ERR",
                "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (CreateException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_CREATE_ERR",
                "merchant configuration information");
                ejbException.setPreviousException(e);
                throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_NAMING_ERR",
                "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoveException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_REMOVE_ERR",
                "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId)");
        }
    }
    @Override
    public void deleteMerchantConfInfo(java.lang.Long merchConfId, java.util.ArrayList properties) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId,properties)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            // Only the id is traced here. Each name appears in the entry trace of the nested call.
            Object[] params =
            {
                merchConfId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId,properties)", params);
        }

        if (merchConfId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchConfId,properties" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "deleteMerchantConfInfo(merchConfId,properties)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchConfId", merchConfId);
            e.addProperty("properties", properties);
            throw e;
        }

        try {
            String name = null;           
            
            // Names are processed in list order, and the first failure ends the loop. Earlier
            // names are already removed, and later ones are not attempted. For example, with ["a",
            // "", "b"], "a" is removed, "" throws, and "b" is left untouched.
            for (int i=0; i<properties.size(); i++) {
                // Elements must be Strings, or this cast throws ClassCastException. That exception
                // is not wrapped.
                name = (String)properties.get(i);
                // InternalException and InvalidDataException from the nested call pass through
                // unchanged, which is why this try has only a finally clause.
                deleteMerchantConfInfo(merchConfId,name);
            }        
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId,properties)");
        }
    }
    
    @Override
    public MerchantAccessBean getMerchantById(java.lang.Long merchantId) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "getMerchantById(merchantId)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchantId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "getMerchantById(merchantId)", params);
        }

        if (merchantId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchantId" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "getMerchantById(merchantId)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchantId", merchantId);
            throw e;
        }

        try
        {
            MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
            // The key must be set before refreshCopyHelper, which loads the row for that key into
            // the bean. If no merchant has this id, the load is expected to fail with
            // FinderException, reported as MERCHANT_EJB_FIND_ERR.
            curMerchantAccessBean.setInitKey_merchantId(merchantId);
            curMerchantAccessBean.refreshCopyHelper();
            return curMerchantAccessBean;
        }
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantById(merchantId)", 
                    /*messageKey*/"MERCHANT_EJB_FIND_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantById(merchantId)", 
                    /*messageKey*/"MERCHANT_EJB_REMOTE_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (CreateException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantById(merchantId)", 
                    /*messageKey*/"MERCHANT_EJB_CREATE_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantById(merchantId)", 
                    /*messageKey*/"MERCHANT_EJB_NAMING_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "getMerchantById(merchantId)");
        }
    }
    
    @Override
    public StoreMerchantAccessBean getStoreMerchantByStoreId(java.lang.Integer storeId) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "getStoreMerchantByStoreId(storeId)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                storeId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "getStoreMerchantByStoreId(storeId)", params);
        }

        if (storeId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "storeId" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "getStoreMerchantByStoreId(storeId)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("storeId", storeId);
            throw e;
        }

        try
        {
            StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
            // As in getMerchantById, the init key must be set before refreshCopyHelper.
            curStoreMerchantAccessBean.setInitKey_storeId(storeId);
            curStoreMerchantAccessBean.refreshCopyHelper();
            return curStoreMerchantAccessBean;
        }
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByStoreId(storeId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_FIND_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByStoreId(storeId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_REMOTE_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (CreateException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByStoreId(storeId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_CREATE_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByStoreId(storeId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_NAMING_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "getStoreMerchantByStoreId(storeId)");
        }
    }
    
    @Override
    public Collection getStoreMerchantByMerchantId(java.lang.Long merchantId) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "getStoreMerchantByMerchantId(merchantId)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchantId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "getStoreMerchantByMerchantId(merchantId)", params);
        }

        if (merchantId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchantId" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "getStoreMerchantByMerchantId(merchantId)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchantId", merchantId);
            throw e;
        }
        
        // A new list is built on every call, so callers may change it without affecting any shared
        // state. The beans inside it are the ones returned by the finder.
        Collection returnedStoreMerchants = new ArrayList();

        try
        {
            StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
            StoreMerchantAccessBean storeMerchants;

            // A merchant with no store-merchant rows yields an empty enumeration, so the loop does
            // not run and the empty list is returned.
            Enumeration elements = curStoreMerchantAccessBean.findByMerchantId(merchantId);
            
            while(elements.hasMoreElements()) {
                storeMerchants = (StoreMerchantAccessBean) elements.nextElement();
                returnedStoreMerchants.add(storeMerchants);
            }          
            
            return returnedStoreMerchants;
        }
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByMerchantId(merchantId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_FIND_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByMerchantId(merchantId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_REMOTE_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByMerchantId(merchantId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_NAMING_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "getStoreMerchantByMerchantId(merchantId)");
        }
    }
    
    @Override
    public MerchantConfAccessBean getMerchantConfById(java.lang.Long merchantConfId) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "getMerchantConfById(merchantConfId)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchantConfId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "getMerchantConfById(merchantConfId)", params);
        }

        if (merchantConfId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchantConfId" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "getMerchantConfById(merchantConfId)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchantConfId", merchantConfId);
            throw e;
        }
        try
        {
            MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
            // The init key must be set before refreshCopyHelper, as with the other single-row
            // lookups.
            curMerchantConfAccessBean.setInitKey_merchantConfid(merchantConfId);
            curMerchantConfAccessBean.refreshCopyHelper();
            return curMerchantConfAccessBean;
        }
        
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantConfById(merchantConfId)", 
                    /*messageKey*/"MERCHANTCONF_EJB_FIND_ERR",
                    "merchant configuration");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (CreateException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantConfById(merchantConfId)", 
                    /*messageKey*/"MERCHANTCONF_EJB_FIND_ERR",
                    "merchant configuration");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantConfById(merchantConfId)", 
                    /*messageKey*/"MERCHANTCONF_EJB_REMOTE_ERR",
                    "merchant configuration");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantConfById(merchantConfId)", 
                    /*messageKey*/"MERCHANTCONF_EJB_NAMING_ERR",
                    "merchant configuration");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "getMerchantConfById(merchantConfId)");
        }
    }
    
    @Override
    public Collection getMerchantConf(java.lang.Long merchantId) throws InvalidDataException, InternalException, RemoteException {
        // A null merchantId is passed through unchanged. Whether it is rejected depends on the
        // three-argument overload.
        return getMerchantConf(merchantId, null, null);
    }

}
