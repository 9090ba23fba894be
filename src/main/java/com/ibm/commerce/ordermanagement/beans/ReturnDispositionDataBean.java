/*
 * Holds one disposition code ID and its description as immutable trimmed strings, built by
 * ReturnDispositionListDataBean for each query row. The description is null where the code has no
 * text in the language.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.io.Serializable;

/**
 * A disposition code (RTNDSPCODE) with its description in a language.
 */
public class ReturnDispositionDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String dispositionCodeId;
	private final String description;

	public ReturnDispositionDataBean(String dispositionCodeId, String description) {
		this.dispositionCodeId = dispositionCodeId;
		this.description = description;
	}

	public String getDataBeanKeyDispositionCodeId() {
		return dispositionCodeId;
	}

	public String getDataBeanKeyDescription() {
		return description;
	}
}
