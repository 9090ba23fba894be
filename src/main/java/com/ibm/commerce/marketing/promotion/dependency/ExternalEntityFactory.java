package com.ibm.commerce.marketing.promotion.dependency;

/**
 * Maps the keys of objects that the promotion engine depends on to the numeric primary keys of
 * their rows in the commerce database, and back.
 */
public interface ExternalEntityFactory {

	/**
	 * @param key the key of the object
	 * @return the numeric primary key of its row, or null when there is none
	 */
	Number lookup(Key key);

	/**
	 * @param numericKeyValue the numeric primary key of a row
	 * @return the key of the object of that row, or null when there is none
	 */
	Key reverseLookup(Number numericKeyValue);
}
