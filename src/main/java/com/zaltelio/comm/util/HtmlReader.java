/*
 * Fetches a URL's content as one string with line breaks dropped and the ends trimmed.
 */
package com.zaltelio.comm.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class HtmlReader {

	public HtmlReader() {
	}

	public static String callValue(String strURL) {
		StringBuffer sb1 = new StringBuffer();
		try {

			URL myURL = new URL(strURL);
			InputStream is = myURL.openStream();

			BufferedReader br = new BufferedReader(new InputStreamReader(is));

			String data;
			// readLine strips line terminators, so lines are joined with no separator.
			while ((data = br.readLine()) != null) {
				sb1.append(data);
			}

		} catch (Exception e) {
			// On any failure the trace is printed and whatever was read so far is returned.
			e.printStackTrace();
		}

		return sb1.toString().trim();
	}
	
	public static void main( String[] args )
	  {
		String txt = HtmlReader.callValue( "http://www.naver.com/" );
	    System.out.println( txt );
	  }
}
