/*
 * Carries paging state for a query between the caller and the query code: the caller sets the
 * position and size, and the query code sets rowCount.
 */
package com.ibm.commerce.base.objects;

/**
 * A window on the rows of a query: the position of the first row to return (0 for the first),
 * how many rows to return, and, once the query ran, how many rows it found in all.
 */
public class Cursor implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private int initialPosition;

	private int size;

	/**
	 * 0 until setRowCount is called.
	 */
	private int rowCount;

	/**
	 * @param initialPosition the position of the first row to return, 0 for the first
	 * @param size the number of rows to return
	 */
	public Cursor(int initialPosition, int size) {
		// Example: position 20 and size 10 ask for the 21st to the 30th rows.
		this.initialPosition = initialPosition;
		this.size = size;
	}

	public int getInitialPosition() {
		return initialPosition;
	}

	public void setInitialPosition(int initialPosition) {
		this.initialPosition = initialPosition;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	/** The number of rows the query found in all, set once it ran. */
	public int getRowCount() {
		return rowCount;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}
}
