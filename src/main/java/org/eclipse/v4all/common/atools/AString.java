package org.eclipse.v4all.common.atools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * String helpers used by the models and the generators.
 */
public class AString {

	/**
	 * Replaces every literal occurrence of <code>find</code> in <code>src</code> with
	 * <code>repl</code>. No regular expressions are involved. A null src throws
	 * NullPointerException.
	 *
	 * @param src the text to work on
	 * @param find the text to look for
	 * @param repl the replacement
	 * @return the new text
	 */
	public static String replace(String src, String find, String repl) {
		return src.replace(find, repl);
	}

	/**
	 * Returns the text after the last '.', so "org.eclipse.v4all.model.Frame_Model" gives
	 * "Frame_Model". A name without a dot is returned whole.
	 *
	 * @param qualifiedName a qualified class name
	 * @return the leaf name
	 */
	public static String getLeafName(String qualifiedName) {
		return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
	}

	/**
	 * Cuts the digits behind the komma of a number string to <code>nk</code> columns and rounds
	 * the rest half up to <code>precision</code> digits. "3.14159" with nk 4 and precision 2 gives
	 * "3.14". Text that is not a plain number (NaN, Infinity) is returned unchanged.
	 *
	 * @param number the string form of a double
	 * @param nk number of columns behind the komma taken into account
	 * @param precision digits behind the komma in the result
	 * @return the shortened number string
	 */
	public static String afterKomma(String number, int nk, int precision) {
		try {
			BigDecimal value = new BigDecimal(number);
			if (value.scale() > nk) {
				value = value.setScale(nk, RoundingMode.DOWN);
			}
			return value.setScale(precision, RoundingMode.HALF_UP).toPlainString();
		} catch (Exception e) {
			return number;
		}
	}
}
