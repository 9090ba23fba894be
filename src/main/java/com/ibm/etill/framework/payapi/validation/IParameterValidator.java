/*
 * Declares what a parameter validator offers: two validateAndInsert forms, which take the values
 * as a Vector or as a String array with an override parameter name, and an alias key.
 */
package com.ibm.etill.framework.payapi.validation;

import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.ParameterTable;

import java.util.Vector;

/**
 * Validates the value(s) of one incoming parameter and inserts the
 * validated value into a ParameterTable.
 */
public interface IParameterValidator {

	public Object validateAndInsert(Vector values, ParameterTable resultTable) throws ETillAbortOperation;

	public Object validateAndInsert(String[] values, ParameterTable resultTable, String overrideParameterName) throws ETillAbortOperation;

	public String getAliasKey();

} // IParameterValidator
