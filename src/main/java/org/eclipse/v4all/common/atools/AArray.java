package org.eclipse.v4all.common.atools;

/**
 * Array helpers.
 */
public class AArray {

	/**
	 * Counts the entries that are true. An empty array gives 0.
	 *
	 * @param array the flags to count
	 * @return the number of true entries
	 */
	public static int countTruesInBooleanArray(boolean[] array) {
		int count = 0;
		for (int i = 0; i < array.length; i++) {
			if (array[i]) {
				count++;
			}
		}
		return count;
	}
}
