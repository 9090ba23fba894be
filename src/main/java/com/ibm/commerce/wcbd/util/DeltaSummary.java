/*
 * Collects the results of comparing a baseline source tree with a target one and writes them as
 * XML. A caller sets the two source directories and build labels, then calls addSource for each
 * module, directory or project and addEntry on the returned Source for each file or archive entry.
 * A source's overall change can be corrected afterwards with setDeltaType. saveToFile builds a DOM
 * from this state in the order things were added and writes it indented in UTF-8, creating missing
 * parent directories.
 */
package com.ibm.commerce.wcbd.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The summary of a delta between a baseline and a target source: for each source compared (a
 * module, directory or project) how it changed as a whole, and how each of its files or archive
 * entries changed. It is saved as an XML file.
 */
public class DeltaSummary {

	/** How a source or one of its entries changed from the baseline to the target. */
	public enum DeltaType {
		ADD, UPDATE, DELETE, NO_CHANGE, SKIP
	}

	/** What kind of source was compared. */
	public enum SourceType {
		COLLAPSED_MODULE, DIRECTORY, EXPANDED_MODULE, PROJECT
	}

	/** A source compared: its path, kind, change and the changes of its entries. */
	public static class Source {
		private final String fPath;
		private final SourceType fSourceType;
		/**
		 * Mutable through setDeltaType, so the overall change can be revised after entries are
		 * added.
		 */
		private DeltaType fDeltaType;
		/**
		 * Parallel lists: index i of fEntryPaths and fEntryDeltaTypes describe the same entry;
		 * addEntry is their only writer and keeps them the same length.
		 */
		private final List<String> fEntryPaths = new ArrayList<String>();
		private final List<DeltaType> fEntryDeltaTypes = new ArrayList<DeltaType>();

		Source(String path, SourceType sourceType, DeltaType deltaType) {
			fPath = path;
			fSourceType = sourceType;
			fDeltaType = deltaType;
		}

		/**
		 * @param path the path of a file or archive entry of the source
		 * @param deltaType how it changed
		 */
		public void addEntry(String path, DeltaType deltaType) {
			// Duplicate paths are not detected; each call adds one more entry element.
			fEntryPaths.add(path);
			fEntryDeltaTypes.add(deltaType);
		}

		public DeltaType getDeltaType() {
			return fDeltaType;
		}

		public void setDeltaType(DeltaType deltaType) {
			fDeltaType = deltaType;
		}

		public String getPath() {
			return fPath;
		}

		public SourceType getSourceType() {
			return fSourceType;
		}
	}

	/**
	 * All four stay null until set; saveToFile leaves out the attribute of any that is still null
	 * instead of writing an empty one.
	 */
	private String fBaselineSourceDir = null;
	private String fTargetSourceDir = null;
	private String fBaselineBuildLabel = null;
	private String fTargetBuildLabel = null;
	private final List<Source> fSourceList = new ArrayList<Source>();

	public void setBaselineSourceDir(String baselineSourceDir) {
		fBaselineSourceDir = baselineSourceDir;
	}

	public void setTargetSourceDir(String targetSourceDir) {
		fTargetSourceDir = targetSourceDir;
	}

	public void setBaselineBuildLabel(String baselineBuildLabel) {
		fBaselineBuildLabel = baselineBuildLabel;
	}

	public void setTargetBuildLabel(String targetBuildLabel) {
		fTargetBuildLabel = targetBuildLabel;
	}

	/**
	 * Adds a source compared.
	 *
	 * @param path the path of the source, relative to the source directories
	 * @param sourceType what kind of source it is
	 * @param deltaType how it changed, so far
	 * @return the source, to which its entries are added
	 */
	public Source addSource(String path, SourceType sourceType, DeltaType deltaType) {
		Source source = new Source(path, sourceType, deltaType);
		fSourceList.add(source);
		return source;
	}

	/**
	 * @return the sources compared, in the order they were added
	 */
	public List<Source> getSourceList() {
		// The live list is returned, so anything a caller adds to it is also written by
		// saveToFile.
		return fSourceList;
	}

	/**
	 * Saves the summary as XML: a deltaSummary element with the source directories and build labels,
	 * a source element per source and an entry element per entry of a source.
	 *
	 * @param file the file, written over
	 */
	public void saveToFile(File file) throws IOException, ParserConfigurationException, TransformerException {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = document.createElement("deltaSummary"); //$NON-NLS-1$
		document.appendChild(root);
		setAttribute(root, "baselineSourceDir", fBaselineSourceDir); //$NON-NLS-1$
		setAttribute(root, "targetSourceDir", fTargetSourceDir); //$NON-NLS-1$
		setAttribute(root, "baselineBuildLabel", fBaselineBuildLabel); //$NON-NLS-1$
		setAttribute(root, "targetBuildLabel", fTargetBuildLabel); //$NON-NLS-1$
		for (Source source : fSourceList) {
			Element sourceElement = document.createElement("source"); //$NON-NLS-1$
			sourceElement.setAttribute("path", source.fPath); //$NON-NLS-1$
			// Enum names are written as they are, for example type="EXPANDED_MODULE" and
			// delta="UPDATE".
			sourceElement.setAttribute("type", source.fSourceType.name()); //$NON-NLS-1$
			sourceElement.setAttribute("delta", source.fDeltaType.name()); //$NON-NLS-1$
			for (int i = 0; i < source.fEntryPaths.size(); i++) {
				Element entry = document.createElement("entry"); //$NON-NLS-1$
				entry.setAttribute("path", source.fEntryPaths.get(i)); //$NON-NLS-1$
				entry.setAttribute("delta", source.fEntryDeltaTypes.get(i).name()); //$NON-NLS-1$
				sourceElement.appendChild(entry);
			}
			root.appendChild(sourceElement);
		}
		// The absolute form is used so that a bare file name still has a parent directory to
		// create.
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// Indentation only adds whitespace between elements; attribute values are written
		// unchanged.
		transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); //$NON-NLS-1$
		transformer.transform(new DOMSource(document), new StreamResult(file));
	}

	private static void setAttribute(Element element, String name, String value) {
		if (value != null) {
			element.setAttribute(name, value);
		}
	}
}
