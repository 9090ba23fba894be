/*
 * Holds an e-spot name and store id, with equality and hashing on both fields.
 */
package com.ibm.commerce.pagelayout.facade.server.helpers.activity;

public final class ESpotIdentifier {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private String name;

	private String storeId;

	public ESpotIdentifier(String name, String storeId) {
		this.name = name;
		this.storeId = storeId;
	}

	public final String getName() {
		return name;
	}

	public final String getStoreId() {
		return storeId;
	}

	/**
	 * Two identifiers are equal only when they are of the same class and both fields match, where
	 * two nulls count as a match.
	 */
	@Override
	public boolean equals(final Object obj) {

		if (this == obj) {
			return true;
		} else if (obj == null || obj.getClass() != getClass()) {
			return false;
		}

		final ESpotIdentifier otherEspotIdentifier = (ESpotIdentifier) obj;

		if ((name == null && otherEspotIdentifier.name == null)
				|| (name != null && name.equals(otherEspotIdentifier.name))) {
			if ((storeId == null && otherEspotIdentifier.storeId == null)
					|| (storeId != null && storeId
							.equals(otherEspotIdentifier.storeId))) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Mixes both fields with 31 so that equal identifiers hash alike; with both null the result is
	 * 31 * (31 * 7) = 6727.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + (name == null ? 0 : name.hashCode());
		hash = 31 * hash + (storeId == null ? 0 : storeId.hashCode());
		return hash;
	}

	@Override
	public String toString() {
		return new StringBuilder("[Name: ") //$NON-NLS-1$
				.append(name).append(" Store Id: ") //$NON-NLS-1$
				.append(storeId).append("]") //$NON-NLS-1$
				.toString();
	}
}
