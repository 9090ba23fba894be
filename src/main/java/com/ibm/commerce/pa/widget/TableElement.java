/*
 * Builds the opening and closing HTML of a table cell from three optional style properties.
 * startCell and endCell are meant to be paired on the same element, so that the font tag written
 * by one is closed by the other.
 */
package com.ibm.commerce.pa.widget;

/**
 * The style of the cells of a dynamic table (its header or its data cells): background colour, alignment and the font
 * tag that opens the cell's text.
 */
public class TableElement implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String bgColor;
	private String align;
	private String font;

	public TableElement() {
	}

	/**
	 * @return the HTML that opens a cell of this style, with the background colour given (else the element's own)
	 */
	public String startCell(String background) {
		StringBuffer cell = new StringBuffer("<TD");
		// A non-null argument wins over bgColor; when both are null, no BGCOLOR attribute is
		// written.
		String color = background != null ? background : bgColor;
		if (color != null) {
			cell.append(" BGCOLOR=\"").append(color).append('"');
		}
		if (align != null) {
			cell.append(" ALIGN=\"").append(align).append('"');
		}
		cell.append('>');
		if (font != null) {
			cell.append(font);
		}
		return cell.toString();
	}

	/**
	 * @return the HTML that closes a cell of this style
	 */
	public String endCell() {
		// Closes the font only when startCell opened one, so the markup stays balanced as long as
		// font is not changed between the two calls.
		return font != null ? "</font></TD>" : "</TD>";
	}

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getFont() {
		return font;
	}

	public void setFont(String font) {
		this.font = font;
	}
}
