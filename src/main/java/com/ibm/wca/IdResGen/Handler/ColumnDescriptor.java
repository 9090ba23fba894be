/*
 * Holds one column's metadata as read from the database: its position, name, SQL type code,
 * nullability text and size, all fixed at construction.
 */
package com.ibm.wca.IdResGen.Handler;

/**
 * The description of a table column as the database metadata gives it: its position, name, SQL
 * type (java.sql.Types), whether it takes null, and its size.
 */
public class ColumnDescriptor {

	private final Integer position;
	private final String columnName;
	private final int columnType;
	private final String nullable;
	private final int columnSize;

	/**
	 * The type comes in as a short and is widened to int, the type PreparedStatement.setObject
	 * takes for its SQL type argument.
	 */
	public ColumnDescriptor(Integer position, String columnName, short columnType, String nullable, int columnSize) {
		this.position = position;
		this.columnName = columnName;
		this.columnType = columnType;
		this.nullable = nullable;
		this.columnSize = columnSize;
	}

	/** @return the position of the column in its table, from 1 */
	public Integer getPosition() {
		return position;
	}

	public String getColumnName() {
		return columnName;
	}

	/** @return the SQL type of the column (java.sql.Types) */
	public int getColumnType() {
		return columnType;
	}

	/** @return whether the column takes null ("YES" in the metadata) */
	public boolean isNullable() {
		// Only "YES" in any case counts; "NO", any other text and null all give false.
		return "YES".equalsIgnoreCase(nullable);
	}

	public int getColumnSize() {
		return columnSize;
	}
}
