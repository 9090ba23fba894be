/*
 * Keeps, for one XML definition source, an ordered list of definition elements and an ordered list
 * of image set elements, and writes them back out. Callers add entries, then look them up, delete
 * them or replace them by name. Each lookup is a linear scan that stops at the first name match,
 * so when names repeat only the first entry is found, removed or replaced. The write method emits
 * every image set first and then every definition. Nothing is written when both lists are empty.
 */
package com.ibm.commerce.migration.lobtools.merge;

import com.ibm.commerce.migration.lobtools.XmlSource;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefinitionFileCompareElement {

    public static final String COPYRIGHT                = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = DefinitionFileCompareElement.class.getName();
    private static final transient Logger LOGGER = Logger.getLogger(DefinitionFileCompareElement.class.getName());
	
	/**
	 * Set once at construction; it is read only by getDefinitionSource and toString, never by
	 * write.
	 */
	private XmlSource iDefinitionSource;
	
	/**
	 * Insertion order is the order write emits the definitions in.
	 */
	private List<DefinitionCompareElement> iDefinitions = new ArrayList<DefinitionCompareElement>();
	
	/**
	 * Insertion order is the order write emits the image sets in, always ahead of any definition.
	 */
	private List<ImageSetCompareElement> iImageSets = new ArrayList<ImageSetCompareElement>();
	
	public DefinitionFileCompareElement(XmlSource definitionSource) {
		String METHODNAME = "DefinitionFileCompareElement(XmlSource definitionSource)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {definitionSource};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iDefinitionSource = definitionSource;
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public XmlSource getDefinitionSource() {
		return iDefinitionSource;
	}
	
	public void addDefinition(DefinitionCompareElement definition) {
		String METHODNAME = "addDefinition(DefinitionCompareElement definition)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {definition};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iDefinitions.add(definition);
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Removes only the first definition whose name equals definitionName; nothing happens when
	 * none matches. definitionName must not be null, since equals is called on it.
	 */
	public void deleteDefinition(String definitionName) {
		String METHODNAME = "deleteDefinition(String definitionName)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {definitionName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		Iterator<DefinitionCompareElement> definitionIterator = iDefinitions.iterator();
		while(definitionIterator.hasNext()) {
			DefinitionCompareElement definition = definitionIterator.next();
			if(definitionName.equals(definition.getDefinitionName())) {
				// The break right after removing from the list is required, because advancing this
				// iterator after the list has changed would throw ConcurrentModificationException.
				iDefinitions.remove(definition);
				break;
			}
		}
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Builds a new set on every call, so later changes to the list do not show in it. Repeated
	 * names collapse into one entry, and list order is lost.
	 */
	public Set<String> getDefinitionNames() {
		Set<String> definitionNames = new HashSet<String>();
		
		Iterator<DefinitionCompareElement> definitionIterator = iDefinitions.iterator();
		while(definitionIterator.hasNext()) {
			DefinitionCompareElement definition = definitionIterator.next();
			definitionNames.add(definition.getDefinitionName());
		}
		
		return definitionNames;
	}
	
	/**
	 * Returns the first definition with an equal name, or null when none matches. definitionName
	 * must not be null.
	 */
	public DefinitionCompareElement getDefinition(String definitionName) {
		DefinitionCompareElement definition = null;
		
		Iterator<DefinitionCompareElement> definitionIterator = iDefinitions.iterator();
		while(definitionIterator.hasNext()) {
			DefinitionCompareElement currentDefinition = definitionIterator.next();
			if(definitionName.equals(currentDefinition.getDefinitionName())) {
				definition = currentDefinition;
				break;
			}
		}
		
		return definition;
	}
	
	public void addImageSet(ImageSetCompareElement imageSet) {
		String METHODNAME = "addImageSet(ImageSetCompareElement imageSet)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {imageSet};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iImageSets.add(imageSet);
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public void deleteImageSet(String imageSetName) {
		String METHODNAME = "deleteImageSet(String imageSetName)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {imageSetName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		Iterator<ImageSetCompareElement> imageSetIterator = iImageSets.iterator();
		while(imageSetIterator.hasNext()) {
			ImageSetCompareElement imageSet = imageSetIterator.next();
			if(imageSetName.equals(imageSet.getName())) {
				iImageSets.remove(imageSet);
				break;
			}
		}
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Matches on the new image set's own name and overwrites that entry at the same index, so it
	 * keeps its place in the output order. If nothing matches, the list is left unchanged and the
	 * new image set is not added.
	 */
	public void replaceImageSet(String name, ImageSetCompareElement newImageSet) {
		String METHODNAME = "replaceImageSet(String name, ImageSetCompareElement newImageSet)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {name, newImageSet};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		for(int i = 0; i < iImageSets.size(); i++) {
			if(newImageSet.getName().equals(iImageSets.get(i).getName())) {
				iImageSets.set(i, newImageSet);
				break;
			}
		}
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Builds a new set on every call. Repeated image set names collapse and order is lost.
	 */
	public Set<String> getImageSetNames() {
		Set<String> imageSetNames = new HashSet<String>();
		
		Iterator<ImageSetCompareElement> imageSetIterator = iImageSets.iterator();
		while(imageSetIterator.hasNext()) {
			ImageSetCompareElement imageSet = imageSetIterator.next();
			imageSetNames.add(imageSet.getName());
		}
		
		return imageSetNames;
	}
	
	/**
	 * Returns the first image set with an equal name, or null when none matches.
	 */
	public ImageSetCompareElement getImageSet(String imageSetName) {
		ImageSetCompareElement imageSet = null;
		
		Iterator<ImageSetCompareElement> imageSetIterator = iImageSets.iterator();
		while(imageSetIterator.hasNext()) {
			ImageSetCompareElement currentImageSet = imageSetIterator.next();
			if(imageSetName.equals(currentImageSet.getName())) {
				imageSet = currentImageSet;
				break;
			}
		}
		
		return imageSet;
	}
	
	public void write(Writer writer) throws IOException {
		String METHODNAME = "write(Writer writer)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {writer};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		if(!iDefinitions.isEmpty() || !iImageSets.isEmpty()) {
			Iterator<ImageSetCompareElement> imageSetIterator = iImageSets.iterator();
			while(imageSetIterator.hasNext()) {
				ImageSetCompareElement imageSet = imageSetIterator.next();
				imageSet.write(writer);
			}
			
			// A definition is preceded by a newline unless it is the first thing written. Example:
			// with two image sets and two definitions, the output is imageSet1, imageSet2,
			// newline, def1, newline, def2. With no image sets, it is def1, newline, def2.
			boolean first = iImageSets.isEmpty();
			Iterator<DefinitionCompareElement> definitionIterator = iDefinitions.iterator();
			while(definitionIterator.hasNext()) {
				DefinitionCompareElement definition = definitionIterator.next();
				if(first) {
					first = false;
				} else {
					writer.write("\n");
				}
				definition.write(writer);
			}
		}
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * String representation of this DefinitionFileCompareElement for debug purposes.
	 */
	public String toString() {
		// Falls back to Object's identity string when no source was given.
		String result = null;
		
		if(iDefinitionSource != null) {
			result = iDefinitionSource.toString();
		} else {
			result = super.toString();
		}
		
		return result;
	}
}
