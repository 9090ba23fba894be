package com.ibm.commerce.payments.plugincontroller;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperties;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperty;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Operations that create, edit and delete merchants, store-merchant links and
 * merchant configuration information. Configuration properties marked as
 * encrypted are encrypted before they are stored.
 */
public abstract class PluginController implements PaymentsInterface,
		PaymentsAdminInterface {

	/**
	 * Creates a new configuration-information row holding the value exactly as given. No
	 * encryption happens here, and bEncrypted only sets the stored flag: 1 when true, 0 when
	 * false. Callers that want ciphertext must encrypt the value first.
	 */
	@Override
	public MerchantConfInfoAccessBean putMerchantConfInfo(Long merchConfId,
			String name, String value, boolean bEncrypted) throws InvalidDataException,
			InternalException, RemoteException {
		String METHOD_NAME = "mapStoreMerchant(merchConfId, name,value)";
		// Entry is traced only when WC_PPC tracing is on, while the exit in the finally block is
		// always called, on return and on every exception.
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { merchConfId, name };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}
		// The name must be non-null and non-empty, and the value non-null. An empty value is
		// accepted.
		if ((merchConfId != null) && (name != null) && (!name.equalsIgnoreCase("")) && (value != null)) {
			Short encrypted = new Short("1");
			try {
				if (bEncrypted == false) {
					encrypted = new Short("0");
				}
				MerchantConfInfoAccessBean newMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean(
						merchConfId, name, value, encrypted);
				// The returned bean wraps the newly created row.
				return newMerchantConfInfoAccessBean;
			} catch (NamingException ne) {
				// Checked EJB and naming failures are wrapped in InternalException, with the cause
				// kept as the previous exception. Each failure kind gets its own message key.
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"mapStoreMerchant(merchConfId, name,value)",
						"MERCHANTCONFINFO_EJB_NAMING_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"mapStoreMerchant(merchConfId, name,value)",
						"MERCHANTCONFINFO_EJB_REMOTE_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (CreateException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"mapStoreMerchant(merchConfId, name,value)",
						"MERCHANTCONFINFO_EJB_CREATE_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(re);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		} else {
			// Invalid input is reported with the offending values attached as properties, so the
			// message can show what was received.
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "merchConfId,name,value" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"mapStoreMerchant(merchConfId, name,value)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			// Message keys such as PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT are resolved from this
			// bundle.
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("merchConfId", merchConfId);
			newException.addProperty("name", name);
			newException.addProperty("value", value);
			throw newException;
		}
	}

	/**
	 * Points an existing store-merchant link at a different merchant. The link is keyed by store,
	 * so a store has at most one link. A store without a link fails here and is not given a new
	 * one.
	 */
	@Override
	public void editStoreMerchant(Integer storeId, Long merchantId)
			throws InvalidDataException, InternalException, RemoteException {
		String METHOD_NAME = "editStoreMerchant(storeId, merchantId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { storeId, merchantId };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}
		if ((storeId != null)&& (merchantId != null) ) {
			try {
				StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
				curStoreMerchantAccessBean.setInitKey_storeId(storeId);
				// Loads the current link before it is changed. If the store has no link, this
				// throws FinderException, reported as STOREMERCHANT_EJB_FIND_ERR.
				curStoreMerchantAccessBean.refreshCopyHelper();
				curStoreMerchantAccessBean.setMerchantId(merchantId);
				// Only the merchant id is changed. The store key stays as it is.
				curStoreMerchantAccessBean.commitCopyHelper();
			} catch (FinderException fe) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"STOREMERCHANT_EJB_FIND_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(fe);
				throw ejbException;
			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"STOREMERCHANT_EJB_REMOTE_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (CreateException ce) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"STOREMERCHANT_EJB_CREATE_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(ce);
				throw ejbException;
			} catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"STOREMERCHANT_EJB_NAMING_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		} else {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "storeId,merchantId" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"editStoreMerchant(storeId, merchantId)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("storeId", storeId);
			newException.addProperty("merchantId", merchantId);
			throw newException;
		}
	}

	/**
	 * Updates an existing property found by configuration id and property name. It never creates a
	 * missing property. The value is stored as given, and the flag is written as 1 or 0 from
	 * bEncrypted.
	 */
	@Override
	public void editMerchantConfInfo(Long merchConfId, String name,
			String value, boolean bEncrypted) throws InvalidDataException,
			InternalException, RemoteException {
		String METHOD_NAME = "editStoreMerchant(storeId, merchantId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { merchConfId, name };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}
		if ((merchConfId != null) && (name != null) && (!name.equalsIgnoreCase("")) && (value != null)) {
			try {
				Short encrypted = new Short("1");
				if (bEncrypted == false) {
					encrypted = new Short("0");
				}
				MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
				// Throws FinderException, reported as MERCHANTCONFINFO_EJB_FIND_ERR, when no
				// property with this name exists for the configuration.
				curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean
						.findByMerchantConfIdAndPropertyName(merchConfId, name);
				curMerchantConfInfoAccessBean.setPropertyValue(value);
				curMerchantConfInfoAccessBean.setEncrypted(encrypted);
				// Value and flag are written together in this single commit, so they are stored as
				// a pair.
				curMerchantConfInfoAccessBean.commitCopyHelper();
			} catch (FinderException fe) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"MERCHANTCONFINFO_EJB_FIND_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(fe);
				throw ejbException;
			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"MERCHANTCONFINFO_EJB_REMOTE_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (CreateException ce) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"MERCHANTCONFINFO_EJB_CREATE_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(ce);
				throw ejbException;
			} catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"MERCHANTCONFINFO_EJB_NAMING_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		} else {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "merchConfId, name,value" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"editStoreMerchant(storeId, merchantId)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("merchConfId", merchConfId);
			newException.addProperty("name", name);
			newException.addProperty("value", value);
			throw newException;
		}
	}

	/**
	 * Applies a table of property names to values for one merchant configuration. Names are
	 * matched against that configuration's property descriptions, and each value is encrypted when
	 * its description asks for it or when no description matches. Each property is then stored
	 * through the single-property editMerchantConfInfo. An empty table is rejected.
	 */
	@Override
	public void editMerchantConfInfo(Long merchConfId, Hashtable properties)
			throws InvalidDataException, InternalException, RemoteException, ConfigException {
		String METHOD_NAME = "editMerchantConfInfo(merchConfId, properties)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { merchConfId };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}
		// Checks only that the table has no entries. A table whose keys carry empty values is
		// still processed.
		if ((merchConfId != null) && (properties.size()!=0) ) {
			try {
				Iterator<?> propertyKeys = properties.keySet().iterator();
				String name;
				String value;
				MerchantConfInfoProperty iMerchantConfInfoProperty = new MerchantConfInfoProperty();
				// Loaded once, before the loop, and reused for every key.
				MerchantConfInfoProperties iMerchantConfInfoProperties = getMerchantConInfoEncrypted(merchConfId);

				while (propertyKeys.hasNext()) {
					// properties not described by the configuration are encrypted by default
					boolean bEncrypted = true;
					// Keys and values are cast to String, so a table holding other types fails
					// with ClassCastException at this point.
					name = (String) propertyKeys.next();
					value = (String) properties.get(name);

					// The search is case-insensitive and stops at the first description whose name
					// matches. A later description with the same name is never consulted.
					int propertiesInXML = iMerchantConfInfoProperties.getMerchantConfInfoPropertyCount();
					for(int i =0;i< propertiesInXML; i++)
					{
						iMerchantConfInfoProperty = iMerchantConfInfoProperties.getMerchantConfInfoProperty(i);
						if(iMerchantConfInfoProperty.getName().equalsIgnoreCase(name))
						{
							bEncrypted = iMerchantConfInfoProperty.isEncrypt();
							break;
						}
					}

					// The value is encrypted here, before it is stored, so the single-property
					// edit receives ciphertext. It must not encrypt the value a second time.
					if(bEncrypted == true)
					{
						// Uses the provider registered as "ActiveProvider". Values written under a
						// different active provider may not be readable with this one.
						value = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(value);
					}
					// The flag passed along matches the value that was actually stored, so the
					// encrypted column records whether the value is ciphertext. Each key is stored
					// by its own call. An exception for one key stops the loop, and keys already
					// handed over are not undone here. Hashtable iteration order is unspecified,
					// so which keys were stored before a failure is unspecified too.
					this.editMerchantConfInfo(merchConfId, name, value, bEncrypted);
				}
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		} else {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "merchConfId,properties" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"editMerchantConfInfo(merchConfId, properties)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("merchConfId", merchConfId);
			newException.addProperty("properties", properties);
			throw newException;
		}
	}

	/**
	 * Removes the merchant row with this id. A missing merchant is reported as an
	 * InternalException carrying MERCHANT_EJB_FIND_ERR, not as invalid data.
	 */
	@Override
	public void deleteMerchant(Long merchantId) throws InvalidDataException,
			InternalException, RemoteException {
		String METHOD_NAME = "deleteMerchant(merchantId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { merchantId };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}

		// Only null is rejected here. Any non-null id goes on to the lookup.
		if (merchantId == null) {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "merchantId" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"deleteMerchant(merchantId)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("merchantId", merchantId);
			throw newException;
		} else {
			try {
				MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
				curMerchantAccessBean.setInitKey_merchantId(merchantId);
				// Loads the row first, so a missing id fails with FinderException before remove is
				// attempted.
				curMerchantAccessBean.refreshCopyHelper();
				curMerchantAccessBean.getEJBRef().remove();
				
			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchant(merchantId)",
						"MERCHANT_EJB_REMOTE_ERR",
						"merchant");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (FinderException fe) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchant(merchantId)",
						"MERCHANT_EJB_FIND_ERR",
						"merchant");
				ejbException.setPreviousException(fe);
				throw ejbException;
			} catch (CreateException ce) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchant(merchantId)",
						"MERCHANT_EJB_CREATE_ERR",
						"merchant");
				ejbException.setPreviousException(ce);
				throw ejbException;
			}  catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchant(merchantId)",
						"MERCHANT_EJB_NAMING_ERR",
						"merchant");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} catch (RemoveException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchant(merchantId)",
						"MERCHANT_EJB_REMOVE_ERR",
						"merchant");
				ejbException.setPreviousException(re);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		}
	}

	/**
	 * Removes the store-merchant link for this store, leaving the merchant itself in place.
	 */
	@Override
	public void deleteStoreMerchant(Integer storeId)
			throws InvalidDataException, InternalException, RemoteException {
		String METHOD_NAME = "deleteStoreMerchant(storeId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { storeId };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}

		// Only null is rejected. An unknown store fails later, at the lookup.
		if (storeId == null) {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "storeId" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"deleteStoreMerchant(storeId)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("storeId", storeId);
			throw newException;
		} else {
			try {
				StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
				curStoreMerchantAccessBean.setInitKey_storeId(storeId);
				// A store without a link fails here with FinderException.
				curStoreMerchantAccessBean.refreshCopyHelper();
				curStoreMerchantAccessBean.getEJBRef().remove();
				
			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteStoreMerchant(storeId)",
						"STOREMERCHANT_EJB_REMOTE_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (FinderException fe) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteStoreMerchant(storeId)",
						"STOREMERCHANT_EJB_FIND_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(fe);
				throw ejbException;
			} catch (CreateException ce) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteStoreMerchant(storeId)",
						"STOREMERCHANT_EJB_CREATE_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(ce);
				throw ejbException;
			}  catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteStoreMerchant(storeId)",
						"STOREMERCHANT_EJB_NAMING_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} catch (RemoveException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteStoreMerchant(storeId)",
						"STOREMERCHANT_EJB_REMOVE_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(re);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		}
	}

	/**
	 * Removes the merchant configuration with this id. A missing configuration is reported through
	 * MERCHANTCONF_EJB_FIND_ERR.
	 */
	@Override
	public void deleteMerchantConf(Long merchConfId)
			throws InvalidDataException, InternalException, RemoteException {
		String METHOD_NAME = "deleteMerchantConf(merchConfId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { merchConfId };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}

		// Only null is rejected here. An unknown id fails later, at the lookup.
		if (merchConfId == null) {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "merchConfid" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"deleteMerchantConf(merchConfId)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("merchConfId", merchConfId);
			throw newException;
		} else {
			try {
				MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
				curMerchantConfAccessBean.setInitKey_merchantConfid(merchConfId);
				// Loads the row before removal, so a missing id surfaces as FinderException.
				curMerchantConfAccessBean.refreshCopyHelper();
				curMerchantConfAccessBean.getEJBRef().remove();

			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchantConf(merchConfId)",
						"MERCHANTCONF_EJB_REMOTE_ERR",
						"merchant configuration");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (FinderException fe) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchantConf(merchConfId)",
						"MERCHANTCONF_EJB_FIND_ERR",
						"merchant configuration");
				ejbException.setPreviousException(fe);
				throw ejbException;
			} catch (CreateException ce) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchantConf(merchConfId)",
						"MERCHANTCONF_EJB_CREATE_ERR",
						"merchant configuration");
				ejbException.setPreviousException(ce);
				throw ejbException;
			}  catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchantConf(merchConfId)",
						"MERCHANTCONF_EJB_NAMING_ERR",
						"merchant configuration");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} catch (RemoveException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchantConf(merchConfId)",
						"MERCHANTCONF_EJB_REMOVE_ERR",
						"merchant configuration");
				ejbException.setPreviousException(re);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		}
	}
}
