/*
 * Primary key of an item specification row: its single Long id.
 */
package com.ibm.commerce.inventory.objects;

/**
 * Primary key of the item specification entity bean (ITEMSPC): the item specification's id.
 */
public class ItemSpecificationKey implements java.io.Serializable {

	public java.lang.Long itemspcId;

	static final long serialVersionUID = 3206093459760846163L;

	public ItemSpecificationKey() {
	}

	/**
	 * The given id alone decides equality and hash.
	 */
	public ItemSpecificationKey(java.lang.Long itemspcId) {
		this.itemspcId = itemspcId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof ItemSpecificationKey) {
			ItemSpecificationKey o = (ItemSpecificationKey) otherKey;
			return (this.itemspcId.equals(o.itemspcId));
		}
		return false;
	}

	public int hashCode() {
		// Equal ids give equal hashes; for example, id 42 hashes to 42.
		return (this.itemspcId.hashCode());
	}
}
