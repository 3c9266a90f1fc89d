package org.eclipse.v4all.common.atools;

public class ADouble {


    /**
     * <code>round</code> rounds a double with rest precicion prec
     *
     * @param dou a <code>double</code> value
     * @param nk number of column within the string represenation of dou
     * @param precision a descending digite behind the komma
     * @return a <code>double</code> value
     */
public static  double round(double dou,int nk, int precision){
	// The value's default string form is handed to AString.afterKomma.
	String resultString = AString.afterKomma(String.valueOf(dou),nk,precision);
	double result = 0;
	try {
		// If the returned string cannot be parsed, the result stays 0.
		result = Double.valueOf(resultString).doubleValue();
	} catch (Exception e) {
	}

	return result;
    }
}
