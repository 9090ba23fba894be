// Stand-in for the application server's JDBC mediator metadata resource: loads a metadata document (tables with columns, primary and foreign keys, and relationships, cross-referenced by //@tables.N paths) into Metadata.
package com.ibm.ws.sdo.mediator.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.websphere.sdo.mediator.jdbc.metadata.Column;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Key;
import com.ibm.ws.sdo.mediator.jdbc.metadata.ColumnImpl;
import com.ibm.ws.sdo.mediator.jdbc.metadata.KeyImpl;
import com.ibm.ws.sdo.mediator.jdbc.metadata.MetadataImpl;
import com.ibm.ws.sdo.mediator.jdbc.metadata.RelationshipImpl;
import com.ibm.ws.sdo.mediator.jdbc.metadata.TableImpl;

public class JDBCMediatorResourceImpl extends ResourceImpl {

	private static final String TABLES = "tables";
	private static final String COLUMNS = "columns";
	private static final String PRIMARY_KEY = "primaryKey";
	private static final String FOREIGN_KEYS = "foreignKeys";
	private static final String RELATIONSHIPS = "relationships";

	public JDBCMediatorResourceImpl() {
		super();
	}

	public JDBCMediatorResourceImpl(URI uri) {
		super(uri);
	}

	protected void doLoad(InputStream inputStream, Map options) throws IOException {
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream).getDocumentElement();
		} catch (Exception e) {
			IOException ioe = new IOException("Cannot read the mediator metadata: " + e.getMessage());
			ioe.initCause(e);
			throw ioe;
		}
		MetadataImpl metadata = new MetadataImpl();
		List tableElements = children(root, TABLES);
		// First the tables and their columns, so that the key paths below can be resolved.
		for (int i = 0; i < tableElements.size(); i++) {
			Element tableElement = (Element) tableElements.get(i);
			TableImpl table = new TableImpl(tableElement.getAttribute("name"), tableElement.getAttribute("propertyName"));
			List columnElements = children(tableElement, COLUMNS);
			for (int j = 0; j < columnElements.size(); j++) {
				Element columnElement = (Element) columnElements.get(j);
				table.getColumns().add(new ColumnImpl(columnElement.getAttribute("name"),
						columnElement.getAttribute("propertyName"), typeCode(columnElement.getAttribute("type")),
						Boolean.valueOf(columnElement.getAttribute("nullable")).booleanValue()));
			}
			metadata.getTables().add(table);
		}
		for (int i = 0; i < tableElements.size(); i++) {
			Element tableElement = (Element) tableElements.get(i);
			TableImpl table = (TableImpl) metadata.getTables().get(i);
			KeyImpl primaryKey = new KeyImpl(table);
			List primaryKeyElements = children(tableElement, PRIMARY_KEY);
			if (!primaryKeyElements.isEmpty()) {
				addColumns(metadata, primaryKey, ((Element) primaryKeyElements.get(0)).getAttribute(COLUMNS));
			}
			table.setPrimaryKey(primaryKey);
			List foreignKeyElements = children(tableElement, FOREIGN_KEYS);
			for (int j = 0; j < foreignKeyElements.size(); j++) {
				KeyImpl foreignKey = new KeyImpl(table);
				addColumns(metadata, foreignKey, ((Element) foreignKeyElements.get(j)).getAttribute(COLUMNS));
				table.getForeignKeys().add(foreignKey);
			}
			String collisionColumn = tableElement.getAttribute("collisionColumn").trim();
			if (collisionColumn.length() > 0) {
				table.setCollisionColumn((Column) resolve(metadata, collisionColumn));
			}
		}
		List relationshipElements = children(root, RELATIONSHIPS);
		for (int i = 0; i < relationshipElements.size(); i++) {
			Element relationshipElement = (Element) relationshipElements.get(i);
			metadata.getRelationships().add(new RelationshipImpl(relationshipElement.getAttribute("name"),
					relationshipElement.getAttribute("oppositeName"),
					(Key) resolve(metadata, relationshipElement.getAttribute("parentKey")),
					(Key) resolve(metadata, relationshipElement.getAttribute("childKey"))));
		}
		String rootTable = root.getAttribute("rootTable").trim();
		if (rootTable.length() > 0) {
			metadata.setRootTable((TableImpl) resolve(metadata, rootTable));
		} else if (!metadata.getTables().isEmpty()) {
			metadata.setRootTable((TableImpl) metadata.getTables().get(0));
		}
		getContents().add(metadata);
	}

	private static int typeCode(String type) throws IOException {
		if (type.length() == 0) {
			return 0;
		}
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			throw new IOException("Not a mediator column type: " + type);
		}
	}

	private static void addColumns(MetadataImpl metadata, KeyImpl key, String paths) throws IOException {
		for (StringTokenizer tokens = new StringTokenizer(paths); tokens.hasMoreTokens();) {
			key.getColumns().add(resolve(metadata, tokens.nextToken()));
		}
	}

	/** Resolves //@tables.N, //@tables.N/@columns.M, //@tables.N/@foreignKeys.M and //@tables.N/@primaryKey. */
	private static Object resolve(MetadataImpl metadata, String path) throws IOException {
		try {
			String[] steps = path.trim().substring(2).split("/");
			TableImpl table = (TableImpl) metadata.getTables().get(index(steps[0], "@" + TABLES));
			if (steps.length == 1) {
				return table;
			}
			if (steps[1].equals("@" + PRIMARY_KEY)) {
				return table.getPrimaryKey();
			}
			if (steps[1].startsWith("@" + FOREIGN_KEYS + ".")) {
				return table.getForeignKeys().get(index(steps[1], "@" + FOREIGN_KEYS));
			}
			return table.getColumns().get(index(steps[1], "@" + COLUMNS));
		} catch (RuntimeException e) {
			throw new IOException("Cannot resolve the metadata path " + path);
		}
	}

	private static int index(String step, String feature) {
		if (!step.startsWith(feature + ".")) {
			throw new IllegalArgumentException(step);
		}
		return Integer.parseInt(step.substring(feature.length() + 1));
	}

	private static List children(Element parent, String name) {
		List result = new ArrayList();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node.getNodeType() == Node.ELEMENT_NODE && name.equals(node.getNodeName())) {
				result.add(node);
			}
		}
		return result;
	}
}
