package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Wrapper Class for XMLFile to access migration XML files
 * 
 */
public class MigrationXMLFile implements Serializable {
	private static final String MIGRATE_PATH 	= "MigratePath";
	private static final String TAG_FROM 		= "From";
	private static final String TAG_TO 		= "To";
	private static final String TAG_MIGRATE_ACTION 	= "MigrateAction";

	// attribute name
	private static final String ATTR_VERSION = "version";
	private static final String ATTR_RELEASE = "release";
	private static final String ATTR_MOD	 = "modification";
	private static final String ATTR_FIXPAK	 = "fixpak";
	private static final String ATTR_EDITION = "edition";
	private static final String ATTR_MIGRATE_FILE = "migrateFile";
	private static final String ATTR_OS = "OS";

	// migration action tag name, the strings must match the NodeName in migration.xml file 
	public static final String DB_MIGRATE = "DBMigrate";
	public static final String WAS_MIGRATE = "WASMigrate";
	public static final String WCS_MIGRATE = "WCSMigrate";
	public static final String WS_MIGRATE = "WSMigrate";
	public static final String PM_MIGRATE = "PMMigrate";
	public static final String MIGRATE_FILE = "migrateFile";
	public static final String COMMON = "Common";
	public static final String START = "Start";
	public static final String PRO = "Pro";
	public static final String BUSINESS = "Business";
	public static final String ATTRIBUTE = "Attribute";
	public static final String ATTRIBUTE_LIST = "AttributeList";
	public static final String CHILDREN_LIST = "ChildrenList";
	public static final String NODE = "Node";

	// attribute name, the strings must match the name in migration.xml file 
	public static final String ATTR_PATH = "path";
	public static final String ATTR_ACTION = "action";
	public static final String ATTR_TAG_NAME = "tagName";
	public static final String ATTR_DISPLAY_NAME = "displayName";
	public static final String ATTR_FILE = "file";
	public static final String ATTR_UPDATE = "update";
	public static final String ATTR_MIGRATE = "migrate";

	// attribute value, the strings must match the value in migration.xml file 
	public static final String ATTR_VAL_ACTION_ADD = "add";
	public static final String ATTR_VAL_ACTION_ADD_NODUP = "addNoDup";
	public static final String ATTR_VAL_ACTION_REPLACE = "replace";
	public static final String ATTR_VAL_ACTION_REPLACE_IF_EXIST = "replaceIfExist";
	public static final String ATTR_VAL_ACTION_REMOVE = "remove";
	public static final String ATTR_VAL_ACTION_APPEND = "append";
	public static final String ATTR_VAL_ACTION_REMOVE_ATTR_MATCH = "removeAttrMatchOnly";

	// node name, the strings must match the value in migration.xml file 
	public static final String EDITION = "Edition";

	// Tags in migration_config.xml
	public static final String FROM = "from";
	public static final String TO = "to";
	public static final String PARENT_KEY_ATTR = "ParentKeyAttr";
	
	Document doc;

	/**
	 * Constructor
	 */
	public MigrationXMLFile(String filename) throws CMSysException {
		XMLFile xmlFile = new XMLFile(filename);
		this.doc = xmlFile.getDOMTree();
	}

	/**
	 * Gets the MigrateAction node of the migrate path matching the OS and the from and to versions
	 */
	public MigrateActionNode getMigrateAction(VersionInfo vifrom, VersionInfo vito) {
		NodeList migrateList = this.doc.getElementsByTagName(MIGRATE_PATH);

		// Check each migrate path for the from and to versions
		for (int i = 0; i < migrateList.getLength(); i++){
			// from and to are reset for each path, so a path that lacks a From or To element is
			// skipped instead of reusing versions from an earlier path.
			VersionInfo from = null;
			VersionInfo to = null;
			Node migratePathNode = migrateList.item(i);
			NodeList childnodes = migratePathNode.getChildNodes();
			// If a path contains more than one From or To element, the last one of each wins.
			for(int j = 0; j < childnodes.getLength(); j++){
				Node childnode = childnodes.item(j);

				// checking 'From' version information
				if (childnode.getNodeName().equals(TAG_FROM)) {
					from = getVersionHelper(childnode);

					// checking 'To' version information
				} else if (childnode.getNodeName().equals(TAG_TO)) {
					to = getVersionHelper(childnode);
				}
			}

			if (from != null && to != null) { // Found From and To nodes, check for OS, From and To version
				NamedNodeMap attrs = migratePathNode.getAttributes();
				// A path that has both From and To must also have an OS attribute; otherwise
				// getNamedItem returns null here and the call throws. Matching uses substring
				// containment, so a single OS value can list several systems.
				String strOS = attrs.getNamedItem(ATTR_OS).getNodeValue();

				if (strOS.indexOf(CMUtil.getOSName()) != -1 && from.equals(vifrom) && to.equals(vito)) {
					// found migration path for this OS and from and to version
					NodeList migrateActionNodes = migratePathNode.getChildNodes();
					for(int j = 0; j < migrateActionNodes.getLength(); j++) {
						Node childnode = migrateActionNodes.item(j);
						// Only the first MigrateAction element under a matching path is used. Any
						// later ones are ignored.
						String strNodeName = childnode.getNodeName().trim();
						if (strNodeName.equals(TAG_MIGRATE_ACTION)) {
							// found 'MigrateAction' node, return new MigrateActionNode
							return(new MigrateActionNode(migrateActionNodes.item(j)));
						}
					}
				}
			}
		}

		// can't find the specified version in the xml file
		return null;
	} // method getMigrateAction
	
	
	/**
	 * Reads the version information from the attributes of the given node
	 */
	private VersionInfo getVersionHelper(Node child){
		// Attributes that are absent are left unset on the VersionInfo. Because of that, whether a
		// missing attribute matches depends on how VersionInfo.equals compares unset fields.
		if (child != null){
			VersionInfo versionInfo = new VersionInfo();
			NamedNodeMap versionAttrs = child.getAttributes();
			if (versionAttrs.getNamedItem(ATTR_VERSION) != null) {
				versionInfo.setVersion(versionAttrs.getNamedItem(ATTR_VERSION).getNodeValue());
			}
			if (versionAttrs.getNamedItem(ATTR_RELEASE) != null) {
				versionInfo.setRelease(versionAttrs.getNamedItem(ATTR_RELEASE).getNodeValue());
			}
			if (versionAttrs.getNamedItem(ATTR_MOD) != null) {
				versionInfo.setMod(versionAttrs.getNamedItem(ATTR_MOD).getNodeValue());
			}
			if (versionAttrs.getNamedItem(ATTR_FIXPAK) != null) {
				versionInfo.setFixpak(versionAttrs.getNamedItem(ATTR_FIXPAK).getNodeValue());
			}
			if (versionAttrs.getNamedItem(ATTR_EDITION) != null) {
				versionInfo.setEdition(versionAttrs.getNamedItem(ATTR_EDITION).getNodeValue());
			}
			return versionInfo;
		}
		return null;
	}

	/**
	 * Gets the first node with the given name 
	 */
	public Node getNode(String nodeName) {
		// Searches the whole document, not only the top level. When several elements share the
		// name, document order decides which one is returned.
		NodeList list = this.doc.getElementsByTagName(nodeName);

		// assume only one node matches the given node name
		if (list.getLength() > 0) {
			return list.item(0);
		}

		return null;
	}

}
