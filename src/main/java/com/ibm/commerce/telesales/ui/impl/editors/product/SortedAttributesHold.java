package com.ibm.commerce.telesales.ui.impl.editors.product;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

/**
 * Stores the attribute names and values of a number of items and sorts
 * them so that they can be handed on as arrays of names and values.
 */
public class SortedAttributesHold {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	private Vector hold = new Vector();
	private boolean isSorted = false;
	
	
	

	private class HoldStruct{
		private Vector keys = new Vector();
		private Vector values = new Vector();
		private Vector blanks = new Vector();
		Random random = new Random();
		private int capacity = 0;

		
		public  void put(Object key, Object  value){
			
			if (key != null && ((String)key).length() > 0){
				keys.add(capacity, key);
			}else{
				String rndKey = getRandomKey();
				keys.add(capacity, rndKey);
				blanks.add(rndKey);
			}
			values.add(capacity, value);
			
			capacity ++;
		
		}
		
		public boolean isBlankKey(Object key){
			if (blanks.indexOf(key) < 0){
				return false;
			}
			else{
				return true;
			}
		}
		
		private  String getRandomKey(){
			String randomKey = new String();
			int randomInt = random.nextInt();
			randomKey = new Integer(randomInt).toString();
						
			// Retries until the number is not already used as a blank key in this item; a
			// collision with a real attribute name is not checked.
			if (blanks.indexOf(randomKey) >= 0){
				randomKey = getRandomKey();
			}
			return randomKey;
		}
		
		
		private  String[] getKeyArray(){
			Enumeration enumeration = keys.elements();
			String[] retval = new String[keys.size()];
			int count  = 0;
			while(enumeration.hasMoreElements()){
				String key = (String) enumeration.nextElement();
				retval[count++] =  (blanks.indexOf(key) < 0)?key:"";
			}
			
			return retval;
		}
		
		private  String[] getNonNullKeyArray(){
			Enumeration enumeration = keys.elements();
			String[] retval = new String[keys.size()];
			int count  = 0;
			while(enumeration.hasMoreElements()){
				String key = (String) enumeration.nextElement();
				retval[count++] = key;
			}
			
			return retval;
		}
		
		
		private  String[] getValueArray(Object key){
			Object values = get(key);
			return (String[]) values;
		}
		
		public void update(Object key, Object newValue){
			// Replaces the value at the key's current position so keys and values stay aligned; an
			// absent key gives index -1 and the removal fails.
			int index = keys.indexOf(key);
			values.removeElementAt(index);
			values.add(index, newValue);
			
		}
		
		public  Enumeration keys(){
			return keys.elements();
		}
		
	
	
		public int indexOfKey(Object key){
			return keys.indexOf(key);
		}
		
		public  boolean containsKey(Object key){
			keys.elements();
			return (keys.indexOf(key) != -1)?true:false;
			
		}
		
		
		public  int getSizeOfValues(Object key){
			Object valueObj = get(key);
			String[] value = (String[]) valueObj;
			return value.length;
			
		}
		
		
		public Object get(Object key){
			return values.elementAt(keys.indexOf(key));
		}
		
	
		public int getSize(){
			return keys.size();
		}
			
		public int[] getValueDimensions(){
			int[] dim = new int[values.size()];
			Enumeration enumeration = values.elements();
			int count = 0;
			while (enumeration.hasMoreElements()){
				int dimension = ((String[]) enumeration.nextElement()).length;
				dim[count++] = dimension;
			}
			return dim;
		}
		
		/**
		 * Returns the largest number of values at the given position among
		 * the items held before this one.
		 */
		public int	getMaxSizeOfArray(int index){
		
			int largestDimension = 0;
			// Scans the items in the order they were added and stops at this one, so only earlier
			// items count; a HoldStruct not in hold, such as the count table, sees every item.
			Enumeration enumeration = hold.elements();
			while (enumeration.hasMoreElements()){
				HoldStruct temp = (HoldStruct)enumeration.nextElement();
				if (this.equals(temp)){
					return largestDimension;
				}
				else {
					int arrDim = temp.getValueDimensions().length;
					if (index < arrDim){
						if (temp.getValueDimensions()[index] > largestDimension){
							largestDimension = temp.getValueDimensions()[index];
						}
					}
				}
				
			}
			return largestDimension;
			
		}
		
		
		public void sortInDescendingOrderOfValues(){
			for (int i = 0; i < values.size(); i++) {
				// the inner loop only looks at the positions before i
				for (int j = 0 ; j < values.size() && i != j; j++){
					// Values must be Integer counts here; this is only called on the table built
					// in sortinOrderOfKeys.
					if (((Integer)values.get(i)).intValue() > ((Integer)values.get(j)).intValue()){
						Object k = keys.get(i);
						moveToOrder(j, k);
					}
				}
				
			}
		}
		
		public void addBlanks(){
			int valueBlankCount = 1;
			String[] blank2D = new String[valueBlankCount];
			blank2D[0] = new String("-");
			String blank1D = new String("");
			put(blank1D, blank2D);
		}
		
		
		public void moveToOrder(int finalPos, Object key){
			
			int initPos = keys.indexOf(key);
			if (finalPos == initPos || finalPos < 0 || initPos < 0){
				return;
			}
			int size = keys.size();
			// Moving to a position past the end first pads with blank entries sized by
			// getMaxSizeOfArray, so the swap below has a slot to fill. For example, with size 2
			// and finalPos 3, the loop runs for i = 1 and 2 and adds two blanks.
			if (size <= finalPos){
				for (int i = size-1; i < finalPos; i++){
					int valueBlankCount = getMaxSizeOfArray(i);
					String[] blank2D = new String[valueBlankCount];
					for (int k = 0; k < valueBlankCount;  k++){
						blank2D[k] = new String("-");
					}
					String blank1D = new String("");
					put(blank1D, blank2D);
				}
			}

			// Swaps key and value together with whatever sits at finalPos, keeping the two vectors
			// in step.
			Object obj1 = keys.get(initPos);
			Object obj2 = values.get(initPos);
			
			keys.set(initPos, keys.get(finalPos));
			values.set(initPos, values.get(finalPos));
			
			keys.set(finalPos, obj1);
			values.set(finalPos, obj2);
			
		}
		

		public String toString(){
			getKeyArray();
			StringBuffer str = new StringBuffer("{ ");
			Enumeration enumeration = keys();
			while(enumeration.hasMoreElements()){
				Object obj = enumeration.nextElement();
				str.append(((blanks.indexOf(obj)<0)?obj:""));
				str.append("=");
				get(obj);
				str.append(" [");
				if (obj instanceof String){
					String[] value = (String[]) get(obj);
					for (int i = 0; i < value.length; i ++){
							str.append(value[i]+",");
					}
				}
				else if (obj instanceof Integer){
					Integer value = (Integer) get(obj);
					str.append(value.intValue());
				}
				else{
					str.append(get(obj));
				}
				str.append(" ]");
			}
			str.append(" }");
			return str.toString();
		}

	}

	
	
	
	/**
	 * Returns the sorted attribute names of all items. Each name is listed once
	 * and is followed by an empty entry for every further value it can have.
	 */
	public String[] getSortedAttributedNames(){
		Vector attNames = new Vector();
		if (!isSorted){
			sort();
		}
		Hashtable sizeTable = getSizeTable();
		
		Enumeration enumeration = hold.elements();
		while (enumeration.hasMoreElements()){
			HoldStruct element = (HoldStruct) enumeration.nextElement();
			String[] names = element.getKeyArray();
			for (int i = 0; i < names.length; i ++){
				// Blank keys come back from getKeyArray as "", and the != test skips that literal
				// by identity; each real name is listed once.
				if (!attNames.contains(names[i]) && names[i] != ""){
					attNames.add(names[i]);
					// A name with up to 3 values in some item is followed by 2 empty entries,
					// giving it one column per value.
					int size = ((Integer)sizeTable.get(names[i])).intValue();
					if (size > 1) {
						for (int j = 0; j < size-1; j++){
							attNames.add("");
						}
					}
					
				}	
			}
		}
		String[] sortedAttributeNames = new String[attNames.size()];
		for (int i = 0; i < attNames.size(); i ++){
				sortedAttributeNames[i] = (String)attNames.get(i);
		}
		
		return sortedAttributeNames;
		
	}
	
	/**
	 *  Add attribute data to hold.
	 */
	public void addData(String[] attributeNames, String[][] attributeValues){
		HoldStruct hash = new HoldStruct();
		if (attributeNames != null){
			for (int i = 0; i < attributeNames.length; i ++){
				// attributeValues must have at least as many entries as attributeNames.
				hash.put(attributeNames[i], attributeValues[i]);
			}
		}
		hold.add(hash);
		isSorted = false;
	
	}
	
	
	/**
	 * Get all the attribute names of a unit.
	 * @param productIndex the position of the unit.
	 * @return all the attribute names of the given unit.
	 */
	public String[] getAttributeNames(int productIndex){
		HoldStruct hash;
		// A negative index is not checked and makes hold.get throw.
		if (productIndex < getSize() &&  (hash =(HoldStruct) hold.get(productIndex)) != null){
			return hash.getKeyArray();
		}
		else {
			return null;  
		}
	}

	
	/**
	 * Get all the attribute values of a unit.
	 * @param productIndex the position of the unit.
	 * @return all the attribute values of the given unit.
	 */
	public String[][] getAttributeValues(int productIndex){
		HoldStruct hash;
		
		if (productIndex < getSize()){
			hash = (HoldStruct) hold.get(productIndex);
			String[] attributeNames = null;
			String[][] attributeValues =  null;
		
			// Uses the stored keys, including the random blank ones, so get finds each value; the
			// result lines up with getSortedAttributedNames only after sort.
			attributeNames = hash.getNonNullKeyArray();
			attributeValues = new String[attributeNames.length][];
			for (int j = 0; j < attributeNames.length; j ++){
				attributeValues[j] = hash.getValueArray(attributeNames[j]);
			}
			return attributeValues;
		}
		else {
			return null;  
		}
		
	}
	
	/**
	 * <p>Returns a table that maps each key to the largest number of values
	 * it has in any item. For example, "Color" = "Black", "Red", "Green" gives a size of 3.</p>
	 */
	private Hashtable getSizeTable(){
		Hashtable sizeTable = new Hashtable();
		Enumeration enumeration = hold.elements();
		while (enumeration.hasMoreElements()){
			HoldStruct stru = (HoldStruct)enumeration.nextElement();
			Enumeration keys = stru.keys();
			while (keys.hasMoreElements()){
				Object key = keys.nextElement();
				// Blank keys are random per item, so each gets its own entry here and only real
				// names merge across items.
				Integer size = new Integer(stru.getSizeOfValues(key));
				if ((sizeTable.containsKey(key))){
					if (((Integer)sizeTable.get(key)).intValue() < size.intValue()){
						sizeTable.put(key, size);
					}
				}
				else{
					sizeTable.put(key, size);
				}
				
			}
	
		}
		return sizeTable;
	}
	
	/**
	 * <p>Ensures that all items have the same keys and that each key has the
	 * same number of values in every item. Missing keys and values are filled
	 * with "-".</p>
	 */
	protected void normalizeSize(){
		Hashtable sizeTable = getSizeTable();
		Enumeration enumeration = hold.elements();
		//normalize KEY Size
		while (enumeration.hasMoreElements()){
			HoldStruct stru = (HoldStruct)enumeration.nextElement();
			Enumeration allKeys = sizeTable.keys();
			while (allKeys.hasMoreElements()){
				// Adds every key known in any item that this item lacks, with a single "-" value;
				// blank keys from other items are not added.
				Object thisKey = allKeys.nextElement();
				if (!stru.containsKey(thisKey) && !isBlankInAnyItem(thisKey)){
					String[] dashValue = new String[1];
					dashValue[0] = "-";
					stru.put(thisKey, dashValue);
				}
				
			}
		}
		
		enumeration = hold.elements();
		// Rebuilt because the first pass added keys to the items.
		sizeTable = getSizeTable();
		//normalize VALUE Size
		while (enumeration.hasMoreElements()){
			HoldStruct stru = (HoldStruct)enumeration.nextElement();
			Enumeration keys = stru.keys();
			while (keys.hasMoreElements()){
				Object key = keys.nextElement();
				Integer size = new Integer(stru.getSizeOfValues(key));
				int valueSize = size.intValue();
				int maxSizeAtPosition = 0;
				// A blank key has no match across items, so its width is taken from its own
				// entry in the size table, like any other key.
				maxSizeAtPosition =((Integer) sizeTable.get(key)).intValue();
				// Pads shorter value arrays with "-". For example, ["Red"] where the largest is 3
				// becomes ["Red", "-", "-"].
				if (maxSizeAtPosition > valueSize){
					String[] value = (String[]) stru.get(key);
					String[] newValue = new String[maxSizeAtPosition];
					System.arraycopy(value, 0, newValue, 0, value.length);
					for ( int i = value.length; i < newValue.length; i++){
						newValue[i] = "-";
					}
					stru.update(key, newValue);
				}
			}
		}
		
	}
	
	
	private boolean isBlankInAnyItem(Object key){
		Enumeration enumeration = hold.elements();
		while (enumeration.hasMoreElements()){
			if (((HoldStruct)enumeration.nextElement()).isBlankKey(key)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * <p>Sorts the keys of all items by the number of items they occur in,
	 * the most frequent first.</p>
	 */
	protected void sortinOrderOfKeys(){
		HoldStruct countTable = new HoldStruct();
			//put into a table
		Enumeration enumeration = hold.elements();
		while (enumeration.hasMoreElements()){
			HoldStruct struct = (HoldStruct)enumeration.nextElement();
			if (struct != null){
				Enumeration keys = struct.keys();
				while (keys.hasMoreElements()){
					String currentKey = (String)keys.nextElement();
					// Counts in how many items each name occurs; blank keys are never entered, so
					// a later item never matches them.
					if (countTable.containsKey(currentKey)){
						int count = ((Integer)countTable.get(currentKey)).intValue();
						countTable.update(currentKey, new Integer(++count));
					}
					else {
						if (!struct.isBlankKey(currentKey)){
							countTable.put(currentKey, new Integer(1));
						}
					}
				}
				
			}
			struct = null;
		}
		
		countTable.sortInDescendingOrderOfValues();
		
		Enumeration countKeys = countTable.keys();
		int pass = 0;
		while(countKeys.hasMoreElements()){
			pass ++;
			Object currentKey = countKeys.nextElement();
			Enumeration holdStructs = hold.elements();
			// The key's rank in the count table becomes its position in every item that holds it.
			int position =  countTable.indexOfKey(currentKey);
			while (holdStructs.hasMoreElements()){
				HoldStruct struct = (HoldStruct)holdStructs.nextElement();
				if ((struct != null) && struct.containsKey(currentKey)){
					struct.moveToOrder(position, currentKey);
				}
			}
			
		}
		
	}
	
	
	/**
	 * Size
	 * @return returns size.
	 */
	public int getSize(){
		return hold.size();
	}
	
	/**
	 * <p>Normalizes the held data and sorts the keys by order of occurrence.</p>
	 */
	public void sort(){
		// addData clears isSorted, so sorting runs again only after new data.
		if (isSorted){
			return;
		}
		
		// Normalizing first gives all items the same keys, so the moves that follow place each key
		// at the same position in every item.
		normalizeSize();
		sortinOrderOfKeys();
		isSorted = true;
	}
	
	
	/**
	 * Print hold for custom view
	 */
	 public String toString(){
	 	String lineSeperator = System.getProperty("line.separator");
		StringBuffer str = new StringBuffer();
		str.append("*****HOLD DATA*****");
		
		for (int i = 0; i < hold.size(); i++){
			str.append(lineSeperator);
			str.append(lineSeperator);
			str.append("Item "+ i);
			HoldStruct hash = (HoldStruct)hold.get(i);
			Enumeration enumeration = hash.keys();
			int j = -1;
			while (enumeration.hasMoreElements()){
				j++;
				String key = (String)enumeration.nextElement();
				str.append(lineSeperator);
				str.append("Key=");
				str.append((hash.isBlankKey(key))?"":key);
				str.append("  Values [");
				String[] values = (String[])hash.get(key);
				for (int  k= 0; k < values.length; k ++){
					str.append(values[k]+ "  ");
				}
				str.append("]");
				
			}
		}
		str.append(lineSeperator);
		str.append("*****END HOLD DATA*****");
	 	return str.toString();
	 }

}
