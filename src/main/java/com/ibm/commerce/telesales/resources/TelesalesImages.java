/*
 * Loads, caches and hands out the images used across the Telesales client, looked up by symbolic
 * name or by descriptor. The first call to getImageRegistry, getImage(String) or
 * getImageDescriptor runs initializeImageRegistry. That builds an ordered list of base URLs: the
 * root of each bundle contributing to the images extension point, then this plug-in's root.
 * declareImages then resolves each icon path against that list, and the first base that can be
 * connected to wins. The descriptor found is stored both in descriptors_ and in the JFace
 * ImageRegistry. descriptors_ is shared state with several kinds of keys: it also caches SWT
 * Images created from arbitrary descriptors, and program icon descriptors keyed by file name and
 * offset.
 */
package com.ibm.commerce.telesales.resources;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.internal.ReferenceCounter;
import org.eclipse.ui.internal.misc.Assert;
import org.eclipse.ui.internal.misc.ProgramImageDescriptor;
import org.osgi.framework.Bundle;

/**
 * 
 * A singleton for WebSphere Telesales images used to avoid building more than 
 * one image for the same image file or image descriptor.  Also provides
 * constants for symbolic image names.
 * 
 */
public class TelesalesImages 
{
	// Copyright statement
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// map: key=<symbolic name or ImageDescriptor>, value=<ImageDescriptor or Image>
	private static Map descriptors_ = new HashMap();
	
	/**
	 * Stays null until initializeImageRegistry runs; the lazy accessors use its nullness as the
	 * only sign that initialization has happened.
	 */
	private static ImageRegistry imageRegistry_ = null;
	/**
	 * Exposed only through getImageCache; nothing in this class adds to it or reads it.
	 */
	private static ReferenceCounter imageCache_ = new ReferenceCounter();
		
	/**
	 * Ordered list of base URLs (bundle root entries) used to resolve icon paths. Earlier entries
	 * take precedence, so an extension bundle shipping a file at the same relative path replaces
	 * the one in this plug-in.
	 */
	private static List ihRegistry_ = new ArrayList();

	/**
	 * Computed once when the class is loaded, from the root entry of the ResourcesPlugin bundle.
	 * initializeImageRegistry appends it after all extension roots, so it is the last place
	 * searched.
	 */
	private static final URL URL_TELESALES = ResourcesPlugin.getDefault().getBundle().getEntry("/"); //$NON-NLS-1$
	/**
	 * Every icon path is relative to a bundle root and starts with this prefix; it must not begin
	 * with a slash, or URL resolution would drop the base path.
	 */
	public static final String ICONS_PATH = "icons/full/";
	/**
	 * Each folder constant ends in a slash so a bare file name can be appended, e.g. PATH_ETOOL +
	 * "logon.gif" gives "icons/full/etool16/logon.gif".
	 */
	private static final String PATH_ETOOL = ICONS_PATH + "etool16/"; //$NON-NLS-1$
	private static final String PATH_DTOOL = ICONS_PATH + "dtool16/"; //$NON-NLS-1$
	private static final String PATH_ELOCALTOOL = ICONS_PATH + "elcl16/"; //$NON-NLS-1$
	private static final String PATH_DLOCALTOOL = ICONS_PATH + "dlcl16/"; //$NON-NLS-1$
	private static final String PATH_EVIEW = ICONS_PATH + "eview16/"; //$NON-NLS-1$
	private static final String PATH_PROD = ICONS_PATH + "prod/"; //$NON-NLS-1$
	private static final String PATH_OBJECT = ICONS_PATH + "obj16/"; //$NON-NLS-1$
	private static final String PATH_WIZBAN = ICONS_PATH + "wizban/"; //$NON-NLS-1$

	/**
	 * Declare all the images that will be used by the common UI.
	 */
	private static final void declareImages() {
		// Must only run from initializeImageRegistry, after imageRegistry_ exists and ihRegistry_
		// holds its base URLs; declareRegistryImage uses both directly. Each key here must be
		// unique, because the JFace registry rejects a key that is already present.
		declareRegistryImage("_IMG_DLC_ACCESSORY", PATH_DLOCALTOOL
				+ "accessory.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_ADD_PRODUCT_TO_ORDER",
				PATH_DLOCALTOOL + "add_product_to_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_B2B_CUSTOMER",
				PATH_DLOCALTOOL + "b2b_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_B2B_STORE", PATH_DLOCALTOOL
				+ "b2b_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_B2C_CUSTOMER",
				PATH_DLOCALTOOL + "b2c_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_B2C_STORE", PATH_DLOCALTOOL
				+ "b2c_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_BACKWARD_NAV",
				PATH_DLOCALTOOL + "backward_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CALENDAR", PATH_DLOCALTOOL
				+ "calendar.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CARRIER_ACCOUNT",
				PATH_DLOCALTOOL + "carrier_account.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CLOSE_STORE",
				PATH_DLOCALTOOL + "close_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CONFIGURE", PATH_DLOCALTOOL
				+ "configure.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CREATE_B2B_CUSTOMER",
				PATH_DLOCALTOOL + "create_b2b_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CREATE_B2C_CUSTOMER",
				PATH_DLOCALTOOL + "create_b2c_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CREATE_CUSTOMER",
				PATH_DLOCALTOOL + "create_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CREATE_ORDER",
				PATH_DLOCALTOOL + "create_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CREATE_QUOTE",
				PATH_DLOCALTOOL + "create_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CREATE_RMA",
				PATH_DLOCALTOOL + "create_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CREATE_TICKLER",
				PATH_DLOCALTOOL + "create_tickler.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_CROSSSELL", PATH_DLOCALTOOL
				+ "crosssell.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_DOWNSELL", PATH_DLOCALTOOL
				+ "downsell.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_EDIT_B2B_CUSTOMER",
				PATH_DLOCALTOOL + "edit_b2b_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_EDIT_B2C_CUSTOMER",
				PATH_DLOCALTOOL + "edit_b2c_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_EDIT_CUSTOMER",
				PATH_DLOCALTOOL + "edit_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_EDIT_ORDER",
				PATH_DLOCALTOOL + "edit_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_EDIT_QUOTE",
				PATH_DLOCALTOOL + "edit_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_EDIT_RETURN",
				PATH_DLOCALTOOL + "edit_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_FILTER", PATH_DLOCALTOOL
				+ "filter.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_FILTER_TICKLERS",
				PATH_DLOCALTOOL + "filter_ticklers.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_FIND_CUSTOMER",
				PATH_DLOCALTOOL + "find_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_FIND_ORDER",
				PATH_DLOCALTOOL + "find_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_FIND_QUOTE",
				PATH_DLOCALTOOL + "find_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_FIND_RMA",
				PATH_DLOCALTOOL + "find_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_FIND_PRODUCT",
				PATH_DLOCALTOOL + "find_product.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_FIND_PRODUCT_REPLACE",
				PATH_DLOCALTOOL + "find_product_replace.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_FORWARD_NAV",
				PATH_DLOCALTOOL + "forward_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_GO_NAV", PATH_DLOCALTOOL
				+ "go_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_HOME_NAV", PATH_DLOCALTOOL
				+ "home_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_INSTALL_WIZARD",
				PATH_DLOCALTOOL + "install_wizard.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_NEW_ADDRESS",
				PATH_DLOCALTOOL + "new_address.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_OPEN_STORE",
				PATH_DLOCALTOOL + "open_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_PRICE_OVERRIDE",
				PATH_DLOCALTOOL + "price_delegation.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_PRODUCT_ATTRIBUTES",
				PATH_DLOCALTOOL + "product_attributes.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_PRODUCT_DESCRIPTION",
				PATH_DLOCALTOOL + "product_description.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_PRODUCT_INVENTORY",
				PATH_DLOCALTOOL + "product_inventory.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_REFRESH_NAV",
				PATH_DLOCALTOOL + "refresh_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_REFRESH_TICKLERS",
				PATH_DLOCALTOOL + "refresh_ticklers.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_REMOVE", PATH_DLOCALTOOL
				+ "remove.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_SELECT_CONTRACT",
				PATH_DLOCALTOOL + "select_contract.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_SHIPPING_INSTRUCTIONS",
				PATH_DLOCALTOOL + "shipping_instructions.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_STOP_NAV", PATH_DLOCALTOOL
				+ "stop_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_TICKLER", PATH_DLOCALTOOL
				+ "work_on_tickler.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_UPSELL", PATH_DLOCALTOOL
				+ "upsell.gif"); //$NON-NLS-1$
		// Keys prefixed _IMG_DTOOL_ resolve under PATH_DTOOL (icons/full/dtool16/).
		declareRegistryImage("_IMG_DTOOL_ALLOCATED",
				PATH_DTOOL + "allocated.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ASSIGN_TICKLER",
				PATH_DTOOL + "assign_tickler.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_BACKORDERED",
				PATH_DTOOL + "backordered.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_BUNDLE", PATH_DTOOL
				+ "bundle.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_CHANGE_PASSWORD",
				PATH_DTOOL + "change_password.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_COMMENT_FILTER",
				PATH_DTOOL + "filter_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_COMMENT_SORT",
				PATH_DTOOL + "sort_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_COMMENT_CREATE",
				PATH_DTOOL + "create_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_COMMENT_EDIT",
				PATH_DTOOL + "edit_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_COMMENT_DELETE",
				PATH_DTOOL + "delete_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_CUSTOMER", PATH_DTOOL
				+ "customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_CUSTOMER_CREATE",
				PATH_DTOOL + "create_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_CUSTOMER_EDIT",
				PATH_DTOOL + "edit_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_CUSTOMER_FIND",
				PATH_DTOOL + "find_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_DYNAMIC_KIT",
				PATH_DTOOL + "dynamic_kit.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ITEM", PATH_DTOOL
				+ "item.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ITEM_UNTIE",
				PATH_DTOOL + "untie_one_item.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ITEMS_UNTIE",
				PATH_DTOOL + "untie_all_items.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ITEMS_TIE", PATH_DTOOL
				+ "tie_all_items.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_LOGOFF", PATH_DTOOL
				+ "logoff.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_LOGON", PATH_DTOOL
				+ "logon.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_NOT_ALLOCATED",
				PATH_DTOOL + "not_allocated.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ORDER", PATH_DTOOL
				+ "order.gif"); //$NON-NLS-1$
		// ORDER_CLONE and ORDER_CREATE name the same file; each key still gets its own descriptor
		// and its own registry entry.
		declareRegistryImage("_IMG_DTOOL_ORDER_CLONE",
				PATH_DTOOL + "create_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ORDER_CREATE",
				PATH_DTOOL + "create_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ORDER_EDIT",
				PATH_DTOOL + "edit_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ORDER_FIND",
				PATH_DTOOL + "find_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ORGANIZATION",
				PATH_DTOOL + "organization.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ORGANIZATION_CREATE",
				PATH_DTOOL + "create_organization.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ORGANIZATION_EDIT",
				PATH_DTOOL + "edit_organization.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_ORGANIZATION_FIND",
				PATH_DTOOL + "find_organization.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_PACKAGE", PATH_DTOOL
				+ "package.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_PRODUCT", PATH_DTOOL
				+ "product.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_PRODUCT_FIND",
				PATH_DTOOL + "find_product.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_QUOTE",
				PATH_DTOOL + "quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_QUOTE_CLONE",
				PATH_DTOOL + "create_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_QUOTE_CREATE",
				PATH_DTOOL + "create_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_QUOTE_EDIT",
				PATH_DTOOL + "edit_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_QUOTE_FIND",
				PATH_DTOOL + "find_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_RESET_CUSTOMER_PASSWORD",
				PATH_DTOOL + "reset_customer_password.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_RMA", PATH_DTOOL
				+ "return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_RMA_CREATE",
				PATH_DTOOL + "create_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_RMA_FIND", PATH_DTOOL
				+ "find_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_RMA_EDIT", PATH_DTOOL
				+ "edit_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_STORE", PATH_DTOOL
				+ "store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_STORE_CLOSE", PATH_DTOOL
				+ "close_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_STORE_OPEN", PATH_DTOOL
				+ "open_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_TICKLER", PATH_DTOOL
				+ "work_on_tickler.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_TICKLER_CREATE", PATH_DTOOL
				+ "create_tickler.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DTOOL_TICKLERS_REFRESH",
				PATH_DTOOL + "refresh_ticklers.gif"); //$NON-NLS-1$
		// Keys prefixed _IMG_ELC_ resolve under PATH_ELOCALTOOL; for example _IMG_ELC_HELP looks
		// for icons/full/elcl16/help.gif under each base URL in turn.
		declareRegistryImage("_IMG_ELC_ACCESSORY", PATH_ELOCALTOOL
				+ "accessory.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_ADD_PRODUCT_TO_ORDER",
				PATH_ELOCALTOOL + "add_product_to_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_ASSOCIATION",
				PATH_ELOCALTOOL + "association.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_B2B_CUSTOMER", PATH_ELOCALTOOL
				+ "b2b_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_B2B_STORE", PATH_ELOCALTOOL
				+ "b2b_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_B2C_CUSTOMER",
				PATH_ELOCALTOOL + "b2c_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_B2C_STORE", PATH_ELOCALTOOL
				+ "b2c_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_BACKWARD_NAV",
				PATH_ELOCALTOOL + "backward_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CALENDAR", PATH_ELOCALTOOL
				+ "calendar.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CARRIER_ACCOUNT",
				PATH_ELOCALTOOL + "carrier_account.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CLOSE_STORE",
				PATH_ELOCALTOOL + "close_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CONFIGURE", PATH_ELOCALTOOL
				+ "configure.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CREATE_B2B_CUSTOMER",
				PATH_ELOCALTOOL + "create_b2b_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CREATE_B2C_CUSTOMER",
				PATH_ELOCALTOOL + "create_b2c_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CREATE_CUSTOMER",
				PATH_ELOCALTOOL + "create_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CREATE_ORDER",
				PATH_ELOCALTOOL + "create_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CREATE_QUOTE",
				PATH_ELOCALTOOL + "create_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CREATE_RMA", PATH_ELOCALTOOL
				+ "create_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CREATE_TICKLER",
				PATH_ELOCALTOOL + "create_tickler.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CROSSSELL", PATH_ELOCALTOOL
				+ "crosssell.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_DOWNSELL", PATH_ELOCALTOOL
				+ "downsell.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_EDIT_B2B_CUSTOMER",
				PATH_ELOCALTOOL + "edit_b2b_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_EDIT_B2C_CUSTOMER",
				PATH_ELOCALTOOL + "edit_b2c_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_EDIT_CUSTOMER",
				PATH_ELOCALTOOL + "edit_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_EDIT_ORDER",
				PATH_ELOCALTOOL + "edit_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_EDIT_QUOTE",
				PATH_ELOCALTOOL + "edit_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_EDIT_RMA", PATH_ELOCALTOOL
				+ "edit_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_FILTER", PATH_ELOCALTOOL
				+ "filter.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_FILTER_TICKLERS",
				PATH_ELOCALTOOL + "filter_ticklers.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_FIND_CUSTOMER",
				PATH_ELOCALTOOL + "find_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_FIND_ORDER",
				PATH_ELOCALTOOL + "find_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_FIND_QUOTE",
				PATH_ELOCALTOOL + "find_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_FIND_RMA",
				PATH_ELOCALTOOL + "find_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_FIND_PRODUCT",
				PATH_ELOCALTOOL + "find_product.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_FIND_PRODUCT_REPLACE",
				PATH_ELOCALTOOL + "find_product_replace.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_FORWARD_NAV",
				PATH_ELOCALTOOL + "forward_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_GO_NAV", PATH_ELOCALTOOL
				+ "go_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_INSTALL_WIZARD",
				PATH_ELOCALTOOL + "install_wizard.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_HELP", PATH_ELOCALTOOL
				+ "help.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_HOME_NAV", PATH_ELOCALTOOL
				+ "home_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_NEW_ADDRESS",
				PATH_ELOCALTOOL + "new_address.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_OPEN_STORE",
				PATH_ELOCALTOOL + "open_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_PRICE_OVERRIDE",
				PATH_ELOCALTOOL + "price_delegation.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_PRODUCT_ATTRIBUTES",
				PATH_ELOCALTOOL + "product_attributes.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_PRODUCT_DESCRIPTION",
				PATH_ELOCALTOOL + "product_description.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_PRODUCT_INVENTORY",
				PATH_ELOCALTOOL + "product_inventory.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_REFRESH_NAV",
				PATH_ELOCALTOOL + "refresh_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_REFRESH_TICKLERS",
				PATH_ELOCALTOOL + "refresh_ticklers.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_REMOVE", PATH_ELOCALTOOL
				+ "remove.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_REPLACEMENT",
				PATH_ELOCALTOOL + "replacement.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_SELECT_CONTRACT",
				PATH_ELOCALTOOL + "select_contract.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_SHIPPING", PATH_ELOCALTOOL
				+ "shipping.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_SHIPPING_INSTRUCTIONS",
				PATH_ELOCALTOOL + "shipping_instructions.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_STOP_NAV", PATH_ELOCALTOOL
				+ "stop_nav.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_SHIP_TOGETHER",
				PATH_ELOCALTOOL + "ship_together.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_TICKLER", PATH_ELOCALTOOL
				+ "work_on_tickler.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_UPSELL", PATH_ELOCALTOOL
				+ "upsell.gif"); //$NON-NLS-1$
		// Keys prefixed _IMG_ETOOL_ resolve under PATH_ETOOL (icons/full/etool16/).
		declareRegistryImage("_IMG_ETOOL_ALLOCATED",
				PATH_ETOOL + "allocated.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ASSIGN_TICKLER",
				PATH_ETOOL + "assign_tickler.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_BACKORDERED",
				PATH_ETOOL + "backordered.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_BUNDLE", PATH_ETOOL
				+ "bundle.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_CHANGE_PASSWORD",
				PATH_ETOOL + "change_password.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_COMMENT_FILTER",
				PATH_ETOOL + "filter_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_COMMENT_LINK",
				PATH_ETOOL + "link_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_COMMENT_SORT",
				PATH_ETOOL + "sort_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_COMMENT_CREATE",
				PATH_ETOOL + "create_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_COMMENT_EDIT",
				PATH_ETOOL + "edit_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_COMMENT_DELETE",
				PATH_ETOOL + "delete_comment.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_CONTACT_HISTORY",
				PATH_ETOOL + "contact_history.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_CUSTOMER", PATH_ETOOL
				+ "customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_CUSTOMER_CREATE",
				PATH_ETOOL + "create_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_CUSTOMER_EDIT",
				PATH_ETOOL + "edit_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_CUSTOMER_FIND",
				PATH_ETOOL + "find_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_DYNAMIC_KIT",
				PATH_ETOOL + "dynamic_kit.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ITEM", PATH_ETOOL
				+ "item.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ITEM_UNTIE",
				PATH_DTOOL + "untie_one_item.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ITEMS_UNTIE",
				PATH_DTOOL + "untie_all_items.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ITEMS_TIE", PATH_DTOOL
				+ "tie_all_items.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_LOGOFF", PATH_ETOOL
				+ "logoff.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_LOGON", PATH_ETOOL
				+ "logon.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_NOT_ALLOCATED",
				PATH_ETOOL + "not_allocated.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ORDER", PATH_ETOOL
				+ "order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ORDER_CLONE",
				PATH_ETOOL + "create_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ORDER_CREATE",
				PATH_ETOOL + "create_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ORDER_EDIT",
				PATH_ETOOL + "edit_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ORDER_FIND",
				PATH_ETOOL + "find_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ORGANIZATION",
				PATH_ETOOL + "organization.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ORGANIZATION_CREATE",
				PATH_ETOOL + "create_organization.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ORGANIZATION_EDIT",
				PATH_ETOOL + "edit_organization.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_ORGANIZATION_FIND",
				PATH_ETOOL + "find_organization.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_PACKAGE", PATH_ETOOL
				+ "package.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_PRODUCT", PATH_ETOOL
				+ "product.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_PRODUCT_FIND",
				PATH_ETOOL + "find_product.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_QUOTE", PATH_ETOOL
				+ "quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_QUOTE_CLONE",
				PATH_ETOOL + "create_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_QUOTE_CREATE",
				PATH_ETOOL + "create_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_QUOTE_EDIT",
				PATH_ETOOL + "edit_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_QUOTE_FIND",
				PATH_ETOOL + "find_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_RESET_CUSTOMER_PASSWORD",
				PATH_ETOOL + "reset_customer_password.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_RMA", PATH_ETOOL
				+ "return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_RMA_CREATE",
				PATH_ETOOL + "create_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_RMA_FIND", PATH_ETOOL
				+ "find_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_RMA_EDIT", PATH_ETOOL
				+ "edit_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_STORE", PATH_ETOOL
				+ "store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_STORE_CLOSE",
				PATH_ETOOL + "close_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_STORE_OPEN", PATH_ETOOL
				+ "open_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_TICKLER", PATH_ETOOL
				+ "work_on_tickler.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_TICKLER_CREATE",
				PATH_ETOOL + "create_tickler.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ETOOL_TICKLERS_REFRESH",
				PATH_ETOOL + "refresh_ticklers.gif"); //$NON-NLS-1$
		// View icons are taken from PATH_EVIEW (icons/full/eview16/).
		declareRegistryImage("_IMG_EVIEW_ASSOCIATIONS", PATH_EVIEW
				+ "merchandise_associations_view.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_EVIEW_BROWSER", PATH_EVIEW
				+ "webbrowser_view.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_EVIEW_CONTACT_HISTORY",
				PATH_EVIEW + "contact_history_view.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_EVIEW_PROMOTIONS", PATH_EVIEW
				+ "marketing_promotions_view.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_EVIEW_STORES", PATH_EVIEW
				+ "stores_view.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_EVIEW_TICKLERS", PATH_EVIEW
				+ "ticklers.gif"); //$NON-NLS-1$
		// Product images under PATH_PROD include .jpg as well as .gif files; the same descriptor
		// mechanism handles both.
		declareRegistryImage("_IMG_PROD_TELESALES_16X16",
				PATH_PROD + "telesales16_16.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_PROD_TELESALES_32x32",
				PATH_PROD + "telesales32_32.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_PROD_TELESALES_THROBBER",
				PATH_PROD + "throbber.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_PROD_WEBSPHERE_BANNER",
				PATH_PROD + "websphere_banner.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_PROD_WEBSPHERE_IMAGE",
				PATH_PROD + "websphere_image.jpg"); //$NON-NLS-1$
		declareRegistryImage("_IMG_PROD_WEBSPHERE_TELESALES",
				PATH_PROD + "websphere_telesales.jpg"); //$NON-NLS-1$
		// Object images from PATH_OBJECT: the calendar arrows come in normal, depressed, disabled
		// and hover variants, each under its own key.
		declareRegistryImage("_IMG_OBJ_ASSOCIATIONS_BANNER",
				PATH_OBJECT + "association_banner.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_CALENDAR_NEXT_MONTH",
				PATH_OBJECT + "calendar_nextMonth.gif"); //$NON-NLS-1$
		declareRegistryImage(
				"_IMG_OBJ_CALENDAR_NEXT_MONTH_DEPRESS", PATH_OBJECT
						+ "calendar_nextMonthDepressed.gif"); //$NON-NLS-1$
		declareRegistryImage(
				"_IMG_OBJ_CALENDAR_NEXT_MONTH_DISABLED",
				PATH_OBJECT + "calendar_nextMonthDisabled.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_CALENDAR_NEXT_MONTH_HOVER",
				PATH_OBJECT + "calendar_nextMonthHover.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_CALENDAR_PREV_MONTH",
				PATH_OBJECT + "calendar_prevMonth.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_CALENDAR_PREV_MONTH_DEPRESS",
				PATH_OBJECT + "calendar_prevMonthDepressed.gif"); //$NON-NLS-1$
		declareRegistryImage(
				"_IMG_OBJ_CALENDAR_PREV_MONTH_DISABLED", PATH_OBJECT
						+ "calendar_prevMonthDisabled.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_CALENDAR_PREV_MONTH_HOVER",
				PATH_OBJECT + "calendar_prevMonthHover.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_EDITABLE", PATH_OBJECT
				+ "editable.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_GIFT", PATH_OBJECT
				+ "gift.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_DEFAULT", PATH_OBJECT
				+ "default.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_DEFAULT_NOT_FOUND",
				PATH_OBJECT + "default_notFound.jpg"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_TWISTY_RIGHT", PATH_OBJECT
				+ "twisty_right.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_OBJ_TWISTY_DOWN", PATH_OBJECT
				+ "twisty_down.gif"); //$NON-NLS-1$
		// Wizard banner images from PATH_WIZBAN; a few file names here lack the wiz_ prefix and
		// are used exactly as written.
		declareRegistryImage("_IMG_WIZBAN_ADDRESS_ADD",
				PATH_WIZBAN + "wiz_address_add.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_BUNDLE_CONTENTS",
				PATH_WIZBAN + "wiz_bundle_contents.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_CARRIER_ACCOUNT",
				PATH_WIZBAN + "wiz_carrier_account.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_COMMENT_ADD",
				PATH_WIZBAN + "wiz_comment_add.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_COMMENT_FILTER",
				PATH_WIZBAN + "wiz_comment_filter.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_COMMENT_UPDATE",
				PATH_WIZBAN + "wiz_comment_update.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_CUSTOMER_SEARCH",
				PATH_WIZBAN + "wiz_find_customer.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_ORDER_BLOCKS",
				PATH_WIZBAN + "wiz_order_blocks.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_ORDER_SEARCH",
				PATH_WIZBAN + "wiz_find_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_ORDER_SELECT",
				PATH_WIZBAN + "wiz_select_order.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_ORDER_UNBLOCKS",
				PATH_WIZBAN + "wiz_order_unblocks.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_ORG_SEARCH",
				PATH_WIZBAN + "wiz_find_org.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_OTHER_CHARGES",
				PATH_WIZBAN + "wiz_other_charges.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_PAYMENT_ADD",
				PATH_WIZBAN + "wiz_payment_add.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_PAYMENT_EDIT",
				PATH_WIZBAN + "wiz_payment_edit.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_PRICE_OVERRIDE",
				PATH_WIZBAN + "wiz_price_override.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_PRODUCT_ATTRIBUTES",
				PATH_WIZBAN + "wiz_product_attributes.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_PRODUCT_DETAILS",
				PATH_WIZBAN + "wiz_product_details.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_PRODUCT_INVENTORY",
				PATH_WIZBAN + "wiz_product_inventory.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_PRODUCT_SEARCH",
				PATH_WIZBAN + "wiz_find_product.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_QUOTE_SEARCH",
				PATH_WIZBAN + "wiz_find_quote.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_RMA_SEARCH",
				PATH_WIZBAN + "find_return.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_ORDERITEMS_SEARCH",
				PATH_WIZBAN + "find_order_items.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_RECORD_TICKLER_ACTION",
				PATH_WIZBAN + "wiz_record_tickler_action.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_SELECT_CONTRACT",
				PATH_WIZBAN + "wiz_select_contract.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_GET_RMA_RECEIPT",
				PATH_WIZBAN + "get_return_receipts.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_SELECT_CSR", PATH_WIZBAN
				+ "wiz_select_csr.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_SHIPPING_INSTRUCTIONS",
				PATH_WIZBAN + "wiz_ship_instructions.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_SHIPPING_OVERRIDE",
				PATH_WIZBAN + "wiz_shipping_override.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_STORE_OPEN", PATH_WIZBAN
				+ "wiz_store_open.gif"); //$NON-NLS-1$
		// STORE_SELECT and STORE_SEARCH share the file wiz_select_store.gif under two separate
		// keys.
		declareRegistryImage("_IMG_WIZBAN_STORE_SELECT",
				PATH_WIZBAN + "wiz_select_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_STORE_SEARCH", PATH_WIZBAN
				+ "wiz_select_store.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_TICKLER_FILTER",
				PATH_WIZBAN + "wiz_filter_ticklers.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_WIZBAN_TICKLER_ASSIGN",
				PATH_WIZBAN + "wiz_assign_tickler.gif"); //$NON-NLS-1$
		// Table paging icons are declared in both ELC and DLC variants under matching key
		// suffixes.
		declareRegistryImage("_IMG_ELC_TABLE_FIRST",
				PATH_ELOCALTOOL + "table_first.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_TABLE_NEXT",
				PATH_ELOCALTOOL + "table_next.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_TABLE_PREVIOUS",
				PATH_ELOCALTOOL + "table_previous.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_TABLE_LAST",
				PATH_ELOCALTOOL + "table_last.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_JUMP_PAGE",
				PATH_ELOCALTOOL + "jump_to_page.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_TABLE_FIRST",
				PATH_DLOCALTOOL + "table_first.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_TABLE_NEXT",
				PATH_DLOCALTOOL + "table_next.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_TABLE_PREVIOUS",
				PATH_DLOCALTOOL + "table_previous.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_TABLE_LAST",
				PATH_DLOCALTOOL + "table_last.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_DLC_JUMP_PAGE",
				PATH_DLOCALTOOL + "jump_to_page.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_CHECKED", PATH_ELOCALTOOL
				+ "checked.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_SYSTEM_BLOCK", PATH_ETOOL
				+ "system_block.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_MANUAL_BLOCK", PATH_ETOOL
				+ "manual_block.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_BOTH_BLOCK", PATH_ETOOL
				+ "system_and_manual_block.gif"); //$NON-NLS-1$
		declareRegistryImage("_IMG_ELC_NO_BLOCKS", PATH_ETOOL
				+ "order_unblocked.gif"); //$NON-NLS-1$
	}
	
	/**
	 * get the image cache
	 * 
	 * @return 
	 * 
	 */
	public static ReferenceCounter getImageCache() {
		// Returns the shared counter instance as it is; this class does not read or change it.
		return imageCache_;
	}
	
	/**
	 * 
	 * Declare an image descriptor under the given key without adding it
	 * to the image registry. The first registered location that can be
	 * connected to is used; otherwise the missing image descriptor.
	 */
	public static final void declareImage(String key, String path) {
		// Uses the same lookup as declareRegistryImage, but stores the result only in
		// descriptors_. Such a key can be read back with getImageDescriptor, while
		// getImage(String) returns null for it because the registry never receives it.
		URL url = null;
		// With an empty ihRegistry_ the loop does not run, so the key maps to the missing-image
		// descriptor.
		ImageDescriptor desc = ImageDescriptor.getMissingImageDescriptor();
		Iterator iter = ihRegistry_.iterator();
		while (iter.hasNext()) {
			// Reset on every pass, so if every base URL fails, the missing-image descriptor is
			// what gets stored.
			desc = ImageDescriptor.getMissingImageDescriptor();
			url = (URL) iter.next();
			try {
				// Relative resolution against a root entry ending in "/" appends the path, e.g.
				// base ".../" + "icons/full/prod/throbber.gif".
				url = new URL(url, path);
				// Opening and connecting serve as an existence probe. If the file is absent under
				// this base, the call throws and the next base is tried.
				URLConnection uc = url.openConnection();
				uc.connect();
				desc = ImageDescriptor.createFromURL(url);
			} catch (Exception e) {
				// Any exception, including a malformed URL, just moves on to the next base.
				continue;
			}
			// Stops at the first base that connects, so precedence follows the order of
			// ihRegistry_.
			break;
		}
		// Overwrites any earlier descriptor stored under the same key.
		descriptors_.put(key, desc);
	}		

	/**
	 * 
	 * Declare an image in the registry table.
	 * 
	 * These are the most frequently used images - anyone can get at them 
	 * via the registry.
	 */
	public static final void declareRegistryImage(String key, String path) {
		// Same search as declareImage: the first base URL in ihRegistry_ that connects supplies
		// the descriptor, otherwise the missing-image descriptor is used. The result is also
		// registered in imageRegistry_, which must already exist, so this is only valid after
		// initializeImageRegistry has created it.
		URL url = null;
		ImageDescriptor desc = ImageDescriptor.getMissingImageDescriptor();
		Iterator iter = ihRegistry_.iterator();
		while (iter.hasNext()) {
			desc = ImageDescriptor.getMissingImageDescriptor();
			url = (URL) iter.next();
			try {
				url = new URL(url, path);
				URLConnection uc = url.openConnection();
				uc.connect();
				desc = ImageDescriptor.createFromURL(url);
			} catch (Exception e) {
				continue;
			}
			break;
		}
		// The descriptors_ entry lets getImageDescriptor return the same descriptor that the
		// registry holds.
		descriptors_.put(key, desc);
		// The registry stores only the descriptor and builds the Image on first get. A duplicate
		// key is refused here, so no key can be declared twice.
		imageRegistry_.put(key, desc);
	}
	
	/**
	 * Returns a Image for the given symbolic or full path name.
	 * Returns null if the image could not be found.
	 */
	public static Image getImage(String symbolicName) {
		// Goes through getImageRegistry, so the first call triggers the whole initialization. The
		// returned Image belongs to the registry, and undeclared names yield null.
		return getImageRegistry().get(symbolicName);
	}

	/**
	 * Returns a Image for the given ImageDescriptor.
	 * Returns the missing ImageDescriptor if it was null.
	 */
	public static Image getImage(ImageDescriptor descriptor) {
		// Callers may pass null and still receive an image, namely the one for the missing-image
		// descriptor.
		if (descriptor == null)
			descriptor = ImageDescriptor.getMissingImageDescriptor();
		
		// Descriptor keys in descriptors_ are only ever stored with an Image value, so this cast
		// holds. Lookup depends on the descriptor's equals and hashCode, so equal descriptors
		// share one Image.
		Image result = (Image)descriptors_.get(descriptor);
		if (result != null)
			return result;
		
		// createImage builds a new SWT Image every time. Caching it means each descriptor produces
		// at most one Image, and callers must not dispose the shared instance that later calls
		// will return.
		result = descriptor.createImage();
		// A null result is not cached, so the next call for the same descriptor tries createImage
		// again.
		if (result != null)
			descriptors_.put(descriptor, result);
		return result;
	}
	
	/**
	 * 
	 * Return the corresponding <code>ImageDescriptor</code> for the given symbolic or full path name.
	 * 
	 * @param symbolicName  
	 * 
	 * @return ImageDescriptor or null
	 * 
	 */
	public static ImageDescriptor getImageDescriptor(String symbolicName) {
		
		// Returns null for any name that was never declared. Besides symbolic names, this also
		// finds the filename*offset keys added by getImageDescriptorFromProgram.
		ImageDescriptor descriptor = null;
		
		// Lazily construct the map of descriptors from symbolic names to ImageDescriptors.
		if (null != imageRegistry_)
		 ;
		else
			initializeImageRegistry();

		// Initialization runs only while the image registry has not yet been created, so earlier
		// puts into descriptors_ do not prevent it.
		descriptor = (ImageDescriptor) descriptors_.get(symbolicName);
		
		return descriptor;
		
	} // getImageDescriptor
	
	/**
	 * Return an image descriptor for a file located relative to the given plug-in.
	 */
	public static ImageDescriptor getImageDescriptorFromExtension(
		IExtension extension,
		String subdirectoryAndFilename) 
	{
		// Both arguments must be non-null, otherwise the assertion fails before any lookup.
		Assert.isNotNull(extension);
		Assert.isNotNull(subdirectoryAndFilename);
		// The extension's namespace is used as a bundle symbolic name, so the file is found
		// relative to the bundle that contributed the extension.
		return getImageDescriptorFromPlugin(Platform.getBundle(extension.getNamespace()),subdirectoryAndFilename);
	} // getImageDescriptorFromExtension
	
	/**
	 * Return an image descriptor for a file located relative to the given plug-in.
	 * 
	 * @param bundle
	 * @param subdirectoryAndFilename
	 */
	public static ImageDescriptor getImageDescriptorFromPlugin(Bundle bundle, String subdirectoryAndFilename) {
		// A null bundle fails here; this happens, for example, when getImageDescriptorFromPluginID
		// is given an id with no installed bundle.
		Assert.isNotNull(bundle);
		Assert.isNotNull(subdirectoryAndFilename);
		
		// Platform.find returns a URL only when it can locate the path in the bundle; otherwise it
		// returns null and the fallback below is used.
		URL fullPathString = Platform.find(bundle, new Path(subdirectoryAndFilename));

		if (fullPathString != null)
			return ImageDescriptor.createFromURL(fullPathString);

		// The fallback builds a URL under the bundle root without checking that the file exists,
		// so the returned descriptor may point at nothing.
		URL path = bundle.getEntry("/"); //$NON-NLS-1$
		
		try {
			fullPathString = new URL(path, subdirectoryAndFilename);
		} catch (MalformedURLException e) {
		  // Only a path that cannot form a URL against the root gives the missing-image descriptor
		  // directly.
		  return ImageDescriptor.getMissingImageDescriptor();
		}

		return ImageDescriptor.createFromURL(fullPathString);
	} // getImageDescriptorFromPlugin
	
	/**
	 * Return an image descriptor for a file located relative to the given plug-in.
	 * 
	 * @param pluginId
	 * @param subdirectoryAndFilename
	 */
	public static ImageDescriptor getImageDescriptorFromPluginID(
		String pluginId,
		String subdirectoryAndFilename) 
	{
		// Both the id and the path must be non-null; an id that resolves to no bundle fails the
		// bundle assertion in getImageDescriptorFromPlugin.
		Assert.isNotNull(pluginId);
		Assert.isNotNull(subdirectoryAndFilename);
		// Platform.getBundle maps the id to its Bundle, then the bundle-based lookup applies
		// unchanged.
		return getImageDescriptorFromPlugin(Platform.getBundle(pluginId),subdirectoryAndFilename);
	} // getImageDescriptorFromPluginID
	
	/**
	 * Return an image descriptor for the icon at the given offset of the
	 * program associated with the given file. Descriptors are cached by
	 * file name and offset.
	 * 
	 * @param filename the file name
	 * @param offset the icon index in the PROGRAM bound DLL
	 */
	public static ImageDescriptor getImageDescriptorFromProgram(
		String filename, int offset) 
	{
		// Only the file name is asserted; the offset is used as given, including zero or negative
		// values.
		Assert.isNotNull(filename);
		
		// The char and the int are appended as text, so filename "report.doc" with offset 0 gives
		// the key "report.doc*0".
		String key = filename + '*' + offset;
		// Goes through getImageDescriptor, which initializes the registry on first use and reads
		// the same descriptors_ map where the result is cached below.
		Object imageDescriptor = getImageDescriptor(key);
		
		// On a cache miss, a ProgramImageDescriptor is created and stored, so repeated calls with
		// the same file and offset return one shared instance.
		if (imageDescriptor == null) {
			imageDescriptor = new ProgramImageDescriptor(filename, offset);
			descriptors_.put(key, imageDescriptor);
		}
		
		// Any value stored under a String key is a descriptor, so the cast holds for both the
		// cached and the newly created case.
		return (ImageDescriptor) imageDescriptor;
	} // getImageDescriptorFromProgram
	
	/**
	 * 
	 * Return the <code>ImageRegistry</code>
	 * 
	 * @return 
	 * 
	 */
	public static ImageRegistry getImageRegistry() {
		
		// The nullness check is the only guard; once the registry exists, later calls return the
		// same instance without searching again.
		if (null == imageRegistry_)
			initializeImageRegistry();
		
		return imageRegistry_;
		
	} // getImageRegistry
	
  /**
	 * 
	 * Initialize the <code>ImageRegistry</code>
	 * 
	 * @return 
	 * 
	 */
	public static ImageRegistry initializeImageRegistry() {
			
		// Assigned first, because declareImages inside this method writes to imageRegistry_
		// through declareRegistryImage. getImageRegistry and getImageDescriptor call this only
		// while imageRegistry_ is null; a direct call builds a fresh registry and appends every
		// base URL to ihRegistry_ again.
		imageRegistry_ = new ImageRegistry();
		
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// Looks up the extension point through which other bundles supply image folders.
		IExtensionPoint point = registry.getExtensionPoint("com.ibm.commerce.telesales.resources.images"); //$NON-NLS-1$
		
		// If the extension point is not declared, no extension bundles are added and only this
		// plug-in's root is searched.
		if (null != point) {
			IExtension[] extensions = point.getExtensions();
			Bundle bundle = null;
			// Extensions are added in the order the registry returns them, and that order decides
			// which bundle wins when several ship the same icon path.
			for (int i = 0; i < extensions.length; i++) {
				bundle = Platform.getBundle(extensions[i].getNamespace());
				// Only the bundle root is stored; each icon path is resolved against it later in
				// the declare methods.
				ihRegistry_.add(bundle.getEntry("/")); //$NON-NLS-1$
			}
		}

		// Appended last so extension bundles are searched before this plug-in's own icons.
		ihRegistry_.add(URL_TELESALES);
			
		// Must follow the list building above; declaring earlier would search an incomplete list
		// and store missing descriptors for icons that live only in this plug-in.
		declareImages();
			
		// The same instance now held in imageRegistry_, with every image from declareImages
		// registered.
		return imageRegistry_;
		
	} // initializeImageRegistry


} // TelesalesImages
