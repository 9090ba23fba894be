package com.ibm.commerce.payment.plugin;

/**
 * The customization plug-in as the plug-in controller holds it: a payment plug-in whose operations run the
 * store's payment task commands (CustomizationPluginBean).
 */
public interface CustomizationPlugin extends com.ibm.commerce.payments.plugin.PunchoutPlugin, javax.ejb.EJBObject {
}
