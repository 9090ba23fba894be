// Stand-in for the AS/400 toolbox's program parameter: input bytes and the length of the output expected.
package com.ibm.as400.access;

public class ProgramParameter {

	private final byte[] inputData;
	private final int outputDataLength;

	public ProgramParameter(byte[] inputData) {
		this(inputData, 0);
	}

	public ProgramParameter(byte[] inputData, int outputDataLength) {
		this.inputData = inputData;
		this.outputDataLength = outputDataLength;
	}

	public byte[] getInputData() {
		return inputData;
	}

	public int getOutputDataLength() {
		return outputDataLength;
	}
}
