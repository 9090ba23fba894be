// Stand-in for the AS/400 toolbox's program call document: loads the named PCML source, keeps the values set; calling a program cannot reach the system.
package com.ibm.as400.data;

import java.net.ConnectException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;

public class ProgramCallDocument {

	private final AS400 system;
	private final String docName;
	private final Map<String, Object> values = new HashMap<String, Object>();

	public ProgramCallDocument(AS400 system, String docName) throws PcmlException {
		this.system = system;
		this.docName = docName;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = ProgramCallDocument.class.getClassLoader();
		}
		String path = docName.replace('.', '/');
		// Only the resource's presence is checked; the toolbox also parses it and fails on an
		// invalid document.
		if (loader.getResource(path + ".pcml") == null && loader.getResource(path + ".pcml.ser") == null) {
			throw new PcmlException("PCML document source " + docName + " was not found");
		}
	}

	public boolean callProgram(String program) throws PcmlException {
		// Always throws here, while the toolbox calls the program and sets outputs from its
		// results.
		throw new PcmlException("Program " + program + " of document " + docName + " could not be called",
				new ConnectException("Cannot connect to the host servers of system " + system.getSystemName()));
	}

	public AS400Message[] getMessageList(String program) throws PcmlException {
		return new AS400Message[0];
	}

	public void setValue(String name, Object value) throws PcmlException {
		// Any name is accepted, while the toolbox rejects one the document does not define.
		values.put(key(name, null), value);
	}

	public void setValue(String name, int[] indices, Object value) throws PcmlException {
		values.put(key(name, indices), value);
	}

	public void setIntValue(String name, int value) throws PcmlException {
		setValue(name, Integer.valueOf(value));
	}

	public void setIntValue(String name, int[] indices, int value) throws PcmlException {
		setValue(name, indices, Integer.valueOf(value));
	}

	public Object getValue(String name) throws PcmlException {
		return getValue(name, null);
	}

	public Object getValue(String name, int[] indices) throws PcmlException {
		String key = key(name, indices);
		if (!values.containsKey(key)) {
			throw new PcmlException("Document " + docName + " holds no value for " + key);
		}
		return values.get(key);
	}

	public int getIntValue(String name) throws PcmlException {
		return ((Number) getValue(name)).intValue();
	}

	public int getIntValue(String name, int[] indices) throws PcmlException {
		return ((Number) getValue(name, indices)).intValue();
	}

	public String getStringValue(String name, int type) throws PcmlException {
		return String.valueOf(getValue(name));
	}

	public int getOutputsize(String name) throws PcmlException {
		throw new PcmlException("Program " + name + " of document " + docName + " has not been called");
	}

	private static String key(String name, int[] indices) {
		return indices == null || indices.length == 0 ? name : name + Arrays.toString(indices);
	}
}
