/*
 * Builds table columns from an XML table format read from a Reader. loadFormat parses the document
 * and creates one TableColumn per column element in document order. It stores each element's id
 * and index as column data for the caller, with getAlignment and getNumber turning attribute text
 * into SWT alignment and int values. All parse and number errors reach the caller as IOException.
 */
package com.ibm.commerce.telesales.widgets.swt.util;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Creates the columns of a table from a table format document. Each <code>column</code> element
 * of the document, in document order, becomes a table column:
 * 
 * <pre>
 * &lt;tableFormat&gt;
 *   &lt;column id="productId" index="0" alignment="left" width="80"/&gt;
 *   ...
 * &lt;/tableFormat&gt;
 * </pre>
 * 
 * The column keeps its <code>id</code> attribute as the "id" data (a String) and its
 * <code>index</code> attribute (its position among the columns when absent) as the "index" data
 * (an Integer); the header text and image are left to the caller, which finds them by id.
 * <code>alignment</code> is left (the default), right or center; <code>width</code>, in pixels, is
 * optional.
 */
public class TableFormatter {

	/** copyright statement */
	private static final java.lang.String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** The element of a column */
	public static final String ELEMENT_COLUMN = "column"; //$NON-NLS-1$

	/** The column data key and attribute of the column id */
	public static final String ID = "id"; //$NON-NLS-1$

	/** The column data key and attribute of the column index */
	public static final String INDEX = "index"; //$NON-NLS-1$

	/** The attribute of the column alignment */
	public static final String ALIGNMENT = "alignment"; //$NON-NLS-1$

	/** The attribute of the column width */
	public static final String WIDTH = "width"; //$NON-NLS-1$

	/**
	 * Only static methods; no instances.
	 */
	private TableFormatter() {
	}

	/**
	 * Adds to <code>table</code> the columns that the table format document read from
	 * <code>reader</code> defines.
	 * 
	 * @param table the table that gets the columns
	 * @param reader the reader of the table format document
	 * @throws IOException if the document cannot be read or parsed, or a number in it is not one
	 */
	public static void loadFormat(Table table, Reader reader) throws IOException {
		NodeList columns;
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(reader))
					.getDocumentElement();
			// getElementsByTagName finds column elements at any depth below the root, not only its
			// direct children.
			columns = root.getElementsByTagName(ELEMENT_COLUMN);
		} catch (ParserConfigurationException e) {
			// Parser errors are wrapped in IOException with the original kept as cause, so callers
			// handle one exception type.
			IOException ioe = new IOException(e.getMessage());
			ioe.initCause(e);
			throw ioe;
		} catch (SAXException e) {
			IOException ioe = new IOException(e.getMessage());
			ioe.initCause(e);
			throw ioe;
		}
		// A failure on a later column leaves the columns already created in the table.
		for (int i = 0; i < columns.getLength(); i++) {
			Element element = (Element) columns.item(i);
			// A DOM attribute that is absent reads as an empty string, which getAlignment maps to
			// left.
			TableColumn column = new TableColumn(table, getAlignment(element.getAttribute(ALIGNMENT)));
			column.setData(ID, element.getAttribute(ID));
			// Without an index attribute the column's position among the column elements is used,
			// so the third column gets 2.
			column.setData(INDEX, new Integer(getNumber(element, INDEX, i)));
			String width = element.getAttribute(WIDTH);
			// Width is set only when the attribute is present. A value of only spaces passes this
			// test but trims to empty in getNumber and gives width 0.
			if (width.length() > 0) {
				column.setWidth(getNumber(element, WIDTH, 0));
			}
		}
	}

	/**
	 * The SWT alignment of an alignment attribute: left unless it is right or center.
	 */
	private static int getAlignment(String alignment) {
		// Compared ignoring case, so RIGHT and Center match; any other value, misspelled ones
		// included, gives left.
		if ("right".equalsIgnoreCase(alignment)) { //$NON-NLS-1$
			return SWT.RIGHT;
		}
		if ("center".equalsIgnoreCase(alignment)) { //$NON-NLS-1$
			return SWT.CENTER;
		}
		return SWT.LEFT;
	}

	/**
	 * The number of attribute <code>name</code> of <code>element</code>, or
	 * <code>defaultValue</code> if the element has no such attribute.
	 */
	private static int getNumber(Element element, String name, int defaultValue) throws IOException {
		// Trimmed first, so " 12 " reads as 12, while "12px" throws an IOException naming the
		// attribute and value.
		String value = element.getAttribute(name).trim();
		if (value.length() == 0) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			throw new IOException("Table format: " + name + " is not a number: " + value); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
