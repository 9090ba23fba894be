/*
 * setRequestProperties reduces the posted tree to vContents, one entry per kit, using
 * MAssociationUpdateCmdImpl.toVector. performExecute either marks a removed kit for deletion, or
 * maps the kit's type to a relation type and writes each SKU as one CATENTREL statement. A removed
 * kit's SKUs are never looked at. All statements share one JDBC helper, and the first exception
 * ends the loop and fails the request.
 */
package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.command.ToolsControllerCommandImpl;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Writes the contents of the packages and bundles of the kit dialog: its finish posts the model that the list buttons build,
 * XML=&lt;XML&gt;&lt;PBContents&gt;&lt;PackageBundleContents&gt; (one for each changed kit: &lt;PackageBundle&gt; with catentryId, type
 * Package, Bundle or DynamicKit and action, and a &lt;SKU&gt; for each changed component: catentryId, quantity, sequence, action add,
 * update or remove). A component is the kit's CATENTREL row of the type's relation (PACKAGE_COMPONENT, BUNDLE_COMPONENT,
 * DYNAMIC_KIT_COMPONENT); a kit removed from the list is deleted (CATENTRY.MARKFORDELETE). The dialog's navigation frame is
 * shown after; a component that cannot be written (one the kit has already) stops the components there and fails the request.
 */
public class PackageBundleContentsCmdImpl extends ToolsControllerCommandImpl implements PackageBundleContentsCmd {

	private static final String CLASSNAME = "com.ibm.commerce.tools.catalog.commands.PackageBundleContentsCmdImpl";

	private String m_strRedirectURL = null;
	/**
	 * Empty when the document has no usable PBContents element, and nothing is written then.
	 */
	private Vector vContents = new Vector();

	public void setRequestProperties(TypedProperty reqParams) throws ECApplicationException {
		super.setRequestProperties(reqParams);
		m_strRedirectURL = reqParams.getString("URL", "DialogNavigationView");

		Hashtable xmlObject = (Hashtable) ((Vector) requestProperties.get("EC_XMLObject")).firstElement();
		xmlObject = (Hashtable) xmlObject.get("XML");
		Object contents = xmlObject.get("PBContents");
		if (contents instanceof Hashtable) {
			vContents = MAssociationUpdateCmdImpl.toVector(((Hashtable) contents).get("PackageBundleContents"));
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(30L, CLASSNAME, METHODNAME);
		super.performExecute();
		if (responseProperties == null) responseProperties = new TypedProperty();
		responseProperties.put("viewTaskName", "RedirectView");
		responseProperties.put("redirecturl", m_strRedirectURL);
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			for (int i = 0; i < vContents.size(); i++) {
				Hashtable hContents = (Hashtable) vContents.elementAt(i);
				Hashtable hKit = (Hashtable) hContents.get("PackageBundle");
				// Kept as text for the access bean and parsed to a long inside the SKU loop.
				String kitId = (String) hKit.get("catentryId");
				// A removed kit is only marked for delete through the access bean. The continue
				// skips its SKUs, so this code leaves its CATENTREL rows as they are.
				if ("remove".equalsIgnoreCase((String) hKit.get("action"))) {
					CatalogEntryAccessBean abKit = new CatalogEntryAccessBean();
					abKit.setInitKey_catalogEntryReferenceNumber(kitId);
					abKit.setMarkForDelete("1");
					abKit.commitCopyHelper();
					continue;
				}
				String type = (String) hKit.get("type");
				// One relation type applies to every SKU of the kit; for example, type Bundle
				// gives BUNDLE_COMPONENT. This match is case-sensitive, unlike the actions.
				String relationType = "Package".equals(type) ? "PACKAGE_COMPONENT" : "Bundle".equals(type) ? "BUNDLE_COMPONENT"
						: "DynamicKit".equals(type) ? "DYNAMIC_KIT_COMPONENT" : null;
				// An unknown type fails the whole request before any of this kit's SKUs are
				// written.
				if (relationType == null) {
					throw new IllegalArgumentException("Not a package or bundle: " + kitId + " " + type);
				}
				Vector vSKUs = MAssociationUpdateCmdImpl.toVector(hContents.get("SKU"));
				for (int j = 0; j < vSKUs.size(); j++) {
					Hashtable sku = (Hashtable) vSKUs.elementAt(j);
					// Actions are compared ignoring case; any other value writes nothing.
					String action = (String) sku.get("action");
					// Parsed per SKU, so a non-numeric kit ID fails only when the kit has at least
					// one SKU.
					Long parentId = Long.valueOf(kitId);
					Long childId = Long.valueOf((String) sku.get("catentryId"));
					if ("remove".equalsIgnoreCase(action)) {
						// Removal and update find the row by relation type, kit and component
						// together, so the same component under another relation type is
						// untouched.
						jdbc.executeParameterizedUpdate("DELETE FROM CATENTREL WHERE CATRELTYPE_ID = ? AND CATENTRY_ID_PARENT = ? AND CATENTRY_ID_CHILD = ?",
								new Object[] { relationType, parentId, childId });
					} else if ("add".equalsIgnoreCase(action)) {
						jdbc.executeParameterizedUpdate("INSERT INTO CATENTREL (CATRELTYPE_ID, CATENTRY_ID_PARENT, CATENTRY_ID_CHILD, QUANTITY, SEQUENCE)"
								+ " VALUES (?, ?, ?, ?, ?)", new Object[] { relationType, parentId, childId, MAssociationUpdateCmdImpl.toDouble(sku.get("quantity")),
								MAssociationUpdateCmdImpl.toDouble(sku.get("sequence")) });
					} else if ("update".equalsIgnoreCase(action)) {
						jdbc.executeParameterizedUpdate("UPDATE CATENTREL SET QUANTITY = ?, SEQUENCE = ? WHERE CATRELTYPE_ID = ? AND CATENTRY_ID_PARENT = ?"
								+ " AND CATENTRY_ID_CHILD = ?", new Object[] { MAssociationUpdateCmdImpl.toDouble(sku.get("quantity")), MAssociationUpdateCmdImpl.toDouble(sku.get("sequence")),
								relationType, parentId, childId });
					}
				}
			}
		} catch (Exception e) {
			ECTrace.trace(30L, CLASSNAME, METHODNAME, "Package and bundle contents not written: " + e);
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()));
		}
		ECTrace.exit(30L, CLASSNAME, METHODNAME);
	}
}
