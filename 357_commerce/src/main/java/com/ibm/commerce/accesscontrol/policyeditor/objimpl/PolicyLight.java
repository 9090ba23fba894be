package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * An access control policy as the policy editor lists it: its ID, its name, and its display name and description in the language of the list.
 */
public class PolicyLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The policy ID. */
	private Long policyId;

	/** The name of the policy (POLICYNAME). */
	private String policyName;

	/** The display name in the language of the list. */
	private String policyDefaultName;

	/** The description in the language of the list. */
	private String policyDescription;

	public PolicyLight() {
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyDefaultName() {
		return policyDefaultName;
	}

	public void setPolicyDefaultName(String policyDefaultName) {
		this.policyDefaultName = policyDefaultName;
	}

	public String getPolicyDescription() {
		return policyDescription;
	}

	public void setPolicyDescription(String policyDescription) {
		this.policyDescription = policyDescription;
	}
}
