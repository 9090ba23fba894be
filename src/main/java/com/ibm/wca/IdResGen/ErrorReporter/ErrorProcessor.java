/*
 * Collects the records that failed ID resolution, each with a reason, and at the end writes them
 * to an XML error document. addError keeps a copy of each record and a reason in two parallel
 * lists; getErrorFile works out the document's path from the input file name and a system
 * property; writeDocument writes each reason as an XML comment just before its record, written as
 * an empty element with its attributes. Nothing is written when no errors were added.
 */
package com.ibm.wca.IdResGen.ErrorReporter;

import com.ibm.wca.IdResGen.Logging.ErrorMessage;
import com.ibm.wca.IdResGen.Logging.InfoMessage;
import com.ibm.wca.IdResGen.Parser.Record;
import com.ibm.wca.IdResGen.Parser.RecordAttributes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

/**
 * Collects the records that the ID resolver could not resolve, each with the reason, and writes
 * them to an error document: the input file's name with ".error.xml" in place of ".xml" (or added
 * when the name does not end with ".xml"), in the directory named
 * by the system property ERROR_DIRECTORY_PROPERTY (the input file's directory when it is not set).
 * The error document holds each failed record as it was read, so that it can be mended and
 * resolved again.
 */
public class ErrorProcessor {

	public static final String ERROR_DIRECTORY_PROPERTY = "com.ibm.wcm.ErrorReporterDir";
	public static final String ERROR_FILE_SUFFIX = ".error.xml";
	public static final String BUNDLE_NAME = "com.ibm.wca.IdResGen.IdResGenProperties";

	private final String inputFileName;
	/**
	 * records and reasons share indexes: entry i of one belongs to entry i of the other, so both
	 * are always added to together.
	 */
	private final List<Record> records = new ArrayList<Record>();
	private final List<String> reasons = new ArrayList<String>();

	/**
	 * @param inputFileName the input file whose records are reported
	 */
	public ErrorProcessor(String inputFileName) {
		this.inputFileName = inputFileName;
	}

	/**
	 * Reports a record that could not be resolved. The record is copied as it is now.
	 */
	public void addError(Record record, String reason) {
		// The copy keeps the values as they were when reported; a caller such as
		// Foreign.resolveKeys may change the record's attributes after a failed reference, and
		// those changes do not reach the document.
		RecordAttributes copy = new RecordAttributes();
		RecordAttributes attributes = record.getAttributes();
		for (int i = 0; i < attributes.getCount(); i++) {
			copy.addAttribute(attributes.getName(i), attributes.getValue(i));
		}
		records.add(new Record(record.getName(), copy));
		reasons.add(reason);
		new ErrorMessage(getClass(), "addError", "RecordError", BUNDLE_NAME, new Object[] { record.toString(), reason });
	}

	/** @return the number of records reported */
	public int getErrorCount() {
		return records.size();
	}

	/** @return the file the error document is written to */
	public File getErrorFile() {
		File input = new File(inputFileName);
		String name = input.getName();
		// The suffix test ignores case: "orders.XML" gives "orders.error.xml", while "data.txt"
		// keeps its name and gives "data.txt.error.xml".
		if (name.toLowerCase().endsWith(".xml")) {
			name = name.substring(0, name.length() - 4);
		}
		String directory = System.getProperty(ERROR_DIRECTORY_PROPERTY);
		// An empty property counts as unset, so the error file goes beside the input file.
		if (directory == null || directory.length() == 0) {
			// The absolute file is used so a bare name such as "in.xml" still has a parent
			// directory rather than null.
			return new File(input.getAbsoluteFile().getParentFile(), name + ERROR_FILE_SUFFIX);
		}
		return new File(directory, name + ERROR_FILE_SUFFIX);
	}

	/**
	 * Writes the error document when records were reported; nothing is written otherwise.
	 */
	public void writeDocument() throws Exception {
		if (records.isEmpty()) {
			return;
		}
		File errorFile = getErrorFile();
		// Missing directories are created first so that opening the stream does not fail for want
		// of the folder.
		if (errorFile.getParentFile() != null) {
			errorFile.getParentFile().mkdirs();
		}
		OutputStream out = new FileOutputStream(errorFile);
		try {
			XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
			writer.writeStartDocument("UTF-8", "1.0");
			writer.writeCharacters("\n");
			writer.writeStartElement("IdResolveErrors");
			writer.writeAttribute("infile", inputFileName);
			writer.writeCharacters("\n");
			for (int i = 0; i < records.size(); i++) {
				Record record = records.get(i);
				writer.writeCharacters("  ");
				// An XML comment may not hold "--", so each one in the reason is split up: "a--b"
				// becomes "a- -b".
				writer.writeComment(" " + reasons.get(i).replace("--", "- -") + " ");
				writer.writeCharacters("\n  ");
				writer.writeEmptyElement(record.getName());
				RecordAttributes attributes = record.getAttributes();
				for (int j = 0; j < attributes.getCount(); j++) {
					writer.writeAttribute(attributes.getName(j), attributes.getValue(j));
				}
				writer.writeCharacters("\n");
			}
			writer.writeEndElement();
			writer.writeCharacters("\n");
			writer.writeEndDocument();
			// Closing an XMLStreamWriter does not close the stream under it, so the finally block
			// closes out, on failure as well.
			writer.close();
		} finally {
			out.close();
		}
		new InfoMessage(getClass(), "writeDocument", "ErrorDocumentWritten", BUNDLE_NAME,
				new Object[] { errorFile.getPath(), Integer.valueOf(records.size()) });
	}
}
