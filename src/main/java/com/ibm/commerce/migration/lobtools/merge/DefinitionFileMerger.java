/*
 * Applies a three-way merge to XML definition files: the differences between a client source and
 * the ibm source are found element by element and replayed onto a third, target file. merge()
 * parses all three into DefinitionFileCompareElement trees, reading the target only if its file
 * exists, then runs mergeImageSets and then mergeDefinitions. mergeDefinitions goes down through
 * attributes, dependencies, variables, methods, handlers, events, inline xml and ordered child
 * lists. Every edit applied to the target tree increments the shared counter iMergeCount, and the
 * target is rewritten only when that counter is positive, after a one-time .backup copy. Edits
 * that cannot be applied, usually because the target lacks the element, are logged as warnings and
 * skipped.
 */
package com.ibm.commerce.migration.lobtools.merge;

import com.ibm.commerce.migration.lobtools.DefinitionXmlUtil;
import com.ibm.commerce.migration.lobtools.MigrationUtility;
import com.ibm.commerce.migration.lobtools.XmlSource;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class merges a client definition file's customizations into an existing IBM definition file.
 * Note that for the most part this merging process is non-destructive. (i.e. if the user has
 * added a method called "foo" to "wc-component.xml" and there is no "foo" method in the IBM
 * version of "wc-component.xml" then the "foo" method will NOT be removed from the
 * merged "wc-component.xml" file.)
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DefinitionFileMerger {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Trace/logging constants
	private static final String CLASSNAME = DefinitionFileMerger.class.getName();
	private static final transient Logger LOGGER = Logger.getLogger(CLASSNAME);

	// Member variables
	private XmlSource iClientSource;
	// Baseline tree: its differences from iClientSource are the changes that get replayed onto the
	// target.
	private XmlSource iIbmSource;
	// Target path, read as the starting tree when it exists and rewritten in place as the output.
	private File iMergeFile;
	// Counts the edits applied to the target tree across every merge step; it is never reset, so a
	// second merge() on the same instance starts from the previous total and may write even if
	// that call changed nothing.
	private int iMergeCount = 0;

	/**
	 * Constructor.
	 */
	public DefinitionFileMerger(XmlSource clientSource, XmlSource ibmSource, File mergeFile) {
		// The constructor only stores the three inputs; no parsing or file access happens until
		// merge() is called.
		final String METHODNAME =
		    "DefinitionFileMerger(XmlSource clientSource, XmlSource ibmSource, File mergeFile)";
		// Entry and exit tracing is guarded by a FINER check so the parameter array is built only
		// when tracing is enabled.
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {clientSource, ibmSource, mergeFile};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iClientSource = clientSource;
		iIbmSource = ibmSource;
		iMergeFile = mergeFile;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Merges the client definition file into the IBM definition file.
	 */
	public void merge() {
		final String METHODNAME = "merge()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Each tree is filled by a DefinitionCompareContentHandler that receives the compare
		// element and populates it while the source is parsed.
		DefinitionFileCompareElement clientDefinitionFileCompareElement = new DefinitionFileCompareElement(iClientSource);
		DefinitionXmlUtil.parseXmlSource(iClientSource, new DefinitionCompareContentHandler(clientDefinitionFileCompareElement));

		DefinitionFileCompareElement ibmDefinitionFileCompareElement = new DefinitionFileCompareElement(iIbmSource);
		DefinitionXmlUtil.parseXmlSource(iIbmSource, new DefinitionCompareContentHandler(ibmDefinitionFileCompareElement));

		// The target tree starts empty and is loaded from disk only when the file exists. With no
		// target file, every edit that needs an existing target element becomes a warning, while
		// image sets and definitions absent from the ibm side are still added.
		DefinitionFileCompareElement mergeDefinitionFileCompareElement = new DefinitionFileCompareElement(new XmlSource(iMergeFile));
		if (iMergeFile.exists()) {
			DefinitionXmlUtil.parseXmlFile(iMergeFile, new DefinitionCompareContentHandler(mergeDefinitionFileCompareElement));
		}

		// Image sets are merged before definitions; both steps edit the same target tree and add
		// to the same counter.
		mergeImageSets(clientDefinitionFileCompareElement, ibmDefinitionFileCompareElement, mergeDefinitionFileCompareElement);
		mergeDefinitions(clientDefinitionFileCompareElement, ibmDefinitionFileCompareElement, mergeDefinitionFileCompareElement);

		// Write merged file.
		if (iMergeCount > 0) {
			// Nothing is written when no edit was applied, so an unchanged target file is left
			// exactly as it was.
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Merging customizations into file " + iMergeFile);
			if (iMergeFile.exists()) {
				// The backup is created only if none exists yet, so repeated runs keep the first
				// copy taken before any merge rather than overwriting it with an already merged
				// file.
				File backupFile = new File(iMergeFile.getPath() + ".backup");
				if (!backupFile.exists()) {
					MigrationUtility.copyFile(iMergeFile, backupFile);
				}
				// The old file is deleted before the writer is opened, and the merged tree is then
				// written fresh to the same path.
				iMergeFile.delete();
			}

			Writer writer = null;
			try {
				writer = DefinitionXmlUtil.getDefinitionFileWriter(iMergeFile);
				mergeDefinitionFileCompareElement.write(writer);
				// Closing through DefinitionXmlUtil and then nulling writer keeps the finally
				// block from closing it a second time; the plain close in finally runs only when
				// writing threw.
				DefinitionXmlUtil.closeDefinitionFileWriter(writer);
				writer = null;
			} catch (IOException e) {
				// Write failures are logged and not rethrown, so merge() returns normally whether
				// or not the file was written.
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
			} finally {
				if (writer != null) {
					try {
						writer.close();
					} catch (IOException ignore) {
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ignore.toString(), ignore);
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Replays image-set differences keyed by name. A client-only set is added, and a shared set is
	// either replaced whole or patched source by source, depending on its size. Ibm-only sets are
	// deleted from the target. Per-index patching keeps the source list and the right-to-left
	// source list aligned by position.
	private void mergeImageSets(
	    DefinitionFileCompareElement clientFileCompareElement,
	    DefinitionFileCompareElement ibmFileCompareElement,
	    DefinitionFileCompareElement mergeFileCompareElement) {
		final String METHODNAME =
		    "mergeImageSets(DefinitionFileCompareElement clientFileCompareElement, DefinitionFileCompareElement ibmFileCompareElement, DefinitionFileCompareElement mergeFileCompareElement)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientFileCompareElement, ibmFileCompareElement, mergeFileCompareElement
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Set clientImageSetNames = clientFileCompareElement.getImageSetNames();
		Set ibmImageSetNames = ibmFileCompareElement.getImageSetNames();
		Iterator nameIterator = clientImageSetNames.iterator();
		String name;
		while (nameIterator.hasNext()) {
			name = (String) nameIterator.next();
			ImageSetCompareElement clientImageSet = clientFileCompareElement.getImageSet(name);
			ImageSetCompareElement ibmImageSet = ibmFileCompareElement.getImageSet(name);
			ImageSetCompareElement mergeImageSet = mergeFileCompareElement.getImageSet(name);
			List clientSources;
			List clientRtlSources;
			List ibmSources;
			List ibmRtlSources;
			List mergeSources;
			List mergeRtlSources;
			// An image set new on the client side is added only when the target has none of that
			// name, so existing target content is never overwritten by this branch.
			if (ibmImageSet == null) {
				if (mergeImageSet == null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Adding image set " + name + " to " + iMergeFile + ".");
					mergeFileCompareElement.addImageSet(clientImageSet);
					iMergeCount += 1;
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to add image set " + name + " to " + iMergeFile + ". Target image set already exists.");
				}
			} else {
				clientSources = clientImageSet.getSources();
				clientRtlSources = clientImageSet.getRtlSources();
				ibmSources = ibmImageSet.getSources();
				ibmRtlSources = ibmImageSet.getRtlSources();
				// With no target image set, mergeSources stays null and mergeSize is 0. Every
				// later test of i < mergeSize then fails, which routes each change to a warning
				// instead of touching a null list.
				mergeSources = mergeImageSet == null ? null : mergeImageSet.getSources();
				mergeRtlSources = mergeImageSet == null ? null : mergeImageSet.getRtlSources();
				int clientSize = clientSources.size();
				int ibmSize = ibmSources.size();
				int mergeSize = mergeSources == null ? 0 : mergeSources.size();

				// When either side has at most one source and the counts differ, the whole set is
				// replaced instead of patched by index. Example: client 2 sources, ibm 1, so
				// ibmSize <= 1 and 1 != 2, and the client set replaces the target's. With client 3
				// and ibm 2 neither clause holds, and per-index patching follows.
				if ((clientSize <= 1 && ibmSize != clientSize) || (ibmSize <= 1 && ibmSize != clientSize)) {
					if (mergeImageSet != null) {
						LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Replacing image set " + name + " in " + iMergeFile + '.');
						mergeFileCompareElement.replaceImageSet(name, clientImageSet);
						iMergeCount += 1;
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to replace image set " + name + " in " + iMergeFile + ". Target image set does not exist.");
					}
					// continue skips both per-index loops for this name, including the
					// right-to-left handling.
					continue;
				}

				// Positions below ibmSize are compared with ibm's source at the same index;
				// positions at or beyond ibmSize are client appends.
				for (int i = 0; i < clientSize; i++) {
					if (i < ibmSize) {
						// A source that differs from ibm's at the same index is copied into the
						// target at that index, as long as the target has at least i + 1 sources.
						if (!ibmSources.get(i).equals(clientSources.get(i))) {
							if (i < mergeSize) {
								LOGGER.logp(
								    Level.INFO,
								    CLASSNAME,
								    METHODNAME,
								    "Replacing image set source " + mergeSources.get(i) + " with " + clientSources.get(i) + " in "
								        + iMergeFile + '.');
								mergeSources.set(i, clientSources.get(i));
								iMergeCount += 1;
							} else {
								if (mergeImageSet == null) {
									LOGGER.logp(
									    Level.WARNING,
									    CLASSNAME,
									    METHODNAME,
									    "Unable to replace image set source for image set " + name + " in " + iMergeFile
									        + ". Target image set does not exist.");
								} else {
									if (i < mergeSize) {
										LOGGER.logp(
										    Level.WARNING,
										    CLASSNAME,
										    METHODNAME,
										    "Unable to replace image set source for image set " + name + " in " + iMergeFile
										        + ". Target image set does not have a matching source image.");
									}
								}
							}
						}

						// The three clauses compare right-to-left entries that may be null: one
						// null and the other not, or both present and unequal. Both null counts as
						// unchanged. The get(i) calls assume each right-to-left list is at least
						// as long as its source list.
						if (((ibmRtlSources.get(i) == null) && (clientRtlSources.get(i) != null))
						    || ((ibmRtlSources.get(i) != null) && (clientRtlSources.get(i) == null))
						    || ((ibmRtlSources.get(i) != null) && !ibmRtlSources.get(i).equals(clientRtlSources.get(i)))) {
							if (i < mergeSize) {
								LOGGER.logp(
								    Level.INFO,
								    CLASSNAME,
								    METHODNAME,
								    "Replacing image set right-to-left source " + mergeRtlSources.get(i) + " with "
								        + clientRtlSources.get(i) + " in " + iMergeFile + '.');
								// Only the right-to-left entry is replaced here; the plain source
								// at the same index was handled just above, independently.
								mergeRtlSources.set(i, clientRtlSources.get(i));
								iMergeCount += 1;
							} else {
								if (mergeImageSet == null) {
									LOGGER.logp(
									    Level.WARNING,
									    CLASSNAME,
									    METHODNAME,
									    "Unable to replace image set right-to-left source for image set " + name + " in "
									        + iMergeFile + ". Target image set does not exist.");
								} else {
									if (i < mergeSize) {
										LOGGER.logp(
										    Level.WARNING,
										    CLASSNAME,
										    METHODNAME,
										    "Unable to replace image set right-to-left source for image set " + name + " in "
										        + iMergeFile + ". Target image set does not have a matching source image.");
									}
								}
							}
						}
					} else {
						// Appending happens only while the target still has exactly ibm's count,
						// so the new entries land at the same positions as in the client. Example:
						// ibm 2, client 4, target 2, so indices 2 and 3 are appended in order,
						// because mergeSize is a local snapshot and stays 2. With a target of 3,
						// both appends are refused.
						if (mergeSize == ibmSize) {
							LOGGER.logp(
							    Level.INFO,
							    CLASSNAME,
							    METHODNAME,
							    "Adding image source " + clientSources.get(i) + " to " + iMergeFile + '.');
							// The source and its right-to-left source are appended together to
							// keep the two lists aligned by index.
							mergeSources.add(clientSources.get(i));
							mergeRtlSources.add(clientRtlSources.get(i));
							iMergeCount += 1;
						} else {
							if (mergeImageSet == null) {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to append image set source to image set " + name + " in " + iMergeFile
								        + ". Target image set does not exist.");
							} else {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to append image set source to image set "
								        + name
								        + " in "
								        + iMergeFile
								        + ". The number of source images in the target image set does not match the source version.");
							}
						}
					}
				}
				// Trailing ibm sources that the client dropped are removed from the target, again
				// only when the target count equals ibm's. Example: ibm 4, client 2, target 4, so
				// two iterations each remove index 2, leaving the target's first two sources.
				for (int i = clientSize; i < ibmSize; i++) {
					if (mergeSize == ibmSize) {
						// Removing shifts the remaining sources down, so always remove at clientSize.
						LOGGER.logp(
						    Level.INFO,
						    CLASSNAME,
						    METHODNAME,
						    "Removing image source " + mergeSources.get(clientSize) + " from " + iMergeFile + '.');
						mergeSources.remove(clientSize);
						mergeRtlSources.remove(clientSize);
						iMergeCount += 1;
					} else {
						if (mergeImageSet == null) {
							LOGGER.logp(
							    Level.WARNING,
							    CLASSNAME,
							    METHODNAME,
							    "Unable to remove image set source from image set " + name + " in " + iMergeFile
							        + ". Target image set does not exist.");
						} else {
							LOGGER.logp(
							    Level.WARNING,
							    CLASSNAME,
							    METHODNAME,
							    "Unable to remove image set source from image set "
							        + name
							        + " in "
							        + iMergeFile
							        + ". The number of source images in the target image set does not match the source version.");
						}
					}
				}
			}
		}

		// A name present only on the ibm side means the client removed that image set, so the
		// target copy is deleted if it exists.
		Iterator ibmNameIterator = ibmImageSetNames.iterator();
		while (ibmNameIterator.hasNext()) {
			name = (String) ibmNameIterator.next();
			if (!clientImageSetNames.contains(name)) {
				ImageSetCompareElement mergeImageSet = mergeFileCompareElement.getImageSet(name);
				if (mergeImageSet != null) {
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Deleting image set " + name + " from " + iMergeFile + '.');
					mergeFileCompareElement.deleteImageSet(name);
					iMergeCount += 1;
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to remove image set " + name + " in " + iMergeFile + ". Target image set does not exist.");
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Same add, merge and delete pattern at definition level. Client-only names are added when the
	// target lacks them. Names on both sides go through mergeDefinition even when the target lacks
	// the definition, so nested changes are reported as warnings. Names only on the ibm side are
	// deleted from the target.
	private void mergeDefinitions(
	    DefinitionFileCompareElement clientFileCompareElement,
	    DefinitionFileCompareElement ibmFileCompareElement,
	    DefinitionFileCompareElement mergeFileCompareElement) {
		final String METHODNAME =
		    "mergeDefinitions(DefinitionFileCompareElement clientFileCompareElement, DefinitionFileCompareElement ibmFileCompareElement, DefinitionFileCompareElement mergeFileCompareElement)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientFileCompareElement, ibmFileCompareElement, mergeFileCompareElement
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Set clientDefinitionNames = clientFileCompareElement.getDefinitionNames();
		Set ibmDefinitionNames = ibmFileCompareElement.getDefinitionNames();
		Iterator iterator = clientDefinitionNames.iterator();
		String definitionName;
		DefinitionCompareElement ibmDefinition;
		DefinitionCompareElement mergeDefinition;
		while (iterator.hasNext()) {
			definitionName = (String) iterator.next();
			DefinitionCompareElement clientDefinition = clientFileCompareElement.getDefinition(definitionName);
			ibmDefinition = ibmFileCompareElement.getDefinition(definitionName);
			mergeDefinition = mergeFileCompareElement.getDefinition(definitionName);
			// A definition absent from the ibm tree is treated as a client addition; one that
			// already exists in the target is kept as is and only a warning is logged.
			if (ibmDefinition == null) {
				if (mergeDefinition == null) {
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Adding definition " + definitionName + " to " + iMergeFile + '.');
					mergeFileCompareElement.addDefinition(clientDefinition);
					iMergeCount += 1;
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to add definition " + definitionName + " to " + iMergeFile + ". Target definition already exists.");
				}
			} else {
				// Merge existing definition.
				mergeDefinition(clientDefinition, ibmDefinition, mergeDefinition);
			}
		}

		// Deletion looks only at names missing from the client set; a definition kept under the
		// same name is never deleted here, even if its content differs completely.
		iterator = ibmDefinitionNames.iterator();
		while (iterator.hasNext()) {
			definitionName = (String) iterator.next();
			if (!clientDefinitionNames.contains(definitionName)) {
				mergeDefinition = mergeFileCompareElement.getDefinition(definitionName);
				if (mergeDefinition != null) {
					// Delete definition.
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Deleting definition " + definitionName + " from " + iMergeFile + '.');
					mergeFileCompareElement.deleteDefinition(definitionName);
					iMergeCount += 1;
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to remove definition " + definitionName + " in " + iMergeFile + ". Target definition does not exist.");
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Dispatches on the runtime type of the client element. Definitions get the same per-kind
	// merges as mergeDefinition, xml elements get attribute and text merges, and both kinds then
	// have their children merged. The ibm and merge elements are cast to the client's type, so
	// matched elements must be the same kind; a null merge element casts without error. This
	// method and mergeHierarchicalCompareElementChildren call each other, so recursion depth
	// follows tree depth.
	private void mergeHierarchicalCompareElement(
	    HierarchicalCompareElement clientElement,
	    HierarchicalCompareElement ibmElement,
	    HierarchicalCompareElement mergeElement) {
		final String METHODNAME =
		    "mergeHierarchicalCompareElement(HierarchicalCompareElement clientElement, HierarchicalCompareElement ibmElement, HierarchicalCompareElement mergeElement)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientElement, ibmElement, mergeElement
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		if (clientElement instanceof DefinitionCompareElement) {
			DefinitionCompareElement clientDefinition = (DefinitionCompareElement) clientElement;
			DefinitionCompareElement ibmDefinition = (DefinitionCompareElement) ibmElement;
			DefinitionCompareElement mergeDefinition = (DefinitionCompareElement) mergeElement;

			// Merge attributes.
			mergeDefinitionAttributes(clientDefinition, ibmDefinition, mergeDefinition);

			// Merge dependencies.
			mergeDefinitionDependencies(clientDefinition, ibmDefinition, mergeDefinition);

			// Merge variables.
			mergeDefinitionVariables(clientDefinition, ibmDefinition, mergeDefinition);

			// Merge methods.
			mergeDefinitionMethods(clientDefinition, ibmDefinition, mergeDefinition);

			// Merge handlers.
			mergeDefinitionHandlers(clientDefinition, ibmDefinition, mergeDefinition);

			// Merge events.
			mergeDefinitionEvents(clientDefinition, ibmDefinition, mergeDefinition);

			// Merge inline Xmls.
			mergeDefinitionXmls(clientDefinition, ibmDefinition, mergeDefinition);
		} else if (clientElement instanceof XmlElementCompareElement) {
			// Xml elements have no named sub-members, so only their attributes and text are merged
			// here; nested elements go through the child merge below.
			XmlElementCompareElement clientXmlElement = (XmlElementCompareElement) clientElement;
			XmlElementCompareElement ibmXmlElement = (XmlElementCompareElement) ibmElement;
			XmlElementCompareElement mergeXmlElement = (XmlElementCompareElement) mergeElement;

			mergeXmlElementAttributes(clientXmlElement, ibmXmlElement, mergeXmlElement);

			mergeXmlElementText(clientXmlElement, ibmXmlElement, mergeXmlElement);
		}

		mergeHierarchicalCompareElementChildren(clientElement, ibmElement, mergeElement);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Runs the per-kind merges in a fixed order and finishes with the ordered child merge.
	// mergeDefinition may be null, in which case every helper logs warnings instead of editing.
	private void mergeDefinition(
	    DefinitionCompareElement clientDefinition,
	    DefinitionCompareElement ibmDefinition,
	    DefinitionCompareElement mergeDefinition) {
		final String METHODNAME =
		    "mergeDefinition(DefinitionCompareElement clientDefinition, DefinitionCompareElement ibmDefinition, DefinitionCompareElement mergeDefinition)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientDefinition, ibmDefinition, mergeDefinition
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Merge attributes.
		mergeDefinitionAttributes(clientDefinition, ibmDefinition, mergeDefinition);

		// Merge dependencies.
		mergeDefinitionDependencies(clientDefinition, ibmDefinition, mergeDefinition);

		// Merge variables.
		mergeDefinitionVariables(clientDefinition, ibmDefinition, mergeDefinition);

		// Merge methods.
		mergeDefinitionMethods(clientDefinition, ibmDefinition, mergeDefinition);

		// Merge handlers.
		mergeDefinitionHandlers(clientDefinition, ibmDefinition, mergeDefinition);

		// Merge events.
		mergeDefinitionEvents(clientDefinition, ibmDefinition, mergeDefinition);

		// Merge inline Xmls.
		mergeDefinitionXmls(clientDefinition, ibmDefinition, mergeDefinition);

		// Merge children.
		mergeHierarchicalCompareElementChildren(clientDefinition, ibmDefinition, mergeDefinition);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	// Copies to the target every client attribute whose value differs from ibm's, including ones
	// ibm lacks because equals(null) is false, and removes target attributes that the client
	// dropped. Client values are expected to be non-null, since equals is called on them directly.
	private void mergeDefinitionAttributes(
	    DefinitionCompareElement clientDefinition,
	    DefinitionCompareElement ibmDefinition,
	    DefinitionCompareElement mergeDefinition) {
		final String METHODNAME =
		    "mergeDefinitionAttributes(DefinitionCompareElement clientDefinition, DefinitionCompareElement ibmDefinition, DefinitionCompareElement mergeDefinition)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientDefinition, ibmDefinition, mergeDefinition
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Map clientAttributes = clientDefinition.getAttributeMap();
		Map ibmAttributes = ibmDefinition.getAttributeMap();
		Map mergeAttributes = mergeDefinition == null ? null : mergeDefinition.getAttributeMap();

		Set clientNames = clientAttributes.keySet();
		String name;
		String clientValue;
		String ibmValue;
		Iterator iterator = clientNames.iterator();
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			clientValue = (String) clientAttributes.get(name);
			ibmValue = (String) ibmAttributes.get(name);
			// When client and ibm agree, the target value is left untouched, so a value changed
			// only in the target survives the merge.
			if (!clientValue.equals(ibmValue)) {
				if (mergeDefinition != null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Adding attribute " + name + "=" + clientValue + " to " + mergeDefinition + " in " + iMergeFile + '.');
					mergeAttributes.put(name, clientValue);
					iMergeCount += 1;
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to set definition attribute " + name + " in " + iMergeFile + ". Target definition does not exist.");
				}
			}
		}

		Set ibmNames = ibmAttributes.keySet();
		iterator = ibmNames.iterator();
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			if (!clientNames.contains(name)) {
				// Removal requires the target to actually hold the attribute; a missing target
				// definition and a missing attribute log the same warning.
				if ((mergeDefinition != null) && mergeAttributes.containsKey(name)) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Removing attribute " + name + " from " + mergeDefinition + " in " + iMergeFile + '.');
					mergeAttributes.remove(name);
					iMergeCount += 1;
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to remove definition attribute " + name + " in " + iMergeFile + ". Target definition attribute does not exist.");
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Adds client dependencies that ibm lacks and updates the module name of shared ones. Unlike
	// the other kinds, this method has no second pass over ibm names, so dependencies that only
	// ibm has are never removed from the target.
	private void mergeDefinitionDependencies(
	    DefinitionCompareElement clientDefinition,
	    DefinitionCompareElement ibmDefinition,
	    DefinitionCompareElement mergeDefinition) {
		final String METHODNAME =
		    "mergeDefinitionDependencies(DefinitionCompareElement clientDefinition, DefinitionCompareElement ibmDefinition, DefinitionCompareElement mergeDefinition)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientDefinition, ibmDefinition, mergeDefinition
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Set clientNames = clientDefinition.getDependencyNames();
		DependencyCompareElement clientDependency;
		DependencyCompareElement ibmDependency;
		DependencyCompareElement mergeDependency;
		
		Iterator iterator = clientNames.iterator();
		String name;
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			clientDependency = clientDefinition.getDependency(name);
			ibmDependency = ibmDefinition.getDependency(name);
			mergeDependency = mergeDefinition == null ? null : mergeDefinition.getDependency(name);
			// A dependency unknown to ibm is a client addition; it is added only when the target
			// definition exists and has no dependency of that name.
			if (ibmDependency == null) {
				if (mergeDependency == null) {
					if (mergeDefinition != null) {
						LOGGER.logp(
						    Level.INFO,
						    CLASSNAME,
						    METHODNAME,
						    "Adding dependency " + clientDependency + " to " + mergeDefinition + " in " + iMergeFile + '.');
						mergeDefinition.addDependency(clientDependency);
						iMergeCount += 1;
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to add dependency " + clientDependency + " to " + iMergeFile + ". Target definition does not exist.");
					}
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to add dependency " + clientDependency + " to " + iMergeFile + ". Dependency already exists.");
				}
			} else {
				// A null client module name counts as no change, so this step never clears the
				// target's module name; only a non-null value that differs from ibm's is copied.
				if ((clientDependency.getModuleName() != null)
				    && !clientDependency.getModuleName().equals(ibmDependency.getModuleName())) {
					if (mergeDependency != null) {
						LOGGER.logp(
						    Level.INFO,
						    CLASSNAME,
						    METHODNAME,
						    "Setting module name for depencency "
						        + name
						        + " to "
						        + clientDependency.getModuleName()
						        + " in "
						        + iMergeFile
						        + '.');
						mergeDependency.setModuleName(clientDependency.getModuleName());
						iMergeCount += 1;
					} else {
						if (mergeDefinition != null) {
							LOGGER.logp(
							    Level.WARNING,
							    CLASSNAME,
							    METHODNAME,
							    "Unable to modify dependency " + name + " in " + iMergeFile + ". Dependency does not exist.");
						} else {
							LOGGER.logp(
							    Level.WARNING,
							    CLASSNAME,
							    METHODNAME,
							    "Unable to modify dependency " + name + " in " + iMergeFile + ". Target definition does not exist.");
						}
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Adds, updates and removes variables by name. For a variable on both sides, type, value and
	// initial value follow one rule: a non-null client value that differs from ibm's is copied to
	// the target, and a null client value with a non-null ibm value clears the target's. deferLoad
	// is compared with != and copied when different.
	private void mergeDefinitionVariables(
	    DefinitionCompareElement clientDefinition,
	    DefinitionCompareElement ibmDefinition,
	    DefinitionCompareElement mergeDefinition) {
		final String METHODNAME =
		    "mergeDefinitionVariables(DefinitionCompareElement clientDefinition, DefinitionCompareElement ibmDefinition, DefinitionCompareElement mergeDefinition)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientDefinition, ibmDefinition, mergeDefinition
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Set clientNames = clientDefinition.getVariableNames();
		VariableCompareElement clientVariable;
		VariableCompareElement ibmVariable;
		VariableCompareElement mergeVariable;
		
		Iterator iterator = clientNames.iterator();
		String name;
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			clientVariable = clientDefinition.getVariable(name);
			ibmVariable = ibmDefinition.getVariable(name);
			mergeVariable = mergeDefinition == null ? null : mergeDefinition.getVariable(name);
			// A variable unknown to ibm is a client addition and is added whole; its individual
			// fields are not compared in that case.
			if (ibmVariable == null) {
				if (mergeVariable == null) {
					if (mergeDefinition != null) {
						LOGGER.logp(
						    Level.INFO,
						    CLASSNAME,
						    METHODNAME,
						    "Adding variable " + clientVariable + " to " + mergeDefinition + " in " + iMergeFile + '.');
						mergeDefinition.addVariable(clientVariable);
						iMergeCount += 1;
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to add variable " + name + " to definition in " + iMergeFile + ". Target definition does not exist.");
					}
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to add variable " + name + " to definition in " + iMergeFile + ". Variable already exists.");
				}
			} else {
				// Example: client type "string" and ibm type "int", so the target type becomes
				// "string". Client type null and ibm "int", so the target type is set to null.
				// Both null, so nothing changes.
				if (clientVariable.getType() != null) {
					if (!clientVariable.getType().equals(ibmVariable.getType())) {
						if (mergeVariable != null) {
							LOGGER.logp(
							    Level.INFO,
							    CLASSNAME,
							    METHODNAME,
							    "Setting type of variable " + name + " to " + clientVariable.getType() + " in " + iMergeFile + '.');
							mergeVariable.setType(clientVariable.getType());
							iMergeCount += 1;
						} else {
							if (mergeDefinition == null) {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Target definition does not exist.");
							} else {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Variable does not exist.");
							}
						}
					}
				} else {
					if (ibmVariable.getType() != null) {
						if (mergeVariable != null) {
							LOGGER.logp(
							    Level.INFO,
							    CLASSNAME,
							    METHODNAME,
							    "Removing type from variable " + name + " in " + iMergeFile + '.');
							mergeVariable.setType(null);
							iMergeCount += 1;
						} else {
							if (mergeDefinition == null) {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Target definition does not exist.");
							} else {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Variable does not exist.");
							}
						}
					}
				}
				// Value handling mirrors type handling; each field is decided independently, so
				// one variable can add several to iMergeCount.
				if (clientVariable.getValue() != null) {
					if (!clientVariable.getValue().equals(ibmVariable.getValue())) {
						if (mergeVariable != null) {
							LOGGER.logp(
							    Level.INFO,
							    CLASSNAME,
							    METHODNAME,
							    "Setting value of variable " + name + " to " + clientVariable.getValue() + " in " + iMergeFile + '.');
							mergeVariable.setValue(clientVariable.getValue());
							iMergeCount += 1;
						} else {
							if (mergeDefinition == null) {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Target definition does not exist.");
							} else {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Variable does not exist.");
							}
						}
					}
				} else {
					if (ibmVariable.getValue() != null) {
						if (mergeVariable != null) {
							LOGGER.logp(
							    Level.INFO,
							    CLASSNAME,
							    METHODNAME,
							    "Removing value from variable " + name + " in " + iMergeFile + '.');
							mergeVariable.setValue(null);
							iMergeCount += 1;
						} else {
							if (mergeDefinition == null) {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Target definition does not exist.");
							} else {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Variable does not exist.");
							}
						}
					}
				}
				// Initial value uses the same null and difference rules as type and value.
				if (clientVariable.getInitialValue() != null) {
					if (!clientVariable.getInitialValue().equals(ibmVariable.getInitialValue())) {
						if (mergeVariable != null) {
							LOGGER.logp(
							    Level.INFO,
							    CLASSNAME,
							    METHODNAME,
							    "Setting initial value of variable "
							        + name
							        + " to "
							        + clientVariable.getInitialValue()
							        + " in "
							        + iMergeFile
							        + '.');
							mergeVariable.setInitialValue(clientVariable.getInitialValue());
							iMergeCount += 1;
						} else {
							if (mergeDefinition == null) {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Target definition does not exist.");
							} else {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Variable does not exist.");
							}
						}
					}
				} else {
					if (ibmVariable.getInitialValue() != null) {
						if (mergeVariable != null) {
							LOGGER.logp(
							    Level.INFO,
							    CLASSNAME,
							    METHODNAME,
							    "Removing initial value from variable " + name + " in " + iMergeFile + '.');
							mergeVariable.setInitialValue(null);
							iMergeCount += 1;
						} else {
							if (mergeDefinition == null) {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Target definition does not exist.");
							} else {
								LOGGER.logp(
								    Level.WARNING,
								    CLASSNAME,
								    METHODNAME,
								    "Unable to modify variable " + name + " in " + iMergeFile + ". Variable does not exist.");
							}
						}
					}
				}
				// deferLoad has no null branch and is copied whenever the two sides differ.
				if (clientVariable.getDeferLoad() != ibmVariable.getDeferLoad()) {
					if (mergeVariable != null) {
						LOGGER.logp(
						    Level.INFO,
						    CLASSNAME,
						    METHODNAME,
						    "Setting defer load value of variable "
						        + name
						        + " to "
						        + clientVariable.getDeferLoad()
						        + " in "
						        + iMergeFile
						        + '.');
						mergeVariable.setDeferLoad(clientVariable.getDeferLoad());
						iMergeCount += 1;
					} else {
						if (mergeDefinition == null) {
							LOGGER.logp(
							    Level.WARNING,
							    CLASSNAME,
							    METHODNAME,
							    "Unable to modify variable " + name + " in " + iMergeFile + ". Target definition does not exist.");
						} else {
							LOGGER.logp(
							    Level.WARNING,
							    CLASSNAME,
							    METHODNAME,
							    "Unable to modify variable " + name + " in " + iMergeFile + ". Variable does not exist.");
						}
					}
				}
			}
		}

		// Variables the client removed are deleted from the target only if the target still has
		// them.
		Set ibmNames = ibmDefinition.getVariableNames();
		iterator = ibmNames.iterator();
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			if (!clientNames.contains(name)) {
				mergeVariable = mergeDefinition == null ? null : mergeDefinition.getVariable(name);
				if (mergeVariable != null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Removing variable " + name + " from " + mergeDefinition + " in " + iMergeFile + '.');
					mergeDefinition.deleteVariable(name);
					iMergeCount += 1;
				} else {
					if (mergeDefinition == null) {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to remove variable " + name + " from definition in " + iMergeFile + ". Target definition does not exist.");
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to remove variable " + name + " from definition in " + iMergeFile + ". Variable does not exist.");
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Methods are matched by name only. New client methods are added and methods the client
	// removed are deleted, but nothing happens for a name present in both client and ibm, so
	// differences inside such a method are not carried over by this step.
	private void mergeDefinitionMethods(
	    DefinitionCompareElement clientDefinition,
	    DefinitionCompareElement ibmDefinition,
	    DefinitionCompareElement mergeDefinition) {
		final String METHODNAME =
		    "mergeDefinitionMethods(DefinitionCompareElement clientDefinition, DefinitionCompareElement ibmDefinition, DefinitionCompareElement mergeDefinition)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientDefinition, ibmDefinition, mergeDefinition
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Set clientNames = clientDefinition.getMethodNames();
		MethodCompareElement clientMethod;
		MethodCompareElement ibmMethod;
		MethodCompareElement mergeMethod;
		
		Iterator iterator = clientNames.iterator();
		String name;
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			clientMethod = clientDefinition.getMethod(name);
			ibmMethod = ibmDefinition.getMethod(name);
			mergeMethod = mergeDefinition == null ? null : mergeDefinition.getMethod(name);
			// A method already in the target under a client-only name is kept, and only a warning
			// is logged, so the target version wins.
			if (ibmMethod == null) {
				if (mergeMethod == null) {
					if (mergeDefinition != null) {
						LOGGER.logp(
						    Level.INFO,
						    CLASSNAME,
						    METHODNAME,
						    "Adding method " + name + " to " + mergeDefinition + " in " + iMergeFile + '.');
						mergeDefinition.addMethod(clientMethod);
						iMergeCount += 1;
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to add method " + name + " to definition in " + iMergeFile + ". Target definition does not exist.");
					}
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to add method " + name + " to " + mergeDefinition + " in " + iMergeFile + ". Method already exists.");
				}
			}
		}

		// An ibm method missing from the client is treated as a deletion and removed from the
		// target when present.
		Set ibmNames = ibmDefinition.getMethodNames();
		iterator = ibmNames.iterator();
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			if (!clientNames.contains(name)) {
				mergeMethod = mergeDefinition == null ? null : mergeDefinition.getMethod(name);
				if (mergeMethod != null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Deleting method " + name + " from " + mergeDefinition + " in " + iMergeFile + '.');
					mergeDefinition.deleteMethod(name);
					iMergeCount += 1;
				} else {
					if (mergeDefinition == null) {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to delete method " + name + " in " + iMergeFile + ". Target definition does not exist.");
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to delete method " + name + " in " + iMergeFile + ". Method does not exist");
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Handlers follow the same name-only pattern as methods: client-only names are added, names
	// missing from the client are deleted, and handlers present on both sides are not compared.
	private void mergeDefinitionHandlers(
	    DefinitionCompareElement clientDefinition,
	    DefinitionCompareElement ibmDefinition,
	    DefinitionCompareElement mergeDefinition) {
		final String METHODNAME =
		    "mergeDefinitionHandlers(DefinitionCompareElement clientDefinition, DefinitionCompareElement ibmDefinition, DefinitionCompareElement mergeDefinition)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientDefinition, ibmDefinition, mergeDefinition
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Set clientNames = clientDefinition.getHandlerNames();
		HandlerCompareElement clientHandler;
		HandlerCompareElement ibmHandler;
		HandlerCompareElement mergeHandler;
		
		Iterator iterator = clientNames.iterator();
		String name;
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			clientHandler = clientDefinition.getHandler(name);
			ibmHandler = ibmDefinition.getHandler(name);
			mergeHandler = mergeDefinition == null ? null : mergeDefinition.getHandler(name);
			if (ibmHandler == null) {
				if (mergeHandler == null) {
					if (mergeDefinition != null) {
						LOGGER.logp(
						    Level.INFO,
						    CLASSNAME,
						    METHODNAME,
						    "Adding handler " + name + " to " + mergeDefinition + " in " + iMergeFile + '.');
						mergeDefinition.addHandler(clientHandler);
						iMergeCount += 1;
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to add handler " + name + " to definition in " + iMergeFile + ". Target definition does not exist.");
					}
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to add handler " + name + " to " + mergeDefinition + " in " + iMergeFile + ". Handler already exists.");
				}
			}
		}

		// A handler the client dropped is removed from the target; a target without it only yields
		// a warning.
		Set ibmNames = ibmDefinition.getHandlerNames();
		iterator = ibmNames.iterator();
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			if (!clientNames.contains(name)) {
				mergeHandler = mergeDefinition == null ? null : mergeDefinition.getHandler(name);
				if (mergeHandler != null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Removing handler " + name + " from " + mergeDefinition + " in " + iMergeFile + '.');
					mergeDefinition.deleteHandler(name);
					iMergeCount += 1;
				} else {
					if (mergeDefinition == null) {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to delete handler " + name + " in " + iMergeFile + ". Target definition does not exist.");
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to delete handler " + name + " from " + mergeDefinition + " in " + iMergeFile + ". Handler does not exist");
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Events follow the same name-only pattern: client-only events are added when the target has
	// none of that name, and events the client dropped are deleted from the target.
	private void mergeDefinitionEvents(
	    DefinitionCompareElement clientDefinition,
	    DefinitionCompareElement ibmDefinition,
	    DefinitionCompareElement mergeDefinition) {
		final String METHODNAME =
		    "mergeDefinitionEvents(DefinitionCompareElement clientDefinition, DefinitionCompareElement ibmDefinition, DefinitionCompareElement mergeDefinition)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientDefinition, ibmDefinition, mergeDefinition
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Set clientNames = clientDefinition.getEventNames();
		EventCompareElement clientEvent;
		EventCompareElement ibmEvent;
		EventCompareElement mergeEvent;
		
		Iterator iterator = clientNames.iterator();
		String name;
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			clientEvent = clientDefinition.getEvent(name);
			ibmEvent = ibmDefinition.getEvent(name);
			mergeEvent = mergeDefinition == null ? null : mergeDefinition.getEvent(name);
			if (ibmEvent == null) {
				if (mergeEvent == null) {
					if (mergeDefinition != null) {
						LOGGER.logp(
						    Level.INFO,
						    CLASSNAME,
						    METHODNAME,
						    "Adding event " + name + " to " + mergeDefinition + " in " + iMergeFile + '.');
						mergeDefinition.addEvent(clientEvent);
						iMergeCount++;
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to add event " + name + " to definition in " + iMergeFile + ". Target definition does not exist.");
					}
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to add event " + name + " to " + mergeDefinition + " in " + iMergeFile + ". Handler already exists.");
				}
			}
		}

		// The second pass walks ibm event names and acts only on names missing from the client
		// set.
		Set ibmNames = ibmDefinition.getEventNames();
		iterator = ibmNames.iterator();
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			if (!clientNames.contains(name)) {
				mergeEvent = mergeDefinition == null ? null : mergeDefinition.getEvent(name);
				if (mergeEvent != null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Deleting event " + name + " from " + mergeDefinition + " in " + iMergeFile + '.');
					mergeDefinition.deleteEvent(name);
					iMergeCount++;
				} else {
					if (mergeDefinition == null) {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to delete event " + name + " in " + iMergeFile + ". Target definition does not exist.");
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to delete event " + name + " from " + mergeDefinition + " in " + iMergeFile + ". Event does not exist.");
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Inline xml blocks are matched by name. Unlike methods, a block present on both sides is
	// merged through its children, and a possibly null target block is passed along. The block's
	// own attributes and text are not compared at this level.
	private void mergeDefinitionXmls(
	    DefinitionCompareElement clientDefinition,
	    DefinitionCompareElement ibmDefinition,
	    DefinitionCompareElement mergeDefinition) {
		final String METHODNAME =
		    "mergeDefinitionXmls(DefinitionCompareElement clientDefinition, DefinitionCompareElement ibmDefinition, DefinitionCompareElement mergeDefinition)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientDefinition, ibmDefinition, mergeDefinition
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Set clientNames = clientDefinition.getXmlNames();
		XmlCompareElement clientXml;
		XmlCompareElement ibmXml;
		XmlCompareElement mergeXml;
		
		Iterator iterator = clientNames.iterator();
		String name;
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			clientXml = clientDefinition.getXml(name);
			ibmXml = ibmDefinition.getXml(name);
			mergeXml = mergeDefinition == null ? null : mergeDefinition.getXml(name);
			if (ibmXml != null) {
				// Passing a null mergeXml is allowed: the child merge then reports each change as
				// a warning instead of editing.
				mergeHierarchicalCompareElementChildren(clientXml, ibmXml, mergeXml);
			} else {
				if (mergeXml == null) {
					if (mergeDefinition != null) {
						LOGGER.logp(
						    Level.INFO,
						    CLASSNAME,
						    METHODNAME,
						    "Adding Xml " + name + " to " + mergeDefinition + " in " + iMergeFile + '.');
						mergeDefinition.addXml(clientXml);
						iMergeCount++;
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to add Xml " + name + " to definition  in " + iMergeFile + ". Target definition does not exist.");
					}
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to add Xml " + name + " to " + mergeDefinition + " in " + iMergeFile + ". Xml already exists.");
				}
			}
		}

		// An xml block the client removed is deleted from the target when present.
		Set ibmNames = ibmDefinition.getXmlNames();
		iterator = ibmNames.iterator();
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			if (!clientNames.contains(name)) {
				mergeXml = mergeDefinition == null ? null : mergeDefinition.getXml(name);
				if (mergeXml != null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Removing Xml " + name + " from " + mergeDefinition + " in " + iMergeFile + '.');
					mergeDefinition.deleteXml(name);
					iMergeCount++;
				} else {
					if (mergeDefinition == null) {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to delete Xml " + name + " in " + iMergeFile + ". Target definition does not exist.");
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to delete Xml " + name + " from " + mergeDefinition + " in " + iMergeFile + ". Xml does not exist.");
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Same rule as definition attributes, applied to an xml element: differing client values are
	// set in the target and attributes the client dropped are removed. Client values must be
	// non-null because equals is called on them.
	private void mergeXmlElementAttributes(
	    XmlElementCompareElement clientXmlElement,
	    XmlElementCompareElement ibmXmlElement,
	    XmlElementCompareElement mergeXmlElement) {
		final String METHODNAME =
		    "mergeXmlElementAttributes(XmlElementCompareElement clientXmlElement, XmlElementCompareElement ibmXmlElement, XmlElementCompareElement mergeXmlElement)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientXmlElement, ibmXmlElement, mergeXmlElement
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Map clientAttributes = clientXmlElement.getAttributes();
		Map ibmAttributes = ibmXmlElement.getAttributes();
		Map mergeAttributes = mergeXmlElement == null ? null : mergeXmlElement.getAttributes();

		Set clientNames = clientAttributes.keySet();
		String name;
		String clientValue;
		String ibmValue;
		Iterator iterator = clientNames.iterator();
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			clientValue = (String) clientAttributes.get(name);
			ibmValue = (String) ibmAttributes.get(name);
			if (!clientValue.equals(ibmValue)) {
				if (mergeXmlElement != null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Adding attribute " + name + "=" + clientValue + " to " + mergeXmlElement + " in " + iMergeFile + '.');
					mergeAttributes.put(name, clientValue);
					iMergeCount += 1;
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to set xml element attribute " + name + " in " + iMergeFile + ". Target xml element does not exist.");
				}
			}
		}

		Set ibmNames = ibmAttributes.keySet();
		iterator = ibmNames.iterator();
		while (iterator.hasNext()) {
			name = (String) iterator.next();
			if (!clientNames.contains(name)) {
				// The removal warning is the same whether the target element is missing or simply
				// lacks the attribute.
				if ((mergeXmlElement != null) && mergeAttributes.containsKey(name)) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Removing attribute " + name + " from " + mergeXmlElement + " in " + iMergeFile + '.');
					mergeAttributes.remove(name);
					iMergeCount += 1;
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to remove xml element attribute " + name + " in " + iMergeFile + ". Target xml element does not exist.");
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Text follows the nullable-field rule: differing non-null client text is copied, null client
	// text with non-null ibm text clears the target's, and equal texts leave the target untouched.
	private void mergeXmlElementText(
	    XmlElementCompareElement clientXmlElement,
	    XmlElementCompareElement ibmXmlElement,
	    XmlElementCompareElement mergeXmlElement) {
		final String METHODNAME =
		    "mergeXmlElementText(XmlElementCompareElement clientXmlElement, XmlElementCompareElement ibmXmlElement, XmlElementCompareElement mergeXmlElement)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientXmlElement, ibmXmlElement, mergeXmlElement
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		String clientText = clientXmlElement.getText();
		String ibmText = ibmXmlElement.getText();

		if (clientText != null) {
			if (!clientText.equals(ibmText)) {
				if (mergeXmlElement != null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Setting text of xml element " + mergeXmlElement + " in " + iMergeFile + '.');
					mergeXmlElement.setText(clientText);
					iMergeCount += 1;
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to set text of xml element in " + iMergeFile + ". Target xml element does not exist.");
				}
			}
		} else {
			if (ibmText != null) {
				if (mergeXmlElement != null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Removing text from " + mergeXmlElement + " in " + iMergeFile + '.');
					mergeXmlElement.setText(null);
					iMergeCount += 1;
				} else {
					LOGGER.logp(
					    Level.WARNING,
					    CLASSNAME,
					    METHODNAME,
					    "Unable to remove text from xml element in " + iMergeFile + ". Target xml element does not exist.");
				}
			}

		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Matches three ordered child lists and replays the client's edits onto the target. Each
	// position becomes a tuple [client, ibm, merge]. Pairs are chosen greedily by
	// calculateMatchFactor, highest first, in three rounds: client to ibm, ibm to merge, then
	// leftover client to leftover merge. Unmatched target children are then slotted in next to
	// their predecessors. A final walk recurses into client and ibm pairs, inserts client-only
	// children, deletes ibm-only ones and leaves merge-only ones alone.
	private void mergeHierarchicalCompareElementChildren(
	    HierarchicalCompareElement clientElement,
	    HierarchicalCompareElement ibmElement,
	    HierarchicalCompareElement mergeElement) {
		final String METHODNAME =
		    "mergeHierarchicalCompareElementChildren(HierarchicalCompareElement clientElement, HierarchicalCompareElement ibmElement, HierarchicalCompareElement mergeElement)";
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {
			    clientElement, ibmElement, mergeElement
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Tuple slots are 0 for client, 1 for ibm and 2 for merge; tuples start in client order,
		// so the final walk follows the client's sequence.
		List matchTuples = new ArrayList();
		Set matchedClientChildren;
		Set matchedIbmChildren = new HashSet();

		// Merge children.
		List clientChildren = clientElement.getChildren();
		List ibmChildren = ibmElement.getChildren();
		// mergeChildren is null when the target parent is missing; later code checks mergeElement
		// or mergeChildren before using it.
		List mergeChildren = mergeElement == null ? null : mergeElement.getChildren();

		// Create match tuples for client children.
		matchedClientChildren = new HashSet();
		Iterator iterator = clientChildren.iterator();
		HierarchicalCompareElement[] matchTuple;
		HierarchicalCompareElement clientChild;
		HierarchicalCompareElement ibmChild;
		HierarchicalCompareElement mergeChild;
		while (iterator.hasNext()) {
			clientChild = (HierarchicalCompareElement) iterator.next();
			matchTuple = new HierarchicalCompareElement[3];
			matchTuple[0] = clientChild;
			matchTuples.add(matchTuple);
		}

		if ((clientChildren.size() > 0) && (ibmChildren.size() > 0)) {
			// Find matches for IBM children.
			double[] matchFactorArray = new double[clientChildren.size() * ibmChildren.size()];
			int index = 0;
			Iterator clientIterator = clientChildren.iterator();
			Iterator ibmIterator;
			while (clientIterator.hasNext()) {
				clientChild = (HierarchicalCompareElement) clientIterator.next();
				ibmIterator = ibmChildren.iterator();
				while (ibmIterator.hasNext()) {
					ibmChild = (HierarchicalCompareElement) ibmIterator.next();
					matchFactorArray[index] = clientChild.calculateMatchFactor(ibmChild);
					index += 1;
				}
			}

			int bestMatchIndex;
			int clientChildIndex;
			int ibmChildIndex;
			bestMatchIndex = getBestMatchIndex(matchFactorArray);
			// Greedy assignment: take the highest remaining score and accept it only if neither
			// child is matched yet. The score is then set to -1 so getBestMatchIndex skips it.
			// Scores of -1 or below are never chosen, but a score of 0 can still produce a match.
			while (bestMatchIndex >= 0) {
				clientChildIndex = bestMatchIndex / ibmChildren.size();
				ibmChildIndex = bestMatchIndex % ibmChildren.size();
				clientChild = (HierarchicalCompareElement) clientChildren.get(clientChildIndex);
				ibmChild = (HierarchicalCompareElement) ibmChildren.get(ibmChildIndex);
				if (!matchedClientChildren.contains(clientChild) && !matchedIbmChildren.contains(ibmChild)) {
					matchedClientChildren.add(clientChild);
					matchedIbmChildren.add(ibmChild);
					iterator = matchTuples.iterator();
					while (iterator.hasNext()) {
						matchTuple = (HierarchicalCompareElement[]) iterator.next();
						// The tuple is found by ==, so the client child object itself, not an
						// equal copy, identifies its tuple.
						if (matchTuple[0] == clientChild) {
							matchTuple[1] = ibmChild;
							break;
						}
					}
					// If we found a match for all client or IBM children then we are done.
					if ((matchedClientChildren.size() == clientChildren.size()) || (matchedIbmChildren.size() == ibmChildren.size())) {
						break;
					}
				}
				matchFactorArray[bestMatchIndex] = -1;
				bestMatchIndex = getBestMatchIndex(matchFactorArray);
			}
		}

		// Add match tuples for remaining IBM children.
		iterator = ibmChildren.iterator();
		// Ibm children still unmatched, that is children the client removed, get tuples appended
		// after all client tuples.
		while (iterator.hasNext()) {
			ibmChild = (HierarchicalCompareElement) iterator.next();
			if (!matchedIbmChildren.contains(ibmChild)) {
				matchTuple = new HierarchicalCompareElement[3];
				matchTuple[1] = ibmChild;
				matchTuples.add(matchTuple);
			}
		}

		// The second round runs only when the target parent exists and has children;
		// matchedIbmChildren is replaced by a fresh set because this round pairs ibm with merge.
		if ((mergeElement != null) && (mergeChildren.size() > 0)) {
			matchedIbmChildren = new HashSet();
			Set matchedMergeChildren = new HashSet();
			if (ibmChildren.size() > 0) {
				// Find matches for merge children.
				double[] matchFactorArray = new double[ibmChildren.size() * mergeChildren.size()];
				int index = 0;
				Iterator ibmIterator = ibmChildren.iterator();
				Iterator mergeIterator;
				while (ibmIterator.hasNext()) {
					ibmChild = (HierarchicalCompareElement) ibmIterator.next();
					mergeIterator = mergeChildren.iterator();
					while (mergeIterator.hasNext()) {
						mergeChild = (HierarchicalCompareElement) mergeIterator.next();
						matchFactorArray[index] = ibmChild.calculateMatchFactor(mergeChild);
						index += 1;
					}
				}

				int bestMatchIndex;
				int ibmChildIndex;
				int mergeChildIndex;
				bestMatchIndex = getBestMatchIndex(matchFactorArray);
				while (bestMatchIndex >= 0) {
					ibmChildIndex = bestMatchIndex / mergeChildren.size();
					mergeChildIndex = bestMatchIndex % mergeChildren.size();
					ibmChild = (HierarchicalCompareElement) ibmChildren.get(ibmChildIndex);
					mergeChild = (HierarchicalCompareElement) mergeChildren.get(mergeChildIndex);
					if (!matchedIbmChildren.contains(ibmChild) && !matchedMergeChildren.contains(mergeChild)) {
						matchedIbmChildren.add(ibmChild);
						matchedMergeChildren.add(mergeChild);
						iterator = matchTuples.iterator();
						while (iterator.hasNext()) {
							matchTuple = (HierarchicalCompareElement[]) iterator.next();
							// Every ibm child owns exactly one tuple, either from the first round
							// or from the appended ones, so this search always finds a slot to
							// fill.
							if (matchTuple[1] == ibmChild) {
								matchTuple[2] = mergeChild;
								break;
							}
						}
						// If we found a match for all IBM or merge children then we are done.
						if ((matchedIbmChildren.size() == ibmChildren.size()) || (matchedMergeChildren.size() == mergeChildren.size())) {
							break;
						}
					}
					matchFactorArray[bestMatchIndex] = -1;
					bestMatchIndex = getBestMatchIndex(matchFactorArray);
				}
			}

			// Find matches between remaining client children and merge children.
			List remainingClientChildren = new ArrayList();
			iterator = matchTuples.iterator();
			while (iterator.hasNext()) {
				matchTuple = (HierarchicalCompareElement[]) iterator.next();
				// Leftover client children are insertions with no ibm or merge partner yet.
				// Pairing them with unclaimed target children lets an element the target already
				// has without an ibm counterpart be recognised, instead of being added a second
				// time.
				if ((matchTuple[0] != null) && (matchTuple[1] == null) && (matchTuple[2] == null)) {
					remainingClientChildren.add(matchTuple[0]);
				}
			}

			// Get the list of remaining merge children.
			List remainingMergeChildren = new ArrayList();
			iterator = mergeChildren.iterator();
			while (iterator.hasNext()) {
				HierarchicalCompareElement definition = (HierarchicalCompareElement) iterator.next();
				if (!matchedMergeChildren.contains(definition)) {
					remainingMergeChildren.add(definition);
				}
			}

			if ((remainingClientChildren.size() > 0) && (remainingMergeChildren.size() > 0)) {
				// Find matches for remaining client and merge children.
				double[] matchFactorArray = new double[remainingClientChildren.size() * remainingMergeChildren.size()];
				int index = 0;
				Iterator clientIterator = remainingClientChildren.iterator();
				Iterator mergeIterator;
				while (clientIterator.hasNext()) {
					clientChild = (HierarchicalCompareElement) clientIterator.next();
					mergeIterator = remainingMergeChildren.iterator();
					while (mergeIterator.hasNext()) {
						mergeChild = (HierarchicalCompareElement) mergeIterator.next();
						matchFactorArray[index] = clientChild.calculateMatchFactor(mergeChild);
						index += 1;
					}
				}

				int bestMatchIndex;
				int clientChildIndex;
				int mergeChildIndex;
				bestMatchIndex = getBestMatchIndex(matchFactorArray);
				while (bestMatchIndex >= 0) {
					// These indices address the remaining lists, not the full child lists, so
					// decoding uses remainingMergeChildren.size().
					clientChildIndex = bestMatchIndex / remainingMergeChildren.size();
					mergeChildIndex = bestMatchIndex % remainingMergeChildren.size();
					clientChild = (HierarchicalCompareElement) remainingClientChildren.get(clientChildIndex);
					mergeChild = (HierarchicalCompareElement) remainingMergeChildren.get(mergeChildIndex);
					if (!matchedClientChildren.contains(clientChild) && !matchedMergeChildren.contains(mergeChild)) {
						matchedClientChildren.add(clientChild);
						matchedMergeChildren.add(mergeChild);
						iterator = matchTuples.iterator();
						while (iterator.hasNext()) {
							matchTuple = (HierarchicalCompareElement[]) iterator.next();
							if (matchTuple[0] == clientChild) {
								matchTuple[2] = mergeChild;
								break;
							}
						}
						// If we found a match for all client or merge children then we are done.
						if ((matchedClientChildren.size() == clientChildren.size())
						    || (matchedMergeChildren.size() == mergeChildren.size())) {
							break;
						}
					}
					matchFactorArray[bestMatchIndex] = -1;
					bestMatchIndex = getBestMatchIndex(matchFactorArray);
				}
			}
		}

		// Add match tuples for merge children who do not match client children.
		if (mergeChildren != null) {
			// Each target child not yet in a tuple gets a tuple right after the tuple of the
			// previous target child, keeping target-only children in their relative place.
			// Example: target [A, X, B] with only X unmatched and A's tuple at index 2, so X's
			// tuple goes in at 3. An unmatched first child goes in at index 0.
			int previousIndex = -1;
			iterator = mergeChildren.iterator();
			while (iterator.hasNext()) {
				mergeChild = (HierarchicalCompareElement) iterator.next();
				int index = -1;
				// The search compares by identity and scans all tuples for each target child, so
				// the pass is quadratic in the number of children.
				for (int i = 0; i < matchTuples.size(); i++) {
					matchTuple = (HierarchicalCompareElement[]) matchTuples.get(i);
					if (mergeChild == matchTuple[2]) {
						index = i;
						break;
					}
				}

				if (index == -1) {
					matchTuple = new HierarchicalCompareElement[3];
					matchTuple[2] = mergeChild;
					index = previousIndex + 1;
					matchTuples.add(index, matchTuple);
				}
				previousIndex = index;
			}
		}

		// Merge matched children.
		int ibmPositionOffset = 0;
		int currentPosition;
		int newPosition;
		HierarchicalCompareElement previousMergeChild = null;
		// ibmPositionOffset is decreased for each client-only tuple and increased for each
		// ibm-only tuple seen so far; it is added to the ibm index before comparing with the
		// client index. A mismatch only triggers a position check, and a move happens only when
		// the computed position differs from the current one.
		for (int i = 0; i < matchTuples.size(); i++) {
			matchTuple = (HierarchicalCompareElement[]) matchTuples.get(i);
			clientChild = matchTuple[0];
			ibmChild = matchTuple[1];
			mergeChild = matchTuple[2];

			if (clientChild != null) {
				if (ibmChild != null) {
					// The recursion gets a merge child that may be null, so nested changes under a
					// missing target element are logged as warnings.
					mergeHierarchicalCompareElement(clientChild, ibmChild, mergeChild);

					// Move merge child to match client children sequence.
					if ((ibmChildren.indexOf(ibmChild) + ibmPositionOffset) != clientChildren.indexOf(clientChild)) {
						if (mergeChild != null) {
							currentPosition = mergeChildren.indexOf(mergeChild);
							newPosition = currentPosition;
							// The wanted position is just after the nearest earlier tuple that has
							// a merge child; with none, newPosition stays at currentPosition and
							// nothing moves.
							for (int j = i - 1; j >= 0; j--) {
								previousMergeChild = ((HierarchicalCompareElement[]) matchTuples.get(j))[2];
								if (previousMergeChild != null) {
									newPosition = mergeChildren.indexOf(previousMergeChild) + 1;
									break;
								}
							}
							if (newPosition > currentPosition) {
								LOGGER.logp(
								    Level.INFO,
								    CLASSNAME,
								    METHODNAME,
								    "Moving " + mergeChild + " in " + mergeElement + " in " + iMergeFile + '.');
								// Moving forward: removing the child first shifts later elements
								// down by one, so the insertion index drops by one. Example:
								// current 1 and previous merge child at 3 give newPosition 4;
								// after removal that child sits at 2, so inserting at 3 places the
								// moved child right after it.
								newPosition -= 1;
								mergeChildren.remove(mergeChild);
								mergeChildren.add(newPosition, mergeChild);
								iMergeCount += 1;
							} else if (newPosition < currentPosition) {
								LOGGER.logp(
								    Level.INFO,
								    CLASSNAME,
								    METHODNAME,
								    "Moving " + mergeChild + " in " + mergeElement + " in " + iMergeFile + '.');
								// Moving backward needs no adjustment because removal only shifts
								// elements after the insertion point.
								mergeChildren.remove(mergeChild);
								mergeChildren.add(newPosition, mergeChild);
								iMergeCount += 1;
							}
						} else {
							LOGGER.logp(
							    Level.WARNING,
							    CLASSNAME,
							    METHODNAME,
							    "Unable to move " + ibmChild + " in " + iMergeFile + ". Target element does not exist.");
						}
					}
				} else {
					// New Element.
					ibmPositionOffset -= 1;
					if (mergeChild == null) {
						if (mergeElement != null) {
							// The default is the end of the list, used when no earlier tuple has a
							// merge child to follow.
							newPosition = mergeChildren.size();
							for (int j = i - 1; j >= 0; j--) {
								previousMergeChild = ((HierarchicalCompareElement[]) matchTuples.get(j))[2];
								if (previousMergeChild != null) {
									newPosition = mergeChildren.indexOf(previousMergeChild) + 1;
									break;
								}
							}
							LOGGER.logp(
							    Level.INFO,
							    CLASSNAME,
							    METHODNAME,
							    "Adding " + clientChild + " to " + mergeElement + " in " + iMergeFile + '.');
							// The client's own child object is added, so the client tree and the
							// target tree hold the same reference afterwards.
							mergeChildren.add(newPosition, clientChild);
							// Recording the added child in its tuple lets later tuples place
							// themselves after it when computing their positions.
							matchTuple[2] = clientChild;
							iMergeCount += 1;
						} else {
							LOGGER.logp(
							    Level.WARNING,
							    CLASSNAME,
							    METHODNAME,
							    "Unable to add child element " + clientChild + " to " + iMergeFile + ". Target parent element does not exist.");
						}
					} else {
						// A client-only child already paired with a target child in the third
						// round is not added again; only a warning is logged.
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to add child element " + mergeChild + " to " + mergeElement + " in " + iMergeFile + ". Child element already exists.");
					}
				}
			} else if (ibmChild != null) {
				// An ibm-only tuple means the client removed that child, so the offset is raised
				// before the deletion is attempted.
				ibmPositionOffset++;
				// Delete Element
				if (mergeChild != null) {
					LOGGER.logp(
					    Level.INFO,
					    CLASSNAME,
					    METHODNAME,
					    "Removing " + mergeChild + " from " + mergeElement + " in " + iMergeFile + '.');
					mergeChildren.remove(mergeChild);
					// Clearing slot 2 stops later tuples from using a child that is no longer in
					// the list, where indexOf would return -1 and place them at index 0.
					matchTuple[2] = null;
					iMergeCount += 1;
				} else {
					if (mergeElement == null) {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to delete child element " + ibmChild + " from " + iMergeFile + ". Target parent element does not exist.");
					} else {
						LOGGER.logp(
						    Level.WARNING,
						    CLASSNAME,
						    METHODNAME,
						    "Unable to delete child element " + ibmChild + " from " + mergeElement + " in " + iMergeFile + ". Child element does not exist.");
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Linear scan returning the index of the largest score strictly above -1, or -1 when there is
	// none; ties keep the earliest index because the comparison is strict. Example: [0.5, 0.9,
	// 0.9, -1] returns 1, and [-1, -1] returns -1, which ends the callers' loops.
	private static int getBestMatchIndex(double[] matchFactorArray) {
		int bestMatchIndex = -1;
		double bestMatch = -1;
		for (int i = 0; i < matchFactorArray.length; i++) {
			if (matchFactorArray[i] > bestMatch) {
				bestMatch = matchFactorArray[i];
				bestMatchIndex = i;
			}
		}

		return bestMatchIndex;
	}
}
